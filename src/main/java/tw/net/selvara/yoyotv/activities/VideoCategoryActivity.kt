/*
 * Shows a searchable list of video categories fetched from the API. The search view's query drives
 * both the request keyword and the adapter's keyword. Each load goes through getVideoCategoryList,
 * which fills mVideoCategoryListModelList. Its callback then calls getVideoCategoryListCompleted
 * to push that list into the adapter on the UI thread. onStart triggers the first load only while
 * the list is empty, and the search and clear buttons each trigger a reload.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.VideoCategoryListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.components.EbcRecyclerView
import tw.net.selvara.yoyotv.databinding.VideoCategoryLayoutBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.base.BaseListItemModel
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.VideoCategoryListResponseModel

class VideoCategoryActivity : BaseActivity() {

    companion object {
        private const val REQUEST_VIDEO_CATEGORY_LIST = "video_category_list"
        private const val SEARCH_VIEW_MAX_LENGTH = 30
        private const val SEARCH_VIEW_MIN_LENGTH = 2
        /**
         * Item image width is 40% of the screen width, so a 1080 px wide screen gives 432 px.
         */
        val categoryItemImageWidth = (Generic.screenWidthInPXs * 0.4).toInt()
    }

    private lateinit var mContentViewBinding: VideoCategoryLayoutBinding
    private lateinit var mVideoCategoryListRecyclerView: EbcRecyclerView
    private lateinit var mVideoCategoryListAdapter: VideoCategoryListRecyclerViewAdapter
    /**
     * Reused for every request; its request name is also read back when parsing the response.
     */
    private val mRequestApiModel = RequestApiModel()
    private val mVideoCategoryListModelList = mutableListOf<BaseListItemModel>()
    private var mVideoCategoryListTotalCount: Int = 0
    /**
     * Set at the start of each load and read afterwards to decide whether the clear-search button
     * is shown.
     */
    private var mIsSearching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = VideoCategoryLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)
        initComponents()
    }

    private fun initComponents() {
        App.setFirebaseCurrentScreenAsync(
            this@VideoCategoryActivity::class.simpleName!!,
            R.string.fbaVideoListTrackName
        )

        mVideoCategoryListRecyclerView = mContentViewBinding.videoCategoryLayoutRecyclerViewInclude.root
        // Attaches the adapter while it is still empty, so the list view has an adapter before the
        // first response arrives.
        mVideoCategoryListAdapter = VideoCategoryListRecyclerViewAdapter(mBaseActivity).also {
            Generic.setAdapterOrUpdate(mVideoCategoryListRecyclerView, it)
        }

        mContentViewBinding.videoCategoryLayoutSearchView.apply {
            setQueryHint(
                getString(
                    R.string.videoSearchHint,
                    SEARCH_VIEW_MIN_LENGTH
                )
            )
            findViewById<EditText>(R.id.search_src_text).apply {
                // Caps typed queries at 30 characters.
                filters = arrayOf(InputFilter.LengthFilter(SEARCH_VIEW_MAX_LENGTH))
                setOnEditorActionListener { _, _, _ ->
                    this@apply.clearFocus()
                    // Returning false lets the default editor action still run after focus is
                    // cleared.
                    false
                }
            }
            findViewById<ImageView>(R.id.search_close_btn).setOnClickListener {
                this@apply.apply {
                    // Passing false empties the text without submitting it as a query.
                    setQuery(null, false)
                    clearFocus()
                }
            }
        }

        mContentViewBinding.videoCategoryLayoutSearchImageButton.setOnClickListener {
            // Queries shorter than the minimum of two characters are ignored, so a single letter
            // does not start a search.
            if (mContentViewBinding.videoCategoryLayoutSearchView.query.toString().length >= SEARCH_VIEW_MIN_LENGTH) {
                mContentViewBinding.videoCategoryLayoutSearchView.clearFocus()
                // Scrolls to the top so the refreshed list is shown from its first item.
                mVideoCategoryListRecyclerView.scrollToPosition(0)
                getVideoCategoryList {
                    getVideoCategoryListCompleted()
                }
            }
        }

        mContentViewBinding.videoCategoryLayoutClearSearchButton.setOnClickListener {
            mContentViewBinding.videoCategoryLayoutSearchView.apply {
                clearFocus()
                // The query is emptied before reloading, so the new request carries no keyword and
                // mIsSearching becomes false.
                setQuery(null, false)
            }
            mVideoCategoryListRecyclerView.scrollToPosition(0)
            getVideoCategoryList {
                getVideoCategoryListCompleted()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Loads only when nothing is held yet, so returning to the screen does not refetch an
        // existing list.
        if (mVideoCategoryListModelList.isEmpty()) {
            getVideoCategoryList {
                getVideoCategoryListCompleted()
            }
        }
    }

    private fun getVideoCategoryList(completedCallback: () -> Unit) {
        // Any non-blank query counts as searching, even one character. That one-character query is
        // still not sent as a keyword.
        mIsSearching = mContentViewBinding.videoCategoryLayoutSearchView.query.let { !it.isNullOrBlank() }

        mRequestApiModel.request = REQUEST_VIDEO_CATEGORY_LIST
        mRequestApiModel.param = RequestApiModel.RequestApiParamModel().apply {
            val keyword = mContentViewBinding.videoCategoryLayoutSearchView.query.toString()
            // Only send a keyword once it reaches the minimum search length
            if (keyword.length >= SEARCH_VIEW_MIN_LENGTH) this.keyword = keyword
        }

        OkHttpClientManager.postJsonRequestAsync(
            mBaseActivity,
            BuildConfig.API_URL + "video_category_list",
            mRequestApiModel,
            mContentViewBinding.loadingProgressInclude.root,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        (Generic.getResponseDataParamsModel(
                            response,
                            mRequestApiModel.request!!,
                            VideoCategoryListResponseModel::class.java
                        ) as List<BaseListItemModel?>?)?.let {
                            // Replaces the held items only when the response parses to a list.
                            // Otherwise the previous items stay.
                            mVideoCategoryListModelList.apply {
                                clear()
                                addAll(it as List<BaseListItemModel>)
                            }
                        }
                    }
                    // Runs whether or not the response was successful, so completion handling
                    // happens even when the list was not replaced.
                    completedCallback()
                }
            }
        )
    }

    /**
     * Can be called off the main thread because the UI work is posted with runOnUiThread. When the
     * held list is empty, nothing is updated and the adapter keeps its earlier items.
     */
    fun getVideoCategoryListCompleted() {
        if (mVideoCategoryListModelList.isNotEmpty())
            runOnUiThread {
                mContentViewBinding.videoCategoryLayoutClearSearchButton.visibility = if (mIsSearching) View.VISIBLE else View.GONE
                mVideoCategoryListAdapter.apply {
                    initItemModelList(mVideoCategoryListModelList)
                    val keyword = mContentViewBinding.videoCategoryLayoutSearchView.query.toString()
                    // The adapter gets the keyword only when it has at least two characters,
                    // matching the rule used when building the request.
                    initSearchKeyword(if (keyword.length < SEARCH_VIEW_MIN_LENGTH) null else keyword)
                    Generic.setAdapterOrUpdate(mVideoCategoryListRecyclerView, this)
                }
            }
    }
}
