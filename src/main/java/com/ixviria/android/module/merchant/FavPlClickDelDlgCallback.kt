/*
 * Ignores the index it is called with, re-pulls the owner's list as a pull-to-refresh, then
 * dismisses the owner's progress dialog.
 */
package com.ixviria.android.module.merchant

import com.ixviria.android.base.presenter.PullType
import unnamed.FavPlClick
import unnamed.LoadingDialogUtils

class FavPlClickDelDlgCallback(private val owner : FavPlClick) : (Int) -> Unit{
    override fun invoke(index: Int) {
        owner.pl.refresh(PullType.TYPE_PULL2REFRESH, null)
        LoadingDialogUtils.dismissProgressDialog(owner.context)
    }
}
