package com.ixviria.android.module.payresult;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemPaySuccessHeaderNormalBinding;
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding;
import com.ixviria.android.model.bean.PaymentResultInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.module.payresult.success.PaySuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;

/** Job 14: after a card payment the success page says the payment went through and heads with the order's first-order offer and amount, above goods to buy next. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class PaySuccessTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** An order of the buyer awaiting payment. */
    static String unpaidOrder() throws Exception {
        return Shop.call("POST", "/v1/createOrder", "sku_id", "1001-M-RED", "goods_number", "1").get("order_sn").getAsString();
    }

    /** Pays the order by card at the shop and opens the success page as the payment page does; waits for its rows and its laid-out header. */
    static PaySuccessActivity paidPage(String sn) throws Exception {
        JsonObject paid = Shop.call("POST", "/v1/creditCardVerify", "order_sn", sn, "cardNumber", "4111 1111 1111 1111");
        PaymentResultInfo info = new Gson().fromJson(paid.get("payment_info"), PaymentResultInfo.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        AppNavigator.INSTANCE.openPaymentResult(host, info, PayType.CREDIT.ordinal(), false, null);
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = page.mBinding.rvList;
        assertTrue(Shop.toast(), await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        assertTrue(await(() -> {
            Shop.layout(page);
            return list.getLayoutManager().findViewByPosition(0) != null;
        }));
        return page;
    }

    @Test
    public void aPaidFirstOrderShowsItsOfferAndAmountAboveGoodsToBuyNext() throws Exception {
        Shop.signIn("paysuccess@example.com");
        Shop.addAddress();
        // the buyer comes from the cart tab, whose page gives the amount's exchange rate
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        Shop.checkoutFromCartTab();
        String sn = unpaidOrder();
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        PaySuccessActivity page = paidPage(sn);
        RecyclerView list = page.mBinding.rvList;

        ItemPaySuccessHeaderNormalBinding header = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        assertNotNull(header);
        // the page's title and the header's headline say the payment went through, where they show
        for (android.widget.TextView words : new android.widget.TextView[] {page.mBinding.titleText, header.getRoot().findViewById(R.id.root_title)}) {
            assertTrue(words.isShown() && words.getHeight() > 0 && Shop.on(page.getWindow().getDecorView()).contains(Shop.on(words)));
            assertEquals(page.getString(R.string.page_payment_successful), words.getText().toString());
        }
        assertEquals(View.VISIBLE, header.subtitleText.getVisibility());
        String amount = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("order_amount").getAsString();
        String shown = header.subtitleText.getText().toString();
        assertTrue(shown + " / " + amount, shown.contains(String.valueOf((int) Double.parseDouble(amount))));
        // the first-order line under it reads its words
        assertTrue(header.titleText.isShown() && header.titleText.getHeight() > 0);
        assertEquals(page.getString(R.string.pay_success_first_order_coupons), header.titleText.getText().toString());
        // the goods below it, which the paging row loads
        assertTrue(await(() -> {
            Shop.layout(page);
            return list.getAdapter().getItemCount() > 2;
        }));
        Shop.layout(page);
        int goods = 0;
        for (int i = 1; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof ItemTypeGoodsNormalBinding && ((ItemTypeGoodsNormalBinding) row).priceText.getText().length() > 0) goods++;
        }
        assertTrue("rows " + list.getAdapter().getItemCount(), goods > 0);

        // the back arrow shows its picture at the page's top, and a tap on it closes the page
        assertNotNull(((android.widget.ImageView) page.mBinding.backButton).getDrawable());
        Shop.tap(page, page.mBinding.backButton);
        assertTrue(await(page::isFinishing));

        // a later order is no first order: no offer on its page
        String second = unpaidOrder();
        ItemPaySuccessHeaderNormalBinding later = DataBindingUtil.getBinding(paidPage(second).mBinding.rvList.getLayoutManager().findViewByPosition(0));
        assertEquals(View.GONE, later.subtitleText.getVisibility());
    }

    /** The header's total is the whole amount paid, its cents too. */
    @Test
    public void theHeaderShowsTheAmountPaidWithItsCents() throws Exception {
        Shop.signIn("paysuccess-cents@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        Shop.checkoutFromCartTab();
        String sn = unpaidOrder();
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        java.math.BigDecimal amount = new java.math.BigDecimal(Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn)
                .getAsJsonObject("order_info").get("order_amount").getAsString()).setScale(2, java.math.RoundingMode.HALF_UP);
        assertTrue(amount.toPlainString(), amount.remainder(java.math.BigDecimal.ONE).signum() > 0);
        ItemPaySuccessHeaderNormalBinding header = DataBindingUtil.getBinding(paidPage(sn).mBinding.rvList.getLayoutManager().findViewByPosition(0));
        String shown = header.subtitleText.getText().toString();
        assertTrue(shown + " / " + amount, shown.contains("$" + amount.toPlainString()));
    }
}
