/*
 * Shows one category's videos as rows with a rounded thumbnail, a length label and a title, and
 * turns a row tap into a jump to the YouTube content screen. The caller supplies the main category
 * name and the item list through the two init methods. Each row's ItemClick reads that same shared
 * list and name again when tapped, so it sees their values at click time. Taps start an activity
 * only for the YTVIDEO list type.
 */
package tw.net.selvara.yoyotv.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import tw.net.selvara.yoyotv.activities.VideoCategoryActivity
import tw.net.selvara.yoyotv.activities.VideoYoutubeContentActivity
import tw.net.selvara.yoyotv.databinding.VideoCategoryListItemBinding
import tw.net.selvara.yoyotv.enums.VideoListTypeEnum
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel.VideoListDataModel.VideoListItemModel
import tw.net.selvara.yoyotv.R

class VideoCategorySingleItemsRecyclerViewAdapter(
    private val mActivity: AppCompatActivity,
    private val mVideoListTypeEnum: VideoListTypeEnum
) :
    RecyclerView.Adapter<VideoCategorySingleItemsRecyclerViewAdapter.ItemViewHolder>() {

    private companion object {
        private const val LOG_TAG = "VideoCategorySingleItemsRecyclerViewAdapter"
    }

    private var mMainCategoryName: String? = null
    private val mItemModelList = mutableListOf<VideoListItemModel>()

    fun initMainCategoryName(mainCategoryName: String?) {
        mMainCategoryName = mainCategoryName
    }

    /**
     * Refills the existing list rather than replacing it, so listeners already created see the new
     * items; the adapter is not notified here, so refreshing the RecyclerView is up to the caller.
     */
    fun initItemModelList(itemModelList: List<VideoListItemModel>) {
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = VideoCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders are recycled, so every view and the click listener are set again on each bind.
        val itemModel = mItemModelList[position]

        Generic.setImageViewByPicasso(
            holder.mItemImageView, itemModel.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius),
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageMargin)
        )

        holder.mItemLengthTextView.text = itemModel.length

        holder.mItemTitleTextView.text = itemModel.title

        // A new listener per bind captures this position's model.
        holder.mItemViewBinding.root.setOnClickListener(ItemClick(itemModel))
    }

    override fun getItemCount(): Int {
        return mItemModelList.size
    }

    inner class ItemClick(private val mItemModel: VideoListItemModel) :
        View.OnClickListener {

        /* private functions */
        private fun showToast() {
            val toast = Toast.makeText(mActivity, "原生影片施工中...", Toast.LENGTH_LONG)
            toast.show()
        }

        /* override functions */
        override fun onClick(v: View) {

            when (mVideoListTypeEnum) {
                VideoListTypeEnum.YTVIDEO -> {
                    val intent = Intent(mActivity, VideoYoutubeContentActivity::class.java)
                    // Sends a copy of the whole list, so later initItemModelList calls do not
                    // change what the opened screen receives; ArrayList is Serializable, matching
                    // putExtra's Serializable overload.
                    intent.putExtra(
                        "VIDEO_ITEM_LIST_BUNDLE_KEY",
                        ArrayList(mItemModelList)
                    )
                    // indexOf uses equals and returns the first match: if positions 1 and 4 hold
                    // equal models, a tap on either sends 1, and it sends -1 if the list was
                    // refilled without this model.
                    intent.putExtra(
                        "FIRST_PLAYBACK_VIDEO_INDEX_BUNDLE_KEY",
                        mItemModelList.indexOf(mItemModel)
                    )
                    intent.putExtra(
                        "VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY",
                        mMainCategoryName
                    )
                    mActivity.startActivity(intent)
                }

                else -> {
                }
            }
        }
    }

    inner class ItemViewHolder(val mItemViewBinding: VideoCategoryListItemBinding) :
        RecyclerView.ViewHolder(mItemViewBinding.root) {

        /* init */
        init {
            // The width is read from VideoCategoryActivity once per holder at creation, not on
            // each bind.
            mItemViewBinding.videoCategoryListItemImageView.layoutParams.width =
                VideoCategoryActivity.categoryItemImageWidth
            // Made visible because this adapter always fills the length in onBindViewHolder.
            mItemViewBinding.videoCategoryListItemLengthTextView.visibility = View.VISIBLE
        }

        /* variables */
        val mItemImageView: ImageView = mItemViewBinding.videoCategoryListItemImageView
        val mItemLengthTextView: TextView = mItemViewBinding.videoCategoryListItemLengthTextView
        val mItemTitleTextView: TextView = mItemViewBinding.videoCategoryListItemTitleTextView
    }
}
