/*
 * Builds and sends one click event from the fields inherited from SnowPlowBaseBuilder, wrapping
 * them in a ClickEventStruct with the normal goods type inside a CLICK SnowPlowEvent.
 */
package com.vv.bodylib.vbody.utils.point.builder;

import android.text.TextUtils;

import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct;
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper;

import java.util.HashMap;

public class ClickBuilder extends SnowPlowBaseBuilder {

    public ClickBuilder(String pageCode) {
        super(pageCode);
    }

    @Override
    public void track() {
        // Events without a page code or an element name are dropped silently, with no error to the
        // caller.
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        if (TextUtils.isEmpty(elementName)) {
            return;
        }

        // A null extra map is replaced by an empty HashMap, so the struct always carries a map.
        ClickEventStruct data = new ClickEventStruct(NGoodsType.normal, elementName, listType, elementId, elementType, elementPosition, extra == null ? new HashMap<>() : extra);

        SnowPlowEvent<ClickEventStruct> event = new SnowPlowEvent<>(pageCode, SnowPlowEventType.CLICK, data, landingPage, uri, extendCommonParamMap, extendAppCommonParamMap);
        SnowPlowPointHelper.Companion.trackEvent(event);

    }

}
