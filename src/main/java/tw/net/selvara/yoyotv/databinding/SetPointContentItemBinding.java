/*
 * Binds one item view inflated from set_point_content_item, whose root must be a ConstraintLayout
 * holding a date TextView, an EbcCardView, an inner ConstraintLayout and an ImageView. Callers
 * either inflate a fresh item, optionally attaching it to a parent, or pass an existing root to
 * bind. Both routes end in bind. It resolves each of the four children by id and returns a binding
 * holding direct references, or throws if any child is absent.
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
import tw.net.selvara.yoyotv.components.EbcCardView;

public final class SetPointContentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setPointItemDateTextView;

  @NonNull
  public final EbcCardView setPointItemIconCardView;

  @NonNull
  public final ConstraintLayout setPointItemIconConstraintLayout;

  @NonNull
  public final ImageView setPointItemIconImageView;

  private SetPointContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView setPointItemDateTextView, @NonNull EbcCardView setPointItemIconCardView,
      @NonNull ConstraintLayout setPointItemIconConstraintLayout,
      @NonNull ImageView setPointItemIconImageView) {
    this.rootView = rootView;
    this.setPointItemDateTextView = setPointItemDateTextView;
    this.setPointItemIconCardView = setPointItemIconCardView;
    this.setPointItemIconConstraintLayout = setPointItemIconConstraintLayout;
    this.setPointItemIconImageView = setPointItemIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent instead of the item root, and bind needs the item root; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.set_point_content_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed. For example, if the date view is found but the card
    // view is not, id equals R.id.setPointItemIconCardView and the two later lookups never run.
    missingId: {
      id = R.id.setPointItemDateTextView;
      TextView setPointItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointItemDateTextView == null) {
        break missingId;
      }

      id = R.id.setPointItemIconCardView;
      EbcCardView setPointItemIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (setPointItemIconCardView == null) {
        break missingId;
      }

      id = R.id.setPointItemIconConstraintLayout;
      ConstraintLayout setPointItemIconConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPointItemIconConstraintLayout == null) {
        break missingId;
      }

      id = R.id.setPointItemIconImageView;
      ImageView setPointItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointItemIconImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new SetPointContentItemBinding((ConstraintLayout) rootView, setPointItemDateTextView,
          setPointItemIconCardView, setPointItemIconConstraintLayout, setPointItemIconImageView);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
