/*
 * Turns a comma-separated size list into an ad view for one unit; loading an ad is a separate,
 * static step.
 */
package tw.net.selvara.yoyotv.dependencies

import android.app.Activity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Builds the Ad Manager view of one ad unit.
 */
class PublisherAdViewHandler(private val mActivity: Activity, private val mAdUnitId: String) {

    /**
     * @param sizes the unit's sizes, e.g. "320x50,300x250"
     * @return an AdManagerAdView for this unit with those sizes
     */
    fun initFromStringSizeList(sizes: String): AdManagerAdView {
        // Each entry is trimmed and split on x, so " 300x250" gives AdSize(300, 250). An entry
        // with no x fails destructuring, a non-number fails toInt, and any parts after the second
        // are ignored.
        val adSizes = sizes.split(",").map { size ->
            val (width, height) = size.trim().split("x")
            AdSize(width.trim().toInt(), height.trim().toInt())
        }

        return AdManagerAdView(mActivity).apply {
            adUnitId = mAdUnitId
            setAdSizes(*adSizes.toTypedArray())
        }
    }

    companion object {
        /** Loads a new request into the view. */
        fun createAdRequest(adManagerAdView: AdManagerAdView) {
            adManagerAdView.loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
