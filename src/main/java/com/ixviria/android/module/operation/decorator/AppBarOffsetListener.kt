package com.ixviria.android.module.operation.decorator

import com.google.android.material.appbar.AppBarLayout
import com.ixviria.android.module.operation.ConfigOperationActivity
import unnamed.AbsOffsetChangedListener

/** Pull-to-refresh only while the page's app bar is fully expanded, so a pull scrolls the head first. */
class AppBarOffsetListener(private val activity: ConfigOperationActivity) : AbsOffsetChangedListener() {
    override fun onAbsOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        activity.mBinding.smartRefreshLayout9.setEnableRefresh(offset == 0)
    }
}
