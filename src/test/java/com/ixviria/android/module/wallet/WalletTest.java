package com.ixviria.android.module.wallet;

import static com.ixviria.android.module.wallet.MemberShop.await;
import static com.ixviria.android.module.wallet.MemberShop.call;
import static com.ixviria.android.module.wallet.MemberShop.idle;
import static com.ixviria.android.module.wallet.MemberShop.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixviria.android.module.usercenter.wallet.WalletActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the wallet (balance, pay an order) and the affiliate balance with its withdraw button. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startShop() throws Exception {
        MemberShop.start();
    }

    /** The account earns the share reward (1 USD of commission), as the share page does. */
    static void earnShareReward() throws Exception {
        call(token(), "GET", "/v1/share", "url", "https://shop.example/p/1", "platform", "link");
        call(token(), "POST", "/v1/activity/distribution/sharingEarnMoney");
    }

    static boolean shows(android.app.Activity a, String text) {
        for (TextView t : MemberShop.views(a.getWindow().getDecorView(), TextView.class)) {
            if (t.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** Commission moved to the wallet shows as its balance; with no unpaid order "pay" opens the cart. */
    @Test
    public void walletShowsTheBalanceAndPayOpensTheCart() throws Exception {
        MemberShop.signIn("wes@example.com");
        earnShareReward();
        call(token(), "POST", "/v1/withdrawSubmit", "account_type", "wallet", "amount", "1");

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> wallet.mBinding.getViewModel().getHasUnpaidOrderLiveData().getValue() != null));
        String balance = wallet.mBinding.getViewModel().getBalanceText().getValue();
        assertTrue(balance, balance.contains("1.00"));
        idle();
        assertTrue(shows(wallet, balance));

        wallet.mBinding.submitButton.performClick();
        idle();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("vova.lb.com.vova.cart", next.getAction());
        assertFalse(wallet.isFinishing());
    }

    /** The balance page allows a withdrawal only once there is commission to withdraw. */
    @Test
    public void withdrawIsOnlyOfferedWithABalance() throws Exception {
        MemberShop.signIn("val@example.com");
        MyBalanceActivity page = Robolectric.buildActivity(MyBalanceActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> page.mBinding.mModel.getCanWithdraw().get() != null));
        assertEquals("0.00", balanceOf(page));
        assertFalse(page.mBinding.withdrawButton.isEnabled());

        earnShareReward();
        MyBalanceActivity again = Robolectric.buildActivity(MyBalanceActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> "1.00".equals(balanceOf(again))));
        idle();
        assertTrue(again.mBinding.withdrawButton.isEnabled());
    }

    static String balanceOf(MyBalanceActivity page) {
        return page.mBinding.mModel.getBalance().get();
    }
}
