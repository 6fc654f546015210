/*
 * The shared builder's fields become one Snowplow DATA event: track() checks the two required
 * values, packs the element values into a DataEventStruct and hands it to SnowPlowPointHelper.
 */
package com.vv.bodylib.vbody.utils.point.builder;

import android.text.TextUtils;

import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper;

/** Sends a data event (a named business fact with its values) for pageCode. */
public class DataBuilder extends SnowPlowBaseBuilder {

    public DataBuilder(String pageCode) {
        super(pageCode);
    }

    @Override
    public void track() {
        // An event with no page code or no element name is dropped silently.
        if (TextUtils.isEmpty(pageCode) || TextUtils.isEmpty(elementName)) {
            return;
        }
        // A null element type or id goes out as an empty string; extra goes as set, which may be
        // null.
        DataEventStruct data = new DataEventStruct(elementName, extra, elementType == null ? "" : elementType, elementId == null ? "" : elementId);
        SnowPlowPointHelper.Companion.trackEvent(new SnowPlowEvent<>(pageCode, SnowPlowEventType.DATA, data, landingPage, uri, extendCommonParamMap, extendAppCommonParamMap));
    }
}
