/*
 * Hosts a React Native page inside a fragment. When the page first becomes visible and its
 * full-size FrameLayout container has been laid out, it records the container height and runs
 * initPage. initPage takes the url and module name from the arguments and builds pageParams, then
 * loads the page at once or waits for the shared React context. Loading goes through onPageReady
 * to the host RnBaseActivity, while loadBundlePage and loadDefaultPage run a script and mount a
 * new ReactRootView tagged "react_view" at index 0 of the container. Lifecycle and back-press
 * callbacks go to the shared ReactInstanceManager, and visibility changes reach JavaScript as
 * device events.
 */
package com.ixviria.android.rn;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.ScriptLoadUtil;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionManager;
import unnamed.AppFlags;
import unnamed.RnManager;
import unnamed.ThrowableLogger;

public class RnBaseFragment extends Fragment implements DefaultHardwareBackBtnHandler {
    //页面的url和moduleName，即页面在RN的注册名（AppRegistry.registerComponent中传入的字符串）
    public String url = "", moduleName = "";

    //是否触发过onPause
    public boolean paused = false;

    //是否上报过loaded
    public boolean pageLoadReported = false;

    /**
     * 是否需要请求数据的开关。
     * 因fragment可能存在多个时机执行resume或者_setUserVisible，最终在resume时判定是否需要调用updateVisibility
     */
    public boolean resumePending = false;

    /**
     * 页面当前展示与否
     */
    public boolean userVisible = false;
    /**
     * The last visibility reported by setUserVisibleHint or onHiddenChanged. updateVisibility also
     * sets it to true when the page becomes visible, and onPause sends a pause event only while it
     * is true.
     */
    public boolean userVisibleHint = false;

    //给RN页面传递的参数（包括url和页面参数）
    public final Bundle pageParams = new Bundle();


    /**
     * Kept as a field so that the same reference can be removed later. waitForReactContext adds
     * it, it removes itself on the first callback, and onDestroy removes it again. Removing it
     * first means a later re-creation of the context does not load the page a second time.
     */
    public ReactInstanceManager.ReactInstanceEventListener reactInstanceListener = new ReactInstanceManager.ReactInstanceEventListener() {

        @Override
        public void onReactContextInitialized(ReactContext context) {
            ReactInstanceManager instanceManager = RnManager.getInstanceManager();
            if (instanceManager != null) {
                instanceManager.removeReactInstanceEventListener(reactInstanceListener);
                loadReactPage(moduleName);
            }
        }
    };

    /**
     * The root view currently mounted in the container. Each load unmounts and replaces it, and
     * onDestroy unmounts it.
     */
    public ReactRootView reactRootView;
    /**
     * Null until onCreateView runs. While it is null, addReactView does nothing and
     * setUserVisibleHint only stores the hint.
     */
    public FrameLayout container = null;
    /**
     * Zero means the container has not been measured yet. updateVisibility uses zero to schedule
     * the measurement that starts initPage, and each new root view takes this value as its height.
     */
    public int containerHeight = 0;

    //发事件到RN
    public void sendPageEvent(String eventName, String params) {
        // params is stored as a string, not as a nested object. For example, url "rn/home" with
        // params "{}" gives {"url":"rn/home","params":"{}"}. The event is still sent if a put
        // fails, carrying only the fields already set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emitToRn(eventName, jsonObject.toString());
    }

    public void notifyServiceToRn(String serviceName, String data) {
        // Every service notice uses one fixed event name, so the JavaScript side tells them apart
        // by service_name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("service_name", serviceName);
            jsonObject.put("params", data);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emitToRn("NATIVE_NOTIFY_TO_RN_PAGE", jsonObject.toString());
    }

    //记录容器高度并返回
    public static int setContainerHeight(RnBaseFragment fragment, int height) {
        // Returns the height so that the caller can store it and use it in one expression.
        fragment.containerHeight = height;
        return height;
    }

    //获取展示RN视图的容器
    public static FrameLayout getContainer(RnBaseFragment fragment) {
        return fragment.container;
    }

