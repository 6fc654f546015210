// Part of the shop server stand-in: the campaigns' popups of a page (the app's PopUp) and the coins
// missions, each computed from the account's coupons, cart, orders and what it has closed.
package shopserver;

import shopserver.ShopServer.Req;
import shopserver.Store.Account;
import shopserver.Store.Good;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Campaigns {

    /** The coupon the guide gift hands a new shopper (taken by the app's autoReceiveCoupon, by its link's activity_code). */
    static final String GUIDE_GIFT = "BIG20";
    static final long DAY = 24 * 3600;

    static void register() {
        // the pages that ask for popups, and how many a page may show in one run of the app
        route("GET /v1/popupPages", r -> map("pages", List.of(map("code", "homepage", "popup_limit", 3), map("code", "cart", "popup_limit", 1))));
        route("GET /v1/popupPop", r -> map("popup", popup(r, Store.login(r.token()), r.str("pageCode", "homepage"))));
        route("GET /v1/coins/missions", Campaigns::missions);
    }

    /** A popup that carries an older dialog (type 4): popup_code names it, extra_data holds its data. */
    static Map<String, Object> older(String code, Object data) {
        return map("popup_id", code.hashCode() & 0xffff, "popup_code", code, "pop_up_type", 4, "close_button_switch", "1",
                "extra_data", map(code, data));
    }

    /**
     * The home: the guide gift while a shopper without orders hasn't its coupon, then the red pack while it holds
     * WELCOME5 unused and hasn't closed it, then the new-user goods once, for 7 days from the offer, then the bonus
     * card once to a buyer with orders and without one (its coupons as bonusCardOffer holds them). The cart: when
     * leaving it with goods in it, the coupons the account can still get.
     */
    static Map<String, Object> popup(Req r, Account a, String page) {
        if (a == null || a.temp) return null;
        boolean newShopper = Orders.mine(a, -1).isEmpty();
        if ("homepage".equals(page)) {
            Store.Coupon gift = Member.coupon(GUIDE_GIFT);
            if (newShopper && !a.coupons.contains(GUIDE_GIFT)) {
                return older("novice_gift_coupon", map("popups", List.of(map("title", "A gift for your first order", "body", gift.name,
                        "amount", "$" + (int) gift.value, "btn_copy", "Shop now", "tips", "Added to your coupons",
                        "btn_link", Store.link("coupon_activity", "coupon_config_id", GUIDE_GIFT, "activity_code", GUIDE_GIFT)))));
            }
            Map<String, Object> pack = Member.popup(r);
            if (pack != null) {
                Store.Coupon c = Member.coupon("WELCOME5");
                long now = System.currentTimeMillis() / 1000, since = Long.parseLong(a.profile.computeIfAbsent("red_pack_since", k -> String.valueOf(now)));
                return older("no_limit_coupon", map("popup_coupon", map("popup_id", 1, "popup_title", c.name,
                        "coupon_percent_value", "percent".equals(c.type) ? (int) c.value + "%" : Store.moneyWithSymbol(r, c.value), "coupon_percent_copy", "OFF",
                        "coupon_limit", "Orders over " + Store.moneyWithSymbol(r, c.min_amount), "countdown_copy", "Ends in", "now_time", now,
                        "end_time", since + DAY, "shop_now", "Shop now", "vova_link", Store.link("coupon_activity", "coupon_config_id", c.coupon_code), "coupon_config_coupon_type", c.type)));
            }
            if (newShopper && !a.profile.containsKey("new_user_7day")) {
                long now = System.currentTimeMillis() / 1000;
                a.profile.put("new_user_7day", String.valueOf(now));
                List<Map<String, Object>> goods = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Good g : Store.goods.values()) {
                    if (goods.size() < 3 && Store.stock(g) > 0) {
                        goods.add(Store.card(r, g));
                        ids.add(String.valueOf(g.virtual_goods_id));
                    }
                }
                // the link opens these goods on a goods template page
                String link = Store.link("goods_template", "page_code", "new_user_goods", "virtual_goods_ids", String.join(",", ids));
                a.profile.put("new_user_7day_link", link);
                return older("new_user_7day", map("link", link, "image", r.base + "/images/new_user.png",
                        "remaining_time", String.valueOf(7 * DAY), "coupon_config_id", "WELCOME5", "product_list", goods));
            }
            if (!newShopper && !a.profile.containsKey("bonus_card") && a.profile.putIfAbsent("bonus_card_popup", "1") == null) {
                Map<?, ?> preview = (Map<?, ?>) bonusCardOffer(r, a).get("preview_coupon_0");
                long holders = Store.accounts.values().stream().filter(b -> b.profile.containsKey("bonus_card")).count();
                return older("bonus_card", map("preview_coupon", preview.get("coupon_info_list"), "user_num", holders));
            }
        } else if ("cart".equals(page) && Cart.count(a) > 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Coupon c : Store.seed.coupons) {
                if (c.new_user || a.coupons.contains(c.coupon_code)) continue;
                String amount = "percent".equals(c.type) ? (int) c.value + "%" : Store.money(r, c.value);
                list.add(map("coupon_config_id", c.coupon_code, "coupon_amount", String.valueOf(c.value), "display_coupon_amount", amount,
                        "coupon_limited_amount", String.valueOf(c.min_amount), "display_coupon_limited_amount", Store.moneyWithSymbol(r, c.min_amount)));
            }
            if (list.isEmpty()) return null;
            // the offer stands for a day from when it was first made (milliseconds, as the dialog counts)
            long now = System.currentTimeMillis(), since = Long.parseLong(a.profile.computeIfAbsent("cart_retain_since", k -> String.valueOf(now)));
            return map("popup_id", 2, "popup_code", "cart_retain", "pop_up_type", 3, "action", "back", "close_button_switch", "1",
                    "title", "Wait! Coupons for your cart", "main_button_text", "Get them", "button_count", 1, "element_type", "coupon", "close_by_blankspace", true,
                    "coupon_info", map("coupon_status", 1, "coupon_list", list),
                    "bottom_countdown", map("text", "Offer ends in", "now_time", now, "end_time", since + DAY * 1000L));
        }
        return null;
    }

    /**
     * The bonus card a buyer without one can add to the order: 4.99 (9.99 alone), holding two of each amount coupon
     * and one of each percent coupon that isn't for new users; coupon_total sums the amount coupons.
     */
    static Map<String, Object> bonusCardOffer(Req r, Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        double total = 0;
        for (Store.Coupon c : Store.seed.coupons) {
            if (c.new_user) continue;
            int num = "percent".equals(c.type) ? 1 : 2;
            total += "percent".equals(c.type) ? 0 : c.value * num;
            list.add(map("num", num, "coupon_config", Member.couponView(r, c)));
        }
        return map("can_buy_with_order", !a.profile.containsKey("bonus_card"), "price", 4.99, "market_price", 9.99, "coupon_total", total,
                "preview_coupon_0", map("total", list.size(), "coupon_info_list", list));
    }

    /**
     * The home's bottom tips (the app's HomeBottomTips): the bonus card's to a buyer holding one; the new-user offer's
     * (its coupon, the seconds left of its 7 days, its goods) to a shopper within them; nothing to others.
     */
    static Map<String, Object> bottomTips(Req r, Account a) {
        if (a.profile.containsKey("bonus_card")) {
            return map("type", "bonus_card", "text", "Your bonus card holds {value} in coupons",
                    "coupon_value", Store.money(r, (double) bonusCardOffer(r, a).get("coupon_total")), "link", Store.link("rn", "url", "/monthcard/main", "login", 1));
        }
        long left = newUserLeft(a);
        if (left <= 0) return null;
        return map("type", "new_user", "text", "Your new-user coupon {value} ends in", "coupon_value", Store.money(r, Member.coupon("WELCOME5").value),
                "remaining_time", String.valueOf(left), "link", a.profile.get("new_user_7day_link"));
    }

    /** The seconds left of the new-user offer's 7 days: none before the offer is made or after them. */
    static long newUserLeft(Account a) {
        String since = a.profile.get("new_user_7day");
        return since == null ? 0 : Math.max(0, Long.parseLong(since) + 7 * DAY - System.currentTimeMillis() / 1000);
    }

    /** The coins missions the account hasn't done yet (the app's CoinsTaskBean), each worth 10 coins. */
    static Object missions(Req r) {
        List<Map<String, Object>> list = open(Store.user(r));
        return map("pop_up_info", map("pop_up_title", "Earn coins", "pop_up_message", list.size() + " missions left",
                "reward_coins", 10 * list.size(), "mission_list", list));
    }

    /** The missions the account hasn't done yet, of its three: an address, a first order and a profile photo. */
    static List<Map<String, Object>> open(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (a.addresses.isEmpty()) list.add(map("mission_code", "complete_address", "mission_name", "Add a shipping address"));
        if (Orders.mine(a, -1).isEmpty()) list.add(map("mission_code", "complete_shopping", "mission_name", "Place your first order"));
        if (!a.profile.containsKey("avatar")) list.add(map("mission_code", "update_photo", "mission_name", "Upload a profile photo"));
        return list;
    }

    /** The coins the account has: 10 for each mission it has done. */
    static int coins(Account a) {
        return 10 * (3 - open(a).size());
    }
}
