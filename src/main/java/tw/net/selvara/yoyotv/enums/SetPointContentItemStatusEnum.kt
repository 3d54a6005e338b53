/*
 * Integer codes 1 to 3 for completed, not-yet-due and expired points.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 設定點項目狀態: code 為 set_point_content 項目的 status.
 */
enum class SetPointContentItemStatusEnum(val code: Int) {
    POINT_COMPLETED(1),
    POINT_DATE_NOT_ARRIVED(2),
    POINT_EXPIRED(3)
}
