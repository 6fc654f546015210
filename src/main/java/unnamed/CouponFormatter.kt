/*
 * Turns coupon data into display text and counts usable coupons. It binds a coupon to its item
 * layout, and shows a value either as a rounded percentage with the discount word or as a currency
 * amount. It puts the expiry label in front of a formatted date. The functions share no state and
 * can be called in any order.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.databinding.NewItemCouponBinding
import com.ixviria.android.model.businessobj.CouponBindData
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.util.Locale

/**
 * 优惠券格式化辅助函数。
 */
object CouponFormatter {

    /**
     * 设置优惠券的显示绑定数据。
     */
    fun bindCoupon(binding: NewItemCouponBinding, bean: CouponBindData) {
        // The limit text is replaced before the bean is bound, so the layout shows the all-coupons
        // limit string.
        if (bean.isShowLimitText) {
            bean.limit = ResourceUtils.getString(R.string.coupon_limit_all)
        }
        binding.bindData = bean
    }

    /**
     * 格式化优惠券面额或折扣文本
     */
    fun formatCouponValue(inputType: String?, coupon_config_value: Float?): String {
        // Percent values are fractions rounded to a whole percent: 0.29 gives "29%" plus the
        // upper-cased discount word. Locale.US keeps the digits Western.
        return if ("percent" == inputType) {
            // A null value counts as zero and shows as "0%".
            val value = (coupon_config_value ?: 0f) * 100
            String.format(Locale.US, "%d%%", Math.round(value)) + " " + ResourceUtils.getString(R.string.coupon_discount).uppercase(java.util.Locale.getDefault())
        } else {
            // Every type other than "percent", including a null type, is formatted as a currency
            // amount.
            CurrencyUtil.getCurrencyValue(coupon_config_value)
        }
    }

    /**
     * 格式化过期时间
     */
    fun formatExpireTime(expiry_date: Long?): String {
        // A null expiry gives an empty string, with no label.
        return if (expiry_date !== null) {
            val dateString = TimeUtils.formatDateTimeSlash(expiry_date)
            ResourceUtils.getString(R.string.payment_Coupon_expire_date) + " " + dateString
        } else {
            ""
        }
    }

    /**
     * 获取可用优惠券数量
     */
    fun countUsableCoupons(couponWrappers: List<UserCouponWrapper>?): Int {
        if (couponWrappers.isNullOrEmpty()) {
            return 0
        }
        var usableCouponCount = 0
        couponWrappers.forEach { item ->
            if (item.isEnable) {
                val bean = item.mUserCouponbean
                // A coupon counts only when it is enabled and its bean has a non-empty value. A
                // null bean counts as empty. For example, wrappers that are disabled, enabled with
                // an empty value, and enabled with "10" give 1.
                if (!bean?.coupon_config_value.isNullOrEmpty()) {
                    usableCouponCount += 1
                }
            }
        }
        return usableCouponCount
    }
}
