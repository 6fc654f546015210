/*
 * Plays the first video of a product's video list in a banner page, muted by default, with a
 * gallery thumbnail, a mini progress bar, and a fullscreen mode. Fullscreen works by moving the
 * one player between the inline view and a host view supplied by the parent fragment through
 * VideoParentBridge. The fullscreen buttons' selected state on both views records which view holds
 * the player. initViews must run first: it builds the player, binds controls on both views and
 * registers the player and network listeners. Page visibility, network type and player events then
 * pause or resume playback and push codes into the view model's playState.
 */
package com.ixviria.android.module.goods.detail.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentBannerVideoPageBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.common.NetworkUtils
import com.ixviria.android.view.VovaVideoView
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.BCommonUtil
import unnamed.GlideRequestFactory
import unnamed.Logger2
import unnamed.OrientationUtil
import unnamed.PlayerPauser
import unnamed.UrlUtils
import unnamed.VideoParentBridge

@SuppressLint("SetTextI18n")
class BannerVideoPageFragment : BaseFragment<FragmentBannerVideoPageBinding>(), AnalyticsListener,
    AudioListener {
    override fun getLayoutId(): Int
        = R.layout.fragment_banner_video_page

    /**
     * Must be set before initViews runs, since the video URL and the thumbnail are read from it
     * there.
     */
    var goodsDetailInfo: GoodsDetailPageInfo? = null

    var player: SimpleExoPlayer? = null
    var parentBridge: VideoParentBridge? = null
    /**
     * Set when playback reaches STATE_ENDED and cleared when play is requested again, so a
     * finished video is not resumed when the page becomes visible.
     */
    var playbackEnded = false
    /**
     * Despite its name, true means playback should resume when the page becomes visible again. It
     * starts true when not on mobile data, so the first visible page autoplays.
     */
    var pausedByNetwork: Boolean = !NetworkUtils.isMobileData()


    /**
     * Last reported video size, read by detachPlayer to choose a landscape or portrait fullscreen;
     * stays 0x0 until the first size event.
     */
    var videoWidth = 0
    var videoHeight = 0


    /**
     * The factory captures player when viewModel is first read, which is after initViews builds
     * the player.
     */
    private val viewModel: BannerVideoViewModel by viewModels {
        BannerVideoModelFactory(player)
    }

    override fun initViews() {
        // Cast throws if the parent fragment does not implement VideoParentBridge.
        parentBridge = parentFragment as VideoParentBridge
        val uri = goodsDetailInfo?.product?.goods_video_list?.firstOrNull()?.video_url
        player = SimpleExoPlayer.Builder(requireContext())
            .setUseLazyPreparation(true)
            .build().apply {
                setPlaybackParameters(PlaybackParameters(1f, 1f))
                // Starts muted; onVolumeChanged keeps the mute buttons in step with this.
                volume=0f
                if (!uri.isNullOrBlank()) {
                    setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri)))
                }
            }

        mBinding.viewModel = viewModel
        mBinding.videoView.player = player

        // Posted so the image view exists and has its scale type before loading; the lambda
        // returns early when no Glide request can be made.
        mBinding.thumbnail.post {
            goodsDetailInfo?.goods_gallery?.firstOrNull()?.apply {
                val url = img_full_url
                if (url != null && activity != null) {
                    val hostActivity = requireActivity()
                    val imageView = mBinding.thumbnail
                    if (PictureUtil.isContextAlive(hostActivity)) {
                        val contextRequest = when (val context: Any = hostActivity) {
                            is FragmentActivity -> GlideRequestFactory.with(context)
                            is Activity -> GlideRequestFactory.with(context)
                            is Fragment -> GlideRequestFactory.with(context)
                            is Context -> GlideRequestFactory.with(context)
                            is android.app.Fragment -> GlideRequestFactory.with(context)
                            is View -> GlideRequestFactory.with(context)
                            else -> null
                        } ?: return@post
                        // URLs ending in ".gif" load as animated GIFs; everything else loads as a
                        // drawable.
                        val glideRequest =
                            (if (url.endsWith(".gif")) contextRequest.asGif() else contextRequest.asDrawable())
                                .load(UrlUtils.refactorUrl(url))
                        // Pick the transformation that matches the image view's scale type
                        val request = when (imageView.scaleType) {
                            ImageView.ScaleType.CENTER_INSIDE -> glideRequest.centerInside()
                            ImageView.ScaleType.FIT_CENTER -> glideRequest.fitCenter()
                            // For example, a FIT_XY view gets the image untransformed, while
                            // CENTER_CROP falls to the centerCrop branch.
                            ImageView.ScaleType.MATRIX,
                            ImageView.ScaleType.FIT_XY,
                            ImageView.ScaleType.FIT_START,
                            ImageView.ScaleType.CENTER,
                            ImageView.ScaleType.FIT_END -> glideRequest.dontTransform()
                            else -> glideRequest.centerCrop()
                        }
                        request.into(imageView)
                    }
                }
            }
        }

        mBinding.miniVideoProgressBar.setEnabled(false)

        bindControls(mBinding.videoView)
        // The host's fullscreen view gets the same handlers, so both views drive the one player.
        bindControls(parentBridge?.provideVideoView())

        player?.addAnalyticsListener(this)
        player?.addAudioListener(this)

        // 按返回键退出全屏
        mBinding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {

                            // If the host's video view is hidden (not fullscreen), back leaves the
                            // screen; otherwise it only moves the player back inline.
                            parentBridge?.provideVideoView().run {
                                if (this?.visibility == View.GONE) {
                                    requireActivity().onBackPressed()
                                } else {
                                    attachPlayerFromHost()
                                }
                            }
                            true
                        }
                        else -> false
                    }
                } else false
            }
        }

        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        updateNetworkPlayback()
    }

    // 点击放全屏
    fun bindControls(
        dst: VovaVideoView?,
    ) {
        dst?.apply {
            // Selected means fullscreen is active, so a click on a selected button returns to
            // inline and an unselected one goes fullscreen.
            findViewById<View>(R.id.fullscreen)?.setOnClickListener {
                if (it.isSelected) {
                    attachPlayerFromHost()
                } else {
                    detachPlayer()
                }
            }
            // Mirrors the controller's progress into the mini bar, which stays disabled so it only
            // displays progress. Duration falls back to 0 once the player is released.
            controller?.setOnProgressChangeListener() { position, bufferedPosition ->
                mBinding.miniVideoProgressBar.apply {
                    setPosition(position)
                    setBufferedPosition(bufferedPosition)
                    setDuration(this@BannerVideoPageFragment.player?.getDuration() ?: 0L)
                }
            }
        }
        // The mini bar and the parent's index show only while the inline controller is hidden.
        mBinding.videoView.controller?.addVisibilityListener { visibility ->
            mBinding.miniVideoProgressBar.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            parentBridge?.setIndexVisibility(visibility != View.VISIBLE)
        }
        dst?.apply {
            // Selected means sound is on, so clicking a selected button mutes and clicking an
            // unselected one sets full volume.
            findViewById<ImageView>(R.id.mute)?.setOnClickListener {
                if (it.isSelected) {
                    this@BannerVideoPageFragment.player?.volume = 0f
                } else {
                    this@BannerVideoPageFragment.player?.volume = 1f
                }
            }
        }
    }

    val networkListener by lazy {
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(type: NetworkUtils.NetworkType?) {
                Logger2.d("Network", "Network=$type")
                // Acts only on mobile data with auto-rotate on; -2 is posted only when isPlaying() is
                // true.
                if (NetworkUtils.isMobileData()) {
                    if (OrientationUtil.INSTANCE.isAutoRotate()) {
                        player?.run {
                            if (isPlaying()) {
                                pause()
                                viewModel.playState.postValue(-2)
                            }
                        }
                    }
                }
            }

            override fun onDisconnected() {
                Logger2.d("Network", "Network=onDisconnected")

            }
        }
    }

    //player只能attach到一个视图。
    fun attachPlayerFromHost() {
        // Detaches nothing from the host itself; hideVideo is expected to release the host view's
        // hold on the player.
        mBinding.videoView.player = player
        parentBridge?.hideVideo()
        mBinding.videoView.findViewById<View>(R.id.fullscreen)?.isSelected = false
        parentBridge?.provideVideoView()?.findViewById<View>(R.id.fullscreen)?.isSelected = false
    }

    fun detachPlayer() {
        mBinding.videoView.player = null
        // Landscape is chosen when width exceeds height, e.g. 1280x720 gives true; before any size
        // event 0 > 0 gives false.
        parentBridge?.showVideo(player, videoWidth > videoHeight)
        mBinding.videoView.findViewById<View>(R.id.fullscreen)?.isSelected = true
        parentBridge?.provideVideoView()?.findViewById<View>(R.id.fullscreen)?.isSelected = true
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        if (visibleToUser) {
            // Resumes only if playback had not ended and was playing or not yet started when the
            // page was last hidden.
            if (playbackEnded || !pausedByNetwork) {
                player?.pause()
            } else {
                PlayerPauser.play(player)
            }
        } else {
            // Records whether to resume later: true if playing or still at position 0, false if
            // paused mid-video by the user or if there is no player.
            pausedByNetwork =
                player?.run {
                    isPlaying() ||
                            0L == getCurrentPosition()
                } ?: false

            player?.pause()

            mBinding.videoView.hideController()

        }
    }

    fun updateNetworkPlayback() {
        // On mobile data playback waits for the user; on other networks it starts and reports
        // buffering.
        if (NetworkUtils.isMobileData()) {
            viewModel.playState.postValue(0)
            player?.pause()
            mBinding.videoView.hideController()
        } else {
            PlayerPauser.play(player)
            viewModel.playState.postValue(Player.STATE_BUFFERING)
            mBinding.videoView.showController()

        }
    }

    /**
     * Keeps both mute buttons consistent whichever view changed the volume: selected means
     * audible.
     */
    override fun onVolumeChanged(volume: Float) {
        val isMuted = volume == 0f
        mBinding.videoView.findViewById<View>(R.id.mute)?.isSelected = !isMuted

        parentBridge?.provideVideoView()?.findViewById<View>(R.id.mute)?.isSelected = !isMuted
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
        // Any new play request clears the ended flag so visibility changes can resume playback
        // again.
        if (playWhenReady) {
            playbackEnded = false
        }
        Logger2.d("TAG", "playWhenReady=$playWhenReady;reason=$reason")
    }

    override fun onDestroyView() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        // The network listener is unregistered first so it cannot touch the player while it is
        // being released.
        player?.apply {
            stop()
            release()
            stop(true)
        }
        player = null
        super.onDestroyView()
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
        // Stored for detachPlayer's orientation choice.
        videoWidth = width
        videoHeight = height
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, playbackState: Int) {
        super.onPlaybackStateChanged(eventTime, playbackState)
        // On end the video is rewound and paused, the screen may sleep again, and fullscreen is
        // left so the page shows its inline view.
        if (playbackState == Player.STATE_ENDED) {
            playbackEnded = true
            player?.pause()
            player?.seekTo(0)
            mBinding.videoView.keepScreenOn = false;
            viewModel.playState.postValue(0)
            parentBridge?.provideVideoView()
                ?.apply {
                    if (player != null) {
                        attachPlayerFromHost()
                    }
                }

        }
    }

    /**
     * Built on first use in initViews; HTTP requests carry the API user agent, with
     * DefaultRequestProperties as the transfer listener.
     */
    private val mediaSourceFactory by lazy {

        ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory(BCommonUtil.getUserAgentForApi(), DefaultRequestProperties()))
    }


    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
        super.onPlayerError(eventTime, error)
        // -1 is the error code in playState; 0 and -2 are posted elsewhere for stopped and
        // network-paused playback.
        viewModel.playState.postValue(-1)
    }
}
