/*
 * Shows a fixed layout and, as its only setup, reports this screen as current through App, using
 * the class name and a track-name string resource.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App

class AppEventsCompletedActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.app_events_completed)

        initComponents()
    }

    //
    // private method
    //

    private fun initComponents() {
        val className = this::class.simpleName!!
        App.setFirebaseCurrentScreenAsync(className, R.string.fbaAppEventsCompletedTrackName)
    }
}
