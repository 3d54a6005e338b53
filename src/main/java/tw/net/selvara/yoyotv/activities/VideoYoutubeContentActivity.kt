/*
 * Plays a list of YouTube videos handed over in the launching intent, with a player fragment, a
 * scrolling list that highlights the current video, and previous/next buttons. Every change of
 * selection goes through the same three steps in order: it sets mCurrentVideoItemModel, updates
 * the button visibility, refreshes the list and plays the video, then scrolls the list to the
 * item. The player object is only available once the fragment's onReady callback fires, so
 * playback requests made earlier do nothing. Fullscreen swaps the normal layout for an inflated
 * full-size container and back.
 */
package tw.net.selvara.yoyotv.activities

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import tw.net.selvara.yoyotv.R
import tw.net.selvara.yoyotv.adapters.VideoContentListRecyclerViewAdapter
import tw.net.selvara.yoyotv.applications.App
import tw.net.selvara.yoyotv.databinding.VideoContentYtLayoutBinding
import tw.net.selvara.yoyotv.libraries.Generic
import tw.net.selvara.yoyotv.models.response.VideoListResponseModel

import unnamed.IYoutubeIFramePlayerFragment
import unnamed.YoutubeIFramePlayerFragment

class VideoYoutubeContentActivity : BaseActivity() {
    private lateinit var mContentViewBinding: VideoContentYtLayoutBinding

    /**
     * Created in initYoutubeFragment, which must run before initComponents, because initComponents
     * attaches it with a non-null assertion.
     */
    private var mYoutubeFragment: YoutubeIFramePlayerFragment? = null
    /**
     * Null until the fragment reports ready, so playYoutubeVideo has no effect before then.
     */
    private var mYoutubePlayer: YouTubePlayer? = null

    private lateinit var mVideoContentListAdapter: VideoContentListRecyclerViewAdapter

    /**
     * Positions are recovered with indexOf, so the current item's position is that of its first
     * equal element in this list.
     */
    private lateinit var mVideoItemModelList: MutableList<VideoListResponseModel.VideoListDataModel.VideoListItemModel>
    private lateinit var mCurrentVideoItemModel: VideoListResponseModel.VideoListDataModel.VideoListItemModel

    private var mVideoContentMainCategoryName: String? = null
    private var mVideoContentSubCategoryName: String? = null

    private var mYoutubeReadyHandler: Handler? = Handler()
    /**
     * Set by the enter and exit fullscreen callbacks and read by onBackPressed.
     */
    private var mIsCurrentYoutubePlayerFullScreen = false

    private var mFullscreenHandler: Handler? = Handler()
    private var mIsYtPlayerFullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = VideoContentYtLayoutBinding.inflate(layoutInflater)
        setContentView(mContentViewBinding.root)

