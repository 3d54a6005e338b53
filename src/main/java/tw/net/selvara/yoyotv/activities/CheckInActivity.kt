/*
 * Loads the check-in list from the API and switches the screen between a list view and an empty
 * state. onCreate attaches an empty adapter and wires the prompt button. On every onStart or
 * refresh request, it posts a request whose callback replaces the items in a locked field list. A
 * completion step on the UI thread then picks the layout state from whether that list has items
 * and feeds the adapter only when it does. onPause asks the adapter to save completed check-in
 * codes before the activity pauses.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import android.view.View
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.CheckInListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.CheckInLayoutBinding
import tw.net.selvara.yoyotv.interfaces.IRefreshListListener
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.CheckInListResponseModel

class CheckInActivity: BaseActivity(), IRefreshListListener {
    //
    // private constant
    //

    private companion object {
        private const val REQUEST_CHECK_IN_LIST = "check_in_list"
    }

    //
    // private variable
    //

    private var mCheckInListTotalCount = 0
    /**
     * Built once and reused by every call. The init block fixes its paging params, and each
     * request sets its request name.
     */
    private val mRequestApiModel: RequestApiModel = RequestApiModel()
    /**
     * Written by the network callback and read by the UI-thread completion. Both lock on this same
     * list instance, so neither sees it midway through clear and addAll.
     */
    private val mCheckInItemModelList: MutableList<CheckInListResponseModel.CheckInListDataModel.CheckInItemModel> = mutableListOf()

    private lateinit var mContentViewBinding: CheckInLayoutBinding
    private lateinit var mCheckInListAdapter: CheckInListRecyclerViewAdapter

    //
    // initial method
    //

    init {
        // Runs at construction, before onCreate. Every request asks for page 1 with a
        // request_count of 250, and the page is never advanced here.
        val requestParamModel = RequestApiModel.RequestApiParamModel()

        requestParamModel.request_count = 250
        requestParamModel.paging = 1

        mRequestApiModel.param = requestParamModel
    }

    //
    // override method
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = CheckInLayoutBinding.inflate(layoutInflater)

        setContentView(mContentViewBinding.root)

        initComponents()
    }

    override fun onStart() {
        super.onStart()
        // Fetches again on every start, so returning to this screen reloads the list and
        // recomputes the empty or filled layout.
        getCheckInList { getCheckInListCompleted() }
    }

    override fun onPause() {
        // Runs before super.onPause and relies on the adapter assigned in onCreate. It fires on
        // every pause, whether or not a request has finished.
        mCheckInListAdapter.saveCompletedCheckInCode()
        super.onPause()
    }

    //
    // interface method
    //

    override fun onRequestRefreshList() = getCheckInList { getCheckInListCompleted() }

    //
    // private method
    //

    private fun initComponents() {
        val className = this::class.simpleName!!

        App.setFirebaseCurrentScreenAsync(className, R.string.fbaCheckInListTrackName)

        // Attached while still empty, so the list has an adapter before data arrives. The field is
        // assigned right after, before onStart can reach the completion step.
        val adapter = CheckInListRecyclerViewAdapter(mBaseActivity)

        Generic.setAdapterOrUpdate(mContentViewBinding.checkInRecyclerViewLinearInclude.root, adapter)

        mCheckInListAdapter = adapter

        mContentViewBinding.checkInPromptImageButton.setOnClickListener {
            // Only the title, description and close-button text are passed; the last three
            // arguments are null.
            Generic.createAlertDialog(mBaseActivity, getString(R.string.checkInPromptTitle), getString(R.string.checkInPromptDescription), getString(R.string.closeText), null, null, null)
        }
    }

    /**
     * The completion callback runs for any response, successful or not, and for a network failure,
     * which keeps the items held.
     */
    private fun getCheckInList(completedCallback: () -> Unit?) {
        // Set on every call because the response handler reads it back with !! to pick out the
        // response data.
        mRequestApiModel.request = REQUEST_CHECK_IN_LIST

        val requestApiUrl: String = BuildConfig.API_URL + "check_in_list"

        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, requestApiUrl, mRequestApiModel, mContentViewBinding.loadingProgressInclude.root, object: Callback {
            override fun onFailure(call: Call, e: IOException) { completedCallback.invoke() }
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A null result keeps whatever items were held before, and the completion step
                    // still runs.
                    val responseDataParamsModel = Generic.getResponseDataParamsModel(response, mRequestApiModel.request!!, CheckInListResponseModel::class.java) as CheckInListResponseModel.CheckInListDataModel?

                    if (responseDataParamsModel != null) {
                        mCheckInListTotalCount = responseDataParamsModel.total_count

                        val checkInItemModelList = responseDataParamsModel.list

                        // A null list keeps the old items, while an empty list clears them.
                        if (checkInItemModelList != null) synchronized(mCheckInItemModelList) {
                            mCheckInItemModelList.clear()
                            mCheckInItemModelList.addAll(checkInItemModelList)
                        }
                    }
                }

                completedCallback.invoke()
            }
        })
    }

    private fun getCheckInListCompleted() {
        // Moved onto the UI thread because it is reached from the network callback. The emptiness
        // check, layout switch and adapter update all sit inside the lock, so they see one
        // consistent list.
        runOnUiThread { synchronized(mCheckInItemModelList) {
            val isHaveCheckInData = mCheckInItemModelList.isNotEmpty()

            setCheckInLayoutTheme(isHaveCheckInData)

            // When the list is empty, the adapter is not touched. If 4 items were shown and a
            // reply then carries an empty list, the field is cleared and the RecyclerView hidden,
            // while the adapter still holds the old 4. A failed first request also leaves the list
            // empty, so the empty state appears.
            if (isHaveCheckInData) {
                mCheckInListAdapter.initItemModelList(mCheckInItemModelList)
                Generic.setAdapterOrUpdate(mContentViewBinding.checkInRecyclerViewLinearInclude.root, mCheckInListAdapter)
            }
        } }
    }

    /**
     * Switches between two mirrored states. With data, it shows a plain background, the prompt
     * button and the list. Without data, it shows a star background and the two empty-state
     * images, and hides the prompt and the list. The default of false gives the empty state.
     */
    private fun setCheckInLayoutTheme(isHaveCheckInData: Boolean = false) {
        if (isHaveCheckInData) {
            mContentViewBinding.checkInConstraintLayout.setBackgroundResource(R.color.baseLayoutBackground)

            mContentViewBinding.checkInPromptImageButton.visibility = View.VISIBLE

            mContentViewBinding.checkInEmptyYoyoManImageView.visibility = View.GONE
            mContentViewBinding.checkInEmptyTextImageView.visibility = View.GONE
            mContentViewBinding.checkInRecyclerViewLinearInclude.root.visibility = View.VISIBLE
        } else {
            mContentViewBinding.checkInConstraintLayout.setBackgroundResource(R.drawable.image_star_bg)

            mContentViewBinding.checkInPromptImageButton.visibility = View.GONE

            mContentViewBinding.checkInEmptyYoyoManImageView.visibility = View.VISIBLE
            mContentViewBinding.checkInEmptyTextImageView.visibility = View.VISIBLE
            mContentViewBinding.checkInRecyclerViewLinearInclude.root.visibility = View.GONE
        }
    }
}
