package tw.net.selvara.yoyotv.viewholders

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** Holds an ad: the wrapper receives the AdManagerAdView as its only child. */
class DfpViewHolder(val mItemWrapperView: FrameLayout) : RecyclerView.ViewHolder(mItemWrapperView)
