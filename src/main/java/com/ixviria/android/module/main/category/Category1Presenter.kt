/*
 * Loads, pages and tracks a product list for one category route. pull builds query parameters from
 * the fragment's sort choice, the shared CategoryViewModel filters and the intent extras. It
 * fetches the first page through PlistPageMapper on an IO thread and turns the response into
 * recycler items. load fetches later pages from the server's next URL. pointOut reports
 * impressions for visible goods. The banner, primary, secondary and promo item types are read from
 * listType each time they are used, so items built before and after a change to listType can
 * differ.
 */
package com.ixviria.android.module.main.category

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.PlistPageBean
import com.ixviria.android.model.businessobj.convertFromDomainHome
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.module.category.CategoryViewModel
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
import java.util.IdentityHashMap
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.AppHelper
import unnamed.GoodsCardHelper
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ThrowableLogger
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.toFloat
import unnamed.trimEdgeChars

class Category1Presenter : BasePullLoadPresenter {

    /**
     * ViewModelProvider(fragment) scopes the view model to this fragment, so the filter values
     * read here are the ones stored in that fragment's CategoryViewModel. The layout map covers
     * both values of bannerType, and both values of promoType share the key-words layout.
     */
    constructor( fragment: Category1Fragment, routeSn: String, listTypeArg: Int) : super(fragment) {
        this.fragment = fragment
        this.routeSn = routeSn
        this.viewModel = ViewModelProvider(fragment).get(CategoryViewModel::class.java)
        this.layoutIds = mapOf(
                8194 to R.layout.include_progress_bar,
                8192 to R.layout.include_error_layout,
                196617 to R.layout.item_type_goods_normal,
                196619 to R.layout.item_type_goods_full_span_count,
                196666 to R.layout.item_type_goods_key_words,
                196667 to R.layout.item_type_goods_key_words
        )
    }

    val fragment: Category1Fragment
    private val viewModel: CategoryViewModel

    /**
     * 是否从搜索点过来的
     */
    var fromSearch: Boolean = false

    /**
     * 这里需要加多样式的数据类型映射类型
     */
    private var layoutIds: Map<Int, Int>?

    private val serverPositions = IdentityHashMap<Goods, Int?>()

    /**
     * 此层级展示入口形式
     */
     var listType = 2

    /**
     * 二级样式
     */
    private val secondaryType: Int
        get() {
            // Any listType other than 2 selects the second value; the getters below follow the
            // same rule.
            return if (listType == 2) {
                196624
            } else {
                196625
            }
        }

    /**
     * 一级样式样式
     */
    private val primaryType: Int
        get() {
            return if (listType == 2) {
                196622
            } else {
                196623
            }
        }

    /**
     * banner样式
     */
    private val bannerType: Int
        get() {
            // Besides building items, bannerType is the one type passed to the impression reporter
            // in reportImpressions.
            return if (listType == 2) {
                196617
            } else {
                196619
            }
        }

    private val promoType: Int
        get() {
            return if (listType == 2) {
                196666
            } else {
                196667
            }
        }

    var routeSn: String

    /**
     * Replaces the map that layoutTypeMap returns, including with null.
     */
    fun D( layoutId: Map<Int, Int>?) {
        this.layoutIds = layoutId
    }

