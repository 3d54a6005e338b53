/*
 * Gives typed, non-null access to the child views of the app_events_completed layout. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and returns an instance only when all
 * are found; otherwise it throws, naming the first absent id.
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

/**
 * Fields are final and assigned once in the private constructor, which only bind reaches after
 * every lookup has succeeded.
 */
public final class AppEventsCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like the visible views, so taking it out of the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline appEventsCompletedGuideline;

  @NonNull
  public final EbcAudioActivityBackImageButton appEventsCompletedLayoutActivityBackImageView;

  @NonNull
  public final ImageView appEventsCompletedLayoutLogoImageView;

  @NonNull
  public final TextView appEventsContentLayoutTitleTextView;

  /**
   * Parameter order must match the argument order in bind; the types differ here, so a swap would
   * fail to compile rather than bind the wrong view.
   */
  private AppEventsCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline appEventsCompletedGuideline,
      @NonNull EbcAudioActivityBackImageButton appEventsCompletedLayoutActivityBackImageView,
      @NonNull ImageView appEventsCompletedLayoutLogoImageView,
      @NonNull TextView appEventsContentLayoutTitleTextView) {
    this.rootView = rootView;
    this.appEventsCompletedGuideline = appEventsCompletedGuideline;
    this.appEventsCompletedLayoutActivityBackImageView = appEventsCompletedLayoutActivityBackImageView;
    this.appEventsCompletedLayoutLogoImageView = appEventsCompletedLayoutLogoImageView;
    this.appEventsContentLayoutTitleTextView = appEventsContentLayoutTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override: the root comes back as the ConstraintLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static AppEventsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and addView below
    // attaches when asked, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.app_events_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    missingId: {
      id = R.id.appEventsCompletedGuideline;
      Guideline appEventsCompletedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appEventsCompletedGuideline == null) {
        break missingId;
      }

      id = R.id.appEventsCompletedLayoutActivityBackImageView;
      EbcAudioActivityBackImageButton appEventsCompletedLayoutActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsCompletedLayoutActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.appEventsCompletedLayoutLogoImageView;
      ImageView appEventsCompletedLayoutLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsCompletedLayoutLogoImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentLayoutTitleTextView;
      TextView appEventsContentLayoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentLayoutTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // constructor runs only after all four lookups succeed.
      return new AppEventsCompletedBinding((ConstraintLayout) rootView,
          appEventsCompletedGuideline, appEventsCompletedLayoutActivityBackImageView,
          appEventsCompletedLayoutLogoImageView, appEventsContentLayoutTitleTextView);
    }
    // Only reached by a break, so id is the failed lookup; with both the logo and the title
    // absent, the logo's id is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
