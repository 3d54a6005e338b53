/*
 * A no-title dialog that signs a member in with an account, a password and a four-character
 * picture code. The view binding is live from onCreateView to onDestroyView, and onActivityCreated
 * then sizes the window and draws the first code. Submit validates the fields locally, then posts
 * an ebc_login request. On reply, ebcLoginSubmitCompleted runs on the UI thread: it either stores
 * the account, closes the dialog and notifies the host, or shows a failure toast and draws a new
 * code.
 */
package tw.net.selvara.yoyotv.fragments

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.databinding.EbcLoginOverlayBinding
import tw.net.selvara.yoyotv.interfaces.IEbcLoginEventsListener
import tw.net.selvara.yoyotv.interfaces.IRefreshListListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.librarys.RecaptchaHelper
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.EbcLoginResponseModel

class EbcLoginDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Bundle key for the message resource id, set by newInstance and read back in onCreate.
         */
        private const val MESSAGE_RES_ID_PARAM = "messageResIdParam"

        /**
         * Shared by the recaptcha generator and the input length filter.
         */
        private const val RECAPTCHA_CODE_LENGTH = 4
        /**
         * Sent as the request name and also passed to the response parser.
         */
        private const val REQUEST_EBC_LOGIN = "ebc_login"

        private const val EBC_MEMBER_REGISTER_URL = "https://www.member-site.example/Member/Register?dev=app&from=U4"

        /**
         * @param messageResId The string shown above the fields, telling why login is needed.
         */
        fun newInstance(messageResId: Int): EbcLoginDialogFragment {
            val fragment = EbcLoginDialogFragment()

            val bundle = Bundle()
            bundle.putInt(MESSAGE_RES_ID_PARAM, messageResId)
            fragment.arguments = bundle

            return fragment
        }
    }

    // region Field variables

    private var mContentViewBinding: EbcLoginOverlayBinding? = null
    /**
     * Stays 0 when no message was given; initComponents then leaves the layout's own tip text.
     */
    private var mMessageResId = 0

    /**
     * Sized from the screen at construction; for example, a 1080x1920 screen gives a window 864
     * wide by 1728 high after truncation.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs * 0.9).toInt()
    private val mDialogWindowWidth = (Generic.screenWidthInPXs * 0.8).toInt()

    /**
     * The picture is 12% of the screen width (129 px on a 1080 px screen) by 80 px.
     */
    private val mRecaptchaHelper = RecaptchaHelper(
        width = (Generic.screenWidthInPXs * 0.12).toInt(),
        height = 80,
        codeLength = RECAPTCHA_CODE_LENGTH
    )

    /**
     * Set by createRecaptchaInfo, first from onActivityCreated; loginFieldsCheck compares the
     * typed code with it.
     */
    private lateinit var mRecaptchaCode: String
    private var mEbcLoginDataModel: EbcLoginResponseModel.EbcLoginDataModel? = null

    // endregion

    // region Override functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mMessageResId = it.getInt(MESSAGE_RES_ID_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContentViewBinding = EbcLoginOverlayBinding.inflate(inflater, container, false)
        return mContentViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after the view exists and before the dialog is shown, so the new size applies on
        // show and the first code can be drawn into the bound image button.
        initDialogSettings()
        createRecaptchaInfo()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view tree is not held; any !! on it after this point throws.
        mContentViewBinding = null
        super.onDestroyView()
    }

    // endregion

    // region Private functions

    private fun initComponents() {
        mContentViewBinding!!.run {
            closeOverlayInclude.root.setOnClickListener {
                dismissAllowingStateLoss()
            }

            if (mMessageResId != 0)
                ebcLoginAdjustmentTipsTextView.text = getString(mMessageResId)

            // Facebook login is not offered.
            ebcLoginFbImageButton.visibility = View.GONE

            // Input is capped at the code length, so at most four characters can be typed.
            ebcLoginRecaptchaInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(RECAPTCHA_CODE_LENGTH))

            // Tapping the picture or either refresh control draws a new code and clears the input.
            ebcLoginRecaptchaCodeImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcLoginRecaptchaRefreshImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcLoginRecaptchaRefreshTextImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcLoginForgotTextView.setOnClickListener {
                EbcForgotDialogFragment().show(parentFragmentManager, EbcForgotDialogFragment::class.java.name)
            }

            ebcLoginJoinTextView.setOnClickListener {
                Generic.openChromeCustomTabs(
                    context = requireContext(),
                    uriText = EBC_MEMBER_REGISTER_URL
                )
            }

            ebcLoginSubmitImageButton.setOnClickListener {
                // A request is built only when every check passes; account and password are sent
                // as typed, untrimmed.
                if (this@EbcLoginDialogFragment.loginFieldsCheck()) {
                    val model = RequestApiModel.RequestApiParamModel()
                    model.account = ebcLoginAccountEditText.text.toString()
                    model.password = ebcLoginPasswordEditText.text.toString()

                    // ebcLoginSubmitCompleted runs once the server has replied, whatever the
                    // status.
                    ebcLoginSubmit(model) {
                        ebcLoginSubmitCompleted()
                    }
                }
            }
        }
    }

    private fun initDialogSettings() {
        dialog?.window?.attributes?.run {
            width = mDialogWindowWidth
            height = mDialogWindowHeight
        }
    }

    private fun createRecaptchaInfo() {
        mRecaptchaHelper.run {
            mContentViewBinding!!.ebcLoginRecaptchaCodeImageButton.run {
                // Only a BitmapDrawable yields a bitmap to free; any other drawable, or none, is
                // left alone.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                bitmap?.recycle()

                // Cleared before the new picture is set, so the view does not keep the recycled
                // bitmap.
                setImageBitmap(null)
                setImageBitmap(createBitmap())
            }

            // Storing the code and emptying the input make the user answer the picture now shown.
            mRecaptchaCode = code
            mContentViewBinding!!.ebcLoginRecaptchaInputEditText.text.clear()
        }
    }

    private fun loginFieldsCheck(): Boolean {
        mContentViewBinding!!.run {
            ebcLoginAccountEditText.clearFocus()
            ebcLoginPasswordEditText.clearFocus()
            ebcLoginRecaptchaInputEditText.clearFocus()

            // Checks run in this order and the first failure wins. For example, a blank account
            // with a wrong code shows only the account message and keeps the code; only a code
            // mismatch draws a new one. The code comparison is exact and case-sensitive.
            val errorText = if (ebcLoginAccountEditText.text.isNullOrBlank()) {
                // Account is null or blank
                getString(R.string.ebcLoginAccountEmptyText)
            } else if (!Generic.checkEmailIsValid(ebcLoginAccountEditText.text)) {
                // Account is invalid email pattern
                getString(R.string.baseEmailPatternInvalidText)
            } else if (ebcLoginPasswordEditText.text.isNullOrBlank()) {
                // Password is null or blank
                getString(R.string.ebcLoginPasswordEmptyText)
            } else if (ebcLoginRecaptchaInputEditText.text.toString() != mRecaptchaCode) {
                // Recaptcha text is not equal input recaptcha code
                createRecaptchaInfo()
                getString(R.string.baseRecaptchaErrorText)
            } else {
                // All fields were checked
                null
            }

            // No error text means success: nothing is shown and true is returned.
            if (!errorText.isNullOrBlank())
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            return errorText.isNullOrBlank()
        }
    }

    private fun ebcLoginSubmit(
        requestApiParamModel: RequestApiModel.RequestApiParamModel,
        completedCallback: () -> Unit
    ) {
        // The request name goes both in the body and to the parser, so a reply naming another
        // request parses to null.
        val mRequestApiModel = RequestApiModel().apply {
            request = REQUEST_EBC_LOGIN
            param = requestApiParamModel
        }

        OkHttpClientManager.postJsonRequestAsync(
            context as Activity,
            BuildConfig.API_URL + "ebc_login",
            mRequestApiModel,
            mContentViewBinding!!.loadingProgressInclude.root,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    // Only a 2xx reply is parsed. getResponseDataParamsModel returns the reply's
                    // data object, or null when the reply names another request or does not parse.
                    if (response.isSuccessful) {
                        mEbcLoginDataModel = Generic.getResponseDataParamsModel(
                            response,
                            mRequestApiModel.request!!,
                            EbcLoginResponseModel::class.java
                        ) as EbcLoginResponseModel.EbcLoginDataModel?
                    }

                    completedCallback()
                }
            }
        )
    }

    private fun ebcLoginSubmitCompleted() {
        // Without parsed data nothing happens: the dialog stays open and no toast is shown.
        mEbcLoginDataModel?.let {
            activity?.let { hostActivity ->
                hostActivity.runOnUiThread {
                    // Success needs a non-blank account and a result of exactly Y.
                    if (!it.account.isNullOrBlank() && it.result == "Y") {
                        // Stored with apply, so the write finishes in the background.
                        Generic.putStringToPreferences(hostActivity, "tw.net.selvara.yoyotv", "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", it.account!!)

                        // Dismissed before the host is told, allowing state loss because the reply
                        // may arrive after the host has saved its state.
                        dismissAllowingStateLoss()

                        // The host carries on with what needed the login, or else reloads its list
                        // (SetPointListActivity, both, would open its only event twice).
                        if (hostActivity is IEbcLoginEventsListener) hostActivity.onLoginSuccess()
                        else (hostActivity as? IRefreshListListener)?.onRequestRefreshList()
                    } else {
                        // Wrong account or password: a new code for the next try.
                        Toast.makeText(hostActivity, getString(R.string.ebcLoginFailureText), Toast.LENGTH_SHORT).show()
                        createRecaptchaInfo()
                    }
                }
            }
        }
    }

    // endregion
}
