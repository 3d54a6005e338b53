/*
 * The callback contract a host passes to YoutubeIFramePlayerFragment.initialize. The fragment
 * forwards its player's ready, state-change and fullscreen events here unchanged, so the host
 * drives playback through the YouTubePlayer it receives.
 */
package unnamed

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Events of YoutubeIFramePlayerFragment's player, handed to its host.
 */
interface IYoutubeIFramePlayerFragment {

    fun onReady(youTubePlayer: YouTubePlayer)

    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    /** fullscreenView is the player's fullscreen view to show; exitFullscreen leaves fullscreen. */
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit)

    fun onExitFullscreen()
}
