/*
 * Drives the state (province) field of an address form: a tap that reaches onResponse with a
 * two-line input model opens a picker, and region updates from the shared view model fill or clear
 * the field. Province choices come from a tabbed region dialog or, when tabs are hidden, from a
 * list dialog built on viewModel.provinceRegions. Picking a province stores its id, writes the
 * name and id into the input model and asks the view model to load cities. The regionStateLive
 * observer is registered only between attach and detach, and it toggles stateSelectable, which
 * decides whether a missing province list is fetched on the next tap.
 */
package com.ixviria.android.module.address3.itemView.input

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.ixviria.android.module.address3.dialog.RegionListDialogV2
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import unnamed.AddressDialogManager
import unnamed.AddressInputEditHolder
import unnamed.InputItemViewModel
import unnamed.LoadingDialogUtils
import unnamed.RegionSelection2
import unnamed.setRegion

class StateInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {

    /**
     * Created lazily on the first list-dialog show and reused after that.
     */
    private var stateDialog: AddressDialogManager? = null

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        // Only a two-line input model opens the picker; the province-reset branch in the observer
        // sets the count to 2.
        if (inputEditModule.lineCount.get() == 2) {
            showStateDialog()
            // Example: pageType 0 tracks under "my_address_edit", 1 under "checkout_address_edit",
            // and any other value skips the click event.
            val pageName = when (viewModel?.pageType) {
                0 -> "my_address_edit"
                1 -> "checkout_address_edit"
                else -> null
            }
            pageName?.also {
                SnowPointUtil.clickBuilder(it).setElementName("choose_state").track()
            }
        }
    }

    private val regionObserver = object : Observer<RegionSelection2> {
        override fun onChanged(selection: RegionSelection2?) {
            selection?.also {
                // Indices 0 and 1 toggle stateSelectable; any other index leaves it unchanged.
                if (selection.index == 0) {
                    stateSelectable = false
                } else if (selection.index == 1) {
                    stateSelectable = true
                }
                when (it.regionType) {
                    RegionBeanType.ALL -> {
                        // For ALL, index 2 clears both the displayed and raw text; other indices
                        // fill the field from the located province and pass whether the province
                        // list is empty.
                        if (selection.index == 2) {
                            requireInputEditModule().text.set("")
                            requireInputEditModule().rawText = ""
                        } else {
                            val region = viewModel.locationRegion
                            val rr = region?.province
                            requireInputEditModule().setRegion(
                                viewModel.provinceRegions?.region_list.isNullOrEmpty(),
                                rr?.region_id?.toString(),
                                rr?.region_name
                            )
                        }
                    }
                    RegionBeanType.PROVINCE -> {
                        // For PROVINCE, index 1 resets the field and makes it two-line so the next
                        // tap opens the picker.
                        if (it.index == 1) {
                            requireInputEditModule().text.set("")
                            requireInputEditModule().rawText = ""
                            requireInputEditModule().lineCount.set(2)
                        } else {
                            requireInputEditModule().setRegion(
                                viewModel.provinceRegions?.region_list.isNullOrEmpty()
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow so a detached view stops reacting to
        // region updates.
        viewModel.regionStateLive.observe(activity, regionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.regionStateLive.removeObserver(regionObserver)
    }

    // Whether the province list may be loaded when no province options are present yet
    var stateSelectable = false
    private fun showStateDialog() {
        // When tabs are visible, the tabbed dialog replaces the list dialog entirely and the
        // quantity event below is not sent.
        if (viewModel.regionTabVisible) {
            RegionListDialogV2.newInstance(0).replaceAndShow(activity.supportFragmentManager)
            return
        }
        if (stateDialog == null) {
            stateDialog = AddressDialogManager(activity)
        }
        viewModel.provinceRegions?.let {
            // The current text is passed as the preselected name; a null item still fires the
            // option-click event but changes nothing.
            stateDialog?.showProvinceDialog(requireInputEditModule().text.get() ?: "", it) { item ->
                if (item != null) {
                    LoadingDialogUtils.showLoading(activity)
                    viewModel.provinceId = item.region_id
                    requireInputEditModule().text.set(item.region_name)
                    // rawText holds the numeric id while text shows the name.
                    requireInputEditModule().rawText = item.region_id.toString()
                    viewModel.refreshRegion(item.region_id, regionType = RegionBeanType.CITY)
                }
                AnalyticsAssistUtil.Address.address_selectionBox_option_click(viewModel.addressType)
            }

        } ?: run {
            // With no province list, a fetch happens only when stateSelectable is true, using
            // countryId or 0 when it is null.
            if (stateSelectable) {
                LoadingDialogUtils.showLoading(activity)
                viewModel.refreshRegion(viewModel.countryId ?: 0, regionType = RegionBeanType.PROVINCE)
            }
        }
        AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(viewModel.addressType)
    }

}
