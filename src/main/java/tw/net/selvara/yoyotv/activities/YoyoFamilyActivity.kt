/*
 * Loads the family member list once, shows it in a list and opens a detail dialog for the host or
 * the brother. The reply fills the adapter with every member and also fills a separate list of the
 * members whose member_type is 2, which the two buttons index into. Before the reply arrives, or
 * when it fails, that list is empty and the buttons do nothing.
 */
package tw.net.selvara.yoyotv.activities

import android.os.Bundle
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tw.net.selvara.yoyotv.BuildConfig
import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.YoyoFamilyMemberRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.YoyoFamilyLayoutBinding
import tw.net.selvara.yoyotv.fragments.YoyoFamilyMemberDialogFragment
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.libraries.OkHttpClientManager
import tw.net.selvara.yoyotv.models.request.RequestApiModel
import tw.net.selvara.yoyotv.models.response.YoyoFamilyMembersResponseModel
import tw.net.selvara.yoyotv.models.response.YoyoFamilyMembersResponseModel.YoyoFamilyMembersDataModel.YoyoFamilyMemberModel

/**
 * The YOYO family: the members' list, and the host and brother details.
 */
class YoyoFamilyActivity : BaseActivity() {

    private companion object {
        private const val REQUEST_YOYO_FAMILY_MEMBER_LIST = "yoyo_family_member_list"
    }

    private val mRequestApiModel: RequestApiModel = RequestApiModel()
    /**
     * Holds only the members of type 2, in reply order, so index 0 is the host and index 1 is the
     * brother.
     */
    private val mHostMemberModelList: MutableList<YoyoFamilyMemberModel> = mutableListOf()

    private lateinit var mContentViewBinding: YoyoFamilyLayoutBinding
    private lateinit var mYoyoFamilyMemberAdapter: YoyoFamilyMemberRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = YoyoFamilyLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        initComponents()
        getYoyoFamilyMemberList()
    }

    override fun onDestroy() {
        // Passes the activity's destruction on to the adapter before the activity itself is torn
        // down.
        mYoyoFamilyMemberAdapter.onDestroy()
        super.onDestroy()
    }

    private fun initComponents() {
        App.setFirebaseCurrentScreenAsync(this::class.simpleName!!, R.string.fbaYoyoFamilyTrackName)

        mYoyoFamilyMemberAdapter = YoyoFamilyMemberRecyclerViewAdapter(mBaseActivity)

        // The host is the first member of type 2, the brother the second.
        mContentViewBinding.yoyoHost.setOnClickListener { showMemberDialog(0) }
        mContentViewBinding.yoyoBrother.setOnClickListener { showMemberDialog(1) }
    }

    private fun showMemberDialog(index: Int) {
        // An index past the end, such as 1 when only one type-2 member came back, returns without
        // opening a dialog.
        val memberModel = mHostMemberModelList.getOrNull(index) ?: return

        // The dialog gets only the member's id and fb_link.
        YoyoFamilyMemberDialogFragment.newInstance(memberModel.id, memberModel.fb_link)
            .show(supportFragmentManager, YoyoFamilyMemberDialogFragment::class.java.name)
    }

    private fun getYoyoFamilyMemberList() {
        mRequestApiModel.request = REQUEST_YOYO_FAMILY_MEMBER_LIST

        OkHttpClientManager.postJsonRequestAsync(mBaseActivity, BuildConfig.API_URL + REQUEST_YOYO_FAMILY_MEMBER_LIST, mRequestApiModel, mContentViewBinding.loadingProgressInclude.root, object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                // The nullable casts and the safe call give null when either the data model or its
                // list is missing.
                val memberModelList = if (response.isSuccessful)
                    (Generic.getResponseDataParamsModel(response, REQUEST_YOYO_FAMILY_MEMBER_LIST, YoyoFamilyMembersResponseModel::class.java) as YoyoFamilyMembersResponseModel.YoyoFamilyMembersDataModel?)?.list
                else null

                // A failed reply or a missing list leaves the screen as it was.
                if (memberModelList != null) runOnUiThread {
                    // The list is cleared first, so loading again replaces the hosts instead of
                    // adding to them.
                    mHostMemberModelList.clear()
                    mHostMemberModelList.addAll(memberModelList.filter { it.member_type == 2 })
                    mYoyoFamilyMemberAdapter.initItemModelList(memberModelList)
                    Generic.setAdapterOrUpdate(mContentViewBinding.yoyoFamilyRecyclerViewLinearInclude.root, mYoyoFamilyMemberAdapter)
                }
            }
        })
    }
}
