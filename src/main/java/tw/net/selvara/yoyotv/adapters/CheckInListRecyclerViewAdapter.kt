/*
 * Shows check-in items as a list, each with an image, a date text, an operation button and a
 * details button, and tracks which item codes are done. The host fills the list through
 * initItemModelList, and onBindViewHolder checks each item's code against the completed-code set
 * to pick the button's state and text. A tap on the operation button adds the code to that set in
 * memory and asks the activity, when it implements IRefreshListListener, to reload the list. The
 * set reaches the preferences only when saveCompletedCheckInCode is called. A tap on details opens
 * a dialog with the item's title and description.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.databinding.CheckInItemBinding
import tw.net.selvara.yoyotv.interfaces.IRefreshListListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.CheckInListResponseModel

/**
 * Which check-ins are done is kept by the app: the completed codes are read from the preferences
 * when the adapter is made and written back by saveCompletedCheckInCode.
 */
class CheckInListRecyclerViewAdapter(private val mActivity: AppCompatActivity, vararg args: Any) :
    RecyclerView.Adapter<CheckInListRecyclerViewAdapter.ItemViewHolder>() {

    private val mArgs: Array<out Any> = args

    /**
     * Rows in the order given to initItemModelList; onBindViewHolder indexes it directly by
     * position.
     */
    private val mItemModelList: MutableList<CheckInListResponseModel.CheckInListDataModel.CheckInItemModel> = mutableListOf()

    /**
     * A set, so marking the same code twice keeps one entry and the saved string holds no
     * duplicates.
     */
    private val mCompletedCodeSet: MutableSet<String> = mutableSetOf()

    /**
     * Runs once per adapter, so codes saved later by another instance are not seen until a new
     * adapter is made. Blank pieces are dropped: a stored "" splits into [""] and yields an empty
     * set, and "c01,,c02" yields c01 and c02. If the read returns null, the set stays empty.
     */
    init {
        // Stored as one comma-joined string, e.g. "c01,c02".
        Generic.getStringByPreferences(mActivity, "tw.net.selvara.yoyotv", CHECK_IN_COMPLETED_CODES_PREFERENCES_KEY, "")
            ?.split(",")
            ?.filter { it.isNotBlank() }
            ?.let { mCompletedCodeSet.addAll(it) }
    }

    /**
     * Holds the item captured at bind time, so the tap acts on that row's data.
     */
    inner class ItemOperationClick(private val mItemModel: CheckInListResponseModel.CheckInListDataModel.CheckInItemModel) : View.OnClickListener {

        override fun onClick(v: View) {
            // An item without a code can't be recorded, so the tap does nothing; this also makes
            // the !! below hold.
            if (mItemModel.code.isNullOrBlank()) {
                return
            }

            // 標記為已打卡, 並請頁面重新載入清單.
            mCompletedCodeSet.add(mItemModel.code!!)

            (mActivity as? IRefreshListListener)?.onRequestRefreshList()
        }
    }

    /**
     * Opens a dialog of the item's title and description, labelled with the close text.
     */
    inner class ItemDetailsClick(private val mItemModel: CheckInListResponseModel.CheckInListDataModel.CheckInItemModel) : View.OnClickListener {

        override fun onClick(v: View) {
            Generic.createAlertDialog(mActivity, mItemModel.title, mItemModel.description, mActivity.getString(R.string.closeText), null, null, null)
        }
    }

    /**
     * Looks up the row's views once per holder, so binding doesn't search for them again.
     */
    inner class ItemViewHolder(val mItemViewBinding: CheckInItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemMainImageView = mItemViewBinding.checkInItemMainImageView
        val mItemDateShowTextView = mItemViewBinding.checkInItemDateShowTextView
        val mItemOperationButton = mItemViewBinding.checkInItemOperationButton
        val mItemDetailsClickButton = mItemViewBinding.checkInItemDetailsClickButton
    }

    /**
     * Replaces the whole list with the given items.
     */
    fun initItemModelList(itemModelList: List<CheckInListResponseModel.CheckInListDataModel.CheckInItemModel>) {
        // Clear then addAll replaces the content without notifying the adapter, so the caller must
        // notify it afterwards for the rows to change.
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    /**
     * Writes the completed codes back to the preferences.
     */
    fun saveCompletedCheckInCode() {
        // Joins the set, e.g. {c01, c02} into "c01,c02", the form that init splits back;
        // mutableSetOf keeps insertion order, so codes are written in the order they were added.
        Generic.putStringToPreferences(mActivity, "tw.net.selvara.yoyotv", CHECK_IN_COMPLETED_CODES_PREFERENCES_KEY, mCompletedCodeSet.joinToString(","))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemViewBinding = CheckInItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemModel = mItemModelList[position]
        // Only non-blank codes ever enter the set, so an item with a null code always shows as not
        // done.
        val isCompleted = mCompletedCodeSet.contains(itemModel.code)

        Generic.setImageViewByPicasso(
            holder.mItemMainImageView, itemModel.image, R.drawable.image_placeholder,
            mActivity.resources.getDimensionPixelSize(R.dimen.baseImageCornerRadius)
        )

        holder.mItemDateShowTextView.text = itemModel.date_text

        // A done check-in keeps its button, disabled and marked as done.
        holder.mItemOperationButton.isEnabled = !isCompleted
        // Both text and enabled state are set on every bind because holders are reused; otherwise
        // a recycled done row would pass its state on to a new item.
        holder.mItemOperationButton.text = mActivity.getString(if (isCompleted) R.string.checkInItemCompletedText else R.string.checkInItemOperationText)
        holder.mItemOperationButton.setOnClickListener(ItemOperationClick(itemModel))

        holder.mItemDetailsClickButton.setOnClickListener(ItemDetailsClick(itemModel))
    }

    override fun getItemCount() = mItemModelList.size

    private companion object {
        const val LOG_TAG = "CheckInListRecyclerViewAdapter"

        /**
         * Key under which the comma-joined codes are stored, shared by init and
         * saveCompletedCheckInCode.
         */
        const val CHECK_IN_COMPLETED_CODES_PREFERENCES_KEY = "CHECK_IN_COMPLETED_CODES_PREFERENCES_KEY"
    }
}
