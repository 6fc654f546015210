/*
 * Checks favourites end to end against the shop started once for the class. It covers saving from
 * the goods detail heart, the guest limit kept by FavoriteGoodsUtil, and the FavV2Activity list:
 * its rows, recommendations, long-press delete, picture tap, add to bag, edit bar and router
 * entry. The helpers savedAtShop, rows and recommended read state from the shop's favourite-page
 * response and from the list's RecyclerView. Because loading is asynchronous, most checks poll
 * with await and force layout on each try. The list tests seed favourites through
 * /v1/addFavoriteGoods before the activity is built, so its first load already holds them.
 */
package com.ixviria.android.module.favorite;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.FavGoods;
import com.ixviria.android.module.favoritev2.FavV2Activity;
import com.ixviria.android.Shop;
import com.ixviria.android.module.goods.GoodsDetailTest;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder;
import com.ixviria.android.databinding.ItemSkuShippingMethodItemBinding;
import com.ixviria.android.databinding.ItemTypeGoodsFavV2Binding;

import com.ixviria.android.model.domain.Goods;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/** Job 9: a goods saved on its detail page is saved at the shop; a guest keeps at most five. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FavoriteTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static boolean savedAtShop(String virtualGoodsId) {
        try {
            // Wraps the checked exception so this helper can be called from the lambdas given to
            // await.
            return Shop.call("GET", "/v1/getFavPageInfo").toString().contains("\"virtual_goods_id\":" + virtualGoodsId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void savedOnTheDetailPageReachesTheShop() throws Exception {
        Shop.signIn("saver@example.com");
        Intent open = new Intent().putExtra("virtual_goods_id", "5003").putExtra("fromType", "search");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        // A one-element array, because a lambda may only capture effectively final locals. The
        // await body stores the heart it finds here for use after the wait.
        FavHeartView[] heart = new FavHeartView[1];
        // Polls until the detail fragment, found by its class-name tag, has a view containing a
        // FavHeartView. If there are several, the last one found is kept.
        assertTrue(await(() -> {
            GoodsDetailV5VideoFragment page = (GoodsDetailV5VideoFragment) detail.getSupportFragmentManager()
                    .findFragmentByTag(GoodsDetailV5VideoFragment.class.getName());
            if (page == null || page.getView() == null) return false;
            for (FavHeartView h : Shop.views(page.getView(), FavHeartView.class)) heart[0] = h;
            return heart[0] != null;
        }));
        heart[0].performClick();
        // the change is sent by the util's one-second tick once no other change came for a second
        Thread.sleep(2100);
        // Called explicitly after the wait. The await below ignores its own result, and the assert
        // after it checks the shop again.
        FavoriteGoodsUtil.INSTANCE.uploadFavGoods(null);
        await(() -> savedAtShop("5003"));
        // The message shows the util's count text and hasFavorites, so a failure shows whether the
        // goods was saved locally but never reached the shop.
        assertTrue(FavoriteGoodsUtil.INSTANCE.getFavCountText().get() + " " + FavoriteGoodsUtil.INSTANCE.hasFavorites(), savedAtShop("5003"));

    }

    static Goods goods(int virtualGoodsId) {
        // Only virtual_goods_id comes from the JSON, so every other field of the Goods is left
        // unset.
        return new com.google.gson.Gson().fromJson("{\"virtual_goods_id\":" + virtualGoodsId + "}", Goods.class);
    }

    @Test
    public void guestKeepsFiveFavouritesOnTheDeviceAndNoMore() throws InterruptedException {
        Shop.logOut();
        // Starts the guest from an empty local store, so the five places are filled only by the
        // ids below.
        FavoriteGoodsUtil.INSTANCE.clearAll();
        for (int id = 5001; id <= 5005; id++) {
            // Ids 5001 to 5005 take all five places, and each add returns true.
            assertTrue(FavoriteGoodsUtil.INSTANCE.addFavorite(goods(id), false, null));
        }
        Goods sixth = goods(5006);
        // The sixth add returns false, and getFavState for that goods stays 0.
        assertFalse(FavoriteGoodsUtil.INSTANCE.addFavorite(sixth, false, null));
        assertEquals(0, FavoriteGoodsUtil.INSTANCE.getFavState(sixth));
        assertEquals(5, FavoriteGoodsUtil.INSTANCE.getLocalFavorites().size());
        // a removed one frees its place
        FavoriteGoodsUtil.INSTANCE.removeFavorite(goods(5001), false, null);
        // Removing 5001 freed one place, so the sixth add now succeeds and its state becomes 1.
        assertTrue(FavoriteGoodsUtil.INSTANCE.addFavorite(sixth, false, null));
        assertEquals(1, FavoriteGoodsUtil.INSTANCE.getFavState(sixth));
        // Clears again so later tests in the same process find no guest favourites left over.
        FavoriteGoodsUtil.INSTANCE.clearAll();
    }

    /** The favourite rows the list shows: the goods bound to each of its favourite cards. */
    static java.util.List<ItemTypeGoodsFavV2Binding> rows(FavV2Activity list) {
        java.util.List<ItemTypeGoodsFavV2Binding> out = new java.util.ArrayList<>();
        RecyclerView rv = list.mBinding.recyclerView;
        // Walks only the attached children, so rows not laid out are missed; callers run
        // Shop.layout first.
        for (int i = 0; i < rv.getChildCount(); i++) {
            Object h = rv.getChildViewHolder(rv.getChildAt(i));
            // Skips holders of other row types, such as recommendation or empty rows, whose
            // binding is not the favourite card.
            if (h instanceof BindingViewHolder && ((BindingViewHolder<?>) h).getBinding() instanceof ItemTypeGoodsFavV2Binding) {
                out.add((ItemTypeGoodsFavV2Binding) ((BindingViewHolder<?>) h).getBinding());
            }
        }
        return out;
    }

    /** The goods the list recommends under the favourites ("you might like"): its goods rows that are no favourite. */
    static java.util.List<Integer> recommended(FavV2Activity list) {
        // Copies the adapter's items, so removeIf below does not change the list the adapter
        // holds.
        java.util.List<MultiTypeRecyclerItemData> items = new java.util.ArrayList<>(
                ((com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter) list.mBinding.recyclerView.getAdapter()).getItems());
        items.removeIf(row -> row.getMData() instanceof FavGoods);
        return Shop.goodsIds(items);
    }

    @Test
    public void favouritesListShowsTheSavedGoodsAndRemovingItEmptiesIt() throws Exception {
        Shop.signIn("lister@example.com");
        // Seeded on the shop directly, before the list opens, so the list's first load already
        // contains 5002.
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5002");
        // the account tab opens it by its action
        FavV2Activity list = Robolectric.buildActivity(FavV2Activity.class, new Intent("com.ixviria.action.fav.aty")).setup().get();
        Shop.layout(list);
        // Layout is forced on every poll because rows only sees laid-out children. The check
        // passes once there is exactly one card, for id 5002, with a text reading "Denim Jacket".
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list);
            java.util.List<ItemTypeGoodsFavV2Binding> r = rows(list);
            return r.size() == 1 && Integer.valueOf(5002).equals(r.get(0).getGoods().getVirtual_goods_id())
                    && Shop.views(r.get(0).getRoot(), android.widget.TextView.class).stream().anyMatch(t -> "Denim Jacket".contentEquals(t.getText()));
        }));

        // the card shows the goods' discount: 45.00 of 79.00
        assertEquals("-43% off", rows(list).get(0).tvOffPercent.getText().toString());
        // under it, goods to recommend: others than the favourite
        assertTrue(await(() -> !recommended(list).isEmpty()));
        // The favourite itself must not appear among the recommended ids.
        assertFalse(recommended(list).toString(), recommended(list).contains(5002));

        // long press: the row's menu offers removal, confirmed in the dialog that follows
        rows(list).get(0).getRoot().performLongClick();
        idle();
        // The row's menu is a popup window, taken from the application's shadow as the latest one
        // shown.
        android.widget.PopupWindow menu = shadowOf(list.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(com.ixviria.android.R.id.tv_hold_menu_del).performClick();
        idle();
        // The latest dialog is the confirmation that the menu's delete item opened.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // its delete button reads its label, apart from "I see" and from the label's resource name
        String delete = confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString();
        assertEquals(list.getString(com.ixviria.android.R.string.string_favourite_detele_info), delete);
        assertFalse(delete.contentEquals(confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        // Example: a label reading "Detele info" would become "detele_info" here. That matches the
        // end of the entry name, so the check fails.
        assertFalse(list.getResources().getResourceEntryName(com.ixviria.android.R.string.string_favourite_detele_info)
                .endsWith(delete.toLowerCase().replace(' ', '_')));
        // The negative button carries the delete action in this dialog.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the shop to drop 5002 first, then for the list to show no card.
        assertTrue(await(() -> !savedAtShop("5002")));
        assertTrue(await(() -> {
            Shop.layout(list);
            return rows(list).isEmpty();
        }));
        // the emptied page says so in its row, and still recommends goods
        assertTrue(await(() -> !recommended(list).isEmpty()));
        Shop.layout(list);
        java.util.List<com.ixviria.android.databinding.ItemFavEmptyViewBinding> empty =
                Shop.bindings(list.getWindow().getDecorView(), com.ixviria.android.databinding.ItemFavEmptyViewBinding.class);
        // get(0) relies on the empty row being laid out, which the layout call just above ensures.
        assertEquals(list.getString(com.ixviria.android.R.string.app_acc_favo_empt_tip), empty.get(0).mEmptyText.getText().toString());
        // Visible and given a height, so the text is really on screen and not only set.
        assertTrue(empty.get(0).mEmptyText.isShown() && empty.get(0).mEmptyText.getHeight() > 0);
    }

    /** Deleting the last favourite of the first category leaves the page on all the favourites, which shows the others. */
    @Test
    public void deletingTheLastOfACategoryShowsTheOtherFavourites() throws Exception {
        Shop.signIn("sorter@example.com");
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5002");   // Women
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5005");   // Kitchen
        FavV2Activity list = Robolectric.buildActivity(FavV2Activity.class, new Intent("com.ixviria.action.fav.aty")).setup().get();
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list);
            return rows(list).size() == 2;
        }));
        // Picks the 5002 row by id rather than by position, because the list's order is not
        // asserted.
        ItemTypeGoodsFavV2Binding women = rows(list).stream().filter(r -> r.getGoods().getVirtual_goods_id() == 5002).findFirst().get();
        women.getRoot().performLongClick();
        idle();
        shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.ixviria.android.R.id.tv_hold_menu_del).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Passes only when the single remaining card is 5005.
        assertTrue(await(() -> {
            Shop.layout(list);
            return rows(list).size() == 1 && rows(list).get(0).getGoods().getVirtual_goods_id() == 5005;
        }));
    }

    /** A tap on a favourite row's picture opens that row's goods. */
    @Test
    public void aTapOnAFavouritesPictureOpensItsGoods() throws Exception {
        Shop.signIn("opener@example.com");
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5002");
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5003");
        FavV2Activity list = Robolectric.buildActivity(FavV2Activity.class, new Intent("com.ixviria.action.fav.aty")).setup().get();
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list);
            // Waits until each picture has a height, so the taps below land on laid-out views.
            return rows(list).size() == 2 && rows(list).stream().allMatch(r -> r.ivCart.getHeight() > 0);
        }));
        for (ItemTypeGoodsFavV2Binding row : rows(list)) {
            Shop.tap(list, row.ivCart);
            Intent opened = Shop.nextStarted(list);
            org.junit.Assert.assertNotNull("a tap on the picture opens nothing", opened);
            assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The opened intent carries the id as a string extra, so it is compared with the id's
            // string form.
            assertEquals(String.valueOf(row.getGoods().getVirtual_goods_id()), opened.getStringExtra("virtual_goods_id"));
        }
    }

    /** A row's add-to-bag icon, tapped where it shows, offers the goods' styles and shipping: the style and the method chosen go to the bag. */
    @Test
    public void aRowsAddToBagIconPutsTheChosenStyleInTheBag() throws Exception {
        Shop.signIn("fav-bag@example.com");
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5001");
        FavV2Activity list = Robolectric.buildActivity(FavV2Activity.class, new Intent("com.ixviria.action.fav.aty")).setup().get();
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list);
            return rows(list).size() == 1;
        }));
        // Sets the shared AppNavigator.lastClickTime to one second ago before the tap, as the
        // other tests here do before taps that must open something.
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(list, rows(list).get(0).ivCheck);
        assertTrue(await(() -> Shop.fragment(list.getSupportFragmentManager(), AddCartViewDialogFragment.class) != null
                && Shop.fragment(list.getSupportFragmentManager(), AddCartViewDialogFragment.class).getView() != null));
        AddCartViewDialogFragment dialog = Shop.fragment(list.getSupportFragmentManager(), AddCartViewDialogFragment.class);
        GoodsDetailTest.tapStyle(dialog, "Red");
        GoodsDetailTest.tapStyle(dialog, "M");
        // the Express row, pushed up by a finger until it shows and tapped, is marked
        ItemSkuShippingMethodItemBinding express = Shop.bindings(dialog.getView(), ItemSkuShippingMethodItemBinding.class).stream()
                .filter(row -> Integer.valueOf(2).equals(row.getShippingMethod().getVirtual_shipping_method_id())).findFirst().get();
        RecyclerView styles = dialog.getMBinding().recyclerView;
        // Scrolls by how far the row's bottom lies past the list's bottom. Example: a row bottom
        // of 900 and a list bottom of 800 scroll by 100, bringing the row's edge level with the
        // list's.
        styles.scrollBy(0, Shop.on(express.getRoot()).bottom - Shop.on(styles).bottom);
        GoodsDetailTest.tap(dialog, express.getRoot());
        assertTrue(await(() -> express.icon.isSelected()));
        GoodsDetailTest.tap(dialog, dialog.getMBinding().bottomBuyBar.secondaryButton);
        // The sku id combines the goods, the size M and the colour Red chosen above.
        assertTrue(await(() -> Shop.cart().contains("\"sku_id\":\"1001-M-RED\"")));
        // the cart's line ships by Express
        assertEquals(2, Shop.call("GET", "/v1/cart").getAsJsonArray("cart_goods_list").get(0).getAsJsonObject().get("virtual_shipping_method_id").getAsInt());
    }

    /** The edit bar (all, delete) shows only in edit mode, at the window's bottom: the title's edit entry opens it, its exit closes it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theEditBarShowsOnlyInEditMode() throws Exception {
        Shop.signIn("editor@example.com");
        Shop.call("POST", "/v1/addFavoriteGoods", "virtual_goods_id", "5002");
        FavV2Activity list = Robolectric.buildActivity(FavV2Activity.class, new Intent("com.ixviria.action.fav.aty")).setup().get();
        assertTrue(Shop.toast(), await(() -> {
            Shop.layout(list);
            return rows(list).size() == 1;
        }));
        com.ixviria.android.databinding.ActivityFavV2Binding b = list.mBinding;
        // Out of edit mode, neither the all action nor the count shows.
        assertFalse(b.actionText.isShown() || b.countText.isShown());

        // The share icon serves as the title's edit entry on this page.
        Shop.tap(list, b.titleBinding.shareIcon);
        idle();
        Shop.layout(list);
        assertTrue(b.actionText.isShown() && b.countText.isShown() && b.countText.getHeight() > 0);
        // The bar's container ends exactly at the root's bottom, so the bar sits at the bottom of
        // the window.
        assertEquals(b.getRoot().getHeight(), ((android.view.View) b.countText.getParent()).getBottom());
        Shop.tap(list, b.actionText);                                      // all: the row is chosen
        idle();
        // The delete label followed by the count of chosen rows; the single row gives "(1)".
        assertEquals(list.getString(com.ixviria.android.R.string.app_edit_address_delete) + "(1)", b.countText.getText().toString());

        Shop.tap(list, b.titleBinding.subtitleView);                      // exit editing
        idle();
        Shop.layout(list);
        assertFalse(b.actionText.isShown() || b.countText.isShown());

        // the title bar's arrow, cart and edit icons stand in one row with their pictures; the cart icon opens the cart
        for (View icon : java.util.List.of(b.titleBinding.arrowIcon, b.titleBinding.closeIcon, b.titleBinding.shareIcon)) {
            assertTrue(((android.widget.ImageView) icon).getDrawable() != null && icon.getHeight() > 0);
            // Each icon's top equals the arrow's top, so all three stand in one row.
            assertEquals(Shop.on(b.titleBinding.arrowIcon).top, Shop.on(icon).top);
        }
        // Lets real time pass after the taps above before the next one.
        Thread.sleep(900);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(list, b.titleBinding.closeIcon);
        assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(list).getAction());
    }

    @Test
    public void theMyFavoritesLinksRouteOpensTheListTheAccountTabOpens() throws Exception {
        Shop.signIn("router@example.com");
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Looks up the route string registered under the my_favorites key for this activity.
        String route = (String) new com.ixviria.android.arouter.impl.LinkRouterImpl().getPathArouterMap(from).get("my_favorites");
        // Polls until ARouter.getInstance stops throwing. A RuntimeException is taken to mean the
        // router is not ready yet.
        assertTrue(await(() -> {
            try {
                return com.alibaba.android.arouter.launcher.ARouter.getInstance() != null;
            } catch (RuntimeException notYetStarted) {
                return false;
            }
        }));
        com.vv.bodylib.vbody.router.RouterHelper.INSTANCE.navigate(from, route, null);
        Intent next = Shop.nextStarted(from);
        // The route opens the same FavV2Activity that the account tab opens by its action.
        assertEquals(FavV2Activity.class.getName(), next.getComponent().getClassName());
    }
}
