package com.ixviria.android.module.cart;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static com.ixviria.android.module.cart.CartTest.openCartTab;
import static com.ixviria.android.module.cart.CartTest.rows;
import static com.ixviria.android.module.cart.CartTest.shopAmount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.ListView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemCartV2GoodsNormalBinding;
import com.ixviria.android.module.main.cartv2.CartFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 11: a long press on a cart row offers its menu; its remove item drops the line (a JVM of its own: the cart tab keeps its state in statics). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartMenuTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void aLongPressOffersTheMenuWhoseRemoveDropsTheLine() throws Exception {
        Shop.signIn("cart-long@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 2));
        ItemCartV2GoodsNormalBinding row = rows(cart).get(0);
        String sku = row.getGoodsInfo().getSku_id();
        assertTrue(row.getRoot().performLongClick());
        idle();
        ListView menu = Shop.views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).get(0);
        assertEquals(2, menu.getAdapter().getCount());
        MenuItem remove = (MenuItem) menu.getAdapter().getItem(1);
        assertEquals(cart.getString(R.string.cart_remove_item), remove.getTitle().toString());
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        // the shop's cart loses the line, and so does the list
        assertTrue(await(() -> rows(cart).size() == 1));
        assertEquals(0, shopAmount(sku));
        assertFalse(sku.equals(rows(cart).get(0).getGoodsInfo().getSku_id()));
    }
}
