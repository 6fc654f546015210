/*
 * Binds address rows and group-name headers in a multi-type list and wires each row's selection
 * mark, taps and long-press delete. bindItem chooses the work by binding type; row taps go to an
 * AddressListClickListener built on the same fragment, and a confirmed delete goes to
 * viewModel.deleteAddress. When type is 1 or 7, rows act as choices limited to the fragment's
 * selected country and long-press delete is not set up. A single popup window is created on first
 * use and shared by every row.
 */
package com.ixviria.android.module.usercenter.addressv2.list.adapter

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.DivideViewAdapter
import com.ixviria.android.databinding.ActivityAddressListGroupnameBinding
import com.ixviria.android.databinding.ActivityAddressListItemV2Binding
import com.ixviria.android.databinding.ItemFavAddressEmptyViewV2Binding
import com.ixviria.android.model.checkoutv2.AddressGroupBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.ixviria.android.module.usercenter.addressv2.list.AddressListViewModel
import com.ixviria.android.module.usercenter.addressv2.list.house.HouseAddressListFragment
import com.ixviria.android.utils.view.PopupMenuUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CountryUtil
import unnamed.AddressUtils
import unnamed.LoadingDialogHelper
import unnamed.ScreenUtils
import unnamed.UserSession
import unnamed.toInt

/**
 * houseFragment.activity!! throws when the adapter is built before the fragment is attached;
 * selectedAddressId 0 means no row shows a selection mark.
 */
class AddressListAdapter(
    private val houseFragment: HouseAddressListFragment,
    private val type: Int,
    private val selectedAddressId: Int,
    var viewModel: AddressListViewModel
) : DivideViewAdapter(houseFragment.activity!!) {

    /**
     * Shared by all rows and created on the first long press, so each long press reuses it and
     * only rebinds its delete handler.
     */
    var popupWindow: PopupWindow? = null
    private val addressClickListener: AddressListClickListener = AddressListClickListener(houseFragment)
    /**
     * Computed once at construction, so a later change to selCountryBean is not seen here; a null
     * country lookup gives the string "null".
     */
    private val countryId = CountryUtil.getCountryByCountryCode(houseFragment.selCountryBean)?.region_id.toString()

    override fun getEmptyLayoutId(): Int = R.layout.item_fav_address_empty_view_v2

    override fun getViewTypeMap(): Map<Int, Int> = typeLayoutMap

    /**
     * Keys are TypeEnum ordinals, which follow the enum's declaration order, so reordering that
     * enum changes which layout each key maps to.
     */
    val typeLayoutMap: Map<Int, Int> = mapOf(
        TypeEnum.ADDRESS_LIST_GROUPNAME.ordinal to R.layout.activity_address_list_groupname,
        TypeEnum.ADDRESS_LIST_ITEM.ordinal to R.layout.activity_address_list_item_v2
    )

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        super.bindItem(baseBinding, holder, viewType, data)
        val mData: Any? = data.mData
        when (baseBinding) {
            is ActivityAddressListItemV2Binding -> {
                if (mData is ShippingAddress) {
                    baseBinding.shippingAddress = mData
                    baseBinding.clickListener = addressClickListener
                    baseBinding.run {
                        // For example, with selectedAddressId 12 a row whose address_id converts
                        // to 12 is marked selected, and every other row shows an unselected mark.
                        if (selectedAddressId != 0) {
                            baseBinding.imageStart.isSelected = mData.address_id.toInt() == selectedAddressId
                            baseBinding.imageStart.visibility = View.VISIBLE
                        } else {
                            baseBinding.imageStart.visibility = View.GONE
                        }
                        val tempVal = mData.sign_building
                        // Building and address are joined with a bare comma, e.g. "Tower B" and "5
                        // Main St" give "Tower B,5 Main St"; an empty building shows just the
                        // address.
                        baseBinding.textName.text = if (tempVal.isNullOrEmpty()) mData.address else "$tempVal,${mData.address}"
                        // In picking modes, rows outside the selected country hide the end icon
                        // and disable the start icon, matching the country check applied to taps.
                        if (type == 1 || type == 7) {
                            baseBinding.imageEnd.visibility = if (countryId == mData.country) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            baseBinding.imageStart.isEnabled = countryId == mData.country
                        }
                        baseBinding.textAddress.text = AddressUtils.formatAddressCompact(mData)
                        // The phone line is shown only for a temporary login session.
                        baseBinding.textPhone.visibility = if (UserSession.isTempLogin()) View.VISIBLE else View.GONE
                        if (!(type == 1 || type == 7)) {
                            // Set again on every bind because rows are recycled; the lambda
                            // captures this bind's mData, so the delete targets the row now shown.
                            baseBinding.root.setOnLongClickListener {
                                if (popupWindow == null) {
                                    popupWindow = PopupMenuUtil.initDelPopupWindow(mContext)
                                }
                                // Reassigned on each long press so the shared popup deletes the
                                // row that was last long-pressed.
                                popupWindow?.contentView?.findViewById<View>(R.id.tv_delete)?.setOnClickListener {
                                    popupWindow?.dismiss()
                                    // If the context is not an AppCompatActivity, tapping delete
                                    // only dismisses the popup and nothing is deleted.
                                    if (mContext is AppCompatActivity) {
                                        val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
                                        val content = mContext.getString(R.string.page_address_delete)
                                        val confirmText = mContext.getString(R.string.page_conformatin)
                                        val cancelText = mContext.getString(R.string.page_cancellation)
                                        SysCommonDialog.showSimpleSystemDialog(supportFragmentManager
                                            ,
                                            content,
                                            confirmText,
                                            cancelText, {
                                                // The loading dialog is shown before the delete
                                                // request starts.
                                                LoadingDialogHelper.show(mContext)
                                                viewModel.deleteAddress(mData.address_id)
                                            })
                                    }
                                }
                                // Anchored below the name view and moved up by 75dp so the menu
                                // overlaps the row.
                                popupWindow?.showAsDropDown(baseBinding.textName, 0, -ScreenUtils.dpToPxInt(75f))
                                // Returning true consumes the long press.
                                true
                            }
                        }
                    }
                }
            }
            is ActivityAddressListGroupnameBinding -> {
                if (mData is AddressGroupBean) {
                    baseBinding.setAddressGroup(mData)
                }
            }
        }
    }

    /**
     * The empty view's primary text opens the add-address screen with the flag true.
     */
    override fun onEmptyViewBound(baseBinding: ViewDataBinding, position: Int, viewType: Int) {
        when (baseBinding) {
            is ItemFavAddressEmptyViewV2Binding -> {
                baseBinding.mPrimaryText.setOnClickListener { houseFragment.goToAddAddress(true) }
            }
        }
    }
}
