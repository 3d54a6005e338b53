/*
 * Base of the app's screens: it exposes itself as an AppCompatActivity for helpers and gates
 * actions on a stored member account, opening the login dialog when none is found.
 */
package tw.net.selvara.yoyotv.activities

import androidx.appcompat.app.AppCompatActivity
import tw.net.selvara.yoyotv.fragments.EbcLoginDialogFragment
import tw.net.selvara.yoyotv.libraries.Generic

open class BaseActivity : AppCompatActivity() {

    /** The activity itself, for adapters and helpers that take an AppCompatActivity. */
    val mBaseActivity: AppCompatActivity
        get() = this

    /**
     * True when a member account is stored; otherwise shows the login dialog with the given
     * message and returns false.
     */
    fun checkOrRequiredLoginStatus(messageResId: Int): Boolean {
        // The account is read from preferences on every call, so an account stored since the last
        // check counts at once; null or blank counts as not logged in.
        val memberAccount = Generic.getStringByPreferences(
            this, "tw.net.selvara.yoyotv", "EBC_MEMBER_ACCOUNT_PREFERENCES_KEY", null
        )

        if (!memberAccount.isNullOrBlank())
            return true

        // One login dialog at a time: a reload that asks again finds the one showing.
        if (supportFragmentManager.findFragmentByTag(EbcLoginDialogFragment::class.java.name) == null)
            EbcLoginDialogFragment.newInstance(messageResId)
                .show(supportFragmentManager, EbcLoginDialogFragment::class.java.name)

        // The caller must not go on with the action when false is returned.
        return false
    }
}
