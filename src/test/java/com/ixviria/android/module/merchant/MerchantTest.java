package com.ixviria.android.module.merchant;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 28: a merchant's store opened from its link lists the merchant's goods under its name. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void storeLinkListsTheMerchantGoodsUnderItsName() throws Exception {
        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(),
                "vovalink://merchant_store?merchant_sn=M200", true).getIntent();
        MerchantActivity store = Robolectric.buildActivity(MerchantActivity.class, link).setup().get();
        QuickPullLoadFrag list = (QuickPullLoadFrag) store.getSupportFragmentManager().findFragmentByTag("merchantfrag");
        List<MultiTypeRecyclerItemData> rows = list.getPresenter().dataList();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        for (MultiTypeRecyclerItemData row : rows) {
            assertEquals(196621, row.getMViewType());   // goods only: the store has no discount header
            ids.add(((Goods) row.getMData()).getVirtual_goods_id());
        }
        assertEquals(List.of(5005, 5006, 5007), ids);
        // the goods rows are laid out on the screen
        Shop.layout(store);
        RecyclerView shown = list.getView().findViewById(com.ixviria.android.R.id.recyclerView);
        assertEquals(3, shown.getChildCount());
        // two goods a row, each half the list's width
        for (int i = 0; i < 3; i++) {
            View row = shown.getChildAt(i);
            assertTrue(row.isShown() && row.getHeight() > 0);
            assertEquals(shown.getWidth() / 2, row.getWidth(), 2);
        }
        assertEquals(shown.getChildAt(0).getTop(), shown.getChildAt(1).getTop());
        assertTrue(shown.getChildAt(2).getTop() > shown.getChildAt(0).getTop());
        // without a title in the link the store's name heads the page
        assertTrue(store.mBinding.titleBar.titleText.getText().toString().startsWith("Home Corner ("));
        // a tap on a goods card opens that goods' page
        shown.getChildAt(0).performClick();
        Intent detail = Shop.nextStarted(store);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5005", detail.getStringExtra("virtual_goods_id"));
    }
}
