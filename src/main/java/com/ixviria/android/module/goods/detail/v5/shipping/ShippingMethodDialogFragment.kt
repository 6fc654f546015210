/*
 * Shows a full-width bottom dialog, 80% of the screen tall, listing the shipping methods passed in
 * through its arguments. newInstance packs the page code, goods id, method list and info text into
 * a bundle, and initView reads them back. The current selection comes from the activity-scoped
 * StyleViewModel.itemCount, and picking a method writes its id back there. After a pick the dialog
 * records the choice with SelectionTracker and closes itself.
 */
package com.ixviria.android.module.goods.detail.v5.shipping

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogShippingMethodBinding
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtils
import unnamed.SelectionTracker

class ShippingMethodDialogFragment : BaseBottomDialog<DialogShippingMethodBinding>() {
    /**
     * Holds the last id picked; only the click callback sets it.
     */
    private var selectedIndex: Int? = null

    private lateinit var styleViewModel: StyleViewModel

    companion object Factory {
        fun newInstance(
            pageCode: String,
            vId: String,
            data: ArrayList<ShippingMethod>,
            showInfo: String?,
        ) =
            ShippingMethodDialogFragment().apply {
                // These keys must match the ones initView reads.
                arguments = bundleOf("page_code" to pageCode, "virtual_goods_id" to vId, "data" to data, "shipping_info" to showInfo)
            }
    }

    override fun getLayoutId2() = R.layout.dialog_shipping_method

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * For example, a 2000 px screen gives a 1600 px dialog.
     */
    override fun getDialogHeight(): Int = ScreenUtils.getScreenHeight() * 80 / 100

    override fun initView(dialogLayout: View) {
        val data = arguments?.getParcelableArrayList<ShippingMethod>("data")
        if (data == null) {
            dismiss()
            return
        }

        // Fills show_date_list from delivery_date_list_v2 when it is missing, changing the objects
        // from the arguments before they are bound.
        data.forEach { method ->
            if (method.show_date_list == null) {
                method.show_date_list = method.delivery_date_list_v2
            }
        }

        val vId = arguments?.getString("virtual_goods_id")
        val showInfo = arguments?.getString("shipping_info")
        val pageCode = arguments?.getString("page_code")
        // The view model and the list are set up only while the dialog is attached to an activity.
        activity?.let {
            styleViewModel = ViewModelProvider(it).get(StyleViewModel::class.java)
            mBinding.shippingMethodList.apply {
                val adapter = ShippingMethodAdapter(
                    it,
                    ObservableInt(styleViewModel.itemCount.get()),
                    { selectedIndex ->
                        this@ShippingMethodDialogFragment.selectedIndex = selectedIndex
                        styleViewModel.itemCount.set(selectedIndex)
                        // Dismissal is posted 100 ms later, so the tracking call below runs first.
                        mBinding.dismissButton.postDelayed({
                            dismiss()
                        }, 100)
                        SelectionTracker.track(
                            pageCode,
                            vId,
                            selectedIndex,
                        )
                    }
                )
                adapter.setMethods(data)
                setAdapter(adapter)
            }
        }

        mBinding.dismissButton.setOnClickListener {
            dismiss()
        }

        mBinding.shippingTitle.visibility = View.VISIBLE
        mBinding.shippingInfo.visibility = View.VISIBLE
        // A null showInfo leaves this text empty.
        mBinding.shippingInfo.text = showInfo
    }

}
