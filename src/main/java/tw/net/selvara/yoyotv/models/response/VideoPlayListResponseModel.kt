/*
 * The response of video_play_list: a total count and a page of playlists, each with a code, title,
 * image and a count kept as a String.
 */
package tw.net.selvara.yoyotv.models.response

/**
 * video_play_list
 */
class VideoPlayListResponseModel {
    var request: String? = null
    var data: VideoPlayListDataModel? = null

    class VideoPlayListDataModel {
        var total_count: Int = 0
        var list: List<VideoPlayListItemModel>? = null

        class VideoPlayListItemModel {
            var code: String? = null
            var title: String? = null
            var image: String? = null
            var count: String? = null
        }
    }
}
