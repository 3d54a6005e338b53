/*
 * The response of check_in_list: a total count and the check-in entries. An empty list makes the
 * check-in screen show its empty-state images.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * check_in_list
 */
class CheckInListResponseModel {
    var request: String? = null
    var data: CheckInListDataModel? = null

    class CheckInListDataModel {
        var total_count: Int = 0
        var list: List<CheckInItemModel>? = null

        class CheckInItemModel {
            var code: String? = null
            var title: String? = null
            var image: String? = null
            var date_text: String? = null
            var description: String? = null
        }
    }
}
