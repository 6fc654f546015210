/*
 * Keeps an address text field in step with shared view-model state by watching three live values
 * while the view is attached to a window. Each map-bounds update sets up place autocomplete on the
 * field, and picking a suggestion starts an address lookup. A region selection can blank the
 * field, and a resolved address writes its address line into it. The observers are added on attach
 * and removed on detach, so the field reacts only while it is on screen.
 */
package com.ixviria.android.module.address3.itemView.input

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLngBounds
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.model.bean.Address
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressInputEditHolder
import unnamed.LoadingDialogHelper
import unnamed.PlaceSearchHelper
import unnamed.RegionSelection2

class AddressInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) :
    AddressInputEditHolder(context, mBinding) {
    // Picking a place suggestion hides the keyboard and resolves the chosen address
    private val boundsObserver = object : Observer<LatLngBounds?> {
        // Every emitted bounds value, null included, builds a fresh PlaceSearchHelper on the same
        // text view and calls setupAutocomplete.
        override fun onChanged(t: LatLngBounds?) {
            PlaceSearchHelper(
                context,
                mBinding.inputEditTv,
                t
            ) {
                KeyboardUtils.hideKeyboard(context)
                mBinding.inputEditTv.clearFocus()
                // The loading dialog is shown before the lookup starts, so it is already open
                // while locateAndFill runs.
                LoadingDialogHelper.show(context)
                AnalyticsAssistUtil.Address.selectionBox_option_click(viewModel.addressType)
                // Passes zero latitude and longitude together with the picked suggestion value.
                viewModel.locateAndFill(0.0, 0.0, it)
            }.setupAutocomplete()
        }
    }

    private val regionObserver = object : Observer<RegionSelection2?> {
        override fun onChanged(t: RegionSelection2?) {
            // The safe call makes a null selection a no-op; only a selection with index 2 and
            // region type ALL clears the text.
            if (t?.index == 2) {
                if (t.regionType == RegionBeanType.ALL) {
                    requireInputEditModule().text.set("")
                }
            }
        }
    }

    private val addressObserver = object : Observer<Address?> {
        override fun onChanged(t: Address?) {
            // A null address, or an address with a null addressLine, blanks the field.
            requireInputEditModule().text.set(t?.addressLine ?: "")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The activity is the lifecycle owner, so these observers would otherwise live as long as
        // the activity; the explicit removal on detach stops a detached row from reacting, and
        // each new attach re-registers the same instances.
        viewModel.boundsLive.observe(activity, boundsObserver)
        viewModel.regionStateLive.observe(activity, regionObserver)
        viewModel.locationAddressLive.observe(activity, addressObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.boundsLive.removeObserver(boundsObserver)
        viewModel.regionStateLive.removeObserver(regionObserver)
        viewModel.locationAddressLive.removeObserver(addressObserver)
    }

}
