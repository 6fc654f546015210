/*
 * Groups data-binding observables for the product detail screen, so bound views refresh whenever a
 * field is set. Most fields start from empty strings or false. The cart count is taken from
 * CartInfoManager at construction rather than created here.
 */
package com.ixviria.android.model.domain

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.module.main.cartv2.CartInfoManager

class DetailModuleData {
    /**
     * The cart's count, shared with CartInfoManager.
     */
    val mCartGoodsCount = CartInfoManager.getCartGoodsCount()
    val mDes = ObservableField<String>()
    /**
     * Unlike the ObservableBoolean flags, this boxed field can hold null.
     */
    val hasFlash = ObservableField<Boolean>(false)
    /**
     * Has no initial value, so get() returns null until it is set.
     */
    val mShipDes = ObservableField<Spannable>()
    val mFreeShippingDes = ObservableField<Spannable>()
    /**
     * Prices start as empty strings rather than null.
     */
    val mShopPrice = ObservableField<String>("")
    val mShopDiscountPrice = ObservableField<String>("")
    val mShopDiscountAmc = ObservableField<String>("")
    val mMarketPrice = ObservableField<String>("")
    val isShowStore = ObservableBoolean(false)
    val isShowMore = ObservableBoolean(false) //商品属性看更多
    val isDisCouponTipsFirstShow = ObservableBoolean(false) //折扣券是否第一次进入详情页
    val mStoreName = ObservableField<String>("")
    val mStoreMsg = ObservableField<String>("")//店铺数量提示信息（“用户正在浏览该店铺”）
    val mStoreHeadLetter = ObservableField<String>("V")
    val mStoreCount = ObservableField<String>("")
    val retutnTipTitle = ObservableField<String>("") //退货
    val hasCommentData = ObservableBoolean(false) //是否有评论数据
    /**
     * Plain var, so changing it does not notify bound views.
     */
    var mMerchantSn: String? = null
    val mIsFreebls = ObservableBoolean(false)//是否是是0元购
    val mIsFreeblsDiscount = ObservableBoolean(false)//0元购是否在折扣期
    val mIsShowPop = ObservableBoolean(false)//是否显示商品详情中的弹框
    /**
     * The only flag that starts true.
     */
    val mFreeIsValid = ObservableBoolean(true)
    val mCostCount = ObservableField<String>("")//花费了多少个积分
    val mIsShowBox = ObservableBoolean(false)//商品详情是否展示打开的商品
    val mIsShowFreebiesShareEntry = ObservableBoolean(false)//赠品券的分享是否开启
    val mIsDailyFirstVisit = ObservableBoolean(false)//是否今日首次访问
    val mIsHideDisCount = ObservableBoolean(false)//用于是否展示折扣券的控制
    val mIsMideast = ObservableBoolean(false)//是否是中东站
    val mIsMideastOverFreeShipping = ObservableBoolean(false)//中东站是否满足免邮
    val is_flash_sale = ObservableBoolean(false)//是否是闪购商品
    /**
     * Starts at 0.
     */
    val mDisplayStorage = ObservableInt()
}
