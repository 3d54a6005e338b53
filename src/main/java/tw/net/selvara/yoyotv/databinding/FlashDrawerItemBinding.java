/*
 * Binds the flash_drawer_item layout, a card whose single required child is a TextView. inflate
 * passes the inflated root to bind, which finds that child by id. If the child is absent, bind
 * throws a NullPointerException naming the id; otherwise it wraps the root cast to EbcCardView.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcCardView;

public final class FlashDrawerItemBinding implements ViewBinding {
    @NonNull
    private final EbcCardView rootView;

    /**
     * The only child this binding exposes, and the one lookup bind requires to succeed.
     */
    @NonNull
    public final TextView mainFlashItemTextView;

    private FlashDrawerItemBinding(@NonNull EbcCardView rootView,
            @NonNull TextView mainFlashItemTextView) {
        this.rootView = rootView;
        this.mainFlashItemTextView = mainFlashItemTextView;
    }

    @Override
    @NonNull
    public EbcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching happens below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.flash_drawer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashDrawerItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.mainFlashItemTextView;
            TextView mainFlashItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainFlashItemTextView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a view of another class fails here with
            // ClassCastException even when the text view was found.
            return new FlashDrawerItemBinding((EbcCardView) rootView, mainFlashItemTextView);
        }
        // With only one lookup, id here is always R.id.mainFlashItemTextView, so the message
        // always names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
