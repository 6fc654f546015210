package com.ixviria.android.debug;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ActivityAccountSettingsBindingImpl;
import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.ixviria.android.module.usercenter.support.SupportActivity;
import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity;
import com.vv.rootlib.aop.vapi.log.ui.LogDialogFragment;
import com.vv.rootlib.aop.vovoaop.LogManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.ApiFactory;
import unnamed.TrackingHelper;

/** Job 36: the API log, switched on from the settings and support pages, lists the app's requests in its viewer. */
@RunWith(RobolectricTestRunner.class)
public class ApiLogViewerTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** A request the app makes through its own API client. */
    private static void request(String step) throws Exception {
        String host = System.getProperty("shop.api.host");
        ApiFactory.getInstance().getShopApi().getVovaDyHostConfigCall("http://" + host + "/en/v1/init/config?step=" + step).execute();
    }

    private static void tapSecretTitle(SupportActivity support) {
        // the counting view shows below the title bar, and a finger on it counts
        Shop.tap(support, support.findViewById(2131364011));
        idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theLogIsOffUntilSwitchedOnThenItsViewerListsTheRequests() throws Exception {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, new Intent()).setup().get();
        idle();
        // Taps on the support page alone switch nothing on: the settings page has to arm them first.
        tapSecretTitle(support);
        tapSecretTitle(support);
        assertFalse(TrackingHelper.Companion.isEnabled());
        request("off");

        armFromSettings();
        support = Robolectric.buildActivity(SupportActivity.class, new Intent()).setup().get();
        idle();
        ViewGroup decor = (ViewGroup) support.getWindow().getDecorView();
        int before = decor.getChildCount();
        tapSecretTitle(support);
        tapSecretTitle(support);
        assertTrue(TrackingHelper.Companion.isEnabled());
        request("on");

        // The debug bubble over the page opens the log viewer.
        assertTrue(decor.getChildCount() > before);
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        idle();
        LogDialogFragment viewer = (LogDialogFragment) support.getSupportFragmentManager().findFragmentByTag("lmDialog");
        assertNotNull(viewer);
        View root = viewer.requireDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        StringBuilder shown = new StringBuilder();
        for (TextView t : Shop.views(viewer.getMLogController().getRecyclerView(), TextView.class)) shown.append(t.getText()).append('\n');
        assertTrue(shown.toString(), shown.toString().contains("/en/v1/init/config?step=on"));
        assertFalse(shown.toString(), shown.toString().contains("step=off"));
        // the viewer's clear reads its word and, tapped where it shows, empties the list
        View clear = root.findViewById(com.ixviria.android.R.id.tabClearLayout);
        assertEquals("Clear", ((TextView) ((ViewGroup) clear).getChildAt(0)).getText().toString());
        Shop.tap(root, clear);
        idle();
        assertEquals(0, viewer.getMLogController().getRecyclerView().getAdapter().getItemCount());

        // The same steps switch it off again: the bubble goes and requests are no longer kept.
        viewer.dismiss();
        armFromSettings();
        tapSecretTitle(support);
        tapSecretTitle(support);
        assertFalse(TrackingHelper.Companion.isEnabled());
        assertEquals(before, decor.getChildCount());
        request("again");
        for (LogValueEntity e : LogManager.getInstance().api.getList()) {
            assertFalse(e.getContent().toString().contains("step=again"));
        }
    }

    /** Three taps on the settings page's row arm the support page's secret taps. */
    private static void armFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        idle();
        View clearData = ((ActivityAccountSettingsBindingImpl) settings.mBinding).loginPasswordRow;
        for (int i = 0; i < 3; i++) {
            clearData.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
