/*
 * Gives typed, non-null access to the child views of the app_events_content_layout layout,
 * including two included sub-layouts that are exposed as their own binding objects. Callers get an
 * instance through inflate, which builds the tree and delegates to bind, or by calling bind on a
 * tree inflated elsewhere. bind resolves each required id in a fixed order and binds each include
 * through its own binding class as soon as the include's root is found. It builds the instance
 * only after every lookup succeeds; any absent view ends the walk with a NullPointerException
 * naming the first id that failed.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton;
import tw.net.selvara.yoyotv.components.EbcAudioButton;
import tw.net.selvara.yoyotv.components.EbcAudioCheckBox;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

/**
 * Every view field is final and set once by the private constructor, so a binding stays tied to
 * the tree it was built from; a new tree needs a new bind call.
 */
public final class AppEventsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioActivityBackImageButton appEventsContentLayoutActivityBackImageView;

  @NonNull
  public final EbcAudioCheckBox appEventsContentLayoutAgreeCheckBox;

  /**
   * Both guidelines are required like the visible views, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline appEventsContentLayoutGuideline1;

  @NonNull
  public final Guideline appEventsContentLayoutGuideline2;

  @NonNull
  public final ImageView appEventsContentLayoutLogoImageView;

  @NonNull
  public final TextView appEventsContentLayoutPolicyEndTextView;

  @NonNull
  public final TextView appEventsContentLayoutPolicyMediumTextView;

  @NonNull
  public final EbcAudioButton appEventsContentLayoutPolicyNoticeButton;

  @NonNull
  public final EbcAudioButton appEventsContentLayoutPolicyPrivacyButton;

  @NonNull
  public final TextView appEventsContentLayoutPolicyStartTextView;

  @NonNull
  public final TextView appEventsContentLayoutQuestionTextView;

  /**
   * Nested binding for the included grid layout; the grid's own child views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewGridBinding appEventsContentLayoutRecyclerViewGridInclude;

  @NonNull
  public final EbcAudioImageButton appEventsContentLayoutSubmitImageButton;

  @NonNull
  public final TextView appEventsContentLayoutTitleTextView;

  /**
   * Nested binding for the included loading overlay, built by
   * BaseLoadingProgressbarOverlayBinding.bind during this class's bind.
   */
  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  /**
   * Arguments are positional and several share a type, such as the five TextViews and two
   * EbcAudioButtons, so reordering them here or in the call in bind compiles but binds the wrong
   * views to fields.
   */
  private AppEventsContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioActivityBackImageButton appEventsContentLayoutActivityBackImageView,
      @NonNull EbcAudioCheckBox appEventsContentLayoutAgreeCheckBox,
      @NonNull Guideline appEventsContentLayoutGuideline1,
      @NonNull Guideline appEventsContentLayoutGuideline2,
      @NonNull ImageView appEventsContentLayoutLogoImageView,
      @NonNull TextView appEventsContentLayoutPolicyEndTextView,
      @NonNull TextView appEventsContentLayoutPolicyMediumTextView,
      @NonNull EbcAudioButton appEventsContentLayoutPolicyNoticeButton,
      @NonNull EbcAudioButton appEventsContentLayoutPolicyPrivacyButton,
      @NonNull TextView appEventsContentLayoutPolicyStartTextView,
      @NonNull TextView appEventsContentLayoutQuestionTextView,
      @NonNull BaseHorizontalRecyclerviewGridBinding appEventsContentLayoutRecyclerViewGridInclude,
      @NonNull EbcAudioImageButton appEventsContentLayoutSubmitImageButton,
      @NonNull TextView appEventsContentLayoutTitleTextView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
    this.rootView = rootView;
    this.appEventsContentLayoutActivityBackImageView = appEventsContentLayoutActivityBackImageView;
    this.appEventsContentLayoutAgreeCheckBox = appEventsContentLayoutAgreeCheckBox;
    this.appEventsContentLayoutGuideline1 = appEventsContentLayoutGuideline1;
    this.appEventsContentLayoutGuideline2 = appEventsContentLayoutGuideline2;
    this.appEventsContentLayoutLogoImageView = appEventsContentLayoutLogoImageView;
    this.appEventsContentLayoutPolicyEndTextView = appEventsContentLayoutPolicyEndTextView;
    this.appEventsContentLayoutPolicyMediumTextView = appEventsContentLayoutPolicyMediumTextView;
    this.appEventsContentLayoutPolicyNoticeButton = appEventsContentLayoutPolicyNoticeButton;
    this.appEventsContentLayoutPolicyPrivacyButton = appEventsContentLayoutPolicyPrivacyButton;
    this.appEventsContentLayoutPolicyStartTextView = appEventsContentLayoutPolicyStartTextView;
    this.appEventsContentLayoutQuestionTextView = appEventsContentLayoutQuestionTextView;
    this.appEventsContentLayoutRecyclerViewGridInclude = appEventsContentLayoutRecyclerViewGridInclude;
    this.appEventsContentLayoutSubmitImageButton = appEventsContentLayoutSubmitImageButton;
    this.appEventsContentLayoutTitleTextView = appEventsContentLayoutTitleTextView;
    this.loadingProgressInclude = loadingProgressInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params and addView below
    // attaches on request, which throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.app_events_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, so with both the logo and the title missing, the
   * logo's id is the one reported.
   */
  @NonNull
  public static AppEventsContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    missingId: {
      id = R.id.appEventsContentLayoutActivityBackImageView;
      EbcAudioActivityBackImageButton appEventsContentLayoutActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutAgreeCheckBox;
      EbcAudioCheckBox appEventsContentLayoutAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutGuideline1;
      Guideline appEventsContentLayoutGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutGuideline1 == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutGuideline2;
      Guideline appEventsContentLayoutGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutGuideline2 == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutLogoImageView;
      ImageView appEventsContentLayoutLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutLogoImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutPolicyEndTextView;
      TextView appEventsContentLayoutPolicyEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutPolicyEndTextView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutPolicyMediumTextView;
      TextView appEventsContentLayoutPolicyMediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutPolicyMediumTextView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutPolicyNoticeButton;
      EbcAudioButton appEventsContentLayoutPolicyNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutPolicyNoticeButton == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutPolicyPrivacyButton;
      EbcAudioButton appEventsContentLayoutPolicyPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutPolicyPrivacyButton == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutPolicyStartTextView;
      TextView appEventsContentLayoutPolicyStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutPolicyStartTextView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutQuestionTextView;
      TextView appEventsContentLayoutQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutQuestionTextView == null) {
        break missingId;
      }

      // The include is first found as a plain View, because its id names the root of the included
      // layout, not a widget of this one.
      id = R.id.appEventsContentLayoutRecyclerViewGridInclude;
      View appEventsContentLayoutRecyclerViewGridInclude = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutRecyclerViewGridInclude == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing view inside the grid layout
      // makes this call throw before the submit button, title and loading overlay are looked up.
      BaseHorizontalRecyclerviewGridBinding binding_appEventsContentLayoutRecyclerViewGridInclude = BaseHorizontalRecyclerviewGridBinding.bind(appEventsContentLayoutRecyclerViewGridInclude);

      id = R.id.appEventsContentLayoutSubmitImageButton;
      EbcAudioImageButton appEventsContentLayoutSubmitImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutSubmitImageButton == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutTitleTextView;
      TextView appEventsContentLayoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // This is the last lookup, so a failure inside the loading overlay's own bind surfaces only
      // after every other view in this layout has been found.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // instance is built only after all fifteen lookups succeed.
      return new AppEventsContentLayoutBinding((ConstraintLayout) rootView,
          appEventsContentLayoutActivityBackImageView, appEventsContentLayoutAgreeCheckBox,
          appEventsContentLayoutGuideline1, appEventsContentLayoutGuideline2,
          appEventsContentLayoutLogoImageView, appEventsContentLayoutPolicyEndTextView,
          appEventsContentLayoutPolicyMediumTextView, appEventsContentLayoutPolicyNoticeButton,
          appEventsContentLayoutPolicyPrivacyButton, appEventsContentLayoutPolicyStartTextView,
          appEventsContentLayoutQuestionTextView, binding_appEventsContentLayoutRecyclerViewGridInclude,
          appEventsContentLayoutSubmitImageButton, appEventsContentLayoutTitleTextView,
          binding_loadingProgressInclude);
    }
    // Reached only by a break, so id still holds the failed lookup; getResourceName turns it into
    // a package:id/name string, ending for example in id/appEventsContentLayoutQuestionTextView
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
