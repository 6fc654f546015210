/*
 * Holds the display state of a product detail view as data-binding observables: prices, coupon,
 * description, reviews, sales, shipping, style, the bottom button and visibility flags. It has no
 * methods, so other code writes the fields with set() and each bound layout is notified of every
 * change. Several defaults are read once at construction: the cart count, two colors, a tip string
 * and the screen width.
 */
package com.ixviria.android.model.domain

import android.text.Spannable
import android.text.Spanned

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.ixviria.android.module.main.cartv2.CartInfoManager

import unnamed.ResourceUtils
import unnamed.ShippingInfoViewModel

class DetailModuleDataV5  : ShippingInfoViewModel() {
    /**
     * A plain nullable property rather than an observable, so assigning it notifies no bound view.
     */
    var afterCoupon: UserCouponBean? = null

    //bottom收藏，Cart
    val mCartGoodsCount: ObservableInt = CartInfoManager.getCartGoodsCount()

    /**
     * Starts with no value, so a binding reading it gets null until a goods type is set.
     */
    val curGoodsType: ObservableField<GoodsType> = ObservableField()

    //销售价
    val mShopPrice = ObservableField("")
    /**
     * Starts as an empty string, like the shop price, so bound text shows blank rather than null.
     */
    val mShopPriceRange = ObservableField("")

    //市场价
    val mMarketPrice = ObservableField("")
    /**
     * The coupon price stays hidden until this flag is set true.
     */
    val showCouponPrice: ObservableBoolean = ObservableBoolean(false)
    /**
     * Unlike the other prices, this starts null rather than empty.
     */
    val couponPrice: ObservableField<String> = ObservableField()

    //    描述
    val goodsDescription: ObservableField<Spannable> = ObservableField<Spannable>()

    //评论数量
    val mReviewNumber = ObservableField<CharSequence>("")

    //星级
    val mRatingBarNumber = ObservableFloat()

    //    销售额
    val mSalesVolume = ObservableField<CharSequence>("")

    //    是否显示销售额
    val isShowSalesVolume = ObservableBoolean(true)

    //Buybleadd2bag是否可以点击
    val isAdd2BagEnable = ObservableBoolean(false)

    //    bottom
//    Buybleadd2bag内容
    val bottomButtonContent: ObservableField<CharSequence> = ObservableField("")
    //bottom按钮文字颜色
    val bottomTextColor = ObservableField(ResourceUtils.getColor(R.color.color_white))
    //bottom按钮背景颜色
    val bottomButtonBackground: ObservableField<Int> =
        ObservableField(ResourceUtils.getColor(R.color.color_cd1d79))
    val mDisplayStorage = ObservableField("")

    //显示市场价
    val isShowGoodsMarketPrice = ObservableBoolean(false)

    /**
     * Typed as Spanned so the shipping text can carry styling spans; it is null until set.
     */
    val mShippingContent = ObservableField<Spanned>()
    val deliveryTime = ObservableField<Spanned>()

    //Shipping to the Middle East
    val mMiddleEastShippingContent = ObservableField<String>()

    //是否显示Shipping
    val isDisplayShipping = ObservableBoolean(false)

    //    提示文案
    val mReturnTip = ObservableField<String>()

    //    搭配
    val mStyleTitle: ObservableField<String> = ObservableField<String>()
    val mStyleContent: ObservableField<String> = ObservableField<String>()

    //  商品是否下架
    val isOnSale = ObservableBoolean(true)

    val mProgress: ObservableField<String> = ObservableField("")

    val saleNum: ObservableField<String> = ObservableField("")

    val remindNumber: ObservableField<String> = ObservableField("")

    val themeActivityTagVovaLink: ObservableField<String> = ObservableField("")

    val isShowNextRound: ObservableBoolean = ObservableBoolean(false)

    /**
     * Resolved from resources once when the object is built, so later resource changes are not
     * picked up here.
     */
    val bottomTipText: ObservableField<String> = ObservableField(ResourceUtils.getString(R.string.BuyV6_seconds))

    val tvIndexOb: ObservableField<CharSequence> = ObservableField("")
    val isShowBottomTime: ObservableBoolean = ObservableBoolean(false)

    /**
     * The no-argument constructor makes this start false.
     */
    val containerTransportationActivity = ObservableBoolean()

    //评论
    val reviewCountOb: ObservableLong = ObservableLong()
    /**
     * Both heights start at zero until measured values are written.
     */
    val buyerItemHeightOb = ObservableInt(0)
    val reviewItemHeightOb = ObservableInt(0)
    /** The screen width, which the header's square gallery takes as its height. */
    val screenWidth = ObservableInt(unnamed.ScreenUtils.getScreenWidth())

    val showBuyNowOb = ObservableBoolean()

    val isShowGoodsGuideOb = ObservableBoolean(false)

    val goodsGuideOb = ObservableField("")

    //商品评分条目显示
    val isShowRatingOb = ObservableBoolean(false)

    //商品详情标签设置
    val isShowDetailTagsOb = ObservableBoolean(false)

    //显示zendesk LiveChat icon
    val isShowZendeskLiveChat = ObservableBoolean(false)

    //zendesk LiveChat内容
    val link2ZendeskLiveChat = ObservableField("")

    //配色不展示横线
    val hideStyleColorDivider = ObservableBoolean(false)


}
