package com.ixviria.android.module.main.home.nav

import android.view.View
import com.ixviria.android.model.businessobj.CategoryData

/** Picking a category in the drop-down moves the pager to that category's tab. */
class CategoryClickHandler(private val fragment: NavigationFragment) : (Int, CategoryData) -> Unit {
    override fun invoke(index: Int, item: CategoryData) {
        fragment.mBinding.viewPagerNew.setCurrentItem(index, true)
    }
}

/** The default (surprise) ball opens the surprise coupon dialog. */
class DefaultBallClickListener(private val fragment: NavigationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadSurpriseData()
    }
}
