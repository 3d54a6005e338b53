/*
 * Binds the app_events_list_layout screen: a back button, two guidelines, a logo image, and two
 * included sub-layouts. The included sub-layouts are exposed as their own binding objects, not as
 * plain views. inflate produces the tree and passes it to bind, which finds each child by id in
 * order. For the two includes, bind finds the included root and hands it to that layout's own
 * bind, so a failure inside a nested bind surfaces from here.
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

/**
 * Includes are held as BaseHorizontalRecyclerviewLinearBinding and
 * BaseLoadingProgressbarOverlayBinding, so callers reach the recycler view and progress bar
 * through those objects.
 */
public final class AppEventsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioActivityBackImageButton appEventsListActivityBackImageView;

  @NonNull
  public final Guideline appEventsListGuideline1;

  @NonNull
  public final Guideline appEventsListGuideline2;

  @NonNull
  public final ImageView appEventsListLogoImageView;

  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding appEventsListRecyclerViewLinearInclude;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  private AppEventsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioActivityBackImageButton appEventsListActivityBackImageView,
      @NonNull Guideline appEventsListGuideline1, @NonNull Guideline appEventsListGuideline2,
      @NonNull ImageView appEventsListLogoImageView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding appEventsListRecyclerViewLinearInclude,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
    this.rootView = rootView;
    this.appEventsListActivityBackImageView = appEventsListActivityBackImageView;
    this.appEventsListGuideline1 = appEventsListGuideline1;
    this.appEventsListGuideline2 = appEventsListGuideline2;
    this.appEventsListLogoImageView = appEventsListLogoImageView;
    this.appEventsListRecyclerViewLinearInclude = appEventsListRecyclerViewLinearInclude;
    this.loadingProgressInclude = loadingProgressInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflated root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_events_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the child that was not found, and the code after the block turns
    // that into the exception message.
    missingId: {
      id = R.id.appEventsListActivityBackImageView;
      EbcAudioActivityBackImageButton appEventsListActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.appEventsListGuideline1;
      Guideline appEventsListGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListGuideline1 == null) {
        break missingId;
      }

      id = R.id.appEventsListGuideline2;
      Guideline appEventsListGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListGuideline2 == null) {
        break missingId;
      }

      id = R.id.appEventsListLogoImageView;
      ImageView appEventsListLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListLogoImageView == null) {
        break missingId;
      }

      id = R.id.appEventsListRecyclerViewLinearInclude;
      // The include is looked up as a plain View, because its real type is checked by the nested
      // bind.
      View appEventsListRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListRecyclerViewLinearInclude == null) {
        break missingId;
      }
      // The nested bind casts the found view to EbcRecyclerView, so if the view under this id has
      // another type this line throws ClassCastException instead of the missing-view error.
      BaseHorizontalRecyclerviewLinearBinding binding_appEventsListRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(appEventsListRecyclerViewLinearInclude);

      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // Same as above, but the nested bind casts to ProgressBar.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new AppEventsListLayoutBinding((ConstraintLayout) rootView,
          appEventsListActivityBackImageView, appEventsListGuideline1, appEventsListGuideline2,
          appEventsListLogoImageView, binding_appEventsListRecyclerViewLinearInclude,
          binding_loadingProgressInclude);
    }
    // getResourceName yields the full name, for example
    // tw.net.selvara.yoyotv:id/loadingProgressInclude when the progress include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
