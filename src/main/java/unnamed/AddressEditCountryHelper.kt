/*
 * Switches the address edit form between country-specific layouts: each method looks at a country
 * code, writes a flag into the activity's view state and shows or hides matching rows through the
 * activity's AddressEditAdapter. handleMiddleEastPlan and handleSpecialCountry both write
 * countryStyle. The first writes 1 or 0, and the second writes 2 or leaves it alone, so when both
 * run the later call decides the style. The Boolean results report which branch ran, so a caller
 * can chain the checks.
 */
package unnamed

import com.ixviria.android.module.usercenter.addressv2.add.AddressEditActivity
import com.ixviria.android.module.usercenter.addressv2.add.adapter.AddressEditAdapter
import com.vv.bodylib.vbody.utils.CountryUtil

/**
 * Keeps only the activity. Each call fetches the adapter and view state again, so nothing goes
 * stale between calls.
 */
class AddressEditCountryHelper(var activity: AddressEditActivity) {

    fun applyCountryFlag(countryCode: String?) {
        val addressActivity = activity
        if (addressActivity != null) {
            // The adapter is cast to a nullable AddressEditAdapter, so a null adapter skips the
            // update. Only the exact code "4003" turns the first region state on; null or any
            // other code turns it off.
            val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
            adapter?.updateFirstRegionState(countryCode == "4003")
        }
    }

    fun updateAreaCode(isAreaCodeVisible: Boolean, countryCode: String?) {
        // The looked-up COD area code is used for every country except "4231", where the lookup
        // result is replaced by "886" before it reaches the adapter.
        var areaCode = CountryUtil.getCODSupportAreaCode(countryCode)
        if (countryCode == "4231") {
            areaCode = "886"
        }
        val addressActivity = activity
        if (addressActivity != null) {
            val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
            adapter?.updatePhoneZone(isAreaCodeVisible, countryCode, areaCode)
        }
    }

    fun handleMiddleEastPlan(countryCode: String?, mCurCountryCode: String?): Boolean {
        // Matches if either the passed code or mCurCountryCode passes the check. getViewState()
        // must be non-null here, because the !! turns a null into a NullPointerException.
        if (CountryUtil.isMiddleEastPlan(countryCode) || CountryUtil.isMiddleEastPlan(mCurCountryCode)) {
            val addressActivity = activity
            if (addressActivity != null) {
                val viewState = addressActivity.getViewState()
                viewState?.countryStyle()!!.set(1)
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.setSaItemsVisible(true)
            }
            return true
        } else {
            val addressActivity = activity
            if (addressActivity != null) {
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.setSaItemsVisible(false)
                val viewState = addressActivity.getViewState()
                viewState?.countryStyle()!!.set(0)
            }
            return false
        }
    }

    fun handleSaCountry(countryCode: String? = null): Boolean {
        // A null countryCode, which is the default, is passed to CountryUtil.isSACountry as it is.
        // saCountryFlag is set to the same value the method returns.
        if (CountryUtil.isSACountry(countryCode)) {
            val addressActivity = activity
            if (addressActivity != null) {
                val viewState = addressActivity.getViewState()
                viewState?.saCountryFlag()!!.set(true)
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.updateRegionListVisibility(true)
            }
            return true
        } else {
            val addressActivity = activity
            if (addressActivity != null) {
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.updateRegionListVisibility(false)
                val viewState = addressActivity.getViewState()
                viewState?.saCountryFlag()!!.set(false)
            }
            return false
        }
    }

    fun handleSpecialCountry(mCurCountryCode: String?): Boolean {
        // Only the exact code "4231" matches. On a miss the TW rows are hidden but countryStyle is
        // left unchanged, so within this class only handleMiddleEastPlan resets it to 0.
        val isTaiwan = mCurCountryCode == "4231"
        if (isTaiwan) {
            val addressActivity = activity
            if (addressActivity != null) {
                val viewState = addressActivity.getViewState()
                viewState?.countryStyle()!!.set(2)
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.setTwItemsVisible(true)
            }
        } else {
            val addressActivity = activity
            if (addressActivity != null) {
                val adapter = addressActivity.getAdapter2() as AddressEditAdapter?
                adapter?.setTwItemsVisible(false)
            }
        }
        return isTaiwan
    }
}
