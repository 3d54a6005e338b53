/*
 * Binds the base_overlay_close_button layout, a single EbcAudioImageButton that is also its root.
 * bind checks for null, casts the root, and stores the same object as the root and as
 * baseOverlayCloseImageButton. No child lookup is done.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

/**
 * Both fields point at the same button, so listeners set through either one act on one view.
 */
public final class BaseOverlayCloseButtonBinding implements ViewBinding {
  @NonNull
  private final EbcAudioImageButton rootView;

  @NonNull
  public final EbcAudioImageButton baseOverlayCloseImageButton;

  private BaseOverlayCloseButtonBinding(@NonNull EbcAudioImageButton rootView,
      @NonNull EbcAudioImageButton baseOverlayCloseImageButton) {
    this.rootView = rootView;
    this.baseOverlayCloseImageButton = baseOverlayCloseImageButton;
  }

  @Override
  @NonNull
  public EbcAudioImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOverlayCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOverlayCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.base_overlay_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOverlayCloseButtonBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an EbcAudioImageButton.
    EbcAudioImageButton baseOverlayCloseImageButton = (EbcAudioImageButton) rootView;

    return new BaseOverlayCloseButtonBinding((EbcAudioImageButton) rootView,
        baseOverlayCloseImageButton);
  }
}
