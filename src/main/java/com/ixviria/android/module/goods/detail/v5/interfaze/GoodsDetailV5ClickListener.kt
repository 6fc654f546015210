/*
 * Handles taps on the goods detail page. Each public method runs one action, such as opening a
 * dialog, link, screen or overlay, and records tracking events. Page data comes from the
 * fragment's pageInfo and viewModel; selection state comes from the decorator's styleViewModel and
 * detailModule. SKU flows go through showSkuDialog, whose confirm bridge calls onSkuConfirm. That
 * either opens checkout or calls requestAddToCart, whose server answer AddToCartCallback handles.
 * showReviews opens the reviews overlay and sets overlayShown; onBackClick closes it, or finishes
 * the activity when no overlay is up.
 */
package com.ixviria.android.module.goods.detail.v5.interfaze

import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.Content
import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon
import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.model.businessobj.Shipment
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.model.operation.ObtainStatus
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.model.sku.RightBuyNowUiModel
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.module.coins.NoticeDialog
import com.ixviria.android.module.favorite.FavHeartView
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment
import com.ixviria.android.module.goods.detail.v5.comment.CommentFragment
import com.ixviria.android.module.goods.detail.v5.couponlist.GoodsDetailV5CouponDialog
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.module.goods.detail.v5.sku.handle.SkuGoodsDetailStyleHandle
import com.ixviria.android.module.goods.detail.v5.tagdescription.PromoTagDescriptionDialog
import com.ixviria.android.module.goods.detail.v5.widget.BuyerProtectionDialog
import com.ixviria.android.module.goods.detail.v5.widget.GoodsDescriptionDialog
import com.ixviria.android.utils.view.VovaDialogUtils
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.commonkit.share.util.OriginShareUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AbTestManager
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CenteredImageSpan
import unnamed.ContextUtils
import unnamed.DialogFactory
import unnamed.DimenUtil
import unnamed.Event2
import unnamed.LoadingDialogHelper
import unnamed.NotificationUtil
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.ZopimChatHelper
import unnamed.nullToEmpty
import unnamed.runBaseResponseWithContext
import unnamed.runPlain
import unnamed.runWithContext
import unnamed.setSpanOnFirstMatch
import unnamed.toFloat
import unnamed.toInt
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.ResultBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.eventbus.EventBusUtils
import unnamed.RequestCallback
import unnamed.toDouble
import java.util.Locale

/**
 * The activity is resolved once, at construction. It falls back to hostActivity when
 * fragment.activity is null or not an AppCompatActivity, and that second cast throws if
 * hostActivity is not one either.
 */
