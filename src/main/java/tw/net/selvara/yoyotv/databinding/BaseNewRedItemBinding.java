/*
 * Binds the base_new_red_item layout, a single ImageView with no named children, so getRoot is the
 * binding's only view accessor. inflate creates the view and bind casts it, with no lookup by id.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;

public final class BaseNewRedItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BaseNewRedItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNewRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BaseNewRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_new_red_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNewRedItemBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an ImageView.
    return new BaseNewRedItemBinding((ImageView) rootView);
  }
}
