// Part of the shop server stand-in: the in-memory state, seeded from seed.json, and the shared
// helpers (accounts by token, prices in the request's currency, goods as the app's Goods reads them).
package shopserver;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    // ---- seed.json ----
    static final class Seed {
        List<Map<String, Object>> languages;
        List<Currency> currencies;
        List<Country> countries;
        List<Category> categories;
        List<Merchant> merchants;
        List<Good> goods;
        List<Coupon> coupons;
        List<Ship> shipping_methods;
        Map<String, Double> affiliate;
        /** The earn page's entries: title, image name, the link its tap opens. */
        List<Map<String, String>> affiliate_entries;
        FlashSale flash_sale;
        List<Map<String, Object>> pickup_points;
        List<Map<String, String>> help;
        List<Map<String, String>> questions;
        List<Map<String, Object>> feedback_types;
        /** The cart's promotion groups: the goods each takes and its discount levels. */
        List<CartGroup> cart_groups;
        /** Each size's measurements (cm). */
        Map<String, Map<String, Double>> size_chart;
    }

    static final class City { String name; String zip; }

    /** The running round (flash_sale_id) and its goods, and the goods of the next round (flash_sale_id + 1), which starts as it ends. */
    static final class FlashSale { int flash_sale_id; List<Integer> virtual_goods_ids; double off_percent; int hours; List<Integer> next_virtual_goods_ids; }

    static final class Currency { String currency_code; String symbol; double rate; }

    static final class Country { int region_id; String region_code; String region_name; String currency; List<Region> regions; }

    static final class Region { int region_id; String region_name; List<City> cities; }

    static final class Category { int cat_id; String cat_name; int parent_id; }

    static final class Merchant { String merchant_sn; String store_name; String rating; }

    static final class Good {
        int goods_id; int virtual_goods_id; String name; int cat_id; String merchant_sn;
        double market_price; String desc; int images; int video_seconds; List<Sku> skus;
        /** Questions buyers asked about the goods, with the shop's answers. */
        List<Map<String, String>> questions;
        /** The goods as freebies: how many freebies it costs and its discount levels (percent off, freebies each takes). */
        FreeSale free_sale;
    }

    static final class FreeSale { int cost; List<Map<String, Object>> discount_config; }

    static final class Sku { String sku_id; Map<String, String> style; double price; int stock; transient Good good; }

    static final class Coupon { String coupon_code; int coupon_config_id; String name; String type; double value; double min_amount; boolean new_user; }

    static final class Ship { int shipping_method_id; String name; double fee; double free_over; int days_min; int days_max; List<Integer> support_distribution_methods; }

    /** A promotion group of the cart (the app's CartGroup) and the goods it takes. */
    static final class CartGroup { int cart_group_id; String cart_group_title; List<Integer> virtual_goods_ids; List<Rule> discount_rule; }

    /** A level of a group's promotion (the app's CartGroupDiscountRule): reached by the group's amount with shipping (USD) or its number of goods, it takes shipping_discount_value (USD) off the group's shipping. */
    static final class Rule {
        String discount_rule_count_type; String discount_rule_match_order_amount; Integer discount_rule_match_count;
        String shipping_discount_value; String discount_tips;
    }

    // ---- live state ----
    static final class Account {
        int uid;
        String email;
        String name;
        String password;
        boolean temp;
        String deviceId;
        final Map<String, String> profile = new LinkedHashMap<>();
        final List<CartItem> cart = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<Integer, Long> viewed = new LinkedHashMap<>();
        /** When each coupon was got (seconds). */
        final Map<String, Long> couponTimes = new HashMap<>();
        final Set<String> coupons = new LinkedHashSet<String>() {
            @Override
            public boolean add(String code) {
                boolean got = super.add(code);
                if (got) couponTimes.put(code, System.currentTimeMillis() / 1000);
                return got;
            }
        };
        final Set<String> usedCoupons = new LinkedHashSet<>();
        /** The SKUs the buyer is buying as freebies (from the freebies page), at their freebies price (USD), until ordered. */
        final Map<String, Double> freeBuys = new HashMap<>();
        /** The retention coupon last offered; the buyer gets it by applying it at checkout. */
        String retentionOffer;
        final List<Map<String, Object>> walletLogs = new ArrayList<>();
        double wallet;
        double commission;
        Integer inviter;
        String resetCode;
        // checkout choices
        Integer addressId;
        int shippingId = 1;
        String coupon;
    }

    /** A cart line; its own shipping method and promotion group once the buyer picks them (null: the checkout's method, the goods' first group). */
    static final class CartItem { int rec_id; String sku_id; int qty; boolean selected = true; Integer shippingId; Integer groupId; }

    static Seed seed;
    static final Map<Integer, Good> goods = new LinkedHashMap<>();
    static final Map<String, Sku> skus = new LinkedHashMap<>();
    static final Map<Integer, Account> accounts = new LinkedHashMap<>();
    static final Map<String, Integer> tokens = new HashMap<>();
    static final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    static final Map<Integer, List<Map<String, Object>>> reviews = new HashMap<>();
    static final List<Map<String, Object>> events = new ArrayList<>();
    static final List<Map<String, Object>> uploads = new ArrayList<>();
    static int nextId;
    static long flashEnds;

    static synchronized void reset() {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = ShopServer.GSON.fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        goods.clear();
        skus.clear();
        accounts.clear();
        tokens.clear();
        orders.clear();
        reviews.clear();
        events.clear();
        uploads.clear();
        Member.records.clear();
        Accounts.mailbox.clear();
        Catalog.questions.clear();
        Member.notices.clear();
        Member.feedback.clear();
        Member.nps.clear();
        nextId = 1;
        flashEnds = System.currentTimeMillis() + seed.flash_sale.hours * 3600_000L;
        for (Good g : seed.goods) {
            goods.put(g.goods_id, g);
            for (Sku s : g.skus) {
                s.good = g;
                skus.put(s.sku_id, s);
            }
            if (g.questions != null) {
                for (Map<String, String> q : g.questions) {
                    Catalog.questions.computeIfAbsent(g.goods_id, k -> new ArrayList<>()).add(map("question_id", id(), "question", q.get("question"), "answer", q.get("answer")));
                }
            }
        }
    }

    static int id() {
        return nextId++;
    }

    // ---- accounts ----
    static Account login(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : accounts.get(uid);
    }

    /** The account of the request's token; answers "not logged in" without one. */
    static Account user(ShopServer.Req r) {
        Account a = login(r.token());
        if (a == null) throw new ShopServer.Fail(401, "please log in");
        return a;
    }

    static String newToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.uid);
        return t;
    }

    static Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (email != null && email.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    // ---- goods and prices ----
    static Currency currency(ShopServer.Req r) {
        String code = r.any("currency", "currency_code");
        for (Currency c : seed.currencies) {
            if (c.currency_code.equalsIgnoreCase(String.valueOf(code))) return c;
        }
        return seed.currencies.get(0);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** An amount in US dollars shown in the request's currency, two decimals. */
    static String money(ShopServer.Req r, double usd) {
        return String.format(Locale.US, "%.2f", usd * currency(r).rate);
    }

    /** The amount (money) after the currency's symbol, as the shop's words show a price. */
    static String moneyWithSymbol(ShopServer.Req r, double usd) {
        return currency(r).symbol + money(r, usd);
    }

    static Good good(int id) {
        Good g = goods.get(id);
        if (g == null) {
            for (Good x : goods.values()) {
                if (x.virtual_goods_id == id) return x;
            }
        }
        return g;
    }

    static Good needGood(ShopServer.Req r) {
        String id = r.need("goods_id", "virtual_goods_id", "id");
        Good g = good((int) Double.parseDouble(id));
        if (g == null) throw new ShopServer.Fail(1, "no such goods " + id);
        return g;
    }

    static Sku needSku(ShopServer.Req r) {
        String id = r.any("sku_id", "goods_sku_id");
        if (id == null) {
            Good g = needGood(r);
            for (Sku s : g.skus) {
                if (s.stock > 0) return s;
            }
            return g.skus.get(0);
        }
        Sku s = skus.get(id);
        if (s == null) throw new ShopServer.Fail(1, "no such sku " + id);
        return s;
    }

    /** The flash sale's discount (percent) on a goods while the sale runs, else 0. */
    static double flashOff(Good g) {
        return seed.flash_sale.virtual_goods_ids.contains(g.virtual_goods_id) && System.currentTimeMillis() < flashEnds
                ? seed.flash_sale.off_percent : 0;
    }

    /** The price of a SKU now, in USD: the flash sale's price while it runs. */
    static double price(Sku s) {
        return round(s.price * (100 - flashOff(s.good)) / 100);
    }

    static double minPrice(Good g) {
        double min = Double.MAX_VALUE;
        for (Sku s : g.skus) min = Math.min(min, price(s));
        return min;
    }

    static int stock(Good g) {
        int n = 0;
        for (Sku s : g.skus) n += s.stock;
        return n;
    }

    static String image(ShopServer.Req r, Good g, int n) {
        return r.base + "/images/" + g.goods_id + "_" + n + ".png";
    }

    static double rating(Good g) {
        List<Map<String, Object>> list = reviews.getOrDefault(g.goods_id, List.of());
        double sum = 0;
        for (Map<String, Object> m : list) sum += ((Number) m.get("rating")).doubleValue();
        return list.isEmpty() ? 0 : round(sum / list.size());
    }

    /** A goods card with the field names of the app's Goods. */
    static Map<String, Object> card(ShopServer.Req r, Good g) {
        Account a = login(r.token());
        double price = minPrice(g), max = 0;
        for (Sku s : g.skus) max = Math.max(max, price(s));
        int favs = 0;
        for (Account x : accounts.values()) favs += x.favourites.contains(g.virtual_goods_id) ? 1 : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.goods_id);
        m.put("virtual_goods_id", g.virtual_goods_id);
        m.put("goods_name", g.name);
        m.put("name", g.name);
        m.put("goods_thumb", image(r, g, 1));
        if (g.video_seconds > 0) m.put("goods_video_list", List.of(Map.of("video_url", r.base + "/videos/" + g.goods_id + ".mp4", "video_duration", String.valueOf(g.video_seconds))));
        m.put("cat_id", String.valueOf(g.cat_id));
        m.put("merchant_id", g.merchant_sn);
        m.put("market_price_exchange", money(r, g.market_price));
        m.put("shop_price_exchange", money(r, price));
        m.put("shop_price", String.format(Locale.US, "%.2f", price));
        m.put("min_shop_price_exchange", money(r, price));
        m.put("max_shop_price_exchange", money(r, max));
        m.put("off", String.valueOf(Math.max(0, Math.round(100 - price * 100 / g.market_price))));
        m.put("is_on_sale", stock(g) > 0 ? "1" : "0");
        m.put("goods_desc", g.desc);
        m.put("comment_count", reviews.getOrDefault(g.goods_id, List.of()).size());
        m.put("comment_avg_rating", rating(g));
        m.put("favorite_count", favs);
        m.put("is_favorite", a != null && a.favourites.contains(g.virtual_goods_id));
        m.put("sales_volume", String.valueOf(sold(g)));
        m.put("sale_num", String.valueOf(sold(g)));
        m.put("vova_link", goodsLink(g));
        m.put("is_flash_sale", String.valueOf(flashOff(g) > 0));
        if (flashOff(g) > 0) {
            m.put("flash_sale_id", seed.flash_sale.flash_sale_id);
            m.put("flash_store", stock(g));
            m.put("countdown_timestamp", map("now_time", System.currentTimeMillis() / 1000, "end_time", flashEnds / 1000));
        }
        return m;
    }

    static int sold(Good g) {
        int n = 0;
        for (Map<String, Object> o : orders.values()) {
            if ((int) o.get("order_status_id") == Orders.CANCELLED) continue;
            for (Object item : (List<?>) o.get("order_goods_list")) {
                Map<?, ?> it = (Map<?, ?>) item;
                if (((Number) it.get("goods_id")).intValue() == g.goods_id) n += ((Number) it.get("goods_number")).intValue();
            }
        }
        return n;
    }

    static List<Map<String, Object>> cards(ShopServer.Req r, List<Good> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Good g : list) out.add(card(r, g));
        return out;
    }

    /**
     * One page of goods as the app's GoodsList reads it ({data, total, paging:{cursors:{after}}}):
     * the cursor "after" is the offset of the next page, empty on the last one.
     */
    /** Goods a page where the request names no size. */
    static int pageSize = 10;

    static Map<String, Object> page(ShopServer.Req r, List<Good> list) {
        int size = r.num("limit", r.num("page_size", pageSize));
        int from = r.num("after", (r.num("page", 1) - 1) * size);
        from = Math.max(0, Math.min(from, list.size()));
        int to = Math.min(list.size(), from + size);
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("cursors", Map.of("after", to < list.size() ? String.valueOf(to) : "", "before", String.valueOf(from)));
        if (to < list.size()) {
            // the same request from the next offset
            String next = r.uri.replaceAll("([?&])(after|token|access_token)=[^&]*", "$1").replaceAll("[?&]+$", "").replaceAll("&&+", "&");
            paging.put("next", r.base + next + (next.contains("?") ? "&" : "?") + "after=" + to);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", cards(r, list.subList(from, to)));
        m.put("total", list.size());
        m.put("paging", paging);
        return m;
    }

    /** A link as the app's link handling (HandleVovaLink) reads it: vovalink://page?key=value&... */
    static String link(String page, Object... kv) {
        StringBuilder b = new StringBuilder("vovalink://").append(page);
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(kv[i + 1]);
        return b.toString();
    }

    static String goodsLink(Good g) {
        return link("product_detail", "virtual_goods_id", g.virtual_goods_id);
    }

    static String categoryLink(int cat) {
        return link("product_list", "route_sn", cat);
    }

    /** The native flash sale page. */
    static final String FLASH_SALE = "vovalink://flashsale?platform=native";

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
