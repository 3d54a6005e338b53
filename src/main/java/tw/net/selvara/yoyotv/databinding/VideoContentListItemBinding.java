/*
 * Binds a video content list item whose root is itself an EbcAudioCardView holding an image inside
 * a ConstraintLayout. bind takes the root directly as the card view, then requires the two
 * image-related children, throwing with the first missing one's resource name. inflate creates the
 * view and ends in bind.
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
import tw.net.selvara.yoyotv.components.EbcAudioCardView;

public final class VideoContentListItemBinding implements ViewBinding {
  @NonNull
  private final EbcAudioCardView rootView;

  /**
   * References the same object as rootView, since the card view is the layout's root.
   */
  @NonNull
  public final EbcAudioCardView videoContentItemCardView;

  @NonNull
  public final ConstraintLayout videoContentListItemImageConstraintLayout;

  @NonNull
  public final ImageView videoContentListItemImageView;

  private VideoContentListItemBinding(@NonNull EbcAudioCardView rootView,
      @NonNull EbcAudioCardView videoContentItemCardView,
      @NonNull ConstraintLayout videoContentListItemImageConstraintLayout,
      @NonNull ImageView videoContentListItemImageView) {
    this.rootView = rootView;
    this.videoContentItemCardView = videoContentItemCardView;
    this.videoContentListItemImageConstraintLayout = videoContentListItemImageConstraintLayout;
    this.videoContentListItemImageView = videoContentListItemImageView;
  }

  @Override
  @NonNull
  public EbcAudioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_content_list_item, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoContentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    EbcAudioCardView videoContentItemCardView = (EbcAudioCardView) rootView;

    int id;
    missingId: {
      id = R.id.videoContentListItemImageConstraintLayout;
      ConstraintLayout videoContentListItemImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoContentListItemImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoContentListItemImageView;
      ImageView videoContentListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentListItemImageView == null) {
        break missingId;
      }

      return new VideoContentListItemBinding((EbcAudioCardView) rootView, videoContentItemCardView,
          videoContentListItemImageConstraintLayout, videoContentListItemImageView);
    }
    // Only a break reaches here, with id set to the missing child's id, e.g.
    // videoContentListItemImageView's when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
