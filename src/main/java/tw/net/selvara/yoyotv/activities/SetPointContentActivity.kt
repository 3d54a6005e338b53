/*
 * Shows one set-point event using the type, code and only-one flag from the intent, and after a
 * visit shows either the new-point dialog or the finish screen. onCreate reads the extras and sets
 * an empty grid adapter. It then posts set_point_content with the code and the stored account. The
 * reply is parsed into the data model, and a UI-thread completion fills the name, title and grid.
 * When the reply marks a new point, the all-completed check waits for onNewPointClose, so the
 * finish screen opens after the dialog rather than beneath it.
 */
package tw.net.selvara.yoyotv.activities

import android.content.Intent
import android.os.Bundle
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.SetPointContentRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.SetPointContentLayoutBinding
import tw.net.selvara.yoyotv.enums.SetPointContentItemStatusEnum
import tw.net.selvara.yoyotv.enums.SetPointContentTypeEnum
import tw.net.selvara.yoyotv.fragments.SetPointContentNewPointDialogFragment
import tw.net.selvara.yoyotv.interfaces.ISetPointNewPointListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.SetPointContentResponseModel

/**
 * Shows one set point event. Each load of set_point_content is a visit, and the visit collects the
 * point of the day.
 */
class SetPointContentActivity : BaseActivity(), ISetPointNewPointListener {
    private var mSetPointContentType: SetPointContentTypeEnum? = null
    private var mSetPointContentCode: String? = null
    /**
     * Set by the list screen when it holds a single event, and it changes what Back does.
     */
    private var mIsOnlyOneEvent = false

    /**
     * A single request model is reused, and its param is replaced on every call.
     */
    private val mRequestApiModel: RequestApiModel = RequestApiModel()
    /**
     * Null until a successful reply; the description button and the all-completed check both read
     * it.
     */
    private var mSetPointContentDataModel: SetPointContentResponseModel.SetPointContentDataModel? = null
    private lateinit var mSetPointContentAdapter: SetPointContentRecyclerViewAdapter

    private lateinit var mContentViewBinding: SetPointContentLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = SetPointContentLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        initIntentData()
        initComponents()

        // Call the [getSetPointContent] function.
        this.getSetPointContent { getSetPointContentCompleted() }
    }

    /**
     * SetPointListActivity opens its only event again as soon as it starts, so in that case Back
     * returns to MainActivity.
     */
    override fun onBackPressed() {
        if (mIsOnlyOneEvent) {
            val intent = Intent(mBaseActivity, MainActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP goes back to the existing home screen and closes
            // the screens above it, this one included, instead of making a new home screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun initIntentData() {
        intent?.let {
            @Suppress("DEPRECATION")
            mSetPointContentType = it.getSerializableExtra("SET_POINT_CONTENT_TYPE_BUNDLE_KEY") as SetPointContentTypeEnum?
            mSetPointContentCode = it.getStringExtra("SET_POINT_CONTENT_CODE_BUNDLE_KEY")
            // Defaults to false, so the normal Back applies unless the list screen set the flag.
            mIsOnlyOneEvent = it.getBooleanExtra("SET_POINT_CONTENT_IS_ONLY_ONE_EVENT_KEY", false)
        }
    }

    private fun initComponents() {
        // Firebase async - Set current screen.
        App.setFirebaseCurrentScreenAsync(this::class.simpleName!!, R.string.fbaSetPointContentTrackName)

        // The adapter is placed on the grid with no items now and is refilled when the reply
        // arrives.
        mSetPointContentAdapter = SetPointContentRecyclerViewAdapter(mBaseActivity)
        Generic.setAdapterOrUpdate(mContentViewBinding.setPointContentRecyclerViewGridInclude.root, mSetPointContentAdapter)

        mContentViewBinding.setPointContentDescriptionImageButton.setOnClickListener {
            // Nothing to show before the content has loaded.
            mSetPointContentDataModel?.let { dataModel ->
                Generic.createAlertDialog(mBaseActivity, dataModel.title, dataModel.description, getString(R.string.closeText), null, null, null)
            }
        }
    }

    private fun getSetPointContent(completedCallback: () -> Unit) {
        val requestApiParamModel = RequestApiModel.RequestApiParamModel()
        requestApiParamModel.code = mSetPointContentCode
        // The account is read from preferences and is null when none is stored.
        requestApiParamModel.account = Generic.getStringByPreferences(mBaseActivity, "tw.net.selvara.yoyotv", "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", null)

        // Set the request name.
        mRequestApiModel.request = REQUEST_SET_POINT_CONTENT
        mRequestApiModel.param = requestApiParamModel

        OkHttpClientManager.postJsonRequestAsync(
            mBaseActivity,
            BuildConfig.API_URL + "set_point_content",
            mRequestApiModel,
            mContentViewBinding.loadingProgressInclude.root,
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // An unsuccessful reply keeps the earlier model, and the completion still runs
                    // and shows that model again if there is one.
                    if (response.isSuccessful) {
                        mSetPointContentDataModel = Generic.getResponseDataParamsModel(
                            response,
                            mRequestApiModel.request!!, SetPointContentResponseModel::class.java
                        ) as SetPointContentResponseModel.SetPointContentDataModel?
                    }

                    completedCallback()
                }

                override fun onFailure(call: Call, e: IOException) {
                    // Do nothing.
                }
            }
        )
    }

    private fun getSetPointContentCompleted() {
        runOnUiThread {
            // With no data model the screen stays blank and nothing opens.
            mSetPointContentDataModel?.let { dataModel ->
                mContentViewBinding.setPointContentNameTextView.text = dataModel.name
                mContentViewBinding.setPointContentTitleTextView.text = dataModel.title

                // A missing list becomes an empty grid.
                mSetPointContentAdapter.initItemModelList(dataModel.list ?: listOf())
                Generic.setAdapterOrUpdate(mContentViewBinding.setPointContentRecyclerViewGridInclude.root, mSetPointContentAdapter)

                // 本次造訪取得新點數時先顯示新點數視窗, 關閉後再檢查是否全部完成.
                if (dataModel.is_new_point == "Y") {
                    // Here the finish check is left to onNewPointClose.
                    SetPointContentNewPointDialogFragment().show(supportFragmentManager, SetPointContentNewPointDialogFragment::class.java.name)
                } else {
                    openSetPointFinishIfAllCompleted()
                }
            }
        }
    }

    private fun openSetPointFinishIfAllCompleted() {
        val setPointContentItemModelList = mSetPointContentDataModel?.list

        // An empty or missing list never opens the finish screen; otherwise every item must carry
        // the POINT_COMPLETED code, so three items with only two completed open nothing.
        if (!setPointContentItemModelList.isNullOrEmpty() && setPointContentItemModelList.all { it.status == SetPointContentItemStatusEnum.POINT_COMPLETED.code }) {
            // This screen stays beneath the finish screen.
            startActivity(Intent(mBaseActivity, SetPointFinishActivity::class.java))
        }
    }

    /* ISetPointNewPointListener */
    override fun onNewPointClose() {
        // The dialog has closed, so the finish screen can now open without hiding it.
        openSetPointFinishIfAllCompleted()
    }

    private companion object {
        const val REQUEST_SET_POINT_CONTENT = "set_point_content"
    }
}
