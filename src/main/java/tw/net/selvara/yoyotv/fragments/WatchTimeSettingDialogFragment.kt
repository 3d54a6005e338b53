/*
 * Shows a dialog where the user picks a time as an hour from 00 to 23 and a minute in ten-minute
 * steps, then passes the chosen pair to the host. newInstance stores the starting hour and minute
 * strings in the arguments, and onCreate reads them back. onAttach takes the host context as the
 * listener. onViewCreated sets both pickers to those starting strings and wires the buttons.
 * Confirm maps each picker's index back to its display string and calls onSettingConfirm, while
 * Cancel dismisses the dialog.
 */
package tw.net.selvara.yoyotv.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.net.selvara.yoyotv.databinding.WatchTimeSettingOverlayBinding
import tw.net.selvara.yoyotv.interfaces.IWatchTimeSettingListener
import tw.net.selvara.yoyotv.libraries.Generic

class WatchTimeSettingDialogFragment : BaseDialogFragment() {
    /**
     * Private
     * */
    private lateinit var mIWatchTimeSettingListener: IWatchTimeSettingListener
    /**
     * Both defaults are assigned only when arguments exist, so the fragment must come from
     * newInstance before initComponents reads them.
     */
    private lateinit var mDefaultHourValue: String
    private lateinit var mDefaultMinValue: String

    private var mContentViewBinding: WatchTimeSettingOverlayBinding? = null

    /**
     * Nine tenths of the screen height, so a 1920 px screen gives a 1728 px dialog window.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs*0.9).toInt()
    private val mHourDisplayValueArray = (0..23).map{ it.toString().padStart(2, '0') }.toTypedArray()
    /**
     * Steps by ten from 0 to 50, which gives six entries, "00" through "50".
     */
    private val mMinDisplayValueArray = (0..50 step 10).map{ it.toString().padStart(2, '0')}.toTypedArray()

    companion object {
        private const val HOUR_VALUE_PARAM = "hourValueParam"
        private const val MIN_VALUE_PARAM = "minValueParam"

        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @param hourValue the hour value
         * @param minValue the min value
         *
         * @return A new instance of fragment WatchTimeSettingDialogFragment.
         */
        fun newInstance(hourValue: String = "00", minValue: String = "00"): WatchTimeSettingDialogFragment {
            return WatchTimeSettingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(HOUR_VALUE_PARAM, hourValue)
                    putString(MIN_VALUE_PARAM, minValue)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails fast at attach time, so the confirm click can call the listener without a null
            // check.
            mIWatchTimeSettingListener = context as IWatchTimeSettingListener
        } catch(e: ClassCastException) {
            throw ClassCastException("${(context as Activity).javaClass.name} must implement IWatchTimeSettingListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertions hold because newInstance always puts both keys, with "00" as
            // the default.
            mDefaultHourValue = it.getString(HOUR_VALUE_PARAM)!!
            mDefaultMinValue = it.getString(MIN_VALUE_PARAM)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return WatchTimeSettingOverlayBinding.inflate(inflater, container, false).also { mContentViewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDialogSettings()
    }

    override fun onDestroyView() {
        mContentViewBinding = null
        super.onDestroyView()
    }

    /**
     * Private
     * */
    private fun initComponents() {
        /** Reference */
        mContentViewBinding!!.run {
            watchTimeSettingCancelButton.setOnClickListener {
                // Dismisses without committing state, so a tap after the host has saved its state
                // does not throw.
                dismissAllowingStateLoss()
            }

            watchTimeSettingHourNumberPicker.run {
                displayedValues = mHourDisplayValueArray
                // With the picker's minimum at 0, index i shows the array entry at i, and the
                // confirm handler relies on that one-to-one mapping.
                maxValue = mHourDisplayValueArray.count() - 1
                wrapSelectorWheel = false
                // indexOf returns -1 when the default is not an exact entry, such as "15" or "5"
                // for minutes, because the match needs two-digit padding and a multiple of ten.
                value = mHourDisplayValueArray.indexOf(mDefaultHourValue)
            }

            watchTimeSettingMinNumberPicker.run {
                displayedValues = mMinDisplayValueArray
                maxValue = mMinDisplayValueArray.count() - 1
                wrapSelectorWheel = false
                value = mMinDisplayValueArray.indexOf(mDefaultMinValue)
            }

            watchTimeSettingConfirmButton.setOnClickListener {
                val hour = mHourDisplayValueArray[mContentViewBinding!!.watchTimeSettingHourNumberPicker.value]
                val min = mMinDisplayValueArray[mContentViewBinding!!.watchTimeSettingMinNumberPicker.value]
                // Confirm does not dismiss the dialog, so closing it after a confirm is up to the
                // listener.
                mIWatchTimeSettingListener.onSettingConfirm(hour, min)
            }
        }
    }

    private fun initDialogSettings() {
        // This runs in onActivityCreated, after the dialog window exists, so the window height can
        // be set on it.
        dialog?.window?.attributes?.height = mDialogWindowHeight
    }
}
