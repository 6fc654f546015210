/*
 * Handles the cart screen's taps: opening products, selecting items, changing quantity, deleting
 * or saving items to the wish list, and opening the coupon, voucher, promo, shipping and SKU
 * dialogs, the summary panel and checkout. Handlers read the cart state held statically in
 * CartFullController.cartData and in CartInfoManager's page bean. They flip its observable flags
 * or call the controller (del, save, CartUpdate, refreshCartStates), and most of them log
 * analytics. Any handler that changes a selection ends with refreshCartStates so the summary is
 * recomputed. The visibility of summaryBgView serves as the record of the summary panel's state,
 * and the shipping and SKU dialogs report back through the fragment's styleViewModel.
 */
package com.ixviria.android.module.main.cartv2.click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.FragmentCartBinding
import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.VoucherCardModule
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.getSupportShipmentMethodList
import com.ixviria.android.model.cartv2.refreshShippingInfo
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.module.bonuscard.VoucherCardCouponBottomDialog
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.cartv2.CartFragment
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.ixviria.android.module.main.cartv2.promo.PromoDialogFragment
import com.ixviria.android.utils.view.VovaDialogUtils
import com.ixviria.android.view.dialog.CouponSelectDialog
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.OnDismissListener
import com.ixviria.android.model.sku.SkuConfirmData
import unnamed.AddCartBridge
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.TrackEvent
import unnamed.UserSession

/**
 * Binds the cart fragment's click handlers to its binding and controller; backToActivity decides
 * whether the back button leaves the activity or switches MainActivity to its home page.
 */
