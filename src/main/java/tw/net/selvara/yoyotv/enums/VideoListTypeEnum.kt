/*
 * Two kinds of video list: YTVIDEO and NATIVEVIDEO.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 影片清單類型.
 */
enum class VideoListTypeEnum {
    YTVIDEO,
    NATIVEVIDEO
}
