/*
 * Hosts a React Native page inside an Android activity and keeps native lifecycle events and JS
 * page events in step. onCreate loads the native library once per process, builds launchParams
 * from the intent, and takes moduleName from the page URL. It then either starts module loading at
 * once or first creates the shared ReactInstanceManager and waits for its context. Loading either
 * shows the "defaultPage" component or hands off to the module-source hooks. Resume, pause, stop
 * and back events go to the shared manager, and events are emitted to JS through the device event
 * emitter.
 */
package com.ixviria.android.rn;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.ScriptLoadUtil;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.soloader.SoLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vv.bodylib.vbody.aop.ApiAspect;
import com.vv.bodylib.vbody.base.BaseRNBodyActivity;
import com.vv.bodylib.vbody.utils.PageCodeUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionManager;
import unnamed.ModuleUpdateCallback;
import unnamed.RnManager;
import unnamed.JoinPointFactory;
import unnamed.SystemBarHelper;
import unnamed.PageTimingAspect;
import unnamed.ThrowableLogger;
import unnamed.Logger2;

/**
 * Also acts as the click listener for the Close button of the install-failed dialog, and as the
 * target React calls when JS does not handle a back press.
 */
public class RnBaseActivity extends BaseRNBodyActivity implements DefaultHardwareBackBtnHandler, DialogInterface.OnClickListener {

    /**
     * Static, so once one activity has loaded the native library, later activities in the same
     * process skip SoLoader; a failure resets it so the next onCreate tries again.
     */
    public static boolean soLoaded = false;
    public ReactRootView reactRootView;
    public ReactInstanceManager reactInstanceManager;
    /**
     * Set in onCreate from the intent's "url" extra; its second '/'-separated segment becomes
     * moduleName.
     */
    public String pageUrl = "";
    public String moduleName = "";
    public String pageCode = "";
    /**
     * Set in onPause and cleared in onResume, so only a resume that follows a pause sends the
     * refresh event to JS.
     */
    public boolean paused = false;
    /**
     * Root props passed to every ReactRootView this activity starts: a top-level "url" plus a
     * nested "params" bundle holding the remaining extras and the environment bundles.
     */
    public Bundle launchParams = new Bundle();
    /**
     * Guards loadModule so checkModuleFile2 runs at most once per activity, however often a module
     * is reloaded.
     */
    public boolean moduleFileChecked = false;
    public boolean initializingBase = false;
    public boolean needModuleUpdate = false;//包是否选择更新
    public DialogInterface.OnClickListener reinstallListener;

    /**
     * Used when checkModuleUpdate reports an update is needed: it shows the "defaultPage"
     * component instead of the module, then still calls buildModuleSource2.
     */
    public void loadDefaultModule() {
        removeComponentNames(launchParams);
        // Any previous root view is unmounted before a new one replaces it, so two React
        // applications never stay mounted in one activity.
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }

