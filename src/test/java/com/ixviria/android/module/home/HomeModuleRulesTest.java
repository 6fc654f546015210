/*
 * Checks under Robolectric two rules the home page filters by, after Shop.start has prepared the
 * app once for the class. The first test parses a home payload with Gson into HomePageInfoV4, lets
 * HomeV2ViewModel.buildModuleItems turn its modules into recycler items, and compares only their
 * view types. The second test gives parsed tab data to a NavigationAdapter, runs the main looper,
 * and reads back the tabs the adapter kept.
 */
package com.ixviria.android.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.model.businessobj.HomePageInfoV4;
import com.ixviria.android.module.main.home.nav.NavigationAdapter;
import com.ixviria.android.module.main.home.popularv2.HomeV2ViewModel;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The rules by which the home page picks its modules and its navigation tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeModuleRulesTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Runs once for the class, before either test.
        Shop.start();
    }

    @Test
    public void modulesWithoutDataOrSwitchedOffAreLeftOut() {
        HomeV2ViewModel model = new HomeV2ViewModel();
        // Seven modules go in: empty lists, a list holding one empty entry, filled data, a module
        // with switch 0, and others. The assertion expects exactly two items back, in that order,
        // so the rest must be dropped.
        HomePageInfoV4 info = new Gson().fromJson("{\"modules\":["
                + "{\"module\":\"banner\",\"banner_data\":[]},"
                + "{\"module\":\"banner\",\"banner_data\":[{}]},"
                + "{\"module\":\"category_card\",\"category_card\":{\"categoryData\":[{\"title\":\"Women\"}]}},"
                + "{\"module\":\"recently_viewed\",\"switch\":0},"
                + "{\"module\":\"new_user_7days\",\"new_user_7days_data\":{\"remaining_time\":\"10\"}},"
                + "{\"module\":\"multi_banner\",\"multi_banner_data\":[[{}]]},"
                + "{\"module\":\"activity_icon\",\"activity_icon_data\":[]}"
                + "],\"style\":[]}", HomePageInfoV4.class);
        List<Integer> types = new ArrayList<>();
        // Only view types are compared, so item contents are not checked here.
        for (MultiTypeRecyclerItemData d : model.buildModuleItems(info, null)) types.add(d.getMViewType());
        assertEquals(List.of(20050501, 20050505), types);
    }

    @Test
    public void navigationTabsDropIncompleteTabsAndStartWithPopular() {
        // setup() carries the activity through its start-up so that its fragment manager is ready
        // for the adapter.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationAdapter adapter = new NavigationAdapter(host.getSupportFragmentManager());
        // Live has no extra fields and Sale's data_api is a single space, so both should be
        // dropped; Women and Deals carry what their tab type needs.
        List<CategoryData> tabs = new Gson().fromJson("["
                + "{\"title\":\"Women\",\"tab_type\":\"normal\",\"route_sn\":\"1\"},"
                + "{\"title\":\"Live\",\"tab_type\":\"rn_activity\"},"
                + "{\"title\":\"Sale\",\"tab_type\":\"activity\",\"data_api\":\" \"},"
                + "{\"title\":\"Deals\",\"tab_type\":\"activity\",\"data_api\":\"/v1/deals\"}"
                + "]", new TypeToken<ArrayList<CategoryData>>() {}.getType());
        adapter.setParams(new ArrayList<>(tabs));
        // Runs any work that setParams posted to the main looper before the kept list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> kept = new ArrayList<>();
        for (CategoryData c : adapter.getCategoryList()) kept.add(c.getTab_type() + ":" + c.getTitle());
        // The adapter puts a popular tab with an empty title first, then keeps the two complete
        // tabs in input order.
        assertEquals(List.of("popular:", "normal:Women", "activity:Deals"), kept);
    }
}
