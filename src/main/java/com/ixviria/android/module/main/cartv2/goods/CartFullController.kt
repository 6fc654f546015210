/*
 * Drives the full cart screen: it keeps the loaded cart in the shared companion cartData and
 * derives selection, price, coupon, shipping and group-discount state onto SummaryInfo and the
 * goods beans. It also feeds the goods list and the price summary list. Data enters through
 * updateCartData, which wraps the page bean, fills the coupon list and calls refreshCartPage; that
 * binds the summary, rebuilds the list and runs refreshCartStates. refreshCartStates runs
 * selection, summary and coupon tips in that order, because each step reads flags the step before
 * it set. Delete, save and quantity edits go through CartFullPresenter, then either reload the
 * cart or patch the list locally.
 */
package com.ixviria.android.module.main.cartv2.goods

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.GoodsListScrollerListener
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.FragmentCartBinding
import com.ixviria.android.databinding.ItemCartSummaryBinding
import com.ixviria.android.databinding.ItemCartWithgoodsBinding
import com.ixviria.android.model.businessobj.CouponSelectTitle
import com.ixviria.android.model.businessobj.SummaryInfo
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.model.businessobj.convert2Data
import com.ixviria.android.model.businessobj.refreshDividerRadius
import com.ixviria.android.model.cartv2.CartData
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.CartGroupDiscountRule
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.KCartPageBean
import com.ixviria.android.model.cartv2.CartSummaryViewInfo
import com.ixviria.android.model.cartv2.refreshGoodsBuyLimit
import com.ixviria.android.model.cartv2.refreshGoodsDisplayStorage
import com.ixviria.android.model.cartv2.refreshGoodsEnable
import com.ixviria.android.model.cartv2.refreshGoodsSaleInfo
import com.ixviria.android.model.cartv2.refreshShippingInfo
import com.ixviria.android.module.main.cartv2.CartFragment
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent
import com.ixviria.android.module.summary.CartSummaryHelper
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ArithUtil
import unnamed.BindingHolder
import unnamed.CouponCalculator
import unnamed.NewUserTracker
import unnamed.PriceFormatUtil
import unnamed.ResourceUtils
import unnamed.SaleDiscountCalc
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.refreshFavGoods
import unnamed.setSpanOnFirstMatch
import unnamed.toDouble

/**
 * Binds item_cart_withgoods through BindingHolder; fullMode is passed on to both the click handler
 * and the goods adapter.
 */
