/*
 * Drives the lucky-star flows end to end under Robolectric: a deep link is opened through
 * ActionUtils or SchemeActivity, the intent it starts is captured, and the checkout, share or
 * order-detail screen is built from that intent. Shop is the shared harness: start once per class,
 * logOut before each test, then signIn, addAddress, idle and await for pending work, nextStarted
 * for started intents, tap, toast as a failure message, and call for direct server requests. Order
 * matters inside a test: main() drains the intents started during setup, so the next intent read
 * is the one the link caused. The page field is set by orderDetail and then used by the test that
 * called it.
 */
package com.ixviria.android.module.luckystar;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentCheckoutV2Binding;
import com.ixviria.android.module.address3.AddressEditActivity;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.jump.SchemeActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.commonkit.databinding.FragmentLoginRegisterBinding;
import com.vv.commonkit.login.ui.LoginRegisterActivity;
import com.vv.commonkit.login.ui.LoginRegisterFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionUtils;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** Lucky star: its buy link opens the checkout of the SKU, through the log-in screen for a guest. */
@RunWith(RobolectricTestRunner.class)
public class LuckyStarTest {

    /**
     * Each query value is checked on the checkout intent by assertLuckyStarCheckout; group_id
     * arrives inside the intent_lucky_star_params map rather than as its own extra.
     */
    private static final String LINK = "vovalink://activity_checkout?sku_id=1001-S-RED&goods_id=5001&from_page=luckystar&group_id=G7";

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Before
    public void loggedOut() throws InterruptedException {
        // Every test starts as a guest; tests that need an account sign in themselves.
        Shop.logOut();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        // The empty loop drains every intent queued while the main screen was set up, so later
        // reads see only what the link started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    @SuppressWarnings("unchecked")
    private static void assertLuckyStarCheckout(Intent next) {
        assertNotNull(next);
        assertEquals(CheckoutV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001-S-RED", next.getStringExtra("sku_id"));
        // The checkout is started with fromType detail, not with the link's from_page.
        assertEquals("detail", next.getStringExtra("fromType"));
        assertEquals("5001", next.getStringExtra("goods_id"));
        // The extra is read as a Serializable, so it is cast to a string map to get group_id.
        assertEquals("G7", ((Map<String, String>) next.getSerializableExtra("intent_lucky_star_params")).get("group_id"));
    }

    @Test
    public void guestLogsInFromTheLinkAndLandsOnTheCheckoutOfTheSku() throws Exception {
        MainActivity main = main();
        // As a guest, the link leads first to the log-in screen, not to the checkout.
        ActionUtils.INSTANCE.openLink(main, LINK);
        idle();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertNotNull(toLogin);
        assertEquals(LoginRegisterActivity.class.getName(), toLogin.getComponent().getClassName());

        // The log-in screen is built from the intent the link started, so the test can check that
        // the checkout follows a successful log-in.
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class, toLogin).setup().get();
        idle();
        FragmentLoginRegisterBinding form = ((LoginRegisterFragment) login.getSupportFragmentManager()
                .findFragmentByTag(LoginRegisterFragment.class.getName())).mBinding;
        form.etAccount.setText("star@example.com");
        form.etPassword.setText("secret1");
        idle();
        form.btnLogin.performClick();

        // After the log-in request, the log-in screen itself starts the checkout of the link's
        // SKU.
        Intent next = Shop.nextStarted(login);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertLuckyStarCheckout(next);
        // await keeps polling until the log-in screen is finishing.
        assertTrue(await(login::isFinishing));

        // The checkout screen prices the one SKU of the link.
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, next).setup().get();
        idle();
        CheckoutV2Fragment f = Shop.fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class);
        assertNotNull(f);
        // The toast text is the failure message, so a failed load shows what the screen reported.
        assertTrue(Shop.toast(), await(() -> f.getPresenter().getDetailInfo() != null));
        // The goods list is turned into JSON so that SKU ids can be searched as text; finding S
        // but not M shows only the linked variant was priced.
        String goods = new Gson().toJson(f.getPresenter().getDetailInfo().getCheckoutPageDetail().getOrder_info().getOrder_goods_list());
        assertTrue(goods, goods.contains("1001-S-RED"));
        assertFalse(goods, goods.contains("1001-M-RED"));

        // without an address, placing the order asks for one
        Shop.tap(co, ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        Intent address = Shop.nextStarted(co);
        assertNotNull(Shop.toast(), address);
        assertEquals(AddressEditActivity.class.getName(), address.getComponent().getClassName());
    }

