/*
 * Generates a captcha image. createBitmap first picks a fresh random code, then draws each
 * character centred in an equal-width slot on a white bitmap, and keeps that code for the caller
 * to compare against.
 */
package tw.net.selvara.yoyotv.librarys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

/**
 * 驗證碼圖片產生器: each createBitmap() draws a new random code of codeLength letters/digits on a
 * width × height bitmap; code is the code last drawn.
 */
class RecaptchaHelper(private val width: Int, private val height: Int, private val codeLength: Int) {

    private companion object {
        val CODE_CHARS = ('0'..'9') + ('A'..'Z')
    }

    /**
     * Empty until the first createBitmap call, and replaced by each later call, so a check must
     * read it after the image now on screen was drawn.
     */
    var code: String = ""
        private set

    fun createBitmap(): Bitmap {
        code = (1..codeLength).map { CODE_CHARS.random() }.joinToString("")

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val charWidth = width.toFloat() / codeLength
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
            // The size is capped by both the row height and the slot width. For example, 300×100
            // with 4 characters gives slots of 75 and size min(70, 90) = 70, with centres at 37.5,
            // 112.5, 187.5 and 262.5.
            textSize = minOf(height * 0.7f, charWidth * 1.2f)
        }
        // Baseline that centres the glyphs vertically.
        val y = height / 2f - (paint.ascent() + paint.descent()) / 2

        // Each character in its own slot and a random dark colour.
        code.forEachIndexed { index, char ->
            paint.color = Color.rgb(Random.nextInt(160), Random.nextInt(160), Random.nextInt(160))
            canvas.drawText(char.toString(), charWidth * (index + 0.5f), y, paint)
        }

        return bitmap
    }
}
