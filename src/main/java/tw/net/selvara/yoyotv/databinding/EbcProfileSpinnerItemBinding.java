/*
 * Wraps the ebc_profile_spinner_item layout, whose root is itself a TextView. The binding
 * therefore holds only that root, and bind looks up no children. inflate builds the layout and
 * passes it to bind, which rejects null and casts the root to TextView.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.net.selvara.yoyotv.R;

public final class EbcProfileSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private EbcProfileSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EbcProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbcProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ebc_profile_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbcProfileSpinnerItemBinding bind(@NonNull View rootView) {
        // Checked explicitly despite @NonNull. Casting null would succeed and leave getRoot
        // returning null, so a null root instead fails here with the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EbcProfileSpinnerItemBinding((TextView) rootView);
    }
}
