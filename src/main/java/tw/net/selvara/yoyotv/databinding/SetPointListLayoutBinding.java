/*
 * Binds the screen inflated from set_point_list_layout. Its ConstraintLayout root holds an
 * EbcAudioActivityBackImageButton, two Guidelines, a logo ImageView and two included sub-layouts.
 * bind resolves the plain views by id and wraps each include through its own binding type's bind.
 * The result therefore exposes BaseLoadingProgressbarOverlayBinding and
 * BaseHorizontalRecyclerviewLinearBinding objects instead of raw views. Every inflate call ends in
 * bind, and any child not found stops binding with an exception.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton;

public final class SetPointListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  @NonNull
  public final EbcAudioActivityBackImageButton setPointListActivityBackImageView;

  /**
   * bind requires both guidelines, so removing either from the layout makes bind throw even though
   * they hold no content.
   */
  @NonNull
  public final Guideline setPointListGuideline1;

  @NonNull
  public final Guideline setPointListGuideline2;

  @NonNull
  public final ImageView setPointListLogoImageView;

  /**
   * A nested binding for the included recycler sub-layout; its views are reached through this
   * object.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding setPointListRecyclerViewLinearInclude;

  private SetPointListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude,
      @NonNull EbcAudioActivityBackImageButton setPointListActivityBackImageView,
      @NonNull Guideline setPointListGuideline1, @NonNull Guideline setPointListGuideline2,
      @NonNull ImageView setPointListLogoImageView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding setPointListRecyclerViewLinearInclude) {
    this.rootView = rootView;
    this.loadingProgressInclude = loadingProgressInclude;
    this.setPointListActivityBackImageView = setPointListActivityBackImageView;
    this.setPointListGuideline1 = setPointListGuideline1;
    this.setPointListGuideline2 = setPointListGuideline2;
    this.setPointListLogoImageView = setPointListLogoImageView;
    this.setPointListRecyclerViewLinearInclude = setPointListRecyclerViewLinearInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and remains detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this screen's root, which bind
    // requires; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.set_point_list_layout, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups follow field order, and the first null breaks out with id naming it. For example,
      // if the first guideline is found but the second is not, the message names
      // setPointListGuideline2 and the logo and recycler include are not searched.
      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // An exception from this nested bind propagates immediately, so none of the later views in
      // this layout are looked up.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      id = R.id.setPointListActivityBackImageView;
      EbcAudioActivityBackImageButton setPointListActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.setPointListGuideline1;
      Guideline setPointListGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (setPointListGuideline1 == null) {
        break missingId;
      }

      id = R.id.setPointListGuideline2;
      Guideline setPointListGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (setPointListGuideline2 == null) {
        break missingId;
      }

      id = R.id.setPointListLogoImageView;
      ImageView setPointListLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointListLogoImageView == null) {
        break missingId;
      }

      id = R.id.setPointListRecyclerViewLinearInclude;
      View setPointListRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (setPointListRecyclerViewLinearInclude == null) {
        break missingId;
      }
      // Runs last, after all five earlier lookups have succeeded; an exception from this nested
      // bind leaves the method before the cast below.
      BaseHorizontalRecyclerviewLinearBinding binding_setPointListRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(setPointListRecyclerViewLinearInclude);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SetPointListLayoutBinding((ConstraintLayout) rootView,
          binding_loadingProgressInclude, setPointListActivityBackImageView,
          setPointListGuideline1, setPointListGuideline2, setPointListLogoImageView,
          binding_setPointListRecyclerViewLinearInclude);
    }
    // Turns the id recorded at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
