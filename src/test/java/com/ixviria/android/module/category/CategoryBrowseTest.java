package com.ixviria.android.module.category;

import static com.ixviria.android.Shop.idle;
import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.ItemCategoryNativeBinding;
import com.ixviria.android.databinding.ItemCategoryTypeBinding;
import com.ixviria.android.model.businessobj.TypeItemModel;
import com.ixviria.android.model.businessobj.MiddleItemData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.category.search.Category1and2Activity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.searchcategory.SearchCategoryFragment;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PreferenceStore2;

/** Job 4: the category tab lists the shop's categories; a tap opens that category's goods. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the goods list sizes its outside sort from its measured words
public class CategoryBrowseTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The list under the view whose rows are the app's multi-type rows. */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseMultiTypeAdp) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static List<MultiTypeRecyclerItemData> rows(View root) {
        RecyclerView r = list(root);
        return r == null ? new ArrayList<>() : ((BaseMultiTypeAdp) r.getAdapter()).getDataList();
    }

    /** A returning user's main screen, on the category tab. */
    private static MainActivity mainOnCategoryTab() {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.showMainPage();
        idle();
        // the category tab loads when it is shown again after the home tab (see the report on the first show)
        main.mBinding.naviTabBinding.categoryContainer.performClick();
        idle();
        main.mBinding.naviTabBinding.homeTab.performClick();
        idle();
        main.mBinding.naviTabBinding.categoryContainer.performClick();
        return main;
    }

    @Test
    public void categoryTabOpensTheGoodsOfTheTappedCategory() throws Exception {
        MainActivity main = mainOnCategoryTab();
        SearchCategoryFragment tab = (SearchCategoryFragment) main.getSupportFragmentManager().findFragmentByTag("category");
        await(() -> rows(tab.getView()).stream().anyMatch(r -> r.getMViewType() == 8203));
        RecyclerView list = list(tab.getView());
        List<MultiTypeRecyclerItemData> rows = rows(tab.getView());
        int at = -1;
        for (int i = 0; i < rows.size() && at < 0; i++) {
            if (rows.get(i).getMData() instanceof MiddleItemData
                    && "Dresses".equals(((MiddleItemData) rows.get(i).getMData()).getData().getTitle())) at = i;
        }
        assertTrue(at >= 0);
        list.scrollToPosition(at);
        idle();
        BindingViewHolder<?> holder = (BindingViewHolder<?>) list.findViewHolderForAdapterPosition(at);
        assertNotNull(holder);
        // the sub categories stand three to a row, under their group's title and apart from every other row
        View cell = holder.itemView;
        assertEquals(list.getWidth() / 3f, cell.getWidth(), 1f);
        for (int i = 0; i < list.getChildCount(); i++) {
            View other = list.getChildAt(i);
            assertTrue(other == cell || other.getRight() <= cell.getLeft() || other.getLeft() >= cell.getRight()
                    || other.getBottom() <= cell.getTop() || other.getTop() >= cell.getBottom());
        }
        ((ItemCategoryNativeBinding) holder.getBinding()).container.performClick();
        idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.ixviria.action.category.aty", next.getAction());
        Category1and2Activity goodsList = Robolectric.buildActivity(Category1and2Activity.class, next).setup().get();
        await(() -> rows(goodsList.getWindow().getDecorView()).stream().anyMatch(r -> r.getMData() instanceof Goods));
        List<String> names = new ArrayList<>();
        for (MultiTypeRecyclerItemData r : rows(goodsList.getWindow().getDecorView())) {
            if (r.getMData() instanceof Goods) names.add(((Goods) r.getMData()).getGoods_name());
        }
        assertEquals(List.of("Summer Dress"), names);
        assertFalse(goodsList.isFinishing());
        // the page is the goods list fragment, whose list shows the goods on the screen
        Category1and2Fragment page = (Category1and2Fragment) goodsList.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        Shop.layout(goodsList);
        RecyclerView shown = page.getBinding().rvCategoryData;
        boolean goodsShown = false;
        for (int i = 0; i < shown.getChildCount(); i++) {
            View row = shown.getChildAt(i);
            goodsShown |= rows(shown).get(shown.getChildAdapterPosition(row)).getMData() instanceof Goods
                    && row.getHeight() > 0 && row.getBottom() <= shown.getHeight();
        }
        assertTrue(goodsShown);
        // its sort bar offers the shop's orders; choosing one reloads the goods in it
        assertEquals(View.VISIBLE, page.getBinding().viewTabContainer2.getVisibility());
        assertEquals("Recommended", page.getBinding().tvSelectInsideTitle.getText().toString());
        page.getBinding().tvSelectOutsideTitle.performClick();
        assertEquals("sales", page.getSelectedOrderFilter().getOrder_by());
        assertTrue(await(() -> rows(shown).stream().anyMatch(r -> r.getMData() instanceof Goods)));
        // and its filter opens
        page.getBinding().llFilter.performClick();
        assertTrue(await(() -> page.getFilterDialog() != null && page.getFilterDialog().isAdded()));
    }

    /** A category's goods list (Women, as the home's banner links it) narrows to the child category picked in its filter; its Reset widens it again. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theFilterNarrowsTheGoodsToTheChildCategoryPicked() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        unnamed.ActionUtils.INSTANCE.openLink(from, Shop.call("GET", "/v1/getHomePageInfoV4").getAsJsonArray("modules").get(0).getAsJsonObject()
                .getAsJsonArray("banner_data").get(0).getAsJsonObject().get("link").getAsString());
        Category1and2Activity goodsList = Robolectric.buildActivity(Category1and2Activity.class, Shop.nextStarted(from)).setup().get();
        View root = goodsList.getWindow().getDecorView();
        assertTrue(await(() -> goods(root).size() == 3));
        Category1and2Fragment page = (Category1and2Fragment) goodsList.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        page.getBinding().llFilter.performClick();
        assertTrue(await(() -> page.getFilterDialog() != null && page.getFilterDialog().isAdded()));
        View dialog = page.getFilterDialog().getDialog().getWindow().getDecorView();
        Shop.layout(dialog);
        android.widget.TextView dresses = Shop.views(dialog, android.widget.TextView.class).stream()
                .filter(t -> "Dresses".equals(t.getText().toString())).findFirst().get();
        // the section's title stands above its chips
        assertTrue(Shop.on(dialog.findViewById(R.id.tv_category_filter_title)).bottom <= Shop.on(dresses).top);
        dresses.performClick();
        // Reset and Done stand side by side at the panel's foot, each under a finger
        View reset = shown(dialog, "Reset"), done = shown(dialog, "Done");
        assertTrue(Shop.on(reset).right <= Shop.on(done).left && Shop.on(reset).top == Shop.on(done).top);
        Shop.tap(dialog, done);
        assertTrue(goods(root).toString(), await(() -> goods(root).equals(List.of("Summer Dress"))));
        assertTrue(await(() -> !page.getFilterDialog().isVisible()));
        page.getBinding().llFilter.performClick();
        assertTrue(await(() -> page.getFilterDialog().isAdded()));
        View again = page.getFilterDialog().getDialog().getWindow().getDecorView();
        Shop.tap(again, shown(again, "Reset"));
        assertTrue(goods(root).toString(), await(() -> goods(root).size() == 3));
    }

    /** On a category's goods list (Women, from the home's banner) the sort "Sales", the cart entry and the back arrow take a finger where they show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theSortTheCartAndTheBackTakeAFingerWhereTheyShow() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        unnamed.ActionUtils.INSTANCE.openLink(from, Shop.call("GET", "/v1/getHomePageInfoV4").getAsJsonArray("modules").get(0).getAsJsonObject()
                .getAsJsonArray("banner_data").get(0).getAsJsonObject().get("link").getAsString());
        Category1and2Activity goodsList = Robolectric.buildActivity(Category1and2Activity.class, Shop.nextStarted(from)).setup().get();
        assertTrue(await(() -> goods(goodsList.getWindow().getDecorView()).size() == 3));
        Category1and2Fragment page = (Category1and2Fragment) goodsList.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        for (int i = 0; i < 5; i++) Shop.layout(goodsList);   // the outside sort is sized once its row is laid out
        assertEquals("Sales", page.getBinding().tvSelectOutsideTitle.getText().toString());
        Shop.tap(goodsList, page.getBinding().tvSelectOutsideTitle);
        idle();
        assertEquals("sales", page.getSelectedOrderFilter().getOrder_by());

        Shop.tap(goodsList, ((com.ixviria.android.databinding.ActivityCategory1and2BindingImpl) goodsList.mBinding).searchIcon);   // the cart entry's icon
        assertEquals("vova.lb.com.vova.cart", Shop.nextStarted(goodsList).getAction());
        Shop.tap(goodsList, goodsList.mBinding.backButton);
        idle();
        assertTrue(goodsList.isFinishing());
    }

    /** The text under root that shows the words. */
    private static View shown(View root, String words) {
        return Shop.views(root, android.widget.TextView.class).stream().filter(t -> t.isShown() && words.contentEquals(t.getText())).findFirst().get();
    }

    /** The names of the goods rows of the list under root. */
    private static List<String> goods(View root) {
        List<String> names = new ArrayList<>();
        for (MultiTypeRecyclerItemData r : rows(root)) {
            if (r.getMData() instanceof Goods) names.add(((Goods) r.getMData()).getGoods_name());
        }
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void leftListShowsTheFirstLevelAndATapShowsItsChildren() throws Exception {
        MainActivity main = mainOnCategoryTab();
        SearchCategoryFragment tab = (SearchCategoryFragment) main.getSupportFragmentManager().findFragmentByTag("category");
        RecyclerView left = tab.getMBinding().recyclerView;
        assertTrue(await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() > 0));
        // the left list names the shop's first-level categories, in its order
        JsonArray served = Shop.call("GET", "/v1/getCategoryList").getAsJsonArray("category");
        List<String> names = new ArrayList<>();
        for (TypeItemModel m : tab.getModel().getTypeItems()) names.add(m.getCategoryData().getTitle());
        List<String> first = new ArrayList<>();
        for (int i = 0; i < served.size(); i++) first.add(served.get(i).getAsJsonObject().get("title").getAsString());
        assertEquals(first, names);
        assertEquals(first.size(), left.getAdapter().getItemCount());

        // a tap on the last one selects it and its children show in the content list
        int last = first.size() - 1;
        left.scrollToPosition(last);
        Shop.layout(main);
        // a tap on its name, where it shows, reaches the row's click area
        View name = ((ItemCategoryTypeBinding) ((BindingViewHolder<?>) left.findViewHolderForAdapterPosition(last)).getBinding()).getRoot().findViewById(R.id.stack_1);
        assertEquals(first.get(last), ((android.widget.TextView) name).getText().toString());
        Shop.tap(main, name);
        for (int i = 0; i < 20; i++) Shop.layout(main);
        assertEquals(last, tab.getModel().getSelectedPosition().get());
        JsonArray children = served.get(last).getAsJsonObject().getAsJsonArray("child_categories");
        RecyclerView content = list(tab.getView());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            Object d = ((BaseMultiTypeAdp) content.getAdapter()).getDataList().get(content.getChildAdapterPosition(content.getChildAt(i))).getMData();
            if (d instanceof MiddleItemData && ((MiddleItemData) d).getGroupIndex() == last && !((MiddleItemData) d).getData().getTitle().isEmpty()) shown.add(((MiddleItemData) d).getData().getTitle());
        }
        assertEquals(children.get(0).getAsJsonObject().get("title").getAsString(), shown.get(0));
        assertEquals(children.size(), shown.size());
    }
}
