/*
 * Covers three free-buy paths. First, the invitation activity built from intent extras, with its
 * join button pressed by a guest and then by a signed-in buyer. Second, a pure price calculation
 * for a discount level that lacks its own freebies count. Third, an end-to-end flow from a
 * freebies deep link through the goods page, size and level choice, checkout and order placement.
 * The flow test leans on Shop helpers to lay views out, tap them where they show and await
 * asynchronous answers. Before most taps, AppNavigator.lastClickTime is set one second back, so
 * the tap is not taken as following a recent click.
 */
package com.ixviria.android.module.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ixviria.android.Shop.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixviria.android.databinding.ItemCheckoutV2GoodsBinding;
import com.ixviria.android.model.businessobj.DiscountConfigInfo;
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo;
import com.ixviria.android.model.businessobj.Sku;
import com.ixviria.android.databinding.LayoutGoodsDetailBottomBinding;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment;
import com.ixviria.android.view.dialog.DiscountSwitchDialog;
import com.ixviria.android.databinding.ActivityFreeBuyBinding;
import com.ixviria.android.module.freebuy.FreeBuyActivity;
import com.ixviria.android.web.FreeBuyJsBridgeWebAty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;
import unnamed.FreebiesPriceCalculator;

/** Job 26: the free-buy invitation shows its texts and pictures; joining needs a signed-in buyer; the freebies buy of a goods. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuyTest {

    /**
     * Runs once for the class; every test here needs the shop backend running.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    private static FreeBuyActivity open() {
        // The images extra is a JSON array string of two URLs. That count is what lines up with
        // the second picture showing and the third hidden, as asserted below.
        Intent invite = new Intent(RuntimeEnvironment.getApplication(), FreeBuyActivity.class).putExtra("freeType", "inviting")
                .putExtra("freebie_title", "Invite 3 friends, get it free").putExtra("freebie_msg", "2 friends joined")
                .putExtra("freebie_button", "Invite now").putExtra("images", "[\"http://127.0.0.1/a.png\",\"http://127.0.0.1/b.png\"]");
        return Robolectric.buildActivity(FreeBuyActivity.class, invite).setup().get();
    }

    @Test
    public void joiningAsAGuestAsksForLogInAndSignedInOpensTheFreeBuyPage() throws Exception {
        FreeBuyActivity guest = open();
        ActivityFreeBuyBinding b = guest.mBinding;
        assertEquals("Invite 3 friends, get it free", b.tvContent.getText().toString());
        assertEquals("Invite now", b.tvJoin.getText().toString());
        assertEquals(View.VISIBLE, b.ivSecond.getVisibility());
        assertEquals(View.GONE, b.ivThird.getVisibility());

        // As a guest, the join click starts some activity other than the free-buy web page. The
        // invitation stays open, so the buyer can come back to it.
        b.tvJoin.performClick();
        Intent login = Shop.nextStarted(guest);
        assertNotNull(login);
        assertFalse(FreeBuyJsBridgeWebAty.class.getName().equals(login.getComponent().getClassName()));
        assertFalse(guest.isFinishing());

        Shop.signIn("freebuy@example.com");
        // A fresh invitation is built after sign-in. Now the join click opens the free-buy web
        // page and finishes the invitation.
        FreeBuyActivity buyer = open();
        buyer.mBinding.tvJoin.performClick();
        Intent web = Shop.nextStarted(buyer);
        assertEquals(FreeBuyJsBridgeWebAty.class.getName(), web.getComponent().getClassName());
        assertTrue(buyer.isFinishing());
    }

    /** A discount level without its own freebies count costs the SKU's freebies, not the text "null". */
    @Test
    public void aLevelWithoutAFreebiesCountCostsTheSkusFreebies() {
        Gson gson = new Gson();
        // Worked case: the level carries only discount_off 50 and no freebies count of its own.
        // The cost count is therefore the SKU's cost "2", not the product's free_sale cost 3 and
        // not the text "null".
        assertEquals("2", FreebiesPriceCalculator.Companion.createPriceInfo(
                gson.fromJson("{\"product\":{\"free_sale\":{\"cost\":3}}}", FreebiesGoodsDetailPageInfo.class),
                gson.fromJson("{\"sku_id\":\"1\",\"cost\":\"2\",\"discount_price\":\"9.00\",\"discount_price_exchange\":\"9.00\"}", Sku.class),
                gson.fromJson("{\"discount_off\":\"50\"}", DiscountConfigInfo.class)).getCostCount());
    }

    /**
     * A freebies link opens the older goods page, whose bar offers the freebies buy in place of the normal buy: a size
     * picked, the half-price freebies level chosen and confirmed, its buy opens the checkout of that SKU at the freebies price,
     * whose Place order makes the order at it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theFreebiesBuyChecksTheSizeOutAtTheFreebiesPrice() throws Exception {
        Shop.signIn("freebies-buy@example.com");
        Shop.addAddress();
        unnamed.PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        com.ixviria.android.module.main.MainActivity main = Robolectric.buildActivity(com.ixviria.android.module.main.MainActivity.class).setup().get();
        Shop.idle();
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        // The link carries from_page=freebies. With it, the goods page shows the freebies buy bar
        // in place of add-to-cart, as asserted below.
        unnamed.ActionUtils.INSTANCE.openLink(main, "vovalink://product_detail?virtual_goods_id=5002&from_page=freebies");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, Shop.nextStarted(main)).setup().get();
        // Single-element arrays let the await lambdas hand found objects back out, since captured
        // locals must be effectively final.
        GoodsDetailFragment[] page = new GoodsDetailFragment[1];
        // Each try lays the page out again and looks the fragment up by its class-name tag. The
        // loop stops only once the bar's freebies layout is actually shown.
        assertTrue(await(() -> {
            Shop.layout(detail);
            page[0] = (GoodsDetailFragment) detail.getSupportFragmentManager().findFragmentByTag(GoodsDetailFragment.class.getName());
            return page[0] != null && page[0].getView() != null && page[0].getMBinding().bottomBinding.freeBuyLayout.isShown();
        }));
        LayoutGoodsDetailBottomBinding bar = page[0].getMBinding().bottomBinding;
        assertFalse(bar.addToCartButton.isShown());

        // a size, picked on the page's style row
        RecyclerView list = page[0].getMBinding().recyclerView;
        TextView[] size = new TextView[1];
        assertTrue(await(() -> {
            // Looks for a shown "M" whose centre lies inside the list's on-screen bounds. If none
            // is found, the list scrolls 600 pixels down and is laid out again before the next
            // try.
            size[0] = Shop.views(list, TextView.class).stream().filter(t -> "M".contentEquals(t.getText()) && t.isShown()
                    && Shop.on(list).contains(Shop.on(t).centerX(), Shop.on(t).centerY())).findFirst().orElse(null);
            if (size[0] == null) list.scrollBy(0, 600);
            Shop.layout(detail);
            // a late answer can move the row on that layout: the size must still show where it was looked for
            return size[0] != null && size[0].isShown() && Shop.on(list).contains(Shop.on(size[0]).centerX(), Shop.on(size[0]).centerY());
        }));
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, size[0]);
        // the freebies buy lists its levels; the half-price one, chosen and confirmed, prices the size
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, bar.freeBuyLayout);
        Shop.idle();
        // The level picker is a child fragment of the goods fragment and lives in its own dialog
        // window. That window's decor view is laid out and tapped on its own.
        View levels = ((DiscountSwitchDialog) page[0].getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DiscountSwitchDialog)
                .findFirst().get()).getDialog().getWindow().getDecorView();
        Shop.layout(levels);
        // Child index 1 is the half-price level. Worked: off a 45.00 price, 50% is 22.50, so its
        // coupon amount reads -$22.50 and the freebies price shown after confirming is $22.50.
        View half = ((RecyclerView) levels.findViewById(R.id.rv_coupon)).getChildAt(1);
        assertEquals("-$22.50", ((TextView) half.findViewById(R.id.tv_coupon_money)).getText().toString());
        Shop.tap(levels, half);
        // Choosing a row only selects it; tapping this view confirms the choice. Only after that
        // does the bar's discount text change.
        Shop.tap(levels, levels.findViewById(R.id.title_text_10));
        Shop.idle();
        assertEquals("$22.50", bar.discountText.getText().toString());
        // another size keeps the level's freebies price
        Shop.layout(detail);
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        // Tapping size L after the level is confirmed keeps $22.50, so the level's price carries
        // across sizes.
        Shop.tap(detail, Shop.views(list, TextView.class).stream().filter(t -> "L".contentEquals(t.getText()) && t.isShown()).findFirst().get());
        assertEquals("$22.50", bar.discountText.getText().toString());

        // its buy opens the checkout of the size, at the freebies price
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, bar.buyNowButton);
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, Shop.nextStarted(detail)).setup().get();
        ItemCheckoutV2GoodsBinding[] row = new ItemCheckoutV2GoodsBinding[1];
        // Shop.toast() is the failure message, so a timeout reports the last toast shown, such as
        // an error from the checkout call.
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(co);
            row[0] = Shop.bindings(co.getWindow().getDecorView(), ItemCheckoutV2GoodsBinding.class).stream().findFirst().orElse(null);
            return row[0] != null && row[0].listPriceText.isShown();
        }));
        assertEquals("Denim Jacket", row[0].nameText.getText().toString());
        assertEquals("$22.50", row[0].listPriceText.getText().toString());
        // its total is the freebies total (22.50 and Standard's 3.99), and Place order makes the order at it
        CheckoutV2Fragment f = Shop.fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class);
        com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl checkout = (com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl) f.getBinding();
        // Worked: 22.50 for the item plus 3.99 for Standard shipping gives 26.49. The total is
        // awaited because it fills in asynchronously.
        assertTrue(checkout.totalText2.getText().toString(), await(() -> checkout.totalText2.getText().toString().contains("26.49")));
        Shop.layout(co);
        // Per the test's own note, this view is Place order. The order exists once the presenter
        // holds a non-empty order number.
        Shop.tap(co, checkout.subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        JsonObject order = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").get(0).getAsJsonObject();
        // Reads the first entry of the backend's order list. Amounts are doubles, so they are
        // compared within 0.001.
        assertEquals(22.5, order.getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        assertEquals(26.49, order.get("order_amount").getAsDouble(), 0.001);
    }
}
