/*
 * Gives typed access to a titled horizontal row: a card view, a text view and an included
 * horizontal list layout, all inside a ConstraintLayout root. bind looks up the three children in
 * order, wrapping the include in its own binding, and throws with the first absent view's resource
 * name. Both inflate overloads create the view tree and end in bind.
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
import tw.net.selvara.yoyotv.components.EbcCardView;

public final class VideoCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcCardView videoCategoryListCardView;

  /**
   * A nested binding for the included horizontal list layout; its own fields reach that layout's
   * children.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding videoCategoryListInclude;

  @NonNull
  public final TextView videoCategoryListTextView;

  private VideoCategoryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcCardView videoCategoryListCardView,
      @NonNull BaseHorizontalRecyclerviewLinearBinding videoCategoryListInclude,
      @NonNull TextView videoCategoryListTextView) {
    this.rootView = rootView;
    this.videoCategoryListCardView = videoCategoryListCardView;
    this.videoCategoryListInclude = videoCategoryListInclude;
    this.videoCategoryListTextView = videoCategoryListTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; getting back the inflated root rather than the
    // parent is what lets bind receive the row itself.
    View root = inflater.inflate(R.layout.video_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.videoCategoryListCardView;
      EbcCardView videoCategoryListCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListCardView == null) {
        break missingId;
      }

      id = R.id.videoCategoryListInclude;
      View videoCategoryListInclude = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListInclude == null) {
        break missingId;
      }
      // Delegates to the included layout's bind, which can throw its own missing-view error naming
      // an id inside the include.
      BaseHorizontalRecyclerviewLinearBinding binding_videoCategoryListInclude = BaseHorizontalRecyclerviewLinearBinding.bind(videoCategoryListInclude);

      id = R.id.videoCategoryListTextView;
      TextView videoCategoryListTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryListTextView == null) {
        break missingId;
      }

      return new VideoCategoryListLayoutBinding((ConstraintLayout) rootView,
          videoCategoryListCardView, binding_videoCategoryListInclude, videoCategoryListTextView);
    }
    // Reached only through a break, when id holds the first missing child's id; the name lookup
    // turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
