/*
 * Builds and pages a goods list for one ceiling tag of an activity and reports impressions of the
 * goods shown. pull first swaps the list for a single 8195 row. It then either shows one 8194 row
 * and stops (style "placeholder_by_dev"), or fetches the first page with shopApi.getGoodsList.
 * load fetches later pages, using the trimmed after value as the URL argument. Both turn products
 * into rows whose view type comes from getGoodsViewType. All requests share one lazily built
 * requestParams map, and pointOut reuses its route_sn.
 */
package com.ixviria.android.module.operation.tag

import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.module.operation.ConfigOperationViewModel
import com.ixviria.android.module.operation.convertGoodsCeil
import com.ixviria.android.module.operation.convertGoodsCeilWithEmptyCheck
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.GoodsTracker
import unnamed.UrlHelper
import unnamed.ShopApi
import unnamed.StringUtils
import unnamed.UrlParamParser

internal class ConfigTagPresenter(
    private val mFragment: ConfigTagFragment,
    val activityCode: String,
    private val ceilTag: CeilTag?,
    private var dataApi: String
) : BasePullLoadPresenter(mFragment) {

    init {
        mFragment.activity?.let {
            ViewModelProvider(it).get(ConfigOperationViewModel::class.java)
        }
    }

    /**
     * Filled only on the first getRequestParams call that finds it empty; later calls return this
     * same map with its entries unchanged.
     */
    private val requestParams = hashMapOf<String, String>()

    /**
     * activity_code is always set; the other three keys are added only when ceilTag is non-null,
     * with "" for any null field, e.g. route_sn "r1" and category_id null give {activity_code,
     * route_sn=r1, category_id="", ceil_tab_bar_tag=…}; with a null ceilTag the map holds only
     * activity_code.
     */
    fun getRequestParams(): HashMap<String, String> {
        if (requestParams.isEmpty()) {
            requestParams["activity_code"] = activityCode
            if (ceilTag != null) {
                ceilTag.route_sn?.run {
                    requestParams["route_sn"] = this
                } ?: let {
                    requestParams["route_sn"] = ""
                }
                ceilTag.category_id?.run {
                    requestParams["category_id"] = this
                } ?: let {
                    requestParams["category_id"] = ""
                }
                ceilTag.ceil_tab_bar_tag?.run {
                    requestParams["ceil_tab_bar_tag"] = this
                } ?: let {
                    requestParams["ceil_tab_bar_tag"] = ""
                }
            }
        }
        return requestParams
    }

    /**
     * 获取商品条目类型
     */
    private fun getGoodsViewType() =
        when {
            ceilTag?.uiConfig?.goods_item_style == "new_user_7day" -> {
                // 新人7天
                196619
            }
            ceilTag?.uiConfig?.goods_item_style == "activity" -> {
                196617
            }
            ceilTag?.uiConfig?.goods_item_style == "first_order_coupons" -> {
                196620
            }
            ceilTag?.uiConfig?.goodsItemCount == 1 -> 196618
            else -> {
                196616
            }
        }

    /**
     * Resets the list to one 8195 row and notifies the view before any request; setPagingItem runs
     * only when the last row's mData is a Paging.
     */
    override fun pull(pullType: PullType, onEnd: (() -> Unit)?) {

        getDataList().clear()

        getDataList().addAll(
            listOf(
                MultiTypeRecyclerItemData(
                    8195,
                    ""
                )
            ).apply {
                if (isNotEmpty()) {
                    this.last().let {
                        if (it.mData is Paging) {
                            setPagingItem(it)
                        }
                    }
                }
            })
        view?.notifyRecyclerDataChanged(getDataList(), false, false)

        // 占位专用，防止请求
        if (ceilTag?.uiConfig?.goods_item_style == "placeholder_by_dev") {
            getDataList().clear()
            getDataList().addAll(
                listOf(
                    MultiTypeRecyclerItemData(
                        8194,
                        ""
                    )
                ).apply {
                    if (isNotEmpty()) {
                        this.last().let {
                            if (it.mData is Paging) {
                                setPagingItem(it)
                            }
                        }
                    }
                })
            view?.notifyRecyclerDataChanged(getDataList(), false, false)
            return
        }

        // The default is written back into the field, so later pulls reuse it.
        if (dataApi.isEmpty()) {
            dataApi = "/v3/activityList"
        }
        val eventPageName = GoodsTracker.buildUrl(dataApi)
        ApiFactory.getInstance()
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        // The error lambda converts a null product list and the success lambda casts the result to
        // GoodsListApiData; both use the same activityCode, ceilTag and view type.
        pullWithError(
            ApiFactory.instance.shopApi.getGoodsList(
                eventPageName,
                "theme_activity",
                this@ConfigTagPresenter.getRequestParams(),
            ), true, { _, _ ->
                convertGoodsCeilWithEmptyCheck(
                    null,
                    activityCode,
                    ceilTag,
                    this@ConfigTagPresenter.getGoodsViewType()
                )
            }) {
            convertGoodsCeilWithEmptyCheck(
                (it as GoodsListApiData).productsList,
                activityCode,
                ceilTag,
                getGoodsViewType()
            )
        }
    }

    /**
     * Unlike pull, this passes activityCode where pull passes "theme_activity", uses
     * convertGoodsCeil without the empty check, and yields null when the response is null.
     */
    override fun load(after: String, function: (() -> Unit)?) {
        val url = StringUtils.trimEdgeChars(after)
        ApiFactory.getInstance()
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        loadWith(
            ApiFactory.instance.shopApi.getGoodsList(
                url,
                activityCode,
                getRequestParams(),
            )
        ) {
            it?.run {
                convertGoodsCeil(
                    (this as GoodsListApiData).productsList,
                    activityCode,
                    ceilTag,
                    getGoodsViewType(),
                )
            }
        }
    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }

    // 条目类型与布局的对应
    private var pointOutMap: Map<Int, Int>? = mapOf(
        8195 to 2131558818,
        8193 to 2131558793,
        8194 to 2131558791,
        196616 to 2131559149,
        196618 to 2131559146,
        196617 to 2131559139,
        196619 to 2131559147,
        196620 to 2131559148
    )

    fun setPointOutMap(pointOutMap: Map<Int, Int>?) {
        this.pointOutMap = pointOutMap
    }

    override fun layoutTypeMap(): Map<Int, Int>? = pointOutMap

    /**
     * 瀑布流的曝光埋点
     */
    override fun pointOut(
        blockPosition: Int,
        data: List<MultiTypeRecyclerItemData>,
        visibleFirstPosition: Int,
        childCount: Int,
        scrollToBottom: Boolean
    ) {
        // Skips reporting when the first visible index is past childCount.
        if (visibleFirstPosition > childCount) return
        val businessName = ""

        val currentPageName = "theme_activity"
        val eventPageName = currentPageName
        // route_sn comes from the shared request params and is null when ceilTag was null; page_no
        // is blockPosition as text, e.g. 2 becomes "2".
        val extendParam = kotlin.collections.HashMap<String, String?>().apply {
            this["route_sn"] = getRequestParams()["route_sn"]
            this["page_no"] = blockPosition.toString()
        }
        // With activityCode "A1" and event tag "t" this is "A1_celling_t"; a null ceilTag or tag
        // is concatenated as "null".
        val szType = activityCode + "_celling_" + ceilTag?.event?.get("tag")
        val param = ImpressionParam(
            szType,
            "$szType/tag=${ceilTag?.tab_message}",
            blockPosition,
            eventPageName,
            UrlParamParser.transform2Uri(extendParam),
            businessName,
        ).apply {
            betaV2Track = true
            element_type = activityCode
        }
        // Holds just the current goods view type.
        val gridSpanList = arrayListOf(
            getGoodsViewType(),
        )
        // Only Goods rows fill in the product; for any other row the product is returned as
        // received.
        SnowPlowCtrPointOut.pointOutImpression(data, param, visibleFirstPosition, childCount, gridSpanList) { dataIndex, itemData, product, ibp, impression ->
            //itemData转化为Goods模型处理
            ((itemData as? Goods)?.run {
                // The offset is absolute_position minus dataIndex, e.g. 10 − 3 = 7; a null
                // absolute_position stays null and becomes the text "null" on the product.
                val absolutePosition = this.absolute_position?.minus(dataIndex)
                ibp?.absolute_position = absolutePosition
                ibp?.betaV2Point = true
                product.absolute_position = absolutePosition.toString()
                product.event_params = this.event_params
                product.cat_id = this.cat_id
                product.id = this.virtual_goods_id?.toString()
                this.ibp = ibp
                // 检测是否重复曝光
                this.virtual_goods_id?.let {
                    // repeat is set only when virtual_goods_id is non-null, to whether that id is
                    // already in getReportedGoodsIds; otherwise it is left unchanged and
                    // product.id is null.
                    product.repeat = getReportedGoodsIds().contains(it)
                }
                this.page_code = "theme_activity"
            })
            product
        }
    }
}
