/*
 * EbcLoginDialogFragment calls onLoginSuccess on a host that implements this.
 */
package tw.net.selvara.yoyotv.interfaces

/**
 * 會員登入成功.
 */
interface IEbcLoginEventsListener {
    fun onLoginSuccess()
}
