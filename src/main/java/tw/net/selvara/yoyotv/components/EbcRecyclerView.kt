package tw.net.selvara.yoyotv.components

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView used by the layouts */
class EbcRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs)