        reactRootView = new ReactRootView(this);
        reactRootView.startReactApplication(reactInstanceManager, "defaultPage", launchParams);
        reactRootView.setTag("react_view");
        setContentView(reactRootView);
        resumeReactHost();
        buildModuleSource2(moduleName);

    }

    /**
     * The component name started is moduleName only if loadScript succeeded; otherwise
     * "defaultPage" is shown so the screen is never left without a React view.
     */
    public final void loadModule(String moduleName, boolean isModuleSourceAssets) {
        Logger2.d("RnHelper", "BaseActivity loadModule start: isModuleSourceAssets:  " + isModuleSourceAssets);
        removeComponentNames(launchParams);

        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        boolean result = loadScript(moduleName, isModuleSourceAssets);
        reactRootView = new ReactRootView(this);
        reactRootView.startReactApplication(reactInstanceManager, result ? moduleName : "defaultPage", launchParams);
        reactRootView.setTag("react_view");
        setContentView(reactRootView);

        if (!moduleFileChecked) {
            Logger2.d("RnHelper", "BaseActivity loadModule: checkModuleFile():  ");
            // Uses the field this.moduleName, not the parameter, and passes the inverse of the
            // load result, so a failed load is reported as true.
            checkModuleFile2(this.moduleName, !result);
            moduleFileChecked = true;
        }

        resumeReactHost();
    }

    public void loadModuleFile2(boolean isModuleSourceAssets) {
        Logger2.d("RnHelper", "BaseActivity loadModuleFile start ");
        loadModule(moduleName, isModuleSourceAssets);
    }

    /**
     * Synchronized so two loads on this activity cannot push scripts into the same
     * CatalystInstance at once. Returns false when there is no current React context, when
     * getModuleFile gives null, or when loading throws; true only after the script call returns.
     */
    public final synchronized boolean loadScript(String moduleName, boolean isModuleSourceAssets) {
        if (this.reactInstanceManager != null && this.reactInstanceManager.getCurrentReactContext() != null) {
            CatalystInstance catalystInstance = this.reactInstanceManager.getCurrentReactContext().getCatalystInstance();
            try {
                if (isModuleSourceAssets) {
                    ScriptLoadUtil.loadScriptFromAsset(this, catalystInstance, moduleName, false);
                } else {
                    // The default getModuleFile returns null, so with that default a non-asset
                    // load always returns false.
                    File moduleFile = getModuleFile(moduleName);
                    if (moduleFile == null) {
                        return false;
                    } else {
                        String path = moduleFile.getAbsolutePath();
                        // The absolute path is passed both as the file to read and as the source
                        // URL the script is registered under.
                        ScriptLoadUtil.loadScriptFromFile(path, catalystInstance, path, false);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created lazily by showInstallFailedDialog so the Reinstall button has a listener that refers
     * back to this activity.
     */
    public final void createReinstallListener() {
        reinstallListener = (dialog, which) -> onReinstallClick(dialog, which);
    }

    /**
     * Reinstall button: a positive click asks the module callback, if one is registered, to
     * refresh the RN state; the activity finishes either way, and the click is then passed to the
     * analytics tracker.
     */
    @SensorsDataInstrumented
    private void onReinstallClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.refreshRnState(this);
        }
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Copies a flat map into a bundle. Null values become empty strings, Booleans stay booleans,
     * and everything else is stored as its toString(). For example {a: null, b: true, c: 5} gives
     * a = "", b = true, c = "5". A null map or bundle is a no-op.
     */
    public final void putMapIntoBundle(Map<String, Object> map, Bundle bundle) {
        if (map == null || bundle == null) {
            return;
        }

        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value == null) {
                bundle.putString(key, "");
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                bundle.putString(key, value.toString());
            }
        }
    }


    /**
     * The first resume after onCreate sends nothing, because paused is still false. Each resume
     * after an onPause emits NativeToRN_RefreshPage with getResumeParamsJson. The two finally
     * blocks make sure the page-timing hook and then the API hook run even if super.onResume or
     * the emit throws. Any error from the API hook is rethrown as a RuntimeException.
     */
    @Override
    public void onResume() {
        JoinPoint onResumeStaticPart2 = JoinPointFactory.makeJoinPoint(onResumeStaticPart, this, this);
        try {
            try {
                super.onResume();
                if (reactInstanceManager != null) {
                    reactInstanceManager.onHostResume(this, this);
                }

                if (paused) {
                    emitEventToRn("NativeToRN_RefreshPage", getResumeParamsJson().toString());
                }
                paused = false;
            } finally {
                PageTimingAspect.getInstance().onActivityResumed(onResumeStaticPart2);
            }
        } finally {
            try { ApiAspect.aspectOf().onRNActivityResumeMethod(onResumeStaticPart2); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        }
    }

    /**
     * Attaches this activity to the shared manager only when the context's current activity is a
     * different one. This avoids a repeated onHostResume while this activity is already the host,
     * and does nothing before the context exists.
     */
    public final void resumeReactHost() {
        if (reactInstanceManager != null &&
                reactInstanceManager.getCurrentReactContext() != null &&
                reactInstanceManager.getCurrentReactContext().getCurrentActivity() != this) {
            reactInstanceManager.onHostResume(this, this);
        }
    }

    /**
     * Errors from onHostPause, including Errors, are only printed so that a failure in the React
     * host cannot break the activity's own pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onHostPause(this);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells JS the page left the screen, with the extras or the url alone; unlike the resume
     * payload it carries no environment bundles and no referrer code.
     */
    @Override
    public void onStop() {
        super.onStop();
        emitEventToRn("NativeToRN_OnPausePage", getStopParamsJson().toString());
    }

    /**
     * With a manager, the press goes to React first; if JS does not consume it, React calls back
     * invokeDefaultOnBackPressed. Without a manager, the normal back handling runs at once.
     */
    @Override
    public void onBackPressed() {
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onBackPressed();
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * The menu key is always consumed. With a manager it opens the developer options dialog;
     * without one it is swallowed so the default menu handling never runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && reactInstanceManager != null) {
            reactInstanceManager.showDevOptionsDialog();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Unmounts the view and detaches from the shared manager. The instance listener is removed too
     * in case the context never finished initializing, which would otherwise leave it holding this
     * activity. The API destroy hook runs in finally even if teardown throws.
     */
    @Override
    public void onDestroy() {
        JoinPoint onDestroyStaticPart2 = JoinPointFactory.makeJoinPoint(onDestroyStaticPart, this, this);
        try {
            super.onDestroy();

            if (reactRootView != null) {
                reactRootView.unmountReactApplication();
                reactRootView = null;
            }
            if (reactInstanceManager != null) {
                reactInstanceManager.removeReactInstanceEventListener(reactInstanceListener);
                reactInstanceManager.onHostDestroy(this);
            }

            try {
                SystemBarHelper.with(this).destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try { ApiAspect.aspectOf().onRNActivityDestroyMethod(onDestroyStaticPart2); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        }
    }

    /**
     * Results are passed on to the module callback only when one is registered with ActionManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ActionManager.getInstance().moduleCallback != null)
            ActionManager.getInstance().moduleCallback.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (ActionManager.getInstance().moduleCallback != null)
            ActionManager.getInstance().moduleCallback.onRestart(this);
    }

    //**********************************************************************************************
    // Util Methods
    //**********************************************************************************************


    public JSONObject getResumeParamsJson() {
        // Payload for NativeToRN_RefreshPage: the intent extras, or a bundle with just "url" if
        // there are none, plus the three environment bundles and the referrer code.
        Bundle params = null;
        try {
            params = this.getIntent().getExtras();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (params == null) {
            params = new Bundle();
            params.putString("url", pageUrl);
        }
        putEnvironmentBundles(params);

        // For page codes ["A", "B", "C"], index is 2 and referrer_page_code is "C"; an empty list
        // gives index -1 and the key is left out.
        List<String> pageCodes = PageCodeUtil.INSTANCE.getPageCodes();
        int index = pageCodes.size() - 1;
        // the top of the page stack becomes the referrer_page_code
        if (index >= 0) {
            params.putString("referrer_page_code", pageCodes.get(index));
        }

        JSONObject paramsJson = new JSONObject();
        bundleToJson(paramsJson, params);

        return paramsJson;
    }

    /**
     * Unlike getResumeParamsJson, getIntent().getExtras() is not wrapped in a try here.
     */
    public JSONObject getStopParamsJson() {
        Bundle params = this.getIntent().getExtras();
        if (params == null) {
            params = new Bundle();
            params.putString("url", pageUrl);
        }

        JSONObject paramsJson = new JSONObject();
        bundleToJson(paramsJson, params);

        return paramsJson;
    }

    /**
     * Sends a two-field event: the page url, and the given module name under "params".
     */
    public void notifyRnPage(String type, String moduleName) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("url", pageUrl);
            paramsJson.put("params", moduleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emitEventToRn(type, paramsJson.toString());
    }

    /**
     * Intent extras are merged after the three fixed fields, so an extra with the same key, such
     * as "url", replaces the value set just above. The environment, user and public parameter
     * bundles are then dropped from the payload.
     */
    public void notifyRnPageService(String serviceName, String params) {

        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("service_name", serviceName);
            paramsJson.put("params", params);
            paramsJson.put("url", pageUrl);

            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                bundleToJson(paramsJson, bundle);
            }
            paramsJson.remove("environmentConfig");
            paramsJson.remove("userInfo");
            paramsJson.remove("publicParams");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emitEventToRn("NATIVE_NOTIFY_TO_RN_PAGE", paramsJson.toString());
    }

    /**
     * Events sent while the manager or its current context is null are dropped without notice.
     */
    public final void emitEventToRn(String type, Object data) {
        if (reactInstanceManager != null && reactInstanceManager.getCurrentReactContext() != null) {
            reactInstanceManager.getCurrentReactContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(type, data);
        }
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }


    /**
     * Walks the bundle recursively, so nested bundles become nested JSONObjects. Top-level and
     * nested keys named needResumeRefresh are skipped unless their value is a bundle. putOpt skips
     * null values. An exception stops the walk, and whatever was already copied is still returned.
     */
    public JSONObject bundleToJson(JSONObject json, Bundle bundle) {
        try {
            Set<String> keySet = bundle.keySet();
            for (String key : keySet) {
                Object value = bundle.get(key);
                if (value instanceof Bundle) {
                    json.putOpt(key, bundleToJson(new JSONObject(), (Bundle) value));
                } else {
                    if (!key.equals("needResumeRefresh")) {
                        json.putOpt(key, bundle.get(key));
                    }
                }
            }
        } catch (Exception ex) {
            ThrowableLogger.printIfDebug(ex);
        }
        return json;
    }

    /**
     * Removes every ComponentName value at any depth of nested bundles. After one removal it
     * breaks out, because removing from the key set while iterating it would break the loop, and
     * then rescans the same bundle from the start until a full pass removes nothing.
     */
    public void removeComponentNames(Bundle bundle) {
        boolean removed = false;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof ComponentName) {
                bundle.remove(key);
                removed = true;
                break;
            } else if (value instanceof Bundle) {
                removeComponentNames((Bundle) value);
            }
        }

        if (removed)
            removeComponentNames(bundle);
    }

    /**
     * Replaces the manager with the one from RnManager and starts the "themis_rn" component,
     * without loading any module script.
     */
    public final void startThemisPage() {
        reactRootView = new ReactRootView(this);
        reactRootView.setTag("react_view");
        reactInstanceManager = RnManager.getInstanceManager();
        reactRootView.startReactApplication(reactInstanceManager, "themis_rn", launchParams);
        setContentView(reactRootView);
        resumeReactHost();
    }

    /**
     * Default module file lookup: no file, so file-based loads fail and fall back to the default
     * page.
     */
    public File getModuleFile(String moduleName) {
        return null;
    }

    /**
     * Default answer is "no update", given synchronously, so startLoadModule2 goes straight on to
     * buildModuleSource2.
     */
    public void checkModuleUpdate(String moduleName, ModuleUpdateCallback result) {
        result.onResult(false);
    }

    /**
     * Empty by default; loadModule calls it once per activity after the first load attempt.
     */
    public void checkModuleFile2(String moduleName, boolean isModuleSourceAssets) {

    }

    public void onModuleLoaded() {

    }

    /**
     * Default only logs; it is the step startLoadModule2 and loadDefaultModule hand off to for
     * building or loading the module source.
     */
    public void buildModuleSource2(String moduleName) {
        Logger2.d("RnHelper", "BaseActivity buildModuleSource start ");
    }


    /**
     * Skipped once the activity is finishing. Otherwise the shared instance is created, and
     * loading is deferred until reactInstanceListener hears that its context is ready.
     */
    public final void initReactInstance() {
        if (isFinishing()) return;
        initializingBase = true;
        RnManager.initialize();
        reactInstanceManager = RnManager.getInstanceManager();
        reactInstanceManager.addReactInstanceEventListener(reactInstanceListener);
    }

    /**
     * One-shot listener: it removes itself on the first context initialization and then starts
     * module loading for this activity's moduleName.
     */
    public ReactInstanceManager.ReactInstanceEventListener reactInstanceListener = new ReactInstanceManager.ReactInstanceEventListener() {
        @Override
        public void onReactContextInitialized(ReactContext reactContext) {
            reactInstanceManager.removeReactInstanceEventListener(reactInstanceListener);
            startLoadModule2(moduleName);
        }
    };

    /**
     * The three bundles are always added, even when empty, so JS can rely on environmentConfig,
     * userInfo and publicParams being present. They are filled only when a module callback is
     * registered.
     */
    public final void putEnvironmentBundles(Bundle params) {
        Bundle environmentBundle = new Bundle();
        Bundle userInfoBundle = new Bundle();
        Bundle publicParamsBundle = new Bundle();

        if (ActionManager.getInstance().moduleCallback != null) {
            Map<String, Object> map = ActionManager.getInstance().moduleCallback.getRnInitParams(this);
            putMapIntoBundle(map, environmentBundle);

            Map<String, Object> userInfoMap = ActionManager.getInstance().moduleCallback.getLoginParams(this);
            putMapIntoBundle(userInfoMap, userInfoBundle);

            Map<String, Object> publicParamsMap = ActionManager.getInstance().moduleCallback.getBaseParams(this);
            putMapIntoBundle(publicParamsMap, publicParamsBundle);
        }

        params.putBundle("environmentConfig", environmentBundle);
        params.putBundle("userInfo", userInfoBundle);
        params.putBundle("publicParams", publicParamsBundle);
    }

    /**
     * In themis mode the module update check is bypassed and the themis page is shown. Otherwise
     * the update check decides between the default page, which also sets needModuleUpdate, and
     * building the module source.
     */
    public final void startLoadModule2(String moduleName) {
        Logger2.d("RnHelper", "BaseActivity startLoadModule start");
        if (!ActionManager.getInstance().isThemisMode()) {
            checkModuleUpdate(moduleName,
                    isNeedUpdate -> {
                        Logger2.d("RnHelper", "BaseActivity startLoadModule isNeedUpdate result: " + isNeedUpdate);
                        if (isNeedUpdate) {
                            needModuleUpdate = true;
                            Logger2.d("RnHelper", "BaseActivity startLoadModule loadDefault(): ");
                            loadDefaultModule();
                        } else {
                            Logger2.d("RnHelper", "BaseActivity startLoadModule buildModuleSource(): ");
                            buildModuleSource2(moduleName);
                        }
                    });
        } else {
            startThemisPage();
        }
    }

    /**
     * For the positive button it opens the app's store listing, with a toast if no activity can
     * handle that intent. The activity finishes for every button, and the click is then tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                String url = "market://details?id=" + getPackageName() + "&referrer=utm_source%3Dplay.core.missingsplits";
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setPackage("com.android.vending"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.uninstall_google_play), Toast.LENGTH_SHORT).show();
            }
        }
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Cannot be cancelled, so the user must press Close, handled by onClick, or Reinstall, handled
     * by reinstallListener; both finish the activity. It is not shown once the activity is
     * finishing.
     */
    public final void showInstallFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Installation failed")
                .setCancelable(false)
                .setNeutralButton("Close", this);
        String currentName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        if (reinstallListener == null) createReinstallListener();
        builder.setMessage(
                "The app " + currentName + " is missing required components and must be reinstalled from official" +
                        " store.").setPositiveButton("Reinstall", reinstallListener);

        final AlertDialog dialog = builder.create();
        if (!isFinishing() && !dialog.isShowing()) dialog.show();
    }

    /**
     * Static join-point descriptors for onCreate, onResume and onDestroy, filled once when the
     * class is initialized and used in those methods to build a join point per call for the aspect
     * hooks.
     */
    public static /* synthetic */ JoinPoint.StaticPart onCreateStaticPart = null;
    public static /* synthetic */ JoinPoint.StaticPart onResumeStaticPart = null;
    public static /* synthetic */ JoinPoint.StaticPart onDestroyStaticPart = null;

    public static /* synthetic */ void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("RnBaseActivity.java", RnBaseActivity.class);
        onCreateStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("4", "onCreate", "com.ixviria.android.rn.RnBaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 78);
        onResumeStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("4", "onResume", "com.ixviria.android.rn.RnBaseActivity", "", "", "", "void"), 557);
        onDestroyStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onDestroy", "com.ixviria.android.rn.RnBaseActivity", "", "", "", "void"), 595);
    }

    static {
        // Runs before any instance exists, so the descriptors are set before the first lifecycle
        // call reads them.
        ajc$preClinit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The API and page-timing hooks and the system bar setup all run before super.onCreate.
        JoinPoint onCreateStaticPart2 = JoinPointFactory.makeJoinPointWithArg(onCreateStaticPart, this, this, savedInstanceState);
        try { ApiAspect.aspectOf().onRNActivityCreateMethod(onCreateStaticPart2); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        PageTimingAspect.getInstance().onActivityCreated(onCreateStaticPart2);
        SystemBarHelper systemBar = SystemBarHelper.with(this);
        systemBar.statusBarDarkFont(false, 0.2f);
        systemBar.fitsSystemWindows(true);
        if (Build.VERSION.SDK_INT >= 26) {
            systemBar.navigationBarColor(-592138);
            systemBar.navigationBarDarkIcon(true);
        }
        systemBar.init();
        super.onCreate(savedInstanceState);

        try {
            // A missing native library shows the reinstall dialog and returns early with the
            // activity still open under the dialog. It also reports a SoLoadFailed event when a
            // callback exists. Any other throwable is reported as an exception and the activity
            // finishes at once.
            if (!soLoaded) {
                SoLoader.init(this.getApplicationContext(), false);
                SoLoader.loadLibrary("reactnativejni");
                soLoaded = true;
            }
        } catch (UnsatisfiedLinkError e) {
            soLoaded = false;
            e.printStackTrace();
            if (ActionManager.getInstance().moduleCallback != null) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("eventName", "SoLoadFailed");
                    ActionManager.getInstance().moduleCallback.trackFirebaseEvent(this, params.toString());
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            showInstallFailedDialog();
            return;
        } catch (Throwable t) {
            soLoaded = false;
            if (ActionManager.getInstance().moduleCallback != null)
                ActionManager.getInstance().moduleCallback.reportException(moduleName, new Exception(t.getMessage(), t));
            finish();
            return;
        }
        Bundle params = this.getIntent().getExtras();
        if (params != null) {
            Object url = params.get("url");
            if (url != null) {
                pageUrl = url.toString();
                launchParams.putString("url", pageUrl);
                // The url is removed from the nested params so that it appears only once, at the
                // top level of launchParams.
                params.remove("url");
            }
        } else {
            params = new Bundle();
        }
        putEnvironmentBundles(params);

        launchParams.putBundle("params", params);

        // For pageUrl "rn/home/index" the split gives ["rn", "home", "index"] and moduleName is
        // "home". An empty pageUrl splits to [""], length 1, so moduleName stays empty.
        String[] splits = pageUrl.split("/");
        if (splits.length > 1) {
            moduleName = splits[1];
        }
        // Shared static, so the most recently created RN activity sets the module name RnManager
        // sees.
        RnManager.moduleName = moduleName;

        if (ActionManager.getInstance().moduleCallback != null)
            ActionManager.getInstance().moduleCallback.onRnActivityCreate(this);

        // With an existing shared manager, loading starts at once. Otherwise initReactInstance
        // creates it and loading waits for its context. Exceptions here are only printed, which
        // leaves the page without a root view.
        try {
            reactInstanceManager = RnManager.getInstanceManager();
            if (reactInstanceManager == null) {
                Logger2.d("RnHelper", "BaseActivity init base start");
                initReactInstance();
            } else {
                Logger2.d("RnHelper", "BaseActivity startLoadModule()");
                startLoadModule2(moduleName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
