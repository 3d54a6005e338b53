/*
 * Binds the flash_drawer_layout views: two image views and an included vertical recycler layout
 * under a ConstraintLayout root. inflate builds the layout and calls bind, which looks up the
 * three children in order and wraps the include in its own binding class. bind constructs the
 * binding only when all three are present; otherwise the first absent id is named in a
 * NullPointerException.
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

public final class FlashDrawerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView flashDrawerLayoutCloseImageView;

    @NonNull
    public final ImageView flashDrawerLayoutImageView;

    /**
     * Stored as the include's binding rather than a View, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final BaseVerticalRecyclerviewLinearBinding flashDrawerLayoutRecyclerViewLinearInclude;

    private FlashDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView flashDrawerLayoutCloseImageView,
            @NonNull ImageView flashDrawerLayoutImageView,
            @NonNull BaseVerticalRecyclerviewLinearBinding flashDrawerLayoutRecyclerViewLinearInclude) {
        this.rootView = rootView;
        this.flashDrawerLayoutCloseImageView = flashDrawerLayoutCloseImageView;
        this.flashDrawerLayoutImageView = flashDrawerLayoutImageView;
        this.flashDrawerLayoutRecyclerViewLinearInclude = flashDrawerLayoutRecyclerViewLinearInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets LayoutInflater build the root's layout params
        // for that parent, and inflate returns the layout root itself. Attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.flash_drawer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashDrawerLayoutBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Lookups run close button, image, then include. For example, if both image views
            // exist but the include is missing, id stays at
            // R.id.flashDrawerLayoutRecyclerViewLinearInclude and the message names it.
            id = R.id.flashDrawerLayoutCloseImageView;
            ImageView flashDrawerLayoutCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (flashDrawerLayoutCloseImageView == null) {
                break missingId;
            }

            id = R.id.flashDrawerLayoutImageView;
            ImageView flashDrawerLayoutImageView = ViewBindings.findChildViewById(rootView, id);
            if (flashDrawerLayoutImageView == null) {
                break missingId;
            }

            id = R.id.flashDrawerLayoutRecyclerViewLinearInclude;
            View flashDrawerLayoutRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
            if (flashDrawerLayoutRecyclerViewLinearInclude == null) {
                break missingId;
            }
            // The include is bound only after its null check, so this call never receives null. If
            // it throws, bind ends before this binding is built.
            BaseVerticalRecyclerviewLinearBinding binding_flashDrawerLayoutRecyclerViewLinearInclude = BaseVerticalRecyclerviewLinearBinding.bind(flashDrawerLayoutRecyclerViewLinearInclude);

            // Reached only when all three lookups succeed; a root that is not a ConstraintLayout
            // fails at this cast with ClassCastException.
            return new FlashDrawerLayoutBinding((ConstraintLayout) rootView, flashDrawerLayoutCloseImageView, flashDrawerLayoutImageView, binding_flashDrawerLayoutRecyclerViewLinearInclude);
        }
        // getResourceName converts the int id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
