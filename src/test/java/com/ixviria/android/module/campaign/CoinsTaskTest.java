/*
 * Drives the coins page under Robolectric: it opens the page through the app navigator, fetches
 * the signed-in buyer's missions from the shop backend and hands them to the page through the
 * bridge's showCoinsTask, then checks which dialog the page shows. Both tests go through
 * showMissions. The names helper reads the rows of the list dialog. Each test signs in its own
 * buyer, so mission progress made in one test is kept apart from the other.
 */
package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemCoinsTaskListBinding;
import com.ixviria.android.module.coins.CoinsTaskListDialog;
import com.ixviria.android.module.coins.NoticeDialog;
import com.ixviria.android.rn.RnActivity;
import com.ixviria.android.rn.RnModuleInterfaceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;

/**
 * Job 26: the coins page (a React page, a stand-in here) shows the buyer's open missions through the app's
 * showCoinsTask bridge: a list for several, a notice for the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsTaskTest {

    /**
     * Runs once before any test, and must do so, because showMissions calls the shop backend.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** Opens the coins page as the app does and passes it the shop's missions, as the page's script does. */
    @SuppressWarnings("unchecked")
    private static RnActivity showMissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppNavigator.INSTANCE.openCoins(app);
        // openCoins only starts an activity, so its intent is taken from the shadow application's
        // queue. The url extra confirms the route before the page is built from that same intent.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("/coins/main", open.getStringExtra("url"));
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // take the dialog that showCoinsTask adds.
        RnActivity page = Robolectric.buildActivity(RnActivity.class, open).setup().get();
        // The missions endpoint's JSON is parsed into an untyped Map, the shape showCoinsTask
        // takes. The raw Map.class is why the method suppresses unchecked warnings.
        Map<String, Object> missions = new Gson().fromJson(Shop.call("GET", "/v1/coins/missions"), Map.class);
        new RnModuleInterfaceImpl().showCoinsTask(page, missions, null);
        // Lets the work posted to the main looper run, so the dialog is attached before the caller
        // looks it up.
        Shop.idle();
        return page;
    }

    @Test
    public void openMissionsListAndADoneMissionLeavesIt() throws Exception {
        Shop.signIn("coins@example.com");
        RnActivity page = showMissions();
        CoinsTaskListDialog dialog = fragment(page.getSupportFragmentManager(), CoinsTaskListDialog.class);
        assertNotNull(dialog);
        // With three open missions the page shows the list dialog. The rows appear in the order
        // given here.
        assertEquals(List.of("Add a shipping address", "Place your first order", "Upload a profile photo"), names(dialog));

        Shop.addAddress();                                                  // the address mission done
        // A new page is built here, so the list reflects the missions as the backend now reports
        // them.
        page = showMissions();
        assertEquals(List.of("Place your first order", "Upload a profile photo"),
                names(fragment(page.getSupportFragmentManager(), CoinsTaskListDialog.class)));
    }

    @Test
    public void theLastMissionShowsANotice() throws Exception {
        Shop.signIn("coins-last@example.com");
        Shop.addAddress();
        Shop.order("1002-M");
        RnActivity page = showMissions();
        // With the address and the order missions done, one mission remains. The page then shows a
        // notice in place of the list: its message names the mission and its title reads "1
        // missions left".
        assertNull(fragment(page.getSupportFragmentManager(), CoinsTaskListDialog.class));
        NoticeDialog notice = fragment(page.getSupportFragmentManager(), NoticeDialog.class);
        assertNotNull(notice);
        assertEquals("Upload a profile photo", notice.getMBinding().messageView.getText().toString());
        assertEquals("1 missions left", notice.getMBinding().titleView.getText().toString());
    }

    private static List<String> names(CoinsTaskListDialog dialog) {
        RecyclerView list = dialog.getMBinding().taskList;
        // The dialog's list is never laid out on its own here, so it is measured and laid out at a
        // fixed 1080 by 1920 pixels to make the adapter bind rows into children. Only rows that
        // fit in that size are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Shop.idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's binding is recovered from its child view. Child index order is display
            // order, so the names come back top to bottom.
            ItemCoinsTaskListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            out.add(row.missionName.getText().toString());
        }
        return out;
    }
}
