/*
 * Wraps one shared OkHttp client for three kinds of async request: GET with query parameters, POST
 * with a Gson-serialised JSON body, and POST with a body the caller builds. Each entry first
 * checks connectivity. When online, it blocks touches on the activity window and shows the
 * optional progress bar. It then enqueues the call and, in the callback, restores touch, forwards
 * the result to the caller's Callback and hides the bar. When offline, a dialog offers a retry,
 * which re-enters the same method with the same arguments, or closing the app's activities.
 */
package tw.net.selvara.yoyotv.libraries

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.interfaces.IAlertDialogCallback
import tw.net.selvara.yoyotv.libraries.Generic.createAlertDialog
import tw.net.selvara.yoyotv.libraries.Generic.execOnMainThread
import tw.net.selvara.yoyotv.libraries.Generic.isNetworkOnline
import tw.net.selvara.yoyotv.libraries.Generic.setWindowCanTouchable

/**
 * OkHttpClient 工具(GET Request / POST Request)
 */
object OkHttpClientManager {

  /**
   * These strings are read through App.mContext when this object is first accessed, so that
   * context must already be set before any method here is called.
   */
  private val NETWORK_EXCEPTION_MESSAGE = App.mContext.getString(R.string.networkExceptionMessage)
  private val RECONNECT_TEXT = App.mContext.getString(R.string.reConnectText)
  private val LEAVE_APP_TEXT = App.mContext.getString(R.string.leaveAppText)
  private val JSON_CONTENT_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

  /**
   * Connect and write time out after 10 s and read after 20 s. The single client owns the
   * dispatcher that cancelAllProcess cancels.
   */
  private val mClient = OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
      .readTimeout(20, TimeUnit.SECONDS)
      .retryOnConnectionFailure(true)
      .build()

  private val mGson = Gson()

  /**
   * [GET] 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param paramsMap
   * @param callBack
   */
  @JvmStatic
  fun getRequestAsync(activity: Activity, endpoint: String, paramsMap: Map<String, Any>?, callBack: Callback) {
    // Same as the overload below, with no progress bar.
    getRequestAsync(activity, endpoint, paramsMap, null, callBack)
  }

  /**
   * [GET] 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param paramsMap
   * @param progressBar
   * @param callBack
   */
  @JvmStatic
  fun getRequestAsync(activity: Activity, endpoint: String, paramsMap: Map<String, Any>?, progressBar: ProgressBar?, callBack: Callback) {
    // Connectivity is only checked at call time, so a request can still end in onFailure.
    if (isNetworkOnline()) {
      // Touch stays blocked until this call's onFailure or onResponse runs, or until
      // cancelAllProcess is called.
      setWindowCanTouchable(activity, false)
      // The bar is changed through the main thread because OkHttp callbacks run on its background
      // threads.
      execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.VISIBLE })

      // The parameters are sent as the URL's query.
      val url = endpoint.toHttpUrl().newBuilder()
          .apply { paramsMap?.forEach { (name, value) -> addQueryParameter(name, value.toString()) } }.build()
      val request = Request.Builder().url(url).build()

