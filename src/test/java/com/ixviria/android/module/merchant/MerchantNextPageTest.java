package com.ixviria.android.module.merchant;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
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

/** Job 28: a merchant's store pages by its cursor: each shown paging row appends the next goods once, and the last page stops; a refresh shows page 1 again. */
@RunWith(RobolectricTestRunner.class)
public class MerchantNextPageTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void storePagesThroughAllItsGoodsOnce() throws Exception {
        Shop.callAs(null, "POST", "/admin/pageSize", "page_size", "2");
        // the store's goods as the shop lists them, page after page
        List<Integer> expected = new ArrayList<>();
        String after = "0";
        while (!after.isEmpty()) {
            com.google.gson.JsonObject data = Shop.call("GET", "/en/v1/surface/merchant", "merchant_sn", "M100", "after", after).getAsJsonObject("product_list");
            for (JsonElement g : data.getAsJsonArray("data")) expected.add(g.getAsJsonObject().get("virtual_goods_id").getAsInt());
            after = data.getAsJsonObject("paging").getAsJsonObject("cursors").get("after").getAsString();
        }
        assertEquals(5, expected.size());

        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(),
                "vovalink://merchant_store?merchant_sn=M100", true).getIntent();
        MerchantActivity store = Robolectric.buildActivity(MerchantActivity.class, link).setup().get();
        List<MultiTypeRecyclerItemData> rows = ((QuickPullLoadFrag) store.getSupportFragmentManager().findFragmentByTag("merchantfrag"))
                .getPresenter().dataList();
        assertTrue(await(() -> !Shop.goodsIds(rows).isEmpty()));
        for (int i = 0; i < 5 && Shop.goodsIds(rows).size() < 5; i++) {
            Shop.layout(store);
            int shown = Shop.goodsIds(rows).size();
            await(() -> Shop.goodsIds(rows).size() > shown);
        }
        Shop.layout(store);
        assertEquals(expected, Shop.goodsIds(rows));
        assertTrue(rows.get(rows.size() - 1).getMViewType() != 196608);

        // a pull to refresh (through the page's refresh listener) shows the first page again, in place of the rows shown
        ((QuickPullLoadFrag) store.getSupportFragmentManager().findFragmentByTag("merchantfrag")).getPullLoadManager().autoRefresh();
        // (the first page's one row of cards leaves its paging row on the screen, which appends the next page)
        assertTrue(await(() -> Shop.goodsIds(rows).size() != 5));
        List<Integer> again = Shop.goodsIds(rows);
        assertEquals(expected.subList(0, again.size()), again);
        assertEquals(196608, rows.get(rows.size() - 1).getMViewType());
    }
}
