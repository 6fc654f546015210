/*
 * Fetches the address page for the list screen from the shop API, optionally with a delivery
 * country code taken from the load parameters, and passes the response through the shared
 * loader-state request flow.
 */
package com.ixviria.android.module.usercenter.addressv2.list

import com.ixviria.android.model.checkoutv2.UserHouseAddressListBean
import com.vv.bodylib.vbody.loadmanager.VVLoaderStatePresenter
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.LoadStateEntity
import unnamed.ResultCallbackRegistry

class AddressListPresenter(private val loadCallBack: ResultCallbackRegistry<UserHouseAddressListBean>) :
    VVLoaderStatePresenter<UserHouseAddressListBean>(loadCallBack) {
    override fun loadData(
        refresh: Boolean?,
        paging: Paging?,
        param: Map<String, Any?>?,
        result: (Paging?) -> Unit
    ) {
        // A missing or non-String value gives null, so null is sent as the country code.
        val countryCode = param?.get("deliver_country_code") as? String
        requestData(
            ApiFactory.getInstance().getShopApi().getAddressPageInfoV2(deliver_country_code = countryCode),
            this,
            refresh,
            result
        ) { LoadStateEntity(true, false, null, it) }
    }
}
