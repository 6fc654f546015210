// Part of the shop server stand-in: orders (create, pay by wallet or cash on delivery, list by state,
// search, detail, cancel, confirm receipt, track, refund) and the reviews of received goods.
package shopserver;

import shopserver.Cart.Line;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Orders {

    static final int UNPAID = 0, PROCESSING = 1, SHIPPED = 2, RECEIVED = 3, CANCELLED = 4, REFUNDED = 5;
    static final String[] STATES = {"Unpaid", "Processing", "Shipped", "Received", "Cancelled", "Refunded"};
    static final List<String> CANCEL_REASONS = List.of("Ordered by mistake", "Changed my mind", "Found a better price", "Wrong address");
    static final List<String> REFUND_REASONS = List.of("Not as described", "Damaged", "Wrong size", "Did not arrive");

    static void register() {
        route("POST /v1/createOrder", Orders::create);
        route("GET /v1/getOrderList", Orders::list);
        route("GET /v1/fetchOrderList", Orders::list);
        route("GET /v1/getOrderListInfo", Orders::list);
        route("GET /v1/queryOrderList", Orders::list);
        route("GET /v3/surface/orders", Orders::list);
        route("GET /v1/getOrderDetail", Orders::detail);
        route("GET /v1/getOrderStatusGoodsList", Orders::track);
        route("GET /v1/getCustomStatusOrderInfo", Orders::track);
        route("GET /v1/getOrderTabs", Orders::tabs);
        route("GET /v1/getOrderBadge", Orders::badge);
        route("GET /v1/getOrdersTip", Orders::tip);
        // the order page's coupon offer (the app's NewCouponBean): what the buyer's best coupon takes off this unpaid order
        route("GET /v1/getOrderCouponChangeResult", r -> map("popups", Member.couponPopup(Store.user(r), mine(r))));
        route("POST /v1/cancelOrder", Orders::cancel);
        route("POST /v1/deleteOrder", Orders::delete);
        route("POST /v1/confirmReceipt", Orders::confirm);
        route("POST /v1/updateOrderAddr", Orders::changeAddress);
        route("POST /v1/orderRefund", Orders::refund);
        route("POST /v1/refundAll", Orders::refund);
        route("GET /v1/getRefundListV2", Orders::refundTypes);
        route("GET /v1/getRefundDetailList", Orders::refundDetail);
        route("GET /v1/getCancelReasonList", r -> reasons(CANCEL_REASONS));
        route("GET /v1/getOrderTracking", Orders::tracking);
        route("GET /v1/getHotReviewsTab", r -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Store.Category c : Store.seed.categories) {
                if (c.parent_id == 0 && !hotReviews(c.cat_id).isEmpty()) tabs.add(map("title", c.cat_name, "route_sn", String.valueOf(c.cat_id)));
            }
            return map("category_list", tabs);
        });
        route("GET /v1/getHotReviewsComments", r -> {
            List<Map<String, Object>> list = hotReviews(Integer.parseInt(r.need("cat_id")));
            int from = Math.min(list.size(), r.num("cursor", 0)), to = Math.min(list.size(), from + r.num("limit", 10));
            return map("data", list.subList(from, to), "total", list.size(), "route_sn", r.str("cat_id"),
                    "paging", map("cursors", map("after", to < list.size() ? String.valueOf(to) : "", "before", String.valueOf(from))));
        });
        route("GET /v1/getRefundReasonList", r -> reasons(REFUND_REASONS));
        route("POST /v1/smallRefundFeedback", Orders::smallRefund);
        route("POST /v1/submitSmallRefundFeedback", Orders::smallRefund);
        route("POST /v1/submitAppeal", Orders::afterSale);
        route("POST /v1/codReturnEmail", r -> returnStep(r, 1, 2));
        route("POST /v1/codReturnWayBill", r -> returnStep(r, 2, 3));
        route("POST /v1/riskVerify", Orders::afterSale);
        route("GET /v1/getAppealImageExamples", r -> map("sample_pictures", List.of(
                map("title", "The goods as received", "url", r.base + "/images/appeal_1.png"),
                map("title", "The fault up close", "url", r.base + "/images/appeal_2.png"))));
        route("GET /v1/getOrderPaymentInfo", Orders::paymentInfo);
        route("GET /v1/getPaymentSuccessDetail", Orders::successDetail);
        for (String provider : new String[]{"GET /v1/getPayPalInfo", "POST /v1/payPalVerify", "GET /v1/getGooglePayInfo", "POST /v1/getGooglePayInfoPut", "GET /v1/getDokuPayInfo",
                "GET /v1/getIDealInfo", "GET /v1/getDotpayBankInfo", "GET /v1/getDotpayPaymentInfo", "GET /v1/getAdyenV3PaymentMethod", "POST /v1/getAdyenV3Payments",
                "POST /v1/postAdyenV3PaymentsDetail", "POST /v1/submitAdyenDetails"}) {
            route(provider, Orders::provider);
        }
        route("GET /v1/queryInstalments", Orders::instalments);
        route("POST /v1/addCreditCard", Orders::addCard);
        route("GET /v1/getCreditCards", r -> map("card_list", Store.user(r).profile.containsKey("cards") ? cards(Store.user(r)) : List.of()));
        route("GET /v1/getQuickCreditCard", r -> map("card_list", cards(Store.user(r))));
        route("POST /v1/deleteCreditCard", r -> {
            Account a = Store.user(r);
            List<Map<String, Object>> cards = cards(a);
            if (!cards.removeIf(c -> String.valueOf(c.get("card_sn")).equals(r.str("card_sn")))) throw new Fail(1, "no such card");
            a.profile.put("cards", ShopServer.GSON.toJson(cards));
            return map("result", true);
        });
        route("POST /v1/verifyCODOrder", Orders::codCode);
        route("POST /v1/getVerificationCode", Orders::codCode);
        route("POST /v1/getFreeCall", Orders::codCode);
        route("POST /v1/verifyCODPayment", Orders::codVerify);
        route("POST /admin/ship", Orders::ship);
        route("POST /v1/writeReview", Orders::review);
        route("GET /v1/getCommentList", Orders::toReview);
        route("GET /v1/getMyComments", Orders::myComments);
        route("GET /v1/fetchReviewCenterPage", Orders::myComments);
        // a review's detail (the app's CommentDetail): with its photos' addresses
        route("GET /v1/getMyCommentsDetail", r -> {
            Map<String, Object> c = new java.util.LinkedHashMap<>(comment(r.need("comment_id", "commentId")));
            c.put("img_url", photos(r, c));
            return c;
        });
        route("GET /v1/getCommentsPageBeanInfo", Orders::comments);
        route("GET /v1/getGoodsComments", Orders::comments);
        route("POST /v1/commentLike", r -> like(r, true));
        route("POST /v1/commentUnlike", r -> like(r, false));
        route("POST /v1/commentReport", r -> {
            Map<String, Object> c = comment(r.need("comment_id", "commentId"));
            Account a = Store.user(r);
            c.put("reports", (int) c.getOrDefault("reports", 0) + 1);
            c.put("report_type", r.str("reportType"));
            c.put("report_by_" + a.uid, map("question_type", r.str("reportType"), "report_content", r.str("reportContent", "")));
            return new ShopServer.Said("Thanks, your report was sent", map("result", true));
        });
        route("GET /v1/getCommentReport", r -> {
            Map<String, Object> c = comment(r.need("comment_id", "commentId"));
            Account a = Store.login(r.token());
            return map("comment_id", c.get("comment_id"), "reports", c.getOrDefault("reports", 0),
                    "report_types", List.of("Spam", "Offensive", "Not about the goods"),
                    "types", List.of(map("code", "spam", "value", "Spam"), map("code", "offensive", "value", "Offensive"),
                            map("code", "off_topic", "value", "Not about the goods")),
                    "last_report", a == null ? null : c.get("report_by_" + a.uid));
        });
    }

    /** How long an unpaid order may be paid. */
    static final int PAY_HOURS = 24;

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static List<Map<String, Object>> goods(Map<String, Object> o) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) o.get("order_goods_list");
        return list;
    }

    static int state(Map<String, Object> o) {
        return (int) o.get("order_status_id");
    }

    static void setState(Map<String, Object> o, int state, String event) {
        setState(o, state, STATES[state], event);
    }

    /** Sets the order's state; its tracking logs the event under the status given. */
    static void setState(Map<String, Object> o, int state, String status, String event) {
        if (state == PROCESSING) o.put("paid_time", now());
        o.put("order_status_id", state);
        o.put("order_status", STATES[state]);
        step(o.get("checkpoints"), status, event);
        Member.notice((int) o.get("uid"), "Order " + o.get("order_sn") + ": " + status, event);
        for (Map<String, Object> g : goods(o)) {
            g.put("display_status", STATES[state]);
            g.put("display_status_id", state);
        }
    }

    static List<Map<String, Object>> mine(Account a, int state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : Store.orders.values()) {
            if ((int) o.get("uid") == a.uid && (state < 0 || state(o) == state) && !o.containsKey("deleted")) out.add(o);
        }
        return out;
    }

    static Map<String, Object> mine(Req r) {
        Account a = Store.user(r);
        Map<String, Object> o = Store.orders.get(r.need("order_sn", "orderSn", "order_id", "orderId"));
        if (o == null || (int) o.get("uid") != a.uid) throw new Fail(1, "no such order");
        return o;
    }

    /**
     * Creates an order from the checkout's lines, address, shipping method and coupon: takes the
     * stock, uses the coupon, empties the bought cart lines, then pays by payment_id when it can.
     */
    static Object create(Req r) {
        Account a = Store.user(r);
        List<Line> lines = Cart.lines(r, a);
        if (lines.isEmpty()) throw new Fail(1, "Select the goods to check out");
        Integer addressId = r.str("address_id") != null ? Integer.valueOf(r.str("address_id")) : a.addressId;
        Map<String, Object> address = Member.address(a, addressId);
        if (address == null) throw new Fail(1, "Add a shipping address first");
        for (Line l : lines) {
            if (l.qty > l.sku.stock) throw new Fail(20060, l.sku.good.name + ": only " + l.sku.stock + " left in stock");
        }
        Store.Ship ship = Cart.ship(r.num("shipping_method_id", a.shippingId));
        // an order whose lines all have one method of their own (a "buy now"'s virtual_shipping_method_id, the cart lines' choice) is shipped, and named, by that
        if (lines.stream().allMatch(l -> l.ship != null && l.ship.shipping_method_id == lines.get(0).ship.shipping_method_id)) ship = lines.get(0).ship;
        // the voucher card bought with the order (buy_bonus_card 1) and the coupon of it chosen in place of the buyer's own
        boolean card = r.num("buy_bonus_card", 0) == 1;
        if (card && !(boolean) Campaigns.bonusCardOffer(r, a).get("can_buy_with_order")) throw new Fail(1, "You have a voucher card already");
        String cardCoupon = card ? r.str("bonus_card_coupon_config_id") : null;
        String coupon = cardCoupon != null ? cardCoupon : r.str("coupon_code", a.coupon);
        Map<String, Object> t = Cart.totals(r, a, lines, ship, coupon, card);
        if (t.get("coupon_error") != null) throw new Fail(1, (String) t.get("coupon_error"));
        String sn = "SO" + (100000 + Store.id());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Line l : lines) {
            l.sku.stock -= l.qty;
            items.add(map("rec_id", String.valueOf(Store.id()), "goods_id", l.sku.good.goods_id, "virtual_goods_id", l.sku.good.virtual_goods_id,
                    "cat_id", String.valueOf(l.sku.good.cat_id), "sku_id", l.sku.sku_id, "goods_name", l.sku.good.name,
                    "goods_number", l.qty, "price", l.price, "is_on_sale", 1,
                    "saved", Store.round((l.sku.price - l.price) * l.qty),
                    "display_goods_amount_exchange", Store.money(r, l.price), "show_style", Cart.styles(l.sku),
                    "goods_thumb", Store.image(r, l.sku.good, 1), "merchant_name", l.sku.good.merchant_sn, "order_sn", sn,
                    "currency_code", Store.currency(r).currency_code, "is_mideast", false, "reviewed", false,
                    "shipping_method", (l.ship != null ? l.ship : ship).name, "shipping_fee", Cart.lineFee(l, ship), "cart_group_id", l.group));
            if (r.str("sku_id") == null) a.cart.removeIf(c -> c.selected && c.sku_id.equals(l.sku.sku_id));
            a.freeBuys.remove(l.sku.sku_id);
        }
        if (coupon != null && cardCoupon == null) a.usedCoupons.add(coupon);
        a.coupon = null;
        Map<String, Object> o = map("order_sn", sn, "uid", a.uid, "email", a.email, "order_goods_list", items,
                "goods_amount", t.get("goods_amount"), "shipping_fee", t.get("shipping_fee"), "promotion_discount", t.get("promotion_discount"), "coupon_discount", t.get("coupon_discount"),
                "order_amount", t.get("order_amount"), "coupon_code", coupon, "currency_code", Store.currency(r).currency_code,
                "rate", Store.currency(r).rate, "shipping_address", address, "shipping_method", ship.name, "payment_id", null,
                "order_time", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US).format(new Date()), "order_timestamp", System.currentTimeMillis() / 1000, "order_type", Stars.isLuckyStar(r) ? 2 : 0,
                "checkpoints", new ArrayList<Map<String, Object>>(), "refunds", new ArrayList<Map<String, Object>>());
        if (card) o.put("bonus_card_price_exchange", Store.round((double) t.get("bonus_card_price") * Store.currency(r).rate));
        setState(o, UNPAID, "Order placed");
        Store.orders.put(sn, o);
        // wallet: the part (USD) the buyer pays from the balance; the whole order, or else now, the rest by payment_id
        double wallet = Store.round(Math.min(r.str("wallet", "").matches("\\d+(\\.\\d*)?") ? Double.parseDouble(r.str("wallet")) : 0, (double) t.get("order_amount")));
        String payment = wallet > 0 && wallet >= (double) t.get("order_amount") ? "wallet" : payment(r.str("payment_id"));
        String problem = null;
        try {
            if (wallet > 0 && !"wallet".equals(payment)) {
                if (a.wallet < wallet) throw new Fail(1, "Your wallet balance is not enough");
                Member.walletLog(a, -wallet, "Paid part of order " + sn);
                o.put("wallet_paid", wallet);
            }
            if (payment != null) pay(a, o, payment);
        } catch (Fail f) {
            problem = f.getMessage();
        }
        Map<String, Object> v = paymentData(r, o);
        v.put("payment_error", problem);
        return v;
    }

    /**
     * Wallet pays from the balance and cash on delivery needs no payment now; card and PayPal need
     * their payment providers, which this stand-in doesn't have: those answer unpaid.
     */
    static void pay(Account a, Map<String, Object> o, String payment) {
        if (state(o) != UNPAID) throw new Fail(1, "This order is not awaiting payment");
        double amount = due(o);
        if ("wallet".equals(payment)) {
            if (a.wallet < amount) throw new Fail(1, "Your wallet balance is not enough");
            Member.walletLog(a, -amount, "Paid order " + o.get("order_sn"));
        } else if (!"cod".equals(payment)) {
            throw new Fail(1, "Payment was not confirmed");
        }
        o.put("payment_id", payment);
        setState(o, PROCESSING, "cod".equals(payment) ? "Cash on delivery accepted" : "Paid by wallet");
    }

    /** What is left to pay of the order (USD): its amount less the part paid from the wallet. */
    static double due(Map<String, Object> o) {
        return Store.round((double) o.get("order_amount") - (double) o.getOrDefault("wallet_paid", 0.0));
    }

    /** An amount of the order (USD) in its currency, converted and rounded as the checkout converts each of its figures. */
    static double local(Map<String, Object> o, double usd) {
        return Store.round(usd * (double) o.get("rate"));
    }

    /** The order's goods in its currency, summed as the checkout sums them: each unit price converted apiece. */
    static double goodsLocal(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> g : goods(o)) sum += local(o, (double) g.get("price")) * (int) g.get("goods_number");
        return Store.round(sum);
    }

    /** The order's shipping in its currency: each goods' fee converted apiece. */
    static double shippingLocal(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> g : goods(o)) sum += local(o, (double) g.get("shipping_fee"));
        return Store.round(sum);
    }

    /** The order's total in its currency: its goods and shipping less the promotion and the coupon, and the voucher card bought along. */
    static double totalLocal(Map<String, Object> o) {
        return Store.round(goodsLocal(o) + shippingLocal(o) - local(o, (double) o.get("promotion_discount")) - local(o, (double) o.get("coupon_discount"))
                + (double) o.getOrDefault("bonus_card_price_exchange", 0.0));
    }

    /** The wallet's part of the order in its currency: the whole order paid from it, else the part paid before the rest. */
    static double walletLocal(Map<String, Object> o) {
        return "wallet".equals(o.get("payment_id")) ? totalLocal(o) : local(o, (double) o.getOrDefault("wallet_paid", 0.0));
    }

    /** What the order asks in its currency: its total less the wallet's part. */
    static String dueLocal(Map<String, Object> o) {
        return String.format(Locale.US, "%.2f", totalLocal(o) - walletLocal(o));
    }

    /** The app names cash on delivery 220, cards 170 and PayPal 97. */
    static String payment(String id) {
        return "220".equals(id) ? "cod" : "170".equals(id) ? "card" : "97".equals(id) ? "paypal" : id;
    }

    /** The app's PaymentInfoData: payment_info (PaymentResultInfo) and whether the order is paid. */
    static Map<String, Object> paymentData(Req r, Map<String, Object> o) {
        Map<?, ?> address = (Map<?, ?>) o.get("shipping_address");
        Map<String, Object> info = map("order_sn", o.get("order_sn"), "order_us_amount", String.valueOf(due(o)), "order_us_code", "USD",
                "order_currency_amount", dueLocal(o),
                "order_currency_code", o.get("currency_code"), "consignee", address.get("first_name"), "tel", address.get("tel"),
                "address", address.get("address"), "email", o.get("email"), "payment_id", o.get("payment_id"),
                "shipping_fee", String.format(Locale.US, "%.2f", shippingLocal(o)), "goods_amount", String.format(Locale.US, "%.2f", goodsLocal(o)),
                "is_use_wallet_balance", "wallet".equals(o.get("payment_id")) || o.containsKey("wallet_paid"), "order_type", 0);
        return map("payment_info", info, "order_sn", o.get("order_sn"), "is_paid", state(o) != UNPAID && !"cod".equals(o.get("payment_id")),
                "order_status_id", state(o), "order_status", o.get("order_status"));
    }

    static Object paymentInfo(Req r) {
        return paymentData(r, mine(r));
    }

    /** The pay-success page's detail (the app's PayBanner): the order's goods ids; the buyer's first order gets the first-order offer. */
    @SuppressWarnings("unchecked")
    static Object successDetail(Req r) {
        Map<String, Object> o = mine(r), m = paymentData(r, o);
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) o.get("order_goods_list")) ids.add(g.get("goods_id"));
        m.put("goods_id_list", ids);
        m.put("order_type", o.get("order_type"));
        m.put("activity", Store.orders.values().stream().filter(x -> x.get("uid").equals(o.get("uid"))).count() == 1 ? "first_order_coupons" : null);
        return m;
    }

    /**
     * PayPal, Google Pay, Adyen, Doku and iDeal payments are confirmed by their providers,
     * which this stand-in doesn't have: the order stays unpaid.
     */
    static Object provider(Req r) {
        Map<String, Object> o = mine(r);
        if (state(o) != UNPAID) return paymentData(r, o);
        throw new Fail(1, "Payment was not confirmed");
    }

    /** The card's instalment plans for the unpaid order (the app's Instalments), in the order's currency. */
    static Object instalments(Req r) {
        Map<String, Object> o = mine(r);
        if (state(o) != UNPAID) throw new Fail(1, "This order is not awaiting payment");
        List<Map<String, Object>> plans = plans(o);
        return map("installments_enable", plans.isEmpty() ? 0 : 1, "order_currency_code", o.get("currency_code"), "installments_info", plans);
    }

    /** What is left to pay in 2, 3, 6 or 12 instalments, each of them 5.00 (USD) at least. */
    static List<Map<String, Object>> plans(Map<String, Object> o) {
        double amount = Double.parseDouble(dueLocal(o));
        List<Map<String, Object>> plans = new ArrayList<>();
        for (int n : new int[]{2, 3, 6, 12}) {
            if (due(o) / n < 5) break;
            plans.add(map("installments", n, "installments_fee", String.format(Locale.US, "%.2f", amount / n),
                    "installments_amount", String.format(Locale.US, "%.2f", amount)));
        }
        return plans;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cards(Account a) {
        String json = a.profile.get("cards");
        return json == null ? new ArrayList<>() : ShopServer.GSON.fromJson(json, List.class);
    }

    /** Keeps a card's last four digits and expiry only (no card data is stored). */
    static Object addCard(Req r) {
        Account a = Store.user(r);
        String number = r.need("cardNumber").replaceAll("\\D", "");
        if (number.length() < 12) throw new Fail(1, "The card number is not valid");
        List<Map<String, Object>> cards = cards(a);
        String tail = number.substring(number.length() - 4);
        // the card list shows card_number (masked) and the brand's icon by card_type
        String type = number.startsWith("4") ? "VISA" : number.matches("5[1-5].*") ? "MASTERCARD" : number.matches("3[47].*") ? "AMEX"
                : number.startsWith("35") ? "JCB" : number.startsWith("6") ? "DISCOVER" : "CARD";
        Map<String, Object> card = map("card_sn", "C" + Store.id(), "card_number_tail", tail, "card_number", "**** **** **** " + tail,
                "card_type", type, "expiry", r.any("cardDate", "expiryMonth") + "/" + r.any("cardYear", "expiryYear"));
        cards.add(card);
        a.profile.put("cards", ShopServer.GSON.toJson(cards));
        return map("card", card, "order_sn", null, "is_paid", false);
    }

    /** Cash on delivery: a code goes to the phone (the mailbox of the stand-in) and confirms the order. */
    static Object codCode(Req r) {
        Map<String, Object> o = mine(r);
        if (state(o) != UNPAID) throw new Fail(1, "This order is not awaiting payment");
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        o.put("cod_code", code);
        o.put("cod_mobile", r.need("mobile"));
        Accounts.mailbox.add(map("to", r.str("mobile"), "subject", "Order " + o.get("order_sn"), "code", code));
        return paymentData(r, o);
    }

    static Object codVerify(Req r) {
        Map<String, Object> o = mine(r);
        if (o.get("cod_code") == null || !o.get("cod_code").equals(r.need("code"))) throw new Fail(1, "The code is wrong");
        pay(Store.user(r), o, "cod");
        o.remove("cod_code");
        return paymentData(r, o);
    }

    /** The app's ids of the ways to pay (cash on delivery 220, card 170, PayPal 97); a gateway's id is kept. */
    static String appPayment(Object payment) {
        return "cod".equals(payment) ? "220" : "card".equals(payment) ? "170" : "paypal".equals(payment) ? "97" : (String) payment;
    }

    /**
     * The app's order_status_id of an order, as its order list reads it: 0 unpaid, 1 under way (paid, or accepted for
     * cash on delivery, and not received yet), 10 closed (received, refunded or cancelled, paid or not), which the list
     * offers to buy again and delete. (The order page derives its own status from pay_status and order_status.)
     */
    static int appStatus(Map<String, Object> o) {
        int s = state(o);
        return s == UNPAID ? 0 : s == PROCESSING || s == SHIPPED ? 1 : 10;
    }

    /**
     * A goods of the order as the app's OrderGoodsInfo reads it: the codes of its SKU (sku_order_status 0 unpaid,
     * 1 confirmed, 2 cancelled; sku_pay_status 0 unpaid, 2 paid, 30 refund under way, 3 refunded; sku_shipping_status
     * 0 not shipped, 1 shipped, 2 received, with sku_shipping_situation_code 10003 where a shipped goods may be refunded
     * at once (no refund yet; received goods too), else 10002 on the way; sku_return_status 1 while its return is awaited),
     * the display_status_id the app derives from them, its refund, whether the buyer may remind the seller to ship it
     * (is_remind_ship: paid and still to ship, not cancelled), whether it may go to the merchant (can_appeal: received,
     * with no refund) and its last checkpoint.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> goodsView(Map<String, Object> o, Map<String, Object> g) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(g);
        Map<String, Object> refund = (Map<String, Object>) g.get("refund_info");
        int s = state(o), app = appStatus(o);
        boolean paid = o.containsKey("paid_time");
        boolean received = Boolean.TRUE.equals(o.get("received"));
        int shipping = received ? 2 : s == SHIPPED || s == REFUNDED && o.get("tracking_number") != null ? 1 : 0;
        boolean pending = refund != null && pending(refund);
        int pay = !paid ? 0 : refund == null ? 2 : pending ? 30 : 3;
        int returning = pending && refund.get("return_info_status") != null ? 1 : 0;
        int situation = shipping == 0 ? 0 : refund == null || received ? 10003 : 10002;
        int display = s == UNPAID ? 100 : !paid ? 130 : pay == 30 ? (shipping == 2 ? (returning == 1 ? 165 : 140) : 135) : pay == 3 ? 130
                : shipping == 0 ? 105 : shipping == 1 ? (situation == 10003 ? 120 : 115) : 125;
        v.putAll(map("order_status_id", app, "payment_id", appPayment(o.get("payment_id")), "sku_order_status", s == UNPAID ? 0 : !paid ? 2 : 1,
                "sku_pay_status", pay, "sku_shipping_status", shipping, "sku_shipping_situation_code", situation, "is_remind_ship", pay == 2 && s == PROCESSING,
                "sku_return_status", returning, "refund_over_due", 0, "display_status_id", display, "is_reviewed", Boolean.TRUE.equals(g.get("reviewed")),
                "display_status", refund != null && pending ? "Refund under way" : refund != null ? "Refunded" : STATES[s],
                "mission_reviewed_status", 0, "mission_reviewed_coins", "0", "can_appeal", received && refund == null ? "1" : "0",
                "order_timestamp", o.get("order_timestamp")));
        // the refund as the order page reads it: who asked for it (cancelled_by), where it stands (refund_notice), and
        // whether the buyer may still take it back (refund_can_cancel: while the return is awaited)
        if (refund != null) {
            Map<String, Object> info = new java.util.LinkedHashMap<>(refund);
            Object step = refund.get("return_info_status");
            info.put("cancelled_by", "buyer");
            info.put("refund_notice", Boolean.TRUE.equals(refund.get("is_small_refund")) && !Boolean.TRUE.equals(refund.get("done")) ? refund.get("small_refund_pop_msg")
                    : Integer.valueOf(1).equals(step) ? "Leave your e-mail to send the goods back"
                    : Integer.valueOf(2).equals(step) ? "Send the goods back and enter the way bill"
                    : "cod".equals(o.get("payment_id")) && !received ? "Nothing was charged for it" : "The refund went to your wallet");
            info.put("refund_can_cancel", returning == 1);
            v.put("refund_info", info);
        }
        List<?> log = (List<?>) o.get("checkpoints");
        Map<?, ?> last = log.isEmpty() ? null : (Map<?, ?>) log.get(log.size() - 1);
        // the expected delivery, by the shipping method's days, from the day it shipped (or, unshipped, was ordered)
        long from = (long) o.get("order_timestamp");
        for (Object c : log) if (STATES[SHIPPED].equals(((Map<?, ?>) c).get("status"))) from = (long) ((Map<?, ?>) c).get("timestamp");
        v.put("delivery_date", deliveryWindow(g, from));
        if (shipping == 0) v.put("shipping_date", v.get("delivery_date"));
        if (shipping > 0 && last != null) {
            String[] t = String.valueOf(last.get("time")).split(" ", 2);
            v.put("last_checkpoint", map("status", last.get("status"), "message", last.get("message"), "date", t[0], "time", t.length > 1 ? t[1] : ""));
            v.put("shipping_date", o.get("shipped_time"));
        }
        return v;
    }

    /** Whether a goods' refund still waits: a small refund offer not answered, or a return not sent back yet. */
    static boolean pending(Map<?, ?> refund) {
        return Boolean.TRUE.equals(refund.get("is_small_refund")) && !Boolean.TRUE.equals(refund.get("done"))
                || Integer.valueOf(1).equals(refund.get("return_info_status")) || Integer.valueOf(2).equals(refund.get("return_info_status"));
    }

    /** Once every goods of the order is refunded and none waits any more, the order's tracking tells it is refunded (once). */
    static void refunded(Map<String, Object> o) {
        List<?> log = (List<?>) o.get("checkpoints");
        boolean done = goods(o).stream().allMatch(g -> g.get("refund_info") != null && !pending((Map<?, ?>) g.get("refund_info")));
        if (done && !STATES[REFUNDED].equals(((Map<?, ?>) log.get(log.size() - 1)).get("status"))) setState(o, REFUNDED, "Refunded");
    }

    /** The dates between which a goods' shipping method delivers, counted from the time (s) given. */
    static String deliveryWindow(Map<String, Object> g, long from) {
        Store.Ship ship = ship(g);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return day.format(new Date((from + ship.days_min * 86400L) * 1000)) + " - " + day.format(new Date((from + ship.days_max * 86400L) * 1000));
    }

    /** The shipping method a goods of an order goes by, named on it (the first method where none is). */
    static Store.Ship ship(Map<String, Object> g) {
        Store.Ship ship = Store.seed.shipping_methods.get(0);
        for (Store.Ship x : Store.seed.shipping_methods) if (x.name.equals(g.get("shipping_method"))) ship = x;
        return ship;
    }

    /** An order as the app's OrderInfo reads it, in the currency it was placed in. */
    static Map<String, Object> view(Req r, Map<String, Object> o) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(o);
        v.remove("checkpoints");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) items.add(goodsView(o, g));
        v.put("order_goods_list", items);
        v.put("order_status_id", appStatus(o));
        v.put("payment_id", appPayment(o.get("payment_id")));
        // the total left after the wallet's part, as the order's page and its payment page ask it
        v.put("display_order_amount_exchange", dueLocal(o));
        v.put("display_goods_amount_exchange", String.format(Locale.US, "%.2f", goodsLocal(o)));
        v.put("display_shipping_fee_exchange", String.format(Locale.US, "%.2f", shippingLocal(o)));
        v.put("display_coupon_discount_exchange", String.format(Locale.US, "%.2f", local(o, (double) o.get("coupon_discount"))));
        v.put("can_cancel", state(o) == UNPAID || state(o) == PROCESSING);
        v.put("can_confirm", state(o) == PROCESSING || state(o) == SHIPPED);
        v.put("can_refund", state(o) == PROCESSING || state(o) == SHIPPED || state(o) == RECEIVED);
        if ((int) o.get("order_type") == 2) v.put("luckystar_info", draw(o));
        // an unpaid order is payable for PAY_HOURS from when it was placed (seconds, as the app's CountDown)
        if (state(o) == UNPAID) v.put("latest_pay_time", map("now_time", System.currentTimeMillis() / 1000, "end_time", (long) o.get("order_timestamp") + PAY_HOURS * 3600L));
        v.put("cash_payment_info", Payments.cashPaymentInfo(r, o));
        v.remove("boleto_barcode");
        v.remove("boleto_end_time");
        return v;
    }

    /**
     * A lucky star order's luckystar_info: the order is an entry (luckystar_order_type 1) in the draw of its SKU, waiting
     * (lottery_result_status -1) until it is paid; of the SKU's paid entries not cancelled the first placed wins (1) and
     * redeems its goods at the link (the goods page), the others lose (0).
     */
    static Map<String, Object> draw(Map<String, Object> o) {
        Map<String, Object> star = Stars.info(o);
        Object sku = goods(o).get(0).get("sku_id");
        String first = Store.orders.values().stream().filter(x -> (int) x.get("order_type") == 2 && x.containsKey("paid_time")
                && state(x) != CANCELLED && sku.equals(goods(x).get(0).get("sku_id"))).map(x -> (String) x.get("order_sn")).min(String::compareTo).orElse(null);
        int result = !o.containsKey("paid_time") ? -1 : o.get("order_sn").equals(first) ? 1 : 0;
        star.putAll(map("luckystar_order_type", 1, "lottery_result_status", result,
                "lottery_result_copy", result == 1 ? "You won: " : result == 0 ? "Not won this time" : "",
                "luckystar_goods_item_text", result == 1 ? goods(o).get(0).get("goods_name") : null,
                "link", result == 1 ? Store.goodsLink(Store.skus.get((String) sku).good) : null));
        return star;
    }

    static Object detail(Req r) {
        Map<String, Object> o = mine(r);
        Map<String, Object> v = view(r, o);
        v.put("checkpoints", o.get("checkpoints"));
        // the app's OrderDetail: the state as a number, the address and the payment under its own names
        v.put("order_status", state(o) == CANCELLED ? 2 : state(o) == UNPAID ? 0 : 1);
        v.put("pay_status", o.containsKey("paid_time") ? 2 : 0);
        v.put("shipping_status", Boolean.TRUE.equals(o.get("received")) ? 2 : o.get("tracking_number") != null ? 1 : 0);
        v.put("display_status", o.get("order_status"));
        // the refund tips (self_service_entrance 1) while a received goods of the order has no refund yet
        v.put("self_service_entrance", state(o) == RECEIVED && goods(o).stream().anyMatch(g -> g.get("refund_info") == null) ? 1 : 0);
        v.put("address", o.get("shipping_address"));
        v.put("display_payment_info", map("payment_id", "cod".equals(o.get("payment_id")) ? "220" : o.get("payment_id"),
                "payment_name", o.get("payment_id") == null ? "" : appPayment(o.get("payment_id")).matches("\\d+")
                        ? Payments.name(Integer.parseInt(appPayment(o.get("payment_id")))) : o.get("payment_id")));
        // the pay info's figures: the promotions', the coupon's and the wallet's part,
        // and the shipping under each method's name: its goods' fees, each converted as the checkout converts a line's ("0": free)
        v.put("display_promo_discount_exchange", String.format(Locale.US, "%.2f", local(o, (double) o.get("promotion_discount"))));
        v.put("display_coupon_fee_exchange", String.format(Locale.US, "%.2f", local(o, (double) o.get("coupon_discount"))));
        v.put("display_wallet_fee_exchange", String.format(Locale.US, "%.2f", walletLocal(o)));
        Map<Object, Double> fees = new java.util.LinkedHashMap<>();
        for (Map<String, Object> g : goods(o)) fees.merge(g.get("shipping_method"), local(o, (double) g.get("shipping_fee")), Double::sum);
        List<Map<String, Object>> shipping = new ArrayList<>();
        fees.forEach((name, fee) -> shipping.add(map("summery_title", name, "summery_exchange", fee == 0 ? "0" : String.format(Locale.US, "%.2f", fee))));
        v.put("display_summery_shipping_list", shipping);
        return map("order_info", v);
    }

    static Object badge(Req r) {
        Account a = Store.user(r);
        return map("unpaid", mine(a, UNPAID).size(), "processing", mine(a, PROCESSING).size(), "shipped", mine(a, SHIPPED).size(),
                "to_review", pendingReviews(a).size());
    }

    static Object tip(Req r) {
        Account a = Store.user(r);
        int unpaid = mine(a, UNPAID).size();
        return map("tip", unpaid == 0 ? "" : unpaid + " order(s) awaiting payment", "unpaid", unpaid);
    }

    static Object delete(Req r) {
        Map<String, Object> o = mine(r);
        if (appStatus(o) != 10) throw new Fail(1, "Only finished orders can be deleted");
        o.put("deleted", true);
        return map("result", true);
    }

    /** The app's CancelOrderReasons: each reason with its code. */
    static Map<String, Object> reasons(List<String> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) out.add(map("code", String.valueOf(i + 1), "reason", list.get(i)));
        return map("reasons", out);
    }

    /** The app's TrackPageInfo: the order's checkpoints, newest first, and how far the parcel has come. */
    static Object tracking(Req r) {
        Map<String, Object> o = r.str("order_sn") != null ? mine(r) : byRec(Store.user(r), r.need("rec_id"));
        List<Map<String, Object>> tracks = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> log = (List<Map<String, Object>>) o.get("checkpoints");
        for (int i = log.size() - 1; i >= 0; i--) {
            String[] t = String.valueOf(log.get(i).get("time")).split(" ", 2);
            tracks.add(map("date", t[0], "time", t.length > 1 ? t[1] : "", "message", log.get(i).get("message"), "status", log.get(i).get("status"),
                    "isFirst", i == log.size() - 1, "isLast", i == 0, "isSuccess", state(o) == RECEIVED && i == log.size() - 1));
        }
        Map<?, ?> address = (Map<?, ?>) o.get("shipping_address");
        int s = state(o);
        return map("shipping_date", s == SHIPPED || s == RECEIVED ? log.stream().filter(c -> STATES[SHIPPED].equals(c.get("status")))
                        .map(c -> c.get("time")).findFirst().orElse(null) : null,
                "tracking_no", o.get("tracking_number"), "carrier", o.get("shipping_method"), "tracking_info_list", tracks,
                "delivery_progress_rate", map("from_region", "Warehouse", "destination_region", address.get("province"),
                        "destination_city", address.get("city"), "progress_rate", s == RECEIVED ? "1" : s == SHIPPED ? "0.5" : "0"));
    }

    /** After-sale messages on an order (feedback, appeals, return way bills, verification pictures). */
    static Object afterSale(Req r) {
        Account a = Store.user(r);
        Map<String, Object> o = r.str("order_sn") != null ? mine(r) : byRec(a, r.need("rec_id", "recId"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) o.computeIfAbsent("after_sale", k -> new ArrayList<Map<String, Object>>());
        Map<String, Object> m = map("id", Store.id(), "rec_id", r.any("rec_id", "recId"), "time", now());
        for (String k : List.of("content", "reason", "type", "action", "images", "img_id", "file_id", "track_number", "way_bill_name", "cancel_email", "image_path_arr")) {
            if (r.str(k) != null) m.put(k, r.str(k));
        }
        list.add(m);
        return map("result", true, "id", m.get("id"));
    }

    /** A returned goods' next step: the e-mail (1 to 2), then the way bill (2 to 3, sent back). */
    @SuppressWarnings("unchecked")
    static Object returnStep(Req r, int from, int to) {
        Map<String, Object> o = mine(r);
        for (Map<String, Object> g : goods(o)) {
            Map<String, Object> info = (Map<String, Object>) g.get("refund_info");
            if (g.get("rec_id").equals(r.need("rec_id"))) {
                if (info == null || !Integer.valueOf(from).equals(info.get("return_info_status"))) throw new Fail(1, "This goods is not awaiting its return");
                info.put("return_info_status", to);
                step(info.get("steps"), to == 2 ? "E-mail left" : "Sent back", to == 2 ? "Send the goods back and enter the way bill" : "The goods are on their way back");
                refunded(o);
                return afterSale(r);
            }
        }
        throw new Fail(1, "This goods is not in the order");
    }

    static Map<String, Object> byRec(Account a, String rec) {
        for (Map<String, Object> o : mine(a, -1)) {
            for (Map<String, Object> g : goods(o)) {
                if (rec.equals(g.get("rec_id"))) return o;
            }
        }
        throw new Fail(1, "no such order goods " + rec);
    }

    /** order_status (or type, or query) picks the state ("all..." or none = every order); search matches the goods names or the order_sn. */
    static Object list(Req r) {
        Account a = Store.user(r);
        String type = r.any("order_status", "type", "order_type", "tab_code", "query");
        if ("review".equals(type)) return toReview(r);
        if ("receive".equals(type) || "return".equals(type)) return goodsList(r, a, type);
        int state = type == null || type.startsWith("all") ? -1 : stateOf(type);
        String q = r.any("search_keyword", "searchKeyword", "keyword", "order_sn", "order_id");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> o : mine(a, state)) {
            if (!inRange(r, o)) continue;
            if (q == null || o.get("order_sn").equals(q) || goods(o).stream().anyMatch(g ->
                    String.valueOf(g.get("goods_name")).toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))) all.add(0, view(r, o));
        }
        int size = r.num("limit", 10), from = Math.min(all.size(), r.num("after", 0));
        int to = Math.min(all.size(), from + size);
        return map("order_list", all.subList(from, to), "total", all.size(),
                "paging", map("cursors", map("after", to < all.size() ? String.valueOf(to) : "", "before", String.valueOf(from))));
    }

    /** Whether the order was placed in the filter's date range "start,end" (yyyy-MM-dd, either end may be empty): keywordType, or orderId from the goods tabs. */
    static boolean inRange(Req r, Map<String, Object> o) {
        String[] range = (r.str("keywordType", r.str("orderId", "")) + ",,").split(",", -1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date((long) o.get("order_timestamp") * 1000));
        return (range[0].isEmpty() || day.compareTo(range[0]) >= 0) && (range[1].isEmpty() || day.compareTo(range[1]) <= 0);
    }

    /** The goods rows of the "shipped" tab (receive: goods on their way) or the returns tab (return: goods with a refund), newest first. */
    static Object goodsList(Req r, Account a, String type) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> o : mine(a, -1)) {
            for (Map<String, Object> g : goods(o)) {
                if (inRange(r, o) && ("receive".equals(type) ? state(o) == SHIPPED && g.get("refund_info") == null : g.get("refund_info") != null)) all.add(0, goodsView(o, g));
            }
        }
        int size = r.num("limit", 10), from = Math.min(all.size(), r.num("after", 0)), to = Math.min(all.size(), from + size);
        return map("order_goods_list", all.subList(from, to), "total", all.size(),
                "paging", map("cursors", map("after", to < all.size() ? String.valueOf(to) : "", "before", String.valueOf(from))));
    }

    static int stateOf(String type) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equalsIgnoreCase(type) || String.valueOf(i).equals(type)) return i;
        }
        throw new Fail(1, "no such order state " + type);
    }

    static Object tabs(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(map("tab_code", "all", "tab_name", "All", "icon", "", "data_api", "/v1/fetchOrderList?type=all", "count", mine(a, -1).size()));
        for (int i = 0; i < STATES.length; i++) {
            // the app lists the shipped and refunded tabs' goods by its own codes (receive, return) through getOrderList
            tabs.add(map("tab_code", i == REFUNDED ? "return" : STATES[i].toLowerCase(Locale.ROOT), "tab_name", STATES[i], "icon", "",
                    "data_api", "/v1/fetchOrderList?type=" + i, "count", mine(a, i).size()));
        }
        tabs.add(map("tab_code", "to_be_reviewed", "tab_name", "Review", "icon", "", "data_api", "review", "count", pendingReviews(a).size()));
        java.time.LocalDate today = java.time.LocalDate.now();
        List<Map<String, Object>> filter = List.of(map("name", "Last 30 days", "value", today.minusDays(30) + "," + today),
                map("name", "Last 6 months", "value", today.minusMonths(6) + "," + today),
                map("name", "More than 6 months ago", "value", "," + today.minusMonths(6).minusDays(1)));
        return map("tabs", tabs, "filter", filter);
    }

    /** Unpaid or processing orders only: the stock, the coupon and a wallet payment come back. */
    static Object cancel(Req r) {
        Map<String, Object> o = mine(r);
        Account a = Store.user(r);
        if (state(o) != UNPAID && state(o) != PROCESSING) throw new Fail(1, "This order can no longer be cancelled");
        for (Map<String, Object> g : goods(o)) Store.skus.get((String) g.get("sku_id")).stock += (int) g.get("goods_number");
        if (o.get("coupon_code") != null) a.usedCoupons.remove((String) o.get("coupon_code"));
        // money paid (not cash on delivery), or else the wallet's part, goes back to the wallet
        double back = o.containsKey("paid_time") && !"cod".equals(o.get("payment_id")) ? (double) o.get("order_amount") : (double) o.getOrDefault("wallet_paid", 0.0);
        boolean repaid = back > 0;
        if (repaid) Member.walletLog(a, back, "Refund of cancelled order " + o.get("order_sn"));
        // the app names the reason picked by its code (cancelReasonCode) and sends the details typed as cancelReasonInfo
        String code = r.str("cancelReasonCode"), info = r.any("reason", "cancel_reason", "cancelReasonInfo");
        String picked = code != null && code.matches("[1-9]") && Integer.parseInt(code) <= CANCEL_REASONS.size() ? CANCEL_REASONS.get(Integer.parseInt(code) - 1) : null;
        o.put("cancel_reason", picked == null ? info : info == null ? picked : picked + ": " + info);
        setState(o, CANCELLED, "Cancelled: " + o.get("cancel_reason"));
        Map<String, Object> v = view(r, o);
        v.put("cancelled_by", "buyer");
        v.put("refund_reason", o.get("cancel_reason"));
        v.put("refund_notice", repaid ? "The payment went back to your wallet" : "");
        v.put("is_refund_rejected", "false");
        v.put("result", true);
        return v;
    }

    /** The merchant's side: a processing order leaves the warehouse with a tracking number. */
    static Object ship(Req r) {
        Map<String, Object> o = Store.orders.get(r.need("order_sn"));
        if (o == null || state(o) != PROCESSING) throw new Fail(1, "no processing order " + r.str("order_sn"));
        o.put("tracking_number", "TRK" + o.get("order_sn").toString().substring(2) + Store.id());
        o.put("shipped_time", now());
        setState(o, SHIPPED, "Shipped with tracking number " + o.get("tracking_number"));
        return map("order_sn", o.get("order_sn"), "tracking_number", o.get("tracking_number"));
    }

    /** Confirming receipt completes the order and pays the inviter's affiliate commission. */
    static Object confirm(Req r) {
        Map<String, Object> o = mine(r);
        Account a = Store.user(r);
        if (state(o) != PROCESSING && state(o) != SHIPPED) throw new Fail(1, "This order can't be confirmed");
        o.put("received", true);
        setState(o, RECEIVED, "Received by the buyer");
        if (a.inviter != null) {
            Account inviter = Store.accounts.get(a.inviter);
            double commission = Store.round((double) o.get("goods_amount") * Store.seed.affiliate.getOrDefault("commission_rate", 0.0));
            Member.affiliate(inviter, "commission", map("order_sn", o.get("order_sn"), "buyer_uid", a.uid), commission);
        }
        Map<String, Object> v = view(r, o);
        v.put("result", true);
        return v;
    }

    static Object changeAddress(Req r) {
        Map<String, Object> o = mine(r);
        if (state(o) != UNPAID && state(o) != PROCESSING) throw new Fail(1, "The address of a shipped order can't change");
        Map<String, Object> address = Member.address(Store.user(r), Integer.valueOf(r.need("address_id")));
        if (address == null) throw new Fail(1, "no such address");
        o.put("shipping_address", address);
        return view(r, o);
    }

    static Object track(Req r) {
        Map<String, Object> o = r.str("order_sn") != null ? mine(r) : byRec(Store.user(r), r.need("rec_id"));
        List<?> log = new ArrayList<>((List<?>) o.get("checkpoints"));
        java.util.Collections.reverse(log);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) items.add(goodsView(o, g));
        return map("order_sn", o.get("order_sn"), "tracking_number", o.get("tracking_number"), "shipping_method", o.get("shipping_method"),
                "status", o.get("order_status"), "checkpoints", log, "last_checkpoint", log.isEmpty() ? null : log.get(0), "order_goods_list", items);
    }

    /**
     * Refunds a paid order (all of it, or the rec_ids given) to the wallet: the money of the refunded
     * goods, the whole amount when every goods is refunded. The goods named of an unpaid order leave it instead (leave).
     */
    static Object refund(Req r) {
        Map<String, Object> o = mine(r);
        Account a = Store.user(r);
        String ids = r.any("rec_ids", "rec_id", "recId");
        if (state(o) == UNPAID && ids != null) return leave(r, o, a, List.of(ids.split(",")));
        if (state(o) != PROCESSING && state(o) != SHIPPED && state(o) != RECEIVED) throw new Fail(1, "This order can't be refunded");
        String reason = r.any("reason", "message");
        boolean received = state(o) == RECEIVED;
        if (received && mustUpload(r.str("type")) && r.str("images") == null && r.files == 0) throw new Fail(1, "Please add a photo of the goods");
        double amount = 0;
        boolean all = true;
        List<String> refunded = new ArrayList<>();
        // the request's own steps, which its goods' refund info and its refund record share
        List<Map<String, Object>> steps = new ArrayList<>();
        step(steps, "Refund requested", "Refund requested" + (reason == null ? "" : ": " + reason));
        for (Map<String, Object> g : goods(o)) {
            boolean pick = ids == null || List.of(ids.split(",")).contains(String.valueOf(g.get("rec_id")));
            double price = (double) g.get("price") * (int) g.get("goods_number");
            if (pick && g.get("refund_info") == null && ids != null && received && !"cod".equals(o.get("payment_id")) && price <= SMALL_REFUND) {
                // a small received goods paid online is kept: the merchant first offers half of its amount (a small refund)
                double offer = Store.round(price / 2);
                g.put("refund_info", map("reason", reason, "refund_reason", reason, "time", now(), "is_refund_rejected", "false", "images", r.str("images"),
                        "is_small_refund", true, "small_refund_status", 1, "offer", offer, "amount", price, "steps", steps,
                        "display_refund_amount_exchange", String.format(Locale.US, "%.2f", offer * (double) o.get("rate")),
                        "small_refund_pop_msg", "Keep the goods and get " + String.format(Locale.US, "%.2f", offer * (double) o.get("rate"))
                                + " " + o.get("currency_code") + " back, with no return"));
                step(steps, "Small refund offered", (String) ((Map<?, ?>) g.get("refund_info")).get("small_refund_pop_msg"));
                return map("result", true, "is_small_refund", true, "rec_id", g.get("rec_id"));
            }
            if (pick && g.get("refund_info") == null) {
                amount += price;
                // received goods go back: cash-on-delivery buyers first leave an e-mail (1), then the way bill (2)
                g.put("refund_info", map("reason", reason, "refund_reason", reason, "time", now(), "is_refund_rejected", "false", "images", r.str("images"),
                        "display_refund_amount_exchange", Store.money(r, price), "steps", steps,
                        "return_info_status", !received ? 0 : "cod".equals(o.get("payment_id")) ? 1 : 2));
                refunded.add((String) g.get("rec_id"));
            }
            all &= g.get("refund_info") != null;
        }
        if (refunded.isEmpty()) throw new Fail(1, "Nothing left to refund");
        if (all) amount = (double) o.get("order_amount") - refundedSoFar(o);
        Map<String, Object> refund = payBack(o, a, refunded, Store.round(amount), reason,
                o.get("payment_id") != null && !"cod".equals(o.get("payment_id")) || received, steps);
        if (received) step(steps, "Return awaited", "cod".equals(o.get("payment_id")) ? "Leave your e-mail to send the goods back" : "Send the goods back and enter the way bill");
        if (all) setState(o, REFUNDED, "Refund requested", "Refund requested" + (reason == null ? "" : ": " + reason));
        refunded(o);
        return refund;
    }

    /**
     * Goods (rec_ids) leave an unpaid order, their stock back: the goods left are summed again as the checkout sums them (a coupon
     * they no longer reach comes back to the buyer); the last goods cancel the order as its own Cancel does.
     */
    static Object leave(Req r, Map<String, Object> o, Account a, List<String> recs) {
        if (goods(o).stream().allMatch(g -> recs.contains(g.get("rec_id")))) return cancel(r);
        List<Line> lines = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) {
            Store.Sku sku = Store.skus.get((String) g.get("sku_id"));
            if (recs.contains(g.get("rec_id"))) {
                sku.stock += (int) g.get("goods_number");
                continue;
            }
            // each goods left as its line was: its own method, promotion group and unit price
            Line l = new Line(sku, (int) g.get("goods_number"), ship(g), (Integer) g.get("cart_group_id"));
            l.price = (double) g.get("price");
            lines.add(l);
        }
        if (!goods(o).removeIf(g -> recs.contains(g.get("rec_id")))) throw new Fail(1, "This goods is not in the order");
        String coupon = (String) o.get("coupon_code");
        boolean own = coupon != null && a.usedCoupons.remove(coupon);
        Map<String, Object> t = Cart.totals(r, a, lines, lines.get(0).ship, coupon, o.containsKey("bonus_card_price_exchange"));
        if (own && t.get("coupon_error") == null) a.usedCoupons.add(coupon);
        for (String k : List.of("goods_amount", "shipping_fee", "promotion_discount", "coupon_discount", "order_amount", "coupon_code")) o.put(k, t.get(k));
        return map("result", true, "order_sn", o.get("order_sn"), "rec_id", String.join(",", recs));
    }

    /** A received goods paid online of at most this amount (USD) gets a small refund offer instead of a return. */
    static final double SMALL_REFUND = 10;

    /** The refund reasons that need a photo of received goods ("Not as described"). */
    static boolean mustUpload(String typeId) {
        return "1".equals(typeId);
    }

    /** Records a refund of the goods (rec_ids) of the order, paid to the wallet when toWallet, with the steps of its request, which log the payment. */
    static Map<String, Object> payBack(Map<String, Object> o, Account a, List<String> recs, double amount, String reason, boolean toWallet, Object steps) {
        if (toWallet) Member.walletLog(a, amount, "Refund of order " + o.get("order_sn"));
        step(steps, "Refunded", toWallet ? "The refund went to your wallet" : "Nothing was charged for it");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> refunds = (List<Map<String, Object>>) o.get("refunds");
        Map<String, Object> refund = map("refund_id", Store.id(), "order_sn", o.get("order_sn"), "rec_ids", recs, "amount", amount,
                "display_refund_amount_exchange", String.format(Locale.US, "%.2f", amount * (double) o.get("rate")),
                "reason", reason, "refund_reason", reason, "status", "refunded", "time", now(),
                "refund_notice", toWallet ? "The refund went to your wallet" : "", "is_refund_rejected", "false", "refund_can_cancel", false,
                "refund_audit_status", "approved", "result", true, "rec_id", String.join(",", recs), "steps", steps);
        refunds.add(refund);
        return refund;
    }

    /** Logs a step in a log: a refund's steps, or an order's tracking (setState). */
    @SuppressWarnings("unchecked")
    static void step(Object steps, String status, String message) {
        ((List<Map<String, Object>>) steps).add(map("time", now(), "timestamp", System.currentTimeMillis() / 1000, "status", status, "message", message));
    }

    /**
     * The buyer's answer to a small refund offer (action or type): accept takes the offer; a first refusal (with its
     * reason and photos) gets the merchant's last offer (small_refund_status 2); a second refusal refunds the whole amount.
     */
    @SuppressWarnings("unchecked")
    static Object smallRefund(Req r) {
        Account a = Store.user(r);
        String rec = r.need("rec_id");
        Map<String, Object> o = byRec(a, rec);
        for (Map<String, Object> g : goods(o)) {
            Map<String, Object> info = (Map<String, Object>) g.get("refund_info");
            if (!rec.equals(g.get("rec_id"))) continue;
            if (info == null || !Boolean.TRUE.equals(info.get("is_small_refund")) || Boolean.TRUE.equals(info.get("done"))) throw new Fail(1, "This goods has no refund offer");
            String action = r.any("action", "type");
            if ("first_refuse".equals(action)) {
                info.put("small_refund_status", 2);
                step(info.get("steps"), "Offer refused", "The merchant makes its last offer");
            } else if ("accept".equals(action) || "second_refuse".equals(action)) {
                double amount = (double) info.get("accept".equals(action) ? "offer" : "amount");
                info.put("done", true);
                info.put("display_refund_amount_exchange", String.format(Locale.US, "%.2f", amount * (double) o.get("rate")));
                step(info.get("steps"), "accept".equals(action) ? "Offer accepted" : "Offer refused", "accept".equals(action) ? "The goods are kept" : "The whole amount is refunded");
                payBack(o, a, List.of(rec), amount, (String) info.get("reason"), true, info.get("steps"));
                refunded(o);
            } else throw new Fail(1, "no such answer " + action);
            return afterSale(r);
        }
        throw new Fail(1, "This goods is not in the order");
    }

    /** The app's RefundListV2: the reasons to pick, for goods received or not (a photo needed where mustUpload), and whether the order was received. */
    static Object refundTypes(Req r) {
        Map<String, Object> o = mine(r);
        List<Map<String, Object>> types = new ArrayList<>(), received = new ArrayList<>();
        for (int i = 0; i < REFUND_REASONS.size(); i++) {
            types.add(map("type_id", i + 1, "type_name", REFUND_REASONS.get(i), "is_must_upload", false));
            received.add(map("type_id", i + 1, "type_name", REFUND_REASONS.get(i), "is_must_upload", mustUpload(String.valueOf(i + 1))));
        }
        return map("refund_types", map("received", received, "unreceived", types), "refund_info", map("received", state(o) == RECEIVED));
    }

    /**
     * The app's RefundDetailData: one refund (refund_id, or the rec_id the app sends under that name, else the order's last), its goods and amount, and its own steps.
     * Opened from=cancel (the app's cancel step), a refund whose return is still awaited is withdrawn first, and the detail shows its goods without it.
     */
    static Object refundDetail(Req r) {
        Map<String, Object> o = mine(r);
        String want = r.any("refund_id", "refundId");
        Map<?, ?> refund = null;
        for (Object x : (List<?>) o.get("refunds")) {
            if (want == null || want.equals(String.valueOf(((Map<?, ?>) x).get("refund_id"))) || ((List<?>) ((Map<?, ?>) x).get("rec_ids")).contains(want)) refund = (Map<?, ?>) x;
        }
        boolean withdrawn = "cancel".equals(r.str("from")) && refund != null && withdraw(o, Store.user(r), refund);
        Map<String, Object> item = null;
        for (Map<String, Object> g : goods(o)) {
            boolean mine = refund != null ? ((List<?>) refund.get("rec_ids")).contains(g.get("rec_id")) : g.get("rec_id").equals(want) && g.get("refund_info") != null;
            if (item == null && mine) item = goodsView(o, g);
        }
        // a small refund offer not answered yet has no refund: its goods' offer stands in
        if (item == null) throw new Fail(1, "This order has no refund");
        List<Map<String, Object>> points = new ArrayList<>();
        for (Object x : (List<?>) (refund != null ? refund : (Map<?, ?>) item.get("refund_info")).get("steps")) {
            Map<?, ?> c = (Map<?, ?>) x;
            String[] t = String.valueOf(c.get("time")).split(" ", 2);
            points.add(0, map("date", t[0], "time", t.length > 1 ? t[1] : "", "message", c.get("message"), "status", c.get("status"),
                    "timestamp", String.valueOf(c.get("timestamp"))));
        }
        Object amount = withdrawn ? "0" : refund != null ? refund.get("display_refund_amount_exchange") : ((Map<?, ?>) item.get("refund_info")).get("display_refund_amount_exchange");
        return map("order_goods", item, "refund_detail", map("goods_amount_exchange", item.get("display_goods_amount_exchange"), "refund_amount_exchange", amount),
                "order_currency_code", o.get("currency_code"), "trading_number", refund == null || withdrawn ? "" : String.valueOf(refund.get("refund_id")), "check_points", points);
    }

    /**
     * Withdraws a refund whose return is still awaited (return_info_status 1 or 2): its entry and its goods' refund info
     * go, the wallet gives back what the refund paid it, the goods are received again, and its steps tell it. False for any other refund.
     */
    static boolean withdraw(Map<String, Object> o, Account a, Map<?, ?> refund) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : goods(o)) if (((List<?>) refund.get("rec_ids")).contains(g.get("rec_id"))) goods.add(g);
        for (Map<String, Object> g : goods) {
            Object step = ((Map<?, ?>) g.get("refund_info")).get("return_info_status");
            if (!Integer.valueOf(1).equals(step) && !Integer.valueOf(2).equals(step)) return false;
        }
        for (Map<String, Object> g : goods) g.remove("refund_info");
        ((List<?>) o.get("refunds")).remove(refund);
        Member.walletLog(a, -(double) refund.get("amount"), "Refund of order " + o.get("order_sn") + " cancelled");
        setState(o, RECEIVED, "Refund cancelled");
        step(refund.get("steps"), "Refund cancelled", "Refund cancelled");
        return true;
    }

    static double refundedSoFar(Map<String, Object> o) {
        double sum = 0;
        for (Object x : (List<?>) o.get("refunds")) sum += (double) ((Map<?, ?>) x).get("amount");
        return sum;
    }

    static Object refunds(Req r) {
        Account a = Store.user(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : mine(a, -1)) {
            if (r.str("order_sn") == null || r.str("order_sn").equals(o.get("order_sn"))) out.addAll((List<?>) o.get("refunds"));
        }
        return map("refund_list", out, "total", out.size(), "refund_types", reasons(REFUND_REASONS),
                "refund_info", out.isEmpty() ? null : out.get(out.size() - 1));
    }

    /** A review of a goods from one of the account's received orders, once per order goods: its ratings, text and photos. */
    static Object review(Req r) {
        Account a = Store.user(r);
        Map<String, Object> o = r.str("order_sn") != null ? mine(r) : byRec(a, r.need("rec_id"));
        if (state(o) != RECEIVED) throw new Fail(1, "Confirm receipt before reviewing");
        String id = r.need("rec_id", "goods_id", "virtual_goods_id");
        Map<String, Object> item = null;
        for (Map<String, Object> g : goods(o)) {
            if (id.equals(g.get("rec_id")) || id.equals(String.valueOf(g.get("goods_id"))) || id.equals(String.valueOf(g.get("virtual_goods_id")))) item = g;
        }
        if (item == null) throw new Fail(1, "This goods is not in the order");
        if (Boolean.TRUE.equals(item.get("reviewed"))) throw new Fail(1, "Already reviewed");
        int rating = r.num("rating", r.num("product_review_rating", 5));
        if (rating < 1 || rating > 5) throw new Fail(1, "rating is 1 to 5");
        Store.Good g = Store.good((int) item.get("goods_id"));
        Map<String, Object> c = map("comment_id", String.valueOf(Store.id()), "uid", a.uid, "user_name", a.name,
                "comment", r.any("comment", "content", "message") == null ? "" : r.any("comment", "content", "message"), "title", r.str("title", ""), "rating", rating,
                "product_review_rating", String.valueOf(rating), "goods_name", g.name, "goods_thumb", item.get("goods_thumb"),
                "virtual_goods_id", String.valueOf(g.virtual_goods_id), "post_datetime", now(), "order_sn", o.get("order_sn"),
                "images", r.files + uploaded(a, r.str("images")));
        // the service and delivery ratings, where the buyer gave them
        for (String k : List.of("customer_service_rating", "logistics_transportation_rating")) {
            if (r.str(k) != null) c.put(k, r.str(k));
        }
        Store.reviews.computeIfAbsent(g.goods_id, k -> new ArrayList<>()).add(0, c);
        item.put("reviewed", true);
        c.put("rec_id", item.get("rec_id"));
        c.put("result", true);
        return c;
    }

    /** How many of the paths (a JSON array, as the app sends the photos it uploaded first) are the account's uploads. */
    static int uploaded(Account a, String paths) {
        int n = 0;
        if (paths == null || !paths.startsWith("[")) return 0;
        for (com.google.gson.JsonElement p : com.google.gson.JsonParser.parseString(paths).getAsJsonArray()) {
            for (Map<String, Object> u : Store.uploads) n += u.get("uid").equals(a.uid) && u.get("name").equals(p.getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The addresses of a review's photos. */
    static List<String> photos(Req r, Map<String, Object> c) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= (int) c.get("images"); i++) urls.add(r.base + "/uploads/review_" + c.get("comment_id") + "_" + i + ".png");
        return urls;
    }

    /** A stored review under the names of the app's ReviewBean. */
    static Map<String, Object> reviewBean(Map<String, Object> c) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(c);
        v.put("user_id", String.valueOf(c.get("uid")));
        v.put("nick", c.get("user_name"));
        v.put("rating", String.valueOf(c.get("rating")));
        v.put("likes", c.getOrDefault("like_count", 0));
        v.remove("images");
        v.remove("liked_by");
        return v;
    }

    /** The reviews (as the app's ReviewBean) of the goods in a category, most liked and best rated first. */
    static List<Map<String, Object>> hotReviews(int cat) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Good g : Catalog.inCat(cat)) {
            for (Map<String, Object> c : Store.reviews.getOrDefault(g.goods_id, List.of())) out.add(reviewBean(c));
        }
        out.sort((x, y) -> (int) y.get("likes") * 10 + Integer.parseInt((String) y.get("rating"))
                - (int) x.get("likes") * 10 - Integer.parseInt((String) x.get("rating")));
        return out;
    }

    static Object comments(Req r) {
        Store.Good g = Store.needGood(r);
        List<Map<String, Object>> list = new ArrayList<>(Store.reviews.getOrDefault(g.goods_id, List.of()));
        String sort = r.str("sort", "");
        if (sort.contains("rating")) list.sort((x, y) -> (int) y.get("rating") - (int) x.get("rating"));
        String tag = r.str("tag");
        // the review tags of getGoodsTag: all, image (with pictures), rating_N (N stars); other text is searched
        if (tag != null && tag.equals("image")) list.removeIf(c -> (int) c.get("images") == 0);
        else if (tag != null && tag.startsWith("rating_")) list.removeIf(c -> !String.valueOf(c.get("rating")).equals(tag.substring(7)));
        else if (tag != null && !tag.equals("all")) list.removeIf(c -> !String.valueOf(c.get("comment")).toLowerCase(Locale.ROOT).contains(tag.toLowerCase(Locale.ROOT)));
        int from = Math.min(list.size(), r.num("after", r.num("cursor", (r.num("page", 1) - 1) * r.num("limit", 10)))), to = Math.min(list.size(), from + r.num("limit", 10));
        return map("comment_list", list.subList(from, to), "data", list.subList(from, to), "total", list.size(), "avg_rating", Store.rating(g),
                "paging", map("cursors", map("after", to < list.size() ? String.valueOf(to) : "", "before", String.valueOf(from))));
    }

    static Object myComments(Req r) {
        Account a = Store.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> list : Store.reviews.values()) {
            for (Map<String, Object> c : list) {
                if ((int) c.get("uid") == a.uid) out.add(c);
            }
        }
        return map("comment_list", out, "paging", map("cursors", map("after", "", "before", "")));
    }

    static List<Map<String, Object>> pendingReviews(Account a) {
        List<Map<String, Object>> pending = new ArrayList<>();
        for (Map<String, Object> o : mine(a, RECEIVED)) {
            for (Map<String, Object> g : goods(o)) {
                if (!Boolean.TRUE.equals(g.get("reviewed"))) pending.add(g);
            }
        }
        return pending;
    }

    /** The received goods still waiting for a review. */
    static Object toReview(Req r) {
        List<Map<String, Object>> pending = new ArrayList<>();
        for (Map<String, Object> o : mine(Store.user(r), RECEIVED)) {
            for (Map<String, Object> g : goods(o)) {
                if (!Boolean.TRUE.equals(g.get("reviewed")) && inRange(r, o)) pending.add(goodsView(o, g));
            }
        }
        return map("order_goods_list", pending, "total", pending.size(), "paging", map("cursors", map("after", "", "before", "")));
    }

    static Map<String, Object> comment(String id) {
        for (List<Map<String, Object>> list : Store.reviews.values()) {
            for (Map<String, Object> c : list) {
                if (c.get("comment_id").equals(id)) return c;
            }
        }
        throw new Fail(1, "no such review " + id);
    }

    @SuppressWarnings("unchecked")
    static Object like(Req r, boolean on) {
        Account a = Store.user(r);
        Map<String, Object> c = comment(r.need("comment_id"));
        List<Object> likes = (List<Object>) c.computeIfAbsent("liked_by", k -> new ArrayList<Object>());
        likes.remove((Object) a.uid);
        if (on) likes.add(a.uid);
        c.put("like_count", likes.size());
        return map("result", true, "like_count", likes.size());
    }
}
