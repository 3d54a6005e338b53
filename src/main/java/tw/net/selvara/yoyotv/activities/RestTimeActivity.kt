/*
 * Shows a rest screen that ignores the back key, and tapping anywhere on its layout opens a
 * CalcUnlockedDialogFragment. Only a successful unlock leaves the screen, through the parent back
 * handling. The single dialog reference is dismissed and cleared on cancel, on success and on
 * destroy, so these paths can run in any order.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.RestTimeLayoutBinding
import tw.net.selvara.yoyotv.enums.CalcUnlockedSourceEventEnum
import tw.net.selvara.yoyotv.fragments.CalcUnlockedDialogFragment
import tw.net.selvara.yoyotv.interfaces.ICalcUnlockedListener

class RestTimeActivity : BaseActivity(), ICalcUnlockedListener {
    /**
     * The dialog currently shown, or null when none is open; every exit path checks it before
     * dismissing.
     */
    private var mCalcUnlockedDialog: CalcUnlockedDialogFragment? = null

    private lateinit var mContentViewBinding: RestTimeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = RestTimeLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        initComponents()
    }

    override fun onDestroy() {
        if (mCalcUnlockedDialog != null) {
            // dismissAllowingStateLoss is used so dismissal does not throw if the activity state
            // has already been saved.
            mCalcUnlockedDialog!!.dismissAllowingStateLoss()
            mCalcUnlockedDialog = null
        }

        super.onDestroy()
    }

    private fun initComponents() {
        // Firebase async - Set current screen.
        App.setFirebaseCurrentScreenAsync(this::class.simpleName!!, R.string.fbaRestTimeTrackName)

        mContentViewBinding.restTimeConstraintLayout.setOnClickListener {
            // A new dialog is built on each tap, tagged REST_TIME so the listener callbacks know
            // where they came from; it replaces any earlier reference.
            mCalcUnlockedDialog = CalcUnlockedDialogFragment.newInstance(CalcUnlockedSourceEventEnum.REST_TIME)
            mCalcUnlockedDialog!!.show(supportFragmentManager, javaClass.name)
        }
    }

    /**
     * Left empty, so the back key is ignored and the only way out here is a successful unlock.
     */
    override fun onBackPressed() {
        // Override parent function, disable back key event.
    }

    // ICalcUnlockedListener - onCalcUnlockedCancel(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum)
    override fun onCalcUnlockedCancel(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum) {
        if (mCalcUnlockedDialog != null) {
            mCalcUnlockedDialog!!.dismissAllowingStateLoss()
            mCalcUnlockedDialog = null
        }
    }

    // ICalcUnlockedListener - onCalcUnlockedSuccess(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum)
    override fun onCalcUnlockedSuccess(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum) {
        if (mCalcUnlockedDialog != null) {
            mCalcUnlockedDialog!!.dismissAllowingStateLoss()
            mCalcUnlockedDialog = null
        }

        // The parent handler is called directly because this class's own onBackPressed does
        // nothing.
        super.onBackPressed()
    }
}
