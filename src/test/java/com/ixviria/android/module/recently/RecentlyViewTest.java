package com.ixviria.android.module.recently;

import static com.ixviria.android.Shop.idle;
import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemAdd2cartPwStyleV52Binding;
import com.ixviria.android.databinding.ItemRecentlyEmptyViewBinding;
import com.ixviria.android.databinding.ItemTypeGoodsFavBinding;
import com.ixviria.android.module.goods.GoodsDetailTest;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.ixviria.android.model.domain.Goods;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.commonkit.bean.Authentication;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Job 10: the goods a user viewed, newest first, and deleting them in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewTest {
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    private static List<String> names(RecentlyViewActivity a) {
        List<String> out = new ArrayList<>();
        for (MultiTypeRecyclerItemData r : a.getPresenter().getDataList()) {
            if (r.getMData() instanceof Goods) out.add(((Goods) r.getMData()).getGoods_name());
        }
        return out;
    }

    @Test
    public void viewedGoodsAreListedNewestFirstAndDeleted() throws Exception {
        Authentication auth = Shop.logIn("rv@example.com", "secret1");
        // the user opens two goods (their detail records the view)
        Shop.call("GET", "/v1/getGoodsDetailInfo", "virtual_goods_id", "5001");
        Thread.sleep(5);
        Shop.call("GET", "/v1/getGoodsDetailInfo", "virtual_goods_id", "5003");

        RecentlyViewActivity page = Robolectric.buildActivity(RecentlyViewActivity.class, new Intent()).setup().get();
        await(() -> names(page).size() == 2);
        assertEquals("Recently viewed", page.mBinding.titleBarBinding.titleText.getText().toString());
        assertEquals(List.of("Oxford Shirt", "Summer Dress"), names(page));
        // both were viewed today: one day head above them
        assertEquals(8196, page.getPresenter().getDataList().get(0).getMViewType());

        Shop.tap(page, page.mBinding.titleBarBinding.rightContainer);    // the title's edit entry, where it shows
        idle();
        assertTrue(page.getEnableModule().getKEnableCheck().get());
        // the edit bar's delete reads its label before any row is checked
        Shop.layout(page);
        assertTrue(page.mBinding.tvAllDel.isShown());
        assertEquals(page.getString(R.string.app_edit_address_delete), page.mBinding.tvAllDel.getText().toString());
        Shop.tap(page, page.mBinding.titleText);                          // the edit bar's "All", where it shows
        idle();
        assertEquals(2, page.getPresenter().getCheckedCount());
        assertTrue(page.mBinding.tvAllDel.getText().toString().endsWith("(2)"));
        Shop.tap(page, page.mBinding.tvAllDel);                           // the edit bar's delete, where it shows
        await(() -> names(page).isEmpty());
        assertEquals(8195, page.getPresenter().getDataList().get(0).getMViewType());
        // the emptied page shows its notice and no delete button
        assertTrue(await(() -> {
            Shop.layout(page);
            return !page.mBinding.tvAllDel.isShown() && Shop.bindings(page.mBinding.getRoot(), ItemRecentlyEmptyViewBinding.class).stream()
                    .anyMatch(e -> e.emptyText.isShown() && e.emptyText.getHeight() > 0
                            && "Nothing here yet".contentEquals(e.emptyText.getText()));
        }));
        assertEquals(0, Shop.call("GET", "/v1/getRecentlyViewed", "page", "0").getAsJsonArray("recently_viewed").size());
        // the title bar's back arrow, where it shows, closes the page
        Shop.tap(page, page.mBinding.titleBarBinding.leftIcon);
        assertTrue(await(page::isFinishing));
    }

    /** A row's add-to-bag icon, tapped where it shows, offers the goods' styles: the one chosen goes to the bag, and the cart opens. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aRowsAddToBagIconPutsTheChosenStyleInTheBag() throws Exception {
        Shop.logIn("rv-bag@example.com", "secret1");
        Shop.call("GET", "/v1/getGoodsDetailInfo", "virtual_goods_id", "5001");
        RecentlyViewActivity page = Robolectric.buildActivity(RecentlyViewActivity.class, new Intent()).setup().get();
        await(() -> names(page).size() == 1);
        Shop.layout(page);
        ItemTypeGoodsFavBinding row = Shop.bindings(page.mBinding.getRoot(), ItemTypeGoodsFavBinding.class).get(0);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(page, row.favIcon);
        assertTrue(await(() -> Shop.fragment(page.getSupportFragmentManager(), AddCartViewDialogFragment.class) != null
                && Shop.fragment(page.getSupportFragmentManager(), AddCartViewDialogFragment.class).getView() != null));
        AddCartViewDialogFragment dialog = Shop.fragment(page.getSupportFragmentManager(), AddCartViewDialogFragment.class);
        GoodsDetailTest.tapStyle(dialog, "Red");
        GoodsDetailTest.tapStyle(dialog, "M");
        // the chosen style's price shows once, with its sign: no second line repeats it bare
        android.view.View sheet = dialog.getDialog().getWindow().getDecorView();
        Shop.layout(sheet);
        // each style row shows its style's name above its values
        for (String name : List.of("Color", "Size")) {
            assertTrue(name, Shop.bindings(sheet, ItemAdd2cartPwStyleV52Binding.class).stream().anyMatch(r -> Shop.views(r.getRoot(), android.widget.TextView.class).stream()
                    .anyMatch(t -> t.isShown() && name.contentEquals(t.getText()) && Shop.on(t).bottom <= Shop.on(r.recyclerView).top)));
        }
        android.widget.TextView price = dialog.getMBinding().addToCartButton;
        assertTrue(price.getText().toString(), price.isShown() && price.getText().toString().matches("\\$[0-9]+\\.[0-9]+"));
        String bare = price.getText().toString().substring(1);
        assertEquals(1, Shop.views(sheet, android.widget.TextView.class).stream().filter(t -> t.isShown() && t.getText().toString().contains(bare)).count());
        GoodsDetailTest.tap(dialog, dialog.getMBinding().bottomBuyBar.secondaryButton);
        assertTrue(await(() -> Shop.cart().contains("\"sku_id\":\"1001-M-RED\"")));
        assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(page).getAction());
    }
}
