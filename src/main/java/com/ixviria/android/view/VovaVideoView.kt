package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

/** The goods' video player view (the player, its controller, full screen and mute buttons). */
class VovaVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs)
