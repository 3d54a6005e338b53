/*
 * Application subclass that, on process start, stores itself in a companion field, observes the
 * process lifecycle, and gets Firebase Analytics. It then connects Chrome Custom Tabs, seeds
 * default preferences, picks an image resolution suffix from screen density, and starts comScore.
 * The static Firebase helpers read mContext and firebaseAnalytics, which are lateinit and set only
 * in onCreate, so calling them earlier throws UninitializedPropertyAccessException. Process
 * ON_START and ON_STOP events are forwarded to whatever listener is in
 * mIAppLifecycleEventsListener.
 */
package tw.net.selvara.yoyotv.applications

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.roundToInt
import tw.net.selvara.yoyotv.interfaces.IAppLifecycleEventsListener
import tw.net.selvara.yoyotv.libraries.Generic

class App : MultiDexApplication(), LifecycleObserver {

    companion object {

        //Firebase相關：
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        //記錄 context 的靜態物件：
        lateinit var mContext: App

        //App生命週期事件接聽監聽器：
        var mIAppLifecycleEventsListener: IAppLifecycleEventsListener? = null

        //解析度後綴字串：
        lateinit var mImageResolution: String

        //Firebase - 記錄目前顯示的畫面：
        fun setFirebaseCurrentScreenAsync(className: String, formatStrResId: Int, vararg args: Any) {

            // Every call starts its own thread, so the order in which events are logged is not
            // guaranteed.
            Thread(Runnable {

                val bundle = Bundle()
                // The screen name is the string resource formatted with args, using the same rules
                // as getString(id, vararg).
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, mContext.getString(formatStrResId, *args))
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,  bundle)

            }).start()
        }

        fun setFirebaseLogEventAsync(logEventNameResId: Int,
                                     logEventValueMap: Map<Int, Any?>) {

            Thread(Runnable {

                val bundle = Bundle()
                // Each map key is a string resource ID, resolved to the parameter name.
                for ((key, value) in logEventValueMap) {

                    bundle.putString(mContext.getString(key), when(value) {
                        is Int -> mContext.getString(value) //若是整數：視為字串ID，解析並記錄；
                        is String -> value //若是字串：直接記錄；
                        else -> "" //其它型別（包含 Null 物件）：記錄空字串，以避免不預期錯誤；
                    })
                }

                firebaseAnalytics.logEvent(mContext.getString(logEventNameResId), bundle)

            }).start()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // mContext must be set first, because the steps below and the static helpers all read it.
        mContext = this

        ProcessLifecycleOwner.get().lifecycle.addObserver(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

        // The package name is passed so the Custom Tabs service for it is bound and warmed up
        // ahead of the first tab.
        CustomTabsClient.connectAndInitialize(mContext, "tw.net.selvara.yoyotv") //啟始 Chrome Custom Tabs。

        initAppPreferences() //初始化偏好設定。
        initImageResolution() //初始化圖片解析度。
        initComScore()
    }

    private fun initAppPreferences() {

        // Each default is written only when its key is absent, so values the user has already
        // changed survive restarts.
        if (!Generic.checkPreferencesKeyExists(mContext, "tw.net.selvara.yoyotv", "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY")) {
            Generic.putBooleanToPreferences(mContext, "tw.net.selvara.yoyotv", "WATCH_TIME_SETTING_ENABLED_PREFERENCES_KEY", false)
        }

        if (!Generic.checkPreferencesKeyExists(mContext, "tw.net.selvara.yoyotv", "WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY")) {
            Generic.putStringToPreferences(mContext, "tw.net.selvara.yoyotv", "WATCH_TIME_SETTING_VALUE_PREFERENCES_KEY", "00:00")
        }

        if (!Generic.checkPreferencesKeyExists(mContext, "tw.net.selvara.yoyotv", "IS_ENABLE_PUSH_NOTIFY_PREFERENCES_KEY")) {
            Generic.putBooleanToPreferences(mContext, "tw.net.selvara.yoyotv", "IS_ENABLE_PUSH_NOTIFY_PREFERENCES_KEY", true)
        }

        if (!Generic.checkPreferencesKeyExists(mContext, "tw.net.selvara.yoyotv", "IS_ENABLE_BG_MUSIC_PREFERENCES_KEY")) {
            Generic.putBooleanToPreferences(mContext, "tw.net.selvara.yoyotv", "IS_ENABLE_BG_MUSIC_PREFERENCES_KEY", true)
        }
    }

    private fun initImageResolution() {

        // The density is rounded first, e.g. 159.6 dpi becomes 160 and maps to "1x", 420 maps to
        // "3x", and 560 maps to "4x".
        val screenDensityInDpi = Generic.screenDensityInDpi.roundToInt()
        mImageResolution = when {
            screenDensityInDpi <= 160 -> "1x"
            screenDensityInDpi <= 240 -> "1.5x"
            screenDensityInDpi <= 320 -> "2x"
            screenDensityInDpi <= 480 -> "3x"
            else -> "4x"
        }
    }
    private fun initComScore() {

        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()

        // The publisher configuration has to be added before Analytics.start so that comScore
        // starts with it.
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(mContext)
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts. With no listener set,
     * the call does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() =

        //App在前景：
        mIAppLifecycleEventsListener?.onAppForegrounded()

    /**
     * ProcessLifecycleOwner sends ON_STOP after a short delay once the last activity stops, so
     * quick activity switches do not count as going to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() =

        //App在背景：
        mIAppLifecycleEventsListener?.onAppBackgrounded()
}
