/*
 * Loads one app event by the code passed in the intent, shows its title, question and options, and
 * posts the chosen option back together with the stored member account. onCreate reads the code,
 * wires the buttons and then requests app_event_content. The reply's callback stores the parsed
 * data model and calls a completion that moves to the UI thread with runOnUiThread, where it fills
 * the views and builds the options adapter. The submit button reads its choice from that adapter,
 * so it can only send an answer after the content has arrived. Submitting posts app_event_submit,
 * and that completion opens the completed screen or shows a toast. The two data-model fields carry
 * the state from the network callbacks to the UI-thread completions.
 */
package tw.net.selvara.yoyotv.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.AppEventsRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.AppEventsContentLayoutBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.AppEventsContentResponseModel
import tw.net.selvara.yoyotv.models.response.AppEventsSubmitResponseModel

/**
 * Shows one app event's question and options, and sends the chosen option as the account's answer.
 */
class AppEventsContentActivity: BaseActivity() {
    //
    // private constant
    //

    private companion object {
        /**
         * Each name goes into the request field of the body and is also the key passed to
         * getResponseDataParamsModel when the reply is read.
         */
        private const val REQUEST_APP_EVENTS_CONTENT = "app_event_content"
        private const val REQUEST_APP_EVENTS_SUBMIT = "app_event_submit"
    }

    //
    // private variable
    //

    private var mAppEventsCode: String? = null
    /**
     * Stays null until a successful content reply arrives, so the policy buttons and the option
     * grid have nothing to use before then.
     */
    private var mAppEventsContentDataModel: AppEventsContentResponseModel.AppEventsContentDataModel? = null
    /**
     * A later submit overwrites it; while it is null, the submit completion changes nothing on
     * screen.
     */
    private var mAppEventsSubmitDataModel: AppEventsSubmitResponseModel.AppEventsSubmitDataModel? = null

    private lateinit var mContentViewBinding: AppEventsContentLayoutBinding
    /**
     * Made when the content arrives, because the option layout depends on the event type.
     */
    private var mAppEventsAdapter: AppEventsRecyclerViewAdapter? = null

    //
    // override method
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = AppEventsContentLayoutBinding.inflate(layoutInflater)

        setContentView(mContentViewBinding.root)

        // A missing extra leaves the code null, and the request is still sent with that null code.
        mAppEventsCode = intent.getStringExtra("APP_EVENTS_CONTENT_CODE_BUNDLE_KEY")

        initComponents()