    /** Opens the checkout the link started, taps its place-order button and answers the goods of the order the shop made. */
    private static JsonArray placeOrder(Intent checkout) throws Exception {
        // The screen is built from the given intent; the wait below covers the coupon request the
        // screen makes first.
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, checkout).setup().get();
        // the screen asks for the buyer's coupons before it shows the checkout of a SKU
        CheckoutV2Fragment[] page = new CheckoutV2Fragment[1];
        // The one-element array lets the lambda store the fragment it finds; the condition needs
        // the fragment, its view and its loaded details.
        assertTrue(Shop.toast(), await(() -> (page[0] = Shop.fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class)) != null && page[0].getView() != null
                && page[0].getPresenter().getDetailInfo() != null));
        CheckoutV2Fragment f = page[0];
        Shop.tap(co, ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        // A non-empty order number from the presenter marks the order as placed.
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        // The server's order list is searched for that order number, and that order's goods are
        // returned.
        for (JsonElement o : Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list")) {
            if (f.getPresenter().getOrderSn().equals(o.getAsJsonObject().get("order_sn").getAsString())) return o.getAsJsonObject().getAsJsonArray("order_goods_list");
        }
        throw new AssertionError("no order " + f.getPresenter().getOrderSn());
    }

    private static String sku(JsonArray goods) {
        // Requires exactly one goods line, then returns its sku_id.
        assertEquals(1, goods.size());
        return goods.get(0).getAsJsonObject().get("sku_id").getAsString();
    }

    @Test
    public void signedInBuyerGoesStraightToCheckoutAndTheLinkNameIsMatchedLoosely() throws Exception {
        // Signing in and adding an address before main() lets the link open the checkout directly
        // and lets the order be placed without asking for an address.
        Shop.signIn("star2@example.com");
        Shop.addAddress();
        MainActivity main = main();
        ActionUtils.INSTANCE.openLink(main, LINK);
        // Signed in, the link's first started intent is the checkout itself.
        Intent first = Shop.nextStarted(main);
        assertLuckyStarCheckout(first);
        // its buy places the order of that SKU
        assertEquals("1001-S-RED", sku(placeOrder(first)));

        // A link with only virtual_goods_id: the checkout takes it as the goods id.
        ActionUtils.INSTANCE.openLink(main, "vovalink://activity_checkout?sku_id=1002-M&virtual_goods_id=5002");
        Intent only = Shop.nextStarted(main);
        assertEquals("5002", only.getStringExtra("goods_id"));
        assertEquals("1002-M", only.getStringExtra("sku_id"));
        assertEquals("1002-M", sku(placeOrder(only)));

        // isLuckyStar ignores case and accepts underscore or hyphen between the words, anywhere in
        // the text: Lucky_Star inside a URL and LUCKY-STAR both match, lucky-draw does not, and
        // null gives false instead of throwing.
        assertTrue(H5ActivityHelper.Companion.isLuckyStar("https://h5.example/Lucky_Star-share"));
        assertTrue(H5ActivityHelper.Companion.isLuckyStar("LUCKY-STAR"));
        assertFalse(H5ActivityHelper.Companion.isLuckyStar("lucky-draw"));
        assertFalse(H5ActivityHelper.Companion.isLuckyStar(null));
    }

    @Test
    public void shareLinkOpensTheLuckyStarSharePageOfItsGroup() throws Exception {
        // Set before main() is built, so the main screen starts with this flag already false.
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = main();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shoplink://share/star?page_code=lucky_star&group_id=G9"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        idle();
        // The scheme screen finishes itself once it has passed the link on.
        assertTrue(scheme.isFinishing());
        Intent share = null;
        // The share page may be started by either the scheme screen or the main screen, so both
        // queues are drained and the last matching intent is kept.
        for (android.app.Activity a : new android.app.Activity[]{scheme, main}) {
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && LuckStartShareActivity.class.getName().equals(i.getComponent().getClassName())) share = i;
            }
        }
        assertNotNull(share);
        // page_code lucky_star with group_id G9 becomes a URL that contains
        // lucky-star-share?group_id=G9.
        assertTrue(share.getStringExtra("url"), share.getStringExtra("url").contains("lucky-star-share?group_id=G9"));

        LuckStartShareActivity page = Robolectric.buildActivity(LuckStartShareActivity.class, share).setup().get();
        idle();
        WebView web = page.findViewById(com.ixviria.android.R.id.webView);
        // The share page loads exactly its url extra into its WebView.
        assertEquals(share.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    /** The order detail page that orderDetail opened last. */
    private OrderDetailAty page;

    /** Opens the order's detail page and answers the order as the page shows it. */
    private OrderDetail orderDetail(String sn) throws Exception {
        // The page is opened with only order_sn and loads the order itself; the wait ends once its
        // item list holds an OrderDetail, and the first one is returned.
        page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        assertTrue(await(() -> page.presenter.getDataList().stream().anyMatch(d -> d.getMData() instanceof OrderDetail)));
        for (MultiTypeRecyclerItemData d : page.presenter.getDataList()) {
            if (d.getMData() instanceof OrderDetail) return (OrderDetail) d.getMData();
        }
        throw new AssertionError();
    }

    @Test
    public void aLuckyStarOrderIsBoughtAgainThroughTheCheckoutUntilItsSkuIsSoldOut() throws Exception {
        Shop.signIn("star3@example.com");
        Shop.addAddress();
        // The order is made straight through the server with from_page luckystar, so no checkout
        // screen is involved.
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "1", "payment_id", "170",
                "from_page", "luckystar").getAsJsonObject("payment_info").get("order_sn").getAsString();
        OrderDetail order = orderDetail(sn);
        // An order made with that from_page is expected to carry order type 2.
        assertEquals(2, order.getOrder_type());
        // The secondary button buys the order again, starting the checkout with the order's SKU
        // and goods id.
        Shop.tap(page, page.mBinding.secondaryButton);
        Intent again = Shop.nextStarted(page);
        assertNotNull(again);
        assertEquals(CheckoutV2Activity.class.getName(), again.getComponent().getClassName());
        assertEquals("1001-S-RED", again.getStringExtra("sku_id"));
        assertEquals("5001", again.getStringExtra("goods_id"));
        assertEquals("detail", again.getStringExtra("fromType"));

        // The last five of a SKU: that order can't be bought again; a dialog says so and nothing opens.
        String last = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-M-RED", "goods_number", "5", "payment_id", "170",
                "from_page", "lucky_star").getAsJsonObject("payment_info").get("order_sn").getAsString();
        // This order uses the spelling lucky_star for from_page and buys five of 1001-M-RED.
        orderDetail(last);
        Shop.tap(page, page.mBinding.secondaryButton);
        idle();
        // Instead of a new screen, a dialog tagged cannot_buy_again is shown and no activity is
        // started.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("cannot_buy_again"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
