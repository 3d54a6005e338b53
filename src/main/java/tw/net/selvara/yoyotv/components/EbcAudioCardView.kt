/*
 * Card view that plays a click sound on a background thread and then passes the click to a
 * listener set from outside. Init sets the card's corner and padding options and installs the
 * sound listener on the superclass. The overridden setOnClickListener only stores the caller's
 * listener. A MediaPlayer in the companion object is shared by all instances and is released on
 * every click and whenever any instance is detached.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import tw.net.selvara.yoyotv.R

/** 在 CardView 點選時播放聲音 */
class EbcAudioCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    /** @description 是否開啟聲音 */
    var isAudioEnable = true
    /** @description 屬性外聲音 R.raw.id */
    var audioResourceId = -1

    private var mExternalOnClickListener: OnClickListener? = null

    init {
        preventCornerOverlap = false
        useCompatPadding = true

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioCardView)

        var audioResourceId = obtainStyledAttributes.getResourceId(0, -1)
        // Installing a listener through View.setOnClickListener also makes the card clickable,
        // even if no outside listener is ever set.
        super.setOnClickListener {
            Thread {
                synchronized(EbcAudioCardView) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    // If the attribute was absent, the first click that finds audioResourceId set
                    // copies it into this captured local. After that, changing the property has no
                    // effect.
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
     * Since the player is shared, this also stops a sound started by another EbcAudioCardView.
     */
    override fun onDetachedFromWindow() {
        synchronized(EbcAudioCardView) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
