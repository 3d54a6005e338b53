// Stand-in for Google Mobile Ads (not served by any registry here): an empty ad request, made by
// Builder().build().
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {

    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}