    /**
     * All three nested bundles are always added, even empty when there is no activity or no
     * moduleCallback, and they replace any entries with the same keys. The casts require the host
     * to be an AppCompatActivity.
     */
    public final void putEnvironmentParams(Bundle pageParams) {
        Bundle envirBundle = new Bundle();
        Bundle userBundle = new Bundle();
        Bundle publicParamsBundle = new Bundle();
        Activity activity = getActivity();
        if (activity != null) {
            if (ActionManager.getInstance().moduleCallback != null) {
                copyMapToBundle(ActionManager.getInstance().moduleCallback.getRnInitParams((AppCompatActivity) activity), envirBundle);
                copyMapToBundle(ActionManager.getInstance().moduleCallback.getLoginParams((AppCompatActivity) activity), userBundle);
                copyMapToBundle(ActionManager.getInstance().moduleCallback.getBaseParams((AppCompatActivity) activity), publicParamsBundle);
            }
        }
        pageParams.putBundle("environmentConfig", envirBundle);
        pageParams.putBundle("userInfo", userBundle);
        pageParams.putBundle("publicParams", publicParamsBundle);
    }

    //加载页面, String moduleName 为模块的注册对象
    public void loadReactPage(String moduleName) {
        // 开关只被读取，不影响加载哪个页面
        AppFlags.featureFlag.booleanValue();
        // isNativePage returns false in this class, so the default path is onPageReady unless a
        // subclass overrides it.
        if (isNativePage(moduleName)) {
            loadDefaultPage();
        } else {
            onPageReady(moduleName);
        }
    }

    public final void addReactView(View v) {
        // The old child is removed only when it is at index 0 and its tag ends with "react_view",
        // so other views in the container stay. The new view goes back to index 0, which puts it
        // beneath later siblings in a FrameLayout. It takes the recorded containerHeight as its
        // height.
        if (container != null) {
            //移除已经在 container 中的
            if (container.getChildCount() > 0) {
                View view = container.getChildAt(0);
                Object tag = view.getTag();
                if (tag instanceof String && ((String) tag).endsWith("react_view")) {
                    container.removeViewAt(0);
                }
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, containerHeight);
            v.setLayoutParams(layoutParams);
            container.addView(v, 0);
        }
    }

