package com.ixviria.android.module.promotions;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixviria.android.Shop;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: a promotion's list pages on: the shown paging row asks for the next page, which is appended, until the last; a refresh shows page 1 again. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsNextPageTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void theListsEndAppendsTheNextGoodsAndTheLastPageEndsTheList() throws Exception {
        Shop.callAs(null, "POST", "/admin/pageSize", "page_size", "2");
        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(),
                "vovalink://promo_product_list?activity_code=1&promo_name=Sale", true).getIntent();
        PromotionsActivity page = Robolectric.buildActivity(PromotionsActivity.class, link).setup().get();
        QuickPullLoadFrag list = (QuickPullLoadFrag) page.getSupportFragmentManager().findFragmentByTag("homefrag");
        List<MultiTypeRecyclerItemData> rows = list.getPresenter().dataList();
        // the first page's end is on screen, so its paging row asks for the next page: the sale's last goods come after it
        assertTrue(await(() -> Shop.goodsIds(rows).size() > 2));
        assertEquals(List.of(5001, 5005, 5006), Shop.goodsIds(rows));
        assertEquals(Integer.valueOf(5006), ((Goods) rows.get(rows.size() - 1).getMData()).getVirtual_goods_id());

        // the last page has no paging row: asking again loads nothing more
        list.getPullLoadManager().requestLoadMore();
        for (int i = 0; i < 10; i++) Shop.idle();
        Thread.sleep(300);
        Shop.idle();
        assertEquals(List.of(5001, 5005, 5006), Shop.goodsIds(rows));

        // a pull to refresh (through the page's refresh listener) shows the first page again, in place of the rows shown
        // (its end on screen again, the next page follows it once, not the rows shown before)
        Object shown = rows.get(0);
        list.getPullLoadManager().autoRefresh();
        assertTrue(await(() -> rows.get(0) != shown && Shop.goodsIds(rows).size() == 3));
        assertEquals(List.of(5001, 5005, 5006), Shop.goodsIds(rows));
    }
}
