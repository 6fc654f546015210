/*
 * Handles the click actions of a goods detail page. Most handlers log analytics first: an
 * AnalyticsAssistUtil event, chosen by moduleData.mIsFreebls when there are two variants, and a
 * SnowPointUtil record keyed by the virtual goods id. Then they navigate, show a popup or share
 * dialog, or call the shop API. All page state is read from and written to the GoodsDetailModel:
 * cached popups, moduleData prices and flags, the style controller, the anchor view and
 * freebiesDetail. The fragment is reached through the model. Buying runs onBuyClick or
 * onBuyClickWithSource into the style controller's selection callback, which opens the add dialog,
 * shows a toast or adds to the cart directly.
 */
package com.ixviria.android.module.goods.detail.v4.interfaze

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.extensions.showGoodsDetailAddD
import com.ixviria.android.model.ReturnPolicyBean
import com.ixviria.android.model.bean.ShareTemplateInfo
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsInfoUserCouponBanner
import com.ixviria.android.model.businessobj.SizeChartApiData
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.module.goods.detail.v4.freebuy.switchCoupon
import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartDialog
import com.ixviria.android.module.goods.detail.v5.sizechart.SizeChartHelper
import com.ixviria.android.utils.view.VovaDialogUtils
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.share.util.OriginShareUtils
import com.vv.commonkit.share.util.SharePlatformEnum
import com.vv.commonkit.share.util.VovaShareUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.ContextUtils
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UserSession
import unnamed.encodeParams
import unnamed.runWithContextCode

/**
 * Only the model reference is passed in; the fragment, popups and prices are looked up on the
 * model at click time. saveClick overrides the base ClickListener to add logging before
 * delegating.
 */
class GoodDetailClickListener(val goodDetailModel: GoodsDetailModel) : ClickListener() {

    /**
     * Read from the model on first use and then kept, so a later change to
     * goodDetailModel.fragment is not seen by this listener.
     */
    private val mFragment: GoodsDetailFragment by lazy {
        goodDetailModel.fragment
    }


    /**
     * The cart opens before any logging. Exactly one of the freebies or the regular gotobag events
     * is logged, and the cart channel event is always logged. When virtual_goods_id is null, the
     * element id and the encoded goods_id both become an empty string.
     */
    open fun gotoBagClick() {
        AppNavigator.instance.openCart(mFragment)
        if (goodDetailModel.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_gotobag_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.products_gotobag_click()
        }
        AnalyticsAssistUtil.Cart.cart_channel_product_bottom()
        // The Snow uri is the fixed prefix "/product_detail/" followed by encodeParams applied to
        // this one-entry map; the other handlers build their uris the same way.
        val snowData = hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
        val encodedData = snowData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdTopCart")
            .setElementId(goodDetailModel.virtual_goods_id ?: "")
            .setUri("/product_detail/$encodedData")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()
    }

    /**
     * Does nothing when the model has no anchor view.
     */
    fun hideBottomView() {
        this.goodDetailModel.anchorView?.let { it.visibility = View.GONE }
    }

    /**
     * Fixed platform list, in this order, shared by freebiesInvite, freebuyInvite and
     * AllilianceShareClick. It is built once on first use.
     */
    private val sharePlatformList: ArrayList<SharePlatformEnum> by lazy {
        arrayListOf(
            SharePlatformEnum.SHARE_WHATSAPP,
            SharePlatformEnum.SHARE_MESSENGER,
            SharePlatformEnum.SHARE_MESSENGER_REFERRALS,
            SharePlatformEnum.SHARE_SMS,
            SharePlatformEnum.SHARE_VK,
            SharePlatformEnum.SHARE_EMAIL,
            SharePlatformEnum.SHARE_TWITTER
        )
    }

    /**
     * When AppNavigator reports a fast click, the whole method is skipped, including the tracking.
     */
    fun shareProduct() {
        if (!AppNavigator.instance.isFastClick()) {
            // 点击埋点
            val snowData = hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
            val encodedData = snowData.encodeParams()
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("pdShareClick")
                .setElementType("button")
                .setElementId(goodDetailModel.virtual_goods_id ?: "")
                .setUri("/product_detail/$encodedData")
                .setExtra(hashMapOf("list_name" to "orderProcess"))
                .track()

            if (goodDetailModel.moduleData.mIsFreebls.get()) {
                AnalyticsAssistUtil.trackEvent("freebies_products_share_click")
            } else {
                AnalyticsAssistUtil.trackEvent("products_share_click")
            }
            // A missing page info or product_url shares an empty string as the path.
            val path = mFragment.freebiesPageInfo?.product_url ?: ""
            val title = ResourceUtils.getString(R.string.share)
            // With no attached activity nothing is shared, but both tracking calls above have
            // already run.
            mFragment.activity?.let { activity ->
                OriginShareUtils.shareUrlByIntentSender(
                    activity,
                    "GoodsDetail",
                    path,
                    title,
                    goodDetailModel.virtual_goods_id
                )
            }

        }
    }


