package unnamed

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Starts and pauses a goods video player.
 */
object PlayerPauser {
    fun play(player: SimpleExoPlayer?) {
        player?.playWhenReady = true
    }

    fun pause(player: SimpleExoPlayer?) {
        player?.playWhenReady = false
    }
}
