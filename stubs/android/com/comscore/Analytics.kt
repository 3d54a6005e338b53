// Stand-in for the comScore SDK (not served by any registry here): only the members the app
// calls. It keeps the added clients and logs start; nothing is measured or sent.
package com.comscore

import android.content.Context
import android.util.Log

object Analytics {
    private const val TAG = "comScore"
    private val mConfiguration = Configuration()

    @JvmStatic
    fun getConfiguration(): Configuration = mConfiguration

    @JvmStatic
    fun start(context: Context) {
        Log.i(TAG, "start with clients ${mConfiguration.clients.map { it.publisherId }}")
    }
}

class Configuration {
    val clients = mutableListOf<PublisherConfiguration>()

    fun addClient(publisherConfiguration: PublisherConfiguration) {
        clients.add(publisherConfiguration)
        Log.i("comScore", "addClient publisherId=${publisherConfiguration.publisherId}")
    }
}
