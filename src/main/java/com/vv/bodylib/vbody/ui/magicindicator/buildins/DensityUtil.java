package com.vv.bodylib.vbody.ui.magicindicator.buildins;

import android.content.Context;

/** The same conversion as UIUtil under the name the flash sale screen uses. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
