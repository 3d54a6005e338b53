/*
 * Maps each result code constant to the string resource of its message.
 */
package tw.net.selvara.yoyotv.enums

import tw.net.selvara.yoyotv.R

/**
 * ebc_forgot 的 code, named as sent: "_8007" 信件已寄出, "_8013" 此帳號尚未註冊.
 */
enum class EbcForgotResultEnum(val resId: Int) {
    _8007(R.string.ebcForgotResult8007Message),
    _8013(R.string.ebcForgotResult8013Message)
}
