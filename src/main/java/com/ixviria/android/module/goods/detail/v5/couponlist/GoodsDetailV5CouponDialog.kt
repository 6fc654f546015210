/*
 * Shows a bottom sheet listing a product's promotions, coupons, an invalid-coupon banner and a
 * coupon link, all read from the page info of the parent GoodsDetailV5VideoFragment. The tag and
 * virtual goods id that create packs into arguments are read back in initView. initView splits out
 * the coupon banners for the countdown and installs an adapter fed by buildCouponItems.
 * handleMessageEvent rebuilds the same list when the page data refreshes. The countdown object is
 * shared with the adapter and cancelled when the dialog is dismissed.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponListCountDown
import com.ixviria.android.databinding.DialogGoodsDetailV5CouponBinding
import com.ixviria.android.model.businessobj.BannerHomeSwipe
import com.ixviria.android.model.businessobj.GoodsDetailCoupon
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsPromo
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ScreenUtils
import unnamed.getStringFromBundle
import unnamed.scrollToPosition

/**
 *description :
 *goods detail v5 coupon dialog
 */
class GoodsDetailV5CouponDialog : BaseBottomDialog<DialogGoodsDetailV5CouponBinding>() {
    companion object {
        /**
         * The keys written here must match those read in initView, where a tag of 0 asks for the
         * list to scroll past the last bound item.
         */
        fun create(tag: Int, virtualGoodsId: String?): GoodsDetailV5CouponDialog {
            return GoodsDetailV5CouponDialog().apply {
                arguments = bundleOf(
                    "goods_detail_v5_coupon_dialog_from_tag" to tag,
                    "virtual_goods_id" to virtualGoodsId
                )
            }
        }
    }

    /**
     * Created once and passed to the adapter, so the adapter and the cancel in onDismiss act on
     * the same instance.
     */
    private val couponsCountDown by lazy {
        CouponListCountDown()
    }

    // resolved on first use, the activity is not attached yet while the dialog is constructed
    private val styleViewModel by lazy {
        // Yields null when no activity is attached; buildCouponItems then falls back to the
        // product's price.
        activity?.run {
            ViewModelProvider(this).get(StyleViewModel::class.java)
        }
    }
    /**
     * Null when the host is not a GoodsDetailV5VideoFragment; initView then dismisses and the
     * refresh handler does nothing.
     */
    private val mParent by lazy {
        parentFragment as? GoodsDetailV5VideoFragment
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling and stops the countdown the adapter was given.
        couponsCountDown.cancel()
    }

    override fun initView(v: View) {
        val tag = arguments?.getInt("goods_detail_v5_coupon_dialog_from_tag")
        val virtualGoodsId = arguments.getStringFromBundle("virtual_goods_id")
        val goodsDetailPageInfo = mParent?.pageInfo
        // With no host or no page info there is nothing to list, so the dialog closes; the code
        // after this block still runs, and because no adapter was set the posted scroll does
        // nothing.
        if (mParent == null || goodsDetailPageInfo == null) {
            dismiss()
        } else {
            // Only the pair's second element is used, and it is handed to the countdown before the
            // adapter is built.
            val couponPair = CouponListHelper.splitCouponBanners(goodsDetailPageInfo)

            couponsCountDown.setCouponBanners(couponPair.second)
            (mBinding.rvCouponDialogList).adapter = activity?.run {
                GoodsDetailV5CouponAdapter(
                    this,
                    couponsCountDown,
                    buildCouponItems(goodsDetailPageInfo),
                    virtualGoodsId
                )
            }
        }

        val adapter = mBinding.rvCouponDialogList.adapter
        // scroll position
        mBinding.rvCouponDialogList.post {
            if (tag == 0) {
                if (adapter is GoodsDetailV5CouponAdapter) {
                    if (adapter.lastBoundPosition >= 0
                        && adapter.itemCount > 1
                    ) {
                        mBinding.rvCouponDialogList.scrollToPosition(adapter.lastBoundPosition + 1, 0)
                    }
                }
            }
        }
    }

