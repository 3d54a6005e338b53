/*
 * Wraps the views of the app_events_content_text_item layout in one object with typed fields, so
 * callers reach the text view and the two image views without doing their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id and
 * fails fast if one is absent, and it can also be called directly on a root that is already
 * inflated.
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
import tw.net.selvara.yoyotv.components.EbcAudioTextView;

/**
 * Instances come only from bind, which returns only after all three lookups succeed, so no field
 * is ever null.
 */
public final class AppEventsContentTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioTextView appEventsContentTextItemTextView;

  @NonNull
  public final ImageView appEventsContentTextItemYoyoManLeftImageView;

  @NonNull
  public final ImageView appEventsContentTextItemYoyoManRightImageView;

  private AppEventsContentTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioTextView appEventsContentTextItemTextView,
      @NonNull ImageView appEventsContentTextItemYoyoManLeftImageView,
      @NonNull ImageView appEventsContentTextItemYoyoManRightImageView) {
    this.rootView = rootView;
    this.appEventsContentTextItemTextView = appEventsContentTextItemTextView;
    this.appEventsContentTextItemYoyoManLeftImageView = appEventsContentTextItemYoyoManLeftImageView;
    this.appEventsContentTextItemYoyoManRightImageView = appEventsContentTextItemYoyoManRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsContentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsContentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done
    // separately below; when attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.app_events_content_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsContentTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path with id still holding the view that was not found; views after it are not
    // checked.
    missingId: {
      id = R.id.appEventsContentTextItemTextView;
      EbcAudioTextView appEventsContentTextItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentTextItemTextView == null) {
        break missingId;
      }

      id = R.id.appEventsContentTextItemYoyoManLeftImageView;
      ImageView appEventsContentTextItemYoyoManLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentTextItemYoyoManLeftImageView == null) {
        break missingId;
      }

      id = R.id.appEventsContentTextItemYoyoManRightImageView;
      ImageView appEventsContentTextItemYoyoManRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsContentTextItemYoyoManRightImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new AppEventsContentTextItemBinding((ConstraintLayout) rootView,
          appEventsContentTextItemTextView, appEventsContentTextItemYoyoManLeftImageView,
          appEventsContentTextItemYoyoManRightImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // text view gives a message ending in
    // tw.net.selvara.yoyotv:id/appEventsContentTextItemTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
