/*
 * Checks that a configured-events push link opens the theme activity. It also checks that the
 * activity's list, paged in by scrolling, ends up showing every plist module's goods in backend
 * order. Two static helpers here are also used by RecommendationTest. One returns the items of the
 * first RecyclerView with a BaseMultiTypeAdp adapter in an activity's view tree. The other pulls
 * the goods ids out of those items.
 */
package com.ixviria.android.module.pushnotifications;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.pushnotifications.theme.ThemeActivity;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: a push's configured-events link opens the theme page, whose list fills with the shop's theme modules. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Returns the items of the first matching adapter found, or an empty list when none is
     * attached yet, so callers can poll it without null checks.
     */
    static List<MultiTypeRecyclerItemData> rows(android.app.Activity a) {
        for (RecyclerView rv : Shop.views(a.getWindow().getDecorView(), RecyclerView.class)) {
            if (rv.getAdapter() instanceof BaseMultiTypeAdp) return ((BaseMultiTypeAdp) rv.getAdapter()).getItems();
        }
        return new ArrayList<>();
    }

    static List<Integer> goods(List<MultiTypeRecyclerItemData> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MultiTypeRecyclerItemData row : rows) {
            // Rows holding anything but a Goods are skipped, so only goods ids remain, in row
            // order.
            if (row.getMData() instanceof Goods) ids.add(((Goods) row.getMData()).getVirtual_goods_id());
        }
        return ids;
    }

    @Test
    public void configuredEventsLinkFillsTheThemeList() throws Exception {
        List<Integer> expected = new ArrayList<>();
        // the theme's goods, page after page
        String after = "0";
        // Walks the backend's pages by their after cursor, starting from "0" and stopping at the
        // first page whose cursor is empty.
        while (!after.isEmpty()) {
            JsonObject page = Shop.call("GET", "/en/v1/getThemeActivitiesPage", "after", after);
            for (JsonElement m : page.getAsJsonArray("module_list")) {
                // Only modules of type plist add goods; other module types are ignored.
                if (m.getAsJsonObject().get("type").getAsString().equals("plist")) {
                    for (JsonElement g : m.getAsJsonObject().getAsJsonArray("data")) expected.add(g.getAsJsonObject().get("virtual_goods_id").getAsInt());
                }
            }
            after = page.getAsJsonObject("paging").getAsJsonObject("cursors").get("after").getAsString();
        }
        assertEquals(8, expected.size());

        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(), "vovalink://configured_events", true).getIntent();
        assertEquals(ThemeActivity.class.getName(), link.getComponent().getClassName());
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class, link).setup().get();
        // the list shows its first page and, scrolled down to its paging row, the next ones
        assertTrue(await(() -> {
            // Each poll scrolls every multi-type list to its last item, which lets the page load
            // its next page; polling ends once the goods count equals the backend total.
            for (RecyclerView rv : Shop.views(page.getWindow().getDecorView(), RecyclerView.class)) {
                if (rv.getAdapter() instanceof BaseMultiTypeAdp) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            }
            return goods(rows(page)).size() == expected.size();
        }));
        assertEquals(expected, goods(rows(page)));
        // a good load shows no error block
        assertFalse(page.mBinding.errorLayout.getRoot().isShown());
        // each category's title heads its goods
        assertEquals(8222, rows(page).get(0).getMViewType());
    }
}
