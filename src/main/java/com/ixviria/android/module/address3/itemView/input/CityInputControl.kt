/*
 * Drives the city row of the address form: it opens a city picker, fills the row from region-state
 * events and offers typed suggestions in an autocomplete dropdown. `onResponse` opens the picker
 * when the row model's `lineCount` is 2. The picker opens in one of three ways: the tabbed region
 * dialog, a lazily built `AddressDialogManager` over `stateRegions`, or a loading dialog plus a
 * city refetch for the province when a region dialog is pending. `regionObserver` keeps
 * `regionDialogPending` in step with the event index and clears or refills the row by region type.
 * `suggestionObserver` feeds the dropdown and defers it through `dropDownPending` until
 * `onFocusChanged` sees focus, and both observers live only between attach and detach.
 */
package com.ixviria.android.module.address3.itemView.input

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.ixviria.android.module.address3.dialog.RegionListDialogV2
import com.ixviria.android.view.PlaceSearchTextView
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AddressDialogManager
import unnamed.AddressInputEditHolder
import unnamed.InputItemViewModel
import unnamed.LoadingDialogHelper
import unnamed.RegionSelection2
import unnamed.setCity
import unnamed.setDistrict

class CityInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {

    /**
     * Built on the first list-dialog open and reused on later opens.
     */
    private var cityDialog: AddressDialogManager? = null
    /**
     * Set when suggestions arrive while the field is unfocused or its popup is already up, and
     * cleared whenever a dropdown is actually shown.
     */
    private var dropDownPending = false
    /**
     * Follows the last region event index: true after index 1, false after index 0, and unchanged
     * for any other index. Only this flag lets the refetch branch of `showCityPicker` run.
     */
    private var regionDialogPending = false

