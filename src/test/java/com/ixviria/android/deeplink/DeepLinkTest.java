/*
 * Follows deep links through the app under Robolectric. Each test builds the scheme activity with
 * a VIEW intent, idles the main looper, and reads the intents each activity started. That traces
 * the link from the scheme activity through the splash to the main screen on a cold start, or
 * straight to the already running main screen. The main screen opens pages with action-only
 * intents that carry no component, so one helper resolves an intent's class through the package
 * manager. Another helper drains the started intents and keeps the last action-only one. The
 * backend reached through Shop is started once for the class, and every test resets the stored
 * first-open flag and the static main-created flag first.
 */
package com.ixviria.android.deeplink;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemOrderDetailBoletoBinding;
import com.ixviria.android.model.DeepLinkNode;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.jump.SchemeActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.merchant.MerchantActivity;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.spalsh.SplashUI;
import com.ixviria.android.web.order.WebAty;
import com.vv.bodylib.vbody.base.BodyApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.DeepLinkUtil;
import unnamed.PreferenceStore2;

/** Job 32: a link opens the app at the page it names, on a cold start and while the app runs. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Runs once for the whole class, so every test shares the backend and whatever earlier
        // tests stored in it.
        Shop.start();
    }

    @Before
    public void returningUser() {
        // Written before each test so every test starts from the same stored value, whatever an
        // earlier test left behind.
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        // The flag is static and would otherwise carry over from a main screen an earlier test
        // created.
        BodyApplication.isMainCreated = false;
    }

    private static String target(Intent intent) {
        // resolveActivity matches action-only intents against the manifest, so this names the
        // target for both explicit and implicit intents; it throws a NullPointerException if
        // nothing resolves.
        return intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
    }

    @Test
    public void schemeLinkOnColdStartOpensGoodsDetailAfterTheMainScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vovalink://productdetail?virtual_goods_id=5001"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        idle();
        // The scheme activity only forwards the link: it finishes, and its next started intent
        // must name the splash.
        assertTrue(scheme.isFinishing());
        Intent toSplash = shadowOf(scheme).getNextStartedActivity();
        assertEquals(SplashUI.class.getName(), toSplash.getComponent().getClassName());

        SplashUI splash = Robolectric.buildActivity(SplashUI.class, toSplash).setup().get();
        idle();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // Not drawn: the feed's layout is the home job's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).create().start().resume().get();
        // Lets the main screen handle the link carried in toMain before its started intents are
        // read.
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertNotNull(detail);
        // Checked through target() because the detail intent may carry only an action, not a
        // component.
        assertEquals(GoodsDetailActivity.class.getName(), target(detail));
        assertEquals("5001", detail.getStringExtra("virtual_goods_id"));
    }

    @Test
    public void linkWhileTheAppRunsIsHandedToTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        // Discards the intent the main screen starts by itself at launch.
        shadowOf(main).getNextStartedActivity();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shoplink://merchant_store?merchant_sn=M100"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        idle();
        assertTrue(scheme.isFinishing());
        Intent store = null;
        // Drains every started intent and keeps only the action-only ones; the last one wins,
        // since that is how the running main screen opens the page a link names.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null) store = i;
        }
        assertNotNull(store);
        assertEquals(MerchantActivity.class.getName(), target(store));
        assertEquals("M100", store.getStringExtra("merchant_sn"));
    }

    /** A store's web link whose path ends with the merchant (no slash) opens that store. */
    @Test
    public void storeWebLinkOpensItsStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        // The path "/merchant-M100" must yield merchant_sn "M100", as asserted below.
        Intent store = linked(main, "https://www.shop.example/merchant-M100");
        assertEquals(MerchantActivity.class.getName(), target(store));
        assertEquals("M100", store.getStringExtra("merchant_sn"));
    }

    /** The tag of the main screen's tab that shows. */
    private static String shownTab(MainActivity main) {
        // The list may hold null slots for tabs never created; the first added and visible
        // fragment is the shown tab, and its tag is the tab name, such as "category".
        for (androidx.fragment.app.Fragment tab : main.getFragments()) {
            if (tab != null && tab.isAdded() && !tab.isHidden()) return tab.getTag();
        }
        return null;
    }

    /** A category link opens its tab from a cold start (after the splash leaves), a me link its tab while the app runs. */
    @Test
    public void categoryLinkOnColdStartAndMeLinkWhileTheAppRunsOpenTheirTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vovalink://category"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        idle();
        SplashUI splash = Robolectric.buildActivity(SplashUI.class, shadowOf(scheme).getNextStartedActivity()).setup().get();
        idle();
        // The controller is kept so later intents can be delivered to this same instance through
        // newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        idle();
        // the main screen the link names comes back to the running one (singleTask)
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            android.content.ComponentName to = i.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            // Only intents resolving to MainActivity are redelivered, copying singleTask delivery
            // to the existing instance; intents to any other class are dropped.
            if (to != null && MainActivity.class.getName().equals(to.getClassName())) controller.newIntent(i);
        }
        idle();
        assertEquals("category", shownTab(main));
        assertTrue(main.mBinding.naviTabBinding.categoryContainer.isSelected());

        // No newIntent is delivered here, yet the tab is checked right after, so the running main
        // screen must switch to the "me" tab on its own.
        assertEquals(MainActivity.class.getName(), target(linked(main, "vovalink://me")));
        assertEquals("me", shownTab(main));
        assertTrue(main.mBinding.naviTabBinding.accountContainer.isSelected());
    }

    /** The last screen the running main screen starts by an action for the link. */
    private static Intent linked(MainActivity main, String uri) {
        // The scheme activity is built and thrown away; only the intents the main screen starts in
        // answer matter.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
        idle();
        Intent last = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null) last = i;
        }
        // The link itself serves as the failure message, naming which link started nothing.
        assertNotNull(uri, last);
        return last;
    }

    @Test
    public void homeAndOrderLinksAndTheOrdersBankSlipOpenTheirScreens() throws Exception {
        // a buyer in Brazil whose unpaid order has its Boleto bank slip issued
        Shop.signIn("slip@example.com");
        Shop.call("POST", "/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "5550100", "country", "BR",
                "city", "Capital", "address", "1 Main St", "zipcode", "10000");
        // The order number from the response is reused in the order link and expected in the slip
        // URL, for example boleto_<sn>.png.
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1005-8IN", "goods_number", "1").get("order_sn").getAsString();
        Shop.call("POST", "/v1/changePaymentMethodV2", "order_sn", sn, "payment_id", "203");
        Shop.call("GET", "/v1/getIDealInfo", "order_sn", sn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        assertEquals(MainActivity.class.getName(), target(linked(main, "vovalink://homepage")));
        Intent order = linked(main, "vovalink://my_order?order_sn=" + sn);
        assertEquals(OrderDetailAty.class.getName(), target(order));
        assertEquals(sn, order.getStringExtra("order_sn"));

        // the order page's slip row opens the slip on the web screen
        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, order).setup().get();
        // A one-element array lets the lambda below store the binding it finds, since captured
        // locals must be effectively final.
        ItemOrderDetailBoletoBinding[] slip = new ItemOrderDetailBoletoBinding[1];
        // Each await pass lays the page out again, so the slip row can appear once the order data
        // has arrived.
        assertTrue(Shop.await(() -> {
            Shop.layout(page);
            return (slip[0] = Shop.bindings(page.getWindow().getDecorView(), ItemOrderDetailBoletoBinding.class).stream().findFirst().orElse(null)) != null;
        }));
        slip[0].linkText.performClick();
        Intent web = Shop.nextStarted(page);
        assertEquals(WebAty.class.getName(), target(web));
        assertTrue(web.getStringExtra("url").endsWith("/images/boleto_" + sn + ".png"));
    }

    @Test
    public void linkParsingAndHostRules() {
        // A wrapped "link" parameter on the shop's own site wins over the outer link.
        Intent wrapped = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shoplink://open?link=" + Uri.encode("https://www.shop.example/sale?cat=3")));
        DeepLinkNode node = DeepLinkUtil.INSTANCE.parseDeepLinkNode(wrapped);
        assertEquals("www.shop.example", node.getHost());
        assertEquals("/sale", node.getPath());
        assertEquals("cat=3", node.getQuery());
        assertTrue(DeepLinkUtil.INSTANCE.isWhitelistedHost(node));
        // A link without a scheme is no deep link.
        assertNull(DeepLinkUtil.INSTANCE.parseDeepLinkNode(new Intent(Intent.ACTION_VIEW)));
        // Unknown hosts build no intent; known ones carry their query.
        assertNull(DeepLinkUtil.INSTANCE.buildIntent(new DeepLinkNode("nowhere", null, null, "vovalink")));
        // The query "route_sn=11&mid=7" is split into string extras, route_sn="11" and mid="7".
        Intent category = DeepLinkUtil.INSTANCE.buildIntent(new DeepLinkNode("product_list", "route_sn=11&mid=7", null, "vovalink"));
        assertEquals("11", category.getStringExtra("route_sn"));
        assertEquals("7", category.getStringExtra("mid"));
        // A host outside the shop's own list is refused even with an https scheme.
        assertTrue(!DeepLinkUtil.INSTANCE.isWhitelistedHost(new DeepLinkNode("evil.example", null, null, "https")));
    }

    @Test
    public void linkNeedingAnAccountOpensLogInFirstForAGuest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        // Discards the launch intent so that only the link's result is read next.
        shadowOf(main).getNextStartedActivity();
        DeepLinkNode node = new DeepLinkNode("my_orders", "login=2", null, "vovalink");
        // Calls openDeepLink directly, bypassing the scheme activity, with the query "login=2".
        DeepLinkUtil.INSTANCE.openDeepLink(main, node);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        // Not the order list: the log-in screen comes first.
        assertTrue(next.getComponent() != null && next.getComponent().getClassName().toLowerCase().contains("login"));
    }
}