    //可重写
    public void onPageReady(String moduleName) {
        // Does nothing when the host is not an RnBaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof RnBaseActivity) {
            ((RnBaseActivity) activity).buildModuleSource2(moduleName);
        }
    }

    //在JSONObject 中添加 bundle中的数据
    public JSONObject bundleToJson(JSONObject jsonObject, Bundle bundle) {
        // Nested bundles are turned into nested objects by recursion. For example, {url:"a/b",
        // environmentConfig:{k:"v"}} becomes {"url":"a/b","environmentConfig":{"k":"v"}}. putOpt
        // skips null values. A non-bundle "needResumeRefresh" entry is left out at every level.
        // Any exception is logged and the object filled so far is returned.
        try {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object value = bundle.get(key);
                if (value instanceof Bundle) {
                    JSONObject newJson = new JSONObject();
                    bundleToJson(newJson, (Bundle) value);
                    jsonObject.putOpt(key, newJson);
                } else {
                    if (!key.equals("needResumeRefresh"))
                        jsonObject.putOpt(key, bundle.get(key));
                }
            }
        } catch (Exception e) {
            ThrowableLogger.printIfDebug(e);
        }
        return jsonObject;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // React calls this through DefaultHardwareBackBtnHandler when JavaScript does not handle
        // back. Errors are caught as well as exceptions, so a failure here does not escape into
        // the framework.
        try {
            handleBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the load result to the host activity only when it is an RnBaseActivity.
     */
    public void onPageLoaded(String moduleName, boolean defaultPage) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RnBaseActivity) {
            ((RnBaseActivity) activity).checkModuleFile2(moduleName, defaultPage);
        }
    }

    /**
     * 发送事件到RN
     *
     * @param eventName 事件名称(要与 RN 约定好)
     * @param data      传递的值
     */
    public final void emitToRn(String eventName, Object data) {
        // The event is dropped without notice when there is no instance manager or the React
        // context has not been created yet, so events sent before loading are lost.
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            if (reactInstanceManager.getCurrentReactContext() != null) {
                reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
            }
        }
    }

    /**
     * Returns null when the host is not an RnBaseActivity, and loadScript treats null as a failed
     * load.
     */
    public File getBundleFile(String moduleName) {
        FragmentActivity activity = getActivity();
        File bundleFile = null;
        if (activity instanceof RnBaseActivity) {
            bundleFile = ((RnBaseActivity) activity).getModuleFile(moduleName);
        }
        return bundleFile;
    }

    //实例未就绪时添加一个Listener，回调后再加载 moduleName
    public final void waitForReactContext() {
        // Does nothing when the activity is gone or finishing. If the manager is still null after
        // RnManager.initialize, no listener is registered, and the page waits for the next
        // initPage call.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RnManager.initialize();
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            reactInstanceManager.addReactInstanceEventListener(reactInstanceListener);
        }
    }

    public void initPage() {
        Activity activity = getActivity();
        // RnBaseActivity.soLoaded is the static flag set in onCreate. If the native library failed
        // to load, the page never initializes.
        if (!RnBaseActivity.soLoaded) return; // 如果.so加载失败
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only the first call builds the parameters, because url is empty until then. Later calls
        // skip to loading. "url" is removed from the arguments so that it sits only at the top
        // level of pageParams.
        if (TextUtils.isEmpty(url)) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                Object object = arguments.get("url");
                if (object != null) {
                    url = object.toString();
                    pageParams.putString("url", url);
                    arguments.remove("url");
                }
            } else {
                arguments = new Bundle();
            }
            // The environment bundles go into the arguments, so they also appear under pageParams
            // "params".
            putEnvironmentParams(arguments);
            pageParams.putBundle("params", arguments);
            // moduleName is the second path segment. For example, "rn/home/detail" splits into
            // ["rn","home","detail"] and gives "home", and "/home" gives ["","home"] and also
            // "home". A url with no "/" keeps the previous moduleName, which is empty on a first
            // run.
            String[] urlSplits = url.split("/");
            if (urlSplits.length > 1) {
                moduleName = urlSplits[1];
            }
            // A static value shared by all pages: it holds the module of the page that initialized
            // most recently.
            RnManager.moduleName = moduleName;
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.onPageInit((AppCompatActivity) activity);
            }
        }
        try {
            ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
            // With no manager yet, the page loads from the listener callback. Otherwise it loads
            // at once, even if the React context is not created yet.
            if (reactInstanceManager == null) {
                waitForReactContext();
            } else {
                loadReactPage(moduleName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes results on only when a moduleCallback exists and the fragment is still attached.
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (ActionManager.getInstance().moduleCallback != null && activity != null) {
            ActionManager.getInstance().moduleCallback.onActivityResult(((AppCompatActivity) activity), requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the first onResume report visibility when the framework hint is true, even before
        // any explicit hint arrives.
        resumePending = true;
        Activity activity = getActivity();
        try {
            // The flag is static, so the native library is loaded once per process. Any failure
            // leaves it false, and then initPage returns early.
            if (!RnBaseActivity.soLoaded && activity != null) {
                SoLoader.init(activity.getApplicationContext(), false);
                SoLoader.loadLibrary("reactnativejni");
                RnBaseActivity.soLoaded = true;
            }
        } catch (UnsatisfiedLinkError e) {
            RnBaseActivity.soLoaded = false;
            e.printStackTrace();
            if (ActionManager.getInstance().moduleCallback != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The link failure is tracked as an event named SoLoadFailed. A JSONException
                    // while building it is ignored.
                    jsonObject.put("eventName", "SoLoadFailed");
                    ActionManager.getInstance().moduleCallback.trackFirebaseEvent((AppCompatActivity) activity, jsonObject.toString());
                } catch (JSONException e1) {

                }
            }
        } catch (Throwable e) {
            // Other throwables are reported through reportRnError. At this point moduleName still
            // has its initial value unless it was set earlier.
            RnBaseActivity.soLoaded = false;
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.reportRnError(moduleName, new Exception(e.getMessage(),e));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity != null) {
            // The container is built in code, fills its parent, and becomes the fragment's root
            // view. With no activity, the default from super is returned instead.
            this.container = new FrameLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            this.container.setLayoutParams(layoutParams);
            return this.container;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The root view is unmounted before the host is destroyed. The listener removal and
        // onHostDestroy happen only while an activity is still available.
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }

        Activity activity = getActivity();
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            if (activity != null) {
                reactInstanceManager.removeReactInstanceEventListener(reactInstanceListener);
                reactInstanceManager.onHostDestroy(activity);
            }
        }
    }

    /**
     * hide/show 时同步页面的可见状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment counts as not visible, and a shown one as visible. updateVisibility
        // ignores repeats of the current state.
        userVisibleHint = !hidden;
        updateVisibility(userVisibleHint);
    }

    /**
     * 如果是由于onPause回调导致的updateVisibility(false),则当页面onResume需要补上updateVisibility(true)
     */
    @Override
    public void onPause() {
        super.onPause();
        // While paused is true, updateVisibility does not schedule the container measurement.
        paused = true;
        Activity activity = getActivity();
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            if (activity != null) {
                try {
                    reactInstanceManager.onHostPause(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }
        // The pause event is sent only if the page was counted as visible. onResume restores the
        // visible state later because userVisibleHint stays true.
        if (userVisibleHint) {
            updateVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            if (activity != null) {
                reactInstanceManager.onHostResume(activity, this);
            }
        }
        // paused is cleared before updateVisibility so that the measurement can be scheduled.
        paused = false;
        // && binds tighter than ||, so this reads (resumePending && getUserVisibleHint()) ||
        // userVisibleHint. On a first resume outside a pager, getUserVisibleHint is true by
        // default and resumePending is true, so the page becomes visible.
        if (resumePending && getUserVisibleHint() || userVisibleHint) {
            updateVisibility(true);
        }
    }

    /**
     * 加载兜底页面
     */
    public void loadDefaultPage() {
        // ComponentName values are stripped from pageParams, recursively, before it is passed to
        // startReactApplication. The "defaultPage" component is mounted without loading any
        // script, and onPageReady runs afterwards.
        removeComponentNames(pageParams);
        if (reactRootView != null)
            reactRootView.unmountReactApplication();
        reactRootView = null;
        Activity activity = getActivity();
        if (activity != null) {
            reactRootView = new ReactRootView(activity);
            ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
            if (reactInstanceManager != null) {
                reactRootView.startReactApplication(reactInstanceManager,
                        "defaultPage", pageParams);
                reactRootView.setTag("react_view");
                addReactView(reactRootView);
                // Re-attaches the shared host to this activity if React's current activity is a
                // different one.
                syncReactActivity();
                onPageReady(moduleName);
            }
        }
    }

    /**
     * 加载RN页面
     *
     * @param moduleName  页面注册的名称
     * @param defaultPage 是否是兜底包
     */
    public void loadBundlePage(String moduleName, boolean defaultPage) {
        // Same order as loadDefaultPage: strip the parameters, then unmount the old root before
        // building a new one.
        removeComponentNames(pageParams);
        if (reactRootView != null)
            reactRootView.unmountReactApplication();
        reactRootView = null;

        // The script is loaded before the root view is created. If loading fails, the
        // "defaultPage" component is mounted instead.
        boolean loadSuccess = loadScript(moduleName, defaultPage);
        Activity activity = getActivity();
        if (activity != null) {
            reactRootView = new ReactRootView(activity);
            if (!loadSuccess) {
                moduleName = "defaultPage";
            }
            ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
            if (reactInstanceManager != null) {
                reactRootView.startReactApplication(reactInstanceManager,
                        moduleName, pageParams);
                reactRootView.setTag("react_view");
                addReactView(reactRootView);
                if (!pageLoadReported) {
                    // Reports with the field this.moduleName, not the local one, which may now be
                    // "defaultPage". The flag is true when the script failed, and the report is
                    // made only once per fragment.
                    onPageLoaded(this.moduleName, !loadSuccess);
                    pageLoadReported = true;
                }
                syncReactActivity();
            }
        }
    }

    /**
     * needUpdate is passed as defaultPage, so true loads the script from assets.
     */
    public void reloadPage(boolean needUpdate) {
        loadBundlePage(moduleName, needUpdate);
    }

    /**
     * Synchronized on the fragment, so two script loads from one fragment do not overlap. Returns
     * false when there is no manager or no context, when no bundle file is found, or when any
     * exception is thrown.
     */
    public final synchronized boolean loadScript(String moduleName, boolean defaultPage) {
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager == null) {
            return false;
        }
        if (reactInstanceManager.getCurrentReactContext() != null) {
            CatalystInstance catalystInstance = reactInstanceManager.getCurrentReactContext().getCatalystInstance();
            boolean loadSuccess = true;
            try {
                if (defaultPage) {
                    ScriptLoadUtil.loadScriptFromAsset(getActivity(), catalystInstance, moduleName, false);
                } else {
                    File file = getBundleFile(moduleName);
                    if (file != null) {
                        String moudleUrl = file.getAbsolutePath();
                        ScriptLoadUtil.loadScriptFromFile(moudleUrl, catalystInstance, moudleUrl, false);
                    } else {
                        loadSuccess = false;
                    }
                }
            } catch (Exception e) {
                loadSuccess = false;
                e.printStackTrace();
            }
            return loadSuccess;
        } else {
            return false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHint = isVisibleToUser;
        // Before the view exists, only the hint is stored, and onResume acts on it later.
        if (container != null) {
            updateVisibility(isVisibleToUser);
        }
    }

    /**
     * null becomes "", a Boolean stays a boolean, and any other value becomes its toString. For
     * example, {"uid":42,"vip":true,"nick":null} gives uid "42", vip true and nick "".
     */
    public final void copyMapToBundle(Map<String, Object> map, Bundle bundle) {
        if (map == null || bundle == null) {
            return;
        }
        Set<String> keys = map.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            Object value = map.get(key);
            if (value == null) {
                bundle.putString(key, "");
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (boolean) value);
            } else {
                bundle.putString(key, value.toString());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only calls super, and the React view is attached later by addReactView.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * With an instance manager, back goes to React. Without one, it goes straight to the activity.
     */
    public void handleBackPressed() {
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null) {
            try {
                reactInstanceManager.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.onBackPressed();
        }
    }

    // RN中调用activity 当前activity被替换，RN无法感应到
    public final void syncReactActivity() {
        // Needed when another activity has become React's current activity. onHostResume points
        // the context back at this activity, with this fragment as the back handler.
        ReactInstanceManager reactInstanceManager = RnManager.getInstanceManager();
        if (reactInstanceManager != null && reactInstanceManager.getCurrentReactContext() != null) {
            Activity currentActivity = reactInstanceManager.getCurrentReactContext().getCurrentActivity();
            Activity activity = getActivity();
            if (currentActivity != activity && activity != null) {
                reactInstanceManager.onHostResume(activity, this);
            }
        }
    }

    public final void updateVisibility(boolean isVisible) {
        // Repeated calls from onResume, onHiddenChanged and setUserVisibleHint send only one event
        // for each change of state. resumePending is cleared on the first real change.
        if (userVisible == isVisible) return;
        userVisible = isVisible;
        resumePending = false;
        if (userVisible) {
            userVisibleHint = true;
        }
        if (isVisible) {
            // The visible event carries the environment bundles, and the hidden event carries only
            // the arguments and url.
            emitToRn("NativeToRN_RefreshPage", buildPageJsonWithUser().toString());
        } else {
            emitToRn("NativeToRN_OnPausePage", buildPageJson().toString());
        }
        // Measurement is scheduled only while the page is visible, the height is still zero, the
        // view exists and the fragment is not paused. The listener removes itself on the first
        // layout pass, records the height, then runs initPage.
        if (userVisible && containerHeight == 0 && container != null && !paused) {

            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FrameLayout container = getContainer(RnBaseFragment.this);
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    containerHeight = setContainerHeight(RnBaseFragment.this, container.getHeight());
                    initPage();
                }
            });
        }
    }

    /**
     * The arguments are copied into a new bundle. url is added back from the field because
     * initPage removed it from the arguments.
     */
    public JSONObject buildPageJson() {
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putAll(getArguments());
        }
        bundle.putString("url", url);
        JSONObject jsonObject = new JSONObject();
        bundleToJson(jsonObject, bundle);
        return jsonObject;
    }

    /**
     * Same as buildPageJson, plus the three environment bundles.
     */
    public JSONObject buildPageJsonWithUser() {
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putAll(getArguments());
        }
        bundle.putString("url", url);
        putEnvironmentParams(bundle);
        JSONObject jsonObject = new JSONObject();
        bundleToJson(jsonObject, bundle);
        return jsonObject;
    }

    /**
     * Stops at the first ComponentName it removes and scans again from the start, so it never
     * keeps iterating a key set that has just changed. For example, two ComponentName entries take
     * two removing passes and one final pass that finds none. Nested bundles are cleaned by
     * recursion.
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
        if (removed) {
            removeComponentNames(bundle);
        }
    }

    /**
     * Returns false here, so loadReactPage uses onPageReady. A subclass can return true to have
     * the default page mounted instead.
     */
    public boolean isNativePage(String moduleName) {
        return false;
    }

}
