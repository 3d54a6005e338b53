/*
 * Wraps the views of the yoyo_family_layout resource in one object, so callers reach each child
 * through a final field instead of looking it up by id. Both inflate methods build the view tree
 * detached and then hand it to bind. bind looks up each required child in a fixed order, wraps the
 * two included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If a required child is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource. The root must be a ConstraintLayout, and getRoot and
 * yoyoFamilyConstraintLayout both return that same object.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

public final class YoyoFamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  @NonNull
  public final ImageButton yoyoBrother;

  @NonNull
  public final EbcAudioActivityBackImageButton yoyoFamilyActivityBackImageView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout yoyoFamilyConstraintLayout;

  @NonNull
  public final EbcAudioImageButton yoyoFamilyCooperationImageButton;

  @NonNull
  public final ImageView yoyoFamilyLogoImageView;

  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding yoyoFamilyRecyclerViewLinearInclude;

  @NonNull
  public final Guideline yoyoFamilyTopGuideline;

  @NonNull
  public final ImageButton yoyoHost;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * once an instance exists.
   */
  private YoyoFamilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude,
      @NonNull ImageButton yoyoBrother,
      @NonNull EbcAudioActivityBackImageButton yoyoFamilyActivityBackImageView,
      @NonNull ConstraintLayout yoyoFamilyConstraintLayout,
      @NonNull EbcAudioImageButton yoyoFamilyCooperationImageButton,
      @NonNull ImageView yoyoFamilyLogoImageView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding yoyoFamilyRecyclerViewLinearInclude,
      @NonNull Guideline yoyoFamilyTopGuideline, @NonNull ImageButton yoyoHost) {
    this.rootView = rootView;
    this.loadingProgressInclude = loadingProgressInclude;
    this.yoyoBrother = yoyoBrother;
    this.yoyoFamilyActivityBackImageView = yoyoFamilyActivityBackImageView;
    this.yoyoFamilyConstraintLayout = yoyoFamilyConstraintLayout;
    this.yoyoFamilyCooperationImageButton = yoyoFamilyCooperationImageButton;
    this.yoyoFamilyLogoImageView = yoyoFamilyLogoImageView;
    this.yoyoFamilyRecyclerViewLinearInclude = yoyoFamilyRecyclerViewLinearInclude;
    this.yoyoFamilyTopGuideline = yoyoFamilyTopGuideline;
    this.yoyoHost = yoyoHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoyoFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoyoFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params to the root, but attaching is done by
    // hand below; bind runs on the same root either way.
    View root = inflater.inflate(R.layout.yoyo_family_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoyoFamilyLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // The include's root goes to the sub-binding's own bind, which checks the include's children
      // and can throw for them as well.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      id = R.id.yoyoBrother;
      ImageButton yoyoBrother = ViewBindings.findChildViewById(rootView, id);
      if (yoyoBrother == null) {
        break missingId;
      }

      id = R.id.yoyoFamilyActivityBackImageView;
      EbcAudioActivityBackImageButton yoyoFamilyActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyActivityBackImageView == null) {
        break missingId;
      }

      // This step does no lookup, and the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout yoyoFamilyConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.yoyoFamilyCooperationImageButton;
      EbcAudioImageButton yoyoFamilyCooperationImageButton = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyCooperationImageButton == null) {
        break missingId;
      }

      id = R.id.yoyoFamilyLogoImageView;
      ImageView yoyoFamilyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyLogoImageView == null) {
        break missingId;
      }

      id = R.id.yoyoFamilyRecyclerViewLinearInclude;
      View yoyoFamilyRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyRecyclerViewLinearInclude == null) {
        break missingId;
      }
      BaseHorizontalRecyclerviewLinearBinding binding_yoyoFamilyRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(yoyoFamilyRecyclerViewLinearInclude);

      id = R.id.yoyoFamilyTopGuideline;
      Guideline yoyoFamilyTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (yoyoFamilyTopGuideline == null) {
        break missingId;
      }

      id = R.id.yoyoHost;
      ImageButton yoyoHost = ViewBindings.findChildViewById(rootView, id);
      if (yoyoHost == null) {
        break missingId;
      }

      return new YoyoFamilyLayoutBinding((ConstraintLayout) rootView, binding_loadingProgressInclude,
          yoyoBrother, yoyoFamilyActivityBackImageView, yoyoFamilyConstraintLayout,
          yoyoFamilyCooperationImageButton, yoyoFamilyLogoImageView,
          binding_yoyoFamilyRecyclerViewLinearInclude, yoyoFamilyTopGuideline, yoyoHost);
    }
    // This is reached only through a break, so id holds the first required child that was not
    // found. For example, if yoyoBrother is missing, id is R.id.yoyoBrother and the later children
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
