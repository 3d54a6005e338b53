/*
 * Binds the views of the video_content_yt_layout resource to typed fields, so callers can reach
 * them without doing their own id lookups. Either inflate overload inflates the layout and passes
 * the new tree to bind. bind looks up twelve child ids in a fixed order, wraps the included
 * horizontal list in its own binding, and hands everything to the private constructor. A binding
 * exists only when every lookup succeeded; the first id that finds nothing stops the walk and ends
 * in a NullPointerException. The layout's root must be a ConstraintLayout, because bind casts it.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import tw.net.selvara.yoyotv.components.EbcCardView;

/**
 * Every field is a final reference captured once by bind. The constructor is private and bind
 * passes it only non-null lookups, so each public field can be used without a null check.
 */
public final class VideoContentYtLayoutBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which returns it typed as a
   * ConstraintLayout. It is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioActivityBackImageButton videoContentYtActivityBackImageView;

  @NonNull
  public final EbcCardView videoContentYtCardView;

  @NonNull
  public final ConstraintLayout videoContentYtConstraintLayout;

  @NonNull
  public final Guideline videoContentYtListBottomGuideline;

  @NonNull
  public final Guideline videoContentYtListTopGuideline;

  @NonNull
  public final EbcAudioImageButton videoContentYtNextImageButton;

  @NonNull
  public final ImageView videoContentYtPlayLogoImageView;

  @NonNull
  public final Guideline videoContentYtPlayerBottomGuideline;

  @NonNull
  public final FrameLayout videoContentYtPlayerFrameLayout;

  @NonNull
  public final Guideline videoContentYtPlayerTopGuideline;

  @NonNull
  public final EbcAudioImageButton videoContentYtPreviousImageButton;

  /**
   * This field holds the binding of the included horizontal list layout, not a view. That
   * binding's own bind builds it from the view found under the include's id, and the list's views
   * are reached through it.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding videoContentYtRecyclerViewLinearInclude;

  private VideoContentYtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioActivityBackImageButton videoContentYtActivityBackImageView,
      @NonNull EbcCardView videoContentYtCardView,
      @NonNull ConstraintLayout videoContentYtConstraintLayout,
      @NonNull Guideline videoContentYtListBottomGuideline,
      @NonNull Guideline videoContentYtListTopGuideline,
      @NonNull EbcAudioImageButton videoContentYtNextImageButton,
      @NonNull ImageView videoContentYtPlayLogoImageView,
      @NonNull Guideline videoContentYtPlayerBottomGuideline,
      @NonNull FrameLayout videoContentYtPlayerFrameLayout,
      @NonNull Guideline videoContentYtPlayerTopGuideline,
      @NonNull EbcAudioImageButton videoContentYtPreviousImageButton,
      @NonNull BaseHorizontalRecyclerviewLinearBinding videoContentYtRecyclerViewLinearInclude) {
    // The constructor only stores references and does no lookups or checks, so all validation
    // happens in bind.
    this.rootView = rootView;
    this.videoContentYtActivityBackImageView = videoContentYtActivityBackImageView;
    this.videoContentYtCardView = videoContentYtCardView;
    this.videoContentYtConstraintLayout = videoContentYtConstraintLayout;
    this.videoContentYtListBottomGuideline = videoContentYtListBottomGuideline;
    this.videoContentYtListTopGuideline = videoContentYtListTopGuideline;
    this.videoContentYtNextImageButton = videoContentYtNextImageButton;
    this.videoContentYtPlayLogoImageView = videoContentYtPlayLogoImageView;
    this.videoContentYtPlayerBottomGuideline = videoContentYtPlayerBottomGuideline;
    this.videoContentYtPlayerFrameLayout = videoContentYtPlayerFrameLayout;
    this.videoContentYtPlayerTopGuideline = videoContentYtPlayerTopGuideline;
    this.videoContentYtPreviousImageButton = videoContentYtPreviousImageButton;
    this.videoContentYtRecyclerViewLinearInclude = videoContentYtRecyclerViewLinearInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentYtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters. The
    // root's layout_ attributes from the XML are therefore not applied, and the caller must add
    // the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentYtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still
    // receives the parent, so the root gets layout parameters suited to that parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.video_content_yt_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through exactly the same checks as a view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static VideoContentYtLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it,
    // skipping the remaining lookups and the return. For example, if the card view is absent, the
    // walk stops at the second lookup and none of the later lookups run.
    missingId: {
      id = R.id.videoContentYtActivityBackImageView;
      EbcAudioActivityBackImageButton videoContentYtActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.videoContentYtCardView;
      EbcCardView videoContentYtCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtCardView == null) {
        break missingId;
      }

      id = R.id.videoContentYtConstraintLayout;
      ConstraintLayout videoContentYtConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoContentYtListBottomGuideline;
      Guideline videoContentYtListBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtListBottomGuideline == null) {
        break missingId;
      }

      id = R.id.videoContentYtListTopGuideline;
      Guideline videoContentYtListTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtListTopGuideline == null) {
        break missingId;
      }

      id = R.id.videoContentYtNextImageButton;
      EbcAudioImageButton videoContentYtNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtNextImageButton == null) {
        break missingId;
      }

      id = R.id.videoContentYtPlayLogoImageView;
      ImageView videoContentYtPlayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtPlayLogoImageView == null) {
        break missingId;
      }

      id = R.id.videoContentYtPlayerBottomGuideline;
      Guideline videoContentYtPlayerBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtPlayerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.videoContentYtPlayerFrameLayout;
      FrameLayout videoContentYtPlayerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtPlayerFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoContentYtPlayerTopGuideline;
      Guideline videoContentYtPlayerTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtPlayerTopGuideline == null) {
        break missingId;
      }

      id = R.id.videoContentYtPreviousImageButton;
      EbcAudioImageButton videoContentYtPreviousImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtPreviousImageButton == null) {
        break missingId;
      }

      id = R.id.videoContentYtRecyclerViewLinearInclude;
      // The include's id is looked up as a plain View, because only the child binding built from
      // it is kept.
      View videoContentYtRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (videoContentYtRecyclerViewLinearInclude == null) {
        break missingId;
      }
      // This line runs only after all twelve lookups succeeded, so the outer binding is never
      // built around a missing include.
      BaseHorizontalRecyclerviewLinearBinding binding_videoContentYtRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(videoContentYtRecyclerViewLinearInclude);

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after all lookups have already passed.
      return new VideoContentYtLayoutBinding((ConstraintLayout) rootView,
          videoContentYtActivityBackImageView, videoContentYtCardView, videoContentYtConstraintLayout,
          videoContentYtListBottomGuideline, videoContentYtListTopGuideline,
          videoContentYtNextImageButton, videoContentYtPlayLogoImageView,
          videoContentYtPlayerBottomGuideline, videoContentYtPlayerFrameLayout,
          videoContentYtPlayerTopGuideline, videoContentYtPreviousImageButton,
          binding_videoContentYtRecyclerViewLinearInclude);
    }
    // This is reached only through a break, so id holds the failing lookup's id. The message
    // carries the full resource name, for example tw.net.selvara.yoyotv:id/videoContentYtCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
