/*
 * Wraps the ebc_profile_spinner_list layout, a lone TextView with no children to look up. Both
 * inflate paths end in bind, which refuses a null root and casts the root to TextView; a root of
 * another class fails with ClassCastException.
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

public final class EbcProfileSpinnerListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private EbcProfileSpinnerListBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EbcProfileSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EbcProfileSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, the root is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ebc_profile_spinner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EbcProfileSpinnerListBinding bind(@NonNull View rootView) {
        // Guards the cast below, which would accept null and produce a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EbcProfileSpinnerListBinding((TextView) rootView);
    }
}
