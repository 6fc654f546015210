/*
 * Loads the goods awaiting review in two chained requests: first the order tabs, then the order
 * list for the tab whose code is to_be_reviewed, using that tab's data_api as the list type. The
 * result is posted to orderGoodsLiveData, which ReviewSuccessfullyActivity observes.
 */
package com.ixviria.android.module.order.review.successfully

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.model.order.list.OrderTabs
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponse

class ReviewSuccessfullyViewModel : RxViewModel() {

    val orderGoodsLiveData: MutableLiveData<OrderStatusGoodsList> = MutableLiveData()

    fun setDataApi(dataApi: String?) {}

    fun loadToBeReviewedOrders() {
        runBaseResponse(
            ApiFactory.getInstance().getShopApi().getOrderTabs(type = "orders"),
            object : RequestCallback<OrderTabs> {
                override fun success(data: OrderTabs?) {
                    // If no tab matches, or either request fails, nothing is posted and the
                    // observer never fires.
                    data?.tabs?.find { it.tab_code == "to_be_reviewed" }?.apply {
                        setDataApi(data_api)

                        runBaseResponse(
                            ApiFactory.getInstance().getShopApi().getOrderList(type = data_api),
                            object : RequestCallback<OrderStatusGoodsList> {
                                override fun success(data: OrderStatusGoodsList?) {
                                    // postValue lets this callback run off the main thread; a null
                                    // body is posted as null.
                                    orderGoodsLiveData.postValue(data)
                                }

                                override fun onFailure(code: Int, msg: String?) {

                                }
                            },
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String?) {

                }
            },
        )
    }
}
