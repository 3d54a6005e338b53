/*
 * A text view that plays a sound when clicked and then forwards the click to the caller's
 * listener. The sound id comes from the layout attributes, with audioResourceId used only when the
 * layout gives none. Playback runs on a new thread under the companion object's lock. The single
 * player is shared by every instance, so a new click or any instance detaching releases the sound
 * in progress.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import tw.net.selvara.yoyotv.R

class EbcAudioTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    /**
     * Read on the playback thread at click time, so turning it off mutes later clicks only.
     */
    var isAudioEnable: Boolean = true
    /** For Android Programmable */
    var audioResourceId: Int = -1

    private var mExternalOnClickListener: OnClickListener? = null
    /**
     * Does not call super, so the internal sound listener remains installed and calls this stored
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioTextView)
        // Captured by the closure, so after it has been filled from audioResourceId once, later
        // changes to that property have no effect.
        var resourceId = styledAttrs.getResourceId(0, -1)
        super.setOnClickListener { view: View? ->
            Thread {
                synchronized(EbcAudioTextView) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    /** Fall back to the id set in code when the layout gives none */
                    if (resourceId == -1 && audioResourceId != -1) resourceId = audioResourceId
                    // Without an id, or with audio disabled, the shared player is still released,
                    // which silences any sound already playing.
                    if (resourceId != -1  && isAudioEnable) {
                        val player = MediaPlayer.create(context, resourceId)
                        player.start()
                        mAudioMediaPlayer = player
                    }
                }
            }.start()
            // The same view passed in by the framework is forwarded, and the caller's listener
            // runs before the sound starts.
            mExternalOnClickListener?.onClick(view)
        }
        styledAttrs.recycle()
    }

    override fun onDetachedFromWindow() {
        // Releases the player shared by all instances, so sounds started from other text views
        // stop too.
        synchronized(EbcAudioTextView) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
