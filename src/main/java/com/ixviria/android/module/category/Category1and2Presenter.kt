/*
 * Drives a category product list screen: it loads the first page, appends further pages, and
 * reports which goods were seen. pull runs a blocking Retrofit call inside an RxJava chain on the
 * io scheduler, parses the JSON into a PlistPageBean and converts it to recycler items on the main
 * thread. load fetches the next page from a server-supplied URL and builds items with
 * GoodsCardHelper. Both requests share buildRequestParams, which reads the sort filter from the
 * fragment and the price and selection filters from a CategoryViewModel. Impression tracking
 * reuses the same routeSn and view-type getters, so changing routeSn or layoutType affects later
 * requests and reports.
 */
package com.ixviria.android.module.category

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.PlistPageBean
import com.ixviria.android.model.businessobj.convertFromDomainHome
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.module.category.search.Category1and2Activity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.AppHelper
import unnamed.GoodsCardHelper
import unnamed.PaymethodRegistry
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ThrowableLogger
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.orDefault
import unnamed.runWithContext
import unnamed.toFloat
import unnamed.trimEdgeChars

class Category1and2Presenter(
    private val fragment: Category1and2Fragment,
    routeSn: String,
    initialLayoutType: Int
) : BasePullLoadPresenter(fragment) {
    /**
     * Selects between two sets of item view types: the value 2 picks the first code in each getter
     * below, and any other value picks the second.
     */
    private var layoutType: Int = 2
    /**
     * Scoped to the fragment, so this presenter reads the same filter LiveData values that the
     * fragment's instance holds.
     */
    private val viewModel = ViewModelProvider(fragment).get(CategoryViewModel::class.java)
    /**
     * These getters are evaluated on every access, so setLayoutType takes effect for the next
     * pull, load or impression report without rebuilding anything.
     */
    private val brandListType: Int
        get() = when (layoutType) {
            2 -> 196624
            else -> 196625
        }
    private val largeListType: Int
        get() = when (layoutType) {
            2 -> 196622
            else -> 196623
        }
    private val categoryListType: Int
        get() = when (layoutType) {
            2 -> 196617
            else -> 196619
        }
    private val priceJumpListType: Int
        get() = when (layoutType) {
            2 -> 196666
            else -> 196667
        }
    /**
     * Read when each request or impression is built, so assigning a new value changes the category
     * for the next call only.
     */
    var routeSn: String = routeSn
    private var activityHost = false

    /**
     * Returned by layoutTypeMap; the default map has keys for the category and price-jump view
     * types of both layouts. setIconResMap can replace it with a different map or with null.
     */
    private var iconResMap: Map<Int, Int>? = null

    init {
        // item view type -> resource id
        iconResMap = mapOf(
            8194 to 2131558753,
            8192 to 2131558730,
            196617 to 2131559107,
            196619 to 2131559104,
            196666 to 2131559105,
            196667 to 2131559105
        )
    }

    fun setIconResMap(iconResMap: Map<Int, Int>?) {
        this.iconResMap = iconResMap
    }

    fun setLayoutType(layoutType: Int) {
        this.layoutType = layoutType
    }

    fun setActivityHost(activityHost: Boolean) {
        this.activityHost = activityHost
    }

    /**
     * The pull-to-refresh gesture skips showLoading, while other pull types show the loading view.
     * hideLoading is called in the success mapper below.
     */
    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        fragment.selectedRouteSn = AppHelper.getLanguageCountryCurrency()
        if (pullType != PullType.TYPE_PULL2REFRESH) {
            fragment.showLoading()
        }
        val map = buildRequestParams()
        // Intent parameters are added after the built parameters, so any key present in both takes
        // the intent's value.
        map.putAll(ActionUtils.parseIntentParams(fragment.activity))
        val observable = try {
            // The emitted string is the page code that ProductListMapper passes to the API as
            // apiPageCode; the mapper also sends 0 as viewed_count.
            Observable.just("product_list")
                .composeWithLifecycle(fragment)
                .observeOn(Schedulers.io())
                .map(ProductListMapper<Any, Any>(map, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            // This only catches failures while the chain is assembled. An exception from
            // ProductListMapper.apply happens later, when the chain is subscribed, and travels
            // down the stream as an error.
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse<Any>())
        }
        // The first lambda handles errors: it still records page load time and converts a null
        // bean. The trailing lambda handles a successful response.
        pullWithError(observable, true, { _, _ ->
            fragment.trackPageLoadTime()
            (null as PlistPageBean?).convertFromDomainHome()
        }) {
            val plistPageBean = it as PlistPageBean
            fragment.trackPageLoadTime()
            fragment.hideLoading()
            // Passes the four view types for the current layoutType so the converted items match
            // the types registered in iconResMap.
            plistPageBean.convertFromDomainHome(
                categoryListType,
                fragment.pageSource, routeSn,
                largeListType, brandListType, priceJumpListType)
        }

    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }

    override fun layoutTypeMap(): Map<Int, Int>? {
        return iconResMap
    }

    /**
     * Performs the HTTP request synchronously, which is why it is only used inside the
     * io-scheduled map above.
     */
    private class ProductListMapper<T, R>(
        private val map: HashMap<String, String>,
        private val pageNo: Int?
    ) : Function<String, BaseResponse<T>> {
        @Throws(IOException::class)
        override fun apply(t: String): BaseResponse<T> {
            ApiFactory.getInstance()
            val baseUrl = ApiFactory.getBaseUrl()
            val body = RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
                .getCommonGoodsListBody(apiPageCode = t, otherReqParams = map, viewed_count = pageNo)
                .execute()
                .body()
            val json = body?.string() ?: ""
            // Builds BaseResponse<PlistPageBean> as a runtime type, because the generic T is
            // erased and Gson needs the concrete element class to produce PlistPageBean instead of
            // a map.
            val type = TypeToken.getParameterized(
                object : TypeToken<BaseResponse<Any>>() {}.rawType,
                PlistPageBean::class.java
            )
            return Gson().fromJson<BaseResponse<T>>(json, type.type)
        }
    }

    val fragment1: Category1and2Fragment
        get() = fragment

    override fun load(nextUrl: String, function: (() -> Unit)?) {
        // The local nextUrl shadows the parameter, so only the trimmed value is used below.
        val nextUrl = nextUrl.trimEdgeChars()
        ApiFactory.getInstance()
        val baseUrl = ApiFactory.getBaseUrl()
        loadWith(
            RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
                .getGoodsListFromNextUrl(nextUrl, "product_list", buildRequestParams()
                    , dataList().size-1)
        ) { data ->
            var addIitems: ArrayList<MultiTypeRecyclerItemData>? = null
            // A null response returns null from this lambda, so no items are appended.
            if (data != null) {
                val commonGoodsListApiData = data as GoodsListApiData
                addIitems = ArrayList()
                val goodsList = commonGoodsListApiData.productsList?.data
                if (goodsList != null) {
                    for (goods in goodsList) {
                        // Tags each advertising block with the current routeSn, and each goods
                        // with the fragment's page source, before the card items are built.
                        goods.advertising?.let {
                            it.routeSn = routeSn
                        }
                        goods.compatOrigin = fragment.pageSource
                        GoodsCardHelper.addItemsToList(
                            addIitems,
                            goods,
                            categoryListType,
                            largeListType,
                            brandListType,
                            priceJumpListType
                        )
                    }
                }

                // A paging item is appended only when this page has goods, so an empty page adds
                // no further paging entry.
                if (!commonGoodsListApiData.productsList?.data.isNullOrEmpty()) {
                    addIitems.addPaging(
                        commonGoodsListApiData.productsList!!.paging
                    )
                }
            }
            addIitems
        }
    }

    override fun pointOut(index: Int, mapData: List<MultiTypeRecyclerItemData>,
                             position: Int, itemCount: Int, isResume: Boolean) {
        // Once the fragment is hosted by Category1and2Activity, activityHost stays true until
        // setActivityHost changes it. After that, impressions are reported even when
        // userVisibleHint is false.
        if (fragment.activity is Category1and2Activity) {
            activityHost = true
        }
        if (activityHost || fragment.userVisibleHint) {
            trackImpressions(index, mapData, position, itemCount, isResume)
        }
    }

    fun trackImpressions(
        index: Int,
        mapData: List<MultiTypeRecyclerItemData>?,
        start: Int,
        end: Int,
        isResume: Boolean
    ) {
        // An inverted range means there is nothing visible to report.
        if (start > end) {
            return
        }

        val pageSource = fragment.pageSource
        val params: HashMap<String, String> = HashMap<String, String>()
        params["route_sn"] = routeSn
        params["page_no"] = index.toString() + ""
        val query: String = UrlUtils.transform2Uri(params)

        // For the three named sort keys the path is fixed. Otherwise it is built from order_by and
        // order_type: "price" and "asc" give "/product_list_price_asc", and a null filter gives
        // "/product_list_null_null" through Kotlin string templates.
        val path = when (fragment.selectedOrderFilter?.order_by) {
            "new-arrival" -> "/product_list_newarrival"
            "most-popular" -> "/product_list_popular"
            "sold" -> "/product_list_sold"
            else -> "/product_list_" + fragment.selectedOrderFilter?.order_by +
                    "_" + fragment.selectedOrderFilter?.order_type
        }
        val snowPlowCtrParam = ImpressionParam(
            path,
            "$path?route_sn=$routeSn", index, pageSource, query,
            ""
        )
        snowPlowCtrParam.element_type = routeSn
        snowPlowCtrParam.betaV2Track = true
        // Only items of categoryListType are reported. The lambda's index parameter shadows the
        // page index of this method.
        SnowPlowCtrPointOut.pointOutImpression(
            mapData, snowPlowCtrParam, start, end,
            arrayListOf(categoryListType),
            "cat_" + fragment.routeSn,
            { index, item, product, businessParam, impress ->
                when (item) {
                    is Goods -> {
                        Goods.goods2Product(item, product)
                        val originalPosition = item.absolute_position
                        val absolutePosition =
                            item.absolute_position?.minus(index + 1)
                        businessParam?.absolute_position = absolutePosition
                        product.absolute_position = absolutePosition.toString()
                        item.ibp = businessParam
                        item.virtual_goods_id?.toInt()?.apply {
                            // Marks the product as repeated when its id was already reported.
                            product.repeat = getReportedGoodsIds().contains(this)
                        }
                        item.page_code = fragment.pageSource
                        businessParam?.betaV2Point = true
                        businessParam?.list_type = path
                        item.channel = fragment.catId
                        item.list_type = path
                        item.absolute_position = absolutePosition
                        TrackingHelper2.trackSearchGoods(
                            item,
                            "goodsImpression"
                        )
                        // Restores the unshifted position after tracking, so a later impression
                        // pass starts from the original value and does not subtract twice.
                        item.absolute_position = originalPosition
                    }
                }
                return@pointOutImpression product
            })
    }

    /**
     * A new map is built on every call, so the filter values are read fresh for each pull and
     * load. filter and cat_filter are always sent as empty values.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val orderFilter = fragment.selectedOrderFilter
        val priceFilter = viewModel.priceFilter.value
        return hashMapOf(
            "route_sn" to routeSn,
            "filter" to "",
            "cat_filter" to "",
            "order_by" to orderFilter?.order_by.orDefault(),
            "price_min" to formatPrice(priceFilter?.price_min),//最小价格
            "price_max" to formatPrice(priceFilter?.price_max),//最大价格
            "order_type" to orderFilter?.order_type.orDefault(),
            "cat_id_list" to catIdList,
            "brand_id_list" to brandIdList,
            "special_flag_list" to specialFlagList,
            "ratings" to ratings
        )
    }

    /**
     * Joins the selected values with commas and then drops the trailing comma. For example, [3, 7]
     * becomes "3,7". The empty check comes first because substring(0, -1) on an empty builder
     * would throw.
     */
    private val catIdList: String
        get() {
            if (viewModel.selectedSizes.value.isNullOrEmpty()) {
                return ""
            }
            val stringBuilder = StringBuilder()
            val selectedSizes = viewModel.selectedSizes.value
            if (selectedSizes != null) {
                for (s in selectedSizes) {
                    stringBuilder.append(s).append(",")
                }
            }
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }
    /**
     * Built from selectedColors in the same way as catIdList and sent as brand_id_list.
     */
    private val brandIdList: String
        get() {
            if (viewModel.selectedColors.value.isNullOrEmpty()) {
                return ""
            }
            val stringBuilder = StringBuilder()
            val selectedColors = viewModel.selectedColors.value
            if (selectedColors != null) {
                for (s in selectedColors) {
                    stringBuilder.append(s).append(",")
                }
            }
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }
    /**
     * Joins specialFlags in the same way; an empty or null value gives an empty parameter.
     */
    private val specialFlagList: String
        get() {
            if (viewModel.specialFlags.value.isNullOrEmpty()) {
                return ""
            }
            val stringBuilder = StringBuilder()
            val specialFlags = viewModel.specialFlags.value
            if (specialFlags != null) {
                for (s in specialFlags) {
                    stringBuilder.append(s).append(",")
                }
            }
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }
    /**
     * Built from selectedBrands in the same way and sent as the ratings parameter.
     */
    private val ratings: String
        get() {
            if (viewModel.selectedBrands.value.isNullOrEmpty()) {
                return ""
            }
            val stringBuilder = StringBuilder()
            val selectedBrands = viewModel.selectedBrands.value
            if (selectedBrands != null) {
                for (s in selectedBrands) {
                    stringBuilder.append(s).append(",")
                }
            }
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }

    /**
     * Null or empty prices become an empty parameter. Any other value is converted through toFloat
     * and back to text before it is sent.
     */
    private fun formatPrice(price: String?): String {
        return if (price.isNullOrEmpty()) "" else price.toFloat().toString()
    }

    fun addRecentlyViewed(goods: Goods?, resultF: (Boolean) -> Unit) {
        val goodsIdList = arrayListOf<String>()
        // A null goods or a null id is added as the text "null", because toString is called on a
        // nullable value.
        goodsIdList.add(goods?.virtual_goods_id.toString())
        val body = PaymethodRegistry.getBody("virtual_goods_ids",
            *goodsIdList.toTypedArray()
        )
        // Reports the outcome only through resultF: false from the error callback and true from
        // the success callback.
        ApiFactory.getInstance().getShopApi().addRecentlyViewed(body = body)
            .runWithContext(fragment.requireActivity(), error = { _, _ ->
                resultF(false)
            }, success = {
                resultF(true)
            })
    }

}
