package com.ixviria.android.module.flashSaleV2

import com.ixviria.android.databinding.FragmentFlashSaleV2Binding
import com.ixviria.android.model.flashsale.FlashSaleCategory
import com.ixviria.android.module.flashSaleV2.page.FlashSaleV2Fragment
import unnamed.ScreenUtils

/**
 * Moves the pager to the first category's page without animation, taking the RTL reversal into
 * account.
 */
class TabScrollTask(val list: List<FlashSaleCategory>?, val fragment: FlashSaleV2Fragment) : Runnable {

    override fun run() {
        var currentItem = 0
        // tabs are reversed in RTL, so the first page is the last item
        if (ScreenUtils.isRtl()) {
            // A null list gives 0. For example, five categories in RTL give index 4.
            currentItem = (list?.size ?: 1) - 1
        }
        (fragment.mBinding as FragmentFlashSaleV2Binding).viewPager.setCurrentItem(currentItem, false)
    }
}
