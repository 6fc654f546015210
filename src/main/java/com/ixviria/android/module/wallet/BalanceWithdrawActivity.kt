/*
 * Lets the user withdraw balance. The amount field is prefilled from the "money" extra. The
 * withdraw button shows a loading dialog and sends one request through the presenter: an apply
 * request when "opt_id" is present, otherwise a query with the typed amount. The presenter answers
 * through WithdrawContract. Both answers hide the loading dialog; an error shows its message as a
 * toast, and success closes the page.
 */
package com.ixviria.android.module.wallet

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityWithdrawBalanceBinding
import com.ixviria.android.model.WithdrawBalance
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.LoadingDialogHelper
import unnamed.WithdrawContract

/**
 * The withdraw page ("com.ixviria.action.withdraw.aty"): the amount the caller passes ("money", in
 * "currency") goes to the account type "type"; a lucky-dog prize ("opt_id") is withdrawn whole.
 */
class BalanceWithdrawActivity : BaseActivity<ActivityWithdrawBalanceBinding>(), WithdrawContract {

    /**
     * Holds this activity as its view until onDestroy detaches it.
     */
    private val presenter = BalanceWithdrawPresenter(this)

    interface ClickHandler {
        fun onClick(v: View)
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_balance

    override fun doTransaction() {
        mBinding.amountInput.setText(intent.getStringExtra("money"))
        mBinding.setClickHandler(object : ClickHandler {
            override fun onClick(v: View) {
                // Only the withdraw button is handled; other views with this handler do nothing.
                if (v == mBinding.withdrawButton) submit()
            }
        })
    }

    private fun submit() {
        // Falls back to the currency selected in the app when the extra is missing.
        val currency = intent.getStringExtra("currency") ?: CurrencyUtil.getSelectedCurrencyCode()
        val type = intent.getStringExtra("type") ?: "wallet"
        LoadingDialogHelper.showLoading(this)
        val optId = intent.getStringExtra("opt_id")
        if (optId != null) {
            // The prize path sends no amount, only the opt_id.
            presenter.applyWithdraw(currency, type, null, optId)
        } else {
            // The amount is sent exactly as typed.
            presenter.queryWithdraw(currency, type, mBinding.amountInput.text.toString())
        }
    }

    override fun onError(code: Int, msg: String?) {
        LoadingDialogHelper.hideLoading(this)
        // Errors without a message only hide the loading dialog.
        msg?.let { ToastUtil.showGravityToast(it) }
    }

    override fun onWithdrawBalance(tag: Int, data: WithdrawBalance?, pos: Int) {
        LoadingDialogHelper.hideLoading(this)
        // Any success closes the page; the returned data is not read.
        finish()
    }

    override fun onDestroy() {
        // Detached before the superclass teardown.
        presenter.detachView()
        super.onDestroy()
    }
}