      mClient.newCall(request).enqueue(object : Callback {

        // Order is: restore touch, report to the caller, then hide the bar. The caller's callback
        // also runs on this background thread.
        override fun onFailure(call: Call, e: IOException) {
          setWindowCanTouchable(activity, true)
          callBack.onFailure(call, e)
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }

        // The caller's onResponse gets the response on a background thread, so any UI work inside
        // it must be posted to the main thread.
        override fun onResponse(call: Call, response: Response) {
          setWindowCanTouchable(activity, true)
          // The response is closed once callBack returns, so callBack must read its body before
          // then. The progress bar is hidden only after callBack returns.
          response.use { callBack.onResponse(call, it) }
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }
      })
    } else {
      // Pressing retry calls this method again, which checks the network again, so the dialog
      // keeps reappearing while the device stays offline.
      createAlertDialog(activity, null, NETWORK_EXCEPTION_MESSAGE, RECONNECT_TEXT, LEAVE_APP_TEXT,
          null, object : IAlertDialogCallback {
        override fun onPositiveClick(dialog: DialogInterface, which: Int) {
          getRequestAsync(activity, endpoint, paramsMap, progressBar, callBack)
        }

        override fun onNegativeClick(dialog: DialogInterface, which: Int) {
          // Closes this activity and all activities below it in the same task.
          activity.finishAffinity()
        }
      })
    }
  }

  /**
   * [POST] JSON Request Body 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param paramsModel
   * @param callBack
   */
  @JvmStatic
  fun postJsonRequestAsync(activity: Activity, endpoint: String, paramsModel: Any?, callBack: Callback) {
    // Same as the overload below, with no progress bar.
    postJsonRequestAsync(activity, endpoint, paramsModel, null, callBack)
  }

  /**
   * [POST] JSON Request Body 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param paramsModel
   * @param progressBar
   * @param callBack
   */
  @JvmStatic
  fun postJsonRequestAsync(activity: Activity, endpoint: String, paramsModel: Any?, progressBar: ProgressBar?, callBack: Callback) {
    if (isNetworkOnline()) {
      setWindowCanTouchable(activity, false)
      execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.VISIBLE })

      // Gson turns a null paramsModel into the text "null", so that is sent as the body.
      val paramsJson = mGson.toJson(paramsModel)
      // The body is encoded with the UTF-8 charset named in JSON_CONTENT_TYPE.
      val requestBody = RequestBody.create(JSON_CONTENT_TYPE, paramsJson)
      val request = Request.Builder().post(requestBody).url(endpoint).build()

      mClient.newCall(request).enqueue(object : Callback {

        override fun onFailure(call: Call, e: IOException) {
          setWindowCanTouchable(activity, true)
          callBack.onFailure(call, e)
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }

        override fun onResponse(call: Call, response: Response) {
          setWindowCanTouchable(activity, true)
          // The response is closed when the caller's onResponse returns, as in the GET path.
          response.use { callBack.onResponse(call, it) }
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }
      })
    } else {
      // Retry re-serialises the same paramsModel, so changes made to it in the meantime are sent.
      createAlertDialog(activity, null, NETWORK_EXCEPTION_MESSAGE, RECONNECT_TEXT, LEAVE_APP_TEXT,
          null, object : IAlertDialogCallback {
        override fun onPositiveClick(dialog: DialogInterface, which: Int) {
          postJsonRequestAsync(activity, endpoint, paramsModel, progressBar, callBack)
        }

        override fun onNegativeClick(dialog: DialogInterface, which: Int) {
          activity.finishAffinity()
        }
      })
    }
  }

  /**
   * [POST] (application/x-www-form-urlencode) Request Body 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param requestBody
   * @param callBack
   */
  @JvmStatic
  fun postFormRequestAsync(activity: Activity, endpoint: String, requestBody: RequestBody, callBack: Callback) {
    // Same as the overload below, with no progress bar.
    postFormRequestAsync(activity, endpoint, requestBody, null, callBack)
  }

  /**
   * [POST] (application/x-www-form-urlencode) Request Body 透過 Async 處理,並回傳 Callback 結果
   *
   * @param activity
   * @param endpoint
   * @param requestBody
   * @param progressBar
   * @param callBack
   */
  @JvmStatic
  fun postFormRequestAsync(activity: Activity, endpoint: String, requestBody: RequestBody, progressBar: ProgressBar?, callBack: Callback) {
    if (isNetworkOnline()) {
      setWindowCanTouchable(activity, false)
      execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.VISIBLE })

      // The Content-Type comes from requestBody itself. For example, an OkHttp FormBody supplies
      // application/x-www-form-urlencoded. The same body object is sent again on a retry.
      val request = Request.Builder().post(requestBody).url(endpoint).build()

      mClient.newCall(request).enqueue(object : Callback {

        override fun onFailure(call: Call, e: IOException) {
          setWindowCanTouchable(activity, true)
          callBack.onFailure(call, e)
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }

        override fun onResponse(call: Call, response: Response) {
          setWindowCanTouchable(activity, true)
          response.use { callBack.onResponse(call, it) }
          execOnMainThread(Runnable { if (progressBar != null) progressBar.visibility = View.GONE })
        }
      })
    } else {
      createAlertDialog(activity, null, NETWORK_EXCEPTION_MESSAGE, RECONNECT_TEXT, LEAVE_APP_TEXT,
          null, object : IAlertDialogCallback {
        override fun onPositiveClick(dialog: DialogInterface, which: Int) {
          postFormRequestAsync(activity, endpoint, requestBody, progressBar, callBack)
        }

        override fun onNegativeClick(dialog: DialogInterface, which: Int) {
          activity.finishAffinity()
        }
      })
    }
  }

  /**
   * 取消所有進程
   *
   * @param activity
   */
  @JvmStatic
  fun cancelAllProcess(activity: Activity) {
    // Cancels every queued and running call on the shared client, not only those started for this
    // activity. Cancelled calls report through onFailure.
    mClient.dispatcher.cancelAll()
    // Touch is restored at once rather than waiting for the cancelled calls' callbacks. Progress
    // bars are not hidden here.
    setWindowCanTouchable(activity, true)
  }

}