    /**
     * Used for both the first page and later pages. filter and cat_filter are always sent empty,
     * and every other value becomes an empty string when nothing is selected. pull then overlays
     * the intent extras, which win on duplicate keys.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        return hashMapOf(
                "route_sn" to routeSn,
                "filter" to "",
                "cat_filter" to "",
                "order_by" to fragment.selectedOrderFilter?.order_by.orEmpty(),
                "price_min" to formatPriceParam(viewModel.priceFilter.value?.price_min),
                "price_max" to formatPriceParam(viewModel.priceFilter.value?.price_max),
                "order_type" to fragment.selectedOrderFilter?.order_type.orEmpty(),
                "cat_id_list" to joinCatIds(),
                "brand_id_list" to joinColorIds(),
                "special_flag_list" to joinSpecialFlags() ,
                "ratings" to joinRatings()
        )
    }

    /**
     * Reads selectedColors and fills brand_id_list in the request. For [3, 7] the loop builds
     * "3,7," and the substring drops the trailing comma to give "3,7". The early return for null
     * or empty lists keeps the substring end from being -1.
     */
    private fun joinColorIds(): String {
        val ids = viewModel.selectedColors.value
        if (ids.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (id in ids) {
            builder.append(id).append(",")
        }
        val length = builder.length
        return builder.substring(0, length - 1)
    }

    /**
     * Reads selectedSizes and fills cat_id_list, joined the same comma way as joinColorIds.
     */
    private fun joinCatIds(): String {
        val ids = viewModel.selectedSizes.value
        if (ids.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (id in ids) {
            builder.append(id).append(",")
        }
        return builder.substring(0, builder.length - 1)
    }

    /**
     * Reads selectedBrands and fills the ratings parameter, joined the same comma way as
     * joinColorIds.
     */
    private fun joinRatings(): String {
        val ratings = viewModel.selectedBrands.value
        if (ratings.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (rating in ratings) {
            builder.append(rating).append(",")
        }
        val length = builder.length
        return builder.substring(0, length - 1)
    }

    /**
     * Joins the view model's special flags into special_flag_list with commas, or returns an empty
     * string when there are none.
     */
    private fun joinSpecialFlags(): String {
        val specialFlags = viewModel.specialFlags.value
        if (specialFlags.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (specialFlag in specialFlags) {
            builder.append(specialFlag).append(",")
        }
        val length = builder.length
        return builder.substring(0, length - 1)
    }

    /**
     * Null or empty prices are sent as an empty string; otherwise the string form of the imported
     * toFloat result is sent.
     */
    private fun formatPriceParam(param: String?): String {
        if (param.isNullOrEmpty()) {
            return ""
        }
        return param.toFloat().toString()
    }

    /**
     * Once the host activity is Category1and2Activity, fromSearch stays true for this presenter.
     * Impressions are reported only in that case or while the fragment is visible to the user.
     */
    override fun pointOut(
            page: Int,
            data: List<MultiTypeRecyclerItemData>,
            from: Int,
            to: Int,
            pointOut: Boolean
    ) {
        if (fragment.activity is Category1and2Activity) {
            // 判断是否从search点过来的
            fromSearch = true
        }

        if (fromSearch || fragment.userVisibleHint) {
            reportImpressions(page, data, from, to, pointOut)
        }
    }

    private fun reportImpressions(
            page: Int,
            data: List<MultiTypeRecyclerItemData>,
            from: Int,
            to: Int,
            pointOut: Boolean
    ) {
        // An inverted range means no visible items, so nothing is reported.
        if (from > to) {
            return
        }
        val pageSource = fragment.pageSource
        val pageUrl = UrlUtils.transform2Uri(
                hashMapOf(
                        "route_sn" to routeSn,
                        "page_no" to page.toString()
                )
        )
        // This local shadows the listType property and is the list name used for tracking. For an
        // unlisted sort it joins order_by and order_type. With no sort selected, both are null,
        // which gives "/product_list_null_null".
        val listType = when (fragment.selectedOrderFilter?.order_by) {
            "most-popular" -> "/product_list_popular"
            "sold" -> "/product_list_sold"
            "new-arrival" -> "/product_list_newarrival"
            else -> "/product_list_${fragment.selectedOrderFilter?.order_by}_${fragment.selectedOrderFilter?.order_type}"
        }
        val param = ImpressionParam(listType, "$listType?route_sn=$routeSn", page, pageSource, pageUrl, "")
        param.element_type = routeSn
        param.betaV2Track = true

        SnowPlowCtrPointOut.pointOutImpression(
                data, param, from, to,
                arrayListOf(bannerType), "cat_${fragment.routeSn}"
        ) { position, item, product, impressionBusinessParam, impression ->
            if (item is Goods) {
                Goods.goods2Product(item, product)
                // The server position is cached per Goods object, by identity, the first time it
                // is seen. This matters because the code below overwrites item.absolute_position.
                // For example, a server position of 25 at adapter position 4 gives 25 - (4 + 1) =
                // 20.
                val serverPosition = serverPositions.getOrPut(item) { item.absolute_position }
                val currentPosition = serverPosition?.let { it - (position + 1) }
                impressionBusinessParam?.absolute_position = currentPosition
                product.absolute_position = currentPosition.toString()
                item.ibp = impressionBusinessParam
                item.virtual_goods_id?.apply {
                    // Marks the product as a repeat when its virtual id is already among the goods
                    // ids that getReportedGoodsIds returns.
                    product.repeat = getReportedGoodsIds().contains(this.toInt())
                }
                item.page_code = fragment.pageSource
                impressionBusinessParam?.betaV2Point = true
                impressionBusinessParam?.list_type =  listType
                item.channel = fragment.catId
                item.list_type = listType
                item.absolute_position = currentPosition
                TrackingHelper2.trackSearchGoods(item, "goodsImpression")
            }
            product
        }
    }

    /**
     * Refreshes the country code, builds the parameters, fetches the first page and hands both a
     * success converter and an error converter to pullWithError.
     */
    override fun pull(type: PullType, whenFinished: (() -> Unit)?) {
        fragment.countryCode = AppHelper.getLanguageCountryCurrency()
        // Pull-to-refresh leaves the filter entry as it is; other pull types show it before
        // loading.
        if (type != PullType.TYPE_PULL2REFRESH) {
            // 下拉更新不隐藏基本筛排除按钮
            fragment.showFilterEntry()
        }
        val requestParams = buildRequestParams()
        val flagMap = ActionUtils.parseIntentParams(fragment.activity)
        // Intent extras are added last, so they override same-named filter parameters.
        requestParams.putAll(flagMap)
        // The literal "product_list" becomes the page code that PlistPageMapper sends. The
        // blocking request runs in map on the IO scheduler, and results come back on the main
        // thread. The catch only covers errors while building the chain; it then falls back to an
        // empty response.
        val observable = try {
            Observable.just("product_list").composeWithLifecycle(fragment)
                    .observeOn(Schedulers.io())
                    .map(PlistPageMapper<PlistPageBean,Any>(requestParams, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse<PlistPageBean>())
        }
        // On error, the filter entry is hidden and a null bean is converted into the error items.
        // On success, the page-load time is reported and the current item types are used; a null
        // conversion becomes an empty list.
        pullWithError<PlistPageBean>(observable, true, { _, _ ->
                    fragment.hideFilterEntry()
                    (null as PlistPageBean?).convertFromDomainHome(keyWordsItemType = 0)
                }) {
                    fragment.hideFilterEntry()
                    fragment.reportPageLoadTime()

                    it.convertFromDomainHome(
                            bannerType,
                            fragment.pageSource,
                            routeSn,
                            primaryType,
                            secondaryType,
                            promoType,
                    ) ?: ArrayList()
                }
    }

    override fun layoutTypeMap(): Map<Int, Int>? {
        return layoutIds
    }

    override fun isAutoLoadEnabled(): Boolean = true

    /**
     * The next URL arrives with edge characters trimmed and is requested with the same filter
     * parameters as pull. viewed_count is sent as the current item count minus one.
     */
    override fun load(
        nextUrl: String,
        whenFinished: (() -> Unit)?
    ) {
        val api = nextUrl.trimEdgeChars()
        ApiFactory.getInstance()

        val host = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        loadWith<GoodsListApiData>(
                RetrofitManager.getInstance().createService(host, ProductApi::class.java)
                        .getGoodsListFromNextUrl(
                                api,
                                "product_list",
                                buildRequestParams(),
                                dataList().size - 1
                        )
        ) {
            ArrayList<MultiTypeRecyclerItemData>().apply {
                // Each goods item is tagged with the route and the page source before
                // GoodsCardHelper adds its cards using the current item types.
                it?.productsList?.data?.forEach {goods->
                    goods.advertising?.routeSn = routeSn
                    goods.compatOrigin = fragment.pageSource
                    GoodsCardHelper.addItemsToList(this,
                        goods,
                        bannerType,
                        primaryType,
                        secondaryType,
                        promoType
                    )
                }

                // Paging is appended only when this page returned goods.
                it?.productsList?.let { productsList ->
                    if (!productsList.data.isNullOrEmpty()) {
                        addPaging(productsList.paging)
                    }
                }
            }
        }
    }


    /**
     * Performs the first-page request synchronously with execute, which is why pull places it
     * after observeOn(Schedulers.io()). The reply is always parsed as BaseResponse<PlistPageBean>,
     * whatever T is, and a missing body is parsed as an empty string.
     */
    class PlistPageMapper<T, R>(
        private val params: HashMap<String, String>,
        private val totalCount: Int?
    ) : Function<String, BaseResponse<T>> {
        @Throws(IOException::class)
        override fun apply(t: String): BaseResponse<T> {
            ApiFactory.getInstance()
            val hostProtocol = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
            val body = RetrofitManager.getInstance().createService(hostProtocol, ProductApi::class.java)
                .getCommonGoodsListBody(apiPageCode = t, otherReqParams = params, viewed_count = totalCount).execute().body()
            val string = body?.string() ?: ""
            return Gson().fromJson(
                string,
                TypeToken.getParameterized(
                    object : TypeToken<BaseResponse<Any>>() {}.rawType,
                    PlistPageBean::class.java
                ).type
            )
        }
    }

}
