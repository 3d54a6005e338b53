/*
 * Shows a fixed-size overlay dialog that the user can only close, either with its close button or
 * with the back key. Both paths first notify the host through
 * ISetPointNewPointListener.onNewPointClose and then dismiss. The host is captured in onAttach, so
 * the hosting context must implement that interface.
 */
package tw.net.selvara.yoyotv.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.net.selvara.yoyotv.databinding.SetPointContentNewPointOverlayBinding
import tw.net.selvara.yoyotv.interfaces.ISetPointNewPointListener
import tw.net.selvara.yoyotv.libraries.Generic

class SetPointContentNewPointDialogFragment : BaseDialogFragment() {

    // region Field variables

    private var mContentViewBinding: SetPointContentNewPointOverlayBinding? = null
    /**
     * Assigned in onAttach before any view exists, so the close handlers can use it without a null
     * check.
     */
    private lateinit var mISetPointNewPointListener: ISetPointNewPointListener
    /**
     * A 1920x1080 screen gives 1440x918 px, applied in initDialogSettings.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs * 0.85).toInt()
    private val mDialogWindowWidth = (Generic.screenWidthInPXs * 0.75).toInt()

    // endregion

    // region Override functions

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mISetPointNewPointListener = context as ISetPointNewPointListener
        } catch (e: ClassCastException) {
            // Rethrows with a message naming the hosting activity's class.
            throw ClassCastException(
                "${(context as Activity).javaClass.name} must implement ISetPointNewPointListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContentViewBinding =
            SetPointContentNewPointOverlayBinding.inflate(inflater, container, false)

        return mContentViewBinding!!.root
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

    // endregion

    // region Private functions

    private fun initComponents() {
        mContentViewBinding!!.run {
            // Same close sequence as the back key in initDialogSettings: the listener is notified
            // first, then the dialog is dismissed.
            closeOverlayInclude.root.setOnClickListener {
                mISetPointNewPointListener.onNewPointClose()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initDialogSettings() {
        dialog?.run {
            window?.attributes?.run {
                width = mDialogWindowWidth
                height = mDialogWindowHeight
            }

            // Returning true consumes the back key so that only this handler acts on it. Other
            // keys return false and keep their default handling.
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        mISetPointNewPointListener.onNewPointClose()
                        dismissAllowingStateLoss()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    // endregion
}
