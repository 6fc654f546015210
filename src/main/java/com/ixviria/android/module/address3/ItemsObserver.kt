/*
 * Called each time itemsLive changes. For page types 5, 3 and 6 it first marks input items named
 * by the launch rule list with error text, then renders the map into the activity, shows the save
 * button and hides the loading dialog.
 */
package com.ixviria.android.module.address3

import android.view.View
import androidx.lifecycle.Observer
import unnamed.InputItemViewModel
import unnamed.LoadingDialogHelper

class ItemsObserver(private val viewModel: AddressEditViewBeanModel, private val view: AddressEditActivity) : Observer<LinkedHashMap<String, InputItemViewModel>?> {
    override fun onChanged(items: LinkedHashMap<String, InputItemViewModel>?) {
        if (viewModel.pageType == 5 || viewModel.pageType == 3 || viewModel.pageType == 6) {
            // Rules are read against itemsLive's current value. A rule whose android_key matches
            // no item is skipped.
            if (!viewModel.ruleList.isNullOrEmpty() && viewModel.itemsLive.value is Map<*, *>) {
                (viewModel.ruleList)?.forEach { ruleModel ->
                    val inputItemViewModel =
                            viewModel.itemsLive.value?.get(ruleModel.android_key)
                    inputItemViewModel?.showError?.set(true)
                    inputItemViewModel?.helperText?.set(ruleModel.warning_text)
                    // Extra tracking applies only to this country id, and only to the zip_code and
                    // city rules; any other key adds no event.
                    if (viewModel.countryId.toString() == "4003") {
                        if ("zip_code" == ruleModel.android_key) {
                            viewModel.ruleChangeListener?.trackPageElement("checkout_address_edit", "ZipCodeNon-existent", viewModel.orderSn)
                        } else if ("city" == ruleModel.android_key) {
                            viewModel.ruleChangeListener?.trackPageElement("checkout_address_edit", "ZipCodCityMismatching", viewModel.orderSn)
                        }
                    }
                }
            }
        }
        // The error view is hidden before rendering. A null or empty map then raises noRegionLive
        // inside renderItems.
        view.hideNetError()
        view.renderItems(items)
        val mHeadRightView = view.mBinding.saveLayout
        if (mHeadRightView.visibility == View.GONE) {
            mHeadRightView.visibility = View.VISIBLE
        }
        LoadingDialogHelper.hide(view)
    }
}
