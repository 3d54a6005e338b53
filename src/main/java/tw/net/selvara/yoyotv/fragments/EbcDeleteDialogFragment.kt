/*
 * Shows an account-deletion dialog that makes the user retype a four-character code drawn as an
 * image, then posts the stored member account to the "ebc_delete" API. onCreateView inflates the
 * binding, onViewCreated wires the buttons, and onActivityCreated sizes the window and draws the
 * first code. The binding, the current code and the parsed response are fields shared between
 * these steps. The response is stored from OkHttp's callback thread, and ebcDeleteSubmitCompleted
 * then reads it to decide whether to show a confirmation alert before the dialog closes.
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
import tw.net.selvara.yoyotv.databinding.EbcDeleteOverlayBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.librarys.RecaptchaHelper
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.request.RequestApiModel.RequestApiParamModel
import tw.net.selvara.yoyotv.models.response.EbcDeleteResponseModel
import tw.net.selvara.yoyotv.models.response.EbcDeleteResponseModel.EbcDeleteDataModel

class EbcDeleteDialogFragment : BaseDialogFragment() {
    private var mContentViewBinding: EbcDeleteOverlayBinding? = null

    /**
     * Window size as a share of the screen, e.g. a 1920 px tall screen gives 1728 px height.
     */
    private val mDialogWindowHeight = (Generic.screenHeightInPXs * 0.9).toInt()
    private val mDialogWindowWidth = (Generic.screenWidthInPXs * 0.8).toInt()

    private var mEbcDeleteDataModel: EbcDeleteDataModel? = null

    /**
     * The code image width is 12% of screen width, e.g. 1080 px gives 129 px.
     */
    private val mRecaptchaHelper = RecaptchaHelper((Generic.screenWidthInPXs * 0.12).toInt(), 80, RECAPTCHA_CODE_LENGTH)
    /**
     * Assigned in createRecaptchaInfo, which onActivityCreated calls before any submit click can
     * read it in deleteFieldsCheck.
     */
    private lateinit var mRecaptchaCode: String

    // onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = EbcDeleteOverlayBinding.inflate(inflater, container, false)
        return mContentViewBinding!!.root
    }

    // onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initDialogSettings()
        createRecaptchaInfo()
    }

    override fun onDestroyView() {
        // Dropping the binding here means any later `!!` access after the view is gone throws
        // instead of holding the old view.
        mContentViewBinding = null
        super.onDestroyView()
    }

    // 初始化 UI 元件設定
    private fun initComponents() {
        mContentViewBinding!!.closeOverlayInclude.root.setOnClickListener { dismissAllowingStateLoss() }
        // Caps typed input at RECAPTCHA_CODE_LENGTH (4) characters to match the drawn code.
        mContentViewBinding!!.ebcDeleteRecaptchaInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(RECAPTCHA_CODE_LENGTH))
        mContentViewBinding!!.ebcDeleteRecaptchaCodeImageButton.setOnClickListener { createRecaptchaInfo() }
        mContentViewBinding!!.ebcDeleteRecaptchaRefreshImageButton.setOnClickListener { createRecaptchaInfo() }
        mContentViewBinding!!.ebcDeleteRecaptchaRefreshTextImageButton.setOnClickListener { createRecaptchaInfo() }

        // The default is null, so with no saved account the label is empty and a null account is
        // posted.
        val memberAccount = Generic.getStringByPreferences(
            requireActivity(), "tw.net.selvara.yoyotv", "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", null
        )

        mContentViewBinding!!.confirmDeleteAccountShow.text = memberAccount
        mContentViewBinding!!.ebcDeleteSubmitImageButton.setOnClickListener {
            if (deleteFieldsCheck()) {
                val postData = RequestApiParamModel()
                postData.account = memberAccount

                // The completion callback runs on OkHttp's callback thread, not the UI thread.
                ebcDeleteSubmit(postData) { ebcDeleteSubmitCompleted() }
            }
        }
    }

    // 初始化對話視窗設定
    private fun initDialogSettings() {
        if (dialog?.window != null) {
            val lp = dialog!!.window!!.attributes
            lp.width = mDialogWindowWidth
            lp.height = mDialogWindowHeight
        }
    }

    // 產生驗證碼
    private fun createRecaptchaInfo() {
        mRecaptchaHelper.run {
            mContentViewBinding!!.ebcDeleteRecaptchaCodeImageButton.run {
                ((drawable) as? BitmapDrawable)?.bitmap?.recycle()
                setImageBitmap(null)
                setImageBitmap(mRecaptchaHelper.createBitmap())
                // Read after createBitmap so the stored code matches the image just shown.
                mRecaptchaCode = mRecaptchaHelper.code
            }
            mContentViewBinding!!.ebcDeleteRecaptchaInputEditText.text.clear()
        }
    }

    // 表單資料驗證
    private fun deleteFieldsCheck(): Boolean {
        var errorMessage: String? = null

        val recaptchaCode = mContentViewBinding!!.ebcDeleteRecaptchaInputEditText.text.toString()

        // Exact, case-sensitive match. On mismatch a new code is drawn, so each retry needs the
        // new image.
        if (recaptchaCode != mRecaptchaCode) {
            createRecaptchaInfo()

            errorMessage = getString(R.string.baseRecaptchaErrorText)
        }

        if (!errorMessage.isNullOrBlank()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }

        // True only when no error message was set.
        return errorMessage.isNullOrBlank()
    }

    // 刪除帳號資料送出
    private fun ebcDeleteSubmit(postData: RequestApiParamModel, completedCallback: () -> Unit) {
        val requestJson = RequestApiModel()
        requestJson.request = REQUEST_EBC_DELETE
        requestJson.param = postData

        OkHttpClientManager.postJsonRequestAsync(
            context as Activity, BuildConfig.API_URL + "ebc_delete", requestJson, mContentViewBinding!!.loadingProgressInclude.root, object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Only a successful response updates the model. Otherwise the field keeps
                    // whatever value it had.
                    mEbcDeleteDataModel = Generic.getResponseDataParamsModel(response, requestJson.request!!, EbcDeleteResponseModel::class.java) as EbcDeleteDataModel?
                }

                // Called whether or not the response succeeded.
                completedCallback()
            }
        })
    }

    // 刪除帳號資料送出後回調
    private fun ebcDeleteSubmitCompleted() {
        // UI work is posted to the UI thread because this runs from the network callback.
        mEbcDeleteDataModel?.let {
            activity?.runOnUiThread {
                // The alert needs both a non-blank account and a result of exactly "Y".
                if (it.account.isNullOrBlank() == false && it.result == "Y") {
                    Generic.createAlertDialog(
                        requireContext(),
                        null,
                        "刪除確認信函已寄送至您的信箱",
                        getString(R.string.confirmText),
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // Dismissal happens on every completion, including when no model was parsed.
        dismissAllowingStateLoss()
    }

    private companion object {
        /**
         * Also used as the request name that the response parser receives.
         */
        const val REQUEST_EBC_DELETE = "ebc_delete"

        const val RECAPTCHA_CODE_LENGTH = 4
    }
}
