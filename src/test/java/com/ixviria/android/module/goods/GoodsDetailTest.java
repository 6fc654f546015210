package com.ixviria.android.module.goods;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.cart;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemAdd2cartPwStyleV52Binding;
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV5ColorSizeBinding;
import com.ixviria.android.databinding.ItemGoodsDetailGoodsInfoV5Binding;
import com.ixviria.android.databinding.ItemGoodsDetailQaModelBinding;
import com.ixviria.android.databinding.ItemGoodsDetailShippingInfoV2Binding;
import com.ixviria.android.databinding.ItemSkuPaymentMethodBinding;
import com.ixviria.android.databinding.ItemSkuShippingMethodBuyItemBinding;
import com.ixviria.android.model.cartv2.ShippingMethod;
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV6CouponBinding;
import com.ixviria.android.module.goods.detail.v5.couponlist.GoodsDetailV5CouponAdapter;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import java.util.List;
import com.ixviria.android.module.goods.detail.v5.couponlist.GoodsDetailV5CouponDialog;
import com.ixviria.android.module.goods.detail.video.BannerVideoPageFragment;
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsActivity;
import com.ixviria.android.model.businessobj.GoodsDetailCoupon;
import com.ixviria.android.model.businessobj.SizeChartApiData;
import com.ixviria.android.model.operation.ObtainStatus;

import unnamed.ApiFactory;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.buy.QuickBuyDialogFragment;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment;
import com.ixviria.android.module.goods.detail.v5.sku.StyleValueAdapter;
import com.ixviria.android.module.goods.detail.v5.widget.GoodsTopToastLayout;
import com.ixviria.android.view.AddSubView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AbTestManager;

