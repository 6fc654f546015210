/*
 * Exposes a React Native bridge module under the script name "actionNative" whose methods pass
 * calls from JavaScript to the host app. Most methods convert the incoming ReadableMap to a
 * HashMap and hand it, with the current activity cast to AppCompatActivity, to the moduleCallback
 * held by the ActionManager singleton. When there is no current activity or no registered
 * moduleCallback, the call is dropped without any reply to script. Methods that take a JavaScript
 * Callback wrap it in a new CallbackAdapter, so the host answers through a single onResult. A few
 * methods do their own work instead: initPackageCode styles the system bars, while
 * getBundleFilePath and isFileExist run synchronously and return a value directly.
 */
package com.ixviria.android.rn.rnfunction;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ixviria.android.rn.RnBaseActivity;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;

import unnamed.ActionManager;
import unnamed.SystemBarHelper;

/**
 * RN原生交互
 */
public class RnFunctionModel extends ReactContextBaseJavaModule {

    /**
     * Passes the context to the base class, which is what lets getReactApplicationContext and
     * getCurrentActivity work in the bridge methods below.
     */
    public RnFunctionModel(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // Script reaches these methods through this module name, so renaming it breaks every
        // JavaScript call into this class.
        return "actionNative";
    }

    @ReactMethod
    public void startLoading() {
    }

    @ReactMethod
    public void stopLoading() {
    }

    /**
     * 获取原生端bundle路径
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getBundleFilePath() {
        // Because the method is blocking-synchronous, the JavaScript thread waits for this string.
        // The lookup uses the application context rather than the current activity, so no activity
        // check is made here.
        return ActionManager.getInstance().getBundlePath(getReactApplicationContext());
    }

    /**
     * Adapts ActionManager.ModuleCallback results to a JavaScript Callback. A React Native
     * Callback may be invoked only once, so onResult clears the reference after the first
     * delivery. As a non-static inner class, each adapter also holds a reference to the enclosing
     * module.
     */
    public class CallbackAdapter implements ActionManager.ModuleCallback {
        /**
         * Null once a result has been delivered, or from the start when script passed no callback;
         * onResult checks it before every invoke.
         */
        public Callback callback;

        public CallbackAdapter(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(String args) {
            // A null here means either no callback was supplied or a result was already sent, so
            // repeat calls do nothing. Example: onResult("a") followed by onResult("b") delivers
            // only "a" to script.
            if (callback != null) {
                callback.invoke(args);
                callback = null;
            }
        }

    }

