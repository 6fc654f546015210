/*
 * Shows one pull-to-load transaction list under a title bar. The "fromType" extra decides both the
 * page-view name reported to the base activity and the source argument handed to the list
 * fragment. The fragment is created inside doTransaction, after the title has been set.
 */
package com.ixviria.android.module.usercenter.distribution.transaction

import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityTransactionBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.addFragment

class TransactionActivity : BaseActivity<ActivityTransactionBinding>() {

    /**
     * Read lazily from the launching intent, so it is null when the extra is absent.
     */
    private val fromType by lazy {
        intent.getStringExtra("fromType")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_transaction
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // "distribution_wallet" gives "distribution_wallet_transaction"; any other value, null
        // included, gives "my_wallet_transactions".
        return SnowBaseEntity(if(fromType=="distribution_wallet")"distribution_wallet_transaction" else "my_wallet_transactions", autoPageViewType = true)
    }

    override fun doTransaction() {
        mBinding.titlebar.titleBarModule = TitleBarModule(getString(R.string.app_transaction_title))
        // Added under the tag "homefrag" in layout_normal_pl, with a null fromType replaced by
        // "my_wallet_homepage".
        supportFragmentManager.addFragment {
            add(
                R.id.layout_normal_pl,
                QuickPullLoadFrag.newInstance(
                    QuickPLType.TRANSACTION.ordinal,
                    fromType ?: "my_wallet_homepage"
                ),
                "homefrag"
            )
        }
    }

}
