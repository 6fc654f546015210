/*
 * Static entry point for a payment switch flow. It lazily builds a shared config store, recipe
 * manager and API client, and picks a recipe for a request. It turns that recipe into a launch
 * intent for a wallet app or a browser, and parses the returning intent into a Result.
 * ensureInitialized must run before recipeManager or apiClient are read, and each flow method
 * calls it first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.MainThread;

import com.paypal.android.sdk.onetouch.core.Request;
import com.paypal.android.sdk.onetouch.core.Result;
import com.paypal.android.sdk.onetouch.core.enums.RequestTarget;
import com.paypal.android.sdk.onetouch.core.fpti.TrackingPoint;

public class OneTouchCore {
    public static ConfigStore configStore;
    public static RecipeManager recipeManager;
    public static ApiClient apiClient;

    @MainThread
    public static String getMetadataId(Context context) {
        return ClientMetadata.getId(context);
    }

    @MainThread
    public static String getMetadataIdFor(Context context, String prefix) {
        return ClientMetadata.getIdFor(context, prefix);
    }

    /**
     * Created once, from the first context passed here, and reused by every later caller.
     */
    public static ConfigStore getConfigStore(Context context) {
        if (configStore == null) {
            configStore = new ConfigStore(context);
        }
        return configStore;
    }

    public static ApiClient getApiClient(Context context) {
        ensureInitialized(context);
        return apiClient;
    }

    public static LaunchRequest startRequest(Context context, Request request) {
        ensureInitialized(context);
        isWalletRecipeAvailable(context);
        Recipe recipe = request.getRecipeToExecute(context, recipeManager.getConfig());
        // No recipe yields a failed launch with no target, metadata id or intent.
        if (recipe == null) {
            return new LaunchRequest(false, null, null, null);
        }

        if (RequestTarget.wallet == recipe.getTarget()) {
            request.trackFpti(context, TrackingPoint.SwitchToWallet, recipe.getProtocol());
            return new LaunchRequest(true, RequestTarget.wallet, request.getClientMetadataId(), AppSwitchHelper.buildAppSwitchIntent(configStore, recipeManager, request, recipe));
        } else {
            // A null browser intent still reports the browser target and metadata id, but as a
            // failed launch.
            final Intent intent = BrowserSwitchHelper.buildBrowserSwitchIntent(configStore, recipeManager, request);
            if (intent != null) {
                return new LaunchRequest(true, RequestTarget.browser, request.getClientMetadataId(), intent);
            } else {
                return new LaunchRequest(false, RequestTarget.browser, request.getClientMetadataId(), null);
            }
        }
    }
    /**
     * Builds the recipe manager and API client together when either one is missing, sharing one
     * config store and one request config. The recipe manager is refreshed on every call, not only
     * on first setup.
     */
    public static void ensureInitialized(Context context) {
        if (recipeManager == null || apiClient == null) {
            BaseRequestConfig<RequestConfig> builder = new RequestConfig();
            builder.setBaseUrl("https://api-m.paypal.com/v1/");
            RequestConfig baseConfig = (RequestConfig) builder;
            recipeManager = new RecipeManager(getConfigStore(context), baseConfig);
            apiClient = new ApiClient(getConfigStore(context), baseConfig);
        }

        recipeManager.refresh();
    }

    public static boolean isWalletRecipeAvailable(Context context) {
        ensureInitialized(context);
        for (ConfigRecipe entry : recipeManager.getConfig().getRecipes()) {
            Recipe recipe = entry;
            if (recipe.getTarget() == RequestTarget.wallet && recipe.isAvailable(context)) {
                return true;
            }
        }
        return false;
    }

    public static Result handleResult(Context context, Request request, Intent intent) {
        ensureInitialized(context);

        // URI data is parsed as a browser switch result and non-empty extras as an app switch
        // result. Anything else, including a null intent, is tracked as a cancel and yields an
        // empty Result.
        if (intent != null && intent.getData() != null) {
            return BrowserSwitchHelper.parseBrowserSwitchResult(configStore, request, intent.getData());
        } else if (intent != null && intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            return AppSwitchHelper.parseAppSwitchResult(configStore, request, intent);
        } else {
            request.trackFpti(context, TrackingPoint.Cancel, null);
            return new Result();
        }
    }
}
