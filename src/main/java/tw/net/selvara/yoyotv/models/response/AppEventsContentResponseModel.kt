/*
 * The response of app_event_content. data holds one question with its answer type, its options,
 * and the notice and privacy links; the value of the chosen option is what the submit request
 * sends back.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * app_event_content
 */
class AppEventsContentResponseModel {
    var request: String? = null
    var data: AppEventsContentDataModel? = null

    class AppEventsContentDataModel {
        var code: String? = null
        var title: String? = null
        var question: String? = null
        // AppEventsTypeEnum code
        var type: Int = 0
        var options: List<AppEventsContentOptionModel>? = null
        var notice_url: String? = null
        var privacy_url: String? = null

        /**
         * label is the option's text, or its image url for the image type.
         */
        class AppEventsContentOptionModel {
            var label: String? = null
            var value: String? = null
        }
    }
}