/** Job 7: the goods detail page opens from a goods card's intent, shows the goods and opens its style (SKU) choice. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    public static GoodsDetailV5VideoFragment openDetail(String virtualGoodsId) throws Exception {
        return openDetail(new Intent().putExtra("virtual_goods_id", virtualGoodsId).putExtra("fromType", "search"));
    }

    /** The goods page the intent opens, once its goods and SKUs are in. */
    public static GoodsDetailV5VideoFragment openDetail(Intent open) throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        GoodsDetailV5VideoFragment[] page = new GoodsDetailV5VideoFragment[1];
        assertTrue(await(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag(GoodsDetailV5VideoFragment.class.getName());
            page[0] = f instanceof GoodsDetailV5VideoFragment ? (GoodsDetailV5VideoFragment) f : null;
            return page[0] != null && page[0].getPageInfo() != null && page[0].getPageInfo().getSku_list() != null;
        }));
        return page[0];
    }

    /** The goods page's coupons can be got (status 1), and the claim the coupon list sends answers them got (2); its size chart has a row per size. */
    @Test
    public void aCouponOfTheGoodsPageIsClaimedAndItsSizeChartShows() throws Exception {
        Shop.signIn("detail-coupon@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        GoodsDetailCoupon save10 = null;
        for (GoodsDetailCoupon c : page.getPageInfo().getCoupon_info().getCoupon_config_list()) {
            if ("SAVE10".equals(c.getCoupon_code())) save10 = c;
        }
        assertEquals(1, (int) save10.getStatus());
        ObtainStatus got = ApiFactory.getInstance().getShopApi().getSingleCoupon(save10.getCoupon_config_id(), "en").blockingFirst().getData();
        assertEquals(2, (int) got.getStatus());
        assertTrue(Shop.call("GET", "/v1/getCouponsInfo").toString().contains("SAVE10"));

        assertTrue(await(() -> page.getViewModel().getSizeChart().getValue() != null));
        SizeChartApiData chart = page.getViewModel().getSizeChart().getValue();
        assertEquals(2, chart.getSize_list().size());                    // S and M
        assertEquals("S", chart.getSize_list().get(0).getAttr_name());
        assertEquals("86", chart.getSize_list().get(0).getSizeChartAttr(0).getCm());
    }

    /** The bound row of the goods page of the given view type, scrolled to. */
    static <T extends androidx.databinding.ViewDataBinding> T row(GoodsDetailV5VideoFragment page, int viewType) {
        RecyclerView list = page.getMBinding().recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) != viewType) continue;
            list.scrollToPosition(i);
            Shop.layout(page.requireActivity());
            Shop.layout(page.requireActivity());
            return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
        }
        throw new AssertionError("no row " + viewType);
    }

    /** The goods page's rows from the shop: its two questions, its style names with the favourite heart, and the dates of the shipping method picked. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void goodsPageShowsItsQuestionsStyleNamesHeartAndShippingDates() throws Exception {
        Shop.signIn("detail-rows@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        ItemGoodsDetailQaModelBinding qa = row(page, 8271);
        assertEquals("Is the dress lined?", qa.getQaData().getQuestion_list().get(0).getQuestion_title());
        assertEquals(2, qa.rvQaList.getAdapter().getItemCount());
        assertEquals("Color | Size", GoodsDetailTest.<ItemGoodsDetailFunctionV5ColorSizeBinding>row(page, 8244).titleView.getText().toString());
        assertEquals(View.VISIBLE, GoodsDetailTest.<ItemGoodsDetailGoodsInfoV5Binding>row(page, 8239).favHeartView.getVisibility());

        // Express picked, as the shipping dialog's row sets it (the dialog's list is laid out elsewhere): its dates show
        ItemGoodsDetailShippingInfoV2Binding shipping = row(page, 8240);
        page.getDecorator().getStyleViewModel().getItemCount().set(2);
        idle();
        ShippingMethod express = page.getPageInfo().getDisplay_shipping_method_list().get(1);
        assertEquals(2, (int) express.getVirtual_shipping_method_id());
        assertTrue(shipping.tvShippingInfo.getText().toString(), shipping.tvShippingInfo.getText().toString().contains(express.getDelivery_date_list_v2().get(0)));
        // the row's title reads its word
        assertEquals(page.getString(com.ixviria.android.R.string.app_shipping), shipping.infoText.getText().toString());
        // the row, tapped, opens the methods' dialog: its title and its close control read their words, and a finger on the close image closes it
        Shop.tap(page.requireActivity(), shipping.infoText);
        com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodDialogFragment[] methods = {null};
        assertTrue(await(() -> (methods[0] = Shop.fragment(page.getChildFragmentManager(), com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodDialogFragment.class)) != null));
        View window = methods[0].getDialog().getWindow().getDecorView();
        Shop.layout(window);
        com.ixviria.android.databinding.DialogShippingMethodBinding dialog = methods[0].getMBinding();
        assertEquals(List.of(page.getString(com.ixviria.android.R.string.app_shipping), page.getString(com.ixviria.android.R.string.checkout_dialog_close_btn_text)),
                List.of(dialog.appCompatTextView1.getText().toString(), dialog.dismissButton.getText().toString()));
        assertTrue(words(dialog.shippingTitle.getText().toString()));
        Shop.tap(window, dialog.imageView2);
        assertTrue(await(() -> !methods[0].isAdded()));

        // the Q&A block's title, shown inside its tap target, opens the chat about the goods
        qa = row(page, 8271);
        assertTrue(qa.actionView.getHeight() > qa.titleView.getHeight() && qa.titleView.getParent() == qa.actionView && qa.rvQaList.getParent() == qa.actionView);
        assertTrue(words(qa.titleView.getText().toString()));
        Shop.tap(page.requireActivity(), qa.titleView);
        Intent chat = Shop.nextStarted(page.requireActivity());
        assertEquals(com.ixviria.android.module.zendesk.ZendeskChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    /** Drags the page up by most of the window, as a finger does. */
    public static void swipe(android.app.Activity a) {
        drag(a, 1400, 300);
    }

    /** Drags the window's content by a finger from one height to another, at the middle of the width. */
    public static void drag(android.app.Activity a, int fromY, int toY) {
        android.view.View decor = a.getWindow().getDecorView();
        Shop.layout(a);
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 540, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, 540, fromY + (toY - fromY) * i / 20, 0));
        }
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_UP, 540, toY, 0));
        Shop.layout(a);
    }

    /** Whether a label reads as words (no numbered key). */
    public static boolean words(String label) {
        return label.matches("\\p{L}[\\p{L} &,.()]*");
    }

    /** Taps the view where it shows on the dialog's window, as a finger does. */
    public static void tap(GoodsStyleDialogFragment<?> dialog, View v) {
        Shop.tap(dialog.getDialog().getWindow().getDecorView(), v);
    }

    /** Taps the style value shown with the given text in the open SKU dialog. */
    public static void tapStyle(GoodsStyleDialogFragment<?> dialog, String value) {
        for (RecyclerView rv : Shop.views(dialog.getView(), RecyclerView.class)) {
            if (!(rv.getAdapter() instanceof StyleValueAdapter)) continue;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                StyleValueAdapter.ViewHolder h = (StyleValueAdapter.ViewHolder) rv.getChildViewHolder(row);
                if (value.equals(h.getBinding().getStyleValue().getValue())) {
                    row.performClick();
                    idle();
                    return;
                }
            }
        }
        StringBuilder seen = new StringBuilder();
        for (RecyclerView rv : Shop.views(dialog.getView(), RecyclerView.class)) {
            seen.append(rv.getAdapter() == null ? "null" : rv.getAdapter().getClass().getSimpleName()).append('/')
                    .append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()).append('/').append(rv.getChildCount()).append(' ');
        }
        throw new AssertionError("no style value " + value + " in " + seen);
    }

    @Test
    public void detailPageShowsTheGoodsAndItsStyleChoice() throws Exception {
        Shop.signIn("detail-buyer@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        assertEquals("Summer Dress", page.getPageInfo().getProduct().getGoods_name());
        assertTrue(page.getMBinding().recyclerView.getAdapter().getItemCount() > 0);

        page.getMBinding().bottomLayout.shopPriceText.performClick();
        idle();
        AddCartViewDialogFragment[] dialog = new AddCartViewDialogFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof AddCartViewDialogFragment && f.getView() != null) dialog[0] = (AddCartViewDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        // the dialog shows the goods' price range, then the chosen SKU's price
        android.widget.TextView price = dialog[0].getMBinding().addToCartButton;
        com.ixviria.android.model.domain.Goods product = page.getPageInfo().getProduct();
        String range = "$" + product.getMin_shop_price_exchange() + " - $" + product.getMax_shop_price_exchange();
        assertTrue(price.getText() + " / " + range, await(() -> range.equals(price.getText().toString())));
        tapStyle(dialog[0], "Red");
        tapStyle(dialog[0], "M");
        assertTrue(price.getText().toString(), await(() -> ("$" + skuPrice(page, "1001-M-RED")).equals(price.getText().toString())));
    }

    /** The top bar's share and back arrow, pictured at its ends, take a tap at their middle: the share offers the goods, the back arrow closes the page. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theTopBarsShareAndBackArrowTakeATap() throws Exception {
        Shop.signIn("detail-top-bar@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        var top = page.getMBinding().layoutGoodsDetailTop;
        Shop.tap(page.requireActivity(), top.shareIcon);
        assertEquals(Intent.ACTION_CHOOSER, Shop.nextStarted(page.requireActivity()).getAction());
        assertTrue(top.backIcon.getDrawable() != null && Shop.on(top.backIcon).left == 0 && Shop.on(top.shareIcon).right == 1080);
        Shop.tap(page.requireActivity(), top.backIcon);
        idle();
        assertTrue(page.requireActivity().isFinishing());
    }

    /** The shop price of the goods page's SKU. */
    static String skuPrice(GoodsDetailV5VideoFragment page, String sku) {
        return page.getPageInfo().getSku_list().stream().filter(s -> sku.equals(s.getSku_id())).findFirst().get().getShop_price_exchange();
    }

    /** Two goods on flash sale and one not: the style dialog shows the SKU picked at the price the goods page shows and the cart charges. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theStyleDialogShowsTheSkuAtThePriceTheCartCharges() throws Exception {
        Shop.signIn("detail-flash-price@example.com");
        for (String[] c : new String[][]{{"5001", "1001-S-RED", "Red", "S"}, {"5006", "1006-WHITE", "White"}, {"5002", "1002-L", "L"}}) {
            GoodsDetailV5VideoFragment page = openDetail(c[0]);
            AddCartViewDialogFragment dialog = openSkuDialog(page);
            for (int i = 2; i < c.length; i++) tapStyle(dialog, c[i]);
            String pagePrice = "$" + page.getPageInfo().getProduct().getShop_price_exchange();
            android.widget.TextView price = dialog.getMBinding().addToCartButton;
            assertTrue(c[1] + ": " + price.getText() + " / " + pagePrice, await(() -> pagePrice.equals(price.getText().toString())));
            dialog.getMBinding().bottomBuyBar.secondaryButton.performClick();
            assertTrue(Shop.toast(), await(() -> inCart(c[1], 1)));
            java.util.regex.Matcher line = java.util.regex.Pattern.compile("\"sku_id\":\"" + c[1] + "\"[^}]*\"display_shop_price_exchange\":([0-9.]+)").matcher(cart());
            assertTrue(cart(), line.find());
            assertEquals(c[1], Double.parseDouble(line.group(1)), Double.parseDouble(price.getText().toString().substring(1)), 0.001);
        }
    }

    static AddCartViewDialogFragment openSkuDialog(GoodsDetailV5VideoFragment page) throws Exception {
        return openSkuDialog(page, page.getMBinding().bottomLayout.shopPriceText);
    }

    /** Taps the bottom bar's button and answers the style (SKU) dialog it opens. */
    static AddCartViewDialogFragment openSkuDialog(GoodsDetailV5VideoFragment page, View button) throws Exception {
        button.performClick();
        AddCartViewDialogFragment[] dialog = new AddCartViewDialogFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof AddCartViewDialogFragment && f.getView() != null) dialog[0] = (AddCartViewDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        return dialog[0];
    }

    /** Whether the cart holds the SKU in that amount. */
    static boolean inCart(String sku, int amount) {
        return cart().matches(".*\"sku_id\":\"" + sku + "\"[^}]*\"goods_number\":\"" + amount + "\".*");
    }

    @Test
    public void confirmingWithoutAStyleOrASoldOutOneAddsNothing() throws Exception {
        Shop.signIn("detail-undecided@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        android.widget.TextView add = dialog.getMBinding().bottomBuyBar.secondaryButton;
        tap(dialog, add);
        idle();
        assertEquals(page.getString(com.ixviria.android.R.string.order_payment_sheet_option_toast),
                Shop.toast());
        assertTrue(dialog.isAdded());
        // Blue comes only in M, which is sold out: the button says so
        tapStyle(dialog, "Blue");
        tapStyle(dialog, "M");
        assertEquals(page.getString(com.ixviria.android.R.string.string_key_5169), add.getText().toString());
        assertTrue(add.getText().toString(), words(add.getText().toString()));
        tap(dialog, add);
        idle();
        Thread.sleep(500);
        idle();
        assertFalse(cart(), cart().contains("1001-"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void addToBagInTheStyleDialogPutsTheChosenSkuInTheCart() throws Exception {
        Shop.signIn("detail-adder@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        tapStyle(dialog, "Red");
        // Red alone is no variant yet: the dialog's button asks for the options and adds nothing
        android.widget.TextView add = dialog.getMBinding().bottomBuyBar.secondaryButton;
        tap(dialog, add);
        idle();
        assertEquals(page.getString(com.ixviria.android.R.string.order_payment_sheet_option_toast), Shop.toast());
        assertFalse(cart(), cart().contains("1001-"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));   // the button takes a second tap after its double-tap window
        tapStyle(dialog, "M");
        // the size style (shown as its name), and it alone, offers the goods' size chart through its link
        java.util.List<ItemAdd2cartPwStyleV52Binding> styles = Shop.bindings(dialog.getView(), ItemAdd2cartPwStyleV52Binding.class);
        assertEquals(List.of("Size"), styles.stream().filter(b -> b.sizeChartView.getVisibility() == View.VISIBLE)
                .map(b -> b.getStyle().getName_language()).collect(java.util.stream.Collectors.toList()));
        assertEquals(page.getString(com.ixviria.android.R.string.size_chart), ((android.widget.TextView) styles.stream()
                .filter(b -> b.sizeChartView.getVisibility() == View.VISIBLE).findFirst().get().sizeChartView).getText().toString());
        // the dialog's button, at its bottom, reads its word and adds where it shows
        assertEquals(page.getString(com.ixviria.android.R.string.string_key_5059), add.getText().toString());
        assertTrue(add.getText().toString(), words(add.getText().toString()));
        tap(dialog, add);
        // one of it: the amount the dialog holds
        assertTrue(Shop.toast(), await(() -> inCart("1001-M-RED", 1)));
        GoodsTopToastLayout top = page.getView().findViewById(com.ixviria.android.R.id.topToastLayout);
        assertTrue(await(() -> top.getVisibility() == View.VISIBLE));
        assertFalse(dialog.isAdded());
        // the goods page's style row shows the values chosen
        assertTrue(await(() -> "Red | M".equals(GoodsDetailTest.<ItemGoodsDetailFunctionV5ColorSizeBinding>row(page, 8244).contentView.getText().toString())));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void buyNowInTheStyleDialogGoesToCheckoutWithTheChosenSku() throws Exception {
        Shop.signIn("detail-buyer-now@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        // the style row's dialog offers buy now beside add to bag
        AddCartViewDialogFragment dialog = openSkuDialog(page, GoodsDetailTest.<ItemGoodsDetailFunctionV5ColorSizeBinding>row(page, 8244).getRoot());
        tapStyle(dialog, "Red");
        tapStyle(dialog, "S");
        tap(dialog, dialog.getMBinding().bottomBuyBar.primaryButton);
        Intent next = Shop.nextStarted(page.requireActivity());
        assertNotNull(Shop.toast(), next);
        assertEquals("1001-S-RED", next.getStringExtra("sku_id"));
        assertFalse(cart(), cart().contains("1001-"));
    }

    /** The bottom bar's Buy Now shows beside add to cart; its style choice goes to checkout with the chosen SKU. */
    @Test
    public void theBarsBuyNowOpensTheStyleChoiceThenCheckout() throws Exception {
        Shop.signIn("detail-bar-buy-now@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5002");
        android.widget.TextView buyNow = page.getMBinding().bottomLayout.freeButton;
        assertTrue(await(() -> buyNow.getVisibility() == View.VISIBLE));
        assertEquals(page.getString(com.ixviria.android.R.string.app_common_buynow), buyNow.getText().toString());
        AddCartViewDialogFragment dialog = openSkuDialog(page, buyNow);
        tapStyle(dialog, "L");
        // the dialog shows the jacket's price
        assertTrue(await(() -> ("$" + skuPrice(page, "1002-L")).equals(dialog.getMBinding().addToCartButton.getText().toString())));
        android.widget.TextView confirm = dialog.getMBinding().bottomBuyBar.secondaryButton;
        assertEquals(page.getString(com.ixviria.android.R.string.string_key_5059), confirm.getText().toString());
        tap(dialog, confirm);
        Intent next = Shop.nextStarted(page.requireActivity());
        assertNotNull(Shop.toast(), next);
        assertEquals("1002-L", next.getStringExtra("sku_id"));
        assertFalse(cart(), cart().contains("1002-"));
    }

    /** The pay-now dialog the bar's Buy Now opens once the page has the buyer's card, with the dress's style values given chosen where they show. */
    public static QuickBuyDialogFragment payNowFor(GoodsDetailV5VideoFragment page, String... values) throws Exception {
        assertTrue(await(() -> Boolean.TRUE.equals(page.getViewModel().getLoading().getValue())));
        Shop.tap(page.requireActivity(), page.getMBinding().bottomLayout.freeButton);
        QuickBuyDialogFragment[] dialog = new QuickBuyDialogFragment[1];
        assertTrue("Buy Now opens no pay-now dialog", await(() -> (dialog[0] = Shop.fragment(page.requireActivity().getSupportFragmentManager(),
                QuickBuyDialogFragment.class)) != null && dialog[0].getView() != null));
        View window = dialog[0].getDialog().getWindow().getDecorView();
        for (String value : values) {
            // laid out at its window's size before each tap, as its frame is
            assertTrue(await(() -> {
                Shop.layout(window);
                return Shop.views(window, RecyclerView.class).stream().anyMatch(rv -> rv.getAdapter() instanceof StyleValueAdapter && rv.getChildCount() > 1);
            }));
            tapStyle(dialog[0], value);
        }
        return dialog[0];
    }

    /** Taps the pay-now dialog's way to pay of the given type where it shows. */
    static void tapPaymentMethod(QuickBuyDialogFragment dialog, int type) {
        tap(dialog, Shop.bindings(dialog.getDialog().getWindow().getDecorView(), ItemSkuPaymentMethodBinding.class).stream()
                .filter(method -> method.getPaymentMethod().getType() == type).findFirst().get().getRoot());
    }

    /** With the pay-now variant, the bar's Buy Now for a buyer with a saved card and address opens the pay-now dialog: it quotes the style and shipping chosen, and its button pays for them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // its words at their real widths
    public void buyNowWithASavedCardQuotesTheChosenGoodsAndPays() throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "b");
        try {
            Shop.signIn("detail-pay-now@example.com");
            Shop.addAddress();
            Shop.call("POST", "/v1/addCreditCard", "cardNumber", "4111111111111111");
            Shop.call("POST", "/admin/gateway", "answer", "paid");
            GoodsDetailV5VideoFragment page = openDetail("5001");
            QuickBuyDialogFragment dialog = payNowFor(page, "Red");
            android.widget.TextView pay = dialog.getMBinding().confirmText;
            // Red alone is no variant yet: the button, the dialog's requests done, asks for the styles and places no order
            Thread.sleep(500);
            idle();
            tap(dialog, pay);
            idle();
            assertEquals(page.getString(com.ixviria.android.R.string.Select_colour), Shop.toast());
            assertEquals(0, Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").size());
            tapStyle(dialog, "S");
            // the dress and its standard shipping
            double price = Double.parseDouble(skuPrice(page, "1001-S-RED"));
            String total = "$" + String.format(java.util.Locale.US, "%.2f", price + 3.99);
            assertTrue(pay.getText() + " / " + total + " " + Shop.toast(), await(() -> pay.getText().toString().endsWith(" " + total)));
            // the other way to pay places the order for paying on the payment page, and its button says so
            tapPaymentMethod(dialog, dialog.getViewModel().getBuyModeCart());
            assertTrue(await(() -> page.getString(com.ixviria.android.R.string.placeOrder).equals(pay.getText().toString())));
            tapPaymentMethod(dialog, dialog.getViewModel().getBuyModeNow());
            assertTrue(await(() -> pay.getText().toString().endsWith(" " + total)));
            // the Express row, tapped, is marked and the button quotes its fee
            View window = dialog.getDialog().getWindow().getDecorView();
            ItemSkuShippingMethodBuyItemBinding express = Shop.bindings(window, ItemSkuShippingMethodBuyItemBinding.class).stream()
                    .filter(row -> row.getShippingMethod() != null && Integer.valueOf(2).equals(row.getShippingMethod().getVirtual_shipping_method_id())).findFirst().get();
            // the list, pushed up by a finger until the row shows
            RecyclerView list = dialog.getMBinding().recyclerView;
            list.scrollBy(0, Shop.on(express.getRoot()).bottom - Shop.on(list).bottom);
            tap(dialog, express.getRoot());
            String expressTotal = "$" + String.format(java.util.Locale.US, "%.2f", price + 12.99);
            assertTrue(pay.getText() + " / " + expressTotal, await(() -> pay.getText().toString().endsWith(" " + expressTotal)));
            assertTrue(express.iconView.isSelected());
            // its button, inside the dialog's window, places the order of it by Express and pays it with the card
            tap(dialog, pay);
            Intent next = Shop.nextStarted(page.requireActivity());
            assertEquals(Shop.toast(), new android.content.ComponentName(page.requireActivity(), com.ixviria.android.module.payresult.success.PaySuccessActivity.class), next.getComponent());
            com.google.gson.JsonObject order = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").get(0).getAsJsonObject();
            assertEquals(expressTotal, "$" + order.get("display_order_amount_exchange").getAsString());
            assertEquals("Express", order.get("shipping_method").getAsString());
            assertEquals("1001-S-RED", order.getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("sku_id").getAsString());
        } finally {
            AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "a");
        }
    }

    @Test
    public void addingBeyondTheStockShowsTheShopsReasonAndKeepsTheCart() throws Exception {
        Shop.signIn("detail-greedy@example.com");
        // all five of Red/M already in the cart
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1001-M-RED", "goods_number", "5");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        tapStyle(dialog, "Red");
        tapStyle(dialog, "M");
        dialog.getMBinding().bottomBuyBar.secondaryButton.performClick();
        assertTrue(await(() -> Shop.toast().contains("left in stock")));
        assertTrue(cart(), inCart("1001-M-RED", 5));
    }

    @Test
    public void plusRaisesTheAmountUpToTheStockAndNoFurther() throws Exception {
        Shop.signIn("detail-counter@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        tapStyle(dialog, "Red");
        tapStyle(dialog, "M");                                  // five in stock
        AddSubView amount = Shop.views(dialog.getView(), AddSubView.class).get(0);
        android.widget.TextView shown = (android.widget.TextView) amount.getChildAt(1);
        for (int i = 2; i <= 7; i++) {
            amount.getChildAt(2).performClick();                // the plus button
            idle();
            assertEquals(String.valueOf(Math.min(i, 5)), shown.getText().toString());
        }
        dialog.getMBinding().bottomBuyBar.secondaryButton.performClick();
        assertTrue(Shop.toast(), await(() -> inCart("1001-M-RED", 5)));
    }

    @Test
    public void switchingToAStyleWithLessStockLowersTheAmountAndTheCartGetsWhatIsShown() throws Exception {
        Shop.signIn("detail-switcher@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        AddCartViewDialogFragment dialog = openSkuDialog(page);
        tapStyle(dialog, "Red");
        tapStyle(dialog, "S");                                  // twelve in stock
        AddSubView amount = Shop.views(dialog.getView(), AddSubView.class).get(0);
        for (int i = 0; i < 6; i++) {
            amount.getChildAt(2).performClick();
            idle();
        }
        assertEquals("7", ((android.widget.TextView) amount.getChildAt(1)).getText().toString());
        tapStyle(dialog, "M");                                  // five in stock
        assertEquals("5", ((android.widget.TextView) amount.getChildAt(1)).getText().toString());
        dialog.getMBinding().bottomBuyBar.secondaryButton.performClick();
        assertTrue(Shop.toast(), await(() -> inCart("1001-M-RED", 5)));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theCouponRowOpensItsCouponDialog() throws Exception {
        Shop.signIn("detail-coupons@example.com");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        RecyclerView list = page.getMBinding().recyclerView;
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && row < 0; i++) {
            if (list.getAdapter().getItemViewType(i) == 8249) row = i;
        }
        assertTrue("no coupon row", row >= 0);
        list.scrollToPosition(row);
        Shop.layout(page.requireActivity());
        Shop.layout(page.requireActivity());
        ItemGoodsDetailFunctionV6CouponBinding coupons = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
        assertNotNull(coupons.couponsEntry);
        // a row that is no goods card takes the whole row
        assertEquals(list.getWidth(), coupons.getRoot().getWidth());
        coupons.getRoot().performClick();
        assertTrue(await(() -> Shop.fragment(page.getChildFragmentManager(), GoodsDetailV5CouponDialog.class) != null));
        // the dialog lays out the page's coupons
        GoodsDetailV5CouponDialog dialog = Shop.fragment(page.getChildFragmentManager(), GoodsDetailV5CouponDialog.class);
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        RecyclerView cards = dialog.getMBinding().rvCouponDialogList;
        assertTrue(cards.getChildCount() > 0);
        // the first coupon still to get shows its claim control; a tap on it gets the coupon
        List<MultiTypeRecyclerItemData> items = ((GoodsDetailV5CouponAdapter) cards.getAdapter()).getItems();
        int at = -1;
        for (int i = 0; i < items.size() && at < 0; i++) {
            Object data = items.get(i).getMData();
            if (data instanceof GoodsDetailCoupon && ((GoodsDetailCoupon) data).getStatus() == 1) at = i;
        }
        assertTrue("no coupon to get", at >= 0);
        GoodsDetailCoupon coupon = (GoodsDetailCoupon) items.get(at).getMData();
        cards.scrollToPosition(at);
        View window = dialog.getDialog().getWindow().getDecorView();
        Shop.layout(window);
        Shop.layout(window);
        // it reads "Get" where its claim shows, and a tap there gets it
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(window, shown(cards.findViewHolderForAdapterPosition(at).itemView, "Get"));
        assertTrue(Shop.toast(), await(() -> coupon.getStatus() == 2));
        assertTrue(Shop.call("GET", "/v1/getCouponsInfo").getAsJsonArray("user_coupons").toString()
                .contains("\"" + coupon.getCoupon_config_id() + "\""));
        // got, it reads no "Get" but "Use now", whose tap opens the coupon's goods
        int claimed = at;
        assertTrue(await(() -> {
            Shop.layout(window);
            return cards.findViewHolderForAdapterPosition(claimed) != null;
        }));
        View card = cards.findViewHolderForAdapterPosition(at).itemView;
        assertNull(shown(card, "Get"));
        // its tap box lies on the red button, not above it
        View useNow = shown(card, "Use now");
        assertEquals(Shop.on(useNow), Shop.on(card.findViewById(com.ixviria.android.R.id.use_coupon)));
        Shop.tap(window, useNow);
        Intent goods = Shop.nextStarted(page.requireActivity());
        assertNotNull("nothing opened", goods);
        assertEquals(CouponGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(coupon.getCoupon_config_id(), goods.getStringExtra("coupon_config_id"));
    }

    /** A buyer's got coupons list in the coupon dialog those the goods' price can use first: 10% off before $5 off orders over $30 on the $19.99 dress. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theCouponDialogListsTheCouponsThePriceCanUseFirst() throws Exception {
        Shop.signIn("detail-coupon-order@example.com");                     // a new buyer, given WELCOME5
        Shop.call("POST", "/v1/getSingleCoupon", "couponConfigId", "SAVE10");
        GoodsDetailV5VideoFragment page = openDetail("5001");
        ItemGoodsDetailFunctionV6CouponBinding coupons = row(page, 8249);
        Shop.tap(page.requireActivity(), coupons.getRoot());
        assertTrue(await(() -> Shop.fragment(page.getChildFragmentManager(), GoodsDetailV5CouponDialog.class) != null));
        GoodsDetailV5CouponDialog dialog = Shop.fragment(page.getChildFragmentManager(), GoodsDetailV5CouponDialog.class);
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        List<String> got = new java.util.ArrayList<>();
        for (MultiTypeRecyclerItemData item : ((GoodsDetailV5CouponAdapter) dialog.getMBinding().rvCouponDialogList.getAdapter()).getItems()) {
            if (item.getMData() instanceof GoodsDetailCoupon && ((GoodsDetailCoupon) item.getMData()).getStatus() == 2) got.add(((GoodsDetailCoupon) item.getMData()).getCoupon_code());
        }
        assertEquals(List.of("SAVE10", "WELCOME5"), got);
    }

    /** The text view under root that shows the words, or null. */
    private static android.widget.TextView shown(View root, String words) {
        for (android.widget.TextView t : Shop.views(root, android.widget.TextView.class)) {
            if (t.isShown() && t.getWidth() > 0 && words.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** The older goods page that a freebies link, opened while the app runs, opens; its rows loaded. */
    static GoodsDetailActivity freebiesLinkPage(com.ixviria.android.module.main.MainActivity main) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("vovalink://product_detail?virtual_goods_id=5001&from_page=freebies"));
        Robolectric.buildActivity(com.ixviria.android.module.jump.SchemeActivity.class, link).setup();
        idle();
        Intent open = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            android.content.ComponentName to = i.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (to != null && GoodsDetailActivity.class.getName().equals(to.getClassName())) open = i;
        }
        assertNotNull(open);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        assertTrue(await(() -> olderPage(detail) != null && olderPage(detail).getView() != null
                && olderPage(detail).getMBinding().recyclerView.getAdapter() != null && olderPage(detail).getMBinding().recyclerView.getAdapter().getItemCount() > 0));
        return detail;
    }

    static com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment olderPage(GoodsDetailActivity detail) {
        return (com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(com.ixviria.android.module.goods.detail.v4.GoodsDetailFragment.class.getName());
    }

    /** A freebies link, opened while the app runs, shows the older goods page with the goods' rows (its name and price) under its title bar and over its buy bar; the bar's add to cart, a size and the popup's Confirm put the goods in the cart, as its OK does; its picture opens the goods' pictures. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aFreebiesLinkOpensTheGoodsPageWithItsRows() throws Exception {
        Shop.signIn("detail-freebies@example.com");
        unnamed.PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        com.ixviria.android.module.main.MainActivity main = Robolectric.buildActivity(com.ixviria.android.module.main.MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        GoodsDetailActivity detail = freebiesLinkPage(main);
        RecyclerView[] list = {olderPage(detail).getMBinding().recyclerView};
        com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding[] price = new com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding[1];
        assertTrue(await(() -> {
            Shop.layout(detail);
            price[0] = Shop.bindings(list[0], com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBinding.class).stream().findFirst().orElse(null);
            // scrolled until the name shows in the list, as a finger does
            boolean inList = price[0] != null && Shop.on(list[0]).contains(Shop.on(price[0].goodsName).centerX(), Shop.on(price[0].goodsName).centerY());
            if (!inList) list[0].scrollBy(0, 300);
            return inList && price[0].goodsName.getText().toString().contains("Summer Dress");
        }));
        assertTrue(price[0].goodsName.isShown());
        // the row's price line shows the goods' price
        assertTrue(price[0].reviewText.getText().toString(), price[0].reviewText.isShown() && price[0].reviewText.getText().toString().matches(".*[0-9]+\\.[0-9]+.*"));
        // the row lies in the list, which stands between the title bar (back at the top) and the bar at the window's bottom
        com.ixviria.android.databinding.ActivityGoodsDetailBinding page = olderPage(detail).getMBinding();
        android.graphics.Rect shown = Shop.on(list[0]), bar = Shop.on(page.bottomBinding.getRoot());
        assertTrue(Shop.on(page.titlebarParent).bottom <= shown.top && shown.bottom <= bar.top && bar.bottom == 1920);
        assertTrue(Shop.on(page.shareImage).top < shown.top && page.shareImage.getDrawable() != null);

        // add to cart, where it shows on the bar, opens the size popup; a size picked and its Confirm tapped put the goods in the cart
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, page.bottomBinding.addToCartButton);
        android.widget.PopupWindow[] popup = new android.widget.PopupWindow[1];
        assertTrue(await(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing()));
        View window = popup[0].getContentView().getRootView();
        for (String value : new String[]{"Red", "S"}) {
            Shop.layout(window);
            View chip = Shop.views(window, android.widget.TextView.class).stream().filter(t -> value.equals(t.getText().toString())).findFirst().get();
            Shop.tap(window, chip);
        }
        android.widget.TextView confirm = Shop.views(window, android.widget.TextView.class).stream()
                .filter(t -> t.isShown() && detail.getString(com.ixviria.android.R.string.confirm).equals(t.getText().toString())).findFirst().get();
        Shop.tap(window, confirm);
        assertTrue(Shop.toast() + " " + cart(), await(() -> inCart("1001-S-RED", 1)));

        // the link again: on its popup, the picture opens the goods' pictures; a size picked, OK puts the goods in the cart and closes it
        GoodsDetailActivity again = freebiesLinkPage(main);
        android.widget.PopupWindow first = popup[0];
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(again, olderPage(again).getMBinding().bottomBinding.addToCartButton);
        assertTrue(await(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != first && popup[0].isShowing()));
        View sheet = popup[0].getContentView().getRootView();
        com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding pw = DataBindingUtil.getBinding(popup[0].getContentView());
        Shop.tap(sheet, pw.thumbnail);
        com.ixviria.android.module.preview.ImagePreviewFragment[] preview = new com.ixviria.android.module.preview.ImagePreviewFragment[1];
        assertTrue(await(() -> (preview[0] = Shop.fragment(again.getSupportFragmentManager(), com.ixviria.android.module.preview.ImagePreviewFragment.class)) != null
                && preview[0].getDialog() != null && preview[0].getDialog().isShowing()));
        Shop.tap(preview[0].getDialog().getWindow().getDecorView(), preview[0].getMBinding().imageView);
        for (String value : new String[]{"Red", "M"}) {
            Shop.layout(sheet);
            Shop.tap(sheet, Shop.views(sheet, android.widget.TextView.class).stream().filter(t -> value.equals(t.getText().toString())).findFirst().get());
        }
        // each style's row, where it shows, reads the value picked
        Shop.layout(sheet);
        java.util.Map<String, String> picked = java.util.Map.of("Color", "Red", "Size", "M");
        List<com.ixviria.android.databinding.ItemAdd2cartPwStyleCBinding> rows = Shop.bindings(sheet, com.ixviria.android.databinding.ItemAdd2cartPwStyleCBinding.class);
        assertEquals(2, rows.size());
        for (com.ixviria.android.databinding.ItemAdd2cartPwStyleCBinding r : rows) {
            android.widget.TextView value = ((com.ixviria.android.databinding.ItemAdd2cartPwStyleCBindingImpl) r).valueView;
            assertTrue(value.isShown() && value.getHeight() > 0);
            assertEquals(picked.get(r.getStyle().getName_language()), value.getText().toString());
        }
        Shop.tap(sheet, pw.confirmButton);
        assertTrue(Shop.toast() + " " + cart(), await(() -> inCart("1001-M-RED", 1) && !popup[0].isShowing()));
    }

    /** The main screen, as the launcher opens it, with what it started cleared. */
    private static com.ixviria.android.module.main.MainActivity mainScreen() {
        unnamed.PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        com.ixviria.android.module.main.MainActivity main = Robolectric.buildActivity(com.ixviria.android.module.main.MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** What a database call gives, run off the main thread, as Room asks. */
    private static <T> T offMain(java.util.concurrent.Callable<T> call) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A signed-in buyer's stored visit of the goods from an earlier day is dated today once the freebies link opens the goods again, so a later visit today is no first visit. */
    @Test
    public void anEarlierDaysVisitOfTheGoodsIsDatedTodayWhenItOpensAgain() throws Exception {
        Shop.signIn("detail-revisit@example.com");
        com.ixviria.android.module.main.MainActivity main = mainScreen();
        String uid = String.valueOf(unnamed.UserSession.INSTANCE.getUid());
        unnamed.GoodsDetailTimeDownDao visits = com.vv.bodylib.vbody.database.db.VovaDB.getInstance(main).goodsDetailTimeDownDao();
        offMain(() -> {
            visits.insert(new com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown(5001, uid, "2020-01-01"));
            return null;
        });
        freebiesLinkPage(main);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(await(() -> today.equals(offMain(() -> visits.query(5001, uid).getTime_stamp()))));
    }

    /** The goods' pictures, opened from the freebies page's add-to-cart popup, show again when the page comes back from its saved state, as after the system ended the app. */
    @Test
    public void theFreebiesGoodsPicturesComeBackWhenThePageIsRestored() throws Exception {
        Shop.signIn("detail-restored@example.com");
        GoodsDetailActivity detail = freebiesLinkPage(mainScreen());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(detail, olderPage(detail).getMBinding().bottomBinding.addToCartButton);
        android.widget.PopupWindow[] popup = new android.widget.PopupWindow[1];
        assertTrue(await(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing()));
        com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding pw = DataBindingUtil.getBinding(popup[0].getContentView());
        Shop.tap(popup[0].getContentView().getRootView(), pw.thumbnail);
        com.ixviria.android.module.preview.ImagePreviewFragment[] preview = new com.ixviria.android.module.preview.ImagePreviewFragment[1];
        assertTrue(await(() -> (preview[0] = Shop.fragment(detail.getSupportFragmentManager(), com.ixviria.android.module.preview.ImagePreviewFragment.class)) != null
                && preview[0].getDialog() != null && preview[0].getDialog().isShowing()));
        int pictures = preview[0].getMBinding().viewPager.getAdapter().getItemCount();
        assertTrue(pictures > 0);
        // the page's state, saved and read back through a parcel as the system does
        android.os.Bundle state = new android.os.Bundle();
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnSaveInstanceState(detail, state);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        android.os.Bundle saved = parcel.readBundle(GoodsDetailActivity.class.getClassLoader());
        parcel.recycle();
        GoodsDetailActivity back = Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup(saved).get();
        assertTrue(String.valueOf(preview[0]), await(() -> (preview[0] = Shop.fragment(back.getSupportFragmentManager(), com.ixviria.android.module.preview.ImagePreviewFragment.class)) != null
                && preview[0].getDialog() != null && preview[0].getDialog().isShowing() && preview[0].getMBinding().viewPager.getAdapter() != null));
        assertEquals(pictures, preview[0].getMBinding().viewPager.getAdapter().getItemCount());
    }

    @Test
    public void aGoodsVideoPlaysFirstInTheGalleryOnWifi() throws Exception {
        Shop.signIn("detail-video@example.com");
        AbTestManager.INSTANCE.setDebugTest("ab_6028_pdvideo", "b");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));

        GoodsDetailV5VideoFragment page = openDetail("5002");
        assertTrue(await(() -> { Shop.layout(page.requireActivity()); return !page.getBannerFragment().isEmpty(); }));
        // the video page, then one page per picture
        assertEquals(3, page.getBannerFragment().size());
        BannerVideoPageFragment video = (BannerVideoPageFragment) page.getBannerFragment().get(0);
        assertTrue(await(() -> { Shop.layout(page.requireActivity()); return video.getPlayer() != null && video.getPlayer().isPlaying(); }));
        // the full-screen player waits until the video is taken full screen
        assertEquals(View.GONE, page.getMBinding().videoView.getVisibility());
    }

    /** On mobile data the goods video's cover shows its play in the middle: touched there (and the not-on-Wi-Fi prompt's play), the video plays; its mute and full screen answer where they show. */
    @Test
    public void theGoodsVideosPlayTouchedAtItsMiddlePlays() throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_6028_pdvideo", "b");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        GoodsDetailV5VideoFragment page = openDetail("5002");
        assertTrue(await(() -> { Shop.layout(page.requireActivity()); return !page.getBannerFragment().isEmpty(); }));
        BannerVideoPageFragment video = (BannerVideoPageFragment) page.getBannerFragment().get(0);
        assertTrue(await(() -> { Shop.layout(page.requireActivity()); return video.getMBinding().playButton.isShown(); }));
        Shop.tap(page.requireActivity(), video.getMBinding().playButton);
        assertTrue(await(() -> video.getMBinding().currentTimeText.isShown()));
        // the not-on-Wi-Fi prompt's question stands above its play
        Shop.layout(page.requireActivity());
        assertTrue(Shop.on(video.getMBinding().durationText).bottom <= Shop.on(video.getMBinding().currentTimeText).top);
        Shop.tap(page.requireActivity(), video.getMBinding().currentTimeText);
        assertTrue(await(() -> video.getPlayer().isPlaying()));
        // a touch on the playing video shows its controls: mute shows no play picture, full screen its words
        Shop.tap(page.requireActivity(), video.getMBinding().videoView);
        android.widget.ImageView mute = video.getMBinding().videoView.findViewById(com.ixviria.android.R.id.mute);
        assertFalse(mute.getDrawable().getConstantState() == video.getMBinding().playButton.getDrawable().getConstantState());
        Shop.tap(page.requireActivity(), mute);
        assertTrue(await(() -> video.getPlayer().getVolume() == 1f));
        android.widget.TextView full = video.getMBinding().videoView.findViewById(com.ixviria.android.R.id.fullscreen);
        assertTrue(full.getText().length() > 0);
        Shop.tap(page.requireActivity(), full);
        assertTrue(await(() -> page.getMBinding().videoView.getVisibility() == View.VISIBLE));
        // full screen: the player fills the page
        Shop.layout(page.requireActivity());
        assertEquals(Shop.on(page.getView()), Shop.on(page.getMBinding().videoView));
    }
}
