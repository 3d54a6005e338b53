/*
 * Binds an overlay inflated from set_point_content_new_point_overlay, a ConstraintLayout root
 * holding an included sub-layout, an inner ConstraintLayout and a TextView. Both inflate routes
 * end in bind. bind finds the three children in a fixed order and wraps the include in a
 * BaseOverlayCloseButtonBinding. It either returns a binding with every reference set or throws
 * naming the first id not found.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;

public final class SetPointContentNewPointOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  @NonNull
  public final ConstraintLayout setPointContentDialogConstraintLayout;

  @NonNull
  public final TextView setPointContentDialogNewPointText;

  private SetPointContentNewPointOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude,
      @NonNull ConstraintLayout setPointContentDialogConstraintLayout,
      @NonNull TextView setPointContentDialogNewPointText) {
    this.rootView = rootView;
    this.closeOverlayInclude = closeOverlayInclude;
    this.setPointContentDialogConstraintLayout = setPointContentDialogConstraintLayout;
    this.setPointContentDialogNewPointText = setPointContentDialogNewPointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointContentNewPointOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointContentNewPointOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the overlay's root; a non-null parent
    // contributes only layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.set_point_content_new_point_overlay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointContentNewPointOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // If the include is absent, id still equals R.id.closeOverlayInclude at the break, so the
    // message names that include and neither later lookup runs.
    missingId: {
      id = R.id.closeOverlayInclude;
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from this nested bind leaves the
      // method before the constraint layout and text view are searched.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      id = R.id.setPointContentDialogConstraintLayout;
      ConstraintLayout setPointContentDialogConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentDialogConstraintLayout == null) {
        break missingId;
      }

      id = R.id.setPointContentDialogNewPointText;
      TextView setPointContentDialogNewPointText = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentDialogNewPointText == null) {
        break missingId;
      }

      // Casting requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SetPointContentNewPointOverlayBinding((ConstraintLayout) rootView,
          binding_closeOverlayInclude, setPointContentDialogConstraintLayout,
          setPointContentDialogNewPointText);
    }
    // Reports the resource name of whichever id was recorded last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
