// Stand-in for the comScore SDK (not served by any registry here): a publisher configuration
// holding its id, made by Builder().publisherId(id).build().
package com.comscore

class PublisherConfiguration private constructor(val publisherId: String?) {

    class Builder {
        private var mPublisherId: String? = null

        fun publisherId(publisherId: String): Builder = apply { mPublisherId = publisherId }

        fun build(): PublisherConfiguration = PublisherConfiguration(mPublisherId)
    }
}
