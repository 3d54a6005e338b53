/*
 * Shows at most four event options as a single-choice picker, laid out as image cards or as text
 * items depending on the type code fixed at construction. initItemModelList trims the incoming
 * list, onCreateViewHolder picks the matching layout, and onBindViewHolder paints each row from
 * the shared selectedItemValue. A click toggles that value through ItemClick and calls
 * notifyDataSetChanged, so every row is rebound and at most one option shows the selected
 * background and marker. The marker sits on the left for rows in the first half of the list and on
 * the right for the rest.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.components.EbcAudioCardView
import tw.net.selvara.yoyotv.components.EbcAudioTextView
import tw.net.selvara.yoyotv.databinding.AppEventsContentImageItemBinding
import tw.net.selvara.yoyotv.databinding.AppEventsContentTextItemBinding
import tw.net.selvara.yoyotv.enums.AppEventsTypeEnum
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.AppEventsContentResponseModel.AppEventsContentDataModel.AppEventsContentOptionModel

/**
 * mAppEventsTypeCode is compared only with AppEventsTypeEnum.IMAGE.code, so any other value gives
 * the text layout for every row.
 */
class AppEventsRecyclerViewAdapter(
    private val mActivity: AppCompatActivity,
    private val mAppEventsTypeCode: Int,
    private vararg val mArgs: Any,
) : RecyclerView.Adapter<AppEventsRecyclerViewAdapter.ItemViewHolder>() {
    private companion object {
        private const val LOG_TAG = "AppEventsRecyclerViewAdapter"
        /**
         * The limit is applied twice: initItemModelList keeps only the first four entries, and
         * getItemCount never reports more than four.
         */
        private const val ITEM_COUNT_LIMIT = 4
    }

    /**
     * Holds the value of the chosen option, or null when nothing is chosen. Only ItemClick changes
     * it, and each row compares it with its own model value, so a blank value never marks any row.
     */
    var selectedItemValue: String? = null
        private set

    /**
     * The width in pixels given to each text item is a quarter of Generic.screenWidthInPXs,
     * truncated to Int; a 1920 px screen gives 480.
     */
    private val mTextItemWidth: Int = (Generic.screenWidthInPXs * 0.25).toInt()

    private val mItemModelList = mutableListOf<AppEventsContentOptionModel>()

    /**
     * Replaces the contents in place and keeps at most the first ITEM_COUNT_LIMIT entries, so six
     * options become options 0 to 3. Nothing here notifies the RecyclerView or resets
     * selectedItemValue.
     */
    fun initItemModelList(itemModelList: List<AppEventsContentOptionModel>) {
        mItemModelList.clear()
        mItemModelList.addAll(
            if (itemModelList.size <= ITEM_COUNT_LIMIT)
                itemModelList
            else
                itemModelList.filterIndexed { index, _ ->
                    index < ITEM_COUNT_LIMIT
                }
        )
    }

    // Included in: function -> onCreateViewHolder
    inner class ItemViewHolder(mItemViewBinding: ViewBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        /**
         * Only the fields of the inflated layout are set and the rest stay null, which is why
         * binding code reaches them through ?. calls.
         */
        val mImageItemCardView: EbcAudioCardView?
        val mImageItemImageView: ImageView?
        val mImageItemYoyoManLeftImageView: ImageView?
        val mImageItemYoyoManRightImageView: ImageView?
        val mTextItemYoyoManLeftImageView: ImageView?
        val mTextItemYoyoManRightImageView: ImageView?
        val mTextItemTextView: EbcAudioTextView?

        init {
            if (mItemViewBinding is AppEventsContentImageItemBinding) {
                mImageItemCardView = mItemViewBinding.appEventsContentImageItemCardView
                mImageItemImageView = mItemViewBinding.appEventsContentImageItemImageView
                mImageItemYoyoManLeftImageView = mItemViewBinding.appEventsContentImageItemYoyoManLeftImageView
                mImageItemYoyoManRightImageView = mItemViewBinding.appEventsContentImageItemYoyoManRightImageView
                mTextItemYoyoManLeftImageView = null
                mTextItemYoyoManRightImageView = null
                mTextItemTextView = null
            } else if (mItemViewBinding is AppEventsContentTextItemBinding) {
                mImageItemCardView = null
                mImageItemImageView = null
                mImageItemYoyoManLeftImageView = null
                mImageItemYoyoManRightImageView = null
                mTextItemYoyoManLeftImageView = mItemViewBinding.appEventsContentTextItemYoyoManLeftImageView
                mTextItemYoyoManRightImageView = mItemViewBinding.appEventsContentTextItemYoyoManRightImageView
                // The text width is fixed once when the holder is built, not on each bind.
                mTextItemTextView = mItemViewBinding.appEventsContentTextItemTextView.also {
                    it.width = mTextItemWidth
                }
            } else {
                mImageItemCardView = null
                mImageItemImageView = null
                mImageItemYoyoManLeftImageView = null
                mImageItemYoyoManRightImageView = null
                mTextItemYoyoManLeftImageView = null
                mTextItemYoyoManRightImageView = null
                mTextItemTextView = null
            }
        }
    }

    // Included in: function -> onBindViewHolder, uses as click listener
    inner class ItemClick(private val mItemModel: AppEventsContentOptionModel) : View.OnClickListener {
        override fun onClick(v: View) {
            // Toggles the selection. With "a" selected, a click on "a" sets it to null, and a
            // click on "b" sets it to "b".
            selectedItemValue = if (selectedItemValue == mItemModel.value)
                null
            else
                mItemModel.value

            // A full refresh is needed because the previously selected row, at another position,
            // must also lose its background and marker.
            notifyDataSetChanged()
        }
    }

    /**
     * Both layouts are inflated, and the one matching the adapter's type code goes into the
     * holder. viewType is not consulted because all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val imageItemViewBinding = AppEventsContentImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val textItemViewBinding = AppEventsContentTextItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ItemViewHolder(
            if (mAppEventsTypeCode == AppEventsTypeEnum.IMAGE.code)
                imageItemViewBinding
            else
                textItemViewBinding
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Initialize
        val model = mItemModelList[position]

        // The image branch uses !! on the image view. This holds because onCreateViewHolder builds
        // the image layout under this same condition.
        if (mAppEventsTypeCode == AppEventsTypeEnum.IMAGE.code) {
            // Image content
            Generic.setImageViewByPicasso(
                holder.mImageItemImageView!!, model.label, R.drawable.image_placeholder, mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius)
            )

            holder.mImageItemCardView?.setBackgroundResource(
                if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                    R.drawable.app_events_image_item_unselected_bg
                else
                    R.drawable.app_events_image_item_selected_bg
            )

            // A row is in the left half when its position is below half the item count. With four
            // items, 0 and 1 are left and 2 and 3 are right; with three the half is 1.5, so 0 and
            // 1 are left and 2 is right. The far-side marker is hidden, and the near one shows
            // only for the selected row.
            if (position.toFloat() < mItemModelList.size.toDouble() / 2) {
                // left position
                holder.mImageItemYoyoManRightImageView?.visibility = View.INVISIBLE

                if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                    holder.mImageItemYoyoManLeftImageView?.visibility = View.INVISIBLE
                else
                    holder.mImageItemYoyoManLeftImageView?.visibility = View.VISIBLE
            }

            if (position.toFloat() >= mItemModelList.size.toDouble() / 2) {
                // right position
                holder.mImageItemYoyoManLeftImageView?.visibility = View.INVISIBLE

                if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                    holder.mImageItemYoyoManRightImageView?.visibility = View.INVISIBLE
                else
                    holder.mImageItemYoyoManRightImageView?.visibility = View.VISIBLE
            }
        } else {
            // Text content
            holder.mTextItemTextView?.also {
                // A null label shows as empty text, so a recycled view does not keep an old label.
                it.text = model.label ?: ""

                it.setBackgroundResource(
                    if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                        R.drawable.app_events_text_item_unselected_bg
                    else
                        R.drawable.app_events_text_item_selected_bg
                )
            }

            // This uses the same split as the image rows, but the far-side marker is GONE rather
            // than INVISIBLE, so it takes no space beside the text.
            if (position.toFloat() < mItemModelList.size.toDouble() / 2) {
                // left position
                holder.mTextItemYoyoManRightImageView?.visibility = View.GONE

                if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                    holder.mTextItemYoyoManLeftImageView?.visibility = View.INVISIBLE
                else
                    holder.mTextItemYoyoManLeftImageView?.visibility = View.VISIBLE
            }

            if (position.toFloat() >= mItemModelList.size.toDouble() / 2) {
                // right position
                holder.mTextItemYoyoManLeftImageView?.visibility = View.GONE

                if (selectedItemValue.isNullOrBlank() || selectedItemValue != model.value)
                    holder.mTextItemYoyoManRightImageView?.visibility = View.INVISIBLE
                else
                    holder.mTextItemYoyoManRightImageView?.visibility = View.VISIBLE
            }
        }

        // Add event listener
        holder.mImageItemCardView?.setOnClickListener(ItemClick(model))
        // Each holder has only one of these two views non-null, so one listener is set, and it is
        // replaced on every bind with the current row's model.
        holder.mTextItemTextView?.setOnClickListener(ItemClick(model))
    }

    override fun getItemCount(): Int {
        // Caps the count at ITEM_COUNT_LIMIT; after initItemModelList this equals the list size.
        return if (mItemModelList.size <= ITEM_COUNT_LIMIT)
            mItemModelList.size
        else
            ITEM_COUNT_LIMIT
    }
}
