/*
 * Holds a located place as five plain text fields, each read and written through its own getter
 * and setter with no checks or conversion, so callers fill in only the parts they have.
 */
package com.ixviria.android.model.bean;

/** A place found from the phone's location: country code, province, city, postal code and street line. */
public class Address {
    /**
     * Every field starts as null and stays null until its setter runs, and the setters store null
     * or empty text as given, so readers must handle a missing part.
     */
    private String countryCode;
    private String province;
    private String city;
    private String postalCode;
    private String addressLine;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }
}
