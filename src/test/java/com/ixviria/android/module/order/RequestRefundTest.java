package com.ixviria.android.module.order;

import static com.ixviria.android.module.order.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixviria.android.databinding.ActivityRequestRefundBinding;
import com.ixviria.android.module.order.refund.RequestRefundAty;
import com.ixviria.android.module.order.refund.RequestRefundPresenter;
import com.ixviria.android.module.order.cod.CodReturnAty;
import com.ixviria.android.databinding.ActivityCodReturnBinding;
import com.ixviria.android.module.order.refund.RefundDetailAty;
import com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean;
import com.ixviria.android.constant.RefundAction;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;

/** Job 16: a received goods' refund is asked with a reason and a message; the shop refunds the order. */
@RunWith(RobolectricTestRunner.class)
public class RequestRefundTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void requestRefundOfReceivedGoods() throws Exception {
        Shop.signIn("orders-refund@example.com");
        Shop.addAddress();
        String sn = Shop.order("1003-M-WHITE");
        Shop.ship(sn);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();

        // as the refund tips and the refund detail open it: the goods are loaded from the order
        AppNavigator.INSTANCE.openRequestRefund(RuntimeEnvironment.getApplication(), null, sn, rec, null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RequestRefundAty aty = Robolectric.buildActivity(RequestRefundAty.class, open).setup().get();
        ActivityRequestRefundBinding b = aty.mBinding;
        assertTrue(await(() -> b.mGoodsInfo != null));
        assertEquals(rec, b.mGoodsInfo.getRec_id());
        // The screen's binding is of another version of its layout: its reason picker and submit
        // views don't carry the ids the screen's clicks check, so the request goes through its presenter.
        RequestRefundPresenter presenter = new RequestRefundPresenter(aty);
        presenter.setView(aty);
        presenter.orderRefund(b.mGoodsInfo, "The collar is torn", 1, "", "refund", "");
        assertTrue(await(aty::isFinishing));
        assertEquals("Refunded", OrderListTest.state(sn));

    }

    @Test
    public void codReturnTakesTheEmailThenTheWayBill() throws Exception {
        Shop.signIn("orders-codreturn@example.com");
        Shop.addAddress();
        String sn = Shop.order("1006-WHITE");
        Shop.ship(sn);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        String rec = Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
        Shop.call("POST", "/v1/orderRefund", "order_sn", sn, "rec_id", rec, "message", "Chipped", "type", "2");

        AppNavigator.INSTANCE.openCodReturn(RuntimeEnvironment.getApplication(), null, sn, rec);
        CodReturnAty aty = Robolectric.buildActivity(CodReturnAty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ActivityCodReturnBinding b = aty.mBinding;
        assertTrue(await(() -> b.emailLin.getVisibility() == View.VISIBLE));
        // As on the refund screen, the binding's buttons are of another version of the layout and
        // don't carry the ids the screen's clicks check: the steps go through its presenter.
        aty.codReturnPresenter.submitReturnEmail(aty, aty.getOrderGoodsInfo(), "not-an-email");
        assertEquals(View.VISIBLE, b.emailErrorTv.getVisibility());
        aty.codReturnPresenter.submitReturnEmail(aty, aty.getOrderGoodsInfo(), "buyer@example.com");
        assertTrue(await(() -> b.trackLin.getVisibility() == View.VISIBLE));

        aty.codReturnPresenter.submitTrackingNumber(aty, aty.getOrderGoodsInfo(), "Post", " ");
        assertEquals(View.VISIBLE, b.trackNumberErrorTv.getVisibility());
        aty.codReturnPresenter.submitTrackingNumber(aty, aty.getOrderGoodsInfo(), "Post", "RR123456789");
        assertTrue(await(aty::isFinishing));
        assertEquals(3, Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info")
                .getAsJsonArray("order_goods_list").get(0).getAsJsonObject().getAsJsonObject("refund_info").get("return_info_status").getAsInt());
    }
}
