/*
 * Checks that Generic.getResponseDataParamsModel parses a response's data into the given model
 * only when the body's request name matches the one asked for and the body is JSON. A mismatched
 * name or an HTML page gives null instead of a model.
 */
package tw.net.selvara.yoyotv

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.CheckInListResponseModel

@RunWith(RobolectricTestRunner::class)
class GenericResponseTest {

    /**
     * Wraps a body in a complete 200 OkHttp response. The builder needs a request and a protocol,
     * so both are filled in.
     */
    private fun response(body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/api/MobileApi/check_in_list").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body.toResponseBody()).build()

    /**
     * The "request" field is what the parser compares with the name it is given; "data" holds the
     * model's fields.
     */
    private val body = """{"request":"check_in_list","data":{"total_count":1,"list":[{"code":"CI01","title":"早安打卡"}]}}"""

    @Test
    fun responseDataIsReturnedOnlyForItsRequestAndAParsableBody() {
        val data = Generic.getResponseDataParamsModel(response(body), "check_in_list", CheckInListResponseModel::class.java)
            as CheckInListResponseModel.CheckInListDataModel
        assertEquals(1, data.total_count)
        assertEquals("早安打卡", data.list!![0].title)

        // The same body asked for under another request name is rejected, and so is a body that
        // isn't JSON at all.
        assertNull(Generic.getResponseDataParamsModel(response(body), "set_point_list", CheckInListResponseModel::class.java))
        assertNull(Generic.getResponseDataParamsModel(response("<html>502</html>"), "check_in_list", CheckInListResponseModel::class.java))
    }
}
