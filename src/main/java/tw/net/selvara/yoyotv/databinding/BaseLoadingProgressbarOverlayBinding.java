/*
 * Binds the base_loading_progressbar_overlay layout, a single ProgressBar that is also its root.
 * bind checks for null, casts the root and stores it in both fields. AppEventsListLayoutBinding
 * calls this bind with the view it finds for its loading include.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;

/**
 * rootView and baseLoadingProgressBar hold the same ProgressBar.
 */
public final class BaseLoadingProgressbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar baseLoadingProgressBar;

  private BaseLoadingProgressbarOverlayBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar baseLoadingProgressBar) {
    this.rootView = rootView;
    this.baseLoadingProgressBar = baseLoadingProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingProgressbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching with a null parent and attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.base_loading_progressbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingProgressbarOverlayBinding bind(@NonNull View rootView) {
    // Null fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ProgressBar throws ClassCastException here.
    ProgressBar baseLoadingProgressBar = (ProgressBar) rootView;

    return new BaseLoadingProgressbarOverlayBinding((ProgressBar) rootView,
        baseLoadingProgressBar);
  }
}
