package tw.net.selvara.yoyotv.components

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/** CardView used by the layouts */
class EbcCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs)
