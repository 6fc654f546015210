/*
 * Robolectric tests that drive keyword search through its pages against the backend that
 * Shop.start brings up: the search page with its suggestions, history, hot words and hint, and the
 * result page with its count, sort tabs, filter panel, cards and empty notice. Robolectric only
 * records started intents, so each test builds the next activity itself from the intent the
 * previous one started. The helpers openSearch, resultsOf and goods do this building and read
 * goods back out of the result adapter. Expected goods and words are fetched straight from the
 * backend with Shop.call and compared with what the pages show. Inside one test the steps depend
 * on each other: the history checks rely on the search made earlier in the same test.
 */
package com.ixviria.android.module.search;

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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import com.ixviria.android.R;
import com.ixviria.android.databinding.ItemSearchAlsoLikeEmptyViewBinding;
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding;
import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.AttributeFilterChild;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.ixviria.android.module.search.result.SearchResultActivity;
import com.vv.bodylib.vbody.database.dao.TagDao;
import com.vv.bodylib.vbody.database.db.VovaDB;
import com.vv.bodylib.vbody.database.entity.Tag;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Job 5: search by keyword, from the search page's suggestions and history to the sorted results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs once before any test of the class, so every page and every Shop.call in these tests
     * talks to the same started backend.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Builds the search page from an ACTION_SEARCH intent and takes it through setup, which
     * creates, starts, resumes and shows it, so its views and adapters exist on return.
     */
    private static SearchableActivity openSearch() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchableActivity.class).setAction(Intent.ACTION_SEARCH);
        return Robolectric.buildActivity(SearchableActivity.class, i).setup().get();
    }

    /**
     * Returns only the Goods rows of the result adapter, in adapter order, and skips rows holding
     * other data. It returns an empty list while the adapter or its items are still null, so the
     * await lambdas can poll it from the moment the page is built.
     */
    private static List<Goods> goods(SearchResultActivity r) {
        List<Goods> out = new ArrayList<>();
        if (r.getAdapter2() == null || r.getAdapter2().getItems() == null) return out;
        for (MultiTypeRecyclerItemData d : r.getAdapter2().getItems()) {
            if (d.getMData() instanceof Goods) out.add((Goods) d.getMData());
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void keywordSearchSuggestsKeepsHistoryAndSortsResults() throws Exception {
        // The search page starts empty, so the clear icon must be hidden before anything is typed.
        SearchableActivity search = openSearch();
        assertFalse(search.mBinding.closeIcon.isShown()); // the box is empty: no clear icon
        search.mBinding.searchInput.setText("e");
        // Suggestions for the typed letter arrive asynchronously, so the test polls until the
        // suggestion list has at least one row.
        await(() -> search.mBinding.resultList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, search.mBinding.resultList.getVisibility());
        // A RecyclerView binds view holders only after layout, and without this step
        // findViewHolderForAdapterPosition would find no holder for row 0.
        Shop.layout(search);
        String word = ((TextView) search.mBinding.resultList.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(word, word.toLowerCase().contains("e"));

        // Stands in for the keyboard's search key. The idle that follows drains the main looper,
        // so the page has started the result intent and begun finishing before the asserts run.
        search.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(search.isFinishing());
        // The started intent carries the typed word as a Tag parcelable under "searchTag". It is
        // later used to build the result page.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("vova.lb.com.k.search", next.getAction());
        assertEquals("e", ((Tag) next.getParcelableExtra("searchTag")).getValue());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        // Waits for at least two goods, so the later descending-order check compares real
        // neighbours rather than passing on a single row.
        await(() -> goods(result).size() > 1);
        List<Goods> found = goods(result);
        // The count label must equal the number of goods rows loaded; for example, seven goods
        // rows must show "7".
        assertEquals(String.valueOf(found.size()), result.mBinding.resultCount.getText().toString());

        // the "Newest" sort tab reloads the same goods, newest first
        TextView newest = null;
        // Takes every child of the tag container as a TextView and keeps the one whose text is
        // "Newest"; a child that is not a TextView would fail the cast.
        for (int i = 0; i < result.mBinding.tagContainer.getChildCount(); i++) {
            TextView tab = (TextView) result.mBinding.tagContainer.getChildAt(i);
            if ("Newest".contentEquals(tab.getText())) newest = tab;
        }
        assertNotNull(newest);
        newest.performClick();
        // Polls until the list has the old size and its first id is above its last, which tells
        // the reloaded page apart from the first one. The loop below then checks each adjacent
        // pair: ids 9, 7, 4 pass, while 9, 9, 4 fail.
        await(() -> {
            List<Goods> g = goods(result);
            return g.size() == found.size() && g.get(0).getGoods_id() > g.get(g.size() - 1).getGoods_id();
        });
        List<Goods> sorted = goods(result);
        assertEquals(found.size(), sorted.size());
        for (int i = 1; i < sorted.size(); i++) assertTrue(sorted.get(i - 1).getGoods_id() > sorted.get(i).getGoods_id());

        // the keyword is kept in the history of the next search page, until cleared
        SearchableActivity again = openSearch();
        // The history is loaded asynchronously, so the panel's visibility is polled first.
        await(() -> again.mBinding.historyPanel.getVisibility() == View.VISIBLE);
        // Exactly one history row is expected, the "e" searched above, so the test relies on no
        // other history being present when it starts.
        assertEquals(1, again.mBinding.historyList.getAdapter().getItemCount());
        Shop.layout(again);
        assertEquals("e", ((TextView) again.mBinding.historyList.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // the history's heading reads its words above the rows, beside the bin; both go with the history
        TextView heading = again.findViewById(R.id.history);
        assertTrue(heading.isShown() && again.mBinding.clearIcon.isShown());
        assertEquals(again.getString(R.string.app_recent_searches), heading.getText().toString());
        // The history list's top must be at or below the heading's bottom in the on-screen bounds
        // that Shop.on reports, so the heading sits above the rows.
        assertTrue(Shop.on(again.mBinding.historyList).top >= Shop.on(heading).bottom);
        // under the history, the hot searches (the shop's hot words) under their heading; a tap on one searches it
        assertTrue(await(() -> again.mBinding.hotPanel.isShown() && again.mBinding.hotList.getAdapter().getItemCount() > 0));
        // The expected hot word is the main_title of the first "discover_more" entry in the
        // backend's /v1/getSearchTags answer.
        String hotWord = Shop.call("GET", "/v1/getSearchTags").getAsJsonArray("discover_more").get(0).getAsJsonObject().get("main_title").getAsString();
        Shop.layout(again);
        TextView hot = (TextView) again.mBinding.hotList.findViewHolderForAdapterPosition(0).itemView;
        TextView hotHeading = Shop.views(again.mBinding.hotPanel, TextView.class).get(0);
        assertEquals(again.getString(R.string.app_popular_searches), hotHeading.getText().toString());
        assertEquals(hotWord, hot.getText().toString());
        // Checks the vertical order: the history panel, then the hot heading, then the first hot
        // row.
        assertTrue(Shop.on(hotHeading).top >= Shop.on(again.mBinding.historyPanel).bottom && Shop.on(hot).top >= Shop.on(hotHeading).bottom);
        // The intent started by the hot-word tap is kept here and opened only at the end of the
        // test, after the history has been cleared.
        Shop.tap(again, hot);
        Intent hotSearch = Shop.nextStarted(again);
        // typed, the suggestions stand under the search bar, over the history
        again.mBinding.searchInput.setText("dre");
        assertTrue(await(() -> again.mBinding.resultList.getAdapter().getItemCount() > 0));
        Shop.layout(again);
        View suggested = again.mBinding.resultList.findViewHolderForAdapterPosition(0).itemView;
        // The first suggestion must be shown below the search input and above the history heading.
        assertTrue(suggested.isShown() && Shop.on(suggested).top >= Shop.on(again.mBinding.searchInput).bottom && Shop.on(suggested).top < Shop.on(heading).top);
        // The suggestion list's bounds contain the whole history panel, so the list covers the
        // history while suggestions show.
        assertTrue(Shop.on(again.mBinding.resultList).contains(Shop.on(again.mBinding.historyPanel)));
        // a word with no suggestions leaves the history and the hot searches in sight
        again.mBinding.searchInput.setText("qqzzx");
        // A word with no matches empties the suggestion list, which then hides, while the history
        // and hot headings stay visible.
        assertTrue(await(() -> again.mBinding.resultList.getAdapter().getItemCount() == 0));
        assertTrue(heading.isShown() && hotHeading.isShown() && !again.mBinding.resultList.isShown());
        again.mBinding.searchInput.setText("");
        // A tap on the bin clears the history: the panel goes GONE, and both its heading and the
        // bin disappear with it.
        Shop.tap(again, again.mBinding.clearIcon);
        Shop.idle();
        assertEquals(View.GONE, again.mBinding.historyPanel.getVisibility());
        assertFalse(heading.isShown() || again.mBinding.clearIcon.isShown());
        Thread.sleep(300);
        // A new search page opened after the clearing still shows no history. This proves the
        // stored history was cleared and not only the list on screen.
        SearchableActivity third = openSearch();
        await(() -> false);
        assertEquals(View.GONE, third.mBinding.historyPanel.getVisibility());
        assertFalse(third.findViewById(R.id.history).isShown() || third.mBinding.clearIcon.isShown());
        // When the hot word's intent opens a search page, that page at once starts a search for
        // the hot word without any typing.
        SearchableActivity hotOpened = Robolectric.buildActivity(SearchableActivity.class, hotSearch).setup().get();
        assertEquals(hotWord, ((Tag) shadowOf(hotOpened).getNextStartedActivity().getParcelableExtra("searchTag")).getValue());
    }

    /** With sixty-one searches kept, the oldest goes and the search page lists the sixty newest, newest first. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aLongHistoryShowsItsSixtyNewestSearches() throws Exception {
        // The history lives in the app's tag table, and the DAO's completables are run on the io
        // scheduler and blocked on, so each write is done before the next line runs.
        TagDao tags = VovaDB.getInstance(RuntimeEnvironment.getApplication()).tagDao();
        tags.deleteAll().subscribeOn(Schedulers.io()).blockingAwait();
        // The bound is inclusive, so this makes sixty-one inserts, w0 to w60, all of type
        // "history", with w60 inserted last.
        for (int i = 0; i <= 60; i++) tags.insert(new Tag("w" + i, "w" + i, null, "history", null, null, null)).subscribeOn(Schedulers.io()).blockingAwait();
        try {
            SearchableActivity search = openSearch();
            // Of the sixty-one stored rows, sixty are shown. The first row is w60, the newest
            // insert, so the list runs newest first and the dropped row is the oldest.
            await(() -> search.mBinding.historyList.getAdapter().getItemCount() == 60);
            assertEquals(60, search.mBinding.historyList.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, search.mBinding.historyPanel.getVisibility());
            Shop.layout(search);
            assertEquals("w60", ((TextView) search.mBinding.historyList.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        } finally {
            // Runs even when an assert fails, so the sixty-one rows are not left behind for later
            // tests.
            tags.deleteAll().subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    /** The home search bar's word, tapped, is the search page's hint, and the search key on the empty box searches it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theHomeBarsWordIsTheSearchPagesHint() throws Exception {
        // Sets the is_first_open flag to false before MainActivity is built, so the test starts
        // from a repeat launch.
        unnamed.PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        // Shows the main page and drains the looper, so the home fragment tagged "homepage" is
        // attached before it is looked up.
        main.showMainPage();
        idle();
        NavigationFragment home = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        android.widget.AdapterViewFlipper flipper = home.getMBinding().searchLayout.flipper;
        // The flipper gets a current view only once it has been laid out, so each poll lays out
        // the main activity before checking.
        assertTrue(await(() -> {
            Shop.layout(main);
            return flipper.getCurrentView() != null;
        }));
        // The word on the home bar is the text of the first TextView in the flipper's current
        // view.
        String word = Shop.views(flipper.getCurrentView(), TextView.class).get(0).getText().toString();
        Shop.tap(main, home.getMBinding().searchLayout.getRoot());
        SearchableActivity search = Robolectric.buildActivity(SearchableActivity.class, Shop.nextStarted(main)).setup().get();
        assertEquals(word, String.valueOf(search.mBinding.searchInput.getHint()));
        // The search key on the still empty box searches the hint, so the started intent's tag
        // must carry the home bar's word.
        search.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(word, ((Tag) shadowOf(search).getNextStartedActivity().getParcelableExtra("searchTag")).getValue());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void resultCardsShowTheirGoodsPrices() throws Exception {
        SearchResultActivity result = resultsOf("dress");
        assertTrue(await(() -> !goods(result).isEmpty()));
        Shop.layout(result);
        List<String> prices = new ArrayList<>();
        // Visits every goods card binding in the window. Any TextView on a card whose text
        // contains "null" fails the test, which catches unset values formatted into the text.
        for (ItemTypeGoodsNormalBinding card : Shop.bindings(result.getWindow().getDecorView(), ItemTypeGoodsNormalBinding.class)) {
            prices.add(card.titleText.getText().toString());   // the binding's titleText shows the price
            for (TextView t : Shop.views(card.getRoot(), TextView.class)) assertTrue(t.getText().toString(), !t.getText().toString().contains("null"));
        }
        assertTrue(prices.get(0).length() > 0);
        // Compares the first card with the first goods row, so the first card binding found must
        // belong to the first goods in the adapter.
        assertEquals(String.valueOf(goods(result).get(0).getKShopPriceZeroFree().get()), prices.get(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aTapOnAResultCardOpensThatGoodsPage() throws Exception {
        // Each term gets its own search page and result page, so a passing first term cannot hide
        // a failing second one.
        for (String term : new String[]{"dress", "mug"}) {
            SearchResultActivity result = resultsOf(term);
            assertTrue(term, await(() -> !goods(result).isEmpty()));
            Shop.layout(result);
            ItemTypeGoodsNormalBinding card = Shop.bindings(result.getWindow().getDecorView(), ItemTypeGoodsNormalBinding.class).get(0);
            Shop.tap(result, card.productImage);
            Intent page = Shop.nextStarted(result);
            assertNotNull(term, page);
            assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
            // The goods page receives the card's virtual goods id as a String extra, not as a
            // number.
            assertEquals(String.valueOf(card.getGoods().getVirtual_goods_id()), page.getStringExtra("virtual_goods_id"));
        }
    }

    /** The sort entry (holding its "Recommended" label), the filter entry's icon and the back button take a finger where they show. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theSortTheFilterAndTheBackTakeAFingerWhereTheyShow() throws Exception {
        SearchResultActivity result = resultsOf("e");
        // The sort popup is created asynchronously, so the test waits for it before checking the
        // sort entry.
        assertTrue(await(() -> result.getSortPopup() != null));
        Shop.layout(result);
        assertEquals("Recommended", result.mBinding.hintText.getText().toString());
        // The "Recommended" label must lie inside the sort container's bounds, so a tap on the
        // container covers the label.
        assertTrue(Shop.on(result.mBinding.sortContainer).contains(Shop.on(result.mBinding.hintText)));
        Shop.tap(result, result.mBinding.sortContainer);
        idle();
        assertTrue(result.getSortPopup().isShowing());
        result.getSortPopup().dismiss();
        // after a tap on an outside sort, the inside sort's name shows once, in the sort row
        TextView newest = Shop.views(result.mBinding.tagContainer, TextView.class).stream().filter(t -> "Newest".contentEquals(t.getText())).findFirst().get();
        Shop.tap(result, newest);
        idle();
        // Choosing the Newest tab makes the selected order's order_by "new-arrival".
        assertEquals("new-arrival", result.getSelectedOrder().getOrder_by());
        Shop.layout(result);
        List<TextView> named = new ArrayList<>();
        // Gathers every shown TextView in the window that reads "Recommended". The list must hold
        // only hintText, so the name shows once.
        for (TextView t : Shop.views(result.getWindow().getDecorView(), TextView.class)) if (t.isShown() && "Recommended".contentEquals(t.getText())) named.add(t);
        assertEquals(List.of(result.mBinding.hintText), named);
        Shop.tap(result, result.mBinding.cartIcon);   // the filter entry's icon
        // The filter dialog is attached asynchronously after the tap, so the test polls until it
        // exists and is added.
        assertTrue(await(() -> result.getFilterDialog() != null && result.getFilterDialog().isAdded()));
        Shop.tap(result, result.mBinding.backButton);
        idle();
        assertTrue(result.isFinishing());
    }

    /** A search that finds nothing counts 0 and says so, above the goods the shop recommends instead. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aSearchThatFindsNothingSaysSoAboveTheGoodsRecommended() throws Exception {
        SearchResultActivity result = resultsOf("umbrella");
        List<Integer> recommended = new ArrayList<>();
        // The expected goods are the backend's /v1/searchRecommend answer for the same query, in
        // the order it returns them.
        com.google.gson.JsonArray served = Shop.call("GET", "/v1/searchRecommend", "query", "umbrella").getAsJsonArray("product_list");
        for (int i = 0; i < served.size(); i++) recommended.add(served.get(i).getAsJsonObject().get("virtual_goods_id").getAsInt());
        // The result list must equal that answer id for id and in the same order, not merely
        // contain the same goods.
        assertTrue(await(() -> goods(result).stream().map(Goods::getVirtual_goods_id).collect(java.util.stream.Collectors.toList()).equals(recommended)));
        assertEquals("0", result.mBinding.resultCount.getText().toString());
        Shop.layout(result);
        TextView notice = Shop.bindings(result.getWindow().getDecorView(), ItemSearchAlsoLikeEmptyViewBinding.class).get(0).emptyRoot.findViewById(R.id.emptyText);
        assertTrue(notice.isShown());
        assertEquals(result.getString(R.string.page_no_search_result), notice.getText().toString());
        ItemTypeGoodsNormalBinding card = Shop.bindings(result.getWindow().getDecorView(), ItemTypeGoodsNormalBinding.class).get(0);
        // The first goods card starts at or below the notice's bottom, so the notice stands above
        // the recommended goods.
        assertTrue(Shop.on(card.getRoot()).top >= Shop.on(notice).bottom);
    }

    /** Searches the term from the search page as typed and opens the result page that the search starts. */
    private static SearchResultActivity resultsOf(String term) throws Exception {
        // Types the term, then presses the search key. The idle lets the search page start its
        // result intent, which is read back as the next started activity.
        SearchableActivity search = openSearch();
        search.mBinding.searchInput.setText(term);
        search.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return Robolectric.buildActivity(SearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aTapOnAFilterChipAsksAgainWithItsCategory() throws Exception {
        SearchResultActivity result = resultsOf("e");
        assertTrue(await(() -> goods(result).size() > 1));
        List<Goods> all = goods(result);
        // The ids of all rows from the unfiltered search are kept, so Reset can later be checked
        // against them.
        List<Integer> allIds = Shop.goodsIds(result.getAdapter2().getItems());

        result.mBinding.filterContainer.performClick();
        idle();
        View panel = result.getFilterDialog().getDialog().getWindow().getDecorView();
        // The dialog's window is measured and laid out by hand at 1080 by 1920, so its chips have
        // positions before they are read and tapped.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
        idle();
        List<TextView> chips = new ArrayList<>();
        // Chips are the shown TextViews with the id tv_flow_name. At least two are required, so
        // choosing one of them is a real narrowing choice.
        for (TextView v : Shop.views(panel, TextView.class)) if (v.getId() == R.id.tv_flow_name && v.isShown()) chips.add(v);
        assertTrue(chips.size() > 1);
        TextView chip = chips.get(0);
        // The chip's parent view holds an AttributeFilterChild as its tag, and that child's id is
        // the category sent with the new search.
        String cat = ((AttributeFilterChild) ((View) chip.getParent()).getTag()).getAttributeChildId();
        chip.performClick();
        assertTrue(chip.isSelected());
        // the search is asked again for that category: the list shows the shop's answer to it
        List<Integer> asked = new ArrayList<>();
        // Asks the backend for query "e" limited to that category. The answer must be smaller than
        // the unfiltered list, so the check proves the filter took effect.
        com.google.gson.JsonArray found = Shop.call("GET", "/v1/search", "query", "e", "cat_id_list", cat).getAsJsonArray("product_list");
        for (int i = 0; i < found.size(); i++) asked.add(found.get(i).getAsJsonObject().get("virtual_goods_id").getAsInt());
        assertTrue(asked.size() < all.size());
        assertTrue(await(() -> Shop.goodsIds(result.getAdapter2().getItems()).equals(asked)));
        // the panel's Reset, where it shows, asks for every goods again
        TextView reset = Shop.views(panel, TextView.class).stream().filter(t -> t.isShown() && "Reset".contentEquals(t.getText())).findFirst().get();
        // Reset is tapped where it shows on the panel's own window. The list must then return to
        // exactly the ids of the unfiltered search.
        Shop.tap(panel, reset);
        assertTrue(await(() -> Shop.goodsIds(result.getAdapter2().getItems()).equals(allIds)));
    }
}
