/*
 * Loads the set point list from the server each time the activity starts or a refresh is
 * requested, and stores the result in a shared list. It then feeds that list to the RecyclerView
 * adapter on the main thread. When exactly one item comes back, its content page opens at once.
 * Opening an item first records its code and then runs the login check. If the check returns
 * false, nothing opens until onLoginSuccess calls the handler, which reuses the stored code.
 */
package tw.net.selvara.yoyotv.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.SetPointListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.SetPointListLayoutBinding
import tw.net.selvara.yoyotv.enums.SetPointContentTypeEnum
import tw.net.selvara.yoyotv.interfaces.IEbcLoginEventsListener
import tw.net.selvara.yoyotv.interfaces.IRefreshListListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.SetPointListResponseModel

class SetPointListActivity : BaseActivity(), IRefreshListListener, IEbcLoginEventsListener {
    /**
     * Holds the chosen code between openSetPointContent and onLoginSuccess; it stays null until
     * the first open.
     */
    private var mCurrentSetPointCode: String? = null
    /**
     * Set to true after a load that returned exactly one item, and passed on to the content page.
     */
    internal var mIsOnlyOneEvent = false

    /**
     * Built once in init and reused by every load, so each request asks for the same page 1 with a
     * count of 250.
     */
    private val mRequestApiModel: RequestApiModel
    private lateinit var mSetPointListAdapter: SetPointListRecyclerViewAdapter
    /**
     * Filled by the network callback, then read by the completion coroutine and handed to the
     * adapter.
     */
    internal val mSetPointListItemModelList: MutableList<SetPointListResponseModel.SetPointListDataModel.SetPointListItemModel>
    private var mSetPointListTotalCount = 0

    private lateinit var mContentViewBinding: SetPointListLayoutBinding

    init {
        // Initialize the parameters of fields and properties.
        mRequestApiModel = RequestApiModel()
        val requestApiParamModel = RequestApiModel.RequestApiParamModel()
        requestApiParamModel.request_count = 250
        requestApiParamModel.paging = 1
        mRequestApiModel.param = requestApiParamModel

        mSetPointListItemModelList = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = SetPointListLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        initComponents()
    }

    private fun initComponents() {
        // Firebase async - Set current screen.
        App.setFirebaseCurrentScreenAsync(this::class.simpleName!!, R.string.fbaSetPointListTrackName)

        // The adapter is attached while still empty and is filled later by
        // getSetPointListCompleted.
        mSetPointListAdapter = SetPointListRecyclerViewAdapter(mBaseActivity)
        Generic.setAdapterOrUpdate(mContentViewBinding.setPointListRecyclerViewLinearInclude.root, mSetPointListAdapter)
    }

    /**
     * Loading in onStart makes the list reload whenever the activity becomes visible again, not
     * only on first creation.
     */
    override fun onStart() {
        super.onStart()

        // Call the [getSetPointList] function.
        this.getSetPointList { getSetPointListCompleted() }
    }

    private fun getSetPointList(completedCallback: () -> Unit) {
        // Set the request name.
        mRequestApiModel.request = REQUEST_SET_POINT_LIST
        // Get the postJsonRequest response.
        OkHttpClientManager.postJsonRequestAsync(
            mBaseActivity,
            BuildConfig.API_URL + "set_point_list",
            mRequestApiModel,
            mContentViewBinding.loadingProgressInclude.root,
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val setPointListDataModel: SetPointListResponseModel.SetPointListDataModel? =
                            Generic.getResponseDataParamsModel(
                                response,
                                mRequestApiModel.request!!, SetPointListResponseModel::class.java
                            ) as SetPointListResponseModel.SetPointListDataModel?
                        // Check the setPointListDataModel variable, if the variable is not null, performs mapping data.
                        if (setPointListDataModel != null) {
                            // The items are replaced only when both the data and its list are
                            // non-null. A non-null empty list clears the items to 0, while a
                            // missing list keeps the previous items.
                            mSetPointListTotalCount = setPointListDataModel.total_count

                            if (setPointListDataModel.list != null) {
                                mSetPointListItemModelList.clear()
                                mSetPointListItemModelList.addAll(setPointListDataModel.list!!)
                            }
                        }
                    }

                    // This runs for any HTTP response, successful or not, so the adapter always
                    // refreshes with whatever the list currently holds.
                    completedCallback()
                }

                override fun onFailure(call: Call, e: IOException) {
                    // Do nothing.
                }
            }
        )
    }

    /**
     * The work is moved to the main dispatcher because it updates the adapter and views; the
     * returned Job is not used by the callers shown here.
     */
    private fun getSetPointListCompleted(): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            // 目前設定點清單是否只有一個項目 ? 'true' : 'false'.
            mIsOnlyOneEvent = mSetPointListItemModelList.size == 1

            // This child coroutine is dispatched on Main rather than run inline, so it runs after
            // the adapter update below.
            launch {
                // 目前設定點若只有一個清單項目則直接觸發事件.
                if (mIsOnlyOneEvent) {
                    // Index 0 is in range because the flag means the size is exactly 1.
                    val setPointItemCode = mSetPointListItemModelList[0].code

                    // A null or blank code opens nothing, and the list still shows.
                    if (!setPointItemCode.isNullOrBlank())
                    // 設定當前設定點代碼並且開啟設定點內容頁.
                        openSetPointContent(setPointItemCode)
                }
            }

            // Initialize the mSetPointListAdapter field and properties.
            mSetPointListAdapter.initItemModelList(mSetPointListItemModelList)
            // Set or update the RecyclerView widget.
            Generic.setAdapterOrUpdate(
        mContentViewBinding.setPointListRecyclerViewLinearInclude.root, mSetPointListAdapter)
        }
    }

    /**
     * The code is stored before the login check so a later onLoginSuccess opens the same item.
     */
    fun openSetPointContent(code:String) {
        // 設定當前設定點代碼.
        mCurrentSetPointCode = code

        // 1.檢查目前登入狀態
        if (super.checkOrRequiredLoginStatus(R.string.baseRequiredEventLoginText)) {
            // 開啟設定點內容頁面
            openSetPointContentHandler()
        }
    }

    private fun openSetPointContentHandler() {
        // This guard covers a login success that arrives before any item has been chosen.
        if (mCurrentSetPointCode != null) {
            val openSetPointContentIntent = Intent(mBaseActivity, SetPointContentActivity::class.java)
            // These extras use literal keys, so the receiving activity must read the same strings.
            openSetPointContentIntent.putExtra("SET_POINT_CONTENT_TYPE_BUNDLE_KEY", SetPointContentTypeEnum.POINT_VIEW)
            openSetPointContentIntent.putExtra("SET_POINT_CONTENT_CODE_BUNDLE_KEY", mCurrentSetPointCode)
            openSetPointContentIntent.putExtra("SET_POINT_CONTENT_IS_ONLY_ONE_EVENT_KEY", mIsOnlyOneEvent)
            startActivity(openSetPointContentIntent)
        }
    }

    /* IEbcLoginEventsListener */
    override fun onLoginSuccess() {
        // Call the openSetPointContentHandler function.
        openSetPointContentHandler()
    }

    /* IRefreshListListener */
    override fun onRequestRefreshList() {
        // Call the getSetPointList function.
        this.getSetPointList { getSetPointListCompleted() }
    }

    /**
     * Request name assigned to mRequestApiModel.request; it matches the URL path suffix used in
     * getSetPointList.
     */
    private companion object {
        @Deprecated("")
        const val REQUEST_SET_POINT_LIST = "set_point_list"
    }
}
