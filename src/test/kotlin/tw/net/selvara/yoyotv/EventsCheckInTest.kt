/*
 * UI tests for the web events, app events and check-in screens under Robolectric. Each test serves
 * API replies on the port of BuildConfig.API_URL, either from ApiStubServer or from a
 * MockWebServer that answers its queued bodies in order. It then builds the activity and polls
 * with waitUntil while the network call completes on another thread. Helpers force list layout,
 * clear the click debounce and read the latest dialog, so the assertions can check row states,
 * dialogs, toasts, started intents and request bodies.
 */
package tw.net.selvara.yoyotv

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import tw.net.selvara.yoyotv.activities.*
import tw.net.selvara.yoyotv.databinding.*
import tw.net.selvara.yoyotv.fragments.EbcLoginDialogFragment
import java.net.URI
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventsCheckInTest {
    /**
     * Both kinds of server bind to this port, so the app's configured API URL reaches them; the
     * URL must name an explicit port, or port is -1.
     */
    private val apiPort = URI(BuildConfig.API_URL).port
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the paused main looper, which delivers posted UI work such as
     * adapter refreshes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms and idles the main looper between checks, because replies arrive off the
     * main thread; fails once 5 s of wall-clock time have passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) { assertTrue("timed out", System.currentTimeMillis() < end); Thread.sleep(20); idle() }
    }

    /** The audio views drop a click within 500 ms of the last one (a static that outlives a test). */
    private fun click(view: View) {
        // runCatching skips views that lack the field. The 600 ms advance then puts the clock past
        // the window, and idle runs whatever the click posted.
        runCatching { view.javaClass.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0) }
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)); view.performClick(); idle()
    }

    /**
     * Starts the server on the API port, runs block and returns its result, and stops the server
     * even if block throws.
     */
    private fun <T> stub(block: () -> T): T = ApiStubServer(apiPort).run { start(); try { block() } finally { stop() } }

    /**
     * Each body answers one request, in arrival order; the caller closes the server through use.
     */
    private fun mock(vararg bodies: String) = MockWebServer().apply { bodies.forEach { enqueue(MockResponse().setBody(it)) }; start(apiPort) }

    /** Lays the list out wide enough that the item at position is bound, and returns its view. */
    private fun RecyclerView.item(position: Int): View {
        // A width of 4000 with an unspecified height makes the RecyclerView lay out enough
        // children that the scrolled-to row has a view holder; the !! fails the test if it still
        // is not bound.
        scrollToPosition(position); idle()
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 4000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Fails at once with a NullPointerException if the layout has no view with this id.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * The cast fails if the latest dialog is not an AlertDialog.
     */
    private fun alertMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun webEventsShowEachStateAndOpenLinks() {
        // Today plus offset days, in the events' yyyy/MM/dd form; for example, an offset of -2 is
        // two days ago.
        fun day(offset: Int) = SimpleDateFormat("yyyy/MM/dd").format(Date(System.currentTimeMillis() + offset * 86_400_000L))
        // A null id is written as a literal JSON null, which gives a row without an id.
        fun event(id: String?, begin: Int, end: Int, on: String, publish: String = "N", top: String = "N", url: String = "") =
            """{"id":${id?.let { "\"$it\"" }},"url":"$url","reply_url":"","event_date_begin":"${day(begin)}","event_date_end":"${day(end)}",
               "is_on":"$on","is_publish":"$publish","is_top":"$top"}"""
        // Five rows: 0 is running and pinned; 1 is running and published with its own url; 2 has
        // no id; 3 starts in two days and is off; 4 ended two days ago and is off.
        val events = listOf(event("1", -2, 3, "Y", top = "Y"), event("2", -2, 3, "Y", "Y", url = "u:"),
            event(null, -2, 3, "Y"), event("4", 2, 9, "N"), event("5", -9, -2, "N")).joinToString(",")
        // The first body feeds this activity. The second, with no events, feeds the activity built
        // at the end, which must then show its empty state.
        mock("""{"request":"web_event_list","data":{"events":[$events]}}""", """{"request":"web_event_list","data":{"events":[]}}""").use {
            val activity = Robolectric.buildActivity(WebEventsActivity::class.java).setup().get()
            val list = activity.v<RecyclerView>(R.id.webEventsRecyclerViewLinearInclude)
            waitUntil { list.adapter!!.itemCount == 5 }
            val items = (0 until 5).map { WebEventsItemBinding.bind(list.item(it)) }
            // The row without an id is laid out but hidden.
            assertEquals(View.GONE, items[2].root.visibility)
            @Suppress("UNCHECKED_CAST") // the hidden row recycled for an event with an id shows
            (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(list.getChildViewHolder(items[2].root), 0)
            assertEquals(View.VISIBLE, items[2].root.visibility)
            // The expected card colour per row: running, published, none for the hidden row (which
            // is skipped below), coming soon, finished.
            val colors = listOf(R.color.webEventsItemInProgressColor, R.color.webEventsItemInPublishColor, 0,
                R.color.webEventsItemComingSoonColor, R.color.webEventsItemFinishedColor)
            // For rows 0, 1, 3 and 4: only the not-running rows are masked, only the running rows
            // show Join, only the published row shows Winners, and only the pinned row shows the
            // top marker.
            for (i in listOf(0, 1, 3, 4)) with(items[i]) {
                assertEquals(app.getColor(colors[i]), webEventsItemMainImageCardView.cardBackgroundColor.defaultColor)
                assertEquals(i > 1, webEventsItemMainImageView.colorFilter != null) // the mask
                assertEquals(i < 2, webEventsItemJoinImageButton.visibility == View.VISIBLE)
                assertEquals(i == 1, webEventsItemWinnersImageButton.visibility == View.VISIBLE)
                assertEquals(i == 0, webEventsItemIsTopImageView.visibility == View.VISIBLE)
            }
            // Row 0 has no url of its own, so it opens a link built from its id; row 1 opens its
            // own url; Winners opens a link built from row 1's id.
            for ((button, url) in listOf(items[0].webEventsItemJoinImageButton to "https://events.example/Event/Content/1",
                    items[1].webEventsItemJoinImageButton to "u:",
                    items[1].webEventsItemWinnersImageButton to "https://events.example/Event/Winners/2")) {
                click(button)
                // Each click must start an activity whose data is the expected link.
                assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
                // Robolectric routes Log output to ShadowLog, so the open_link analytics event is
                // found by tag and checked for the link, polling until it appears.
                waitUntil { ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent open_link") && it.msg.contains("link_url=$url") } }
            }

            // This second request gets the empty events body.
            val empty = Robolectric.buildActivity(WebEventsActivity::class.java).setup().get()
            waitUntil { empty.v<View>(R.id.webEventsEmptyYoyoManImageView).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, empty.v<View>(R.id.webEventsEmptyTextImageView).visibility)
        }
    }

    @Test
    fun appEventsListLoginContentAndSubmit() {
        // stub returns the Intent captured inside it, so the content part can run after that
        // server has stopped.
        val intent = stub {
            val list = Robolectric.buildActivity(AppEventsListActivity::class.java).setup().get()
            val recycler = list.v<RecyclerView>(R.id.appEventsListRecyclerViewLinearInclude)
            waitUntil { recycler.adapter?.itemCount == 4 }
            val items = (0 until 4).map { AppEventsListItemBinding.bind(recycler.item(it)) }
            assertEquals("猜猜我是誰", items[0].appEventsListItemTitleTextView.text)
            // The date text joins the start and the end with a tilde.
            assertTrue(items[0].appEventsListItemDateTextView.text.contains(" ~ "))
            val image = items[0].appEventsListItemImageCardView.getChildAt(0) as ImageView
            // The stand-in's 160 px image, not the placeholder (Picasso delivers after a delay on the clock).
            waitUntil { ShadowSystemClock.advanceBy(Duration.ofMillis(50)); (image.drawable as? BitmapDrawable)?.bitmap?.width == 160 }
            // The index of the visible marker per row (0 not open, 1 opening, 2 completed): rows 0
            // and 1 are open, row 2 is not yet open, and row 3 has ended.
            assertEquals(listOf(1, 1, 0, 2), items.map { with(it) { listOf(appEventsListItemNotOpenImageView,
                appEventsListItemOpeningImageView, appEventsListItemCompletedImageView).indexOfFirst { v -> v.visibility == View.VISIBLE } } })
            // Tapping the ended row's description button shows the event-ended message.
            click(items[3].appEventsListItemDescriptionImageButton)
            assertEquals("活動已經結束，謝謝大家參加。", alertMessage())

            // With no stored member account, opening an event shows the login dialog and starts
            // nothing.
            click(items[1].appEventsListItemImageCardView)
            assertNotNull(list.supportFragmentManager.findFragmentByTag(EbcLoginDialogFragment::class.java.name))
            assertNull(shadowOf(list).nextStartedActivity)
            // An account stored in the app's preferences file counts as logged in, so the same tap
            // now starts the content activity.
            app.getSharedPreferences("tw.net.selvara.yoyotv", 0).edit().putString("EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", "kid@example.com").commit()
            click(items[1].appEventsListItemImageCardView)
            shadowOf(list).nextStartedActivity
        }
        // The content screen below is built from this same Intent.
        assertEquals(AppEventsContentActivity::class.java.name, intent.component!!.className)

        val options = (1..5).joinToString(",") { """{"label":"L$it","value":"V$it"}""" }
        // Three replies in order: type-2 content for the first screen, the submit answer, then
        // type-1 content for the screen built later.
        mock("""{"request":"app_event_content","data":{"question":"Q?","type":2,"options":[$options],"notice_url":"n:","privacy_url":"p:"}}""",
            """{"request":"app_event_submit","data":{"result":"Y"}}""", """{"request":"app_event_content","data":{"type":1,"options":[$options]}}""").use { server ->
            val content = Robolectric.buildActivity(AppEventsContentActivity::class.java, intent).setup().get()
            waitUntil { content.v<TextView>(R.id.appEventsContentLayoutQuestionTextView).text == "Q?" }
            val list = content.v<RecyclerView>(R.id.appEventsContentLayoutRecyclerViewGridInclude)
            assertEquals(4, list.adapter!!.itemCount)
            // Looked up again on every use, so each check reads the row as it is currently laid
            // out.
            fun option() = AppEventsContentTextItemBinding.bind(list.item(1))
            assertEquals("L2", option().appEventsContentTextItemTextView.text)
            val submit = content.v<View>(R.id.appEventsContentLayoutSubmitImageButton)
            val toasts = mutableListOf<String>()
            for ((i, selected) in listOf(false, true, false, true).withIndex()) { // a tap selects, a second clears
                if (i > 0) click(option().appEventsContentTextItemTextView)
                assertEquals(selected, option().appEventsContentTextItemYoyoManLeftImageView.visibility == View.VISIBLE)
                // Steps 0 and 3 also tap submit: step 0 with nothing selected, and step 3 with L2
                // selected but the agreement box unchecked.
                if (i % 3 == 0) { click(submit); toasts += ShadowToast.getTextOfLatestToast() }
            }
            // Each blocked submit shows a toast with its reason: first no selection, then no
            // agreement.
            assertEquals(listOf(R.string.appEventsContentNotSelectedText, R.string.appEventsContentNotAgreeText).map { content.getString(it) },
                toasts) // and nothing sent:
            // Gives any stray submit time to reach the server before counting; only the content
            // request may have arrived.
            Thread.sleep(200); idle()
            assertEquals(1, server.requestCount)

            // The notice and privacy buttons open the urls from the content reply.
            for ((button, url) in listOf(R.id.appEventsContentLayoutPolicyNoticeButton to "n:", R.id.appEventsContentLayoutPolicyPrivacyButton to "p:")) {
                click(content.v(button))
                assertEquals(url, shadowOf(content).nextStartedActivity.dataString)
            }
            // With agreement checked and L2 still selected, submit sends the request; on result
            // "Y" the screen finishes and opens the completed screen.
            click(content.v(R.id.appEventsContentLayoutAgreeCheckBox))
            click(submit)
            waitUntil { content.isFinishing }
            assertEquals(AppEventsCompletedActivity::class.java.name, shadowOf(content).nextStartedActivity.component!!.className)
            // The first recorded request is the content load; the second is the submit.
            val body = server.run { takeRequest(); takeRequest() }.body.readUtf8()
            // The submit carries the event code, the stored account and V2, the value of the
            // selected option L2; param fields left unset do not appear.
            assertTrue(body, body.contains(""""request":"app_event_submit","param":{"code":"AE002","account":"kid@example.com","value":"V2"}"""))

            RuntimeEnvironment.setQualifiers("w360dp-h640dp") // a phone: both image columns whole
            // Built with the same Intent, so it takes the third reply, whose type 1 selects the
            // image option layout.
            val images = Robolectric.buildActivity(AppEventsContentActivity::class.java, intent).setup().get().v<RecyclerView>(list.id)
            waitUntil { images.adapter?.itemCount == 4 }
            // Moves the clock on and runs pending tasks, so the grid is laid out before its
            // children's edges are read.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100)); idle()
            // Every option's right edge lies within the grid, so no column is clipped.
            assertTrue((0 until 4).all { images.getChildAt(it).right <= images.width })
            AppEventsContentImageItemBinding.bind(images.item(0)) // type 1: the image option layout
        }
    }

    @Test
    fun checkInMarksDoneKeepsItAndShowsEmptyState() {
        // Two CheckInActivity instances run against the same server, so a completed check-in must
        // still show as done on a new screen.
        stub {
            val controller = Robolectric.buildActivity(CheckInActivity::class.java).setup()
            val activity = controller.get()
            val list = activity.v<RecyclerView>(R.id.checkInRecyclerViewLinearInclude)
            waitUntil { list.adapter!!.itemCount == 4 }
            // The prompt button is shown, and tapping it opens the prompt description.
            val prompt = activity.v<View>(R.id.checkInPromptImageButton)
            assertEquals(View.VISIBLE, prompt.visibility)
            click(prompt)
            assertEquals(activity.getString(R.string.checkInPromptDescription), alertMessage())
            // The operation button of row i in list l, bound again on each call.
            fun item(l: RecyclerView = list, i: Int = 0) = CheckInItemBinding.bind(l.item(i)).checkInItemOperationButton

            // Tapping the details of row 0 shows its text in a dialog.
            click(CheckInItemBinding.bind(list.item(0)).checkInItemDetailsClickButton)
            assertEquals("早上起床和晚上睡覺前都要刷牙喔！", alertMessage())
            assertEquals(activity.getString(R.string.checkInItemOperationText), item().text.toString())
            // Checking in turns the button into the completed text and disables it, once the
            // server has replied.
            click(item())
            waitUntil { item().text == activity.getString(R.string.checkInItemCompletedText) }
            assertFalse(item().isEnabled)
            // Destroys the first screen, so the second one is built from scratch.
            controller.pause().stop().destroy()

            val again = Robolectric.buildActivity(CheckInActivity::class.java).setup().get().v<RecyclerView>(R.id.checkInRecyclerViewLinearInclude)
            waitUntil { again.adapter!!.itemCount == 4 }
            // Row 0 stays done, while row 1 is still open.
            assertFalse(item(again).isEnabled)
            assertTrue(item(again, 1).isEnabled)
        }
        // An empty list shows both empty-state images.
        mock("""{"request":"check_in_list","data":{"list":[]}}""").use {
            val empty = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
            waitUntil { empty.v<View>(R.id.checkInEmptyYoyoManImageView).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, empty.v<View>(R.id.checkInEmptyTextImageView).visibility)
        }
    }
}
