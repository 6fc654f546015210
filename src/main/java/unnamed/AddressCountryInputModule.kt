/*
 * Country field of the address edit form. Each onResponse call logs a country-edit click and opens
 * the country selector for the view model's current country. While the holder is attached, it
 * observes the view model's region state and writes a chosen country back into the input item.
 * Attach and detach must pair, because the observer is added in one and removed in the other.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.CountryUtil

class AddressCountryInputModule(context: AppCompatActivity, mBinding : ItemAddressInputEditBinding):AddressInputEditHolder(context,mBinding) {

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        applyCountryRegion()
    }

    /**
     * 地区选择类型为ALL时，回填所选地区的名称和id
     */
    private val regionObserver = Observer<RegionSelection2> {
        it?.let {
            if(it.regionType == RegionBeanType.ALL){
                // Only an ALL-type selection fills the field. The text shows region_name, and
                // rawText keeps region_id as a string, so id 12 becomes "12".
                viewModel.locationRegion?.region?.let { country ->
                    requireInputEditModule().text.set(country.region_name)
                    requireInputEditModule().rawText = country.region_id.toString()
                }
            }
        }
    }

    private fun trackCountryEdit() {
        AnalyticsAssistUtil.Address.addAddress_selectionBox_qty(viewModel.addressType)
        val event = ClickEventStruct(type = NGoodsType.normal, element_name = "edit_country")
        val snowEvent =
            SnowPlowEvent(pageCode = "checkout_address_edit", eventType = SnowPlowEventType.CLICK, eventStruct = event)
        SnowPlowPointHelper.trackEvent(snowEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With the activity as lifecycle owner, the observer would outlive this holder, so the
        // matching removeObserver on detach keeps a detached holder from still writing into its
        // input item.
        viewModel.regionStateLive.observe(context, regionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.regionStateLive.removeObserver(regionObserver)
    }

    /**
     * 打开国家选择页
     */
    private fun applyCountryRegion(){
        val regionInfo =
            CountryUtil.getCountryByRegionId(viewModel.countryId ?: 0)
        regionInfo?.region_code?.let {
            trackCountryEdit()
            // The last argument is 1 only when the page type is 1.
            AppNavigator.openCountrySelectorWithParams(context, false, it, 0, if (viewModel.pageType == 1) 1 else 0)
        }
    }
}
