/*
 * Holds typed references to the seven child views of the app_events_list_item layout: two text
 * views, an image button, a card view and three image views. inflate builds the tree and hands its
 * root to bind. bind looks the children up by id in a fixed order and builds the binding only when
 * all seven are present. If one is absent it throws with that view's resource name, so the layout
 * and this class must keep the same ids and view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioCardView;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

/**
 * Every field is set once by the constructor and stays final, so one instance always points at the
 * same views for the life of the item.
 */
public final class AppEventsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appEventsListItemCompletedImageView;

  @NonNull
  public final TextView appEventsListItemDateTextView;

  @NonNull
  public final EbcAudioImageButton appEventsListItemDescriptionImageButton;

  @NonNull
  public final EbcAudioCardView appEventsListItemImageCardView;

  @NonNull
  public final ImageView appEventsListItemNotOpenImageView;

  @NonNull
  public final ImageView appEventsListItemOpeningImageView;

  @NonNull
  public final TextView appEventsListItemTitleTextView;

  private AppEventsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appEventsListItemCompletedImageView,
      @NonNull TextView appEventsListItemDateTextView,
      @NonNull EbcAudioImageButton appEventsListItemDescriptionImageButton,
      @NonNull EbcAudioCardView appEventsListItemImageCardView,
      @NonNull ImageView appEventsListItemNotOpenImageView,
      @NonNull ImageView appEventsListItemOpeningImageView,
      @NonNull TextView appEventsListItemTitleTextView) {
    this.rootView = rootView;
    this.appEventsListItemCompletedImageView = appEventsListItemCompletedImageView;
    this.appEventsListItemDateTextView = appEventsListItemDateTextView;
    this.appEventsListItemDescriptionImageButton = appEventsListItemDescriptionImageButton;
    this.appEventsListItemImageCardView = appEventsListItemImageCardView;
    this.appEventsListItemNotOpenImageView = appEventsListItemNotOpenImageView;
    this.appEventsListItemOpeningImageView = appEventsListItemOpeningImageView;
    this.appEventsListItemTitleTextView = appEventsListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // calls addView on the parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first missing one stops the search: if both the date
    // and title views were absent, only the date id would be reported, because it is checked
    // second and the title seventh.
    missingId: {
      id = R.id.appEventsListItemCompletedImageView;
      ImageView appEventsListItemCompletedImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemCompletedImageView == null) {
        break missingId;
      }

      id = R.id.appEventsListItemDateTextView;
      TextView appEventsListItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemDateTextView == null) {
        break missingId;
      }

      id = R.id.appEventsListItemDescriptionImageButton;
      // The result is assigned straight to the custom button type, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view error.
      EbcAudioImageButton appEventsListItemDescriptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemDescriptionImageButton == null) {
        break missingId;
      }

      id = R.id.appEventsListItemImageCardView;
      EbcAudioCardView appEventsListItemImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemImageCardView == null) {
        break missingId;
      }

      id = R.id.appEventsListItemNotOpenImageView;
      ImageView appEventsListItemNotOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemNotOpenImageView == null) {
        break missingId;
      }

      id = R.id.appEventsListItemOpeningImageView;
      ImageView appEventsListItemOpeningImageView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemOpeningImageView == null) {
        break missingId;
      }

      id = R.id.appEventsListItemTitleTextView;
      TextView appEventsListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsListItemTitleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new AppEventsListItemBinding((ConstraintLayout) rootView,
          appEventsListItemCompletedImageView, appEventsListItemDateTextView,
          appEventsListItemDescriptionImageButton, appEventsListItemImageCardView,
          appEventsListItemNotOpenImageView, appEventsListItemOpeningImageView,
          appEventsListItemTitleTextView);
    }
    // Only reached through a break, when id holds the view that was not found; getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
