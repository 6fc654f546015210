package com.ixviria.android.model.bean;

import java.util.List;

/** A reverse-geocoding answer: its status ("OK" when found) and the places found. */
public class GeoGoogleMapAddress {
    private String status;
    private List<GeoGoogleMapAddressResult> results;

    public String getStatus() {
        return status;
    }

    public List<GeoGoogleMapAddressResult> getResults() {
        return results;
    }
}
