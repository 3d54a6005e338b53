// Stand-in for the app's API server: answers every request of the app's API
// from api-stub-data.json, keeping answers and set-point visits in memory, and serves /images/*.
package apistub

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

class ApiStubParam(
    val request_count: Int? = null, val paging: Int? = null, val keyword: String? = null, val code: String? = null,
    val type: String? = null, val account: String? = null, val password: String? = null, val value: String? = null
)

class ApiStubRequest(val request: String?, val param: ApiStubParam?, val lang: Int?)

class ApiStubServer(
    private val port: Int,
    dataFile: String = "stubs/server/api-stub-data.json",
    private val host: String = "localhost"
) {
    private val gson = Gson()
    private val data: StubData = File(dataFile).reader(Charsets.UTF_8).use { gson.fromJson(it, StubData::class.java) }
    private val startDay: LocalDate = LocalDate.now()
    private val answers = mutableMapOf<String, String>() // "code|account" -> chosen option value
    private val collected = mutableMapOf<String, MutableSet<Int>>() // "code|account" -> indexes of collected points
    private var server: HttpServer? = null

    private val handlers: Map<String, (ApiStubParam) -> Any?> = mapOf(
        "video_category_list" to ::videoCategoryList,
        "video_list" to ::videoList,
        "video_play_list" to ::videoPlayList,
        "web_event_list" to ::webEventList,
        "app_event_list" to ::appEventList,
        "app_event_content" to ::appEventContent,
        "app_event_submit" to ::appEventSubmit,
        "check_in_list" to ::checkInList,
        "set_point_list" to ::setPointList,
        "set_point_content" to ::setPointContent,
        "flash_list" to { _ -> data.flash_list },
        "yoyo_family_member_list" to { _ -> mapOf("list" to data.yoyo_family_members.map { it.copy(image = img(it.image)) }) },
        "ebc_login" to { p -> mapOf("account" to p.account, "result" to yn(data.accounts.any { it.account == p.account && it.password == p.password })) },
        "ebc_forgot" to { p -> mapOf("code" to if (known(p.account)) "_8007" else "_8013") },
        "ebc_delete" to { p -> mapOf("account" to p.account, "result" to yn(known(p.account))) }
    )

    fun start() {
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (exchange.requestMethod == "GET" && path.startsWith("/images/"))
                return send(exchange, 200, "image/png", png(path))
            val name = path.substringAfterLast('/')
            val handler = handlers[name]
            if (exchange.requestMethod != "POST" || handler == null)
                return send(exchange, 404, "text/plain", "unknown request: $name".toByteArray())
            val request = try {
                gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), ApiStubRequest::class.java)
            } catch (e: JsonParseException) {
                return send(exchange, 400, "text/plain", "bad body".toByteArray())
            }
            val body = gson.toJson(mapOf("request" to name, "data" to handler(request?.param ?: ApiStubParam())))
            send(exchange, 200, "application/json; charset=utf-8", body.toByteArray(Charsets.UTF_8))
        } finally {
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    // A solid colour picked from the name, so each image looks different.
    private fun png(name: String): ByteArray {
        val image = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 160, 120, IntArray(160 * 120) { name.hashCode() or 0x404040 }, 0, 160)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    // region helpers
    private fun img(path: String) = if (path.startsWith("/")) "http://$host:$port$path" else path

    private fun day(offset: Int): LocalDate = startDay.plusDays(offset.toLong())

    private fun text(date: LocalDate) = date.format(DATE_FORMAT)

    private fun yn(value: Boolean) = if (value) "Y" else "N"

    private fun known(account: String?) = data.accounts.any { it.account == account }

    private fun matches(video: Video, keyword: String?) = keyword == null || video.title.contains(keyword, true)

    private fun <T> page(items: List<T>, p: ApiStubParam, key: String = "list"): Map<String, Any> {
        val count = p.request_count ?: items.size
        val from = ((p.paging ?: 1) - 1) * count
        return mapOf("total_count" to items.size, key to items.drop(from.coerceAtLeast(0)).take(count))
    }
    // endregion

    private fun videoCategoryList(p: ApiStubParam) = data.video_categories
        .filter { category ->
            p.keyword == null || (category.videos.orEmpty() + category.playlists.orEmpty().flatMap { it.videos })
                .any { matches(it, p.keyword) }
        }
        .map { mapOf("type" to it.type, "name" to it.name, "code" to it.code, "dfp_code" to it.dfp_code, "dfp_size" to it.dfp_size) }

    private fun videoList(p: ApiStubParam): Any {
        val videos = if (p.type == "playlist")
            data.video_categories.flatMap { it.playlists.orEmpty() }.find { it.code == p.code }?.videos
        else
            data.video_categories.find { it.code == p.code }?.videos
        return page(videos.orEmpty().filter { matches(it, p.keyword) }.map { it.copy(image = img(it.image)) }, p)
    }

    private fun videoPlayList(p: ApiStubParam) = page(
        data.video_categories.find { it.code == p.code }?.playlists.orEmpty()
            .filter { playlist -> playlist.videos.any { matches(it, p.keyword) } }
            .map { mapOf("code" to it.code, "title" to it.title, "image" to img(it.image), "count" to it.videos.count { video -> matches(video, p.keyword) }) },
        p
    )

    private fun webEventList(p: ApiStubParam): Any {
        val today = LocalDate.now()
        return page(data.web_events.map {
            val begin = day(it.begin_day)
            val end = day(it.end_day)
            val reply = it.reply_day?.let { offset -> day(offset) }
            mapOf(
                "id" to it.id, "title" to it.title, "image" to img(it.image), "url" to it.url, "reply_url" to it.reply_url,
                "event_date_begin" to text(begin), "event_date_end" to text(end),
                "acttime_text" to "活動期間：${text(begin)} ~ ${text(end)}",
                "reply_date" to reply?.let { date -> text(date) },
                "is_on" to yn(today in begin..end),
                "is_publish" to yn(reply != null && today >= reply),
                "is_top" to it.is_top,
                "is_publish_coming" to yn(reply != null && today > end && today < reply)
            )
        }, p, "events")
    }

    private fun appEventStatus(event: AppEvent): Int {
        val today = LocalDate.now()
        return when {
            today < day(event.begin_day) -> 1 // not open
            today > day(event.end_day) -> 3 // completed
            else -> 2 // opening
        }
    }

    private fun appEventList(p: ApiStubParam) = page(data.app_events.map {
        mapOf(
            "code" to it.code, "title" to it.title, "image" to img(it.image),
            "date" to "${text(day(it.begin_day))} ~ ${text(day(it.end_day))}",
            "description" to it.description, "status" to appEventStatus(it)
        )
    }, p)

    private fun appEventContent(p: ApiStubParam) = data.app_events.find { it.code == p.code }?.let {
        mapOf(
            "code" to it.code, "title" to it.title, "question" to it.question, "type" to it.type,
            "options" to it.options.map { option -> option.copy(label = img(option.label)) },
            "notice_url" to it.notice_url, "privacy_url" to it.privacy_url
        )
    }

    private fun appEventSubmit(p: ApiStubParam): Any {
        val event = data.app_events.find { it.code == p.code }
        val open = event != null && appEventStatus(event) == 2
        if (open) answers["${p.code}|${p.account}"] = p.value.orEmpty()
        return mapOf("code" to p.code, "result" to yn(open))
    }

    private fun checkInList(p: ApiStubParam) = page(data.check_ins.map {
        mapOf(
            "code" to it.code, "title" to it.title, "image" to img(it.image),
            "date_text" to "${text(day(it.begin_day))} ~ ${text(day(it.end_day))}", "description" to it.description
        )
    }, p)

    private fun setPointList(p: ApiStubParam) = page(data.set_points.map {
        mapOf(
            "code" to it.code, "title" to it.title, "image" to img(it.image),
            "date" to "${text(day(it.points.minOf { point -> point.day }))} ~ ${text(day(it.points.maxOf { point -> point.day }))}",
            "time" to it.time
        )
    }, p)

    // A point dated today is collected by this visit; later ones have not arrived, earlier uncollected ones expired.
    private fun setPointContent(p: ApiStubParam): Any? {
        val setPoint = data.set_points.find { it.code == p.code } ?: return null
        val got = collected.getOrPut("${setPoint.code}|${p.account}") { mutableSetOf() }
        val today = LocalDate.now()
        var isNewPoint = false
        val list = setPoint.points.mapIndexed { index, point ->
            val date = day(point.day)
            if (date == today && got.add(index)) isNewPoint = true
            mapOf(
                "status" to when {
                    index in got -> 1 // completed
                    date > today -> 2 // not arrived
                    else -> 3 // expired
                },
                "image" to img(point.image),
                "date" to date.format(POINT_DATE_FORMAT)
            )
        }
        return mapOf(
            "code" to setPoint.code, "name" to setPoint.name, "title" to setPoint.title,
            "description" to setPoint.description, "is_new_point" to yn(isNewPoint), "list" to list
        )
    }

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val POINT_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")
    }
}

fun main(args: Array<String>) {
    val url = URI(System.getProperty("api.url", "http://localhost:18080/api/MobileApi/"))
    ApiStubServer(if (url.port == -1) 80 else url.port, host = url.host).start()
    println("API stand-in listening at $url")
    Thread.currentThread().join()
}
