/*
 * Reports whether an unlock calculation was cancelled or succeeded, passing the event that started
 * it.
 */
package tw.net.selvara.yoyotv.interfaces

import tw.net.selvara.yoyotv.enums.CalcUnlockedSourceEventEnum

/**
 * 計算解鎖結果.
 */
interface ICalcUnlockedListener {
    fun onCalcUnlockedCancel(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum)

    fun onCalcUnlockedSuccess(calcUnlockedSourceEvent: CalcUnlockedSourceEventEnum)
}
