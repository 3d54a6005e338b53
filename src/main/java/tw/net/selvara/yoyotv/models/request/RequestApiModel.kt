/*
 * The request body model: request names the API call and param carries its arguments. lang is
 * fixed when the model is constructed, so a language change only affects models made afterwards.
 */
package tw.net.selvara.yoyotv.models.request

import tw.net.selvara.yoyotv.libraries.LanguageProcessHelper

/**
 * API 請求內容: {"request": "<name>", "param": {...}, "lang": 1}.
 */
class RequestApiModel {
    var request: String? = null
    var param: RequestApiParamModel? = null

    // 1=繁、2=簡, read when the model is made.
    val lang: Int = LanguageProcessHelper().requestApiModelLanguageParamValue

    /**
     * Fields left null are not sent.
     */
    class RequestApiParamModel {
        var request_count: Int? = null
        var paging: Int? = null
        var keyword: String? = null
        var code: String? = null
        var type: String? = null
        var account: String? = null
        var password: String? = null
        var value: String? = null
    }
}
