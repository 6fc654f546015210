/*
 * Asks the shop API for a coupon and exposes the result as LiveData. A successful response is
 * posted through postValue, which may be called from any thread, and it may be a null status. A
 * failure posts nothing, so observers see no change.
 */
package com.ixviria.android.module.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.operation.ObtainStatus
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.request

class SurveyViewModel : RxViewModel() {
    private val statusLiveData: MutableLiveData<ObtainStatus> = MutableLiveData()

    fun obtainCoupon(couponConfigId: String?) {
        // The config id is sent as the coupons' code parameter.
        ApiFactory.getInstance().getShopApi().getCoupons(couponCodes = couponConfigId)
            .request(object : RequestCallback<ObtainStatus> {
                override fun success(status: ObtainStatus?) {
                    statusLiveData.postValue(status)
                }

                // failures are ignored
                override fun onFailure(code: Int, message: String?) {}
            })
    }

    /**
     * Observers get a read-only view of the status.
     */
    fun getObtainStatus(): LiveData<ObtainStatus> = statusLiveData
}
