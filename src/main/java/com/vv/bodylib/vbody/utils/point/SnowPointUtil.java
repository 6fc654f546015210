/*
 * Hands out tracking event builders, one factory per event kind, each taking the page code the
 * event belongs to. Loading the class runs a static block once, which checks whether the Snowplow
 * tracker is already set up. If it is not, the block starts the tracker with the host and unique
 * id from the router service and then restores a stored user id. Callers fill a builder and then
 * call its track method; the builders send nothing before that.
 */
package com.vv.bodylib.vbody.utils.point;

import androidx.annotation.NonNull;

import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.bodylib.vbody.pointout.sp.tracker.SnowPlowAgent;
import com.vv.bodylib.vbody.router.service.BodyRouterService;
import com.vv.bodylib.vbody.utils.point.builder.ClickBuilder;
import com.vv.bodylib.vbody.utils.point.builder.DataBuilder;
import com.vv.bodylib.vbody.utils.point.builder.GoodsClickBuilder;
import com.vv.bodylib.vbody.utils.point.builder.GoodsImpressionBuilder;
import com.vv.bodylib.vbody.utils.point.builder.ImpressionsBuilder;
import com.vv.bodylib.vbody.utils.point.builder.PerformanceBuilder;
import com.vv.bodylib.vbody.utils.point.builder.ScreenViewBuilder;
import com.vv.bodylib.vbody.utils.point.builder.SingleImpressionBuilder;

import io.reactivex.annotations.CheckReturnValue;

import unnamed.AppUtils2;
import unnamed.PreferenceStore2;
import com.snowplowanalytics.snowplow.tracker.Tracker;

public class SnowPointUtil {

    static {
        // The router service may be null here; then the setup below is skipped, and because a
        // static block runs only once per class load the tracker stays as it was.
        BodyRouterService routerService = BodyApplication.Companion.getRouterService();

        try {
            // Used only as a probe: it throws IllegalStateException when no tracker exists yet,
            // which sends control into the setup branch.
            Tracker.instance();
        } catch (IllegalStateException e) {
            // tracker is not set up yet, initialize it here
            if (routerService != null) {
                SnowPlowAgent.initAndroidTracker(AppUtils2.getApplication(), routerService.spHost(), routerService.userUniqueId(), "storefront_android", "storefront:1.0.0");
                // The stored id defaults to "0", which this code treats as no user, so only a real
                // stored id reaches updateUserID.
                String userId = PreferenceStore2.INSTANCE.getValue("snow_user_id", "0", "vova_sharedpreferences");
                if (null != userId && !userId.equals("0")) {
                    // Failures are printed and swallowed, so a bad stored id cannot make the class
                    // fail to load, as an exception escaping a static initializer would.
                    try {
                        SnowPlowAgent.updateUserID(userId);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each factory returns a fresh builder; the annotation flags callers that drop the result,
     * since a builder whose track is never called sends nothing.
     */
    @CheckReturnValue
    public static ClickBuilder clickBuilder(@NonNull String pageCode) {
        return new ClickBuilder(pageCode);
    }

    @CheckReturnValue
    public static DataBuilder dataBuilder(@NonNull String pageCode) {
        return new DataBuilder(pageCode);
    }

    @CheckReturnValue
    public static GoodsClickBuilder goodsClickBuilder(@NonNull String pageCode) {
        return new GoodsClickBuilder(pageCode);
    }

    /**
     * Unlike the other factories, this one also takes a list type when the builder is created.
     */
    @CheckReturnValue
    public static GoodsImpressionBuilder goodsImpressionsBuilder(@NonNull String pageCode, String listType) {
        return new GoodsImpressionBuilder(pageCode, listType);
    }

    @CheckReturnValue
    public static ImpressionsBuilder impressionsBuilder(@NonNull String pageCode) {
        return new ImpressionsBuilder(pageCode);
    }

    @CheckReturnValue
    public static PerformanceBuilder performanceBuilder(@NonNull String pageCode) {
        return new PerformanceBuilder(pageCode);
    }

    @CheckReturnValue
    public static ScreenViewBuilder screenViewBuilder(@NonNull String pageCode) {
        return new ScreenViewBuilder(pageCode);
    }


    @CheckReturnValue
    public static SingleImpressionBuilder singleImpressionBuilder(@NonNull String pageCode) {
        return new SingleImpressionBuilder(pageCode);
    }
}
