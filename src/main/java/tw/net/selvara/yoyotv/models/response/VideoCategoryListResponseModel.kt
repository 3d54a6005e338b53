/*
 * The response of video_category_list: data is a flat list of shared list-row items.
 */
package tw.net.selvara.yoyotv.models.response

import tw.net.selvara.yoyotv.models.base.BaseListItemModel

/**
 * video_category_list
 */
class VideoCategoryListResponseModel {
    var request: String? = null
    var data: List<BaseListItemModel>? = null
}
