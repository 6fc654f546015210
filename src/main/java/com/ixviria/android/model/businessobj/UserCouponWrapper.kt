/*
 * Pairs a coupon bean with the values and flags worked out for it when applied, such as discount
 * amounts, whether it is checked and why it may not qualify. The secondary constructor sets only
 * the bean and check state. reset clears the worked-out values before they are computed again.
 * @Parcelize writes the primary constructor properties, and clone gives a shallow copy.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class UserCouponWrapper(
        var mUserCouponbean: UserCouponBean? = null,
        var mCouponValue: String? = null,   //合计优惠
        var mDiscountValue: Float = 0F,     //优惠金额
        var mDiscountUsdValue: Float = 0F,     //优惠金额(美元)
        var isEnable: Boolean = false,      //is checked
        var mOffValue: String? = null,      //折扣

        //coupon status
        var mNoThresholdFlag: Boolean = false,    //无门槛
        var mAmountLessFlag: Boolean = false,     //金额不足
        var mNumLessFlag: Boolean = false,        //商品数量不足
        var mTimeLessFlag: Boolean = false,       //最低消费频次不足
        var mTypeValidFlag: Boolean = true,       //优惠券是否支持商品类型
        var mGoodsSupport: Boolean = true,         //优惠券全部商品是否可用
        var isImpression: Boolean = false
) : Parcelable, Cloneable {
    /**
     * Object.clone copies fields shallowly, so the copy shares the same UserCouponBean instance,
     * and a change to that bean shows in both.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Delegates to the primary constructor with every default, then sets only the bean and
     * isEnable, so all flags start as the defaults listed above.
     */
    constructor(bean: UserCouponBean?, isEnable: Boolean = false) : this() {
        this.mUserCouponbean = bean;
        this.isEnable = isEnable
    }

    /**
     * Leaves mUserCouponbean, isEnable and isImpression unchanged, and sets mTypeValidFlag and
     * mGoodsSupport back to true to match their defaults.
     */
    fun reset() {
        mCouponValue = null
        mDiscountValue = 0F
        mDiscountUsdValue = 0F
        mOffValue = null
        mAmountLessFlag = false
        mNoThresholdFlag = false
        mNumLessFlag = false
        mTimeLessFlag = false
        mTypeValidFlag = true
        mGoodsSupport = true
    }
}
