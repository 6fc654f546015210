package com.ixviria.android.model.bean;

import java.util.List;

/** A place of a reverse-geocoding answer, as its address parts. */
public class GeoGoogleMapAddressResult {
    private List<GeoAddress> address_components;

    public List<GeoAddress> getAddress_components() {
        return address_components;
    }
}
