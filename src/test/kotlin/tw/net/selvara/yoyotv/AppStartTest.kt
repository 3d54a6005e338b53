/*
 * Checks App start-up under Robolectric. On first start the shared preferences receive their
 * defaults, a later onCreate leaves values already stored untouched, and the chosen image
 * resolution follows the screen density qualifier. Both tests call onCreate again on the same app
 * instance, so the start-up code must allow repeated runs.
 */
package tw.net.selvara.yoyotv

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.net.selvara.yoyotv.applications.App

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val preferences = app.getSharedPreferences("tw.net.selvara.yoyotv", Context.MODE_PRIVATE)

    @Test
    fun startWritesMissingDefaultsAndKeepsStoredValues() {
        // Robolectric has already started the app, so these reads see the defaults written then:
        // the watch limit is off at 00:00, and push and background music are on.
        assertEquals(false, preferences.getBoolean("WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY", true))
        assertEquals("00:00", preferences.getString("WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", null))
        assertEquals(true, preferences.getBoolean("IS_ENABLE_PUSH_NOTIFY_PREFERENCES_KEY", false))
        assertEquals(true, preferences.getBoolean("IS_ENABLE_BG_MUSIC_PREFERENCES_KEY", false))

        // Two stored values that differ from the defaults; the next onCreate must leave both as
        // they are.
        preferences.edit().putString("WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", "01:30")
            .putBoolean("IS_ENABLE_BG_MUSIC_PREFERENCES_KEY", false).commit()
        app.onCreate()

        assertEquals("01:30", preferences.getString("WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", null))
        assertEquals(false, preferences.getBoolean("IS_ENABLE_BG_MUSIC_PREFERENCES_KEY", true))
    }

    @Test
    fun imageResolutionFollowsDensityBuckets() {
        // Each qualifier is also passed as the assertion message. 420dpi, which lies between xhdpi
        // and xxhdpi, is expected to give 3x.
        for ((qualifier, resolution) in listOf("mdpi" to "1x", "hdpi" to "1.5x", "xhdpi" to "2x", "420dpi" to "3x", "xxxhdpi" to "4x")) {
            RuntimeEnvironment.setQualifiers(qualifier)
            app.onCreate()
            assertEquals(qualifier, resolution, App.mImageResolution)
        }
    }
}
