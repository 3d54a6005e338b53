/*
 * Binds one list item inflated from set_point_list_item, a ConstraintLayout root holding three
 * TextViews, an EbcAudioCardView and an ImageView. Fresh items come from inflate; an already
 * inflated root can be passed to bind directly. Either way bind resolves the five children in
 * field order. It yields a binding whose fields point straight at those views, or it throws on the
 * first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioCardView;

public final class SetPointListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setPointListItemDateTextView;

  @NonNull
  public final EbcAudioCardView setPointListItemImageCardView;

  @NonNull
  public final ImageView setPointListItemImageView;

  @NonNull
  public final TextView setPointListItemTimeTextView;

  @NonNull
  public final TextView setPointListItemTitleTextView;

  private SetPointListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView setPointListItemDateTextView,
      @NonNull EbcAudioCardView setPointListItemImageCardView,
      @NonNull ImageView setPointListItemImageView,
      @NonNull TextView setPointListItemTimeTextView,
      @NonNull TextView setPointListItemTitleTextView) {
    this.rootView = rootView;
    this.setPointListItemDateTextView = setPointListItemDateTextView;
    this.setPointListItemImageCardView = setPointListItemImageCardView;
    this.setPointListItemImageView = setPointListItemImageView;
    this.setPointListItemTimeTextView = setPointListItemTimeTextView;
    this.setPointListItemTitleTextView = setPointListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the XML are not applied and the item is not
    // attached, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case: LayoutInflater with attachToRoot true would return the
    // parent, but bind needs the item root. A non-null parent here only provides layout params.
    View root = inflater.inflate(R.layout.set_point_list_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labelled block records each id before its lookup. A null result breaks out to the
    // exception; for example, a missing time view leaves id at R.id.setPointListItemTimeTextView,
    // and the title view is never searched.
    missingId: {
      id = R.id.setPointListItemDateTextView;
      TextView setPointListItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListItemDateTextView == null) {
        break missingId;
      }

      id = R.id.setPointListItemImageCardView;
      EbcAudioCardView setPointListItemImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListItemImageCardView == null) {
        break missingId;
      }

      id = R.id.setPointListItemImageView;
      ImageView setPointListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListItemImageView == null) {
        break missingId;
      }

      id = R.id.setPointListItemTimeTextView;
      TextView setPointListItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.setPointListItemTitleTextView;
      TextView setPointListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListItemTitleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all five lookups succeeded.
      return new SetPointListItemBinding((ConstraintLayout) rootView, setPointListItemDateTextView,
          setPointListItemImageCardView, setPointListItemImageView, setPointListItemTimeTextView,
          setPointListItemTitleTextView);
    }
    // Resolves the recorded id to its full resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
