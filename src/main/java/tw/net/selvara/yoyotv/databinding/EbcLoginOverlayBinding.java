/*
 * Binds the views of the ebc_login_overlay layout to typed fields so callers reach them without
 * their own findViewById calls. Either inflate method inflates the layout and hands its root to
 * bind. bind looks up every required child by id in a fixed order, binds the two included layouts
 * through their own binding classes, and passes all results to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * binding is built only with every field filled. The root must be a ConstraintLayout, since bind
 * casts it to one.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;
import tw.net.selvara.yoyotv.components.EbcAudioTextView;
import tw.net.selvara.yoyotv.components.EbcHorizontalEditText;

/**
 * Holds the root plus one reference per required view of the login overlay. All of them are final
 * and set once by the private constructor, so the view tree a binding points at cannot be swapped
 * after bind returns.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class EbcLoginOverlayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which gives callers the ConstraintLayout type
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding object of an included layout, not a raw View, so the close button's own
     * children are reached through it.
     */
    @NonNull
    public final BaseOverlayCloseButtonBinding closeOverlayInclude;

    @NonNull
    public final EbcHorizontalEditText ebcLoginAccountEditText;

    @NonNull
    public final TextView ebcLoginAccountLabelTextView;

    @NonNull
    public final TextView ebcLoginAdjustmentTipsTextView;

    @NonNull
    public final ConstraintLayout ebcLoginBtnConstraintLayout;

    @NonNull
    public final ConstraintLayout ebcLoginContentConstraintLayout;

    @NonNull
    public final EbcAudioImageButton ebcLoginFbImageButton;

    @NonNull
    public final EbcAudioTextView ebcLoginForgotTextView;

    /**
     * Guidelines only position other children, but they are still required here: bind fails if
     * either one is absent.
     */
    @NonNull
    public final Guideline ebcLoginGuideline1;

    @NonNull
    public final Guideline ebcLoginGuideline2;

    @NonNull
    public final EbcAudioTextView ebcLoginJoinTextView;

    @NonNull
    public final ConstraintLayout ebcLoginOtherConstraintLayout;

    @NonNull
    public final EbcHorizontalEditText ebcLoginPasswordEditText;

    @NonNull
    public final TextView ebcLoginPasswordLabelTextView;

    @NonNull
    public final EbcAudioImageButton ebcLoginRecaptchaCodeImageButton;

    @NonNull
    public final ConstraintLayout ebcLoginRecaptchaConstraintLayout;

    @NonNull
    public final EbcHorizontalEditText ebcLoginRecaptchaInputEditText;

    @NonNull
    public final EbcAudioImageButton ebcLoginRecaptchaRefreshImageButton;

    @NonNull
    public final EbcAudioImageButton ebcLoginRecaptchaRefreshTextImageButton;

    @NonNull
    public final TextView ebcLoginRecaptchaTitleTextView;

    @NonNull
    public final EbcAudioImageButton ebcLoginSubmitImageButton;

    /**
     * Like closeOverlayInclude, this holds the included layout's binding rather than its root
     * view.
     */
    @NonNull
    public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

    /**
     * Private, so bind is the only way to create an instance. It just stores references that bind
     * has already checked for null, in the same order as the fields.
     */
    private EbcLoginOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseOverlayCloseButtonBinding closeOverlayInclude,
            @NonNull EbcHorizontalEditText ebcLoginAccountEditText,
            @NonNull TextView ebcLoginAccountLabelTextView,
            @NonNull TextView ebcLoginAdjustmentTipsTextView,
            @NonNull ConstraintLayout ebcLoginBtnConstraintLayout,
            @NonNull ConstraintLayout ebcLoginContentConstraintLayout,
            @NonNull EbcAudioImageButton ebcLoginFbImageButton,
            @NonNull EbcAudioTextView ebcLoginForgotTextView,
            @NonNull Guideline ebcLoginGuideline1, @NonNull Guideline ebcLoginGuideline2,
            @NonNull EbcAudioTextView ebcLoginJoinTextView,
            @NonNull ConstraintLayout ebcLoginOtherConstraintLayout,
            @NonNull EbcHorizontalEditText ebcLoginPasswordEditText,
            @NonNull TextView ebcLoginPasswordLabelTextView,
            @NonNull EbcAudioImageButton ebcLoginRecaptchaCodeImageButton,
            @NonNull ConstraintLayout ebcLoginRecaptchaConstraintLayout,
            @NonNull EbcHorizontalEditText ebcLoginRecaptchaInputEditText,
            @NonNull EbcAudioImageButton ebcLoginRecaptchaRefreshImageButton,
            @NonNull EbcAudioImageButton ebcLoginRecaptchaRefreshTextImageButton,
            @NonNull TextView ebcLoginRecaptchaTitleTextView,
            @NonNull EbcAudioImageButton ebcLoginSubmitImageButton,
            @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
        this.rootView = rootView;
        this.closeOverlayInclude = closeOverlayInclude;
        this.ebcLoginAccountEditText = ebcLoginAccountEditText;
        this.ebcLoginAccountLabelTextView = ebcLoginAccountLabelTextView;
        this.ebcLoginAdjustmentTipsTextView = ebcLoginAdjustmentTipsTextView;
        this.ebcLoginBtnConstraintLayout = ebcLoginBtnConstraintLayout;
        this.ebcLoginContentConstraintLayout = ebcLoginContentConstraintLayout;
        this.ebcLoginFbImageButton = ebcLoginFbImageButton;
        this.ebcLoginForgotTextView = ebcLoginForgotTextView;
        this.ebcLoginGuideline1 = ebcLoginGuideline1;
        this.ebcLoginGuideline2 = ebcLoginGuideline2;
        this.ebcLoginJoinTextView = ebcLoginJoinTextView;
        this.ebcLoginOtherConstraintLayout = ebcLoginOtherConstraintLayout;
        this.ebcLoginPasswordEditText = ebcLoginPasswordEditText;
        this.ebcLoginPasswordLabelTextView = ebcLoginPasswordLabelTextView;
        this.ebcLoginRecaptchaCodeImageButton = ebcLoginRecaptchaCodeImageButton;
        this.ebcLoginRecaptchaConstraintLayout = ebcLoginRecaptchaConstraintLayout;
        this.ebcLoginRecaptchaInputEditText = ebcLoginRecaptchaInputEditText;
        this.ebcLoginRecaptchaRefreshImageButton = ebcLoginRecaptchaRefreshImageButton;
        this.ebcLoginRecaptchaRefreshTextImageButton = ebcLoginRecaptchaRefreshTextImageButton;
        this.ebcLoginRecaptchaTitleTextView = ebcLoginRecaptchaTitleTextView;
        this.ebcLoginSubmitImageButton = ebcLoginSubmitImageButton;
        this.loadingProgressInclude = loadingProgressInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; the ConstraintLayout return type narrows the View
        // declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static EbcLoginOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbcLoginOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root.
        // Attaching is left to the step below, so inflate gets back the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.ebc_login_overlay, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static EbcLoginOverlayBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        // id always holds the last id tried, so after a break it is the first missing one in
        // lookup order. For example, if the account field and label exist but
        // ebcLoginAdjustmentTipsTextView does not, id stays at
        // R.id.ebcLoginAdjustmentTipsTextView, later lookups never run, and the message names that
        // entry.
        missingId: {
            id = R.id.closeOverlayInclude;
            View closeOverlayInclude = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other lookups, this null check wraps all of the remaining work. A missing
            // close-button include skips straight to the throw with id still at
            // R.id.closeOverlayInclude.
            if (closeOverlayInclude != null) {
                // The include is bound at once by its own binding class. If that bind throws, none
                // of the remaining lookups run.
                BaseOverlayCloseButtonBinding binding_closeOverlayInclude = BaseOverlayCloseButtonBinding.bind(closeOverlayInclude);
                id = R.id.ebcLoginAccountEditText;
                // findChildViewById returns the view cast to the declared local type. A view with
                // this id but a different class fails with ClassCastException, not with the
                // missing-view error.
                EbcHorizontalEditText ebcLoginAccountEditText = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginAccountEditText == null) {
                    break missingId;
                }

                id = R.id.ebcLoginAccountLabelTextView;
                TextView ebcLoginAccountLabelTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginAccountLabelTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginAdjustmentTipsTextView;
                TextView ebcLoginAdjustmentTipsTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginAdjustmentTipsTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginBtnConstraintLayout;
                ConstraintLayout ebcLoginBtnConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginBtnConstraintLayout == null) {
                    break missingId;
                }

                id = R.id.ebcLoginContentConstraintLayout;
                ConstraintLayout ebcLoginContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginContentConstraintLayout == null) {
                    break missingId;
                }

                id = R.id.ebcLoginFbImageButton;
                EbcAudioImageButton ebcLoginFbImageButton = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginFbImageButton == null) {
                    break missingId;
                }

                id = R.id.ebcLoginForgotTextView;
                EbcAudioTextView ebcLoginForgotTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginForgotTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginGuideline1;
                Guideline ebcLoginGuideline1 = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginGuideline1 == null) {
                    break missingId;
                }

                id = R.id.ebcLoginGuideline2;
                Guideline ebcLoginGuideline2 = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginGuideline2 == null) {
                    break missingId;
                }

                id = R.id.ebcLoginJoinTextView;
                EbcAudioTextView ebcLoginJoinTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginJoinTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginOtherConstraintLayout;
                ConstraintLayout ebcLoginOtherConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginOtherConstraintLayout == null) {
                    break missingId;
                }

                id = R.id.ebcLoginPasswordEditText;
                EbcHorizontalEditText ebcLoginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginPasswordEditText == null) {
                    break missingId;
                }

                id = R.id.ebcLoginPasswordLabelTextView;
                TextView ebcLoginPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginPasswordLabelTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaCodeImageButton;
                EbcAudioImageButton ebcLoginRecaptchaCodeImageButton = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaCodeImageButton == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaConstraintLayout;
                ConstraintLayout ebcLoginRecaptchaConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaConstraintLayout == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaInputEditText;
                EbcHorizontalEditText ebcLoginRecaptchaInputEditText = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaInputEditText == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaRefreshImageButton;
                EbcAudioImageButton ebcLoginRecaptchaRefreshImageButton = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaRefreshImageButton == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaRefreshTextImageButton;
                EbcAudioImageButton ebcLoginRecaptchaRefreshTextImageButton = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaRefreshTextImageButton == null) {
                    break missingId;
                }

                id = R.id.ebcLoginRecaptchaTitleTextView;
                TextView ebcLoginRecaptchaTitleTextView = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginRecaptchaTitleTextView == null) {
                    break missingId;
                }

                id = R.id.ebcLoginSubmitImageButton;
                EbcAudioImageButton ebcLoginSubmitImageButton = ViewBindings.findChildViewById(rootView, id);
                if (ebcLoginSubmitImageButton == null) {
                    break missingId;
                }

                id = R.id.loadingProgressInclude;
                // Kept as a plain View because it is the include's root; it is wrapped by its
                // binding class below rather than stored directly.
                View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
                if (loadingProgressInclude == null) {
                    break missingId;
                }
                BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

                // Reached only when all twenty-two lookups succeed. The root is cast rather than
                // looked up, so a root that is not a ConstraintLayout fails here, after every
                // child was found.
                return new EbcLoginOverlayBinding((ConstraintLayout) rootView, binding_closeOverlayInclude, ebcLoginAccountEditText, ebcLoginAccountLabelTextView, ebcLoginAdjustmentTipsTextView, ebcLoginBtnConstraintLayout, ebcLoginContentConstraintLayout, ebcLoginFbImageButton, ebcLoginForgotTextView, ebcLoginGuideline1, ebcLoginGuideline2, ebcLoginJoinTextView, ebcLoginOtherConstraintLayout, ebcLoginPasswordEditText, ebcLoginPasswordLabelTextView, ebcLoginRecaptchaCodeImageButton, ebcLoginRecaptchaConstraintLayout, ebcLoginRecaptchaInputEditText, ebcLoginRecaptchaRefreshImageButton, ebcLoginRecaptchaRefreshTextImageButton, ebcLoginRecaptchaTitleTextView, ebcLoginSubmitImageButton, binding_loadingProgressInclude);
            }
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // is readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
