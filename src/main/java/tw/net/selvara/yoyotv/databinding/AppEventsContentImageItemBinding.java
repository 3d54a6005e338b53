/*
 * Gives typed, non-null access to the child views of the app_events_content_image_item layout: a
 * card, an image inside it and two more images. inflate builds the view tree and passes its root
 * to bind, and bind can also be used on a tree inflated elsewhere. bind resolves the four ids in a
 * fixed order and either returns a complete instance or throws, naming the first missing id.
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
import tw.net.selvara.yoyotv.components.EbcAudioCardView;

/**
 * All fields are final and set only by the private constructor that bind calls, so one instance
 * always refers to a single inflated tree.
 */
public final class AppEventsContentImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioCardView appEventsContentImageItemCardView;

  @NonNull
  public final ImageView appEventsContentImageItemImageView;

  /**
   * The left and right image fields share the ImageView type, so their order in the constructor
   * call in bind is the only thing keeping each field tied to its own view.
   */
  @NonNull
  public final ImageView appEventsContentImageItemYoyoManLeftImageView;

  @NonNull
  public final ImageView appEventsContentImageItemYoyoManRightImageView;

  /**
   * Arguments are positional and three share the ImageView type, so swapping any two here or in
   * bind compiles but assigns views to the wrong fields.
   */
  private AppEventsContentImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioCardView appEventsContentImageItemCardView,
      @NonNull ImageView appEventsContentImageItemImageView,
      @NonNull ImageView appEventsContentImageItemYoyoManLeftImageView,
      @NonNull ImageView appEventsContentImageItemYoyoManRightImageView) {
    this.rootView = rootView;
    this.appEventsContentImageItemCardView = appEventsContentImageItemCardView;
    this.appEventsContentImageItemImageView = appEventsContentImageItemImageView;
    this.appEventsContentImageItemYoyoManLeftImageView = appEventsContentImageItemYoyoManLeftImageView;
    this.appEventsContentImageItemYoyoManRightImageView = appEventsContentImageItemYoyoManRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as the ConstraintLayout that bind cast it to, not just as a View.
    return rootView;
  }

  @NonNull
  public static AppEventsContentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsContentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lends layout params, and attaching is
    // left to addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.app_events_content_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsContentImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    missingId: {
      id = R.id.appEventsContentImageItemCardView;
      EbcAudioCardView appEventsContentImageItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentImageItemCardView == null) {
        break missingId;
      }

      id = R.id.appEventsContentImageItemImageView;
      ImageView appEventsContentImageItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentImageItemImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentImageItemYoyoManLeftImageView;
      ImageView appEventsContentImageItemYoyoManLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentImageItemYoyoManLeftImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentImageItemYoyoManRightImageView;
      ImageView appEventsContentImageItemYoyoManRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentImageItemYoyoManRightImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all four lookups return views.
      return new AppEventsContentImageItemBinding((ConstraintLayout) rootView,
          appEventsContentImageItemCardView, appEventsContentImageItemImageView,
          appEventsContentImageItemYoyoManLeftImageView,
          appEventsContentImageItemYoyoManRightImageView);
    }
    // Reached only by a break, so id holds the first null lookup; if the card is missing, the
    // message names its id before the image views are even checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
