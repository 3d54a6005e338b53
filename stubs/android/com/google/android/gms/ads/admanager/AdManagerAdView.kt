// Stand-in for Google Mobile Ads (not served by any registry here): a plain, empty view that
// records its ad unit, its ad sizes and the requests it was given, and loads nothing.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

class AdManagerAdView(context: Context) : FrameLayout(context) {

    var adUnitId: String? = null

    /**
     * This is a mutable list, whereas the real getAdSizes returns an AdSize array.
     */
    val adSizes = mutableListOf<AdSize>()

    /** Every request passed to loadAd, oldest first. */
    val requests = mutableListOf<AdManagerAdRequest>()

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes.clear()
        adSizes.addAll(sizes)
    }

    fun loadAd(request: AdManagerAdRequest) {
        requests.add(request)
    }
}
