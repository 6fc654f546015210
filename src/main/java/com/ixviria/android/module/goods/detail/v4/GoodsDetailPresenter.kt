/*
 * Loads and tracks the goods detail page. pull fills the shared data list from the goods detail
 * and comment endpoints, turns the results into recycler items and pushes them to the view. On the
 * first pull it reuses page info the fragment already holds. The data list, the paging item and
 * fragment.freebiesPageInfo are shared state that each load path clears and rebuilds before
 * notifying the view. pointOut reports impressions for swipe-product rows, and the remaining
 * methods add a recently viewed entry, expose constructor values and fetch a share template behind
 * a loading dialog.
 */
package com.ixviria.android.module.goods.detail.v4

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ActivityGoodsDetailBinding
import com.ixviria.android.model.bean.ShareTemplateInfo
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.convert2DomainNew
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.pointout.sp.Impression
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.Product
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.LoadingDialogUtils
import unnamed.PaymethodRegistry
import unnamed.ResultCallback2
import unnamed.TrackingHelper2
import unnamed.runWithContext
import unnamed.zipWithLevel

/**
 * Holds the virtual goods id, page type and business parameters that every detail request is built
 * from. The fragment is also passed as the lifecycle owner to the request helpers.
 */
class GoodsDetailPresenter(
        mFragment: GoodsDetailFragment,
        mBinding: ActivityGoodsDetailBinding,
        private val virtualId: String,
        @get:JvmName("pageTypeValue") val pageType: String?,
        private val businessMap: HashMap<String, String>
) : BasePullLoadPresenter(mFragment) {
    private val fragment: GoodsDetailFragment = mFragment
    /**
     * Built from the fragment's activity, so the presenter must be created while the fragment is
     * attached; requireActivity throws otherwise.
     */
    private val netPresenter = VovaNetPresenter(mFragment.requireActivity())

    /**
     * Maps recycler item type codes to layouts. Type 196617 is also the only type that pointOut
     * reports impressions for.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
            8198 to R.layout.item_goods_detail_gallery_new_d,
            8199 to R.layout.item_goods_detail_price_container_d,
            8211 to R.layout.item_goods_detail_style_container_d,
            8200 to R.layout.item_new_goods_detail_comment_d,
            8193 to R.layout.item_final_goods_layout,
            8212 to R.layout.item_new_goods_detail_function_d,
            196629 to R.layout.item_goods_detail_review_item,
            196617 to R.layout.item_swipe_product)


    /**
     * Cleared on the first pull, so only that pull may reuse page info already held by the
     * fragment; later pulls always refetch both endpoints.
     */
    private var firstLoad: Boolean = true

    override fun pull(pullType: PullType, function: (() -> Unit)?) {

        // Requests the detail info and the comments together. An error from the pair, or a
        // response without goods info, reports null; otherwise the comments are attached as review
        // before the info is handed on.
        fun getV4PageInfo(call:(FreebiesGoodsDetailPageInfo?)->Unit){
            val tempFromPage =pageType ?: ""
            // A freebies page type is sent as free_sale. Any other value is sent unchanged, and a
            // null type is sent as an empty string.
            val realFromPage =if ( "freebies" == pageType){
                "free_sale"
            }else tempFromPage

            val API = ApiFactory.getInstance().getShopApi()
            fragment.zipWithLevel(
                    API.getGoodsDetailInfo(virtualId = virtualId,fromPage = realFromPage,paramsMap = businessMap),
                    API.getGoodsComments(virtualId = virtualId),
                    { errCode, errMsg -> call(null)}) { zipData ->
                val info =zipData.first
                val v4GoodsInfo =info?.getV4GoodsInfo()
                if (null == v4GoodsInfo){
                    call(null)
                }else{
                    v4GoodsInfo.review =zipData.second
                    call(v4GoodsInfo)
                }
            }
        }

        // Fallback for when no page info is available: drops the fragment's cached page info,
        // rebuilds the list from a conversion of null and sends empty extra data.
        fun v4PageInfo2Model(){
            fragment.freebiesPageInfo = null
            val list =null.convert2DomainNew()
            getDataList().clear()
            if (!list.isNullOrEmpty()){
                getDataList().addAll(list)
                // If the last converted item carries Paging data, it is registered through
                // setPagingItem. Only the trailing item is checked.
                val model = getDataList().lastOrNull()
                if (model != null && model.mData is Paging) {
                    setPagingItem(model)
                }
            }
            view?.notifyExtraData("")
        }

        // Shows whatever the fallback left in the list after a failed or empty fetch.
        fun setCallback(){
            v4PageInfo2Model()
            view?.notifyRecyclerDataChanged(getDataList(), false, true)
        }

        // Full fetch path, used on every pull except a first one that can reuse cached page info.
        // On success it caches the goods info on the fragment before rebuilding the list, so code
        // reading freebiesPageInfo sees the new data.
        val onFirst ={
            getV4PageInfo { v4pageInfo->
                if (v4pageInfo == null) {
                    setCallback()
                } else {
                    fragment.freebiesPageInfo = v4pageInfo.getV4GoodsInfo()
                    // Clearing before adding replaces the previous content instead of appending,
                    // even when the new conversion is empty.
                    getDataList().clear()
                    val list =v4pageInfo.convert2DomainNew()
                    if (!list.isNullOrEmpty()){
                        getDataList().addAll(list)
                        val model = getDataList().lastOrNull()
                        if (model != null && model.mData is Paging) {
                            setPagingItem(model)
                        }
                    }
                    view?.notifyExtraData("")
                    view?.notifyRecyclerDataChanged(getDataList(), false, true)
                }
            }
        }

        //first load
        if (firstLoad ){
            // Flipped before any request is made, so a second pull arriving while this one is
            // pending takes the full fetch path.
            firstLoad = false
            // Reuse needs cached page info with a product and a virtual goods id. If any of these
            // is null, control falls through to onFirst.
            val mutPageInfo =fragment.freebiesPageInfo
            mutPageInfo?.let { pageInfo->
                pageInfo.product?.let { product->
                    product.virtual_goods_id?.let { virtualGoodsId ->
                        ApiFactory.getInstance().getShopApi()
                                .getGoodsComments(virtualId=virtualGoodsId.toString())
                                .runWithContext(
                                        o = fragment,
                                        error = { errorCode, desc ->
                                            getDataList().clear()
                                            val list =pageInfo.getV4GoodsInfo().convert2DomainNew()
                                            if (!list.isNullOrEmpty()){
                                                // On a comment error, the cached info is shown
                                                // without fresh reviews, so the page still renders
                                                // and the cached info is sent as extra data.
                                                getDataList().addAll(list)
                                                val model = getDataList().lastOrNull()
                                                if (model != null && model.mData is Paging) {
                                                    setPagingItem(model)
                                                }
                                            }
                                            pageInfo?.also { freebies ->
                                                view?.notifyExtraData(freebies)

                                            }
                                            view?.notifyRecyclerDataChanged(getDataList(), false, true)
                                        },
                                        success = {resp->
                                            pageInfo.review =resp
                                            getDataList().clear()
                                            val list =pageInfo.getV4GoodsInfo().convert2DomainNew()
                                            if (!list.isNullOrEmpty()){
                                                // Same rebuild as the error branch, but it runs
                                                // after the fetched comments are stored as review.
                                                getDataList().addAll(list)
                                                val model = getDataList().lastOrNull()
                                                if (model != null && model.mData is Paging) {
                                                    setPagingItem(model)
                                                }
                                            }
                                            pageInfo?.also { freebies ->
                                                view?.notifyExtraData(freebies)

                                            }
                                            view?.notifyRecyclerDataChanged(getDataList(), false, true)
                                        }
                                )
                        // Returns once the comment request is issued, so the full fetch in onFirst
                        // is skipped for this pull.
                        return
                    }
                }
            }
            onFirst()
        }else{
            onFirst()
        }

    }

    private var sourcePage = "product_detail"
    private var trackParam = ""
    private var landingPage = ""
    /**
     * param and landing_page always overwrite the stored values, while sourcePage keeps its
     * default of product_detail when source is null or empty.
     */
    fun setTrackingParams(param: String, landing_page: String, source: String?) {
        trackParam = param
        landingPage = landing_page
        if (!source.isNullOrEmpty()) sourcePage = source
    }


    /**
     * Reports impressions for the visible range, only for rows of type 196617 and under the
     * you_might_like label, using the current tracking fields.
     */
    override fun pointOut(position: Int, data: List<MultiTypeRecyclerItemData>, firstIndex: Int, lastIndex: Int, isLast: Boolean) {
        val impressionParam = ImpressionParam(
                "/detail_also_like",
                "/detail_also_like?cid=",
                position, sourcePage,
                trackParam,
                landingPage
        )

        SnowPlowCtrPointOut.pointOutImpression(
                data.toMutableList(),
                impressionParam,
                firstIndex,
                lastIndex,
                arrayListOf<Int>(196617),
                "you_might_like"
        ) { pos: Int, item: Any?, product: Product, ibp: ImpressionBusinessParam?, impression: Impression ->
            if (item is Goods) {
                Goods.goods2Product(item, product)
                // Subtracts the callback position from the item's position; for example,
                // absolute_position 10 at pos 3 gives 7. A null position stays null, and the
                // product then receives the text null.
                val absoluteP = item.absolute_position?.let {
                    it - pos
                }
                ibp?.absolute_position = absoluteP
                product.absolute_position = absoluteP.toString()
                product.cat_id = item.cat_id
                item.ibp = ibp
                // The item and impression URIs get the category id appended to list_uri; cat_id 5
                // adds 5 at the end.
                item.ibp?.list_uri = impressionParam.list_uri + item.cat_id
                impression.list_uri = impressionParam.list_uri + item.cat_id
                item.virtual_goods_id?.let {
                    // 用于行为补点，标记Repeat
                    product.repeat = getReportedGoodsIds().contains(it)
                }
                item.list_type = impressionParam.list_type
                // Stores one less than the reported value back on the item, which is 6 in the
                // example above. Because the item itself is mutated, a later pass over it starts
                // from that value.
                item.absolute_position = absoluteP?.minus(1)
                TrackingHelper2.trackSearchGoods(item, "goodsImpression")
            }
            // Every item yields the product, and items that are not Goods pass through without any
            // Goods fields copied.
            product
        }
    }

    fun addRecentlyViewed(goods: Goods, resultF: (Boolean) -> Unit) {
        // Freebies pages and goods without a virtual id report false without making a request.
        if ("freebies" == pageType) {
            resultF(false)
            return
        }
        if (goods.virtual_goods_id == null) {
            resultF(false)
            return
        }
        // The single id is sent as a string under virtual_goods_ids. The callback gets true only
        // when the request succeeds.
        val list = ArrayList<Int?>()
        list.add(goods.virtual_goods_id)
        ApiFactory.getInstance().getShopApi().addRecentlyViewed(
                body = PaymethodRegistry.getBody("virtual_goods_ids", *list.map { it?.toString() }.toTypedArray())
        ).runWithContext(
                o = fragment,
                error = { code, errorMsg ->
                    resultF(false)
                },
                success = { resp ->
                    resultF(true)
                }
        )
    }


    fun getBusinessMap(): HashMap<String, String> = businessMap
    /**
     * This can coexist with the pageType property because the property getter is renamed to
     * pageTypeValue on the JVM, which avoids a clashing getPageType signature.
     */
    fun getPageType(): String? = pageType
    fun getFragment(): GoodsDetailFragment = fragment
    fun loadShareTemplate(input_id: String?, groupName: String?, activity_id: Int, callBack: ((ShareTemplateInfo) -> Unit)?) {
        // The dialog is dismissed in both callbacks. On error callBack is not invoked, and a
        // success body that is not a ShareTemplateInfo is dropped without notice.
        LoadingDialogUtils.show(fragment.requireContext())
        netPresenter.getShareTemplate("", input_id, object : ResultCallback2 {
            override fun onSuccess(bean: Any?) {
                LoadingDialogUtils.dismiss(fragment.requireContext())
                if (bean is ShareTemplateInfo) {
                    callBack?.invoke(bean)
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                LoadingDialogUtils.dismiss(fragment.requireContext())
            }
        }, "", groupName ?: "", activity_id)
    }


}
