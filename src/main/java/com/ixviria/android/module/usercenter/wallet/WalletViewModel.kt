/*
 * Loads the wallet page data, tied to the given activity's lifecycle, and publishes a formatted
 * balance and an unpaid-order flag through LiveData for the bound layout. A response code of 0
 * fills both from the data. Any other code, or a request failure, shows the message as a toast and
 * falls back to a zero balance and false.
 */
package com.ixviria.android.module.usercenter.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.WalletInfo
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.BaseObserver
import unnamed.LoadingDialogUtils
import unnamed.composeWithLifecycle

class WalletViewModel : ViewModel() {
    val balanceText:MutableLiveData<String> = MutableLiveData<String>()
    val hasUnpaidOrderLiveData:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun loadWallet(activity: AppCompatActivity){
        ApiFactory.instance.shopApi.loadMyWalletPageData()
            .composeWithLifecycle(activity)
            ?.subscribe(object : BaseObserver<BaseResponse<WalletInfo>>() {
                override fun onSuccess(response: BaseResponse<WalletInfo>) {
                    // Hidden first on every response path, before any value is posted.
                    LoadingDialogUtils.hideLoading(activity)
                    when(response.code){
                        0 -> {
                            // postValue makes the update safe from a background thread; if data or
                            // user_wallet is null, the balance is left unchanged.
                            response.data?.let {
                                it.user_wallet?.let { wallet ->
                                    balanceText.postValue(CurrencyUtil.getAmountWithCurrency(wallet.display_wallet_currency ?: "", "${wallet.display_wallet_total_exchange}"))
                                }
                            }
                            // True only when has_unpaid_order equals 1; any other value or missing
                            // data posts false.
                            hasUnpaidOrderLiveData.postValue(response.data?.has_unpaid_order == 1)
                        }
                        else -> {
                            ToastUtil.showToast(response.msg)
                            // The fallback is 0.00 formatted in the current currency, so the page
                            // never shows a blank balance after an error.
                            balanceText.postValue(CurrencyUtil.getCurrentCurrencyValueString("0.00"))
                            hasUnpaidOrderLiveData.postValue(false)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    LoadingDialogUtils.hideLoading(activity)
                    ToastUtil.showToast(msg)
                    balanceText.postValue(CurrencyUtil.getCurrentCurrencyValueString("0.00"))
                    hasUnpaidOrderLiveData.postValue(false)
                }

            })
    }
}
