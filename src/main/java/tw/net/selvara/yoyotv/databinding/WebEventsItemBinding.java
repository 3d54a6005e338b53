/*
 * Binds the views of one web_events_item layout, whose root is a card view, to typed fields for a
 * single entry. Either inflate overload inflates the layout and passes the tree to bind. bind
 * resolves eleven ids in sequence and constructs the binding only when all of them resolve. A
 * missing view ends bind with a NullPointerException carrying that view's resource name. A root
 * that is not an EbcCardView fails the final cast.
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
import tw.net.selvara.yoyotv.components.EbcAudioCardView;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;
import tw.net.selvara.yoyotv.components.EbcCardView;

/**
 * Every public field is set once by the private constructor, which only bind calls. Holding a
 * binding therefore means all eleven views were present when it was made.
 */
public final class WebEventsItemBinding implements ViewBinding {
  /**
   * This field is typed as EbcCardView rather than a layout class because the item's root view is
   * the card, and getRoot returns it with that type.
   */
  @NonNull
  private final EbcCardView rootView;

  @NonNull
  public final TextView webEventsItemActionTimeTextView;

  @NonNull
  public final ConstraintLayout webEventsItemConstraintLayout;

  @NonNull
  public final Guideline webEventsItemGuideline;

  @NonNull
  public final ImageView webEventsItemIsTopImageView;

  @NonNull
  public final EbcAudioImageButton webEventsItemJoinImageButton;

  @NonNull
  public final EbcAudioCardView webEventsItemMainImageCardView;

  @NonNull
  public final ImageView webEventsItemMainImageView;

  @NonNull
  public final ImageView webEventsItemPublishComingImageView;

  @NonNull
  public final TextView webEventsItemReplyTimeTextView;

  @NonNull
  public final TextView webEventsItemTitleTextView;

  @NonNull
  public final EbcAudioImageButton webEventsItemWinnersImageButton;

  private WebEventsItemBinding(@NonNull EbcCardView rootView,
      @NonNull TextView webEventsItemActionTimeTextView,
      @NonNull ConstraintLayout webEventsItemConstraintLayout,
      @NonNull Guideline webEventsItemGuideline, @NonNull ImageView webEventsItemIsTopImageView,
      @NonNull EbcAudioImageButton webEventsItemJoinImageButton,
      @NonNull EbcAudioCardView webEventsItemMainImageCardView,
      @NonNull ImageView webEventsItemMainImageView,
      @NonNull ImageView webEventsItemPublishComingImageView,
      @NonNull TextView webEventsItemReplyTimeTextView,
      @NonNull TextView webEventsItemTitleTextView,
      @NonNull EbcAudioImageButton webEventsItemWinnersImageButton) {
    this.rootView = rootView;
    this.webEventsItemActionTimeTextView = webEventsItemActionTimeTextView;
    this.webEventsItemConstraintLayout = webEventsItemConstraintLayout;
    this.webEventsItemGuideline = webEventsItemGuideline;
    this.webEventsItemIsTopImageView = webEventsItemIsTopImageView;
    this.webEventsItemJoinImageButton = webEventsItemJoinImageButton;
    this.webEventsItemMainImageCardView = webEventsItemMainImageCardView;
    this.webEventsItemMainImageView = webEventsItemMainImageView;
    this.webEventsItemPublishComingImageView = webEventsItemPublishComingImageView;
    this.webEventsItemReplyTimeTextView = webEventsItemReplyTimeTextView;
    this.webEventsItemTitleTextView = webEventsItemTitleTextView;
    this.webEventsItemWinnersImageButton = webEventsItemWinnersImageButton;
  }

  @Override
  @NonNull
  public EbcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item gets no parent-derived layout parameters. Passing the
    // containing list as parent, with attachToParent false, supplies them without attaching the
    // item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent means the root gets parent-specific layout
    // parameters but is not added. The addView below is the only attach step.
    View root = inflater.inflate(R.layout.web_events_item, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebEventsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and the reported id is that of the earliest missing view in
    // this order. For example, a tree lacking both the title and the winners button names only
    // tw.net.selvara.yoyotv:id/webEventsItemTitleTextView.
    missingId: {
      id = R.id.webEventsItemActionTimeTextView;
      TextView webEventsItemActionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemActionTimeTextView == null) {
        break missingId;
      }

      id = R.id.webEventsItemConstraintLayout;
      ConstraintLayout webEventsItemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.webEventsItemGuideline;
      Guideline webEventsItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemGuideline == null) {
        break missingId;
      }

      id = R.id.webEventsItemIsTopImageView;
      ImageView webEventsItemIsTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemIsTopImageView == null) {
        break missingId;
      }

      id = R.id.webEventsItemJoinImageButton;
      EbcAudioImageButton webEventsItemJoinImageButton = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemJoinImageButton == null) {
        break missingId;
      }

      id = R.id.webEventsItemMainImageCardView;
      EbcAudioCardView webEventsItemMainImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemMainImageCardView == null) {
        break missingId;
      }

      id = R.id.webEventsItemMainImageView;
      ImageView webEventsItemMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemMainImageView == null) {
        break missingId;
      }

      id = R.id.webEventsItemPublishComingImageView;
      ImageView webEventsItemPublishComingImageView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemPublishComingImageView == null) {
        break missingId;
      }

      id = R.id.webEventsItemReplyTimeTextView;
      TextView webEventsItemReplyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemReplyTimeTextView == null) {
        break missingId;
      }

      id = R.id.webEventsItemTitleTextView;
      TextView webEventsItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.webEventsItemWinnersImageButton;
      EbcAudioImageButton webEventsItemWinnersImageButton = ViewBindings.findChildViewById(rootView, id);
      if (webEventsItemWinnersImageButton == null) {
        break missingId;
      }

      // The root cast is done last, so a wrong root type shows up as ClassCastException only for
      // trees that contain all eleven ids.
      return new WebEventsItemBinding((EbcCardView) rootView, webEventsItemActionTimeTextView,
          webEventsItemConstraintLayout, webEventsItemGuideline, webEventsItemIsTopImageView,
          webEventsItemJoinImageButton, webEventsItemMainImageCardView, webEventsItemMainImageView,
          webEventsItemPublishComingImageView, webEventsItemReplyTimeTextView,
          webEventsItemTitleTextView, webEventsItemWinnersImageButton);
    }
    // id holds the lookup that broke out of the block, never a later one, because the assignments
    // run in order and each break follows its lookup at once.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced. Code that
    // catches it can read the id name from the message after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
