/*
 * Only the presenter-facing names have bodies, and each passes its arguments on unchanged and in
 * the same order. A page that overrides one of those defaults therefore stops that call from
 * reaching its on... method. The list callbacks pass positions, a target region id and an isCache
 * flag that this interface never reads.
 */
package unnamed;

import com.ixviria.android.model.bean.Address;
import com.ixviria.android.model.bean.LocationRegion;
import com.ixviria.android.model.bean.RegionListBean;
import com.ixviria.android.model.checkoutv2.ShippingAddress;

/**
 * The address edit page as AddressEditPresenter sees it. The page implements the on... methods;
 * the presenter reports through the set.../show... names, each the same call as its on... twin.
 */
public interface AddressEditView {
    void showLoading();

    void hideLoading();

    void populateForm(ShippingAddress address);

    void onAddressLocated(LocationRegion result, Address addr);

    void onRegionLocated(LocationRegion result);

    void onCountrySelected(String country, int cId, int countryType);

    void onStateLocated(String stateName, String stateId);

    void onCityLocated(String cityName, String cityId);

    void onDistrictsLoaded(RegionListBean list);

    /**
     * spos, cpos, targetRegionId and isCache reach the page exactly as the presenter sent them;
     * the interface does not interpret them.
     */
    void onStatesLoaded(RegionListBean regionListBean, int spos, int cpos, String targetRegionId, boolean isCache);

    void onCitiesLoaded(RegionListBean regionListBean, int cpos, boolean isCache);

    default void showAddress(ShippingAddress address) {
        populateForm(address);
    }

    default void showGeoLocation(LocationRegion result, Address addr) {
        onAddressLocated(result, addr);
    }

    default void showLocation(LocationRegion result) {
        onRegionLocated(result);
    }

    default void setCountry(String country, int cId, int countryType) {
        onCountrySelected(country, cId, countryType);
    }

    default void setProvince(String stateName, String stateId) {
        onStateLocated(stateName, stateId);
    }

    default void setCity(String cityName, String cityId) {
        onCityLocated(cityName, cityId);
    }

    /**
     * A generic region list lands in onDistrictsLoaded, so the page shows it as its district list.
     */
    default void showRegionList(RegionListBean list) {
        onDistrictsLoaded(list);
    }

    default void showProvinceList(RegionListBean regionListBean, int spos, int cpos, String targetRegionId, boolean isCache) {
        onStatesLoaded(regionListBean, spos, cpos, targetRegionId, isCache);
    }

    default void showCityList(RegionListBean regionListBean, int cpos, boolean isCache) {
        onCitiesLoaded(regionListBean, cpos, isCache);
    }
}
