package com.ixviria.android.module.flash;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.ItemFlashSaleGoodsBinding;
import com.ixviria.android.databinding.ItemFlashSaleHotBinding;
import com.ixviria.android.databinding.IncludeFlashSaleOnSaleCountdownBinding;
import com.ixviria.android.databinding.ViewFlashSaleHotSaleBinding;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.GoodsDetailTest;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.ixviria.android.module.flashSaleV2.FlashSaleV2Activity;
import com.ixviria.android.module.flashSaleV2.page.FlashSaleV2Fragment;
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment;
import com.ixviria.android.Shop;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 25: the flash sale (v2 with its on-sale and upcoming pages and category tabs). */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static FlashSaleV2Fragment page(FlashSaleV2Activity a, boolean upcoming) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FlashSaleV2Fragment && f.isVisible()
                    && (((FlashSaleV2Fragment) f).getPageType().ordinal() == 1) == upcoming) return (FlashSaleV2Fragment) f;
        }
        return null;
    }

    static FlashTabFragment tab(FlashSaleV2Fragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof FlashTabFragment && f.isVisible()) return (FlashTabFragment) f;
        }
        return null;
    }

    static List<String> goodsNames(FlashTabFragment tab) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adp = tab == null ? null : tab.mBinding.recyclerView4.getAdapter();
        if (adp instanceof BaseMultiTypeAdp) {
            for (MultiTypeRecyclerItemData d : ((BaseMultiTypeAdp) adp).getItems()) {
                if (d.getMData() instanceof Goods) out.add(((Goods) d.getMData()).getGoods_name());
            }
        }
        return out;
    }

    /** The on-sale page has a tab per category of the sale's goods; the first tab lists its sale goods; the cart badge counts the cart. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void onSalePageShowsCategoryTabsAndTheirGoods() throws Exception {
        Shop.signIn("fay@example.com");
        call("POST", "/en/v1/add2Cart", "sku_id", "1006-WHITE", "goods_number", "2");
        FlashSaleV2Activity a = Robolectric.buildActivity(FlashSaleV2Activity.class, new Intent()).setup().get();
        assertTrue(await(() -> page(a, false) != null && page(a, false).mBinding.idIncludeStickyTab.tabLayout.getTabCount() == 2));
        FlashSaleV2Fragment onSale = page(a, false);
        assertEquals("Women", onSale.getPageAdapter().getPageTitle(0));
        assertEquals("Home", onSale.getPageAdapter().getPageTitle(1));
        assertTrue(await(() -> !goodsNames(tab(onSale)).isEmpty()));
        assertEquals(List.of("Summer Dress"), goodsNames(tab(onSale)));
        // the head's and the app bar's "Ends in" each read before their timer, on its line
        Shop.layout(a);
        for (View[] p : new View[][]{{onSale.mBinding.headerLayout.titleText, onSale.mBinding.headerLayout.timerBinding.containerLayout},
                {onSale.mBinding.titleText, onSale.mBinding.timerLayout.containerLayout}}) {
            android.graphics.Rect e = Shop.on(p[0]), t = Shop.on(p[1]);
            assertTrue(e + " " + t, e.right <= t.left && e.centerY() > t.top && e.centerY() < t.bottom);
        }
        // the hot-sale head shows the sale's goods, and one tapped where it shows opens its goods page
        assertTrue(await(() -> hotCells(a.getWindow().getDecorView()).size() == 3));
        ItemFlashSaleHotBinding cell = hotCells(a.getWindow().getDecorView()).get(0);
        Shop.tap(a, cell.getRoot());
        Intent hot = Shop.nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals(String.valueOf(cell.getGoods().getVirtual_goods_id()), hot.getStringExtra("virtual_goods_id"));
        assertEquals(View.VISIBLE, a.mBinding.layoutFsCartCenter.getVisibility());
        assertEquals("2", a.mBinding.tvCartCount.getText().toString());
        // the cart entry, its icon and count, takes a tap where it shows and opens the cart
        Shop.tap(a, a.mBinding.tvCartCount);
        assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(a).getAction());
        // a tap on the on-sale row (its sale's stock left) opens its goods page
        row(a, tab(onSale)).getRoot().performClick();
        Intent opened = Shop.nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // the goods page is the sale's: its bar shows the sale's countdown over add to cart
        GoodsDetailV5VideoFragment onSalePage = GoodsDetailTest.openDetail(opened);
        assertTrue(await(() -> {
            Shop.layout(onSalePage.requireActivity());
            return onSalePage.getMBinding().bottomLayout.flashSaleOnSaleCountdown.rootLayout.isShown();
        }));
        // and that countdown runs: it reads the time the round has left, its hours, minutes and seconds in turn on one line
        IncludeFlashSaleOnSaleCountdownBinding left = onSalePage.getMBinding().bottomLayout.flashSaleOnSaleCountdown;
        assertTrue(await(() -> {
            String time = "" + left.hourText.getText() + left.minuteText.getText() + left.secondText.getText();
            return time.matches("\\d+") && Long.parseLong(time) > 0;
        }));
        // the sale's buy strip reads its word, on the bar
        android.widget.TextView word = onSalePage.getMBinding().bottomLayout.flashSaleButtonBuy.priceText;
        assertEquals("Buy now", word.getText().toString());
        assertTrue(word.isShown() && Shop.on(onSalePage.getMBinding().bottomLayout.bottomContainer).contains(Shop.on(word)));
        android.graphics.Rect h = Shop.on(left.hourText), m = Shop.on(left.minuteText), s = Shop.on(left.secondText);
        assertTrue(h.top == s.top && h.right < m.left && m.right < s.left);
        // its add to cart, tapped where it shows beside the sale's buy strip, offers the style and adds the goods to the cart
        Shop.tap(onSalePage.requireActivity(), onSalePage.getMBinding().bottomLayout.shopPriceText);
        assertTrue(await(() -> Shop.fragment(onSalePage.requireActivity().getSupportFragmentManager(), AddCartViewDialogFragment.class) != null));
        AddCartViewDialogFragment pageDialog = Shop.fragment(onSalePage.requireActivity().getSupportFragmentManager(), AddCartViewDialogFragment.class);
        GoodsDetailTest.tapStyle(pageDialog, "Red");
        GoodsDetailTest.tapStyle(pageDialog, "M");
        GoodsDetailTest.tap(pageDialog, pageDialog.getMBinding().bottomBuyBar.secondaryButton);
        assertTrue(Shop.toast(), await(() -> cart().contains("1001-M-RED")));
        // dragged up (the sale's head folds away), the row's add to cart takes a tap where it shows: the goods' style choice adds it, and the notice says so in words
        GoodsDetailTest.swipe(a);
        Shop.tap(a, row(a, tab(onSale)).firstLayout);
        assertTrue(await(() -> Shop.fragment(a.getSupportFragmentManager(), AddCartViewDialogFragment.class) != null));
        AddCartViewDialogFragment dialog = Shop.fragment(a.getSupportFragmentManager(), AddCartViewDialogFragment.class);
        GoodsDetailTest.tapStyle(dialog, "Red");
        GoodsDetailTest.tapStyle(dialog, "S");
        GoodsDetailTest.tap(dialog, dialog.getMBinding().bottomBuyBar.secondaryButton);
        String added = a.getString(com.ixviria.android.R.string.string_key_2238);
        assertTrue(Shop.toast(), await(() -> added.equals(Shop.toast())));
        assertTrue(cart().contains("1001-S-RED"));
        assertTrue(Shop.toast(), GoodsDetailTest.words(Shop.toast()));
        // the upcoming button switches to the upcoming page
        Shop.layout(a);
        assertTrue(a.mBinding.rdbFsUpcoming.isShown() && a.mBinding.rdbFsUpcoming.getHeight() > 1);
        a.mBinding.rdbFsUpcoming.performClick();
        assertTrue(await(() -> page(a, true) != null && goodsNames(tab(page(a, true))).contains("Denim Jacket")));
        assertNull(page(a, false));
    }

    /** The on-sale goods page dragged down: its buttons fold away, and the sale's strip, tapped where it still shows, offers the style to buy. */
    @Test
    @Config(qualifiers = "w360dp-h600dp-xxhdpi")
    public void afterAScrollTheOnSaleGoodsPagesStripStillBuys() throws Exception {
        Shop.signIn("fs-scrolled@example.com");
        GoodsDetailV5VideoFragment page = GoodsDetailTest.openDetail(new Intent().putExtra("virtual_goods_id", "5001").putExtra("fromType", "flash_sale_on_sale"));
        // its price row's countdown counts tenths: the tenth moves off ".0"
        assertTrue(await(() -> Shop.bindings(page.requireActivity().getWindow().getDecorView(), com.ixviria.android.databinding.IncludeTimerLayoutFlashTypeOnsaleBindingImpl.class)
                .stream().anyMatch(t -> t.mboundView8.isShown() && t.mboundView8.getText().toString().matches("\\.[1-9]"))));
        GoodsDetailTest.swipe(page.requireActivity());
        GoodsDetailTest.swipe(page.requireActivity());
        assertTrue(await(() -> page.getMBinding().bottomLayout.layoutBuy.getVisibility() == View.GONE));
        Shop.tap(page.requireActivity(), page.getMBinding().bottomLayout.flashSaleButtonBuy.getRoot());
        assertTrue(await(() -> Shop.fragment(page.requireActivity().getSupportFragmentManager(), AddCartViewDialogFragment.class) != null));
    }

    static String cart() {
        try {
            return call("GET", "/en/v1/cart").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The tab's first goods row, scrolled into view (the hot-sale head comes first). */
    static ItemFlashSaleGoodsBinding row(FlashSaleV2Activity a, FlashTabFragment tab) {
        RecyclerView list = tab.mBinding.recyclerView4;
        int at = 0;
        while (list.getAdapter().getItemViewType(at) != 196619) at++;
        Shop.layout(a);
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at).itemView);
    }

    /**
     * Opened, each page shows its first goods row without a drag under its loaded hot-sale head: its name and price read on the window beside its square
     * picture, a row is short enough for three to show in the list, and its add to cart or remind me takes a tap there.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachPagesFirstGoodsRowReadsOnOpening() throws Exception {
        Shop.signIn("fs-opened@example.com");
        for (boolean upcoming : new boolean[]{false, true}) {
            FlashSaleV2Activity a = Robolectric.buildActivity(FlashSaleV2Activity.class,
                    upcoming ? new Intent().putExtra("page_index", "up_coming") : new Intent()).setup().get();
            assertTrue(await(() -> page(a, upcoming) != null && !goodsNames(tab(page(a, upcoming))).isEmpty()));
            // the hot-sale head loads first: its cells (three of the sale's, the next round's two) under the update band's line (hidden with no more goods), none with a wordless line
            assertTrue(await(() -> hotCells(tab(page(a, upcoming)).mBinding.recyclerView4).size() == (upcoming ? 2 : 3)));
            Shop.layout(a);
            RecyclerView list = tab(page(a, upcoming)).mBinding.recyclerView4;
            ViewFlashSaleHotSaleBinding head = Shop.bindings(list, ViewFlashSaleHotSaleBinding.class).get(0);
            assertEquals(Shop.on(head.getRoot()).height(), head.linUpdate.getHeight() + Shop.on(head.recyclerView).height());
            for (android.widget.TextView t : Shop.views(head.getRoot(), android.widget.TextView.class)) {
                assertTrue(Shop.on(t) + " " + t.getText(), !t.isShown() || t.length() > 0);
            }
            ItemFlashSaleGoodsBinding row = Shop.bindings(list, ItemFlashSaleGoodsBinding.class).get(0);
            assertTrue((upcoming ? "Denim Jacket" : "Summer Dress").equals(row.discountText.getText().toString())
                    && shown(row.discountText) && shown(row.stockText) && shown(row.firstImage));
            // ... and an on-sale row shows no reminder count (it stands in the remind box of upcoming rows)
            assertEquals(upcoming, row.subtitleText.isShown());
            android.graphics.Rect picture = Shop.on(row.firstImage), name = Shop.on(row.discountText), onList = new android.graphics.Rect();
            assertTrue(picture + " " + name, picture.width() == picture.height() && picture.right <= name.left && name.top < picture.bottom);
            list.getGlobalVisibleRect(onList);
            assertTrue(row.getRoot().getHeight() + " " + onList, 3 * row.getRoot().getHeight() <= onList.height());
            View button = upcoming ? row.secondLayout : row.firstLayout;
            assertTrue(shown(button));
            Shop.tap(a, button);
            assertTrue(await(() -> Shop.fragment(a.getSupportFragmentManager(), AddCartViewDialogFragment.class) != null));
        }
    }

    /** The hot-sale head's cells under root. */
    static List<ItemFlashSaleHotBinding> hotCells(View root) {
        return Shop.bindings(root, ItemFlashSaleHotBinding.class);
    }

    /** The view shows whole on its window, nothing of it off the window or past its list's edge. */
    static boolean shown(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** The upcoming page lists the next round's goods under their category tabs; an empty cart hides the badge. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void upcomingPageListsTheNextRoundsGoods() throws Exception {
        Shop.signIn("gil@example.com");
        Intent i = new Intent().putExtra("page_index", "up_coming");
        FlashSaleV2Activity a = Robolectric.buildActivity(FlashSaleV2Activity.class, i).setup().get();
        assertTrue(await(() -> page(a, true) != null && page(a, true).getPageAdapter().getCount() == 2));
        assertTrue(page(a, false) == null);
        FlashSaleV2Fragment upcoming = page(a, true);
        assertTrue(await(() -> !goodsNames(tab(upcoming)).isEmpty()));
        assertEquals(List.of("Denim Jacket"), goodsNames(tab(upcoming)));
        // the hot-sale head holds the next round's goods, not the ones on sale now; one tapped where it shows opens its coming sale
        assertTrue(await(() -> !hotCells(a.getWindow().getDecorView()).isEmpty()));
        List<String> cells = new ArrayList<>();
        for (ItemFlashSaleHotBinding c : hotCells(a.getWindow().getDecorView())) cells.add(c.getGoods().getGoods_name());
        assertEquals(List.of("Denim Jacket", "Throw Pillow"), cells);
        Shop.layout(a);
        Shop.tap(a, hotCells(a.getWindow().getDecorView()).get(0).getRoot());
        Intent hot = Shop.nextStarted(a);
        assertEquals("5002", hot.getStringExtra("virtual_goods_id"));
        assertEquals("flash_sale_upcoming", hot.getStringExtra("fromType"));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        assertEquals(View.GONE, a.mBinding.layoutFsCartCenter.getVisibility());
        // a tap on the upcoming row (the stock it goes on sale with) opens its goods page
        row(a, tab(upcoming)).getRoot().performClick();
        Intent opened = Shop.nextStarted(a);
        assertNotNull(opened);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // the goods page is the coming sale's: its bar shows the sale's countdown and no buy now
        GoodsDetailV5VideoFragment upcomingPage = GoodsDetailTest.openDetail(opened);
        assertTrue(await(() -> {
            Shop.layout(upcomingPage.requireActivity());
            return upcomingPage.getMBinding().bottomLayout.flashSaleUpcomingCountdownBinding.rootLayout.isShown();
        }));
        assertFalse(upcomingPage.getMBinding().bottomLayout.freeButton.isShown());
        // dragged up, a row's remind me takes a tap where it shows and offers the goods' choice
        GoodsDetailTest.swipe(a);
        assertEquals("Remind me", row(a, tab(upcoming)).timeText.getText().toString());
        assertTrue(row(a, tab(upcoming)).subtitleText.getText().toString().matches("\\d+ people set a reminder"));
        Shop.tap(a, row(a, tab(upcoming)).secondLayout);
        assertTrue(await(() -> Shop.fragment(a.getSupportFragmentManager(), AddCartViewDialogFragment.class) != null));
        // the style chosen, its button sets the reminder, and the notice tells it is set
        AddCartViewDialogFragment dialog = Shop.fragment(a.getSupportFragmentManager(), AddCartViewDialogFragment.class);
        GoodsDetailTest.tapStyle(dialog, "M");
        GoodsDetailTest.tap(dialog, dialog.getMBinding().bottomBuyBar.secondaryButton);
        String set = a.getString(com.ixviria.android.R.string.set_reminder_tuned_msg);
        assertTrue(Shop.toast(), await(() -> set.equals(Shop.toast())));
    }

    /** The flash-sale entry of the main screen's tab bar opens the flash sale through the app's link handling. */
    @Test
    public void theTabBarsFlashSaleEntryOpensTheFlashSale() throws Exception {
        Shop.signIn("fsentry@example.com");
        String link = call("GET", "/en/v1/getMainMiddleTabBar").getAsJsonObject("tabbar_detail").get("vova_link").getAsString();
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        unnamed.ActionUtils.INSTANCE.openLink(from, link);
        Intent next = Shop.nextStarted(from);
        assertEquals(FlashSaleV2Activity.class.getName(), next.getComponent().getClassName());
    }
}
