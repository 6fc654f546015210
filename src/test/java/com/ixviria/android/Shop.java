package com.ixviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.cartv2.CartFragment;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.vv.bodylib.vbody.bean.LoginStatus;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.commonkit.bean.Authentication;
import com.vv.rootlib.utils.Dispatcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import shopserver.ShopServer;
import unnamed.Md5Utils;
import unnamed.PreferenceStore2;
import unnamed.UserSession;
import unnamed.AppNavigator;

/** The tests' set-up: the shop stand-in, calls to it as a buyer, a signed-in app, and the main looper. */
public final class Shop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private Shop() {
    }

    /**
     * Starts the stand-in with fresh state and points the app at it; on the port of an earlier start where there
     * was one, since the app's RetrofitManager keeps each service with the base URL it was first built on.
     */
    public static void start() throws Exception {
        String host = System.getProperty("shop.api.host");
        int port;
        try {
            port = ShopServer.start(host == null ? 0 : Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        } catch (java.net.BindException e) {
            // held by the stand-in of another sandbox (a test of another graphics mode), whose app this one's does not share
            port = ShopServer.start(0);
        }
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
        System.setProperty("shop.web.host", "127.0.0.1:" + port);
    }

    /** Calls the shop as the app's signed-in buyer; returns its "data", failing on a non-zero code. */
    public static JsonObject call(String method, String path, String... form) throws Exception {
        return callAs(UserSession.INSTANCE.getAccessToken(), method, path, form);
    }

    /** The signed-in buyer's cart as the shop holds it, as text. */
    public static String cart() {
        try {
            return call("GET", "/v1/cart").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the shop with the given token (another client, or none); returns its "data", failing on a non-zero code. */
    public static JsonObject callAs(String token, String method, String path, String... form) throws Exception {
        JsonObject o = answer(token, method, path, form);
        if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o.get("msg"));
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
    }

    /** Calls the shop with the given token (or none) and answers its whole JSON (code, msg, data). */
    public static JsonObject answer(String token, String method, String path, String... form) throws Exception {
        Request.Builder req = new Request.Builder();
        if ("GET".equals(method)) {
            HttpUrl.Builder url = HttpUrl.get(base + path).newBuilder();
            if (token != null) url.addQueryParameter("token", token);
            for (int i = 0; i < form.length; i += 2) url.addQueryParameter(form[i], form[i + 1]);
            req.url(url.build());
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
            if (token != null) body.add("token", token);
            req.url(base + path).post(body.build());
        }
        try (Response r = HTTP.newCall(req.build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Registers an account at the shop (another device); extra form fields go with it. */
    public static Authentication register(String email, String... extra) throws Exception {
        String[] form = new String[extra.length + 6];
        System.arraycopy(new String[]{"username", email, "password", "secret1", "is_register", "1"}, 0, form, 0, 6);
        System.arraycopy(extra, 0, form, 6, extra.length);
        return new Gson().fromJson(callAs(null, "POST", "/v1/login", form), Authentication.class);
    }

    /** Registers a new account and signs the app in through its session store (a returning install), once the app's queued start-up work has run. */
    public static Authentication signIn(String email, String... extra) throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        Authentication auth = register(email, extra);
        startedUp();
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
        return auth;
    }

    /** Registers the e-mail at the shop as the app's register page does (md5 password) and answers its session. */
    public static Authentication registerByMail(String email, String password) throws Exception {
        return new Gson().fromJson(callAs(null, "POST", "/v3/authentications", "username", email, "password",
                Md5Utils.md5(password), "is_login_before_register_by_email", "1"), Authentication.class);
    }

    /** Registers the e-mail and keeps the session in the app's session store, as a log-in does. */
    public static Authentication logIn(String email, String password) throws Exception {
        Authentication auth = registerByMail(email, password);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
        return auth;
    }

    /** The app's access token. */
    public static String token() {
        return UserSession.INSTANCE.getAccessToken();
    }

    /** A default address in the United States for the signed-in buyer; answers its id. */
    public static String addAddress() throws Exception {
        return call("POST", "/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "2135550100", "country", "US",
                "province", "California", "city", "Los Angeles", "address", "1 Main St", "zipcode", "90001")
                .get("address_id").getAsString();
    }

    /** An order of one goods paid by cash on delivery (so it is processing); answers its order_sn. */
    public static String order(String sku) throws Exception {
        return call("POST", "/v1/createOrder", "sku_id", sku, "goods_number", "1", "payment_id", "220")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
    }

    /** A new buyer (signed in) whose order of one goods was paid by card at the gateway; answers its order_sn. */
    public static String paidByCard(String email, String sku) throws Exception {
        signIn(email);
        addAddress();
        call("POST", "/admin/gateway", "answer", "paid");
        String sn = call("POST", "/v1/createOrder", "sku_id", sku, "goods_number", "1", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        call("POST", "/v1/creditCardVerify", "order_sn", sn, "cardNumber", "4111111111111111");
        return sn;
    }

    public static void ship(String orderSn) throws Exception {
        call("POST", "/admin/ship", "order_sn", orderSn);
    }

    /** A new buyer (signed in) who ordered the goods (a SKU of it) and confirmed its receipt; answers the order_sn. */
    public static String received(String email, String sku) throws Exception {
        signIn(email);
        addAddress();
        String sn = order(sku);
        ship(sn);
        call("POST", "/v1/confirmReceipt", "order_sn", sn);
        return sn;
    }

    /** A new buyer who ordered, received and reviewed the goods (a SKU of it); answers the review's comment id. */
    public static String review(String email, String sku, String virtualGoodsId, int rating, String text) throws Exception {
        String sn = received(email, sku);
        return call("POST", "/v1/writeReview", "order_sn", sn, "virtual_goods_id", virtualGoodsId,
                "rating", String.valueOf(rating), "comment", text).get("comment_id").getAsString();
    }

    /** Logs out once the app's queued start-up work has run. */
    public static void logOut() throws InterruptedException {
        startedUp();
        UserSession.INSTANCE.changeLoginStatus(LoginStatus.LOGINOUT);
    }

    /** Waits for the app's queued start-up work: a first install queues the router's init, which signing in and out reach. */
    private static void startedUp() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        Dispatcher.enqueue(started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
    }

    /** Runs the main looper's due work, with the clock moved a frame on so posted frames and rebinds run too. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Idles the main looper until cond holds or ~5 s pass. */
    public static boolean await(BooleanSupplier cond) throws InterruptedException {
        // true as soon as the condition holds: asking again could find a row the page was re-binding
        for (int i = 0; i < 100; i++) {
            if (cond.getAsBoolean()) return true;
            Thread.sleep(50);
            idle();
        }
        return cond.getAsBoolean();
    }

    /** The next activity the given one starts; ARouter starts it after its interceptors, off the main thread. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        return next;
    }

    /** Opens the main screen's cart tab and taps its checkout button; answers the checkout screen's intent it starts. */
    public static Intent checkoutFromCartTab() throws InterruptedException {
        // the cart page kept from an earlier test (another buyer's) is not this one
        Object earlier = CartInfoManager.INSTANCE.getCartPageBean();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.cartTab.performClick();
        idle();
        CartFragment cart = (CartFragment) main.getSupportFragmentManager().findFragmentByTag("cart");
        // ... and the tab's summary, which the checkout button reads, is this cart's, with its goods chosen
        assertTrue(await(() -> {
            Object page = CartInfoManager.INSTANCE.getCartPageBean();
            com.ixviria.android.model.businessobj.CartData data = com.ixviria.android.module.main.cartv2.goods.CartFullController.Companion.getCartData();
            return page != null && page != earlier && cart.getController() != null && data != null
                    && Boolean.TRUE.equals(data.getMSummayInfo().getMBuyEnabled().get()) && !data.getMSummayInfo().getMRecIdList().isEmpty();
        }));
        layout(main);
        // a user taps well after the set-up's taps, which the app's 800 ms click window would otherwise catch on the test clock
        // (the window is on System.currentTimeMillis, which the test clock keeps near zero in a fresh run, so no zero stamp)
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        cart.getMBinding().discountText.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the checkout button opens nothing; toast: " + toast(), next);
        assertEquals(CheckoutV2Activity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The latest toast, to tell why a step did not happen. */
    public static String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Lays the activity's window out at a phone's size, as a frame does. */
    public static void layout(Activity a) {
        fill(a.getWindow().getDecorView());
    }

    /** Lays a window out over the whole of a phone's screen (1080x1920). */
    public static void fill(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Taps the view where it shows on the activity's laid-out window, as a finger does (down and up at its middle). */
    public static void tap(Activity a, View v) {
        layout(a);
        touch(a.getWindow().getDecorView(), v);
    }

    /** Taps the view where it shows on a window of its own (a dialog's), laid out as {@link #layout(View)} does. */
    public static void tap(View window, View v) {
        layout(window);
        touch(window, v);
    }

    /** A finger's down and up at the middle of the view, sent through its laid-out window. */
    private static void touch(View window, View v) {
        assertTrue(v.isShown() && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        assertTrue(y + " outside the window's " + window.getHeight() + " px", y < window.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lays a window of its own (a dialog's, a popup's) out at a phone's width, at the height its window is given, else as high as it asks up to the phone's height. */
    public static void layout(View root) {
        int height = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams ? root.getLayoutParams().height : 0;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        idle();
    }

    /** The view's bounds on its window. */
    public static android.graphics.Rect on(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The virtual goods ids of a list's goods rows, in order. */
    public static List<Integer> goodsIds(List<MultiTypeRecyclerItemData> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MultiTypeRecyclerItemData row : rows) {
            if (row.getMData() instanceof Goods) ids.add(((Goods) row.getMData()).getVirtual_goods_id());
        }
        return ids;
    }

    /** Every view under root of the given class, depth first. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The bindings of the type of every view under root (a list's rows among them), depth first. */
    public static <T> List<T> bindings(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (View v : views(root, View.class)) {
            Object b = androidx.databinding.DataBindingUtil.getBinding(v);
            if (type.isInstance(b)) out.add(type.cast(b));
        }
        return out;
    }

    /** The fragment of the type that the manager holds, or null. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
