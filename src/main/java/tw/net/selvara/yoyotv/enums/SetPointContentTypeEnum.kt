/*
 * The single mode, POINT_VIEW, that a set-point content page opens in.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 設定點內容頁的開啟類型.
 */
enum class SetPointContentTypeEnum {
    POINT_VIEW
}