class CartFullClickEvent(
    val mContext: BaseActivity<*>,
    val mFragment: CartFragment,
    private val mFragBinding: FragmentCartBinding,
    val fullController: CartFullController,
    private val backToActivity: Boolean
) : ClickListener() {

    /**
     * Keeps the base goods-click behavior and also logs the empty-cart goods click event.
     */
    override fun onGoodsClick(clickView: View, goods: Goods?) {
        super.onGoodsClick(clickView, goods)
        AnalyticsAssistUtil.Cart.cart_empty_YMLgoods_click()
    }

    fun onProductClick(clickView: View, good: KCartGoodsInfo) {
        // Repeated taps that AppNavigator treats as fast clicks are dropped before any tracking or
        // navigation.
        if (AppNavigator.isFastClick()) return

        AnalyticsAssistUtil.GoodsDetail.productsChannelCartProductClick()

        // fromType is "flashsale" only when is_flash_sale is exactly true; null or false both pass
        // an empty string.
        AppNavigator.openGoodsDetail(
            clickView,
            vId = "${good.virtual_goods_id}",
            skuId = good.sku_id,
            fromType = if (good.is_flash_sale == true) "flashsale" else "",
            goodsThumb = good.goods_thumb
        )
    }


    /**
     * Animates the summary root's translationY from minus its current height back to 0 while
     * rotating emptyImage from 180 to 0, both over 250 ms. The height is read at call time, so a
     * view that has not been laid out yet (height 0) does not move.
     */
    fun showSummaryPanel() {

        val summaryView = mFragBinding.popupCartSummary.root

        val collapseAnimator = ObjectAnimator.ofFloat(
            summaryView,
            "translationY",
            -1f * mFragBinding.popupCartSummary.root.height,
            0F
        )

        val rotationAnimator = ObjectAnimator.ofFloat(
            mFragBinding.emptyImage,
            "rotation",
            180F,
            0F
        )

        val animatorSet = AnimatorSet()
        animatorSet.duration = 250L
        animatorSet.playTogether(collapseAnimator, rotationAnimator)
        animatorSet.start()

        // This visibility is the state flag that toggleSummaryPanel, onBuyClick and
        // toggleSelectAll read to decide which animation to run.
        mFragBinding.summaryBgView.visibility = View.GONE
    }

    /**
     * Mirror of showSummaryPanel: moves the summary root from 0 to minus its height, rotates
     * emptyImage from 0 to 180 over 250 ms, and makes summaryBgView visible.
     */
    fun hideSummaryPanel() {

        val summaryView = mFragBinding.popupCartSummary.root

        val collapseAnimator = ObjectAnimator.ofFloat(
            summaryView,
            "translationY",
            0F,
            -1f * mFragBinding.popupCartSummary.root.height
        )

        val rotationAnimator = ObjectAnimator.ofFloat(
            mFragBinding.emptyImage,
            "rotation",
            0F,
            180F
        )

        val animatorSet = AnimatorSet()
        animatorSet.duration = 250L
        animatorSet.playTogether(collapseAnimator, rotationAnimator)
        animatorSet.start()

        mFragBinding.summaryBgView.visibility = View.VISIBLE
    }

    /**
     * Any is_on_sale value other than 0 returns false at once. Otherwise it counts adapter items
     * of view type 196636 and of view type 196639. It returns the summary's mOutOfStockSeeMoreShow
     * flag only when the first count is exactly 1 and the second is at least 1. Example: types
     * [196636, 196639, 196639] give counts 1 and 2, so the flag decides. A null adapter leaves
     * goodsSize null, so the method returns false.
     */
    private fun shouldConfirmOutOfStock(good: KCartGoodsInfo): Boolean {
        if (good.is_on_sale != 0) return false

        val goodsSize = fullController.goodsAdapter?.items?.filter {
            it.mViewType == 196636
        }?.size

        val outOfStockSize = fullController.goodsAdapter?.items?.filter {
            it.mViewType == 196639
        }?.size ?: 0

        if (goodsSize == 1 && outOfStockSize > 0) {
            val showBottomIcon =
                CartFullController.cartData?.mSummayInfo?.mOutOfStockSeeMoreShow?.get() == true

            return showBottomIcon
        }

        return false
    }


    /**
     * The group link may be null; it is passed to ActionUtils.openLink unchanged.
     */
    fun openGroupLink(mCartGroup: CartGroup?) {
        ActionUtils.openLink(mContext, mCartGroup?.vova_link)
    }

    /**
     * Flips the group's all-select flag, then copies the new value onto every page-bean item with
     * the same cart_group_id that CartInfoManager.canSelect allows. Items it refuses keep their
     * old selection. A null group does nothing.
     */
    fun toggleGroupSelection(mCartGroup: CartGroup?) {
        if (mCartGroup == null) return

        mCartGroup.isAllSelect.set(!mCartGroup.isAllSelect.get())
        val selected = mCartGroup.isAllSelect.get()
        val list = CartInfoManager.getCartPageBean()?.cart_goods_list?.filter {
            it.cart_group_id == mCartGroup.cart_group_id
        }
        list?.forEach {
            if (CartInfoManager.canSelect(it))
                it.kIsSel.set(selected)
        }

        fullController.refreshCartStates()
    }

    /**
     * Collects only items that are on sale (is_on_sale == 1), enabled and selected. ids and recIds
     * are filled in the same order, so index i in both lists refers to one item. The confirm
     * dialog opens only when at least one item matched.
     */
    fun deleteSelectedGoods() {
        val ids = ArrayList<Int>()
        val recIds = ArrayList<String>()

        CartFullController.cartData.let {
            it?.mCartPageBean?.cart_goods_list?.forEach {
                if (it.is_on_sale == 1 && it.isEnable.get() && it.kIsSel.get() == true) {
                    ids.add(it.virtual_goods_id)
                    recIds.add(it.rec_id.toString())
                }
            }
        }
        if (recIds.isNotEmpty())
            showDeleteDialog(ids, recIds)
    }

    /**
     * Same filter as deleteSelectedGoods, but it needs a signed-in user and saves straight away
     * with no confirm dialog.
     */
    fun moveSelectedToSaveList() {
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToast(R.string.app_sign_in_then_try_again)
            return
        }

        val ids = ArrayList<Int>()
        val recIds = ArrayList<String>()
        CartFullController.cartData.let {
            it?.mCartPageBean?.cart_goods_list?.forEach {
                if (it.is_on_sale == 1 && it.isEnable.get() && it.kIsSel.get() == true) {
                    ids.add(it.virtual_goods_id)
                    recIds.add(it.rec_id.toString())
                }
            }
        }
        if (ids.isNotEmpty() && recIds.isNotEmpty())
            fullController.save(ids, recIds)
    }

    /**
     * Does nothing on a fast click, while the bottom bar is loading, or when there is no summary
     * info.
     */
    fun showCouponDialog() {
        if (AppNavigator.isFastClick()) return
        if (CartFullController.cartData?.mSummayInfo?.mIsBottomLoading?.get() == true) return

        CartFullController.cartData?.mSummayInfo?.let { summary ->

            SnowPointUtil.clickBuilder("cart")
                .setElementName("cart_coupon")
                .track()
            AnalyticsAssistUtil.Cart.cart_couponBar_click()

            // The dialog starts on summary.currentCouponIndex, and its callback receives the
            // chosen position and the wrapper at that position.
            CouponSelectDialog.newInstance(
                "cart",
                CartFullController.cartData?.mUserCouponWrapperList,
                CartFullController.cartData?.banner,
                summary.currentCouponIndex
            ) { selectedPosition, wrapper ->
                if ((CartFullController.cartData?.mUserCouponWrapperList?.size ?: 0) <= selectedPosition || selectedPosition < 0) return@newInstance
                // The coupon is looked up again by index in the current cartData list rather than
                // taken from the wrapper the dialog passed in.
                fullController.refreshSummaryForCoupon(
                    CartFullController.cartData?.mUserCouponWrapperList?.get(
                        selectedPosition
                    )?.mUserCouponbean
                )

                //使用优惠券事件
                wrapper.mUserCouponbean?.let { coupon ->
                    val struct = ClickEventStruct(
                        NGoodsType.normal,
                        "coupon",
                        "/coupon_list",
                        coupon.coupon_config_id ?: "",
                        "${coupon.coupon_config_apply_type},unused,${coupon.relation_type}",
                        selectedPosition
                    )
                    // The attribute string has the form "applyType,unused,relationType", and the
                    // selected position goes in as the index.
                    val event = SnowPlowEvent(
                        pageCode = "cart",
                        eventType = SnowPlowEventType.CLICK,
                        eventStruct = struct
                    )
                    SnowPlowPointHelper.trackEvent(event)


                    // Coupons whose source is "bonus_card" log an extra voucher-card selection
                    // click.
                    if (coupon.source == "bonus_card") {
                        SnowPointUtil.clickBuilder("cart")
                            .setElementName("voucherCardCouponsSelect")
                            .track()
                    }
                }

                // A wrapper without a coupon_code is the "do not use" choice, so it logs a
                // different event.
                if (wrapper.mUserCouponbean?.coupon_code == null)
                    AnalyticsAssistUtil.Cart.cart_couponWindow_donotUse_click()
                else
                    AnalyticsAssistUtil.Cart.cart_couponWindow_coupon_click()

            }.replaceAndShow(mFragment.childFragmentManager)
        }
    }

    /**
     * Does nothing unless buying is enabled and the bottom bar is not loading. A GONE background
     * leads to hideSummaryPanel, which makes it visible, and a visible one leads to
     * showSummaryPanel, so each call reverses the last one.
     */
    fun toggleSummaryPanel() {
        if (CartFullController.cartData?.mSummayInfo?.mBuyEnabled?.get() != true) return
        if (CartFullController.cartData?.mSummayInfo?.mIsBottomLoading?.get() == true) return

        if (mFragBinding.summaryBgView.visibility == View.GONE)
            hideSummaryPanel()
        else
            showSummaryPanel()

    }

    /**
     * A quantity of 999 or more only logs the limit event and makes no update. Example: "999"
     * stops here and "998" goes on. A null or non-numeric goods_number parses to null and reaches
     * increaseGoodsNumber.
     */
    fun increaseQuantity(goods: KCartGoodsInfo) {
        val currentGoodsNumber = goods.goods_number?.toIntOrNull()
        if (currentGoodsNumber != null && currentGoodsNumber >= 999) {
            AnalyticsAssistUtil.Cart.cart_product999_numberAdd_click()
            return
        }
        AnalyticsAssistUtil.Cart.cart_product_numberAdd_click()
        fullController.CartUpdate(goods).increaseGoodsNumber()
    }

    /**
     * Only a quantity of exactly 1 is blocked; null, non-numeric or 0 values go on to
     * decreaseGoodsNumber.
     */
    fun decreaseQuantity(goods: KCartGoodsInfo) {
        val currentGoodsNumber = goods.goods_number?.toIntOrNull()
        if (currentGoodsNumber != null && currentGoodsNumber == 1) {
            AnalyticsAssistUtil.Cart.cart_product1_numberMinus_click()
            return
        }
        AnalyticsAssistUtil.Cart.cart_product_numberMinus_click()
        fullController.CartUpdate(goods).decreaseGoodsNumber()
    }


    @JvmOverloads
    fun onBuyClick(sensitiveProduct: Boolean = false) {
        if (AppNavigator.isFastClick()) return
        // Only an explicit false blocks checkout with the select-SKU toast; a null flag lets it
        // continue.
        if (CartFullController.cartData?.mSummayInfo?.mIsHasSelected?.get() == false) {
            ToastUtil.showGravityToast(ResourceUtils.getString(R.string.app_4402_checkout_select_sku))
            return
        }
        // Guests are sent to the login screen before anything is tracked.
        if (!UserSession.isLoggedIn()) {
            AppNavigator.openLogin(mContext)
            return
        }
        // Tracking and checkout run only when mBuyEnabled is true. The summary-panel check at the
        // end runs in every case that gets past the guards above.
        if (CartFullController.cartData?.mSummayInfo?.mBuyEnabled?.get() == true) {
            AnalyticsAssistUtil.Cart.cart_bottombar_buy_click()

            val sb = StringBuilder()
            // Joins the same virtual goods ids two ways, with "|" for the order-process oid and
            // with "," for the goods_id map. Example: [12, 34, 56] gives "12|34|56" and
            // "12,34,56".
            val ygIdSize =
                CartFullController.cartData?.mSummayInfo?.mVirtualGoodsIdList?.size ?: 0
            val goodIdStr = StringBuilder()
            CartFullController.cartData?.mSummayInfo?.mVirtualGoodsIdList?.forEachIndexed { index, id ->
                sb.append(id.toString())
                goodIdStr.append(id)
                if (index != ygIdSize - 1) {
                    sb.append("|")
                    goodIdStr.append(",")
                }
            }

            val payMap = hashMapOf(
                "goods_id" to goodIdStr.toString()
            )
            val process = OrderProcess(
                "appSuccess",
                elementName = "button_cart_checkout",
                oid = sb.toString(),
                prdCategoryMap = payMap
            )
            SnowPlowPointOut.orderProcessClick("cart", process)

            TrackEvent
                .EventBuilder()
                .apply {
                    setPageName("cart")
                    setElementName("结账")
                }
                .build()
                .track()

            // An empty rec id list stops here, after the checkout events have already been logged.
            // A null list gives a null comparison, which is not true, so it does not stop here.
            if (CartFullController.cartData?.mSummayInfo?.mRecIdList?.isEmpty() == true) return
            var couponCode: String? = null
            CartFullController.cartData?.let {
                // getOrNull gives a null coupon code when currentCouponIndex is out of range, and
                // checkout then opens with no coupon.
                couponCode = it.mUserCouponWrapperList.getOrNull(it.mSummayInfo.currentCouponIndex)?.mUserCouponbean?.coupon_code
                AppNavigator.openCheckout(
                    mContext,
                    rec_ids = it.mSummayInfo.mRecIdList,
                    user_coupon_seleted_code = couponCode
                )
            }
        }

        // Checks the summary panel state after the checkout attempt and calls showSummaryPanel
        // when the background is visible, which hides the background.
        if (mFragBinding.summaryBgView.visibility == View.VISIBLE)
            showSummaryPanel()
    }

    /**
     * Flips the voucher card selection, sends the new value to the controller, refreshes the cart
     * states and logs either a select or a deselect event.
     */
    fun toggleVoucherCard(voucherCardModule: VoucherCardModule) {
        val isSelect = !voucherCardModule.isSelect.get()
        voucherCardModule.isSelect.set(isSelect)
        fullController.updateCouponSelection(isSelect)
        fullController.refreshCartStates()
        SnowPointUtil.clickBuilder("cart")
            .setElementName(if (isSelect) "voucherCardSelect" else "voucherCardDeselect")
            .track()
    }

    fun showVoucherCardCoupons(voucherCard: BonusCardBuyWithOrder) {
        VoucherCardCouponBottomDialog.newInstance(voucherCard)
            .replaceAndShow(mContext.supportFragmentManager)
    }

    /**
     * Offers only the page-bean groups whose id, as a string, appears in the item's
     * support_cart_group_id_list; a null list gives an empty dialog list. The callback updates the
     * cart only when the chosen id differs from the current one (null counts as 0). It keeps the
     * item's sku, its quantity (1 if unparsable) and its shipping method.
     */
    fun showPromoDialog(good: KCartGoodsInfo?) {
        good?.let { kCartGoodsInfo ->
            val cartGroups = arrayListOf<CartGroup>()
            val cartGroupIdList = kCartGoodsInfo.support_cart_group_id_list

            CartInfoManager.getCartPageBean()?.cart_group_list?.forEach { cartGroup ->
                if (cartGroupIdList != null && cartGroupIdList.contains(cartGroup.cart_group_id?.toString()))
                    cartGroups.add(cartGroup)
            }
            PromoDialogFragment.newInstance(
                good.cart_group_id ?: 0,
                cartGroups
            ) { id ->
                if (id != (good.cart_group_id ?: 0))
                    fullController.CartUpdate(good).invokeUpdate(
                        good.sku_id ?: "",
                        good.goods_number?.toIntOrNull() ?: 1,
                        good.virtual_shipping_method_id,
                        id
                    )
            }.replaceAndShow(mContext.supportFragmentManager)
        }
    }

    /**
     * The dialog has three actions: save to the wish list (guests get a toast and nothing is
     * saved), remove (deletes recIds), and close (only logs). The show event is logged before the
     * dialog is built.
     */
    fun showDeleteDialog(ids: MutableList<Int>, recIds: MutableList<String>) {
        AnalyticsAssistUtil.Cart.cart_deleteWindow_showTimeCount()
        val dialog = DialogHelper.createConfirmDialog(
            mContext,
            mContext.getString(R.string.cart_remove_item),
            mContext.getString(R.string.cart_save_to_wishlist),
            mContext.getString(R.string.app_cart_remove),
            View.OnClickListener {
                if (!UserSession.isLoggedIn()) {
                    AnalyticsAssistUtil.Cart.cart_deleteWindow_unlog_move2save_click()
                    ToastUtil.showToast(R.string.app_sign_in_then_try_again)
                    return@OnClickListener
                }
                AnalyticsAssistUtil.Cart.cart_deleteWindow_log_move2save_click()
                fullController.save(ids, recIds)
            },
            View.OnClickListener {
                fullController.del(recIds)
                AnalyticsAssistUtil.Cart.cart_deleteWindow_remove_click()
            },
            View.OnClickListener {
                AnalyticsAssistUtil.Cart.cart_deleteWindow_close_click()
            }
        )
        DialogHelper.showDialog(
            mContext,
            dialog
        )
    }

    /**
     * When shouldConfirmOutOfStock holds, the out-of-stock update runs first and the delete is
     * posted on the recycler view 500 ms after its callback. Otherwise the item is deleted at
     * once.
     */
    fun deleteGoods(goods: KCartGoodsInfo) {
        if (shouldConfirmOutOfStock(goods)) {
            withOutOfStockCheck {
                fullController.mBinding.recyclerView.postDelayed({
                    fullController.del(
                        listOf(goods.rec_id.toString())
                    )
                }, 500L)
            }
        } else {
            fullController.del(
                listOf(goods.rec_id.toString())
            )
        }
    }

    /**
     * The analytics event depends on whether the cart count is above zero. Navigation then either
     * goes back in the activity or, inside MainActivity, shows the home page; any other activity
     * is left as it is.
     */
    fun onBackClick() {

        if (CartInfoManager.getCartCount().get() > 0) {
            AnalyticsAssistUtil.Cart.cart_full_back_click()
        } else {
            AnalyticsAssistUtil.Cart.cart_empty_back_click()
            SnowPointUtil.clickBuilder("cart")
                .setElementName("emptyCartBack")
                .track()
        }
        if (backToActivity)
            mContext.onBackPressed()
        else if (mContext is MainActivity)
            mContext.showHomePage()
    }

    /**
     * Runs showSummaryPanel first when the background is visible, then inverts the summary's
     * all-selected flag onto every item canSelect allows. A null flag counts as false, so the tap
     * selects everything.
     */
    fun toggleSelectAll() {
        if (mFragBinding.summaryBgView.visibility == View.VISIBLE) {
            showSummaryPanel()
        }

        val isAllSelected = CartFullController.cartData?.mSummayInfo?.mIsAllSelected?.get() ?: false

        CartInfoManager.getCartPageBean()?.cart_goods_list?.forEach {
            if (CartInfoManager.canSelect(it)) it.kIsSel.set(!isAllSelected)
        }
        if (!isAllSelected)
            AnalyticsAssistUtil.Cart.cart_tabbar_all_select_click()
        else
            AnalyticsAssistUtil.Cart.cart_tabbar_all_cancel_click()

        fullController.refreshCartStates()
    }

    /**
     * Items that are not on sale only log the invalid-item event and keep their selection.
     */
    fun toggleGoodsSelection(good: KCartGoodsInfo) {
        if (!good.isOnSale()) {
            AnalyticsAssistUtil.Cart.cart_InvalidProduct_select_icon_click()
            return
        }

        good.kIsSel.set(!good.kIsSel.get())
        if (good.kIsSel.get()) {

            // The new-user toast needs the coupon, the one-time flag, a selected count of exactly
            // 1 and the item's goods id in the coupon's list. The count is read before
            // refreshCartStates runs below. Clearing canShowNewUserCouponToast stops the toast
            // from showing again while the flag stays false.
            CartFullController.cartData?.mSummayInfo?.let { summary ->
                if (summary.mIsHasNewUser7DayCoupon &&
                    summary.canShowNewUserCouponToast &&
                    summary.mSelectedNewUser7DayGoodsNum == 1 &&
                    summary.newUser7DayCoupon2GoodsIds.contains(good.goods_id?.toString())
                ) {
                    summary.canShowNewUserCouponToast = false
                    ToastUtil.showGravityToast(ResourceUtils.getString(R.string.page_newuser_cart_discount_tips))
                }
            }
            AnalyticsAssistUtil.Cart.cart_product_select_icon_click()
        } else {
            AnalyticsAssistUtil.Cart.cart_product_cancelSelect_icon_click()
        }

        fullController.refreshCartStates()

    }

    /**
     * Runs the presenter's out-of-stock update with no follow-up action.
     */
    fun checkOutOfStock() = withOutOfStockCheck(null)

    /**
     * Guests only get a toast. The controller's move of out-of-stock items to favorites runs only
     * if at least one item has is_on_sale == 0.
     */
    fun refreshIfInvalidGoods() {
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToast(R.string.app_sign_in_then_try_again)
            return
        }
        val inValidGoodList =
            CartFullController.cartData?.mCartPageBean?.cart_goods_list?.filter {
                it.is_on_sale == 0
            }
        if (!inValidGoodList.isNullOrEmpty()) {
            fullController.outOfStockGoods2Fav()
        }
    }

    /**
     * Passes the goods adapter and the optional follow-up to the presenter; deleteGoods and
     * addToWishList run their delayed action through it.
     */
    fun withOutOfStockCheck(after: (() -> Unit)?) {
        fullController.mPresenter.updateOutOfStockItems(fullController.goodsAdapter, after)
    }

    /**
     * Needs a signed-in user and follows the same delayed path as deleteGoods. The Firebase
     * wish-list event, with category "cat_<cat_id>", is logged only on the direct save path.
     */
    fun addToWishList(goods: KCartGoodsInfo) {
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToast(R.string.app_sign_in_then_try_again)
            return
        }
        if (shouldConfirmOutOfStock(goods)) {
            withOutOfStockCheck {
                fullController.mBinding.recyclerView.postDelayed({
                    fullController.save(
                        listOf(goods.virtual_goods_id),
                        listOf(goods.rec_id.toString())
                    )
                }, 500L)
            }
        } else {
            fullController.save(
                listOf(goods.virtual_goods_id),
                listOf(goods.rec_id.toString())
            )
            FirebaseAnalyticsAssist.logEventAdd2WishList(
                goods.goods_id?.toString(),
                goods.goods_name,
                "cat_${goods.cat_id}",
                goods.real_shop_price
            )
        }
    }

    /**
     * Null or disabled items are ignored. When the item has stock, the shared itemCount is set to
     * its current shipping method id, or -1 when it has none.
     */
    fun changeShippingMethod(good: KCartGoodsInfo?) {
        if (good == null) return
        if (!good.isEnable.get()) return

        if (good.kDisplayStorage.get() > 0) {
            mFragment.styleViewModel.itemCount.set(good.virtual_shipping_method_id ?: -1)
        }

        // 创建一个回调来观察物流方式的变化
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableInt) {

                    val alreadySetId = good.virtual_shipping_method_id
                    val lastClickId = sender.get()
                    if (alreadySetId == null || alreadySetId != lastClickId) {
                        fullController.CartUpdate(good).invokeUpdate(
                            good.sku_id ?: "",
                            good.goods_number?.toIntOrNull() ?: 1,
                            sender.get()
                        )
                        good.virtual_shipping_method_id = sender.get()
                        good.refreshShippingInfo()
                    }
                }
            }
        }

        // 获取支持的运输方式列表
        val supportMethods = good.getSupportShipmentMethodList()
        // The dialog opens only when more than one method is supported. The callback is added only
        // here and removed in the dismiss listener, so it does not keep listening to the shared
        // itemCount after the dialog closes.
        if (supportMethods != null && supportMethods.size > 1) {

            // 添加回调观察运输方式ID的变化
            mFragment.styleViewModel.itemCount.addOnPropertyChangedCallback(callback)

            // 获取运费区域信息
            val shippingRegion = CartFullController.cartData?.mCartPageBean?.shipping_info

            // 创建并显示运输方式选择对话框
            val dialog = ShippingMethodDialogFragment.newInstance(
                "cart",
                good.virtual_goods_id.toString(),
                ArrayList(supportMethods),
                shippingRegion
            ).apply {
                dismissListener = OnDismissListener {
                    // 当对话框关闭时移除回调
                    mFragment.styleViewModel.itemCount.removeOnPropertyChangedCallback(callback)
                }
            }
            dialog.replaceAndShow(mContext.supportFragmentManager)
        }
    }

    /**
     * For items on sale, it shows a loading dialog, resets the style view model, seeds it with the
     * item's thumbnail and shipping method id (-1 when none), then fetches the SKU info. Items not
     * on sale only log the invalid-item style click.
     */
    fun changeSkuStyle(goods: KCartGoodsInfo) {
        if (goods.isOnSale()) {
            AnalyticsAssistUtil.Cart.cart_product_style_click()
            LoadingDialogHelper.show(mContext)

            val viewModel = mFragment.styleViewModel
            viewModel.reset()
            viewModel.selectedImage.postValue(goods.goods_thumb)
            viewModel.itemCount.set(goods.virtual_shipping_method_id ?: -1)

            // Nothing is shown when sku_list is null. The button text and background color depend
            // on whether kDisplayStorage is above zero, so an item without stock gets the
            // out-of-stock label.
            fun skuCallBack(goodsDetailPageInfo: GoodsDetailPageInfo) {
                if (goodsDetailPageInfo.sku_list != null) {
                    applySkuStyles(goods, goodsDetailPageInfo)
                    val launchOrigin =
                        SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.LAUNCH_BY_CART_SELECTED_SKU, "cart", "")

                    val addCartButton = ButtonUiModel(
                        if (goods.kDisplayStorage.get() > 0) ResourceUtils.getString(R.string.confirm)
                        else ResourceUtils.getString(R.string.cart_out_of_stock),
                        -1,
                        backgroundColor = if (goods.kDisplayStorage.get() > 0) {
                            ResourceUtils.getColor(R.color.cart_full_click_event_color_2)
                        } else {
                            ResourceUtils.getColor(R.color.cart_full_click_event_color)
                        }
                    )
                    val bottomAddCardUiModel = AddCartViewUiModel(
                        themeColor = ResourceUtils.getColor(R.color.cart_full_click_event_color_2),
                        buttonUiModel = addCartButton
                    )
                    VovaDialogUtils.showAddCartDialog(
                        mContext,
                        launchOrigin,
                        goodsDetailPageInfo,
                        model = bottomAddCardUiModel,
                        bridge = object : AddCartBridge() {
                          // A false result from handleAddToCart stops the confirm. Otherwise the
                          // confirm data is forwarded to onSkuConfirmData and the dialog is
                          // dismissed through its fragment reference.
                          override fun onClickConfirm(buyNow: Boolean) {
                            if (!handleAddToCart(buyNow)) return
                            createSkuConfirmData(buyNow)?.let { onSkuConfirmData(it) }
                            getFragmentRef().get()?.dismiss()
                          }
                          override fun onSkuConfirmData(it: SkuConfirmData) {
                            // A positive shipping id updates the sku and shipping together.
                            // Otherwise an unchanged sku and quantity does nothing, and any other
                            // change updates the sku with the item's existing shipping method. The
                            // quantity sent is always the cart item's own. Example: shipping 0
                            // with a new sku goes to the last branch.
                            if (it.virtual_shipping_method_id != null && it.virtual_shipping_method_id!! > 0) {
                                fullController.CartUpdate(goods).invokeUpdate(
                                    sku_id = it.sku_id,
                                    goodsNumber = goods.goods_number?.toInt() ?: 1,
                                    shippingKey = it.virtual_shipping_method_id
                                )
                            } else if (it.sku_id == goods.sku_id && it.goods_number == goods.goods_number?.toInt()) {
                                // same sku and quantity: nothing to update
                            } else {
                                fullController.CartUpdate(goods).invokeUpdate(
                                    sku_id = it.sku_id,
                                    goodsNumber = goods.goods_number?.toInt() ?: 1,
                                    shippingKey = goods.virtual_shipping_method_id
                                )
                            }
                        } }
                    )
                }
            }
            GoodsDetailDataRepository.getGoodsSkuInfo(
                mContext,
                goods.virtual_goods_id.toString()
            ) { goodsDetailPageInfo ->
                skuCallBack(goodsDetailPageInfo)
            }
        } else {
            AnalyticsAssistUtil.Cart.cart_invalidProduct_style_click()
        }
    }

    /**
     * Finds the cart item's SKU in sku_list, then matches each style to the SKU's style_value_ids
     * by style_name_id as a string. index is the position of the value id in value_list, -1 if it
     * is absent and null if value_list is null. Example: {"3": "21"} against style 3 with values
     * [20, 21] gives 1. "color" sets selectedIndex and, for index 0 or above, the value's img_id;
     * "size" sets stockCount; any other name sets colorIndex.
     */
    private fun applySkuStyles(cartItem: KCartGoodsInfo, details: GoodsDetailPageInfo) {
        val viewModel = mFragment.styleViewModel

        val selectedSku =
            details.sku_list?.find { cartProduct -> cartProduct.sku_id == cartItem.sku_id }
        details.style_list?.forEach { style ->
            selectedSku?.style_value_ids?.entries?.forEach { idEntry ->

                if (idEntry.key == style.style_name_id.toString()) {

                    val index =
                        style.value_list?.map { it.style_value_id.toString() }
                            ?.indexOf(idEntry.value)

                    when (style.name) {
                        "color" -> {
                            viewModel.selectedIndex.value = index
                            if (index != null && index >= 0) viewModel.selectedStyleName.set(style.value_list!![index].img_id)
                        }

                        "size" -> viewModel.stockCount.value = index
                        else -> viewModel.colorIndex.value = index
                    }
                }
            }
        }
    }

    // The click handlers the cart layout binds.
    fun onSummaryClick() = toggleSummaryPanel()

    /**
     * Layout binding entry point for the select-all control.
     */
    fun onSelectAllClick() = toggleSelectAll()

    /**
     * Uses the default sensitiveProduct value of false.
     */
    fun onCheckoutClick() = onBuyClick()

    /**
     * Toggles the summary's voucher card module only when one exists.
     */
    fun onVoucherClick(isSelect: Boolean) {
        CartFullController.cartData?.mSummayInfo?.voucherCardModule?.let { toggleVoucherCard(it) }
    }

    /**
     * Opens the favorites screen.
     */
    fun showInfoDialog() {
        AppNavigator.openFavorites(mContext)
    }

}
