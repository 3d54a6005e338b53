/*
 * Shows the list of web events fetched from the server each time the screen starts. onCreate
 * inflates the layout, and initComponents attaches an empty adapter to the recycler view. onStart
 * posts the request, and its callback copies the returned events into a shared list under a lock.
 * Control then moves to the UI thread, which refills the adapter and shows or hides the
 * empty-state images. The request model is built once and reused, so every start asks for the same
 * first page.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import android.view.View
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.WebEventsListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.WebEventsLayoutBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.WebEventsListResponseModel
import tw.net.selvara.yoyotv.models.response.WebEventsListResponseModel.WebEventsListDataModel
import tw.net.selvara.yoyotv.models.response.WebEventsListResponseModel.WebEventsListDataModel.WebEventsItemModel
import java.io.IOException

class WebEventsActivity : BaseActivity() {

    private companion object {

        const val REQUEST_WEB_EVENTS_LIST = "web_event_list"
    }

    private lateinit var mContentViewBinding: WebEventsLayoutBinding

    private var mWebEventsListTotalCount = 0


    /**
     * Asks for page 1 with a request_count of 250; nothing here advances the page, so later items
     * are not fetched.
     */
    private val mRequestApiModel = RequestApiModel().apply {
        val requestApiParamModel = RequestApiModel.RequestApiParamModel().apply {
            request_count = 250
            paging = 1
        }
        param = requestApiParamModel
    }


    /**
     * Written in the HTTP callback and read on the UI thread, so every access synchronizes on the
     * list itself.
     */
    private val mWebEventsItemModelList = mutableListOf<WebEventsItemModel>()
    private lateinit var mWebEventsListAdapter: WebEventsListRecyclerViewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = WebEventsLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        initComponents()
    }

    private fun initComponents() {
        val firebaseScreenName = this::class.simpleName!!

        App.setFirebaseCurrentScreenAsync(firebaseScreenName, R.string.fbaWebEventsListTrackName)

        mWebEventsListAdapter = WebEventsListRecyclerViewAdapter(mBaseActivity)

        Generic.setAdapterOrUpdate(
            mContentViewBinding.webEventsRecyclerViewLinearInclude.root,
            mWebEventsListAdapter
        )
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to the screen fetches again and replaces the list.
        getWebEventsList {
            getWebEventsListCompleted()
        }
    }

    private fun getWebEventsList(completedCallback: () -> Unit) {
        // Set before each post because the response is parsed with this same name, and the
        // non-null assertion there depends on it.
        mRequestApiModel.request = REQUEST_WEB_EVENTS_LIST

        OkHttpClientManager.postJsonRequestAsync(
            mBaseActivity,
            BuildConfig.API_URL + "web_event_list",
            mRequestApiModel,
            mContentViewBinding.loadingProgressInclude.root,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A failed call still completes, so the screen redraws from whatever the list
                    // already holds, which is empty on the first start.
                    completedCallback()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful)
                    {
                        // A null result or an unsuccessful response leaves the list exactly as it
                        // was.
                        val data = Generic.getResponseDataParamsModel(response, mRequestApiModel.request!!, WebEventsListResponseModel::class.java) as WebEventsListDataModel?

                        if (null != data) {
                            mWebEventsListTotalCount = data.total_count
                            val eventsList = data.events
                            // A null events field keeps the old items, while an empty one clears
                            // them; clear and addAll share one lock, so readers never see a
                            // half-filled list.
                            if (eventsList != null) synchronized(mWebEventsItemModelList) {
                                mWebEventsItemModelList.run {
                                    clear()
                                    addAll(eventsList)
                                }
                            }
                        }
                    }

                    // Reached on both the success and non-success paths, so the UI refreshes once
                    // per response.
                    completedCallback()
                }
            })
    }

    private fun getWebEventsListCompleted() {
        // The callback may not run on the UI thread, hence runOnUiThread; holding the lock while
        // the adapter reads stops a concurrent clear during the read.
        runOnUiThread { synchronized(mWebEventsItemModelList) {
            val hasWebEventsList = (mWebEventsItemModelList.isNotEmpty())

            // The list shows the items held; the empty-state images are shown only when none are.
            mWebEventsListAdapter.initItemModelList(mWebEventsItemModelList)
            Generic.setAdapterOrUpdate(
                mContentViewBinding.webEventsRecyclerViewLinearInclude.root,
                mWebEventsListAdapter
            )
            if (hasWebEventsList) {
                mContentViewBinding.webEventsEmptyYoyoManImageView.visibility = View.GONE
                mContentViewBinding.webEventsEmptyTextImageView.visibility = View.GONE
            } else {
                mContentViewBinding.webEventsEmptyYoyoManImageView.visibility = View.VISIBLE
                mContentViewBinding.webEventsEmptyTextImageView.visibility = View.VISIBLE
            }
        } }
    }


}
