/*
 * Binds the yoyo_family_member_overlay layout. inflate builds the view tree without attaching it,
 * adds it to a parent when asked, and passes it to bind. bind looks up the close-button include
 * and wraps it in its own binding, then finds the two image views. It builds the instance only
 * when all three are found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

public final class YoyoFamilyMemberOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  @NonNull
  public final EbcAudioImageButton yoyoFamilyMemberFbImageButton;

  @NonNull
  public final ImageView yoyoFamilyMemberImageView;

  private YoyoFamilyMemberOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude,
      @NonNull EbcAudioImageButton yoyoFamilyMemberFbImageButton,
      @NonNull ImageView yoyoFamilyMemberImageView) {
    this.rootView = rootView;
    this.closeOverlayInclude = closeOverlayInclude;
    this.yoyoFamilyMemberFbImageButton = yoyoFamilyMemberFbImageButton;
    this.yoyoFamilyMemberImageView = yoyoFamilyMemberImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoyoFamilyMemberOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoyoFamilyMemberOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so bind
    // always gets the overlay's own root.
    View root = inflater.inflate(R.layout.yoyo_family_member_overlay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoyoFamilyMemberOverlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeOverlayInclude;
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // The include's root goes to the close-button binding's bind, which validates the include's
      // children and may throw for them too.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      id = R.id.yoyoFamilyMemberFbImageButton;
      EbcAudioImageButton yoyoFamilyMemberFbImageButton = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyMemberFbImageButton == null) {
        break missingId;
      }

      id = R.id.yoyoFamilyMemberImageView;
      ImageView yoyoFamilyMemberImageView = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyMemberImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, because
      // no earlier step checks the root's type.
      return new YoyoFamilyMemberOverlayBinding((ConstraintLayout) rootView,
          binding_closeOverlayInclude, yoyoFamilyMemberFbImageButton, yoyoFamilyMemberImageView);
    }
    // id still holds the first lookup that returned null. For example, a missing image view
    // reports R.id.yoyoFamilyMemberImageView even if other problems exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
