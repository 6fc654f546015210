/*
 * Exercises the push path from a Firebase message to the screen it opens, under Robolectric. A
 * message built by `message` is handed to the messaging service, which posts a notification. The
 * test pulls the `PendingIntent`'s saved intent out of that notification and starts
 * `PushJumpActivity` with it, then checks which activity the jump starts and with what extras.
 * Other tests call the routed `MethodInvokeService` and `PushJumpGuard` directly. Every test
 * depends on the shared `Shop` backend started once in `startShop`.
 */
package com.ixviria.android.push;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ixviria.android.Shop;
import com.ixviria.android.base.third.firebase.service.FdFirebaseMessagingService;
import androidx.fragment.app.Fragment;

import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.jump.PushJumpActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.web.order.WebAty;
import com.vv.bodylib.vbody.bean.PushMessageNode;
import com.vv.bodylib.vbody.router.service.MethodInvokeService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore2;
import unnamed.PushJumpGuard;

/** Job 33: a push is received, shown as a notification, and a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Starts the shared shop once for the class; every test after it, including `signIn` and
        // the goods page load, talks to this backend.
        Shop.start();
    }

    /**
     * Builds a notification-style `RemoteMessage` from a bundle whose title, body and link are the
     * keys the service reads.
     */
    private static RemoteMessage message(String title, String link) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", "Only today");
        // The message id comes from the link's hash, so two pushes with different links get
        // different ids, while the same link always gives the same id.
        b.putString("message_id", "m-" + link.hashCode());
        b.putString("event_type", "101");
        b.putString("link", link);
        return new RemoteMessage(b);
    }

    @Test
    public void pushIsShownAndItsTapOpensTheLinkedGoods() throws Exception {
        // The first-open flag is written before each push is handled, so every test sees the same
        // stored value whatever order the tests run in.
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        FdFirebaseMessagingService service = Robolectric.setupService(FdFirebaseMessagingService.class);
        service.onMessageReceived(message("Summer Dress -50%", "vovalink://product_detail?virtual_goods_id=5001"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted off the main thread. This loop polls at most 100 times,
        // sleeping 50 ms and draining the main looper each time, which gives about five seconds
        // before the count check below.
        for (int i = 0; i < 100 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Robolectric resets system services between tests, so exactly one notification means this
        // push produced exactly one.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Summer Dress -50%", shadowOf(shown).getContentTitle().toString());

        // The shadow's saved intent is the intent a tap on the notification would send, so the
        // test can launch it without a real tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PushJumpActivity.class.getName(), tap.getComponent().getClassName());
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, tap).setup().get();
        idle();
        // The jump activity is expected to finish itself once it has handed off to the target
        // screen.
        assertTrue(jump.isFinishing());
        Intent opened = shadowOf(jump).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5001", opened.getStringExtra("virtual_goods_id"));

        // the goods page it opens (the link's parameters go with virtual_goods_id) shows the goods
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, opened).setup().get();
        // A one-element array lets the lambda below store the fragment it finds, since captured
        // locals must stay effectively final.
        GoodsDetailV5VideoFragment[] goods = new GoodsDetailV5VideoFragment[1];
        // Whatever `Shop.toast()` returns becomes the failure message. The wait ends only when the
        // fragment exists and its page info holds a product, meaning the goods request has
        // completed.
        assertTrue(Shop.toast(), Shop.await(() -> {
            Fragment f = page.getSupportFragmentManager().findFragmentByTag(GoodsDetailV5VideoFragment.class.getName());
            goods[0] = f instanceof GoodsDetailV5VideoFragment ? (GoodsDetailV5VideoFragment) f : null;
            return goods[0] != null && goods[0].getPageInfo() != null && goods[0].getPageInfo().getProduct() != null;
        }));
        // The product name comes from the backend for goods 5001. It differs from the push title,
        // which carries extra text.
        assertEquals("Summer Dress", goods[0].getPageInfo().getProduct().getGoods_name());
    }

    /** Job 26 from a push: the lucky star buy link, sent to a signed-in buyer, opens the checkout of its SKU on a tap. */
    @Test
    public void luckyStarPushOpensTheCheckoutOfItsSku() throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        // Signing in first matters here because the checkout link is aimed at a signed-in buyer.
        Shop.signIn("push-star@example.com");
        Robolectric.setupService(FdFirebaseMessagingService.class).onMessageReceived(
                message("Lucky star", "vovalink://activity_checkout?sku_id=1001-S-RED&goods_id=5001&from_page=luckystar"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shop.await(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, tap).setup().get();
        Intent opened = Shop.nextStarted(jump);
        assertNotNull(Shop.toast(), opened);
        assertEquals(CheckoutV2Activity.class.getName(), opened.getComponent().getClassName());
        // The SKU and goods ids from the link's query must reach the checkout screen as string
        // extras of the same names.
        assertEquals("1001-S-RED", opened.getStringExtra("sku_id"));
        assertEquals("5001", opened.getStringExtra("goods_id"));
    }

    /** A web push whose right-button parameter is plain text, not JSON, still opens its page on a tap. */
    @Test
    public void webPushWithAPlainRightButtonOpensItsPage() throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        Robolectric.setupService(FdFirebaseMessagingService.class).onMessageReceived(
                message("Summer sale", "vovalink://web?url=https://www.shop.example/sale&title=Sale&actionRight=share"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shop.await(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, tap).setup().get();
        Intent opened = Shop.nextStarted(jump);
        assertNotNull(opened);
        assertEquals(com.ixviria.android.web.bridge.BridgeWebAty.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.shop.example/sale", opened.getStringExtra("url"));
    }

    /** The routed app service acts on the push it is handed, not on the screen's own push extra (here none). */
    @Test
    public void routedGoActionOpensTheGivenPushsLink() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson builds a node that carries only the link, so everything else the service reads from
        // it stays at its default.
        PushMessageNode node = new Gson().fromJson("{\"link\":\"vovalink://product_detail?virtual_goods_id=5001\"}", PushMessageNode.class);
        // ARouter resolves the `MethodInvokeService` implementation. The bare host activity
        // carries no push extra, so any started screen can only come from the node passed in.
        ARouter.getInstance().navigation(MethodInvokeService.class).goAction(screen, node, false);
        idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5001", opened.getStringExtra("virtual_goods_id"));
    }

    @Test
    public void pushWithoutLinkGoesHome() {
        // An empty intent has no link, so the jump falls back to the main screen.
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, new Intent()).setup().get();
        idle();
        Intent opened = shadowOf(jump).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void guardFollowsThePagesExclusionMarks() {
        // WebAty is marked to exclude page types 0, 3, 2 and 4: no in-app push over it.
        Activity web = Robolectric.buildActivity(WebAty.class, new Intent().putExtra("url", "about:blank")).create().get();
        assertTrue(PushJumpGuard.INSTANCE.checkExcludePush(web, null, 2, 2));
        assertFalse(PushJumpGuard.INSTANCE.checkExcludePush(web, null, 5, 2));
        // PushJumpActivity carries no mark, nor does its superclass.
        Activity plain = Robolectric.buildActivity(PushJumpActivity.class, new Intent()).get();
        assertFalse(PushJumpGuard.INSTANCE.checkExcludePush(plain, null, 2, 2));
    }
}
