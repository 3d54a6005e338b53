/*
 * Check box that plays a sound on every click, whether the click checks or unchecks it, then
 * passes the click to a listener set from outside. The sound listener is installed on the
 * superclass in init, and the overridden setOnClickListener only stores the caller's listener.
 * Playback runs on its own thread under the companion's lock, and the shared player is released
 * before each new sound and on detach.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import tw.net.selvara.yoyotv.R

/** 在 CheckBox 選取時播放聲音 */
class EbcAudioCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    /** @description 是否開啟聲音 */
    var isAudioEnable = true
    /** @description 屬性外聲音 R.raw.id */
    var audioResourceId = -1

    private var mExternalOnClickListener: OnClickListener? = null

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioCheckBox)

        var audioResourceId = obtainStyledAttributes.getResourceId(0, -1)
        super.setOnClickListener {
            Thread {
                synchronized(EbcAudioCheckBox) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    // Falls back to the property only while no resource was captured; once a value
                    // is copied in, it stays for the life of this view.
                    if (audioResourceId == -1) audioResourceId = this.audioResourceId
                    if (audioResourceId != -1 && isAudioEnable) {
                        val player = MediaPlayer.create(context, audioResourceId)
                        player.start()
                        mAudioMediaPlayer = player
                    }
                }
            }.start()

            // The outside listener is called at once on the UI thread, without waiting for the
            // sound thread.
            mExternalOnClickListener?.onClick(it)
        }

        obtainStyledAttributes.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    /**
     * Detaching any EbcAudioCheckBox silences the sound of all of them, because they share one
     * player.
     */
    override fun onDetachedFromWindow() {
        synchronized(EbcAudioCheckBox) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
