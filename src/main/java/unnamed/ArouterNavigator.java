/*
 * Opens ARouter destinations from a String or Uri, with an optional extras Bundle, request code,
 * NavCallback and transition animations. The String overloads chain down through
 * navigateWithExtras, navigateForResult and navigateToWithCallback, each filling in one default:
 * no Bundle, request code -1, no callback, no animations. Those overloads and navigateWithAnim
 * reject a null or empty string, or a null context, before parsing it and calling navigateUri.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ArouterNavigator {

    static {
        new ArrayMap<>();
    }

    public static Object navigateUri(
            Context context, Uri uri, Bundle bundle, int reqCode,
            NavCallback callback, int enterAnim, int exitAnim
    ) {
        // A null uri or context returns null before ARouter is touched.
        if (uri == null || context == null) {
            return null;
        }
        try {
            Postcard postcard = ARouter.getInstance().build(uri).with(bundle);
            // Both animation ids must be non-zero; if either is 0, no transition is set.
            if (enterAnim != 0 && exitAnim != 0) {
                postcard.withTransition(enterAnim, exitAnim);
            }
            // A request code of -1 means no result is expected. This is the only path whose return
            // value can be non-null.
            if (reqCode == -1) {
                return postcard.navigation(context, callback);
            }
            // With a request code, the context must be an Activity to start for a result; any
            // other context does nothing and null is returned.
            if (context instanceof Activity) {
                postcard.navigation((Activity) context, reqCode, callback);
            }
        } catch (Exception e) {
            // Any exception during build or navigation is reported as onLost with a null Postcard,
            // and null is returned.
            if (callback != null) {
                callback.onLost(null);
            }
        }
        return null;
    }

    public static Object navigate(Context context, String uri) {
        return navigateWithExtras(context, uri, null);
    }

    public static Object navigateWithExtras(
            Context context, String uri, Bundle bundle) {
        return navigateForResult(context, uri, bundle, -1);
    }

    public static Object navigateForResult(
            Context context, String uri, Bundle bundle, int reqCode) {
        return navigateToWithCallback(context, uri, bundle, reqCode, null);
    }

    public static Object navigateToWithCallback(
            Context context, String uri, Bundle bundle, int reqCode, NavCallback callback) {
        if (uri == null || "".equals(uri) || context == null) {
            return null;
        }
        return navigateUri(context, Uri.parse(uri), bundle, reqCode, callback, 0, 0);
    }

    public static Object navigateWithAnim(
            Context context, String uri, Bundle bundle, int reqCode,
            NavCallback callback, int enterAnim, int exitAnim) {
        if (uri == null || "".equals(uri) || context == null) {
            return null;
        }
        return navigateUri(context, Uri.parse(uri), bundle, reqCode,
                callback, enterAnim, exitAnim);
    }
}
