/*
 * Base for the app's dialog fragments: it only applies the no-title style in onCreate, with theme
 * 0 keeping the default theme.
 */
package tw.net.selvara.yoyotv.fragments

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Dialogs without a title; each subclass sizes its own window.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }
}
