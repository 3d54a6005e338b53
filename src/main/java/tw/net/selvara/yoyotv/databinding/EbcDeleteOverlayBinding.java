/*
 * Ties the delete overlay's layout to typed fields. inflate builds the layout with the caller's
 * container for layout params and passes the root to bind. bind finds every required view by id in
 * a fixed order and binds the two included layouts through their own classes. It then returns the
 * holder, or throws a NullPointerException naming the first missing id. The holder's fields are
 * final and never null once bind returns.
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
import tw.net.selvara.yoyotv.components.EbcHorizontalEditText;

/**
 * Holds the views of R.layout.ebc_delete_overlay that EbcDeleteDialogFragment uses. The close
 * button and the loading overlay are nested bindings of their included layouts.
 */
public final class EbcDeleteOverlayBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout, so the layout's root must be one or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the close button itself is reached through its fields.
   */
  @NonNull
  public final BaseOverlayCloseButtonBinding closeOverlayInclude;

  @NonNull
  public final TextView confirmDeleteAccountShow;

  @NonNull
  public final EbcAudioImageButton ebcDeleteRecaptchaCodeImageButton;

  /**
   * Typed as EbcHorizontalEditText, whose getText returns a non-null Editable, so callers can read
   * the typed input without a null check.
   */
  @NonNull
  public final EbcHorizontalEditText ebcDeleteRecaptchaInputEditText;

  @NonNull
  public final EbcAudioImageButton ebcDeleteRecaptchaRefreshImageButton;

  @NonNull
  public final EbcAudioImageButton ebcDeleteRecaptchaRefreshTextImageButton;

  @NonNull
  public final EbcAudioImageButton ebcDeleteSubmitImageButton;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  /**
   * Private, so an instance only comes from bind after every view was found.
   */
  private EbcDeleteOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude,
      @NonNull TextView confirmDeleteAccountShow,
      @NonNull EbcAudioImageButton ebcDeleteRecaptchaCodeImageButton,
      @NonNull EbcHorizontalEditText ebcDeleteRecaptchaInputEditText,
      @NonNull EbcAudioImageButton ebcDeleteRecaptchaRefreshImageButton,
      @NonNull EbcAudioImageButton ebcDeleteRecaptchaRefreshTextImageButton,
      @NonNull EbcAudioImageButton ebcDeleteSubmitImageButton,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
    this.rootView = rootView;
    this.closeOverlayInclude = closeOverlayInclude;
    this.confirmDeleteAccountShow = confirmDeleteAccountShow;
    this.ebcDeleteRecaptchaCodeImageButton = ebcDeleteRecaptchaCodeImageButton;
    this.ebcDeleteRecaptchaInputEditText = ebcDeleteRecaptchaInputEditText;
    this.ebcDeleteRecaptchaRefreshImageButton = ebcDeleteRecaptchaRefreshImageButton;
    this.ebcDeleteRecaptchaRefreshTextImageButton = ebcDeleteRecaptchaRefreshTextImageButton;
    this.ebcDeleteSubmitImageButton = ebcDeleteSubmitImageButton;
    this.loadingProgressInclude = loadingProgressInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbcDeleteOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbcDeleteOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog fragment passes its container only for layout params; addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.ebc_delete_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent
    // when it throws.
    return bind(root);
  }

  /**
   * Searches rootView's descendants in the order of the checks below and stops at the first view
   * it can't find.
   */
  @NonNull
  public static EbcDeleteOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup leave by break and fall through to the one throw
    // after it.
    missingId: {
      id = R.id.closeOverlayInclude;
      View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlayInclude == null) {
        break missingId;
      }
      // The nested bind casts the included root to EbcAudioImageButton and can throw before the
      // checks below run.
      BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);

      // Reached only if the nested close-button bind returned.
      id = R.id.confirmDeleteAccountShow;
      TextView confirmDeleteAccountShow = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountShow == null) {
        break missingId;
      }

      id = R.id.ebcDeleteRecaptchaCodeImageButton;
      EbcAudioImageButton ebcDeleteRecaptchaCodeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcDeleteRecaptchaCodeImageButton == null) {
        break missingId;
      }

      // The cast to EbcHorizontalEditText happens on assignment, so a plain EditText at this id
      // throws ClassCastException here instead of the NullPointerException below.
      id = R.id.ebcDeleteRecaptchaInputEditText;
      EbcHorizontalEditText ebcDeleteRecaptchaInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (ebcDeleteRecaptchaInputEditText == null) {
        break missingId;
      }

      id = R.id.ebcDeleteRecaptchaRefreshImageButton;
      EbcAudioImageButton ebcDeleteRecaptchaRefreshImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcDeleteRecaptchaRefreshImageButton == null) {
        break missingId;
      }

      id = R.id.ebcDeleteRecaptchaRefreshTextImageButton;
      EbcAudioImageButton ebcDeleteRecaptchaRefreshTextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcDeleteRecaptchaRefreshTextImageButton == null) {
        break missingId;
      }

      id = R.id.ebcDeleteSubmitImageButton;
      EbcAudioImageButton ebcDeleteSubmitImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ebcDeleteSubmitImageButton == null) {
        break missingId;
      }

      // The same include id serves the check-in screen and the forgot overlay, each binding it to
      // its own loading overlay.
      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      // All lookups passed, so every argument is non-null; the root cast matches the type that
      // getRoot returns.
      return new EbcDeleteOverlayBinding((ConstraintLayout) rootView, binding_closeOverlayInclude,
          confirmDeleteAccountShow, ebcDeleteRecaptchaCodeImageButton,
          ebcDeleteRecaptchaInputEditText, ebcDeleteRecaptchaRefreshImageButton,
          ebcDeleteRecaptchaRefreshTextImageButton, ebcDeleteSubmitImageButton,
          binding_loadingProgressInclude);
    }
    // id is the last one tried, so the message names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks the submit button, the message names
    // ebcDeleteSubmitImageButton's resource, after six views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
