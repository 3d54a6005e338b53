// Stand-in for Google Mobile Ads (not served by any registry here): an ad size in dp.
package com.google.android.gms.ads

data class AdSize(val width: Int, val height: Int)
