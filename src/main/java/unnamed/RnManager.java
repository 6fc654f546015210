/*
 * Creates the app's single ReactInstanceManager on first use. It registers a package whose native
 * module is RnFunctionModel, together with SentryReactPackage, then starts loading its React
 * context in the background. getInstanceManager returns null until initialize has succeeded.
 * moduleName is a public static field with no logic here.
 */
package unnamed;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ixviria.android.rn.rnfunction.RnFunctionModel;
import com.vv.bodylib.vbody.base.BodyApplication;

import java.util.Collections;
import java.util.List;

/** Holds the app's one React Native instance and the module shown last. */
public class RnManager {
    private static ReactInstanceManager instanceManager;
    public static String moduleName;

    public static ReactInstanceManager getInstanceManager() {
        return instanceManager;
    }

    /** Builds the instance once, with the app's native modules, and starts its context. */
    public static synchronized void initialize() {
        if (instanceManager != null) return;
        BodyApplication app = BodyApplication.instance;
        if (app == null) return;
        instanceManager = ReactInstanceManager.builder()
                .setApplication(app)
                .addPackage(new ReactPackage() {
                    @Override
                    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                        return Collections.singletonList(new RnFunctionModel(reactContext));
                    }

                    @Override
                    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                        // With no view managers, this package adds native modules but no native UI
                        // components.
                        return Collections.emptyList();
                    }
                })
                .addPackage(new SentryReactPackage())
                .build();
        // Context creation runs asynchronously, so the manager exists before its React context is
        // ready.
        instanceManager.createReactContextInBackground();
    }
}
