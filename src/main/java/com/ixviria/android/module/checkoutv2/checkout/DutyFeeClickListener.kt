/*
 * Opens a duty-fee declaration dialog on click. It reads the text from the order info in the
 * presenter's checkout page detail and tracks the click on the "tariff" element.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class DutyFeeClickListener(private val adapter: CheckoutAdapter) : View.OnClickListener {

    override fun onClick(it: View) {
        showDutyFeeDialog()
    }

    private fun showDutyFeeDialog() {
        val initData = adapter.presenter.detailInfo
        val checkoutPageDetail = initData?.checkoutPageDetail
        // With no detail, page detail or order info loaded, the click does nothing.
        val orderInfo = checkoutPageDetail?.order_info ?: return
        val text = orderInfo.duty_fee_declaration_text
        val context = adapter.mContext
        // Both the dialog and the tracking event need non-empty text and a FragmentActivity
        // context for its fragment manager.
        if (!text.isNullOrEmpty() && context is FragmentActivity) {
            DutyDialogFragment.newInstance(text).replaceAndShow(context.supportFragmentManager)
            SnowPointUtil.clickBuilder("checkout_new").setElementName("tariff").track()
        }
    }
}
