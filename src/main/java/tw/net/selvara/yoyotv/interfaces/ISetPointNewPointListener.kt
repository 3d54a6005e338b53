/*
 * One callback, fired when the new-point window closes.
 */
package tw.net.selvara.yoyotv.interfaces

/**
 * 新集點視窗關閉.
 */
interface ISetPointNewPointListener {
    fun onNewPointClose()
}
