/*
 * Maps the two event content kinds to their integer codes.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 活動選項類型: code 為 app_event_content 的 type.
 */
enum class AppEventsTypeEnum(val code: Int) {
    IMAGE(1),
    TEXT(2)
}
