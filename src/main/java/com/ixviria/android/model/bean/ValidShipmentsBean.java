package com.ixviria.android.model.bean;

/** A shipping way offered on the first checkout page: its title and description. */
public class ValidShipmentsBean {
    private String sml_title;
    private String sml_desc;

    public String getSml_title() {
        return sml_title;
    }

    public String getSml_desc() {
        return sml_desc;
    }
}
