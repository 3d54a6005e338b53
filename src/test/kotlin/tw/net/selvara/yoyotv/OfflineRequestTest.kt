/*
 * Robolectric tests of the network layer. The first removes the active network, sets up
 * CheckInActivity and checks the network-error alert it shows, then clicks the alert's two
 * buttons. The second sends a GET through OkHttpClientManager to a MockWebServer and checks the
 * query string built from a parameter map. Dialogs and requests are read only after pending
 * main-looper work has run, because alerts and clicks post to it.
 */
package tw.net.selvara.yoyotv

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.net.selvara.yoyotv.activities.CheckInActivity
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OfflineRequestTest {

    /**
     * Runs pending main-looper work first, so a dialog posted by a click or a failed request
     * exists before it is fetched. The cast throws if the newest dialog is not an AlertDialog.
     */
    private fun latestAlert(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun offlineListRequestShowsNetworkAlertThatRetriesOrLeaves() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, connectivity checks made through ConnectivityManager report
        // no connection.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        val alert = latestAlert()
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.networkExceptionMessage), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Retry while still offline asks again.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val retryAlert = latestAlert()
        // A new dialog object is expected, so the retry builds and shows a fresh alert rather than
        // leaving the first one open.
        assertNotSame(alert, retryAlert)
        assertTrue(retryAlert.isShowing)
        assertFalse(activity.isFinishing)

        // Leave closes the app's activities.
        retryAlert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The looper is run so that any work posted by the click happens before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun getRequestSendsItsParametersAsTheQuery() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // An Int (2) and non-ASCII text are both passed. The expected path shows each one as a
            // query pair in map order, with 恐龍 percent-encoded as UTF-8.
            OkHttpClientManager.getRequestAsync(activity, server.url("/list").toString(), mapOf("paging" to 2, "keyword" to "恐龍"), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {}
            })
            // takeRequest waits up to five seconds for the asynchronous call. A null result makes
            // the !! throw, so the test fails instead of hanging.
            assertEquals("/list?paging=2&keyword=%E6%81%90%E9%BE%8D", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        }
    }
}
