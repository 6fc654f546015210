package unnamed

import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixviria.android.view.VovaVideoView

/**
 * The page that holds the goods banner videos: it shows a video full screen in its own video
 * view and hides the page index while the player controls are up.
 */
interface VideoParentBridge {
    fun showVideo(mPlayer: SimpleExoPlayer?, needRotation: Boolean)
    fun hideVideo()
    fun setIndexVisibility(visible: Boolean)
    fun provideVideoView(): VovaVideoView
}
