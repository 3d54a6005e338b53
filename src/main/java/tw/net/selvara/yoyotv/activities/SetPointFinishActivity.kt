/*
 * Shows a fixed finish layout and reports the screen to Firebase when it is created; it keeps no
 * state and handles no input of its own.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App

class SetPointFinishActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.set_point_finish_layout)

        initComponents()
    }

    private fun initComponents() {
        // Firebase async - Set current screen.
        App.setFirebaseCurrentScreenAsync(this::class.simpleName!!, R.string.fbaSetPointFinishTrackName)
    }
}
