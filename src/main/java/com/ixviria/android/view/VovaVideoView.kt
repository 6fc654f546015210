package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.ixviria.android.R

/** The goods' video player view (the player, its controller, full screen and mute buttons). */
class VovaVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs) {
    init {
        // the controller's own layout holds the full screen and mute buttons
        View.inflate(context, R.layout.layout_goods_video_controller, controller)
    }
}
