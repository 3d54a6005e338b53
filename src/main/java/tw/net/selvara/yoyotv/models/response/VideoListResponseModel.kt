/*
 * The response of video_list: a total count and a page of videos. The items are Serializable so
 * that a whole list can travel in an Intent extra, which requires every field they hold to be
 * serializable too.
 */
package tw.net.selvara.yoyotv.models.response

import java.io.Serializable

/**
 * video_list
 */
class VideoListResponseModel {
    var request: String? = null
    var data: VideoListDataModel? = null

    class VideoListDataModel {
        var total_count: Int = 0
        var list: List<VideoListItemModel>? = null

        /**
         * Serializable, because the list is passed to VideoYoutubeContentActivity in its Intent.
         */
        class VideoListItemModel : Serializable {
            var code: String? = null
            var title: String? = null
            var image: String? = null
            var length: String? = null
        }
    }
}
