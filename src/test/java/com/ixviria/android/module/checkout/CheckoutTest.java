package com.ixviria.android.module.checkout;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixviria.android.databinding.ItemOrderDetailPayInfoBinding;
import com.ixviria.android.module.order.OrderListTest;
import com.ixviria.android.module.order.detail.OrderDetailAty;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentCheckoutV2Binding;
import com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl;
import com.ixviria.android.databinding.DialogVoucherCardCouponBottomBinding;
import com.ixviria.android.databinding.IncludeVoucherCardTipBinding;
import com.ixviria.android.databinding.ItemCheckoutAddressBinding;
import com.ixviria.android.databinding.ItemCheckoutBalanceBinding;
import com.ixviria.android.databinding.ItemCheckoutCouponsBinding;
import com.ixviria.android.databinding.ItemCheckoutDistributionMethodBinding;
import com.ixviria.android.databinding.ItemCheckoutMoneyBackGuaranteeBinding;
import com.ixviria.android.databinding.ItemCheckoutMoneyBackGuaranteeBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutMybayNewBinding;
import com.ixviria.android.databinding.ItemCheckoutSummaryBinding;
import com.ixviria.android.model.businessobj.UserCouponWrapper;
import com.ixviria.android.model.cartv2.CartInfoKt;
import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutGuaranteeDialog;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutReturnPolicyDialog;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity;
import com.ixviria.android.module.address.AddressEditTest;
import com.ixviria.android.module.address3.AddressEditActivity;
import com.ixviria.android.module.bonuscard.VoucherCardCouponBottomDialog;
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity;
import com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity;
import com.ixviria.android.view.dialog.CouponSelectDialog;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbTestManager;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** Job 12: the cart's checkout button opens the checkout, which shows the shop's page and places the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CheckoutTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The bound rows of the checkout list. */
    static List<ViewDataBinding> rows(CheckoutV2Fragment f) {
        List<ViewDataBinding> rows = new ArrayList<>();
        RecyclerView list = f.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof BindingViewHolder) rows.add(((BindingViewHolder<?>) h).getBinding());
        }
        return rows;
    }

    public static <T> T row(CheckoutV2Fragment f, Class<T> type) {
        for (ViewDataBinding b : rows(f)) if (type.isInstance(b)) return type.cast(b);
        return null;
    }

    static String total(CheckoutV2Fragment f) {
        return ((FragmentCheckoutV2BindingImpl) f.getBinding()).totalText2.getText().toString();
    }

    public static CheckoutV2Activity checkout;

    /** Opens the checkout screen the cart tab's checkout button starts. */
    public static CheckoutV2Fragment checkoutFromCart() throws Exception {
        Intent next = Shop.checkoutFromCartTab();
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, next).setup().get();
        idle();
        CheckoutV2Fragment f = Shop.fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class);
        assertNotNull(f);
        assertTrue(await(() -> f.getPresenter().getDetailInfo() != null));
        checkout = co;
        Shop.layout(co);
        return f;
    }

    @Test
    public void cartCheckoutShowsTheShopsPageAndPlacesTheOrder() throws Exception {
        Shop.signIn("checkout@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "SAVE10,BIG20");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "2");
        CheckoutV2Fragment f = checkoutFromCart();

        // the shop's address, the goods under their shipping method, and the total: 2 x 45.00, shipped free over 49,
        // less the best of the buyer's coupons (WELCOME5 of signing up: 5.00; SAVE10: 10%, 9.00)
        ItemCheckoutAddressBinding address = row(f, ItemCheckoutAddressBinding.class);
        assertEquals("1 Main St", address.addressDesTv.getText().toString());
        // its "add new address" reads its label and opens the address form by a tap where it shows
        assertEquals(checkout.getString(R.string.ADD_NEW_ADDRESS_TITLE), address.selectTextView.getText().toString());
        Shop.tap(checkout, address.selectTextView);
        Intent form = Shop.nextStarted(checkout);
        assertNotNull(form);
        assertEquals(com.ixviria.android.module.address3.AddressEditActivity.class.getName(), form.getComponent().getClassName());
        ItemCheckoutMybayNewBinding group = row(f, ItemCheckoutMybayNewBinding.class);
        assertEquals("Standard (2)", group.titleTv.getText().toString());
        // the group's title stands above its goods, not on them
        assertTrue(group.titleTv.getBottom() <= group.goodsList.getTop());
        String total = total(f);
        assertTrue(total, total.contains("81.00"));
        // the summary's rows: the subtotal of the goods, their shipping (free from 49) and the coupon
        List<String> summary = new ArrayList<>();
        for (android.widget.TextView t : Shop.views(row(f, ItemCheckoutSummaryBinding.class).summaryView, android.widget.TextView.class)) summary.add(t.getText().toString());
        assertTrue(summary.toString(), summary.containsAll(List.of("Subtotal", "$90.00", "- $9.00")));
        // the cart's goods may ship either way; the checkout offers the buyer's coupons that the order can use
        // (WELCOME5 and SAVE10; BIG20, the home's guide gift, needs 100)
        KCartGoodsInfo goods = CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list().get(0);
        assertEquals(2, CartInfoKt.getSupportShipmentMethodList(goods).size());
        assertTrue(await(() -> f.getPresenter().getViewModel().getCouponList() != null));
        List<String> usable = new ArrayList<>();
        for (UserCouponWrapper c : f.getPresenter().getViewModel().getCouponList()) {
            if (c.isEnable() && c.getMUserCouponbean() != null) usable.add(c.getMUserCouponbean().getCoupon_code());
        }
        assertEquals(List.of("WELCOME5", "SAVE10"), usable.stream().sorted(java.util.Comparator.reverseOrder()).toList());
        // the coupon row opens them; a tap on WELCOME5 applies it instead: 90.00 - 5.00
        row(f, ItemCheckoutCouponsBinding.class).couponsLayout.performClick();
        CouponSelectDialog[] dialog = new CouponSelectDialog[1];
        assertTrue(await(() -> (dialog[0] = Shop.fragment(checkout.getSupportFragmentManager(), CouponSelectDialog.class)) != null));
        Shop.layout(dialog[0].getDialog().getWindow().getDecorView());
        // its first row, the "no coupon" choice, reads its words with a 24dp choice mark beside them at its end, unchosen while a coupon is
        com.ixviria.android.databinding.NewItemCouponHeaderBinding none = (com.ixviria.android.databinding.NewItemCouponHeaderBinding)
                ((BindingViewHolder<?>) dialog[0].getMBinding().rvCoupons.findViewHolderForAdapterPosition(0)).getBinding();
        android.widget.TextView caption = none.getRoot().findViewById(R.id.tvCaption);
        assertEquals(checkout.getString(R.string.page_no_coupon_used), caption.getText().toString());
        assertTrue(caption.isShown() && none.icon.isShown() && none.icon.getLeft() >= caption.getRight() && none.icon.getTop() < caption.getBottom());
        assertEquals(Math.round(24 * checkout.getResources().getDisplayMetrics().density), none.icon.getWidth());
        assertTrue(!none.icon.isSelected() && none.icon.getDrawable().isStateful());
        int welcome = -1, save10 = -1;
        for (int i = 0; i < f.getPresenter().getViewModel().getCouponList().size(); i++) {
            UserCouponWrapper c = f.getPresenter().getViewModel().getCouponList().get(i);
            if (c.getMUserCouponbean() != null && "WELCOME5".equals(c.getMUserCouponbean().getCoupon_code())) welcome = i;
            if (c.getMUserCouponbean() != null && "SAVE10".equals(c.getMUserCouponbean().getCoupon_code())) save10 = i;
        }
        // the chosen coupon's row (SAVE10's) shows its 24dp mark, chosen, at the row's end
        com.ixviria.android.databinding.NewItemCouponBinding chosen = (com.ixviria.android.databinding.NewItemCouponBinding)
                ((BindingViewHolder<?>) dialog[0].getMBinding().rvCoupons.findViewHolderForAdapterPosition(save10)).getBinding();
        assertEquals(Math.round(24 * checkout.getResources().getDisplayMetrics().density), chosen.iconRight.getHeight());
        assertTrue(chosen.iconRight.isShown() && chosen.iconRight.isSelected() && chosen.iconRight.getDrawable().isStateful());
        assertTrue(chosen.iconRight.getRight() > chosen.getRoot().getWidth() * 9 / 10);
        RecyclerView.ViewHolder pick = dialog[0].getMBinding().rvCoupons.findViewHolderForAdapterPosition(welcome);
        assertTrue(pick.itemView.getHeight() > 0);
        pick.itemView.performClick();
        assertTrue(await(() -> !dialog[0].isAdded() && total(f).contains("85.00")));

        // under the summary, the guarantee row's words open the money-back guarantee and the return policy by a tap where they show
        RecyclerView list = f.getBinding().recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.layout(checkout);
        ItemCheckoutMoneyBackGuaranteeBindingImpl guarantee = (ItemCheckoutMoneyBackGuaranteeBindingImpl) row(f, ItemCheckoutMoneyBackGuaranteeBinding.class);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(checkout, guarantee.guaranteeText);
        CheckoutGuaranteeDialog[] words = new CheckoutGuaranteeDialog[1];
        assertTrue(await(() -> (words[0] = Shop.fragment(checkout.getSupportFragmentManager(), CheckoutGuaranteeDialog.class)) != null));
        words[0].dismiss();
        idle();
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(checkout, guarantee.returnPolicyText);
        assertTrue(await(() -> Shop.fragment(checkout.getSupportFragmentManager(), CheckoutReturnPolicyDialog.class) != null));
        Shop.fragment(checkout.getSupportFragmentManager(), CheckoutReturnPolicyDialog.class).dismiss();
        idle();

        // the place-order button reads a word, not its string's numbered name, and takes a tap where it shows
        android.widget.TextView place = ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText;
        String label = checkout.getString(R.string.string_key_4925);
        assertEquals(label, place.getText().toString());
        assertFalse(label, checkout.getResources().getResourceEntryName(R.string.string_key_4925).endsWith(label.toLowerCase().replace(' ', '_')));
        Shop.tap(checkout, place);
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        JsonArray orders = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list");
        assertEquals(1, orders.size());
        assertEquals(f.getPresenter().getOrderSn(), orders.get(0).getAsJsonObject().get("order_sn").getAsString());
        assertEquals(85.0, orders.get(0).getAsJsonObject().get("order_amount").getAsDouble(), 0.001);
        // the payment step: the payment page for the new order
        Intent pay = Shop.nextStarted(checkout);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(f.getPresenter().getOrderSn(), pay.getStringExtra("pre_order_sn"));
    }

    /** A buyer whose address holds its country as the app's forms save it (its region id): "Add new address", tapped where it shows,
     *  opens the form on that country with its states, and the address saved there is the checkout's. */
    @Test
    public void theNewAddressFormOpensOnTheBuyersCountryAndItsAddressIsUsed() throws Exception {
        Shop.signIn("checkout-new-address@example.com");
        Shop.call("POST", "/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "2135550100", "country", "1",
                "province", "California", "city", "Los Angeles", "address", "1 Main St", "zipcode", "90001");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CheckoutV2Fragment f = checkoutFromCart();
        Shop.tap(checkout, row(f, ItemCheckoutAddressBinding.class).selectTextView);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, Shop.nextStarted(checkout)).setup().get();
        Shop.layout(edit);
        assertTrue(await(() -> AddressEditTest.field(edit, "address_line") != null));
        assertEquals("United States", AddressEditTest.item(edit, "country").getText().get());
        AddressEditTest.type(edit, "first_name", "Cai");
        AddressEditTest.type(edit, "last_name", "Wen");
        AddressEditTest.field(edit, "phone_number").inputEditTv.setText("2135550111");
        AddressEditTest.type(edit, "address_line", "5 Palm Ave");
        AddressEditTest.type(edit, "zip_code", "90001");
        AddressEditTest.pick(edit, "state", "California");
        Shop.tap(edit, edit.mBinding.titleText);
        assertTrue(Shop.toast(), await(edit::isFinishing));
        // the checkout turns to the new address
        assertTrue(await(() -> row(f, ItemCheckoutAddressBinding.class) != null
                && "5 Palm Ave".contentEquals(row(f, ItemCheckoutAddressBinding.class).addressDesTv.getText())));
    }

    /** A Taiwan buyer's checkout offers home delivery and a pickup store; with the store chosen, "Add new address" opens the store form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTaiwanBuyerChoosesThePickupStoreAndAddsOne() throws Exception {
        Shop.signIn("checkout-taiwan@example.com");
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "country", "4231", "province", "Taipei City",
                "city", "Zhongzheng District", "address", "No. 1, Zhongshan S. Rd.", "zipcode", "100");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CheckoutV2Fragment f = checkoutFromCart();
        ItemCheckoutDistributionMethodBinding methods = row(f, ItemCheckoutDistributionMethodBinding.class);
        assertNotNull("no delivery choice", methods);
        // the two ways, each with its words, side by side; the pickup store is chosen at first
        assertTrue(methods.firstRadio.isShown() && methods.secondRadio.isShown() && Shop.on(methods.firstRadio).right <= Shop.on(methods.secondRadio).left);
        assertEquals(List.of(checkout.getString(R.string.checkout_distribution_home), checkout.getString(R.string.checkout_distribution_store)),
                List.of(methods.firstRadio.getText().toString(), methods.secondRadio.getText().toString()));
        assertEquals(List.of(false, true, 2), List.of(methods.firstRadio.isChecked(), methods.secondRadio.isChecked(), distributionId()));
        // a finger on either checks it and keeps its id; each opens the address list
        Shop.tap(checkout, methods.firstRadio);
        idle();
        assertEquals(List.of(true, false, 1), List.of(methods.firstRadio.isChecked(), methods.secondRadio.isChecked(), distributionId()));
        assertEquals(AddressListActivity.class.getName(), Shop.nextStarted(checkout).getComponent().getClassName());
        // the choice outlives a trip back through the cart, and showing it opens nothing by itself
        f = checkoutFromCart();
        methods = row(f, ItemCheckoutDistributionMethodBinding.class);
        assertEquals(List.of(true, false, 1), List.of(methods.firstRadio.isChecked(), methods.secondRadio.isChecked(), distributionId()));
        assertNull(org.robolectric.Shadows.shadowOf(checkout).getNextStartedActivity());
        Shop.tap(checkout, methods.secondRadio);
        idle();
        assertEquals(List.of(false, true, 2), List.of(methods.firstRadio.isChecked(), methods.secondRadio.isChecked(), distributionId()));
        assertEquals(AddressListActivity.class.getName(), Shop.nextStarted(checkout).getComponent().getClassName());
        // with the pickup store chosen, "Add new address" opens the store form
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(checkout, row(f, ItemCheckoutAddressBinding.class).selectTextView);
        assertEquals(CodStoreAddressEditActivity.class.getName(), Shop.nextStarted(checkout).getComponent().getClassName());
    }

    /** A Taiwan buyer with the pickup store chosen taps the store address the checkout shows: the store form opens on that address. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTaiwanStoreBuyerEditsTheShownStoreInTheStoreForm() throws Exception {
        assertTrue(await(() -> com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("checkout-taiwan-store@example.com");
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "certificate_type", "1",
                "certificate_number", "A123456789", "store_address_id", "3", "default_status", "1");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        PreferenceStore2.INSTANCE.put("distribution_id" + UserSession.INSTANCE.getUid(), 2, "vova_sharedpreferences");
        CheckoutV2Fragment f = checkoutFromCart();
        ItemCheckoutAddressBinding address = row(f, ItemCheckoutAddressBinding.class);
        assertTrue(address.addressCardLayout.isShown());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(checkout, address.addressCardLayout);
        Intent next = Shop.nextStarted(checkout);
        assertEquals(CodStoreAddressEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(address.mShippingAddress.getAddress_id(),
                ((com.ixviria.android.model.checkoutv2.ShippingAddress) next.getParcelableExtra("intent_edit_data")).getAddress_id());
    }

    static int distributionId() {
        return ((Number) PreferenceStore2.INSTANCE.get("distribution_id" + UserSession.INSTANCE.getUid(), 0)).intValue();
    }

    /** With no retention coupon left to offer, the first back press asks whether to leave, and "Exit" leaves. */
    @Test
    public void backWithNoRetentionCouponLeftAsksToLeaveAtOnce() throws Exception {
        Shop.signIn("checkout-back@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "SAVE10,BIG20");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        checkoutFromCart();

        checkout.onBackPressed();
        SysCommonDialog[] exit = new SysCommonDialog[1];
        assertTrue(await(() -> (exit[0] = Shop.fragment(checkout.getSupportFragmentManager(), SysCommonDialog.class)) != null && exit[0].getView() != null));
        assertEquals(checkout.getString(R.string.checkout_payment_rob_exit_tips), exit[0].getMBinding().contentText.getText().toString());
        assertFalse(checkout.isFinishing());
        exit[0].getMBinding().negativeButton.performClick();
        assertTrue(await(checkout::isFinishing));
    }

    /** The wallet's balance switch pays all but the 0.02 the checkout leaves, and the payment page takes the rest by card; the summary names the shipping way. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theWalletPaysPartAndACardTheRest() throws Exception {
        String cancelled = Shop.paidByCard("checkout-wallet@example.com", "1002-M");
        Shop.call("POST", "/v1/cancelOrder", "order_sn", cancelled, "reason", "Changed my mind");    // its 48.99 goes to the wallet
        Shop.call("POST", "/v1/addCreditCard", "cardNumber", "4111 1111 1111 1111", "cardDate", "12", "cardYear", "2030");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1007-GREY", "goods_number", "1");              // 9.90, shipped for 3.99
        CheckoutV2Fragment f = checkoutFromCart();
        List<String> summary = new ArrayList<>();
        for (android.widget.TextView t : Shop.views(row(f, ItemCheckoutSummaryBinding.class).summaryView, android.widget.TextView.class)) summary.add(t.getText().toString());
        assertTrue(summary.toString(), summary.containsAll(List.of("Standard shipping", "$3.99")));
        assertTrue(total(f), total(f).contains("13.89"));

        // the balance switch takes a finger on its row's words
        ItemCheckoutBalanceBinding wallet = row(f, ItemCheckoutBalanceBinding.class);
        android.widget.TextView walletTitle = Shop.views(wallet.containerLayout, android.widget.TextView.class).get(0);
        assertTrue(walletTitle.getText().length() > 0);
        Shop.tap(checkout, walletTitle);
        assertTrue(total(f), await(() -> total(f).contains("0.02")));
        ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText.performClick();
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        String sn = f.getPresenter().getOrderSn();
        assertEquals("13.87", Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_wallet_fee_exchange").getAsString());

        // the payment page asks for the rest, which the saved card pays
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, Shop.nextStarted(checkout)).setup().get();
        assertTrue(Shop.toast(), await(() -> page.mBinding.recyclerView.getAdapter() != null && page.mBinding.recyclerView.getAdapter().getItemCount() > 0));
        Shop.layout(page);
        assertTrue(Shop.views(page.getWindow().getDecorView(), android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().endsWith("0.02")));
        page.mBinding.mPlaceOrder.performClick();
        assertTrue(Shop.toast(), await(() -> {
            try {
                return "Processing".equals(Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_status").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // the order's page takes the wallet's part off: its total is what was left to pay
        org.robolectric.android.controller.ActivityController<OrderDetailAty> order = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup();
        assertTrue(await(() -> order.get().mBinding.getOrderDetail() != null));
        ItemOrderDetailPayInfoBinding info = OrderListTest.row(order.get(), ItemOrderDetailPayInfoBinding.class);
        assertEquals(List.of("-$13.87", "$0.02"), List.of(info.balanceTv.getText().toString(), info.totalTv.getText().toString()));
        order.pause().stop().destroy();
        // and its row in the orders' list reads the same total (the cancelled order's its whole 48.99)
        org.robolectric.android.controller.ActivityController<com.ixviria.android.module.order.list.OrderTabFragmentActivity> orders =
                Robolectric.buildActivity(com.ixviria.android.module.order.list.OrderTabFragmentActivity.class, new Intent("com.ixviria.action.order.orderlist")).setup();
        com.ixviria.android.module.order.list.OrderListFragment list = (com.ixviria.android.module.order.list.OrderListFragment) orders.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(await(list::hasOrderData));
        Shop.layout(orders.get());
        assertEquals(List.of("Total: $0.02", "Total: $48.99"), Shop.views(list.mBinding.recyclerView, android.widget.TextView.class).stream()
                .map(t -> t.getText().toString()).filter(t -> t.startsWith("Total:")).collect(java.util.stream.Collectors.toList()));
        orders.pause().stop().destroy();
    }

    /** In pounds, the wallet's row is what the total loses, what the shop takes from the wallet (converted) and what the order's page reads. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void inPoundsTheWalletsRowIsWhatTheTotalLosesAndTheWalletPays() throws Exception {
        String cancelled = Shop.paidByCard("checkout-wallet-pounds@example.com", "1007-GREY");
        Shop.call("POST", "/v1/cancelOrder", "order_sn", cancelled, "reason", "Changed my mind");    // its 13.89 goes to the wallet
        double before = Shop.call("GET", "/v1/loadMyWalletPageData").getAsJsonObject("user_wallet").get("wallet_total_balance").getAsDouble();
        com.vv.bodylib.vbody.utils.CurrencyUtil.INSTANCE.setCurrency("GBP", "British Pound", "£");
        for (String sku : List.of("1004-32", "1006-BLACK")) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        CheckoutV2Fragment f = checkoutFromCart();
        double full = Double.parseDouble(total(f).replaceAll("[^0-9.]", ""));
        android.widget.TextView walletTitle = Shop.views(row(f, ItemCheckoutBalanceBinding.class).containerLayout, android.widget.TextView.class).get(0);
        String walletRow = walletTitle.getText().toString();
        double part = Double.parseDouble(walletRow.replaceAll("[^0-9.]", ""));
        Shop.tap(checkout, walletTitle);
        assertTrue(total(f), await(() -> !total(f).endsWith(String.format(java.util.Locale.US, "%.2f", full))));
        String left = total(f);
        assertEquals(walletRow, part, full - Double.parseDouble(left.replaceAll("[^0-9.]", "")), 0.001);

        Shop.tap(checkout, ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        double after = Shop.call("GET", "/v1/loadMyWalletPageData").getAsJsonObject("user_wallet").get("wallet_total_balance").getAsDouble();
        double rate = f.getPresenter().getDetailInfo().getCheckoutPageDetail().getExchange_rate();
        assertEquals(part, Math.round((before - after) * rate * 100) / 100.0, 0.001);
        org.robolectric.android.controller.ActivityController<OrderDetailAty> order = Robolectric.buildActivity(OrderDetailAty.class,
                new Intent().putExtra("order_sn", f.getPresenter().getOrderSn())).setup();
        assertTrue(await(() -> order.get().mBinding.getOrderDetail() != null));
        ItemOrderDetailPayInfoBinding info = OrderListTest.row(order.get(), ItemOrderDetailPayInfoBinding.class);
        assertEquals(List.of(String.format(java.util.Locale.US, "-£%.2f", part), left), List.of(info.balanceTv.getText().toString(), info.totalTv.getText().toString()));
        order.pause().stop().destroy();
    }

    /** Job 26's voucher card over the checkout: a tap on its icon chooses it, a tap on its coupon row lists the coupons under their header. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theVoucherCardIsChosenByATapAndItsCouponRowListsTheCoupons() throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "b");
        try {
            Shop.signIn("checkout-voucher@example.com");
            Shop.addAddress();
            Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
            CheckoutV2Fragment f = checkoutFromCart();
            IncludeVoucherCardTipBinding card = ((FragmentCheckoutV2Binding) f.getBinding()).voucherCardTip;
            assertTrue(card.getRoot().isShown());
            assertFalse(card.selectIcon.isSelected());
            Shop.tap(checkout, card.selectIcon);
            assertTrue(await(() -> card.selectIcon.isSelected()));

            Shop.tap(checkout, card.tip1View);
            idle();
            VoucherCardCouponBottomDialog dialog = Shop.fragment(checkout.getSupportFragmentManager(), VoucherCardCouponBottomDialog.class);
            assertNotNull(dialog);
            DialogVoucherCardCouponBottomBinding d = dialog.getMBinding();
            Shop.layout(d.getRoot());
            // the header, the coupons and the guarantees stand one under another
            assertTrue(d.tvGetCoupons.getText().toString().contains("40"));
            assertTrue(Shop.on(d.tvGetCoupons).bottom <= Shop.on(d.rvCouponDialogList).top);
            assertTrue(d.rvCouponDialogList.getHeight() > 0 && Shop.on(d.rvCouponDialogList).bottom <= Shop.on(d.rvRightGuarantee).top);
            assertTrue(d.rvRightGuarantee.getHeight() > 0);
            dialog.dismiss();
            idle();

            // the order placed with the card costs what the checkout showed: the card's price in, its coupon (or the buyer's) off
            double shown = Double.parseDouble(total(f).replaceAll("[^0-9.]", ""));
            ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText.performClick();
            assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
            assertEquals(shown, Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_amount").getAsDouble(), 0.001);
        } finally {
            AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "a");    // the other tests of the class see no card
        }
    }
}
