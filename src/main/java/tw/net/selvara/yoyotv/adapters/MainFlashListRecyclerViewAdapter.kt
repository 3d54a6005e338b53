/*
 * Feeds a mixed list of text headlines and ad slots into a RecyclerView. Each entry's type string,
 * upper-cased and matched to FlashListTypeEnum, sets its view type. FLASH entries get an inflated
 * text row whose click opens the entry's url in a Chrome Custom Tab. Every other type gets a
 * FrameLayout wrapped in DfpViewHolder, holding one ad view built by PublisherAdViewHandler.
 * initItemModelList replaces the backing list that onBindViewHolder and getItemCount read
 * directly.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.databinding.FlashDrawerItemBinding
import tw.net.selvara.yoyotv.dependencies.PublisherAdViewHandler
import tw.net.selvara.yoyotv.enums.FlashListTypeEnum
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.base.BaseListItemModel
import tw.net.selvara.yoyotv.viewholders.DfpViewHolder

class MainFlashListRecyclerViewAdapter(
    private val mActivity: AppCompatActivity,
    private vararg val mArgs: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private companion object {
        private const val LOG_TAG = "MainFlashListRecyclerViewAdapter"
    }

    private val mItemModelList = mutableListOf<BaseListItemModel>()

    /**
     * Copies all entries with no limit and does not notify the RecyclerView.
     */
    fun initItemModelList(itemModelList: List<BaseListItemModel>) {
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    // Included in: function -> onCreateViewHolder, onBindViewHolder
    inner class FlashItemViewHolder(val mItemViewBinding: FlashDrawerItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root) {
        val mItemTextView = mItemViewBinding.mainFlashItemTextView
    }

    // Included in: function -> onBindViewHolder, uses as click listener
    inner class ItemClick(private val mItemModel: BaseListItemModel) : View.OnClickListener {
        override fun onClick(v: View) {
            // A null or blank url makes the click do nothing.
            if (!mItemModel.url.isNullOrBlank())
                Generic.openChromeCustomTabs(mActivity, mItemModel.url!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type. type must be non-null and, once upper-cased, must
        // name an enum constant, otherwise !! or valueOf throws.
        return FlashListTypeEnum.valueOf(Generic.toUpperCase(mItemModelList[position].type!!)).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FlashListTypeEnum.FLASH.ordinal) {
            FlashItemViewHolder(
                FlashDrawerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            // The ad container is built in code rather than inflated: full width, height wrapping
            // the ad, and a bottom margin from flashDrawerAdMarginBottom.
            DfpViewHolder(FrameLayout(mActivity).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    it.bottomMargin = resources.getDimensionPixelSize(R.dimen.flashDrawerAdMarginBottom)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Initialize
        val model = mItemModelList[position]

        // Add binding view
        if (holder is FlashItemViewHolder) {
            // The text is set only when title is non-null.
            if (model.title != null)
                holder.mItemTextView.text = model.title

            holder.mItemViewBinding.root.setOnClickListener(ItemClick(model))
        }

        if (holder is DfpViewHolder) {
            // A recycled ad holder still has its ad view as its first child, so that view is
            // reused for the same entry. For another entry it is dropped and a new one is built.
            if (holder.mItemWrapperView.tag != model) holder.mItemWrapperView.removeAllViews()
            holder.mItemWrapperView.tag = model
            // The first child is cast to AdManagerAdView because the only child this method adds
            // to the wrapper is the ad view.
            val adManagerAdView = if (holder.mItemWrapperView.getChildAt(0) != null)
                holder.mItemWrapperView.getChildAt(0) as AdManagerAdView
            else
                if (model.dfp_code != null && model.dfp_size != null)
                    // A new ad view is built only when both dfp_code and dfp_size are present. The
                    // code is trimmed and the size string goes to initFromStringSizeList. Without
                    // both values the slot stays empty and no request is made.
                    PublisherAdViewHandler(mActivity, model.dfp_code?.trim().toString()).initFromStringSizeList(model.dfp_size!!).also { publisherAdView ->
                        holder.mItemWrapperView.addView(
                            publisherAdView
                        )
                    }
                else
                    null

            // A request is made on every bind, for a reused ad view as well as a new one.
            if (adManagerAdView != null)
                PublisherAdViewHandler.createAdRequest(adManagerAdView)
        }
    }

    override fun getItemCount(): Int {
        return mItemModelList.size
    }
}
