/*
 * Checks the my-prizes page: its list rows before and after prizes are won, a row's layout, and
 * its title and back button. The page is opened through the deep-link handler. Each open() call
 * builds a new page and stores it in the static page field, which the first test then lays out.
 */
package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.ItemMyPrizeListBinding;
import com.ixviria.android.model.LotteryHistory;
import com.ixviria.android.module.prize.MyPrizeActivity;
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
import org.robolectric.annotation.Config;

/** My prizes: no prize shows the empty row; prizes won show newest first. */
@RunWith(RobolectricTestRunner.class)
public class MyPrizeTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    private static MyPrizeActivity page;

    private static List<MultiTypeRecyclerItemData> open() throws Exception {
        // The link handler resolves the deep link to an object whose intent starts the prizes
        // page, and the activity is built from that intent.
        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(), "vovalink://my_prize", true).getIntent();
        page = Robolectric.buildActivity(MyPrizeActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The empty state is itself a row, so the wait for a non-empty list also ends when the
        // user has no prizes.
        assertTrue(await(() -> list.getAdapter() != null && !((BaseMultiTypeAdp) list.getAdapter()).getItems().isEmpty()));
        return ((BaseMultiTypeAdp) list.getAdapter()).getItems();
    }

    @Test
    public void prizesShowNewestFirstAndNoneShowsTheEmptyRow() throws Exception {
        Shop.signIn("prizes@example.com");
        List<MultiTypeRecyclerItemData> none = open();
        assertEquals(1, none.size());
        // With no prize the list holds exactly one row. Its view type differs from the 8220 that
        // every prize row uses below.
        assertEquals(8193, none.get(0).getMViewType());

        // Two prizes are granted in this order. The list must show the later one, BIG20's "$20
        // off", first.
        Shop.call("POST", "/v1/submitSurpriseData", "catIds", "11");   // SAVE10
        Shop.call("GET", "/v1/getCheckInCoupon");                     // then BIG20
        List<String> names = new ArrayList<>();
        for (MultiTypeRecyclerItemData row : open()) {
            assertEquals(8220, row.getMViewType());
            names.add(((LotteryHistory) row.getMData()).getReward_name());
        }
        assertEquals(List.of("$20 off orders over $100", "10% off"), names);
        // once the list has come nothing spins, and a row shows a small picture with its words beside it
        Shop.layout(page);
        // Once the rows have come, no progress bar may still be shown.
        for (ProgressBar p : Shop.views(page.getWindow().getDecorView(), ProgressBar.class)) assertFalse(p.isShown());
        ItemMyPrizeListBinding row = Shop.bindings(page.getWindow().getDecorView(), ItemMyPrizeListBinding.class).get(0);
        // The icon has a real height, and the whole row stays under 400 pixels, so a row is
        // compact.
        assertTrue(row.rewardIcon.getHeight() > 0 && row.getRoot().getHeight() < 400);
        // The name starts at or right of the icon's right edge and above its bottom, so it sits
        // beside the icon, not under it.
        assertTrue(Shop.on(row.rewardName).left >= Shop.on(row.rewardIcon).right && Shop.on(row.rewardName).top < Shop.on(row.rewardIcon).bottom);
    }

    /** The page's title reads its words; its back, a pictured 48dp button beside it, closes the page where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void titleReadsAndBackCloses() throws Exception {
        Shop.signIn("prize-back@example.com");
        Intent link = HandleVovaLink.INSTANCE.handleVOVALink(RuntimeEnvironment.getApplication(), "vovalink://my_prize", true).getIntent();
        MyPrizeActivity page = Robolectric.buildActivity(MyPrizeActivity.class, link).setup().get();
        assertEquals("My prizes", page.mBinding.textView3.getText().toString());
        Shop.layout(page);
        // At xxhdpi one dp is three pixels, so 48dp is 144 pixels. The back must be at least that
        // tall and carry a start drawable.
        assertTrue(page.mBinding.tvBack.getHeight() >= 144 && page.mBinding.tvBack.getCompoundDrawablesRelative()[0] != null);
        // The back and the title are vertically centred on each other within 2 pixels.
        assertEquals(Shop.on(page.mBinding.tvBack).centerY(), Shop.on(page.mBinding.textView3).centerY(), 2);
        Shop.tap(page, page.mBinding.tvBack);
        // Lets the back's click work run before the page is checked as finishing.
        Shop.idle();
        assertTrue(page.isFinishing());
    }
}
