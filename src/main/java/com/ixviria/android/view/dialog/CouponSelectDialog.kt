/*
 * Shows the user's coupons in a bottom sheet and reports the one picked to a caller-supplied
 * callback; an optional coin-entrance banner can be added as the last row. newInstance keeps the
 * callback in a field and puts everything else in the arguments Bundle. initView reads the
 * arguments back and dismisses at once if there are no coupons. On the "cart" page it also sends
 * impression events, then gives the rows to CouponSelectAdapter, whose close and select callbacks
 * both dismiss the dialog.
 */
package com.ixviria.android.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCouponSelectorBinding
import com.ixviria.android.model.BannerBean
import com.ixviria.android.model.businessobj.UserCouponBanner
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ScreenUtils

/**
 * @desc 优惠券选择对话框
 */
class CouponSelectDialog
    : BaseBottomDialog<DialogCouponSelectorBinding>() {
    companion object CouponSelectDialogFactory {
        /**
         * The default index, page code and coupon list are always stored, but the banner only when
         * non-null. initView must therefore treat a missing banner key as null.
         */
        fun newInstance(pageCode: String, data: ArrayList<UserCouponWrapper>?
                        , bannerData: BannerBean?, defaultIndex: Int
                        , onSelectListener: ((index: Int, userCouponWrapper: UserCouponWrapper) -> Unit)?): CouponSelectDialog {
            val dialog = CouponSelectDialog()
            dialog.onSelectListener = onSelectListener
            val args = Bundle()
            args.putInt("default_index_tag", defaultIndex)
            args.putString("pageCode", pageCode)
            args.putParcelableArrayList("coupon_wrapper_data_tag", data)
            if (bannerData != null) {
                args.putParcelable("banner_data_tag", bannerData)
            }
            dialog.arguments = args
            return dialog
        }
    }

    // Held only as an instance field, not in the arguments Bundle, so it is set only on instances
    // built through newInstance.
    private var onSelectListener: ((index: Int, userCouponWrapper: UserCouponWrapper) -> Unit)? = null

    override fun getLayoutId2() = R.layout.dialog_coupon_selector

    override fun initView(dialogLayout: View) {
        // Bundle.getInt returns 0 for a missing key, and negative values are clamped, so the
        // adapter never gets an index below 0 (e.g. -1 becomes 0).
        var defaultIndex = arguments?.getInt("default_index_tag") ?: 0
        if (defaultIndex < 0) {
            defaultIndex = 0
        }
        val couponData = arguments?.getParcelableArrayList<UserCouponWrapper>("coupon_wrapper_data_tag")
        // A null or empty list closes the dialog before any adapter is built, so the code below
        // can rely on at least one coupon.
        if (couponData.isNullOrEmpty()) {
            dismiss()
            return
        }
        val bannerData: BannerBean? = arguments?.getParcelable("banner_data_tag")
        val pageCode: String? = arguments?.getString("pageCode")
        // Each coupon is wrapped so the adapter works on one row type. With 3 coupons and a banner
        // the list holds 4 rows, with the banner at index 3.
        val bannerCouponData = arrayListOf<UserCouponBanner>()
        for (userCouponWrapper in couponData) {
            val wrapper = UserCouponBanner()
            wrapper.userCouponWrapper = userCouponWrapper
            bannerCouponData.add(wrapper)
        }
        //添加"coin to coupon"这个入口
        if (bannerData != null && bannerCouponData.size > 0) {
            val wrapper = UserCouponBanner()
            wrapper.coin_entrance = bannerData
            bannerCouponData.add(wrapper)
        }
        //新用户Voucher优惠券埋点曝光
        if ("cart"==pageCode){
            // Sends one impression per initView if at least one coupon has source "new_user_7day"
            // and apply type "sku". The number of matches does not change this.
            val newUserVoucherList=arrayListOf<UserCouponWrapper>()
            couponData.forEach { userCouponWrapper: UserCouponWrapper ->
                if ("new_user_7day" == userCouponWrapper.mUserCouponbean?.source && "sku" == userCouponWrapper.mUserCouponbean?.coupon_config_apply_type){
                    newUserVoucherList.add(userCouponWrapper)
                }
            }
            if (newUserVoucherList.isNotEmpty()) SnowPointUtil.singleImpressionBuilder(pageCode).setElementName("cart_coupon_new_user").track()
        }
        //bonusCard卡券埋点曝光
        if ("cart"==pageCode){
            // Sends one impression if any coupon has source "bonus_card", independent of the
            // new-user check above.
            val bonusCardCouponList=arrayListOf<UserCouponWrapper>()
            couponData.forEach { userCouponWrapper: UserCouponWrapper ->
                val userCouponbean= userCouponWrapper.mUserCouponbean
                if ("bonus_card" == userCouponbean?.source ){
                    bonusCardCouponList.add(userCouponWrapper)
                }
            }
            if (bonusCardCouponList.isNotEmpty()) SnowPointUtil.singleImpressionBuilder(pageCode).setElementName("voucherCardCoupons").track()
        }
        // Falls back to the activity when the fragment context is null. Selecting calls the
        // listener with the adapter's index before dismissing.
        mBinding.rvCoupons.adapter = CouponSelectAdapter(this.context
                ?: activity, defaultIndex, bannerCouponData, {
            dismiss()
        }, { index, userCouponWrapper: UserCouponWrapper ->
            onSelectListener?.invoke(index, userCouponWrapper)
            dismiss()
        })
    }

    override fun getDialogHeight(): Int {
        // Integer math giving 66% of screen height, e.g. 2000 px gives 1320 px.
        return ScreenUtils.getScreenHeight() * 66 / 100
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
