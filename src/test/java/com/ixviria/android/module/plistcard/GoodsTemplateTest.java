/*
 * Checks that goods template links open GoodsTemplateV2Activity and that its list shows the shop's
 * cards. open follows a link from a bare activity and builds the page from the intent that
 * activity started. cardGoods reads the ids of the PopularCard rows from the page's adapter. One
 * test compares those ids with the shop's own answer for the same template and checks the toolbar
 * title. The other test opens a goods_list template for id 9999 and expects the adapter's error
 * flag and a single row.
 */
package com.ixviria.android.module.plistcard;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.base.vvadapter.VVMultiAdapter;
import com.ixviria.android.databinding.ActivityPlistCardBindingImpl;
import com.ixviria.android.model.PopularCard;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: a goods template (the product-list cards) opened from its link shows the shop's cards for it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTemplateTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static List<String> cardGoods(GoodsTemplateV2Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adp = a.mBinding.recyclerView.getAdapter();
        // Gives an empty list until the adapter is a VVMultiAdapter with items, so await can poll
        // it before loading ends; rows of any other data type are skipped.
        List<MultiTypeRecyclerItemData> items = adp instanceof VVMultiAdapter ? ((VVMultiAdapter) adp).getItems() : null;
        if (items != null) {
            for (MultiTypeRecyclerItemData d : items) {
                if (d.getMData() instanceof PopularCard) out.add(((PopularCard) d.getMData()).getVirtual_goods_id());
            }
        }
        return out;
    }

    static GoodsTemplateV2Activity open(String link) throws Exception {
        // the link is followed from the screen that shows it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HandleVovaLink.INSTANCE.handleVOVALink(from, link, false);
        // If the link started nothing, next is null and the line below throws a
        // NullPointerException instead of failing an assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodsTemplateV2Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GoodsTemplateV2Activity.class, next).setup().get();
    }

    @Test
    public void similarGoodsTemplateShowsTheShopsCards() throws Exception {
        List<String> expected = new ArrayList<>();
        // Asks the shop directly for the similar_goods list of goods 5001; the link below names
        // the same id under another parameter, similar_goods_id.
        for (JsonElement c : Shop.call("GET", "/en/v3/surface/plist", "page_code", "similar_goods", "goods_id", "5001")
                .getAsJsonObject("products_list").getAsJsonArray("data")) {
            expected.add(c.getAsJsonObject().get("virtual_goods_id").getAsString());
        }
        // Requires seven cards, so an empty answer cannot make the list comparison pass.
        assertEquals(7, expected.size());

        GoodsTemplateV2Activity a = open("vovalink://goods_template?page_code=similar_goods&similar_goods_id=5001");
        assertTrue(await(() -> !cardGoods(a).isEmpty()));
        assertEquals(expected, cardGoods(a));
        assertNotNull(a.mBinding.getPopularCardData());
        assertEquals("Similar goods", ((ActivityPlistCardBindingImpl) a.mBinding).toolbar.titleView.getText().toString());
    }

    @Test
    public void aTemplateWithoutGoodsShowsTheErrorCell() throws Exception {
        GoodsTemplateV2Activity a = open("vovalink://goods_template?page_code=goods_list&virtual_goods_ids=9999");
        // The adapter is read before waiting, so it must already be set when the page is built, or
        // the poll below throws.
        RecyclerView.Adapter<?> adp = a.mBinding.recyclerView.getAdapter();
        assertTrue(await(() -> ((VVMultiAdapter) adp).getHasError()));
        assertTrue(cardGoods(a).isEmpty());
        // The list must hold exactly one row, and that row must have the fixed view type checked
        // on the next line.
        assertEquals(1, adp.getItemCount());
        assertEquals(196610, adp.getItemViewType(0));
    }
}
