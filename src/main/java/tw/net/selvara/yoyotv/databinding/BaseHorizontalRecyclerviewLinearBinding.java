/*
 * Binds the base_horizontal_recyclerview_linear layout, which consists of one EbcRecyclerView that
 * is also its root. bind casts that root and stores it in both fields, so the root and the named
 * field are the same object. AppEventsListLayoutBinding reaches this bind with the view it finds
 * for its include.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcRecyclerView;

/**
 * Both fields refer to one EbcRecyclerView.
 */
public final class BaseHorizontalRecyclerviewLinearBinding implements ViewBinding {
  @NonNull
  private final EbcRecyclerView rootView;

  @NonNull
  public final EbcRecyclerView baseHorizontalLinearRecyclerView;

  private BaseHorizontalRecyclerviewLinearBinding(@NonNull EbcRecyclerView rootView,
      @NonNull EbcRecyclerView baseHorizontalLinearRecyclerView) {
    this.rootView = rootView;
    this.baseHorizontalLinearRecyclerView = baseHorizontalLinearRecyclerView;
  }

  @Override
  @NonNull
  public EbcRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.base_horizontal_recyclerview_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewLinearBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not an EbcRecyclerView, such as an include
    // whose root has another type.
    EbcRecyclerView baseHorizontalLinearRecyclerView = (EbcRecyclerView) rootView;

    return new BaseHorizontalRecyclerviewLinearBinding((EbcRecyclerView) rootView,
        baseHorizontalLinearRecyclerView);
  }
}
