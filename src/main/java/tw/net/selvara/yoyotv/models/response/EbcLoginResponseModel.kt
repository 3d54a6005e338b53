/*
 * The response of ebc_login: data names the account and carries a string result flag.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * ebc_login
 */
class EbcLoginResponseModel {
    var request: String? = null
    var data: EbcLoginDataModel? = null

    class EbcLoginDataModel {
        var account: String? = null
        // "Y" when account and password match
        var result: String? = null
    }
}