    /**
     * Writes the tapped suggestion's string into the field and puts the cursor after its last
     * character; a 6-character suggestion leaves the cursor at 6.
     */
    class SuggestionClickListener(private val textView: PlaceSearchTextView) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val selectedCity = adapterView!!.getItemAtPosition(position).toString()
            this.textView.setText(selectedCity)
            this.textView.setSelection(textView.text.toString().length)
        }
    }

    override fun onFocusChanged(view: EditText, hasFocus: Boolean) {
        super.onFocusChanged(view, hasFocus)
        // Runs only on gaining focus with a deferred dropdown and an AutoCompleteTextView. If a
        // popup is already showing, the flag stays set for a later focus.
        if (hasFocus && dropDownPending && view is AutoCompleteTextView) {
            if (!view.isPopupShowing) {
                view.showDropDown()
                dropDownPending = false
            }
        }
    }

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        // A `lineCount` of 2 is the trigger for opening the picker. Page type 0 or 1 then picks
        // the tracking page name, and any other page type skips the event.
        if (inputEditModule.lineCount.get() == 2) {
            showCityPicker()
            when(viewModel.pageType) {
                0 -> "my_address_edit"
                1 -> "checkout_address_edit"
                else -> null
            }?.let { SnowPointUtil.clickBuilder(it).setElementName("choose_city").track() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The activity is the lifecycle owner, and each observer is also removed on detach, so one
        // attach/detach cycle adds and removes exactly one registration per LiveData.
        viewModel.suggestionsLive.observe(activity, suggestionObserver)
        viewModel.regionStateLive.observe(activity, regionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.suggestionsLive.removeObserver(suggestionObserver)
        viewModel.regionStateLive.removeObserver(regionObserver)
    }

    private fun showCityPicker() {
        // The tab dialog takes priority. The local list dialog is used only once `stateRegions` is
        // loaded. Without either, a refetch happens only if a region dialog is pending, and
        // otherwise the call does nothing.
        if (viewModel.regionTabVisible) {
            RegionListDialogV2.newInstance(1).replaceAndShow(activity.supportFragmentManager)
        } else
        if (viewModel.stateRegions != null) {
            if (cityDialog == null) {
                cityDialog = AddressDialogManager(activity)
            }
            // The row's current text is handed to the dialog, with "" standing in for null. A null
            // selection in the callback changes nothing.
            cityDialog?.showCityDialog((requireInputEditModule().text.get() ?: ""), viewModel.stateRegions!!) { regionBean ->
                regionBean?.let {

                    val countryId = viewModel.countryId?.toString()
                    val stateId = it.region_id.toString()
                    // A true value goes out when either the country id or the chosen city's id
                    // passes `isMiddleEastPlan`. `SAOptionalInputControl` then clears its field
                    // and makes it focusable, while false only makes it unfocusable.
                    if (CountryUtil.isMiddleEastPlan(countryId) || CountryUtil.isMiddleEastPlan(stateId)) {
                        viewModel.regionResetLive.postValue(true)
                    } else {
                        viewModel.regionResetLive.postValue(false)
                    }
                    // The name is what the user sees. `rawText` and `cityId` keep the region id,
                    // as a string and as a number.
                    requireInputEditModule().text.set(it.region_name)
                    requireInputEditModule().rawText = it.region_id.toString()
                    viewModel.cityId = it.region_id

                    // The chosen city's id, not the country id, is tested here. When it passes,
                    // the district item is marked as having districts and its districts are
                    // fetched behind a loading dialog.
                    if (CountryUtil.isSACountry(stateId)){
                        viewModel.itemsLive.value?.get("district")?.setDistrict(hasDistrict = true)
                        LoadingDialogHelper.show(activity)
                        viewModel.refreshRegion(it.region_id, regionType = RegionBeanType.DISTRICT)
                    }

                }
            }
        } else  if (regionDialogPending) {
            LoadingDialogHelper.show(activity)
            // A province id of 0 is sent when `provinceId` is unset.
            viewModel.refreshRegion(viewModel.provinceId ?: 0, regionType = RegionBeanType.CITY)
        }
    }


    private val regionObserver = Observer<RegionSelection2> {
        if (it != null) {
            if (it.index == 0) {
                regionDialogPending = false
            } else if (it.index == 1) {
                regionDialogPending = true
            }
            // A province event empties the city. A city event with index 1 empties it and sets
            // `lineCount` to 2, the value `onResponse` tests. Other city events and "all" events
            // refill the row, passing whether `stateRegions` has no cities.
            if (it.regionType == RegionBeanType.PROVINCE) {
                requireInputEditModule().text.set("")
                requireInputEditModule().rawText = ""
            } else if (it.regionType == RegionBeanType.CITY) {
                if (it.index == 1) {
                    requireInputEditModule().text.set("")
                    requireInputEditModule().rawText = ""
                    requireInputEditModule().lineCount.set(2)
                } else {
                    requireInputEditModule().setCity(viewModel.stateRegions?.region_list.isNullOrEmpty())
                }
            } else if (it.regionType == RegionBeanType.ALL) {
                if (it.index == 2) {
                    requireInputEditModule().setCity(viewModel.stateRegions?.region_list.isNullOrEmpty())
                } else {
                    // For "all" events with an index other than 2, the located city's id and name
                    // are passed, and either may be null.
                    requireInputEditModule().setCity(viewModel.stateRegions?.region_list.isNullOrEmpty(), viewModel.locationRegion?.city?.region_id?.toString(), viewModel.locationRegion?.city?.region_name)
                }

            }
        }
    }

    private val suggestionObserver = Observer<ArrayList<String>> {
        // Suggestions are used only when the country bean's region id string equals "4003";
        // otherwise they are ignored.
        if (viewModel.countryBean?.region_id?.toString() == "4003") {
            showSuggestions(it)
        }
    }

    private fun showSuggestions(items: ArrayList<String>) {
        val autoCompleteTextView: PlaceSearchTextView = binding.inputEditTv
        // Only two or more suggestions build a dropdown. A threshold of 1 lets filtering start
        // after the first typed character.
        if (items.size > 1) {
            val cityAdapter = ArrayAdapter(
                activity,
                R.layout.simple_dropdown_item_1p_no_padding,
                R.id.text1,
                items
            )
            autoCompleteTextView.setAdapter(cityAdapter)
            autoCompleteTextView.setThreshold(1)
            autoCompleteTextView.onItemClickListener = SuggestionClickListener(autoCompleteTextView)

            val text = requireInputEditModule().text.get()
            // The dropdown opens only on an empty row. With text present, `dropDownPending` is
            // left as it was.
            if (text.isNullOrEmpty()) {
                if (autoCompleteTextView.hasFocus() && !autoCompleteTextView.isPopupShowing) {
                    autoCompleteTextView.showDropDown()
                    dropDownPending = false
                } else {
                    dropDownPending = true
                }
            }

        }
        // With exactly one suggestion and an empty visible field, that suggestion is filled in
        // directly. An empty list changes nothing.
        if (TextUtils.isEmpty(autoCompleteTextView.getText().toString()) && items.size == 1) {
            requireInputEditModule().text.set(items[0])
        }
    }
}
