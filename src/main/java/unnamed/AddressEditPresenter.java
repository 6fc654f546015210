/*
 * Drives an address edit screen: it restores a saved address into the country, province and city
 * pickers, loads region lists from the network, geocodes typed text or GPS coordinates, and loads
 * the address of an order. Region loading is chained: refreshProvinceSelection fetches the child
 * regions of a country and, when a city id is to be restored, calls refreshCityOf with the chosen
 * province's id. The two restored flags record whether each level finished loading, and they are
 * read back through isProvinceRestored and isCityRestored. takeView must be called before any
 * method that reports to the view, and no request method should be called after clear, because
 * clear sets netPresenter to null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.model.bean.Address;
import com.ixviria.android.model.bean.GeoAddress;
import com.ixviria.android.model.bean.GeoGoogleMapAddress;
import com.ixviria.android.model.bean.GeoGoogleMapAddressResult;
import com.ixviria.android.model.bean.LocationRegion;
import com.ixviria.android.model.bean.RegionBean;
import com.ixviria.android.model.bean.RegionListBean;
import com.ixviria.android.model.businessobj.OrderDetailInfo;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.net.VovaNetPresenter;
import com.vv.bodylib.vbody.bean.CountryBean;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.vv.rootlib.utils.json.GsonBuildUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

public class AddressEditPresenter implements AddressEditPresenterContract {

    public Activity activity;

    public AddressEditView view;

    public VovaNetPresenter netPresenter;

    /**
     * -1 means a new address with no id; initAddress replaces it with the stored id, and
     * fillAddressId copies it only when it is above 0.
     */
    public int addressId = -1;

    /**
     * Set true once province data has been applied, either by a successful province load or by the
     * no-province-id fallback in initAddress; set false when a province load fails.
     */
    public boolean mProvinceHasRestored = false;

    public boolean mCityHasRestored = false;

    /**
     * Created on the first geocode request and reused for later ones.
     */
    public GeocodeApi geoApiInterface;

    public AddressEditPresenter(Activity activity) {
        this.activity = activity;
        netPresenter = new VovaNetPresenter();
    }

    @Override
    public void takeView(AddressEditView view) {
        this.view = view;
    }

    @Override
    public void geocodeAddress(String addressStr) {
        requestGeocode(0, 0, addressStr);
    }

    @Override
    public void initAddress(ShippingAddress address) {
        addressId = StringUtils.toIntSafe(address.getAddress_id());
        // Looks the country up by numeric region id, using a probe bean that has only its region
        // id set, so indexOf depends on CountryBean.equals matching on that id. An unknown id
        // returns early and leaves the view untouched.
        ArrayList<CountryBean> allCountryList = (ArrayList<CountryBean>) CountryUtil.INSTANCE.getActiveCountries();
        if (allCountryList != null) {
            CountryBean bean = new CountryBean();
            int countryId = Integer.parseInt(address.getCountry());
            bean.setRegion_id(countryId);

            int index = allCountryList.indexOf(bean);
            if (index < 0) {
                return;
            }
            view.setCountry(allCountryList.get(index).getRegion_name(), countryId, index);

            if (address.getProvince() != null && !TextUtils.isEmpty(address.getProvince())) {
                int provinceId = -1;
                // -2 marks "no city", and any city id that is not positive is passed on as -2. A
                // parse failure keeps the defaults. For example, province "12" with city "abc"
                // gives provinceId 12 and cityId -2, while province "x" leaves provinceId at -1
                // and takes the fallback branch.
                int cityId = -2;

                try {
                    provinceId = Integer.parseInt(address.getProvince());
                    if (address.getCity() != null && !TextUtils.isEmpty(address.getCity())) {
                        cityId = Integer.parseInt(address.getCity());
                    }
                } catch (Exception e) {
                    Logger2.error("AddressEditPresenter::", e);
                }

                if (provinceId > 0) {
                    // Reloads the provinces for the country and preselects provinceId. city_text
                    // is shown directly when there is no city id or when the city list comes back
                    // empty.
                    refreshProvinceSelection(countryId, provinceId, (cityId > 0 ? cityId : -2), address.getCity_text());
                } else {
                    // No usable province id: mark both as restored and show the stored text and ids as they are
                    mProvinceHasRestored = true;
                    mCityHasRestored = true;
                    view.setProvince(address.getProvince_text(), address.getProvince());
                    view.setCity(address.getCity_text(), address.getCity());
                }

            } else {
                // With no province, the stored texts and ids are shown without loading any list,
                // and the restored flags keep their current values.
                view.setProvince(address.getProvince_text(), address.getProvince());
                view.setCity(address.getCity_text(), address.getCity());
            }

        }

    }

    @Override
    public void fillAddressId(ShippingAddress bean) {
        // Only a positive id is written, so an address opened with id -1 or 0 is submitted without
        // an id.
        if (addressId > 0) {
            bean.setAddress_id("" + addressId);
        }
    }

    @Override
    public boolean isProvinceRestored() {
        return mProvinceHasRestored;
    }

    @Override
    public boolean isCityRestored() {
        return mCityHasRestored;
    }

    @Override
    public void selectDefaultCountry() {
        CountryUtil countryUtil = CountryUtil.INSTANCE;
        ArrayList<CountryBean> allCountryList = (ArrayList<CountryBean>) countryUtil.getActiveCountries();
        CountryBean bean = new CountryBean();
        // Matches the country selected in CountryUtil by region code, so indexOf depends on
        // CountryBean.equals comparing the code set on the probe. If nothing matches, the view is
        // left unchanged.
        bean.setRegion_code(countryUtil.getSelectedCountryCode());
        if (allCountryList != null && allCountryList.size() > 0) {
            int index = allCountryList.indexOf(bean);
            if (index >= 0 && index < allCountryList.size()) {
                int countryId = allCountryList.get(index).getRegion_id();
                view.setCountry(allCountryList.get(index).getRegion_name(), countryId, index);
                // Loads the provinces of the matched country with nothing preselected.
                refreshProvince(countryId);
            }
        }
    }

    @Override
    public void showExitDialog() {

        // Confirming the dialog finishes the activity through onCloseClick.
        // setCanceledOnTouchOutside(false) keeps a tap outside from dismissing it.
        Dialog dialog = DialogHelper.createDialog(activity, activity.getString(R.string.str_commit_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.showDialog(activity, dialog);

    }

    @Override
    public void refreshCity(int countryId) {
        // The id is used as the parent region of the city list. A city id of 0 selects position 0
        // and passes true as the last argument of showCityList.
        refreshCityOf(countryId, 0, null);
    }

    @Override
    public void refreshProvince(int countryId) {
        // With 0 for both ids, a non-empty result shows the provinces at position 0 with true as
        // the last argument, marks the city restored and calls setCity(null, "0").
        refreshProvinceSelection(countryId, 0, 0, null);
    }

    /**
     * Loads the child regions of countryId and restores the province, and optionally the city. An
     * empty list clears both fields. Otherwise the position of selectProvinceId is selected, or 0
     * when no id is given, and the method either chains to refreshCityOf or sets the city text
     * directly.
     */
    public final void refreshProvinceSelection(int countryId, final int selectProvinceId, final int selectCityId, final String selectCityName) {
        view.showLoading();
        netPresenter.getRegionList(countryId, new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();
                // The province counts as restored on any success, even when the result is not a
                // RegionListBean.
                mProvinceHasRestored = true;
                if (result instanceof RegionListBean) {
                    RegionListBean provinceList = (RegionListBean) result;
                    if (provinceList.isEmpty()) {
                        Logger2.logInfo("AddressEditPresenter:: refreshProvince --null-");
                        mCityHasRestored = true;
                        view.setProvince(null, null);
                        view.setCity(null, null);

                    } else {
                        int selectPos = 0;
                        Logger2.logInfo("AddressEditPresenter:: refreshProvince --provinceId-" + selectProvinceId);
                        if (selectProvinceId > 0) {
                            RegionBean probe = new RegionBean();
                            probe.setRegion_id(selectProvinceId);
                            // indexOf matches the probe through RegionBean.equals. A province that
                            // is missing from the list gives -1, which is passed as is to
                            // showProvinceList and getReginIdByPos.
                            selectPos = provinceList.getRegion_list().indexOf(probe);
                            Logger2.logInfo("AddressEditPresenter:: refreshProvince --provinceId-mProvinceSelectedPos:" + selectPos);
                        }
                        view.showProvinceList(provinceList, selectPos, selectCityId, selectCityName, selectProvinceId == 0);
                        if (selectCityId > 0) {
                            // The city list is loaded under the province at selectPos, which is
                            // the restored province whenever it was found.
                            refreshCityOf(provinceList.getReginIdByPos(selectPos), selectCityId, selectCityName);
                        } else {
                            mCityHasRestored = true;
                            // Without a city id, the name is shown as given and the id is shown as
                            // the number's text, for example "-2" when called from initAddress or
                            // "0" when called from refreshProvince.
                            view.setCity(selectCityName, "" + selectCityId);
                        }
                    }
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                // Both flags go back to false so that isProvinceRestored and isCityRestored report
                // that restoring did not finish.
                mProvinceHasRestored = false;
                mCityHasRestored = false;
                view.hideLoading();
                view.setProvince(null, null);
                view.setCity(null, null);
            }
        });
    }

    //get city list by province id
    @Override
    public void refreshCityOf(int provinceId, final int selectCityId, final String selectCityName) {
        view.showLoading();
        netPresenter.getRegionList(provinceId, new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();
                // The city counts as restored on any success, including an empty list or a result
                // of another type.
                mCityHasRestored = true;

                if (result instanceof RegionListBean) {
                    RegionListBean resultList = (RegionListBean) result;
                    Logger2.logInfo("AddressEditPresenter:: refreshCity cityId:" + selectCityId);
                    if (resultList.isEmpty()) {
                        // With no cities under the parent, the given name and id are shown as
                        // text. A call from refreshCity gives setCity(null, "0").
                        view.setCity(selectCityName, "" + selectCityId);
                        Logger2.logInfo("AddressEditPresenter:: onRefreshCity null");
                    } else {
                        int pos = 0;
                        if (selectCityId > 0) {
                            RegionBean bean = new RegionBean();
                            bean.setRegion_id(selectCityId);
                            // Gives -1 when the city is not in the list, and that value is passed
                            // to showCityList unchanged.
                            pos = resultList.getRegion_list().indexOf(bean);
                            Logger2.logInfo("AddressEditPresenter:: refreshCity getSelected:" + pos);
                        }
                        Logger2.logInfo("AddressEditPresenter:: refreshCity ---" + pos);
                        // The last argument is true only when no city id was asked for, as in a
                        // plain refreshCity load.
                        view.showCityList(resultList, pos, selectCityId == 0);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                view.hideLoading();
                mCityHasRestored = false;
                view.setCity(null, null);
            }
        });
    }

    /**
     * A non-null summaryStr means forward geocoding of that text, and the coordinates are ignored.
     * Null means reverse geocoding of lat and lon. The same test later decides whether the chosen
     * match goes to selectGeoAddress or to lookupLocation.
     */
    public void requestGeocode(double lat, double lon, final String summaryStr) {

        view.showLoading();
        if (geoApiInterface == null) {
            geoApiInterface = MapsApiHolder.Companion.getInstance().getMapsApi();
        }

        Observable<ResponseBody> geoCodeObservable;

        if (summaryStr != null) {
            // Address search
            geoCodeObservable = geoApiInterface.geocodeAddress(summaryStr);
        } else {
            // GPS request
            String latlng = lat  + "," + lon;
            geoCodeObservable = geoApiInterface.geocodeLatLng(latlng);
        }
        Observable composedObservable = RxResponseKt.composeWithLifecycle(geoCodeObservable, activity);
        // If no lifecycle-bound observable is returned, nothing is subscribed.
        if (composedObservable == null) {
            return;
        }

        composedObservable.subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                view.hideLoading();
                String backInfo;
                try {
                    backInfo = StringUtils.readStreamToString(body.byteStream());
                    GeoGoogleMapAddress address =  GsonBuildUtils.INSTANCE.fromJson(backInfo, GeoGoogleMapAddress.class);
                    // Only a response with status "OK" and at least one result is used. Any other
                    // response only hides the loading indicator.
                    if (address != null && "OK".equals(address.getStatus()) && address.getResults() != null && address.getResults().size() > 0) {
                        List<Address> addressList = new ArrayList<>();
                        for (GeoGoogleMapAddressResult resultItem : address.getResults()) {
                            if (resultItem != null && resultItem.getAddress_components() != null && resultItem.getAddress_components().size() != 0) {
                                Address addressItem = new Address();
                                for (GeoAddress itemType : resultItem.getAddress_components()) {
                                    // Each component goes to the first type it matches, in the
                                    // order country, administrative_area_level_1, locality,
                                    // postal_code. Every other typed component is appended to the
                                    // address line after ", ". Components whose types list is null
                                    // are skipped.
                                    if (itemType.getTypes() != null) {
                                        if (itemType.getTypes().contains("country")) {
                                            addressItem.setCountryCode(itemType.getShort_name());
                                        } else if (itemType.getTypes().contains("administrative_area_level_1")) {
                                            addressItem.setProvince(itemType.getShort_name());
                                        } else if (itemType.getTypes().contains("locality")) {
                                            addressItem.setCity(itemType.getShort_name());
                                        } else if (itemType.getTypes().contains("postal_code")) {
                                            addressItem.setPostalCode(itemType.getShort_name());
                                        } else {
                                            addressItem.setAddressLine(addressItem.getAddressLine() + ", " + itemType.getShort_name());
                                        }
                                    }
                                }
                                //Remove the first comma

                                if (addressItem.getAddressLine() != null && addressItem.getAddressLine().length() >= 2) {
                                    addressItem.setAddressLine(addressItem.getAddressLine().substring(2));
                                }
                                //Only add valid address(at least have valid country code)
                                if (!TextUtils.isEmpty(addressItem.getCountryCode())) {
                                    addressList.add(addressItem);
                                }
                            }
                        }
                        // Prefers the first address that has a country, a province and a city.
                        // Only that one is used, and the method returns right after it.
                        for (Address result : addressList) {
                            if (TextUtils.isEmpty(result.getCountryCode())
                                    || TextUtils.isEmpty(result.getProvince())
                                    || TextUtils.isEmpty(result.getCity())) {
                                continue;
                            }
                            if (summaryStr != null) {
                                selectGeoAddress(result);
                            } else {
                                lookupLocation(result.getCountryCode(), result.getProvince(), result.getCity());
                            }
                            return;
                        }
                        // Fallback: when no address is complete, the first address that has a
                        // country code is used, even if its province or city is empty.
                        if (addressList.size() > 0) {
                            Address result = addressList.get(0);
                            if (summaryStr != null) {
                                selectGeoAddress(result);
                            } else {
                                lookupLocation(result.getCountryCode(), result.getProvince(), result.getCity());
                            }
                        }

                    }

                } catch (Exception e) {
                    // A failure while reading or parsing the body is logged, and its only visible
                    // effect is that the loading indicator is hidden.
                    Logger2.error("AddressEditPresenter::", e);
                    ThrowableLogger.printIfDebug(e);
                    view.hideLoading();
                }

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // A network error is reported to analytics as well as hiding the indicator.
                AnalyticsAssistUtil.Address.INSTANCE.click_address_geoerror(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void selectLocation(LocationRegion region) {
        // Restores province and city from an already resolved region and always passes the city
        // id, so a positive id chains on to a city list load.
        refreshProvinceSelection(region.getRegion().getRegion_id(), region.getProvince().getRegion_id(), region.getCity().getRegion_id(), region.getCity().getRegion_name());
    }

    /**
     * Resolves a geocoded text search into regions on the server and hands the result to
     * showGeoLocation together with the geocoded address. lookupLocation does the same for GPS
     * results but calls showLocation without the address. An error only hides the indicator.
     */
    public void selectGeoAddress(final Address geoAddress) {
        view.showLoading();
        netPresenter.getLocationRegion(geoAddress.getCountryCode(), geoAddress.getProvince(), geoAddress.getCity(), new ResultCallback2() {
            @Override
            public void onSuccess(@Nullable Object result) {
                view.hideLoading();
                if (result instanceof LocationRegion) {
                    view.showGeoLocation((LocationRegion) result, geoAddress);
                }
            }

            @Override
            public void onError(int resultCode, @Nullable String msg) {
                view.hideLoading();
            }
        });

    }

    public void lookupLocation(String countryCode, String province, String city) {
        view.showLoading();
        netPresenter.getLocationRegion(countryCode, province, city, new ResultCallback2() {
            @Override
            public void onSuccess(@Nullable Object result) {
                view.hideLoading();
                if (result instanceof LocationRegion) {
                    view.showLocation((LocationRegion) result);
                }
            }

            @Override
            public void onError(int resultCode, @Nullable String msg) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadRegions(int countryId) {
        view.showLoading();
        netPresenter.getRegionList(countryId, new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                view.hideLoading();

                if (result instanceof RegionListBean) {
                    RegionListBean resultList = (RegionListBean) result;
                    if (resultList.isEmpty()) {
                        // An empty list is passed as null, so the view only has one case to handle
                        // when there are no regions.
                        view.showRegionList(null);
                    } else {
                        view.showRegionList(resultList);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void reverseGeocode(double lat, double lon) {
        requestGeocode(lat, lon, null);
    }

    @Override
    public void loadOrderAddress(final String orderSn) {
        view.showLoading();
        // Loads the order detail and shows its address only when both the order info and the
        // address are present.
        netPresenter.getOrderDetailInfo(orderSn, new ResultCallback2() {
            @Override
            public void onSuccess(@Nullable Object result) {
                view.hideLoading();
                if (result instanceof OrderDetailInfo) {
                    OrderDetailInfo resultInfo = (OrderDetailInfo) result;
                    if (resultInfo.getOrder_info() != null && resultInfo.getOrder_info().getAddress() != null) {
                        // Sets the order number on the returned address before it is shown.
                        resultInfo.getOrder_info().getAddress().setOrder_sn(orderSn);
                        view.showAddress(resultInfo.getOrder_info().getAddress());
                    }
                }
            }

            @Override
            public void onError(int resultCode, @Nullable String msg) {
                view.hideLoading();
                ToastUtil.showToast(msg, 0);
            }
        });
    }

    @Override
    public void clear() {
        if (netPresenter != null) {
            netPresenter = null;
        }
    }


    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
