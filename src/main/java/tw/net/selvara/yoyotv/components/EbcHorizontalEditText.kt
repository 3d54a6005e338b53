package tw.net.selvara.yoyotv.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/** EditText used by the member forms */
class EbcHorizontalEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * AppCompatEditText marks getText() @Nullable; an EditText's text is never null once built, so
     * callers read it as Editable (text.clear(), checkEmailIsValid(text)).
     */
    override fun getText(): Editable = super.getText()!!
}
