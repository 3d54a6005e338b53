/*
 * Runs the home screen and a watch-time limit that opens the rest screen once a foreground stay
 * reaches the chosen hours and minutes. The app's lifecycle listener points at this activity, so
 * foreground and background events start and stop a countdown posted to a Handler on the main
 * looper. The start time lives in the companion object, so a home screen that is made anew picks
 * up the same stay. The switch and the time dialog write their preferences and then restart the
 * count through onAppForegrounded. The other buttons open screens, open the delete dialog after a
 * login check, or open the flash drawer, which loads its list each time it opens.
 */
package tw.net.selvara.yoyotv.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.view.GravityCompat
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.MainFlashListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.MainLayoutBinding
import tw.net.selvara.yoyotv.fragments.EbcDeleteDialogFragment
import tw.net.selvara.yoyotv.fragments.WatchTimeSettingDialogFragment
import tw.net.selvara.yoyotv.interfaces.IAppLifecycleEventsListener
import tw.net.selvara.yoyotv.interfaces.IWatchTimeSettingListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.base.BaseListItemModel
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.FlashListResponseModel

/**
 * The home screen: one button per screen, the watch-time limit, the account deletion and the flash drawer.
 */
class MainActivity : BaseActivity(), IWatchTimeSettingListener, IAppLifecycleEventsListener {

    private companion object {
        private const val PREFERENCES_NAME = "tw.net.selvara.yoyotv"
        private const val REQUEST_FLASH_LIST = "flash_list"

        /** When this stay in the foreground began (uptime), kept for a home screen made anew; null in the background. */
        private var mRestTimeCountStartMillis: Long? = null
    }

    /**
     * A single request model is reused for every flash-list call, and only its request field is
     * ever set.
     */
    private val mRequestApiModel: RequestApiModel = RequestApiModel()
    private val mRestTimeHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper when the stay reaches the limit.
     */
    private val mRestTimeRunnable = object : Runnable {
        override fun run() {
            startActivity(Intent(mBaseActivity, RestTimeActivity::class.java))
            // The count starts again for the next stay.
            startRestTimeCount(SystemClock.uptimeMillis())
        }
    }

    private lateinit var mContentViewBinding: MainLayoutBinding
    private lateinit var mFlashListAdapter: MainFlashListRecyclerViewAdapter
    private var mWatchTimeSettingDialog: WatchTimeSettingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        // onDestroy clears this listener only if it still points here, so a newer home screen
        // keeps its own registration.
        App.mIAppLifecycleEventsListener = this
        mRestTimeCountStartMillis?.let { startRestTimeCount(it) } // a new home screen goes on counting the stay

