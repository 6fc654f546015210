/*
 * Activity that shows the user's wallet balance in the selected currency and controls access to
 * withdrawal. doTransaction seeds the bound view model with a zero balance and the currency
 * symbol, then creates the presenter. Each onResume shows a loading dialog and asks the presenter
 * for withdraw data, which comes back through onWithdrawBalance or onError, and both hide the
 * loading dialog. The layout calls BalanceViewModel.onViewClick, which forwards to onViewClick1,
 * where the withdraw button leads to login, the withdraw screen or an info dialog. Button clicks
 * and the dialog's dismissal are sent as tracking events.
 */
package com.ixviria.android.module.wallet

import android.content.DialogInterface
import android.view.View
import androidx.databinding.ObservableField
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityMyBalanceBinding
import com.ixviria.android.model.WithdrawBalance
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.InfoDialog
import unnamed.LoadingDialogHelper
import unnamed.UserSession
import unnamed.WithdrawContract
import unnamed.StringUtils

class MyBalanceActivity : BaseActivity<ActivityMyBalanceBinding>(),
    WithdrawContract {

    private val layoutId: Int = R.layout.activity_my_balance
    /**
     * Filled from each withdraw response; while it is non-empty, the withdraw button shows this
     * text in a dialog instead of opening the withdraw screen.
     */
    var firstWithdrawLimitInfo: String? = null

    private val balanceViewModel = BalanceViewModel()
    private var presenter: BalanceWithdrawPresenter? = null


    override fun onError(code: Int, msg: String?) {
        LoadingDialogHelper.hideLoading(this)
        msg?.let { ToastUtil.showGravityToast(it) }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? =
        SnowBaseEntity("distribution_wallet_balance", null, null, null, null, null, true, true)

    override fun doTransaction() {
        balanceViewModel.balance.set("0.00")
        balanceViewModel.symbol.set(CurrencyUtil.getSelectedCurrencyInfo()?.symbol)
        balanceViewModel.updateExchangeBalance()
        // Sizing runs after the symbol is set, so it uses the current symbol.
        updateMoneyUnitSize(balanceViewModel.symbol.get())

        presenter = BalanceWithdrawPresenter(this)
    }

    // Longer currency symbols get a smaller font
    fun updateMoneyUnitSize(symbol: String?) {
        val binding = mBinding
        // The font size depends only on the symbol's character count, so a three-character symbol
        // gets 35f. A null symbol gives a null length and falls to else, 16f.
        when (symbol?.length) {
            0, 1 -> binding.moneyUnit.textSize = 58f
            2 -> binding.moneyUnit.textSize = 45f
            3 -> binding.moneyUnit.textSize = 35f
            4 -> binding.moneyUnit.textSize = 28f
            5 -> binding.moneyUnit.textSize = 24f
            6 -> binding.moneyUnit.textSize = 20f
            else -> binding.moneyUnit.textSize = 16f
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        mBinding.titleBar.setRightClickListener(HelpClickListener(this))
        mBinding.setModel(balanceViewModel)
    }

    override fun onWithdrawBalance(tag: Int, data: WithdrawBalance?, pos: Int) {
        LoadingDialogHelper.hideLoading(this)
        data?.let {
            // The balance must be set before updateExchangeBalance, because that method reads
            // balance.
            balanceViewModel.balance.set(it.user_wallet?.display_wallet_balance_exchange)
            balanceViewModel.updateWithdrawState(
                it.user_wallet?.display_wallet_balance_exchange,
                it.withdraw_left_times
            )
            balanceViewModel.updateExchangeBalance()
            // This is assigned only inside let, so a null response keeps the previous limit text.
            firstWithdrawLimitInfo = it.first_withdraw_under_limit_info
        }
    }

    override fun onResume() {
        super.onResume()
        // If doTransaction has not created the presenter yet, the safe call makes no request.
        LoadingDialogHelper.showLoading(this)
        presenter?.withdraw()
    }

    fun onViewClick1(v: View) {
        if (v.id == R.id.btn_withdraw) {
            SnowPointUtil.clickBuilder("distribution_wallet_balance").setElementName(
                    "distributionBalanceWithdraw")
                    .setExtra(hashMapOf("list_uri" to "distribution_click"))
                    .track()
            // 没有登录
            if (!UserSession.isFullyLoggedIn())
                AppNavigator.instance.openLogin(mContext)
            else if (firstWithdrawLimitInfo.isNullOrEmpty()) {
                AppNavigator.instance.openWithdraw(this)
            } else {
                val dialog = InfoDialog(mContext, R.style.DialogTransparent)
                dialog.setInfo(firstWithdrawLimitInfo)
                dialog.setOnDismissListener(ChargeDismissListener)
                DialogHelper.showDialog(
                    mContext,
                    dialog
                )
            }
        }
    }

    /**
     * The layout bound to it as its model uses these members, not Kotlin code.
     */
    @Suppress("unused")
    inner class BalanceViewModel {
        val exchangeBalance = ObservableField<String>()
        val balance = ObservableField<String>()
        val symbol = ObservableField<String>()
        val canWithdraw = ObservableField<Boolean>()
        /**
         * Converts the balance text through CurrencyUtil, and a null balance is treated as "0".
         */
        fun updateExchangeBalance() {
            exchangeBalance.set(
                CurrencyUtil.getCurrentCurrencyValueString(balance.get() ?: "0")
            )
        }

        fun updateWithdrawState(balance: String?, leftTimes: Int) {
            // Withdrawal is allowed only when both conditions hold: the parsed balance is above
            // zero and there are withdrawals left. For example, "12.50" with 0 left times gives
            // false.
            canWithdraw.set(StringUtils.parseDoubleSafe(balance) > 0 && leftTimes > 0)
        }

        fun onViewClick(view: View) {
            onViewClick1(view)
        }
    }

    /**
     * Holds its activity so it can reach its context and string resources when it opens the help
     * page in a web view.
     */
    private class HelpClickListener(private val activity: MyBalanceActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            SnowPointUtil.clickBuilder("distribution_wallet_balance")
                    .setElementName("distributionBalanceDescription")
                    .setExtra(hashMapOf("list_uri" to "distribution_click"))
                    .track()
            // 打开HELP
            AppNavigator.instance.openBridgeWeb(
                activity.mContext,
                "help/247",
                activity.getString(R.string.string_support_274)
            )
        }
    }

    /**
     * An object is a single instance with no state, shared by every dialog shown here. It only
     * records a tracking event when the limit dialog closes.
     */
    private object ChargeDismissListener :
        DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            SnowPointUtil.clickBuilder("distribution_wallet_balance").setElementName(
                    "distributionBalanceCharge1")
                    .setExtra(hashMapOf("list_uri" to "distribution_click"))
                    .track()
        }
    }


}
