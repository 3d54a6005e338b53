/*
 * Binds the base_vertical_recyclerview_linear layout, made of one EbcRecyclerView that is also its
 * root. bind needs no id lookup: it checks for null, casts, and stores the same object as the root
 * and the named field. inflate builds the view and hands it to bind.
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
 * Both fields refer to the one EbcRecyclerView.
 */
public final class BaseVerticalRecyclerviewLinearBinding implements ViewBinding {
  @NonNull
  private final EbcRecyclerView rootView;

  @NonNull
  public final EbcRecyclerView baseVerticalLinearRecyclerView;

  private BaseVerticalRecyclerviewLinearBinding(@NonNull EbcRecyclerView rootView,
      @NonNull EbcRecyclerView baseVerticalLinearRecyclerView) {
    this.rootView = rootView;
    this.baseVerticalLinearRecyclerView = baseVerticalLinearRecyclerView;
  }

  @Override
  @NonNull
  public EbcRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVerticalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVerticalRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs on the parent, so the parent must be non-null.
    View root = inflater.inflate(R.layout.base_vertical_recyclerview_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVerticalRecyclerviewLinearBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not an EbcRecyclerView.
    EbcRecyclerView baseVerticalLinearRecyclerView = (EbcRecyclerView) rootView;

    return new BaseVerticalRecyclerviewLinearBinding((EbcRecyclerView) rootView,
        baseVerticalLinearRecyclerView);
  }
}
