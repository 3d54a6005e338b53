/*
 * Button that plays a click sound and then passes the click to a listener set from outside,
 * dropping clicks that come too soon after the last accepted one. The sound logic is installed on
 * the superclass once in init. The overridden setOnClickListener only stores the caller's
 * listener, so callers cannot replace that logic. The player and the last click time live in the
 * companion object and are shared by all instances.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import tw.net.selvara.yoyotv.R

/** 在 Button 點選時播放聲音 */
class EbcAudioButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
        /**
         * Starts at 0, so the first click after boot passes the interval check.
         */
        var mLastClickTime: Long = 0
    }

    /** @description 是否開啟聲音 */
    var isAudioEnable = true
    /** @description 屬性外聲音 R.raw.id */
    var audioResourceId = -1

    private var mExternalOnClickListener: OnClickListener? = null

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioButton)

        // Captured by the click lambda and may be overwritten there, so it is declared var.
        var audioResourceId = obtainStyledAttributes.getResourceId(0, -1)
        super.setOnClickListener { view: View ->
            // 限制點選間隔時間避免連點
            if (SystemClock.elapsedRealtime() - mLastClickTime > 500) {
                Thread {
                    synchronized(EbcAudioButton) {
                        mAudioMediaPlayer?.release()
                        mAudioMediaPlayer = null
                        // An attribute value wins. If none was given, the first click that finds
                        // the property set copies it here, and later changes to the property no
                        // longer apply.
                        if (audioResourceId == -1) audioResourceId = this.audioResourceId
                        if (audioResourceId != -1 && isAudioEnable) {
                            val player = MediaPlayer.create(context, audioResourceId)
                            player.start()
                            mAudioMediaPlayer = player
                        }
                    }
                }.start()

                mExternalOnClickListener?.onClick(view)

                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }

        obtainStyledAttributes.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    override fun onDetachedFromWindow() {
        synchronized(EbcAudioButton) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
