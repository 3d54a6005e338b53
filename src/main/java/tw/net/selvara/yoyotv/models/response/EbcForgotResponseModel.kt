/*
 * The response of ebc_forgot; its only data is a result code, kept as a String.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * ebc_forgot
 */
class EbcForgotResponseModel {
    var request: String? = null
    var data: EbcForgotDataModel? = null

    class EbcForgotDataModel {
        // EbcForgotResultEnum name: "_8007" / "_8013"
        var code: String? = null
    }
}
