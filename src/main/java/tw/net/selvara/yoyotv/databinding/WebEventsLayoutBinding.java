/*
 * Binds R.layout.web_events_layout: two image views found by id and two included layouts, the
 * loading overlay and a horizontal list, each wrapped in its own binding. inflate builds the tree
 * and calls bind. bind looks up the four children in a fixed order, stops at the first one missing
 * and throws with that view's resource name. A built binding therefore always holds all four, and
 * its root is the inflated ConstraintLayout.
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

/**
 * Holds the views of R.layout.web_events_layout. The list and the loading overlay are nested
 * bindings of their included layouts.
 */
public final class WebEventsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached through its own fields; its root is the view with id loadingProgressInclude.
   */
  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  @NonNull
  public final ImageView webEventsEmptyTextImageView;

  @NonNull
  public final ImageView webEventsEmptyYoyoManImageView;

  /**
   * The list's views are reached through this nested binding rather than directly.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding webEventsRecyclerViewLinearInclude;

  /**
   * Private: only bind calls it, after every null check.
   */
  private WebEventsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude,
      @NonNull ImageView webEventsEmptyTextImageView,
      @NonNull ImageView webEventsEmptyYoyoManImageView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding webEventsRecyclerViewLinearInclude) {
    this.rootView = rootView;
    this.loadingProgressInclude = loadingProgressInclude;
    this.webEventsEmptyTextImageView = webEventsEmptyTextImageView;
    this.webEventsEmptyYoyoManImageView = webEventsEmptyYoyoManImageView;
    this.webEventsRecyclerViewLinearInclude = webEventsRecyclerViewLinearInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.web_events_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebEventsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingProgressInclude;
      // Searches below rootView only; null means no descendant has this id.
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // The included layout's bind can throw for its own root before the checks below run.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      id = R.id.webEventsEmptyTextImageView;
      ImageView webEventsEmptyTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsEmptyTextImageView == null) {
        break missingId;
      }

      id = R.id.webEventsEmptyYoyoManImageView;
      ImageView webEventsEmptyYoyoManImageView = ViewBindings.findChildViewById(rootView, id);
      if (webEventsEmptyYoyoManImageView == null) {
        break missingId;
      }

      // Found as a plain View first, then handed to its layout's bind, which wraps it.
      id = R.id.webEventsRecyclerViewLinearInclude;
      View webEventsRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (webEventsRecyclerViewLinearInclude == null) {
        break missingId;
      }
      BaseHorizontalRecyclerviewLinearBinding binding_webEventsRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(webEventsRecyclerViewLinearInclude);

      // Throws ClassCastException if the root is not a ConstraintLayout; every lookup has passed
      // by this point.
      return new WebEventsLayoutBinding((ConstraintLayout) rootView, binding_loadingProgressInclude,
          webEventsEmptyTextImageView, webEventsEmptyYoyoManImageView,
          binding_webEventsRecyclerViewLinearInclude);
    }
    // id holds the last id tried; for example, a missing empty-text image is reported as
    // tw.net.selvara.yoyotv:id/webEventsEmptyTextImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
