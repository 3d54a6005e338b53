/*
 * Constraint layout that acts as one clickable area: each click plays an optional sound on a
 * background thread and is then passed to a listener set from outside. Init reads the sound from
 * the first styleable attribute and installs the listener on the superclass. The overridden
 * setOnClickListener only stores the caller's listener. The MediaPlayer lives in the companion
 * object, so all instances share it and release it on each click and on detach.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import tw.net.selvara.yoyotv.R

/** 在 ConstraintLayout 點選時播放聲音 */
class EbcAudioConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    /** @description 是否開啟聲音 */
    var isAudioEnable = true
    /** @description 屬性外聲音 R.raw.id */
    var audioResourceId = -1

    private var mExternalOnClickListener: OnClickListener? = null

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioConstraintLayout)

        // -1 means no attribute; the audioResourceId property is then read on click instead.
        var audioResourceId = obtainStyledAttributes.getResourceId(0, -1)
        super.setOnClickListener {
            Thread {
                synchronized(EbcAudioConstraintLayout) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    // After the first successful copy, this local stays fixed, so later edits to
                    // the property are ignored.
                    if (audioResourceId == -1) audioResourceId = this.audioResourceId
                    if (audioResourceId != -1 && isAudioEnable) {
                        val player = MediaPlayer.create(context, audioResourceId)
                        player.start()
                        mAudioMediaPlayer = player
                    }
                }
            }.start()

            mExternalOnClickListener?.onClick(it)
        }

        obtainStyledAttributes.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    /**
     * Releasing under the same lock as the click thread keeps detach and playback from touching
     * the player at once.
     */
    override fun onDetachedFromWindow() {
        synchronized(EbcAudioConstraintLayout) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