class CartFullController(val mFragment: CartFragment,
                         private val mFragBinding: FragmentCartBinding,
                         context: BaseActivity<*>,
                         val mPresenter: CartFullPresenter,
                         private val fullMode: Boolean) : BindingHolder<ItemCartWithgoodsBinding>(context, R.layout.item_cart_withgoods) {

    /**
     * One-shot request consumed by initRecycler: when true, the next list rebuild scrolls to
     * position 0 and then clears the flag.
     */
    var scrollToTop: Boolean = false

    companion object {
        /**
         * Kept in the companion, so one cart is shared by every controller instance;
         * updateCartData replaces it and every refresh method reads it.
         */
        var cartData : CartData? = null
        var cartCouponFlag = false
    }

    /**
     * Built from the same fragment, binding and mode, then handed to the layout in init so that
     * layout clicks route through it.
     */
    var clickEvent: CartFullClickEvent = CartFullClickEvent(context, mFragment, mFragBinding, this, fullMode)

    /**
     * Created by the first initRecycler call and null until refreshCartPage runs, which is why the
     * removal code reaches it through safe calls.
     */
    var goodsAdapter: CartGoodsAdapter? = null
        private set

    init {
        mBinding.clickEvent = clickEvent
    }

    /**
     * Removes the goods through CartInfoManager and handles its callback. Code 0 reloads the whole
     * cart. Any other code with a position removes just those rows (start and end when both are
     * given, else one row at pos), then recomputes states and divider radii locally. A missing
     * position falls back to a full reload.
     */
    private fun removeCartGoods(recIds: List<String>) {
        CartInfoManager.removeGoods(recIds, goodsAdapter) { code, pos, start, end ->
            if (code == 0) {
                mFragment.refreshCart()
            } else {
                if (pos != null) {
                    if (start != null && end != null) {
                        goodsAdapter?.removeRange(start, end)
                    } else {
                        goodsAdapter?.removeRange(pos, 1)
                    }
                    // The rows are gone from the adapter, but totals, selection and tips still
                    // count them until this runs.
                    refreshCartStates()
                    cartData?.mCartPageBean?.let { pageBean ->
                        pageBean.refreshDividerRadius()
                    }
                } else {
                    mFragment.refreshCart()
                }
            }
        }
    }

    /**
     * Local removal runs only inside the presenter's callback after the delete request, using the
     * same rec ids.
     */
    fun del(recIds: List<String>) {
        mPresenter.deleteCartGoods(recIds) {
            removeCartGoods(recIds)
        }
    }

    /**
     * Same flow as del, except that the presenter also receives the virtual goods ids.
     */
    fun save(virtual_goods_id_list: List<Int>, recIds: List<String>) {
        mPresenter.saveCartGoods(virtual_goods_id_list, recIds) {
            removeCartGoods(recIds)
        }
    }

    /**
     * Posts a first-page cart refresh event with empty extra arguments on the default EventBus.
     */
    fun postCartRefreshEvent() {
        EventBus.getDefault().post(MessageEvent(EventType.cartRefresh_first_page, "", ""))
    }

    /**
     * Does nothing while any goods are selected; refreshFavGoods runs on the list only when zero
     * goods are selected.
     */
    fun refreshGoodsListState() {
        if (CartInfoManager.selectedCount.get() != 0) return
        mBinding.recyclerView.refreshFavGoods(goodsAdapter)
    }

    /**
     * Recomputes selection-derived state. collectNewUser7DayCouponGoods runs first because the
     * counting loop below reads the goods id set and flag that it builds.
     */
    fun refreshCartSelectionState() {
        cartData?.mCartPageBean?.cart_goods_list?.run {
            collectNewUser7DayCouponGoods()
            //是否全部sel
            cartData?.mSummayInfo?.let { mSummayInfo ->
                val list = arrayListOf<KCartGoodsInfo>()
                for (goods in this) {
                    if (CartInfoManager.isSelectable(goods)) {
                        list.add(goods)
                    }
                }
                // Only selectable goods count. An empty selectable list gives false rather than
                // the true that all() returns for an empty list.
                mSummayInfo.mIsAllSelected.set(if (list.isEmpty()) false else list.all { it.kIsSel.get() })
                // Both id lists are rebuilt from scratch on each call so that deselected goods
                // drop out.
                mSummayInfo.mRecIdList.clear()
                mSummayInfo.mVirtualGoodsIdList.clear()
                if (this.size > 0) {
                    var count = 0
                    var hasSelected = false
                    var newUser7DayGoodsNum = 0
                    for (goods in this) {
                        // Only goods that are on sale and selected enter the checkout lists and
                        // the quantity total; selected quantities of 2 and 3 give a count of 5.
                        if (goods.isOnSale() && goods.kIsSel.get()) {
                            mSummayInfo.mRecIdList.add(goods.rec_id.toString())
                            mSummayInfo.mVirtualGoodsIdList.add(goods.virtual_goods_id)
                            count += (goods.goods_number ?: "").toInt()
                            // Counts selected goods covered by the new-user 7-day coupon. A
                            // nonzero count later hides the voucher card and changes pricing in
                            // refreshNewUser7DayCouponPrices.
                            if (mSummayInfo.mIsHasNewUser7DayCoupon
                                && (mSummayInfo.newUser7DayCoupon2GoodsIds.contains(goods.goods_id?.toString()))) {
                                newUser7DayGoodsNum++
                            }
                            hasSelected = true
                        }
                    }
                    mSummayInfo.count = count
                    mSummayInfo.mIsHasSelected.set(hasSelected)
                    mSummayInfo.mSelectedNewUser7DayGoodsNum = newUser7DayGoodsNum

                }
            }

            // Enable state, buy limit and stock display are refreshed on every goods item,
            // selected or not, after the selection flags above are set.
            forEach {
                it.refreshGoodsEnable()
                it.refreshGoodsBuyLimit()
                it.refreshGoodsDisplayStorage()
            }

            //是否全部sel
            cartData?.mCartPageBean?.cart_group_list?.forEach { group ->
                val list = arrayListOf<KCartGoodsInfo>()
                // For each group, gathers the selectable goods whose cart_group_id matches that
                // group.
                for (goods in this) {
                    if (group.cart_group_id == goods.cart_group_id && CartInfoManager.isSelectable(goods)) {
                        list.add(goods)
                    }
                }
                var selectCount = 0
                for (goods in list) {
                    if (goods.kIsSel.get()) {
                        selectCount++
                    }
                }
                // A group is all-selected only when it has at least one selectable goods item and
                // every one is selected. Three selectable goods with two selected gives false, and
                // a group with none also gives false.
                group.isAllSelect.set(selectCount != 0 && list.size == selectCount)
            }

            // The voucher card offer shows only when the page allows buying it with the order, the
            // cart is not empty, something is selected and no selected goods fall under the 7-day
            // coupon.
            val bonusCardBean = cartData?.mCartPageBean?.voucherCard
            cartData?.mSummayInfo?.let { summaryInfo ->
                val isShow = bonusCardBean?.can_buy_with_order ?: false && summaryInfo.mIsEmpty.get() == false && summaryInfo.mIsHasSelected.get() == true && summaryInfo.mSelectedNewUser7DayGoodsNum == 0
                summaryInfo.voucherCardModule.isShow.set(isShow)
                // If the offer disappears while the card was chosen, the choice is cleared and the
                // coupon list is recalculated without the card, so the totals drop a card the user
                // can no longer see.
                if (isShow.not() && summaryInfo.voucherCardModule.isSelect.get() == true) {
                    summaryInfo.voucherCardModule.isSelect.set(false)
                    updateCouponSelection(false)
                }
                if (isShow) {
                    // An impression is tracked on every refresh that shows the offer, not only the
                    // first.
                    SnowPointUtil.singleImpressionBuilder("cart").setElementName("voucherCardFloatingLayer").track()
                    summaryInfo.voucherCardModule.markPrice.set(CurrencyUtil.getCurrencyValue(bonusCardBean?.market_price ?: 0))
                    summaryInfo.voucherCardModule.shopPrice.set(CurrencyUtil.getCurrencyValue(bonusCardBean?.price ?: 0))


                }
            }
        }
    }

    /**
     * Runs the full state pass in a fixed order. refreshSummary reads the selection and voucher
     * choice set by refreshCartSelectionState. refreshCouponTips reads the currentCouponIndex that
     * refreshSummary sets through updateBestCoupon.
     */
    fun refreshCartStates() {
        cartData?.mCartPageBean?.let { cartPageBean ->
            if (cartPageBean.cart_goods_list?.size == cartPageBean.cart_goods_list?.filter { it.is_on_sale == 0 }?.size) {
                // True when every goods item has is_on_sale equal to 0. An empty list compares 0
                // with 0, and a null list compares null with null, so both also set true.
                cartData?.mSummayInfo?.mIsAllOutOfStockGoods?.set(true)
            } else {
                cartData?.mSummayInfo?.mIsAllOutOfStockGoods?.set(false)
            }
            refreshCartSelectionState()
            refreshSummary()
            refreshCouponTips()
        }
    }

    /**
     * 刷新推荐tips
     */
    fun refreshCouponTips() {
        // The 7-day prices and sale info are updated only when the goods list exists; the voucher
        // card tips below are built regardless.
        cartData?.mCartPageBean?.cart_goods_list?.let { goodsList ->
            refreshNewUser7DayCouponPrices()

            cartData?.mSummayInfo?.let { summaryInfo ->
                //作用在SKU
                if (summaryInfo.mIsHasNewUser7DayCoupon) {
                    // Sale info is recomputed only for a cart holding a SKU-scoped new-user 7-day
                    // coupon, and only after the coupon prices above are in place.
                    goodsList.forEach {
                        it.refreshGoodsSaleInfo()
                    }
                }

            }
        }
        val bonusCardWrapper = cartData?.mCartPageBean?.voucherCard
        cartData?.mSummayInfo?.voucherCardModule?.let {
            // Each tip fills {price} with the formatted amount and colors the first occurrence of
            // that same amount string.
            val tip1 = SpannableString(ResourceUtils.getString2(R.string.voucher_card_selected_1_tips).replace("{price}", CurrencyUtil.getCurrencyValue(cartData?.mSummayInfo?.voucherCardDisount)))
            tip1.setSpanOnFirstMatch(CurrencyUtil.getCurrencyValue(cartData?.mSummayInfo?.voucherCardDisount), ForegroundColorSpan(ResourceUtils.getColor(R.color.color_6BBA21)))
            it.tip1Text.set(tip1)
            // The second tip uses the card's coupon_total, with 0 when the card or the value is
            // missing.
            val tip2 = SpannableString(ResourceUtils.getString2(R.string.voucher_card_selected_2_tips).replace("{price}", CurrencyUtil.getCurrencyValue(bonusCardWrapper?.coupon_total ?: 0)))
            tip2.setSpanOnFirstMatch(CurrencyUtil.getCurrencyValue(bonusCardWrapper?.coupon_total ?: 0), ForegroundColorSpan(ResourceUtils.getColor(R.color.color_6BBA21)))
            it.tip2Text.set(tip2)
        }
    }

    /**
     * Sets the displayed shop price of each goods item covered by the SKU-scoped 7-day coupon. The
     * early return fires only on an explicit false; a null chain continues but then finds nothing
     * to update.
     */
    fun refreshNewUser7DayCouponPrices() {
        if (cartData?.mSummayInfo?.mIsHasNewUser7DayCoupon == false) return

        // currentCouponIndex is -1 when no coupon applies, and getOrNull(-1) yields null. Index 0
        // is the coupon-less entry that fillUserCoupons inserts, and its bean is null.
        val selectedCouponBean = cartData?.mUserCouponWrapperList?.getOrNull(cartData?.mSummayInfo?.currentCouponIndex
                ?: 0)?.mUserCouponbean

        // Prices are computed with the first SKU-scoped 7-day coupon in the list, whichever coupon
        // is currently selected.
        val newUser7DayCouponBean = cartData?.mUserCouponWrapperList?.find {
            it.mUserCouponbean?.source == "new_user_7day"
                    && it.mUserCouponbean?.coupon_config_apply_type == "sku"
        }?.mUserCouponbean

        val impressionList = arrayListOf<ImpressionItem>()

        cartData?.mCartPageBean?.cart_goods_list?.forEach { it ->
            cartData?.mSummayInfo?.let { summaryInfo ->
                if (summaryInfo.newUser7DayCoupon2GoodsIds != null && summaryInfo.newUser7DayCoupon2GoodsIds?.contains(it.goods_id?.toString()) == true) {
                    // The coupon price shows when no 7-day goods are selected, when the selected
                    // coupon targets this sku, or when this goods item is unselected. With skus A
                    // and B both selected and the selected coupon on A, A shows the coupon price
                    // and B its plain exchanged price.
                    if (summaryInfo.mSelectedNewUser7DayGoodsNum == 0
                            || selectedCouponBean?.biz_type_value == it.sku_id
                            || !it.kIsSel.get()) {
                        it.kShopPriceBizType.set(true)
                        it.kShopPriceWithNewUserCoupon = true
                        it.kShopPrice.set(CouponCalculator.calcCouponSaleAmount(
                            it.display_shop_price_exchange.toString(), newUser7DayCouponBean)
                        )
                        // Only goods shown with the coupon price are reported, as one batch after
                        // the loop.
                        impressionList.add(ImpressionItem(it.virtual_goods_id.toString(), "coupon_price"))
                    } else {
                        it.kShopPriceBizType.set(false)
                        it.kShopPriceWithNewUserCoupon = false
                        it.kShopPrice.set(it.display_shop_price_exchange.toString())
                    }
                }
            }
        }

        if (impressionList.isNotEmpty()) {
            SnowPointUtil.impressionsBuilder("cart")
                .setImpressionList(impressionList)
                .setListType("/coupon_list")
                .track()
        }
    }

    /**
     * Rebuilds from zero the flag and goods id set for SKU-scoped coupons whose source is
     * new_user_7day; ids from several such coupons are merged.
     */
    fun collectNewUser7DayCouponGoods() {
        cartData?.mSummayInfo?.let { summaryInfo ->
            summaryInfo.mIsHasNewUser7DayCoupon = false
            summaryInfo.newUser7DayCoupon2GoodsIds.clear()
            cartData?.mUserCouponWrapperList?.forEach {
                if (it.mUserCouponbean?.source == "new_user_7day") {
                    if (it.mUserCouponbean?.coupon_config_apply_type == "sku") {
                        summaryInfo.mIsHasNewUser7DayCoupon = true
                        it.mUserCouponbean?.biz_type_values?.let { goodsIds ->
                            summaryInfo.newUser7DayCoupon2GoodsIds.addAll(goodsIds)
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新total, subtotal, 运费提示, 优惠券和结算按钮
     */

    fun refreshPriceAndCount(summary: SummaryInfo, couponBean: UserCouponBean?) {
        // Writes the formatted total and subtotal, then the back-coupon line, shipping tip, group
        // discount tips, coupon row, checkout button and summary rows.
        summary.mTotalPrice.set(CurrencyUtil.getCurrencyValue(summary.total))
        summary.mSubtotalPrice.set(CurrencyUtil.getCurrencyValue(summary.subtotal))
        refreshBackCoupon(summary)
        cartData?.mCartPageBean?.let { cartPageBean ->

            if (cartPageBean.is_mideast == true) {
                // Middle-east shipping tip: type 1 needs goods in the cart and a threshold of at
                // least 0, with null treated as 0. Any other case sets type -1.
                val isCartGoodsListNoEmpty = cartPageBean.cart_goods_list?.let { goodsList ->
                    goodsList.isNotEmpty()
                } ?: false
                if (isCartGoodsListNoEmpty && (cartPageBean.mideast_freeshipping_amount ?: 0.0) >= 0.0) {
                    summary.shippingTipType.set(1)
                    // 中东类型展示逻辑
                    if (summary.subtotal >= cartPageBean.mideast_freeshipping_amount?.toFloat() ?: 0.0f || cartPageBean.mideast_freeshipping_amount ?: 0.0 == 0.0) {
                        // The free-shipping text shows when the subtotal reaches the threshold or
                        // the threshold is 0.
                        summary.shippingTipText.set(SpannableString(ResourceUtils.getString2(R.string.shipping_fee_tip_free_shipping)))
                    } else {
                        //符合展示的区域的情况
                        val restOfAmount = ArithUtil.subtractWithScale(cartPageBean.mideast_freeshipping_amount.toString(), summary.subtotal.toString(), 2)
                        // The remaining amount is the threshold minus the subtotal at scale 2; a
                        // threshold of 50 with a subtotal of 35.5 leaves 14.5 to show.
                        val tipValue = CurrencyUtil.getCurrentCurrencyValueString(restOfAmount)
                        val tip = ResourceUtils.getString2(R.string.shipping_fee_tip_your_order).format(tipValue)
                        val spannable = SpannableString(tip)
                        // The amount is colored only where it actually appears in the formatted
                        // text; a string without it stays plain.
                        val index = tip.indexOf(tipValue)
                        if (index != -1) {
                            spannable.setSpan(
                                    ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FF1664)),
                                    index,
                                    index + tipValue.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        summary.shippingTipText.set(spannable)
                    }
                } else {
                    summary.shippingTipType.set(-1)
                }
            } else {
                summary.shippingTipType.set(-1)
            }
        }
        refreshGroupDiscountTips(summary)

        // A zero bonus shows the unused label. Any other bonus shows as a negative amount, with a
        // separate color for a new_user_7day coupon.
        if (summary.bonus == 0.0f) {
            summary.couponSelectPriceColor.set(ResourceUtils.getColor(R.color.color_FFFFFF))
            summary.mCouponText.set(mContext.getString(R.string.page_coupon_unused))
        } else {
            if ("new_user_7day".equals(couponBean?.source, true)) {
                summary.couponSelectPriceColor.set(ResourceUtils.getColor(R.color.color_FF5A1F))
            } else {
                summary.couponSelectPriceColor.set(ResourceUtils.getColor(R.color.color_FA3F64))
            }
            summary.mCouponText.set("-${CurrencyUtil.getCurrencyValue(summary.bonus)}")
        }
        // The new-user title style and usage tracking follow the passed coupon's source, compared
        // case-insensitively, whether or not the bonus is zero.
        if ("new_user_7day".equals(couponBean?.source, true)) {
            summary.couponSelectTitle.set(CouponSelectTitle(
                    R.color.color_FFF1EF,
                    ResourceUtils.getString2(R.string.hits_on_coupon),
                    ResourceUtils.getColor(R.color.color_FF5A1F),
                    ResourceUtils.getDrawable(R.drawable.bg_new_user_7day_coupon_title))
            )
            NewUserTracker.trackNewUserCouponUse()
        } else {
            summary.couponSelectTitle.set(SummaryInfo.defCouponSelectTitle)
        }

        // Checkout is enabled only when at least one unit is selected, and the value is written
        // only when it changes.
        if (summary.mBuyEnabled.get() != (summary.count > 0)) {
            summary.mBuyEnabled.set(summary.count > 0)
        }
        summary.mBuyText.set("${mContext.getString(R.string.cart_checkout)}(${summary.count})")
        val summaryInfos = buildSummaryViewInfos(summary)
        val summaryRecyclerView = mFragBinding.popupCartSummary.summaryRecyclerView
        // The summary list adapter and its vertical layout are created once; later calls only swap
        // the data.
        if (summaryRecyclerView.adapter == null) {
            summaryRecyclerView.adapter = VVSimpleAdapter<CartSummaryViewInfo, ItemCartSummaryBinding>(mContext, R.layout.item_cart_summary, summaryInfos) { binding, _, summaryViewInfo ->
                binding.setInfo(summaryViewInfo)
            }
            summaryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        } else {
            (summaryRecyclerView.adapter as VVSimpleAdapter<CartSummaryViewInfo, *>).replaceData(summaryInfos)
        }

        // Shipping info on every goods item is refreshed last, after the summary values are set.
        cartData?.mCartPageBean?.cart_goods_list?.forEach {
            it.refreshShippingInfo()
        }

    }

    /**
     * Builds rows in a fixed order: subtotal, one row per extra shipping entry, the voucher card
     * when chosen, the promotion discount when compare with "0" returns 1, and the coupon when the
     * bonus is above 0.
     */
    private fun buildSummaryViewInfos(summary: SummaryInfo): List<CartSummaryViewInfo> {
        val infos = arrayListOf<CartSummaryViewInfo>()
        val subtotal = CartSummaryViewInfo(mContext.resources.getString(R.string.global_sub),
                                           summary.mSubtotalPrice.get())
        infos.add(subtotal)
        // Each key is parsed as an int to look up the shipping method name. The fee shows as
        // currency when compare with "0" returns 1, otherwise as the free label.
        summary.extraShippingMap.map {
            infos.add(CartSummaryViewInfo(
                CartInfoManager.shippingMethodNames[it.key.toIntOrNull()],
                when (ArithUtil.compare(it.value, "0")) {
                    1 -> {
                        CurrencyUtil.getCurrencyValue(it.value)
                    }
                    else -> {
                        mContext.getString(R.string.app_free)
                    }
                },
                ""))
        }
        if (summary.voucherCardModule.isSelect.get()) {
            val disCount = CartSummaryViewInfo(mContext.resources.getString(R.string.cart_checkout_bonus_card_option),
                    CurrencyUtil.getCurrencyValue(summary.voucherCard))
            infos.add(disCount)
        }
        if (ArithUtil.compare(summary.promotionDisount, "0") == 1) {
            val promotionDisount = CartSummaryViewInfo(mContext.resources.getString(R.string.cart_summary_discount_option),
                    "-" + CurrencyUtil.getCurrencyValue(summary.promotionDisount))
            infos.add(promotionDisount)
        }
        if (summary.bonus > 0.0f) {
            val couponCost = CartSummaryViewInfo(mContext.resources.getString(R.string.cart_summary_coupon_option),
                                                 "-${CurrencyUtil.getCurrencyValue(summary.bonus)}")
            infos.add(couponCost)
        }
        return infos
    }

    /**
     * For each group, compares the selected goods with the group's discount rules and stores two
     * tips. One is formatted from the matched rule with the group's promotion discount; the other
     * comes from the next rule to reach. Each text is set only when it differs from the current
     * one.
     */
    fun refreshGroupDiscountTips(info: SummaryInfo) {
        CartInfoManager.cartPageBean?.cart_group_list?.let { list ->
            for (cartGroup in list) {
                // Goods come from CartInfoManager.cartPageBean rather than cartData; a missing
                // goods list skips the group.
                val selectList = CartInfoManager.cartPageBean?.cart_goods_list?.filter {
                    it.cart_group_id == cartGroup.cart_group_id && it.kIsSel.get()
                } ?: continue
                val rules = matchDiscountRules(cartGroup, selectList)
                val matchedR = rules.first
                val matchingR = rules.second
                // The group's promotion discount is looked up by group id as a string and defaults
                // to "0".
                val promotionDisount = info.promotionDisountMap[cartGroup.cart_group_id.toString()] ?: "0"
                val unmatchedTip = formatSavedMoneyTag(matchedR, promotionDisount)
                if (cartGroup.unmatchedDiscountTip.get()?.toString() != unmatchedTip) {
                    cartGroup.unmatchedDiscountTip.set(unmatchedTip)
                }
                // haveMatchedDiscountTip follows the tip from the matched rule and
                // haveUnmatchedDiscountTip the tip for the next rule; each is true only for
                // non-empty text.
                cartGroup.haveMatchedDiscountTip.set(!unmatchedTip.isNullOrEmpty())
                // The first tip is passed in so that its measured width sets the margin of the
                // second.
                val matchedTip = buildDiscountTip(matchingR, selectList,unmatchedTip)
                if (matchedTip?.toString() != cartGroup.matchedDiscountTip.get()?.toString()) {
                    cartGroup.matchedDiscountTip.set(matchedTip)
                }
                cartGroup.haveUnmatchedDiscountTip.set(!matchedTip.isNullOrEmpty())
            }
        }
    }

    /**額外减免金额tag */
    private fun formatSavedMoneyTag(bestRule: CartGroupDiscountRule?, promotionDisount: String): String? {
        // Returns null when no rule is matched; otherwise the text is built from the promotion
        // discount alone, formatted as currency.
        return bestRule?.run {
            val real = promotionDisount
            return String.format(mContext.resources.getString(R.string.cart_group_discount_unmatched_tip),
                                 CurrencyUtil.getCurrencyValue(real))
        }
    }

    /** 下一档折扣的提示, 差额部分高亮 */
    private fun buildDiscountTip(bestRule: CartGroupDiscountRule?, selectList: List<KCartGoodsInfo>,unmatchedTip:String?): CharSequence? {
        // Works out the gap to the next rule, fills that rule's discount_tips template and adds a
        // leading margin. Returns null when there is no rule or the template is null or empty.
        bestRule?.apply {
            var nextLevelGap: String? = null
            // Amount rules: the gap is the threshold minus the formatted total of the selected
            // goods, multiplied by the page exchange rate and formatted as currency.
            if (discount_rule_count_type == "amount") {
                val total = PriceFormatUtil.formatPrice(CartSummaryHelper.calcOrderTotal(selectList))
                val gap = ArithUtil.subtract(discount_rule_match_order_amount,
                                             total)
                nextLevelGap = CurrencyUtil.getCurrencyValue(ArithUtil.multiply(gap,
                                                                                CartInfoManager.cartPageBean?.exchange_rate?.toString()))
            } else {
                // Count rules: the gap is the required count minus the count that SaleDiscountCalc
                // matches; a requirement of 5 with 3 matched gives "2".
                val matchedCount = SaleDiscountCalc.countMatched(selectList, this)
                nextLevelGap = ((discount_rule_match_count
                        ?: 0) - matchedCount).toString()
            }

            discount_tips?.run {
                return this.takeIf { it.isNotEmpty() }?.let {
                    // start is found in the template, and the highlight is later applied to
                    // resultStr at that same index over the gap's length.
                    val start = indexOf("{next_level_gap}")
                    val resultStr =
                            this.toString().replace("{next_level_gap}",
                                                    nextLevelGap).replace("{discount_display_name}", "${bestRule.shipping_discount_value}% ${mContext.resources.getString(R.string.cart_group_unmatched_discount)}")
                        // The margin is the first tip's measured width at 12f plus 13 dp when that
                        // tip is non-empty, otherwise 21 dp.
                        val leftMargin =if(unmatchedTip!=null&&unmatchedTip.isNotEmpty()){
                            ScreenUtils.measureTextWidth(unmatchedTip,12f).toInt()+ScreenUtils.dpToPxInt(13f)
                        }else{
                            ScreenUtils.dpToPxInt(21f)
                        }
                    // When the placeholder is absent, or the filled text is too short for the
                    // highlight, the unfilled template is returned with only the margin. With the
                    // template "Buy {next_level_gap} more" and a gap of "2", the result is "Buy 2
                    // more" with index 4 highlighted.
                    val finalStr = if (start < 0 || resultStr.length < start + nextLevelGap.length) {
                        StringUtils.buildLeadingMarginSpan(leftMargin, this)
                    } else {
                        StringUtils.buildLeadingMarginSpan(leftMargin, resultStr).apply {
                            setSpan(
                                    ForegroundColorSpan(ResourceUtils.getColor(R.color.cart_discount_gap_highlight)),
                                    start,
                                    start + nextLevelGap.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    finalStr
                }
                    ?: return null
            }
        }
        return null
    }

    /** first: 已满足的折扣规则, second: 下一档待满足的折扣规则 */
    private fun matchDiscountRules(cartGroup: CartGroup, selectList: List<KCartGoodsInfo>): Pair<CartGroupDiscountRule?, CartGroupDiscountRule?> {
        // Walks all rules in list order against the same selection. matchedR ends as the last rule
        // that is met. matchingR ends as the unmet rule with the lowest requirement, the earlier
        // one on ties.
        var matchedR: CartGroupDiscountRule? = null
        var matchingR: CartGroupDiscountRule? = null
        cartGroup.discount_rule?.forEach {
            // An amount rule counts as met only when compare of the total against its threshold
            // returns 1. Count rules below use >=, so reaching the count exactly meets them.
            if (it.discount_rule_count_type == "amount") {
                matchingR = when {
                    ArithUtil.compare(PriceFormatUtil.formatPrice(CartSummaryHelper.calcOrderTotal(selectList)), it.discount_rule_match_order_amount) == 1 -> {
                        matchedR = it
                        matchingR
                    }
                    matchingR != null && ArithUtil.compare(matchingR!!.discount_rule_match_order_amount, it.discount_rule_match_order_amount) != 1 -> {
                        matchingR
                    }
                    else -> {
                        it
                    }
                }
            } else {
                // For count rules requiring 2, 3 and 5 in that order, each matching 3 goods: rules
                // 2 and 3 are met, so matchedR is the 3 rule and the 5 rule becomes matchingR.
                val matchedCount = SaleDiscountCalc.countMatched(selectList, it)
                matchingR = when {
                    matchedCount >= (it.discount_rule_match_count ?: 0) -> {
                        matchedR = it
                        matchingR
                    }
                    matchingR != null && (matchingR!!.discount_rule_match_count
                            ?: 0) <= (it.discount_rule_match_count ?: 0) -> {
                        matchingR
                    }
                    else -> {
                        it
                    }
                }
            }
        }
        return Pair(matchedR, matchingR)
    }

    /**
     * Quantity edits for one goods item: the new goods_number is written into the bean before the
     * request is sent.
     */
    inner class CartUpdate(var goods: KCartGoodsInfo) {

        /**
         * Declared as a var so the request function can be swapped; every edit path below ends
         * here with the goods' rec_id.
         */
        var updateCart: (String, Int, Int?, Int?) -> Unit = { skuId, goodsNumber, shippingKey, cartGroupId ->
            mPresenter.updateCart("${goods.rec_id}", skuId, goodsNumber, shippingKey, cartGroupId, callback = fun(code: Int?) {
                // Both a success and a failure reload the cart. On failure, the reload replaces the
                // locally edited goods_number with the stored count.
                mFragment.refreshCart()
            })
        }

        fun increaseGoodsNumber() {
            AnalyticsAssistUtil.Cart.cart_global_edit_plus_click()
            AnalyticsAssistUtil.FireBase2AppFireEvent.CartEvent()

            // No request is sent when sku_id is null or goods_number does not parse as an int. A
            // count of "2" sends 3 along with the goods' shipping method and group.
            val goodsNumber = goods.goods_number?.toIntOrNull()?.plus(1)
            goods.goods_number = goodsNumber.toString()
            goods.sku_id?.let { skuId -> goodsNumber?.let { updateCart(skuId, it, goods.virtual_shipping_method_id,goods.cart_group_id) }
            }
        }

        fun decreaseGoodsNumber() {
            AnalyticsAssistUtil.Cart.cart_global_edit_minus_click()
            // Same path as increase, with 1 subtracted and without the Firebase event.
            val goodsNumber = goods.goods_number?.toIntOrNull()?.minus(1)
            goods.goods_number = goodsNumber.toString()
            goods.sku_id?.let { skuId -> goodsNumber?.let { updateCart(skuId, it, goods.virtual_shipping_method_id,goods.cart_group_id) }
            }
        }

        /**
         * Lets callers send an explicit sku and quantity, with the shipping key and group
         * optional.
         */
        fun invokeUpdate(sku_id: String, goodsNumber: Int,shippingKey: Int? = null,groupId: Int? = null) {
            updateCart(sku_id, goodsNumber,shippingKey,groupId)
        }
    }

    /**
     * After the calculator updates the coupon list for the card choice, the coupon row is hidden
     * when at most one entry remains, namely the coupon-less entry that fillUserCoupons adds at
     * index 0.
     */
    fun updateCouponSelection(isSelected : Boolean){
        val couponWrapperList = cartData?.mUserCouponWrapperList
        val bonusCard = cartData?.mCartPageBean?.voucherCard
        CouponCalculator.refreshBonusCardCoupons(couponWrapperList,bonusCard, isSelected)
        val size = cartData?.mUserCouponWrapperList?.size ?: 0
        cartData?.mSummayInfo?.misHideCoupon?.set(size > 1 == false)
    }

    /**
     * Computes the summary over selected, on-sale goods, lets the helper pick the best coupon,
     * then applies that coupon by its index.
     */
    fun refreshSummary() {
        cartData?.let {
            val fullCartPageBean = it.mCartPageBean
            val cartGoodsList = fullCartPageBean?.cart_goods_list?.filter { bean -> bean.kIsSel.get() && bean.isOnSale() }
            val cartGroupList = fullCartPageBean?.cart_group_list
            val coupons = it.mUserCouponWrapperList
            val bonusCard = fullCartPageBean?.voucherCard
            val isBonusCardSelected = it.mSummayInfo.voucherCardModule.isSelect.get()
            val exchangeRate = fullCartPageBean?.exchange_rate ?: 0.0
            val isCeilUpCurrency = CurrencyUtil.isCeilCurrency()
            val shippingFee = fullCartPageBean?.shipping_fee_exchange
            val summaryResult = CartSummaryHelper.buildSummaryResult(
                cartGoodsList, cartGroupList, coupons, bonusCard,
                isBonusCardSelected, exchangeRate, isCeilUpCurrency, shippingFee,
                fullCartPageBean?.mideast_freeshipping_amount
            )
            cartData?.mSummayInfo?.setSummary(summaryResult.summary)
            val bestCoupon = summaryResult.bestCoupon
            // The index is matched by coupon_code. When bestCoupon is null, the coupon-less entry
            // at index 0 also has a null code and matches, which gives 0.
            val bestCouponIndex = it.mUserCouponWrapperList.indexOfFirst {
                (it.mUserCouponbean?.coupon_code == bestCoupon?.coupon_code)
            }
            cartData?.mSummayInfo?.apply {
                updateBestCoupon(this, bestCouponIndex, bestCoupon)
            }
        }
    }

    /**
     * Same computation as refreshSummary, but it uses the coupon the caller chose instead of the
     * helper's pick.
     */
    fun refreshSummaryForCoupon(selectedCoupon : UserCouponBean?) {
        cartData?.let {
            val bestCouponIndex = it.mUserCouponWrapperList.indexOfFirst {
                (it.mUserCouponbean?.coupon_code == selectedCoupon?.coupon_code)
            }
            val fullCartPageBean = it.mCartPageBean
            val cartGoodsList = fullCartPageBean?.cart_goods_list?.filter { bean -> bean.kIsSel.get() && bean.isOnSale() }
            val cartGroupList = fullCartPageBean?.cart_group_list
            val bonusCard = fullCartPageBean?.voucherCard
            val isBonusCardSelected = it.mSummayInfo.voucherCardModule.isSelect.get()
            val exchangeRate = fullCartPageBean?.exchange_rate ?: 0.0
            val isCeilUpCurrency = CurrencyUtil.isCeilCurrency()
            val shippingFee = fullCartPageBean?.shipping_fee_exchange
            val summary = CartSummaryHelper.buildSummary(
                cartGoodsList, cartGroupList, selectedCoupon, bonusCard,
                isBonusCardSelected, exchangeRate, isCeilUpCurrency, shippingFee,
                fullCartPageBean?.mideast_freeshipping_amount
            )
            cartData?.mSummayInfo?.setSummary(summary)
            it.mSummayInfo.apply {
                updateBestCoupon(this, bestCouponIndex, selectedCoupon)
            }
        }
    }

    /**
     * Shows the error layout inside the item binding; hideErrorContainer undoes it.
     */
    fun showErrorContainer() {
        mBinding.errorContainerLayout.visibility = View.VISIBLE
    }

    fun hideErrorContainer() {
        mBinding.errorContainerLayout.visibility = View.GONE
    }




    /**
     * Moving out-of-stock goods to favourites ends with a full reload in the presenter's callback.
     */
    fun outOfStockGoods2Fav(){
        mPresenter.moveOutOfStockGoodsToFav {
            mFragment.refreshCart()
        }
    }

    /**
     * Refills the given list in place. It hides the coupon row when the response has no coupons,
     * wraps each coupon, then inserts a coupon-less entry at index 0, so a response with 2 coupons
     * yields 3 entries.
     */
    fun fillUserCoupons(userCoupons: ArrayList<UserCouponWrapper>?, userCouponBean: UserCoupons?) {

        userCoupons?.clear()
        var has = userCouponBean?.user_coupons?.takeIf { it.isNotEmpty() } != null
        cartData?.mSummayInfo?.misHideCoupon?.set(!has)
        userCouponBean?.user_coupons?.takeIf { it.size > 0 }?.let {
            userCoupons?.addAll(it.map { coupon -> UserCouponWrapper(coupon) })
        }
        userCoupons?.add(0,UserCouponWrapper(null,true))
    }

    /**
     * The coupon index is kept only while the bonus is above 0, else it is -1. Prices are redrawn
     * only when selection and total agree: something selected with a positive total, or nothing
     * selected with a total of 0; other combinations leave the previous price texts.
     */
    private fun updateBestCoupon(it: SummaryInfo, index: Int, couponBean: UserCouponBean?) {

        it.currentCouponIndex=if(it.bonus>0.0f) index else -1

        if ((it.mIsHasSelected.get() == true && it.total > 0.0f) || (it.mIsHasSelected.get() != true && it.total == 0.0f)) {
            refreshPriceAndCount(it,couponBean)
        }

    }


    /**
     * A zero or missing exchange rate hides the back-coupon line and returns before the division
     * below.
     */
    fun refreshBackCoupon(summaryInfo: SummaryInfo) {
        val exchangeRate = cartData?.mCartPageBean?.exchange_rate ?: 0.0
        if (exchangeRate == 0.0) {
            summaryInfo.mShowBackCoupon.set(false)
            return
        }
        val activity = cartData?.mCartPageBean?.activity
        // The total is converted back by dividing it by the exchange rate.
        val shopPrice = ArithUtil.divide(summaryInfo.total.toString(),cartData?.mCartPageBean?.exchange_rate?.toString())
        // Shows only when the voucher card offer is absent, the activity is first_order_coupons,
        // something is selected, edit mode is off and the converted price is positive.
        summaryInfo.mShowBackCoupon.set(!summaryInfo.voucherCardModule.isShow.get() &&
                activity == "first_order_coupons" &&
                (summaryInfo.mIsHasSelected.get() ?: false) &&
                !mFragment.editMode.get() &&
                shopPrice.toDouble()>0)

        if (activity == "first_order_coupons") {
            // The text is built whenever the activity matches, shown or not. The converted price
            // is cut to a whole number and multiplied back by the rate, so a total of 105.6 at
            // rate 2 gives 52.8, then 52, then 104.
            val couponPrice = shopPrice?.toFloatOrNull()?.toInt()?.toString() ?: "0"
            val price = ArithUtil.multiply(couponPrice, cartData?.mCartPageBean?.exchange_rate?.toString())
            summaryInfo.mBackCouponText.set(
                SpanUtils.fromStringRes(
                    R.string.country_first_order_back_coupon_tips,
                    CurrencyUtil.getCurrencyValue(price),
                    null,
                    ResourceUtils.getColor(R.color.color_6BBA21)
                )
            )
        }
    }

    /**
     * Replaces the shared cartData. The previous SummaryInfo object carries over into the new
     * CartData, and refreshCartPage later resets it.
     */
    fun updateCartData(cartPageBean: KCartPageBean?, userCouponBean: UserCoupons?) {
        val oldSummaryInfo = cartData?.mSummayInfo
        cartData = CartData(cartPageBean).also { cartData ->
            oldSummaryInfo?.let {
                cartData.mSummayInfo = it
            }
        }
        // Coupons fill the new CartData's wrapper list before refreshCartPage, because the summary
        // step looks coupons up in that list.
        fillUserCoupons(cartData?.mUserCouponWrapperList,userCouponBean)
        cartData?.banner = userCouponBean?.coin_entrance
        // CartInfoManager refreshes only when it reports that it needs to.
        if (CartInfoManager.needsRefresh()) {
            CartInfoManager.refresh()
        }
        refreshCartPage()
    }

    fun refreshCartPage() {
        // Both bindings receive the same SummaryInfo before reset runs on it, so the refreshes
        // below write into the bound object.
        mFragBinding.summaryInfo = cartData?.mSummayInfo
        mBinding.summaryInfo = cartData?.mSummayInfo
        cartData?.mSummayInfo?.reset()
        // The adapter and scroll listener are created only once; later calls only replace the
        // items. Their conversion sets the summary's empty flag, which refreshCartStates reads
        // (the bonus card tip shows only for a cart that is not empty).
        initRecycler(mBinding.recyclerView)
        refreshCartStates()
        // Notification bar visibility is recomputed after every other state is set.
        mBinding.notificationBar.refreshVisibility()
    }

    /**
     * Creates the adapter, the two-column staggered grid and the scroll listener on first use
     * only. Every call then handles a pending scroll request and replaces the items.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        if (goodsAdapter == null) {
            goodsAdapter = CartGoodsAdapter(mFragment.context2, this, fullMode)
            goodsAdapter?.setOnRetryClick {

                mFragment.refreshCart()
            }
            recyclerView.run {
                setHasFixedSize(true)
                // Multi-touch splitting is turned off for the goods list.
                this.setMotionEventSplittingEnabled(false)
                layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {}
                adapter = goodsAdapter
                // The listener receives the fragment's back button and impression parameters for
                // the recommendation section.
                addOnScrollListener(GoodsListScrollerListener(
                    mFragBinding.backButton,
                    ImpressionParam(
                        "/cart_also_like",
                        "/cart_also_like",
                        1,
                        "cart", "", "", null, null, true),
                    "you_might_like"))
            }
        }
        // 是否需要滚动到顶部
        if (scrollToTop){
            recyclerView.scrollToPosition(0)
            scrollToTop = false
        }
        // Without a page bean, an empty KCartPageBean is converted, so the adapter still receives
        // items built from an empty page.
        if (CartFullController.cartData?.mCartPageBean != null) {
            goodsAdapter!!.replaceItems(CartFullController.cartData?.mCartPageBean!!.convert2Data())
        }else{
            goodsAdapter!!.replaceItems(KCartPageBean().convert2Data())
        }
    }
}
