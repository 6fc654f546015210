/*
 * Sends withdrawal requests and forwards each result to a nullable view; after detachView sets it
 * to null, late callbacks are dropped. The first argument of onWithdrawBalance is 0 for
 * getWithdraw and withdraw and 1 for applyWithdraw and queryWithdraw. Only getWithdraw passes a
 * caller-supplied position; withdraw passes -1 and the two submit calls pass 0.
 */
package com.ixviria.android.module.wallet

import android.text.TextUtils
import com.ixviria.android.model.WithdrawBalance
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.NumberUtils
import unnamed.WithdrawContract
import unnamed.runBaseResponseWithContext
import unnamed.runWithContext

class BalanceWithdrawPresenter(private var view: WithdrawContract?) {

    fun detachView(){
        view = null
    }

    fun getWithdraw(currency: String?, account_type: String?, confirm_code: String?, amount: String?, pos: Int){
        // The amount string is parsed with NumberUtils.parseDouble before sending; errors reach
        // the view with code -1 whatever the server returned.
        ApiFactory.instance.shopApi.getWithdraw(currency = currency, account_type = account_type, confirm_code = confirm_code, amount = NumberUtils.parseDouble(amount)).runWithContext(
            this,
            { _, errMessage ->
                view?.onError(-1, errMessage)
            }, {
                view?.onWithdrawBalance(0, it, pos)
            })
    }

    fun applyWithdraw(currency: String?, account_type: String?, confirm_code: String?, opt_id: String?){
        // optId stays 0 when opt_id is null or empty, and also when parsing throws, e.g. "abc"
        // sends 0, because the exception is caught and ignored.
        var optId = 0
        if (!TextUtils.isEmpty(opt_id)){
            try {
                optId = NumberUtils.parseInt(opt_id)
            } catch (e: Exception) {
            }
        }
        ApiFactory.instance.shopApi.luckyDogWithdrawSubmit(currency = currency, account_type = account_type, confirm_code = confirm_code, opt_id = optId).runBaseResponseWithContext(this, object:
            RequestCallback<WithdrawBalance>{
            override fun success(data: WithdrawBalance?) {
                view?.onWithdrawBalance(1, data, 0)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Unlike getWithdraw and withdraw, the server's own error code is passed on.
                view?.onError(code, msg)
            }
        })
    }

    fun queryWithdraw(currency: String?, account_type: String?, amount: String?){
        ApiFactory.instance.shopApi.withdrawSubmit(currency = currency, account_type = account_type, amount = NumberUtils.parseDouble(amount)).runBaseResponseWithContext(this, object:
            RequestCallback<WithdrawBalance>{
            override fun success(data: WithdrawBalance?) {
                view?.onWithdrawBalance(1, data, 0)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.onError(code, msg)
            }
        })
    }

    fun withdraw() {
        // The error code from the callback is ignored and -1 is reported instead.
        ApiFactory.instance.shopApi.withdraw().runWithContext(this, { code, msg ->
            view?.onError(-1, msg)
        }, {
            view?.onWithdrawBalance(0, it, -1)
        })
    }
}
