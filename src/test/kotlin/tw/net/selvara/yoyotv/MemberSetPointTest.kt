/*
 * Covers member login, the forgot-password dialog and the set-point screens against an
 * ApiStubServer that serves a JSON data file. serve starts the stub, by default on the base data
 * file or on the two-event file that twoEvents writes; activities are then built with Robolectric.
 * Tests fill dialogs through submit, which reads each dialog's private captcha code so it can type
 * either the right code or a wrong one. Time moves only through idle, click, settle or waitFor.
 * waitFor also sleeps for real, so network and image threads can deliver their results.
 */
package tw.net.selvara.yoyotv

import android.app.Activity
import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.google.gson.JsonParser
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.net.selvara.yoyotv.activities.*
import tw.net.selvara.yoyotv.adapters.SetPointContentRecyclerViewAdapter
import tw.net.selvara.yoyotv.components.EbcAudioActivityBackImageButton
import tw.net.selvara.yoyotv.components.EbcAudioImageButton
import tw.net.selvara.yoyotv.fragments.*
import tw.net.selvara.yoyotv.librarys.RecaptchaHelper

@RunWith(RobolectricTestRunner::class)
class MemberSetPointTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file the app reads; ACCOUNT in it holds the logged-in member.
     */
    private val prefs = app.getSharedPreferences("tw.net.selvara.yoyotv", Context.MODE_PRIVATE)
    /**
     * The running stub, if any. Each serve call replaces it, and it is stopped after every test.
     */
    private var server: ApiStubServer? = null

    /** The buttons' static last-click time outlives a test; the test clock starts again. */
    @Before
    fun forgetLastClick() = EbcAudioImageButton::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(null, 0) }

    @After
    fun stop() { server?.stop() }

    private fun serve(file: String = DATA) {
        // Stopping the previous stub first frees the port, since every stub binds the same one.
        server?.stop()
        server = ApiStubServer(URI(BuildConfig.API_URL).port, file).apply { start() }
    }

    /** The stand-in's data plus SP002, an event of one point, dated today. */
    private fun twoEvents(): String {
        val root = JsonParser.parseString(File(DATA).readText()).asJsonObject
        val events = root.getAsJsonArray("set_points")
        // deepCopy leaves the first event untouched; only the copy gets the new code, title and
        // points.
        events.add(events[0].deepCopy().asJsonObject.apply {
            addProperty("code", "SP002"); addProperty("title", "一日集點")
            add("points", JsonParser.parseString("""[{"image":"/images/p.png","day":0}]"""))
        })
        // The file is deleted when the JVM exits, and serve takes its path.
        return File.createTempFile("stub", ".json").apply { writeText(root.toString()); deleteOnExit() }.path
    }

    private inline fun <reified T : View> View.v(id: Int) = findViewById<T>(id)!!
    private inline fun <reified T : View> Activity.v(id: Int) = findViewById<T>(id)!!
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /** The clock moves too: Picasso hands its results over after a delay on its own looper. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 250 rounds of 20 ms real sleep plus 20 ms of looper time, about 5 s in all. The
        // last assert fails the test if the condition never held.
        repeat(250) { if (condition()) return; Thread.sleep(20); idle(20) }
        assertTrue(condition())
    }
    /** At a user's pace: the app's buttons drop a click within 500 ms of the last one. */
    private fun click(view: View) { idle(600); view.performClick(); idle() }
    /**
     * Gives background threads real time to answer, then one idle runs what they posted to the
     * main thread.
     */
    private fun settle() { Thread.sleep(400); idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun s(id: Int) = app.getString(id)
    private fun account() = prefs.getString(ACCOUNT, null)
    /**
     * Looks a dialog up under its class name as the tag; returns null when none is attached.
     */
    private inline fun <reified T : DialogFragment> dialog(a: FragmentActivity) =
        a.supportFragmentManager.findFragmentByTag(T::class.java.name) as T?
    private fun code(f: DialogFragment) =
        (f.javaClass.getDeclaredField("mRecaptchaHelper").apply { isAccessible = true }.get(f) as RecaptchaHelper).code
    /** Account (and password), the drawn code or a wrong one, submit. */
    private fun submit(f: DialogFragment, vararg texts: String, rightCode: Boolean = true) {
        val v = f.requireView()
        // Field ids in input order, with the submit button last. Login has account, password and
        // captcha fields; forgot has account and captcha fields.
        val ids = if (f is EbcLoginDialogFragment) listOf(R.id.ebcLoginAccountEditText, R.id.ebcLoginPasswordEditText, R.id.ebcLoginRecaptchaInputEditText, R.id.ebcLoginSubmitImageButton)
            else listOf(R.id.ebcForgotAccountEditText, R.id.ebcForgotRecaptchaInputEditText, R.id.ebcForgotSubmitImageButton)
        (texts.toList() + (if (rightCode) code(f) else "####")).forEachIndexed { i, text -> v.v<EditText>(ids[i]).setText(text) }
        click(v.v<View>(ids.last()))
    }
    /**
     * Fails at once if the latest dialog is not showing.
     */
    private fun alert() = (ShadowDialog.getLatestDialog() as AlertDialog).also { assertTrue(it.isShowing) }
    private fun message() = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()
    /**
     * Takes the next started intent, so a second call returns null unless another activity was
     * started in between.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    /**
     * The set-point code that the list passed to the screen it started.
     */
    private fun startedCode(a: Activity) = started(a)!!.getStringExtra("SET_POINT_CONTENT_CODE_BUNDLE_KEY")

    @Test
    fun loginChecksItsFieldsAndOpensTheWaitingEventOnce() {
        serve()
        val controller = Robolectric.buildActivity(SetPointListActivity::class.java).setup()
        val list = controller.get()
        waitFor { dialog<EbcLoginDialogFragment>(list) != null } // the only event opens itself and asks for login
        val login = dialog<EbcLoginDialogFragment>(list)!!
        val v = login.requireView()
        assertEquals(s(R.string.baseRequiredEventLoginText), v.v<TextView>(R.id.ebcLoginAdjustmentTipsTextView).text.toString())
        // The join link starts an intent for REGISTER.
        click(v.v<View>(R.id.ebcLoginJoinTextView))
        assertEquals(REGISTER, started(list)!!.dataString)
        controller.pause().stop().restart().start().resume(); settle() // back from the register page: the list reloads
        // Reloading must not stack a second login dialog.
        assertEquals(1, list.supportFragmentManager.fragments.count { it is EbcLoginDialogFragment })

        // Each invalid submit is stopped with its own toast: an empty account, an account that
        // fails the email pattern, and a wrong captcha.
        submit(login, "", "pass1234"); assertEquals(s(R.string.ebcLoginAccountEmptyText), toast())
        submit(login, "kid", "pass1234"); assertEquals(s(R.string.baseEmailPatternInvalidText), toast())
        submit(login, "kid@example.com", "pass1234", rightCode = false); assertEquals(s(R.string.baseRecaptchaErrorText), toast())
        settle()
        // The count is still three after waiting, so no server answer followed the invalid
        // submits.
        assertEquals(3, ShadowToast.shownToastCount()) // nothing was sent
        assertNull(account())

        val before = code(login)
        // A wrong password reaches the server. The failure toast shows, the dialog stays open, and
        // a fresh code is drawn for the next try.
        submit(login, "kid@example.com", "pass5678")
        waitFor { toast() == s(R.string.ebcLoginFailureText) }
        assertTrue(login.dialog!!.isShowing)
        assertNotEquals(before, code(login))

        // The right pair stores the account, closes the dialog and opens the waiting event SP001.
        submit(login, "kid@example.com", "pass1234")
        waitFor { account() == "kid@example.com" && dialog<EbcLoginDialogFragment>(list) == null }
        assertEquals("SP001", startedCode(list))
        settle()
        assertNull(started(list)) // once
    }

    @Test
    fun forgotPasswordChecksItsFieldsAndAnswersBothCodes() {
        serve()
        val list = Robolectric.buildActivity(SetPointListActivity::class.java).setup().get()
        waitFor { dialog<EbcLoginDialogFragment>(list) != null }
        // Taps the login dialog's forgot link and returns the forgot dialog it opens. It is used
        // twice because each answer closes that dialog.
        fun open() = click(dialog<EbcLoginDialogFragment>(list)!!.requireView().v<View>(R.id.ebcLoginForgotTextView))
            .let { dialog<EbcForgotDialogFragment>(list)!! }
        val forgot = open()
        submit(forgot, ""); assertEquals(s(R.string.ebcForgotEmptyText), toast())
        submit(forgot, "parent@"); assertEquals(s(R.string.baseEmailPatternInvalidText), toast())
        submit(forgot, "parent@example.com", rightCode = false); assertEquals(s(R.string.baseRecaptchaErrorText), toast())

        submit(forgot, "parent@example.com")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // A known address gets the 8007 answer text, and OK closes the forgot dialog.
        assertEquals(s(R.string.ebcForgotResult8007Message), message())
        alert().getButton(BUTTON_POSITIVE).performClick(); idle()
        assertNull(dialog<EbcForgotDialogFragment>(list))

        // An unknown address gets the 8013 answer. Its OK starts the REGISTER intent and closes
        // the dialog too.
        submit(open(), "nobody@example.com")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog && message() == s(R.string.ebcForgotResult8013Message) }
        alert().getButton(BUTTON_POSITIVE).performClick(); idle()
        assertEquals(REGISTER, started(list)!!.dataString)
        assertNull(dialog<EbcForgotDialogFragment>(list))
    }

    @Test
    fun setPointListOpensTheClickedEventAfterLoginAndALoneEventByItself() {
        serve(twoEvents())
        val list = Robolectric.buildActivity(SetPointListActivity::class.java).setup().get()
        val rv = list.v<RecyclerView>(R.id.setPointListRecyclerViewLinearInclude)
        // Two rows come from the two-event file, and with two events nothing opens by itself.
        waitFor { rv.childCount == 2 }
        val item = rv.getChildAt(1)
        assertEquals("一日集點", item.v<TextView>(R.id.setPointListItemTitleTextView).text.toString())
        // The start and end dates each render as ten characters of digits and slashes.
        assertTrue(item.v<TextView>(R.id.setPointListItemDateTextView).text.matches(Regex("""[\d/]{10} ~ [\d/]{10}""")))
        assertEquals("每日 00:00 ~ 23:59", item.v<TextView>(R.id.setPointListItemTimeTextView).text.toString())
        // Waits for Picasso to load the row's image; 160 is the width of the image the server
        // sends.
        waitFor { (item.v<ImageView>(R.id.setPointListItemImageView).drawable as? BitmapDrawable)?.bitmap?.width == 160 } // the stand-in's
        assertNull(started(list))

        // Without an account, tapping an event opens the login dialog instead of the event.
        click(item.v<View>(R.id.setPointListItemImageCardView))
        assertNull(started(list))
        submit(dialog<EbcLoginDialogFragment>(list)!!, "parent@example.com", "pass5678")
        waitFor { dialog<EbcLoginDialogFragment>(list) == null }
        // After login, the tapped event SP002 opens, not the first one.
        assertEquals("SP002", startedCode(list))
        click(rv.getChildAt(0).v<View>(R.id.setPointListItemImageCardView))
        // Once logged in, a tap opens its event directly.
        assertEquals("SP001", startedCode(list))

        // Back on the one-event file, a new list opens its only event at once and marks it as the
        // only one.
        serve()
        val single = Robolectric.buildActivity(SetPointListActivity::class.java).setup().get()
        waitFor { shadowOf(single).peekNextStartedActivity() != null }
        assertTrue(started(single)!!.getBooleanExtra("SET_POINT_CONTENT_IS_ONLY_ONE_EVENT_KEY", false))
    }

    @Test
    fun setPointContentShowsThePointsOfTheStoredAccount() {
        serve(twoEvents())
        // Stores the account first, because the screen reads it while loading, then builds the
        // content screen for one event code.
        fun content(who: String, code: String, onlyOne: Boolean = false): SetPointContentActivity {
            prefs.edit().putString(ACCOUNT, who).commit()
            return Robolectric.buildActivity(SetPointContentActivity::class.java, Intent(app, SetPointContentActivity::class.java)
                .putExtra("SET_POINT_CONTENT_CODE_BUNDLE_KEY", code).putExtra("SET_POINT_CONTENT_IS_ONLY_ONE_EVENT_KEY", onlyOne)).setup().get()
        }
        fun newPoint(a: FragmentActivity) = dialog<SetPointContentNewPointDialogFragment>(a)

        val first = content(KID, "SP001", onlyOne = true)
        waitFor { newPoint(first) != null } // today's point is collected by this visit
        assertEquals("YOYO 集點樂", first.v<TextView>(R.id.setPointContentNameTextView).text.toString())
        assertTrue(first.v<TextView>(R.id.setPointContentTitleTextView).text.startsWith("連續七天"))
        val rv = first.v<RecyclerView>(R.id.setPointContentRecyclerViewGridInclude)
        // For each grid cell, records whether a date is shown and whether the icon has a color
        // filter.
        val looks = (0 until rv.adapter!!.itemCount).map {
            val h = rv.findViewHolderForAdapterPosition(it) as SetPointContentRecyclerViewAdapter.ItemViewHolder
            "${h.mItemDateTextView.text.isNotEmpty()}/${h.mItemIconImageView.colorFilter != null}"
        }
        // expired (date, darkened) ×3, completed (no date), not yet (date) ×3
        assertEquals(List(3) { "true/true" } + "false/false" + List(3) { "true/false" }, looks)
        click(newPoint(first)!!.requireView().v<View>(R.id.closeOverlayInclude))
        assertNull(newPoint(first))
        // SP001 still has points left to collect, so closing the overlay starts nothing.
        assertNull(started(first)) // not all completed

        // The description button shows the event's rules in an alert.
        click(first.v<View>(R.id.setPointContentDescriptionImageButton))
        assertTrue(message().startsWith("活動期間"))
        val backInFrame = EbcAudioActivityBackImageButton(first, Robolectric.buildAttributeSet().build()) // a parent other than ConstraintLayout
        first.addContentView(backInFrame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Attaching under the activity's content frame must not throw.
        assertTrue(backInFrame.isAttachedToWindow)
        click(first.v<View>(R.id.setPointContentActivityBackImageView))
        // Back returns to MainActivity with FLAG_ACTIVITY_SINGLE_TOP, so a home screen already on
        // top is reused rather than stacked again.
        started(first)!!.run { assertEquals(MainActivity::class.java.name, component!!.className); assertTrue(flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) }

        val again = content(KID, "SP001") // nothing new on a second visit; the other account collects its own
        waitFor { again.v<TextView>(R.id.setPointContentNameTextView).text.isNotEmpty() }
        // Once loading has settled, no new-point dialog appears for KID.
        settle()
        assertNull(newPoint(again))
        // PARENT collects separately, so the same day's point is new for that account.
        val other = content(PARENT, "SP001")
        waitFor { newPoint(other) != null }

        // SP002 has a single day-0 point, so collecting it completes the event.
        val last = content(PARENT, "SP002")
        waitFor { newPoint(last) != null }
        // Back on the new-point dialog closes it. With every point collected, closing starts
        // SetPointFinishActivity.
        newPoint(last)!!.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); idle()
        assertNull(newPoint(last))
        assertEquals(SetPointFinishActivity::class.java.name, started(last)!!.component!!.className)
    }

    private companion object {
        /**
         * A path relative to the test's working directory; twoEvents reads it directly, and serve
         * uses it by default.
         */
        const val DATA = "stubs/server/api-stub-data.json"
        /**
         * The preferences key holding the logged-in member's account.
         */
        const val ACCOUNT = "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY"
        /**
         * The page that both the join link and the 8013 answer open.
         */
        const val REGISTER = "https://www.member-site.example/Member/Register?dev=app&from=U4"
        const val KID = "kid@example.com"
        const val PARENT = "parent@example.com"
    }
}
