/*
 * Bottom dialog that lists cart groups and lets the user pick one as the active promotion. The
 * group list and the initially selected id travel in the arguments bundle. The result callback is
 * a plain field that only newInstance sets. A single ObservableInt shared by every row tracks the
 * selection, so one click updates the highlight on all rows before the dialog reports the chosen
 * id and closes.
 */
package com.ixviria.android.module.main.cartv2.promo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.DialogPromoChangeBinding
import com.ixviria.android.databinding.ItemCartPromoChangeBinding
import com.ixviria.android.model.cartv2.CartGroup
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtils

class PromoDialogFragment : BaseBottomDialog<DialogPromoChangeBinding>() {

    var viewCache: HashMap<*, *>? = null

    override fun getLayoutId2(): Int = R.layout.dialog_promo_change

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Integer math gives 80 percent of the screen height, for example 2000 px times 80, divided by
     * 100, gives 1600 px.
     */
    override fun getDialogHeight(): Int = ScreenUtils.getScreenHeight() * 80 / 100

    var selectedPromoId: Int? = null
    var onPromoSelected: ((Int?) -> Unit)? = null

    override fun initView(v: View) {
        val data = arguments?.getParcelableArrayList<CartGroup>("data")
        // Without the group list there is nothing to show, so the dialog closes at once and sets
        // no listeners.
        if (data == null) {
            dismiss()
            return
        }

        val selectedId = ObservableInt().apply {
            // getInt returns 0 when the key is absent, so a missing id selects nothing unless a
            // group's id is 0.
            arguments?.let { set(it.getInt("selectedPromoId")) }
        }

        // If the fragment is no longer attached to an activity, no layout manager or adapter is
        // set and the list stays empty.
        activity?.let { act ->
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(act)
                adapter = VVSimpleAdapter<CartGroup, ItemCartPromoChangeBinding>(
                    act,
                    R.layout.item_cart_promo_change,
                    data,
                    { itemBinding, _, group ->
                        itemBinding.setGroup(group)
                        // Every row gets the same observable, so setting it on one click
                        // re-evaluates the selected state of all visible rows.
                        itemBinding.setSelectedPromoId(selectedId)
                        itemBinding.root.setOnClickListener {
                            // Rows whose group or cart_group_id is null ignore clicks, and the id
                            // is narrowed to Int with toInt.
                            group?.cart_group_id?.toInt()?.let { groupId ->
                                selectedId.set(groupId)
                                selectedPromoId = groupId
                                // Report the choice and close after a short delay
                                it.postDelayed({
                                    onPromoSelected?.invoke(groupId)
                                    dismiss()
                                }, 100)
                            }
                        }
                    }
                )
            }
        }

        binding.closeView.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The selected id and the list go into the arguments so initView can read them back. The
         * callback is only assigned to the instance field.
         */
        fun newInstance(
            selectedPromoId: Int,
            data: ArrayList<CartGroup>,
            f: (id: Int?) -> Unit,
        ): PromoDialogFragment {
            return PromoDialogFragment().apply {
                onPromoSelected = f
                arguments = Bundle().apply {
                    putParcelableArrayList("data", data)
                    putInt("selectedPromoId", selectedPromoId)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is cleared when the view is destroyed, so it does not outlive the
        // dialog's view.
        clearCache()
    }

    override fun clearCache() {
        viewCache?.clear()
    }
}
