/*
 * Shows the wallet page: it sets up the status bar, pushes the back button below it and registers
 * page-level tracking under the page code my_wallet_homepage. doTransaction binds a ClickHandler
 * and the shared WalletViewModel to the layout, shows a loading dialog and starts the wallet
 * request; the view model hides that dialog when the request finishes. Each handler navigates to a
 * screen and then records a click event with its own element name.
 */
package com.ixviria.android.module.usercenter.wallet

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityWalletBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.LoadingDialogUtils
import unnamed.ScreenUtils
import unnamed.StatusBarHelper

@Route(path = "/activity/myWalletHomepage", extras = 2)
class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    private val layoutId = R.layout.activity_wallet
    /**
     * Lazy, so the ViewModel is fetched on first use, after the activity exists;
     * ViewModelProvider(this) returns the same instance across configuration changes.
     */
    private val walletViewModel by lazy { ViewModelProvider(this).get(WalletViewModel::class.java) }

    override fun getLayoutId() = layoutId

    override fun initImmersionBar() {
        StatusBarHelper.of(this).setup()
        // Push the back button below the status bar
        mBinding.goBack.apply {
            val layoutParams = layoutParams
            // The top margin is applied only when the parent gives the button margin-aware params;
            // otherwise the button keeps its position.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)
            }
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            page_code = "my_wallet_homepage",
            betaV2Track = true,
            autoPageViewType = true
        )
    }

    override fun doTransaction() {
        mBinding.clickHandler = ClickHandler()
        mBinding.viewModel = this.walletViewModel

        // Shown before the request starts; both the success and the failure path of loadWallet
        // call hideLoading.
        LoadingDialogUtils.showLoading(this)
        walletViewModel.loadWallet(this)
    }

    inner class ClickHandler {
        /**
         * These three forward to the named handlers below, so either name runs the same navigation
         * and tracking.
         */
        fun onSubmitClick() = onPayOrderClick()
        fun onHelpClick() = onDescriptionClick()
        fun onCloseClick() = onBackClick()

        fun onBackClick() {
            onBackPressed()
        }

        fun onTransactionsClick() {
            AppNavigator.instance.openTransactions(this@WalletActivity, "my_wallet_homepage")
            SnowPointUtil.clickBuilder("my_wallet_homepage")
                .setElementName("myWalletTransactionsBtn")
                .setExtra(hashMapOf("list_uri" to "my_wallet_click"))
                .track()
        }

        fun onPayOrderClick() {
            // Only an explicit true opens unpaid orders; false, or null before the response
            // arrives, opens the cart.
            if (walletViewModel.hasUnpaidOrderLiveData.value == true) {
                AppNavigator.instance.openUnpaidOrders(this@WalletActivity)
            } else {
                AppNavigator.instance.openCart(this@WalletActivity)
            }
            // Tracked after navigating, whichever screen was opened.
            SnowPointUtil.clickBuilder("my_wallet_homepage")
                .setElementName("myWalletPayOrderBtn")
                .setExtra(hashMapOf("list_uri" to "my_wallet_click"))
                .track()
        }

        fun onDescriptionClick() {
            AppNavigator.instance.openWebPage(mContext, "help/258", getString(R.string.string_page_title_tip_about))
            SnowPointUtil.clickBuilder("my_wallet_homepage")
                .setElementName("myWalletDescriptionBtn")
                .setExtra(hashMapOf("list_uri" to "my_wallet_click"))
                .track()
        }
    }
}
