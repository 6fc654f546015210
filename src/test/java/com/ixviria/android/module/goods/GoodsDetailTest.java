package com.ixviria.android.module.goods;

import static com.ixviria.android.module.goods.GoodsShop.await;
import static com.ixviria.android.module.goods.GoodsShop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.ixviria.android.module.goods.detail.v5.sku.StyleValueAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the goods detail page opens from a goods card's intent, shows the goods and opens its style (SKU) choice. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void startShop() throws Exception {
        GoodsShop.start();
    }

    public static GoodsDetailV5VideoFragment openDetail(String virtualGoodsId) throws Exception {
        Intent open = new Intent().putExtra("virtual_goods_id", virtualGoodsId).putExtra("fromType", "search");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        GoodsDetailV5VideoFragment[] page = new GoodsDetailV5VideoFragment[1];
        assertTrue(await(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag(GoodsDetailV5VideoFragment.class.getName());
            page[0] = f instanceof GoodsDetailV5VideoFragment ? (GoodsDetailV5VideoFragment) f : null;
            return page[0] != null && page[0].getPageInfo() != null && page[0].getPageInfo().getSku_list() != null;
        }));
        return page[0];
    }

    /** Taps the style value shown with the given text in the open SKU dialog. */
    static void tapStyle(AddCartViewDialogFragment dialog, String value) {
        for (RecyclerView rv : GoodsShop.find(dialog.getView(), RecyclerView.class)) {
            if (!(rv.getAdapter() instanceof StyleValueAdapter)) continue;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                StyleValueAdapter.ViewHolder h = (StyleValueAdapter.ViewHolder) rv.getChildViewHolder(row);
                if (value.equals(h.getBinding().getStyleValue().getValue())) {
                    row.performClick();
                    idle();
                    return;
                }
            }
        }
        StringBuilder seen = new StringBuilder();
        for (RecyclerView rv : GoodsShop.find(dialog.getView(), RecyclerView.class)) {
            seen.append(rv.getAdapter() == null ? "null" : rv.getAdapter().getClass().getSimpleName()).append('/')
                    .append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()).append('/').append(rv.getChildCount()).append(' ');
        }
        throw new AssertionError("no style value " + value + " in " + seen);
    }

    @Test
    public void detailPageShowsTheGoodsAndItsStyleChoice() throws Exception {
        GoodsShop.signIn("detail-buyer@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        assertEquals("Summer Dress", page.getPageInfo().getProduct().getGoods_name());
        assertTrue(page.getMBinding().recyclerView.getAdapter().getItemCount() > 0);

        page.getMBinding().bottomLayout.shopPriceText.performClick();
        idle();
        AddCartViewDialogFragment[] dialog = new AddCartViewDialogFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof AddCartViewDialogFragment && f.getView() != null) dialog[0] = (AddCartViewDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        tapStyle(dialog[0], "Red");
        tapStyle(dialog[0], "M");
    }

    static AddCartViewDialogFragment openSkuDialog(GoodsDetailV5VideoFragment page) throws Exception {
        page.getMBinding().bottomLayout.shopPriceText.performClick();
        AddCartViewDialogFragment[] dialog = new AddCartViewDialogFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof AddCartViewDialogFragment && f.getView() != null) dialog[0] = (AddCartViewDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        return dialog[0];
    }

    static String cart() {
        try {
            return GoodsShop.call("GET", "/en/v1/cart").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void confirmingWithoutAStyleOrASoldOutOneAddsNothing() throws Exception {
        GoodsShop.signIn("detail-undecided@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        dialog.getMBinding().bottomBuyBar.primaryButton.performClick();
        idle();
        assertEquals(page.getString(com.ixviria.android.R.string.order_payment_sheet_option_toast),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());
        // Blue comes only in M, which is sold out
        tapStyle(dialog, "Blue");
        tapStyle(dialog, "M");
        dialog.getMBinding().bottomBuyBar.primaryButton.performClick();
        idle();
        Thread.sleep(500);
        idle();
        assertFalse(cart(), cart().contains("1001-"));
    }
}
