package com.ixviria.android.module.order;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.cart;
import static com.ixviria.android.Shop.on;
import com.ixviria.android.Shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.databinding.ItemOrderDetailGoodsBinding;
import com.ixviria.android.databinding.ItemOrderDetailOrderInfoBinding;
import com.ixviria.android.databinding.ItemOrderDetailPayInfoBinding;
import java.util.List;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderInfo;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.order.refund.RequestRefundAty;
import com.ixviria.android.module.order.list.OrderListFragment;
import com.ixviria.android.module.order.list.OrderTabFragmentActivity;
import com.ixviria.android.module.order.list.base.BaseOrderListFragment;
import com.ixviria.android.module.order.list.search.OrderSearchActivity;
import com.ixviria.android.module.order.list.search.result.OrderSearchResultActivity;
import com.ixviria.android.module.order.track.OrderTrackActivity;
import com.ixviria.android.model.bean.Track;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 15: "my orders" lists the buyer's orders; a goods row opens the order, which can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The pages the test opened. */
    private static final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> page = Robolectric.buildActivity(type, intent).setup();
        opened.add(page);
        return page.get();
    }

    /**
     * Each test closes the pages it opened: their countdowns and requests end with them (left open, an order page's went on
     * into the next test, binding the page after its app was gone).
     */
    @After
    public void closePages() {
        for (ActivityController<?> page : opened) page.pause().stop().destroy();
        opened.clear();
        Shop.idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void myOrdersOpensTheOrderWhichIsCancelled() throws Exception {
        Shop.signIn("orders-list@example.com");
        Shop.addAddress();
        String earlier = Shop.order("1003-M-WHITE");
        // paid by card, which the stand-in leaves unpaid: an order the buyer can cancel whole
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "2", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();

        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        assertTrue(Shop.toast() + " " + list.getOrderTab() + " " + list.getPullLoadPresenter() + " " + list.getPullLoadManager(), await(list::hasOrderData));
        boolean listed = false;
        for (MultiTypeRecyclerItemData item : list.getPullLoadManager().getAdapter().getItems()) {
            if (item.getMData() instanceof OrderInfo) listed |= sn.equals(((OrderInfo) item.getMData()).getOrder_sn());
        }
        assertTrue(listed);

        // both orders' goods rows show at once in the list, the newer above; the earlier's picture, tapped where it shows, opens it
        Shop.layout(aty);
        List<com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding> rows =
                Shop.bindings(list.mBinding.recyclerView, com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding.class);
        assertEquals(List.of(sn, earlier), rows.stream().filter(r -> r.roundedImageView1.getHeight() > 0 && on(list.mBinding.recyclerView).contains(on(r.roundedImageView1)))
                .map(r -> r.getGoodsInfo().getOrder_sn()).collect(java.util.stream.Collectors.toList()));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, rows.get(1).roundedImageView1);
        assertEquals(earlier, Shop.nextStarted(aty).getStringExtra("order_sn"));
        // a tap on the goods picture opens the order (reminding the seller to ship is its own button's tap)
        com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding goodsRow = rows.get(0);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, goodsRow.roundedImageView1);
        Intent detail = Shop.nextStarted(aty);
        assertNotNull(Shop.toast(), detail);
        assertEquals(OrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(sn, detail.getStringExtra("order_sn"));

        OrderDetailAty page = open(OrderDetailAty.class, detail);
        // the loaded detail reaches the page's own binding
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        assertEquals(sn, page.mBinding.getOrderDetail().getOrder_sn());
        // unpaid: the page counts down the time left to pay
        assertTrue(page.mBinding.getOrderModule().getOrderPayEndTimeVisible().get());
        assertEquals(View.VISIBLE, page.mBinding.unpayItem.tvTime.getVisibility());
        // the goods row of two shows the line's price, 2 x 15.99 (19.99 less the flash sale's 20%); none of its texts reads "null"
        ItemOrderDetailGoodsBinding goods = row(page, ItemOrderDetailGoodsBinding.class);
        assertEquals("$31.98 []", goods.goodsPriceTv.getText() + " " + Shop.views(goods.getRoot(), android.widget.TextView.class).stream()
                .map(t -> t.getText().toString()).filter(t -> t.contains("null")).collect(java.util.stream.Collectors.toList()));
        assertEquals(page.getString(R.string.app_orders_write_review), goods.writeReviewsBtn.getText().toString());
        // its picture, tapped where it shows, opens the goods page
        Shop.tap(page, goods.goodsImage);
        Intent goodsPage = Shop.nextStarted(page);
        assertNotNull(Shop.toast(), goodsPage);
        assertEquals(com.ixviria.android.module.goods.detail.GoodsDetailActivity.class.getName(), goodsPage.getComponent().getClassName());
        // the pay info's figures: goods of 31.98, shipped for 3.99 (free only from 49), in all 35.97
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        assertEquals(List.of("$31.98", "$3.99", "$35.97"), List.of(pay.subtotalTv.getText().toString(),
                ((android.widget.TextView) pay.llContainer.getChildAt(0).findViewById(R.id.shipping_tv)).getText().toString(), pay.totalTv.getText().toString()));
        assertEquals(page.getString(R.string.pay_status) + ":", pay.payStatusTitle.getText().toString());
        // its texts lie apart, a row of caption and figure each: pay status, subtotal, shipping, total
        List<android.graphics.Rect> shown = new java.util.ArrayList<>();
        for (android.widget.TextView t : Shop.views(pay.getRoot(), android.widget.TextView.class)) {
            if (!t.isShown()) continue;
            android.graphics.Rect r = on(t);
            assertTrue(t.getText() + " " + r, !r.isEmpty() && shown.stream().noneMatch(o -> android.graphics.Rect.intersects(o, r)));
            shown.add(r);
        }
        assertEquals(8, shown.size());
        assertEquals(4, shown.stream().map(r -> r.top).distinct().count());
        // the order info row shows the day it was placed, its number, date and pay method named by their captions
        ItemOrderDetailOrderInfoBinding info = row(page, ItemOrderDetailOrderInfoBinding.class);
        String placed = info.orderDateTv.getText().toString();
        assertEquals(List.of(page.getString(R.string.app_order_sn), page.getString(R.string.app_date), page.getString(R.string.page_order_payment_method)),
                List.of(((android.widget.TextView) info.getRoot().findViewById(R.id.orderno_label)).getText().toString(),
                        ((android.widget.TextView) info.getRoot().findViewById(R.id.createtime_label)).getText().toString(),
                        ((android.widget.TextView) info.getRoot().findViewById(R.id.pay_method_label)).getText().toString()));
        assertTrue(placed, placed.startsWith(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date())));
        // the card's first line reads the date's caption with its value (no wordless line above), each value on its caption's line
        Shop.layout(page);
        android.widget.TextView[] captions = {info.getRoot().findViewById(R.id.createtime_label), info.getRoot().findViewById(R.id.orderno_label),
                info.getRoot().findViewById(R.id.pay_method_label)}, values = {info.orderDateTv, info.orderNoTv, info.orderPaymethodTv};
        assertEquals(on(info.getRoot()).top, on(captions[0]).top);
        for (int i = 0; i < 3; i++) {
            assertTrue(on(captions[i]) + " " + on(values[i]), values[i].isShown() && on(captions[i]).top == on(values[i]).top
                    && on(captions[i]).right <= on(values[i]).left);
        }
        // the order number takes a finger where it shows, and its tap copies the number (not the date)
        assertEquals(sn, info.orderNoTv.getText().toString());
        assertTrue(reached(page, info.orderNoTv));
        Shop.tap(page, info.orderNoTv);
        Shop.idle();
        assertEquals(sn, Shop.toast());
        assertEquals(sn, ((android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // the bottom bar's buttons read what their taps do (cancel, buy again, pay, contact)
        assertEquals(List.of(page.getString(R.string.cancel_order), page.getString(R.string.order_list_buy_again), page.getString(R.string.pay_now), page.getString(R.string.page_common_contact_us)),
                java.util.stream.Stream.of(page.mBinding.primaryButton, page.mBinding.secondaryButton, page.mBinding.payButton, page.mBinding.tertiaryButton)
                        .map(b -> b.getText().toString()).collect(java.util.stream.Collectors.toList()));
        // the contact button opens the chat about this order
        Shop.tap(page, page.mBinding.tertiaryButton);
        Intent chat = Shop.nextStarted(page);
        assertEquals(com.ixviria.android.module.zendesk.ZendeskChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(sn, chat.getStringExtra("orderSn"));
        // the page's cancel button asks for a reason, and the reason picked cancels the order
        page.mBinding.primaryButton.performClick();
        assertTrue(Shop.toast(), await(() -> page.getCancelReasonDialog() != null && page.getCancelReasonDialog().isShowing()));
        // the second reason, tapped where it shows, is the one the order is cancelled for
        assertEquals("Changed my mind", RequestRefundTest.choose(page.getCancelReasonDialog().getContentView(), 1));
        assertTrue(Shop.toast(), await(() -> "Cancelled".equals(state(sn))));
        assertEquals(1, unnamed.CommonPopupWindow.getSelectedIndex(page.getCancelReasonDialog()));
        assertTrue(await(() -> page.getString(R.string.AMOUNT_POST_SUCCESS_TEXT).equals(Shop.toast())));
        // the page loads the order again and binds it
        assertTrue(await(() -> "Cancelled".equals(page.mBinding.getOrderDetail().getDisplay_status())));
        // cancelled: no more cancel or pay; the page's buy-again button puts the goods back in the cart, which opens
        Shop.layout(page);
        assertFalse(page.mBinding.primaryButton.isShown() || page.mBinding.payButton.isShown());
        Shop.tap(page, page.mBinding.buyAgainButton);
        Intent cart = Shop.nextStarted(page);
        assertEquals("vova.lb.com.vova.cart", cart.getAction());
        assertTrue(cart().contains("1001-S-RED"));
    }

    /** An unpaid order's page: its state strip's label and action are the layout's label and action views, not each other's. */
    @Test
    public void theUnpaidStripsLabelAndActionAreTheirOwnViews() throws Exception {
        Shop.signIn("orders-strip@example.com");
        Shop.addAddress();
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "1", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        assertEquals(List.of(R.id.label_text, R.id.action_text),
                List.of(page.mBinding.unpayItem.labelText.getId(), page.mBinding.unpayItem.actionText.getId()));
    }

    /**
     * Oxford Shirt and two Throw Pillows, each line on Express, placed at the checkout: the order's page names its shipping Express
     * at both lines' fees and takes the pillows' promotion (free shipping over $20) off as its shipping discount, its figures adding up.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void anOrderOfExpressLinesInAPromotionShowsExpressAndItsShippingDiscount() throws Exception {
        Shop.signIn("orders-express@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1", "virtual_shipping_method_id", "2");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1007-GREY", "goods_number", "2", "virtual_shipping_method_id", "2");
        com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment f = com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart();
        Shop.tap(com.ixviria.android.module.checkout.CheckoutTest.checkout, ((com.ixviria.android.databinding.FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));

        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", f.getPresenter().getOrderSn()));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        View shipping = pay.llContainer.getChildAt(0);
        // 2 x 12.99, less the promotion's 3.99
        assertEquals(List.of("$44.30", "Express", "$25.98", "-$3.99"), List.of(pay.subtotalTv.getText().toString(),
                ((android.widget.TextView) shipping.findViewById(R.id.shipping_title)).getText().toString(),
                ((android.widget.TextView) shipping.findViewById(R.id.shipping_tv)).getText().toString(), pay.shippingDiscountTv.getText().toString()));
        assertTrue(pay.shippingDiscountTv.isShown());
        double coupon = Double.parseDouble(pay.couponTv.getText().toString().replaceAll("[^0-9.]", ""));
        assertEquals("$" + String.format(java.util.Locale.US, "%.2f", 44.30 + 25.98 - 3.99 - coupon), pay.totalTv.getText().toString());
    }

    /**
     * Oxford Shirt on Express and three goods on Standard, placed from the checkout in pounds and paid: the order's page shows a row per
     * method, Standard's three fees each converted as the checkout converts them (3 x 3.15, not 11.97 x 0.79), rows that make its total,
     * and each goods card dated by its own method.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aMixedOrderShowsARowPerMethodThatAddsUpAndDatesEachGoodsByItsOwn() throws Exception {
        Shop.signIn("orders-mixed@example.com");
        Shop.addAddress();
        com.vv.bodylib.vbody.utils.CurrencyUtil.INSTANCE.setCurrency("GBP", "British Pound", "£");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1", "virtual_shipping_method_id", "2");
        for (String sku : List.of("1007-GREY", "1005-8IN", "1004-32")) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment f = com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart();
        Shop.tap(com.ixviria.android.module.checkout.CheckoutTest.checkout, ((com.ixviria.android.databinding.FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        Shop.call("POST", "/v1/creditCardVerify", "order_sn", f.getPresenter().getOrderSn(), "cardNumber", "4111111111111111");

        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", f.getPresenter().getOrderSn()));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < pay.llContainer.getChildCount(); i++) {
            rows.add(((android.widget.TextView) pay.llContainer.getChildAt(i).findViewById(R.id.shipping_title)).getText() + " "
                    + ((android.widget.TextView) pay.llContainer.getChildAt(i).findViewById(R.id.shipping_tv)).getText());
        }
        assertEquals(List.of("Express £10.26", "Standard £9.45"), rows);
        assertEquals(String.format(java.util.Locale.US, "£%.2f", rowsTotal(pay)), pay.totalTv.getText().toString());
        // the shirt's card gives Express's 4 to 7 days, the knife's Standard's 10 to 20
        java.util.Map<String, String> dates = new java.util.HashMap<>();
        RecyclerView list = page.mPullManager.getRecyclerView();
        list.scrollToPosition(0);
        for (boolean more = true; more; more = list.canScrollVertically(1), list.scrollBy(0, 200)) {
            Shop.layout(page);
            for (ItemOrderDetailGoodsBinding card : Shop.bindings(list, ItemOrderDetailGoodsBinding.class)) dates.put(card.storeNameTv.getText().toString(), card.goodsDateTv.getText().toString());
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue(dates.toString(), dates.get("Oxford Shirt").endsWith(today.plusDays(4) + " - " + today.plusDays(7)));
        assertTrue(dates.toString(), dates.get("Chef Knife").endsWith(today.plusDays(10) + " - " + today.plusDays(20)));
    }

    /** In pounds, where the dollar sum converted is a penny more: the payment page, the order's page and its list row ask the checkout's total, and the page's rows add up to it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aPoundsOrderAsksTheCheckoutsTotalEverywhere() throws Exception {
        Shop.signIn("orders-pounds@example.com");
        Shop.addAddress();
        com.vv.bodylib.vbody.utils.CurrencyUtil.INSTANCE.setCurrency("GBP", "British Pound", "£");
        for (String sku : List.of("1007-GREY", "1005-8IN")) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment f = com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart();
        String total = String.format(java.util.Locale.US, "£%.2f", amount(((com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl) f.getBinding()).totalText2));
        Shop.tap(com.ixviria.android.module.checkout.CheckoutTest.checkout, ((com.ixviria.android.databinding.FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        com.ixviria.android.module.checkoutv2.payment.PaymentActivity payment = open(com.ixviria.android.module.checkoutv2.payment.PaymentActivity.class, Shop.nextStarted(com.ixviria.android.module.checkout.CheckoutTest.checkout));
        assertTrue(Shop.toast(), await(() -> payment.mBinding.recyclerView.getAdapter() != null && payment.mBinding.recyclerView.getAdapter().getItemCount() > 0));
        Shop.layout(payment);
        assertTrue(total, Shop.views(payment.getWindow().getDecorView(), android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().endsWith(total.substring(1))));

        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", f.getPresenter().getOrderSn()));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        assertEquals(List.of(total, total), List.of(pay.totalTv.getText().toString(), String.format(java.util.Locale.US, "£%.2f", rowsTotal(pay))));
        OrderListFragment list = myOrders();
        assertTrue(await(list::hasOrderData));
        Shop.layout(list.requireActivity());
        assertTrue(total, Shop.views(list.mBinding.recyclerView, android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().equals("Total: " + total)));
    }

    /**
     * An unpaid pounds order of Throw Pillow and Oxford Shirt: the pillow's Cancel on its card, a reason and words submitted, takes it out
     * of the order, whose page, list row and payment page then ask what the shirt alone comes to at the checkout; the shirt's Cancel then
     * cancels the order.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aGoodsCancelledFromAnUnpaidOrderLeavesItAndItsLastCancelsIt() throws Exception {
        Shop.signIn("orders-leave@example.com");
        Shop.addAddress();
        com.vv.bodylib.vbody.utils.CurrencyUtil.INSTANCE.setCurrency("GBP", "British Pound", "£");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1");
        String shirt = String.format(java.util.Locale.US, "£%.2f", amount(((com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl)
                com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart().getBinding()).totalText2));
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1007-GREY", "goods_number", "1");
        com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment f = com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart();
        Shop.tap(com.ixviria.android.module.checkout.CheckoutTest.checkout, ((com.ixviria.android.databinding.FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        String sn = f.getPresenter().getOrderSn();
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        cancelFromItsCard(page, "Throw Pillow");
        // the page loads the order again: the shirt alone, its rows adding up to the shirt's checkout total, which its list row and payment page ask too
        assertTrue(Shop.toast(), await(() -> goodsCards(page).keySet().equals(java.util.Set.of("Oxford Shirt"))));
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        assertEquals(List.of(shirt, shirt), List.of(pay.totalTv.getText().toString(), String.format(java.util.Locale.US, "£%.2f", rowsTotal(pay))));
        OrderListFragment list = myOrders();
        assertTrue(shirt, await(() -> {
            Shop.layout(list.requireActivity());
            return Shop.views(list.mBinding.recyclerView, android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().equals("Total: " + shirt));
        }));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(page, page.mBinding.payButton);
        com.ixviria.android.module.checkoutv2.payment.PaymentActivity payment = open(com.ixviria.android.module.checkoutv2.payment.PaymentActivity.class, Shop.nextStarted(page));
        assertTrue(Shop.toast(), await(() -> payment.mBinding.recyclerView.getAdapter() != null && payment.mBinding.recyclerView.getAdapter().getItemCount() > 0));
        Shop.layout(payment);
        assertTrue(shirt, Shop.views(payment.getWindow().getDecorView(), android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().endsWith(shirt.substring(1))));
        // the last goods cancelled, the order is
        cancelFromItsCard(page, "Oxford Shirt");
        assertTrue(await(() -> "Cancelled".equals(page.mBinding.getOrderDetail().getDisplay_status())));
    }

    /**
     * An unpaid pounds order of two Throw Pillows and Chef Knife, whose home goods promotion takes its shipping discount off: the pillows'
     * Cancel on the page that stays open leaves the knife alone, below the promotion, and the page bound again shows no shipping discount
     * row, its rows adding up to its total.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aGoodsCancelledBelowThePromotionTakesTheShippingDiscountRowOff() throws Exception {
        Shop.signIn("orders-promotion-leave@example.com");
        Shop.addAddress();
        com.vv.bodylib.vbody.utils.CurrencyUtil.INSTANCE.setCurrency("GBP", "British Pound", "£");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1007-GREY", "goods_number", "2");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1005-8IN", "goods_number", "1");
        com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment f = com.ixviria.android.module.checkout.CheckoutTest.checkoutFromCart();
        Shop.tap(com.ixviria.android.module.checkout.CheckoutTest.checkout, ((com.ixviria.android.databinding.FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", f.getPresenter().getOrderSn()));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        assertTrue(row(page, ItemOrderDetailPayInfoBinding.class).ctShippingDiscount.isShown());
        cancelFromItsCard(page, "Throw Pillow");
        assertTrue(Shop.toast(), await(() -> goodsCards(page).keySet().equals(java.util.Set.of("Chef Knife"))));
        ItemOrderDetailPayInfoBinding pay = row(page, ItemOrderDetailPayInfoBinding.class);
        assertFalse(pay.shippingDiscountTv.getText().toString(), pay.ctShippingDiscount.isShown());
        assertEquals(pay.totalTv.getText().toString(), String.format(java.util.Locale.US, "£%.2f", rowsTotal(pay)));
    }

    /** Taps the Cancel on the order page's card of the goods named, picks the first reason, types words and submits. */
    static void cancelFromItsCard(OrderDetailAty page, String name) throws InterruptedException {
        ItemOrderDetailGoodsBinding[] card = new ItemOrderDetailGoodsBinding[1];
        assertTrue(name, await(() -> (card[0] = goodsCards(page).get(name)) != null && card[0].cancelBtn.isShown()));
        scrollTo(page, card[0].cancelBtn);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(page, card[0].cancelBtn);
        com.ixviria.android.module.order.cancel.OrderCancelAty aty = open(com.ixviria.android.module.order.cancel.OrderCancelAty.class, Shop.nextStarted(page));
        android.widget.PopupWindow before = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shop.tap(aty, aty.findViewById(R.id.tip_text));
        assertTrue(Shop.toast(), await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before));
        RequestRefundTest.choose(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0);
        RequestRefundTest.type(aty, aty.mBinding.etCancelReason, "Ordered by mistake");
        Shop.tap(aty, aty.mBinding.cancelButton);
        assertTrue(Shop.toast(), await(aty::isFinishing));
    }

    /** The goods cards the order page shows, by their goods' names, its list at its top. */
    static java.util.Map<String, ItemOrderDetailGoodsBinding> goodsCards(OrderDetailAty page) {
        page.mPullManager.getRecyclerView().scrollToPosition(0);
        Shop.layout(page);
        java.util.Map<String, ItemOrderDetailGoodsBinding> cards = new java.util.LinkedHashMap<>();
        for (ItemOrderDetailGoodsBinding card : Shop.bindings(page.mPullManager.getRecyclerView(), ItemOrderDetailGoodsBinding.class)) {
            if (card.getRoot().isShown()) cards.put(card.storeNameTv.getText().toString(), card);
        }
        return cards;
    }

    /** What the order page's pay info rows add up to: the subtotal and each method's shipping, less the shipping discount (where it shows) and the coupon. */
    static double rowsTotal(ItemOrderDetailPayInfoBinding pay) {
        double sum = amount(pay.subtotalTv) - (pay.ctShippingDiscount.isShown() ? amount(pay.shippingDiscountTv) : 0) - amount(pay.couponTv);
        for (int i = 0; i < pay.llContainer.getChildCount(); i++) sum += amount(pay.llContainer.getChildAt(i).findViewById(R.id.shipping_tv));
        return sum;
    }

    /** The amount a figure of the page reads, 0 where it shows none. */
    static double amount(android.widget.TextView figure) {
        String digits = figure.getText().toString().replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    /** A cancelled order of two goods: the page's buy again puts both back in the cart. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void buyAgainPutsEveryGoodsOfACancelledOrderBackInTheCart() throws Exception {
        Shop.signIn("orders-buyagain@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1001-S-RED", "goods_number", "1");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1");
        String sn = Shop.call("POST", "/v1/createOrder", "payment_id", "170").getAsJsonObject("payment_info").get("order_sn").getAsString();
        Shop.call("POST", "/v1/cancelOrder", "order_sn", sn);
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null && page.mBinding.buyAgainButton.getVisibility() == View.VISIBLE));
        Shop.tap(page, page.mBinding.buyAgainButton);
        assertNotNull(Shop.toast(), Shop.nextStarted(page));
        String cart = cart();
        assertTrue(cart, cart.contains("1001-S-RED") && cart.contains("1003-M-WHITE"));
    }

    /** The bound row of the type in the order page's list, scrolled to as a user drags it. */
    public static <T> T row(OrderDetailAty page, Class<T> type) {
        RecyclerView list = page.mPullManager.getRecyclerView();
        for (boolean more = true; more; more = list.canScrollVertically(1), list.scrollBy(0, 200)) {
            Shop.layout(page);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object b = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
                if (type.isInstance(b)) return type.cast(b);
            }
        }
        throw new AssertionError("no row " + type.getSimpleName());
    }

    /**
     * The order page (an unpaid card order's, a shipped cash-on-delivery order's) has its title bar at its top, the unpaid
     * strip and the list under it, and the list down to the window's bottom, or for the unpaid order to the buttons' bar
     * there: the list scrolls to its last goods card, and a touch at each button's middle lands on the button. The shipped
     * order's page shows none of them (nothing to pay or cancel).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // its buttons' words at their real widths
    public void orderPageListsBetweenItsTitleBarAndItsButtons() throws Exception {
        Shop.signIn("orders-layout@example.com");
        Shop.addAddress();
        String unpaid = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "1", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        String shipped = Shop.order("1003-M-WHITE");
        Shop.ship(shipped);
        for (String sn : List.of(unpaid, shipped)) {
            OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
            RecyclerView list = page.mPullManager.getRecyclerView();
            assertTrue(sn, await(() -> page.mBinding.getOrderDetail() != null && lastGoods(page) >= 0));
            Shop.layout(page);
            // the address card reads right under its pencil, with no wordless line
            com.ixviria.android.databinding.ItemOrderDetailAddressBinding address = row(page, com.ixviria.android.databinding.ItemOrderDetailAddressBinding.class);
            List<android.widget.TextView> lines = Shop.views(address.getRoot(), android.widget.TextView.class).stream().filter(View::isShown).collect(java.util.stream.Collectors.toList());
            assertTrue(sn + " " + lines.stream().map(t -> on(t) + " " + t.getText()).collect(java.util.stream.Collectors.toList()),
                    on(lines.get(0)).top == on(address.locationIcon).bottom && lines.stream().allMatch(t -> t.length() > 0));
            int window = page.getWindow().getDecorView().getHeight();
            android.graphics.Rect title = on(page.mBinding.titleBar.getRoot()), rows = on(page.mBinding.rootContainer), bar = on(page.mBinding.footerLayout);
            View strip = ((com.ixviria.android.databinding.ActivityOrderDetailBindingImpl) page.mBinding).unpayItemContainer;
            boolean bars = sn.equals(unpaid);
            assertEquals(sn, bars, page.mBinding.footerLayout.isShown());
            assertEquals(sn, List.of(on(page.mBinding.getRoot()).top, title.bottom, title.bottom, rows.bottom, window),
                    List.of(title.top, on(strip).top,
                            rows.top, bars ? bar.top : window, bars ? bar.bottom : rows.bottom));
            // on opening, the list's first row (the unpaid order's time left and state) reads at the list's top: its words draw on the window
            android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
            page.getWindow().getDecorView().draw(new android.graphics.Canvas(shot));
            android.widget.TextView first = Shop.views(list.getChildAt(0), android.widget.TextView.class).stream().filter(t -> t.isShown() && t.length() > 0).findFirst().get();
            android.graphics.Rect words = on(first);
            assertTrue(sn + " " + first.getText() + " " + words, words.top < rows.top + words.height()
                    && java.util.stream.IntStream.range(words.left, words.right).anyMatch(x -> shot.getPixel(x, words.centerY()) != shot.getPixel(words.left, words.top)));
            // dragged 200 px (as a finger moves), the order's state strip shows over the list's top, opaque, with no blank line in it
            for (int i = 0; i < 10; i++) list.scrollBy(0, 20);
            Shop.layout(page);
            android.graphics.drawable.Drawable back = page.mBinding.unpayItem.getRoot().getBackground();
            assertTrue(sn, strip.isShown() && back != null && back.getOpacity() == android.graphics.PixelFormat.OPAQUE
                    && Shop.views(strip, android.widget.TextView.class).stream().filter(View::isShown).noneMatch(t -> t.getText().length() == 0));
            // the goods card, dragged to the list's top (under the strip where it shows), shows its name, price, quantity and style
            // in the list at once; no review coins ("+") where it has none
            ItemOrderDetailGoodsBinding goods = row(page, ItemOrderDetailGoodsBinding.class);
            list.scrollBy(0, on(goods.getRoot()).top - rows.top);
            Shop.layout(page);
            android.graphics.Rect seen = new android.graphics.Rect(rows.left, strip.isShown() ? on(strip).bottom : rows.top, rows.right, rows.bottom);
            list.scrollBy(0, on(goods.getRoot()).top - seen.top);
            Shop.layout(page);
            for (android.widget.TextView t : List.of(goods.storeNameTv, goods.goodsPriceTv, goods.goodsQtyTv, goods.goodsStyleTv)) {
                assertTrue(sn + " " + t.getText() + " " + on(t) + " " + seen, t.isShown() && seen.contains(on(t)));
            }
            assertFalse(sn, ((com.ixviria.android.databinding.ItemOrderDetailGoodsBindingImpl) goods).priceText.isShown());
            // dragged to its end (its next pages loaded on the way), the list shows its last goods card whole
            assertTrue(sn, await(() -> {
                list.scrollBy(0, list.getHeight());
                Shop.layout(page);
                RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(lastGoods(page));
                return !list.canScrollVertically(1) && last != null && rows.contains(on(last.itemView));
            }));
            long shown = 0;
            for (android.widget.Button b : List.of(page.mBinding.secondaryButton, page.mBinding.primaryButton, page.mBinding.payButton, page.mBinding.tertiaryButton)) {
                if (!b.isShown()) continue;
                shown++;
                android.graphics.Rect r = on(b);
                assertTrue(b.getText() + " " + r, bar.contains(r) && touched(page, b));
            }
            assertEquals(sn, bars ? 4 : 0, shown);
        }
    }

    /** The adapter position of the order page's last goods card (the recommended goods), or -1. */
    static int lastGoods(OrderDetailAty page) {
        if (page.mPullManager.getAdapter() == null) return -1;
        List<MultiTypeRecyclerItemData> items = page.mPullManager.getAdapter().getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getMData() instanceof com.ixviria.android.model.domain.Goods) return i;
        }
        return -1;
    }

    /** Whether a finger put down at the view's middle on its window presses that view (the finger then leaves). */
    static boolean touched(android.app.Activity a, View v) {
        android.graphics.Rect r = on(v);
        View decor = a.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        Shop.idle();
        boolean pressed = v.isPressed();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_CANCEL, r.exactCenterX(), r.exactCenterY(), 0));
        return pressed;
    }

    @Test
    public void searchFindsTheOrderByGoodsName() throws Exception {
        Shop.signIn("orders-search@example.com");
        Shop.addAddress();
        Shop.order("1001-S-RED");
        Shop.order("1003-L-WHITE");
        Shop.call("POST", "/v1/cancelOrder", "order_sn", Shop.order("1001-S-RED"));

        // "my orders"' Search, tapped where it shows in the top bar, opens the search page
        OrderTabFragmentActivity mine = (OrderTabFragmentActivity) myOrders().requireActivity();
        assertEquals(mine.getString(R.string.app_search_tip1), ((android.widget.TextView) mine.mBinding.searchView).getText().toString());
        Shop.tap(mine, mine.mBinding.searchView);
        Intent open = Shop.nextStarted(mine);
        assertEquals(OrderSearchActivity.class.getName(), open.getComponent().getClassName());
        OrderSearchActivity search = open(OrderSearchActivity.class, open);
        search.mBinding.searchInput.setText("summer");
        search.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals("summer", result.getStringExtra("keywords"));
        OrderSearchResultActivity page = open(OrderSearchResultActivity.class, result);
        BaseOrderListFragment list = (BaseOrderListFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Shop.toast(), await(list::hasOrderData));
        long orders = list.getPullLoadManager().getAdapter().getItems().stream().filter(d -> d.getMData() instanceof OrderInfo).count();
        assertEquals(2, orders);
        // the search page again: its history tag reads the word searched, and tapped where it shows searches it again
        OrderSearchActivity again = open(OrderSearchActivity.class, open);
        assertTrue(await(() -> again.mBinding.historyTags.getChildCount() == 1));
        android.widget.TextView tag = (android.widget.TextView) again.mBinding.historyTags.getChildAt(0);
        Shop.layout(again);
        assertEquals("summer", tag.getText().toString());
        Shop.tap(again, tag);
        assertEquals("summer", Shop.nextStarted(again).getStringExtra("keywords"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void trackShowsTheShippedCheckpoint() throws Exception {
        Shop.signIn("orders-track@example.com");
        Shop.addAddress();
        String sn = Shop.order("1001-S-RED");
        Shop.ship(sn);

        // the order page's goods card shows the shipping line; a tap on it opens the tracking
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        ItemOrderDetailGoodsBinding[] row = new ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = goodsRow(page)) != null && row[0].orderGoodsInfo.getText().toString().contains("Shipped with tracking number TRK")));
        OrderTrackActivity track = track(page, row[0]);
        assertEquals(sn, track.getIntent().getStringExtra("order_sn"));
        Track first = null;
        for (MultiTypeRecyclerItemData d : track.getViewModel().getTrackingItems().getValue()) {
            if (d.getMData() instanceof Track && first == null) first = (Track) d.getMData();
        }
        assertTrue(first.getMessage(), first.getMessage().startsWith("Shipped with tracking number TRK"));
        // the page's list shows the checkpoint
        Shop.layout(track);
        assertTrue(Shop.views(track.mBinding.rvTrackList, android.widget.TextView.class).stream()
                .anyMatch(t -> t.isShown() && t.getText().toString().contains("Shipped with tracking number TRK")));
        // the "view all" row reads its label; its tap shows the earlier events
        com.ixviria.android.databinding.TrackInfoItemViewAllBinding all = Shop.bindings(track.mBinding.rvTrackList,
                com.ixviria.android.databinding.TrackInfoItemViewAllBinding.class).get(0);
        assertFalse(all.viewAllText.getText().toString().trim().isEmpty());
        List<Track> earlier = track.getViewModel().getOtherTracks();
        assertFalse(earlier.isEmpty());
        Shop.tap(track, all.viewAllText);
        Shop.layout(track);
        for (Track t : earlier) {
            assertTrue(t.getMessage(), Shop.views(track.mBinding.rvTrackList, android.widget.TextView.class).stream()
                    .anyMatch(v -> v.isShown() && v.getText().toString().contains(t.getMessage())));
        }
    }

    /** Drags the order page's list until the goods card's shipping line lies in it, taps the line and answers the tracking page it opens. */
    static OrderTrackActivity track(OrderDetailAty page, ItemOrderDetailGoodsBinding row) throws InterruptedException {
        scrollTo(page, row.orderGoodsInfo);
        Shop.tap(page, row.orderGoodsInfo);
        Intent next = Shop.nextStarted(page);
        assertNotNull(next);
        assertEquals(OrderTrackActivity.class.getName(), next.getComponent().getClassName());
        OrderTrackActivity track = open(OrderTrackActivity.class, next);
        assertTrue(await(() -> track.getViewModel().getTrackingItems().getValue() != null));
        return track;
    }

    /** Drags the order page's list until the view (of a row) lies whole in it. */
    static void scrollTo(OrderDetailAty page, View v) {
        RecyclerView list = page.mPullManager.getRecyclerView();
        Shop.layout(page);
        for (int i = 0; i < 20 && !on(list).contains(on(v)); i++) {
            list.scrollBy(0, on(v).top - on(list).top);
            Shop.layout(page);
        }
    }

    /** Each checkpoint the tracking page holds (shown, or behind its "view all"), as its status and message. */
    static List<String> checkpoints(OrderTrackActivity track) {
        List<Track> all = new java.util.ArrayList<>(track.getViewModel().getOtherTracks());
        for (MultiTypeRecyclerItemData d : track.getViewModel().getTrackingItems().getValue()) {
            if (d.getMData() instanceof Track) all.add((Track) d.getMData());
        }
        return all.stream().map(t -> t.getStatus() + " " + t.getMessage()).collect(java.util.stream.Collectors.toList());
    }

    /**
     * A goods paid on delivery and not shipped is cancelled from its card: its cancel opens the cancel page, with its title
     * bar at the window's top and the form below it; the reason is picked and the details typed there, and its submit
     * refunds the goods and closes the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a phone's window, as Shop.layout lays it out
    public void aGoodsIsCancelledFromItsCard() throws Exception {
        Shop.signIn("orders-goodscancel@example.com");
        Shop.addAddress();
        String sn = Shop.order("1001-S-RED");
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        ItemOrderDetailGoodsBinding[] row = new ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = goodsRow(page)) != null && row[0].cancelBtn.isShown()));
        scrollTo(page, row[0].cancelBtn);
        Shop.tap(page, row[0].cancelBtn);
        Intent next = Shop.nextStarted(page);
        assertEquals(com.ixviria.android.module.order.cancel.OrderCancelAty.class.getName(), next.getComponent().getClassName());
        com.ixviria.android.module.order.cancel.OrderCancelAty aty = open(com.ixviria.android.module.order.cancel.OrderCancelAty.class, next);
        com.ixviria.android.databinding.ActivityOrderCancelBinding b = aty.mBinding;
        Shop.layout(aty);
        assertEquals(on(b.getRoot()).top, on(b.titleBar.getRoot()).top);
        assertTrue(on(b.goodsImage).top >= on(b.titleBar.getRoot()).bottom);
        // the reason picker lists the reasons; the one picked shows
        android.widget.PopupWindow before = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shop.tap(aty, aty.findViewById(R.id.tip_text));
        assertTrue(Shop.toast(), await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before));
        RequestRefundTest.choose(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0);
        assertFalse(b.tvReasonView.getText().toString().isEmpty());
        // the details typed, the submit refunds the goods
        RequestRefundTest.type(aty, b.etCancelReason, "Ordered twice");
        Shop.tap(aty, b.cancelButton);
        assertTrue(Shop.toast(), await(aty::isFinishing));
        assertEquals("Refunded", state(sn));
    }

    @Test
    public void aShippedOrderIsNotCancelled() throws Exception {
        Shop.signIn("orders-nocancel@example.com");
        Shop.addAddress();
        String sn = Shop.order("1003-M-WHITE");
        Shop.ship(sn);

        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        assertTrue(await(() -> page.presenter.getDataList().stream().anyMatch(d -> d.getMData() instanceof OrderDetail)));
        page.presenter.cancelOrder("1", "Ordered by mistake");
        assertTrue(await(() -> "This order can no longer be cancelled".equals(Shop.toast())));
        assertEquals("Shipped", state(sn));
    }

    @Test
    public void filterDialogFiltersTheListByDate() throws Exception {
        Shop.signIn("orders-filter@example.com");
        Shop.addAddress();
        String sn = Shop.order("1001-S-RED");

        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        assertTrue(await(() -> orders(list) == 1));

        Shop.tap(aty, aty.mBinding.filterView);
        Shop.idle();
        RecyclerView options = aty.getFilterDialog().getMBinding().rvOptions;
        View panel = aty.getFilterDialog().getMBinding().getRoot();
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
        assertEquals(3, options.getChildCount());
        // "More than 6 months ago" leaves out today's order, "Last 30 days" brings it back
        options.getChildAt(2).performClick();
        assertTrue(await(() -> orders(list) == 0 && !list.getPullLoadManager().getAdapter().getItems().isEmpty()));
        assertTrue(aty.getViewModel().getHasKeywords().get());
        options.getChildAt(0).performClick();
        assertTrue(await(() -> orders(list) == 1));
    }

    /** The filter's dates hold on the "shipped" tab too: "More than 6 months ago" leaves out today's shipped order, "Last 30 days" keeps it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void filterDialogFiltersTheShippedTabByDate() throws Exception {
        String sn = Shop.paidByCard("orders-shippedfilter@example.com", "1001-S-RED");
        Shop.ship(sn);
        OrderTabFragmentActivity aty = open(OrderTabFragmentActivity.class,
                new Intent("com.ixviria.action.order.orderlist").putExtra("default_tab_code", "shipped"));
        assertTrue(await(() -> aty.mBinding.tabViewOrders.getTabCount() > 0));
        OrderListFragment list = (OrderListFragment) aty.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Shop.toast(), await(() -> goods(list) == 1));
        for (int option : new int[]{2, 0}) {
            Shop.tap(aty, aty.mBinding.filterView);
            Shop.idle();
            Shop.tap(aty.getFilterDialog().requireDialog().getWindow().getDecorView(), aty.getFilterDialog().getMBinding().rvOptions.getChildAt(option));
            assertTrue(option + " " + Shop.toast(), await(() -> goods(list) == (option == 2 ? 0 : 1)));
        }
    }

    /** The goods row of the order page (laid out), or null. */
    static ItemOrderDetailGoodsBinding goodsRow(OrderDetailAty page) {
        Shop.layout(page);
        return Shop.bindings(page.getWindow().getDecorView(), ItemOrderDetailGoodsBinding.class).stream().findFirst().orElse(null);
    }

    /**
     * A shipped order's goods row offers a refund and, beside it, "confirm receipt"; its tap confirms through the dialog, and
     * the reloaded row shows the refund button only, whose tap opens the refund page.
     */
    @Test
    public void aShippedOrderIsConfirmedThenOffersARefund() throws Exception {
        String sn = Shop.paidByCard("orders-receive@example.com", "1003-L-WHITE");
        Shop.ship(sn);
        OrderDetailAty page = open(OrderDetailAty.class, new Intent().putExtra("order_sn", sn));
        ItemOrderDetailGoodsBinding[] row = new ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = goodsRow(page)) != null && row[0].receivedWhiteBtn.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, row[0].refundOrangeBtn.getVisibility());

        row[0].receivedWhiteBtn.performClick();
        Shop.idle();
        SysCommonDialog confirm = Shop.fragment(page.getSupportFragmentManager(), SysCommonDialog.class);
        assertNotNull(confirm);
        confirm.getMBinding().positiveButton.performClick();
        assertTrue(await(() -> "Received".equals(state(sn))));
        // the page reloads: the goods still offer a refund, no more "confirm receipt"
        assertTrue(await(() -> (row[0] = goodsRow(page)) != null && row[0].receivedWhiteBtn.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, row[0].refundOrangeBtn.getVisibility());
        row[0].refundOrangeBtn.performClick();
        Intent refund = Shop.nextStarted(page);
        assertEquals(RequestRefundAty.class.getName(), refund.getComponent().getClassName());
    }

    /** A shipped order's row in "my orders" reads "confirm receipt"; tapped where it shows, the dialog's OK makes the order received. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aShippedOrderIsConfirmedFromItsListRow() throws Exception {
        String sn = Shop.paidByCard("orders-listreceive@example.com", "1003-L-WHITE");
        Shop.ship(sn);
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding row = shownRow(list, r -> r.textView1);
        assertEquals(aty.getString(R.string.app_confirm_receipt), row.textView1.getText().toString());
        Shop.tap(aty, row.textView1);
        assertTrue(Shop.toast(), await(() -> Shop.fragment(aty.getSupportFragmentManager(), SysCommonDialog.class) != null));
        SysCommonDialog confirm = Shop.fragment(aty.getSupportFragmentManager(), SysCommonDialog.class);
        Shop.tap(confirm.requireDialog().getWindow().getDecorView(), confirm.getMBinding().positiveButton);
        assertTrue(await(() -> "Received".equals(state(sn))));
    }

    /**
     * A paid order not shipped yet: its row in "my orders" offers to remind the seller; tapped where it shows, the app keeps
     * the reminder (its time, for the day the entry then counts down) and the entry reads that the seller was reminded.
     * Its bottom row offers the photo upload (the order is under way: no buy again or delete), which opens the upload page
     * of its goods.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // its words at their real widths
    public void aPaidOrderNotShippedRemindsTheSellerFromItsRow() throws Exception {
        String sn = Shop.paidByCard("orders-remind@example.com", "1003-L-WHITE");
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding row = shownRow(list, r -> r.imageView1);
        assertEquals(aty.getString(R.string.app_order_remind_shipping), row.imageView1.getText().toString());
        // the tabs read their labels whole, each on one line
        for (int i = 0; i < aty.mBinding.tabViewOrders.getTabCount(); i++) {
            android.widget.TextView label = Shop.views(aty.mBinding.tabViewOrders.getTabAt(i).view, android.widget.TextView.class).get(0);
            assertTrue(label.getText() + " " + label.getWidth(), label.getLineCount() == 1 && label.getLayout().getEllipsisCount(0) == 0);
        }
        // a touch at the row's middle opens the order, not the reminder
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, row.getRoot());
        assertEquals(OrderDetailAty.class.getName(), Shop.nextStarted(aty).getComponent().getClassName());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, row.imageView1);
        Shop.idle();
        String key = "remind_shipment_," + sn + "," + row.getGoodsInfo().getSku_id();
        assertTrue(Shop.toast(), unnamed.PreferenceStore2.INSTANCE.getValue(key, 0L, "vova_sharedpreferences") > 0);
        assertEquals(aty.getString(R.string.has_tell_seller_shipment), Shop.toast());
        Shop.layout(aty);
        assertEquals(aty.getString(R.string.app_order_shipping_reminded), row.imageView1.getText().toString());
        com.ixviria.android.databinding.ItemAllOrdersListBottomBinding bottom = shownRow(list,
                com.ixviria.android.databinding.ItemAllOrdersListBottomBinding.class, b -> b.appCompatTextView1);
        assertFalse(bottom.textView1.isShown() || bottom.textView2.isShown() || bottom.textView3.isShown());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, bottom.appCompatTextView1);
        Intent upload = Shop.nextStarted(aty);
        assertNotNull(Shop.toast(), upload);
        assertTrue(upload.toUri(0), upload.toUri(0).contains(android.net.Uri.encode("upload-photo?order_sn=" + sn + "&order_goods_id=" + row.getGoodsInfo().getRec_id())));
    }

    /**
     * A cancelled cash-on-delivery order is done: its row no longer offers to remind the seller, and its bottom row reads buy
     * again and delete; buy again, tapped where it shows, puts the goods in the cart, and delete, confirmed, takes the order off.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aCancelledOrderIsBoughtAgainAndDeletedFromItsRow() throws Exception {
        Shop.signIn("orders-delete@example.com");
        Shop.addAddress();
        String sn = Shop.order("1003-L-WHITE");
        Shop.call("POST", "/v1/cancelOrder", "order_sn", sn);
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemAllOrdersListBottomBinding bottom = shownRow(list,
                com.ixviria.android.databinding.ItemAllOrdersListBottomBinding.class, b -> b.textView2);
        assertFalse(shownRow(list, r -> r.getRoot()).imageView1.isShown());
        assertEquals(List.of(aty.getString(R.string.order_list_buy_again), aty.getString(R.string.app_delete_order)),
                List.of(bottom.textView1.getText().toString(), bottom.textView2.getText().toString()));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, bottom.textView1);
        assertTrue(Shop.toast(), await(() -> cart().contains("1003-L-WHITE")));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, bottom.textView2);
        android.app.Dialog[] confirm = new android.app.Dialog[1];
        assertTrue(await(() -> (confirm[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) instanceof android.app.AlertDialog
                && aty.getString(R.string.order_delete_tips).equals(String.valueOf(shadowOf((android.app.AlertDialog) confirm[0]).getMessage()))));
        Shop.tap(confirm[0].getWindow().getDecorView(), ((android.app.AlertDialog) confirm[0]).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(Shop.toast(), await(() -> orders(list) == 0));
        assertEquals(0, Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").size());
    }

    /** A lucky star order that won its draw: its row's redeem, tapped where it shows, opens the goods won. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aWonLuckyStarOrderIsRedeemedFromItsRow() throws Exception {
        Shop.signIn("orders-redeem@example.com");
        Shop.addAddress();
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1005-8IN", "goods_number", "1", "payment_id", "170", "from_page", "luckystar")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        Shop.call("POST", "/v1/creditCardVerify", "order_sn", sn, "cardNumber", "4111111111111111");
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemAllOrdersListBottomBinding bottom = shownRow(list,
                com.ixviria.android.databinding.ItemAllOrdersListBottomBinding.class, b -> b.textView3);
        assertEquals(aty.getString(R.string.page_me_myorders_redeemnow1), bottom.textView3.getText().toString());
        assertFalse(bottom.appCompatTextView1.isShown());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, bottom.textView3);
        Intent goods = Shop.nextStarted(aty);
        assertNotNull(Shop.toast(), goods);
        assertTrue(goods.toUri(0), goods.toUri(0).contains("5005"));
    }

    /** A shipped order's row in "my orders" offers a refund (not yet asked for); tapped where it shows, it opens the refund request of the goods. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aShippedOrderRequestsARefundFromItsListRow() throws Exception {
        String sn = Shop.paidByCard("orders-listrefund@example.com", "1003-L-WHITE");
        Shop.ship(sn);
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding row = shownRow(list, r -> r.textView2);
        assertEquals(aty.getString(R.string.page_common_request_refund), row.textView2.getText().toString());
        // never reminded: neither the remind entry nor its countdown shows
        assertFalse(row.imageView1.isShown() || ((com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBindingImpl) row).mboundView16.isShown());
        // a touch at the row's middle opens the order, not the refund
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, row.getRoot());
        assertEquals(OrderDetailAty.class.getName(), Shop.nextStarted(aty).getComponent().getClassName());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, row.textView2);
        Intent refund = Shop.nextStarted(aty);
        assertNotNull(Shop.toast(), refund);
        assertEquals(RequestRefundAty.class.getName(), refund.getComponent().getClassName());
        assertEquals(sn, refund.getStringExtra("order_sn"));
    }

    /** The first goods row of "my orders" (laid out) once the entry given shows on it. */
    static com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding shownRow(OrderListFragment list,
            java.util.function.Function<com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding, View> entry) throws InterruptedException {
        return shownRow(list, com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBinding.class, entry);
    }

    /** The first row of the binding type in "my orders" (laid out) once the entry given shows on it. */
    static <T> T shownRow(OrderListFragment list, Class<T> type, java.util.function.Function<T, View> entry) throws InterruptedException {
        List<T> rows = new java.util.ArrayList<>();
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list.requireActivity());
            rows.clear();
            rows.addAll(Shop.bindings(list.mBinding.recyclerView, type));
            return !rows.isEmpty() && entry.apply(rows.get(0)).isShown();
        }));
        return rows.get(0);
    }

    /** The "shipped" tab lists the goods of the shipped orders only. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void shippedTabListsTheShippedOrders() throws Exception {
        String shipped = Shop.paidByCard("orders-shipped@example.com", "1001-S-RED");
        Shop.ship(shipped);
        Shop.order("1003-M-WHITE");
        OrderTabFragmentActivity aty = open(OrderTabFragmentActivity.class,
                new Intent("com.ixviria.action.order.orderlist").putExtra("default_tab_code", "shipped"));
        assertTrue(await(() -> aty.mBinding.tabViewOrders.getTabCount() > 0));
        OrderListFragment list = (OrderListFragment) aty.getSupportFragmentManager().getFragments().get(0);
        java.util.List<String> rows = new java.util.ArrayList<>();
        assertTrue(Shop.toast(), await(() -> {
            rows.clear();
            if (list.getPullLoadManager() == null || list.getPullLoadManager().getAdapter() == null) return false;
            for (MultiTypeRecyclerItemData d : list.getPullLoadManager().getAdapter().getItems()) {
                if (d.getMData() instanceof OrderGoodsInfo) rows.add(((OrderGoodsInfo) d.getMData()).getOrder_sn());
            }
            return !rows.isEmpty();
        }));
        assertEquals(java.util.List.of(shipped), rows);
        // its order's header reads the order's date, as the All tab's does
        com.ixviria.android.databinding.ItemOrdersListHeaderBinding head = shownRow(list,
                com.ixviria.android.databinding.ItemOrdersListHeaderBinding.class, h -> h.orderNumber);
        assertEquals(Shop.call("GET", "/v1/getOrderDetail", "order_sn", shipped).getAsJsonObject("order_info").get("order_time").getAsString(),
                head.orderNumber.getText().toString());
        // its row: the picture beside its words (its price), its refund and receipt entries read their words, and a touch at its middle opens the order
        com.ixviria.android.databinding.ItemReceivedOrdersListGoodsInfoBinding row = shownRow(list,
                com.ixviria.android.databinding.ItemReceivedOrdersListGoodsInfoBinding.class, r -> r.statusText);
        android.graphics.Rect image = Shop.on(row.goodsImage), price = Shop.on(row.priceText);
        assertTrue(image + " " + price, image.right <= price.left && price.left < price.right);
        assertEquals(List.of(aty.getString(R.string.page_common_request_refund), aty.getString(R.string.app_confirm_receipt)),
                List.of(row.quantityText.getText().toString(), row.statusText.getText().toString()));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(aty, row.getRoot());
        assertEquals(OrderDetailAty.class.getName(), Shop.nextStarted(aty).getComponent().getClassName());
    }

    /**
     * A buyer with no orders: the All, "shipped" and "refunded" tabs read "No orders yet", with no wordless line in their empty
     * row, and show the goods "you might like" under it, the list down to the page's bottom; All's "Shop now", tapped where it
     * shows, opens the cart.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void emptyTabsReadNoOrdersYetAndGoodsYouMightLike() throws Exception {
        Shop.signIn("orders-none@example.com");
        for (String tab : List.of("", "shipped", "return")) {
            OrderTabFragmentActivity aty = open(OrderTabFragmentActivity.class,
                    new Intent("com.ixviria.action.order.orderlist").putExtra("default_tab_code", tab));
            assertTrue(await(() -> aty.mBinding.tabViewOrders.getTabCount() > 0));
            OrderListFragment list = (OrderListFragment) aty.getSupportFragmentManager().getFragments().get(0);
            assertTrue(tab + " " + Shop.toast(), await(() -> {
                Shop.layout(aty);
                android.graphics.Rect rows = on(list.mBinding.recyclerView);
                return List.of(R.string.order_empty, R.string.app_cart_you_might_like).stream().allMatch(words ->
                        Shop.views(list.mBinding.recyclerView, android.widget.TextView.class).stream()
                                .anyMatch(t -> t.isShown() && aty.getString(words).contentEquals(t.getText()) && rows.contains(on(t))));
            }));
            com.ixviria.android.databinding.ItemOrderListEmptyViewBinding empty = Shop.bindings(list.mBinding.recyclerView,
                    com.ixviria.android.databinding.ItemOrderListEmptyViewBinding.class).get(0);
            assertEquals(tab, List.of(), Shop.views(empty.getRoot(), android.widget.TextView.class).stream()
                    .filter(t -> t.isShown() && t.length() == 0).map(Shop::on).collect(java.util.stream.Collectors.toList()));
            assertEquals(tab + " " + on(list.mBinding.recyclerView), on((View) list.requireView().getParent()).bottom, on(list.mBinding.recyclerView).bottom);
            // a finger on its words reaches them (nothing over the list's first line takes it)
            assertTrue(tab + " " + on(empty.textView2), reached(aty, empty.textView2));
            assertEquals(tab, tab.isEmpty(), empty.textView1.isShown());
            if (!tab.isEmpty()) continue;
            assertEquals(aty.getString(R.string.page_common_shop_now), empty.textView1.getText().toString());
            Shop.tap(aty, empty.textView1);
            assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(aty).getAction());
        }
    }

    /**
     * A buyer with a cash-on-delivery knife has no tip over All's list; with an unpaid mug too, All heads its list with the tip
     * counting the unpaid order, its close beside the words; the close, tapped where it shows, takes the tip off, and All
     * opened again that day has none.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void allTabsTipCountsTheUnpaidOrdersAndClosesForTheDay() throws Exception {
        Shop.signIn("orders-tip@example.com");
        Shop.addAddress();
        Shop.order("1005-8IN");
        OrderListFragment paid = myOrders();
        assertTrue(Shop.toast(), await(() -> headedByAnOrder(paid)));
        Shop.call("POST", "/v1/createOrder", "sku_id", "1006-WHITE", "goods_number", "1", "payment_id", "170");
        OrderListFragment list = myOrders();
        OrderTabFragmentActivity aty = (OrderTabFragmentActivity) list.requireActivity();
        com.ixviria.android.databinding.ItemOrdersTopTipBinding tip = shownRow(list, com.ixviria.android.databinding.ItemOrdersTopTipBinding.class, t -> t.tipText);
        android.graphics.Rect words = on(tip.tipText), close = on(tip.iconImage);
        assertEquals("1 order(s) awaiting payment", tip.tipText.getText().toString());
        assertTrue(words + " " + close, on(tip.getRoot()).top == on(list.mBinding.recyclerView).top && words.right <= close.left && close.height() > 0);
        Shop.tap(aty, tip.iconImage);
        assertTrue(await(() -> headedByAnOrder(list)));
        OrderListFragment again = myOrders();
        assertTrue(Shop.toast(), await(() -> headedByAnOrder(again)));
    }

    /** Whether the list (laid out) has an order's header row at its top and no tip shown. */
    static boolean headedByAnOrder(OrderListFragment list) {
        Shop.layout(list.requireActivity());
        List<View> heads = Shop.bindings(list.mBinding.recyclerView, com.ixviria.android.databinding.ItemOrdersListHeaderBinding.class).stream()
                .map(h -> h.getRoot()).filter(View::isShown).collect(java.util.stream.Collectors.toList());
        return !heads.isEmpty() && on(heads.get(0)).top == on(list.mBinding.recyclerView).top
                && Shop.bindings(list.mBinding.recyclerView, com.ixviria.android.databinding.ItemOrdersTopTipBinding.class).stream().noneMatch(t -> t.tipText.isShown());
    }

    /** Whether a finger put down at the view's middle on its window reaches the view (no view over it takes the touch). */
    static boolean reached(android.app.Activity a, View v) {
        boolean[] seen = new boolean[1];
        v.setOnTouchListener((view, e) -> {
            seen[0] = true;
            return false;
        });
        touched(a, v);
        v.setOnTouchListener(null);
        return seen[0];
    }

    /** "My orders" as its action opens it: the list of its first tab. */
    static OrderListFragment myOrders() throws InterruptedException {
        OrderTabFragmentActivity aty = open(OrderTabFragmentActivity.class,
                new Intent("com.ixviria.action.order.orderlist"));
        assertTrue(await(() -> aty.mBinding.tabViewOrders.getTabCount() > 0));
        return (OrderListFragment) aty.getSupportFragmentManager().getFragments().get(0);
    }

    static long orders(BaseOrderListFragment list) {
        return rows(list, OrderInfo.class);
    }

    static long goods(BaseOrderListFragment list) {
        return rows(list, OrderGoodsInfo.class);
    }

    /** How many rows of the list hold a type of data, or -1 before the list has its adapter. */
    static long rows(BaseOrderListFragment list, Class<?> type) {
        if (list.getPullLoadManager() == null || list.getPullLoadManager().getAdapter() == null) return -1;
        return list.getPullLoadManager().getAdapter().getItems().stream().filter(d -> type.isInstance(d.getMData())).count();
    }

    static String state(String sn) {
        try {
            return Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
