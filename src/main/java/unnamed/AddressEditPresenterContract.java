package unnamed;

import com.ixviria.android.model.bean.LocationRegion;
import com.ixviria.android.model.checkoutv2.ShippingAddress;

/** What the address edit page asks of its presenter (AddressEditPresenter). */
public interface AddressEditPresenterContract {
    void takeView(AddressEditView view);

    void geocodeAddress(String addressStr);

    void initAddress(ShippingAddress address);

    void fillAddressId(ShippingAddress bean);

    boolean isProvinceRestored();

    boolean isCityRestored();

    void selectDefaultCountry();

    void showExitDialog();

    void refreshCity(int countryId);

    void refreshProvince(int countryId);

    void refreshCityOf(int provinceId, int selectCityId, String selectCityName);

    void selectLocation(LocationRegion region);

    /** The child regions of a region; the page shows them as the district list. */
    void loadRegions(int countryId);

    /** The districts of a city: its child regions. */
    default void refreshDistrict(int cityId) {
        loadRegions(cityId);
    }

    void reverseGeocode(double lat, double lon);

    void loadOrderAddress(String orderSn);

    void clear();
}
