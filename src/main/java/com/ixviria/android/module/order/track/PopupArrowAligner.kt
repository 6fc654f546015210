/*
 * Places the popup's arrow from the anchor's window coordinates once the arrow has been laid out,
 * then removes itself so the margins are set only once.
 */
package com.ixviria.android.module.order.track

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vv.rootlib.utils.VovaUIUtil

class PopupArrowAligner(
        private val arrowView: ImageView,
        private val location: IntArray
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val linearParams = arrowView.layoutParams as RelativeLayout.LayoutParams
        if (!VovaUIUtil.isSystemRtl()) {
            linearParams.setMargins(location[0] + VovaUIUtil.dp2px(6f), location[1] + VovaUIUtil.dp2px(7f), 0, 0)
        } else {
            // In RTL the end margin is the screen width minus the anchor's x minus 32dp, instead
            // of a start margin of x plus 6dp.
            linearParams.setMargins(0, location[1] + VovaUIUtil.dp2px(7f), VovaUIUtil.screenW - location[0] - VovaUIUtil.dp2px(32f), 0)
        }

        arrowView.layoutParams = linearParams
        arrowView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
