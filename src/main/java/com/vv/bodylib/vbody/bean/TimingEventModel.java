/*
 * Holds the data for one timing event as a plain mutable bean with getters and setters.
 * TagManagerUtil.pushNetRaceEvent reads page_code, param, landing_page, timingCategory,
 * timingValue and timingLabel from it to build a "timing" push on the Google Tag Manager data
 * layer. That method sends its own built uri under the timingVar key and does not read this bean's
 * event field.
 */
package com.vv.bodylib.vbody.bean;

/**
 * bean for gtm timing-event's data
 */
public class TimingEventModel {

    /**
     * pushNetRaceEvent puts this between slashes to form the uri, so "cart" becomes "/cart/". A
     * null value becomes "/null/", because StringBuilder appends the text "null".
     */
    private String page_code;
    /**
     * pushNetRaceEvent appends this after the trailing slash only when it is non-empty. With
     * page_code "cart" and param "sku=9" the uri is "/cart/sku=9"; with null or "" it stays
     * "/cart/".
     */
    private String param;
    private String landing_page;

    /**
     * timing category
     */
    private String timingCategory;

    /**
     * timing values
     */
    private Long timingValue;

    /**
     * timing var
     */
    private String timingVar;

    /**
     * timing label
     */
    private String timingLabel;

    /**
     * pushNetRaceEvent always sends the fixed event name "timing" instead of this value.
     */
    private String event;

    public String getPage_code() {
        return page_code;
    }

    public void setPage_code(String page_code) {
        this.page_code = page_code;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getLanding_page() {
        return landing_page;
    }

    public void setLanding_page(String landing_page) {
        this.landing_page = landing_page;
    }

    public String getTimingCategory() {
        return timingCategory;
    }

    public void setTimingCategory(String timingCategory) {
        this.timingCategory = timingCategory;
    }

    public Long getTimingValue() {
        return timingValue;
    }

    public void setTimingValue(Long timingValue) {
        this.timingValue = timingValue;
    }

    public String getTimingVar() {
        return timingVar;
    }

    public void setTimingVar(String timingVar) {
        this.timingVar = timingVar;
    }

    public String getTimingLabel() {
        return timingLabel;
    }

    public void setTimingLabel(String timingLabel) {
        this.timingLabel = timingLabel;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including the Long timingValue, and a null
        // field prints as 'null'.
        return "TimingEventModel{" +
                "page_code='" + page_code + '\'' +
                ", param='" + param + '\'' +
                ", landing_page='" + landing_page + '\'' +
                ", timingCategory='" + timingCategory + '\'' +
                ", timingValue='" + timingValue + '\'' +
                ", timingVar='" + timingVar + '\'' +
                ", timingLabel='" + timingLabel + '\'' +
                ", event='" + event + '\'' +
                '}';
    }
}
