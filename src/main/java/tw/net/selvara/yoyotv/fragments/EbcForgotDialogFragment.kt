/*
 * Shows a forgot-account dialog that asks for an email account and a four-character image code,
 * then posts the account to the "ebc_forgot" API. onActivityCreated sizes the window and draws the
 * first code image. Any of the three refresh buttons, a mismatched entry or an unhandled result
 * code draws a new image and stores its text in mRecaptchaCode. The submit button runs
 * forgotFieldsCheck and then ebcForgotSubmit, whose OkHttp callback stores the parsed result and
 * calls ebcForgotSubmitCompleted. That method moves to the UI thread and shows an alert whose
 * confirm button dismisses the dialog, opens a registration page or resets the code, depending on
 * the result code.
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
import tw.net.selvara.yoyotv.databinding.EbcForgotOverlayBinding
import tw.net.selvara.yoyotv.enums.EbcForgotResultEnum
import tw.net.selvara.yoyotv.interfaces.IAlertDialogCallback
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.librarys.RecaptchaHelper
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.EbcForgotResponseModel
import android.content.DialogInterface

class EbcForgotDialogFragment : BaseDialogFragment() {

    // region Field variables

    private var mContentViewBinding: EbcForgotOverlayBinding? = null
    /**
     * Window size is a fraction of the screen: a 1920x1080 screen gives 1536x972 px.
     * initDialogSettings applies it to the dialog window.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs * 0.9).toInt()
    private val mDialogWindowWidth = (Generic.screenWidthInPXs * 0.8).toInt()

    /**
     * The image is 12% of the screen width (230 px on a 1920 px wide screen) and a fixed 80 px
     * high. Its code length matches the input filter set in initComponents.
     */
    private val mRecaptchaHelper = RecaptchaHelper(
        width = (Generic.screenWidthInPXs * 0.12).toInt(),
        height = 80,
        codeLength = RECAPTCHA_CODE_LENGTH
    )

    /**
     * Text of the code currently drawn. createRecaptchaInfo assigns it from onActivityCreated,
     * before any submit click can read it in forgotFieldsCheck.
     */
    private lateinit var mRecaptchaCode: String
    /**
     * Parsed data from the latest successful response. ebcForgotSubmitCompleted reads it and shows
     * nothing while it is null.
     */
    private var mEbcForgotDataModel: EbcForgotResponseModel.EbcForgotDataModel? = null

    // endregion

    // region Override functions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only from here until onDestroyView nulls it, and every !! access
        // relies on being inside that span.
        mContentViewBinding = EbcForgotOverlayBinding.inflate(inflater, container, false)
        return mContentViewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Window attributes are set here, once the dialog exists, and the first code image is
        // drawn after the view has been built.
        initDialogSettings()
        createRecaptchaInfo()
    }

    override fun onDestroyView() {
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

            // Caps typed input at RECAPTCHA_CODE_LENGTH (4) characters, the length of the
            // generated code.
            ebcForgotRecaptchaInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(RECAPTCHA_CODE_LENGTH))

            ebcForgotRecaptchaCodeImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcForgotRecaptchaRefreshImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcForgotRecaptchaRefreshTextImageButton.setOnClickListener {
                createRecaptchaInfo()
            }

            ebcForgotSubmitImageButton.setOnClickListener {
                // Submits only when every field passes. Otherwise forgotFieldsCheck has already
                // shown a toast.
                if (this@EbcForgotDialogFragment.forgotFieldsCheck()) {
                    val model = RequestApiModel.RequestApiParamModel()
                    model.account = mContentViewBinding!!.ebcForgotAccountEditText.text.toString()

                    ebcForgotSubmit(model) {
                        ebcForgotSubmitCompleted()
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

    internal fun createRecaptchaInfo() {
        mRecaptchaHelper.run {
            mContentViewBinding!!.ebcForgotRecaptchaCodeImageButton.run {
                // Recycles the previous code bitmap to free its memory. The image is then cleared
                // before the new one is set, so the view never draws a recycled bitmap.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                bitmap?.recycle()

                setImageBitmap(null)
                setImageBitmap(createBitmap())
            }

            // The code is read after createBitmap, and the typed input is cleared, so an old entry
            // is never compared against a new image.
            mRecaptchaCode = code
            mContentViewBinding!!.ebcForgotRecaptchaInputEditText.text.clear()
        }
    }

    private fun forgotFieldsCheck(): Boolean {
        mContentViewBinding!!.run {
            ebcForgotAccountEditText.clearFocus()
            ebcForgotRecaptchaInputEditText.clearFocus()

            // Checks run in order and the first failure wins: blank account, then invalid email,
            // then code mismatch. A mismatch also draws a fresh code and clears the input. The
            // comparison is exact, so typing "ab12" against a drawn "AB12" fails.
            val errorText = if (ebcForgotAccountEditText.text.isNullOrBlank()) {
                // Account is null or blank
                getString(R.string.ebcForgotEmptyText)
            } else if (!Generic.checkEmailIsValid(ebcForgotAccountEditText.text)) {
                // Account is invalid email pattern
                getString(R.string.baseEmailPatternInvalidText)
            } else if (ebcForgotRecaptchaInputEditText.text.toString() != mRecaptchaCode) {
                // Recaptcha text is not equal input recaptcha code
                createRecaptchaInfo()
                getString(R.string.baseRecaptchaErrorText)
            } else {
                // All fields were checked
                null
            }

            if (!errorText.isNullOrBlank())
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            // True only when no error text was produced.
            return errorText.isNullOrBlank()
        }
    }

    private fun ebcForgotSubmit(
        requestApiParamModel: RequestApiModel.RequestApiParamModel,
        completedCallback: () -> Unit
    ) {
        // The request name also serves as the key passed to getResponseDataParamsModel when
        // parsing the response.
        val mRequestApiModel = RequestApiModel().apply {
            request = REQUEST_EBC_FORGOT
            param = requestApiParamModel
        }

        // Posts to API_URL plus the endpoint name and passes the loading progress view to the
        // manager. The context must be an Activity for the cast to succeed.
        OkHttpClientManager.postJsonRequestAsync(
            context as Activity,
            BuildConfig.API_URL + "ebc_forgot",
            mRequestApiModel,
            mContentViewBinding!!.loadingProgressInclude.root,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val params = Generic.getResponseDataParamsModel(
                            response,
                            mRequestApiModel.request!!,
                            EbcForgotResponseModel::class.java
                        )

                        // The parsed params are cast to the data model, and a null result stays
                        // null.
                        mEbcForgotDataModel =
                            params as EbcForgotResponseModel.EbcForgotDataModel?
                    }

                    // Runs on the OkHttp callback thread after every response, whether or not it
                    // succeeded.
                    completedCallback()
                }
            }
        )
    }

    internal fun ebcForgotSubmitCompleted() {
        mEbcForgotDataModel?.run {
            // The callback arrives off the main thread, so the alert is posted to the UI thread.
            // Nothing is shown when the fragment has no activity.
            activity?.runOnUiThread {
                // The same code selects both the message and the confirm action. valueOf throws if
                // the code matches no constant name.
                code?.let { code ->
                    Generic.createAlertDialog(
                        context = requireContext(),
                        title = null,
                        message = getString(EbcForgotResultEnum.valueOf(code).resId),
                        positiveButtonText = getString(R.string.confirmText),
                        negativeButtonText = null,
                        neutralButtonText = null,
                        callback = object : IAlertDialogCallback {
                            override fun onPositiveClick(dialog: DialogInterface, which: Int) {
                                when (EbcForgotResultEnum.valueOf(code)) {
                                    EbcForgotResultEnum._8007 -> {
                                        dismissAllowingStateLoss()
                                    }

                                    EbcForgotResultEnum._8013 -> { // 此帳號尚未註冊
                                        Generic.openChromeCustomTabs(
                                            context = requireContext(),
                                            uriText = "https://www.member-site.example/Member/Register?dev=app&from=U4"
                                        )

                                        dismissAllowingStateLoss()
                                    }

                                    else -> {
                                        // Any other result draws a fresh code so the user can try
                                        // again.
                                        createRecaptchaInfo()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    // endregion

    private companion object {
        const val RECAPTCHA_CODE_LENGTH = 4
        const val REQUEST_EBC_FORGOT = "ebc_forgot"
    }
}
