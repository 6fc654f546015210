// Stand-in for the AppsFlyer SDK's AppsFlyerLib, which no registry serves. There is no attribution
// server here: events are written to the log (tag AppsFlyer), and no conversion data ever arrives.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, ?> eventValues) {
        Log.i("AppsFlyer", "event " + eventName + " " + eventValues);
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        if (listener != null) {
            conversionListener = listener;
        }
        return this;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "started");
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }
}
