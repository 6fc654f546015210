// Stand-in for @sentry/react-native's RNSentryEventEmitter (io.sentry), which no registry here serves: the React
// Native module by that name; errors reach Sentry through the served sentry-android client.
package io.sentry;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSentryEventEmitter extends ReactContextBaseJavaModule {
    public RNSentryEventEmitter(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSentryEventEmitter";
    }
}
