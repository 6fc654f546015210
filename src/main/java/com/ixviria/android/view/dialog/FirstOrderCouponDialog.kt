/*
 * Shows a full-screen first-order coupon dialog that cannot be cancelled; the user leaves it only
 * through the OK view. Tapping OK runs the caller's callback, read through the weak reference, and
 * then dismisses. When the view is destroyed, the dialog clears the shared
 * OrderModelClickUtils.userCoupons collection.
 */
package com.ixviria.android.view.dialog

import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogFirstOrderCouponBinding
import com.ixviria.android.module.order.OrderModelClickUtils
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import java.lang.ref.WeakReference
import unnamed.FirstOrderCouponAdapter

class FirstOrderCouponDialog : BaseCenterDialog<DialogFirstOrderCouponBinding>() {
    /**
     * This is a weak reference; okClickListener keeps the callback reachable while the dialog
     * exists.
     */
    private var okClickListenerRef: WeakReference<() -> Unit>? = null
    private var okClickListener: (() -> Unit)? = null

    companion object FirstOrderCouponDialogFactory {
        fun newInstance(okClickListener: () -> Unit): FirstOrderCouponDialog {
            return FirstOrderCouponDialog().also {
                it.okClickListener = okClickListener
                it.okClickListenerRef = WeakReference(okClickListener)
            }
        }
    }

    override fun getLayoutId2() = R.layout.dialog_first_order_coupon
    override fun initView(v: View) {
        // Works together with isCanceledOnTouchOutside returning false, so neither the back key
        // nor an outside tap can close the dialog without OK.
        isCancelable = false
        with(mBinding){
            //点击了OK
            view4.setOnClickListener {
                okClickListenerRef?.get()?.invoke()
                dismiss()
            }
            // The adapter is created with no arguments, so this dialog passes it no data.
            recyclerView1.adapter=FirstOrderCouponAdapter()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, whether or not OK was tapped.
        OrderModelClickUtils.userCoupons.clear()
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
