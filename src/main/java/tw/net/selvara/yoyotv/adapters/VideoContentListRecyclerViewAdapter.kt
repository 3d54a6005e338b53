/*
 * Lists the videos around the one now playing, putting the primary color behind the thumbnail of
 * the current item and handing row taps back to the hosting VideoYoutubeContentActivity. The
 * caller must call setCurrentVideoItemModel and initItemModelList before the first bind. Neither
 * call notifies the adapter, so rebinding after a change is up to the caller.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tw.net.selvara.yoyotv.activities.VideoYoutubeContentActivity
import tw.net.selvara.yoyotv.databinding.VideoContentListItemBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel.VideoListDataModel.VideoListItemModel
import tw.net.selvara.yoyotv.R

class VideoContentListRecyclerViewAdapter(
    private val mActivity: AppCompatActivity,
    private vararg val mArgs: Any?
) :
    RecyclerView.Adapter<VideoContentListRecyclerViewAdapter.ItemViewHolder>() {

    private companion object {
        private const val LOG_TAG = "VideoContentListRecyclerViewAdapter"
    }

    /**
     * lateinit: a bind before setCurrentVideoItemModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentVideoItemModel: VideoListItemModel

    private val mItemModelList = mutableListOf<VideoListItemModel>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here until this is called again.
     */
    fun initItemModelList(itemModelList: List<VideoListItemModel>) {
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    fun setCurrentVideoItemModel(currentVideoItemModel: VideoListItemModel) {
        mCurrentVideoItemModel = currentVideoItemModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = VideoContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemModel = mItemModelList[position]

        Generic.setImageViewByPicasso(
            holder.mItemImageView, itemModel.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius),
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageMargin)
        )

        // The match uses equals, so every entry equal to the current model is highlighted; a
        // recycled holder gets the white background back when its new item does not match.
        holder.mItemImageConstraintLayout.setBackgroundResource(
            if (itemModel == mCurrentVideoItemModel) {
                R.color.colorPrimary
            } else {
                android.R.color.white
            }
        )

        holder.mItemViewBinding.root.setOnClickListener(ItemClick(itemModel))
    }

    override fun getItemCount(): Int {
        return mItemModelList.size
    }

    inner class ItemClick(private val mItemModel: VideoListItemModel) :
        View.OnClickListener {

        /* override functions */
        override fun onClick(v: View) {
            // Safe cast: when another activity hosts this adapter, taps do nothing.
            val videoContentActivity = mActivity as? VideoYoutubeContentActivity
            videoContentActivity?.onVideoListItemClick(mItemModel)
        }
    }

    inner class ItemViewHolder(val mItemViewBinding: VideoContentListItemBinding) :
        RecyclerView.ViewHolder(mItemViewBinding.root) {

        /* variables */
        val mItemImageConstraintLayout: ConstraintLayout = mItemViewBinding.videoContentListItemImageConstraintLayout
        val mItemImageView: ImageView = mItemViewBinding.videoContentListItemImageView
    }
}