        initComponents()
    }

    override fun onDestroy() {
        // Removes any pending countdown so that a destroyed home screen never starts the rest
        // screen.
        mRestTimeHandler.removeCallbacks(mRestTimeRunnable)
        if (App.mIAppLifecycleEventsListener == this) App.mIAppLifecycleEventsListener = null
        super.onDestroy()
    }

    /**
     * The count starts from now, and it replaces any pending countdown because startRestTimeCount
     * removes the runnable first.
     */
    override fun onAppForegrounded() = startRestTimeCount(SystemClock.uptimeMillis())

    override fun onAppBackgrounded() {
        mRestTimeHandler.removeCallbacks(mRestTimeRunnable)
        // A null start time means no stay is running, so a home screen made while the app is in
        // the background posts nothing.
        mRestTimeCountStartMillis = null
    }

    /** Counts the stay from startMillis: the rest screen opens when it reaches the limit. */
    private fun startRestTimeCount(startMillis: Long) {
        // Removing the runnable first keeps at most one countdown pending.
        mRestTimeHandler.removeCallbacks(mRestTimeRunnable)
        mRestTimeCountStartMillis = startMillis
        val limitMillis = getWatchTimeLimitMillis()
        // With the switch off or a 00:00 limit, the start time is still recorded but nothing is
        // posted.
        if (Generic.getBooleanByPreferences(mBaseActivity, PREFERENCES_NAME, "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY", false) && limitMillis > 0)
            // The delay is the part of the limit that is left. For a stay started at uptime 10,000
            // ms with a 30-minute limit of 1,800,000 ms, a call at 70,000 ms posts 1,740,000 ms. A
            // resumed stay already past its limit gives a negative delay, which the Handler runs
            // at once.
            mRestTimeHandler.postDelayed(mRestTimeRunnable, startMillis + limitMillis - SystemClock.uptimeMillis())
    }

    override fun onSettingConfirm(hour: String, min: String) {
        // Stored as hour:min text, the form that getWatchTimeValue returns and that the button and
        // getWatchTimeLimitMillis split on the colon.
        Generic.putStringToPreferences(mBaseActivity, PREFERENCES_NAME, "WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", "$hour:$min")
        mContentViewBinding.mainWatchTimeButton.text = getWatchTimeValue()
        onAppForegrounded() // the count restarts with the new limit
        // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
        // saved.
        mWatchTimeSettingDialog?.dismissAllowingStateLoss()
        mWatchTimeSettingDialog = null
    }

    private fun initComponents() {
        mContentViewBinding.run {
            // Each button starts its screen with no extras.
            mapOf(
                mainVideoButton to VideoCategoryActivity::class.java,
                mainWebEventsButton to WebEventsActivity::class.java,
                mainAppEventsButton to AppEventsListActivity::class.java,
                mainCheckInButton to CheckInActivity::class.java,
                mainSetPointButton to SetPointListActivity::class.java,
                mainYoyoFamilyButton to YoyoFamilyActivity::class.java
            ).forEach { (button, activityClass) ->
                button.setOnClickListener { startActivity(Intent(mBaseActivity, activityClass)) }
            }

            // The saved state is set before the listener is attached, so restoring it neither
            // writes it back nor restarts the count.
            mainWatchTimeSwitch.isChecked = Generic.getBooleanByPreferences(mBaseActivity, PREFERENCES_NAME, "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY", false)
            mainWatchTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
                Generic.putBooleanToPreferences(mBaseActivity, PREFERENCES_NAME, "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY", isChecked)
                onAppForegrounded() // on: the count starts now; off: it stops
            }

            mainWatchTimeButton.text = getWatchTimeValue()
            mainWatchTimeButton.setOnClickListener {
                // The dialog opens with the stored parts; for example, 01:30 opens it with "01"
                // and "30".
                val (hour, min) = getWatchTimeValue().split(":")
                mWatchTimeSettingDialog = WatchTimeSettingDialogFragment.newInstance(hour, min).also {
                    it.show(supportFragmentManager, WatchTimeSettingDialogFragment::class.java.name)
                }
            }

            mainDeleteAccountButton.setOnClickListener {
                // Without a stored account, the login dialog shows and the delete dialog does not.
                if (checkOrRequiredLoginStatus(R.string.mainDeleteAccountLoginText))
                    EbcDeleteDialogFragment().show(supportFragmentManager, EbcDeleteDialogFragment::class.java.name)
            }

            // The adapter is made once and reused; each time the drawer opens, it is filled again.
            mFlashListAdapter = MainFlashListRecyclerViewAdapter(mBaseActivity)
            mainFlashFloatingActionButton.setOnClickListener {
                mainDrawerLayout.openDrawer(GravityCompat.START)
                getFlashList()
            }
            mainFlashDrawerInclude.flashDrawerLayoutCloseImageView.setOnClickListener {
                mainDrawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Defaults to 00:00, a zero limit under which startRestTimeCount posts nothing.
     */
    private fun getWatchTimeValue(): String =
        Generic.getStringByPreferences(mBaseActivity, PREFERENCES_NAME, "WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", "00:00")!!

    private fun getWatchTimeLimitMillis(): Long {
        // Turns HH:MM into milliseconds; for example, 01:30 gives (1×60+30)×60×1000 = 5,400,000.
        val (hour, min) = getWatchTimeValue().split(":").map { it.toLong() }
        return (hour * 60 + min) * 60 * 1000
    }

    private fun getFlashList() {
        mRequestApiModel.request = REQUEST_FLASH_LIST

        // The endpoint path is the request name itself.
        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, BuildConfig.API_URL + REQUEST_FLASH_LIST, mRequestApiModel, object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                @Suppress("UNCHECKED_CAST")
                val flashList = if (response.isSuccessful)
                    // The result parsed with the flash-list model class is cast straight to a list
                    // of items.
                    Generic.getResponseDataParamsModel(response, REQUEST_FLASH_LIST, FlashListResponseModel::class.java) as List<BaseListItemModel>?
                else null

                // A null result leaves the drawer with the list it had before.
                if (flashList != null) runOnUiThread {
                    mFlashListAdapter.initItemModelList(flashList)
                    Generic.setAdapterOrUpdate(mContentViewBinding.mainFlashDrawerInclude.flashDrawerLayoutRecyclerViewLinearInclude.root, mFlashListAdapter)
                }
            }
        })
    }
}
