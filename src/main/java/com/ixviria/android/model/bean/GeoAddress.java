package com.ixviria.android.model.bean;

import java.util.List;

/** An address part of a geocoded place: its long and short names and its types ("country", "locality"...). */
public class GeoAddress {
    private String long_name;
    private String short_name;
    private List<String> types;

    public String getLong_name() {
        return long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public List<String> getTypes() {
        return types;
    }
}
