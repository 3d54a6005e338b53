/*
 * Called on a login host that does not implement IEbcLoginEventsListener.
 */
package tw.net.selvara.yoyotv.interfaces

/**
 * 要求重新載入清單.
 */
interface IRefreshListListener {
    fun onRequestRefreshList()
}
