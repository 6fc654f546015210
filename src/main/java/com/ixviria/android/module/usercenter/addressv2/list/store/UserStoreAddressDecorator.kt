/*
 * Binds ShippingAddress rows of the user store address list and lets the user delete a row with a
 * long press. For each row it marks the row whose address_id equals the fragment's
 * addressSelectId, sets the default flag for fromType 1 or 7, and attaches a StoreAddressSelection
 * handler. A long press opens a shared popup, and its delete item asks for confirmation in a
 * system dialog. Confirming shows the loading state, calls delAddress, and refreshes the list
 * through the view model once the call reports back.
 */
package com.ixviria.android.module.usercenter.addressv2.list.store

import android.view.View
import android.widget.PopupWindow
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemUserStoreAddressBinding
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.utils.view.PopupMenuUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StoreAddressSelection
import unnamed.toInt

class UserStoreAddressDecorator(
    private val fragment: UserStoreAddressListFragment,
    val viewModel: UserStoreAddressModel
) :
    BaseDecorator() {

    /**
     * Created on the first long press and then reused for every row.
     */
    private var popupWindow: PopupWindow? = null

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemViewType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, itemViewType, data)
        val mData = (data as MultiTypeRecyclerItemData).mData
        val baseBinding = holder.binding

        // Rows with other data or other bindings get only the base binding from super.
        if (mData is ShippingAddress && baseBinding is ItemUserStoreAddressBinding) {
            baseBinding.setDefault(
                (fragment.fromType == 1 || fragment.fromType == 7))
            // Selection is decided by the fragment's current addressSelectId, so rows bound later
            // reflect a changed selection.
            baseBinding.checkIcon.isSelected = mData.address_id.toInt() == fragment.addressSelectId
            baseBinding.shippingAddress = mData
            baseBinding.addressHandler = StoreAddressSelection(fragment, mData)
            baseBinding.root.setOnLongClickListener {
                if (popupWindow == null) {
                    popupWindow = PopupMenuUtil.initDelPopupWindow(fragment)
                }
                // The delete listener is set again on every long press, so the shared popup always
                // acts on the row that was pressed last.
                popupWindow?.contentView?.findViewById<View>(R.id.delete_layout)
                    ?.setOnClickListener {
                        popupWindow?.dismiss()
                        SysCommonDialog.showSimpleSystemDialog(
                            fragment.childFragmentManager,
                            ResourceUtils.getString(R.string.remind),
                            ResourceUtils.getString(R.string.delete_this_shipping_address),
                            ResourceUtils.getString(R.string.del),
                            {
                                viewModel.showLoadingState()
                                // The list is refreshed from the delAddress callback, so the
                                // reload happens only after the delete call reports back.
                                VovaNetPresenter.delAddress((mData as ShippingAddress).address_id) {
                                    viewModel.refreshList(fragment)
                                }
                            })
                    }
                // The popup opens under the country text, moved up by 75dp so that it overlaps the
                // row.
                popupWindow?.showAsDropDown(
                    baseBinding.countryText,
                    0,
                    -ScreenUtils.dpToPxInt(75f)
                )
                // Returning true consumes the long press, so no ordinary click fires afterwards.
                true
            }
        }
    }
}
