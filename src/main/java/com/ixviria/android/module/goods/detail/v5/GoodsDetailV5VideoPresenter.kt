/*
 * Builds and refreshes the goods detail page: pull() either reuses page info already held by the
 * fragment or fetches it, then turns it into recycler rows, banner pages and a decorator goods
 * type. load() pages the "you might like" goods list beneath the detail rows, and pointOut()
 * reports impressions for those goods. The fragment and its viewModel hold the shared state: the
 * page info, the virtual goods id, the banner pages and the quick-buy data. setTrackParams() feeds
 * the values that pointOut() attaches to each impression.
 */
package com.ixviria.android.module.goods.detail.v5

import com.ixviria.android.R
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

/**
 * Presenter for the video variant of the detail page, driving both the detail rows and the paged
 * goods list beneath them.
 */
class GoodsDetailV5VideoPresenter constructor(
    goodsDetailFragment: GoodsDetailV5VideoFragment,
    val fromPage: String?,
    businessMap: HashMap<String, String>
) :
    BasePullLoadPresenter(goodsDetailFragment) {

    private val fragment = goodsDetailFragment

    // item view type -> layout resource id
    override var layoutMap: Map<Int, Int>? = mapOf(
        8237 to R.layout.item_goods_detail_gallery_color_tag,
        8238 to R.layout.item_goods_detail_price_normal_v5,
        8267 to if (AbTestManager.isNewAfterDiscount) R.layout.item_goods_7day_detail_countdown_v2 else R.layout.item_goods_7day_detail_countdown_b,
        8256 to R.layout.item_goods_flash_sale_style_on_sale_v6,
        8257 to R.layout.item_goods_flash_sale_style_upcoming,
        8262 to R.layout.item_goods_detail_price_daily_selection,
        8258 to R.layout.item_goods_flash_sale_style3,
        8264 to R.layout.item_goods_price_markdown,
        8265 to R.layout.item_goods_price_merchant_coupon,
        8239 to R.layout.item_goods_detail_goods_info_v5,
        8283 to R.layout.item_goods_detail_ranking_info_tag,
        8284 to R.layout.item_goods_detail_ranking_info,
        8240 to R.layout.item_goods_detail_shipping_info_v2,
        8241 to R.layout.item_goods_detail_propaganda_container_v5,
        8242 to R.layout.item_goods_detail_container_transportation_content,
        8243 to R.layout.item_goods_detail_return_tip_v2,
        8249 to R.layout.item_goods_detail_function_v6_coupon,
        8244 to R.layout.item_goods_detail_function_v5_color_size,
        8245 to R.layout.item_goods_detail_function_v5_description,
        8251 to R.layout.item_separate_v5_8dp,
        8250 to R.layout.item_separate_v5_1dp,
        8252 to R.layout.item_goods_detail_album_review_v5,
        8253 to R.layout.item_goods_detail_service_title_v5,
        8254 to R.layout.item_goods_detail_service_v5,
        8255 to R.layout.item_goods_detail_store_v5,
        8260 to R.layout.item_goods_detail_flash_sale_on_sale_entrance,
        8261 to R.layout.item_goods_detail_market_upcoming_entrance_new,
        8276 to R.layout.item_goods_detail_ranking_v6,
        196629 to R.layout.item_you_might_like,
        196617 to R.layout.item_type_goods_normal,
        8259 to R.layout.item_goods_theme_activity_enter,
        8263 to R.layout.item_goods_detail_daily_selection_entrance,
        8268 to R.layout.item_goods_detail_new_user_coupon,
        8269 to R.layout.item_goods_detail_promo,
        8246 to R.layout.item_goods_detail_item_description,
        8247 to R.layout.item_goods_detail_item_collapse_image,
        8248 to R.layout.item_goods_detail_size_chart,
        8270 to R.layout.item_goods_detail_first_order_coupon,
        8271 to R.layout.item_goods_detail_qa_model
    )

    /**
     * Stays true until the first render finishes, so a pull that starts before then still takes
     * the first-load path.
     */
    private var firstLoad = true
    /**
     * Sent as the impression page_code in pointOut().
     */
    var pageName = "product_detail"
    /**
     * This and landingPage are set by setTrackParams() and attached to every impression.
     */
    var param = ""
    var landingPage = ""

    @Suppress("UNCHECKED_CAST")
    fun addRecentlyViewed(resultF: (Boolean) -> Unit) {
        // Freebies pages report false through the callback without sending any request.
        if (fromPage == "freebies") {
            resultF(false)
            return
        }
        // The single id is spread into the vararg body under the "virtual_goods_ids" key.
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

    /**
     * Extra query values sent with both list requests in load(); a null fromPage goes through
     * orDefault().
     */
    fun getTrackingParams() = hashMapOf(
        "from_page" to fromPage.orDefault(),
        "virtual_goods_id" to fragment.virtualGoodsId
    )

    fun getQuickBuyInfo() {
        // Quick-buy data is requested only for logged-in users in the pay-now test.
        if (UserSession.isLoggedIn() && AbTestManager.getPayNowTest()) {
            GoodsDetailDataRepository.getQuickBuyInfo(fragment.activity) { shippingAddress, creditCards ->
                fragment.viewModel.let {
                    it.shippingAddress = shippingAddress
                    it.creditCards = creditCards
                    // Marks the quick-buy data as ready once the address and cards are stored on
                    // the viewModel.
                    it.loading.postValue(true)
                }
            }
            // A countdown to five seconds from now, in epoch seconds, whose callback also posts
            // loading as true, so the flag is set even if the quick-buy answer has not come back.
            CountDownController(fragment).startCountDown(System.currentTimeMillis() / 1000 + 5) {
                fragment.viewModel.loading.postValue(true)
            }
        }
    }

    /**
     * Only stores the values for pointOut(); pf is not kept.
     */
    fun setTrackParams(
        param: String,
        landing_page: String,
        pf: String?
    ) {
        this.param = param
        landingPage = landing_page
    }

    override fun pull(pullType: PullType, callback: (() -> Unit)?) {
        // May run twice for one pull: first with the basic page info, then again once the extended
        // gallery, style, sku and size chart data have been merged in.
        fun render2page(pageInfo: GoodsDetailPageInfo?) {
            // The page info is stored even when the fragment is detached; only the view work after
            // the check is skipped.
            fragment.pageInfo = pageInfo
            if (!fragment.isAdded) {
                return
            }
            // The id is converted to an Int and then to a string; a missing product or id leaves
            // it as "".
            fragment.virtualGoodsId = pageInfo?.product?.virtual_goods_id?.run {
                this.toInt().toString()
            } ?: ""
            // Clearing first keeps the second render from duplicating the rows of the first.
            dataList().clear()
            // Extended data is loaded only once: the callback sets hasExt to true before rendering
            // again, so the next pass skips this branch.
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
                        // The follow-up loads for albums, reviews, size chart and keywords need a
                        // product and are started after the extended data arrives.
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
            // A null or empty item list leaves the data list empty, but the page info is still
            // bound and the recycler is still notified.
            GoodsDetailItemBuilder.buildDetailItems(pageInfo)?.let {
                if (it.isNotEmpty()) {
                    dataList().addAll(it)
                    // When the last built row is a Paging marker, it becomes the paging item
                    // through setPagingItem().
                    dataList().lastOrNull()?.let { lastItem ->
                        if (lastItem.mData is Paging) {
                            setPagingItem(lastItem)
                        }
                    }
                }
            }
            pageInfo?.let { bindPageInfo(it) }
            // Because this runs on both passes, the page first shows the basic rows and is then
            // redrawn with the extended ones.
            view?.notifyRecyclerDataChanged(dataList(), false, true)
            callback?.invoke()
            firstLoad = false
        }

        fun fetch() {
            GoodsDetailDataRepository.getPageInfoData(fragment.activity) { pageInfo ->
                render2page(pageInfo)
            }
        }

        // On the first pull, page info already on the fragment is reused if it has a product with
        // a virtual goods id; otherwise it is fetched. Later pulls always fetch.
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
            // Quick-buy info is requested only on the first pull.
            getQuickBuyInfo()
        } else {
            fetch()
        }
    }

    override fun load(after: String, callback: (() -> Unit)?) {
        // A blank cursor asks for the first page; the products are turned into rows of type
        // 196617, which layoutMap maps to the normal goods layout.
        if (after.isBlank()) {
            loadWith(
                ApiFactory.getInstance()
                    .getProductApi().getCommonGoodsList(apiPageCode = "detail", otherReqParams = getTrackingParams())
            ) {
                it?.productsList?.convertFromDomain(196617, "product_detail")?.items
            }
        } else {
            var tempUrl = after
            // A cursor that is only a query string gets the language products path put in front,
            // e.g. "?page=2" with language "en" becomes "/en/v1/products?page=2".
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
            // Only rows of type 196617 in the first..last range are reported, under the
            // "you_might_like" name.
            SnowPlowCtrPointOut.pointOutImpression(
                data.toMutableList(),
                this,
                first,
                last,
                arrayListOf(196617),
                "you_might_like"
            ) { offset, target, product, ibp, impression ->
                if (target is Goods) {
                    // The position is shifted back by the offset, e.g. an absolute_position of 12
                    // with an offset of 2 gives 10, which goes to the ibp and the product.
                    target.absolute_position?.minus(offset)
                        .let {
                            ibp?.absolute_position = it
                            product.absolute_position = it.toString()
                            // current_goods is put first and the goods' own event_params are added
                            // after it, so a current_goods key already in them wins; the one
                            // merged map is shared by the target and the product.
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
                            // The list uri is the param's list_uri with the goods' cat_id
                            // appended, set on both the ibp and the impression.
                            target.ibp?.list_uri = this.list_uri + target.cat_id
                            impression.list_uri = this.list_uri + target.cat_id
                            ibp?.betaV2Point = true
                            // The product is marked as a repeat when its id is already among the
                            // reported goods ids.
                            target.virtual_goods_id?.let { product.repeat = getReportedGoodsIds().contains(it.toInt()) }
                            target.list_type = this.list_type
                            // After tracking, the goods' position is stored one lower than the
                            // shifted value, e.g. 10 becomes 9.
                            target.absolute_position = it?.minus(1)
                            TrackingHelper2.trackSearchGoods(target, "goodsImpression")
                        }
                }
                // Targets that are not Goods are returned without changes.
                return@pointOutImpression product
            }
        }
    }

    /**
     * Pull-to-refresh is always available.
     */
    override fun isPullEnabled(): Boolean = true

    /** Hands the page to the decorator: the goods type and the bottom buttons follow it. */
    private fun bindPageInfo(pageInfo: GoodsDetailPageInfo) {
        // The binding gets the page info on every render, both before and after the extended data
        // arrives.
        fragment.mBinding.setPageInfo(pageInfo)
        // the gallery banner: the goods video first (its page plays it), then one page per picture, made once the gallery is known
        if (fragment.bannerFragment.isEmpty() && !pageInfo.goods_gallery.isNullOrEmpty()) {
            // Banner pages are built only while the list is empty, so later renders do not add
            // them again.
            if (pageInfo.hasVideo()) fragment.bannerFragment.add(BannerVideoPageFragment().apply { goodsDetailInfo = pageInfo })
            pageInfo.goods_gallery?.forEachIndexed { i, picture ->
                fragment.bannerFragment.add(BannerImagePageFragment.newInstance(i).apply { gallery = picture })
            }
            fragment.mBinding.vpGalleryBanner.adapter?.notifyDataSetChanged()
        }
        fragment.decorator?.run {
            // The type is kept on the decorator and also copied into the module's observable
            // curGoodsType.
            goodsType = GoodsDetailDataRepository.getCurGoodsType(pageInfo)
            detailModule.curGoodsType.set(goodsType)
            // a flash sale's countdown (its price row and the bar's): to the round's end while on sale, to its start while upcoming
            pageInfo.product?.countdown_timestamp?.takeIf { goodsType == GoodsType.FLASH_SALE_ON_SALE || goodsType == GoodsType.FLASH_SALE_UPCOMING }?.let {
                val end = if (goodsType == GoodsType.FLASH_SALE_ON_SALE) it.end_time else it.start_time
                // The server's remaining seconds become a local deadline in milliseconds, e.g.
                // end_time 1000 and now_time 940 leave 60 s, giving now + 60000 ms.
                lifecycleTimeManager.startCountDown(System.currentTimeMillis() + (end - it.now_time) * 1000) {}
                fragment.mBinding.bottomLayout.setTimerModule(lifecycleTimeManager.timer)
            }
            // Runs after the goods type is set, so the bottom bar style follows the current type.
            updateBottomStyle()
        }
    }
}
