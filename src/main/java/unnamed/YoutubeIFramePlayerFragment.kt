/*
 * Hosts a YouTube IFrame player view and relays its events to a single listener. The host creates
 * the fragment with newInstance, passes its listener to initialize, then shows it. onViewCreated
 * ties the player to the view lifecycle, turns off automatic setup, adds a fullscreen listener and
 * initializes the player with controls and fullscreen enabled. The binding exists only between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import tw.net.selvara.yoyotv.databinding.YoutubeVideoLayoutBinding

/**
 * Shows youtube_video_layout's YouTubePlayerView (IFrame player with its fullscreen button) and
 * hands its events to the listener given to initialize.
 */
class YoutubeIFramePlayerFragment : Fragment() {

    companion object {
        fun newInstance() = YoutubeIFramePlayerFragment()
    }

    /**
     * Non-null only from onCreateView until onDestroyView; it is cleared there so the fragment
     * keeps no hold on a destroyed view.
     */
    private var mContentViewBinding: YoutubeVideoLayoutBinding? = null

    /** Set by initialize before the fragment is shown; the player's callbacks go to it. */
    private var mListener: IYoutubeIFramePlayerFragment? = null

    /**
     * Only stores the listener. It may be called before or after the view exists; events that
     * arrive while no listener is set are dropped by the ?. calls.
     */
    fun initialize(listener: IYoutubeIFramePlayerFragment) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = YoutubeVideoLayoutBinding.inflate(inflater, container, false)
        // The !! holds because the binding was assigned on the line before.
        return mContentViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs once per view, so a recreated view gets a fresh player and fresh listeners.
        mContentViewBinding!!.youtubePlayerView.run {
            // The player is released with the view.
            viewLifecycleOwner.lifecycle.addObserver(this)

            // Turned off so that the explicit initialize call below, with its own options, is what
            // sets up the player.
            enableAutomaticInitialization = false

            // Fullscreen requests go to the host, which must place fullscreenView itself and may
            // call exitFullscreen to leave.
            addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    mListener?.onEnterFullscreen(fullscreenView, exitFullscreen)
                }

                override fun onExitFullscreen() {
                    mListener?.onExitFullscreen()
                }
            })

            // controls(1) shows the player controls and fullscreen(1) shows the fullscreen button;
            // both are IFrame player parameters.
            initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    mListener?.onReady(youTubePlayer)
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    mListener?.onStateChange(youTubePlayer, state)
                }
            }, IFramePlayerOptions.Builder().controls(1).fullscreen(1).build())
        }
    }

    /**
     * The binding is cleared before super, so no reference to the old view survives the view's
     * teardown.
     */
    override fun onDestroyView() {
        mContentViewBinding = null
        super.onDestroyView()
    }
}
