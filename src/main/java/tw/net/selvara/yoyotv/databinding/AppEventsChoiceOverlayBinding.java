/*
 * Gives typed, non-null access to the child views of the app_events_choice_overlay layout, so
 * callers need not look them up by id. Callers get an instance from inflate, which builds the view
 * tree and hands its root to bind, or by calling bind on a tree inflated elsewhere. bind checks
 * each required id in a fixed order. It either returns a fully populated instance or throws, so no
 * public field of a returned instance is null. The included close-button layout is exposed as its
 * own binding object rather than as a plain view.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance stays tied to the one view tree it was built from.
 */
public final class AppEventsChoiceOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appEventChoiceContentConstraintLayout;

  @NonNull
  public final EbcAudioImageButton appEventsChoiceAppImageButton;

  @NonNull
  public final EbcAudioImageButton appEventsChoiceAppNotOpenImageButton;

  @NonNull
  public final TextView appEventsChoiceAppTitleTextView;

  @NonNull
  public final EbcAudioImageButton appEventsChoiceWebImageButton;

  @NonNull
  public final TextView appEventsChoiceWebTitleTextView;

  /**
   * Wraps the included close-button layout; its child views are reached through this nested
   * binding, which BaseOverlayCloseButtonBinding.bind builds while this class's bind runs.
   */
  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  /**
   * Arguments are positional and several share a type, such as the three EbcAudioImageButtons, so
   * swapping two here or at the call in bind still compiles but binds views to the wrong fields.
   */
  private AppEventsChoiceOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appEventChoiceContentConstraintLayout,
      @NonNull EbcAudioImageButton appEventsChoiceAppImageButton,
      @NonNull EbcAudioImageButton appEventsChoiceAppNotOpenImageButton,
      @NonNull TextView appEventsChoiceAppTitleTextView,
      @NonNull EbcAudioImageButton appEventsChoiceWebImageButton,
      @NonNull TextView appEventsChoiceWebTitleTextView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude) {
    this.rootView = rootView;
    this.appEventChoiceContentConstraintLayout = appEventChoiceContentConstraintLayout;
    this.appEventsChoiceAppImageButton = appEventsChoiceAppImageButton;
    this.appEventsChoiceAppNotOpenImageButton = appEventsChoiceAppNotOpenImageButton;
    this.appEventsChoiceAppTitleTextView = appEventsChoiceAppTitleTextView;
    this.appEventsChoiceWebImageButton = appEventsChoiceWebImageButton;
    this.appEventsChoiceWebTitleTextView = appEventsChoiceWebTitleTextView;
    this.closeOverlayInclude = closeOverlayInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsChoiceOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsChoiceOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and addView
    // below does the attaching; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_events_choice_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsChoiceOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    missingId: {
      id = R.id.appEventChoiceContentConstraintLayout;
      ConstraintLayout appEventChoiceContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appEventChoiceContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appEventsChoiceAppImageButton;
      EbcAudioImageButton appEventsChoiceAppImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsChoiceAppImageButton == null) {
        break missingId;
      }

      id = R.id.appEventsChoiceAppNotOpenImageButton;
      EbcAudioImageButton appEventsChoiceAppNotOpenImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsChoiceAppNotOpenImageButton == null) {
        break missingId;
      }

      id = R.id.appEventsChoiceAppTitleTextView;
      TextView appEventsChoiceAppTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsChoiceAppTitleTextView == null) {
        break missingId;
      }

      id = R.id.appEventsChoiceWebImageButton;
      EbcAudioImageButton appEventsChoiceWebImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appEventsChoiceWebImageButton == null) {
        break missingId;
      }

      id = R.id.appEventsChoiceWebTitleTextView;
      TextView appEventsChoiceWebTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appEventsChoiceWebTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeOverlayInclude;
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // A missing view inside the included layout makes this nested bind throw on its own, before
      // the constructor below can run.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppEventsChoiceOverlayBinding((ConstraintLayout) rootView,
          appEventChoiceContentConstraintLayout, appEventsChoiceAppImageButton,
          appEventsChoiceAppNotOpenImageButton, appEventsChoiceAppTitleTextView,
          appEventsChoiceWebImageButton, appEventsChoiceWebTitleTextView,
          binding_closeOverlayInclude);
    }
    // Reached only through a break, so id still holds the lookup that returned null; if the web
    // title is absent, for example, the message ends in the
    // package:id/appEventsChoiceWebTitleTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
