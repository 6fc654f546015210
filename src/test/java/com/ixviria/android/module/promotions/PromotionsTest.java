/*
 * Checks promotion product lists opened from promo_product_list links. The first test reads the
 * intent from handleVOVALink's result and builds PromotionsActivity from it. The second test first
 * builds a page with no activity code, then follows the link from that page. Both sleep and idle
 * the looper until the list fragment tagged homefrag holds goods, then compare the goods ids in
 * order. goodsIds skips rows whose data is not Goods, and rows looks the fragment up again on
 * every call.
 */
package com.ixviria.android.module.promotions;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixviria.android.Shop;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.databinding.ActivityPromotionsBinding;
import com.ixviria.android.model.domain.Goods;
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


/** Job 28: a promotion's product list opened from its link. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Keeps row order, so the expected lists check the ordering as well as which goods appear.
     */
    static List<Integer> goodsIds(List<MultiTypeRecyclerItemData> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MultiTypeRecyclerItemData row : rows) {
            if (row.getMData() instanceof Goods) ids.add(((Goods) row.getMData()).getVirtual_goods_id());
        }
        return ids;
    }

    @Test
    public void promoLinkOpensTheActivityGoodsWithItsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called with the application and true; the intent is read from the result and built
        // directly. The second test instead passes an activity and false, then takes the intent
        // that activity started.
        Intent next = HandleVovaLink.INSTANCE.handleVOVALink(app, "vovalink://promo_product_list?activity_code=1&promo_name=Sale&virtual_goods_ids=[5006]", true).getIntent();
        assertEquals(PromotionsActivity.class.getName(), next.getComponent().getClassName());

        PromotionsActivity page = Robolectric.buildActivity(PromotionsActivity.class, next).setup().get();
        QuickPullLoadFrag list = (QuickPullLoadFrag) page.getSupportFragmentManager().findFragmentByTag("homefrag");
        List<MultiTypeRecyclerItemData> rows = list.getPresenter().dataList();
        // Polls at most 100 times, 50 ms apart, about five seconds; if goods are still missing,
        // the assertion below reports it.
        for (int i = 0; i < 100 && goodsIds(rows).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        // the flash sale's goods, the linked one first, under the activity's title and banner
        assertEquals(List.of(5006, 5001, 5005), goodsIds(rows));
        assertEquals(8221, rows.get(0).getMViewType());
        assertEquals("Flash sale: 20% off", ((ActivityPromotionsBinding) page.mBinding).titleBarBinding.titleText.getText().toString());
    }

    private static List<MultiTypeRecyclerItemData> rows(PromotionsActivity page) {
        // Looked up fresh on each call, so the polling loops always read the page's current data
        // list.
        return ((QuickPullLoadFrag) page.getSupportFragmentManager().findFragmentByTag("homefrag")).getPresenter().dataList();
    }

    @Test
    public void aPromoLinkFollowedFromAScreenKeepsItsActivity() throws Exception {
        // a page that names no activity: the shop refuses it and the page stays empty
        PromotionsActivity none = Robolectric.buildActivity(PromotionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class)).setup().get();
        // A fixed wait of about one second, since a list that is expected to stay empty gives no
        // condition to poll for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(goodsIds(rows(none)).isEmpty());

        // Passed the empty page and false, so the next page is started from that page and taken
        // from its started activities.
        HandleVovaLink.INSTANCE.handleVOVALink(none, "vovalink://promo_product_list?activity_code=1", false);
        Intent next = shadowOf(none).getNextStartedActivity();
        PromotionsActivity page = Robolectric.buildActivity(PromotionsActivity.class, next).setup().get();
        for (int i = 0; i < 100 && goodsIds(rows(page)).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        // With no virtual_goods_ids in the link, the goods come in the order 5001, 5005, 5006,
        // whereas the first test's link with [5006] puts 5006 first.
        assertEquals(List.of(5001, 5005, 5006), goodsIds(rows(page)));
    }
}