        // The completion runs whenever a reply arrives, successful or not, because it checks the
        // data model itself.
        getAppEventsContent { getAppEventsContentCompleted() }
    }

    //
    // private method
    //

    private fun initComponents() {
        val className = this::class.simpleName!!

        App.setFirebaseCurrentScreenAsync(className, R.string.fbaAppEventsContentTrackName)

        // This button and the privacy button do nothing before the content loads or when their URL
        // is blank.
        mContentViewBinding.appEventsContentLayoutPolicyNoticeButton.setOnClickListener {
            mAppEventsContentDataModel?.notice_url?.let { url ->
                if (url.isNotBlank()) Generic.openChromeCustomTabs(mBaseActivity, url)
            }
        }

        mContentViewBinding.appEventsContentLayoutPolicyPrivacyButton.setOnClickListener {
            mAppEventsContentDataModel?.privacy_url?.let { url ->
                if (url.isNotBlank()) Generic.openChromeCustomTabs(mBaseActivity, url)
            }
        }

        mContentViewBinding.appEventsContentLayoutSubmitImageButton.setOnClickListener {
            // Before the content arrives the adapter is null, so the selection is null and the
            // not-selected message is shown.
            val selectedItemValue = mAppEventsAdapter?.selectedItemValue

            // Only the first failing check is shown.
            val errorText = if (selectedItemValue.isNullOrBlank()) {
                getString(R.string.appEventsContentNotSelectedText)
            } else if (!mContentViewBinding.appEventsContentLayoutAgreeCheckBox.isChecked) {
                getString(R.string.appEventsContentNotAgreeText)
            } else {
                null
            }

            if (errorText != null) {
                Toast.makeText(mBaseActivity, errorText, Toast.LENGTH_SHORT).show()
            } else {
                // The !! holds because the first branch already caught a null or blank selection.
                getAppEventsSubmit(selectedItemValue!!) { getAppEventsSubmitCompleted() }
            }
        }
    }

    /**
     * Builds the content request around the event code and hands it, with the loading-progress
     * view, to OkHttpClientManager.
     */
    private fun getAppEventsContent(completedCallback: () -> Unit?) {
        val requestApiModel = RequestApiModel()
        val requestParamModel = RequestApiModel.RequestApiParamModel()

        requestParamModel.code = mAppEventsCode

        requestApiModel.request = REQUEST_APP_EVENTS_CONTENT
        requestApiModel.param = requestParamModel

        // The endpoint path is the same word as the request name.
        val requestApiUrl: String = BuildConfig.API_URL + "app_event_content"

        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, requestApiUrl, requestApiModel, mContentViewBinding.loadingProgressInclude.root, object: Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                // An unsuccessful HTTP reply keeps the earlier data model, which is null on first
                // load, yet the completion still runs.
                if (response.isSuccessful) {
                    // Parses the reply under this request name and casts it with a nullable cast,
                    // so a null result passes through.
                    mAppEventsContentDataModel = Generic.getResponseDataParamsModel(response, requestApiModel.request!!, AppEventsContentResponseModel::class.java) as AppEventsContentResponseModel.AppEventsContentDataModel?
                }

                completedCallback.invoke()
            }
        })
    }

    private fun getAppEventsContentCompleted() {
        runOnUiThread {
            // With no data model, nothing is shown and no adapter is made.
            mAppEventsContentDataModel?.let { dataModel ->
                mContentViewBinding.appEventsContentLayoutTitleTextView.text = dataModel.title
                mContentViewBinding.appEventsContentLayoutQuestionTextView.text = dataModel.question

                // A new adapter is built on each load and given the event type, so the option
                // layout follows that type.
                val adapter = AppEventsRecyclerViewAdapter(mBaseActivity, dataModel.type)

                // A missing options list becomes an empty grid.
                adapter.initItemModelList(dataModel.options ?: listOf())
                Generic.setAdapterOrUpdate(mContentViewBinding.appEventsContentLayoutRecyclerViewGridInclude.root, adapter)

                // The adapter is stored last, so the submit button finds no adapter until the grid
                // is set up.
                mAppEventsAdapter = adapter
            }
        }
    }

    /**
     * Sends the event code, the chosen value and the account read from preferences at this moment;
     * an absent account preference sends null.
     */
    private fun getAppEventsSubmit(value: String, completedCallback: () -> Unit?) {
        val requestApiModel = RequestApiModel()
        val requestParamModel = RequestApiModel.RequestApiParamModel()

        requestParamModel.code = mAppEventsCode
        requestParamModel.value = value
        requestParamModel.account = Generic.getStringByPreferences(mBaseActivity, "tw.net.selvara.yoyotv", "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", null)

        requestApiModel.request = REQUEST_APP_EVENTS_SUBMIT
        requestApiModel.param = requestParamModel

        val requestApiUrl: String = BuildConfig.API_URL + "app_event_submit"

        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, requestApiUrl, requestApiModel, mContentViewBinding.loadingProgressInclude.root, object: Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                // On an unsuccessful reply the previous submit result is kept and the completion
                // still runs.
                if (response.isSuccessful) {
                    mAppEventsSubmitDataModel = Generic.getResponseDataParamsModel(response, requestApiModel.request!!, AppEventsSubmitResponseModel::class.java) as AppEventsSubmitResponseModel.AppEventsSubmitDataModel?
                }

                completedCallback.invoke()
            }
        })
    }

    private fun getAppEventsSubmitCompleted() {
        runOnUiThread {
            // Only a result of exactly "Y" counts as success; any other value leads to the failure
            // toast.
            mAppEventsSubmitDataModel?.let { dataModel ->
                if (dataModel.result == "Y") {
                    // The answer is recorded, so this screen is replaced by the completed screen.
                    startActivity(Intent(mBaseActivity, AppEventsCompletedActivity::class.java))
                    // Finishing means that Back from the completed screen skips this answered
                    // question.
                    finish()
                } else {
                    // "N": the event is not open.
                    Toast.makeText(mBaseActivity, getString(R.string.appEventsSubmitFailureText), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
