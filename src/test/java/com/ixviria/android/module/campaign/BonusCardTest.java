package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.fragment;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixviria.android.Shop;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.cartv2.CartFragment;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.ixviria.android.module.main.cartv2.goods.CartFullController;
import com.ixviria.android.databinding.DialogHomeBonusCardBinding;
import com.ixviria.android.databinding.FragmentCheckoutV2Binding;
import com.ixviria.android.module.bonuscard.VoucherCardCouponBottomDialog;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.view.dialog.HomeBonusCardDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AbTestManager;

/** Job 26: the checkout offers the bonus card with the order and lists its coupons; a buyer who holds one isn't offered it; the home offers it to a buyer with orders. */
@RunWith(RobolectricTestRunner.class)
public class BonusCardTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** A buyer with one goods in the cart opens the checkout from the cart tab, in the group that sees the bonus card. */
    private static CheckoutV2Activity checkout(String email, String... before) throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "b");    // the debug screen's override
        Shop.signIn(email);
        for (String path : before) Shop.call("POST", path);
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        Intent next = Shop.checkoutFromCartTab();
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, next).setup().get();
        CheckoutV2Fragment f = fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class);
        assertTrue(await(() -> f.getPresenter().getDetailInfo() != null));
        Shop.layout(co);
        return co;
    }

    private static FragmentCheckoutV2Binding page(CheckoutV2Activity co) {
        return (FragmentCheckoutV2Binding) fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class).getBinding();
    }

    @Test
    public void checkoutOffersTheCardAndItsTipListsTheCoupons() throws Exception {
        CheckoutV2Activity co = checkout("bonus@example.com");
        FragmentCheckoutV2Binding b = page(co);
        assertEquals(View.VISIBLE, b.voucherCardTip.getRoot().getVisibility());
        // its tips name their prices: the coupons the card brings (40)
        assertTrue(b.voucherCardTip.tip1View.getText().toString(), b.voucherCardTip.tip1View.getText().toString().contains("40"));
        assertTrue(b.voucherCardTip.shopPriceView.getText().toString(), b.voucherCardTip.shopPriceView.getText().toString().matches(".*\\d.*"));

        b.voucherCardTip.tip1View.performClick();
        idle();
        VoucherCardCouponBottomDialog dialog = fragment(co.getSupportFragmentManager(), VoucherCardCouponBottomDialog.class);
        assertNotNull(dialog);
        assertEquals(2, dialog.getMBinding().rvCouponDialogList.getAdapter().getItemCount());   // BIG20 and SAVE10
        assertTrue(dialog.getMBinding().tvGetCoupons.getText().toString(), dialog.getMBinding().tvGetCoupons.getText().toString().contains("40"));
    }

    @Test
    public void aBuyerWhoHoldsTheCardIsNotOfferedIt() throws Exception {
        CheckoutV2Activity co = checkout("bonus-held@example.com", "/v1/buyBonusCardFree");
        assertEquals(View.GONE, page(co).voucherCardTip.getRoot().getVisibility());
    }

    /** The cart tab offers the card with the selected goods: its tip shows once goods are in the (pulled) cart. */
    @Test
    public void theCartOffersTheCard() throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "b");
        Shop.signIn("bonus-cart@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.cartTab.performClick();
        idle();
        CartFragment cart = (CartFragment) main.getSupportFragmentManager().findFragmentByTag("cart");
        cart.mBinding.refreshLayout.autoRefresh(0);
        assertTrue(await(() -> cart.mBinding.getSummaryInfo() != null && Boolean.TRUE.equals(cart.mBinding.getSummaryInfo().getMIsEmpty().get())
                && !cart.mBinding.refreshLayout.isRefreshing()));
        assertEquals(View.GONE, cart.mBinding.voucherCardTip.getRoot().getVisibility());

        // goods put in the cart elsewhere: the pulled cart offers the card, and its page shows the tip
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        Object before = CartInfoManager.INSTANCE.getCartPageBean();
        cart.mBinding.refreshLayout.autoRefresh(0);
        assertTrue(await(() -> CartFullController.Companion.getCartData() != null && CartInfoManager.INSTANCE.getCartPageBean() != before
                && CartFullController.Companion.getCartData().getMSummayInfo().getVoucherCardModule().isShow().get()));
        assertTrue(await(() -> cart.mBinding.voucherCardTip.getRoot().getVisibility() == View.VISIBLE));
        assertTrue(cart.mBinding.voucherCardTip.tip1View.getText().toString().contains("40"));
    }

    /** The home offers the card once to a buyer with orders and none: its dialog lists the card's coupons. */
    @Test
    public void theHomeOffersTheCardToABuyerWithOrders() throws Exception {
        Shop.signIn("bonus-home@example.com");
        Shop.call("POST", "/v1/updatePopCouponStatus", "popupId", "1");     // the red pack closed earlier
        Shop.addAddress();
        Shop.order("1002-M");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        assertTrue(await(() -> fragment(main.getSupportFragmentManager(), HomeBonusCardDialog.class) != null));
        HomeBonusCardDialog dialog = fragment(main.getSupportFragmentManager(), HomeBonusCardDialog.class);
        DialogHomeBonusCardBinding b = dialog.getMBinding();
        assertEquals(2, b.bonusList.getAdapter().getItemCount());          // BIG20 and SAVE10
        // its countdown reads as one time on one line: minutes, ':', seconds
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        assertTrue(Shop.on(b.minutesText).top == Shop.on(b.secondsText).top && Shop.on(b.minutesText).right <= Shop.on(b.secondsText).left);
        assertEquals(":", ((android.widget.TextView) ((android.view.ViewGroup) b.minutesText.getParent()).getChildAt(1)).getText().toString());
        // its get control reads its word and, tapped there, opens the card's page
        assertEquals(main.getString(com.ixviria.android.R.string.string_vv210621_1), b.titleText.getText().toString());
        Shop.tap(dialog.getDialog().getWindow().getDecorView(), b.titleText);
        Intent page = Shop.nextStarted(main);
        assertEquals("/monthcard/main", page.getStringExtra("url"));
    }
}
