/*
 * Binds the video category screen layout to typed fields, so callers can reach its views without
 * looking up ids. A caller can inflate the layout through either inflate overload, both of which
 * end in bind, or can pass a tree it has already inflated straight to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Two of the children are included layouts, which are handed on to their
 * own binding classes. The result holds only final references, so it reflects the view tree as it
 * was found at bind time.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton;
import tw.net.selvara.yoyotv.components.EbcAudioButton;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

public final class VideoCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A wrapper for the included loading overlay rather than a raw view; its own fields reach the
   * overlay's children.
   */
  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  @NonNull
  public final EbcAudioActivityBackImageButton videoCategoryLayoutActivityBackImageView;

  @NonNull
  public final EbcAudioButton videoCategoryLayoutClearSearchButton;

  @NonNull
  public final ImageView videoCategoryLayoutPlayLogoImageView;

  @NonNull
  public final BaseVerticalRecyclerviewLinearBinding videoCategoryLayoutRecyclerViewInclude;

  @NonNull
  public final EbcAudioImageButton videoCategoryLayoutSearchImageButton;

  @NonNull
  public final SearchView videoCategoryLayoutSearchView;

  private VideoCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude,
      @NonNull EbcAudioActivityBackImageButton videoCategoryLayoutActivityBackImageView,
      @NonNull EbcAudioButton videoCategoryLayoutClearSearchButton,
      @NonNull ImageView videoCategoryLayoutPlayLogoImageView,
      @NonNull BaseVerticalRecyclerviewLinearBinding videoCategoryLayoutRecyclerViewInclude,
      @NonNull EbcAudioImageButton videoCategoryLayoutSearchImageButton,
      @NonNull SearchView videoCategoryLayoutSearchView) {
    this.rootView = rootView;
    this.loadingProgressInclude = loadingProgressInclude;
    this.videoCategoryLayoutActivityBackImageView = videoCategoryLayoutActivityBackImageView;
    this.videoCategoryLayoutClearSearchButton = videoCategoryLayoutClearSearchButton;
    this.videoCategoryLayoutPlayLogoImageView = videoCategoryLayoutPlayLogoImageView;
    this.videoCategoryLayoutRecyclerViewInclude = videoCategoryLayoutRecyclerViewInclude;
    this.videoCategoryLayoutSearchImageButton = videoCategoryLayoutSearchImageButton;
    this.videoCategoryLayoutSearchView = videoCategoryLayoutSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent build layout params for the root, but makes inflate
    // return the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.video_category_layout, parent, false);
    // Attaching is done here by hand; a true flag with a null parent fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first missing view's id, which the code after the block reports. Lookups run in declaration
    // order, so if two views are missing, only the earlier one is named, e.g.
    // loadingProgressInclude.
    missingId: {
      View loadingProgressInclude;
      id = R.id.loadingProgressInclude;
      loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and bound by its own class, whose bind may itself
      // throw if the overlay's own children are missing.
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      id = R.id.videoCategoryLayoutActivityBackImageView;
      EbcAudioActivityBackImageButton videoCategoryLayoutActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.videoCategoryLayoutClearSearchButton;
      EbcAudioButton videoCategoryLayoutClearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutClearSearchButton == null) {
        break missingId;
      }

      id = R.id.videoCategoryLayoutPlayLogoImageView;
      ImageView videoCategoryLayoutPlayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutPlayLogoImageView == null) {
        break missingId;
      }

      id = R.id.videoCategoryLayoutRecyclerViewInclude;
      View videoCategoryLayoutRecyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutRecyclerViewInclude == null) {
        break missingId;
      }
      BaseVerticalRecyclerviewLinearBinding binding_videoCategoryLayoutRecyclerViewInclude = BaseVerticalRecyclerviewLinearBinding.bind(videoCategoryLayoutRecyclerViewInclude);

      id = R.id.videoCategoryLayoutSearchImageButton;
      EbcAudioImageButton videoCategoryLayoutSearchImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutSearchImageButton == null) {
        break missingId;
      }

      id = R.id.videoCategoryLayoutSearchView;
      SearchView videoCategoryLayoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayoutSearchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new VideoCategoryLayoutBinding((ConstraintLayout) rootView, binding_loadingProgressInclude,
          videoCategoryLayoutActivityBackImageView, videoCategoryLayoutClearSearchButton,
          videoCategoryLayoutPlayLogoImageView, binding_videoCategoryLayoutRecyclerViewInclude,
          videoCategoryLayoutSearchImageButton, videoCategoryLayoutSearchView);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the message identifies the view; the exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
