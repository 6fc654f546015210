package com.ixviria.android.module.cart;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentCartBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GoodsNormalBinding;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.module.main.cartv2.CartFragment;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 11: the cart tab shows the buyer's cart; ticks, amounts and deletes reach the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static CartFragment openCartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.cartTab.performClick();
        idle();
        return (CartFragment) main.getSupportFragmentManager().findFragmentByTag("cart");
    }

    /** The bound goods rows of the cart list, top to bottom. */
    static List<ItemCartV2GoodsNormalBinding> rows(CartFragment cart) {
        List<ItemCartV2GoodsNormalBinding> rows = new ArrayList<>();
        if (cart.getController() == null) return rows;
        RecyclerView list = cart.getController().getMBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof BindingViewHolder && ((BindingViewHolder<?>) h).getBinding() instanceof ItemCartV2GoodsNormalBinding) {
                rows.add((ItemCartV2GoodsNormalBinding) ((BindingViewHolder<?>) h).getBinding());
            }
        }
        return rows;
    }

    static String buyText(CartFragment cart) {
        return ((FragmentCartBindingImpl) cart.getMBinding()).buyText.getText().toString();
    }

    static int shopAmount(String sku) throws Exception {
        JsonArray lines = Shop.call("GET", "/v1/getCartPage").getAsJsonArray("cart_goods_list");
        for (int i = 0; i < lines.size(); i++) {
            if (sku.equals(lines.get(i).getAsJsonObject().get("sku_id").getAsString())) {
                return lines.get(i).getAsJsonObject().get("goods_number").getAsInt();
            }
        }
        return 0;
    }

    /** A new buyer's cart of two lines (1003-M-WHITE, 1002-M), opened from the cart tab once both show. */
    static CartFragment openCartOfTwo(String buyer) throws Exception {
        Shop.signIn(buyer);
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 2));
        return cart;
    }

    @Test
    public void cartTabTicksChangesAmountAndKeepsTicksOverReload() throws Exception {
        CartFragment cart = openCartOfTwo("cart-tab@example.com");
        List<ItemCartV2GoodsNormalBinding> rows = rows(cart);
        // lines added to the cart start ticked for checkout
        assertTrue(rows.get(0).checkIcon.isSelected());
        assertTrue(rows.get(1).checkIcon.isSelected());
        String buy = buyText(cart);
        assertTrue(buy, buy.endsWith("(2)"));
        // the bottom bar's checkout button takes the taps over its whole label
        Shop.layout(cart.getActivity());
        FragmentCartBindingImpl bar = (FragmentCartBindingImpl) cart.getMBinding();
        assertTrue(new Rect(bar.discountText.getLeft(), bar.discountText.getTop(), bar.discountText.getRight(), bar.discountText.getBottom())
                .contains(new Rect(bar.buyText.getLeft(), bar.buyText.getTop(), bar.buyText.getRight(), bar.buyText.getBottom())));
        // a line of few left shows how many (1002-M: 7 in stock)
        ItemCartV2GoodsNormalBinding few = "1002-M".equals(rows.get(0).getGoodsInfo().getSku_id()) ? rows.get(0) : rows.get(1);
        assertEquals("Only 7 left", few.stockText.getText().toString());
        // under the cart, the goods the shop recommends
        assertTrue(await(() -> {
            Shop.layout(cart.getActivity());
            return cart.getController().getMBinding().recyclerView.getAdapter() instanceof com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter
                    && ((com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter) cart.getController().getMBinding().recyclerView.getAdapter())
                    .getItems().stream().anyMatch(d -> d.getMData() instanceof com.ixviria.android.model.domain.Goods);
        }));

        ItemCartV2GoodsNormalBinding first = rows.get(0);
        String firstSku = first.getGoodsInfo().getSku_id();
        first.checkIcon.performClick();
        idle();
        assertFalse(first.checkIcon.isSelected());
        assertTrue(buyText(cart).endsWith("(1)"));

        // the other line's plus button: the shop gets the new amount and the reloaded cart shows it
        ItemCartV2GoodsNormalBinding second = rows.get(1);
        String secondSku = second.getGoodsInfo().getSku_id();
        Object pageBefore = CartInfoManager.INSTANCE.getCartPageBean();
        ((ViewGroup) second.quantityView).getChildAt(2).performClick();
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean() != pageBefore));
        assertEquals(2, shopAmount(secondSku));
        assertEquals(1, shopAmount(firstSku));
        List<KCartGoodsInfo> lines = CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list();
        assertEquals("2", lines.get(1).getGoods_number());
        // the reload keeps the buyer's ticks: the first line stays unticked, the checkout counts 2
        assertFalse(lines.get(0).getKIsSel().get());
        assertTrue(lines.get(1).getKIsSel().get());
        assertTrue(buyText(cart), buyText(cart).endsWith("(2)"));
    }

    @Test
    public void aLongPressOffersTheMenuWhoseRemoveDropsTheLine() throws Exception {
        CartFragment cart = openCartOfTwo("cart-long@example.com");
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
