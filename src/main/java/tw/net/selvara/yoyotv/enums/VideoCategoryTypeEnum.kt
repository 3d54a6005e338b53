/*
 * Four kinds of video category entry that the lists tell apart.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 影片分類類型, sent in lower case: playlist / ytvideo / nativevideo / dfp.
 */
enum class VideoCategoryTypeEnum {
    PLAYLIST,
    YTVIDEO,
    NATIVEVIDEO,
    DFP
}
