/*
 * Feeds a pull-to-refresh list of recommended goods whose request parameters, item layout and
 * tracking depend on the push type given at construction. pull fetches the first page through an
 * Rx chain that runs ActivityListFetcher on an IO thread and converts the parsed response to list
 * items; load follows the next-page query the server returned. Both share one lazily built
 * parameter map, so every page is requested with the same activity_code and push_type. pointOut
 * reports impressions and uses a set of goods ids kept for the presenter's lifetime to flag goods
 * shown before.
 */
package com.ixviria.android.module.pushnotifications.recommendation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.bean.RecommendationGoodsData
import com.ixviria.android.model.bean.convertToDomain
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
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
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ThrowableLogger
import unnamed.UrlHelper
import unnamed.composeWithLifecycle

class RecommendationPresenter constructor(val context: BaseActivity<*>, val pushType: String?, val recommendPushType: String) :
    BasePullLoadPresenter(context) {

    private val requestParams = hashMapOf<String, String>()
    private val enterTime = System.currentTimeMillis()
    /**
     * Grows for the presenter's lifetime; an id added once marks every later impression of that
     * goods as a repeat.
     */
    private val exposedIds = hashSetOf<Int>()
    private fun pageEnterTime() = enterTime
    /** Goods ids already reported as seen on this page. */
    private fun exposedGoodsIds() = exposedIds

    /**
     * Maps the item view types produced below to their row layouts; 8221 is mapped here but never
     * chosen by resolveItemType.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
            8221 to R.layout.item_recommendation_banner,
            8223 to R.layout.item_recommendation_goods,
            196621 to R.layout.item_type_goods_normal
    )

    /**
     * "push_cat" and unknown types share 8223; only the two algorithm types use the normal goods
     * row 196621.
     */
    private fun resolveItemType() = when (recommendPushType) {
        "push_cat" -> 8223
        "elastic_recommend", "push_algo" -> 196621
        else -> 8223
    }

    private fun activityCode() =
        when (recommendPushType) {
            "push_cat" -> "tag_recommend"
            "push_algo", "elastic_recommend" -> "elastic_recommend"
            else -> "tag_recommend"
        }

    /**
     * Filled on the first call only and then reused, so later pages send the same parameters even
     * if the map is mutated elsewhere.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        if (requestParams.isEmpty()) {
            requestParams["activity_code"] = activityCode()
            requestParams["push_type"] = pushType ?: ""
        }
        return requestParams
    }

    override fun pull(pullType: PullType, success: (() -> Unit)?) {
        val map = buildRequestParams()
        val observable = try {
            val path = UrlHelper.toLocalizedPath("v2/surface/activityPlist")
            // The emitted "recommend_push" becomes the page code passed to
            // ActivityListFetcher.apply, so the blocking request runs on an IO thread and its
            // result arrives on the main thread.
            Observable.just("recommend_push").composeWithLifecycle(context)
                .observeOn(Schedulers.io())
                .map(ActivityListFetcher<RecommendationGoodsData, ArrayList<MultiTypeRecyclerItemData>?>(path, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            // A failure while building the chain is replaced by an empty response, so pullWith
            // still receives an emission.
            ThrowableLogger.printIfDebug(e)
            Observable.just(BaseResponse<RecommendationGoodsData>())
        }
        // The cast assumes the response payload is RecommendationGoodsData, which is the type the
        // fetcher parses into.
        pullWith(observable) {
            (it as RecommendationGoodsData).convertToDomain(resolveItemType())
        }
    }

    override fun load(after: String, success: (() -> Unit)?) {
        var loadUrlNew = after
        // drop a trailing '&' from the next-page query
        if (after.endsWith('&')) {
            loadUrlNew = after.substring(0, after.length - 1)
        }
        ApiFactory.getInstance()
        val url = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        // The next-page query and the shared parameters go to the same host as the first page,
        // built from the current protocol and host.
        loadWith(RetrofitManager.getInstance().createService(url, ProductApi::class.java)
                .getGoodsListFromNextUrl(loadUrlNew, "recommend_push", buildRequestParams())) {
            // A null response yields null rather than an empty list.
            it?.run { productsList.convertFromDomain(resolveItemType(), "recommend_push").items }
        }
    }

    fun needPointOut() = true

    /**
     * Only items of view type 196621 are passed for impression reporting.
     */
    override fun pointOut(
        position: Int,
        data: List<MultiTypeRecyclerItemData>,
        line: Int,
        offset: Int,
        immersive: Boolean
    ) {
        SnowPlowCtrPointOut.pointOutImpression(
            data, ImpressionParam(
                "/recommend_push",
                "/recommend_push",
                position,
                "recommend_push",
                "",
                if (BodyApplication.isAbTestEnabled()) "recommend_push" else "",
                pageEnterTime(),
                System.currentTimeMillis(),
                true
            ),
            line,
            offset, arrayListOf(196621)
        ) { absolutePosition, item, product, params, _ ->
            if (item is Goods) {
                // Example: an item whose absolute_position is 12 with absolutePosition 10 is
                // reported at 2; a null absolute_position gives a null relative position.
                val relativePosition = item.absolute_position?.minus(absolutePosition)
                params?.absolute_position = relativePosition
                product.absolute_position = relativePosition.toString()
                item.ibp = params
                params?.betaV2Point = true
                // add returns false when the id is already present, so the first impression of a
                // goods has repeat false and every later one true.
                item.virtual_goods_id?.toInt()?.let { gId -> product.repeat = !exposedGoodsIds().add(gId) }
            }
            product
        }
    }

    /**
     * Runs as an Rx map step: a synchronous Retrofit call whose raw body string is parsed with
     * Gson.
     */
    class ActivityListFetcher<T, R>(private val path: String, private val params: MutableMap<String, String>) :
            Function<String, BaseResponse<T>> {
        override fun apply(pageCode: String): BaseResponse<T> {
            ApiFactory.getInstance()
            val url = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
            val api = RetrofitManager.getInstance().createService(url, ProductApi::class.java)
            val body = api.getGoodsListNextUrlBody(path, pageCode, params)
                .execute().body()?.string() ?: ""
            // Builds BaseResponse<RecommendationGoodsData> as a runtime type, so the payload is
            // parsed as that class whatever T is.
            val type = TypeToken.getParameterized(
                object : TypeToken<BaseResponse<*>>() {}.rawType,
                RecommendationGoodsData::class.java
            )
            return Gson().fromJson<BaseResponse<T>>(body, type.type)
        }
    }
}
