/*
 * Wraps R.layout.rest_time_layout, whose root ConstraintLayout is its only view with an id. So
 * bind needs no child lookups and never fails on a missing view. inflate creates the tree and
 * passes its root to bind, which checks it for null and casts it.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;

/**
 * The only view with an id is the root, so rootView and restTimeConstraintLayout are the same
 * object.
 */
public final class RestTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept as a field named after the layout's id.
   */
  @NonNull
  public final ConstraintLayout restTimeConstraintLayout;

  /**
   * Private: only bind creates instances.
   */
  private RestTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout restTimeConstraintLayout) {
    this.rootView = rootView;
    this.restTimeConstraintLayout = restTimeConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rest_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestTimeLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so null is rejected to keep both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    ConstraintLayout restTimeConstraintLayout = (ConstraintLayout) rootView;

    // Both arguments are the one cast root.
    return new RestTimeLayoutBinding((ConstraintLayout) rootView, restTimeConstraintLayout);
  }
}
