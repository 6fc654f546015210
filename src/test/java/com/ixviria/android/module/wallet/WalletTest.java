package com.ixviria.android.module.wallet;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.callAs;
import static com.ixviria.android.Shop.idle;
import static com.ixviria.android.Shop.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.usercenter.wallet.WalletActivity;
import com.ixviria.android.web.bridge.BridgeWebAty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the wallet (balance, pay an order) and the affiliate balance with its withdraw button. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class WalletTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The account earns the share reward (1 USD of commission), as the share page does. */
    static void earnShareReward() throws Exception {
        callAs(token(), "GET", "/v1/share", "url", "https://shop.example/p/1", "platform", "link");
        callAs(token(), "POST", "/v1/activity/distribution/sharingEarnMoney");
    }

    static boolean shows(android.app.Activity a, String text) {
        for (TextView t : Shop.views(a.getWindow().getDecorView(), TextView.class)) {
            if (t.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** Commission moved to the wallet shows as its balance; with no unpaid order "pay" opens the cart. */
    @Test
    public void walletShowsTheBalanceAndPayOpensTheCart() throws Exception {
        Shop.signIn("wes@example.com");
        earnShareReward();
        callAs(token(), "POST", "/v1/withdrawSubmit", "account_type", "wallet", "amount", "1");

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> wallet.mBinding.getViewModel().getHasUnpaidOrderLiveData().getValue() != null));
        String balance = wallet.mBinding.getViewModel().getBalanceText().getValue();
        assertTrue(balance, balance.contains("1.00"));
        idle();
        assertTrue(shows(wallet, balance));

        // its button says what it does and takes a tap where it shows
        assertEquals(wallet.getString(com.ixviria.android.R.string.wallet_pay_order), wallet.mBinding.submitButton.getText().toString());
        Shop.tap(wallet, wallet.mBinding.submitButton);
        idle();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("vova.lb.com.vova.cart", next.getAction());
        assertFalse(wallet.isFinishing());
    }

    /** Back, help and close stand in one row at the top; help opens the wallet's help page, back closes the wallet. */
    @Test
    public void helpOpensTheHelpPageAndBackCloses() throws Exception {
        Shop.signIn("whelp@example.com");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> wallet.mBinding.getViewModel().getBalanceText().getValue() != null));
        Shop.layout(wallet);
        android.graphics.Rect back = Shop.on(wallet.mBinding.goBack), help = Shop.on(wallet.mBinding.helpIcon), close = Shop.on(wallet.mBinding.closeIcon);
        assertTrue(back.top == help.top && help.top == close.top && back.right <= help.left && help.right <= close.left);
        assertNotNull(wallet.mBinding.helpIcon.getDrawable());

        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(wallet, wallet.mBinding.helpIcon);
        Intent page = Shop.nextStarted(wallet);
        assertEquals(BridgeWebAty.class.getName(), page.getComponent().getClassName());
        // the web page gets the help page's full address on the shop's web host, and loads it
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith("http://" + System.getProperty("shop.api.host") + "/help/258?"));
        BridgeWebAty web = Robolectric.buildActivity(BridgeWebAty.class, page).setup().get();
        assertEquals(url, shadowOf(web.mBinding.webView).getLastLoadedUrl());
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(shown.body().string().contains("<h1>About the wallet</h1>"));
        }
        assertFalse(wallet.isFinishing());
        Shop.tap(wallet, wallet.mBinding.goBack);
        Shop.idle();
        assertTrue(wallet.isFinishing());
    }

    /** An order paid by card and cancelled on its page is refunded to the wallet, whose page shows the balance. */
    @Test
    public void aCancelledCardOrderIsRefundedToTheWallet() throws Exception {
        String sn = Shop.paidByCard("wren@example.com", "1003-M-WHITE");
        String amount = callAs(token(), "GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .get("display_order_amount_exchange").getAsString();
        OrderDetailAty order = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        assertTrue(await(() -> order.presenter.getDataList().stream().anyMatch(d -> d.getMData() instanceof OrderDetail)));
        order.presenter.cancelOrder("2", "Changed my mind");
        assertTrue(await(() -> {
            try {
                return "Cancelled".equals(callAs(token(), "GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_status").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> wallet.mBinding.getViewModel().getBalanceText().getValue() != null));
        String balance = wallet.mBinding.getViewModel().getBalanceText().getValue();
        assertTrue(balance + " / " + amount, balance.contains(amount));
    }

    /** The balance page allows a withdrawal only once there is commission to withdraw; the withdraw page submits it. */
    @Test
    public void withdrawIsOnlyOfferedWithABalance() throws Exception {
        Shop.signIn("val@example.com");
        MyBalanceActivity page = Robolectric.buildActivity(MyBalanceActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> page.mBinding.mModel.getCanWithdraw().get() != null));
        assertEquals("0.00", balanceOf(page));
        assertFalse(page.mBinding.withdrawButton.isEnabled());

        earnShareReward();
        MyBalanceActivity again = Robolectric.buildActivity(MyBalanceActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> "1.00".equals(balanceOf(again))));
        idle();
        assertTrue(again.mBinding.withdrawButton.isEnabled());
        // the title bar stands at the top, above the balance and its button
        Shop.layout(again);
        assertTrue(Shop.on(again.mBinding.titleBar).bottom <= Shop.on(again.mBinding.moneyUnit).top);

        // withdraw, tapped where it shows, opens the withdraw page, whose submit moves the commission to the wallet
        Shop.tap(again, again.mBinding.withdrawButton);
        Intent open = Shop.nextStarted(again);
        assertEquals("com.ixviria.action.withdraw.aty", open.getAction());
        BalanceWithdrawActivity withdraw = Robolectric.buildActivity(BalanceWithdrawActivity.class, open).setup().get();
        // its title, labels and fields' hints read words
        assertEquals("Withdraw", withdraw.mBinding.immersiveTitle.getTitleText());
        for (TextView label : new TextView[]{withdraw.mBinding.amountLabel, withdraw.mBinding.feeLabel, withdraw.mBinding.nameLabel,
                withdraw.mBinding.noteLabel, withdraw.mBinding.hintLabel}) assertTrue(label.getText().toString().matches(".*[a-z]{3}.*"));
        assertEquals(withdraw.getString(com.ixviria.android.R.string.enter_the_amount), withdraw.mBinding.amountInput.getHint().toString());
        assertTrue(withdraw.mBinding.accountInput.getHint().length() > 0 && withdraw.mBinding.nameInput.getHint().length() > 0);
        withdraw.mBinding.amountInput.setText("1");
        assertEquals("Withdraw", withdraw.mBinding.withdrawButton.getText().toString());
        Shop.tap(withdraw, withdraw.mBinding.withdrawButton);
        assertTrue(await(withdraw::isFinishing));
        assertEquals(0, callAs(token(), "GET", "/v1/withdraw").get("balance").getAsDouble(), 0.001);

        // back, tapped where it shows on either page, closes it
        BalanceWithdrawActivity other = Robolectric.buildActivity(BalanceWithdrawActivity.class, open).setup().get();
        Shop.tap(other, other.mBinding.immersiveTitle.backImage);
        Shop.tap(again, again.mBinding.titleBar.backImage);
        idle();
        assertTrue(other.isFinishing() && again.isFinishing());
    }

    static String balanceOf(MyBalanceActivity page) {
        return page.mBinding.mModel.getBalance().get();
    }
}
