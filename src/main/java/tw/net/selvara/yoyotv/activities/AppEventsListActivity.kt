/*
 * Loads the app events list from the API and shows it in a RecyclerView. onCreate binds the layout
 * and attaches an empty adapter. On every onStart, and on each refresh request through
 * IRefreshListListener, it posts a request whose callback replaces the items in a locked field
 * list. A completion step then hands that list to the adapter on the UI thread. The request model
 * is built once at construction and reused by every call.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.AppEventsListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.AppEventsListLayoutBinding
import tw.net.selvara.yoyotv.interfaces.IRefreshListListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.AppEventsListResponseModel

class AppEventsListActivity: BaseActivity(), IRefreshListListener {
    //
    // private constant
    //

    private companion object {
        private const val REQUEST_APP_EVENTS_LIST = "app_event_list"
    }

    //
    // private variable
    //

    private var mAppEventsListTotalCount = 0
    /**
     * Built once and shared by every call: the init block fills its paging params, and each
     * request sets its request name before posting.
     */
    private val mRequestApiModel: RequestApiModel = RequestApiModel()
    /**
     * Shared between the network callback, which replaces its contents, and the UI-thread
     * completion, which reads it. Both lock on this list, so the adapter never reads it while it
     * is half cleared.
     */
    private val mAppEventsListItemModelList: MutableList<AppEventsListResponseModel.AppEventsListDataModel.AppEventsListItemModel> = mutableListOf()

    private lateinit var mContentViewBinding: AppEventsListLayoutBinding
    private lateinit var mAppEventsListAdapter: AppEventsListRecyclerViewAdapter

    //
    // initial method
    //

    init {
        // Runs at construction, before onCreate. Every request asks for page 1 with a
        // request_count of 250, and nothing here advances the page.
        val requestParamModel = RequestApiModel.RequestApiParamModel()

        requestParamModel.request_count = 250
        requestParamModel.paging = 1

        mRequestApiModel.param = requestParamModel
    }

    //
    // override method
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = AppEventsListLayoutBinding.inflate(layoutInflater)

        setContentView(mContentViewBinding.root)

        initComponents()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, including a return to this screen, so the list is fetched again
        // each time it becomes visible.
        getAppEventsList { getAppEventsListCompleted() }
    }

    //
    // interface method
    //

    override fun onRequestRefreshList() = getAppEventsList { getAppEventsListCompleted() }

    //
    // private method
    //

    private fun initComponents() {
        val className = this::class.simpleName!!

        App.setFirebaseCurrentScreenAsync(className, R.string.fbaAppEventsListTrackName)

        // The adapter is attached while still empty, so the list has one before any data arrives.
        // The field is set just after, and onStart only follows onCreate, so the completion step
        // finds it assigned.
        val adapter = AppEventsListRecyclerViewAdapter(mBaseActivity)

        Generic.setAdapterOrUpdate(mContentViewBinding.appEventsListRecyclerViewLinearInclude.root, adapter)

        mAppEventsListAdapter = adapter
    }

    /**
     * The completion callback runs for any response, including unsuccessful ones, and for a failed
     * call, which leaves the list unchanged.
     */
    private fun getAppEventsList(completedCallback: () -> Unit?) {
        // Set on every call because the response handler reads it back with !! to select the
        // response data.
        mRequestApiModel.request = REQUEST_APP_EVENTS_LIST

        val requestApiUrl: String = BuildConfig.API_URL + "app_event_list"

        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, requestApiUrl, mRequestApiModel, mContentViewBinding.loadingProgressInclude.root, object: Callback {
            override fun onFailure(call: Call, e: IOException) { completedCallback.invoke() }
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A null result leaves the held items and the total as they were, and the
                    // completion still runs.
                    val responseDataParamsModel = Generic.getResponseDataParamsModel(response, mRequestApiModel.request!!, AppEventsListResponseModel::class.java) as AppEventsListResponseModel.AppEventsListDataModel?

                    if (responseDataParamsModel != null) {
                        mAppEventsListTotalCount = responseDataParamsModel.total_count

                        val appEventsListItemModelList = responseDataParamsModel.list

                        // A null list keeps the old items, while an empty list clears them. For
                        // example, 5 held items followed by a reply of 3 leave exactly those 3.
                        if (appEventsListItemModelList != null) synchronized(mAppEventsListItemModelList) {
                            mAppEventsListItemModelList.clear()
                            mAppEventsListItemModelList.addAll(appEventsListItemModelList)
                        }
                    }
                }

                completedCallback.invoke()
            }
        })
    }

    private fun getAppEventsListCompleted() {
        // The completion is reached from the network callback, so the adapter update is moved onto
        // the UI thread. The adapter reads the list under the same lock the callback writes under.
        runOnUiThread {
            synchronized(mAppEventsListItemModelList) { mAppEventsListAdapter.initItemModelList(mAppEventsListItemModelList) }
            Generic.setAdapterOrUpdate(mContentViewBinding.appEventsListRecyclerViewLinearInclude.root, mAppEventsListAdapter)
        }
    }
}
