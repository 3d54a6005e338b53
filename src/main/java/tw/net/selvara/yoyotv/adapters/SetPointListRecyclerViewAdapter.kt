/*
 * Shows set-point items as a list of cards with an image, a title, a date and a time, and opens an
 * item's content when its image card is tapped. The host activity fills the list through
 * initItemModelList and must notify the adapter itself, since that method doesn't. A tap reaches
 * openSetPointContent only when the adapter was built with a SetPointListActivity and the item has
 * a non-blank code. With any other activity, taps do nothing.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.activities.SetPointListActivity
import tw.net.selvara.yoyotv.databinding.SetPointListItemBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.SetPointListResponseModel.SetPointListDataModel.SetPointListItemModel

class SetPointListRecyclerViewAdapter(private val mActivity: AppCompatActivity, private vararg val mArgs: Any?) :
    RecyclerView.Adapter<SetPointListRecyclerViewAdapter.ItemViewHolder>() {

    private companion object {
        const val LOG_TAG = "SetPointListRecyclerViewAdapter"
    }

    /**
     * Rows in display order; the same list object is cleared and refilled, never replaced.
     */
    private val mItemModelList: MutableList<SetPointListItemModel> = mutableListOf()

    /**
     * 函數：初始化 Adapter 所使用的資料模型清單
     */
    fun initItemModelList(itemModelList: List<SetPointListItemModel>) {
        mItemModelList.run {
            clear()
            addAll(itemModelList)
        }
    }

    /**
     * Holds the item captured at bind time, so the tap acts on that row's data rather than on a
     * position that may have shifted.
     */
    inner class ItemClick(private val mItemModel: SetPointListItemModel) : View.OnClickListener {
        override fun onClick(v: View) {
            // 開啟設定點內容頁 (登入檢查由 SetPointListActivity 處理).
            mItemModel.code?.let { code ->
                if (code.isNotBlank())
                    (mActivity as? SetPointListActivity)?.openSetPointContent(code)
            }
        }
    }

    /**
     * Looks up the row's views once; the binding itself is not kept.
     */
    inner class ItemViewHolder(mItemViewBinding: SetPointListItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemImageCardView = mItemViewBinding.setPointListItemImageCardView
        val mItemImageView = mItemViewBinding.setPointListItemImageView
        val mItemTitleTextView = mItemViewBinding.setPointListItemTitleTextView
        val mItemDateTextView = mItemViewBinding.setPointListItemDateTextView
        val mItemTimeTextView = mItemViewBinding.setPointListItemTimeTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = SetPointListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = mItemModelList[position]

        // Loads the item image with the shared placeholder and a corner radius taken from
        // resources in pixels.
        Generic.setImageViewByPicasso(
            holder.mItemImageView, item.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius)
        )

        holder.mItemTitleTextView.text = item.title
        holder.mItemDateTextView.text = item.date
        holder.mItemTimeTextView.text = item.time

        // The listener goes on the image card, not the whole row, and is replaced on each bind so
        // a reused holder points at its new item.
        holder.mItemImageCardView.setOnClickListener(ItemClick(item))
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return mItemModelList.size
    }
}