    /**
     * loadCoupons is called first, but userCoupons is read right after it in the same call, so the
     * list holds whatever the model has at that moment. Each coupon is wrapped in its own banner.
     */
    fun showCouponDialog(v: View) {
        goodDetailModel.loadCoupons()
        val banners: ArrayList<GoodsInfoUserCouponBanner> = ArrayList()
        goodDetailModel.userCoupons?.let { coupons ->
            coupons.forEach { coupon ->
                val banner = GoodsInfoUserCouponBanner()
                banner.user_coupon = coupon
                banners.add(banner)
            }
        }

        // The coin entrance is appended only when at least one coupon banner exists, so it always
        // comes last. Two coupons plus a coin entrance give three banners with coins third; zero
        // coupons give an empty list even when a coin entrance exists.
        if (banners.size > 0) {
            if (goodDetailModel.coinEntrance != null) {
                val banner = GoodsInfoUserCouponBanner()
                banner.coin_entrance = goodDetailModel.coinEntrance
                banners.add(banner)
            }
        }

        // A new popup is built on every call and replaces thirdPopup. Its callback, when it
        // reports true, logs the coins click and opens the coins page.
        goodDetailModel.thirdPopup = VovaDialogUtils.createCouponBottomPw(
            mFragment.requireActivity(),
            banners
        ) { isShow ->
            if (isShow) {
                AnalyticsAssistUtil.GoodsDetail.clickCoins()

                val snowMoptData =
                    hashMapOf("goods_id" to goodDetailModel.virtual_goods_id)
                val encodedMoptData = snowMoptData.encodeParams()

                SnowPointUtil.clickBuilder("product_detail")
                    .setElementName("toMyCoins_productDetail_upWindow")
                    .setUri("/product_detail/$encodedMoptData")
                    .setExtra(hashMapOf("element_url" to "my_coins"))
                    .track()

                AppNavigator.instance.openCoinsRn(mFragment.context)
            }
        }
        // The popup is shown only if it is not already showing and the activity exists and is not
        // finishing. A null activity makes the comparison false, so nothing is shown.
        goodDetailModel.thirdPopup?.let {
            if (!it.isShowing &&
                mFragment.activity?.isFinishing == false
            ) {
                it.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    fun showReturnPolicyDialog(
        view: View,
        bean: ReturnPolicyBean,
        freebiesPageInfo: FreebiesGoodsDetailPageInfo?
    ) {
        // A cached popup is reused unless a freebiesDetail exists. With a helper the popup is
        // rebuilt each time, because the helper is passed in at creation. retutnTipTitle must hold
        // a non-null String here, or the cast throws.
        if (goodDetailModel.firstPopup == null || goodDetailModel.freebiesDetail != null) {
            goodDetailModel.firstPopup = VovaDialogUtils.createReturnPolicyDialog(
                mFragment.requireContext(),
                this.goodDetailModel.moduleData.retutnTipTitle.get() as String,
                bean, freebiesPageInfo?.product?.kOnSale?.get() ?: false,
                goodDetailModel.moduleData.mIsFreebls.get(),
                goodDetailModel.freebiesDetail
            ) { isShow ->
                if (isShow) {
                    onBuyClickWithSource(event_name = "returnPolicy")
                    AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_retu_click()
                }
                view.isClickable = true
            }
        }
        // Uses the same guard as the coupon popup: no show while it is already showing, or when
        // the activity is null or finishing.
        goodDetailModel.firstPopup?.let {
            if (!it.isShowing &&
                mFragment.activity?.isFinishing == false
            ) {
                it.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Holds the first non-null size chart response. It is never cleared here, so every later
     * showSizeChart call on this listener reuses it.
     */
    private var sizeChartApiData: SizeChartApiData? = null

    /**
     * The goods id comes from the page info's product, not from the model. If it is null, toString
     * yields the text "null" in both the Snow map and the element id.
     */
    fun showSizeChart() {
        val goodsId = mFragment.freebiesPageInfo?.product?.virtual_goods_id

        if (goodDetailModel.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_sizechart_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.productsSizechartClick()
        }

        // size chart埋点
        val snowChartData = hashMapOf("goods_id" to goodsId.toString())
        val encodedChartData = snowChartData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdStyleSizeChart")
            .setElementId(goodsId.toString())
            .setUri("/product_detail/$encodedChartData")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()

        // With cached data the dialog opens at once without a network request.
        val chartData = sizeChartApiData
        if (chartData != null) {
            SizeChartDialog.newInstance(chartData).replaceAndShow(mFragment.childFragmentManager)
        } else {
            // A null response shows nothing and leaves the cache empty, so the next click fetches
            // again.
            SizeChartHelper.instance.getGoodsSizeChartInfo(
                mFragment.requireContext(),
                goodsId
            ) { response ->
                if (response != null) {
                    sizeChartApiData = response
                    SizeChartDialog.newInstance(response)
                        .replaceAndShow(mFragment.childFragmentManager)
                }
            }
        }
    }

    /**
     * Navigation happens before the Snow record. The record's element id comes from the page
     * info's product, while the uri uses the model's virtual_goods_id, with an empty string when
     * the product is missing.
     */
    fun visitStore(merchantId: String?, storeName: String?) {
        if (goodDetailModel.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_visitstore_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.productsVisitstoreClick()
        }
        AppNavigator.instance.openMerchant(mFragment.requireContext(), merchantId, storeName)

        // visit store埋点
        val snowStoreData = hashMapOf("goods_id" to goodDetailModel.virtual_goods_id)
        val encodedStoreData = snowStoreData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdGoToStore")
            .setElementId(mFragment.freebiesPageInfo?.product?.virtual_goods_id?.toString() ?: "")
            .setUri("/product_detail/$encodedStoreData")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()
    }


    /**
     * Nothing happens for null goods, not even the base call. kSaveFlag is read before
     * super.saveClick runs, so it holds the state from before this click. true means the item is
     * saved and the click removes it (saved_click and "pdRemoveFromWishlistClick"); false means
     * the click adds it (save_click and "pdAddToWishlistClick").
     */
    override fun saveClick(context: Context, goods: Goods?) {
        if (goods != null) {
            val snowType: String = if (goods.kSaveFlag.get()) {
                if (goodDetailModel.moduleData.mIsFreebls.get()){
                    AnalyticsAssistUtil.FreeBies.freebies_products_saved_click()
                }else {
                    AnalyticsAssistUtil.GoodsDetail.products_saved_click()
                }
                "pdRemoveFromWishlistClick"
            } else {

                if (goodDetailModel.moduleData.mIsFreebls.get()){
                    AnalyticsAssistUtil.FreeBies.freebies_products_save_click()
                }else {
                    AnalyticsAssistUtil.GoodsDetail.products_save_click()
                }
                "pdAddToWishlistClick"
            }
            val snowFavData = hashMapOf("goods_id" to goodDetailModel.virtual_goods_id)
            val encodedFavData = snowFavData.encodeParams()
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName(snowType)
                .setElementType("button")
                .setElementId(goodDetailModel.virtual_goods_id)
                .setUri("/product_detail/$encodedFavData")
                .setExtra(hashMapOf("list_name" to "orderProcess"))
                .track()
            super.saveClick(context, goods)
        }

    }


    /**
     * Forwards to saveClick, so the same logging and base behaviour apply.
     */
    fun onSaveClick(context: Context, goods: Goods?) = saveClick(context, goods)

    // The style row opens the same SKU picker as the buy button.
    fun onStyleClick() = onBuyClick(false)

    /**
     * Logs both events even when no activity can be found. The activity is finished only when
     * findActivity yields one for the given view.
     */
    fun backClick(view: View?) {

        if (goodDetailModel.moduleData.mIsFreebls.get()) {
            AnalyticsAssistUtil.FreeBies.freebies_products_backward_click()
        } else {
            AnalyticsAssistUtil.GoodsDetail.products_backward_click()
        }

        val snowData = hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
        val encodedData = snowData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdTopBack")
            .setElementId(goodDetailModel.virtual_goods_id ?: "")
            .setUri("/product_detail/$encodedData")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()

        ContextUtils.findActivity(view)?.finish()
    }

    /**
     * The event name is null, so when isShow is true the generic bottom-bar BUY event is logged.
     */
    fun onBuyClick(
        isShow: Boolean?
    ) {
        onBuyClickWithSource(isShow, null, "")
    }


    /**
     * A fast click skips everything, including the style selection. Tracking happens only when
     * isShow is exactly true; a null or false isShow goes straight to style selection.
     */
    fun onBuyClickWithSource(
        isShow: Boolean? = null,
        event_name: String? = null,
        cartSourceName: String? = ""
    ) {
        if (!AppNavigator.instance.isFastClick()) {
            if (isShow == true) {
                // The event name picks which confirm event is logged: "returnPolicy", "sizeChart"
                // or "description". Any other value, null included, logs the plain BUY click.
                when (event_name) {
                    "returnPolicy" -> {
                        AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_retu_ck_confirm()
                    }

                    "sizeChart" -> {
                        AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_size_ck_confirm()
                    }

                    "description" -> {
                        AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_desc_ck_confirm()
                    }

                    else -> {
                        AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_click()
                    }
                }

                val snowBuyData = hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
                val encodedBuyData = snowBuyData.encodeParams()

                SnowPointUtil.clickBuilder("product_detail")
                    .setElementName("pdAddToCartClick")
                    .setElementType("button")
                    .setElementId(goodDetailModel.virtual_goods_id ?: "")
                    .setUri("/product_detail/$encodedBuyData")
                    .setExtra(hashMapOf("list_name" to "orderProcess"))
                    .track()
            }

            // Nothing runs if the model has no style controller. The callback has three cases. A
            // quantity other than -1 opens the add dialog. A quantity of -1 with no SKU shows a
            // size toast. A quantity of -1 with a SKU adds to the cart directly.
            goodDetailModel.styleController?.updateStyleSelection { quantity, goodsAmount, curSku, isFreeGift ->
                if (quantity != -1) {
                    AnalyticsAssistUtil.GoodsDetail.products_bottombar_BUY_click_to_confirm()

                    // The callback is set only when freebiesDetail exists and is selectable. It
                    // ignores both arguments and binds this listener into freebiesDetail;
                    // otherwise the dialog gets a null onResult.
                    var confirmFuncation: ((String, Int?) -> Unit)? = null
                    goodDetailModel.freebiesDetail?.let { dm ->
                        if (dm.isSelectable()) {
                            confirmFuncation = { _, _ ->
                                dm.bindClickListener(this@GoodDetailClickListener)
                            }
                        }
                    }
                    val eventParams = goodDetailModel.event_params
                    // the page's own event params are extended with the model's params
                    mFragment.freebiesPageInfo?.product?.event_params?.putAll(eventParams)

                    mFragment.requireContext().showGoodsDetailAddD(
                        mFragment.freebiesPageInfo,
                        goodDetailModel.virtual_goods_id,
                        "product_detail",
                        goodDetailModel.clickListener2,
                        onResult = confirmFuncation,
                        freebiesDetailBase = goodDetailModel.freebiesDetail
                    )

                } else if (curSku == null) {
                    // The toast sits 110 dp above the bottom edge, the same offset used for the
                    // add-to-cart failure message.
                    ToastUtil.showGravityToast(
                        ResourceUtils.getString(R.string.goods_style_size),
                        Gravity.BOTTOM,
                        0,
                        ScreenUtils.dpToPxInt(110.0f)
                    )
                } else {
                    // freebiesDetail can take over the click. When handleItemClick returns true,
                    // no loading is shown and no cart request is made.
                    goodDetailModel.freebiesDetail?.let { freebiesDetail ->
                        if (freebiesDetail.handleItemClick(this)) {
                            return@updateStyleSelection
                        }
                    }
                    val goodsId = mFragment.freebiesPageInfo?.product?.virtual_goods_id
                    // A product without a virtual goods id ends the callback before the loading
                    // dialog appears.
                    val goodsIdInt = goodsId ?: return@updateStyleSelection

                    // Each path after this point hides the loading again: the failure callback
                    // hides it first, and the success callback hides it after logging.
                    LoadingDialogHelper.showLoading(mFragment)

                    val product = mFragment.freebiesPageInfo?.product
                    // Any exception while converting the price yields 0.0, so Firebase then gets a
                    // zero unit price and total. A price of "12.50" with an amount of 3 gives a
                    // totalPrice of 37.5.
                    val price = try {
                        curSku.shop_price_exchange.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    val totalPrice = price * goodsAmount
                    // The category label is "cat_" plus cat_id, which becomes "cat_null" when the
                    // product or its cat_id is missing.
                    FirebaseAnalyticsAssist.logEventAdd2Cart(
                        product?.goods_id?.toString(),
                        product?.goods_name,
                        "cat_${product?.cat_id}",
                        goodsAmount.toLong(),
                        price,
                        totalPrice,
                        itemBundleOf(product?.virtual_goods_id?.toString(), quantity = goodsAmount.toLong())
                    )

                    // The first lambda handles failure: it hides the loading, shows the returned
                    // message as a toast and logs "appFailure". The second lambda handles success.
                    ApiFactory.instance.shopApi.api_shop_add2cart(
                        virtualGoodsId = goodsIdInt,
                        goodsNumber = goodsAmount,
                        skuId = curSku.sku_id,
                        convertFreeGiftInfo = null,
                        keyPaySource = null,
                        extraParams = emptyMap(),
                        pageSource = "goods_detail"
                    ).runWithContextCode(
                        mFragment,
                        { _, message ->
                            LoadingDialogHelper.hideLoading(mFragment)

                            ToastUtil.showGravityToast(
                                message,
                                Gravity.BOTTOM,
                                0,
                                ScreenUtils.dpToPxInt(110.0f)
                            )
                            SnowPlowPointOut.orderProcessClick(
                                "product",
                                OrderProcess(
                                    "appFailure",
                                    elementName = "button_pd_SelectLayer_confirm",
                                    oid = goodsIdInt.toString()
                                ),
                                hashMapOf("goods_id" to goodDetailModel.virtual_goods_id).encodeParams()
                            )
                            AnalyticsAssistUtil.GoodsDetail.productsAddFailed()
                        },
                        {
                            SnowPlowPointOut.orderProcessClick(
                                "product",
                                OrderProcess(
                                    "appSuccess",
                                    elementName = "button_pd_SelectLayer_confirm",
                                    oid = goodsIdInt.toString()
                                ),
                                hashMapOf("goods_id" to goodDetailModel.virtual_goods_id).encodeParams()
                            )
                            // The map is copied into a String map with null values replaced by "".
                            // list_name is then set to "orderProcess", overwriting any list_name
                            // already in the params.
                            val paramsVal = goodDetailModel.event_params
                            val eventParams = HashMap<String, String>()
                            paramsVal.forEach {
                                eventParams[it.key] = it.value ?: ""
                            }
                            eventParams["list_name"] = "orderProcess"

                            SnowPointUtil.dataBuilder("product_detail")
                                .setElementName("pdAddToCartSuccess")
                                .setUri("/product_detail/${hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: "")).encodeParams()}")
                                .setElementId(goodDetailModel.virtual_goods_id)
                                .setElementType("result")
                                .setExtra(eventParams)
                                .track()

                            FaceBookEventUtil.logAddedToCartEvent(
                                mFragment.freebiesPageInfo?.product?.goods_id?.toString(),
                                curSku.shop_price_exchange
                            )

                            AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()
                            AnalyticsAssistUtil.Cart.cart_channel_add2Bag()
                            // The regular add-success event is skipped on freebies pages; the cart
                            // and Firebase events above are always sent.
                            if (!goodDetailModel.moduleData.mIsFreebls.get()) {
                                AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
                            }
                            // Other cart views are told to refresh before the loading is hidden.
                            // The quantity is then reset to 1 and the cart opens.
                            EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")

                            LoadingDialogHelper.hideLoading(mFragment)
                            goodDetailModel.styleController?.updateQuantityText(1)
                            AppNavigator.instance.openCart(mFragment)
                        }
                    )
                }
            }
            // Runs right after updateStyleSelection returns, outside its callback, and only when a
            // fast click has not been detected.
            goodDetailModel.anchorView?.let { view ->
                if (view.visibility == View.GONE) {
                    hideBottomView()
                }
            }
        }
    }


    /**
     * url is matched as an image id against every gallery entry, not just the first match. Each
     * match writes the image's full url into viewModel.errorMessage and scrolls the gallery to
     * that index. A null url skips the gallery step, and a null sku skips the price step.
     */
    fun selectSkuStyle(
        url: String?,
        needTop: Boolean,
        sku: Sku?,
        viewModel: StyleViewModel? = null
    ) {
        url?.let { imgId ->
            mFragment.freebiesPageInfo?.goods_gallery?.forEachIndexed { index, galleryItem ->
                if (galleryItem.img_id == imgId) {
                    viewModel?.errorMessage?.value = galleryItem.img_full_url
                    goodDetailModel.galleryListener?.onPageScrolled(index)
                    if(needTop){
                        val anchorView = goodDetailModel.anchorView
                        if (anchorView != null && anchorView.visibility == View.GONE && anchorView.visibility != View.VISIBLE) {
                            hideBottomView()
                        }
                    }
                }
            }
        }
        // Performs the same steps as updatePriceFromSku: set the shop and market prices, refit the
        // title, hide an overflowing market price, then pass the SKU to freebiesDetail. Changes to
        // one should be made to the other as well.
        sku?.let {
            goodDetailModel.moduleData.mShopPrice.set(it.shop_price_exchange)
            goodDetailModel.moduleData.mMarketPrice.set(it.market_price_exchange)
            goodDetailModel.fitTitleText()
            goodDetailModel.hideOverflowMarketPrice(null)
            goodDetailModel.freebiesDetail?.applySku(it)
        }
    }

    /**
     * A null SKU changes nothing. The prices are set before fitTitleText and
     * hideOverflowMarketPrice run, so those two see the new values.
     */
    fun updatePriceFromSku(it: Sku?) {
        it?.let { sku ->
            goodDetailModel.moduleData.mShopPrice.set(sku.shop_price_exchange)
            goodDetailModel.moduleData.mMarketPrice.set(sku.market_price_exchange)
            goodDetailModel.fitTitleText()
            goodDetailModel.hideOverflowMarketPrice(null)
            goodDetailModel.freebiesDetail?.applySku(it)
        }
    }

    /**
     * Opens the comment page only when the page info has a product. The id is passed as a string,
     * with two null arguments, the page's rating and the whole page info.
     */
    fun showRating() {
        mFragment.freebiesPageInfo?.product?.let { goods ->
            AppNavigator.instance.openGoodsComment(
                mFragment.context,
                goods.virtual_goods_id.toString(),
                goods.comment_avg_rating,
                null,
                null,
                rating_v2 = mFragment.freebiesPageInfo?.rating,
                goods_detail_page_info = mFragment.freebiesPageInfo,
            )
        }
    }

    /**
     * Records the bubble click in Snow only; there is no navigation or popup.
     */
    fun showBubbleClick() {
        val snowBubbleData = hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
        val encodedBubbleData = snowBubbleData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdBubble")
            .setElementId(goodDetailModel.virtual_goods_id ?: "")
            .setUri("/product_detail/$encodedBubbleData")
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()
    }

    /**
     * The click is logged before the login check, so logged-out taps are counted too. A logged-out
     * user gets the login screen with request code 4738, any loading dialog is hidden, and no
     * share happens.
     */
    fun freebiesInvite() {
        val snowBubbleData =
            hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
        val encodedBubbleData = snowBubbleData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("freebiesInviteEntrance")
            .setElementId(goodDetailModel.virtual_goods_id ?: "")
            .setUri("/product_detail/$encodedBubbleData")
            .setExtra(hashMapOf("list_uri" to "product_detail_freebies_click"))
            .track()
        if (!UserSession.isLoggedIn()) {
            AppNavigator.instance.openLogin(requestCode = 4738, source = "freebie_detail")
            LoadingDialogHelper.hideLoading(mFragment)
            return
        }
        // The share dialog appears only when the callback receives non-null template info. With no
        // presenter, no template is requested.
        goodDetailModel.presenter?.loadShareTemplate(
            groupName = "item_detail",
            input_id = goodDetailModel.virtual_goods_id,
            activity_id = 4738,
            callBack = {
                it?.let { info ->
                    VovaShareUtil(mFragment.requireActivity()).showShareDialog(
                        info.share_template?.share_content, info.share_template?.share_title,
                        info.share_template?.share_image_url, info.share_template?.share_url,
                        info.share_template?.id,
                        sharePlatformList, info.share_template?.share_hint_title,
                        hashMapOf(
                            "origin" to "freebie_item_detail",
                            "group_name" to "item_detail",
                            "virtual_goods_id" to goodDetailModel.virtual_goods_id
                        ),
                        extraParams = hashMapOf(
                            "goods_price" to goodDetailModel.moduleData.mShopPrice.get(),//加车的商品实拍价
                            "rest_share_time" to info.detail_share_time.toString(),//最新分享剩余剩余次数
                            "detail_share_bubbles" to GsonBuildUtils.toJson(info.detail_share_bubbles)
                        )
                    )
                }
            })
        // Tracked after loadShareTemplate returns, whether or not a template arrives and even when
        // the presenter is null. Only the login return above skips it.
        SnowPointUtil.screenViewBuilder("popup_invite").setPageViewParam(
            hashMapOf(
                "origin" to "freebie_item_detail",
                "goods_id" to goodDetailModel.virtual_goods_id
            )
        ).track()
    }


    /**
     * Follows the same flow as freebiesInvite, with the same Snow element, login request code and
     * activity id. It differs only in the template group "free_sale_detail" and the origin
     * "freebies".
     */
    fun freebuyInvite() {
        val snowBubbleData =
            hashMapOf("goods_id" to (goodDetailModel.virtual_goods_id ?: ""))
        val encodedBubbleData = snowBubbleData.encodeParams()
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("freebiesInviteEntrance")
            .setElementId(goodDetailModel.virtual_goods_id ?: "")
            .setUri("/product_detail/$encodedBubbleData")
            .setExtra(hashMapOf("list_uri" to "product_detail_freebies_click"))
            .track()
        if (!UserSession.isLoggedIn()) {
            AppNavigator.instance.openLogin(requestCode = 4738, source = "freebie_detail")
            LoadingDialogHelper.hideLoading(mFragment)
            return
        }
        // Prices, remaining share count and serialised bubbles go in extraParams, separate from
        // the origin map.
        goodDetailModel.presenter?.loadShareTemplate(groupName = "free_sale_detail",
            input_id = goodDetailModel.virtual_goods_id,
            activity_id = 4738,
            callBack = {
                it?.let { info ->
                    VovaShareUtil(mFragment.requireActivity()).showShareDialog(
                        info.share_template?.share_content, info.share_template?.share_title,
                        info.share_template?.share_image_url, info.share_template?.share_url,
                        info.share_template?.id,
                        sharePlatformList, info.share_template?.share_hint_title,
                        hashMapOf(
                            "origin" to "freebies",
                            "group_name" to "free_sale_detail",
                            "virtual_goods_id" to goodDetailModel.virtual_goods_id
                        ),
                        extraParams = hashMapOf(
                            "goods_price" to goodDetailModel.moduleData.mShopPrice.get(),
                            "rest_share_time" to info.detail_share_time.toString(),
                            "detail_share_bubbles" to GsonBuildUtils.toJson(info.detail_share_bubbles)
                        )
                    )
                }
            })
        // Tracked without waiting for a template, as in freebiesInvite.
        SnowPointUtil.screenViewBuilder("popup_invite").setPageViewParam(
            hashMapOf("origin" to "freebies", "goods_id" to goodDetailModel.virtual_goods_id)
        ).track()
    }

    /**
     * A function object that can be passed wherever a ShareTemplateInfo callback is taken. Null
     * info shows nothing.
     */
    inner class AllilianceShareClick : (ShareTemplateInfo?) -> Unit {

        override fun invoke(it: ShareTemplateInfo?) {
            // Unlike the two invite methods, it puts price, remaining share count and bubbles in
            // the same map as origin and group, and passes no extraParams.
            it?.let { info ->
                VovaShareUtil(mFragment.requireActivity()).showShareDialog(
                    info.share_template?.share_content, info.share_template?.share_title,
                    info.share_template?.share_image_url, info.share_template?.share_url,
                    info.share_template?.id,
                    sharePlatformList, info.share_template?.share_hint_title,
                    hashMapOf(
                        "origin" to "affiliate",
                        "group_name" to "affiliate",
                        "virtual_goods_id" to goodDetailModel.virtual_goods_id,
                        "goods_price" to goodDetailModel.moduleData.mShopPrice.get(),//加车的商品实拍价
                        "rest_share_time" to info.detail_share_time.toString(),//最新分享剩余剩余次数
                        "detail_share_bubbles" to GsonBuildUtils.toJson(info.detail_share_bubbles)
                    )
                )
            }

        }

    }

    /**
     * Delegates straight to switchCoupon with no tracking here.
     */
    fun freeBuyClick() {
        switchCoupon()
    }
}
