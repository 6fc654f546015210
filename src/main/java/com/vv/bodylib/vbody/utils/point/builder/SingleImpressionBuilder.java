/*
 * Sends one impression event for a single element: the element's fields become one ImpressionItem,
 * which is placed in a one-entry list inside an ImpressionEventStruct and sent as an IMPRESSION
 * SnowPlowEvent.
 */
package com.vv.bodylib.vbody.utils.point.builder;

import android.text.TextUtils;

import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct;
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem;
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper;

import java.util.ArrayList;
import java.util.List;

public class SingleImpressionBuilder extends SnowPlowBaseBuilder {

    public SingleImpressionBuilder(String pageCode) {
        super(pageCode);
    }

    @Override
    public void track() {
        // As in ClickBuilder, a missing page code or element name drops the event without any
        // signal to the caller.
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        if (TextUtils.isEmpty(elementName)) {
            return;
        }

        // Unlike ClickBuilder, a null extra is passed on as is.
        ImpressionItem impressionItem = new ImpressionItem(elementId, elementName, elementType, elementPosition, extra);

        // The struct takes a list, so even one impression is wrapped in one; the struct's last
        // argument is passed as null.
        List<ImpressionItem> items = new ArrayList<>();
        items.add(impressionItem);

        ImpressionEventStruct data = new ImpressionEventStruct(NGoodsType.normal, listType, items, null);

        SnowPlowEvent<ImpressionEventStruct> event = new SnowPlowEvent<>(pageCode, SnowPlowEventType.IMPRESSION, data, landingPage, uri, extendCommonParamMap, extendAppCommonParamMap);
        SnowPlowPointHelper.Companion.trackEvent(event);
    }

}