class GoodsDetailV5ClickListener(
    mFragment: GoodsDetailV5VideoFragment,
    goodDetailModel: GoodsDetailV5VideoDecorator
) : ClickListener() {

    val fragment: GoodsDetailV5VideoFragment = mFragment
    val activity: AppCompatActivity = fragment.activity as? AppCompatActivity
        ?: fragment.hostActivity as AppCompatActivity
    private val detailDecorator: GoodsDetailV5VideoDecorator = goodDetailModel
    /**
     * True while the reviews overlay added by showReviews is up. onBackClick reads it to choose
     * between closing the overlay and leaving the page.
     */
    private var overlayShown = false
    val isLargeScreenMode = ScreenUtils.isRtl()

    val decorator: GoodsDetailV5VideoDecorator
        get() = detailDecorator
    val isOverlayShown: Boolean
        get() = overlayShown
    fun isFlashSaleReminded(): Boolean {
        // A null pageInfo, product or flash_sale reads as not reminded. RemindMeCallback sets
        // reminded to 1 after a successful reminder request.
        return fragment.pageInfo?.product?.flash_sale?.reminded == 1
    }
    /**
     * Each origin tells the SKU dialog which button opened it; showSkuDialog and buildButtonModel
     * branch on its uniqueId and pageCode. All four use pageCode product_detail; only
     * flashSaleUpcomingOrigin has a non-empty third argument.
     */
    private val colorSizeOrigin = SkuDialogLaunchOrigin(
        SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE,
        "product_detail",
        ""
    )

    private val add2BagOrigin = SkuDialogLaunchOrigin(
        SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_ADD2BAG,
        "product_detail",
        ""
    )

    private val buyNowOrigin = SkuDialogLaunchOrigin(
        SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW,
        "product_detail",
        ""
    )

    private val flashSaleUpcomingOrigin = SkuDialogLaunchOrigin(
        SkuDialogLaunchUniqueId.LAUNCH_BY_FLASH_SALE_UPCOMING,
        "product_detail",
        "flash_sale_upcoming",
    )

    fun openUrl(it: String?) {
        ActionUtils.openLinkFromFragment(fragment, it)
    }

    /**
     * Undoes showReviews when the overlay is up. It replaces the full_screen_container content
     * with an empty Fragment using a slide-out animation, restores the top bar items and reapplies
     * the toolbar alpha. The container view itself stays in the root layout. With no overlay, it
     * posts an event carrying virtualGoodsId and activityTag, tracks the back tap and finishes the
     * activity.
     */
    fun onBackClick() {
        if (overlayShown) {
            // The flag is cleared before the root check, so a root that is not a ViewGroup still
            // ends overlay mode without touching the views.
            overlayShown = false
            val rootLayout = fragment.mBinding.root
            if (rootLayout is ViewGroup) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    0,
                    R.anim.anim_slide_out_bottom
                )
                transaction.replace(R.id.full_screen_container, Fragment())
                // commitAllowingStateLoss does not throw when the activity's state has already
                // been saved.
                transaction.commitAllowingStateLoss()
                fragment.mBinding.layoutGoodsDetailTop.tabLayout.visibility = View.VISIBLE
                fragment.mBinding.layoutGoodsDetailTop.shareIcon.visibility = View.VISIBLE
                if (fragment.isFeatureEnabled) {
                    fragment.mBinding.layoutGoodsDetailTop.searchView.visibility = View.VISIBLE
                }
                fragment.mBinding.layoutGoodsDetailTop.reviews.visibility = View.GONE
                // Passing the real appBarOffset reverts the updateAlpha(Int.MAX_VALUE) call made
                // in showReviews.
                detailDecorator.updateAlpha(detailDecorator.appBarOffset)
            }
        } else {
            EventBus.getDefault()
                .post(MessageEvent(EventType.GOODS_DETAIL_TO_SEARCH_RESULT, fragment.virtualGoodsId, fragment.activityTag))
            AnalyticsAssistUtil.GoodsDetail.products_backward_click()
            detailDecorator.trackClick("pdTopBack")
            activity.finish()
        }
    }

    fun onShareClick() {
        // Several tracking calls build the same JSON of goods_id and append it to the
        // /product_detail/ URI.
        val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdShareClick")
            .setElementType("button")
            .setElementId(fragment.virtualGoodsId)
            .setUri("/product_detail/${sourceData}")
            .setExtra(hashMapOf("list_name" to "orderProcess"))
            .track()

        TrackingHelper2.trackGoodsAction(fragment.pageInfo, "分享")
        AnalyticsAssistUtil.trackEvent("products_share_click")
        // A missing pageInfo or product_url shares an empty URL; the title comes from the share
        // subject string.
        val url = fragment.pageInfo?.product_url ?: ""
        val title = activity.resources.getString(R.string.app_detail_share_subject)
        OriginShareUtils.shareUrlByIntentSender(
            activity,
            "GoodsDetail",
            url,
            title,
            fragment.virtualGoodsId
        )
    }

    fun onColorSizeClick() {
        showSkuDialog(colorSizeOrigin)
        detailDecorator.trackClick("row_colorsize")
    }

    /**
     * Nothing opens when display_shipping_method_list is null. The ShippingMethod objects are
     * edited in place inside pageInfo, so display_storage values from one tap remain on later
     * taps.
     */
    fun onShippingRowClick() {
        detailDecorator.trackClick("row_shipping")
        fragment.pageInfo?.display_shipping_method_list?.let {
            val list = ArrayList<ShippingMethod>()
            val supportVirtualShipments =
                detailDecorator.styleViewModel.selectedSku.value?.support_virtual_shipments
            // Without a selected SKU, or with no shipment list on it, every method is shown with
            // display_storage cleared.
            if (supportVirtualShipments == null) {
                it.forEach { method ->
                    method.display_storage = null
                }
                list.addAll(it)
            } else {
                // With shipments, a method is kept only when a shipment with the same non-null
                // virtual_shipping_method_id has display_storage above 0, and that count is copied
                // onto it. For example, methods A (id 1) and B (id 2) with shipments 1→5 and 2→0
                // leave only A, with storage 5. A method with a null id is always dropped.
                for (method in it) {
                    var shipment: Shipment? = null
                    for (index in supportVirtualShipments) {
                        if (method.virtual_shipping_method_id != null
                            && method.virtual_shipping_method_id == index.virtual_shipping_method_id
                        ) {
                            shipment = index
                            break
                        }
                    }
                    val num = shipment?.display_storage ?: 0
                    if (num > 0) {
                        method.display_storage = num
                        list.add(method)
                    }

                }
            }

            ShippingMethodDialogFragment.newInstance(
                "product_detail",
                fragment.virtualGoodsId,
                list,
                this@GoodsDetailV5ClickListener.fragment.pageInfo?.shipping_info
            ).replaceAndShow(fragment.childFragmentManager)
        }
    }

    fun onReviewsClick() {
        showReviews()
    }

    fun onStoreClick(merchant: Merchant?) {
        AnalyticsAssistUtil.GoodsDetail.productsVisitstoreClick()
        AppNavigator.instance.openMerchant(
            activity,
            merchant?.getMerchantTitle(),
            merchant?.merchant_sn,
        )
        detailDecorator.trackClick("pdGoToStore")
    }

    /**
     * Does nothing without a product. kSaveFlag is read before toggleFavorite runs: true means the
     * goods is currently saved, so the tap is tracked as a removal, otherwise as an add, with a
     * Facebook wishlist event.
     */
    fun onSaveClick(itemView: View?) {
        fragment.pageInfo?.product?.let { product ->
            var elementName = ""
            if (product.kSaveFlag.get()) {
                AnalyticsAssistUtil.GoodsDetail.products_saved_click()
                elementName = "pdRemoveFromWishlistClick"
            } else {
                // The price falls back to 0.0 and the id to an empty string when they are missing.
                FaceBookEventUtil.logAddedToWishlistEvent(
                    (product.goods_id?.toString() ?: ""),
                    product.shop_price_exchange?.toDouble() ?: 0.0
                )
                AnalyticsAssistUtil.GoodsDetail.products_save_click()
                elementName = "pdAddToWishlistClick"
            }
            val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName(elementName)
                .setElementType("button")
                .setElementId(fragment.virtualGoodsId)
                .setUri("/product_detail/${sourceData}")
                .setExtra(hashMapOf("list_name" to "orderProcess"))
                .track()
            if (product.kSaveFlag.get()) {
                TrackingHelper2.trackGoodsAction(fragment.pageInfo, "取消收藏")
            } else {
                TrackingHelper2.trackGoodsAction(fragment.pageInfo, "收藏")
            }
            // Only a FavHeartView is toggled; other views leave the favorite state to other code.
            if (itemView is FavHeartView) {
                itemView.toggleFavorite()
            }
            val notPermGoodsDetail =
                PreferenceStore2.instance.getValue("notif_perm_goods_detail", false)
            // The prompt appears only when system notifications are off, kSaveFlag is true at this
            // point, and the user has not declined before. Declining stores
            // notif_perm_goods_detail, so this path never asks again; enabling opens the system
            // settings.
            if (!NotificationUtil.isNotificationEnabled() && product.kSaveFlag.get()
                && !notPermGoodsDetail
            ) {
                val dialogFragment = DialogFactory.createNormalDialog(
                    activity,
                    activity.getString(R.string.text_stock_save_notify_me),
                    activity.getString(R.string.text_enable_notifications_tip),
                    activity.getString(R.string.text_enable),
                    activity.getString(R.string.str_cancel),
                    { enable ->
                        if (enable) {
                            NotificationUtil.openNotificationSettings(activity)
                        } else {
                            PreferenceStore2.instance.put("notif_perm_goods_detail", true)
                        }
                        SnowPointUtil.clickBuilder("product_detail")
                            .setElementName(if (enable) "notification_detail_enable" else "notification_detail_close")
                            .track()
                    })
                dialogFragment.show(activity.supportFragmentManager, null)

                SnowPointUtil.impressionsBuilder("product_detail")
                    .setImpressionList(
                        arrayListOf(ImpressionItem(elementType = "notification_detail"))
                    )
                    .track()
            }
        }
    }

    fun onDiscountsClick() {
        showCouponDialog(0)
        detailDecorator.trackClick("pdDiscounts")
    }

    fun onPromoTagsClick() {
        // The dialog's main button is built as for the color-size origin.
        val button = buildButtonModel(colorSizeOrigin)
        detailDecorator.styleViewModel.promoTags.value?.run {
            // Only tags with is_display 1 and non-empty text and description_code are shown. If
            // none pass, or promoTags is null, nothing opens.
            asSequence()
                .filter {
                    it.is_display == 1
                            && !it.text.isNullOrEmpty()
                            && !it.description_code.isNullOrEmpty()
                }.toList().let {
                    if (it.isEmpty()) {
                        return@run
                    }
                    // The dialog's result routes buy now to onBuyNowClick(false) and the other
                    // choice to onAddToCartClick(null). Both open the SKU dialog rather than
                    // adding directly.
                    PromoTagDescriptionDialog.newInstance(button, ArrayList(it)) { buyNow ->
                        if (buyNow) {
                            onBuyNowClick(false)
                        } else {
                            onAddToCartClick(null)
                        }
                    }.replaceAndShow(activity.supportFragmentManager)
                }
        }
    }

    fun onServiceRowClick() {
        showShopConfidence()
        detailDecorator.trackClick("row_service")
    }

    /**
     * Flattens shop_with_confidence into one list in the order top, each middle item, bottom,
     * tagging them with contentType 2, 3 and 4 respectively. The tags are written onto the
     * pageInfo objects themselves. Missing sections are skipped and the dialog still opens,
     * possibly with an empty list.
     */
    fun showShopConfidence() {
        val list = ArrayList<Content>()
        fragment.pageInfo?.shop_with_confidence?.top?.let { top ->
            top.contentType = 2
            list.add(top)
        }
        fragment.pageInfo?.shop_with_confidence?.middle?.let { middle ->
            for (content in middle) {
                content.contentType = 3
                list.add(content)
            }
        }
        fragment.pageInfo?.shop_with_confidence?.bottom?.let { bottom ->
            bottom.contentType = 4
            list.add(bottom)
        }
        BuyerProtectionDialog.newInstance(list).replaceAndShow(fragment.childFragmentManager)
        detailDecorator.trackElementClick("itemShopWithConfidence", "shop_with_confidence")
    }

    fun onPromoRowClick() {
        showCouponDialog(1)
        detailDecorator.trackClick("row_promo")
    }

    fun onDescriptionClick(v: View?) {
        // Description text comes from product.goods_desc and images from goods_desc_gallery;
        // either may be null.
        GoodsDescriptionDialog.newInstance(
            fragment.pageInfo?.product?.goods_desc,
            fragment.pageInfo?.goods_desc_gallery
        ).show(
            fragment.childFragmentManager,
            "good_desc_dlg"
        )
        AnalyticsAssistUtil.GoodsDetail.productsDescriptionClick()
        detailDecorator.trackClick("pdDescription")
    }

    fun onDailySelectClick() {
        ActionUtils.openLinkFromFragment(fragment, "applink://rn?url=/dailyselect/main")
        detailDecorator.trackClickEvent("Daily_SelectEntrance", "productdetail_click")
    }

    fun openDailySelect() = onDailySelectClick()

    // Style-2 description rows expand in place; the binding reads isExpand when it rebinds.
    var isExpand = false

    /**
     * isExpand is one flag for the whole listener, so every row bound to it shares it. Only the
     * clicked view's own binding is invalidated. A null view, or a view without a binding, just
     * flips the flag.
     */
    fun onExpandClick(v: View?) {
        isExpand = !isExpand
        v?.let { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.invalidateAll() }
    }

    /**
     * These delegate unchanged to the handlers they name, so each has the same effect and tracking
     * as its target.
     */
    fun onCollapsibleClick(v: View?) = onDescriptionClick(v)

    fun claimNewUserCoupon(coupon: GoodsDetailSpecialUserCoupon?) = onNewUserCouponClick(coupon)

    fun onPriceClick() = onAfterCouponPriceClick()

    fun onPromoClick() = onPromoRowClick()

    fun onReviewItemClick() = onReviewsClick()

    /** A buyer album row opens the album viewer at its first picture. */
    fun onBuyerAlbumClick(albums: com.ixviria.android.model.businessobj.BuyerAlbumsApiModel?) {
        albums ?: return
        com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumDetailFragment.newInstance(fragment.virtualGoodsId, 0, albums)
            .showDialog(fragment.childFragmentManager)
    }

    /**
     * Chat starts with empty email and order fields; only the product URL is passed, and it is
     * empty when missing.
     */
    fun openChatPage(v: View?) {
        ZopimChatHelper.startChat(activity, "", "", fragment.pageInfo?.product_url.nullToEmpty())
    }

    fun onVovaListClick() {
        // Nothing happens without a vova_link. Unlike onNonbrandListClick, an empty link is still
        // opened here.
        fragment.pageInfo?.ranking_info?.vova_link?.let {
            ActionUtils.openLinkFromFragment(fragment, it)
            detailDecorator.trackClick("vovalist")
        }
    }

    /**
     * index is passed straight to GoodsDetailV5CouponDialog.create. onDiscountsClick and
     * onAfterCouponPriceClick pass 0, and onPromoRowClick passes 1. Every caller also gets the
     * pdDiscounts click tracked here on top of its own event.
     */
    fun showCouponDialog(index: Int) {
        GoodsDetailV5CouponDialog.create(index, fragment.virtualGoodsId).replaceAndShow(
            fragment.childFragmentManager,
        )
        val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdDiscounts")
            .setElementId(fragment.virtualGoodsId)
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .setUri("/product_detail/$sourceData")
            .track()
    }

    fun onAfterCouponPriceClick() {
        showCouponDialog(0)
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("afterCouponPrice")
            .setElementId(fragment.virtualGoodsId)
            .track()
    }


    fun onCustomerServiceClick(it: String?) {
        // it is read as a URL query string. email, order_sn and product_url are taken from it,
        // each empty when absent. Null or empty input does nothing, not even tracking.
        if (!it.isNullOrEmpty()) {
            val map = UrlUtils.parseQuery(it)
            val mail = map["email"].nullToEmpty()
            ZopimChatHelper.startChat(
                activity,
                mail,
                map["order_sn"].nullToEmpty(),
                map["product_url"].nullToEmpty()
            )
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("pdCustomerService")
                .setElementId(fragment.virtualGoodsId)
                .track()
        }
    }

    /**
     * Opens the same SKU dialog as onBuyNowClick, but without any tracking.
     */
    fun onBuyNowTapped() {
        showSkuDialog(buyNowOrigin)
    }

    fun onBubbleClick() {
        val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdBubble")
            .setUri("/product_detail/${sourceData}")
            .setElementId(fragment.virtualGoodsId)
            .setExtra(hashMapOf("list_name" to "pdInPageClick"))
            .track()
    }

    fun onNonbrandListClick() {
        fragment.pageInfo?.ranking_info?.vova_link?.let {
            if (it.isNotEmpty()) {
                ActionUtils.openLinkFromFragment(fragment, it)
                SnowPointUtil.clickBuilder("product_detail")
                    .setElementName("clickNonbrandList")
                    .setElementId(fragment.virtualGoodsId)
                    .track()
            }
        }
    }

    fun onRankingClick() {
        // Reads product.ranking_info, not pageInfo.ranking_info as the list handlers above do.
        // list_tag falls back to an empty string when type is null.
        fragment.pageInfo?.product?.ranking_info?.let { rankingInfo ->
            ActionUtils.openLinkFromFragment(
                fragment,
                rankingInfo.link
            )
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("list")
                .setExtra(
                    hashMapOf(
                        "list_tag" to (rankingInfo.type ?: "")
                    )
                )
                .setElementId(fragment.virtualGoodsId)
                .track()
        }
    }

    fun onNextRoundBubbleClick() {
        fragment.pageInfo?.product?.flash_sale?.next_round_link?.let {
            ActionUtils.openLinkFromFragment(fragment, it)
            detailDecorator.trackClickEvent("nextroundBubbleClick", "productdetail_click")
        }
    }


    fun onFlashSaleClick() {
        // The tap is tracked before the link check, so it is recorded even when no entrance link
        // exists. The second event's names depend on whether goodsType is MARKET_UPCOMING.
        detailDecorator.trackClick("pdFlashsale")
        fragment.pageInfo?.flash_sale_entrance?.link?.let {
            ActionUtils.openLinkFromFragment(fragment, it)
            if (detailDecorator.goodsType == GoodsType.MARKET_UPCOMING) {
                detailDecorator.trackClickEvent(
                    "SellreminderClick",
                    "Marketproductdetail_click"
                )
            } else {
                detailDecorator.trackClickEvent(
                    "flashsaleEntranceClick",
                    "productdetail_click"
                )
            }
        }
    }

    fun onCartClick() = onCartIconClick()

    override fun onCartIconClick() {
        AppNavigator.instance.openCart(activity)
        detailDecorator.trackClick("cart_icon")
    }

    fun onGoodsPageClick(view: View?) {
        // The detail of the same virtualGoodsId opens only when findActivity resolves an activity
        // for the view.
        val viewActivity = ContextUtils.findActivity(view)
        if (viewActivity != null) {
            AppNavigator.instance.openGoodsDetail(view!!, fragment.virtualGoodsId)
        }
    }

    fun onSearchClick() {
        val key = fragment.viewModel.relatedKeyword.value
        // A non-empty relatedKeyword becomes a user Tag with the keyword as both its first and
        // second fields. Otherwise search opens with no tag. Both ids go as strings, or null when
        // missing.
        val isEmpty = key.isNullOrEmpty()
        val tag = if (isEmpty) null else Tag(key!!, key, null, "user", null)
        AppNavigator.instance.openSearchable(
            activity,
            tag = tag,
            virtual_goods_id = fragment.pageInfo?.product?.virtual_goods_id?.toString(),
            goods_id = fragment.pageInfo?.product?.goods_id?.toString()
        )
        Event2.Builder().apply {
            pageName("product_detail")
            elementName("搜索框")
        }.build().send()
    }

    /**
     * Always opens with buyNowOrigin; isFlashSale only changes the tracked element name.
     */
    fun onBuyNowClick(isFlashSale: Boolean) {
        showSkuDialog(buyNowOrigin)
        val element =
            if (isFlashSale) "buy_now_at_floating_flash_sale" else "buy_now_at_product_detail"
        SnowPointUtil.clickBuilder("product_detail").setElementName(element)
            .setElementId(fragment.virtualGoodsId).track()
        Event2.Builder().apply {
            pageName("product_detail")
            elementName("立即购买")
        }.build().send()
    }

    /**
     * Only opens the SKU dialog with add2BagOrigin. The cart request happens later, in
     * onSkuConfirm, after the user confirms.
     */
    fun onAddToCartClick(view: View?) {
        FirebaseAnalyticsAssist.logEvent("click_add_to_cart")
        showSkuDialog(add2BagOrigin)
        val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdAddToCartClick")
            .setElementType("show_product_options_dialog")
            .setElementId(fragment.virtualGoodsId)
            .setUri("/product_detail/${sourceData}")
            .setExtra(hashMapOf("list_name" to "orderProcess"))
            .track()
        Event2.Builder().apply {
            pageName("product_detail")
            elementName("加入购物车")
        }.build().send()
    }

    /**
     * Tracking always runs. The overlay opens only when virtualGoodsId is not blank and the root
     * is a ConstraintLayout. A full-size FrameLayout with id full_screen_container is added at
     * index 1 of the root, CommentFragment is loaded into it, and the toolbar is forced to its end
     * state. The top bar then shows the reviews item instead of tabs, share and search, and
     * overlayShown is set so back closes it.
     */
    fun showReviews(selectedTagCode: String? = "") {
        detailDecorator.trackClickEvent("reviews", "product_detail")
        val virtualGoodsId = fragment.virtualGoodsId
        if (virtualGoodsId.isBlank()) return
        val rootLayout = fragment.mBinding.root
        if (rootLayout is ConstraintLayout) {
            val fragmentContainer = FrameLayout(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                id = R.id.full_screen_container
                // This 48dp top padding is replaced at the end of the method by status bar height
                // plus 48dp.
                setPadding(0, DimenUtil.dpToPx(48), 0, 0)
            }
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val tagsTop = ArrayList<CommentTag>()
            val allTags = fragment.viewModel.hotReviews.value?.commentTags?.comment_tag
            val filterTagsTop = ArrayList<CommentTag>()
            val allFilterTags = fragment.viewModel.hotReviews.value?.commentTags?.filter_tag

            // The view-model's tag lists are copied into new ArrayLists before going into the
            // bundle; null or empty lists give empty ones.
            if (!allTags.isNullOrEmpty()) {
                tagsTop.addAll(allTags)
            }
            if (!allFilterTags.isNullOrEmpty()) {
                allFilterTags.forEach {
                    // The tag with code "all" reaches CommentFragment with a null code. This edits
                    // the objects held in viewModel.hotReviews, so later calls already find null.
                    if (it.tag_code == "all") {
                        it.tag_code = null
                    }
                }
                filterTagsTop.addAll(allFilterTags)
            }

            transaction.setCustomAnimations(
                R.anim.anim_slide_in_bottom,
                0,
            )
            // Each call replaces whatever fragment the container held with a new CommentFragment
            // carrying the page's rating, totals, tags, selected tag code and pageInfo.
            transaction.replace(
                R.id.full_screen_container,
                CommentFragment().apply {
                    arguments = bundleOf(
                        "virtual_goods_id" to virtualGoodsId,
                        "rating" to fragment.pageInfo?.product?.comment_avg_rating,
                        "commentNumber" to fragment.viewModel.hotReviews.value?.data?.total,
                        "tags" to tagsTop,
                        "filter_tags" to filterTagsTop,
                        "selectedTagCode" to selectedTagCode,
                        "rating_v2" to fragment.pageInfo?.rating,
                        "goods_detail_page_info" to fragment.pageInfo
                    )
                },
            )

            // The commit is carried out later on the main thread, so adding the container view
            // after it still gives the transaction its target view. Each call adds another
            // container at index 1.
            transaction.commitAllowingStateLoss()
            rootLayout.addView(fragmentContainer, 1)
            detailDecorator.updateAlpha(Int.MAX_VALUE)
            fragment.mBinding.layoutGoodsDetailTop.tabLayout.visibility = View.GONE
            fragment.mBinding.layoutGoodsDetailTop.shareIcon.visibility = View.GONE
            if (fragment.isFeatureEnabled) {
                fragment.mBinding.layoutGoodsDetailTop.searchView.visibility = View.GONE
            }
            fragment.mBinding.layoutGoodsDetailTop.reviews.visibility = View.VISIBLE
            // Top padding clears the status bar plus 48dp and bottom padding is 48dp. For example,
            // a 24px status bar on a 2x screen gives 24 + 96 = 120px at the top and 96px at the
            // bottom.
            val topPadding = ScreenUtils.getStatusBarHeightSafe() + DimenUtil.dpToPx(48)
            val bottomPadding = DimenUtil.dpToPx(48)
            fragmentContainer.updatePadding(
                top = topPadding,
                bottom = bottomPadding
            )
            overlayShown = true
        }
    }

    /**
     * SKU弹窗
     */
    fun showSkuDialog(dialogLaunchOrigin: SkuDialogLaunchOrigin) {
        // pageInfo may be null here; only the quick-buy branch requires it.
        val pageInfo = fragment.pageInfo
        // isLoaded is reset on every call and set true only when the PayNow path has to wait.
        fragment.viewModel.isLoaded = false
        // PayNow路径：已登录 + buy_now来源 + AB开关开启 + 本地有卡
        if (UserSession.isLoggedIn()
            && dialogLaunchOrigin.uniqueId == SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW
            && AbTestManager.getPayNowTest()
        ) {
            // The PayNow path needs a cached shipping address and at least one card. With both,
            // the quick-buy dialog opens with only the first card and the normal dialog is
            // skipped.
            val address = fragment.viewModel.shippingAddress
            val cards = fragment.viewModel.creditCards
            if (address != null && !cards.isNullOrEmpty()) {
                // pageInfo!! throws if the page data has not loaded.
                VovaDialogUtils.createQuickBuyDialog(
                    activity,
                    dialogLaunchOrigin,
                    pageInfo!!,
                    address,
                    arrayListOf(cards[0]),
                    null
                )
                return
            }
            // Without an address or cards, and while loading is not already true, this marks
            // isLoaded, shows a loading dialog and returns without any dialog. If loading is true,
            // it falls through to the normal SKU dialog.
            if (fragment.viewModel.loading.value != true) {
                fragment.viewModel.isLoaded = true
                LoadingDialogHelper.showLoadingFor(fragment)
                return
            }
        }

        val customButton: ButtonUiModel
        // Same three-way color choice as buildButtonModel. The upcoming-flash-sale color wins over
        // the color-size color, which wins over the default.
        val buttonColor = when {
            detailDecorator.goodsType == GoodsType.FLASH_SALE_UPCOMING ->
                ResourceUtils.instance.getColor(R.color.sp_orange_ff5b20_50alpha)

            dialogLaunchOrigin.uniqueId == SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE ->
                ResourceUtils.instance.getColor(R.color.sp_red_fe3338)

            else -> ResourceUtils.instance.getColor(R.color.sp_red_fa4356)
        }

        customButton = buildButtonModel(dialogLaunchOrigin)

        VovaDialogUtils.showAddCartDialog(
            activity,
            dialogLaunchOrigin,
            pageInfo,
            model = AddCartViewUiModel(
                themeColor = buttonColor,
                buttonUiModel = customButton
            ),
            bridge = SkuGoodsDetailStyleHandle(
                fragment,
                dialogLaunchOrigin,
                detailDecorator,
            ) { confirmData: SkuConfirmData ->
                onSkuConfirm(confirmData)
            }
        )
        val goodsParams = UrlUtils.toJson(
            hashMapOf(
                "goods_id" to fragment.virtualGoodsId
            )
        )
        // styleClickSelect is tracked for every origin that reaches the normal dialog. The element
        // id is the string form of virtual_goods_id and becomes "null" when it is missing.
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("styleClickSelect")
            .setElementId(pageInfo?.product?.virtual_goods_id.toString())
            .setUri("/product_detail/${goodsParams}")
            .setExtra(
                hashMapOf(
                    "list_name" to "pdInPageClick",
                    "list_uri" to "product_detail",
                )
            )
            .track()
        var elementContent: String? = null
        // Reads detailModule.curGoodsType rather than detailDecorator.goodsType. Upcoming flash
        // sale gives "upcoming", the two new-user types give "onsale", and any other type leaves
        // elementContent null, so the second event is skipped.
        when (detailDecorator.detailModule.curGoodsType.get()) {
            GoodsType.FLASH_SALE_UPCOMING -> {
                elementContent = "upcoming"
            }

            GoodsType.ZERO_GROUP_USER,
            GoodsType.NEW_USER_7DAY -> {
                elementContent = "onsale"
            }

            else -> {

            }
        }
        if (elementContent.isNullOrEmpty().not()) {
            SnowPointUtil.clickBuilder("product_detail")
                .setElementName("flashsaleAdd2BagImp")
                .setExtra(
                    hashMapOf(
                        "list_uri" to "productdetail_click_imp",
                        "element_content" to elementContent
                    )
                )
                .track()
        }
    }

    /**
     * Add-to-cart tracking runs only when pageInfo exists, with the coupon price and review total.
     * Buy now then goes straight to checkout with the chosen sku, count and shipping method, and
     * sends no cart request. Otherwise requestAddToCart runs with the fragment's fromType, and its
     * callback is called only on success.
     */
    private fun onSkuConfirm(data: SkuConfirmData) {
        val pageInfo = fragment.pageInfo
        if (pageInfo != null) {
            TrackingHelper2.trackAddToCart(
                pageInfo,
                data,
                detailDecorator.detailModule.couponPrice.get()?.toFloat(),
                fragment.viewModel.hotReviews.value?.data?.total?.toInt()
            )
        }
        if (data.isBuyNow) {
            val goodsType = GoodsDetailDataRepository.getCurGoodsType(pageInfo)
            val isNewUserType =
                goodsType == GoodsType.NEW_USER_7DAY || goodsType == GoodsType.ZERO_GROUP_USER
            SnowPointUtil.dataBuilder("product_detail")
                .setElementName("pdAddToCartSuccess")
                .setElementId(fragment.virtualGoodsId)
                .setElementType((if (isNewUserType) 1 else 0).toString())
                .setExtra(hashMapOf("has_video" to pageInfo?.hasVideoStr()))
                .track()
            AppNavigator.instance.openCheckout(
                activity,
                null,
                null,
                "detail",
                pageInfo?.product?.goods_id?.toString(),
                data.sku_id,
                data.goods_number,
                data.virtual_shipping_method_id
            )
        } else {
            val jump2Cart = data.isBuyNow
            requestAddToCart(fragment.fromType) { success, msg ->
                if (success) {
                    if (jump2Cart) {
                        AppNavigator.instance.openCart(activity)
                    } else {
                        fragment.showTopToast(msg)
                    }
                }
            }
        }
    }

    //加入购物车弹窗立即购买按钮
    fun buildButtonModel(
        origin: SkuDialogLaunchOrigin
    ): ButtonUiModel {
        val buttonColor = when {
            detailDecorator.goodsType == GoodsType.FLASH_SALE_UPCOMING ->
                ResourceUtils.instance.getColor(R.color.sp_orange_ff5b20_50alpha)

            origin.uniqueId == SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE ->
                ResourceUtils.instance.getColor(R.color.sp_red_fe3338)

            else -> ResourceUtils.instance.getColor(R.color.sp_red_fa4356)
        }
        val addToCartButtonText: CharSequence = when {
            origin.pageCode == "cart" -> ResourceUtils.getString(R.string.save)
            origin.pageCode == "product_detail" -> {
                when (detailDecorator.goodsType) {
                    GoodsType.FLASH_SALE_UPCOMING -> if (isFlashSaleReminded()) {
                        ResourceUtils.getString(R.string.remind_me_set)
                    } else {
                        // setSpanOnFirstMatch draws the bell image over the leading "icon" text.
                        SpannableString("icon ${ResourceUtils.getString(R.string.add_to_bag)}").also {
                            it.setSpanOnFirstMatch(
                                "icon",
                                CenteredImageSpan(R.drawable.goods_detail_icon_black_bell)
                            )
                        }
                    }

                    else -> when (origin.uniqueId) {
                        SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE -> ResourceUtils.getString(
                            R.string.add_to_bag
                        )

                        else -> ResourceUtils.getString(R.string.save)
                    }

                }
            }

            else -> ResourceUtils.getString(R.string.add_to_bag)
        }
        // The right buy-now button is shown only for the color-size origin outside an upcoming
        // flash sale. For example, colorSizeOrigin on a normal item gets add_to_bag text plus this
        // button, while add2BagOrigin gets save text and no button.
        val buyNowModel = RightBuyNowUiModel(
            rightBuyNowShow = detailDecorator.goodsType != GoodsType.FLASH_SALE_UPCOMING && origin.uniqueId?.equals(
                SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE
            ) == true,
            rightText = activity.resources.getString(R.string.app_common_buynow),
            rightTextColor = ResourceUtils.instance.getColor(R.color.sp_w_9e1cf1),
            rightBackgroundColor = ResourceUtils.instance.getColor(R.color.sp_red_fe3338),
        )
        val customButton = ButtonUiModel(
            text = addToCartButtonText,
            textColor = -1,
            backgroundColor = buttonColor,
            rightBuyNowUiModel = buyNowModel
        )
        return customButton

    }

    /**
     * Shows loading, then posts add2Cart for the current selection. A missing quantity is sent as
     * 1, and a missing style id as 1. selectedSku must already be set, or the !! throws.
     */
    private fun requestAddToCart(from: String?, function: (Boolean, String?) -> Unit) {
        val goodsId = fragment.virtualGoodsId
        LoadingDialogHelper.showLoading(activity)
        val quantity = detailDecorator.styleViewModel.quantityLiveData.value ?: 1
        // checked is 1 only when quantity is 0; for example, quantity 2 sends checked 0.
        val checked = if (quantity == 0) 1 else 0
        runPlain(
            ApiFactory.instance.shopApi.add2Cart(
                goods_id = goodsId.toInt(),
                style_id = detailDecorator.styleViewModel.styleId.value ?: 1,
                sku_id = detailDecorator.styleViewModel.selectedSku.value!!.sku_id,
                quantity = quantity,
                checked = checked,
                client_video_goods_id = null,
                client_source_type = null,
                client_source_id = null,
                page_source = "goods_detail",
                from = from,
            ),
            activity,
            // The answer's tracking, cart refresh and failure handling; function runs on success only.
            AddToCartCallback(this, goodsId, function)
        )
    }

    /**
     * Shared failure path for every add-to-cart answer that is not a success. It dismisses
     * loading, shows msg in a toast 110dp from its edge, and records the failure in order-process,
     * detail and analytics tracking. code becomes the OrderProcess's last argument.
     */
    private fun onAddToCartFailed(code: String?, msg: String?) {
        LoadingDialogHelper.dismissLoading(activity)
        ToastUtil.showGravityToast(msg, 80, 0, ScreenUtils.dp2px(110f))
        val process = OrderProcess("appFailure", null, "button_pd_SelectLayer_confirm", code)
        val sourceData = UrlUtils.toJson(hashMapOf("goods_id" to fragment.virtualGoodsId))
        SnowPlowPointOut.orderProcessClick("product", process, sourceData)
        SnowPointUtil.dataBuilder("product_detail")
            .setElementName("pdAddToCartFail")
            .track()
        AnalyticsAssistUtil.GoodsDetail.productsAddFailed()
    }

    /**
     * Requests the coupon, then runs function whether the claim fails or succeeds, so a failed
     * claim never blocks the next step. Only a success is tracked, and loading is dismissed after
     * function has run.
     */
    private fun claimCouponThen(couponId: String?, function: () -> Unit) {
        LoadingDialogHelper.showLoading(activity)
        ApiFactory.instance.shopApi.getSingleCoupon(couponConfigId = couponId)
            .runWithContext(activity, { _: Int, _: String? ->
                function()
                LoadingDialogHelper.dismissLoading(activity)
            }) { _: ObtainStatus ->
                SnowPointUtil.dataBuilder("product_detail")
                    .setElementName("automaticReceiveCoupon")
                    .setElementId(couponId ?: "")
                    .setExtra(
                        hashMapOf(
                            "current_goods" to fragment.virtualGoodsId
                        )
                    )
                    .track()
                function()
                LoadingDialogHelper.dismissLoading(activity)
            }
    }

    /**
     * Checks run in order: login, already reminded (toast), notifications off (enable prompt,
     * tracked as an impression), and only then the reminder request. The bottom-button click at
     * the end is tracked whenever the checks pass, even if product is null and no request was
     * sent.
     */
    private fun onRemindMeClick() {
        if (!UserSession.isLoggedIn()) {
            AppNavigator.instance.openLoginOrRegister(activity)
            return
        }
        if (isFlashSaleReminded()) {
            ToastUtil.showGravityToast(ResourceUtils.getString(R.string.already_set_alert))
            return
        }
        if (!NotificationUtil.isNotificationEnabled()) {
            NoticeDialog.newInstanceFromText(
                ResourceUtils.getString(
                    R.string.toast_check_notification
                )
            ).also {
                it.setPrimaryButton(
                    ResourceUtils.getString(R.string.text_enable_notifications)
                ) {
                    NotificationUtil.openNotificationSettings(activity)
                    decorator.trackClickEvent(
                        "enableNotificationsNotePopupClick",
                        "productdetail_click"
                    )
                }
            }.replaceAndShow(fragment.childFragmentManager)
            detailDecorator.trackClickEvent(
                "flashsaleNotificationPopupImp",
                "productdetail_click_imp"
            )
            return
        }
        // The answer goes to RemindMeCallback, which on success also adds the current selection to
        // the cart.
        fragment.pageInfo?.product?.let { product ->
            val goodsId = product.virtual_goods_id.toString()
            val flashSaleId = product.flash_sale_id.toString()
            val sku = ""
            LoadingDialogHelper.showLoading(activity)
            ApiFactory.instance.shopApi
                .setReminderGood(goodsId = goodsId, flashSaleId = flashSaleId, sku = sku)
                .runBaseResponseWithContext(
                    activity,
                    RemindMeCallback(
                        goodsId,
                        this@GoodsDetailV5ClickListener
                    )
                )
        }
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("remindmePageBottomButtonClick")
            .setExtra(
                hashMapOf(
                    "list_uri" to "productdetail_click",
                    "element_content" to "add2bag"
                )
            )
            .track()
    }

    fun onUpcomingAddToBagClick(view: View?) {
        // When detailModule.curGoodsType is FLASH_SALE_UPCOMING, showSkuDialog also sends
        // flashsaleAdd2BagImp, with the same extras as below.
        showSkuDialog(flashSaleUpcomingOrigin)
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("flashsaleAdd2BagImp")
            .setExtra(
                hashMapOf(
                    "list_uri" to "productdetail_click_imp",
                    "element_content" to "upcoming"
                )
            )
            .track()
    }

    fun onNewUserCouponClick(newUserCoupon: GoodsDetailSpecialUserCoupon?) {
        // Loading is shown before the login check. Logged-out users see it dismissed and land on
        // the login screen instead of claiming.
        detailDecorator.trackClick("new_user_coupon")
        LoadingDialogHelper.showLoading(activity)
        if (UserSession.isLoggedIn().not()) {
            LoadingDialogHelper.dismissLoading(activity)
            val intent = Intent(activity, LoginRegisterActivity::class.java)
            activity.startActivity(intent)
            return
        }
        val coupon = newUserCoupon?.coupon_config
        // An error answer toasts msg when it has one. Loading is dismissed on both outcomes.
        ApiFactory.instance.shopApi.getSingleCoupon(couponConfigId = coupon?.coupon_config_id)
            .runWithContext(activity, { _: Int, msg: String? ->
                if (msg != null) {
                    ToastUtil.showGravityToast(msg)
                }
                LoadingDialogHelper.dismissLoading(activity)
            }) { obtainStatus: ObtainStatus ->
                LoadingDialogHelper.dismissLoading(activity)
                // 领券结果与本地状态不一致时更新本地状态
                if (obtainStatus.status != coupon?.status) {
                    obtainStatus.msg?.let {
                        ToastUtil.showGravityToast(it)
                    }
                    coupon?.status = 2
                    fragment.pageInfo?.coupon_info?.coupon_config_list?.let { itForeach ->
                        for (index in itForeach) {
                            if (index?.coupon_config_id == coupon?.coupon_config_id) {
                                index?.status = 2
                                break
                            }
                        }
                    }
                    newUserCoupon?.isCouponStatusCanGetOb?.set(false)
                    EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS))
                    FirebaseAnalyticsAssist.logEvent("get_coupon", bundleOf("coupon" to coupon?.coupon_config_id))
                }
            }
    }

    /**
     * Handles the reminder request answer. Loading is dismissed on any success callback, but the
     * rest runs only for a non-null bean. Any request failure goes to onAddToCartFailed.
     */
    class RemindMeCallback(private val goodsId: String, private val listener: GoodsDetailV5ClickListener) : RequestCallback<ResultBean> {
        override fun success(bean: ResultBean?) {
            LoadingDialogHelper.dismiss(listener.activity)
            bean?.run {
                //提示弹框提示已经添加
                ToastUtil.showGravityToast(ResourceUtils.getString(R.string.set_reminder_tuned_msg))
                // The local reminded flag is set before updateBottomStyle, so the redraw and
                // isFlashSaleReminded already see 1.
                listener.fragment.pageInfo?.product?.flash_sale?.reminded = 1
                listener.decorator.updateBottomStyle()
                EventBus.getDefault().post(MessageEvent(EventType.REMINDME_REFRENSH, goodsId, ""))
                // After a successful reminder it also adds the current selection to the cart. The
                // callback is empty, but AddToCartCallback still tracks the result and shows
                // failures.
                listener.requestAddToCart(listener.fragment.fromType) { _: Boolean, _: String? -> }
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            listener.onAddToCartFailed(goodsId, msg)
        }
    }

    /**
     * Reads add2Cart answers by code. 0 is success: tracking, cart refresh, a flash-sale event,
     * then callback(true, msg). 20050 opens a yes/no dialog whose yes resends the request with
     * from = null and the same callback. Any other code, or a null answer, fails through
     * onAddToCartFailed. callback is called only on code 0.
     */
    class AddToCartCallback(private val listener: GoodsDetailV5ClickListener, private val goodsId: String?, private val callback: (Boolean, String?) -> Unit) : RequestCallback<BaseResponse<Any>> {
        override fun success(it: BaseResponse<Any>?) {
            // Loading is dismissed before branching. A yes in the 20050 dialog shows it again
            // through requestAddToCart.
            LoadingDialogHelper.dismiss(listener.activity)
                when (it?.code) {
                    20050 -> SysCommonDialog.build(SysCommonDialogBuilder()
                            .setContent(it?.msg ?: "")
                            .setIsCanCancel(true)
                            .setNegativeName(ResourceUtils.getString(R.string.dialog_no).toUpperCase(Locale.getDefault()))
                            .setPositiveName(ResourceUtils.getString(R.string.page_me_myorders_havereceived_yes)))
                            .apply {
                                setNegativeClick {
                                    listener.decorator.trackClickEvent("NoPopupClick", "productdetail_click")
                                }
                                setPositiveClick {
                                    listener.requestAddToCart(null, callback)
                                    listener.decorator.trackClickEvent("YesPopupClick", "productdetail_click")
                                }
                                replaceAndShow(listener.fragment.childFragmentManager)
                            }.also {
                                SnowPointUtil.singleImpressionBuilder("product_detail")
                                        .setElementName("flashsaleOriginalpricebuyPopupImp")
                                        .setExtra(hashMapOf("list_uri" to "productdetail_click_imp"))
                                        .track()

                            }
                    0 -> {
                        OrderProcess("appSuccess", elementName = "button_pd_SelectLayer_confirm", oid = goodsId).run {
                            SnowPlowPointOut.orderProcessClick(
                                    "product",
                                    this,
                                    UrlUtils.mapToString(hashMapOf("goods_id" to goodsId))
                            )
                        }
                        // Same new-user rule as in onSkuConfirm: new-user types give element type
                        // 1, others 0.
                        val goodsType = GoodsDetailDataRepository.getCurGoodsType(listener.fragment.pageInfo)
                        val type: Int = if (goodsType == GoodsType.NEW_USER_7DAY
                                || goodsType == GoodsType.ZERO_GROUP_USER)
                            1
                        else
                            0
                        SnowPointUtil.dataBuilder("product_detail").setElementName("pdAddToCartSuccess").setElementId(goodsId).setElementType(type.toString())
                                .setExtra(hashMapOf("has_video" to listener.fragment.pageInfo?.hasVideoStr())).track()
                        FaceBookEventUtil.logAddedToCartEvent(listener.fragment.pageInfo?.product?.goods_id?.toString(), listener.decorator.styleViewModel.selectedSku.value?.shop_price_exchange)

                        AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()
                        AnalyticsAssistUtil.Cart.cart_channel_add2Bag()
                        AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
                        EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
                        // Flash-sale items, whether upcoming or on sale, post
                        // ADD_FLASH_SALE_SUCCESS with the selected quantity, defaulting to 1.
                        when(listener.decorator.detailModule.curGoodsType.get()){
                            GoodsType.FLASH_SALE_UPCOMING, GoodsType.FLASH_SALE_ON_SALE -> {
                                EventBus.getDefault().post(MessageEvent(EventType.ADD_FLASH_SALE_SUCCESS,
                                        listener.decorator.styleViewModel.quantityLiveData.value?:1))

                            }
                            else -> {}
                        }
                        callback(true, it?.msg)
                    }
                    else -> listener.onAddToCartFailed(goodsId,it?.msg)
                }
        }


        override fun onFailure(code: Int, msg: String?) {
            listener.onAddToCartFailed(goodsId,msg)
        }

    }
    /**
     * A confirm handler usable wherever a (SkuConfirmData) -> Unit is expected. It first logs a
     * Firebase add-to-cart when the product is known. An upcoming flash sale then only calls
     * onBackClick. Other types continue to onSkuConfirm, claiming the after-SKU coupon first when
     * the coupon price is shown and that coupon is still unreceived.
     */
    class SkuConfirmCallback(private val listener: GoodsDetailV5ClickListener, private val pageInfo: GoodsDetailPageInfo?) : (SkuConfirmData) -> Unit {
        override fun invoke(confirmData: SkuConfirmData){
            pageInfo?.product?.run {
                val price: Double = listener.decorator.styleViewModel.selectedSku.value?.shop_price_exchange.toDouble()
                val count = (listener.decorator.styleViewModel.quantityLiveData.value ?: 1)
                // sum is price times count. For example, price 12.5 and quantity 3 give 37.5; a
                // missing quantity counts as 1.
                val sum: Double = price * count
                FirebaseAnalyticsAssist.logEventAdd2Cart(goods_id?.toString(),
                        goods_name,
                        "cat_" + cat_id,
                        count.toLong(),
                        price,
                        sum,
                        itemBundleOf(virtual_goods_id?.toString(),
                                quantity = count.toLong())
                )
            }
            when (listener.decorator.goodsType) {
                GoodsType.FLASH_SALE_UPCOMING -> listener.onBackClick()
                else -> {
                    AnalyticsAssistUtil.GoodsDetail.productsAddSuccess()
                    val afterSkuCoupon = listener.decorator.detailModule.afterCoupon
                    if (listener.decorator.detailModule.showCouponPrice.get() && afterSkuCoupon != null && afterSkuCoupon.unReceive) {
                        // onSkuConfirm runs after the claim whatever its result, because
                        // claimCouponThen calls its function on failure too.
                        listener.claimCouponThen(afterSkuCoupon.coupon_config_id) {
                            listener.onSkuConfirm(confirmData)
                        }
                    } else {
                        listener.onSkuConfirm(confirmData)
                    }
                }
            }
        }

    }
}
