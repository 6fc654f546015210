/*
 * Handles the optional fields of the address form. For the location-type item, a response opens a
 * type dialog; the phone item gets a phone keyboard on attach. On every row it clears or locks the
 * field on region events. `toggleObserver` reacts to the reset flag that `CityInputControl` posts
 * after a city choice, and `regionObserver` locks the field on an "all" event with index 2. Both
 * are registered on attach and removed on detach.
 */
package com.ixviria.android.module.address3.itemView.input

import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.ItemType
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.ixviria.android.view.dialog.LocationTypeDialog
import unnamed.AddressInputEditHolder
import unnamed.InputItemViewModel
import unnamed.RegionSelection2

class SAOptionalInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {


    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        // Only the location-type key opens the dialog, and a new dialog is built on each response.
        // The raw type string goes into `rawText`; "Business" and "Home" also get localized
        // display text, and any other type leaves the displayed text as it was.
        if (inputEditModule.key == ItemType.SA_LOCATION_TYPE) {
            var dialog = LocationTypeDialog()
            dialog.setClickListener { type ->
                inputEditModule.rawText = type
                when {
                    "Business" == type ->
                        inputEditModule.text.set(activity.getString(R.string.business))
                    "Home" == type ->
                        inputEditModule.text.set(activity.getString(R.string.home))
                }
            }
            dialog?.replaceAndShow(activity?.supportFragmentManager!!)
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The phone input type is reapplied on every attach, and only for the phone-number key.
        if (binding.viewModel?.key == ItemType.SA_PHONENUM) {
            binding.inputEditTv.setInputType(InputType.TYPE_CLASS_PHONE)
        }
        viewModel.regionResetLive.observe(activity, toggleObserver)
        viewModel.regionStateLive.observe(activity, regionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.regionResetLive.removeObserver(toggleObserver)
        viewModel.regionStateLive.removeObserver(regionObserver)
    }

    /**
     * True clears the value and unlocks the field for typing. False only locks it and keeps the
     * current value. A null value does nothing.
     */
    private val toggleObserver = Observer<Boolean> {
        if (it != null) {
            if (it) {
                requireInputEditModule().rawText = ""
                requireInputEditModule().text.set("")
                requireInputEditModule().focusable.set(true)
            } else {
                requireInputEditModule().focusable.set(false)
            }
        }
    }

    /**
     * Only an "all" event with index 2 changes anything here, by locking the field. Every other
     * event leaves its focusability untouched.
     */
    private val regionObserver = Observer<RegionSelection2> {
        if (it != null) {
            if (it.regionType == RegionBeanType.ALL && it.index == 2) {
                requireInputEditModule().focusable.set(false)
            }
        }
    }

}
