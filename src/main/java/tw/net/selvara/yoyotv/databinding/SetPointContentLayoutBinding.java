/*
 * Binds the screen inflated from set_point_content_layout, a ConstraintLayout root holding plain
 * views and two included sub-layouts. The plain views are an EbcAudioActivityBackImageButton, an
 * EbcAudioImageButton, a Guideline, a logo ImageView and two TextViews. bind resolves the plain
 * views by id and wraps each include in its own binding type by calling that type's bind on the
 * included root, so callers get nested bindings rather than raw views for those two. Every inflate
 * call ends in bind, and a missing view aborts with an exception instead of producing a partial
 * binding.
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
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

public final class SetPointContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  @NonNull
  public final EbcAudioActivityBackImageButton setPointContentActivityBackImageView;

  @NonNull
  public final EbcAudioImageButton setPointContentDescriptionImageButton;

  @NonNull
  public final Guideline setPointContentGuideline;

  @NonNull
  public final ImageView setPointContentLogoImageView;

  @NonNull
  public final TextView setPointContentNameTextView;

  @NonNull
  public final BaseVerticalRecyclerviewGridBinding setPointContentRecyclerViewGridInclude;

  @NonNull
  public final TextView setPointContentTitleTextView;

  private SetPointContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude,
      @NonNull EbcAudioActivityBackImageButton setPointContentActivityBackImageView,
      @NonNull EbcAudioImageButton setPointContentDescriptionImageButton,
      @NonNull Guideline setPointContentGuideline, @NonNull ImageView setPointContentLogoImageView,
      @NonNull TextView setPointContentNameTextView,
      @NonNull BaseVerticalRecyclerviewGridBinding setPointContentRecyclerViewGridInclude,
      @NonNull TextView setPointContentTitleTextView) {
    this.rootView = rootView;
    this.loadingProgressInclude = loadingProgressInclude;
    this.setPointContentActivityBackImageView = setPointContentActivityBackImageView;
    this.setPointContentDescriptionImageButton = setPointContentDescriptionImageButton;
    this.setPointContentGuideline = setPointContentGuideline;
    this.setPointContentLogoImageView = setPointContentLogoImageView;
    this.setPointContentNameTextView = setPointContentNameTextView;
    this.setPointContentRecyclerViewGridInclude = setPointContentRecyclerViewGridInclude;
    this.setPointContentTitleTextView = setPointContentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView below
    // so that the value handed to bind is the screen's own root, not the parent.
    View root = inflater.inflate(R.layout.set_point_content_layout, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in the field order. The first one that returns null breaks out with id naming
    // it; for example, a missing name view leaves id at R.id.setPointContentNameTextView and the
    // recycler include and title are never searched.
    missingId: {
      id = R.id.loadingProgressInclude;
      // For an include, the lookup by the include's id yields the included layout's root. It is
      // typed as View because it is only handed on to the nested bind.
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method, before the
      // remaining lookups run and without reaching the resource-name message below.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      id = R.id.setPointContentActivityBackImageView;
      EbcAudioActivityBackImageButton setPointContentActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.setPointContentDescriptionImageButton;
      EbcAudioImageButton setPointContentDescriptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentDescriptionImageButton == null) {
        break missingId;
      }

      id = R.id.setPointContentGuideline;
      Guideline setPointContentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentGuideline == null) {
        break missingId;
      }

      id = R.id.setPointContentLogoImageView;
      ImageView setPointContentLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentLogoImageView == null) {
        break missingId;
      }

      id = R.id.setPointContentNameTextView;
      TextView setPointContentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentNameTextView == null) {
        break missingId;
      }

      id = R.id.setPointContentRecyclerViewGridInclude;
      View setPointContentRecyclerViewGridInclude = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentRecyclerViewGridInclude == null) {
        break missingId;
      }
      // The grid is wrapped only after the six preceding lookups have succeeded. If both this
      // nested bind and the title lookup would fail, the nested failure surfaces first.
      BaseVerticalRecyclerviewGridBinding binding_setPointContentRecyclerViewGridInclude = BaseVerticalRecyclerviewGridBinding.bind(setPointContentRecyclerViewGridInclude);

      id = R.id.setPointContentTitleTextView;
      TextView setPointContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPointContentTitleTextView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new SetPointContentLayoutBinding((ConstraintLayout) rootView,
          binding_loadingProgressInclude, setPointContentActivityBackImageView,
          setPointContentDescriptionImageButton, setPointContentGuideline,
          setPointContentLogoImageView, setPointContentNameTextView,
          binding_setPointContentRecyclerViewGridInclude, setPointContentTitleTextView);
    }
    // getResourceName turns the last recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
