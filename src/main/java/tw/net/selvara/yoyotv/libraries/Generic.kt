/*
 * Shared helpers for the app, built on the application context held by App.mContext. They cover
 * screen metrics, list and image helpers, dialogs, a connectivity check, parsing of API replies,
 * locale and email checks, and SharedPreferences access. The only state held is a main-thread
 * Handler, one Gson, and a Picasso instance built on first use.
 */
package tw.net.selvara.yoyotv.libraries

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.util.Locale
import okhttp3.Response
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.interfaces.IAlertDialogCallback

/**
 * 共用工具
 */
object Generic {

    /**
     * Extra touch margin per side, in dp; at density 2.0 it becomes 32 px.
     */
    private const val TOUCH_AREA_EXPAND_DP = 16

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())
    private val mGson = Gson()

    /** Built once from the application context (Picasso.get() needs Picasso's provider). */
    private val mPicasso: Picasso by lazy { Picasso.Builder(App.mContext).build() }

    // region Screen

    val screenWidthInPXs: Int
        get() = App.mContext.resources.displayMetrics.widthPixels

    val screenHeightInPXs: Int
        get() = App.mContext.resources.displayMetrics.heightPixels

    val screenDensityInDpi: Float
        get() = App.mContext.resources.displayMetrics.densityDpi.toFloat()

    // endregion

    // region Views

    /** Sets the adapter when the view holds another one or none, else tells it its data changed. */
    fun setAdapterOrUpdate(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Compared by identity: the same adapter object is only notified, while a different
        // adapter, or none, is swapped in.
        if (recyclerView.adapter !== adapter)
            recyclerView.adapter = adapter
        else
            adapter.notifyDataSetChanged()
    }

    /** Scrolls smoothly until the item at position sits at the start of the list. */
    fun smoothScrollRecyclerView(activity: Activity, recyclerView: RecyclerView, isVertical: Boolean, position: Int) {
        // Snaps to start only on the scroll axis; the other axis keeps the default snap.
        val smoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int =
                if (isVertical) SNAP_TO_START else super.getVerticalSnapPreference()

            override fun getHorizontalSnapPreference(): Int =
                if (isVertical) super.getHorizontalSnapPreference() else SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /** Loads url into imageView, with rounded corners when cornerRadius > 0, drawn margin px inside the edges. */
    fun setImageViewByPicasso(imageView: ImageView, url: String?, placeholderResId: Int, cornerRadius: Int = 0, margin: Int = 0) {
        // A radius of 0 or less skips the transformation, and margin is then unused.
        mPicasso.load(url).placeholder(placeholderResId).run {
            if (cornerRadius > 0) transform(RoundedCornersTransformation(cornerRadius, margin)) else this
        }.into(imageView)
    }

    /** 擴大點擊範圍 */
    fun expandViewTouchArea(view: View) {
        // A parent that is not a View, or no parent, leaves the touch area unchanged.
        val parent = view.parent as? View ?: return
        // Posted so the hit rect is read after layout, when the view has real bounds.
        parent.post {
            val expand = (TOUCH_AREA_EXPAND_DP * view.resources.displayMetrics.density).toInt()
            val rect = Rect()
            view.getHitRect(rect)
            // Negative insets grow the rect; for example, bounds (10,10)-(110,50) grown by 32 px
            // become (-22,-22)-(142,82) in the parent's coordinates.
            rect.inset(-expand, -expand)
            // A parent holds one TouchDelegate, so expanding a second child of the same parent
            // replaces the first.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        activity.supportFragmentManager.beginTransaction().run {
            replace(containerId, fragment, tag)
            if (addToBackStack) addToBackStack(tag)
            // commit is asynchronous and must come before the activity saves its state.
            commit()
        }
    }

    /** Blocks (false) or restores (true) touches on the activity's window. */
    fun setWindowCanTouchable(activity: Activity, canTouchable: Boolean) {
        // Runs on the UI thread, so it may be called from network callbacks; setFlags with the
        // flag as the mask changes only that bit.
        activity.runOnUiThread {
            if (canTouchable)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            else
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun execOnMainThread(runnable: Runnable) {
        mMainHandler.post(runnable)
    }

    /** Shows an alert with only the buttons whose text is non-null; each button calls callback. */
    fun createAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        neutralButtonText: String?,
        callback: IAlertDialogCallback?
    ): AlertDialog {
        // A button is added only when its text is non-null; with a null callback the buttons just
        // close the dialog.
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)

        if (positiveButtonText != null)
            builder.setPositiveButton(positiveButtonText) { dialog, which -> callback?.onPositiveClick(dialog, which) }
        if (negativeButtonText != null)
            builder.setNegativeButton(negativeButtonText) { dialog, which -> callback?.onNegativeClick(dialog, which) }
        if (neutralButtonText != null)
            builder.setNeutralButton(neutralButtonText) { dialog, which -> callback?.onNeutralClick(dialog, which) }

        return builder.show()
    }

    fun openChromeCustomTabs(context: Context, uriText: String) {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(uriText))
    }

    // endregion

    // region Network

    @Suppress("DEPRECATION")
    fun isNetworkOnline(): Boolean {
        val connectivityManager = App.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, and so false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Reads the body ({"request": name, "data": payload}) into clazz and returns its data when its
     * request equals the given one; null otherwise, and for a body that does not parse.
     */
    fun getResponseDataParamsModel(response: Response, request: String, clazz: Class<*>): Any? {
        return try {
            // string() reads and closes the body, so the response cannot be read again. A null
            // body throws NullPointerException, which the catch does not cover.
            val json = JsonParser.parseString(response.body!!.string())
            // For example, with request ebc_login, {"request":"ebc_login","data":{...}} passes,
            // while a missing, non-string or different request returns null at once.
            if (!json.isJsonObject || json.asJsonObject.get("request")?.takeIf { it.isJsonPrimitive }?.asString != request)
                return null

            val model = mGson.fromJson(json, clazz)
            // The field must be declared on clazz itself: getDeclaredField does not see inherited
            // fields and throws NoSuchFieldException, which is not caught.
            clazz.getDeclaredField("data").run {
                isAccessible = true
                get(model)
            }
        } catch (e: JsonParseException) {
            null
        }
    }

    // endregion

    // region Texts

    fun toUpperCase(text: String): String = text.uppercase(Locale.ROOT)

    fun checkEmailIsValid(text: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** True for a zh-TW / zh-HK / zh-Hant device locale, unless excluded. */
    fun checkIfCanUseTraditionalChinese(exclude: Boolean): Boolean {
        if (exclude) return false

        val locale = Locale.getDefault()
        // For example, zh_TW, zh_HK and zh-Hant-MO pass, while zh_CN and en_TW fail.
        return locale.language == "zh" &&
                (locale.script == "Hant" || locale.country == "TW" || locale.country == "HK")
    }

    // endregion

    // region Preferences

    fun checkPreferencesKeyExists(context: Context, name: String, key: String): Boolean =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).contains(key)

    fun putBooleanToPreferences(context: Context, name: String, key: String, value: Boolean) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun putStringToPreferences(context: Context, name: String, key: String, value: String?) {
        // A null value removes the key; apply updates memory at once and writes the file in the
        // background.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * defaultValue is returned only when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    fun getBooleanByPreferences(context: Context, name: String, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    fun getStringByPreferences(context: Context, name: String, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue)

    // endregion

    // region Resources

    fun getResourceIdByStringName(context: Context, name: String, type: String, packageName: String): Int =
        context.resources.getIdentifier(name, type, packageName)

    // endregion

    /** Rounds the corners of the bitmap, drawn margin px inside its edges. */
    private class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : Transformation {

        override fun transform(source: Bitmap): Bitmap {
            val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            // For example, a 200x100 source with margin 10 is drawn into (10,10)-(190,90), and the
            // edges outside stay transparent.
            val rect = RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat())
            Canvas(bitmap).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
            // The source is recycled because a new bitmap is returned in its place.
            source.recycle()
            return bitmap
        }

        // Picasso keys its cache by this, so each radius and margin pair gets its own cached
        // result.
        override fun key(): String = "rounded(radius=$radius, margin=$margin)"
    }
}
