/*
 * A bottom sheet whose fields are filled by newInstance before it is shown. initView sums the
 * goods' quantities into the title and wires the close button. It then binds recordList to a
 * recycler, one checkout good row per record. Only recordList is read here; the other fields are
 * kept behind public getters.
 */
package com.ixviria.android.view.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.CheckoutGoodItemBinding
import com.ixviria.android.databinding.DialogBagItemSelectorBinding
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog

/**
 * The goods of the checkout's bag, listed in a bottom sheet with their count in the title.
 */
class MyBagsDialog : BaseBottomDialog<DialogBagItemSelectorBinding>() {
    companion object {
        fun newInstance(
            recordList: ArrayList<CheckoutGoodsInfoV2>,
            showRemove: Boolean? = false,
            selectedCoupon: UserCouponBean? = null,
            exchangeRate: Double? = null
        ) = MyBagsDialog().apply {
            this.recordList = recordList
            // A null showRemove counts as false.
            this.showRemove = showRemove == true
            this.selectedCoupon = selectedCoupon
            this.exchangeRate = exchangeRate
        }
    }

    /**
     * Setters are private, so newInstance is the only place these are set. They live on the
     * instance rather than in the fragment's arguments.
     */
    var recordList: List<CheckoutGoodsInfoV2> = emptyList()
        private set
    var showRemove = false
        private set
    var selectedCoupon: UserCouponBean? = null
        private set
    var exchangeRate: Double? = null
        private set

    override fun getLayoutId2() = R.layout.dialog_bag_item_selector

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(view: View) {
        // goods_number is text, and a null or non-integer entry adds 0. For example, records of
        // "2", "3" and "x" give a count of 5.
        val count = recordList.sumOf { it.goods_number?.toIntOrNull() ?: 0 }
        // The lookups are null-safe, so if the layout lacks the title or close view, that step is
        // skipped.
        view.findViewById<TextView>(R.id.selector_title)?.text = "${getString(R.string.page_checkout_my_bag)} ($count)"
        view.findViewById<View>(R.id.selector_closeview)?.setOnClickListener { dismiss() }
        mBinding.itemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.itemRecyclerView.adapter = VVSimpleAdapter(requireContext(), R.layout.checkout_good_item, recordList) { item: CheckoutGoodItemBinding, _, data ->
            item.setGoodsInfo(data)
        }
    }
}
