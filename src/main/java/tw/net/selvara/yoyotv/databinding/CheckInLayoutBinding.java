/*
 * Gives typed access to the check-in screen's views. inflate builds the layout, attaches it only
 * when asked, and passes the root to bind. bind finds each required view among the root's
 * descendants and builds the holder, or throws a NullPointerException naming the first missing id.
 * Callers may also call bind directly on a view they inflated themselves.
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
import tw.net.selvara.yoyotv.components.EbcAudioImageButton;

/**
 * Holds the views of R.layout.check_in_layout. checkInConstraintLayout is the root itself, and the
 * two include fields are nested bindings.
 */
public final class CheckInLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkInConstraintLayout;

  @NonNull
  public final ImageView checkInEmptyTextImageView;

  @NonNull
  public final ImageView checkInEmptyYoyoManImageView;

  /**
   * Typed as the app's EbcAudioImageButton, so a view of another class at this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EbcAudioImageButton checkInPromptImageButton;

  /**
   * A binding, not a view; the included root is reached through its own getRoot.
   */
  @NonNull
  public final BaseHorizontalRecyclerviewLinearBinding checkInRecyclerViewLinearInclude;

  @NonNull
  public final BaseLoadingProgressbarOverlayBinding loadingProgressInclude;

  /**
   * Private, so an instance only comes from bind, which has already checked every field for null.
   */
  private CheckInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkInConstraintLayout,
      @NonNull ImageView checkInEmptyTextImageView,
      @NonNull ImageView checkInEmptyYoyoManImageView,
      @NonNull EbcAudioImageButton checkInPromptImageButton,
      @NonNull BaseHorizontalRecyclerviewLinearBinding checkInRecyclerViewLinearInclude,
      @NonNull BaseLoadingProgressbarOverlayBinding loadingProgressInclude) {
    this.rootView = rootView;
    this.checkInConstraintLayout = checkInConstraintLayout;
    this.checkInEmptyTextImageView = checkInEmptyTextImageView;
    this.checkInEmptyYoyoManImageView = checkInEmptyYoyoManImageView;
    this.checkInPromptImageButton = checkInPromptImageButton;
    this.checkInRecyclerViewLinearInclude = checkInRecyclerViewLinearInclude;
    this.loadingProgressInclude = loadingProgressInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * findChildViewById searches rootView's descendants, not rootView itself, which is why the root
   * field is taken straight from the argument.
   */
  @NonNull
  public static CheckInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump with break to the single throw after it.
    missingId: {
      // The root itself stands for this field, so it needs no lookup. The cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout checkInConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.checkInEmptyTextImageView;
      ImageView checkInEmptyTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEmptyTextImageView == null) {
        break missingId;
      }

      id = R.id.checkInEmptyYoyoManImageView;
      ImageView checkInEmptyYoyoManImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInEmptyYoyoManImageView == null) {
        break missingId;
      }

      id = R.id.checkInPromptImageButton;
      EbcAudioImageButton checkInPromptImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInPromptImageButton == null) {
        break missingId;
      }

      id = R.id.checkInRecyclerViewLinearInclude;
      // An included layout is found by the id on its include tag, then handed whole to its own
      // binding.
      View checkInRecyclerViewLinearInclude = ViewBindings.findChildViewById(rootView, id);
      if (checkInRecyclerViewLinearInclude == null) {
        break missingId;
      }
      // The nested bind casts the included root to EbcRecyclerView.
      BaseHorizontalRecyclerviewLinearBinding binding_checkInRecyclerViewLinearInclude = BaseHorizontalRecyclerviewLinearBinding.bind(checkInRecyclerViewLinearInclude);

      id = R.id.loadingProgressInclude;
      View loadingProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressInclude == null) {
        break missingId;
      }
      BaseLoadingProgressbarOverlayBinding binding_loadingProgressInclude = BaseLoadingProgressbarOverlayBinding.bind(loadingProgressInclude);

      // Reached only when every lookup succeeded, so no field is null.
      return new CheckInLayoutBinding((ConstraintLayout) rootView, checkInConstraintLayout,
          checkInEmptyTextImageView, checkInEmptyYoyoManImageView, checkInPromptImageButton,
          binding_checkInRecyclerViewLinearInclude, binding_loadingProgressInclude);
    }
    // id is the last one tried, so the message names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the prompt button fails with the resource name of
    // checkInPromptImageButton, after both image views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
