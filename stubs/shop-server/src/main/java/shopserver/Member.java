// Part of the shop server stand-in: an account's addresses, favourites, recently viewed goods,
// wallet, coupons and affiliate records.
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;
import shopserver.Store.Good;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Member {

    static final List<String> ADDRESS_FIELDS = List.of("first_name", "last_name", "consignee", "tel", "email", "country", "province",
            "city", "address", "sign_building", "zipcode", "tax_code_type", "tax_code_value", "certificate_type", "certificate_number", "province_text", "city_text",
            "country_calling_code", "full_name");

    /** Messages to accounts (order updates): uid, title, content, time. */
    static final List<Map<String, Object>> notices = new ArrayList<>();

    static void register() {
        route("GET /v1/getAddressPageInfo", Member::addresses);
        route("GET /v1/getAddressPageInfoV2", Member::addresses);
        route("GET /v1/pickAddressBook", Member::addressBook);
        route("POST /v1/addAddress", Member::saveAddress);
        route("POST /v1/editAddressV2", Member::saveAddress);
        route("POST /v1/editAddressLegacy", Member::saveAddress);
        route("POST /v1/updateAddr", Member::saveAddress);
        route("POST /v1/deleteAddr", Member::deleteAddress);
        route("POST /v1/deleteAddrV2", Member::deleteAddress);
        route("GET /v1/getCodStore", Member::pickupPoints);
        route("GET /v1/getCodConveniences", Member::pickupPoints);
        route("GET /v1/getPickUpAddress", Member::pickupRegions);
        route("POST /v1/addFavorite", Member::favourite);
        route("GET /v1/getFavPageInfo", Member::favPage);
        route("GET /v1/getFavorites", Member::favPage);
        route("GET /v1/getFavoritesByCategory", Member::favPage);
        route("GET /v1/loadMoreFavPage", Member::favPage);
        route("POST /v1/deleteFav", Member::unfavourite);
        route("POST /v1/deleteFavorites", Member::unfavourite);
        route("GET /v1/getLotteryHistory", Member::prizes);
        route("GET /v1/getCouponsInfo", Member::coupons);
        route("POST /v1/obtainCoupon", Member::obtainCoupon);
        route("POST /v1/receiveActivityCoupon", Member::obtainCoupon);
        route("POST /v1/clickRedPackShopNow", r -> {
            affiliate(Store.user(r), "red_pack_click", map("type", r.str("type")), 0);
            return map("result", true);
        });
        route("GET /v1/getStopSellingPopup", Member::stopSelling);
        route("GET /v1/getIndexPopupsOrder", r -> map("order", popup(r) == null ? List.of() : List.of("coupon")));
        route("GET /v1/getIndexPopups", r -> map("popup_list", popup(r) == null ? List.of() : List.of(popup(r))));
        route("GET /v1/getOrderCouponChange", Member::couponChange);
        route("GET /v1/getPopupCoupon", r -> map("popup", popup(r)));
        route("GET /v1/getCouponAwayPop", r -> {
            Account a = Store.login(r.token());
            Store.Coupon c = coupon(r.str("code"));
            return map("result", a != null && c != null && !c.new_user && a.coupons.add(c.coupon_code));
        });
        route("POST /v1/addFavoriteGoods", Member::favourite);
        route("POST /v1/cancelFavoriteGoods", r -> {
            Account a = Store.user(r);
            a.favourites.remove(Store.needGood(r).virtual_goods_id);
            return favourites(r, a);
        });
        route("POST /v1/addRecentlyViewed", r -> {
            Account a = Store.user(r);
            for (String id : r.need("virtual_goods_ids", "virtual_goods_id", "goods_id").split(",")) {
                Good g = Store.good(Integer.parseInt(id.trim()));
                if (g != null) view(a, g);
            }
            return map("total", a.viewed.size());
        });
        route("GET /v1/getRecentlyViewed", Member::recentlyViewed);
        route("POST /v1/deleteRecentlyViewed", r -> {
            Account a = Store.user(r);
            for (String id : r.need("virtual_goods_ids", "virtual_goods_id").split(",")) a.viewed.remove(Integer.parseInt(id.trim()));
            return map("total", a.viewed.size());
        });
        route("POST /v1/transRecentlyViewed", Member::transRecentlyViewed);
        route("GET /v1/loadMyWalletPageData", Member::walletPage);
        route("GET /v1/walletTransaction", r -> logs(r, Store.user(r).walletLogs));
        route("GET /v1/walletDistribution", Member::distribution);
        route("GET /v1/distributionTransaction", r -> logs(r, records(Store.user(r), null)));
        route("GET /v1/distributionRelationship", Member::friends);
        route("GET /v1/distributionRelationshipLoadMore", Member::friends);
        route("GET /v1/withdraw", Member::withdrawInfo);
        route("POST /v1/withdrawSubmit", Member::withdraw);
        route("POST /v1/getWithdraw", Member::withdraw);
        route("POST /v1/luckyDogWithdrawSubmit", Member::withdraw);
        route("GET /v1/activity/distribution/sharingEarnMoneyChance", r -> {
            Account a = Store.user(r);
            long shares = records(a, "share").size();
            int left = records(a, "share_earn").isEmpty() ? 1 : 0;
            return map("chance", shares > 0 && left > 0, "shares", shares, "today_earn_money_chance", left, "total_earn_money_chance", left,
                    "each_share_earn_exchange", Store.money(r, 1.0));
        });
        route("POST /v1/activity/distribution/sharingEarnMoney", r -> {
            Account a = Store.user(r);
            if (records(a, "share").isEmpty()) throw new Fail(1, "Share a goods first");
            if (!records(a, "share_earn").isEmpty()) throw new Fail(1, "The share reward has been taken");
            affiliate(a, "share_earn", map(), 1.0);
            return map("amount_exchange", Store.money(r, 1.0), "balance_exchange", Store.money(r, a.commission), "result", true);
        });
        route("GET /v1/getCouponsPage", Member::coupons);
        // the goods a coupon applies to (its minimum is of the order's total: every goods), in the list's order
        route("GET /v1/surface/couponRelationProductList", r -> {
            Store.Coupon c = coupon(r.need("coupon_config_id", "coupon_code"));
            if (c == null) throw new Fail(1, "No such coupon");
            return map("coupon_msg", c.name, "product_list", Store.page(r, Catalog.list(r)));
        });
        route("POST /v1/getCoupons", Member::obtainCoupon);
        route("POST /v1/getSingleCoupon", Member::obtainCoupon);
        route("POST /v1/obtainCoupons", Member::obtainCoupon);
        route("POST /v1/autoReceiveCoupon", r -> (String) ((Map<?, ?>) obtainCoupon(r)).get("msg"));
        route("GET /v1/fetchCouponAutoReceive", Member::coupons);
        route("GET /v1/getGoodsDetailCouponInfo", Member::goodsCoupons);
        route("GET /v1/getFirstOrderCoupons", Member::firstOrderCoupons);
        route("GET /v1/getCheckInCoupon", Member::checkIn);
        route("GET /v1/getSplashAd", Member::splash);
        route("GET /v1/getImageSuspendBallData", Member::splash);
        // the home's floating ball: the campaigns an account can take part in (type_4: the surprise gift)
        route("GET /v1/getFamilySuspensionBall", r -> map("config_list", Store.login(r.token()) == null ? List.of()
                : List.of(map("config_type", "type_4", "element_name", "surprise_ball"))));
        route("POST /v1/updatePopCouponStatus", r -> {
            Store.user(r).profile.put("popup_closed", r.str("popupId", "1"));
            return map("result", true);
        });
        route("GET /v1/zeroGroupPopup", r -> map("show", false, "popup", popup(r)));
        route("GET /v1/getSurpriseBubble", r -> map("is_show", !Store.user(r).profile.containsKey("interests")));
        route("GET /v1/getSurpriseData", Member::surprise);
        route("POST /v1/submitSurpriseData", Member::submitSurprise);
        route("GET /v1/getMyPrizeList", Member::prizes);
        // the retain offer of the cart (type 0) or checkout (type 1): the offer is the coupon itself
        route("GET /v1/getRetentionCoupon", Member::retention);
        route("GET /v2/surface/activityPlist", Member::activityPlist);
        route("GET /v1/getBonusCardBuyWithOrder", Member::bonusCard);
        route("POST /v1/buyBonusCardFree", Member::freeBonusCard);
        route("GET /v1/getFeedbackList", r -> map("feedback_list", mine(feedback, Store.user(r)), "feed_back_type", Store.seed.feedback_types));
        route("POST /v1/postFeedback", r -> {
            Account a = Store.user(r);
            Map<String, Object> f = map("feedback_id", Store.id(), "uid", a.uid, "content", r.need("content", "message", "feedback", "data[question_des]"),
                    "email", r.str("email", r.str("data[email]", a.email)), "type_id", r.str("data[question_type_id]"), "time", Orders.now());
            f.put("feed_back_id", f.get("feedback_id"));
            f.put("result", true);
            feedback.add(0, f);
            return f;
        });
        route("GET /v1/getDetailMessageInfo", Member::buyerMessages);
        route("GET /v1/messages", r -> mine(notices, Store.user(r)));
        route("POST /v1/submitNpsInfo", Member::nps);
        route("POST /v1/submitOrderNps", Member::nps);
    }

    /** The retain offer: the first coupon the account doesn't hold yet, for 24 hours; the buyer gets it by applying it. */
    static Object retention(Req r) {
        Account a = Store.user(r);
        long now = System.currentTimeMillis() / 1000;
        for (Store.Coupon c : Store.seed.coupons) {
            if (c.new_user || a.coupons.contains(c.coupon_code)) continue;
            a.retentionOffer = c.coupon_code;
            Map<String, Object> v = couponView(r, c);
            v.put("now_time", now);
            v.put("coupon_etime", now + 24 * 3600);
            return map("cart_retention_coupon_list", List.of(v));
        }
        return map("cart_retention_coupon_list", List.of());
    }

    static final List<Map<String, Object>> feedback = new ArrayList<>();
    static final List<Map<String, Object>> nps = new ArrayList<>();

    static List<Map<String, Object>> mine(List<Map<String, Object>> list, Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if ((int) m.get("uid") == a.uid) out.add(m);
        }
        return out;
    }

    static void notice(int uid, String title, String content) {
        notices.add(0, map("id", Store.id(), "uid", uid, "title", title, "content", content, "time", Orders.now()));
    }

    static Object nps(Req r) {
        Account a = Store.user(r);
        Map<String, Object> m = map("uid", a.uid, "order_sn", r.str("order_sn"), "score", r.any("score", "rate"),
                "reason", r.any("reason", "reason_text", "reason_code"), "closed", "1".equals(r.str("is_close")));
        nps.add(m);
        return map("result", true, "count", nps.size());
    }

    /** The pickup stores of region_id, or under the region path regionIds ("city_district_street"), of store_type_id; and their kinds. */
    static Object pickupPoints(Req r) {
        String region = r.str("region_id"), path = r.str("regionIds"), type = r.str("store_type_id");
        List<Map<String, Object>> out = new ArrayList<>(), kinds = new ArrayList<>();
        for (Map<String, Object> p : Store.seed.pickup_points) {
            if (path == null && region != null && !List.of(region.split(",")).contains(String.valueOf(((Number) p.get("region_id")).intValue()))) continue;
            if (path != null && !(String.join("_", pickupRegion(p)) + "_").startsWith(path + "_")) continue;
            Map<String, Object> kind = map("store_type_id", p.get("store_type_id"), "store_type_name", p.get("store_type_name"));
            if (p.get("store_type_id") != null && !kinds.contains(kind)) kinds.add(kind);
            if (type == null || type.equals(p.get("store_type_id"))) out.add(p);
        }
        return map("store_list", out, "store_category", kinds, "total", out.size(), "after", "");
    }

    @SuppressWarnings("unchecked")
    static List<String> pickupRegion(Map<String, Object> p) {
        return (List<String>) p.getOrDefault("cvs_region", List.of());
    }

    /** The pickup regions one level under regionIds (city, district, street), or the cities when none is given. */
    static Object pickupRegions(Req r) {
        String parent = r.str("regionIds");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : Store.seed.pickup_points) {
            List<String> path = pickupRegion(p);
            int at = parent == null ? 0 : path.indexOf(parent) + 1;
            if (at == 0 && parent != null || at >= path.size()) continue;
            Map<String, Object> m = map("cvs_region_id", path.get(at), "cvs_region_name", path.get(at));
            if (!out.contains(m)) out.add(m);
        }
        return map("region_list", out);
    }

    /** The address book with the account's pickup-store addresses apart (store_address_list). */
    @SuppressWarnings("unchecked")
    static Object addressBook(Req r) {
        Map<String, Object> m = (Map<String, Object>) addresses(r);
        List<Map<String, Object>> stores = new ArrayList<>();
        for (Map<String, Object> x : Store.user(r).addresses) if (x.containsKey("store_address_id")) stores.add(x);
        m.put("store_address_list", stores);
        return m;
    }

    // ---- addresses ----
    static Map<String, Object> address(Account a, Integer id) {
        for (Map<String, Object> m : a.addresses) {
            if (id == null ? Boolean.TRUE.equals(m.get("is_default")) : id.equals(m.get("address_id"))) return m;
        }
        return id == null && !a.addresses.isEmpty() ? a.addresses.get(0) : null;
    }

    /** The fields of the app's UserHouseAddressListBean: the country's addresses, the others and the default. */
    static Object addresses(Req r) {
        Account a = Store.user(r);
        for (Map<String, Object> x : a.addresses) {
            x.put("default_status", Boolean.TRUE.equals(x.get("is_default")) ? "1" : "0");
            x.put("full_name", (x.getOrDefault("first_name", x.getOrDefault("consignee", x.getOrDefault("full_name", ""))) + " " + x.getOrDefault("last_name", "")).trim());
            x.put("consignee", x.get("full_name"));
        }
        String country = r.any("country_code", "country");
        List<Map<String, Object>> here = new ArrayList<>(), other = new ArrayList<>();
        for (Map<String, Object> m : a.addresses) {
            // an address keeps its country as the app sent it: its code or its region id
            (country == null || countryOf(country).equalsIgnoreCase(countryOf(String.valueOf(m.get("country")))) ? here : other).add(m);
        }
        return map("current_country_address", here, "other_country_address", other, "default_address", address(a, null),
                "address_list", a.addresses);
    }

    /** Adds an address, or changes the one address_id names; the first one, or is_default=1, is the default. */
    static Object saveAddress(Req r) {
        Account a = Store.user(r);
        Map<String, Object> m, store = null;
        for (Map<String, Object> p : Store.seed.pickup_points) if (String.valueOf(p.get("store_id")).equals(r.str("store_address_id"))) store = p;
        if (r.str("store_address_id") != null && store == null) throw new Fail(1, "no such store");
        if (r.str("address_id") != null) {
            m = address(a, Integer.valueOf(r.str("address_id")));
            if (m == null) throw new Fail(1, "no such address");
        } else {
            m = map("address_id", Store.id());
            for (String need : store != null ? List.of("tel") : List.of("tel", "country", "city", "address")) r.need(need);
            if (r.any("consignee", "first_name", "full_name") == null) throw new Fail(1, "first_name is required");
            a.addresses.add(m);
        }
        // another country: the old state and city are not of it
        if (r.str("country") != null && m.get("country") != null && !countryOf(r.str("country")).equals(countryOf(String.valueOf(m.get("country"))))) {
            for (String f : List.of("province", "province_text", "city", "city_text", "zipcode")) m.remove(f);
        }
        for (String f : ADDRESS_FIELDS) {
            if (r.str(f) != null) m.put(f, r.str(f));
        }
        if (store != null) { // a pickup store's address: its country, region path (ids and names) and address
            List<String> path = pickupRegion(store);
            m.putAll(map("store_address_id", r.str("store_address_id"), "store_name", store.get("store_name"), "store_type_id", store.get("store_type_id"),
                    "store_address", store.get("store_address"), "address", store.get("store_address"), "country", String.valueOf(((Number) store.get("region_id")).intValue()),
                    "city", path.get(0), "district", path.get(1), "street", path.get(2), "city_text", path.get(0), "district_text", path.get(1), "street_text", path.get(2)));
        }
        for (Store.Country c : Store.seed.countries) {
            if (c.region_code.equalsIgnoreCase(String.valueOf(m.get("country"))) || String.valueOf(c.region_id).equals(m.get("country"))) {
                if (!String.valueOf(c.region_id).equals(m.get("country"))) m.put("country", c.region_code); // the app's region id stays
                m.put("country_text", c.region_name);
                m.put("region_id", c.region_id);
            }
        }
        if (!m.containsKey("country_text")) throw new Fail(1, "We don't ship to " + m.get("country"));
        if (a.addresses.size() == 1 || "1".equals(r.any("is_default", "default_status"))) {
            for (Map<String, Object> x : a.addresses) x.put("is_default", x == m);
        } else m.putIfAbsent("is_default", false);
        return m;
    }

    /** The seed's country code of a code or region id (the text itself when unknown). */
    static String countryOf(String code) {
        for (Store.Country c : Store.seed.countries) {
            if (c.region_code.equalsIgnoreCase(code) || String.valueOf(c.region_id).equals(code)) return c.region_code;
        }
        return code;
    }

    static Object deleteAddress(Req r) {
        Account a = Store.user(r);
        Map<String, Object> m = address(a, Integer.valueOf(r.need("address_id")));
        if (m == null) throw new Fail(1, "no such address");
        a.addresses.remove(m);
        if (Boolean.TRUE.equals(m.get("is_default")) && !a.addresses.isEmpty()) a.addresses.get(0).put("is_default", true);
        if (m.get("address_id").equals(a.addressId)) a.addressId = null;
        return addresses(r);
    }

    // ---- favourites and recently viewed ----
    static Object favourite(Req r) {
        Account a = Store.user(r);
        a.favourites.add(Store.needGood(r).virtual_goods_id);
        return favourites(r, a);
    }

    /** Removes the goods named (virtual_goods_ids, comma separated, or one goods) from the favourites. */
    static Object unfavourite(Req r) {
        Account a = Store.user(r);
        String ids = r.any("virtual_goods_ids", "goods_ids", "virtual_goods_id");
        if (ids == null) a.favourites.remove(Store.needGood(r).virtual_goods_id);
        else for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
            Good g = Store.good(Integer.parseInt(id));
            if (g != null) a.favourites.remove(g.virtual_goods_id);
        }
        return favourites(r, a);
    }

    /** The favourites page: the categories of the favourite goods, and the goods (of cat_id if given). */
    static Object favPage(Req r) {
        Account a = Store.user(r);
        List<Good> list = new ArrayList<>();
        Map<Integer, Integer> cats = new java.util.LinkedHashMap<>();
        String cat = r.any("cat_id", "catId");
        if ("0".equals(cat)) cat = null;   // category 0 is all the favourites
        for (int id : a.favourites) {
            Good g = Store.good(id);
            cats.merge(g.cat_id, 1, Integer::sum);
            if (cat == null || Catalog.inCat(Integer.parseInt(cat)).contains(g)) list.add(0, g);
        }
        List<Map<String, Object>> catList = new ArrayList<>();
        catList.add(map("cat_id", 0, "cat_name", "All", "count", a.favourites.size()));
        for (Map.Entry<Integer, Integer> e : cats.entrySet()) catList.add(map("cat_id", e.getKey(), "cat_name", Catalog.catName(e.getKey()), "count", e.getValue()));
        Map<String, Object> page = Store.page(r, list);
        // favorites, categories, favorites_count and after as the app's FavPageInfo reads them
        return map("category_list", catList, "product_list", page, "cnt", a.favourites.size(), "favorites", page.get("data"),
                "categories", catList, "favorites_count", a.favourites.size(), "after", ((Map<?, ?>) ((Map<?, ?>) page.get("paging")).get("cursors")).get("after"));
    }

    /** The goods of the account's cart and favourites that are no longer in stock. */
    static Object stopSelling(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.CartItem c : a.cart) {
            if (Store.skus.get(c.sku_id).stock == 0) out.add(Store.card(r, Store.skus.get(c.sku_id).good));
        }
        for (int id : a.favourites) {
            if (Store.stock(Store.good(id)) == 0) out.add(Store.card(r, Store.good(id)));
        }
        return map("show", !out.isEmpty(), "goods_list", out);
    }

    static Object favourites(Req r, Account a) {
        List<Good> list = new ArrayList<>();
        for (int id : a.favourites) list.add(Store.good(id));
        Collections.reverse(list);
        return map("product_list", Store.page(r, list), "cnt", list.size());
    }

    static void view(Account a, Good g) {
        a.viewed.remove(g.virtual_goods_id);
        a.viewed.put(g.virtual_goods_id, System.currentTimeMillis());
    }

    /** Newest first, each with the time it was viewed. */
    static List<Map<String, Object>> viewedCards(Req r, Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : a.viewed.entrySet()) {
            Map<String, Object> c = Store.card(r, Store.good(e.getKey()));
            c.put("viewed_time", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(e.getValue())));
            out.add(0, c);
        }
        return out;
    }

    /** The app's RecentlyViewedInfo: recently_viewed goods, newest first, 20 a page. */
    static Object recentlyViewed(Req r) {
        List<Map<String, Object>> all = viewedCards(r, Store.user(r));
        int page = Math.max(1, r.num("page", 1)), from = Math.min(all.size(), (page - 1) * 20), to = Math.min(all.size(), from + 20);
        return map("recently_viewed", all.subList(from, to), "after", to < all.size() ? page + 1 : 0);
    }

    /** The device's guest account's recently viewed goods move to the account. */
    static Object transRecentlyViewed(Req r) {
        Account a = Store.user(r);
        String device = r.str("app_device_id");
        for (Account x : Store.accounts.values()) {
            if (x != a && x.temp && device != null && device.equals(x.deviceId)) {
                a.viewed.putAll(x.viewed);
                x.viewed.clear();
            }
        }
        return map("total", a.viewed.size());
    }

    // ---- wallet ----
    static void walletLog(Account a, double amount, String note) {
        a.wallet = Store.round(a.wallet + amount);
        a.walletLogs.add(0, map("log_id", Store.id(), "amount", amount, "balance", a.wallet, "note", note, "time", Orders.now()));
    }

    /** The app's WalletInfo. */
    static Object walletPage(Req r) {
        Account a = Store.user(r);
        Store.Currency c = Store.currency(r);
        return map("has_unpaid_order", Orders.mine(a, Orders.UNPAID).isEmpty() ? 0 : 1, "user_wallet", map(
                "display_wallet_currency", c.currency_code, "display_wallet_total_exchange", Double.parseDouble(Store.money(r, a.wallet)),
                "wallet_currency", "USD", "wallet_total_balance", a.wallet));
    }

    /** Wallet or affiliate records as the app's WalletLogInfo: logs of WalletLogs, with paging. */
    static Object logs(Req r, List<Map<String, Object>> list) {
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Map<String, Object> m : list) {
            double amount = ((Number) m.get("amount")).doubleValue();
            logs.add(map("title", m.containsKey("note") ? m.get("note") : TITLES.get(m.get("type")), "value_change", String.valueOf(amount),
                    "display_value_change", (amount >= 0 ? "+" : "-") + Store.money(r, Math.abs(amount)), "msg", m.get("detail") == null ? "" : sentence(m),
                    "time", m.get("time"), "type", amount >= 0 ? 1 : 2));
        }
        int from = Math.min(logs.size(), r.num("after", 0)), to = Math.min(logs.size(), from + r.num("limit", 20));
        return map("logs_info", map("logs", logs.subList(from, to),
                "paging", map("cursors", map("after", to < logs.size() ? String.valueOf(to) : "", "before", String.valueOf(from)))));
    }

    static List<Account> invited(Account a) {
        List<Account> out = new ArrayList<>();
        for (Account x : Store.accounts.values()) {
            if (Integer.valueOf(a.uid).equals(x.inviter)) out.add(x);
        }
        return out;
    }

    /** The app's WalletDistribution: invitees, the commission balance and the seed's earn page entries. */
    static Object distribution(Req r) {
        Account a = Store.user(r);
        List<Object> entries = new ArrayList<>();
        for (Map<String, String> e : Store.seed.affiliate_entries) entries.add(map("url", r.base + "/images/" + e.get("image"), "title", e.get("title"), "vova_link", e.get("vova_link")));
        return map("total_invite", invited(a).size(), "user_wallet", map("balance", a.commission, "balance_exchange", Store.money(r, a.commission),
                        "wallet_balance", a.commission, "wallet_total_balance", a.commission, "display_wallet_balance_exchange", Store.money(r, a.commission),
                        "display_wallet_total_balance_exchange", Store.money(r, a.commission)),
                "trigger_unlock", a.commission > 0, "invite_link", r.base + "/invite?inviter_uid=" + a.uid, "activity_entrance", entries);
    }

    static Object friends(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account x : invited(a)) {
            list.add(map("uid", x.uid, "name", x.name, "orders", Orders.mine(x, Orders.RECEIVED).size()));
        }
        int from = Math.min(list.size(), r.num("after", 0)), to = Math.min(list.size(), from + 20);
        Account inviter = a.inviter == null ? null : Store.accounts.get(a.inviter);
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> m : list.subList(from, to)) names.add(m.get("name"));
        return map("invite_from", inviter == null ? null : inviter.name, "invite_list", map("list", list.subList(from, to),
                "after", to < list.size() ? String.valueOf(to) : "", "total_invite", list.size(), "invite", names,
                "paging", map("cursors", map("after", to < list.size() ? String.valueOf(to) : "", "before", String.valueOf(from)))));
    }

    static Object withdrawInfo(Req r) {
        Account a = Store.user(r);
        return map("balance", a.commission, "balance_exchange", Store.money(r, a.commission), "withdrawals", records(a, "withdraw"),
                "user_wallet", map("wallet_balance", String.valueOf(a.commission), "display_wallet_balance_exchange", Store.money(r, a.commission)),
                "withdraw_balance", String.valueOf(a.commission), "display_withdraw_balance_exchange", Store.money(r, a.commission),
                "currencies", List.of(Store.currency(r).currency_code), "withdraw_left_times", a.commission > 0 ? 1 : 0, "result", true);
    }

    /**
     * Commission out of the affiliate balance: to the wallet at once ("wallet"), or as a payout
     * request to another account type, recorded as pending.
     */
    static Object withdraw(Req r) {
        Account a = Store.user(r);
        double amount = r.str("amount") == null ? a.commission : Double.parseDouble(r.str("amount")) / Store.currency(r).rate;
        amount = Store.round(amount);
        if (amount <= 0 || amount > a.commission) throw new Fail(1, "You can withdraw up to " + Store.money(r, a.commission));
        String to = r.str("account_type", "wallet");
        affiliate(a, "withdraw", map("account_type", to, "status", "wallet".equals(to) ? "done" : "pending"), -amount);
        if ("wallet".equals(to)) walletLog(a, amount, "Commission withdrawn");
        return withdrawInfo(r);
    }

    // ---- coupons ----
    static Store.Coupon coupon(String code) {
        for (Store.Coupon c : Store.seed.coupons) {
            if (c.coupon_code.equalsIgnoreCase(String.valueOf(code)) || String.valueOf(c.coupon_config_id).equals(code)) return c;
        }
        return null;
    }

    static List<Store.Coupon> usable(Account a) {
        List<Store.Coupon> out = new ArrayList<>();
        for (String code : a.coupons) {
            if (!a.usedCoupons.contains(code)) out.add(coupon(code));
        }
        return out;
    }

    /** How long a coupon can be used once got (seconds). */
    static final long COUPON_DAYS = 30 * 24 * 3600L;

    /**
     * A coupon as the app's UserCouponBean reads it: for the whole order (apply and relation types), valid for
     * COUPON_DAYS from when the request's account got it (or from now).
     */
    static Map<String, Object> couponView(Req r, Store.Coupon c) {
        Account a = Store.login(r.token());
        long now = System.currentTimeMillis() / 1000, got = a == null ? now : a.couponTimes.getOrDefault(c.coupon_code, now);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        Map<String, Object> m = map("coupon_id", c.coupon_config_id, "exchange_rate", Store.currency(r).rate, "coupon_config_apply_type", "order", "relation_type", "all",
                "coupon_config_minimum_goods_number", "0", "now_time", now, "coupon_gtime", got, "coupon_stime", got, "coupon_etime", got + COUPON_DAYS,
                "start", day.format(new java.util.Date(got * 1000)), "end", day.format(new java.util.Date((got + COUPON_DAYS) * 1000)));
        m.putAll(couponFields(r, c));
        return m;
    }

    static Map<String, Object> couponFields(Req r, Store.Coupon c) {
        return map("coupon_code", c.coupon_code, "coupon_config_id", c.coupon_code, "name", c.name, "coupon_type", c.type,
                "coupon_config_coupon_type", c.type, "coupon_config_value", "percent".equals(c.type) ? String.valueOf(c.value / 100) : Store.money(r, c.value),
                "coupon_config_value_USD", String.valueOf("percent".equals(c.type) ? c.value / 100 : c.value), "coupon_config_minimum_amount", Store.money(r, c.min_amount),
                "coupon_config_minimum_amount_usd", String.valueOf(c.min_amount), "currency_name", Store.currency(r).currency_code,
                "vova_link", Store.link("coupon_activity", "coupon_config_id", c.coupon_code));
    }

    /** status (couponStatus): usable (default), used, or available (the coupons the account can still get). */
    static Object coupons(Req r) {
        Account a = Store.user(r);
        String status = r.str("status", "usable");
        status = status.equals("1") ? "usable" : status.equals("2") ? "used" : status.equals("3") ? "expired" : status; // couponStatus
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Coupon c : Store.seed.coupons) {
            boolean owned = a.coupons.contains(c.coupon_code), used = a.usedCoupons.contains(c.coupon_code);
            boolean pick = status.equals("used") ? used : status.equals("available") ? !owned && !c.new_user : !status.equals("expired") && owned && !used;
            if (pick) out.add(couponView(r, c));
        }
        return map("user_coupons", out, "cnt", out.size());
    }

    /** Gets the coupons named (comma separated); the answer is the app's ObtainStatus, status_list 1 = got it. */
    static Object obtainCoupon(Req r) {
        Account a = Store.user(r);
        Map<String, Integer> status = new java.util.LinkedHashMap<>();
        String msg = null;
        for (String code : r.need("coupon_code", "code", "couponConfigId").split(",")) {
            Store.Coupon c = coupon(code.trim());
            boolean got = c != null && !c.new_user && a.coupons.add(c.coupon_code);
            status.put(code.trim(), got ? 1 : 0);
            msg = got ? "Coupon received" : c == null || c.new_user ? "No such coupon" : "You already have this coupon";
        }
        if (!status.containsValue(1)) throw new Fail(1, msg);
        // status: the coupon's state now, as the goods page reads it (2: got)
        return map("status", 2, "msg", msg, "status_list", status);
    }

    static Object goodsCoupons(Req r) {
        Good g = Store.needGood(r);
        Account a = Store.login(r.token());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Coupon c : Store.seed.coupons) {
            if (c.new_user && (a == null || !a.coupons.contains(c.coupon_code))) continue;
            Map<String, Object> v = couponView(r, c);
            // the app's coupon status: 1 to get, 2 got, 3 used
            v.put("status", a == null || !a.coupons.contains(c.coupon_code) ? 1 : a.usedCoupons.contains(c.coupon_code) ? 3 : 2);
            v.put("price_after_exchange", Store.money(r, Store.minPrice(g) - (Store.minPrice(g) >= c.min_amount ? Cart.discount(c, Store.minPrice(g)) : 0)));
            out.add(v);
        }
        return map("coupon_config_list", out, "coupon_link", map("title", "All coupons", "vova_link", Store.link("my_coupons")));
    }

    /** After the account's first order it gets SAVE10 (once). */
    static Object firstOrderCoupons(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        if (Orders.mine(a, -1).size() == 1 && a.coupons.add("SAVE10")) {
            out.add(couponView(r, coupon("SAVE10")));
            affiliate(a, "prize", map("coupon_code", "SAVE10", "from", "first_order"), 0);
        }
        return map("user_coupons", out);
    }

    /** One check-in a day; the first one gives BIG20. */
    static Object checkIn(Req r) {
        Account a = Store.user(r);
        String today = Orders.now().substring(0, 10);
        boolean first = !a.profile.containsKey("checkin_date");
        boolean again = today.equals(a.profile.get("checkin_date"));
        a.profile.put("checkin_date", today);
        if (!again) a.profile.merge("checkin_days", "1", (x, y) -> String.valueOf(Integer.parseInt(x) + 1));
        Store.Coupon c = first && a.coupons.add("BIG20") ? coupon("BIG20") : null;
        if (c != null) affiliate(a, "prize", map("coupon_code", "BIG20", "from", "check_in"), 0);
        return map("checked_in", true, "days", a.profile.get("checkin_days"), "coupon", c == null ? null : couponView(r, c));
    }

    /** The flash sale's banner while it runs. */
    static Object splash(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (System.currentTimeMillis() < Store.flashEnds) {
            list.add(map("image", r.base + "/images/flash_sale.png", "link", Store.FLASH_SALE, "end_time", Store.flashEnds / 1000));
        }
        return map("splash_list", list, "show", !list.isEmpty());
    }

    /** The new-user coupon popup, while the account holds WELCOME5 unused and hasn't closed it. */
    static Map<String, Object> popup(Req r) {
        Account a = Store.login(r.token());
        if (a == null || a.profile.containsKey("popup_closed") || !a.coupons.contains("WELCOME5") || a.usedCoupons.contains("WELCOME5")) return null;
        return map("popup_id", "1", "page_code", r.str("pageCode", "homepage"), "coupon", couponView(r, coupon("WELCOME5")));
    }

    /** NewCouponBean: how the best usable coupon would lower an unpaid order of the account without one. */
    static Object couponChange(Req r) {
        Account a = Store.login(r.token());
        if (a == null) return map("popups", null);
        for (Map<String, Object> o : Orders.mine(a, Orders.UNPAID)) {
            Map<String, Object> popup = couponPopup(a, o);
            if (popup != null) return map("popups", popup);
        }
        return map("popups", null);
    }

    /** The app's NewCouponPopupData of an unpaid order without a coupon that the buyer's best usable coupon makes cheaper, or null. */
    static Map<String, Object> couponPopup(Account a, Map<String, Object> o) {
        if (Orders.state(o) != Orders.UNPAID || o.get("coupon_code") != null) return null;
        double amount = (double) o.get("order_amount"), best = 0;
        for (Store.Coupon c : usable(a)) {
            if (amount >= c.min_amount) best = Math.max(best, Cart.discount(c, amount));
        }
        if (best == 0) return null;
        double rate = (double) o.get("rate"), total = (double) o.get("order_amount");
        return map("order_sn", o.get("order_sn"), "old_display_order_amount_exchange", Store.round(total * rate),
                "new_display_order_amount_exchange", Store.round((total - best) * rate), "order_change_coupon_discount_exchange", Store.round(best * rate),
                "goods_thumb", Orders.goods(o).get(0).get("goods_thumb"), "currency_code", o.get("currency_code"));
    }

    /** DetailBubbleMessage: the latest orders of the goods (id), as "bought it" lines. */
    static Object buyerMessages(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Store.orders.values()) {
            for (Map<String, Object> item : Orders.goods(o)) {
                if ((int) item.get("goods_id") != g.goods_id) continue;
                Account buyer = Store.accounts.get((int) o.get("uid"));
                out.add(0, map("message", "bought " + item.get("goods_number") + " on " + o.get("order_time"), "user_name", buyer.name,
                        "user_sexy", -1, "avatar", null));
            }
        }
        return map("message_list", out);
    }

    /** The surprise gift (the app's SurpriseData): the top categories with their children, and SAVE10 as the reward. */
    static Object surprise(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id != 0 || a.profile.containsKey("interests")) continue;
            List<Map<String, Object>> children = new ArrayList<>();
            for (Store.Category x : Store.seed.categories) {
                if (x.parent_id == c.cat_id) children.add(map("cat_id", x.cat_id, "cat_name", x.cat_name));
            }
            cats.add(map("cat_id", c.cat_id, "cat_name", c.cat_name, "cat_icon", r.base + "/images/cat_" + c.cat_id + ".png", "children", children));
        }
        return map("final_reward", coupon("SAVE10").name, "categories", cats);
    }

    /** The account's chosen categories (known ones only); the first choice gives SAVE10 (the app's SurpriseRewardCoupon). */
    static Object submitSurprise(Req r) {
        Account a = Store.user(r);
        String cats = r.need("catIds", "cat_ids");
        for (String id : cats.split(",")) {
            if (Catalog.catName(Integer.parseInt(id.trim())).isEmpty()) throw new Fail(1, "no such category " + id);
        }
        if (a.profile.containsKey("interests")) throw new Fail(1, "The surprise gift has been taken");
        a.profile.put("interests", cats);
        Store.Coupon c = coupon("SAVE10");
        if (!a.coupons.add(c.coupon_code)) throw new Fail(1, "You already have this coupon");
        affiliate(a, "prize", map("coupon_code", c.coupon_code, "from", "surprise"), 0);
        String amount = "percent".equals(c.type) ? (int) c.value + "%" : Store.money(r, c.value);
        return map("coupon_amount", amount, "display_coupon_amount", amount, "coupon_use_limit", String.valueOf(c.min_amount),
                "display_coupon_use_limit", Store.money(r, c.min_amount));
    }

    /** The account's prizes, newest first, as the app's LotteryHistorys. */
    static Object prizes(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : records(Store.user(r), "prize")) {
            String code = (String) ((Map<?, ?>) m.get("detail")).get("coupon_code");
            out.add(0, map("reward_name", coupon(code).name, "reward_icon", r.base + "/images/prize_" + code + ".png", "reward_time", m.get("time")));
        }
        return map("lottery_history", out);
    }

    /**
     * A promotion's goods (the app's ThemePromotionsInfo): activity_code names the flash sale (its id), whose goods
     * are listed while it runs; the goods of virtual_goods_ids ("[1,2]" or "1,2") come first.
     */
    static Object activityPlist(Req r) {
        if (r.str("activity_code", "").endsWith("_recommend")) return Lists.recommend(r);
        Store.FlashSale sale = Store.seed.flash_sale;
        if (!String.valueOf(sale.flash_sale_id).equals(r.str("activity_code"))) throw new Fail(1, "no such activity " + r.str("activity_code"));
        List<Good> list = new ArrayList<>();
        for (String id : r.str("virtual_goods_ids", "").replaceAll("[\\[\\]\" ]", "").split(",")) {
            Good g = id.isEmpty() ? null : Store.good(Integer.parseInt(id));
            if (g != null && Store.flashOff(g) > 0) list.add(g);
        }
        for (int id : sale.virtual_goods_ids) {
            Good g = Store.good(id);
            if (!list.contains(g) && Store.flashOff(g) > 0) list.add(g);
        }
        return map("title", "Flash sale: " + (int) sale.off_percent + "% off", "banner", map("url", r.base + "/images/activity_" + sale.flash_sale_id + ".png"),
                "product_list", Lists.linked(r, Store.page(r, list), "page_code", "activity_code"));
    }

    /**
     * A theme page (the app's ThemeActivityData): for each top category a title module and a goods list module,
     * two categories a page; "next" is the link of the following page.
     */
    static Object themePage(Req r) {
        List<Store.Category> tops = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) if (c.parent_id == 0) tops.add(c);
        int from = Math.min(tops.size(), r.num("after", 0)), to = Math.min(tops.size(), from + 2);
        List<Map<String, Object>> modules = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Store.Category c : tops.subList(from, to)) {
            names.add(c.cat_name);
            modules.add(map("type", "title", "data", List.of(map("title", c.cat_name, "url", r.base + "/images/cat_" + c.cat_id + ".png"))));
            modules.add(map("type", "plist", "bg_color", "#FFFFFF", "data", Store.cards(r, Catalog.inCat(c.cat_id))));
        }
        String after = to < tops.size() ? String.valueOf(to) : "";
        return map("title", String.join(" & ", names), "module_list", modules, "paging", map("cursors", map("after", after, "before", String.valueOf(from)),
                "next", after.isEmpty() ? "" : r.base + "/" + r.lang + "/v1/getThemeActivitiesPage?after=" + after));
    }

    /** A free bonus card for accounts without orders (what authenticationBefore offers). */
    static Object bonusCard(Req r) {
        Account a = Store.user(r);
        Map<String, Object> m = map("has_bonus_card", a.profile.containsKey("bonus_card"), "can_get_free", Orders.mine(a, -1).isEmpty() && !a.profile.containsKey("bonus_card"));
        m.putAll(Campaigns.bonusCardOffer(r, a));   // the card to buy with the order (the app's BonusCardBuyWithOrder)
        return m;
    }

    static Object freeBonusCard(Req r) {
        Account a = Store.user(r);
        if (!Orders.mine(a, -1).isEmpty() || a.profile.containsKey("bonus_card")) throw new Fail(1, "The free bonus card is for new shoppers only");
        a.profile.put("bonus_card", Orders.now());
        return map("result", true);
    }

    // ---- affiliate ----
    static final List<Map<String, Object>> records = new ArrayList<>();

    /** An affiliate record's title in words, by its type. */
    static final Map<String, Object> TITLES = map("commission", "Order commission", "share", "Shared a link", "share_callback", "Shared goods",
            "share_earn", "Share reward", "prize", "Prize coupon", "withdraw", "Withdrawal", "red_pack_click", "Red pack");

    static void affiliate(Account a, String type, Map<String, Object> detail, double amount) {
        if (a == null) return;
        a.commission = Store.round(a.commission + amount);
        records.add(map("record_id", Store.id(), "uid", a.uid, "type", type, "detail", detail, "amount", amount, "time", Orders.now()));
    }

    /** An affiliate record told in a sentence made from its fields. */
    static String sentence(Map<String, Object> m) {
        Map<?, ?> d = (Map<?, ?>) m.get("detail");
        switch ((String) m.get("type")) {
            case "commission":
                Account buyer = Store.accounts.get((Integer) d.get("buyer_uid"));
                return "Commission on order " + d.get("order_sn") + " of " + (buyer == null ? "a friend" : buyer.name);
            case "share":
                return "You shared " + d.get("url") + (d.get("platform") == null ? "" : " by " + d.get("platform"));
            case "share_callback":
                return "You shared goods " + d.get("virtual_goods_id") + (d.get("group_name") == null ? "" : " in " + d.get("group_name"));
            case "share_earn":
                return "Reward for sharing";
            case "prize":
                return "Coupon " + d.get("coupon_code") + " from your " + String.valueOf(d.get("from")).replace('_', ' ');
            case "withdraw":
                return "Withdrawn to " + d.get("account_type") + ", " + d.get("status");
            default:
                return "You opened a red pack";
        }
    }

    static List<Map<String, Object>> records(Account a, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : records) {
            if ((int) m.get("uid") == a.uid && (type == null || type.equals(m.get("type")))) out.add(m);
        }
        return out;
    }
}
