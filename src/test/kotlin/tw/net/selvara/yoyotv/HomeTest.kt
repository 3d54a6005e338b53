/*
 * Drives the home screen under Robolectric: the watch-time switch and dialog, the rest screen that
 * a long foreground stay opens, the flash drawer fed by an ApiStubServer, and the delete-account
 * flow. Tests seed the same SharedPreferences file the app reads before building MainActivity,
 * through startMain or directly. Time moves only when a test advances the main looper with
 * idleFor, so timers fire only then. Clicks go through click, which waits past the buttons' 500 ms
 * guard. Network results are polled with waitUntil, because the stub server answers on real
 * threads.
 */
package tw.net.selvara.yoyotv

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.net.selvara.yoyotv.activities.MainActivity
import tw.net.selvara.yoyotv.activities.RestTimeActivity
import tw.net.selvara.yoyotv.adapters.MainFlashListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.components.EbcAudioButton
import tw.net.selvara.yoyotv.fragments.CalcUnlockedDialogFragment
import tw.net.selvara.yoyotv.fragments.EbcDeleteDialogFragment
import tw.net.selvara.yoyotv.fragments.EbcLoginDialogFragment
import tw.net.selvara.yoyotv.fragments.WatchTimeSettingDialogFragment
import tw.net.selvara.yoyotv.librarys.RecaptchaHelper
import tw.net.selvara.yoyotv.models.base.BaseListItemModel

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the preferences file the app itself reads, so values written here before the
     * activity is built are what the home screen loads.
     */
    private val prefs = app.getSharedPreferences("tw.net.selvara.yoyotv", Context.MODE_PRIVATE)
    /**
     * The keys for the switch state and for the limit stored as an "HH:MM" string.
     */
    private val enabledKey = "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY"
    private val valueKey = "WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY"
    /**
     * Set only by startMain(withServer = true), and stopped around each test so the next one can
     * bind the same port.
     */
    private var server: ApiStubServer? = null

    /** EbcAudioButton's last click time is static: one test's clock must not block another's clicks. */
    @Before
    @After
    fun resetClickTimeAndStopServer() {
        EbcAudioButton::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(null, 0) }
        server?.stop()
    }

    private fun startMain(withServer: Boolean = false): MainActivity {
        // The stub listens on the port from BuildConfig.API_URL, so the app's own requests reach
        // it. It starts before the activity, so the first loads already find it.
        if (withServer) server = ApiStubServer(URL(BuildConfig.API_URL).port).apply { start() }
        // setup() runs create, start and resume, so the screen is fully laid out on return.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /**
     * Polls up to 250 times with 20 ms of real sleep each, about 5 s in all. Each round idles the
     * main looper so callbacks posted from network threads run. The final assert fails the test if
     * the condition still doesn't hold.
     */
    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) return
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * Null when no fragment of that type is attached, and also when more than one is, since
     * singleOrNull refuses duplicates.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * The !! makes a missing view fail at the lookup rather than later.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.find(id: Int): T = window.decorView.find(id)

    /** EbcAudioButton ignores clicks within 500 ms of the last one: pause like a user first. */
    private fun View.click(id: Int) {
        idleFor(Duration.ofMillis(600))
        find<View>(id).performClick()
        // Idling for zero time runs whatever the click posted without moving the clock.
        idleFor(Duration.ZERO)
    }

    private fun Activity.click(id: Int) = window.decorView.click(id)

    @Test
    fun watchTimeSwitchAndTimeDialogStoreTheLimit() {
        // "01:20" comes back as hour picker 1 and minute picker 2, so the minute picker counts
        // tens of minutes. The 2 and 3 saved below as "02:30" show the same mapping.
        prefs.edit().putString(valueKey, "01:20").commit()
        val activity = startMain()
        val button = activity.find<TextView>(R.id.mainWatchTimeButton)
        // Each click flips the stored enabled flag: on, then off again.
        activity.click(R.id.mainWatchTimeSwitch)
        assertTrue(prefs.getBoolean(enabledKey, false))
        activity.click(R.id.mainWatchTimeSwitch)
        assertFalse(prefs.getBoolean(enabledKey, true))

        assertEquals("01:20", button.text.toString())
        activity.click(R.id.mainWatchTimeButton)
        var dialog = activity.dialog<WatchTimeSettingDialogFragment>()!!.requireView()
        assertEquals(1, dialog.find<NumberPicker>(R.id.watchTimeSettingHourNumberPicker).value)
        assertEquals(2, dialog.find<NumberPicker>(R.id.watchTimeSettingMinNumberPicker).value)
        dialog.find<NumberPicker>(R.id.watchTimeSettingHourNumberPicker).value = 5
        // Cancel discards the hour changed to 5, so the stored value stays "01:20".
        dialog.click(R.id.watchTimeSettingCancelButton)
        assertNull(activity.dialog<WatchTimeSettingDialogFragment>())
        assertEquals("01:20", prefs.getString(valueKey, null))

        activity.click(R.id.mainWatchTimeButton)
        dialog = activity.dialog<WatchTimeSettingDialogFragment>()!!.requireView()
        dialog.find<NumberPicker>(R.id.watchTimeSettingHourNumberPicker).value = 2
        dialog.find<NumberPicker>(R.id.watchTimeSettingMinNumberPicker).value = 3
        // Hour 2 and tens picker 3 are saved as "02:30" and shown on the button at once.
        dialog.click(R.id.watchTimeSettingConfirmButton)
        assertNull(activity.dialog<WatchTimeSettingDialogFragment>())
        assertEquals("02:30", prefs.getString(valueKey, null))
        assertEquals("02:30", button.text.toString())
    }

    @Test
    fun foregroundStayOfTheLimitOpensRestTimeThatOnlyTheRightSumCloses() {
        prefs.edit().putBoolean(enabledKey, true).putString(valueKey, "00:10").commit()
        val activity = startMain()
        // App passes ProcessLifecycleOwner's start and stop on to its listener, the home screen.
        val appLifecycle = App.mIAppLifecycleEventsListener!!
        val started = shadowOf(app)
        // nextStartedActivity removes the intent it returns, so each call sees only the activities
        // started since the previous check.
        val restOpened = { started.nextStartedActivity?.component?.className == RestTimeActivity::class.java.name }

        // 9 minutes in the foreground, 5 in the background, then 9 more opens no rest screen.
        // Going to the background therefore resets the count instead of pausing it.
        appLifecycle.onAppForegrounded()
        idleFor(Duration.ofMinutes(9))
        appLifecycle.onAppBackgrounded()
        idleFor(Duration.ofMinutes(5))
        appLifecycle.onAppForegrounded()
        idleFor(Duration.ofMinutes(9))
        assertFalse(restOpened())
        // The tenth unbroken minute opens RestTimeActivity. peek keeps that intent so the rest
        // screen can be built from it later.
        idleFor(Duration.ofMinutes(1))
        val restIntent = started.peekNextStartedActivity()
        assertTrue(restOpened())
        // Another 10 minutes opens it again, because the first intent was already taken: the limit
        // repeats while the app stays in front.
        idleFor(Duration.ofMinutes(10))
        assertTrue(restOpened())

        // Switched off, or at 00:00, nothing opens; a new limit counts from its setting.
        activity.click(R.id.mainWatchTimeSwitch)
        idleFor(Duration.ofMinutes(30))
        assertFalse(restOpened())
        // A limit of 00:00, switched on again, opens nothing even after 30 minutes.
        activity.onSettingConfirm("00", "00")
        activity.click(R.id.mainWatchTimeSwitch)
        appLifecycle.onAppBackgrounded()
        appLifecycle.onAppForegrounded()
        idleFor(Duration.ofMinutes(30))
        assertFalse(restOpened())
        // Setting 00:20 while the switch is on starts a new count, and exactly 20 minutes later
        // the rest screen opens.
        activity.onSettingConfirm("00", "20")
        idleFor(Duration.ofMinutes(20))
        assertTrue(restOpened())

        val rest = Robolectric.buildActivity(RestTimeActivity::class.java, restIntent).setup().get()
        // The back press is swallowed: the rest screen stays until the sum is answered.
        rest.onBackPressed()
        assertFalse(rest.isFinishing)
        // Tapping the background opens the addition question as a CalcUnlockedDialogFragment.
        rest.click(R.id.restTimeConstraintLayout)
        val calc = rest.supportFragmentManager.fragments.filterIsInstance<CalcUnlockedDialogFragment>().single().requireView()
        val numbers = { listOf(R.id.calcUnlockedQuestionNumOneTextView, R.id.calcUnlockedQuestionNumTwoTextView).map { calc.find<TextView>(it).text.toString().toInt() } }
        // Answer buttons are found by their tag, with one click per digit of the number typed.
        val answer = { digits: String -> for (digit in digits) calc.findViewWithTag<View>("answerBtn_$digit")!!.performClick() }
        val question = numbers()
        // "19" is expected to be wrong here. The failure toast shows, and 400 ms later a new pair
        // of numbers replaces the old one.
        answer("19")
        assertEquals(rest.getString(R.string.unlockedFailureText), ShadowToast.getTextOfLatestToast())
        idleFor(Duration.ofMillis(400))
        assertNotEquals(question, numbers())
        assertFalse(rest.isFinishing)
        // The sum of the two shown numbers, entered digit by digit, finishes the rest screen after
        // the same 400 ms delay.
        answer(numbers().sum().toString())
        idleFor(Duration.ofMillis(400))
        assertTrue(rest.isFinishing)
    }

    @Test
    fun aHomeScreenMadeAnewGoesOnCountingTheStay() {
        prefs.edit().putBoolean(enabledKey, true).putString(valueKey, "00:10").commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        App.mIAppLifecycleEventsListener!!.onAppForegrounded()
        idleFor(Duration.ofMinutes(3))
        home.recreate() // the phone is turned
        idleFor(Duration.ofMinutes(6))
        // 3 minutes before recreating and 6 after make 9, and nothing has opened yet, so the new
        // instance did not restart the count.
        assertNull(shadowOf(app).nextStartedActivity)
        idleFor(Duration.ofMinutes(1))
        // The tenth minute in all opens the rest screen.
        assertEquals(RestTimeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun floatingButtonTapOpensFlashDrawerWithLinksAndAds() {
        val activity = startMain(withServer = true)
        val drawer = activity.find<DrawerLayout>(R.id.mainDrawerLayout)
        // A down and an up touch event are sent instead of performClick, so the button's touch
        // handling runs as it would for a finger.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.find<View>(R.id.mainFlashFloatingActionButton).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 20f, 20f, 0))
        val list = activity.find<RecyclerView>(R.id.flashDrawerLayoutRecyclerViewLinearInclude)
        // Five rows come from the stub server's flash list, loaded off the main thread.
        waitUntil { list.adapter?.itemCount == 5 }
        // DrawerLayout slides in computeScroll(), run only when its parent draws it: draw frames.
        val settle = { repeat(40) { activity.window.decorView.draw(Canvas()); idleFor(Duration.ofMillis(16)) } }
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // A row lookup needs the RecyclerView to have laid that position out; the !! fails
        // otherwise.
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("YOYO 點點名新節目上線囉！", row(0).find<TextView>(R.id.mainFlashItemTextView).text.toString())
        row(1).performClick()
        assertEquals("https://events.example/Event/Content/1002", shadowOf(activity).nextStartedActivity.dataString)
        // Row 4 starts nothing, so not every row is a link.
        row(4).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Row 2 is an ad row: a FrameLayout whose first child is an AdManagerAdView built from the
        // item's unit and sizes, with exactly one ad request made.
        val ad = (row(2) as FrameLayout).getChildAt(0) as AdManagerAdView
        assertEquals("/6499/example/banner", ad.adUnitId)
        assertEquals(listOf(AdSize(320, 50), AdSize(300, 250)), ad.adSizes)
        assertEquals(1, ad.requests.size)
        val adapter = list.adapter as MainFlashListRecyclerViewAdapter // the ad row recycled for another ad
        // Replacing the list with a single 300x250 ad item makes row 0 an ad row. Its unit must be
        // the new item's, not the one shown before.
        adapter.initItemModelList(listOf(BaseListItemModel().apply { type = "dfp"; dfp_code = "/6499/example/other"; dfp_size = "300x250" }))
        adapter.notifyDataSetChanged(); idleFor(Duration.ofMillis(50))
        assertEquals("/6499/example/other", ((row(0) as FrameLayout).getChildAt(0) as AdManagerAdView).adUnitId)

        // The close image slides the drawer shut once frames are drawn again.
        activity.click(R.id.flashDrawerLayoutCloseImageView)
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun deleteAccountAsksLoginThenChecksCaptchaAndSendsTheRequest() {
        val activity = startMain(withServer = true)
        // With no stored account, the delete button asks for login first, and that dialog is
        // dismissed unused.
        activity.click(R.id.mainDeleteAccountButton)
        activity.dialog<EbcLoginDialogFragment>()!!.dismiss()

        // A stored account lets the same button open the delete dialog, which shows that account.
        prefs.edit().putString("EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", "kid@example.com").commit()
        activity.click(R.id.mainDeleteAccountButton)
        val fragment = activity.dialog<EbcDeleteDialogFragment>()!!
        val view = fragment.requireView()
        assertEquals("kid@example.com", view.find<TextView>(R.id.confirmDeleteAccountShow).text.toString())
        // The helper holding the current captcha code is private, so reflection reads it and the
        // test can type the right code or a wrong one.
        val helper = EbcDeleteDialogFragment::class.java.getDeclaredField("mRecaptchaHelper").apply { isAccessible = true }.get(fragment) as RecaptchaHelper
        val input = view.find<EditText>(R.id.ebcDeleteRecaptchaInputEditText)

        val firstCode = helper.code
        input.setText("zzzz")
        // A wrong code shows the captcha error toast and draws a new code.
        view.click(R.id.ebcDeleteSubmitImageButton)
        assertEquals(activity.getString(R.string.baseRecaptchaErrorText), ShadowToast.getTextOfLatestToast())
        assertNotEquals(firstCode, helper.code)

        input.setText(helper.code)
        view.click(R.id.ebcDeleteSubmitImageButton)
        // The delete request goes to the stub server, whose answer arrives as an AlertDialog
        // carrying the message checked below.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("刪除確認信函已寄送至您的信箱", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
