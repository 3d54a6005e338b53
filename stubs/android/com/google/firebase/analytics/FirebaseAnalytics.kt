// Stand-in for Firebase Analytics (not served by any registry here): only the members the app
// calls. logEvent writes the event and its parameters to the log; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    @Suppress("DEPRECATION")
    fun logEvent(name: String, params: Bundle?) {
        val paramsText = params?.keySet()?.joinToString { "$it=${params.get(it)}" }
        Log.i(TAG, "logEvent $name {$paramsText}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val mInstance = FirebaseAnalytics()

        /**
         * Ignores the context, which the real getInstance uses to set up its instance.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = mInstance
    }
}
