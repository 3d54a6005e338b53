/*
 * Binds the views of the check_in_item layout, whose root is an EbcCardView, to typed fields. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up six required
 * children by id in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws, naming the first missing id.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;
import tw.net.selvara.yoyotv.components.EbcAudioButton;
import tw.net.selvara.yoyotv.components.EbcCardView;

/**
 * A view binding object for a component's layout file.
 *
 * <p>Instances should be obtained from one of {@code inflate} methods or
 * {@code bind} methods in another binding class that includes this binding.
 */
public final class CheckInItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; checkInItemMainImageCardView is a separate EbcCardView that
   * bind finds by id, not this root.
   */
  @NonNull
  private final EbcCardView rootView;

  @NonNull
  public final ConstraintLayout checkInItemConstraintLayout;

  @NonNull
  public final TextView checkInItemDateShowTextView;

  @NonNull
  public final EbcAudioButton checkInItemDetailsClickButton;

  @NonNull
  public final EbcCardView checkInItemMainImageCardView;

  @NonNull
  public final ImageView checkInItemMainImageView;

  @NonNull
  public final EbcAudioButton checkInItemOperationButton;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private CheckInItemBinding(@NonNull EbcCardView rootView,
      @NonNull ConstraintLayout checkInItemConstraintLayout,
      @NonNull TextView checkInItemDateShowTextView,
      @NonNull EbcAudioButton checkInItemDetailsClickButton,
      @NonNull EbcCardView checkInItemMainImageCardView,
      @NonNull ImageView checkInItemMainImageView,
      @NonNull EbcAudioButton checkInItemOperationButton) {
    this.rootView = rootView;
    this.checkInItemConstraintLayout = checkInItemConstraintLayout;
    this.checkInItemDateShowTextView = checkInItemDateShowTextView;
    this.checkInItemDetailsClickButton = checkInItemDetailsClickButton;
    this.checkInItemMainImageCardView = checkInItemMainImageCardView;
    this.checkInItemMainImageView = checkInItemMainImageView;
    this.checkInItemOperationButton = checkInItemOperationButton;
  }

  @Override
  @NonNull
  public EbcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and the parent only supplies layout parameters.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CheckInItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the id that failed, so the throw below
    // reports the first missing view in the order written. For example, if both the date text view
    // and the operation button are absent, the date text view is named.
    missingId: {
      id = R.id.checkInItemConstraintLayout;
      ConstraintLayout checkInItemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkInItemDateShowTextView;
      TextView checkInItemDateShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemDateShowTextView == null) {
        break missingId;
      }

      id = R.id.checkInItemDetailsClickButton;
      EbcAudioButton checkInItemDetailsClickButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemDetailsClickButton == null) {
        break missingId;
      }

      id = R.id.checkInItemMainImageCardView;
      EbcCardView checkInItemMainImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemMainImageCardView == null) {
        break missingId;
      }

      id = R.id.checkInItemMainImageView;
      ImageView checkInItemMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemMainImageView == null) {
        break missingId;
      }

      id = R.id.checkInItemOperationButton;
      EbcAudioButton checkInItemOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInItemOperationButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be an EbcCardView; any other type throws
      // ClassCastException here, after all the children were found.
      return new CheckInItemBinding((EbcCardView) rootView, checkInItemConstraintLayout,
          checkInItemDateShowTextView, checkInItemDetailsClickButton, checkInItemMainImageCardView,
          checkInItemMainImageView, checkInItemOperationButton);
    }
    // This is reached only by a break. The message carries the full resource name, for example
    // "tw.net.selvara.yoyotv:id/checkInItemOperationButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child surfaces as NullPointerException with the full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
