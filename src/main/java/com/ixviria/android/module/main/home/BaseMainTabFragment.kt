/*
 * Tracks whether a main-screen tab is visible, defaulting to true, and copies that flag into the
 * MainActivity's tab-visibility observable. The copy happens both when the flag is set and when
 * the fragment's visibility changes. It is skipped whenever the fragment is not visible to the
 * user.
 */
package com.ixviria.android.module.main.home

import androidx.databinding.ViewDataBinding
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.base.PVBaseFragment

abstract class BaseMainTabFragment<T : ViewDataBinding> : PVBaseFragment<T>() {
    private var tabVisible = true

    open fun getTabVisible(): Boolean {
        return tabVisible
    }

    // Pushes this tab's visibility to the MainActivity observable while the fragment is shown
    fun syncActivityObservable() {
        if (visibleToUser) {
            (activity as? MainActivity)?.getTabVisibleObservable()?.set(getTabVisible())
        }
    }

    /**
     * The new value is stored even while hidden, and is pushed once the fragment becomes visible.
     */
    open fun setTabVisible(tabVisible: Boolean) {
        this.tabVisible = tabVisible
        syncActivityObservable()
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        syncActivityObservable()
    }
}
