/*
 * Implementers override only the buttons they show; Generic.createAlertDialog routes each button
 * click here.
 */
package tw.net.selvara.yoyotv.interfaces

import android.content.DialogInterface

/**
 * AlertDialog 按鈕事件, each empty by default.
 */
interface IAlertDialogCallback {
    fun onPositiveClick(dialog: DialogInterface, which: Int) {}

    fun onNegativeClick(dialog: DialogInterface, which: Int) {}

    fun onNeutralClick(dialog: DialogInterface, which: Int) {}
}
