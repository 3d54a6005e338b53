/*
 * Two callbacks, one for entering the foreground and one for the background.
 */
package tw.net.selvara.yoyotv.interfaces

/**
 * App 前景/背景事件.
 */
interface IAppLifecycleEventsListener {
    fun onAppForegrounded()

    fun onAppBackgrounded()
}
