/*
 * Binds the single full-player frame of the youtube_video_big_layout resource, whose root is a
 * LinearLayout, to a typed field. inflate passes the new tree to bind. bind either finds the frame
 * and builds the binding, or throws a NullPointerException naming the frame's id.
 */
package tw.net.selvara.yoyotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.net.selvara.yoyotv.R;

public final class YoutubeVideoBigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout youtubeIFrameFullPlayerView;

  private YoutubeVideoBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout youtubeIFrameFullPlayerView) {
    this.rootView = rootView;
    this.youtubeIFrameFullPlayerView = youtubeIFrameFullPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_video_big_layout, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoBigLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so any failure message names youtubeIFrameFullPlayerView.
    missingId: {
      id = R.id.youtubeIFrameFullPlayerView;
      FrameLayout youtubeIFrameFullPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIFrameFullPlayerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after the frame
      // has already been found.
      return new YoutubeVideoBigLayoutBinding((LinearLayout) rootView, youtubeIFrameFullPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
