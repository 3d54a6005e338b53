/*
 * Image button that, when clicked, plays an optional sound on a background thread and asks the
 * hosting activity to go back. The sound comes from the first attribute of its styleable. One
 * MediaPlayer, held in the companion object, is shared by every instance, so each click first
 * releases whatever an earlier click left playing. Construction sets the icon, bounds and theme
 * background, attaching to a window applies margins, and detaching releases the shared player.
 */
package tw.net.selvara.yoyotv.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.libraries.Generic

class EbcAudioActivityBackImageButton(context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs) {
    /**
     * One player for all instances of this class; the click thread and the detach callback touch
     * it only while holding the companion's lock.
     */
    private companion object {
        var mAudioMediaPlayer: MediaPlayer? = null
    }

    /** @description 是否開啟聲音 */
    var isAudioEnable = true

    init {
        setImageResource(R.drawable.icon_back)
        adjustViewBounds = true

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EbcAudioActivityBackImageButton)

        // -1 marks a missing attribute; a click then plays nothing but still goes back.
        val audioResourceId = obtainStyledAttributes.getResourceId(0, -1)
        setOnClickListener {
            Thread {
                synchronized(EbcAudioActivityBackImageButton) {
                    mAudioMediaPlayer?.release()
                    mAudioMediaPlayer = null
                    if (audioResourceId != -1 && isAudioEnable) {
                        val player = MediaPlayer.create(context, audioResourceId)
                        player.start()
                        mAudioMediaPlayer = player
                    }
                }
            }.start()
            (context as? AppCompatActivity)?.onBackPressed()
        }

        obtainStyledAttributes.recycle()

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true)
        // A theme attribute may resolve to a drawable resource or to a raw color, and only the
        // first case has a non-zero resource id.
        if (outValue.resourceId != 0) {
            setBackgroundResource(outValue.resourceId)
        } else {
            setBackgroundColor(outValue.data)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Margins are applied only when the parent is a ConstraintLayout; other parents keep their
        // own layout params.
        val layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
        layoutParams?.let {
            it.leftMargin = context.resources.getDimensionPixelSize(R.dimen.baseEbcActivityBackImageViewMarginStart)
            it.topMargin = context.resources.getDimensionPixelSize(R.dimen.baseEbcActivityBackImageViewMarginTop)
            setLayoutParams(it)
        }

        // 修改點擊區域
        Generic.expandViewTouchArea(this)
    }

    override fun onDetachedFromWindow() {
        synchronized(EbcAudioActivityBackImageButton) {
            mAudioMediaPlayer?.release()
            mAudioMediaPlayer = null
        }
        super.onDetachedFromWindow()
    }
}
