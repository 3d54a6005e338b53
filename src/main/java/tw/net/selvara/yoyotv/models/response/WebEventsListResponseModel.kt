/*
 * The response of web_event_list: a total count and the events, each with links, date-range texts
 * and Y/N flags. The flags are private fields bound to their JSON keys by @SerializedName. They
 * are exposed only through getter functions, so callers can read them but never change them.
 */
package tw.net.selvara.yoyotv.models.response

import com.google.gson.annotations.SerializedName

/**
 * web_event_list
 */
class WebEventsListResponseModel {
    var request: String? = null
    var data: WebEventsListDataModel? = null

    class WebEventsListDataModel {
        var total_count: Int = 0
        /**
         * The key here is events, not list as in the other list responses.
         */
        var events: List<WebEventsItemModel>? = null

        class WebEventsItemModel {
            var id: String? = null
            var title: String? = null
            var image: String? = null
            var url: String? = null
            var reply_url: String? = null
            // yyyy/MM/dd
            var event_date_begin: String? = null
            /**
             * Uses the same yyyy/MM/dd form as event_date_begin.
             */
            var event_date_end: String? = null
            var acttime_text: String? = null
            var reply_date: String? = null

            // "Y" / "N"
            @SerializedName("is_on")
            private var mIsOn: String? = null
            @SerializedName("is_publish")
            private var mIsPublish: String? = null
            @SerializedName("is_top")
            private var mIsTop: String? = null
            @SerializedName("is_publish_coming")
            private var mIsPublishComing: String? = null

            fun is_on(): String? = mIsOn
            fun is_publish(): String? = mIsPublish
            fun is_top(): String? = mIsTop
            fun is_publish_coming(): String? = mIsPublishComing
        }
    }
}