        // Intent data must be read first, because the fragment callbacks and initComponents both
        // use the list and the current item.
        initIntentData()
        initYoutubeFragment()
        initComponents()
        initFirebaseAnalytics()
    }

    override fun onStart() {
        super.onStart()

        // Re-syncs the buttons, the list highlight and the scroll each time the screen becomes
        // visible. The player keeps its video and position, so it is not loaded again.
        setVideoOperationButtonVisibility()
        updateVideoPlayComponents(false)
        moveToCurrentVideoItemPosition()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {

        // While fullscreen, Back leaves fullscreen instead of closing the screen.
        if (mIsCurrentYoutubePlayerFullScreen)
            mYoutubePlayer?.toggleFullscreen()
        else
            super.onBackPressed()
    }

    override fun onDestroy() {
        // Pending messages are removed and the handlers are dropped before the activity goes away.
        mFullscreenHandler?.removeCallbacksAndMessages(null)
        mFullscreenHandler = null

        mYoutubeReadyHandler?.removeCallbacksAndMessages(null)
        mYoutubeReadyHandler = null

        super.onDestroy()
    }

    private fun initYoutubeFragment() {

        mYoutubeFragment = YoutubeIFramePlayerFragment.newInstance()

        // Captured by both fullscreen callbacks, so onExitFullscreen can undo exactly the views
        // that onEnterFullscreen added.
        var bigView: View? = null
        var frameLayout: FrameLayout? = null

        mYoutubeFragment?.initialize(object : IYoutubeIFramePlayerFragment {
            override fun onReady(youTubePlayer: YouTubePlayer) {

                // First moment the player exists, so the current video is loaded here.
                mYoutubePlayer = youTubePlayer

                playYoutubeVideo()
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState
            ) {

                // For a list of 3 items, ending the video at index 2 moves to index 0, and ending
                // it at index 0 moves to index 1.
                if (PlayerConstants.PlayerState.ENDED == state) {
                    // After the last video, wrap around to the first one
                    if (mVideoItemModelList.last() == mCurrentVideoItemModel) {
                        mCurrentVideoItemModel = mVideoItemModelList.first()
                    } else {
                        mCurrentVideoItemModel =
                            mVideoItemModelList[mVideoItemModelList.indexOf(mCurrentVideoItemModel) + 1]

                    }

                    setVideoOperationButtonVisibility()

                    updateVideoPlayComponents()

                    moveToCurrentVideoItemPosition()
                }
            }

            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                mIsCurrentYoutubePlayerFullScreen = true

                // Inflated without attaching, so it can be inserted below at a chosen position.
                bigView = layoutInflater.inflate(
                    R.layout.youtube_video_big_layout, mContentViewBinding.root, false
                )

                frameLayout =
                    bigView!!.findViewById(R.id.youtubeIFrameFullPlayerView)

                frameLayout?.let { it.addView(fullscreenView) }

                // Index 0 makes the fullscreen container the root's first child.
                mContentViewBinding.root.addView(bigView, 0)

                // Hiding the normal layout leaves only the fullscreen player visible.
                mContentViewBinding.videoContentYtConstraintLayout.visibility = View.GONE
            }

            override fun onExitFullscreen() {
                mIsCurrentYoutubePlayerFullScreen = false

                mContentViewBinding.videoContentYtConstraintLayout.visibility = View.VISIBLE

                // The player view is taken out of the frame before the container is removed, the
                // reverse of the enter order.
                frameLayout?.let { it.removeAllViews() }

                mContentViewBinding.root.removeView(bigView)
            }
        })
    }

    private fun initIntentData() {
        intent?.let {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            mVideoItemModelList = it.getSerializableExtra(
                "VIDEO_ITEM_LIST_BUNDLE_KEY"
            ) as MutableList<VideoListResponseModel.VideoListDataModel.VideoListItemModel>

            // Defaults to 0 when absent, and it must be within the list's bounds.
            val index = it.getIntExtra(
                "FIRST_PLAYBACK_VIDEO_INDEX_BUNDLE_KEY", 0
            )

            mCurrentVideoItemModel = mVideoItemModelList[index]

            // The non-null assertion throws if the intent lacks this extra.
            mVideoContentMainCategoryName =
                it.getStringExtra("VIDEO_CONTENT_MAIN_CATEGORY_NAME_BUNDLE_KEY")!!

            mVideoContentSubCategoryName =
                it.getStringExtra("VIDEO_CONTENT_SUB_CATEGORY_NAME_BUNDLE_KEY")
        }
    }

    @Suppress("DEPRECATION")
    private fun initComponents() {
        // Puts the player fragment into the player frame, which triggers its setup and later
        // onReady.
        Generic.replaceFragment(
            this,
            mContentViewBinding.videoContentYtPlayerFrameLayout.id,
            mYoutubeFragment!!,
            YoutubeIFramePlayerFragment::class.java.name,
            false
        )

        val applicationInfo = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName, PackageManager.GET_META_DATA
        )

        val apiKey: String = applicationInfo.metaData.get("youtube_api_key").toString()

        mVideoContentListAdapter = VideoContentListRecyclerViewAdapter(mBaseActivity)
        mVideoContentListAdapter.let {
            // The adapter gets the full list plus the current item so it can mark the item being
            // played.
            it.initItemModelList(mVideoItemModelList)
            it.setCurrentVideoItemModel(mCurrentVideoItemModel)

            Generic.setAdapterOrUpdate(
                mContentViewBinding.videoContentYtRecyclerViewLinearInclude.root, it
            )
        }

        // This button is visible only when the current item is not first, so the index minus one
        // is at least 0. For example, from index 2 it moves to index 1.
        mContentViewBinding.videoContentYtPreviousImageButton.setOnClickListener {
            mCurrentVideoItemModel =
                mVideoItemModelList[mVideoItemModelList.indexOf(mCurrentVideoItemModel) - 1]

            setVideoOperationButtonVisibility()

            updateVideoPlayComponents()

            moveToCurrentVideoItemPosition()
        }

        // This button is visible only when the current item is not last, so the index plus one
        // stays within the list.
        mContentViewBinding.videoContentYtNextImageButton.setOnClickListener {
            mCurrentVideoItemModel =
                mVideoItemModelList[mVideoItemModelList.indexOf(mCurrentVideoItemModel) + 1]

            setVideoOperationButtonVisibility()

            updateVideoPlayComponents()

            moveToCurrentVideoItemPosition()
        }
    }

    private fun initFirebaseAnalytics() {
        // Reports the screen only when a main category name was read from the intent.
        mVideoContentMainCategoryName?.also {
            App.setFirebaseCurrentScreenAsync(
                this::class.simpleName!!, R.string.fbaVideoContentTrackName
            )
        }
    }

    /**
     * With a single-item list, the item is both first and last, so both buttons are hidden.
     */
    private fun setVideoOperationButtonVisibility() {
        mContentViewBinding.videoContentYtPreviousImageButton.visibility =
            if (mVideoItemModelList.first() == mCurrentVideoItemModel) View.GONE else View.VISIBLE

        mContentViewBinding.videoContentYtNextImageButton.visibility =
            if (mVideoItemModelList.last() == mCurrentVideoItemModel) View.GONE else View.VISIBLE
    }

    /**
     * onStart passes false to refresh the list without reloading the player.
     */
    private fun updateVideoPlayComponents(playVideo: Boolean = true) {
        mVideoContentListAdapter.let {
            it.setCurrentVideoItemModel(mCurrentVideoItemModel)

            Generic.setAdapterOrUpdate(
                mContentViewBinding.videoContentYtRecyclerViewLinearInclude.root, it
            )
        }

        if (playVideo) playYoutubeVideo()
    }

    private fun moveToCurrentVideoItemPosition() {
        Generic.smoothScrollRecyclerView(
            mBaseActivity,
            mContentViewBinding.videoContentYtRecyclerViewLinearInclude.root,
            false,
            mVideoItemModelList.indexOf(mCurrentVideoItemModel)
        )
    }

    /**
     * Takes a chosen item and runs the same three steps as the buttons and the end-of-video
     * handler.
     */
    fun onVideoListItemClick(
        videoListItemModel: VideoListResponseModel.VideoListDataModel.VideoListItemModel
    ) {
        mCurrentVideoItemModel = videoListItemModel

        setVideoOperationButtonVisibility()
        updateVideoPlayComponents()
        moveToCurrentVideoItemPosition()
    }

    private fun playYoutubeVideo() {
        // Items without a code are skipped. Otherwise the video loads from second 0, or is ignored
        // while the player is still null.
        mCurrentVideoItemModel.code?.let {
            mYoutubePlayer?.loadVideo(it, 0F)
        }
    }

    private companion object {
        @Deprecated(
            "Not used."
        )
        const val YOUTUBE_PLAYER_LAZY_MILLIS: Long = 300
    }
}
