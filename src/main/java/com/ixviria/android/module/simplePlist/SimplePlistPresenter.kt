/*
 * Backs a product list screen. pull fetches the first page on an IO thread through
 * PlistPageFetcher, parses it with Gson and converts it into recycler items. load follows a
 * next-page URL and turns each goods entry into cards plus a paging item. Both requests share
 * plistParams and the page code that getPageCode takes out of them once. The event ids depend on
 * sourceType and feed both card building and impression reporting.
 */
package com.ixviria.android.module.simplePlist

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.PlistPageBean
import com.ixviria.android.model.businessobj.convertFromDomainHome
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
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.GoodsCardHelper
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.StringUtils
import unnamed.ThrowableLogger
import unnamed.UrlHelper
import unnamed.UrlParamUtils
import unnamed.composeWithLifecycle

class SimplePlistPresenter(
    private val mActivity: SimplePlistActivity,
    private var dataApi: String,
    private val plistParams: HashMap<String, String>,
) : BasePullLoadPresenter(mActivity) {

    /**
     * Event ids are getters, so they follow sourceType at each read; with sourceType 2 the expose
     * event is 196624, otherwise 196625.
     */
    private val mExposeEvent
        get() = if (sourceType == 2) 196624 else 196625
    private val mClickEvent
        get() = if (sourceType == 2) 196622 else 196623
    private val mListExposeEvent
        get() = if (sourceType == 2) 196617 else 196619

    private var sourceType: Int = 2

    private var pageCode = ""

    /**
     * The first call removes page_code from plistParams, so it travels only as the separate
     * page-code argument. A missing or blank value becomes "robot", and since the cached value is
     * then never blank, later calls reuse it.
     */
    private fun getPageCode(): String {
        if (pageCode.isBlank()) {
            pageCode = plistParams.remove("page_code")?.takeIf { it.isNotBlank() } ?: "robot"
        }
        return pageCode
    }

    // item view types mapped to their layout resources
    override var layoutMap: Map<Int, Int>? = mapOf(
        8194 to 2131558753,
        8192 to 2131558730,
        196619 to 2131559104,
        196617 to 2131559107
    )

    override fun load(after: String, function: (() -> Unit)?) {
        val nextUrl = StringUtils.trimEdgeChars(after)
        ApiFactory.getInstance()
        val baseUrl = ApiFactory.getBaseUrl()
        loadWith(
            RetrofitManager.getInstance()
                .createService(baseUrl, ProductApi::class.java)
                .getGoodsListFromNextUrl(nextUrl, getPageCode(), plistParams)
        ) { apiData: GoodsListApiData? ->
            apiData?.let {
                // A null apiData makes this mapper return null rather than an empty list.
                val result = arrayListOf<MultiTypeRecyclerItemData>()
                it.productsList?.data?.forEach { goods ->
                    goods.compatOrigin = mActivity.getCompatOrigin()
                    GoodsCardHelper.addItemsToList(
                        result,
                        goods,
                        mListExposeEvent,
                        mClickEvent,
                        mExposeEvent
                    )
                }
                // Paging is appended only when the page had goods, so an empty page yields an
                // empty list with no paging entry.
                if (!it.productsList?.data.isNullOrEmpty()) {
                    result.addPaging(it.productsList?.paging)
                }
                result
            }
        }
    }

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // Every pull type except pull-to-refresh shows the loading view; both the success and
        // error callbacks hide it.
        if (pullType != PullType.TYPE_PULL2REFRESH) mActivity.showLoading()
        val apiPageCode = getPageCode()
        val observable: Observable<BaseResponse<PlistPageBean>> = try {
            val url = UrlHelper.toLocalizedPath(dataApi)
            // The page code is emitted, mapped through PlistPageFetcher on the IO scheduler and
            // delivered on the main thread, bound to the activity lifecycle.
            Observable.just(apiPageCode)
                .composeWithLifecycle(mActivity)
                .observeOn(Schedulers.io())
                .map(PlistPageFetcher<PlistPageBean, Any>(url, plistParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            // If building the chain throws, for example while localizing dataApi, a single empty
            // BaseResponse is emitted instead.
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse())
        }
        pullWithError(observable, true, { _, _ ->
            mActivity.hideLoading()
            (null as PlistPageBean?).convertFromDomainHome()
        }) { bean: PlistPageBean ->
            mActivity.hideLoading()
            mActivity.setTitle(bean.title)
            bean.convertFromDomainHome(
                mListExposeEvent,
                mActivity.getCompatOrigin(),
                "",
                mClickEvent,
                mExposeEvent
            )
        }
    }

    /**
     * Runs as the map step, so the request blocks on the IO scheduler. The body is read as text
     * and parsed into BaseResponse of PlistPageBean, then returned as BaseResponse of T through an
     * unchecked cast.
     */
    private class PlistPageFetcher<T, R>(
        private val url: String,
        private val params: MutableMap<String, String>,
    ) : Function<String, BaseResponse<T>> {
        override fun apply(pc: String): BaseResponse<T> {
            ApiFactory.getInstance()
            val baseUrl = ApiFactory.getBaseUrl()
            val body = RetrofitManager.getInstance()
                .createService(baseUrl, ProductApi::class.java)
                .getGoodsListNextUrlBody(url, pc, params)
                .execute()
                .body()
            val result = body?.string() ?: ""
            val gson = Gson()
            // The raw BaseResponse class is paired with PlistPageBean to give Gson the full
            // generic type.
            val type =
                TypeToken.getParameterized(PlistPageTypeToken().rawType, PlistPageBean::class.java)
            @Suppress("UNCHECKED_CAST")
            return gson.fromJson<BaseResponse<T>>(result, type.type)
        }

        class PlistPageTypeToken : TypeToken<BaseResponse<PlistPageBean>>()

    }

    /** Goods ids already reported as seen on this page. */
    private val mItemExposed = hashSetOf<Int>()

    private fun vovaImpression(
        position: Int,
        data: List<MultiTypeRecyclerItemData>,
        start: Int,
        end: Int,
    ) {

        // A range with start past end reports nothing.
        if (start > end) return
        val impressionParam = ImpressionParam(
            UrlParamUtils.getString(plistParams, "list_type"),
            "",
            position,
            "recommend_product_list",
            "",
            ""
        )
        impressionParam.betaV2Track = true
        SnowPlowCtrPointOut.pointOutImpression(
            data,
            impressionParam,
            start,
            end,
            arrayListOf(mListExposeEvent),
        ) { dataPosition, data, product, businessParam, impression ->
            when (data) {
                is Goods -> {
                    Goods.goods2Product(data, product)
                    // The item's absolute_position is shifted by its data position, so 10 at
                    // dataPosition 3 gives 7.
                    val absolutePosition = data.absolute_position?.minus(dataPosition)
                    businessParam?.absolute_position = absolutePosition
                    product.absolute_position = absolutePosition.toString()

                    data.ibp = businessParam
                    // HashSet.add returns false for an id already present, so the first impression
                    // of id 42 has repeat false and each later one has repeat true.
                    data.virtual_goods_id?.toInt()?.let { product.repeat = !mItemExposed.add(it) }
                    data.page_code = "recommend_product_list"
                    businessParam?.betaV2Point = true
                    businessParam?.list_type = impressionParam.list_type
                }
            }
            product
        }
    }

    override fun pointOut(
        position: Int,
        data: List<MultiTypeRecyclerItemData>,
        start: Int, end: Int,
        isAppend: Boolean,
    ) {
        vovaImpression(position, data, start, end)
    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }
}
