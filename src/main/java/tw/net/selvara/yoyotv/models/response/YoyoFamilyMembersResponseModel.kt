/*
 * The response of yoyo_family_member_list: one list with no total count. id and member_type start
 * at 0, and the string fields start at null.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * yoyo_family_member_list
 */
class YoyoFamilyMembersResponseModel {
    var request: String? = null
    var data: YoyoFamilyMembersDataModel? = null

    class YoyoFamilyMembersDataModel {
        var list: List<YoyoFamilyMemberModel>? = null

        class YoyoFamilyMemberModel {
            var id: Int = 0
            // 1 = member, 2 = host
            var member_type: Int = 0
            var image: String? = null
            var fb_link: String? = null
        }
    }
}
