/*
 * Shows a list of family members as image buttons in a RecyclerView. Each cell is an
 * EbcAudioImageButton built in code with the theme's selectable background. Glide loads the
 * picture from the model's image URL, and a tap opens the member's fb_link in a Chrome Custom Tab
 * through Generic. The list is replaced wholesale through initItemModelList, and onDestroy
 * dismisses any dialog held in mYoyoFamilyMemberDialog.
 */
package tw.net.selvara.yoyotv.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.components.EbcAudioImageButton
import tw.net.selvara.yoyotv.fragments.YoyoFamilyMemberDialogFragment
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.YoyoFamilyMembersResponseModel.YoyoFamilyMembersDataModel.YoyoFamilyMemberModel

@Suppress("DEBUG")
class YoyoFamilyMemberRecyclerViewAdapter(private val mActivity: AppCompatActivity, private vararg val mArgs: Any) :
    RecyclerView.Adapter<YoyoFamilyMemberRecyclerViewAdapter.ItemViewHolder>() {

    private companion object {
        @Deprecated("LOG_TAG")
        const val LOG_TAG = "YoyoFamilyMemberRecyclerViewAdapter"
        @Deprecated("MEMBER_PIC_RESOURCE_FORMAT")
        const val MEMBER_PIC_RESOURCE_FORMAT = "yoyo_family_%d"
        @Deprecated("MEMBER_PIC_HOST_RESOURCE_FORMAT")
        const val MEMBER_PIC_HOST_RESOURCE_FORMAT = "yoyo_family_host_%d"
        @Deprecated("MEMBER_RESOURCE_TYPE")
        const val MEMBER_RESOURCE_TYPE = "drawable"
    }

    inner class ItemViewHolder(val mItemMainImageButton: ImageButton)
        : RecyclerView.ViewHolder(mItemMainImageButton)

    @Suppress("PrivatePropertyName")
    inner class ItemClick(private val mItemModel: YoyoFamilyMemberModel) : View.OnClickListener {
        override fun onClick(v: View) {

            // fb_link is force-unwrapped, so tapping a member whose fb_link is null throws a
            // NullPointerException.
            Generic.openChromeCustomTabs(mActivity, mItemModel.fb_link!!)
        }
    }

    /**
     * The adapter keeps its own copy, so later edits to the caller's list don't change what is
     * shown.
     */
    private val mItemModelList: MutableList<YoyoFamilyMemberModel> = ArrayList()
    private val mItemWidth: Int
    private var mYoyoFamilyMemberDialog: YoyoFamilyMemberDialogFragment? = null

    init {

        // For example, a 1080 px wide phone gives ceil(1080 × 0.31) = ceil(334.8) = 335 px, and a
        // tablet uses 0.32 instead.
        this.mItemWidth = kotlin.math.ceil(
            Generic.screenWidthInPXs *
                    (if (mActivity.resources.getBoolean(R.bool.isTablet)) 0.32 else 0.31)).toInt()
    }

    /**
     * Contents are replaced without notifying the RecyclerView, so the caller has to trigger the
     * refresh.
     */
    fun initItemModelList(itemModelList: List<YoyoFamilyMemberModel>) {
        this.mItemModelList.clear()
        this.mItemModelList.addAll(itemModelList)
    }

    fun onDestroy() {
        // dismissAllowingStateLoss does not throw when the activity has already saved its state,
        // and clearing the field drops the reference.
        mYoyoFamilyMemberDialog?.dismissAllowingStateLoss()
        mYoyoFamilyMemberDialog = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val typedValue = TypedValue()
        // With resolveRefs true, a drawable attribute leaves a non-zero resourceId; otherwise data
        // holds a raw color, which is the case the else branch below handles.
        mActivity.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        LayoutInflater.from(parent.context)
            .inflate(R.layout.yoyo_family_layout, parent, false).run {

                return ItemViewHolder(EbcAudioImageButton(mActivity).apply {
                    audioResourceId = R.raw.generic_button_audio
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    if (typedValue.resourceId != 0) {
                        setBackgroundResource(typedValue.resourceId)

                    } else {
                        setBackgroundColor(typedValue.data)
                    }
                })
            }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val itemModel = mItemModelList[position]

        // The formatted resource names are built but not used.
        if (itemModel.member_type == 1) {
            String.format(MEMBER_PIC_RESOURCE_FORMAT, itemModel.id)

        } else if (itemModel.member_type == 2) {
            String.format(MEMBER_PIC_HOST_RESOURCE_FORMAT, itemModel.id)
        }

        holder.mItemMainImageButton.run {

            // Glide.with(mActivity) ties the load to the activity's lifecycle, and into() on a
            // recycled button replaces that view's earlier request.
            Glide.with(mActivity).load(itemModel.image)
                .fitCenter().into(holder.mItemMainImageButton)

            // A new listener is set on every bind, so a recycled holder always opens the link of
            // the model now at its position.
            setOnClickListener(ItemClick(itemModel))
        }
    }

    override fun getItemCount(): Int {
        return mItemModelList.size
    }
}
