/*
 * Shows a list of point items, each with an icon, a frame and an optional date, chosen from the
 * item's status code. initItemModelList copies the given models into the adapter's own list, which
 * getItemCount and onBindViewHolder both read. onCreateViewHolder inflates a row binding, and the
 * inner ItemViewHolder keeps the three views that binding fills. onBindViewHolder first picks the
 * icon source, then sets the date, tint and border for the same status.
 */
package tw.net.selvara.yoyotv.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.SetPointContentItemBinding
import tw.net.selvara.yoyotv.enums.SetPointContentItemStatusEnum
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.SetPointContentResponseModel.SetPointContentDataModel.SetPointContentItemModel

class SetPointContentRecyclerViewAdapter (private val mActivity: AppCompatActivity, private vararg val mArgs: Any?) : RecyclerView.Adapter<SetPointContentRecyclerViewAdapter.ItemViewHolder>()
{
    private companion object {
        const val LOG_TAG = "SetPointContentRecyclerViewAdapter"
        const val POINT_IMAGE_URL_RESOLUTION_FLAG = "xx"
    }

    /**
     * The adapter's own copy, so later changes to the caller's list do not reach it; it is filled
     * only through initItemModelList.
     */
    private val mItemModelList: MutableList<SetPointContentItemModel> = mutableListOf()

    /**
     * 函數：初始化 Adapter 所使用的資料模型清單
     */
    fun initItemModelList(itemModelList: List<SetPointContentItemModel>) {
        // Clearing before adding replaces the old contents, so calling this twice with the same
        // list does not duplicate the items.
        mItemModelList.run {
            clear()
            addAll(itemModelList)
        }
    }

    inner class ItemViewHolder (mItemViewBinding: SetPointContentItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemIconConstraintLayout = mItemViewBinding.setPointItemIconConstraintLayout
        val mItemIconImageView = mItemViewBinding.setPointItemIconImageView
        val mItemDateTextView = mItemViewBinding.setPointItemDateTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params take effect.
        val viewBinding = SetPointContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBinding)
    }

    /**
     * Use when view item be made visible to user,
     * 當檢視項目即將呈現給使用者時使用的函數 onBindViewHolder
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = mItemModelList[position]
        // The placeholder is matched ignoring case and every occurrence is replaced, so
        // "icon_XX.png" becomes "icon_" plus App.mImageResolution plus ".png"; a null image stays
        // null.
        val imageUrl = item.image?.replace(POINT_IMAGE_URL_RESOLUTION_FLAG, App.mImageResolution, true)

        // A status that matches no code sets neither the icon nor the styling, so the recycled row
        // keeps whatever the last bind left there.
        when (item.status) {
            SetPointContentItemStatusEnum.POINT_COMPLETED.code, SetPointContentItemStatusEnum.POINT_EXPIRED.code -> Generic.setImageViewByPicasso(holder.mItemIconImageView, imageUrl, R.drawable.icon_set_point_item_default)
            SetPointContentItemStatusEnum.POINT_DATE_NOT_ARRIVED.code -> holder.mItemIconImageView.setImageResource(R.drawable.set_point_content_item_not_arrived_drawable)
        }

        // Every branch sets the date, background, color filter and border, because a reused holder
        // may still carry an expired item's tint.
        when (item.status) {
            SetPointContentItemStatusEnum.POINT_COMPLETED.code -> {
                holder.mItemDateTextView.text = null

                holder.mItemIconImageView.run {
                    setBackgroundColor(Color.WHITE)
                    clearColorFilter()
                }

                holder.mItemIconConstraintLayout.background = ContextCompat.getDrawable(mActivity, R.drawable.set_point_content_item_completed_border)
            }

            SetPointContentItemStatusEnum.POINT_DATE_NOT_ARRIVED.code -> {
                holder.mItemDateTextView.text = item.date

                holder.mItemIconImageView.run {
                    setBackgroundColor(Color.WHITE)
                    clearColorFilter()
                }

                holder.mItemIconConstraintLayout.background = ContextCompat.getDrawable(mActivity, R.drawable.set_point_content_item_not_arrived_border)
            }

            SetPointContentItemStatusEnum.POINT_EXPIRED.code -> {
                holder.mItemDateTextView.text = item.date

                holder.mItemIconImageView.run {
                    setBackgroundColor(ContextCompat.getColor(mActivity, R.color.setPointContentItemExpiredMaskColor))
                    // The mask color is used both behind the image and as a MULTIPLY filter, which
                    // darkens the loaded icon for expired items.
                    setColorFilter(ContextCompat.getColor(mActivity, R.color.setPointContentItemExpiredMaskColor), PorterDuff.Mode.MULTIPLY)
                }

                holder.mItemIconConstraintLayout.background = ContextCompat.getDrawable(mActivity, R.drawable.set_point_content_item_expired_border)
            }
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return mItemModelList.size
    }
}
