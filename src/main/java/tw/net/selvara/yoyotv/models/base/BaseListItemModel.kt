/*
 * A list-row holder shared by the flash and video category responses; every field starts null and
 * may stay null.
 */
package tw.net.selvara.yoyotv.models.base

/**
 * 清單項目共用模型(影片分類、快訊清單): type 為 playlist / ytvideo / nativevideo / flash / dfp.
 */
class BaseListItemModel {
    var type: String? = null
    var name: String? = null
    var title: String? = null
    var code: String? = null
    var url: String? = null
    var dfp_code: String? = null
    var dfp_size: String? = null
}
