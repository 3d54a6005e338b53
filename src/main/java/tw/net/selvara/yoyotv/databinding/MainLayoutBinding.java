/*
 * Ties the views of R.layout.main_layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id, wraps the included flash drawer in
 * its own FlashDrawerLayoutBinding, and builds the binding only when every lookup has succeeded.
 * Once built, every field is final and non-null, and all of them stay tied to the one view tree
 * passed to bind.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioButton;
import tw.net.selvara.yoyotv.components.EbcAudioFloatingActionButton;
import tw.net.selvara.yoyotv.components.EbcAudioSwitch;

/**
 * Binding for main_layout: the home screen's buttons under a DrawerLayout root, with the flash drawer
 * included as the drawer.
 */
public final class MainLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainDrawerLayout, since both are the root passed
   * to bind, cast to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;
  @NonNull
  public final EbcAudioButton mainAppEventsButton;
  @NonNull
  public final EbcAudioButton mainCheckInButton;
  @NonNull
  public final EbcAudioButton mainDeleteAccountButton;
  @NonNull
  public final DrawerLayout mainDrawerLayout;
  /**
   * Binding of the included layout, built from the view found under R.id.mainFlashDrawerInclude;
   * the drawer's own views are reached through its fields.
   */
  @NonNull
  public final FlashDrawerLayoutBinding mainFlashDrawerInclude;
  @NonNull
  public final EbcAudioFloatingActionButton mainFlashFloatingActionButton;
  @NonNull
  public final EbcAudioButton mainSetPointButton;
  @NonNull
  public final EbcAudioButton mainVideoButton;
  @NonNull
  public final EbcAudioButton mainWatchTimeButton;
  @NonNull
  public final EbcAudioSwitch mainWatchTimeSwitch;
  @NonNull
  public final EbcAudioButton mainWebEventsButton;
  @NonNull
  public final EbcAudioButton mainYoyoFamilyButton;
  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private MainLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull EbcAudioButton mainAppEventsButton,
      @NonNull EbcAudioButton mainCheckInButton,
      @NonNull EbcAudioButton mainDeleteAccountButton,
      @NonNull DrawerLayout mainDrawerLayout,
      @NonNull FlashDrawerLayoutBinding mainFlashDrawerInclude,
      @NonNull EbcAudioFloatingActionButton mainFlashFloatingActionButton,
      @NonNull EbcAudioButton mainSetPointButton,
      @NonNull EbcAudioButton mainVideoButton,
      @NonNull EbcAudioButton mainWatchTimeButton,
      @NonNull EbcAudioSwitch mainWatchTimeSwitch,
      @NonNull EbcAudioButton mainWebEventsButton,
      @NonNull EbcAudioButton mainYoyoFamilyButton) {
    this.rootView = rootView;
    this.mainAppEventsButton = mainAppEventsButton;
    this.mainCheckInButton = mainCheckInButton;
    this.mainDeleteAccountButton = mainDeleteAccountButton;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainFlashDrawerInclude = mainFlashDrawerInclude;
    this.mainFlashFloatingActionButton = mainFlashFloatingActionButton;
    this.mainSetPointButton = mainSetPointButton;
    this.mainVideoButton = mainVideoButton;
    this.mainWatchTimeButton = mainWatchTimeButton;
    this.mainWatchTimeSwitch = mainWatchTimeSwitch;
    this.mainWebEventsButton = mainWebEventsButton;
    this.mainYoyoFamilyButton = mainYoyoFamilyButton;
  }
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // by hand afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out past the return to the throw below, with id
    // still holding the id last tried. So the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.mainAppEventsButton;
      EbcAudioButton mainAppEventsButton = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and gives null when none has the id.
      if (mainAppEventsButton == null) {
        break missingId;
      }

      id = R.id.mainCheckInButton;
      EbcAudioButton mainCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (mainCheckInButton == null) {
        break missingId;
      }

      id = R.id.mainDeleteAccountButton;
      EbcAudioButton mainDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (mainDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.mainFlashDrawerInclude;
      View mainFlashDrawerInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainFlashDrawerInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the lookups that follow.
      FlashDrawerLayoutBinding binding_mainFlashDrawerInclude = FlashDrawerLayoutBinding.bind(mainFlashDrawerInclude);

      id = R.id.mainFlashFloatingActionButton;
      EbcAudioFloatingActionButton mainFlashFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainFlashFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.mainSetPointButton;
      EbcAudioButton mainSetPointButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSetPointButton == null) {
        break missingId;
      }

      id = R.id.mainVideoButton;
      EbcAudioButton mainVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoButton == null) {
        break missingId;
      }

      id = R.id.mainWatchTimeButton;
      EbcAudioButton mainWatchTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (mainWatchTimeButton == null) {
        break missingId;
      }

      id = R.id.mainWatchTimeSwitch;
      EbcAudioSwitch mainWatchTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainWatchTimeSwitch == null) {
        break missingId;
      }

      id = R.id.mainWebEventsButton;
      EbcAudioButton mainWebEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (mainWebEventsButton == null) {
        break missingId;
      }

      id = R.id.mainYoyoFamilyButton;
      EbcAudioButton mainYoyoFamilyButton = ViewBindings.findChildViewById(rootView, id);
      if (mainYoyoFamilyButton == null) {
        break missingId;
      }

      // The root is the drawer itself, so it is cast rather than looked up.
      return new MainLayoutBinding((DrawerLayout) rootView, mainAppEventsButton, mainCheckInButton, mainDeleteAccountButton, (DrawerLayout) rootView, binding_mainFlashDrawerInclude, mainFlashFloatingActionButton, mainSetPointButton, mainVideoButton, mainWatchTimeButton, mainWatchTimeSwitch, mainWebEventsButton, mainYoyoFamilyButton);
    }
    // getResourceName gives the full name; for example, a missing mainVideoButton is reported as
    // tw.net.selvara.yoyotv:id/mainVideoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
