/*
 * The response of app_event_list: a total count and a page of event entries. Each entry's status
 * picks which of the not-open, opening or completed markers its row shows.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * app_event_list
 */
class AppEventsListResponseModel {
    var request: String? = null
    var data: AppEventsListDataModel? = null

    class AppEventsListDataModel {
        var total_count: Int = 0
        var list: List<AppEventsListItemModel>? = null

        class AppEventsListItemModel {
            var code: String? = null
            var title: String? = null
            var image: String? = null
            var date: String? = null
            var description: String? = null
            // 1 = 尚未開放(not open), 2 = 進行中(opening), 3 = 已結束(completed)
            var status: Int? = null
        }
    }
}
