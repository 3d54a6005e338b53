/*
 * The response of ebc_delete: data names the account and carries its result flag.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * ebc_delete
 */
class EbcDeleteResponseModel {
    var request: String? = null
    var data: EbcDeleteDataModel? = null

    class EbcDeleteDataModel {
        var account: String? = null
        // "Y" for a known account
        var result: String? = null
    }
}
