package tw.net.selvara.yoyotv

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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

@RunWith(RobolectricTestRunner::class)
class OfflineRequestTest {

    private fun latestAlert(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun offlineListRequestShowsNetworkAlertThatRetriesOrLeaves() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        val alert = latestAlert()
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.networkExceptionMessage), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Retry while still offline asks again.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val retryAlert = latestAlert()
        assertNotSame(alert, retryAlert)
        assertTrue(retryAlert.isShowing)
        assertFalse(activity.isFinishing)

        // Leave closes the app's activities.
        retryAlert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
