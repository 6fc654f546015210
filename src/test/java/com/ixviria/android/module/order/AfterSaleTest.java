package com.ixviria.android.module.order;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.ixviria.android.module.order.refund.MerchantRefundAty;
import com.ixviria.android.module.order.refund.RefundDetailAty;
import com.ixviria.android.module.order.smallrefund.SmallRefundDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 16: the merchant refund (appeal) and the small refund offer reach the shop as the buyer answers them. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void merchantRefundNeedsAReasonThenReachesTheShop() throws Exception {
        String sn = Shop.received("orders-appeal@example.com", "1003-M-WHITE");

        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        OrderGoodsInfo goods = RequestRefundTest.goods(page);
        // the received goods' row offers the merchant refund
        com.ixviria.android.databinding.ItemOrderDetailGoodsBinding[] row = new com.ixviria.android.databinding.ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = OrderListTest.goodsRow(page)) != null && row[0].refundAmountTv.getVisibility() == View.VISIBLE));
        // it reads its label
        assertEquals(page.getString(com.ixviria.android.R.string.page_order_detail_complain_button), row[0].refundAmountTv.getText().toString());
        row[0].refundAmountTv.performClick();
        MerchantRefundAty aty = Robolectric.buildActivity(MerchantRefundAty.class, Shop.nextStarted(page)).setup().get();
        // its submit button and examples link read their labels
        assertEquals(aty.getString(com.ixviria.android.R.string.submit_button), aty.mBinding.hintText.getText().toString());
        assertEquals(aty.getString(com.ixviria.android.R.string.view_examples), aty.mBinding.summaryText.getText().toString());
        // its box, which says what to write, lies under the back arrow and above submit
        assertEquals(aty.getString(com.ixviria.android.R.string.contact_empty_nickname_1), String.valueOf(aty.mBinding.editText.getHint()));
        Shop.layout(aty);
        android.graphics.Rect box = Shop.on(aty.mBinding.editText);
        assertTrue(box.toString(), Shop.on(aty.mBinding.rtlImage).bottom <= box.top && box.bottom <= Shop.on(aty.mBinding.hintText).top);
        // the appeal offers its photo slots, as the refund request does
        assertEquals(3, aty.mBinding.recyclerView.getAdapter().getItemCount());
        // its examples link shows the shop's example photos with their captions
        aty.mBinding.summaryText.performClick();
        com.ixviria.android.module.order.refund.PhotoExamplesDialogFragment[] examples = new com.ixviria.android.module.order.refund.PhotoExamplesDialogFragment[1];
        assertTrue(Shop.toast(), await(() -> (examples[0] = (com.ixviria.android.module.order.refund.PhotoExamplesDialogFragment) aty.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixviria.android.module.order.refund.PhotoExamplesDialogFragment).findFirst().orElse(null)) != null
                && examples[0].getMBinding() != null));
        assertTrue(examples[0].getMBinding().tvTitle.getText().toString().endsWith("1. The goods as received; 2. The fault up close; "));
        examples[0].dismiss();
        Shop.idle();

        aty.mBinding.hintText.performClick();
        Shop.idle();
        assertFalse(aty.isFinishing());
        assertEquals(0, afterSale(sn).size());

        aty.mBinding.editText.setText("The merchant sent the wrong colour");
        // a photo, picked through the first slot's photo dialog
        Shop.layout(aty);
        aty.mBinding.recyclerView.getChildAt(0).performClick();
        Shop.idle();
        java.io.File photo = java.io.File.createTempFile("appeal", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 137, 80, 78, 71});
        aty.onImageSelected(photo);
        aty.mBinding.hintText.performClick();
        assertTrue(Shop.toast(), await(aty::isFinishing));
        assertEquals(1, afterSale(sn).size());
        assertEquals("The merchant sent the wrong colour", afterSale(sn).get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(goods.getRec_id(), afterSale(sn).get(0).getAsJsonObject().get("rec_id").getAsString());
        // with its photo, as uploaded
        assertEquals(aty.getImageId(), afterSale(sn).get(0).getAsJsonObject().get("img_id").getAsString());
        assertEquals(1, com.google.gson.JsonParser.parseString(aty.getImageId()).getAsJsonArray().size());
    }

    /** A small refund offer: a received mug paid by card whose refund is asked (the merchant offers part of it). */
    static String offered(String email) throws Exception {
        String sn = Shop.paidByCard(email, "1006-WHITE");
        Shop.ship(sn);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        Shop.call("POST", "/v1/orderRefund", "order_sn", sn, "rec_id", rec(sn), "message", "Chipped", "type", "2");
        return sn;
    }

    static String rec(String sn) throws Exception {
        return Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void smallRefundOfferAcceptedOrRefused() throws Exception {
        String sn = offered("orders-smallrefund@example.com");
        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        OrderGoodsInfo goods = RequestRefundTest.goods(page);
        // the goods row's small refund button, which reads its word, tapped where it shows, opens the refund detail
        com.ixviria.android.databinding.ItemOrderDetailGoodsBinding[] row = new com.ixviria.android.databinding.ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = OrderListTest.goodsRow(page)) != null && row[0].footerLabel.getVisibility() == View.VISIBLE));
        assertEquals(page.getString(com.ixviria.android.R.string.base_v2_negotiate_plan_2), row[0].footerLabel.getText().toString());
        OrderListTest.scrollTo(page, row[0].footerLabel);
        Shop.tap(page, row[0].footerLabel);
        RefundDetailAty detail = Robolectric.buildActivity(RefundDetailAty.class, Shop.nextStarted(page)).setup().get();

        // the offer without an amount closes at once
        SmallRefundDialog empty = SmallRefundDialog.Companion.newInstance(sn, goods.getRec_id(), "", "Keep it for 5.00", 1, "refund_detail");
        empty.replaceAndShow(detail.getSupportFragmentManager());
        Shop.idle();
        assertFalse(empty.isAdded());

        // the refund detail's negotiation button, at the window's bottom, reads that an offer waits; tapped where it shows,
        // it shows the offer: accept
        assertTrue(Shop.toast(), await(() -> detail.mBinding.negotiationButton.getVisibility() == View.VISIBLE));
        Shop.layout(detail);
        assertEquals(detail.getString(com.ixviria.android.R.string.mine_small_refund_to_accept_title), detail.mBinding.negotiationButton.getText().toString());
        assertEquals(detail.getWindow().getDecorView().getHeight(), Shop.on(detail.mBinding.negotiationButton).bottom);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, detail.mBinding.negotiationButton);
        Shop.idle();
        SmallRefundDialog offer = Shop.fragment(detail.getSupportFragmentManager(), SmallRefundDialog.class);
        assertNotNull(offer);
        offer.getMBinding().titleText.performClick();
        assertTrue(await(() -> afterSale(sn).size() == 1));
        assertEquals("accept", afterSale(sn).get(0).getAsJsonObject().get("action").getAsString());
        assertEquals(goods.getRec_id(), afterSale(sn).get(0).getAsJsonObject().get("rec_id").getAsString());

        // the refund detail opened to cancel a refund offers another buyer's open offer by the same button
        String open = offered("orders-smallrefund3@example.com");
        OrderDetailAty openPage = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", open)).setup().get();
        new OrderDetailClickListener(openPage, openPage.presenter).onCancelRefundClick(RequestRefundTest.goods(openPage));
        RefundDetailAty cancel = Robolectric.buildActivity(RefundDetailAty.class, Shop.nextStarted(openPage)).setup().get();
        assertTrue(await(() -> cancel.mBinding.negotiationButton.getVisibility() == View.VISIBLE));

        // a second refusal (of another buyer's offer) is sent as such
        String other = offered("orders-smallrefund2@example.com");
        SmallRefundDialog again = SmallRefundDialog.Companion.newInstance(other, rec(other), "5.00", "Keep it for 5.00", 2, "refund_detail");
        again.replaceAndShow(detail.getSupportFragmentManager());
        Shop.idle();
        assertEquals("Refund " + com.vv.bodylib.vbody.utils.CurrencyUtil.getCurrencyValue("5.00"), again.getMBinding().tvCash.getText().toString());
        again.getMBinding().priceText.performClick();
        assertTrue(await(() -> afterSale(other).size() == 1));
        assertEquals("second_refuse", afterSale(other).get(0).getAsJsonObject().get("action").getAsString());
    }

    /** The cash-on-delivery return's way bill reaches the shop with the typed tracking number as track_number and the shipping method as way_bill_name. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void codReturnSendsTheTrackingNumberAsSuch() throws Exception {
        apiLogOn();
        RequestRefundTest.codReturn("orders-codreturn3@example.com", "1006-WHITE", "RR555666777");
        String sent = null;
        for (com.vv.rootlib.aop.vapi.log.entity.LogValueEntity e : com.vv.rootlib.aop.vovoaop.LogManager.getInstance().api.getList()) {
            if (e.getContent().toString().contains("/v1/codReturnWayBill")) sent = e.getContent().toString();
        }
        assertNotNull(sent);
        assertTrue(sent, sent.contains("track_number=RR555666777") && sent.contains("way_bill_name=Post"));
    }

    /** Switches the app's API log on as a user does: three taps on the settings row, then two on the support page's title. */
    private static void apiLogOn() {
        com.ixviria.android.module.usercenter.settings.SettingsActivity settings = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.settings.SettingsActivity.class, new Intent()).setup().get();
        Shop.idle();
        for (int i = 0; i < 3; i++) {
            ((com.ixviria.android.databinding.ActivityAccountSettingsBindingImpl) settings.mBinding).loginPasswordRow.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        com.ixviria.android.module.usercenter.support.SupportActivity support = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.support.SupportActivity.class, new Intent()).setup().get();
        Shop.idle();
        for (int i = 0; i < 2; i++) {
            Shop.tap(support, support.findViewById(2131364011));
            Shop.idle();
        }
        assertTrue(unnamed.TrackingHelper.Companion.isEnabled());
    }

    static JsonArray afterSale(String sn) {
        try {
            com.google.gson.JsonObject o = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info");
            return o.has("after_sale") ? o.getAsJsonArray("after_sale") : new JsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
