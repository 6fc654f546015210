// Stand-in for @sentry/react-native's RNSentryModule (io.sentry), which no registry here serves: the React
// Native module by that name; errors reach Sentry through the served sentry-android client.
package io.sentry;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSentryModule extends ReactContextBaseJavaModule {
    public RNSentryModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSentryModule";
    }
}
