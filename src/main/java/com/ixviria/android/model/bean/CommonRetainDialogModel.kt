/*
 * Holds the configuration for a popup dialog: texts, colors, gradients, button links, coupon and
 * product components, a countdown and behaviour flags. The Parcelize plugin generates the
 * Parcelable code for every constructor property, so one instance can travel through a Bundle or
 * Intent. Two helpers turn string flags into booleans for whoever builds the dialog.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Only pop_up_type and close_button_switch lack defaults, so callers must pass them. extra_data is
 * marked RawValue and is written with Parcel.writeValue, so its nested values must be types Parcel
 * can write or parceling fails at runtime. button_count and pageCode are var, and data class
 * equality reads their current values.
 */
@Parcelize
data class CommonRetainDialogModel(
    val popup_id: Int? = null,
    val is_force: Int? = 0,
    /**
     *  值为 mandatory_upgrade 时为强制弹框
     */
    val popup_code: String? = null,

    /**
     * 弹框样式类型
     */
    val pop_up_type: Int,
    /**
     * dialog 背景图
     */
    val bg_url: String? = null,

    /**
     1 ： 展示close button;
     其他值不展示 close button;
     */
    val close_button_switch: String?,
    /**
     * 弹框显示的主标题
     */
    val title: String? = "",
    /**
     * 主标题文字颜色
     */
    val title_color: String? = null,
    /**
     * 副标题
     */
    val sub_title: String? = "",
    /**
     * 副标题文字颜色
     */
    val sub_title_color: String? = null,
    /**
     * 弹框主按钮文字内容
     */
    val main_button_text: String? = "",
    /**
     * 弹框主按钮文字颜色
     */
    val main_button_color: String? = null,
    /**
     * 弹框主按钮上层渐变色
     */
    val main_button_up_gradient: String? = null,
    /**
     * 弹框主按钮下层渐变色
     */
    val main_button_down_gradient: String? = null,
    /**
     * 弹框次按钮文字内容
     */
    val vice_button_text: String? = "",
    /**
     * 弹框次按钮文字颜色
     */
    val vice_button_color: String? = null,
    /**
     * 弹框次按钮上层渐变色
     */
    val vice_button_up_gradient: String? = null,
    /**
     * 弹框次按钮下层渐变色
     */
    val vice_button_down_gradient: String? = null,
    /**
     * 次按钮内部填充色
     */
    val vice_button_fill_color: String? = null,
    /**
     * 优惠券组件内文字颜色
     */
    val coupon_text_color: String? = null,
    /**
     * 优惠券组件内背景框颜色
     */
    val coupon_use_bg_frame_color: String? = null,
    /**
     * 优惠券组件内倒计时字体颜色
     */
    val countdown_text_color: String? = null,
    /**
     * 优惠券组件内倒计时背景颜色
     */
    val countdown_bg_color: String? = null,
    /**
     * 优惠券组件内容
     */
    val coupon_info: CommonRetainDialogCoupons? = null,
    /**
     * 弹框顶部渠道商品组件
     */
    val ceil_tabbar_product: CommonRetainDialogPList? = null,
    /**
     * 弹框类型
     */
    val element_type: String? = null,
    /**
     跳转方案
     */
    val action: String? = null,
    /// 控制按钮数量
    var button_count: Int? = 1,
    /**
     * 主按钮跳转地址 link
     */
    val main_button_link: String? = null,
    /**
     * 次按钮跳转地址 link
     */
    val vice_button_link: String? = null,
    /**
     点击空白处是否关闭弹框
     true是，false否
     */
    val close_by_blankspace: Boolean? = true,
    val extra_data: @RawValue HashMap<String, HashMap<String, Any?>?>? = null,
    var pageCode: String? = null,
    val bottom_countdown: BottomCountdown? = null,
) : Parcelable {
    /**
     * The check is exact and case-sensitive: null or "Mandatory_Upgrade" gives false. It reads
     * only popup_code, not is_force.
     */
    fun forceDialog() : Boolean {
        return "mandatory_upgrade" == popup_code
    }
    /**
     * close_button_switch is a String, so only the exact text "1" returns true; null, " 1" or "01"
     * return false.
     */
    fun showCloseBtn() : Boolean {
        return "1" == close_button_switch
    }
}
