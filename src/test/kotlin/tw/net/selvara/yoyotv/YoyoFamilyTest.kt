/*
 * Robolectric test of the YOYO family screen against a MockWebServer bound to
 * BuildConfig.API_URL's port, with one canned member list enqueued. It opens the screen through
 * MainActivity's button by building YoyoFamilyActivity from the intent the click started, and
 * checks that a member-list request was sent. It then clicks a list item and the host and brother
 * buttons, checking the links opened, the details image, the FB button and the dialog's close.
 */
package tw.net.selvara.yoyotv

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.net.selvara.yoyotv.activities.MainActivity
import tw.net.selvara.yoyotv.activities.YoyoFamilyActivity
import tw.net.selvara.yoyotv.fragments.YoyoFamilyMemberDialogFragment
import java.net.URI
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YoyoFamilyTest {

    /**
     * Bound when the test instance is built, so it is listening before any activity sends.
     * shutdown in stopServer frees the port for the next test.
     */
    private val server = MockWebServer().apply { start(URI(BuildConfig.API_URL).port) }

    @After fun stopServer() = server.shutdown()

    /**
     * Polls every 20 ms for up to 5 s. Each round sleeps real time for the network thread and
     * moves the main looper 20 ms. It throws IllegalStateException with "timed out" once the
     * deadline passes.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Audio views drop a click within 500 ms of the last one (a static, while each test's clock starts anew). */
    private fun click(view: View) {
        // Zeroes static mLastClickTime fields of the view's own class and moves the looper a
        // second on before clicking. Afterwards it runs what the click posted, so a dialog or
        // intent can be read at once.
        view.javaClass.declaredFields.filter { it.name == "mLastClickTime" }.forEach { it.isAccessible = true; it.setLong(null, 0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun familyListsMembersAndShowsTheHostAndBrotherOfType2() {
        // Members of type 2 are not the first two, and the brother has no FB link.
        server.enqueue(MockResponse().setBody("""{"request":"yoyo_family_member_list","data":{"list":[
            {"id":3,"member_type":1,"fb_link":"https://fb.example/3"},{"id":1,"member_type":2,"fb_link":"https://fb.example/1"},
            {"id":4,"member_type":1,"fb_link":"https://fb.example/4"},{"id":2,"member_type":2}]}}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.requireViewById(R.id.mainYoyoFamilyButton))
        val activity = Robolectric.buildActivity(YoyoFamilyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Only the request name inside the JSON body is checked; takeRequest here waits with no
        // timeout.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"request\":\"yoyo_family_member_list\""))

        val list = activity.requireViewById<RecyclerView>(R.id.yoyoFamilyRecyclerViewLinearInclude)
        // Both the adapter count and the laid-out child count must reach 4, so position 2 has a
        // holder before it is clicked.
        waitUntil { list.adapter?.itemCount == 4 && list.childCount == 4 }
        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("https://fb.example/4", shadowOf(activity).nextStartedActivity.dataString)

        // The host expects id 1's link and the first details image, and the brother expects no
        // link and the second image, matching the type-2 members in list order.
        for ((button, image, fbLink) in listOf(Triple(R.id.yoyoHost, R.drawable.image_member_details_1, "https://fb.example/1"),
                Triple(R.id.yoyoBrother, R.drawable.image_member_details_2, null))) {
            click(activity.requireViewById(button))
            val tag = YoyoFamilyMemberDialogFragment::class.java.name
            val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
            val details = dialog.requireViewById<ImageView>(R.id.yoyoFamilyMemberImageView)
            // createdFromResId gives the drawable resource the image was loaded from.
            assertEquals(image, shadowOf(details.drawable).createdFromResId)
            // A non-zero size shows that the image was laid out, not merely set.
            assertTrue(details.width > 0 && details.height > 0)
            val fb = dialog.requireViewById<View>(R.id.yoyoFamilyMemberFbImageButton)
            // The FB button is hidden for a member without fb_link.
            assertEquals(if (fbLink == null) View.GONE else View.VISIBLE, fb.visibility)
            if (fbLink != null) {
                click(fb)
                assertEquals(fbLink, shadowOf(activity).nextStartedActivity.dataString)
            }
            click(dialog.requireViewById(R.id.closeOverlayInclude))
            // Closing must remove the fragment, so the next loop round finds only its own dialog.
            assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        }
    }
}
