/*
 * The response of flash_list: data is a flat list of shared list-row items.
 */
package tw.net.selvara.yoyotv.models.response

import tw.net.selvara.yoyotv.models.base.BaseListItemModel

/**
 * flash_list
 */
class FlashListResponseModel {
    var request: String? = null
    var data: List<BaseListItemModel>? = null
}
