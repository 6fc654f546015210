/*
 * Loads the goods for one coupon and pages through them, holding the sort state that the filter
 * handler changes. fetchCouponGoods runs a blocking request on an IO thread through
 * CouponGoodsListFetcher and posts the parsed data, or null on error, to couponData. loadMoreGoods
 * follows a next-page code and posts each page to goodsListData. Both build their query from
 * couponConfigId and the current sort values at call time, so these must be set before a request
 * starts.
 */
package com.ixviria.android.module.usercenter.coupon.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.model.businessobj.CouponGoodsData
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.LoadingDialogHelper
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ThrowableLogger
import unnamed.UrlHelper
import unnamed.composeWithLifecycle
import unnamed.rx
import unnamed.withoutQuotes

class CouponGoodsViewModel : RxViewModel() {

    /**
     * This is set while a next-page request is in flight. loadMoreGoods ignores calls until
     * success or error clears it, so a paging item bound twice does not fetch the same page twice.
     */
    var loadingMore = false

    val sortAscending = MutableLiveData(true)
    val sortType = MutableLiveData(0)


    val loadingState = MutableLiveData<Boolean>()
    var messageData = MutableLiveData<String>()
    var couponConfigId = ""
    /**
     * These are read-only views over the mutable fields, exposed for binding.
     */
    val selected: LiveData<Boolean> get() = sortAscending
    val title: LiveData<String> get() = messageData
    val state: LiveData<Int> get() = sortType
    val couponData = MutableLiveData<CouponGoodsData>()
    val goodsListData = MutableLiveData<GoodsListApiData>()

    fun fetchCouponGoods(context: Context, showProgress: Boolean = true) {

        if (showProgress){
            LoadingDialogHelper.show(context)
        }
        val params = buildQueryParams()
        // If building the chain throws, the error is logged and a single empty BaseResponse is
        // emitted instead.
        val observable: Observable<BaseResponse<CouponGoodsData>> = try {
            val path = UrlHelper.toLocalizedPath("v1/surface/couponRelationProductList")
            // The page code is the only item emitted. The fetcher turns it into a blocking
            // request, which is why the map runs on the IO scheduler and results switch back to
            // the main thread.
            Observable.just("coupon_activity")
                .composeWithLifecycle(this)
                .observeOn(Schedulers.io())
                .map(CouponGoodsListFetcher<CouponGoodsData, Any>(path, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse())
        }
        observable
            .rx(
                context,
                onError = { _: Int, msg ->
                    msg?.let { ToastUtil.showToast(it) }
                    couponData.postValue(null)
                },
                onSuccess = {
                    couponData.postValue(it)
                }
            )
    }


     /**
      * Maps the sort state to query values. sortType 2 gives order_by=sold, 1 gives price, and
      * anything else, including null, gives recommended. Only price carries a direction: sortType
      * 1 with sortAscending false gives order_type=desc, while sortType 2 gives an empty
      * order_type.
      */
     fun buildQueryParams() = mutableMapOf(
        "coupon_config_id" to couponConfigId,
        "order_by" to when (sortType.value) {
            2 -> "sold"
            1 -> "price"
            else -> "recommended"
        },
        "order_type" to when (sortType.value) {
            1 -> if (sortAscending.value == true) "asc" else "desc"
            else -> ""
        }
    )



    fun loadMoreGoods(context: Context,next: String?) {
        if (loadingMore) {
            return
        }

        // The flag is set before the request is issued, so a second call made during the request
        // returns early.
        loadingMore = true
        val nextCode = next.withoutQuotes
        ApiFactory.getInstance()
        RetrofitManager.getInstance()
            .createService(
                ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(),
                ProductApi::class.java
            )
            .getGoodsListFromNextUrl(
                nextCode,"coupon_activity", buildQueryParams()
            ).rx(context,
                onError = { _, msg ->
                    ToastUtil.showToast(msg)
                    loadingMore = false
                },
                onSuccess = {
                    goodsListData.postValue(it)
                    loadingMore  = false
                }
            )
    }




    /**
     * Requests the coupon goods page synchronously and parses the body as a response of [CouponGoodsData].
     */
      class CouponGoodsListFetcher<T, R>(
        private val path: String,
        private val params: Map<String, String>
    ) :
        Function<String, BaseResponse<T>> {
        /**
         * An IOException from execute() propagates out of apply and reaches the error callback of
         * the subscribing chain.
         */
        @Throws(IOException::class)
        override fun apply(pageCode: String): BaseResponse<T> {
            ApiFactory.getInstance()
            // execute() blocks the calling thread until the response arrives.
            val response = RetrofitManager.getInstance()
                .createService(
                    ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(),
                    ProductApi::class.java
                )
                .getGoodsListNextUrlBody(path, pageCode, params.toMutableMap())
                .execute()
            val body = response.body()
            // A missing body is treated as empty text.
            val strEntity = body?.string() ?: ""
            // T is erased at runtime, so the type is rebuilt explicitly as a BaseResponse of
            // CouponGoodsData, whatever T is.
            val type = TypeToken.getParameterized(
                object : TypeToken<BaseResponse<T>>() {}.rawType, CouponGoodsData::class.java
            ).type
            return Gson().fromJson<BaseResponse<T>>(strEntity, type) as BaseResponse<T>
        }
    }
}
