/*
 * The response of set_point_list: a total count and a page of point cards, each with a code, title
 * and image, and with separate date and time strings.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * set_point_list
 */
class SetPointListResponseModel {
    var request: String? = null
    var data: SetPointListDataModel? = null

    class SetPointListDataModel {
        var total_count: Int = 0
        var list: List<SetPointListItemModel>? = null

        class SetPointListItemModel {
            var code: String? = null
            var title: String? = null
            var image: String? = null
            var date: String? = null
            var time: String? = null
        }
    }
}
