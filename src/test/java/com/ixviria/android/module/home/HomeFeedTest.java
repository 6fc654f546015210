package com.ixviria.android.module.home;

import static com.ixviria.android.Shop.idle;
import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding;
import com.ixviria.android.databinding.ItemHomeFlashsaleV2Binding;
import com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding;
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardBinding;
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardItemBinding;
import com.ixviria.android.databinding.ItemHomeV2NewGoodsCardBinding;
import com.ixviria.android.databinding.ItemHomeTopPromotionBinding;
import com.ixviria.android.databinding.ItemHomeV2BannerBinding;
import com.ixviria.android.databinding.ItemHomeV2CombinationCardBinding;
import com.ixviria.android.databinding.ItemHomeV2CombinationGoodsItemBinding;
import com.ixviria.android.databinding.ItemHomeV2MeetingPlaceCardBinding;
import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.model.businessobj.HomeModule;
import com.ixviria.android.module.flashSaleV2.FlashSaleV2Activity;
import com.ixviria.android.module.goods.detail.GoodsDetailActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.ixviria.android.module.main.category.Category1Fragment;
import com.ixviria.android.module.main.home.popularv2.HomeNavigationV2Fragment;
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ixviria.android.module.main.home.popularv2.HomeV2ViewModel;
import com.ixviria.android.module.search.SearchableActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PreferenceStore2;

