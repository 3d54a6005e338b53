/*
 * Binds app event list items to cards that show an image, title, date and status icon, and handles
 * taps on them. A card tap opens the content screen for an opening event that has a code, once the
 * hosting BaseActivity confirms a stored account. The description button shows the item's title
 * and description in a dialog. initItemModelList replaces the list as a whole, and each bind
 * attaches new listeners that capture that position's item.
 */
package tw.net.selvara.yoyotv.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.activities.AppEventsContentActivity
import tw.net.selvara.yoyotv.activities.BaseActivity
import tw.net.selvara.yoyotv.databinding.AppEventsListItemBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.AppEventsListResponseModel

/**
 * The card click casts mActivity to BaseActivity, so this adapter needs a BaseActivity as its
 * host.
 */
class AppEventsListRecyclerViewAdapter(private val mActivity: AppCompatActivity, vararg args: Any) :
    RecyclerView.Adapter<AppEventsListRecyclerViewAdapter.ItemViewHolder>() {

    private val mArgs: Array<out Any> = args

    private val mItemModelList: MutableList<AppEventsListResponseModel.AppEventsListDataModel.AppEventsListItemModel> = mutableListOf()

    /**
     * Holds the item it was bound with; a rebind creates a new listener with the new item.
     */
    inner class ItemClick(private val mItemModel: AppEventsListResponseModel.AppEventsListDataModel.AppEventsListItemModel) : View.OnClickListener {

        override fun onClick(v: View) {
            // Only an opening event with a code can be answered.
            if (mItemModel.status != STATUS_OPENING || mItemModel.code.isNullOrBlank()) {
                return
            }

            // 未登入時顯示登入視窗, 登入後列表重新載入, 再點一次即可進入.
            if ((mActivity as BaseActivity).checkOrRequiredLoginStatus(R.string.baseRequiredEventLoginText)) {
                // The code goes in the extra that AppEventsContentActivity reads in onCreate.
                val intent = Intent(mActivity, AppEventsContentActivity::class.java)
                intent.putExtra("APP_EVENTS_CONTENT_CODE_BUNDLE_KEY", mItemModel.code)
                mActivity.startActivity(intent)
            }
        }
    }

    inner class ItemDescriptionClick(private val mItemModel: AppEventsListResponseModel.AppEventsListDataModel.AppEventsListItemModel) : View.OnClickListener {

        override fun onClick(v: View) {
            Generic.createAlertDialog(mActivity, mItemModel.title, mItemModel.description, mActivity.getString(R.string.closeText), null, null, null)
        }
    }

    inner class ItemViewHolder(val mItemViewBinding: AppEventsListItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemImageCardView = mItemViewBinding.appEventsListItemImageCardView
        // The binding has no view for the image: it is the card's only child in app_events_list_item.
        val mItemImageView = mItemImageCardView.getChildAt(0) as ImageView
        val mItemCompletedImageView = mItemViewBinding.appEventsListItemCompletedImageView
        val mItemOpeningImageView = mItemViewBinding.appEventsListItemOpeningImageView
        val mItemNotOpenImageView = mItemViewBinding.appEventsListItemNotOpenImageView
        val mItemTitleTextView = mItemViewBinding.appEventsListItemTitleTextView
        val mItemDateTextView = mItemViewBinding.appEventsListItemDateTextView
        val mItemDescriptionImageButton = mItemViewBinding.appEventsListItemDescriptionImageButton
    }

    /**
     * Replaces the whole list with the given items.
     */
    fun initItemModelList(itemModelList: List<AppEventsListResponseModel.AppEventsListDataModel.AppEventsListItemModel>) {
        // This method raises no change notification itself; the screens call
        // Generic.setAdapterOrUpdate afterwards.
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val itemViewBinding = AppEventsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemModel = mItemModelList[position]

        // One status icon at a time. An unknown status shows none.
        holder.mItemCompletedImageView.visibility = if (itemModel.status == STATUS_COMPLETED) View.VISIBLE else View.GONE
        holder.mItemOpeningImageView.visibility = if (itemModel.status == STATUS_OPENING) View.VISIBLE else View.GONE
        holder.mItemNotOpenImageView.visibility = if (itemModel.status == STATUS_NOT_OPEN) View.VISIBLE else View.GONE

        // Loads the image with a placeholder, rounding its corners by the shared radius in pixels.
        Generic.setImageViewByPicasso(
            holder.mItemImageView, itemModel.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius)
        )

        holder.mItemTitleTextView.text = itemModel.title
        holder.mItemDateTextView.text = itemModel.date

        // Listeners are set again on every bind, so a recycled holder never acts on the item it
        // showed before.
        holder.mItemImageCardView.setOnClickListener(ItemClick(itemModel))
        holder.mItemDescriptionImageButton.setOnClickListener(ItemDescriptionClick(itemModel))
    }

    /**
     * An empty list shows no cards.
     */
    override fun getItemCount() = mItemModelList.size

    private companion object {
        const val LOG_TAG = "AppEventsListRecyclerViewAdapter"

        // app_event_list status (1 未開放 / 2 進行中 / 3 已結束)
        const val STATUS_NOT_OPEN = 1
        const val STATUS_OPENING = 2
        const val STATUS_COMPLETED = 3
    }
}
