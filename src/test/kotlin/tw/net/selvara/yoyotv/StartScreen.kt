/*
 * Renders one app screen to a PNG and prints its visible texts, with ApiStubServer answering on
 * the port taken from BuildConfig.API_URL. The finally block stops the server whatever fails.
 * Before the activity is built, androidx startup is reset and run again. The main looper is then
 * pumped for about three seconds so that asynchronous answers reach the views before the decor
 * view is drawn.
 */
package tw.net.selvara.yoyotv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import apistub.ApiStubServer
import java.io.File
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start (not part of the test run): starts the API stand-in where API_URL points, runs the
 * launcher, or the activity named by -Dscreen, in Robolectric, lets its requests finish, writes
 * target/screens/<Activity>.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rTW-w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val server = ApiStubServer(URI(BuildConfig.API_URL).port).apply { start() }
        try {
            // Clears AppInitializer's static singleton through reflection, so the
            // InitializationProvider set up next builds a fresh one and runs its initializers in
            // this test's application.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "tw.net.selvara.yoyotv.androidx-startup")

            // A missing or blank -Dscreen falls back to MainActivity. Any other name must be a
            // class in the activities package, or Class.forName throws.
            val screen = System.getProperty("screen")?.takeIf { it.isNotBlank() } ?: "MainActivity"
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName("tw.net.selvara.yoyotv.activities.$screen") as Class<AppCompatActivity>
            val activity = Robolectric.buildActivity(activityClass).setup().get()
            // 100 rounds of a 30 ms real sleep plus a looper idle, about 3 s in all, give
            // background HTTP calls time to answer and their posted results time to run.
            repeat(100) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }

            val decorView = activity.window.decorView
            // A decor view that was never laid out has zero width or height, and createBitmap
            // throws on either.
            val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
            decorView.draw(Canvas(bitmap))
            val png = File("target/screens/$screen.png").apply { parentFile.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            println("screen: $screen -> ${png.absolutePath}")
            printTexts(decorView)
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped, since isShown is false whenever any ancestor
        // is not visible.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
