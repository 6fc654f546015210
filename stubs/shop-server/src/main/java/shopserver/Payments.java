// Part of the shop server stand-in: the payment page of an unpaid order (its ways to pay, the saved
// cards, the chosen way) and the card gateway. The gateway has no bank behind it: it answers unpaid
// unless the buyer's own call to /admin/gateway set its answer to "paid". The other gateways (Braintree,
// Google Pay, Adyen, iDEAL, Klarna, Boleto, Doku) have no account here: their orders stay unpaid (Boleto
// issues the bank slip, which nobody pays here).
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Payments {

    /** The app's payment ids this shop takes: card, PayPal, cash on delivery. */
    static final int[] METHODS = {170, 97, 220};
    static final String[] METHOD_NAMES = {"Credit or debit card", "PayPal", "Cash on delivery"};
    /** The app's payment ids of the other gateways, their names and where each is offered: the country of
     *  the order's address or that country's currency in the seed. */
    static final int[] GATEWAYS = {216, 231, 167, 214, 232, 203, 209, 234};
    static final String[] NAMES = {"PayPal (Braintree)", "Google Pay", "Adyen", "iDEAL", "Klarna", "Boleto", "Alfamart", "BNI virtual account"};
    static final String[] WHERE = {"US", "US GB", "EUR", "EUR", "EUR GBP", "BR", "ID", "ID"};

    static void register() {
        route("GET /v1/getPaymentMethodV2", Payments::methods);
        route("GET /v1/getPaymentPageInfo", Payments::cardPage);
        route("GET /v1/getCreditCardPaymentInfo", Payments::cardPage);
        route("POST /v1/changePaymentMethodV2", Payments::choose);
        route("POST /v1/creditCardVerify", Payments::card);
        route("POST /v1/creditCardVerifyPost", Payments::card);
        route("GET /v1/getPayPalInfo", r -> {
            Map<?, ?> info = (Map<?, ?>) Orders.paymentData(r, gateway(r, 216)).get("payment_info"); // no client_token: no Braintree account
            return map("order_sn", info.get("order_sn"), "order_amount", info.get("order_us_amount"), "order_currency", "USD",
                    "order_exchange_amount", info.get("order_currency_amount"), "order_exchange_currency", info.get("order_currency_code"),
                    "support_exchange_currency", true);
        });
        route("GET /v1/getGooglePayInfo", r -> map("payment_info", Orders.paymentData(r, gateway(r, 231)).get("payment_info")));
        route("GET /v1/getIDealInfo", Payments::redirect);
        for (String page : new String[]{"POST /v1/getGooglePayInfoPut", "GET /v1/getDokuPayInfo",
                "GET /v1/getAdyenV3PaymentMethod", "POST /v1/getAdyenV3Payments", "POST /v1/postAdyenV3PaymentsDetail", "POST /v1/submitAdyenDetails"}) {
            route(page, r -> {
                gateway(r, 0);
                throw new Fail(10069, "The payment gateway did not answer: the order is not paid");
            });
        }
        route("GET /admin/sms", r -> {
            Map<String, Object> o = Orders.mine(r);
            return map("mobile", o.get("cod_mobile"), "code", o.get("cod_code"));
        });
        route("POST /admin/gateway", r -> {
            Store.user(r).profile.put("gateway", r.need("answer"));
            return map("answer", r.str("answer"));
        });
    }

    /** The app's PaymentMethod: the amount and the ways to pay, the one chosen before selected. */
    static Object methods(Req r) {
        Map<String, Object> o = Orders.mine(r);
        if (Orders.state(o) != Orders.UNPAID) throw new Fail(1, "This order is not awaiting payment");
        List<Map<String, Object>> valid = new ArrayList<>();
        for (int id : offered(o)) {
            valid.add(map("payment_id", id, "payment_name", name(id),
                    "is_selected", Orders.payment(String.valueOf(id)).equals(o.get("payment_id")) ? 1 : 0,
                    "installments_enable", id == 170 && !Orders.plans(o).isEmpty() ? 1 : 0));
        }
        Map<?, ?> info = (Map<?, ?>) Orders.paymentData(r, o).get("payment_info");
        return map("display_order_amount_exchange", info.get("order_currency_amount"), "currency_code", o.get("currency_code"),
                "valid_payments", valid);
    }

    /** The ways to pay offered for the order: card, PayPal, cash on delivery, and the gateways of its country or currency. */
    static List<Integer> offered(Map<String, Object> o) {
        String country = String.valueOf(((Map<?, ?>) o.get("shipping_address")).get("country")), currency = null;
        for (Store.Country c : Store.seed.countries) {
            if (c.region_code.equalsIgnoreCase(country) || String.valueOf(c.region_id).equals(country)) {
                country = c.region_code;
                currency = c.currency;
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (int id : METHODS) ids.add(id);
        for (int i = 0; i < GATEWAYS.length; i++) {
            if (List.of(WHERE[i].split(" ")).contains(country) || List.of(WHERE[i].split(" ")).contains(currency)) ids.add(GATEWAYS[i]);
        }
        return ids;
    }

    /** The way to pay's name the payment page shows. */
    static String name(int id) {
        for (int i = 0; i < GATEWAYS.length; i++) if (GATEWAYS[i] == id) return NAMES[i];
        for (int i = 0; i < METHODS.length; i++) if (METHODS[i] == id) return METHOD_NAMES[i];
        return String.valueOf(id);
    }

    /** The unpaid order whose chosen way to pay (the given one, if not 0) is offered for it. */
    static Map<String, Object> gateway(Req r, int id) {
        Map<String, Object> o = Orders.mine(r);
        if (Orders.state(o) != Orders.UNPAID) throw new Fail(1, "This order is not awaiting payment");
        if (id != 0 && !String.valueOf(id).equals(o.get("payment_id")) || offered(o).stream().noneMatch(i -> Orders.payment(String.valueOf(i)).equals(o.get("payment_id")))) {
            throw new Fail(10070, "This way to pay is not offered for this order");
        }
        return o;
    }

    /**
     * The redirect payments (the app's PayPalPaymentInfo). Boleto (203) issues the order's bank slip:
     * its number and document (extra_data.boleto_url_info), payable for BOLETO_DAYS days, which the
     * order keeps as its cash_payment_info; the order stays unpaid. iDEAL's bank never answers.
     */
    static Object redirect(Req r) {
        Map<String, Object> o = gateway(r, 0);
        if (!"203".equals(o.get("payment_id"))) throw new Fail(10069, "The payment gateway did not answer: the order is not paid");
        Map<?, ?> info = (Map<?, ?>) Orders.paymentData(r, o).get("payment_info");
        if (o.get("boleto_barcode") == null) {
            long cents = Math.round(Double.parseDouble((String) info.get("order_currency_amount")) * 100);
            o.put("boleto_barcode", String.format(java.util.Locale.US, "23790%032d%010d",
                    new java.math.BigInteger(((String) o.get("order_sn")).replaceAll("\\D", "")), cents));
            o.put("boleto_end_time", System.currentTimeMillis() / 1000 + BOLETO_DAYS * 86400L);
        }
        return map("order_sn", o.get("order_sn"), "order_currency_account", info.get("order_currency_amount"),
                "order_currency_name", info.get("order_currency_code"), "extra_data", map("payment_info", info,
                        "boleto_url_info", map("payment_url", boletoUrl(r, o), "payment_barcode", o.get("boleto_barcode"))));
    }

    static final int BOLETO_DAYS = 3;

    static String boletoUrl(Req r, Map<String, Object> o) {
        return r.base + "/images/boleto_" + o.get("order_sn") + ".png";
    }

    /** The app's CashPaymentInfo of an order whose Boleto slip was issued (epoch seconds), or null. */
    static Map<String, Object> cashPaymentInfo(Req r, Map<String, Object> o) {
        if (o.get("boleto_end_time") == null) return null;
        return map("payment_id", o.get("payment_id"), "now_time", System.currentTimeMillis() / 1000, "end_time", o.get("boleto_end_time"),
                "max_day", BOLETO_DAYS, "payment_url", boletoUrl(r, o));
    }

    /** The app's CreditCardPaymentInfo: the order and the buyer's saved cards. */
    static Object cardPage(Req r) {
        Map<String, Object> o = Orders.mine(r);
        Map<String, Object> info = new java.util.LinkedHashMap<>((Map<String, Object>) Orders.paymentData(r, o).get("payment_info"));
        info.put("points_obtain", 0);
        return map("payment_info", info, "card_list", Orders.cards(Store.user(r)), "show_card_saving_switch", true,
                "is_save_card", false, "need_cardholder_name", 0, "need_card_cvv", 0);
    }

    /** Keeps the chosen way to pay (paying comes after); answers the address that cash on delivery verifies. */
    static Object choose(Req r) {
        Map<String, Object> o = Orders.mine(r);
        if (Orders.state(o) != Orders.UNPAID) throw new Fail(1, "This order is not awaiting payment");
        o.put("payment_id", Orders.payment(r.need("payment_id")));
        Map<String, Object> address = new java.util.LinkedHashMap<>((Map<String, Object>) o.get("shipping_address"));
        address.put("order_sn", o.get("order_sn"));
        return map("pay_data", map("address", address), "result", o.get("payment_id"));
    }

    /** Pays by a saved card (cardSn) or a new one (its number, kept when asked); the gateway answers. */
    static Object card(Req r) {
        Account a = Store.user(r);
        Map<String, Object> o = Orders.mine(r);
        if (Orders.state(o) != Orders.UNPAID) throw new Fail(1, "This order is not awaiting payment");
        String sn = r.str("cardSn");
        if (sn != null) {
            if (Orders.cards(a).stream().noneMatch(c -> sn.equals(c.get("card_sn")))) throw new Fail(10067, "No such card");
        } else {
            if (r.need("cardNumber").replaceAll("\\D", "").length() < 12) throw new Fail(10067, "The card number is not valid");
            if ("1".equals(r.any("isBindCard", "isSaveCardInfo"))) Orders.addCard(r);
        }
        if (!"paid".equals(a.profile.get("gateway"))) throw new Fail(10068, "The card payment was not confirmed");
        o.put("payment_id", "card");
        Orders.setState(o, Orders.PROCESSING, "Paid by card");
        return Orders.paymentData(r, o);
    }
}
