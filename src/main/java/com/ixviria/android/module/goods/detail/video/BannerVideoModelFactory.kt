package com.ixviria.android.module.goods.detail.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer

/** Builds the BannerVideoViewModel of a video page around that page's player. */
class BannerVideoModelFactory(private val player: SimpleExoPlayer?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BannerVideoViewModel(player) as T
}
