/*
 * Binds the screen inflated from set_point_finish_layout, a ConstraintLayout root holding an
 * EbcAudioActivityBackImageButton and three ImageViews. inflate produces the root and passes it to
 * bind, which resolves the four children in field order. bind returns a binding with every field
 * set, or throws naming the first child not found.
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
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton;

public final class SetPointFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EbcAudioActivityBackImageButton setPointFinishActivityBackImageView;

  @NonNull
  public final ImageView setPointFinishLogoImageView;

  @NonNull
  public final ImageView setPointFinishTextImageView;

  @NonNull
  public final ImageView setPointFinishYoyoManImageView;

  private SetPointFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EbcAudioActivityBackImageButton setPointFinishActivityBackImageView,
      @NonNull ImageView setPointFinishLogoImageView,
      @NonNull ImageView setPointFinishTextImageView,
      @NonNull ImageView setPointFinishYoyoManImageView) {
    this.rootView = rootView;
    this.setPointFinishActivityBackImageView = setPointFinishActivityBackImageView;
    this.setPointFinishLogoImageView = setPointFinishLogoImageView;
    this.setPointFinishTextImageView = setPointFinishTextImageView;
    this.setPointFinishYoyoManImageView = setPointFinishYoyoManImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPointFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPointFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, since attaching through the inflater would return
    // the parent rather than the root that bind must receive.
    View root = inflater.inflate(R.layout.set_point_finish_layout, parent, false);
    if (attachToParent) {
      // Only executed for attachToParent true, so a null parent is allowed only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPointFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out with id holding the view just searched. For example, with the
    // back button and logo present but the text image missing, the message names
    // setPointFinishTextImageView and the last image view is not searched.
    missingId: {
      id = R.id.setPointFinishActivityBackImageView;
      EbcAudioActivityBackImageButton setPointFinishActivityBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointFinishActivityBackImageView == null) {
        break missingId;
      }

      id = R.id.setPointFinishLogoImageView;
      ImageView setPointFinishLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointFinishLogoImageView == null) {
        break missingId;
      }

      id = R.id.setPointFinishTextImageView;
      ImageView setPointFinishTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointFinishTextImageView == null) {
        break missingId;
      }

      id = R.id.setPointFinishYoyoManImageView;
      ImageView setPointFinishYoyoManImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPointFinishYoyoManImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, regardless of
      // whether the children matched.
      return new SetPointFinishLayoutBinding((ConstraintLayout) rootView,
          setPointFinishActivityBackImageView, setPointFinishLogoImageView,
          setPointFinishTextImageView, setPointFinishYoyoManImageView);
    }
    // The numeric id becomes a full resource name, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
