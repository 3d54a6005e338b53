/*
 * Hands back the confirmed hour and minute as two-digit strings.
 */
package tw.net.selvara.yoyotv.interfaces

/**
 * 觀看時間設定確認: hour "00".."23", min "00".."50".
 */
interface IWatchTimeSettingListener {
    fun onSettingConfirm(hour: String, min: String)
}
