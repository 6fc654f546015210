/*
 * Chained setters collect the page code and the element, list and page values that subclasses read
 * in track(). The constructor fills pageCode and a default uri. Each setter overwrites one field
 * and returns this, typed as the base class, so a chain can still end in track() on whatever
 * subclass was created.
 */
package com.vv.bodylib.vbody.utils.point.builder;

import java.util.HashMap;
import java.util.Map;

/**
 * The element, list and page values shared by the Snowplow event builders; track() sends the
 * event that the builder stands for.
 */
public abstract class SnowPlowBaseBuilder {
    protected String pageCode;
    protected String elementName;
    protected String elementId;
    protected String elementType;
    protected Integer elementPosition;
    protected String listType;
    protected Map<String, String> extra;
    protected String landingPage = "";
    protected String uri;
    /**
     * Both start as empty maps and have no setters here, so they are never null unless a subclass
     * reassigns them.
     */
    protected HashMap<String, String> extendCommonParamMap = new HashMap<>();
    protected HashMap<String, String> extendAppCommonParamMap = new HashMap<>();

    public SnowPlowBaseBuilder(String pageCode) {
        this.pageCode = pageCode;
        // The default uri wraps the page code in slashes: pageCode "home" gives "/home/", and a
        // null code gives "/null/".
        this.uri = "/" + pageCode + "/";
    }

    public SnowPlowBaseBuilder setElementName(String elementName) {
        this.elementName = elementName;
        return this;
    }

    public SnowPlowBaseBuilder setElementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    public SnowPlowBaseBuilder setElementType(String elementType) {
        this.elementType = elementType;
        return this;
    }

    public SnowPlowBaseBuilder setElementPosition(Integer elementPosition) {
        this.elementPosition = elementPosition;
        return this;
    }

    public SnowPlowBaseBuilder setListType(String listType) {
        this.listType = listType;
        return this;
    }

    /** Any map of values; they are sent as text. */
    @SuppressWarnings("unchecked")
    public SnowPlowBaseBuilder setExtra(Map extra) {
        // The map is stored by reference, not copied, so changes the caller makes before track()
        // show in the event.
        this.extra = extra;
        return this;
    }

    public SnowPlowBaseBuilder setLandingPage(String landingPage) {
        // null becomes "", matching the field's initial value.
        this.landingPage = landingPage == null ? "" : landingPage;
        return this;
    }

    public SnowPlowBaseBuilder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public abstract void track();
}
