/*
 * Checks that a recommendation push link opens a page listing the same goods, in the same order,
 * as the backend's recommend activity list. The expected ids are read from the backend first. The
 * link is then resolved to an intent and the activity is started from it. Goods rows are polled
 * until they appear before the lists are compared, using the row helpers shared from ThemeTest.
 */
package com.ixviria.android.module.pushnotifications;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.module.pushnotifications.recommendation.RecommendationActivity;
import com.ixviria.android.utils.jump.HandleVovaLink;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: a recommendation push's link opens the recommended goods, the shop's best sellers, as goods cards. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void recommendPushLinkShowsTheRecommendedGoods() throws Exception {
        List<Integer> expected = new ArrayList<>();
        // The expected ids keep the backend's order, so the equality check below also checks
        // ordering.
        for (JsonElement g : Shop.call("GET", "/en/v2/surface/activityPlist", "activity_code", "elastic_recommend")
                .getAsJsonObject("product_list").getAsJsonArray("data")) {
            expected.add(g.getAsJsonObject().get("virtual_goods_id").getAsInt());
        }
        assertEquals(8, expected.size());

        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(),
                "vovalink://recommend_push?recommend_push_type=push_algo&banner_type=1", true).getIntent();
        RecommendationActivity page = Robolectric.buildActivity(RecommendationActivity.class, link).setup().get();
        // Rows fill asynchronously, so the test polls until at least one goods row exists instead
        // of reading the list right after setup.
        assertTrue(await(() -> !ThemeTest.goods(ThemeTest.rows(page)).isEmpty()));
        assertEquals(expected, ThemeTest.goods(ThemeTest.rows(page)));
        assertEquals(196621, ThemeTest.rows(page).get(0).getMViewType());
    }
}
