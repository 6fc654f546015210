// Stand-in for React Native (com.facebook.react), which no registry here serves. It runs no
// JavaScript: it hosts the app's native modules and root views so the React pages can open.
// Owns the React context: builder().setApplication(app).addPackage(p).build(), then
// createReactContextInBackground() makes the context, registers each package's native modules and
// tells the listeners. It follows the host activity's lifecycle; with no JavaScript to handle the
// back key, back goes straight to the activity's default handler.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Application application;
    private final List<ReactPackage> packages;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ReactApplicationContext currentContext;
    private DefaultHardwareBackBtnHandler backHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = packages;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Application application;
        private final List<ReactPackage> packages = new ArrayList<>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        public ReactInstanceManager build() {
            return new ReactInstanceManager(application, new ArrayList<>(packages));
        }
    }

    public void createReactContextInBackground() {
        if (currentContext != null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (currentContext != null) return;
            ReactApplicationContext context = new ReactApplicationContext(application);
            for (ReactPackage p : packages) {
                for (NativeModule module : p.createNativeModules(context)) {
                    context.getCatalystInstance().addModule(module);
                }
            }
            currentContext = context;
            for (ReactInstanceEventListener l : listeners) l.onReactContextInitialized(context);
        });
    }

    public ReactContext getCurrentReactContext() {
        return currentContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        backHandler = handler;
        if (currentContext != null) currentContext.onHostResume(activity);
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (currentContext != null && currentContext.getCurrentActivity() == activity) currentContext.onHostResume(null);
        backHandler = null;
    }

    public void onBackPressed() {
        if (backHandler != null) backHandler.invokeDefaultOnBackPressed();
    }

    /** The developer menu needs the JavaScript dev server, which is not here. */
    public void showDevOptionsDialog() {
    }
}
