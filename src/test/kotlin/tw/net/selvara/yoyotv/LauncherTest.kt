/*
 * Checks that each of the home screen's six launcher buttons starts its own activity. It reaches
 * the buttons through view binding and reads each started intent from the shadow activity, with
 * one second of looper time before every click to clear the buttons' click guard.
 */
package tw.net.selvara.yoyotv

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.net.selvara.yoyotv.activities.AppEventsListActivity
import tw.net.selvara.yoyotv.activities.CheckInActivity
import tw.net.selvara.yoyotv.activities.MainActivity
import tw.net.selvara.yoyotv.activities.SetPointListActivity
import tw.net.selvara.yoyotv.activities.VideoCategoryActivity
import tw.net.selvara.yoyotv.activities.WebEventsActivity
import tw.net.selvara.yoyotv.activities.YoyoFamilyActivity
import tw.net.selvara.yoyotv.components.EbcAudioButton
import tw.net.selvara.yoyotv.databinding.MainLayoutBinding

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun eachHomeButtonOpensItsScreen() {
        // The last click time is static: an earlier test's clock must not hold these clicks back.
        EbcAudioButton::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(null, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The binding is made from the already inflated root view, so it refers to the same views
        // the activity shows.
        val binding = MainLayoutBinding.bind(activity.findViewById<View>(R.id.mainDrawerLayout)!!)

        mapOf(
            binding.mainVideoButton to VideoCategoryActivity::class.java,
            binding.mainWebEventsButton to WebEventsActivity::class.java,
            binding.mainAppEventsButton to AppEventsListActivity::class.java,
            binding.mainCheckInButton to CheckInActivity::class.java,
            binding.mainSetPointButton to SetPointListActivity::class.java,
            binding.mainYoyoFamilyButton to YoyoFamilyActivity::class.java
        ).forEach { (button, screen) ->
            // The audio buttons take one click per 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            button.performClick()
            // nextStartedActivity takes the intent off the list, so each button is checked only
            // against the start it caused.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
