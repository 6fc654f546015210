// Part of the shop server stand-in: the payment page of an unpaid order (its ways to pay, the saved
// cards, the chosen way) and the card gateway. The gateway has no bank behind it: it answers unpaid
// unless the buyer's own call to /admin/gateway set its answer to "paid".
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

    static void register() {
        route("GET /v1/getPaymentMethodV2", Payments::methods);
        route("GET /v1/getPaymentPageInfo", Payments::cardPage);
        route("GET /v1/getCreditCardPaymentInfo", Payments::cardPage);
        route("POST /v1/changePaymentMethodV2", Payments::choose);
        route("POST /v1/creditCardVerify", Payments::card);
        route("POST /v1/creditCardVerifyPost", Payments::card);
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
        for (int id : METHODS) {
            valid.add(map("payment_id", id, "payment_name", Orders.payment(String.valueOf(id)),
                    "is_selected", Orders.payment(String.valueOf(id)).equals(o.get("payment_id")) ? 1 : 0));
        }
        Map<?, ?> info = (Map<?, ?>) Orders.paymentData(r, o).get("payment_info");
        return map("display_order_amount_exchange", info.get("order_currency_amount"), "currency_code", o.get("currency_code"),
                "valid_payments", valid);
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
