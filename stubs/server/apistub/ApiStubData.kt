// Stand-in for the app's API server: the shape of its data file (api-stub-data.json).
// Dates are day offsets from the day the server starts; "/images/..." paths are served by the stand-in.
package apistub

data class StubData(
    val accounts: List<Account>,
    val video_categories: List<VideoCategory>,
    val web_events: List<WebEvent>,
    val app_events: List<AppEvent>,
    val check_ins: List<CheckIn>,
    val set_points: List<SetPoint>,
    val flash_list: List<FlashItem>,
    val yoyo_family_members: List<Member>
)

data class Account(val account: String, val password: String)

data class Video(val code: String, val title: String, val image: String, val length: String?)

data class Playlist(val code: String, val title: String, val image: String, val videos: List<Video>)

// type: playlist (playlists), ytvideo / nativevideo (videos), dfp (dfp_code, dfp_size)
data class VideoCategory(
    val type: String, val name: String?, val code: String?, val dfp_code: String?, val dfp_size: String?,
    val videos: List<Video>?, val playlists: List<Playlist>?
)

data class WebEvent(
    val id: String, val title: String, val image: String, val url: String?, val reply_url: String?,
    val is_top: String, val begin_day: Int, val end_day: Int, val reply_day: Int?
)

// type: 1 image options (label is an image), 2 text options
data class AppEvent(
    val code: String, val title: String, val image: String, val description: String,
    val begin_day: Int, val end_day: Int, val question: String, val type: Int,
    val options: List<Option>, val notice_url: String, val privacy_url: String
)

data class Option(val label: String, val value: String)

data class CheckIn(
    val code: String, val title: String, val image: String, val description: String,
    val begin_day: Int, val end_day: Int
)

data class SetPoint(
    val code: String, val name: String, val title: String, val image: String, val description: String,
    val time: String, val points: List<Point>
)

data class Point(val image: String, val day: Int)

// type: flash (title, url), dfp (dfp_code, dfp_size)
data class FlashItem(val type: String, val title: String?, val url: String?, val dfp_code: String?, val dfp_size: String?)

data class Member(val id: Int, val member_type: Int, val image: String, val fb_link: String?)