    /**
     * Reads the optional "theme" and "pageCode" entries sent by the page and applies them only
     * when the front activity is a RnBaseActivity. Missing keys are tolerated: a missing or
     * non-string theme counts as not dark, and a missing or non-string pageCode is skipped.
     */
    @ReactMethod
    public void initPackageCode(ReadableMap readableMap) {
        try {
            if (getCurrentActivity() != null && getCurrentActivity() instanceof RnBaseActivity) {
                HashMap<String, Object> args = readableMap.toHashMap();
                if (args != null) {
                    Object theme = args.get("theme");
                    Object pageCode = args.get("pageCode");
                    // The comparison is exact and case-sensitive, so only "dark" gives true;
                    // "Dark", an empty string or a number all give false. The value is captured
                    // here because the runnable below needs an effectively final local.
                    boolean isDarkTheme = theme instanceof String && theme.equals("dark");
                    // The window changes are posted to the UI thread because bridge methods are
                    // not called on it. theme and pageCode were read before posting, so the
                    // runnable only reads captured locals.
                    getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is looked up again because the runnable runs later, and
                            // by then the current activity may be gone. This inner check also
                            // repeats the RnBaseActivity test.
                            if (getCurrentActivity() != null && getCurrentActivity() instanceof RnBaseActivity) {
                                // The page code is set only while the activity has none, so the
                                // first initPackageCode call that carries a string pageCode wins.
                                // A later call with a different pageCode leaves the first one in
                                // place.
                                if (pageCode instanceof String && TextUtils.isEmpty(((RnBaseActivity) getCurrentActivity()).pageCode)) {
                                    ((RnBaseActivity) getCurrentActivity()).setPageCode((String) pageCode);
                                }
                                // All bar settings are chained on one helper and applied by the
                                // init() call at the end; any new setting has to go before that
                                // call.
                                SystemBarHelper systemBarHelper = SystemBarHelper.with(getCurrentActivity());
                                systemBarHelper.statusBarDarkFont(isDarkTheme, 0.2f);
                                systemBarHelper.fitsSystemWindows(true);
                                // The navigation bar color and dark icons are set only on API
                                // level 26 (Build.VERSION_CODES.O) and above; on older devices
                                // those two settings are skipped.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    systemBarHelper.navigationBarColor(0xFFF6F6F6);
                                    systemBarHelper.navigationBarDarkIcon(true);
                                }
                                systemBarHelper.init();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Only failures thrown while reading the map or posting the runnable land here and are
            // printed. Exceptions inside run() are not caught by this block, since the runnable
            // executes later on the UI thread.
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void handleLink(String link) {
        // Both the activity and the host callback must be present; otherwise the link is ignored
        // and script gets no signal that nothing happened.
        if (getCurrentActivity() != null && ActionManager.getInstance().moduleCallback != null) {
            // The current activity must be an AppCompatActivity; this cast, repeated in every
            // forwarding method below, throws ClassCastException for any other Activity type.
            ActionManager.getInstance().moduleCallback.openLink((AppCompatActivity) getCurrentActivity(), link);
        }
    }

    @ReactMethod
    public void postEvent(ReadableMap readableMap) {
        // The null map check comes first, so a missing map drops the call before any conversion.
        if (getCurrentActivity() != null && readableMap != null) {
            // The map is turned into a plain HashMap, so the host receives ordinary Java
            // collections instead of bridge types.
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.postEvent((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void toast(ReadableMap readableMap) {
        // Same guard-then-forward shape as postEvent, with no reply to script.
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.showToast((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void go2SystemSettings(ReadableMap readableMap) {
        // The converted map goes to openPermissionSettings unchanged; no result comes back to
        // script.
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.openPermissionSettings((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void interactiveWithParams(ReadableMap readableMap, Callback callback) {
        // A fresh CallbackAdapter is created per call. If the host never calls onResult, the
        // JavaScript callback never fires.
        if (getCurrentActivity() != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.callService((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void updateUserInfo(ReadableMap readableMap, Callback callback) {
        // The adapter is built even when callback is null; CallbackAdapter then discards whatever
        // result the host reports.
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.updateUserInfo((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void postUserStepData(ReadableMap readableMap) {
        // Step data is sent one way, and reportSteps gets no adapter, so script receives no
        // confirmation.
        if (getCurrentActivity() != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.reportSteps((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void showCommonDialog(ReadableMap readableMap, Callback callback) {
        // Whatever the host reports from the dialog returns to script as one string, and only the
        // first report is delivered.
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.showCommonDialog((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    /**
     * The six methods starting here share one shape: each checks activity and map, converts the
     * map, and passes it to its own moduleCallback method without any reply to script.
     */
    @ReactMethod
    public void snowPlowCommonSingleImpression(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.noopA((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void snowPlowCommonImpression(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            // Forwards to noopE under the same guards as the method above.
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.noopE((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void snowPlowCClick(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            // Forwards to noopJ; nothing is returned to script.
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.noopJ((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void snowPlowGoodsImpression(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            // Forwards to noopK; the map is converted only after the activity and map checks pass.
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.noopK((AppCompatActivity) getCurrentActivity(), args);

            }
        }
    }

    @ReactMethod
    public void snowPlowGoodsClick(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // Forwards to noopM under the same guards.
                ActionManager.getInstance().moduleCallback.noopM((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void snowPlowPV(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // Last of the six; forwards to noopQ.
                ActionManager.getInstance().moduleCallback.noopQ((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void goLogin(ReadableMap readableMap) {
        // Here the moduleCallback check comes before toHashMap, so the map is converted only when
        // there is a receiver for it.
        if (getCurrentActivity() != null && ActionManager.getInstance().moduleCallback != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            ActionManager.getInstance().moduleCallback.goLogin((AppCompatActivity) getCurrentActivity(), args);
        }
    }

    @ReactMethod
    public void vovaShare(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            // Unlike most methods here, both the conversion and the host call are posted to the UI
            // thread, so shareProduct2 runs there. getCurrentActivity() is read again inside the
            // runnable, after the outer check has already passed.
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // readableMap is read on the UI thread after vovaShare has returned; it is
                    // captured as an effectively final parameter.
                    HashMap<String, Object> args = readableMap.toHashMap();
                    if (ActionManager.getInstance().moduleCallback != null) {
                        ActionManager.getInstance().moduleCallback.shareProduct2((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
                    }
                }
            });
        }
    }

    @ReactMethod
    public void choiceImages(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // The adapter is handed to the host through setChoiceImageCallback; only the first
                // result it reports reaches script.
                ActionManager.getInstance().moduleCallback.setChoiceImageCallback((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void postImages(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // The upload result returns through the adapter as one string, and any later
                // result is ignored.
                ActionManager.getInstance().moduleCallback.uploadImages((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void getCartNum(Callback callback) {
        // With no callback there is nowhere to send the count, so the call is skipped entirely
        // when callback is null.
        if (getCurrentActivity() != null && callback != null && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.getCartCount((AppCompatActivity) getCurrentActivity(), new CallbackAdapter(callback));
        }
    }

    @ReactMethod
    public void originShare(ReadableMap readableMap) {
        // Unlike vovaShare, this takes no callback and calls the host directly on the bridge
        // thread instead of posting to the UI thread.
        if (getCurrentActivity() != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.shareProduct((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod
    public void choiceCountry(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // The selector's choice returns to script through the adapter, once.
                ActionManager.getInstance().moduleCallback.showCountrySelector((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void addFavGoods(String goodsId) {
        // TextUtils.isEmpty covers both null and "", so either value is ignored. The id goes to
        // the host as a raw string, not wrapped in a map.
        if (getCurrentActivity() != null && !TextUtils.isEmpty(goodsId) && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.addFavoriteGoods((AppCompatActivity) getCurrentActivity(), goodsId);
        }
    }

    @ReactMethod
    public void delFavGoods(String goodsId) {
        // Mirrors addFavGoods with the same empty-id guard, forwarding to removeFavoriteGoods.
        if (getCurrentActivity() != null && !TextUtils.isEmpty(goodsId) && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.removeFavoriteGoods((AppCompatActivity) getCurrentActivity(), goodsId);
        }
    }

    @ReactMethod
    public void vovaTrackFireBase(String params) {
        // params arrives as a single string instead of a map, and an empty or null string is
        // dropped before reaching the host.
        if (getCurrentActivity() != null && !TextUtils.isEmpty(params) && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.trackFirebaseEvent((AppCompatActivity) getCurrentActivity(), params);
        }
    }

    @ReactMethod
    public void coinsCompletedPopUp(ReadableMap readableMap) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // null is passed where other methods pass an adapter, so this call never reports
                // anything back to script.
                ActionManager.getInstance().moduleCallback.showCoinsTask((AppCompatActivity) getCurrentActivity(), args, null);
            }
        }
    }

    /**
     * This and the next three methods share one shape: guard activity and map, convert the map,
     * and return the host's single result through a CallbackAdapter.
     */
    @ReactMethod
    public void exchangeCouponAction(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.exchangeCoupon((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void taskForCoinsAction(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // Forwards to handleMission; the outcome reaches script once through the adapter.
                ActionManager.getInstance().moduleCallback.handleMission((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void exchangeCouponSuc(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // Forwards to exchangeCouponSuccess with the same single-result adapter.
                ActionManager.getInstance().moduleCallback.exchangeCouponSuccess((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void getAmountWithCurrency(ReadableMap readableMap, Callback callback) {
        if (getCurrentActivity() != null && readableMap != null) {
            HashMap<String, Object> args = readableMap.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                // The formatted amount comes back as the string passed to onResult.
                ActionManager.getInstance().moduleCallback.getCurrencyAmount((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void trackPageView(ReadableMap map, String trackModel) {
        // This and the next three track methods also require a non-empty trackModel string, which
        // is forwarded untouched as the third argument.
        if (getCurrentActivity() != null && map != null && !TextUtils.isEmpty(trackModel)) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.trackPv((AppCompatActivity) getCurrentActivity(), args, trackModel);
            }
        }
    }

    @ReactMethod
    public void trackImpressions(ReadableMap map, String trackModel) {
        // Same guards as trackPageView, forwarding to trackImpression.
        if (getCurrentActivity() != null && map != null && !TextUtils.isEmpty(trackModel)) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.trackImpression((AppCompatActivity) getCurrentActivity(), args, trackModel);
            }
        }
    }

    @ReactMethod
    public void trackClick(ReadableMap map, String trackModel) {
        // Same guards as trackPageView, forwarding to trackClick.
        if (getCurrentActivity() != null && map != null && !TextUtils.isEmpty(trackModel)) {
           HashMap<String,Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.trackClick((AppCompatActivity) getCurrentActivity(), args, trackModel);
            }
        }
    }

    @ReactMethod
    public void trackData(ReadableMap map, String trackModel) {
        // Same guards as trackPageView, forwarding to trackData.
        if (getCurrentActivity() != null && map != null && !TextUtils.isEmpty(trackModel)) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.trackData((AppCompatActivity) getCurrentActivity(), args, trackModel);
            }
        }
    }

    @ReactMethod
    public void trackSensorsEvent(String eventName, String args) throws JSONException {
        // Neither eventName nor args is checked here, and args stays a raw string. JSONException
        // is declared and not caught in this method, so it propagates out of the bridge call.
        if (getCurrentActivity() != null && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.trackSensorsEvent((AppCompatActivity) getCurrentActivity(), eventName, args);
        }
    }

    @ReactMethod
    public void checkSportPermissions(Callback callback) {
        // A callback is required because the only output is the reply sent through the adapter.
        if (getCurrentActivity() != null && callback != null && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.checkSportPermissions((AppCompatActivity) getCurrentActivity(), new CallbackAdapter(callback));
        }
    }

    @ReactMethod
    public void getSportPermissions(Callback callback) {
        // Same guards as checkSportPermissions but forwards to requestSportPermissions.
        if (getCurrentActivity() != null && callback != null && ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.requestSportPermissions((AppCompatActivity) getCurrentActivity(), new CallbackAdapter(callback));
        }
    }

    @ReactMethod
    public void getSportNum(ReadableMap map, Callback callback) {
        // The callback check comes before the map is converted, so a call without a callback
        // converts nothing.
        if (getCurrentActivity() != null && callback != null) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.getSportNum((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void createAddCartWindow(ReadableMap map, Callback callback) {
        // As in getSportNum, the callback is required and checked before conversion.
        if (getCurrentActivity() != null && callback != null) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.createAddCartWindow((AppCompatActivity) getCurrentActivity(), args, new CallbackAdapter(callback));
            }
        }
    }

    @ReactMethod
    public void createCartBuyWindow(ReadableMap map) {
        // No callback is accepted, so script learns nothing about the window's outcome from this
        // call.
        if (getCurrentActivity() != null) {
            HashMap<String, Object> args = map.toHashMap();
            if (ActionManager.getInstance().moduleCallback != null) {
                ActionManager.getInstance().moduleCallback.createCartBuyWindow((AppCompatActivity) getCurrentActivity(), args);
            }
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isFileExist(String path) {
        // Null and empty paths return false without touching the file system, and the synchronous
        // flag hands the boolean straight back to script.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path.replace("file://", ""));

        // An existing file of zero bytes returns false, so only a present, non-empty file counts
        // as existing.
        return file.exists() && file.length() > 0;
    }
}
