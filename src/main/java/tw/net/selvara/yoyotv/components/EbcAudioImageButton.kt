/*
 * An image button that plays a sound when clicked and ignores repeat clicks. The
 * setOnClickListener override only stores the caller's listener. The internal listener set in init
 * starts the sound on a new thread and then calls that stored listener. Clicks that arrive within
 * 500 ms of the last accepted click are dropped completely. The player and the last-click time
 * live in the companion object, so all instances share them.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import tw.net.selvara.yoyotv.R

class EbcAudioImageButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    private companion object {
        /**
         * Shared by every instance, so an accepted tap on one button also blocks taps on any other
         * button for 500 ms.
         */
        var mLastClickTime: Long = 0
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    var isAudioEnable: Boolean = true
    var audioResourceId: Int = -1

    private var mExternalOnClickListener: OnClickListener? = null
    /**
     * This does not call super, so it never replaces the internal listener. The caller's listener
     * is kept here and run by that internal listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        mExternalOnClickListener = listener
    }

    init {
        adjustViewBounds = true
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioImageButton)
        // The closure captures this variable. An id from the layout wins, and once the id set in
        // code has been copied in, later changes to audioResourceId are ignored.
        var resourceId = styledAttrs.getResourceId(0, -1)
        super.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            // Example: last click at 1000 ms and now 1400 ms gives 400, so the click is ignored.
            // At 1501 ms it passes.
            if ((currentClickTime - mLastClickTime) > 500) {
                Thread {
                    synchronized(EbcAudioImageButton) {
                        mAudioMediaPlayer?.release()
                        mAudioMediaPlayer = null
                        if (resourceId == -1 && audioResourceId != -1) resourceId = audioResourceId
                        if (resourceId != -1 && isAudioEnable) {
                            val player = MediaPlayer.create(context, resourceId)
                            player.start()
                            mAudioMediaPlayer = player
                        }
                    }
                }.start()
                mExternalOnClickListener?.onClick(it)
                // The time is taken after the caller's listener returns, so the 500 ms window
                // counts from the end of handling.
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }
        styledAttrs.recycle()
    }

    override fun onDetachedFromWindow() {
        synchronized(EbcAudioImageButton) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
