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
import com.ixviria.android.databinding.FragmentCheckoutV2Binding;
import com.ixviria.android.databinding.IncludeVoucherCardTipBinding;
import com.ixviria.android.module.bonuscard.VoucherCardCouponBottomDialog;
import com.ixviria.android.databinding.ItemCartPromoChangeBinding;
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.GoodsDetailTest;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.ixviria.android.databinding.ItemCartV2GroupBinding;
import com.ixviria.android.databinding.ItemCartV2GoodsExpiredBinding;
import com.ixviria.android.databinding.ItemCartV2StockTitleBinding;
import com.ixviria.android.databinding.ItemCartV2StockTitleBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GoodsNormalBinding;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.checkout.CheckoutTest;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.plistcard.GoodsTemplateV2Activity;
import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.module.main.cartv2.CartFragment;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.ixviria.android.module.main.cartv2.goods.CartFullController;
import com.ixviria.android.module.main.cartv2.promo.PromoDialogFragment;
import com.ixviria.android.model.cartv2.ShippingMethod;
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodAdapter;
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingMethodDialogFragment;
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

import unnamed.AbTestManager;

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
        return rows(cart, ItemCartV2GoodsNormalBinding.class);
    }

    /** The bound rows of the given binding type of the cart list, top to bottom. */
    static <T> List<T> rows(CartFragment cart, Class<T> type) {
        List<T> rows = new ArrayList<>();
        if (cart.getController() == null) return rows;
        RecyclerView list = cart.getController().getMBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof BindingViewHolder && type.isInstance(((BindingViewHolder<?>) h).getBinding())) {
                rows.add(type.cast(((BindingViewHolder<?>) h).getBinding()));
            }
        }
        return rows;
    }

    /** Scrolls the list so the view's middle lies in the middle of the list. */
    private static void scrollIntoView(RecyclerView list, android.view.View v) {
        int[] at = new int[2], listAt = new int[2];
        v.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        list.scrollBy(0, at[1] + v.getHeight() / 2 - listAt[1] - list.getHeight() / 2);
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
        // the list reaches down to the bar; the summary of the amounts opens above the bar by a tap on the total, and a second tap closes it
        android.view.View summary = bar.popupCartSummary.getRoot();
        assertEquals(Shop.on(bar.contentLayout).top, Shop.on(bar.refreshLayout).bottom);
        assertTrue(Shop.on(summary).top >= Shop.on(bar.contentLayout).top);
        Shop.tap(cart.getActivity(), bar.totalPriceText);
        assertTrue(await(() -> summary.getHeight() > 0 && Shop.on(summary).bottom <= Shop.on(bar.contentLayout).top));
        Shop.tap(cart.getActivity(), bar.totalPriceText);
        assertTrue(await(() -> Shop.on(summary).top >= Shop.on(bar.contentLayout).top));
        // each line names the days its shipping way delivers between, e.g. "Dec 26 - Jan 5"
        for (ItemCartV2GoodsNormalBinding r : rows) {
            assertTrue(r.shippingText.getText().toString(), r.shippingText.getText().toString().matches("[A-Z][a-z]{2} \\d+ - [A-Z][a-z]{2} \\d+.*"));
        }
        // a line of few left shows how many (1002-M: 7 in stock)
        ItemCartV2GoodsNormalBinding few = "1002-M".equals(rows.get(0).getGoodsInfo().getSku_id()) ? rows.get(0) : rows.get(1);
        assertEquals("Only 7 left", few.stockText.getText().toString());
        // under the cart, the goods the shop recommends, as cards with their prices; a tap opens one
        RecyclerView list = cart.getController().getMBinding().recyclerView;
        assertTrue(await(() -> {
            Shop.layout(cart.getActivity());
            return list.getAdapter() instanceof com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter
                    && ((com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter) list.getAdapter())
                    .getItems().stream().anyMatch(d -> d.getMData() instanceof com.ixviria.android.model.domain.Goods);
        }));
        List<MultiTypeRecyclerItemData> items = ((com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter) list.getAdapter()).getItems();
        int at = java.util.stream.IntStream.range(0, items.size()).filter(i -> items.get(i).getMData() instanceof Goods).findFirst().getAsInt();
        Goods liked = (Goods) items.get(at).getMData();
        list.scrollToPosition(at - 1);
        assertTrue(await(() -> {
            Shop.layout(cart.getActivity());
            return list.findViewHolderForAdapterPosition(at - 1) != null && list.findViewHolderForAdapterPosition(at) != null;
        }));
        // the recommendations' title row reads above them
        assertEquals(196629, items.get(at - 1).getMViewType());
        android.view.View title = list.findViewHolderForAdapterPosition(at - 1).itemView;
        assertTrue(title instanceof android.widget.TextView);
        assertEquals(cart.getString(R.string.app_cart_you_might_like), ((android.widget.TextView) title).getText().toString());
        ItemTypeGoodsNormalBinding card = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at).itemView);
        assertTrue(card.titleText.getText().length() > 0);
        assertEquals(String.valueOf(liked.getKShopPriceZeroFree().get()), card.titleText.getText().toString());
        // a tap on the card's picture opens the goods and leaves its heart as it was
        scrollIntoView(list, card.productImage);
        Shop.tap(cart.getActivity(), card.productImage);
        Intent opened = Shop.nextStarted(cart.getActivity());
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(liked.getVirtual_goods_id()), opened.getStringExtra("virtual_goods_id"));
        assertFalse(liked.getKSaveFlag().get());
        // a tap on the heart, a small picture of its own, saves the goods and colours the heart
        int unsaved = ((android.graphics.drawable.BitmapDrawable) card.favHeart.getDrawable()).getBitmap().getPixel(0, 0);
        assertTrue(card.favHeart.getWidth() < card.getRoot().getWidth() / 4);
        scrollIntoView(list, card.favHeart);
        Shop.tap(cart.getActivity(), card.favHeart);
        assertTrue(await(() -> liked.getKSaveFlag().get()));
        Shop.layout(cart.getActivity());
        assertTrue(unsaved != ((android.graphics.drawable.BitmapDrawable) card.favHeart.getDrawable()).getBitmap().getPixel(0, 0));
        list.scrollToPosition(0);
        Shop.layout(cart.getActivity());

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

        // the page's title names it, and its edit entry reads a word that a tap where it shows turns to done and back
        assertReads(cart.getString(R.string.string_580), R.string.string_580, bar.titleBar.titleText);
        assertReads(cart.getString(R.string.string_335), R.string.string_335, bar.priceText);
        Shop.tap(cart.getActivity(), bar.priceText);
        idle();
        assertReads(cart.getString(R.string.string_586), R.string.string_586, bar.priceText);
        Shop.tap(cart.getActivity(), bar.priceText);
        idle();
        assertEquals(cart.getString(R.string.string_335), bar.priceText.getText().toString());
        // with one line unticked, "All" ticks every line by a tap where it shows, and a second tap unticks them
        assertEquals(cart.getString(R.string.app_all), bar.checkoutText.getText().toString());
        Shop.tap(cart.getActivity(), bar.checkoutText);
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list().stream().allMatch(l -> l.getKIsSel().get())));
        assertTrue(await(bar.checkoutText::hasOnClickListeners));    // a second tap comes after the double-tap time, as a finger's does
        Shop.tap(cart.getActivity(), bar.checkoutText);
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list().stream().noneMatch(l -> l.getKIsSel().get())));
    }

    /** On a phone, a cart of three lines shows all three rows in the list at once; the lowest one's tick and plus take a finger where they show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void threeLinesShowAtOnceAndTheLowestTakesTaps() throws Exception {
        Shop.signIn("cart-three@example.com");
        for (String sku : new String[] {"1001-M-RED", "1003-M-WHITE", "1002-M"}) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> cart.getController() != null && cart.getController().getMBinding().recyclerView.getAdapter() instanceof com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter
                && ((com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter) cart.getController().getMBinding().recyclerView.getAdapter())
                .getItems().stream().filter(d -> d.getMViewType() == 196635).count() == 3));
        Shop.layout(cart.getActivity());
        Rect shown = Shop.on(cart.getController().getMBinding().recyclerView);
        List<ItemCartV2GoodsNormalBinding> rows = rows(cart);
        rows.removeIf(r -> !shown.contains(Shop.on(r.getRoot())));
        assertEquals(3, rows.size());
        ItemCartV2GoodsNormalBinding last = rows.get(2);
        String sku = last.getGoodsInfo().getSku_id();
        Shop.tap(cart.getActivity(), last.checkIcon);
        idle();
        assertFalse(last.checkIcon.isSelected());
        assertTrue(buyText(cart), buyText(cart).endsWith("(2)"));
        Object pageBefore = CartInfoManager.INSTANCE.getCartPageBean();
        Shop.tap(cart.getActivity(), ((ViewGroup) last.quantityView).getChildAt(2));
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean() != pageBefore));
        assertEquals(2, shopAmount(sku));
    }

    /** The view shows the string's value, which reads as words, not as the string's numbered name. */
    static void assertReads(String value, int string, android.widget.TextView view) {
        assertEquals(value, view.getText().toString());
        String name = view.getResources().getResourceEntryName(string);
        assertFalse(value, name.endsWith(value.toLowerCase().replace(' ', '_')));
    }

    /** The goods row of the sku as a user finds it: the list swiped up from its top until the row's picture shows in it. */
    static ItemCartV2GoodsNormalBinding shown(CartFragment cart, String sku) {
        RecyclerView list = cart.getController().getMBinding().recyclerView;
        list.scrollToPosition(0);
        for (int swipe = 0; swipe < 10; swipe++) {
            Shop.layout(cart.getActivity());
            for (ItemCartV2GoodsNormalBinding r : rows(cart)) {
                if (sku.equals(r.getGoodsInfo().getSku_id()) && Shop.on(list).contains(Shop.on(r.thumbnail))) return r;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    /** The cart's promotion groups head their goods with the rule's tip; a goods of two groups is moved to the other one through the promotion dialog. */
    @Test
    public void goodsOfAPromotionGroupShowUnderItAndMoveToAnotherGroup() throws Exception {
        Shop.signIn("cart-groups@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1007-GREY", "goods_number", "1");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1006-WHITE", "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 2 && rows(cart, ItemCartV2GroupBinding.class).size() == 1));
        ItemCartV2GroupBinding home = rows(cart, ItemCartV2GroupBinding.class).get(0);
        assertEquals("Home goods: free shipping over $20", home.titleView.getText().toString());
        // the pillow and the mug (9.90 + 5.20 and 3.99 shipping each) are over 20: the group's tip holds Standard's 3.99 off
        assertTrue(home.unmatchedTipView.getText().toString(), home.unmatchedTipView.getText().toString().contains("3.99"));
        // the head shows, and its link opens a page of the group's goods
        Shop.layout(cart.getActivity());
        assertTrue(home.linkContainer.isShown() && home.titleView.isShown());
        home.linkView.performClick();
        Intent goods = Shop.nextStarted(cart.getActivity());
        assertEquals(GoodsTemplateV2Activity.class.getName(), goods.getComponent().getClassName());

        // the mug may also go in the kitchen pair: its row offers the change, and the dialog lists both groups
        ItemCartV2GoodsNormalBinding[] mug = new ItemCartV2GoodsNormalBinding[1];
        assertTrue(await(() -> (mug[0] = shown(cart, "1006-WHITE")) != null));
        Shop.tap(cart.getActivity(), mug[0].thumbnail);
        idle();
        PromoDialogFragment promo = Shop.fragment(cart.getActivity().getSupportFragmentManager(), PromoDialogFragment.class);
        RecyclerView groups = promo.binding.recyclerView;
        android.view.View dialog = promo.getDialog().getWindow().getDecorView();
        dialog.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, 1080, 1920);
        assertEquals(2, groups.getChildCount());
        // each row shows its group's title; the mug's own group is the one chosen
        ItemCartPromoChangeBinding homeRow = androidx.databinding.DataBindingUtil.getBinding(groups.getChildAt(0));
        ItemCartPromoChangeBinding kitchen = androidx.databinding.DataBindingUtil.getBinding(groups.getChildAt(1));
        assertEquals("Home goods: free shipping over $20", homeRow.titleView.getText().toString());
        assertEquals("Kitchen pair: $2 off shipping for 2", kitchen.titleView.getText().toString());
        assertTrue(homeRow.checkView.isChecked() && homeRow.checkView.isShown());
        assertFalse(kitchen.checkView.isChecked());
        kitchen.getRoot().performClick();
        idle();
        assertTrue(kitchen.checkView.isChecked());
        assertFalse(homeRow.checkView.isChecked());
        // the shop moves the mug, and the reloaded cart heads it with its own group
        assertTrue(await(() -> {
            try {
                return Shop.call("GET", "/v1/getCartPage").getAsJsonArray("cart_goods_list").get(1).getAsJsonObject().get("cart_group_id").getAsInt() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertTrue(await(() -> {
            Shop.layout(cart.getActivity());
            return rows(cart, ItemCartV2GroupBinding.class).size() == 2;
        }));
        assertEquals("Kitchen pair: $2 off shipping for 2", rows(cart, ItemCartV2GroupBinding.class).get(1).titleView.getText().toString());
        // the pillow alone (13.89) is 6.11 short of the home goods' level
        com.ixviria.android.model.cartv2.CartGroup home2 = CartInfoManager.INSTANCE.getCartPageBean().getCart_group_list().get(0);
        assertTrue(String.valueOf(home2.getMatchedDiscountTip().get()), await(() -> String.valueOf(home2.getMatchedDiscountTip().get()).startsWith("Add $6.11")));
        assertEquals(2, (int) CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list().get(1).getCart_group_id());
        // the heads show the reloaded tips: the home goods' no more its 3.99 off but the gap, the kitchen pair's the one goods short
        assertTrue(await(() -> heads(cart).get(0).matchedTipView.getText().toString().startsWith("Add $6.11")
                && heads(cart).get(1).matchedTipView.getText().toString().startsWith("Add 1 more")));
        assertEquals("", heads(cart).get(0).unmatchedTipView.getText().toString());

        // a second mug brings the kitchen pair to its level: its head tells the $2 off and asks for no more
        assertTrue(await(() -> (mug[0] = shown(cart, "1006-WHITE")) != null));
        Object pageBefore = CartInfoManager.INSTANCE.getCartPageBean();
        ((ViewGroup) mug[0].quantityView).getChildAt(2).performClick();
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean() != pageBefore));
        assertTrue(await(() -> heads(cart).get(1).unmatchedTipView.getText().toString().startsWith("Extra $2")));
        assertEquals("", heads(cart).get(1).matchedTipView.getText().toString());
    }

    /** On a phone, a promotion group's head keeps its tick and link on its title's line and its tips under it, so three of its goods rows (their ticks) show under it at once. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aGroupHeadAndThreeOfItsRowsShowAtOnce() throws Exception {
        Shop.signIn("cart-group-three@example.com");
        // the knife, the mug and the pillow all go in the home goods' group, the first that takes them
        for (String sku : new String[] {"1005-8IN", "1006-BLACK", "1007-GREY"}) Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 3 && rows(cart, ItemCartV2GroupBinding.class).size() == 1));
        Shop.layout(cart.getActivity());
        Rect shown = Shop.on(cart.getController().getMBinding().recyclerView);
        ItemCartV2GroupBinding head = rows(cart, ItemCartV2GroupBinding.class).get(0);
        Rect title = Shop.on(head.titleView);
        assertTrue(shown.contains(title) && head.titleView.isShown());
        assertTrue(title.contains(title.centerX(), Shop.on(head.selectView).centerY()) && title.contains(title.centerX(), Shop.on(head.linkView).centerY()));
        List<ItemCartV2GoodsNormalBinding> rows = rows(cart);
        rows.removeIf(r -> !shown.contains(Shop.on(r.checkIcon)) || Shop.on(r.getRoot()).top < Shop.on(head.getRoot()).bottom);
        assertEquals(3, rows.size());
        // the head's tick, tapped where it shows, unticks the group's three lines
        Shop.tap(cart.getActivity(), head.selectView);
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean().getCart_goods_list().stream().noneMatch(l -> l.getKIsSel().get())));
    }

    /** A line whose stock another buyer took shows under the sold-out title with its picture, name and style; the title's tap, which says so, moves it to the wishlist. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aSoldOutLineShowsAndItsTitleMovesItToTheWishlist() throws Exception {
        Shop.signIn("cart-sold-out@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-L", "goods_number", "1");
        // another buyer orders the last three jackets of size L
        String other = Shop.register("cart-sold-out-other@example.com").getAccess_token();
        Shop.callAs(other, "POST", "/v1/addAddress", "first_name", "Bo", "last_name", "Li", "tel", "2135550101", "country", "US",
                "province", "California", "city", "Los Angeles", "address", "2 Main St", "zipcode", "90001");
        Shop.callAs(other, "POST", "/v1/createOrder", "sku_id", "1002-L", "goods_number", "3", "payment_id", "220");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart, ItemCartV2GoodsExpiredBinding.class).size() == 1 && rows(cart, ItemCartV2StockTitleBinding.class).size() == 1));
        Shop.layout(cart.getActivity());
        Rect shown = Shop.on(cart.getController().getMBinding().recyclerView);
        ItemCartV2GoodsExpiredBinding line = rows(cart, ItemCartV2GoodsExpiredBinding.class).get(0);
        assertTrue(shown.contains(Shop.on(line.goodsImage)) && line.goodsImage.isShown() && line.goodsImage.getHeight() > 0);
        assertTrue(shown.contains(Shop.on(line.nameText)) && line.nameText.isShown());
        assertEquals("Denim Jacket", line.nameText.getText().toString());
        assertEquals("L", line.styleText.getText().toString());
        assertEquals(cart.getString(R.string.cart_item_soldout), line.stateText.getText().toString());
        assertTrue(shown.contains(Shop.on(line.stateText)) && line.stateText.isShown());
        // a tap on it opens its goods, as a goods row's does
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(cart.getActivity(), line.goodsImage);
        assertEquals("5002", Shop.nextStarted(cart.getActivity()).getStringExtra("virtual_goods_id"));
        // the title strip above it says what its tap does, and the tap where it shows moves the line to the wishlist
        android.widget.TextView move = ((ItemCartV2StockTitleBindingImpl) rows(cart, ItemCartV2StockTitleBinding.class).get(0)).mboundView1;
        assertTrue(Shop.on(move).bottom <= Shop.on(line.getRoot()).top && shown.contains(Shop.on(move)));
        assertEquals(cart.getString(R.string.cart_move_sold_out_to_wishlist), move.getText().toString());
        Shop.tap(cart.getActivity(), move);
        assertTrue(await(() -> rows(cart, ItemCartV2GoodsExpiredBinding.class).isEmpty()));
        assertEquals(0, shopAmount("1002-L"));
        assertEquals(1, Shop.call("GET", "/v1/getFavorites").get("favorites_count").getAsInt());
    }

    /** The group heads of the cart list as laid out, top to bottom. */
    private static List<ItemCartV2GroupBinding> heads(CartFragment cart) {
        Shop.layout(cart.getActivity());
        return rows(cart, ItemCartV2GroupBinding.class);
    }

    /** A line's shipping text opens the methods it may ship by; Express, tapped there, is kept by the shop and priced in the cart's total. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aLinesShippingChoiceListsItsMethodsAndExpressIsKeptAndPriced() throws Exception {
        Shop.signIn("cart-express@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 1));
        FragmentCartBindingImpl bar = (FragmentCartBindingImpl) cart.getMBinding();
        double standard = amount(bar.totalPriceText);
        rows(cart).get(0).shippingText.performClick();
        ShippingMethodDialogFragment[] dialog = new ShippingMethodDialogFragment[1];
        assertTrue(await(() -> (dialog[0] = Shop.fragment(cart.getActivity().getSupportFragmentManager(), ShippingMethodDialogFragment.class)) != null));
        Shop.layout(dialog[0].getDialog().getWindow().getDecorView());
        RecyclerView methods = dialog[0].getMBinding().shippingMethodList;
        assertEquals(2, methods.getChildCount());
        ShippingMethod express = ((ShippingMethodAdapter) methods.getAdapter()).getMethodAt(1);
        Object pageBefore = CartInfoManager.INSTANCE.getCartPageBean();
        methods.getChildAt(1).performClick();
        assertTrue(await(() -> !dialog[0].isAdded() && CartInfoManager.INSTANCE.getCartPageBean() != pageBefore));
        assertEquals((int) express.getVirtual_shipping_method_id(),
                Shop.call("GET", "/v1/getCartPage").getAsJsonArray("cart_goods_list").get(0).getAsJsonObject().get("virtual_shipping_method_id").getAsInt());
        // Express's 12.99 in place of Standard's 3.99 (45.00 is under Standard's free 49)
        assertTrue(bar.totalPriceText.getText().toString(), await(() -> Math.abs(amount(bar.totalPriceText) - standard - 9.00) < 0.001));
    }

    static double amount(android.widget.TextView t) {
        return Double.parseDouble(t.getText().toString().replaceAll("[^0-9.]", ""));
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

    /** Job 26's voucher card over the cart: a tap on its row chooses it, a tap on its coupon row lists the coupons. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theVoucherCardIsChosenByATapOnItsRow() throws Exception {
        AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "b");
        try {
            Shop.signIn("cart-voucher@example.com");
            Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
            CartFragment cart = openCartTab();
            IncludeVoucherCardTipBinding card = cart.mBinding.voucherCardTip;
            assertTrue(await(() -> rows(cart).size() == 1 && card.getRoot().isShown()));
            assertFalse(card.selectIcon.isSelected());
            // a finger on the card's price words, and then on its coupon words, lands on their rows
            Shop.tap(cart.requireActivity(), card.markPriceView);
            assertTrue(await(() -> card.selectIcon.isSelected()));

            Shop.tap(cart.requireActivity(), card.tip1View);
            idle();
            VoucherCardCouponBottomDialog dialog = Shop.fragment(cart.requireActivity().getSupportFragmentManager(), VoucherCardCouponBottomDialog.class);
            assertTrue(dialog != null && dialog.getMBinding().rvCouponDialogList.getAdapter().getItemCount() == 2);
            dialog.dismiss();
            idle();
            // a second tap takes the card off again
            Shop.tap(cart.requireActivity(), card.markPriceView);
            assertTrue(await(() -> !card.selectIcon.isSelected()));
        } finally {
            AbTestManager.INSTANCE.setDebugTest("ab_9414_voucher_card_tying", "a");    // the other tests of the class see no card
        }
    }

    /** Jobs 11 and 12: the cart tab's badge counts the mugs the line's plus makes two, and reads no count once their order has emptied the cart. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theCartTabsBadgeCountsTheGoodsAndClearsAfterTheirOrder() throws Exception {
        Shop.signIn("cart-badge@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1006-WHITE", "goods_number", "1");
        CartFragment cart = openCartTab();
        assertTrue(await(() -> rows(cart).size() == 1));
        Object pageBefore = CartInfoManager.INSTANCE.getCartPageBean();
        Shop.tap(cart.requireActivity(), ((ViewGroup) rows(cart).get(0).quantityView).getChildAt(2));
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean() != pageBefore));
        assertEquals(2, shopAmount("1006-WHITE"));
        android.widget.TextView badge = ((MainActivity) cart.requireActivity()).mBinding.naviTabBinding.homeLabel;
        assertTrue(badge.getText().toString(), await(() -> badge.isShown() && "2".equals(badge.getText().toString())));

        // the tab's checkout button, then Place order on the checkout
        CheckoutV2Fragment f = CheckoutTest.checkoutFromCart();
        Object pageOrdered = CartInfoManager.INSTANCE.getCartPageBean();
        Shop.tap(CheckoutTest.checkout, ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText);
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));

        // back on the main screen the cart tab reads the shop's emptied cart, and its badge no count
        assertEquals(0, shopAmount("1006-WHITE"));
        assertTrue(await(() -> CartInfoManager.INSTANCE.getCartPageBean() != pageOrdered
                && Boolean.TRUE.equals(CartFullController.Companion.getCartData().getMSummayInfo().getMIsEmpty().get())));
        idle();
        assertFalse(badge.getText().toString(), badge.isShown());
    }

    /** Jobs 7 and 11: a mug added from its goods page (Add to cart, Black, Confirm) shows on the cart tab visited before, and on its badge. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void goodsAddedFromTheirPageShowOnTheCartTabAndItsBadge() throws Exception {
        Shop.signIn("cart-from-page@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1006-WHITE", "goods_number", "1");
        CartFragment cart = openCartTab();
        android.widget.TextView badge = ((MainActivity) cart.requireActivity()).mBinding.naviTabBinding.homeLabel;
        assertTrue(await(() -> rows(cart).size() == 1 && badge.isShown() && "1".equals(badge.getText().toString())));

        GoodsDetailV5VideoFragment page = GoodsDetailTest.openDetail("5006");
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(page.requireActivity(), page.getMBinding().bottomLayout.shopPriceText);
        AddCartViewDialogFragment[] dialog = new AddCartViewDialogFragment[1];
        assertTrue(await(() -> (dialog[0] = Shop.fragment(page.requireActivity().getSupportFragmentManager(), AddCartViewDialogFragment.class)) != null
                && dialog[0].getView() != null));
        GoodsDetailTest.tapStyle(dialog[0], "Black");
        GoodsDetailTest.tap(dialog[0], dialog[0].getMBinding().bottomBuyBar.secondaryButton);
        assertTrue(Shop.toast(), await(() -> Shop.cart().contains("1006-BLACK")));
        assertEquals(1, shopAmount("1006-BLACK"));

        // back on the main screen: the tab's lines and its badge are the shop's two
        assertTrue(badge.getText().toString(), await(() -> rows(cart).size() == 2 && badge.isShown() && "2".equals(badge.getText().toString())));
    }
}
