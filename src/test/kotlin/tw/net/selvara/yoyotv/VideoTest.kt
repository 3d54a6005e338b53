/*
 * Robolectric tests of the video screens, with ApiStubServer answering on BuildConfig.API_URL's
 * port; each test instance starts the server when it is built and stops it afterwards. The
 * catalogue tests build VideoCategoryActivity and wait in real time, idling the looper, until its
 * rows and nested row lists are filled. They then check titles, counts, the ad row, search, and
 * the intent that opens VideoYoutubeContentActivity. One test swaps in a MockWebServer on the same
 * port to delay one answer. The last test drives the player screen through a proxy YouTubePlayer
 * and the fragment's listener.
 */
package tw.net.selvara.yoyotv

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.net.selvara.yoyotv.activities.VideoCategoryActivity
import tw.net.selvara.yoyotv.activities.VideoYoutubeContentActivity
import tw.net.selvara.yoyotv.adapters.VideoCategoryListRecyclerViewAdapter
import tw.net.selvara.yoyotv.models.base.BaseListItemModel
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel.VideoListDataModel.VideoListItemModel
import unnamed.IYoutubeIFramePlayerFragment
import unnamed.YoutubeIFramePlayerFragment
import java.lang.reflect.Proxy
import java.net.URI
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class VideoTest {

    /**
     * Started in the initializer, and JUnit makes a fresh instance for each test method, so every
     * test gets its own server. stopServer frees the port before the next test binds it.
     */
    private val server = ApiStubServer(URI(BuildConfig.API_URL).port).apply { start() }

    @After fun stopServer() = server.stop()

    /**
     * Polls the condition every 20 ms for up to 5 s. Each round sleeps real time so OkHttp threads
     * can answer, then moves the paused main looper 20 ms so posted results and delayed messages
     * run. Once the deadline passes it throws IllegalStateException with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Moves the main looper's clock two seconds on, running every message that falls due in that
     * time, such as delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Audio views drop a click within 500 ms of the last one (a static, while each test's clock starts anew). */
    private fun click(view: View) {
        // Zeroes every field named mLastClickTime that is declared directly on the view's class;
        // setLong with a null target reaches only static fields. Views without such a field are
        // left alone. idle() then moves the clock two seconds on, past the 500 ms window.
        view.javaClass.declaredFields.filter { it.name == "mLastClickTime" }.forEach { it.isAccessible = true; it.setLong(null, 0) }
        idle(); view.performClick()
    }

    /**
     * Returns only once the outer list's adapter holds 5 rows, the unfiltered catalogue these
     * tests expect.
     */
    private fun catalogue() = Robolectric.buildActivity(VideoCategoryActivity::class.java).setup().get()
        .also { waitUntil { it.rows().adapter?.itemCount == 5 } }

    private fun VideoCategoryActivity.rows() = requireViewById<RecyclerView>(R.id.videoCategoryLayoutRecyclerViewInclude)

    /**
     * Waits until the outer row at position is bound with the given title and its nested list has
     * count items and at least one laid-out child, then returns that nested list. A row that is
     * not yet bound makes the condition false rather than failing it.
     */
    private fun VideoCategoryActivity.row(position: Int, title: String, count: Int): RecyclerView {
        lateinit var list: RecyclerView
        waitUntil {
            val row = rows().findViewHolderForAdapterPosition(position)?.itemView ?: return@waitUntil false
            list = row.requireViewById(R.id.videoCategoryListInclude)
            row.requireViewById<TextView>(R.id.videoCategoryListTextView).text == title && list.adapter?.itemCount == count && list.childCount > 0
        }
        return list
    }

    /**
     * The !! throws when the position has no bound holder, for example when it lies off screen.
     * The tall h1400dp qualifier keeps the rows used here laid out.
     */
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The player the catalogue opened: its videos' codes, first index, main and sub category. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun openedPlayer(activity: VideoCategoryActivity) = shadowOf(activity).nextStartedActivity.run {
        assertEquals(VideoYoutubeContentActivity::class.java.name, component!!.className)
        listOf((getSerializableExtra("VIDEO_ITEM_LIST_BUNDLE_KEY") as List<VideoListItemModel>).map { it.code }, getIntExtra("FIRST_PLAYBACK_VIDEO_INDEX_BUNDLE_KEY", -1),
            getStringExtra("VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY"), getStringExtra("VIDEO_CONTENT_SUB_CATEGORY_NAME_BUNDLE_KEY"))
    }

    @Test
    fun catalogueFillsEachRowAndOpensThePlayerForAVideo() {
        val activity = catalogue()
        // Positions 0, 2 and 4 are content rows, while position 1 holds the ad view checked below.
        val cartoons = activity.row(0, "熱門卡通", 6)
        assertEquals("06:05", cartoons.item(2).text(R.id.videoCategoryListItemLengthTextView))
        activity.row(2, "兒歌唱唱跳跳", 3)
        val native = activity.row(4, "YOYO 原創節目", 3)

        val ad = (activity.rows().item(1) as FrameLayout).getChildAt(0) as AdManagerAdView
        assertEquals("/6499/example/banner", ad.adUnitId)
        assertEquals(listOf(AdSize(320, 50), AdSize(300, 250)), ad.adSizes)
        // AdManagerAdView here records each loadAd request, so a non-empty list shows that the row
        // asked for an ad.
        assertTrue(ad.requests.isNotEmpty())
        val rows = activity.rows().adapter as VideoCategoryListRecyclerViewAdapter // the ad row recycled for another ad
        // A single dfp item replaces the whole list, with its size given as "widthxheight" text.
        // Only the new unit id can then show on the reused holder.
        rows.initItemModelList(mutableListOf(BaseListItemModel().apply { type = "dfp"; dfp_code = "/6499/example/other"; dfp_size = "300x250" }))
        rows.notifyDataSetChanged(); idle()
        assertEquals("/6499/example/other", ((activity.rows().item(0) as FrameLayout).getChildAt(0) as AdManagerAdView).adUnitId)

        // The third cartoon opens the player with all six cartoon codes and index 2. The sub
        // category name is null for a plain video row.
        click(cartoons.item(2))
        assertEquals(listOf((1..6).map { "stubVideo0$it" }, 2, "熱門卡通", null), openedPlayer(activity))

        click(native.item(0))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun searchReloadsMatchingRowsAndClearReloadsAll() {
        val activity = catalogue()
        val query = activity.requireViewById<EditText>(R.id.search_src_text)
        val search = activity.requireViewById<View>(R.id.videoCategoryLayoutSearchImageButton)
        val clear = activity.requireViewById<View>(R.id.videoCategoryLayoutClearSearchButton)
        // 40 characters are set but only 30 remain, so the field caps input at 30.
        query.setText("恐".repeat(40))
        assertEquals(30, query.text.length)

        query.setText("恐龍")
        click(search)
        // Searching 恐龍 leaves 3 rows, and the cartoon row then holds only its 2 matching videos.
        waitUntil { activity.rows().adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, clear.visibility)
        activity.row(0, "熱門卡通", 2)
        assertEquals("1", activity.row(1, "兒歌唱唱跳跳", 1).item(0).text(R.id.videoCategoryListItemPlaylistCountTextView)) // of the found videos

        query.setText("恐") // one character sends nothing: the found rows stay
        click(search)
        // No request is expected, so there is nothing to wait for. A fixed 300 ms sleep plus two
        // seconds of looper time lets any stray answer land before the row count is checked.
        Thread.sleep(300); idle()
        assertEquals(3, activity.rows().adapter!!.itemCount)

        click(clear)
        // Clear empties the field, hides itself, and reloads the unfiltered 5 rows with all 6
        // cartoons.
        waitUntil { activity.rows().adapter?.itemCount == 5 }
        assertEquals("", query.text.toString())
        assertEquals(View.GONE, clear.visibility)
        activity.row(0, "熱門卡通", 6)
    }

    @Test
    fun playlistRowShowsPlaylistsAndOpensThePlayerWithTheChosenOne() {
        val activity = catalogue()
        val playlists = activity.row(2, "兒歌唱唱跳跳", 3)
        val first = playlists.item(0)
        assertEquals("YOYO 點點名", first.text(R.id.videoCategoryListItemTitleTextView))
        // A playlist tile shows its video count, here 4, in an overlay that is visible for
        // playlist items.
        assertEquals("4", first.text(R.id.videoCategoryListItemPlaylistCountTextView))
        assertEquals(View.VISIBLE, first.requireViewById<View>(R.id.videoCategoryListItemPlaylistConstraintLayout).visibility)
        // ApiStubServer draws every /images/ PNG 160 by 120, so this waits until the downloaded
        // image is in the view.
        waitUntil { first.requireViewById<ImageView>(R.id.videoCategoryListItemImageView).drawable.intrinsicWidth == 160 } // the stand-in's image

        click(playlists.item(1))
        // The player starts some time after the click, so this polls with peek, which leaves the
        // intent for openedPlayer to take.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The second playlist opens at index 0 with its own three videos, the row's name as main
        // category and 律動時間 as sub category.
        assertEquals(listOf(listOf("stubSong005", "stubSong006", "stubSong007"), 0, "兒歌唱唱跳跳", "律動時間"), openedPlayer(activity))
    }

    @Test
    fun aRowBoundToAnotherCategoryKeepsItsItemsWhenTheFirstAnswerComesLate() {
        // The shared server is stopped first so that the MockWebServer below can bind the port
        // that BuildConfig.API_URL points at.
        server.stop()
        val late = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Takes the single-character code from the JSON body, for example A from
                // "code":"A". The !! fails the dispatch if the body carries no such code.
                val code = Regex(""""code":"(\w)"""").find(request.body.readUtf8())!!.groupValues[1]
                // Code A answers one video (A1) after a 500 ms body delay, and any other code
                // answers two at once, so B gives B1 and B2.
                val videos = (1..(if (code == "A") 1 else 2)).joinToString(",") { """{"code":"$code$it","title":"$code$it"}""" }
                return MockResponse().setBody("""{"request":"video_list","data":{"list":[$videos]}}""")
                    .setBodyDelay(if (code == "A") 500L else 0L, TimeUnit.MILLISECONDS)
            }
        }
        MockWebServer().apply { dispatcher = late; start(URI(BuildConfig.API_URL).port) }.use { mock ->
            val activity = Robolectric.buildActivity(VideoYoutubeContentActivity::class.java, Intent().putExtra("VIDEO_ITEM_LIST_BUNDLE_KEY",
                arrayListOf(VideoListItemModel())).putExtra("VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY", "")).setup().get()
            val adapter = VideoCategoryListRecyclerViewAdapter(activity)
            // Two ytvideo items, A and B, each with its own code, so binding a holder to either
            // one sends a request for its videos.
            adapter.initItemModelList(mutableListOf("A", "B").map { BaseListItemModel().apply { type = "ytvideo"; name = it; code = it } }.toMutableList())
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            // Binding one holder to A and then to B mimics recycling, and A's delayed answer
            // arrives after B's.
            adapter.onBindViewHolder(holder, 0)
            adapter.onBindViewHolder(holder, 1) // recycled before A's answer came
            waitUntil { mock.requestCount == 2 }
            // 800 ms covers A's 500 ms delay, so the check runs after the late answer. B's two
            // items must still be there, not A's one.
            Thread.sleep(800); idle()
            assertEquals(2, holder.itemView.requireViewById<RecyclerView>(R.id.videoCategoryListInclude).adapter!!.itemCount)
        }
    }

    @Test
    fun playerStepsThroughTheListAndHandlesFullscreen() {
        // Eight videos, v0 to v7, so index 0 hides the previous button and index 7 hides the next
        // button.
        val videos = ArrayList((0..7).map { i -> VideoListItemModel().apply { code = "v$i" } })
        val intent = Intent().putExtra("VIDEO_ITEM_LIST_BUNDLE_KEY", videos).putExtra("VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY", "熱門卡通")
        val controller = Robolectric.buildActivity(VideoYoutubeContentActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(YoutubeIFramePlayerFragment::class.java.name)!!
        // The fragment's private listener is what the player calls back into. Holding it lets the
        // test send onReady, state changes and fullscreen events by hand.
        val listener = YoutubeIFramePlayerFragment::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(fragment) as IYoutubeIFramePlayerFragment
        val calls = mutableListOf<String>() // a stand-in player recording its calls
        // A dynamic proxy implements YouTubePlayer and records each call as its method name plus
        // first argument, for example "loadVideo v3". It returns false where the method returns a
        // primitive boolean, since null would throw there, and null everywhere else.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, method, args ->
            calls += listOfNotNull(method.name, args?.firstOrNull()).joinToString(" ")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as YouTubePlayer
        val list = activity.requireViewById<RecyclerView>(R.id.videoContentYtRecyclerViewLinearInclude)
        val layoutManager = list.layoutManager as LinearLayoutManager
        val previous = activity.requireViewById<View>(R.id.videoContentYtPreviousImageButton)
        val next = activity.requireViewById<View>(R.id.videoContentYtNextImageButton)
        // Checks that index is the video loaded last, that previous and next show only away from
        // the ends, that exactly that item has the colorPrimary background, and that it lies in
        // the visible range.
        fun assertCurrent(index: Int) {
            idle()
            assertEquals("loadVideo v$index", calls.last())
            assertEquals(if (index == 0) View.GONE else View.VISIBLE, previous.visibility)
            assertEquals(if (index == 7) View.GONE else View.VISIBLE, next.visibility)
            assertEquals(listOf(index), (0..7).filter { i -> // highlighted
                (list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.videoContentListItemImageConstraintLayout)
                    ?.background as ColorDrawable?)?.color == activity.getColor(R.color.colorPrimary)
            })
            assertTrue(index in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
        }

        listener.onReady(player)
        assertCurrent(0)
        // A full pause, stop, restart, start and resume cycle must not load again, so the
        // loadVideo count stays at 1.
        controller.pause().stop().restart().start().resume() // leaving and coming back keeps the position
        idle()
        assertEquals(1, calls.count { it.startsWith("loadVideo") })
        click(next)
        assertCurrent(1)
        // ENDED on v1 moves on to v2 without a click.
        listener.onStateChange(player, ENDED)
        assertCurrent(2)
        assertEquals(2, layoutManager.findFirstVisibleItemPosition()) // scrolled to it
        click(previous)
        assertCurrent(1)
        // Item 7 is scrolled into view first, because item() needs a bound holder.
        list.scrollToPosition(7); idle()
        click(list.item(7))
        assertCurrent(7)
        // ENDED on the last video wraps to the first, from 7 to 0.
        listener.onStateChange(player, ENDED)
        assertCurrent(0)

        val fullscreenView = View(activity)
        // The view handed to onEnterFullscreen must end up in the full-player frame while the
        // normal layout is hidden.
        listener.onEnterFullscreen(fullscreenView) {}
        val layout = activity.requireViewById<View>(R.id.videoContentYtConstraintLayout)
        assertEquals(View.GONE, layout.visibility)
        assertSame(activity.findViewById<FrameLayout>(R.id.youtubeIFrameFullPlayerView), fullscreenView.parent)
        // Back while in fullscreen asks the player to toggle fullscreen and keeps the activity.
        // After onExitFullscreen the frame is gone and back finishes the activity.
        activity.onBackPressed()
        assertEquals("toggleFullscreen", calls.last())
        assertFalse(activity.isFinishing)
        listener.onExitFullscreen()
        assertEquals(View.VISIBLE, layout.visibility)
        assertNull(activity.findViewById<View>(R.id.youtubeIFrameFullPlayerView))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
