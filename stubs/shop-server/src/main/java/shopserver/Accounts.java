// Part of the shop server stand-in: accounts (register, log in, device accounts, tokens, profile,
// password change and reset), image uploads and share links.
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Accounts {

    /** Mails the server would send (password reset codes), readable at GET /mailbox?email=. */
    static final List<Map<String, Object>> mailbox = new ArrayList<>();

    static void register() {
        route("GET /v2/authentications", Accounts::login);
        route("POST /v3/authentications", Accounts::login);
        route("POST /v1/deviceLogin", Accounts::login);
        route("POST /v1/login", r -> {
            Map<String, Object> m = login(r);
            m.put("firstRegister", m.get("first_register"));
            m.put("needCoinsDialog", false);
            m.put("loginTips", Boolean.TRUE.equals(m.get("first_register")) ? "Welcome!" : null);
            m.put("businessMap", map("access_token", m.get("access_token"), "uid", String.valueOf(m.get("uid"))));
            return m;
        });
        route("GET /v1/authTokenSync", r -> auth(Store.user(r), r.token(), false));
        route("GET /v1/getUserIdByDevice", r -> {
            Account a = Store.user(r);
            return map("uid", a.uid, "user_id", a.uid, "user_unique_id", "U" + a.uid, "is_temp", a.temp, "email", a.email);
        });
        route("GET /v1/authenticationBefore", r -> {
            Account a = Store.login(r.token());
            boolean fresh = a == null || a.temp;
            return map("can_get_free_bonus_card", fresh, "tips", fresh ? "Register to get a free bonus card" : null);
        });
        route("GET /v1/getUserBizType", r -> {
            Account a = Store.user(r);
            return map("scene", r.str("scene"), "biz_type", a.temp ? "guest" : Orders.mine(a, -1).isEmpty() ? "new_user" : "buyer");
        });
        route("POST /v1/bindOrder", Accounts::bindOrder);
        route("GET /v1/getUserInfoV4", Accounts::userInfo);
        route("PUT /v2/user", Accounts::updateUser);
        route("POST /v1/updateUserInfo2", r -> {
            updateUser(r);
            return userInfo(r);
        });
        route("POST /v1/postStartup", Accounts::updateUser);
        route("POST /v1/modifyBraintreeAuthorizationState", Accounts::updateUser);
        route("POST /v1/changePassword", Accounts::changePassword);
        route("GET /v1/forgotPassword", Accounts::forgotPassword);
        route("POST /v1/resetPassword", Accounts::resetPassword);
        route("GET /mailbox", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mailbox) {
                if (String.valueOf(m.get("to")).equalsIgnoreCase(r.need("email", "mobile"))) out.add(m);
            }
            return out;
        });
        route("POST /v1/image", Accounts::upload);
        route("POST /v1/uploadFile3", Accounts::upload);
        route("POST /v1/commonUploadFile", Accounts::upload);
        route("GET /uploads/{name}", r -> Catalog.png(r.str("name").hashCode()));
        route("GET /v1/share", Accounts::share);
        route("GET /v1/shareCallback", r -> {
            Account a = Store.user(r);
            Member.affiliate(a, "share_callback", map("group_name", r.str("group_name"), "virtual_goods_id", r.str("virtual_goods_id")), 0);
            return map();
        });
    }

    /**
     * One endpoint for every way in: "type=device" with app_device_id signs in (or creates) the
     * device's guest account; otherwise username/password (or data[email]) log in, and register
     * when "is_register=1" or "is_login_before_register_by_email=1" asks for it; a Google or Facebook log-in, vouched
     * for by its provider, needs no password and registers an unknown e-mail (10009 asks the buyer for a missing one).
     */
    static Map<String, Object> login(Req r) {
        String device = r.any("app_device_id", "guest_id", "guestId", "device_id");
        String email = r.any("username", "user", "email", "data[email]", "user_input_email");
        boolean vouched = "google".equals(r.str("type")) || "facebook".equals(r.str("type"));
        if (email == null && !vouched && (device != null || "device".equals(r.str("type")))) {
            if (device == null) throw new Fail(1, "app_device_id is required");
            for (Account a : Store.accounts.values()) {
                if (a.temp && device.equals(a.deviceId)) return auth(a, Store.newToken(a), false);
            }
            Account a = create(null, null);
            a.temp = true;
            a.deviceId = device;
            return auth(a, Store.newToken(a), true);
        }
        if (email == null) throw new Fail(vouched ? 10009 : 10001, "Please enter your email");
        String password = r.any("password", "pass", "data[password]");
        boolean register = vouched || "1".equals(r.any("is_register", "isRegister", "register"))
                || "1".equals(r.str("is_login_before_register_by_email"));
        Account a = Store.byEmail(email);
        if (a == null) {
            if (!register) throw new Fail(10001, "This account does not exist");
            if (password == null && !vouched) throw new Fail(10003, "Please enter a password");
            // a guest that registers keeps its cart, favourites and orders
            Account guest = Store.login(r.token());
            a = guest != null && guest.temp ? guest : create(null, null);
            a.temp = false;
            a.email = email;
            a.name = r.str("data[name]", email.substring(0, Math.max(1, email.indexOf('@'))));
            a.password = password;
            a.coupons.add("WELCOME5");
            String inviter = r.any("inviter_uid", "invite_uid", "ivtk");
            if (inviter != null && Store.accounts.containsKey(Integer.parseInt(inviter))) a.inviter = Integer.parseInt(inviter);
            return auth(a, Store.newToken(a), true);
        }
        if (!vouched && (password == null || !password.equals(a.password))) {
            // "log in, else register" of the e-mail form is a log-in of a known e-mail
            boolean signUp = "1".equals(r.any("is_register", "isRegister", "register"));
            throw new Fail(signUp ? 10004 : 10002, signUp ? "This email is already registered, please sign in" : "Wrong password");
        }
        Account guest = Store.login(r.token());
        if (guest != null && guest.temp && guest != a) merge(guest, a);
        return auth(a, Store.newToken(a), false);
    }

    static Account create(String email, String password) {
        Account a = new Account();
        a.uid = 10000 + Store.id();
        a.email = email;
        a.password = password;
        Store.accounts.put(a.uid, a);
        return a;
    }

    /** A guest's cart and favourites move to the account it logs into. */
    static void merge(Account guest, Account a) {
        for (Store.CartItem c : guest.cart) Cart.add(a, Store.skus.get(c.sku_id), c.qty);
        guest.cart.clear();
        a.favourites.addAll(guest.favourites);
        a.viewed.putAll(guest.viewed);
    }

    /** The fields of the app's Authentication. */
    static Map<String, Object> auth(Account a, String token, boolean first) {
        return map("access_token", token, "uid", a.uid, "email", a.email == null ? "" : a.email,
                "user_unique_id", "U" + a.uid, "first_register", first, "is_new_user", first,
                "has_avatar", a.profile.containsKey("avatar"), "add_cart_result", false,
                "coupon_code", first && !a.temp ? "WELCOME5" : null,
                "affiliate_info", map("is_applied", a.commission > 0 || a.inviter != null, "status", a.temp ? "guest" : "member"));
    }

    static Object bindOrder(Req r) {
        Account a = Store.user(r);
        String email = r.need("email");
        int n = 0;
        for (Map<String, Object> o : Store.orders.values()) {
            if (email.equalsIgnoreCase(String.valueOf(o.get("email"))) && (int) o.get("uid") != a.uid) {
                o.put("uid", a.uid);
                n++;
            }
        }
        if (n == 0) throw new Fail(1, "No orders found for " + email);
        return map("bound", n);
    }

    /** The fields of the app's UserDataBean. */
    static Object userInfo(Req r) {
        Account a = Store.user(r);
        Map<String, Object> info = map("uid", a.uid, "email", a.email, "name", a.name, "user_name", a.name, "is_temp", a.temp);
        info.putAll(a.profile);
        List<Map<String, Object>> counts = new ArrayList<>();
        for (int state : new int[]{Orders.UNPAID, Orders.PROCESSING, Orders.SHIPPED, Orders.RECEIVED}) {
            counts.add(map("order_status_id", state, "number", Orders.mine(a, state).size()));
        }
        List<Store.Good> likes = new ArrayList<>(Store.goods.values());
        likes.removeIf(g -> a.favourites.contains(g.virtual_goods_id));
        // the account page's entries (ActivityIcon): the wallet, and for members the affiliate's earn-money page
        List<Map<String, Object>> icons = new ArrayList<>();
        icons.add(map("activity_code", "my_wallet_homepage", "title", "Wallet", "icon_img_url", r.base + "/images/icon_wallet.png",
                "vova_link", Store.link("my_wallet_homepage"), "event", "wallet"));
        if (!a.temp) icons.add(map("activity_code", "distribution_wallet", "title", "Earn money", "icon_img_url", r.base + "/images/icon_earn.png",
                "vova_link", Store.link("distribution_wallet"), "event", "earn_money"));
        return map("user_info", info, "icons", icons, "coupon", map("cnt", Member.usable(a).size()), "coins", map("user_coins", Campaigns.coins(a)),
                "favorites", map("cnt", a.favourites.size()), "order_display_number", counts,
                "distribution", true, "you_may_also_like", Store.page(r, likes));
    }

    static Object updateUser(Req r) {
        Account a = Store.user(r);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            // the profile form sends its fields as data[name]
            String k = e.getKey().startsWith("data[") ? e.getKey().substring(5, e.getKey().length() - 1) : e.getKey();
            if (k.equals("token") || k.equals("access_token") || k.equals("password") || k.equals("sign") || k.equals("timestamp")) continue;
            if (k.equals("name") || k.equals("nick_name") || k.equals("user_name")) a.name = e.getValue();
            else if (k.equals("avatar_url") && !e.getValue().contains("/")) a.profile.put(k, r.base + "/uploads/" + e.getValue());
            else a.profile.put(k, e.getValue());
        }
        return map("result", true, "uid", a.uid, "name", a.name, "profile", a.profile);
    }

    static Object changePassword(Req r) throws Exception {
        Account a = Store.user(r);
        String old = r.need("pass_old", "old_password");
        String neu = r.need("pass_new", "new_password");
        // the app sends these two in clear and its log-in the md5 of the password
        if (!md5(old).equals(a.password)) throw new Fail(10005, "The current password is wrong");
        a.password = md5(neu);
        // other sessions end; this one goes on
        Store.tokens.entrySet().removeIf(t -> t.getValue() == a.uid && !t.getKey().equals(r.token()));
        Map<String, Object> m = auth(a, Store.newToken(a), false);
        m.put("result", true);
        return m;
    }

    static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static Object forgotPassword(Req r) {
        Account a = Store.byEmail(r.need("username", "email"));
        if (a == null) throw new Fail(10002, "This account does not exist");
        a.resetCode = String.valueOf(100000 + (int) (Math.random() * 900000));
        mailbox.add(map("to", a.email, "subject", "Reset your password", "code", a.resetCode));
        return map("email", a.email);
    }

    static Object resetPassword(Req r) {
        Account a = Store.byEmail(r.need("username", "email"));
        if (a == null) throw new Fail(10002, "This account does not exist");
        if (a.resetCode == null || !a.resetCode.equals(r.need("code", "verify_code"))) throw new Fail(1, "The code is wrong");
        a.password = r.need("password", "pass_new");
        a.resetCode = null;
        Store.tokens.values().removeIf(uid -> uid == a.uid);
        return auth(a, Store.newToken(a), false);
    }

    /** The fields of the app's UploadedBean: image_path_arr under root_directory. */
    static Object upload(Req r) {
        Account a = Store.user(r);
        if (r.files == 0) throw new Fail(1, "no file");
        List<String> names = new ArrayList<>();
        // Only a generated name is recorded for each file, not its bytes. GET /uploads/{name}
        // answers with Catalog.png of the name's hash, so the image that was sent is not the one
        // served back.
        for (int i = 0; i < r.files; i++) {
            String name = a.uid + "_" + Store.id() + ".png";
            names.add(name);
            Store.uploads.add(map("uid", a.uid, "name", name, "action", r.str("action_type")));
        }
        // the app sends the type's number: 3 is the avatar
        if ("USER_AVATAR".equalsIgnoreCase(String.valueOf(r.str("action_type"))) || "3".equals(r.str("action_type"))) {
            a.profile.put("avatar", r.base + "/uploads/" + names.get(0));
        }
        return map("root_directory", r.base + "/uploads", "image_path_arr", names);
    }

    static Object share(Req r) {
        Account a = Store.login(r.token());
        String url = r.str("url", r.base + "/");
        String link = url + (url.contains("?") ? "&" : "?") + "share_uid=" + (a == null ? 0 : a.uid);
        if (a != null) Member.affiliate(a, "share", map("url", url, "platform", r.str("platform")), 0);
        return map("url", link, "share_link", link, "share_url", link, "platform", r.str("platform"));
    }
}
