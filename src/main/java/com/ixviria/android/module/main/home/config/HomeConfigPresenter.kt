/*
 * Loads a home-config product list page by page and reports which goods items were seen. pull
 * fetches the first page off the main thread through ConfigFetcher, which makes a blocking request
 * for dataApi and parses the body into BaseResponse<HomeConfigApiData>. The result then either
 * shows the empty view or is converted into list items. load follows the next-page URL with the
 * same order_by. The mode field picks the item type code used both when converting goods and when
 * reporting impressions, and layoutMap ties each code to a layout.
 */
package com.ixviria.android.module.main.home.config

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.HomeConfigApiData
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.HomeConfigConverter
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ThrowableLogger
import unnamed.UrlHelper
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.trimEdgeChars

class HomeConfigPresenter(val fragment: HomeConfigFragment, private val dataApi: String) : BasePullLoadPresenter(fragment) {

    @SuppressLint("CheckResult")
    override fun pull(pullType: PullType, completeTask: (() -> Unit)?) {
        super.pull(pullType, completeTask)
        fragment.showLoading()
        val apiPageCode = fragment.pageCode
        val params = hashMapOf("order_by" to fragment.sortType.api_order_by)
        // Localizing the path can throw; the catch logs it and emits an empty BaseResponse
        // instead, so pullWithError is still subscribed with one value.
        val observable = try {
            val localizedPath = UrlHelper.toLocalizedPath(dataApi)
            // The map runs on an io thread because ConfigFetcher calls execute() synchronously;
            // the result then moves to the main thread, where the fragment's views are touched.
            Observable.just(apiPageCode)
                    .composeWithLifecycle(fragment)
                    .observeOn(Schedulers.io())
                    .map(ConfigFetcher<HomeConfigApiData, Any>(localizedPath, params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse<HomeConfigApiData>())
        }
        observable.pullWithError(isPointOut = true, onError = { _, message ->
            fragment.showError(message)
            null
        }) {
            val configData: HomeConfigApiData = it as HomeConfigApiData
            // 无轮播图且无商品时显示空视图
            if (configData.banner_list.isNullOrEmpty() && configData.productsList?.data.isNullOrEmpty()) {
                fragment.showEmpty()
                null
            } else {
                fragment.hideStatusViews()
                // Rows are built with pointOutType() at the time the result arrives, so the
                // current mode decides the layout of every goods row on this page.
                HomeConfigConverter.convertGoodsList(configData, fragment.pageCode, pointOutType())
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun load(after: String, completeTask: (() -> Unit)?) {
        // after is the next-page URL; its edge characters are trimmed before it is passed as a
        // path to the API.
        val nextNoSlashUrl = after.trimEdgeChars()
        ApiFactory.getInstance()
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
                .getGoodsListFromNextUrl(nextNoSlashUrl, fragment.pageCode,
                        hashMapOf("order_by" to fragment.sortType.api_order_by))
                .loadWith {
                    var listToE: List<MultiTypeRecyclerItemData>? = null
                    // A null page yields a null list for loadWith, the same as a page with no
                    // productsList.
                    if (null != it) {
                        val goodsList = it as GoodsListApiData
                        listToE = goodsList.productsList?.convertFromDomain(pointOutType(), fragment.pageCode)?.items
                    }
                    listToE
                }
    }

    fun isPointOutEnabled(): Boolean {
        return true
    }

    /** 上报商品曝光 */
    override fun pointOut(page: Int, data: List<MultiTypeRecyclerItemData>, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, isSwipeToLeft: Boolean) {
        // An inverted visible range means there is nothing on screen to report.
        if (firstVisibleItemPosition > lastVisibleItemPosition) return
        val finalPageCode = fragment.pageCode

        val sTag = UrlUtils.transform2Uri(hashMapOf("route_sn" to "", "page_no" to page.toString()))
        val apiOrderBy = fragment.sortType.api_order_by
        val param = ImpressionParam(list_type = "/$apiOrderBy",
                list_uri = "$apiOrderBy?tag=${finalPageCode}&route_sn=",
                page = page,
                page_code = finalPageCode,
                param = sTag,
                landing_page = "")
        val type = pointOutType()
        SnowPlowCtrPointOut.pointOutImpression(data, param, firstVisibleItemPosition, lastVisibleItemPosition, arrayListOf(type), itemCategory = "game",
                business = { position, data, product, businessParam, _ ->
                    if (data is Goods) {
                        //点位
                        Goods.goods2Product(data, product)
                        // absolute_position minus adapter position, e.g. 12 and 2 give 10; a null
                        // absolute_position leaves apm null for businessParam.
                        val apm = data.absolute_position?.minus(position)
                        businessParam?.absolute_position = apm
                        product.absolute_position = apm.toString()
                        data.ibp = businessParam
                        // repeat is set when this goods id is already in getReportedGoodsIds();
                        // goods without a virtual_goods_id skip this check.
                        data.virtual_goods_id?.toInt()?.let { product.repeat = getReportedGoodsIds().contains(it) }
                        data.page_code = finalPageCode
                        businessParam?.betaV2Point = true
                    }

                    product
                })

    }

    /**
     * Only 2 maps to 196617 in pointOutType(); any other value, e.g. 1, gives 196619, and
     * layoutMap renders these as item_type_goods_normal and item_type_goods_full_span_count.
     */
    private var mode = 2
    /**
     * Affects rows converted and impressions reported after the call; rows already in the list
     * keep their type.
     */
    fun mode(value: Int) {
        mode = value
    }

    /** 按模式选择的商品类型码, 用于转换列表和曝光打点 */
    private fun pointOutType() = if (mode == 2) 196617 else 196619

    /** 类型码 -> 布局资源 id */
    override var layoutMap: Map<Int, Int>? = mapOf(
            8193 to R.layout.include_error_no_item,
            196617 to R.layout.item_type_goods_normal,
            196619 to R.layout.item_type_goods_full_span_count
    )

    /**
     * 请求配置数据并用 Gson 解析为 BaseResponse<HomeConfigApiData>
     *
     * @param localizedPath 请求路径
     * @param params 查询参数
     */
    class ConfigFetcher<T, R>(private val localizedPath: String, private val params: Map<String, String?>) : Function<String, BaseResponse<T>> {
        @Throws(IOException::class)
        override fun apply(pageCode: String): BaseResponse<T> {
            ApiFactory.getInstance()
            val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
            // Builds the service on protocol plus host and sends localizedPath with the page code
            // and order_by, blocking until the response arrives; an IOException reaches the Rx
            // chain as an error.
            val response = RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
                    .getGoodsListNextUrlBody(localizedPath, pageCode, params as MutableMap<String, String>)
                    .execute()
            val json = response.body()?.string() ?: ""
            // T is erased at runtime, so this token's rawType is just BaseResponse;
            // getParameterized rebuilds BaseResponse<HomeConfigApiData>, so Gson fills the data
            // field with that class whatever T is.
            val type = object : TypeToken<BaseResponse<T>>() {}.run {
                TypeToken.getParameterized(rawType, HomeConfigApiData::class.java).type
            }
            return Gson().fromJson(json, type)
        }
    }

}