    override fun handleMessageEvent(messageEvent: MessageEvent?) {
        super.handleMessageEvent(messageEvent)
        // Only GOODS_DETAIL_DATA_REFRESH is handled; the existing adapter keeps running and its
        // data is swapped for a list rebuilt from the current page info and selected SKU.
        when (messageEvent?.eventType) {
            EventType.GOODS_DETAIL_DATA_REFRESH -> {
                mParent?.pageInfo?.let {
                    (mBinding.rvCouponDialogList.adapter as? GoodsDetailV5CouponAdapter)?.replaceData(
                        buildCouponItems(it)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Item order is promo (4), valid title (3) and coupons (1), invalid title (3), banner (5),
     * unavailable coupons (1), then the link (2).
     */
    private fun buildCouponItems(
        it: GoodsDetailPageInfo,
    ): ArrayList<MultiTypeRecyclerItemData> {
        val dataList = ArrayList<MultiTypeRecyclerItemData>()
        // Null promos are skipped, and useInDialog is set on the page info's own promo objects.
        val promoList = ArrayList<GoodsPromo>().apply {
            it.promo_detail_list?.forEach { promo ->
                if (promo != null){
                    promo.useInDialog = true
                    add(promo)
                }
            }
        }
        if (promoList.isNotEmpty()) {
            dataList.add(
                MultiTypeRecyclerItemData(
                // promo item
                4,
                promoList
                )
            )
        }

        // The selected SKU's exchange price takes precedence over the product's price, with "0"
        // used when neither is present; sortCoupon receives this price.
        val price = if (styleViewModel?.selectedSku?.value != null) {
            styleViewModel?.selectedSku?.value?.shop_price_exchange ?: "0"
        } else {
            it.product?.shop_price_exchange ?: "0"
        }

        // Sort
        CouponListHelper.sortCoupon(it.coupon_info?.coupon_config_list, price)

        // coupons with status 2 and status 1 are shown in separate sections
        val availableList = ArrayList<GoodsDetailCoupon?>()
        val unAvailableList = ArrayList<GoodsDetailCoupon?>()

        it.coupon_info?.coupon_config_list?.forEach {
            // Null coupons and any status other than 1 or 2 match no branch and are dropped.
            when (it?.status) {
                2 -> {
                    availableList.add(it)
                }
                1 -> {
                    unAvailableList.add(it)
                }
            }
        }

        if (availableList.isNotEmpty()) {
            dataList.add(
                MultiTypeRecyclerItemData(
                    // section title
                    3,
                    getString(R.string.coupons_coupon_category)
                )
            )
            availableList.forEach { coupon ->
                dataList.add(
                    MultiTypeRecyclerItemData(
                        // coupon item
                        1,
                        coupon
                    )
                )
            }
        }
        val banner: BannerHomeSwipe? = it.coupon_info?.banner
        // A banner URL by itself is enough to add the invalid heading, even when there are no
        // unavailable coupons.
        if (unAvailableList.isNotEmpty() || banner?.url.isNullOrEmpty().not()) {
            dataList.add(
                MultiTypeRecyclerItemData(
                    3,
                    getString(R.string.coupons_invalid)
                )
            )

            if (banner?.url.isNullOrEmpty().not()) {
                dataList.add(
                    MultiTypeRecyclerItemData(
                        // banner item
                        5,
                        banner
                    )
                )
            }
            unAvailableList.forEach { coupon ->
                dataList.add(
                    MultiTypeRecyclerItemData(
                        1,
                        coupon
                    )
                )
            }
        }
        // The link is added only when both its title and vova_link are non-blank; a null
        // coupon_info fails both checks.
        if (it.coupon_info?.coupon_link?.title.isNullOrBlank() != true
                && it.coupon_info?.coupon_link?.vova_link.isNullOrBlank() != true) {
            dataList.add(
                MultiTypeRecyclerItemData(
                    // coupon link item
                    2,
                    it.coupon_info?.coupon_link
                )
            )
        }
        return dataList
    }

    override fun getLayoutId2() = R.layout.dialog_goods_detail_v5_coupon

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * For example, a screen 2000 px tall gives a dialog 1600 px tall.
     */
    override fun getDialogHeight() = (ScreenUtils.getScreenHeight() * 0.8F).toInt()
}
