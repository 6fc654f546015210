package com.ixviria.android.module.order;

import static com.ixviria.android.Shop.await;
import com.ixviria.android.Shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.ActivityCodReturnBinding;
import com.ixviria.android.databinding.ActivityRequestRefundBinding;
import com.ixviria.android.databinding.ItemOrderDetailGoodsBinding;
import com.ixviria.android.databinding.ItemOrderDetailGoodsBindingImpl;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.RefundInfo;
import com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean;
import com.ixviria.android.model.order.refund.RefundDetailProgressBean;
import com.ixviria.android.module.order.cod.CodReturnAty;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.ixviria.android.module.order.refund.RefundDetailAty;
import com.ixviria.android.module.order.refund.RefundTipsActivity;
import com.ixviria.android.module.order.refund.RequestRefundAty;
import com.ixviria.android.module.order.smallrefund.SmallRefundDialog;
import com.ixviria.android.base.photo.PhotoBottomDialog;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppNavigator;
import unnamed.ScreenUtils;

/** Job 16: a received goods' refund is asked from the order's refund tips; the refund detail then shows it. */
@RunWith(RobolectricTestRunner.class)
public class RequestRefundTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The tracking pages opened through OrderListTest close with each test, as that class's own do. */
    @After
    public void closePages() {
        new OrderListTest().closePages();
    }

    @Test
    public void refundTipsThenRequestThenDetail() throws Exception {
        String sn = Shop.received("orders-refund@example.com", "1003-M-WHITE");

        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        OrderGoodsInfo goods = goods(page);
        OrderDetailClickListener clicks = new OrderDetailClickListener(page, page.presenter);
        // the received goods' row offers the refund tips
        ItemOrderDetailGoodsBindingImpl[] row = new ItemOrderDetailGoodsBindingImpl[1];
        assertTrue(await(() -> (row[0] = (ItemOrderDetailGoodsBindingImpl) OrderListTest.goodsRow(page)) != null && row[0].goodsIcon.getVisibility() == View.VISIBLE));
        assertNotNull("the self-service entry shows a picture", row[0].goodsIcon.getDrawable());
        row[0].goodsIcon.performClick();
        RefundTipsActivity tips = Robolectric.buildActivity(RefundTipsActivity.class, Shop.nextStarted(page)).setup().get();
        // its refund entry reads what it does and takes a tap where it shows
        assertEquals(tips.getString(R.string.page_common_request_refund), tips.mBinding.firstTipView.getText().toString());
        Shop.tap(tips, tips.mBinding.firstTipView);
        Shop.idle();
        assertTrue(tips.isFinishing());
        RequestRefundAty aty = Robolectric.buildActivity(RequestRefundAty.class, shadowOf(tips).getNextStartedActivity()).setup().get();
        ActivityRequestRefundBinding b = aty.mBinding;
        assertEquals(goods.getRec_id(), b.mGoodsInfo.getRec_id());
        // the goods picture shows below the title bar at the thumbnail size the page asks it at; the refund status block's lines stay hidden
        assertTrue(await(() -> { Shop.layout(aty); return b.imageView1.getDrawable() != null; }));
        Shop.layout(aty);
        assertTrue(b.imageView1.getHeight() + " px", b.imageView1.getHeight() > 0 && b.imageView1.getHeight() <= ScreenUtils.dpToPx(92f));
        assertTrue(b.imageView1.getTop() >= b.titleBar.getRoot().getBottom());
        for (TextView t : new TextView[]{b.textView3, b.textView1, b.textView4, b.textView2}) assertFalse(t.isShown());
        // the form reads its labels; its examples link waits for a reason that has examples
        assertEquals(aty.getString(R.string.please_select), b.textView12.getText().toString());
        assertEquals(aty.getString(R.string.submit_button), b.textView13.getText().toString());
        assertEquals(View.GONE, b.textView15.getVisibility());
        // sent without details (the received goods' status known), the form asks for them
        assertTrue(await(() -> b.constraintLayout2.getVisibility() == View.GONE));
        assertFalse(b.textView11.isShown());                                  // the goods-status picker goes with its box
        assertEquals(View.INVISIBLE, b.textView5.getVisibility());
        b.textView13.performClick();
        assertEquals(View.VISIBLE, b.textView5.getVisibility());
        assertEquals(aty.getString(R.string.please_enter_details), b.textView5.getText().toString());

        // received goods: the status is known; without a reason the form shows its notice and sends nothing
        b.rtlEditText1.setText("The collar is torn");
        b.textView13.performClick();
        Shop.idle();
        assertEquals(View.VISIBLE, b.textView6.getVisibility());
        assertEquals(aty.getString(R.string.app_request_refund_select_first), b.textView6.getText().toString());
        assertFalse(aty.isFinishing());
        assertEquals("Received", OrderListTest.state(sn));
        // the reason is picked by its name from the refund types
        assertEquals("Damaged", pick(b.textView12, 1));
        assertEquals("Damaged", b.textView12.getText().toString());
        assertEquals(View.GONE, b.textView6.getVisibility());
        assertFalse(b.recyclerView1.isShown());                               // a reason needing no photo hides the photo slots

        b.textView13.performClick();
        assertTrue(Shop.toast(), await(aty::isFinishing));
        assertEquals("Refunded", OrderListTest.state(sn));
        // the order page's row of the refund names who asked for it and where it stands
        OrderDetailAty refunded = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        assertTrue(await(() -> (row[0] = (ItemOrderDetailGoodsBindingImpl) OrderListTest.goodsRow(refunded)) != null
                && row[0].refundDetailRoot.getVisibility() == View.VISIBLE));
        for (TextView t : new TextView[]{row[0].cancelledByTv, row[0].refundDetailTv}) assertFalse(t.getText().toString(), t.getText().toString().contains("null"));
        assertEquals(List.of("Asked for by: buyer", "Reason: The collar is torn"), List.of(row[0].cancelledByTv.getText().toString(), row[0].refundReasonTv.getText().toString()));
        // its tracking, opened from the goods' shipping line, tells the refund was asked for; the return awaited, nothing says refunded yet
        List<String> points = OrderListTest.checkpoints(OrderListTest.track(refunded, row[0]));
        assertTrue(points.toString(), points.stream().anyMatch(p -> p.contains("Refund requested")));
        assertFalse(points.toString(), points.stream().anyMatch(p -> p.contains("Refunded")));

        // the order's refund detail shows the refunded goods and amount
        clicks.onSmallRefundClick(goods);
        RefundDetailAty detail = Robolectric.buildActivity(RefundDetailAty.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RefundDetailHeadInfoBean head = null;
        for (int i = 0; i < 100 && head == null; i++) {
            for (RecyclerView list : Shop.views(detail.mBinding.getRoot(), RecyclerView.class)) {
                if (list.getAdapter() instanceof BaseMultiTypeAdp) {
                    for (MultiTypeRecyclerItemData d : ((BaseMultiTypeAdp) list.getAdapter()).getItems()) {
                        if (d.getMData() instanceof RefundDetailHeadInfoBean) head = (RefundDetailHeadInfoBean) d.getMData();
                    }
                }
            }
            if (head == null) { Thread.sleep(50); Shop.idle(); }
        }
        assertNotNull(Shop.toast(), head);
        String amount = Shop.call("GET", "/v1/getRefundDetailList", "orderId", sn, "refundId", goods.getRec_id())
                .getAsJsonObject("refund_detail").get("refund_amount_exchange").getAsString();
        assertTrue(head.getRefundAmountDisplayValue(), head.getRefundAmountDisplayValue().contains(amount));
    }

    /**
     * Chino Trousers and Chef Knife received: each one's refund is asked from its own card with its own reason; each refund's
     * detail, opened from its goods, lists its own request with its own reason and not the other's.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void eachRefundsDetailListsItsOwnRequest() throws Exception {
        Shop.signIn("orders-tworefunds@example.com");
        Shop.addAddress();
        for (String sku : List.of("1004-32", "1005-8IN")) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        String sn = Shop.call("POST", "/v1/createOrder", "payment_id", "220").getAsJsonObject("payment_info").get("order_sn").getAsString();
        Shop.ship(sn);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        String[][] refunds = {{"Chino Trousers", "The waist is too small"}, {"Chef Knife", "Handle came loose"}};
        for (String[] refund : refunds) {
            OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
            ItemOrderDetailGoodsBindingImpl[] card = new ItemOrderDetailGoodsBindingImpl[1];
            assertTrue(refund[0], await(() -> (card[0] = (ItemOrderDetailGoodsBindingImpl) OrderListTest.goodsCards(page).get(refund[0])) != null && card[0].goodsIcon.isShown()));
            OrderListTest.scrollTo(page, card[0].goodsIcon);
            Shop.tap(page, card[0].goodsIcon);
            RefundTipsActivity tips = Robolectric.buildActivity(RefundTipsActivity.class, Shop.nextStarted(page)).setup().get();
            Shop.tap(tips, tips.mBinding.firstTipView);
            Shop.idle();
            RequestRefundAty aty = Robolectric.buildActivity(RequestRefundAty.class, shadowOf(tips).getNextStartedActivity()).setup().get();
            assertEquals("Damaged", pick(aty.mBinding.textView12, 1));
            aty.mBinding.rtlEditText1.setText(refund[1]);
            aty.mBinding.textView13.performClick();
            assertTrue(Shop.toast(), await(aty::isFinishing));
        }
        for (String[] refund : refunds) {
            OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
            ItemOrderDetailGoodsBinding[] card = new ItemOrderDetailGoodsBinding[1];
            assertTrue(refund[0], await(() -> (card[0] = OrderListTest.goodsCards(page).get(refund[0])) != null));
            OrderGoodsInfo goods = page.mBinding.getOrderDetail().getOrder_goods_list().stream().filter(g -> refund[0].equals(g.getGoods_name())).findFirst().get();
            card[0].getClickListener().onSmallRefundClick(goods);
            RefundDetailAty detail = Robolectric.buildActivity(RefundDetailAty.class, Shop.nextStarted(page)).setup().get();
            List<String> steps = new java.util.ArrayList<>();
            assertTrue(Shop.toast(), await(() -> !(steps(detail, steps)).isEmpty()));
            String other = refunds[refunds[0] == refund ? 1 : 0][1];
            assertTrue(refund[0] + steps, steps.stream().anyMatch(s -> s.contains("Refund requested: " + refund[1])));
            assertFalse(refund[0] + steps, steps.stream().anyMatch(s -> s.contains(other)));
        }
    }

    /** The refund detail's steps as its list holds them (each its message and time), into steps; answers steps. */
    private static List<String> steps(RefundDetailAty detail, List<String> steps) {
        steps.clear();
        for (RecyclerView list : Shop.views(detail.mBinding.getRoot(), RecyclerView.class)) {
            if (list.getAdapter() instanceof BaseMultiTypeAdp) {
                for (MultiTypeRecyclerItemData d : ((BaseMultiTypeAdp) list.getAdapter()).getItems()) {
                    if (d.getMData() instanceof RefundDetailProgressBean) steps.add(((RefundDetailProgressBean) d.getMData()).getRefundMessage());
                }
            }
        }
        return steps;
    }

    /** Two cash-on-delivery returns of other goods, each from its order page's return button: the e-mail, then the way bill typed in. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void codReturnTakesTheEmailThenTheWayBill() throws Exception {
        codReturn("orders-codreturn@example.com", "1006-WHITE", "RR123456789");
        codReturn("orders-codreturn2@example.com", "1003-M-WHITE", "LX987654321");
    }

    static void codReturn(String buyer, String sku, String wayBill) throws Exception {
        String sn = Shop.received(buyer, sku);
        String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
        Shop.call("POST", "/v1/orderRefund", "order_sn", sn, "rec_id", rec, "message", "Chipped", "type", "2");
        // while the return is awaited, the order page's row offers to cancel the refund
        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        ItemOrderDetailGoodsBinding[] row = new ItemOrderDetailGoodsBinding[1];
        assertTrue(await(() -> (row[0] = OrderListTest.goodsRow(page)) != null && row[0].cancelRefundBtn.getVisibility() == View.VISIBLE));
        assertEquals(page.getString(com.ixviria.android.R.string.app_orders_cancel_refund), row[0].cancelRefundBtn.getText().toString());
        row[0].cancelRefundBtn.performClick();
        assertEquals(RefundDetailAty.class.getName(), Shop.nextStarted(page).getComponent().getClassName());

        // the same goods shows its return button, which opens the goods' return page
        assertEquals(View.VISIBLE, row[0].totalText.getVisibility());
        row[0].totalText.performClick();
        Intent next = Shop.nextStarted(page);
        assertEquals(CodReturnAty.class.getName(), next.getComponent().getClassName());
        CodReturnAty aty = Robolectric.buildActivity(CodReturnAty.class, next).setup().get();
        assertEquals(rec, aty.getOrderGoodsInfo().getRec_id());
        ActivityCodReturnBinding b = aty.mBinding;
        // the e-mail step shows its own field and button alone; a bad e-mail's notice says so
        assertTrue(await(() -> b.emailLin.getVisibility() == View.VISIBLE));
        for (View v : new View[]{b.shippingMethodEdit, b.trackNumberEdit, b.textView11}) assertFalse(v.isShown());
        assertEquals(aty.getString(R.string.cod_return_email_hint), b.emailEdit.getHint().toString());
        assertEquals(aty.getString(R.string.cod_return_confirm_email), b.textView8.getText().toString());
        type(aty, b.emailEdit, "not-an-email");
        b.textView8.performClick();
        assertTrue(b.emailErrorTv.isShown());
        assertEquals(aty.getString(R.string.cod_return_email_invalid), ((TextView) b.emailErrorTv).getText().toString());
        type(aty, b.emailEdit, "buyer@example.com");
        b.textView8.performClick();
        // the way bill step: its fields alone, each blank one's notice with its words
        assertTrue(await(() -> b.trackLin.getVisibility() == View.VISIBLE));
        for (View v : new View[]{b.emailEdit, b.emailErrorTv, b.textView8}) assertFalse(v.isShown());
        assertEquals(aty.getString(R.string.cod_return_confirm_track), b.textView11.getText().toString());
        b.textView11.performClick();
        assertEquals(aty.getString(R.string.cod_return_shipping_method_error), ((TextView) b.shippingMethodErrorTv).getText().toString());
        assertEquals(aty.getString(R.string.cod_return_track_number_error), ((TextView) b.trackNumberErrorTv).getText().toString());
        assertTrue(b.shippingMethodErrorTv.isShown() && b.trackNumberErrorTv.isShown());
        type(aty, b.shippingMethodEdit, "Post");
        type(aty, b.trackNumberEdit, wayBill);
        b.textView11.performClick();
        assertTrue(Shop.toast(), await(aty::isFinishing));
        assertEquals(3, Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().getAsJsonObject("refund_info").get("return_info_status").getAsInt());
    }

    /** Types the text into the field as a keyboard does, over what it held; the field shows, with a size, and takes keys. */
    static void type(android.app.Activity aty, TextView field, String text) {
        Shop.layout(aty);
        assertTrue(field.isShown() && field.getHeight() > 0);
        field.requestFocus();
        android.view.inputmethod.InputConnection keys = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        assertNotNull("no keyboard reaches the field", keys);
        keys.setSelection(0, field.length());
        keys.commitText(text, 1);
        assertEquals(text, field.getText().toString());
    }

    /**
     * A received goods' refund whose return is awaited (paid on delivery, then by card) is cancelled from its row's button: the wallet gives
     * the refund back and the order's row, opened again, offers the refund tips instead of the cancel.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aRefundAwaitingItsReturnIsCancelledFromItsRow() throws Exception {
        for (String paid : new String[]{"cod", "card"}) {
            String sn = "cod".equals(paid) ? Shop.received("orders-uncancel-cod@example.com", "1003-M-WHITE")
                    : Shop.paidByCard("orders-uncancel-card@example.com", "1003-M-WHITE");
            if ("card".equals(paid)) {
                Shop.ship(sn);
                Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
            }
            double before = wallet();
            String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                    .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
            Shop.call("POST", "/v1/orderRefund", "order_sn", sn, "rec_id", rec, "message", "Chipped", "type", "2");
            assertTrue(paid, wallet() > before);

            OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
            ItemOrderDetailGoodsBindingImpl[] row = new ItemOrderDetailGoodsBindingImpl[1];
            assertTrue(paid, await(() -> (row[0] = (ItemOrderDetailGoodsBindingImpl) OrderListTest.goodsRow(page)) != null && row[0].cancelRefundBtn.getVisibility() == View.VISIBLE));
            row[0].cancelRefundBtn.performClick();
            Robolectric.buildActivity(RefundDetailAty.class, Shop.nextStarted(page)).setup();
            assertTrue(paid + " " + Shop.toast(), await(() -> wallet() == before));

            OrderDetailAty again = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
            assertTrue(paid, await(() -> (row[0] = (ItemOrderDetailGoodsBindingImpl) OrderListTest.goodsRow(again)) != null && row[0].goodsIcon.getVisibility() == View.VISIBLE));
            assertEquals(paid, View.GONE, row[0].cancelRefundBtn.getVisibility());
            assertEquals("Received", OrderListTest.state(sn));
            // the order's tracking tells the refund was asked for, then cancelled; nothing in it says refunded
            List<String> points = OrderListTest.checkpoints(OrderListTest.track(again, row[0]));
            assertTrue(paid + points, points.stream().anyMatch(p -> p.contains("Refund requested")) && points.stream().anyMatch(p -> p.contains("Refund cancelled")));
            assertFalse(paid + points, points.stream().anyMatch(p -> p.contains("Refunded")));
        }
    }

    static double wallet() {
        try {
            return Shop.call("GET", "/v1/loadMyWalletPageData").getAsJsonObject("user_wallet").get("wallet_total_balance").getAsDouble();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCancelledOrderIsNotRefunded() throws Exception {
        Shop.signIn("orders-norefund@example.com");
        Shop.addAddress();
        String sn = Shop.order("1001-S-RED");
        Shop.call("POST", "/v1/cancelOrder", "order_sn", sn);
        String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();

        AppNavigator.INSTANCE.openRequestRefund(RuntimeEnvironment.getApplication(), null, sn, rec, null);
        RequestRefundAty aty = Robolectric.buildActivity(RequestRefundAty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ActivityRequestRefundBinding b = aty.mBinding;
        assertTrue(await(() -> b.constraintLayout2.getVisibility() == View.VISIBLE));
        // goods not received: the status comes first, then the reason
        b.textView13.performClick();
        assertEquals(aty.getString(R.string.request_refund_pick_status_first), Shop.toast());
        assertEquals(aty.getString(R.string.please_select), b.textView11.getText().toString());
        pick(b.textView11, 1);
        pick(b.textView12, 0);
        b.rtlEditText1.setText("Never mind");
        b.textView13.performClick();
        assertTrue(await(() -> "This order can't be refunded".equals(Shop.toast())));
        assertFalse(aty.isFinishing());
        assertEquals("Cancelled", OrderListTest.state(sn));
    }

    /** The refund page for the order's first goods, as the order's refund link opens it. */
    static RequestRefundAty refundPage(String sn) throws Exception {
        String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
        AppNavigator.INSTANCE.openRequestRefund(RuntimeEnvironment.getApplication(), null, sn, rec, null);
        return Robolectric.buildActivity(RequestRefundAty.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** "Not as described" of received goods needs a photo: the photo box shows, and the refund goes with one. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")     // the photo box lies whole on a phone's window
    public void aRefundNotAsDescribedGoesWithAPhoto() throws Exception {
        String sn = Shop.received("orders-photo@example.com", "1003-M-WHITE");
        RequestRefundAty aty = refundPage(sn);
        ActivityRequestRefundBinding b = aty.mBinding;
        pick(b.textView12, 0);
        assertEquals("Not as described", b.textView12.getText().toString());
        assertEquals(View.VISIBLE, b.linearLayout3.getVisibility());          // the photo box
        b.rtlEditText1.setText("Another colour");
        b.textView13.performClick();
        assertEquals(View.VISIBLE, b.textView14.getVisibility());             // no photo yet: the box asks for one
        assertEquals(aty.getString(R.string.page_order_refund_picture_required_tip), b.textView14.getText().toString());
        assertFalse(aty.isFinishing());

        // the box's empty photo slot opens the photo dialog; the photo picked there fills it, then the refund goes with it
        Shop.layout(aty);
        RecyclerView slots = b.recyclerView1;
        assertTrue(slots.isShown() && slots.getChildCount() > 0);
        slots.getChildAt(0).performClick();
        Shop.idle();
        assertNotNull(Shop.fragment(aty.getSupportFragmentManager(), PhotoBottomDialog.class));
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 137, 80, 78, 71});
        aty.onImageSelected(photo);
        assertTrue(aty.getPhotoItems().get(0).hasValue());
        b.textView13.performClick();
        assertTrue(Shop.toast(), await(aty::isFinishing));
        assertEquals("Refunded", OrderListTest.state(sn));
    }

    /** A small received goods paid by card is kept: the merchant offers half of it, which the buyer takes to the wallet. */
    @Test
    public void aSmallRefundIsOfferedAndTaken() throws Exception {
        String sn = Shop.paidByCard("orders-small@example.com", "1006-WHITE");
        Shop.ship(sn);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        RequestRefundAty aty = refundPage(sn);
        pick(aty.mBinding.textView12, 1);
        aty.mBinding.rtlEditText1.setText("Chipped");
        aty.mBinding.textView13.performClick();
        assertTrue(Shop.toast(), await(aty::isFinishing));

        OrderDetailAty page = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        OrderGoodsInfo goods = goods(page);
        assertEquals(140, goods.getDisplay_status_id());                      // a small refund offered
        // the offer's dialog, as the refund page's negotiation button opens it from the goods' refund_info
        RefundInfo info = goods.getRefund_info();
        assertEquals(1, (int) info.getSmall_refund_status());
        // refused, it opens the refund page's feedback mode: the detail and photos, the reason picker hidden with its box
        SmallRefundDialog.Companion.newInstance(sn, goods.getRec_id(), info.getDisplay_refund_amount_exchange(), info.getSmall_refund_pop_msg(),
                info.getSmall_refund_status(), "refund_detail").replaceAndShow(page.getSupportFragmentManager());
        assertTrue(await(() -> Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class) != null
                && Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class).getMBinding().priceText.hasOnClickListeners()));
        SmallRefundDialog offer = Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class);
        assertEquals(page.getString(R.string.app_push_request_refund_refuse), ((TextView) offer.getMBinding().priceText).getText().toString());
        Shop.tap(offer.requireDialog().getWindow().getDecorView(), offer.getMBinding().priceText);   // refuse, tapped where it shows
        Shop.idle();
        RequestRefundAty partial = Robolectric.buildActivity(RequestRefundAty.class, Shop.nextStarted(page)).setup().get();
        assertTrue(await(() -> partial.mBinding.rtlEditText1.isShown() && partial.mBinding.recyclerView1.isShown()));
        assertFalse(partial.mBinding.textView12.isShown());
        // the offer again: accept
        SmallRefundDialog.Companion.newInstance(sn, goods.getRec_id(), info.getDisplay_refund_amount_exchange(), info.getSmall_refund_pop_msg(),
                info.getSmall_refund_status(), "refund_detail").replaceAndShow(page.getSupportFragmentManager());
        Shop.idle();
        assertTrue(await(() -> Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class) != null
                && Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class).getMBinding().titleText.hasOnClickListeners()));
        SmallRefundDialog again = Shop.fragment(page.getSupportFragmentManager(), SmallRefundDialog.class);
        assertEquals(page.getString(R.string.app_push_request_refund_accept), ((TextView) again.getMBinding().titleText).getText().toString());
        Shop.tap(again.requireDialog().getWindow().getDecorView(), again.getMBinding().titleText);   // accept, tapped where it shows
        Shop.idle();
        double offered = Double.parseDouble(info.getDisplay_refund_amount_exchange());
        assertTrue(Shop.toast() + Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn), await(() -> wallet() == offered));
    }

    /** Taps the picker's anchor view and chooses the row of the popup it opens; answers the row's label. */
    static String pick(TextView anchor, int row) throws InterruptedException {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PopupWindow picker = null;
        for (int i = 0; i < 100 && picker == null; i++) {
            anchor.performClick();
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (p != null && p != before && p.isShowing()) picker = p;
            else { Thread.sleep(50); Shop.idle(); }
        }
        assertNotNull(Shop.toast(), picker);
        return choose(picker.getContentView(), row);
    }

    /** Taps the reason popup's row where its label shows, then its confirm, which reads its word; answers the row's label. */
    static String choose(View content, int row) {
        Shop.layout(content);
        RecyclerView rows = content.findViewById(R.id.rcv_spinner_popup);
        TextView label = rows.getChildAt(row).findViewById(R.id.tx_spinner_item);
        Shop.tap(content, label);
        TextView confirm = content.findViewById(R.id.tv_spinner_anchor);
        assertFalse(confirm.getText().toString().trim().isEmpty());
        Shop.tap(content, confirm);
        Shop.idle();
        return label.getText().toString();
    }

    static OrderGoodsInfo goods(OrderDetailAty page) throws InterruptedException {
        assertTrue(await(() -> page.presenter.getDataList().stream().anyMatch(d -> d.getMData() instanceof OrderDetail)));
        for (MultiTypeRecyclerItemData d : page.presenter.getDataList()) {
            if (d.getMData() instanceof OrderDetail) return ((OrderDetail) d.getMData()).getOrder_goods_list().get(0);
        }
        throw new AssertionError();
    }
}
