/*
 * Maps the video category list item layout onto typed fields, one per required child view, for
 * code that fills in a single list entry. inflate creates the item view, optionally adds it to a
 * parent, and passes it to bind; bind can also be called directly on an item view that already
 * exists. bind requires all ten children, including two Guideline views that only position other
 * views, and throws as soon as one is missing. The root is typed as EbcAudioConstraintLayout, so a
 * layout whose root is some other class cannot be bound.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioConstraintLayout;
import tw.net.selvara.yoyotv.components.EbcCardView;

public final class VideoCategoryListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final EbcAudioConstraintLayout rootView;

  @NonNull
  public final EbcCardView videoCategoryListItemCardView;

  @NonNull
  public final ConstraintLayout videoCategoryListItemImageConstraintLayout;

  @NonNull
  public final ImageView videoCategoryListItemImageView;

  @NonNull
  public final TextView videoCategoryListItemLengthTextView;

  @NonNull
  public final ConstraintLayout videoCategoryListItemPlaylistConstraintLayout;

  /**
   * Guidelines are invisible positioning aids, but they are bound and required like any other
   * view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline videoCategoryListItemPlaylistCountGuideline;

  @NonNull
  public final TextView videoCategoryListItemPlaylistCountTextView;

  @NonNull
  public final Guideline videoCategoryListItemPlaylistGuideline;

  @NonNull
  public final ImageView videoCategoryListItemPlaylistImageView;

  @NonNull
  public final TextView videoCategoryListItemTitleTextView;

  private VideoCategoryListItemBinding(@NonNull EbcAudioConstraintLayout rootView,
      @NonNull EbcCardView videoCategoryListItemCardView,
      @NonNull ConstraintLayout videoCategoryListItemImageConstraintLayout,
      @NonNull ImageView videoCategoryListItemImageView,
      @NonNull TextView videoCategoryListItemLengthTextView,
      @NonNull ConstraintLayout videoCategoryListItemPlaylistConstraintLayout,
      @NonNull Guideline videoCategoryListItemPlaylistCountGuideline,
      @NonNull TextView videoCategoryListItemPlaylistCountTextView,
      @NonNull Guideline videoCategoryListItemPlaylistGuideline,
      @NonNull ImageView videoCategoryListItemPlaylistImageView,
      @NonNull TextView videoCategoryListItemTitleTextView) {
    this.rootView = rootView;
    this.videoCategoryListItemCardView = videoCategoryListItemCardView;
    this.videoCategoryListItemImageConstraintLayout = videoCategoryListItemImageConstraintLayout;
    this.videoCategoryListItemImageView = videoCategoryListItemImageView;
    this.videoCategoryListItemLengthTextView = videoCategoryListItemLengthTextView;
    this.videoCategoryListItemPlaylistConstraintLayout = videoCategoryListItemPlaylistConstraintLayout;
    this.videoCategoryListItemPlaylistCountGuideline = videoCategoryListItemPlaylistCountGuideline;
    this.videoCategoryListItemPlaylistCountTextView = videoCategoryListItemPlaylistCountTextView;
    this.videoCategoryListItemPlaylistGuideline = videoCategoryListItemPlaylistGuideline;
    this.videoCategoryListItemPlaylistImageView = videoCategoryListItemPlaylistImageView;
    this.videoCategoryListItemTitleTextView = videoCategoryListItemTitleTextView;
  }

  @Override
  @NonNull
  public EbcAudioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ size attributes are not applied; the three-argument overload avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself, which bind casts; when
    // a parent is supplied, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.video_category_list_item, parent, false);
    // true requires a non-null parent, otherwise addView throws a NullPointerException; a view
    // added here already has a parent, so it cannot later be added to another container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any missing view breaks out with id still
    // set to that view's id. Checks run top to bottom, so if both the card view and the title are
    // missing, only the card view's id is reported.
    missingId: {
      id = R.id.videoCategoryListItemCardView;
      // findChildViewById searches beneath rootView's children, so the card view must be a
      // descendant of the root, not the root itself.
      EbcCardView videoCategoryListItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemCardView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemImageConstraintLayout;
      ConstraintLayout videoCategoryListItemImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemImageView;
      ImageView videoCategoryListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemImageView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemLengthTextView;
      TextView videoCategoryListItemLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemLengthTextView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemPlaylistConstraintLayout;
      ConstraintLayout videoCategoryListItemPlaylistConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemPlaylistConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemPlaylistCountGuideline;
      Guideline videoCategoryListItemPlaylistCountGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemPlaylistCountGuideline == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemPlaylistCountTextView;
      TextView videoCategoryListItemPlaylistCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemPlaylistCountTextView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemPlaylistGuideline;
      Guideline videoCategoryListItemPlaylistGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemPlaylistGuideline == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemPlaylistImageView;
      ImageView videoCategoryListItemPlaylistImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemPlaylistImageView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListItemTitleTextView;
      TextView videoCategoryListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListItemTitleTextView == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view message.
      return new VideoCategoryListItemBinding((EbcAudioConstraintLayout) rootView,
          videoCategoryListItemCardView, videoCategoryListItemImageConstraintLayout,
          videoCategoryListItemImageView, videoCategoryListItemLengthTextView,
          videoCategoryListItemPlaylistConstraintLayout, videoCategoryListItemPlaylistCountGuideline,
          videoCategoryListItemPlaylistCountTextView, videoCategoryListItemPlaylistGuideline,
          videoCategoryListItemPlaylistImageView, videoCategoryListItemTitleTextView);
    }
    // Converts the saved id to its resource name, e.g.
    // package:id/videoCategoryListItemTitleTextView, so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
