/*
 * Routes user actions on the address edit page to the owning AddressEditActivity. Item taps choose
 * a dialog or page by the field key. Focus events raise the keyboard and send click tracking. The
 * location-type choice is written straight into the tapped bean. The listener keeps no state of
 * its own, so every effect goes through the activity or the AddressDisplayBean passed in.
 */
package com.ixviria.android.module.usercenter.addressv2.add.click

import android.view.View
import android.widget.EditText
import com.ixviria.android.R
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.module.usercenter.addressv2.add.AddressEditActivity
import com.ixviria.android.view.dialog.LocationTypeDialog
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressDisplayBean
import unnamed.AddressFieldKeys

class AddressEditClickListener(val activity: AddressEditActivity) {

    /**
     * Delegates to clearCachedViews and does nothing else.
     */
    fun goBack() {
        activity.clearCachedViews()
    }

    fun onItemClick(view: View, data: AddressDisplayBean) {
        // The keyboard is hidden before the key is matched, so a key with no branch below still
        // dismisses it.
        KeyboardUtils.hideKeyboard(activity)
        when (data.key) {
            AddressFieldKeys.certificateTypeKey -> {
                activity.showCertificateTypeDialog(data)
            }
            AddressFieldKeys.countryKey -> {
                activity.openCountryPage(data)
            }
            AddressFieldKeys.stateKey -> {
                activity.showStateDialog(data)
            }
            AddressFieldKeys.districtKey -> {
                activity.showDistrictDialog(data)
            }
            AddressFieldKeys.cityKey -> {
                activity.showCityDialog(data)
            }
            AddressFieldKeys.locationTypeKey -> {
                LocationTypeDialog().apply {
                    // The dialog hands the chosen value in as the receiver. Only "Business" and
                    // "Home" update the bean; any other value leaves displayText and region
                    // unchanged.
                    setClickListener {
                        if ("Business" == this) {
                            data.displayText.set(this@AddressEditClickListener.activity.getString(R.string.p3_dataserver_addressbook_workspace))
                            // The region id is fixed at 0 and the raw English value is kept as the
                            // region name, while displayText holds the localized label.
                            data.region = RegionBean(0, this)
                        } else if ("Home" == this) {
                            data.displayText.set(this@AddressEditClickListener.activity.getString(R.string.p3_dataserver_addressbook_myhouse))
                            data.region = RegionBean(0, this)
                        }

                    }
                    replaceAndShow(this@AddressEditClickListener.activity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Refreshes the state, city, address and zipcode items in that order, and resets the region
     * fields only after all four.
     */
    fun bindDefaultFields() {
        activity.refreshItemByKey(AddressFieldKeys.stateKey)
        activity.refreshItemByKey(AddressFieldKeys.cityKey)
        activity.refreshItemByKey(AddressFieldKeys.addressKey)
        activity.refreshItemByKey(AddressFieldKeys.zipcodeKey)
        activity.resetRegionFields()
    }

    fun onEmptyClick() {
    }

    fun onCloseClick() {
        activity.locateRegion()
    }

    fun onFieldFocus(view: View, data: AddressDisplayBean) {
        //显示输入法
        view.findViewById<EditText>(R.id.edit_input)?.let {
            it.requestFocus()
            KeyboardUtils.showKeyboard(it)
        }

        when (data.key) {
            AddressFieldKeys.fullNameKey -> {
                activity.trackElementClick("fullname")
            }
        }
        if (data.key == AddressFieldKeys.documentNumberKey) {
            // A document type of "2" is tracked as passport; every other value, including null, is
            // tracked as idcard.
            activity.trackElementClick("documentinput", if (data.documentType == "2") "passport" else "idcard")
        }
    }
}
