package com.ixviria.android.module.simplePlist;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixviria.android.Shop;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 28: a simple product list opened from a recommended-list link shows the shop's goods of its query under its title. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlistTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void recommendedListLinkShowsTheCategoryGoods() throws Exception {
        JsonObject answer = Shop.call("GET", "/en/v2/surface/plist", "cat_id", "1");
        List<Integer> expected = new ArrayList<>();
        for (JsonElement g : answer.getAsJsonObject("product_list").getAsJsonArray("data")) {
            expected.add(g.getAsJsonObject().get("virtual_goods_id").getAsInt());
        }
        assertTrue(expected.size() > 1);

        // the link is followed from the screen that shows it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HandleVovaLink.INSTANCE.handleVOVALink(from, "vovalink://recommend_product_list?url=v2/surface/plist&cat_id=1", false);
        Intent next = Shop.nextStarted(from);
        assertEquals(SimplePlistActivity.class.getName(), next.getComponent().getClassName());

        SimplePlistActivity page = Robolectric.buildActivity(SimplePlistActivity.class, next).setup().get();
        List<MultiTypeRecyclerItemData> rows = page.getPresenter().dataList();
        assertTrue(await(() -> !Shop.goodsIds(rows).isEmpty()));
        assertEquals(expected, Shop.goodsIds(rows));
        assertEquals(answer.get("title").getAsString(), page.getViewModel().getSearchText().get());
        assertEquals(false, page.getViewModel().getLoadingState().get());
    }

    /** The list's title bar is one row: its back arrow, the search icon and the cart take a finger where they show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theBackTheSearchAndTheCartTakeAFingerWhereTheyShow() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HandleVovaLink.INSTANCE.handleVOVALink(from, "vovalink://recommend_product_list?url=v2/surface/plist&cat_id=1", false);
        SimplePlistActivity page = Robolectric.buildActivity(SimplePlistActivity.class, Shop.nextStarted(from)).setup().get();
        Shop.tap(page, page.mBinding.backButton);   // the search icon
        assertEquals("android.intent.action.SEARCH", Shop.nextStarted(page).getAction());
        Shop.tap(page, page.findViewById(com.ixviria.android.R.id.stack_4));   // the cart icon
        assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(page).getAction());
        Shop.tap(page, page.findViewById(com.ixviria.android.R.id.imageView));   // the back arrow in its container
        Shop.idle();
        assertTrue(page.isFinishing());
    }
}