/** Job 3: the home tab shows the navigation tabs and the popular feed from the shop. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The home feed's list, once it holds rows of each of the view types. */
    private static RecyclerView feedWith(NavigationFragment nav, List<Integer> viewTypes) throws Exception {
        HomeNavigationV2Fragment[] home = new HomeNavigationV2Fragment[1];
        assertTrue(await(() -> (home[0] = Shop.fragment(nav.getChildFragmentManager(), HomeNavigationV2Fragment.class)) != null
                && home[0].getView() != null && types(home[0].getView().findViewById(R.id.module_list)).containsAll(viewTypes)));
        return home[0].getView().findViewById(R.id.module_list);
    }

    private static List<Integer> types(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) out.add(a.getItemViewType(i));
        return out;
    }

    @Test
    public void homeTabShowsNavigationTabsAndPopularFeed() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        await(() -> nav.getCategories().size() == 4);
        // the popular tab leads the shop's list of tabs, which the strip reads too
        assertEquals("popular", nav.getCategories().get(0).getTab_type());
        List<String> titles = new ArrayList<>();
        for (CategoryData c : nav.getCategories().subList(1, 4)) titles.add(c.getTitle());
        assertEquals(List.of("Women", "Men", "Home"), titles);
        assertEquals(4, nav.getMBinding().viewPagerNew.getAdapter().getCount());
        assertEquals(4, Shop.views(nav.getMBinding().magicIndicator, SimplePagerTitleView.class).size());
        // the popular tab is titled by the shop's list of tabs
        assertEquals("Popular", Shop.views(nav.getMBinding().magicIndicator, SimplePagerTitleView.class).get(0).getText().toString());

        HomeNavigationV2Fragment[] home = new HomeNavigationV2Fragment[1];
        await(() -> {
            for (Fragment f : nav.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeNavigationV2Fragment) home[0] = (HomeNavigationV2Fragment) f;
            }
            return home[0] != null && home[0].getView() != null
                    && types(home[0].getView().findViewById(R.id.module_list)).contains(20050509);
        });
        List<Integer> feed = types(home[0].getView().findViewById(R.id.module_list));
        // banners, category card, multi-activity cards, the new user's block, then the popular header and goods
        assertTrue(feed.toString(), feed.containsAll(List.of(20050501, 20050511, 20050508, 20050504, 20050509)));
        assertTrue(feed.lastIndexOf(10086) > feed.indexOf(20050509));
        // the carousel shows at the banners' 750:300 over the feed's width
        View banner = ((RecyclerView) home[0].getView().findViewById(R.id.module_list)).findViewHolderForAdapterPosition(feed.indexOf(20050501)).itemView.findViewById(R.id.banner);
        assertTrue(banner.isShown() && banner.getWidth() > 0 && Math.abs(banner.getWidth() * 300 / 750 - banner.getHeight()) <= 1);

        // a tap on a goods card (the card takes its click helper from the list's adapter)
        RecyclerView list = home[0].getView().findViewById(R.id.module_list);
        int at = feed.indexOf(10086);
        // the list shows the card as it would after a swipe down to it
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        ItemHomeV2NewGoodsCardBinding card = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at).itemView);
        card.getRoot().performClick();
        idle();
        // the tap reaches the feed's click helper, which loads the cards related to that goods
        HomeV2ViewModel model = new ViewModelProvider(home[0]).get(HomeV2ViewModel.class);
        assertSame(card.mPopularCard, model.getSelectedCard());
        // and opens that goods' page through the card's link
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());

        // the flash sale module's link, where it shows, reads its word and opens the flash sale
        int flash = types(list).indexOf(20050506);
        list.scrollToPosition(flash);
        Shop.layout(main);
        ItemHomeFlashsaleV2Binding module = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(flash).itemView);
        assertEquals(main.getString(R.string.flash_sale_more), module.actionText.getText().toString());
        Shop.tap(main, module.actionText);
        assertEquals(FlashSaleV2Activity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());
    }

    /** The feed's category card lists the shop's top categories; a tap on one opens its tab. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theCategoryCardShowsItsCategoriesAndATapOpensOne() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        ItemHomeV2CategoriesCardBinding card = categoryCard(main, nav);
        assertTrue(card.title.getText().length() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < card.categoryList.getChildCount(); i++) {
            ItemHomeV2CategoriesCardItemBinding cell = DataBindingUtil.getBinding(card.categoryList.getChildAt(i));
            shown.add(cell.titleView.getText().toString());
        }
        assertEquals(List.of("Women", "Men", "Home"), shown);
        // a tap on Men opens the home's Men tab
        Shop.tap(main, card.categoryList.getChildAt(1));
        ViewPager pager = nav.getMBinding().viewPagerNew;
        settle(main, pager);
        assertEquals("Men", nav.getCategories().get(pager.getCurrentItem()).getTitle());
    }

    /** The category card's title and its arrow, tapped on the home tab, each open the category tab. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theCategoryCardsTitleAndArrowOpenTheCategoryTab() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        ItemHomeV2CategoriesCardBinding card = categoryCard(main, nav);
        for (View tapped : List.of(card.title, card.arrowIcon)) {
            Shop.tap(main, tapped);
            idle();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("category").isVisible());
            assertFalse(nav.isVisible());
            assertTrue(main.mBinding.naviTabBinding.categoryContainer.isSelected());
            main.mBinding.naviTabBinding.homeTab.performClick();
            idle();
            assertTrue(nav.isVisible());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyTabIsReachedBySwipeAndByItsTitle() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        assertTrue(await(() -> nav.getCategories().size() == 4));
        Shop.layout(main);
        ViewPager pager = nav.getMBinding().viewPagerNew;
        // a swipe to the left moves one page on, up to the last
        for (int page = 1; page < 4; page++) {
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth() * 0.6f);
            pager.endFakeDrag();
            settle(main, pager);
            assertEquals(page, pager.getCurrentItem());
        }
        assertTrue(pageAt(nav, 3) instanceof Category1Fragment);
        // a tap on a title opens its page
        List<SimplePagerTitleView> titles = Shop.views(nav.getMBinding().magicIndicator, SimplePagerTitleView.class);
        for (int tab : new int[]{0, 2, 1, 3}) {
            titles.get(tab).performClick();
            settle(main, pager);
            assertEquals(tab, pager.getCurrentItem());
        }
        titles.get(0).performClick();
        settle(main, pager);
        assertTrue(pageAt(nav, 0) instanceof HomeNavigationV2Fragment);
    }

    @Test
    public void aPullDownOverTheFeedReloadsIt() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        assertTrue(await(() -> Shop.fragment(nav.getChildFragmentManager(), HomeNavigationV2Fragment.class) != null
                && new ViewModelProvider(Shop.fragment(nav.getChildFragmentManager(), HomeNavigationV2Fragment.class))
                        .get(HomeV2ViewModel.class).getHomeItems().getValue() != null));
        HomeNavigationV2Fragment home = Shop.fragment(nav.getChildFragmentManager(), HomeNavigationV2Fragment.class);
        HomeV2ViewModel model = new ViewModelProvider(home).get(HomeV2ViewModel.class);
        Object before = model.getHomeItems().getValue();
        Shop.layout(main);
        SmartRefreshLayout pull = home.getMBinding().refreshLayout;
        // a finger down on the list, dragged 300 px down, then lifted
        long t = android.os.SystemClock.uptimeMillis();
        int[] ys = {100, 140, 250, 400};
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, ys[0], 0));
        for (int y : ys) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 200, ys[3], 0));
        assertTrue(pull.isRefreshing());
        // the feed is asked for again, and the refresh ends when it arrives
        assertTrue(await(() -> model.getHomeItems().getValue() != before && !pull.isRefreshing()));
        assertTrue(model.getHomeItems().getValue().size() > 0);
    }

    /** A goods card's menu shows only after a long press, each row with its word where it shows; "Not interested" takes the card away. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aGoodsCardsMenuShowsOnlyAfterALongPress() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        RecyclerView list = feedWith(nav, List.of(10086));
        ItemHomeV2NewGoodsCardBinding card = shown(main, list, 10086);
        // the picture is square, and a tap at the card's bottom opens its goods
        assertEquals(card.goodsImage.getWidth(), card.goodsImage.getHeight());
        android.graphics.Rect on = Shop.on(card.getRoot());
        long t = android.os.SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, on.centerX(), on.bottom - 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, on.centerX(), on.bottom - 10, 0));
        assertEquals(GoodsDetailActivity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());
        List<android.widget.TextView> rows = List.of((android.widget.TextView) card.salesText, card.titleText, card.subTitleText, card.discountText, (android.widget.TextView) card.bottomDivider);
        for (View row : rows) assertFalse(row.isShown());
        card.getRoot().performLongClick();
        Shop.layout(main);
        int[] words = {R.string.app_9254_not_interest, R.string.app_9254_ban_cat, R.string.app_9254_bought, R.string.app_9254_discomfort, R.string.app_9254_similar};
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.get(i).isShown() && rows.get(i).getHeight() > 0 && Shop.on(card.getRoot()).contains(Shop.on(rows.get(i))));
            assertEquals(main.getString(words[i]), rows.get(i).getText().toString());
        }
        Object goods = card.mPopularCard;
        Shop.tap(main, card.salesText);
        idle();
        assertTrue(await(() -> {
            Shop.layout(main);
            return Shop.bindings(list, ItemHomeV2NewGoodsCardBinding.class).stream().noneMatch(b -> b.mPopularCard == goods);
        }));
    }

    /**
     * The carousel's page shows its picture over the whole page; the top promotion row shows its four pictures side by
     * side with the flash sale's countdown under them; the combination and meeting place cards show among the goods.
     * A tap on each opens its link.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void thePromotionRowAndTheCombinationAndMeetingPlaceCardsShowAndOpenTheirLinks() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        RecyclerView list = feedWith(nav, List.of(20050501, 20050510, 10087, 10088));
        ItemHomeV2BannerBinding carousel = shown(main, list, 20050501);
        View page = Shop.views(carousel.banner, View.class).stream().filter(v -> v.getId() == R.id.iv_post_image && Shop.on(v).left == 0).findFirst().get();
        assertEquals(Shop.on(carousel.banner), Shop.on(page));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, page);
        assertEquals(((HomeModule) carousel.getRoot().getTag()).getBanner_data().get(0).getVovaLink(), goodsList(Shop.nextStarted(main)));

        ItemHomeTopPromotionBinding top = shown(main, list, 20050510);
        assertTrue(await(() -> top.mTopPromotionGoods.getLeftAtyGoodsImage() != null));
        Shop.layout(main);
        View[] pictures = {top.firstGoodsImage, top.secondGoodsImage, top.thirdGoodsImage, top.fourthGoodsImage};
        for (View picture : pictures) {
            assertTrue(picture.isShown() && picture.getWidth() > 200 && picture.getHeight() > 200);
            assertEquals(Shop.on(pictures[0]).top, Shop.on(picture).top);
        }
        assertEquals("Women", top.firstPriceText.getText().toString());
        assertEquals("Flash sale", top.discountText.getText().toString());
        assertTrue(top.goodsLayout.isShown() && Shop.on(top.goodsLayout).bottom <= 1920 && Shop.on(top.goodsLayout).top >= Shop.on(pictures[0]).bottom);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, top.thirdGoodsImage);
        assertEquals(top.mTopPromotionGoods.getGlobal_config().getLink(), goodsList(Shop.nextStarted(main)));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, top.goodsLayout);
        assertEquals(FlashSaleV2Activity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());

        ItemHomeV2CombinationCardBinding combination = shown(main, list, 10087);
        com.google.gson.JsonObject served = null;
        for (com.google.gson.JsonElement c : Shop.call("GET", "/v3/surface/plist?page_code=homepage").getAsJsonObject("products_list").getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("card_type").getAsInt() == 2) served = c.getAsJsonObject();
        }
        assertEquals(served.getAsJsonObject("title").get("text").getAsString(), combination.titleView.getText().toString());
        assertEquals(3, combination.goodsRecyclerView.getChildCount());
        // each goods' price carries its currency, as the goods cards' do
        String price = DataBindingUtil.<ItemHomeV2CombinationGoodsItemBinding>getBinding(combination.goodsRecyclerView.getChildAt(0)).titleView.getText().toString();
        assertTrue(price, price.matches("\\$\\d+\\.\\d\\d"));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, combination.titleView);
        assertEquals(served.get("card_link").getAsString(), goodsList(Shop.nextStarted(main)));

        ItemHomeV2MeetingPlaceCardBinding place = shown(main, list, 10088);
        assertTrue(place.titleText.getText().length() > 0);
        assertEquals(place.coverImage.getWidth(), place.coverImage.getHeight());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, place.coverImage);
        Intent store = Shop.nextStarted(main);
        assertEquals(place.card.getMerchant_id(), store.getStringExtra("merchant_sn"));
    }

    /** Down the feed the back-to-top button shows; a tap where it shows brings the feed's top back, and the button goes. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theBackToTopButtonShowsDownTheFeedAndBringsItsTopBack() throws Exception {
        MainActivity main = mainScreen();
        NavigationFragment nav = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        RecyclerView list = feedWith(nav, List.of(10086));
        View top = Shop.fragment(nav.getChildFragmentManager(), HomeNavigationV2Fragment.class).getMBinding().backButton;
        Shop.layout(main);
        assertFalse(top.isShown());
        int first = list.getChildAdapterPosition(list.getChildAt(0));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.layout(main);
        assertTrue(top.isShown() && ((android.widget.ImageView) top).getDrawable() != null);
        Shop.tap(main, top);
        idle();
        Shop.layout(main);
        assertEquals(first, list.getChildAdapterPosition(list.getChildAt(0)));
        assertFalse(top.isShown());
    }

    /** The goods list link the intent opens. */
    private static String goodsList(Intent opened) {
        assertEquals("com.ixviria.action.category.aty", opened.getAction());
        return "vovalink://product_list?route_sn=" + opened.getStringExtra("route_sn");
    }

    /** The binding of the list's first row of the type, scrolled to and laid out where the list shows it. */
    private static <T extends androidx.databinding.ViewDataBinding> T shown(MainActivity main, RecyclerView list, int type) {
        int at = types(list).indexOf(type);
        list.scrollToPosition(at);
        Shop.layout(main);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at).itemView);
    }

    /** The feed's category card, laid out where the list shows it. */
    private static ItemHomeV2CategoriesCardBinding categoryCard(MainActivity main, NavigationFragment nav) throws Exception {
        RecyclerView list = feedWith(nav, List.of(20050511));
        assertTrue(await(() -> nav.getCategories().size() == 4));
        return shown(main, list, 20050511);
    }

    /** A new shopper within the new-user offer's 7 days: the home shows its tips, words and count, and their close hides them. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aNewShoppersHomeShowsItsTipsAndTheirCloseHidesThem() throws Exception {
        Shop.signIn("tips@example.com");
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "BIG20");          // the guide gift taken
        Shop.call("POST", "/v1/updatePopCouponStatus", "popupId", "1");          // the red pack closed
        Shop.call("GET", "/v1/popupPop", "pageCode", "homepage");                 // the new-user offer made, on an earlier visit
        MainActivity main = mainScreen();
        FragmentHomeTopNavigationBinding top = ((NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage")).getMBinding();
        LayoutNewUser7dayTipsBinding tips = top.navTips.newUser7dayTips;
        assertTrue(await(() -> tips.getRoot().isShown() && tips.countText.getText().toString().matches("0[67]:\\d\\d:\\d\\d:\\d\\d")));
        assertEquals("Your new-user coupon $5.00 ends in", tips.titleText.getText().toString());
        assertFalse(top.getRoot().findViewById(R.id.store_shop).isShown() || top.getRoot().findViewById(R.id.tv_live).isShown());   // no empty rows under the tabs
        // the coupon notice, once shown under the tabs, leaves the search bar and the tips to the finger
        assertTrue(await(() -> top.stubProxy.isInflated() && top.stubProxy.getRoot().isShown()));
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, top.searchLayout.getRoot());
        assertEquals(SearchableActivity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());
        Shop.tap(main, tips.closeIcon);
        assertTrue(await(() -> !tips.getRoot().isShown()));
    }

    /** The main screen of a returning user, opened on its home tab. */
    private static MainActivity mainScreen() {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.showMainPage();
        idle();
        return main;
    }

    /** Lets the pager's scroll run out, as the frames after a swipe or tap do. */
    private static void settle(MainActivity main, ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frame that ends the scroll, then the one that ends its settling
        pager.computeScroll();
        pager.computeScroll();
        Shop.layout(main);
    }

    /** The page the pager shows at the position. */
    private static Fragment pageAt(NavigationFragment nav, int position) {
        for (Fragment f : nav.getChildFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().contains(":" + position + ":") && f.isVisible()) return f;
        }
        return null;
    }
}
