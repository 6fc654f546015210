/*
 * Registers the Sentry React Native bridge with React: a native module and an event emitter, both
 * bound to the given context, and no view managers.
 */
package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import io.sentry.RNSentryEventEmitter;
import io.sentry.RNSentryModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SentryReactPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Arrays.asList returns a fixed-size list, so callers can't add modules to it.
    return Arrays.asList(new NativeModule[]{new RNSentryModule(reactContext), new RNSentryEventEmitter(reactContext)});
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
