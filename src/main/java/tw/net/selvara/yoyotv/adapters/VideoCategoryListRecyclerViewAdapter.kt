/*
 * Shows a list of video categories: each row has the category name above a nested EbcRecyclerView,
 * and ad rows carry an AdManagerAdView. The caller loads the rows with initItemModelList and sets
 * the search keyword with initSearchKeyword. getItemViewType turns each row's type string into a
 * VideoCategoryTypeEnum ordinal. onCreateViewHolder uses that code to build either an
 * ItemViewHolder, whose nested adapter kind is fixed at creation, or a DfpViewHolder. On each bind
 * of a category row, getCategoryItems posts a request, and the parsed answer is passed to
 * getCategoryItemsCompleted, which fills that row's nested adapter.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.components.EbcRecyclerView
import tw.net.selvara.yoyotv.databinding.VideoCategoryListLayoutBinding
import tw.net.selvara.yoyotv.dependencies.PublisherAdViewHandler
import tw.net.selvara.yoyotv.enums.VideoCategoryTypeEnum
import tw.net.selvara.yoyotv.enums.VideoListTypeEnum
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.base.BaseListItemModel
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel
import tw.net.selvara.yoyotv.models.response.VideoPlayListResponseModel
import tw.net.selvara.yoyotv.viewholders.DfpViewHolder

/**
 * mActivity is the context for ad views and wrappers. Its runOnUiThread is used to reach the main
 * thread, and it is handed to the nested adapters and to OkHttpClientManager.
 */
