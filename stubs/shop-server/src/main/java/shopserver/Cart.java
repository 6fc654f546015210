// Part of the shop server stand-in: the cart (add, change, select, delete, totals) and the checkout
// (address, shipping, coupon, totals), priced from the seed's goods, shipping methods, promotion
// groups and coupons.
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;
import shopserver.Store.CartItem;
import shopserver.Store.Sku;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Cart {

    /** One priced line of a cart, checkout or order: its own shipping method (null: the order's) and promotion group (null: none). */
    static final class Line {
        final Sku sku;
        final int qty;
        final Store.Ship ship;
        final Integer group;
        /** The unit price (USD): the SKU's, or its freebies price in the buyer's free buy. */
        double price;

        Line(Sku sku, int qty, Store.Ship ship, Integer group) {
            this.sku = sku;
            this.price = Store.price(sku);
            this.qty = qty;
            this.ship = ship;
            this.group = group;
        }

        Line(CartItem c) {
            this(Store.skus.get(c.sku_id), c.qty, c.shippingId == null ? null : ship(c.shippingId), group(c));
        }
    }

    /** The promotion groups that take the goods, by id. */
    static List<Integer> groups(Store.Good g) {
        List<Integer> ids = new ArrayList<>();
        for (Store.CartGroup x : Store.seed.cart_groups) {
            if (x.virtual_goods_ids.contains(g.virtual_goods_id)) ids.add(x.cart_group_id);
        }
        return ids;
    }

    /** The line's promotion group: the one the buyer picked, else the first that takes its goods. */
    static Integer group(CartItem c) {
        List<Integer> ids = groups(Store.skus.get(c.sku_id).good);
        return c.groupId != null ? c.groupId : ids.isEmpty() ? null : ids.get(0);
    }

    /** The promotion groups as the app's CartGroup reads them, each with the link (vova_link) of a goods template page of its goods. */
    static List<Map<String, Object>> groupList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.CartGroup g : Store.seed.cart_groups) {
            List<String> ids = new ArrayList<>();
            for (int id : g.virtual_goods_ids) ids.add(String.valueOf(id));
            out.add(map("cart_group_id", g.cart_group_id, "cart_group_title", g.cart_group_title, "virtual_goods_ids", g.virtual_goods_ids,
                    "discount_rule", g.discount_rule, "vova_link", Store.link("goods_template", "page_code", "cart_group", "virtual_goods_ids", String.join(",", ids))));
        }
        return out;
    }

    static void register() {
        route("GET /v1/cart", r -> page(r, Store.user(r)));
        route("GET /v1/getCartPage", r -> page(r, Store.user(r)));
        route("POST /v1/add2Cart", Cart::add2Cart);
        route("POST /v1/addToCart", Cart::add2Cart);
        route("POST /v1/api_shop_add2cart", Cart::add2Cart);
        route("POST /v1/updateCart", Cart::update);
        route("POST /v1/cartBatch", Cart::batch);
        route("POST /v1/cart/select", Cart::select);
        route("POST /v1/cart/delete", Cart::delete);
        route("POST /v1/deleteCartGoods", Cart::delete);
        route("GET /v1/checkoutGoodsCheck", Cart::check);
        route("GET /v1/getCheckoutPageInfo", Cart::checkout);
        route("GET /v1/getCheckoutV2PageInfo", Cart::checkoutV2);
        route("POST /v1/checkout", Cart::choose);
    }

    static int count(Account a) {
        int n = 0;
        for (CartItem c : a.cart) n += c.qty;
        return n;
    }

    static CartItem add(Account a, Sku s, int qty) {
        if (s == null) throw new Fail(1, "no such sku");
        if (qty <= 0) throw new Fail(1, "goods_number must be positive");
        CartItem item = null;
        for (CartItem c : a.cart) {
            if (c.sku_id.equals(s.sku_id)) item = c;
        }
        int want = qty + (item == null ? 0 : item.qty);
        if (want > s.stock) throw new Fail(20060, s.stock == 0 ? "Sold out" : "Only " + s.stock + " left in stock");
        if (item == null) {
            item = new CartItem();
            item.rec_id = Store.id();
            item.sku_id = s.sku_id;
            a.cart.add(item);
        }
        item.qty = want;
        item.selected = true;
        return item;
    }

    static Object add2Cart(Req r) {
        Account a = Store.user(r);
        CartItem c = add(a, Store.needSku(r), r.num("goods_number", r.num("quantity", r.num("number", 1))));
        int ship = id(r, "virtual_shipping_method_id");
        if (ship > 0) c.shippingId = ship(ship).shipping_method_id;
        return new ShopServer.Said("Added to cart", map("rec_id", c.rec_id, "goods_count", count(a), "add_cart_result", true));
    }

    static CartItem item(Account a, String recId) {
        for (CartItem c : a.cart) {
            if (String.valueOf(c.rec_id).equals(recId)) return c;
        }
        throw new Fail(1, "no such cart item " + recId);
    }

    /**
     * rec_id with goods_number changes the amount; a new sku_id swaps the style; is_selected selects;
     * virtual_shipping_method_id ships the line by that method and cart_group_id puts it in that promotion group.
     */
    static Object update(Req r) {
        Account a = Store.user(r);
        CartItem c = item(a, r.need("rec_id"));
        String sku = r.str("sku_id");
        if (sku != null && !sku.equals(c.sku_id)) {
            if (!Store.skus.containsKey(sku)) throw new Fail(1, "no such sku " + sku);
            c.sku_id = sku;
        }
        int qty = r.num("goods_number", r.num("quantity", c.qty));
        if (qty <= 0) a.cart.remove(c);
        else if (qty > Store.skus.get(c.sku_id).stock) throw new Fail(20060, "Only " + Store.skus.get(c.sku_id).stock + " left in stock");
        else c.qty = qty;
        if (r.any("is_selected", "checked") != null) c.selected = "1".equals(r.any("is_selected", "checked"));
        int ship = id(r, "virtual_shipping_method_id"), group = id(r, "cart_group_id");
        if (ship > 0) c.shippingId = ship(ship).shipping_method_id;
        if (group > 0) {
            if (!groups(Store.skus.get(c.sku_id).good).contains(group)) throw new Fail(1, "This goods is not in that promotion");
            c.groupId = group;
        }
        return qty <= 0 ? map() : goodsInfo(r, c, a.shippingId);
    }

    /** An id the app may send as "null" or leave out: 0 then. */
    static int id(Req r, String name) {
        String v = r.str(name);
        return v != null && v.matches("\\d+") ? Integer.parseInt(v) : 0;
    }

    /** rec_ids (comma separated; none = all) get is_selected (1 or 0). */
    static Object select(Req r) {
        Account a = Store.user(r);
        boolean on = !"0".equals(r.str("is_selected", r.str("selected", "1")));
        String ids = r.any("rec_ids", "rec_id");
        for (CartItem c : a.cart) {
            if (ids == null || List.of(ids.split(",")).contains(String.valueOf(c.rec_id))) c.selected = on;
        }
        return page(r, a);
    }

    static Object delete(Req r) {
        Account a = Store.user(r);
        List<String> ids = List.of(r.need("rec_ids", "rec_id").replaceAll("[\\[\\]\" ]", "").split(","));
        if (!a.cart.removeIf(c -> ids.contains(String.valueOf(c.rec_id)))) throw new Fail(1, "no such cart item");
        return page(r, a);
    }

    /**
     * cart_goods_list: a JSON array of lines; one with rec_id changes that line (goods_number,
     * is_selected; 0 removes it), one with sku_id adds it.
     */
    static Object batch(Req r) {
        Account a = Store.user(r);
        com.google.gson.JsonArray list = com.google.gson.JsonParser.parseString(r.need("cart_goods_list")).getAsJsonArray();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            int qty = o.has("goods_number") ? o.get("goods_number").getAsInt() : 1;
            if (o.has("rec_id")) {
                CartItem c = item(a, o.get("rec_id").getAsString());
                if (qty <= 0) a.cart.remove(c);
                else c.qty = Math.min(qty, Store.skus.get(c.sku_id).stock);
                if (o.has("is_selected")) c.selected = o.get("is_selected").getAsInt() == 1;
            } else if (o.has("sku_id")) {
                add(a, Store.skus.get(o.get("sku_id").getAsString()), qty);
            }
        }
        return page(r, a);
    }

    /** Whether the lines (rec_ids, else the selected ones) are in stock and ship to the country. */
    static Object check(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> problems = new ArrayList<>();
        for (Line l : lines(r, a)) {
            if (l.qty > l.sku.stock) problems.add(map("sku_id", l.sku.sku_id, "goods_name", l.sku.good.name, "storage", l.sku.stock));
        }
        String country = r.str("country");
        if (country != null) Catalog.country(r);
        if (!problems.isEmpty()) throw new Fail(20064, problems.size() + " goods are short of stock");
        // every goods of the seed ships to every country it knows
        return map("result", true, "invalid_order_goods_list", List.of());
    }

    static List<Line> selected(Account a) {
        List<Line> lines = new ArrayList<>();
        for (CartItem c : a.cart) {
            if (c.selected) lines.add(new Line(c));
        }
        return lines;
    }

    /** The cart as the app's KCartPageBean and KCartGoodsInfo read it, with the totals of the selected lines. */
    static Object page(Req r, Account a) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (CartItem c : a.cart) goods.add(goodsInfo(r, c, a.shippingId));
        Map<String, Object> m = totals(r, a, selected(a), ship(a.shippingId), null);
        m.put("cart_goods_list", goods);
        m.put("cart_group_list", groupList());
        m.put("cart_distribution_method_list", distributionMethods(Member.address(a, a.addressId)));
        m.put("voucherCard", Campaigns.bonusCardOffer(r, a));
        m.put("goods_count", count(a));
        m.put("exchange_rate", Store.currency(r).rate);
        m.put("shipping_info", Catalog.shippingInfo(r));
        // each line carries its shipping (its method's special_shipping_fee): no base fee on top
        m.put("shipping_fee_exchange", 0.0);
        m.remove("shipping_fee_exchange_str");
        return m;
    }

    /** A cart line as the app's KCartGoodsInfo reads it, shipped by its own method or else by the given one. */
    static Map<String, Object> goodsInfo(Req r, CartItem c, int ship) {
        return goodsInfo(r, c, ship, Store.price(Store.skus.get(c.sku_id)));
    }

    /** The same at the line's unit price (USD) in every price field, e.g. its freebies price (the listed shop_price kept otherwise). */
    static Map<String, Object> goodsInfo(Req r, CartItem c, int ship, double price) {
        Sku s = Store.skus.get(c.sku_id);
        List<String> groups = new ArrayList<>();
        for (int id : groups(s.good)) groups.add(String.valueOf(id));
        double rate = Store.currency(r).rate;
        return map("rec_id", c.rec_id, "virtual_goods_id", s.good.virtual_goods_id, "goods_id", s.good.goods_id,
                "goods_name", s.good.name, "sku_id", s.sku_id, "real_shop_price", price, "shop_price", price == Store.price(s) ? s.price : price,
                "display_shop_price_exchange", Store.round(price * rate), "display_shop_price_amount_exchange", Store.money(r, price * c.qty),
                "market_price", String.valueOf(s.good.market_price), "display_market_price_exchange", Store.money(r, s.good.market_price),
                "off", (int) Math.max(0, Math.round(100 - price * 100 / s.good.market_price)), "goods_thumb", Store.image(r, s.good, 1),
                "goods_number", String.valueOf(c.qty), "show_style", styles(s), "is_on_sale", s.stock > 0 ? 1 : 0,
                "display_storage", s.stock, "merchant_sn", s.good.merchant_sn, "is_selected", c.selected ? 1 : 0,
                "virtual_shipping_method_list", shipments(r, price * c.qty, s.stock),
                "virtual_shipping_method_id", c.shippingId != null ? c.shippingId : ship, "cart_group_id", group(c), "support_cart_group_id_list", groups);
    }

    /** The shipping methods of a goods (the app's ShippingMethod) for an amount (USD), each with the SKU's stock (display_storage). */
    static List<Map<String, Object>> shipments(Req r, double amount, int stock) {
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Store.Ship x : Store.seed.shipping_methods) {
            String dates = deliveryDates(x);
            infos.add(map("virtual_shipping_method_id", x.shipping_method_id, "virtual_shipping_method_title", x.name,
                    "display_special_shipping_fee_exchange", Store.money(r, fee(x, amount)), "special_shipping_fee", String.valueOf(fee(x, amount)),
                    "delivery_date_text", dates + ": ", "display_storage", stock,
                    "shipping_fee_label", x.name + " shipping", "delivery_date_list", List.of(dates),
                    "delivery_date_list_v2", List.of(dates), "support_distribution_methods", x.support_distribution_methods));
        }
        return infos;
    }

    /** The days between which a method delivers what is ordered today, e.g. "Dec 26 - Jan 5". */
    static String deliveryDates(Store.Ship x) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US);
        java.time.LocalDate today = java.time.LocalDate.now();
        return today.plusDays(x.days_min).format(day) + " - " + today.plusDays(x.days_max).format(day);
    }

    static List<Map<String, Object>> styles(Sku s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : s.style.entrySet()) out.add(map("name", e.getKey(), "value", e.getValue()));
        return out;
    }

    static Store.Ship ship(int id) {
        for (Store.Ship s : Store.seed.shipping_methods) {
            if (s.shipping_method_id == id) return s;
        }
        throw new Fail(1, "no such shipping method " + id);
    }

    static double fee(Store.Ship s, double amount) {
        return s.free_over > 0 && amount >= s.free_over ? 0 : s.fee;
    }

    static Map<String, Object> shipping(Req r, Store.Ship s, double amount) {
        return map("shipping_method_id", s.shipping_method_id, "name", s.name, "shipping_fee_exchange", Store.money(r, fee(s, amount)),
                "free_over_exchange", Store.money(r, s.free_over), "delivery_days", s.days_min + "-" + s.days_max);
    }

    /** Why a coupon can't be used on an amount, or null when it can. */
    static String couponProblem(Account a, String code, double amount) {
        return couponProblem(a, code, amount, false);
    }

    /** The same, for one of the buyer's coupons or (ofCard) one that the voucher card bought with the order holds. */
    static String couponProblem(Account a, String code, double amount, boolean ofCard) {
        Store.Coupon c = Member.coupon(code);
        if (c == null || ofCard && c.new_user) return "No such coupon";
        if (!ofCard && !a.coupons.contains(c.coupon_code)) return "Get this coupon first";
        if (!ofCard && a.usedCoupons.contains(c.coupon_code)) return "This coupon has been used";
        if (amount < c.min_amount) return "Spend " + c.min_amount + " to use this coupon";
        return null;
    }

    static double discount(Store.Coupon c, double amount) {
        return Store.round(Math.min(amount, "percent".equals(c.type) ? amount * c.value / 100 : c.value));
    }

    /** A line's shipping: its own method's fee, or else the order's (s), on the line's amount. */
    static double lineFee(Line l, Store.Ship s) {
        return fee(l.ship != null ? l.ship : s, l.price * l.qty);
    }

    /** What the groups' promotions take off the shipping: per group, its best level reached, at most the group's shipping. */
    static double promotion(List<Line> lines, Store.Ship s) {
        double off = 0;
        for (Store.CartGroup g : Store.seed.cart_groups) {
            double amount = 0, fee = 0, best = 0;
            int n = 0;
            for (Line l : lines) {
                if (!Integer.valueOf(g.cart_group_id).equals(l.group)) continue;
                fee += lineFee(l, s);
                amount += l.price * l.qty;
                n += l.qty;
            }
            for (Store.Rule x : g.discount_rule) {
                boolean reached = "amount".equals(x.discount_rule_count_type) ? amount + fee > Double.parseDouble(x.discount_rule_match_order_amount)
                        : n > 0 && n >= x.discount_rule_match_count;
                if (reached) best = Math.max(best, Double.parseDouble(x.shipping_discount_value));
            }
            off += Math.min(best, fee);
        }
        return Store.round(off);
    }

    /** Goods amount, shipping fee, promotion and coupon discounts and total of the lines, in USD and in the request's currency. */
    static Map<String, Object> totals(Req r, Account a, List<Line> lines, Store.Ship s, String coupon) {
        return totals(r, a, lines, s, coupon, false);
    }

    /**
     * The same with the voucher card bought along (card): its price is added after the coupon, and the
     * coupon may be one of the card's (Campaigns.bonusCardOffer), as the checkout counts them.
     */
    static Map<String, Object> totals(Req r, Account a, List<Line> lines, Store.Ship s, String coupon, boolean card) {
        // the retention coupon offered to the buyer is theirs once they apply it
        if (coupon != null && coupon.equals(a.retentionOffer)) a.coupons.add(coupon);
        double amount = 0, fee = 0;
        int n = 0;
        for (Line l : lines) {
            amount += l.price * l.qty;
            fee += lineFee(l, s);
            n += l.qty;
        }
        amount = Store.round(amount);
        fee = Store.round(fee);
        double promotion = promotion(lines, s);
        double off = 0;
        String problem = null;
        if (coupon != null) {
            // a coupon is for the order's total before it (goods, shipping, less the promotions), as the checkout counts it
            double before = Store.round(amount + fee - promotion);
            // with the card bought along, the coupon may also be one the card holds
            problem = card && couponProblem(a, coupon, before, true) == null ? null : couponProblem(a, coupon, before);
            if (problem == null) off = discount(Member.coupon(coupon), before);
        }
        double cardPrice = card ? (double) Campaigns.bonusCardOffer(r, a).get("price") : 0;
        double total = Store.round(amount + fee - promotion - off + cardPrice);
        return map("bonus_card_price", cardPrice, "selected_count", n, "goods_amount", amount, "shipping_fee", fee, "promotion_discount", promotion, "coupon_discount", off, "order_amount", total,
                "goods_amount_exchange", Store.money(r, amount), "shipping_fee_exchange_str", Store.money(r, fee),
                "coupon_discount_exchange", Store.money(r, off), "order_amount_exchange", Store.money(r, total),
                "currency_code", Store.currency(r).currency_code, "coupon_code", problem == null ? coupon : null, "coupon_error", problem);
    }

    /** The lines a checkout is for: a "buy now" sku_id with goods_number, else the selected cart lines. */
    static List<Line> lines(Req r, Account a) {
        if (r.str("sku_id") != null) {
            Sku s = Store.needSku(r);
            int ship = id(r, "virtual_shipping_method_id");
            List<Integer> groups = groups(s.good);
            Line l = new Line(s, r.num("goods_number", 1), ship > 0 ? ship(ship) : null, groups.isEmpty() ? null : groups.get(0));
            if (a.freeBuys.containsKey(s.sku_id)) l.price = a.freeBuys.get(s.sku_id);
            return List.of(l);
        }
        String ids = r.any("rec_ids", "sku_ids");
        if (ids == null) return selected(a);
        List<Line> lines = new ArrayList<>();
        // a list sent as one JSON text (["1","2"]) or as repeated keys
        List<String> want = List.of(ids.replaceAll("[\\[\\]\" ]", "").split(","));
        for (CartItem c : a.cart) {
            if (want.contains(String.valueOf(c.rec_id)) || want.contains(c.sku_id)) lines.add(new Line(c));
        }
        return lines;
    }

    /** The checkout page: lines, the chosen address, shipping methods, usable coupons and the totals. */
    static Object checkout(Req r) {
        Account a = Store.user(r);
        // from the freebies page (orderSn free_sale, or freebies_discount at a level's discount_off), the SKU is bought as freebies
        String from = r.str("orderSn", "");
        if (from.startsWith("free")) a.freeBuys.put(r.need("sku_id"), Catalog.freePrice(Store.needSku(r), from.equals("free_sale") ? "100" : r.need("discount_off")));
        List<Line> lines = lines(r, a);
        if (lines.isEmpty()) throw new Fail(1, "Select the goods to check out");
        Store.Ship s = ship(r.num("shipping_method_id", a.shippingId));
        String coupon = r.str("coupon_code", a.coupon);
        Map<String, Object> m = totals(r, a, lines, s, coupon);
        m.put("shipping_fee_exchange", m.remove("shipping_fee_exchange_str"));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Line l : lines) {
            goods.add(map("goods_id", l.sku.good.goods_id, "virtual_goods_id", l.sku.good.virtual_goods_id, "sku_id", l.sku.sku_id,
                    "goods_name", l.sku.good.name, "goods_thumb", Store.image(r, l.sku.good, 1), "goods_number", l.qty,
                    "shop_price_exchange", Store.money(r, l.price), "show_style", styles(l.sku), "storage", l.sku.stock));
        }
        List<Map<String, Object>> ships = new ArrayList<>();
        for (Store.Ship x : Store.seed.shipping_methods) {
            Map<String, Object> sm = shipping(r, x, (double) m.get("goods_amount"));
            sm.put("is_selected", x == s);
            ships.add(sm);
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Store.Coupon c : Member.usable(a)) {
            Map<String, Object> cm = Member.couponView(r, c);
            cm.put("usable", couponProblem(a, c.coupon_code, (double) m.get("order_amount") + (double) m.get("coupon_discount")) == null);
            coupons.add(cm);
        }
        m.put("goods_list", goods);
        m.put("shipping_address", Member.address(a, r.str("address_id") != null ? Integer.valueOf(r.str("address_id")) : a.addressId));
        m.put("wallet_deduction_exchange", Store.money(r, "1".equals(r.any("usable_wallet", "wallet")) ? Math.min(a.wallet, (double) m.get("order_amount")) : 0));
        m.put("shipping_methods", ships);
        m.put("coupon_list", coupons);
        m.put("wallet_balance_exchange", Store.money(r, a.wallet));
        m.put("payment_methods", List.of(map("payment_id", "wallet", "name", "Wallet"), map("payment_id", "cod", "name", "Cash on delivery"),
                map("payment_id", "card", "name", "Card"), map("payment_id", "paypal", "name", "PayPal")));
        return m;
    }

    /**
     * The checkout page as the app's CheckoutPageDetail reads it: the address, the shipping
     * methods (valid_shipments), the lines with their amounts (order_info) and the wallet.
     */
    static Object checkoutV2(Req r) {
        Account a = Store.user(r);
        List<Line> lines = lines(r, a);
        if (lines.isEmpty()) throw new Fail(1, "Select the goods to check out");
        // the order's method: the one asked for where the shop has it (the goods page's pay-now quote sends its address's id there), else the buyer's
        int asked = r.num("shipping_method_id", a.shippingId);
        Store.Ship s = ship(Store.seed.shipping_methods.stream().anyMatch(x -> x.shipping_method_id == asked) ? asked : a.shippingId);
        Map<String, Object> t = totals(r, a, lines, s, r.str("coupon_code", a.coupon));
        double rate = Store.currency(r).rate, amount = (double) t.get("goods_amount");
        List<Map<String, Object>> goods = new ArrayList<>(), short_ = new ArrayList<>();
        int n = 0;
        for (Line l : lines) {
            CartItem c = a.cart.stream().filter(x -> x.sku_id.equals(l.sku.sku_id)).findFirst().orElse(null);
            CartItem shown = new CartItem();
            shown.rec_id = c == null ? 0 : c.rec_id;
            shown.sku_id = l.sku.sku_id;
            shown.qty = l.qty;
            shown.groupId = l.group;
            Map<String, Object> g = goodsInfo(r, shown, (l.ship != null ? l.ship : s).shipping_method_id, l.price);
            g.put("rec_id", c == null ? null : String.valueOf(c.rec_id));
            g.put("shopping_cart_rec_id", c == null ? "" : String.valueOf(c.rec_id));
            g.put("cat_id", String.valueOf(l.sku.good.cat_id));
            g.put("merchant_id", l.sku.good.merchant_sn);
            g.put("off", String.valueOf(g.get("off")));
            g.put("display_shop_price_exchange", Store.round(l.price * rate));
            g.put("display_shop_price_amount_exchange", Store.round(l.price * l.qty * rate));
            g.put("display_market_price_exchange", Store.round(l.sku.good.market_price * rate));
            // a line short of stock ships by no method as it is
            if (l.qty > l.sku.stock) g.remove("virtual_shipping_method_list");
            (l.qty > l.sku.stock ? short_ : goods).add(g);
            n += l.qty;
        }
        List<Map<String, Object>> ships = new ArrayList<>(), infos = new ArrayList<>();
        for (Store.Ship x : Store.seed.shipping_methods) {
            // the order's method ships the lines that have none of their own
            double usd = 0;
            for (Line l : lines) usd += l.ship == null ? lineFee(l, x) : 0;
            String fee = Store.money(r, usd);
            ships.add(map("sm_id", x.shipping_method_id, "sml_title", x.name, "sml_desc", x.days_min + "-" + x.days_max + " days",
                    "shipping_orig", fee, "shipping_orig_usd", String.valueOf(Store.round(usd)), "is_block", 0, "is_selected", x == s ? 1 : 0,
                    "shipping_delivery_exchange", fee));
            infos.add(map("virtual_shipping_method_id", x.shipping_method_id, "virtual_shipping_method_title", x.name,
                    "display_special_shipping_fee_exchange", fee, "special_shipping_fee", String.valueOf(Store.round(usd)),
                    "delivery_date_text", deliveryDates(x) + ": "));
        }
        Map<String, Object> address = Member.address(a, r.str("address_id") != null ? Integer.valueOf(r.str("address_id")) : a.addressId);
        if (address != null) address.put("default_status", Boolean.TRUE.equals(address.get("is_default")) ? "1" : "0");
        return map("shipping_address", address, "valid_shipments", ships, "exchange_rate", rate, "shipments_info_list", infos,
                "delivery_country_code", r.str("region_code", address == null ? null : Member.countryOf((String) address.get("country"))),
                "order_info", map("order_goods_list", goods, "out_stock_order_goods_list", short_, "invalid_order_goods_list", short_,
                        "total_goods", n, "goods_amount", Store.round(amount * rate)),
                "user_wallet", map("display_wallet_currency", Store.currency(r).symbol, "display_wallet_total_exchange", Store.round(a.wallet * rate),
                        "wallet_currency", "USD", "wallet_total_balance", String.valueOf(a.wallet), "wallet_balance", String.valueOf(a.wallet),
                        "display_wallet_balance_exchange", Store.money(r, a.wallet), "display_wallet_total_balance_exchange", Store.money(r, a.wallet)),
                "cart_group_list", groupList(), "coupon_code", t.get("coupon_code"), "coupon_error", t.get("coupon_error"),
                "cart_distribution_method_list", distributionMethods(address));
    }

    /** Where pickup stores serve the address's country, its buyer chooses home delivery (id 1) or a pickup store (id 2). */
    static List<Map<String, Object>> distributionMethods(Map<String, Object> address) {
        for (Map<String, Object> p : Store.seed.pickup_points) {
            if (address != null && String.valueOf(((Number) p.get("region_id")).intValue()).equals(String.valueOf(address.get("region_id"))))
                return List.of(map("id", 1), map("id", 2));
        }
        return null;
    }

    /** Saves the checkout choices (address_id, shipping_method_id, coupon_code) and answers the new page. */
    static Object choose(Req r) {
        Account a = Store.user(r);
        if (r.str("address_id") != null) {
            int id = Integer.parseInt(r.str("address_id"));
            if (Member.address(a, id) == null) throw new Fail(1, "no such address " + id);
            a.addressId = id;
        }
        if (r.str("shipping_method_id") != null) a.shippingId = ship(r.num("shipping_method_id", 1)).shipping_method_id;
        if (r.params.containsKey("coupon_code")) {
            String code = r.str("coupon_code");
            if (code != null) {
                double amount = (double) totals(r, a, lines(r, a), ship(a.shippingId), null).get("order_amount");
                String problem = couponProblem(a, code, amount);
                if (problem != null) throw new Fail(1, problem);
            }
            a.coupon = code;
        }
        return checkout(r);
    }
}
