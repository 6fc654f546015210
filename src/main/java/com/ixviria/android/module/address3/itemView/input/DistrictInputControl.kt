/*
 * Drives the district row of the address form, following the city row's pattern one level down.
 * `onResponse` opens a picker when `lineCount` is 2. The picker is the tabbed region dialog, a
 * lazily built list dialog over `cityRegions` that also logs analytics events, or a loading dialog
 * and district refetch for `cityId` when a region dialog is pending. `regionObserver` tracks the
 * pending flag from the event index and switches the row between the tab-based `setDistrictV2` and
 * the legacy `setDistrict` by region type. The observer is registered on attach and removed on
 * detach.
 */
package com.ixviria.android.module.address3.itemView.input

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.ixviria.android.module.address3.dialog.RegionListDialogV2
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import unnamed.AddressDialogManager
import unnamed.AddressInputEditHolder
import unnamed.InputItemViewModel
import unnamed.LoadingDialogHelper
import unnamed.RegionSelection2
import unnamed.setDistrict
import unnamed.setDistrictV2

class DistrictInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {

    /**
     * Built on the first list-dialog open and reused afterwards.
     */
    private var districtDialog: AddressDialogManager? = null
    /**
     * True after a region event with index 1, false after index 0, and kept for other indexes. It
     * gates the refetch branch of `showDistrictPicker`.
     */
    private var regionDialogPending = false

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        // The same `lineCount` value of 2 that opens the city picker opens this one.
        if (inputEditModule.lineCount.get() == 2) {
            showDistrictPicker()
        }
    }


    private fun showDistrictPicker() {
        // The tab dialog wins. Otherwise the list dialog needs loaded `cityRegions`, and without
        // them a refetch runs only while a region dialog is pending.
        if (viewModel.regionTabVisible) {
            RegionListDialogV2.newInstance(2).replaceAndShow(activity.supportFragmentManager)
        } else
        if (viewModel.cityRegions != null) {
            if (districtDialog == null) {
                districtDialog = AddressDialogManager(activity)
            }
            // A choice stores the id in `districtId` and `rawText` and shows the name. The
            // option-click event sits outside the null check, so it is logged even when the
            // callback gets no district.
            districtDialog?.showDistrictDialog((requireInputEditModule().text.get() ?: ""), viewModel.cityRegions!!) { regionBean ->
                regionBean?.let {
                    viewModel.districtId = it.region_id
                    requireInputEditModule().text.set(it.region_name)
                    requireInputEditModule().rawText = it.region_id.toString()
                }
                AnalyticsAssistUtil.Address.address_selectionBox_option_click(viewModel.addressType)

            }
            // The quantity event is logged each time the list dialog is opened, before any choice
            // is made.
            AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(viewModel.addressType)

        } else if (regionDialogPending) {
            LoadingDialogHelper.show(activity)
            // A city id of 0 is used when `cityId` is unset.
            viewModel.refreshRegion(viewModel.cityId ?: 0, regionType = RegionBeanType.DISTRICT)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.regionStateLive.observe(activity, regionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.regionStateLive.removeObserver(regionObserver)
    }

    private val regionObserver = Observer<RegionSelection2> {
        if (it != null) {
            if (it.index == 0) {
                regionDialogPending = false
            } else if (it.index == 1) {
                regionDialogPending = true
            }
            // Built from countryId, with "0" when it is unset.
            val countryId = viewModel.countryId?.toString()?:"0"
            val isSa = CountryUtil.isSACountry(countryId)
            // Province and city events are handled the same way. With tabs, the row gets whether
            // `cityRegions` is empty plus `hasDistrict`; without tabs, districts are turned off.
            if (it.regionType == RegionBeanType.PROVINCE) {
                if (viewModel.regionTabVisible) {
                    requireInputEditModule().setDistrictV2(viewModel.cityRegions?.region_list.isNullOrEmpty(), hasDistrict = viewModel.hasDistrict)
                } else {
                    requireInputEditModule().setDistrict(hasDistrict = false)
                }
            } else if (it.regionType == RegionBeanType.CITY) {
                if (viewModel.regionTabVisible) {
                    requireInputEditModule().setDistrictV2(viewModel.cityRegions?.region_list.isNullOrEmpty(), hasDistrict = viewModel.hasDistrict)
                } else {
                    requireInputEditModule().setDistrict(hasDistrict = false)
                }
            } else if (it.regionType == RegionBeanType.ALL) {
                // An "all" event with index 2 turns districts off. Any other index may trigger a
                // silent refetch.
                if (it.index == 2) {
                    requireInputEditModule().setDistrict(hasDistrict = false)
                } else {
                    // Districts are refetched only in a country that passes isSACountry. No
                    // loading dialog is shown here.
                    if (isSa) {
                        viewModel.refreshRegion(viewModel.cityId ?: 0, regionType = RegionBeanType.DISTRICT)
                    }
                }
            }else if (it.regionType == RegionBeanType.DISTRICT) {
                if (viewModel.regionTabVisible) {
                    requireInputEditModule().setDistrictV2(viewModel.cityRegions?.region_list.isNullOrEmpty(), hasDistrict = viewModel.hasDistrict)
                } else {
                    // On the legacy path, a district result marks the field as having districts
                    // only in such a country.
                    requireInputEditModule().setDistrict(hasDistrict = isSa)
                }
            }
        }
    }

}
