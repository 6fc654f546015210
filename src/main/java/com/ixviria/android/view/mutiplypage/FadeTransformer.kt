/*
 * Fades pages in place as the pager scrolls.
 */
package com.ixviria.android.view.mutiplypage

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Pages cross-fade in place instead of sliding. */
class FadeTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Cancels the slide by shifting the page back by its offset. At position 0.3 the page
        // stays put at alpha 0.7, and pages a full width or more away are hidden.
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
