/*
 * Shows an overlay with one family member's detail image, chosen by numeric id, and an optional
 * button that opens the member's link. newInstance is the only way in because the constructor is
 * private, and it packs the id and link into the arguments, which onCreate copies into fields.
 * initComponents then resolves a drawable named from the id, sets it on the image view, and shows
 * the link button only when a link is present.
 */
package tw.net.selvara.yoyotv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.databinding.YoyoFamilyMemberOverlayBinding

class YoyoFamilyMemberDialogFragment private constructor() : BaseDialogFragment() {
    /**
     * Private
     * */
    private var mMemberId = 0
    /**
     * Stays null when the argument was null, and a null or blank value keeps the link button
     * hidden.
     */
    private var mMemberFb: String? = null

    private var mContentViewBinding: YoyoFamilyMemberOverlayBinding? = null

    companion object {
        private const val MEMBER_ID_PARAM = "memberIdParam"
        private const val MEMBER_FB_PARAM = "memberFbParam"

        /**
         * Formatted with the member id, so id 3 gives the drawable name "image_member_details_3".
         */
        private const val MEMBER_DETAILS_RESOURCE_FORMAT = "image_member_details_%d"
        private const val MEMBER_RESOURCE_TYPE = "drawable"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param memberId The member id.
         * @param memberFb The member fb.
         *
         * @return A new instance of fragment YoyoFamilyMemberDialogFragment.
         */
        fun newInstance(memberId: Int, memberFb: String?) =
            YoyoFamilyMemberDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(MEMBER_ID_PARAM, memberId)
                    putString(MEMBER_FB_PARAM, memberFb)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so mMemberId keeps 0 in that case.
            mMemberId = it.getInt(MEMBER_ID_PARAM)
            mMemberFb = it.getString(MEMBER_FB_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return YoyoFamilyMemberOverlayBinding.inflate(inflater, container, false).also { mContentViewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment holds no view references after its view is destroyed.
        mContentViewBinding = null
        super.onDestroyView()
    }

    /**
     * Private
     * */
    private fun initComponents() {
        /** Reference */
        mContentViewBinding!!.run {

            // A tap on the included close view's root dismisses without a state check, so late
            // taps do not throw.
            closeOverlayInclude.root.setOnClickListener {
                dismissAllowingStateLoss()
            }

            yoyoFamilyMemberImageView.run {
                // Looks up the drawable by its built name and type in the given package, so the
                // image depends on a matching resource existing for this id.
                val drawableId = Generic.getResourceIdByStringName(
                    requireContext(),
                    MEMBER_DETAILS_RESOURCE_FORMAT.format(mMemberId),
                    MEMBER_RESOURCE_TYPE,
                    "tw.net.selvara.yoyotv"
                )
                setImageResource(drawableId)
            }

            yoyoFamilyMemberFbImageButton.run {

                // The button is only ever made visible here, so without a link it keeps whatever
                // visibility the layout gives it.
                if (!mMemberFb.isNullOrBlank()) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The assertion relies on the blank check above, because mMemberFb is not
                        // reassigned after onCreate.
                        Generic.openChromeCustomTabs(requireContext(), mMemberFb!!)
                    }
                }
            }
        }
    }
}
