/*
 * A switch that plays a sound on every click and then passes the click to the caller's listener.
 * Unlike the image button, it does not drop rapid clicks. The player lives in the companion
 * object, so all instances share it, and detaching any switch releases it.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import tw.net.selvara.yoyotv.R

class EbcAudioSwitch(context: Context, attrs: AttributeSet) : SwitchCompat(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    var isAudioEnable: Boolean = true
    var audioResourceId: Int = -1

    private var mExternalOnClickListener: OnClickListener? = null
    /**
     * Stores the caller's listener without calling super, so the internal listener installed in
     * init stays in place.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioSwitch)
        // This id is captured by the click closure. The layout id takes priority over
        // audioResourceId.
        var resourceId = styledAttrs.getResourceId(0, -1)
        super.setOnClickListener {
            // A sound plays on each click, whether the click turns the switch on or off.
            Thread {
                synchronized(EbcAudioSwitch) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    if (resourceId == -1 && audioResourceId != -1) resourceId = audioResourceId
                    if (resourceId != -1  && isAudioEnable) {
                        val player = MediaPlayer.create(context, resourceId)
                        player.start()
                        mAudioMediaPlayer = player
                    }
                }
            }.start()
            // This runs on the UI thread right after the sound thread starts, not after the sound
            // begins.
            mExternalOnClickListener?.onClick(it)
        }
        styledAttrs.recycle()
    }

    override fun onDetachedFromWindow() {
        synchronized(EbcAudioSwitch) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
