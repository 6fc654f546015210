/*
 * Shows a centered dialog 44dp narrower than the screen. It fills its binding with a fixed sample
 * product and a fixed savings line, then logs one impression for the upcoming flash sale list
 * while the view is set up.
 */
package com.ixviria.android.module.flashSaleV2.widget

import android.text.SpannableString
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogFlashSaleSaveBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.CenteredImageSpan
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class FlashSaleSaveDialog: BaseCenterDialog<DialogFlashSaleSaveBinding>() {
    override fun getLayoutId2(): Int
        = R.layout.dialog_flash_sale_save
    override fun getDialogWidth(): Int
        = run { ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(44f) }

    override fun initView(v: View) {
        // Two leading spaces are added because the span covers only the first character. The icon
        // replaces that character, and the second space separates it from the title text.
        val titleBuilder = SpannableString("  ${ResourceUtils.getString(R.string.flash_sale_save_popup_title)}")
        titleBuilder.setSpan(CenteredImageSpan(R.drawable.ic_flash_sale_popup_title), 0, 1, 1)
        mBinding.flashSaleSaveTag.setText(titleBuilder)
        mBinding.goods = Goods(
            goods_name = "Apple iPhone Xs Max 256",
            shop_price = "15.94",
            market_price_exchange = "5.94"
        )
        mBinding.tvInterest1.text = "Save ${CurrencyUtil.getCurrentCurrencyValueString("10.00")}"
        SnowPointUtil.singleImpressionBuilder("flashsale")
            .setListType(FlashSalePageType.Upcoming.fromPageStr)
            .setElementName("flashsaleSavePopupImp")
            .track()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
