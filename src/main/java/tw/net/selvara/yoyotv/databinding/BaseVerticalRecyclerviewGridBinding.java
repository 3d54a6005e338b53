/*
 * Binds the base_vertical_recyclerview_grid layout, whose single view is an EbcRecyclerView root.
 * bind casts the root and stores it in both fields, so both name one object. inflate builds the
 * view and passes it straight to bind.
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
 * rootView and baseVerticalGridRecyclerView are the same instance.
 */
public final class BaseVerticalRecyclerviewGridBinding implements ViewBinding {
  @NonNull
  private final EbcRecyclerView rootView;

  @NonNull
  public final EbcRecyclerView baseVerticalGridRecyclerView;

  private BaseVerticalRecyclerviewGridBinding(@NonNull EbcRecyclerView rootView,
      @NonNull EbcRecyclerView baseVerticalGridRecyclerView) {
    this.rootView = rootView;
    this.baseVerticalGridRecyclerView = baseVerticalGridRecyclerView;
  }

  @Override
  @NonNull
  public EbcRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVerticalRecyclerviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVerticalRecyclerviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.base_vertical_recyclerview_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVerticalRecyclerviewGridBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type, for example the root of a mismatched include, throws
    // ClassCastException here.
    EbcRecyclerView baseVerticalGridRecyclerView = (EbcRecyclerView) rootView;

    return new BaseVerticalRecyclerviewGridBinding((EbcRecyclerView) rootView,
        baseVerticalGridRecyclerView);
  }
}
