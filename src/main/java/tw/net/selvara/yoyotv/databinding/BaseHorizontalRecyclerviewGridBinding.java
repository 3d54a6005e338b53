/*
 * Binds the base_horizontal_recyclerview_grid layout, whose only view is its root, an
 * EbcRecyclerView. No child lookup is needed: bind casts the root and stores it twice, as the root
 * and as the named field, so both refer to one object. inflate creates the view and passes it to
 * bind.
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
 * Both fields hold the same EbcRecyclerView instance.
 */
public final class BaseHorizontalRecyclerviewGridBinding implements ViewBinding {
  @NonNull
  private final EbcRecyclerView rootView;

  @NonNull
  public final EbcRecyclerView baseHorizontalGridRecyclerView;

  private BaseHorizontalRecyclerviewGridBinding(@NonNull EbcRecyclerView rootView,
      @NonNull EbcRecyclerView baseHorizontalGridRecyclerView) {
    this.rootView = rootView;
    this.baseHorizontalGridRecyclerView = baseHorizontalGridRecyclerView;
  }

  @Override
  @NonNull
  public EbcRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHorizontalRecyclerviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.base_horizontal_recyclerview_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHorizontalRecyclerviewGridBinding bind(@NonNull View rootView) {
    // This check stands even though the parameter is marked @NonNull, because the annotation does
    // not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in, for example the root of an
    // include, is not an EbcRecyclerView.
    EbcRecyclerView baseHorizontalGridRecyclerView = (EbcRecyclerView) rootView;

    return new BaseHorizontalRecyclerviewGridBinding((EbcRecyclerView) rootView,
        baseHorizontalGridRecyclerView);
  }
}
