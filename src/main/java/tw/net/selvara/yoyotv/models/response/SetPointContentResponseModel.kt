/*
 * The response of set_point_content: one point card with header texts and a list of point slots,
 * each with a status, an image and a date. is_new_point is a string flag, not a Boolean.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * set_point_content
 */
class SetPointContentResponseModel {
    var request: String? = null
    var data: SetPointContentDataModel? = null

    class SetPointContentDataModel {
        var code: String? = null
        var name: String? = null
        var title: String? = null
        var description: String? = null
        // "Y" on the visit that collects a point
        var is_new_point: String? = null
        var list: List<SetPointContentItemModel>? = null

        class SetPointContentItemModel {
            // SetPointContentItemStatusEnum code
            var status: Int? = null
            var image: String? = null
            var date: String? = null
        }
    }
}
