/*
 * The response of app_event_submit; after a result of "Y", the content screen finishes.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * app_event_submit
 */
class AppEventsSubmitResponseModel {
    var request: String? = null
    var data: AppEventsSubmitDataModel? = null

    class AppEventsSubmitDataModel {
        var code: String? = null
        // "Y" / "N"
        var result: String? = null
    }
}
