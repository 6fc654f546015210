/*
 * Sends analytics events for a new-user exclusive popup through the one shared INSTANCE. Exposure
 * sends a single screen-view event. Each button click sends two events: first a SnowPointUtil
 * click with an element name and a list_uri extra, then a PopupEvent that names the popup and the
 * button and is tracked under "homepage".
 */
package unnamed;

import com.vv.bodylib.vbody.utils.point.SnowPointUtil;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class NewUserCouponTracker {
    @NotNull
    public static final NewUserCouponTracker INSTANCE;

    static {
        INSTANCE = new NewUserCouponTracker();
    }

    public final void trackExposure() {
        SnowPointUtil.screenViewBuilder("newuser_exclucivepage_pup").track();
    }

    public final void trackGrabNowClick() {
        SnowPointUtil.clickBuilder("newuser_exclucivepage_pup").setElementName("grabNowButton").setExtra(MapsKt.hashMapOf(new Pair[]{TuplesKt.to("list_uri", "newuserExclucive_click")})).track();
        PopupEvent.Builder builder = new PopupEvent.Builder();
        builder.setPopupName("novice_gift_coupon");
        builder.setButtonName("main_button");
        // The two click methods differ only in the element name and the button name; the page
        // name, extra and popup name are the same.
        builder.build().trackClick("homepage");
    }

    public final void trackCloseClick() {
        SnowPointUtil.clickBuilder("newuser_exclucivepage_pup").setElementName("closeButton").setExtra(MapsKt.hashMapOf(new Pair[]{TuplesKt.to("list_uri", "newuserExclucive_click")})).track();
        PopupEvent.Builder builder = new PopupEvent.Builder();
        builder.setPopupName("novice_gift_coupon");
        builder.setButtonName("close_button");
        builder.build().trackClick("homepage");
    }
}
