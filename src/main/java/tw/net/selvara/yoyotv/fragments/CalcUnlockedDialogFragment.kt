/*
 * Shows a dialog that asks the user to add two random numbers from 1 to 9 and reports the outcome
 * to the hosting activity through ICalcUnlockedListener, tagged with the source event given to
 * newInstance. The host must implement that listener, which onAttach checks. Digit buttons build
 * an answer of up to two characters. A correct answer posts a delayed success callback; a wrong
 * two-digit answer shows a toast, vibrates, shakes the view and posts a delayed new question. One
 * Handler carries these delayed results, and each digit press and onDestroy clear its pending
 * callbacks.
 */
package tw.net.selvara.yoyotv.fragments

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.databinding.CalcUnlockedOverlayBinding
import tw.net.selvara.yoyotv.enums.CalcUnlockedSourceEventEnum
import tw.net.selvara.yoyotv.interfaces.ICalcUnlockedListener
import tw.net.selvara.yoyotv.libraries.Generic

class CalcUnlockedDialogFragment : BaseDialogFragment() {

    companion object {
        private const val CALC_UNLOCKED_SOURCE_EVENT_PARAM = "calcUnlockedSourceEventParam"
        private const val ANSWER_BTN_TAG_FORMAT = "answerBtn_%s"

        private const val VIBRATION_MILLIS = 300L
        private const val CALC_UNLOCKED_RESULT_DELAY_MILLIS = 400L

        /**
         * This is the only shown way to set the source event argument that onCreate reads back.
         */
        fun newInstance(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum): CalcUnlockedDialogFragment {
            val fragment = CalcUnlockedDialogFragment()

            val bundle = Bundle()
            bundle.putSerializable(CALC_UNLOCKED_SOURCE_EVENT_PARAM, calcUnlockedSourceEvent)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var mICalcUnlockedListener: ICalcUnlockedListener

    /**
     * Both sizes are fixed when the fragment is constructed, as 80% and 70% of the Generic screen
     * values truncated to Int; for example, a height of 1080 gives 864.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs * 0.8).toInt()
    private val mDialogWindowWidth = (Generic.screenWidthInPXs * 0.7).toInt()

    private lateinit var mCalcUnlockedSourceEvent: CalcUnlockedSourceEventEnum

    private var mCurrentCalcAnswer = 0

    private var mCalcCheckResultToast: Toast? = null
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment.
     */
    private var mCalcCheckResultProcessHandler: Handler? = Handler()

    private var mVibrator: Vibrator? = null

    private var mContentViewBinding: CalcUnlockedOverlayBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mICalcUnlockedListener = context as ICalcUnlockedListener
        } catch (e: ClassCastException) {
            throw ClassCastException((context as Activity).javaClass.name + " must implement ICalcUnlockedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The field is assigned only when arguments exist, yet the cancel and success
            // callbacks read it, so instances need to come from newInstance.
            mCalcUnlockedSourceEvent = arguments?.getSerializable(CALC_UNLOCKED_SOURCE_EVENT_PARAM) as CalcUnlockedSourceEventEnum
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = CalcUnlockedOverlayBinding.inflate(inflater, container, false)
        return mContentViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    /**
     * This runs after onViewCreated, so the button listeners are in place before the first
     * question is drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Window size and the back-key listener are applied here, where the dialog already exists.
        initDialogSettings()
        setCalcQuestions()
    }

    override fun onDestroyView() {
        mContentViewBinding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dropping pending callbacks keeps a delayed success or refresh from running after
        // destroy, and nulling the handler turns later ?. calls into no-ops.
        mCalcCheckResultProcessHandler?.removeCallbacksAndMessages(null)
        mCalcCheckResultProcessHandler = null

        super.onDestroy()
    }

    private fun initComponents() {
        mContentViewBinding!!.closeOverlayInclude.root.setOnClickListener {
            mICalcUnlockedListener.onCalcUnlockedCancel(mCalcUnlockedSourceEvent)
            dismissAllowingStateLoss()
        }

        mContentViewBinding!!.calcUnlockedQuestionRefreshImageView.setOnClickListener {
            setCalcQuestions()
        }

        mContentViewBinding!!.calcUnlockedQuestionRefreshTextImageView.apply {
            Generic.expandViewTouchArea(this)

            setOnClickListener {
                setCalcQuestions()
            }
        }

        for (i in 0..9) {
            mContentViewBinding!!.root.findViewWithTag<ImageView>(String.format(ANSWER_BTN_TAG_FORMAT, i)).setOnClickListener {
                mContentViewBinding!!.calcUnlockedQuestionAnswerTextView.run {
                    // Answers range from 2 to 18, so two characters are enough. If the field is
                    // already full, a press re-checks the same text without appending.
                    if (text.length < 2) {
                        text = "" + text + i
                    }

                    // Feedback from the previous attempt is stopped so that only the latest press
                    // decides the result.
                    mCalcCheckResultToast?.cancel()
                    mVibrator?.cancel()
                    mContentViewBinding!!.root.clearAnimation()
                    mCalcCheckResultProcessHandler?.removeCallbacksAndMessages(null)

                    // The text is never empty here, so toInt has digits to parse. With 3 + 4,
                    // typing 7 matches at once; with 9 + 9, typing 1 waits and 18 then matches.
                    if (text.toString().toInt() == mCurrentCalcAnswer) {
                        // A repeated match only reposts, because pending callbacks were cleared
                        // just above.
                        mCalcCheckResultProcessHandler?.postDelayed({
                            mICalcUnlockedListener.onCalcUnlockedSuccess(mCalcUnlockedSourceEvent)
                        }, CALC_UNLOCKED_RESULT_DELAY_MILLIS)

                    } else if (text.length == 2) {
                        // This branch is reached only when a full two-digit answer is wrong, for
                        // example 12 against 7; a single wrong digit waits for a second one.
                        mCalcCheckResultToast = Toast.makeText(activity, getString(R.string.unlockedFailureText), Toast.LENGTH_SHORT)
                        mCalcCheckResultToast?.show()

                        // The vibrator is null when the service cast failed, and the call is
                        // skipped. From API 26 the VibrationEffect form is used, and older
                        // versions use the duration overload.
                        mVibrator?.let { vibrator ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                vibrator.vibrate(VIBRATION_MILLIS)
                            }
                        }

                        mContentViewBinding!!.root.animation = AnimationUtils.loadAnimation(this@CalcUnlockedDialogFragment.context, R.anim.calc_unlocked_shake_animation)

                        // After the 400 ms delay, the toast and shake have had time to show before
                        // setCalcQuestions clears the answer and draws new operands.
                        mCalcCheckResultProcessHandler?.postDelayed({
                            setCalcQuestions()
                        }, CALC_UNLOCKED_RESULT_DELAY_MILLIS)
                    }
                }
            }
        }
    }

    private fun initDialogSettings() {
        // The safe cast yields null rather than throwing when no Vibrator is returned.
        mVibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        dialog?.run {
            window?.attributes?.run {
                width = mDialogWindowWidth
                height = mDialogWindowHeight
            }
            // Back reports a cancel just like the close control and consumes the key; other keys
            // return false and keep their default handling.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mICalcUnlockedListener.onCalcUnlockedCancel(mCalcUnlockedSourceEvent)
                    dismissAllowingStateLoss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    private fun setCalcQuestions() {
        // Clearing the answer here also resets it after a failure or a manual refresh.
        mContentViewBinding!!.calcUnlockedQuestionAnswerTextView.text = ""

        var q1: Int
        var q2: Int

        // Draw new operands until neither matches the one currently shown
        do {
            // Operands from 1 to 9 keep every sum between 2 and 18, which fits the two-digit limit
            // on input.
            q1 = (1..9).random()
            q2 = (1..9).random()

        } while (q1.toString() == mContentViewBinding!!.calcUnlockedQuestionNumOneTextView.text || q2.toString() == mContentViewBinding!!.calcUnlockedQuestionNumTwoTextView.text)

        // The sum is stored before the views show the operands, and the digit listeners compare
        // against it.
        mCurrentCalcAnswer = q1 + q2
        mContentViewBinding!!.calcUnlockedQuestionNumOneTextView.text = q1.toString()
        mContentViewBinding!!.calcUnlockedQuestionNumTwoTextView.text = q2.toString()
    }
}
