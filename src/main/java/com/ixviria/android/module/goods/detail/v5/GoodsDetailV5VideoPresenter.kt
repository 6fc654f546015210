package com.ixviria.android.module.goods.detail.v5

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.ixviria.android.module.goods.detail.video.BannerImagePageFragment
import com.ixviria.android.module.goods.detail.video.BannerVideoPageFragment
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.ixviria.android.model.recently.RecentlyViewedAddInfo
import unnamed.AbTestManager
import unnamed.ApiFactory
import unnamed.CountDownController
import unnamed.GoodsDetailItemBuilder
import unnamed.PaymethodRegistry
import unnamed.runWithContext
import unnamed.TrackingHelper2
import unnamed.UserSession
import unnamed.orDefault
import unnamed.trimEdgeChars

class GoodsDetailV5VideoPresenter constructor(
    goodsDetailFragment: GoodsDetailV5VideoFragment,
    val fromPage: String?,
    businessMap: HashMap<String, String>
) :
    BasePullLoadPresenter(goodsDetailFragment) {

    private val fragment = goodsDetailFragment

    // item view type -> layout resource id
    override var layoutMap: Map<Int, Int>? = mapOf(
        8237 to 2131558925,
        8238 to 2131558935,
        8267 to if (AbTestManager.isNewAfterDiscount) 2131558908 else 2131558907,
        8256 to 2131558957,
        8257 to 2131558958,
        8262 to 2131558934,
        8258 to 2131558956,
        8264 to 2131558959,
        8265 to 2131558960,
        8239 to 2131558928,
        8283 to 2131558943,
        8284 to 2131558942,
        8240 to 2131558950,
        8241 to 2131558939,
        8242 to 2131558917,
        8243 to 2131558946,
        8249 to 2131558924,
        8244 to 2131558922,
        8245 to 2131558923,
        8251 to 2131559070,
        8250 to 2131559069,
        8252 to 2131558913,
        8253 to 2131558947,
        8254 to 2131558948,
        8255 to 2131558952,
        8260 to 2131558921,
        8261 to 2131558931,
        8276 to 2131558944,
        196629 to 2131559119,
        196617 to 2131559107,
        8259 to 2131558962,
        8263 to 2131558919,
        8268 to 2131558932,
        8269 to 2131558936,
        8246 to 2131558930,
        8247 to 2131558929,
        8248 to 2131558951,
        8270 to 2131558920,
        8271 to 2131558940
    )

    private var firstLoad = true
    var pageName = "product_detail"
    var param = ""
    var landingPage = ""

    @Suppress("UNCHECKED_CAST")
    fun addRecentlyViewed(resultF: (Boolean) -> Unit) {
        // Freebies pages report false without sending the request.
        if (fromPage == "freebies") {
            resultF(false)
            return
        }
        arrayListOf(fragment.virtualGoodsId).let {
            runWithContext(
                ApiFactory.getInstance().getShopApi().addRecentlyViewed(body = PaymethodRegistry.getBody("virtual_goods_ids", *it.toTypedArray())),
                fragment, { _, _ ->
                    resultF(false) // 失败 false
                }, {
                    resultF(true)  // 成功 true
                }
            )
        }
    }

    fun getTrackingParams() = hashMapOf(
        "from_page" to fromPage.orDefault(),
        "virtual_goods_id" to fragment.virtualGoodsId
    )

    fun getQuickBuyInfo() {
        if (UserSession.isLoggedIn() && AbTestManager.getPayNowTest()) {
            GoodsDetailDataRepository.getQuickBuyInfo(fragment.activity) { shippingAddress, creditCards ->
                fragment.viewModel.let {
                    it.shippingAddress = shippingAddress
                    it.creditCards = creditCards
                    it.loading.postValue(true)
                }
            }
            // The deadline is absolute epoch seconds, five seconds from now. If the quick-buy
            // reply is slow, loading is still posted as true when the countdown ends.
            CountDownController(fragment).startCountDown(System.currentTimeMillis() / 1000 + 5) {
                fragment.viewModel.loading.postValue(true)
            }
        }
    }

    fun setTrackParams(
        param: String,
        landing_page: String,
        pf: String?
    ) {
        this.param = param
        landingPage = landing_page
    }

    override fun pull(pullType: PullType, callback: (() -> Unit)?) {
        // Stores pageInfo on the fragment before the isAdded check, so data fetched while detached
        // is kept and can be reused by the first-load check in pull(). When detached it returns
        // early, so firstLoad stays true and callback is not invoked.
        fun render2page(pageInfo: GoodsDetailPageInfo?) {
            fragment.pageInfo = pageInfo
            if (!fragment.isAdded) {
                return
            }
            // Empty string when product or id is null, so later requests and tracking never get a
            // null id.
            fragment.virtualGoodsId = pageInfo?.product?.virtual_goods_id?.run {
                this.toInt().toString()
            } ?: ""
            dataList().clear()
            // Without ext data, the page still renders now with what it has. The ext load then
            // fills the gallery, styles, SKUs and size chart, sets hasExt and calls render2page
            // again. Because hasExt is then true, that second pass does not start another ext
            // load.
            if (pageInfo?.hasExt != true) {
                fragment.viewModel.run {
                    loadV3GoodsDetailInfo(fragment) { extInfo ->
                        pageInfo?.let {
                            it.apply {
                                goods_gallery = extInfo.goods_gallery
                                style_list = extInfo.style_list
                                sku_list = extInfo.sku_list
                                size_chart = extInfo.size_chart
                                hasExt = true
                            }
                        }
                        // Follow-up sections are loaded only when a product exists. Otherwise the
                        // second render shows just the base items.
                        if (pageInfo?.product != null) {
                            loadBuyerAlbums(fragment)
                            loadHotReviewAndTags(fragment)
                            loadSizeChart(fragment)
                            loadRelatedKeywords(fragment)
                        }
                        render2page(pageInfo)
                    }
                }
            }
            GoodsDetailItemBuilder.buildDetailItems(pageInfo)?.let {
                if (it.isNotEmpty()) {
                    dataList().addAll(it)
                    // A trailing Paging item is handed to setPagingItem so the base presenter can
                    // drive load() for further pages.
                    dataList().lastOrNull()?.let { lastItem ->
                        if (lastItem.mData is Paging) {
                            setPagingItem(lastItem)
                        }
                    }
                }
            }
            pageInfo?.let { bindPageInfo(it) }
            view?.notifyRecyclerDataChanged(dataList(), false, true)
            callback?.invoke()
            firstLoad = false
        }

        fun fetch() {
            GoodsDetailDataRepository.getPageInfoData(fragment.activity) { pageInfo ->
                render2page(pageInfo)
            }
        }

        // Only the first pull may reuse a pageInfo the fragment already holds, and only when it
        // has a product and an id. Every later pull always refetches.
        if (firstLoad) {
            fragment.pageInfo?.let {
                if (it.product != null && it.product?.virtual_goods_id != null) {
                    render2page(fragment.pageInfo)
                } else {
                    fetch()
                }
            } ?: run {
                fetch()
            }
            // Quick-buy info is requested once per presenter, not on every refresh.
            getQuickBuyInfo()
        } else {
            fetch()
        }
    }

    override fun load(after: String, callback: (() -> Unit)?) {
        // A blank cursor means the first page of the list.
        if (after.isBlank()) {
            loadWith(
                ApiFactory.getInstance()
                    .getProductApi().getCommonGoodsList(apiPageCode = "detail", otherReqParams = getTrackingParams())
            ) {
                it?.productsList?.convertFromDomain(196617, "product_detail")?.items
            }
        } else {
            var tempUrl = after
            // A cursor that is only a query string gets the language products path in front, e.g.
            // "?page=2" becomes "/<lang>/v1/products?page=2".
            if (after.startsWith("?")) {
                tempUrl = "/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/products" + after
            }
            loadWith(
                ApiFactory.getInstance().getProductApi().getGoodsListFromNextUrl(tempUrl.trimEdgeChars(), "detail", getTrackingParams())
            ) {
                it?.productsList?.convertFromDomain(196617, "product_detail")?.items
            }
        }
    }

    override fun pointOut(
        cid: Int,
        data: List<MultiTypeRecyclerItemData>,
        first: Int,
        last: Int,
        fromLoad: Boolean
    ) {
        ImpressionParam(
            "/detail_also_like", "/detail_also_like?cid=", cid,
            page_code = pageName, param = param, landing_page = landingPage,
            betaV2Track = true
        ).run {
            SnowPlowCtrPointOut.pointOutImpression(
                data.toMutableList(),
                this,
                first,
                last,
                arrayListOf(196617),
                "you_might_like"
            ) { offset, target, product, ibp, impression ->
                if (target is Goods) {
                    // Positions are rebased by offset, e.g. absolute_position 10 with offset 2 is
                    // reported as 8. Later, target keeps 8 minus 1, so 7.
                    target.absolute_position?.minus(offset)
                        .let {
                            ibp?.absolute_position = it
                            product.absolute_position = it.toString()
                            // current_goods is put first, so an existing event_params entry with
                            // the same key overrides it. target and product share this one map.
                            HashMap<String, String>().apply {
                                put(
                                    "current_goods",
                                    fragment.virtualGoodsId
                                )
                                target.event_params?.let {
                                    putAll(it)
                                }
                                target.event_params = this
                                product.event_params = this
                            }
                            product.id = target.virtual_goods_id?.toInt()?.toString()
                            product.cat_id = target.cat_id
                            target.ibp = ibp
                            target.ibp?.list_uri = this.list_uri + target.cat_id
                            impression.list_uri = this.list_uri + target.cat_id
                            ibp?.betaV2Point = true
                            // repeat marks goods whose id is already in repeatIds().
                            target.virtual_goods_id?.let { product.repeat = getReportedGoodsIds().contains(it.toInt()) }
                            target.list_type = this.list_type
                            target.absolute_position = it?.minus(1)
                            TrackingHelper2.trackSearchGoods(target, "goodsImpression")
                        }
                }
                return@pointOutImpression product
            }
        }
    }

    override fun isPullEnabled(): Boolean = true

    /** Hands the page to the decorator: the goods type and the bottom buttons follow it. */
    private fun bindPageInfo(pageInfo: GoodsDetailPageInfo) {
        fragment.mBinding.setPageInfo(pageInfo)
        // the gallery banner: the goods video first (its page plays it), then one page per picture, made once the gallery is known
        if (fragment.bannerFragment.isEmpty() && !pageInfo.goods_gallery.isNullOrEmpty()) {
            if (pageInfo.hasVideo()) fragment.bannerFragment.add(BannerVideoPageFragment().apply { goodsDetailInfo = pageInfo })
            pageInfo.goods_gallery?.forEachIndexed { i, picture ->
                fragment.bannerFragment.add(BannerImagePageFragment.newInstance(i).apply { gallery = picture })
            }
            fragment.mBinding.vpGalleryBanner.adapter?.notifyDataSetChanged()
        }
        fragment.decorator?.run {
            goodsType = GoodsDetailDataRepository.getCurGoodsType(pageInfo)
            detailModule.curGoodsType.set(goodsType)
            // a flash sale's countdown (its price row and the bar's): to the round's end while on sale, to its start while upcoming
            pageInfo.product?.countdown_timestamp?.takeIf { goodsType == GoodsType.FLASH_SALE_ON_SALE || goodsType == GoodsType.FLASH_SALE_UPCOMING }?.let {
                val end = if (goodsType == GoodsType.FLASH_SALE_ON_SALE) it.end_time else it.start_time
                lifecycleTimeManager.startCountDown(System.currentTimeMillis() + (end - it.now_time) * 1000) {}
                fragment.mBinding.bottomLayout.setTimerModule(lifecycleTimeManager.timer)
            }
            updateBottomStyle()
        }
    }
}
