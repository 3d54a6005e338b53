/*
 * Binds the seven child views of the watch_time_setting_overlay resource to typed fields. Both
 * inflate overloads inflate the layout and pass the tree to bind. bind looks up each id in order
 * and builds the binding only if all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioButton;

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * that was found in the tree.
 */
public final class WatchTimeSettingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioButton watchTimeSettingCancelButton;

  @NonNull
  public final EbcAudioButton watchTimeSettingConfirmButton;

  @NonNull
  public final Guideline watchTimeSettingGuideline;

  @NonNull
  public final ConstraintLayout watchTimeSettingHeaderConstraintLayout;

  @NonNull
  public final NumberPicker watchTimeSettingHourNumberPicker;

  @NonNull
  public final TextView watchTimeSettingHourTextView;

  @NonNull
  public final NumberPicker watchTimeSettingMinNumberPicker;

  private WatchTimeSettingOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioButton watchTimeSettingCancelButton,
      @NonNull EbcAudioButton watchTimeSettingConfirmButton,
      @NonNull Guideline watchTimeSettingGuideline,
      @NonNull ConstraintLayout watchTimeSettingHeaderConstraintLayout,
      @NonNull NumberPicker watchTimeSettingHourNumberPicker,
      @NonNull TextView watchTimeSettingHourTextView,
      @NonNull NumberPicker watchTimeSettingMinNumberPicker) {
    this.rootView = rootView;
    this.watchTimeSettingCancelButton = watchTimeSettingCancelButton;
    this.watchTimeSettingConfirmButton = watchTimeSettingConfirmButton;
    this.watchTimeSettingGuideline = watchTimeSettingGuideline;
    this.watchTimeSettingHeaderConstraintLayout = watchTimeSettingHeaderConstraintLayout;
    this.watchTimeSettingHourNumberPicker = watchTimeSettingHourNumberPicker;
    this.watchTimeSettingHourTextView = watchTimeSettingHourTextView;
    this.watchTimeSettingMinNumberPicker = watchTimeSettingMinNumberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchTimeSettingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the overlay is returned detached, and
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchTimeSettingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent is used only for layout parameters, and adding to
    // it happens below.
    View root = inflater.inflate(R.layout.watch_time_setting_overlay, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchTimeSettingOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out while id still holds that lookup's value, so the code after the
    // block always has the right id to report.
    missingId: {
      id = R.id.watchTimeSettingCancelButton;
      EbcAudioButton watchTimeSettingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingCancelButton == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingConfirmButton;
      EbcAudioButton watchTimeSettingConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingConfirmButton == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingGuideline;
      Guideline watchTimeSettingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingGuideline == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingHeaderConstraintLayout;
      ConstraintLayout watchTimeSettingHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingHourNumberPicker;
      NumberPicker watchTimeSettingHourNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingHourNumberPicker == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingHourTextView;
      TextView watchTimeSettingHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingHourTextView == null) {
        break missingId;
      }

      id = R.id.watchTimeSettingMinNumberPicker;
      NumberPicker watchTimeSettingMinNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeSettingMinNumberPicker == null) {
        break missingId;
      }

      // Because the cast comes here, a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven lookups succeed. If a view is missing, the
      // NullPointerException below comes first.
      return new WatchTimeSettingOverlayBinding((ConstraintLayout) rootView,
          watchTimeSettingCancelButton, watchTimeSettingConfirmButton, watchTimeSettingGuideline,
          watchTimeSettingHeaderConstraintLayout, watchTimeSettingHourNumberPicker,
          watchTimeSettingHourTextView, watchTimeSettingMinNumberPicker);
    }
    // getResourceName turns the numeric id into package:type/name form for the message. For
    // example, a missing confirm button yields
    // tw.net.selvara.yoyotv:id/watchTimeSettingConfirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
