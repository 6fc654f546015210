/*
 * Handles taps on address rows according to the fragment's fromType: edit and icon taps open the
 * address editor, and item taps either pick the address for the caller or open the editor. In
 * modes 1 and 7 an address can be picked only when its country matches the fragment's selected
 * country; the pick is broadcast through EventBus with its id and country, and then the host
 * activity finishes. Fragment state is read fresh on each call.
 */
package com.ixviria.android.module.usercenter.addressv2.list.adapter

import android.text.TextUtils
import com.ixviria.android.R
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.usercenter.addressv2.list.house.HouseAddressListFragment
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.AppNavigator

class AddressListClickListener(private var houseFragment: HouseAddressListFragment) {

    /**
     * With fromType 7 a missing skuId shows a toast and returns before tracking or navigation.
     */
    fun onEditClick(bean: ShippingAddress) {
        if (houseFragment.fromType == 7) {
            if (houseFragment.skuId.isNullOrEmpty()) {
                ToastUtil.showToast(R.string.sign_waring)
                return
            }
        }
        if (houseFragment.fromType == 7){
            // 进入编辑地址页面
            SnowPointUtil.clickBuilder("address_list_fast_payment")
                .setElementName("EditAddress")
                .track()
        }
        // Only this path passes fromType on to the editor; the editor calls in onItemClick leave
        // it out.
        AppNavigator.instance.openAddressEdit(
            houseFragment.activity, bean, houseFragment.fromType
        )
    }

    fun onIconClick(bean: ShippingAddress) = onEditClick(bean)

    fun onItemClick(bean: ShippingAddress) {
        // In picking modes, tapping an address from another country does nothing.
        if (houseFragment.fromType == 1 || houseFragment.fromType == 7) {
            val countryByCountryCode = CountryUtil.getCountryByCountryCode(houseFragment.selCountryBean)
            val selCountryId = countryByCountryCode?.region_id.toString()
            if (selCountryId == bean.country) {
                // When the selected country id is the literal "4231", an address missing either
                // certificate field is not picked; a dialog offers to open its editor instead.
                if (selCountryId == "4231"
                    && (TextUtils.isEmpty(bean.certificate_type) || TextUtils.isEmpty(bean.certificate_number))
                ) {
                    // Uses the fragment's text, or the built-in certificate message when that text
                    // is null or empty.
                    val tips = houseFragment.checkCertificateText.run {
                        if (this.isNullOrEmpty()) houseFragment.resources.getString(R.string.string_ck_sz_certificate)
                        else this!!
                    }

                    SysCommonDialog.showSimpleSystemDialog(
                        houseFragment.childFragmentManager,
                        tips,
                        houseFragment.resources.getString(R.string.app_cancel),
                        houseFragment.resources.getString(R.string.app_sure),
                        null, {
                            AppNavigator.instance.openAddressEdit(
                                houseFragment.activity, bean
                            )
                        })
                    return
                }
                // A null id or country is sent as an empty string.
                EventBusUtils.notifyEvent(EventType.ADDRESS_CHOOIZE_ADDRESS, bean.address_id ?: "", bean.country ?: "")
                houseFragment.activity?.finish()
            }
        } else {
            // In other modes a tap opens the editor without a fromType.
            AppNavigator.instance.openAddressEdit(houseFragment.activity, bean)
        }
    }
}
