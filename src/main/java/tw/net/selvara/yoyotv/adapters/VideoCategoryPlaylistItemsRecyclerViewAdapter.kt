/*
 * Lists video playlists, each with an image, a video count and a title, and opens the player at
 * the first video of a tapped playlist. The host sets the main category name, the search keyword
 * and the items through the init methods. The name and keyword are read only when a row is tapped,
 * so a later call changes what later taps send. A tap posts a video_list request for that
 * playlist's code and the keyword. A successful response with at least one video starts
 * VideoYoutubeContentActivity on the UI thread, passing the list, a start index of 0 and both
 * category names.
 */
package tw.net.selvara.yoyotv.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.activities.VideoCategoryActivity
import tw.net.selvara.yoyotv.activities.VideoYoutubeContentActivity
import tw.net.selvara.yoyotv.databinding.VideoCategoryListItemBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel
import tw.net.selvara.yoyotv.models.response.VideoPlayListResponseModel.VideoPlayListDataModel.VideoPlayListItemModel
import tw.net.selvara.yoyotv.R

class VideoCategoryPlaylistItemsRecyclerViewAdapter(
    private val mActivity: AppCompatActivity
) :
    RecyclerView.Adapter<VideoCategoryPlaylistItemsRecyclerViewAdapter.ItemViewHolder>() {

    private companion object {
        private const val LOG_TAG = "VideoCategoryPlaylistItemsRecyclerViewAdapter"
        /**
         * Used both as the request name in the body and to pick the data out of the response, so
         * the two uses stay in step.
         */
        private const val REQUEST_VIDEO_LIST = "video_list"
        /**
         * Sent as the request type alongside the playlist code.
         */
        private const val PLAYLIST_TYPE = "playlist"
    }

    /**
     * Passed to the player as the main category name; it stays null if initMainCategoryName was
     * never called.
     */
    private var mMainCategoryName: String? = null
    /**
     * Sent with every playlist request; it stays null until initSearchKeyword sets it.
     */
    private var mSearchKeyword: String? = null
    private val mItemModelList = mutableListOf<VideoPlayListItemModel>()

    fun initMainCategoryName(mainCategoryName: String?) {
        mMainCategoryName = mainCategoryName
    }

    /**
     * This replaces the contents without notifying the adapter, so callers must trigger a refresh
     * themselves.
     */
    fun initItemModelList(itemModelList: List<VideoPlayListItemModel>) {
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    /**
     * Takes effect on the next tap; rows already shown need no rebind, because the keyword isn't
     * displayed.
     */
    fun initSearchKeyword(keyword: String?) {
        mSearchKeyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = VideoCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemModel = mItemModelList[position]

        // Unlike the other lists, this also passes a margin next to the corner radius, both read
        // from resources in pixels.
        Generic.setImageViewByPicasso(
            holder.mItemImageView, itemModel.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius),
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageMargin)
        )

        // The count is shown as the item carries it; nothing is fetched to compute it.
        holder.mItemPlaylistCountTextView.text = itemModel.count

        holder.mItemTitleTextView.text = itemModel.title

        // The whole row is clickable, and a new listener on each bind keeps a reused holder tied
        // to its current item.
        holder.mItemViewBinding.root.setOnClickListener(ItemClick(itemModel))
    }

    override fun getItemCount(): Int {
        return mItemModelList.size
    }

    inner class ItemClick(private val mItemModel: VideoPlayListItemModel) :
        View.OnClickListener {

        /* override functions */
        override fun onClick(v: View) {
            // 取得播放清單內的影片 (同一搜尋關鍵字), 再開啟播放頁.
            val tmpRequestApiModel = RequestApiModel()
            // Only page 1 of up to 250 videos is requested, so a playlist of 300 videos opens with
            // its first 250.
            RequestApiModel.RequestApiParamModel().also { tmpRequestApiParamModel ->
                tmpRequestApiParamModel.request_count = 250// 每一個游標所取得最多筆數
                tmpRequestApiParamModel.paging = 1// 游標數
                tmpRequestApiParamModel.code = mItemModel.code// 播放清單 code
                tmpRequestApiParamModel.type = PLAYLIST_TYPE
                tmpRequestApiParamModel.keyword = mSearchKeyword // 搜尋關鍵字
                tmpRequestApiModel.param = tmpRequestApiParamModel
            }
            // The same string is passed to the response parser below, so setting it here also
            // decides which data is read back.
            tmpRequestApiModel.request = REQUEST_VIDEO_LIST

            // OkHttp runs the callback on a worker thread, which is why the activity start below
            // goes through runOnUiThread.
            OkHttpClientManager.postJsonRequestAsync(mActivity, BuildConfig.API_URL + "video_list", tmpRequestApiModel, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // Only successful responses are parsed; for any other response, or data that
                    // can't be read as VideoListDataModel, the tap does nothing.
                    if (response.isSuccessful) {
                        (Generic.getResponseDataParamsModel(response, tmpRequestApiModel.request!!, VideoListResponseModel::class.java) as VideoListResponseModel.VideoListDataModel?)?.let { videoListDataModel ->
                            // The player needs at least one video, so an empty playlist opens nothing.
                            val tmpVideoListItemModelList = ArrayList(videoListDataModel.list ?: listOf())

                            // For example, a list of 3 videos opens the player at index 0, while a
                            // null list becomes empty and stops here.
                            if (tmpVideoListItemModelList.isNotEmpty()) {
                                mActivity.runOnUiThread {
                                    val intent = Intent(mActivity, VideoYoutubeContentActivity::class.java)
                                    // The extra carries the ArrayList made above rather than the
                                    // response's own list.
                                    intent.putExtra("VIDEO_ITEM_LIST_BUNDLE_KEY", tmpVideoListItemModelList)
                                    intent.putExtra("FIRST_PLAYBACK_VIDEO_INDEX_BUNDLE_KEY", 0)
                                    intent.putExtra("VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY", mMainCategoryName)
                                    // The playlist title serves as the sub category name.
                                    intent.putExtra("VIDEO_CONTENT_SUB_CATEGORY_NAME_BUNDLE_KEY", mItemModel.title)
                                    mActivity.startActivity(intent)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                }
            })
        }
    }

    /**
     * Reads the image width from VideoCategoryActivity once per holder, so a later change to it
     * affects only new holders.
     */
    inner class ItemViewHolder(val mItemViewBinding: VideoCategoryListItemBinding) :
        RecyclerView.ViewHolder(mItemViewBinding.root) {

        /* init */
        init {
            mItemViewBinding.videoCategoryListItemImageView.layoutParams.width =
                VideoCategoryActivity.categoryItemImageWidth
            // A playlist shows its video count and icon instead of a length.
            mItemViewBinding.videoCategoryListItemLengthTextView.visibility = View.GONE
            mItemViewBinding.videoCategoryListItemPlaylistConstraintLayout.visibility = View.VISIBLE
        }

        /* variables */
        val mItemImageView: ImageView = mItemViewBinding.videoCategoryListItemImageView
        val mItemPlaylistCountTextView: TextView = mItemViewBinding.videoCategoryListItemPlaylistCountTextView
        val mItemTitleTextView: TextView = mItemViewBinding.videoCategoryListItemTitleTextView
    }
}
