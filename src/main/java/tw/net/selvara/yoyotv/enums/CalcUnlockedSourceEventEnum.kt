/*
 * Names the event that started an unlock calculation; only REST_TIME.
 */
package tw.net.selvara.yoyotv.enums

/**
 * 計算解鎖的來源事件.
 */
enum class CalcUnlockedSourceEventEnum {
    REST_TIME
}