class VideoCategoryListRecyclerViewAdapter(
    private val mActivity: AppCompatActivity,
    private vararg val mArgs: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private companion object {
        private const val LOG_TAG : String = "VideoCategoryListRecyclerViewAdapter"
        private const val REQUEST_VIDEO_LIST : String = "video_list"
        private const val REQUEST_VIDEO_PLAY_LIST : String = "video_play_list"
    }

    /**
     * This is read each time a row is fetched and is sent as the request keyword. Changing it only
     * affects rows bound after the change. The playlist nested adapter also receives it.
     */
    private var mSearchKeyword : String? = null
    /**
     * This holds the adapter's own copy of the row list, so later changes to the caller's list
     * object do not alter it. Positions here are the positions RecyclerView binds.
     */
    private val mItemModelList : MutableList<BaseListItemModel> = mutableListOf()

    /**
     * The nested adapter is chosen once, from the view type, when the holder is built. Because
     * recycled holders are only reused for the same view type, a holder keeps the adapter kind
     * that matches its category type. That lets getCategoryItemsCompleted find it with a safe
     * cast.
     */
    inner class ItemViewHolder(
        mItemViewBinding : VideoCategoryListLayoutBinding,
        videoCategoryTypeCode : Int
    ) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemTextView : TextView
        val mItemRecyclerView : EbcRecyclerView

        init { mItemTextView = mItemViewBinding.videoCategoryListTextView
            mItemRecyclerView = mItemViewBinding.videoCategoryListInclude.root

            if (videoCategoryTypeCode == VideoCategoryTypeEnum.PLAYLIST.ordinal) {
                val tmpVideoCategoryPlaylistItemsRecyclerViewAdapter = VideoCategoryPlaylistItemsRecyclerViewAdapter(mActivity)
                Generic.setAdapterOrUpdate(mItemRecyclerView, tmpVideoCategoryPlaylistItemsRecyclerViewAdapter)
            } else if (videoCategoryTypeCode == VideoCategoryTypeEnum.YTVIDEO.ordinal ||
                videoCategoryTypeCode == VideoCategoryTypeEnum.NATIVEVIDEO.ordinal) {
                val tmpVideoListTypeEnum = when (videoCategoryTypeCode) {
                    VideoCategoryTypeEnum.YTVIDEO.ordinal -> VideoListTypeEnum.YTVIDEO
                    VideoCategoryTypeEnum.NATIVEVIDEO.ordinal -> VideoListTypeEnum.NATIVEVIDEO
                    else -> VideoListTypeEnum.YTVIDEO
                }
                val tmpVideoCategorySingleItemsRecyclerViewAdapter = VideoCategorySingleItemsRecyclerViewAdapter(mActivity, tmpVideoListTypeEnum)
                Generic.setAdapterOrUpdate(mItemRecyclerView, tmpVideoCategorySingleItemsRecyclerViewAdapter)
            } else if (videoCategoryTypeCode == VideoCategoryTypeEnum.DFP.ordinal) {
                ;
            }
        }
    }

    // region # -------------------------------------------------- 初始化設定 start -------------------------------------------------- #
    fun initItemModelList(itemModelList : MutableList<BaseListItemModel>) {
        // The list is replaced rather than appended to. Nothing here notifies RecyclerView, so the
        // caller has to trigger the refresh after loading.
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    fun initSearchKeyword(keyword : String?) {
        mSearchKeyword = keyword
    }
    // endregion -------------------------------------------------- 初始化設定 end -------------------------------------------------- #

    override fun getItemViewType(position: Int): Int {
        // Every row must have a non-null type that names an enum constant once passed through
        // Generic.toUpperCase. Otherwise !! or valueOf throws. For example, "playlist" becomes
        // "PLAYLIST", and PLAYLIST.ordinal is the view type. onCreateViewHolder and ItemViewHolder
        // compare against the same ordinals.
        return VideoCategoryTypeEnum.valueOf(Generic.toUpperCase(mItemModelList[position].type!!)).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, videoCategoryTypeCode: Int): RecyclerView.ViewHolder {
        return if (videoCategoryTypeCode != VideoCategoryTypeEnum.DFP.ordinal) {
            ItemViewHolder(
                VideoCategoryListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                videoCategoryTypeCode
            )
        } else {
            // The ad wrapper is built in code rather than inflated. It wraps its content and takes
            // its bottom margin from videoCategoryListAdMarginBottom.
            DfpViewHolder(FrameLayout(mActivity).also {
                val tmpDfpLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tmpDfpLayoutParams.bottomMargin = it.resources.getDimensionPixelSize(R.dimen.videoCategoryListAdMarginBottom)
                it.layoutParams = tmpDfpLayoutParams
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tmpItemModel : BaseListItemModel = mItemModelList[position]

        // The holder class follows the view type, so only category rows reach the fetch below.
        if (holder is ItemViewHolder) {
            holder.itemView.tag = tmpItemModel
            tmpItemModel.name?.let { itemName ->
                holder.mItemTextView.text = itemName

                // A network request starts on every bind, so scrolling a row back into view
                // fetches its items again. An answer that comes after the row was bound to
                // another item is dropped.
                getCategoryItems(tmpItemModel) { categoryTypeEnum: VideoCategoryTypeEnum, dataModel: Any ->
                    mActivity.runOnUiThread {
                        if (holder.itemView.tag == tmpItemModel)
                            getCategoryItemsCompleted(itemName, categoryTypeEnum, dataModel, holder.mItemRecyclerView)
                    }
                }
            }
        }

        if (holder is DfpViewHolder) {
            // A recycled DFP holder keeps the ad view added on its first bind and reuses it for the
            // same entry; for another entry it is dropped. Only an empty wrapper builds a new one.
            // If dfp_code or dfp_size is null, nothing is added and no request is made.
            if (holder.mItemWrapperView.tag != tmpItemModel) holder.mItemWrapperView.removeAllViews()
            holder.mItemWrapperView.tag = tmpItemModel
            val tmpAdManagerAdView : AdManagerAdView? = if (holder.mItemWrapperView.childCount == 0)
                tmpItemModel.dfp_code?.let { tmpDfpCode ->
                    tmpItemModel.dfp_size?.let { tmpDfpSize ->
                        val tmpAdManagerAdView = PublisherAdViewHandler(mActivity, tmpDfpCode.trim()).initFromStringSizeList(tmpDfpSize)
                        holder.mItemWrapperView.addView(tmpAdManagerAdView)
                        tmpAdManagerAdView
                    }
                }
            else
                (holder.mItemWrapperView.getChildAt(0) as AdManagerAdView)

            // This runs on every bind, including when the ad view is reused, so each time a row is
            // bound a new ad request is made.
            tmpAdManagerAdView?.let { adManagerAdView ->
                PublisherAdViewHandler.createAdRequest(adManagerAdView)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the copied list; it is zero until initItemModelList is
        // called.
        return mItemModelList.size
    }

    // region # -------------------------------------------------- 取得下方每一分類可以播放的項目資料 start -------------------------------------------------- #
    private fun getCategoryItems(
        model : BaseListItemModel,
        completedCallback: (categoryTypeEnum: VideoCategoryTypeEnum, dataModel: Any) -> Unit
    ) {
        // A row with a null type is skipped here with no request, although getItemViewType would
        // already have thrown for it.
        model.type?.let { tmpItemType ->
            val tmpRequestApiModel : RequestApiModel = RequestApiModel()
            RequestApiModel.RequestApiParamModel().also { tmpRequestApiParamModel ->
                tmpRequestApiParamModel.request_count = 250// 每一個游標所取得最多筆數
                tmpRequestApiParamModel.paging = 1// 游標數
                tmpRequestApiParamModel.code = model.code// 欲搜尋的分類 code
                tmpRequestApiParamModel.type = tmpItemType // 欲搜尋的分類類型代碼
                tmpRequestApiParamModel.keyword = mSearchKeyword // 搜尋關鍵字
                tmpRequestApiModel.param = tmpRequestApiParamModel
            }

            // This uses the same type-to-enum rule as getItemViewType, so the request kind matches
            // the holder's nested adapter kind.
            val tmpItemTypeEnum = VideoCategoryTypeEnum.valueOf(Generic.toUpperCase(tmpItemType))

            when (tmpItemTypeEnum) {
                VideoCategoryTypeEnum.PLAYLIST -> tmpRequestApiModel.request = REQUEST_VIDEO_PLAY_LIST
                VideoCategoryTypeEnum.YTVIDEO, VideoCategoryTypeEnum.NATIVEVIDEO -> tmpRequestApiModel.request = REQUEST_VIDEO_LIST
                VideoCategoryTypeEnum.DFP -> {}
            }

            // The when is used as a value, so it must list every enum constant. The request name
            // and the URL suffix are picked per type.
            val tmpApiUrl: String = when (tmpItemTypeEnum) {
                VideoCategoryTypeEnum.PLAYLIST -> BuildConfig.API_URL + "video_play_list"
                VideoCategoryTypeEnum.YTVIDEO, VideoCategoryTypeEnum.NATIVEVIDEO -> BuildConfig.API_URL + "video_list"
                VideoCategoryTypeEnum.DFP -> ""
            }

            // The answer is delivered through the callback. The caller in onBindViewHolder moves
            // its work onto the main thread with runOnUiThread before touching views.
            OkHttpClientManager.postJsonRequestAsync(activity = mActivity, tmpApiUrl, tmpRequestApiModel, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // For a response that is not successful, nothing is called back, so the row's
                    // nested list keeps whatever it showed before.
                    if (response.isSuccessful) {
                        when (tmpItemTypeEnum) {
                            VideoCategoryTypeEnum.PLAYLIST -> {
                                Generic.getResponseDataParamsModel(response, tmpRequestApiModel.request!!, VideoPlayListResponseModel::class.java)?.let { dataModel ->
                                    (dataModel as VideoPlayListResponseModel.VideoPlayListDataModel)?.let { videoPlayListDataModel ->
                                        completedCallback(tmpItemTypeEnum, videoPlayListDataModel)
                                    }
                                }
                            }
                            VideoCategoryTypeEnum.YTVIDEO, VideoCategoryTypeEnum.NATIVEVIDEO -> {
                                Generic.getResponseDataParamsModel(response, tmpRequestApiModel.request!!, VideoListResponseModel::class.java)?.let { dataModel ->
                                    (dataModel as VideoListResponseModel.VideoListDataModel)?.let { videoListDataModel ->
                                        (completedCallback(tmpItemTypeEnum, videoListDataModel))
                                    }
                                }
                            }
                            VideoCategoryTypeEnum.DFP -> { // 廣告

                            }
                        }
                    }
                }

                // Network errors are dropped with no retry, leaving the nested list unchanged.
                override fun onFailure(call: Call, e: IOException) {
                }
            })
        }
    }

    /**
     * This fills a category row's nested list from the fetched data. Its type must match the
     * nested adapter set in ItemViewHolder; if the cast fails, the data is ignored.
     */
    private fun getCategoryItemsCompleted(
        mainCategoryName: String,
        categoryTypeEnum: VideoCategoryTypeEnum,
        dataModel: Any,
        ebcRecyclerView: EbcRecyclerView
    ) {
        // When called from the bind callback, this is already on the main thread, so runOnUiThread
        // runs the block at once.
        mActivity.runOnUiThread {
            when (categoryTypeEnum) {
                VideoCategoryTypeEnum.PLAYLIST -> { // 影片播放清單
                    (dataModel as? VideoPlayListResponseModel.VideoPlayListDataModel)?.let { videoPlayListDataModel ->
                        val tmpVideoPlayListItemModelList : MutableList<VideoPlayListResponseModel.VideoPlayListDataModel.VideoPlayListItemModel> = mutableListOf<VideoPlayListResponseModel.VideoPlayListDataModel.VideoPlayListItemModel>().also { tmpList ->
                            videoPlayListDataModel.list?.let { videoPlayListItemModelList ->
                                if (videoPlayListItemModelList.isNotEmpty()) { tmpList.addAll(videoPlayListItemModelList) }
                            }
                        }
                        (ebcRecyclerView.adapter as? VideoCategoryPlaylistItemsRecyclerViewAdapter)?.let { videoCategoryPlaylistItemsRecyclerViewAdapter ->
                            videoCategoryPlaylistItemsRecyclerViewAdapter.also {
                                // The nested adapter gets the row name, a fresh list, and the
                                // keyword before it is redrawn. A null or empty server list gives
                                // an empty list, which clears the row.
                                it.initMainCategoryName(mainCategoryName)
                                it.initItemModelList(tmpVideoPlayListItemModelList)
                                it.initSearchKeyword(mSearchKeyword)
                            }
                            Generic.setAdapterOrUpdate(ebcRecyclerView, videoCategoryPlaylistItemsRecyclerViewAdapter)
                        }
                    }
                }
                VideoCategoryTypeEnum.YTVIDEO, VideoCategoryTypeEnum.NATIVEVIDEO -> {
                    (dataModel as? VideoListResponseModel.VideoListDataModel)?.let { videoListDataModel ->
                        val tmpVideoListItemModelList : MutableList<VideoListResponseModel.VideoListDataModel.VideoListItemModel> = mutableListOf<VideoListResponseModel.VideoListDataModel.VideoListItemModel>().also { tmpList ->
                            videoListDataModel.list?.let { videoListItemModelList ->
                                if (videoListItemModelList.isNotEmpty()) { tmpList.addAll(videoListItemModelList) }
                            }
                        }
                        (ebcRecyclerView.adapter as? VideoCategorySingleItemsRecyclerViewAdapter)?.let { videoCategorySingleItemsRecyclerViewAdapter ->
                            videoCategorySingleItemsRecyclerViewAdapter.also {
                                // Unlike the playlist branch, the single-item adapter is not given
                                // the search keyword.
                                it.initMainCategoryName(mainCategoryName)
                                it.initItemModelList(tmpVideoListItemModelList)
                            }
                            Generic.setAdapterOrUpdate(ebcRecyclerView, videoCategorySingleItemsRecyclerViewAdapter)
                        }
                    }
                }
                VideoCategoryTypeEnum.DFP -> { // 廣告

                }
            }
        }
    }
    // endregion -------------------------------------------------- 取得下方每一分類可以播放的項目資料 end -------------------------------------------------- #
}
