/*
 * Loads a payment detail for an order and publishes it through the detail LiveData, with a loading
 * dialog shown while the request runs. A null order number and a failed request both post null, so
 * observers must treat null as "no detail".
 */
package com.ixviria.android.module.payment.doku

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.BniModel
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.LoadingDialogUtils
import unnamed.runWithContext

class VAViewModel : RxViewModel() {

    val detail: MutableLiveData<BniModel> = MutableLiveData()


    fun vaPaymentDetail(mContext: Context, order_sn: String?) {
        if (order_sn == null) {
            detail.postValue(null)
            return
        }
        LoadingDialogUtils.show(mContext)
        // The first lambda handles failure by toasting its message, and the second handles
        // success. Each branch dismisses the loading dialog opened just above.
        runWithContext(ApiFactory.instance.shopApi.submitAdyenDetails(order_sn = order_sn), mContext, { _, msg ->
            ToastUtil.showGravityToast(msg)
            detail.postValue(null)
            LoadingDialogUtils.dismiss(mContext)

        }, {

            detail.postValue(it)
            LoadingDialogUtils.dismiss(mContext)
        })
    }
}
