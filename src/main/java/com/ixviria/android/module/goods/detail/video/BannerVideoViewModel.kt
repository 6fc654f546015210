/*
 * Keeps an integer play state for a banner video, starting at 0, plus an optional player;
 * onPlayClick either sets the state or falls back to stopPlayback.
 */
package com.ixviria.android.module.goods.detail.video

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixviria.android.module.goods.detail.common.NetworkUtils
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.OrientationUtil
import unnamed.PlayerPauser

class BannerVideoViewModel(
    val player: SimpleExoPlayer?
) : RxViewModel() {
    val playState = MutableLiveData(0)

    fun stopPlayback(byUserConfirm: Boolean) {
        // postValue allows calls from any thread, but the value lands later than a direct set.
        playState.postValue(2)
        player?.let { PlayerPauser.play(it) }
        if (byUserConfirm && NetworkUtils.isNetworkAvailable()) {
            OrientationUtil.INSTANCE.setAutoRotate(false)
        }
    }

    fun onPlayClick(clickView: View?) {
        if (NetworkUtils.isNetworkAvailable() && OrientationUtil.INSTANCE.isAutoRotate()) {
            // A state of -2 becomes 11; any other, including the initial 0, becomes 1.
            val state = if (playState.value == -2) {
                11
            } else {
                1
            }
            playState.value = state
        } else {
            // Without network or auto-rotate, a click plays at once.
            stopPlayback(false)
        }
    }
}
