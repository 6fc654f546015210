/*
 * Keeps one process-wide ActionManager whose public fields the app fills in and the React Native
 * side reads: the HostConfigCallbacks handler, a ModuleFileHandler and three flags.
 * HostConfigCallbacks is the whole set of app services the pages can call. Calls that answer later
 * take a ModuleCallback and reply through onResult, while the get... methods hand back their Map
 * directly. moduleCallback and moduleFileHandler start null, so they need to be assigned before
 * anything calls through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixviria.android.rn.RnHelper;

import java.io.File;
import java.util.Map;

/** The bridge between the React Native pages and the app: the app registers its handler here. */
public class ActionManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock and every caller shares
     * the same fields.
     */
    private static final ActionManager INSTANCE = new ActionManager();

    /** The app's handler of the calls coming from the React Native pages. */
    public HostConfigCallbacks moduleCallback;
    /**
     * These fields are public and unsynchronized, and this class never writes them, so they keep
     * their defaults (null, false) until a caller assigns them.
     */
    public ModuleFileHandler moduleFileHandler;
    public boolean isLoadFromNet;
    public boolean rnPageLoaded;
    public boolean themisMode;

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only reads the public themisMode field, so assigning the field directly changes what this
     * returns.
     */
    public boolean isThemisMode() {
        return themisMode;
    }

    /** The folder that holds the downloaded bundles. */
    public String getBundlePath(Context context) {
        // Goes through the RnHelper singleton and returns the path of its module directory; the
        // context parameter is not used.
        return RnHelper.INSTANCE.getModuleDir("").getPath();
    }

    /** Answers one call with the reply as a JSON string. */
    public interface ModuleCallback {
        void onResult(String result);
    }

    public interface ModuleFileHandler {
        /**
         * Receives a file together with an activity; nothing in this class calls it, it is only
         * held in moduleFileHandler.
         */
        void handleModuleFile(Activity activity, File file);
    }

    /**
     * Every method except the two defaults at the end is abstract, so an implementation has to
     * supply all the others. Activity-bound calls get the calling AppCompatActivity, while the
     * error and exception reporters get none.
     */
    public interface HostConfigCallbacks {
        void noopQ(AppCompatActivity activity, Map<String, Object> params);
        void trackPv(AppCompatActivity activity, Map<String, Object> pageViewEvent, String hybrid);
        Map<String, Object> getLoginParams(AppCompatActivity activity);
        /**
         * Like every method here with a ModuleCallback parameter, this returns void, so its answer
         * can only come back through callback.onResult.
         */
        void uploadImages(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void reportRnError(String name, Exception e);
        void removeFavoriteGoods(AppCompatActivity activity, String goodsParams);
        void exchangeCoupon(AppCompatActivity activity, Map<String, Object> extras, ModuleCallback callback);
        void trackData(AppCompatActivity activity, Map<String, Object> pvEvents, String hybrid);
        void callService(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void trackClick(AppCompatActivity activity, Map<String, Object> clickEvent, String snopPlow);
        void postEvent(AppCompatActivity activity, Map<String, Object> params);
        /**
         * getLoginParams, getBaseParams and getRnInitParams return their Map directly instead of
         * replying through a callback, so the caller gets the values within the call.
         */
        Map<String, Object> getBaseParams(AppCompatActivity activity);
        void shareProduct2(AppCompatActivity activity, Map<String, Object> shareData, ModuleCallback callback);
        void onImageChosen(AppCompatActivity activity, File file);
        void setChoiceImageCallback(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void openLink(AppCompatActivity activity, String path);
        void trackImpression(AppCompatActivity activity, Map<String, Object> impressionEvents, String snopPlow);
        void trackSensorsEvent(AppCompatActivity activity, String eventName, String jsonData);
        void showCommonDialog(AppCompatActivity activity, Map<String, Object> showParams, ModuleCallback callback);
        void exchangeCouponSuccess(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void showCoinsTask(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void getCurrencyAmount(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void addFavoriteGoods(AppCompatActivity activity, String goodsParams);
        void shareProduct(AppCompatActivity activity, Map<String, Object> shareParams);
        void getCartCount(AppCompatActivity activity, ModuleCallback callback);
        void loadRnConfig(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void showCountrySelector(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void openPermissionSettings(AppCompatActivity activity, Map<String, Object> params);
        void showToast(AppCompatActivity activity, Map<String, Object> params);
        void reportSteps(AppCompatActivity activity, Map<String, Object> params);
        Map<String, Object> getRnInitParams(AppCompatActivity activity);
        /**
         * Passes the activity's request code, result code and result Intent through as they were
         * given.
         */
        void onActivityResult(AppCompatActivity activity, int code, int result, Intent data);
        void onRestart(AppCompatActivity activity);
        void requestSportPermissions(AppCompatActivity activity, ModuleCallback callback);
        void checkSportPermissions(AppCompatActivity activity, ModuleCallback callback);
        void getSportNum(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void handleMission(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        String buildRnErrorMessage(String name);
        void reportException(String message, Throwable e);
        void rateApp(AppCompatActivity activity);
        void noopM(AppCompatActivity activity, Map<String, Object> params);
        void refreshRnState(AppCompatActivity activity);
        void noopE(AppCompatActivity activity, Map<String, Object> params);
        void noopJ(AppCompatActivity activity, Map<String, Object> params);
        void noopA(AppCompatActivity activity, Map<String, Object> params);
        void noopK(AppCompatActivity activity, Map<String, Object> params);
        void createAddCartWindow(AppCompatActivity activity, Map<String, Object> params, ModuleCallback callback);
        void createCartBuyWindow(AppCompatActivity activity, Map<String, Object> params);
        void goLogin(AppCompatActivity activity, Map<String, Object> arg);
        void trackFirebaseEvent(AppCompatActivity activity, String params);
        void updateUserInfo(AppCompatActivity activity, Map<String, Object> userInfo, ModuleCallback callback);
        /** Told that a React Native page (fragment) starts, before its module loads. */
        default void onPageInit(AppCompatActivity activity) {
        }
        /** Told that a React Native activity starts, before its module loads. */
        default void onRnActivityCreate(AppCompatActivity activity) {
        }
    }
}
