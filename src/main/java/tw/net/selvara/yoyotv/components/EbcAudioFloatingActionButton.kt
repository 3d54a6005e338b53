/*
 * A floating action button that the user can drag around inside its parent and that plays a short
 * sound when tapped. onTouch records where a press starts, moves the view with the finger while
 * keeping it inside the parent, and on release counts the gesture as a tap only if the finger
 * moved less than the tolerance on both axes. performClick plays the sound on a new thread. The
 * single player lives in the companion object, so all instances share it: a new sound releases
 * whatever any button was playing.
 */
package tw.net.selvara.yoyotv.components

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.properties.Delegates
import tw.net.selvara.yoyotv.R

class EbcAudioFloatingActionButton(context: Context, val attrs: AttributeSet) :
    FloatingActionButton(context, attrs), View.OnTouchListener {
    /**
     * Raw screen coordinates of the last ACTION_DOWN. The notNull delegate throws if this is read
     * before it is set, so MOVE and UP events must follow a DOWN.
     */
    private var mDownRawX by Delegates.notNull<Float>()
    private var mDownRawY by Delegates.notNull<Float>()
    /**
     * Offset from the finger to the view's position, so the view keeps the same place under the
     * finger while dragged. Example: view.x 100 and rawX 150 give mDx -50, and a move to rawX 200
     * puts the view at 150.
     */
    private var mDx by Delegates.notNull<Float>()
    private var mDy by Delegates.notNull<Float>()

    private companion object {
        // Largest movement, in pixels on each axis between down and up, that still counts as a
        // tap.
        const val CLICK_DRAG_TOLERANCE = 5F
        // Shared by every instance and always read or replaced while holding the companion
        // object's lock.
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    var isAudioEnable: Boolean = true
    var audioResourceId: Int = -1

    init {
        useCompatPadding = true

        readAudioResourceId()
        initTouchEvent()
    }

    private fun readAudioResourceId() {
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.EbcAudioFloatingActionButton
        )
        // Index 0 is the first attribute of the styleable, and -1 means the layout gave no sound.
        val resourceId = styledAttrs.getResourceId(0, -1)
        if (resourceId != -1 && audioResourceId == -1) {
            audioResourceId = resourceId
        }
        styledAttrs.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchEvent() {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        var result = true

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                run {
                    mDownRawX = motionEvent.rawX
                    mDownRawY = motionEvent.rawY
                    mDx = view.x - mDownRawX
                    mDy = view.y - mDownRawY
                }
            }

            MotionEvent.ACTION_MOVE -> {
                run {
                    val viewWidth = view.width
                    val viewHeight = view.height
                    // The cast throws if the parent is not a View.
                    val viewParent = view.parent as View
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height
                    // Clamped to the parent's bounds. Example: parent width 1080 and view width
                    // 168 keep x within 0 to 912.
                    val newX: Float =
                        (motionEvent.rawX + mDx).coerceAtLeast(0f).coerceAtMost((parentWidth - viewWidth).toFloat())
                    val newY: Float =
                        (motionEvent.rawY + mDy).coerceAtLeast(0f).coerceAtMost((parentHeight - viewHeight).toFloat())
                    // A zero-duration animation moves the view at once, without easing.
                    view.animate().x(newX).y(newY).setDuration(0).start()
                }
            }

            MotionEvent.ACTION_UP -> {
                run {
                    val upRawX = motionEvent.rawX
                    val upRawY = motionEvent.rawY
                    val upDx = upRawX - mDownRawX
                    val upDy = upRawY - mDownRawY
                    // Example: down at (300, 400) and up at (303, 398) give offsets 3 and -2, both
                    // under 5, so the gesture is a click.
                    result =
                        if ((abs(upDx) < CLICK_DRAG_TOLERANCE) && (abs(upDy) < CLICK_DRAG_TOLERANCE)) {
                            /** Click event has occurred */
                            performClick()
                        } else {
                            /** Drag event has occurred */
                            true
                        }
                }
            }

            else -> result = super.onTouchEvent(motionEvent)
        }
        return result
    }

    override fun performClick(): Boolean {
        // Playback runs off the UI thread. The lock stops one thread's release from interleaving
        // with another thread's create and assign.
        Thread {
            synchronized(EbcAudioFloatingActionButton) {
                mAudioMediaPlayer?.release()
                mAudioMediaPlayer = null
                // isAudioEnable is read when the thread runs, not at the moment of the tap.
                if (audioResourceId != -1 && isAudioEnable) {
                    val player = MediaPlayer.create(context, audioResourceId)
                    player.start()
                    mAudioMediaPlayer = player
                }
            }
        }.start()
        // The result comes from the framework's click handling, which may return before the sound
        // thread has started the player.
        return super.performClick()
    }

    override fun onDetachedFromWindow() {
        // This releases the shared player, so a sound started by another instance also stops.
        synchronized(EbcAudioFloatingActionButton) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
