/*
 * Robolectric tests drive the coupon screens against the Shop that is started once for the class.
 * Each test signs in its own account, opens an activity and waits with await for the asynchronous
 * loads, then reads adapter items or the row views bound on screen. The helpers run in this order:
 * openCoupons builds CouponActivity and waits until each of its three pager pages has rows; page
 * picks one page, rows reads its adapter items, and bound lays the screen out and collects the
 * data bindings of its attached list children.
 */
package com.ixviria.android.module.coupon;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.databinding.DialogNewCouponBinding;
import com.ixviria.android.databinding.ItemAccountHeadApartBinding;
import com.ixviria.android.databinding.ItemCouponEmptyViewBinding;
import com.ixviria.android.databinding.NewItemCouponBinding;
import com.ixviria.android.model.businessobj.UserCouponWrapper;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.usercenter.coupon.CouponActivity;
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsActivity;
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel;
import com.ixviria.android.module.usercenter.settings.SettingsTest;
import com.ixviria.android.view.dialog.NewCouponDialog;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 19: my coupons (unused, used, expired) and the goods a coupon applies to. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Runs once before any test in the class, so Shop.start comes before every sign-in and server
     * call below.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Takes the pager's adapter item at index i and casts it to QuickPullLoadFrag; the tests use 0
     * for unused, 1 for used and 2 for expired coupons.
     */
    private static QuickPullLoadFrag page(CouponActivity a, int i) {
        return (QuickPullLoadFrag) ((FragmentPagerAdapter) a.mBinding.viewPager.getAdapter()).getItem(i);
    }

    /**
     * Returns an empty list while the page has no pull-load manager or adapter yet, so an await
     * that polls it keeps waiting instead of throwing.
     */
    private static List<MultiTypeRecyclerItemData> rows(QuickPullLoadFrag f) {
        BaseMultiTypeAdp adp = f.getPullLoadManager() == null ? null : f.getPullLoadManager().getAdapter();
        return adp == null ? new ArrayList<>() : adp.getItems();
    }

    /**
     * Lays the activity out first so each RecyclerView has attached children, then keeps only
     * those whose binding is of the asked type; a child with no binding gives null, which
     * isInstance rejects. Only attached children count, not every adapter item.
     */
    private static <T extends ViewDataBinding> List<T> bound(QuickPullLoadFrag f, Class<T> type) {
        Shop.layout(f.requireActivity());
        List<T> out = new ArrayList<>();
        // Walks every RecyclerView that Shop.views yields under the fragment's view.
        for (RecyclerView list : Shop.views(f.getView(), RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                if (type.isInstance(b)) out.add(type.cast(b));
            }
        }
        return out;
    }

    private static CouponActivity openCoupons() throws Exception {
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class, new Intent()).setup().get();
        idle();
        // Waits on all three tabs; a tab with no coupons still has a row, its empty view, so an
        // empty tab also ends the wait, and a false from await fails the test.
        for (int i = 0; i < 3; i++) {
            QuickPullLoadFrag f = page(a, i);
            assertTrue(await(() -> !rows(f).isEmpty()));
        }
        return a;
    }

    /** A new account holds its welcome coupon: the unused tab lists it, and its link's goods page lists the goods it applies to. */
    @Test
    public void unusedTabListsTheWelcomeCouponAndOpensItsGoods() throws Exception {
        Shop.signIn("cora@example.com");
        CouponActivity a = openCoupons();
        QuickPullLoadFrag unused = page(a, 0);
        List<String> codes = new ArrayList<>();
        // Keeps only rows whose data is a UserCouponWrapper and collects their coupon codes.
        for (MultiTypeRecyclerItemData d : rows(unused)) {
            if (d.getMData() instanceof UserCouponWrapper) codes.add(((UserCouponWrapper) d.getMData()).getMUserCouponbean().getCoupon_code());
        }
        assertEquals(List.of("WELCOME5"), codes);
        // the card's expiry: 30 days from when it was got
        com.ixviria.android.model.businessobj.UserCouponBean welcome = ((UserCouponWrapper) rows(unused).get(0).getMData()).getMUserCouponbean();
        // Both times are in seconds, so the gap divided by 86400 gives days; for example,
        // 2,592,000 s gives 30.0, and Math.round accepts any gap within half a day of 30.
        assertEquals(30, Math.round((welcome.getCoupon_etime() - welcome.getNow_time()) / 86400.0));
        List<NewItemCouponBinding> cards = bound(unused, NewItemCouponBinding.class);
        assertEquals(1, cards.size());
        assertEquals(a.getString(R.string.app_cart_use_coupon), cards.get(0).valueText.getText().toString());

        // the card's link names the coupon's goods page; ARouter, which would open it, has no interceptor service under Robolectric
        String link = ((UserCouponWrapper) rows(unused).get(0).getMData()).getMUserCouponbean().getVovaLink();
        assertEquals("vovalink://coupon_activity?coupon_config_id=WELCOME5", link);
        // Reads coupon_config_id from the link's query, WELCOME5 here, and puts it into an extra
        // of the same name, so the goods page opens directly from the link's value.
        Intent next = new Intent().putExtra("coupon_config_id", android.net.Uri.parse(link).getQueryParameter("coupon_config_id"));
        CouponGoodsActivity goods = Robolectric.buildActivity(CouponGoodsActivity.class, next).setup().get();
        idle();
        RecyclerView list = goods.mBinding.recyclerView;
        // Passes once the goods list has an adapter holding at least one item.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals("$5 off orders over $30", new ViewModelProvider(goods).get(CouponGoodsViewModel.class).getTitle().getValue());
        // the coupon is for an order's total: its page lists goods under its minimum too (the Summer Dress, 19.99)
        assertTrue(await(() -> Shop.goodsIds(((com.ixviria.android.base.vvadapter.VVMultiAdapter) list.getAdapter()).getItems()).contains(5001)));
        // its title bar at the top above the sort choices, which read their words; a tap on the price choice lists the cheapest first
        SettingsTest.titleBarOnTop(goods, goods.mBinding.titleBarBinding.getRoot());
        android.widget.TextView price = goods.mBinding.countText;
        assertEquals("Price", price.getText().toString());
        Shop.tap(goods, price);
        // Collects the shop prices of Goods rows in adapter order and skips other rows; the check
        // passes only with more than one price in ascending order, so [9.99, 19.99, 24.5] passes
        // and [19.99, 9.99] keeps the wait going.
        assertTrue(await(() -> {
            List<Double> prices = new ArrayList<>();
            for (MultiTypeRecyclerItemData d : ((com.ixviria.android.base.vvadapter.VVMultiAdapter) list.getAdapter()).getItems()) {
                if (d.getMData() instanceof com.ixviria.android.model.domain.Goods) prices.add(Double.parseDouble(((com.ixviria.android.model.domain.Goods) d.getMData()).getShop_price()));
            }
            List<Double> sorted = new ArrayList<>(prices);
            java.util.Collections.sort(sorted);
            return prices.size() > 1 && prices.equals(sorted);
        }));
    }

    /**
     * An unpaid order that the buyer's welcome coupon makes cheaper: its page offers the coupon in a dialog whose "OPEN",
     * below the new price and inside the dialog, tapped where it shows, closes it ("Use now", joined to nothing, doesn't show).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void anUnpaidOrderOffersTheCouponInADialog() throws Exception {
        Shop.signIn("coupon-order@example.com");
        Shop.addAddress();
        // Creates the order through the API for two of one SKU and takes its order number from the
        // reply's payment_info.
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "2", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        // Passes the current toast as the failure message, so a failed wait shows what the page
        // reported.
        assertTrue(Shop.toast(), await(() -> Shop.fragment(page.getSupportFragmentManager(), NewCouponDialog.class) != null));
        NewCouponDialog offer = Shop.fragment(page.getSupportFragmentManager(), NewCouponDialog.class);
        View window = offer.requireDialog().getWindow().getDecorView();
        DialogNewCouponBinding b = offer.getMBinding();
        // Lays out the dialog's decor view so positions and the window height are measured before
        // they are compared.
        Shop.layout(window);
        assertEquals("OPEN", b.shopNow.getText().toString());
        // OPEN must start at or below the bottom of the new price and end within the window's
        // height.
        assertTrue(Shop.on(b.shopNow).top >= Shop.on(b.newCouponActualPrice).bottom && Shop.on(b.shopNow).bottom <= window.getHeight());
        assertFalse(b.useButton.isShown());
        // Taps on the dialog's window, where OPEN is drawn, not on the activity.
        Shop.tap(window, b.shopNow);
        assertTrue(await(() -> Shop.fragment(page.getSupportFragmentManager(), NewCouponDialog.class) == null));
    }

    /** A tap on the title bar's back arrow, where it shows, closes the coupons page. */
    @Test
    public void backArrowTapClosesThePage() throws Exception {
        Shop.signIn("coupon-back@example.com");
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class, new Intent()).setup().get();
        SettingsTest.titleBarOnTop(a, a.mBinding.titleBar.getRoot());
        Shop.tap(a, a.mBinding.titleBar.leftIcon);
        // Polls isFinishing until the back tap takes effect or await gives up.
        assertTrue(await(a::isFinishing));
    }

    /** The used and expired tabs of a new account show their own empty text; only the unused tab offers coins. */
    @Test
    public void usedAndExpiredTabsShowTheirEmptyText() throws Exception {
        Shop.signIn("dan@example.com");
        CouponActivity a = openCoupons();
        // get(0) throws if the tab bound no empty row; pages 1 and 2 are used and expired.
        ItemCouponEmptyViewBinding used = bound(page(a, 1), ItemCouponEmptyViewBinding.class).get(0);
        ItemCouponEmptyViewBinding expired = bound(page(a, 2), ItemCouponEmptyViewBinding.class).get(0);
        assertEquals(a.getString(R.string.no_used_coupon), used.warnMessage.getText().toString());
        assertEquals(View.GONE, used.gotoCoin.getVisibility());
        assertEquals(a.getString(R.string.no_expired_coupon), expired.warnMessage.getText().toString());
        // The unused tab holds the welcome coupon, so no empty row is bound there.
        assertTrue(bound(page(a, 0), ItemCouponEmptyViewBinding.class).isEmpty());
    }

    /** The account tab's head counts the buyer's coupons, two claimed among them, favourites and the coins of a mission done (an address). */
    @Test
    public void theAccountHeadCountsClaimedCoupons() throws Exception {
        Shop.signIn("coupon-count@example.com");
        // Claims two coupons in one call, their codes joined by a comma.
        Shop.call("POST", "/v1/getCoupons", "coupon_code", "SAVE10,BIG20");
        Shop.call("POST", "/v1/addFavorite", "virtual_goods_id", "5001");
        Shop.call("POST", "/v1/addFavorite", "virtual_goods_id", "5002");
        Shop.addAddress();
        com.google.gson.JsonObject info = Shop.call("GET", "/v1/getUserInfoV4");
        // Takes the expected count and coins from the same user info the account head shows, and
        // compares them as strings.
        String count = info.getAsJsonObject("coupon").get("cnt").getAsString();
        String coins = info.getAsJsonObject("coins").get("user_coins").getAsString();
        // The coins string is the failure message; a count above zero shows the address mission
        // paid out.
        assertTrue(coins, Integer.parseInt(coins) > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.accountContainer.performClick();
        // Lays out again on each poll because the account tab fills in asynchronously; anyMatch
        // accepts any bound head that shows the coupon count, "2" (the two favourites added above)
        // and the coins.
        assertTrue(await(() -> {
            Shop.layout(main);
            return Shop.bindings(main.getWindow().getDecorView(), ItemAccountHeadApartBinding.class).stream()
                    .anyMatch(head -> count.equals(head.textView7.getText().toString()) && "2".equals(head.textView1.getText().toString())
                            && coins.equals(head.textView6.getText().toString()));
        }));
    }

    /** The account tab's "My coupons" opens the buyer's coupons. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void myCouponsOpensFromTheAccountTab() throws Exception {
        Shop.signIn("coupon-tab@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.accountContainer.performClick();
        List<ItemAccountHeadApartBinding> heads = new ArrayList<>();
        assertTrue(await(() -> {
            Shop.layout(main);
            // Gathers the heads inside the poll and waits until the first head's "My coupons" text
            // is shown, so the tap below lands on a visible view.
            heads.addAll(Shop.bindings(main.getWindow().getDecorView(), ItemAccountHeadApartBinding.class));
            return !heads.isEmpty() && heads.get(0).textView8.isShown();
        }));
        // Sets the shared static lastClickTime to one second before now, just before the tap; the
        // value stays set for later tests.
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, heads.get(0).textView8);
        // Takes the next intent the activity started; null fails the assertion below, which shows
        // any toast.
        Intent next = Shop.nextStarted(main);
        assertNotNull("toast: " + Shop.toast(), next);
        assertEquals(CouponActivity.class.getName(), next.getComponent().getClassName());
    }
}
