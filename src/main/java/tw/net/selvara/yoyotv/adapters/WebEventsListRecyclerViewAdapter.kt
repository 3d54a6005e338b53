/*
 * Turns a list of web event records into fixed-width cards in a RecyclerView, with each card's
 * color, dimming and buttons set from the event's dates and its Y flags. The caller fills the list
 * through initItemModelList and must refresh the adapter itself afterwards. Each holder pins its
 * root width to mItemWidth, and onBindViewHolder reads the model at the given position.
 * onBindViewHolder attaches ItemJoinClick or ItemWinnersClick listeners, and both open a link in a
 * Chrome Custom Tab and log it to Firebase with the same web-events type value.
 */
package tw.net.selvara.yoyotv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.WebEventsItemBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.WebEventsListResponseModel

class WebEventsListRecyclerViewAdapter(private val mActivity: AppCompatActivity, vararg args: Any) :
    RecyclerView.Adapter<WebEventsListRecyclerViewAdapter.ItemViewHolder>() {

    private val mArgs: Array<out Any> = args

    /**
     * Each card takes about a third of the screen width, 0.32 on tablets and 0.31 otherwise,
     * rounded up. On a 1080 px phone screen, 1080 × 0.31 = 334.8, so each card is 335 px wide.
     */
    private val mItemWidth = ceil(Generic.screenWidthInPXs * (if (mActivity.resources.getBoolean(R.bool.isTablet)) 0.32 else 0.31)).toInt()

    /**
     * Owned by the adapter. addAll copies the element references in, so later changes to the
     * caller's list do not reach this one.
     */
    private val mItemModelList: MutableList<WebEventsListResponseModel.WebEventsListDataModel.WebEventsItemModel> = mutableListOf()

    /**
     * Opens the event's own page. It uses the model's url when that is set and otherwise builds an
     * address from the id. With a blank id, nothing is opened or logged.
     */
    inner class ItemJoinClick(private val mItemModel: WebEventsListResponseModel.WebEventsListDataModel.WebEventsItemModel) : View.OnClickListener{

        override fun onClick(v: View) {
            if(mItemModel.id.isNullOrBlank()){
                return
            }

            val url = if(mItemModel.url.isNullOrBlank())
                String.format("https://events.example/Event/Content/%s", mItemModel.id) else mItemModel.url!!

            Generic.openChromeCustomTabs(mActivity, url)

            App.setFirebaseLogEventAsync(
                R.string.fbaOpenLinkLogEventName, mapOf(
                    R.string.fbaOpenLinkTypeName to R.string.fbaOpenLinkTypeValueWebEvents,
                    R.string.fbaOpenLinkUrlName to url)
            )
        }
    }

    /**
     * Follows the same flow as ItemJoinClick but for the winners page. It prefers reply_url and
     * falls back to a winners address built from the id.
     */
    inner class ItemWinnersClick(private val mItemModel: WebEventsListResponseModel.WebEventsListDataModel.WebEventsItemModel) : View.OnClickListener{

        override fun onClick(v: View) {
            if(mItemModel.id.isNullOrBlank()){
                return
            }

            val url = if(mItemModel.reply_url.isNullOrBlank())
                String.format("https://events.example/Event/Winners/%s", mItemModel.id) else mItemModel.reply_url!!

            Generic.openChromeCustomTabs(mActivity, url)

            App.setFirebaseLogEventAsync(
                R.string.fbaOpenLinkLogEventName, mapOf(
                    R.string.fbaOpenLinkTypeName to R.string.fbaOpenLinkTypeValueWebEvents,
                    R.string.fbaOpenLinkUrlName to url
                )
            )
        }
    }

    /**
     * Looks up the binding's views once per holder. The init block fixes the root layout width, so
     * every card is the same width whatever its content.
     */
    inner class ItemViewHolder(val mItemViewBinding: WebEventsItemBinding) : RecyclerView.ViewHolder(mItemViewBinding.root){
        private val mItemConstraintLayout = mItemViewBinding.webEventsItemConstraintLayout
        val mItemMainImageCardView = mItemViewBinding.webEventsItemMainImageCardView
        val mItemMainImageView = mItemViewBinding.webEventsItemMainImageView
        val mItemIsTopImageView = mItemViewBinding.webEventsItemIsTopImageView
        val mItemWinnersImageButton = mItemViewBinding.webEventsItemWinnersImageButton
        val mItemJoinImageButton = mItemViewBinding.webEventsItemJoinImageButton
        val mItemIsPublishComingImageView = mItemViewBinding.webEventsItemPublishComingImageView
        val mItemTitleTextView = mItemViewBinding.webEventsItemTitleTextView
        val mItemActionTimeTextView = mItemViewBinding.webEventsItemActionTimeTextView
        val mItemReplyTimeTextView = mItemViewBinding.webEventsItemReplyTimeTextView

        init {
            mItemConstraintLayout.layoutParams.width = mItemWidth
        }
    }

    /**
     * Replaces the whole list without notifying observers, so the new items appear only after the
     * caller refreshes the adapter.
     */
    fun initItemModelList(itemModelList: List<WebEventsListResponseModel.WebEventsListDataModel.WebEventsItemModel>){
        mItemModelList.clear()
        mItemModelList.addAll(itemModelList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemViewBinding = WebEventsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemModel = mItemModelList[position]
        // Both dates are parsed before the id check, so every model, even one that will be hidden,
        // needs non-null dates in yyyy/MM/dd. A date parses to midnight at the start of that day,
        // so an event counts as over as soon as its end day begins.
        val beginDate = SimpleDateFormat(DATE_FORMAT, Locale.TAIWAN).parse(itemModel.event_date_begin!!)!!
        val endDate = SimpleDateFormat(DATE_FORMAT, Locale.TAIWAN).parse(itemModel.event_date_end!!)!!

        Glide.with(mActivity)
            .load(itemModel.image)
            .into(holder.mItemMainImageView)

        // Rows without an id are collapsed before any listener is set, just as both click handlers
        // ignore a blank id. A recycled row is shown again for an event with an id.
        if(itemModel.id.isNullOrBlank()){
            holder.mItemViewBinding.root.visibility = View.GONE
            return
        }
        holder.mItemViewBinding.root.visibility = View.VISIBLE

        // Card color reflects whether the event is running, upcoming or over
        holder.mItemMainImageCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                if(beginDate.before(Date()) && endDate.after(Date())){
                    // Inside the running window, is_on and is_publish both Y gives the publish
                    // color, is_on alone gives the in-progress color, and any other mix leaves the
                    // card transparent.
                    if(Generic.toUpperCase(itemModel.is_on()!!) == "Y" && Generic.toUpperCase(itemModel.is_publish()!!) == "Y") R.color.webEventsItemInPublishColor
                    else if(Generic.toUpperCase(itemModel.is_on()!!) == "Y") R.color.webEventsItemInProgressColor
                    else android.R.color.transparent
                }else if(beginDate.after(Date()) && endDate.after(Date())){
                    // The event has not started yet, because both its begin and end dates lie
                    // after now.
                    R.color.webEventsItemComingSoonColor
                }else{
                    // Every remaining case lands here, such as an end date that has already
                    // passed.
                    R.color.webEventsItemFinishedColor
                }
            )
        )
        // Tapping the card image does the same as the join button, even when that button is
        // hidden.
        holder.mItemMainImageCardView.setOnClickListener(ItemJoinClick(itemModel))

        // The blank check comes first, so a null flag hides the badge instead of reaching the !!
        // call.
        holder.mItemIsTopImageView.visibility = if(!itemModel.is_top().isNullOrBlank() && Generic.toUpperCase(itemModel.is_top()!!) == "Y") View.VISIBLE else View.GONE

        // This is the exact complement of the running window in the color choice. The else branch
        // clears the filter so a recycled holder does not keep a previous row's dimming.
        if(beginDate.after(Date()) || endDate.before(Date())){
            holder.mItemMainImageView.setColorFilter(ContextCompat.getColor(mActivity, R.color.webEventsItemComingSoonOrFinishedMaskColor))
        }else{
            holder.mItemMainImageView.clearColorFilter()
        }

        holder.mItemJoinImageButton.visibility = if(!itemModel.is_on().isNullOrBlank() && Generic.toUpperCase(itemModel.is_on()!!) == "Y") View.VISIBLE else View.GONE
        holder.mItemJoinImageButton.setOnClickListener(ItemJoinClick(itemModel))

        // The winners button shows only when is_publish is Y, whatever the dates are.
        holder.mItemWinnersImageButton.visibility = if(!itemModel.is_publish().isNullOrBlank() && Generic.toUpperCase(itemModel.is_publish()!!) == "Y") View.VISIBLE else View.GONE
        holder.mItemWinnersImageButton.setOnClickListener(ItemWinnersClick(itemModel))

        holder.mItemIsPublishComingImageView.visibility = if(!itemModel.is_publish_coming().isNullOrBlank() && Generic.toUpperCase(itemModel.is_publish_coming()!!) == "Y") View.VISIBLE else View.GONE

        holder.mItemTitleTextView.text = itemModel.title
        holder.mItemActionTimeTextView.text = itemModel.acttime_text
        // Setting null instead of skipping the assignment keeps a recycled row from showing an
        // older reply date.
        holder.mItemReplyTimeTextView.text = if(!itemModel.reply_date.isNullOrBlank()) mActivity.getString(R.string.webEventsReplyTimeTextFormat, itemModel.reply_date) else null
    }
    /**
     * Rows with a blank id are counted here too. They are bound as GONE views and stay in the
     * list.
     */
    override fun getItemCount() = mItemModelList.size

    private companion object{
        const val LOG_TAG = "WebEventsListRecyclerViewAdapter"

        /**
         * Shared by both date parses in onBindViewHolder, each of which builds its own
         * SimpleDateFormat with Locale.TAIWAN.
         */
        const val DATE_FORMAT = "yyyy/MM/dd"
    }
}
