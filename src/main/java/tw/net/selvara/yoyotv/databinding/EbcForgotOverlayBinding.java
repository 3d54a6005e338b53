/*
 * Ties the forgot overlay's layout to typed fields that EbcForgotDialogFragment reads. inflate
 * builds the layout, optionally attaches it to the given parent, and passes the root to bind. bind
 * checks each required id in a fixed order, binds the close button and loading overlay through
 * their own classes, and either returns the holder or throws a NullPointerException naming the
 * first id it couldn't find. Once built, the holder's fields never change.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;
import tw.net.selvara.yoyotv.components.EbcHorizontalEditText;

/**
 * Holds the views of R.layout.ebc_forgot_overlay that EbcForgotDialogFragment uses. The close
 * button and the loading overlay are nested bindings of their included layouts.
 */
public final class EbcForgotOverlayBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  /**
   * getText on EbcHorizontalEditText never returns null, so the entered account can be read
   * directly.
   */
  @NonNull
  public final EbcHorizontalEditText ebcForgotAccountEditText;

  @NonNull
  public final EbcAudioImageButton ebcForgotRecaptchaCodeImageButton;

  /**
   * Same class as the account field, so the captcha input's text is also read without a null
   * check.
   */
  @NonNull
  public final EbcHorizontalEditText ebcForgotRecaptchaInputEditText;

  @NonNull
  public final EbcAudioImageButton ebcForgotRecaptchaRefreshImageButton;

  @NonNull
  public final EbcAudioImageButton ebcForgotRecaptchaRefreshTextImageButton;

  /**
   * Typed as EbcAudioImageButton, so a view of another class at this id makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final EbcAudioImageButton ebcForgotSubmitImageButton;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  /**
   * Private, so every instance comes from bind after all nine values were found.
   */
  private EbcForgotOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude,
      @NonNull EbcHorizontalEditText ebcForgotAccountEditText,
      @NonNull EbcAudioImageButton ebcForgotRecaptchaCodeImageButton,
      @NonNull EbcHorizontalEditText ebcForgotRecaptchaInputEditText,
      @NonNull EbcAudioImageButton ebcForgotRecaptchaRefreshImageButton,
      @NonNull EbcAudioImageButton ebcForgotRecaptchaRefreshTextImageButton,
      @NonNull EbcAudioImageButton ebcForgotSubmitImageButton,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
    this.rootView = rootView;
    this.closeOverlayInclude = closeOverlayInclude;
    this.ebcForgotAccountEditText = ebcForgotAccountEditText;
    this.ebcForgotRecaptchaCodeImageButton = ebcForgotRecaptchaCodeImageButton;
    this.ebcForgotRecaptchaInputEditText = ebcForgotRecaptchaInputEditText;
    this.ebcForgotRecaptchaRefreshImageButton = ebcForgotRecaptchaRefreshImageButton;
    this.ebcForgotRecaptchaRefreshTextImageButton = ebcForgotRecaptchaRefreshTextImageButton;
    this.ebcForgotSubmitImageButton = ebcForgotSubmitImageButton;
    this.loadingProgressInclude = loadingProgressInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbcForgotOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from its layout_ attributes and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbcForgotOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog fragment passes its container only for layout params; addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.ebc_forgot_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a view is missing, the parent already holds the root
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks only among rootView's descendants; each check runs only after the previous one found its
   * view.
   */
  @NonNull
  public static EbcForgotOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break in this block leads to the single throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.closeOverlayInclude;
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // The nested bind casts the included root to EbcAudioImageButton and can throw before the
      // checks below run.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      // Reached only if the nested close-button bind returned without throwing.
      id = R.id.ebcForgotAccountEditText;
      EbcHorizontalEditText ebcForgotAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotAccountEditText == null) {
        break missingId;
      }

      id = R.id.ebcForgotRecaptchaCodeImageButton;
      EbcAudioImageButton ebcForgotRecaptchaCodeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotRecaptchaCodeImageButton == null) {
        break missingId;
      }

      id = R.id.ebcForgotRecaptchaInputEditText;
      EbcHorizontalEditText ebcForgotRecaptchaInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotRecaptchaInputEditText == null) {
        break missingId;
      }

      id = R.id.ebcForgotRecaptchaRefreshImageButton;
      EbcAudioImageButton ebcForgotRecaptchaRefreshImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotRecaptchaRefreshImageButton == null) {
        break missingId;
      }

      id = R.id.ebcForgotRecaptchaRefreshTextImageButton;
      EbcAudioImageButton ebcForgotRecaptchaRefreshTextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotRecaptchaRefreshTextImageButton == null) {
        break missingId;
      }

      id = R.id.ebcForgotSubmitImageButton;
      EbcAudioImageButton ebcForgotSubmitImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcForgotSubmitImageButton == null) {
        break missingId;
      }

      // The include id is shared with the other overlays; its own binding supplies the overlay's
      // inner views.
      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      // Every lookup passed, so each argument is non-null; the root cast matches getRoot's
      // declared type.
      return new EbcForgotOverlayBinding((ConstraintLayout) rootView, binding_closeOverlayInclude,
          ebcForgotAccountEditText, ebcForgotRecaptchaCodeImageButton,
          ebcForgotRecaptchaInputEditText, ebcForgotRecaptchaRefreshImageButton,
          ebcForgotRecaptchaRefreshTextImageButton, ebcForgotSubmitImageButton,
          binding_loadingProgressInclude);
    }
    // id is the last one tried, so the message names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking ebcForgotRecaptchaInputEditText fails with that id's resource
    // name once the close button, the account field and the captcha image were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
