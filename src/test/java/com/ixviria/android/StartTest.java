package com.ixviria.android;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.ixviria.android.constant.AppConstants2;
import com.ixviria.android.databinding.FragmentWelcomeBBinding;
import com.ixviria.android.databinding.IncludeNaviTabRadiogroupBinding;
import com.ixviria.android.module.main.Gender;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.account.AccountFragment;
import com.ixviria.android.module.main.WelcomeBFragment;
import com.ixviria.android.module.spalsh.SplashUI;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.PreferenceStore2;

/** Job 1: the app starts from the launcher, as a user starts it, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The app keeps its open activities in static stacks: each test closes what it opened. */
    @After
    public void closeActivities() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The launcher starts SplashUI, which finishes and hands on to the main screen. */
    private MainActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashUI splash = start(SplashUI.class, launch);
        idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        idle();
        return main;
    }

    /** After the main screen is made again (a rotation), a tab's tap shows that tab alone, not over the tab shown before. */
    @Test
    public void aTabTapAfterARotationShowsThatTabAlone() {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = launch();
        Shop.tap(main, main.mBinding.naviTabBinding.cartTab);
        idle();
        ActivityController<?> controller = started.get(started.size() - 1);
        controller.recreate();
        idle();
        MainActivity again = (MainActivity) controller.get();
        Shop.tap(again, again.mBinding.naviTabBinding.homeTab);
        idle();
        FragmentManager fragments = again.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("homepage").isVisible());
        assertFalse(fragments.findFragmentByTag("cart").isVisible());
    }

    @Test
    public void launcherOpensTheMainScreenThenItsTabs() {
        // A returning user (firstLaunchAsksGenderAndAgeThenShowsHome starts a fresh install).
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = launch();
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("homepage");
        assertTrue(home != null && home.isVisible());
        System.out.println("Start: " + main.getClass().getSimpleName() + " shows the tab " + home.getTag());
        // the screens draw their own title bars: the theme lays no action bar over them
        assertNull(main.getSupportActionBar());

        // four tabs show at the bottom (the middle tab only with its data); the cart's count badge is on the cart tab
        IncludeNaviTabRadiogroupBinding tabs = main.mBinding.naviTabBinding;
        for (View tab : List.of(tabs.homeTab, tabs.categoryContainer, tabs.cartTab, tabs.accountContainer)) assertTrue(tab.isShown());
        assertFalse(tabs.categoryTab.isShown());
        assertSame(tabs.cartTab, tabs.homeLabel.getParent());
        tabs.categoryContainer.performClick();
        idle();
        assertTrue(fragments.findFragmentByTag("category").isVisible());
        assertFalse(home.isVisible());
        System.out.println("Start: the category tab shows " + fragments.findFragmentByTag("category").getClass().getSimpleName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void firstLaunchAsksGenderAndAgeThenShowsHome() throws Exception {
        // A fresh install: no is_first_open preference; the launcher starts SplashUI, which asks
        // Facebook for a deferred app link and hands on to the main screen.
        MainActivity main = launch();
        Fragment overlay = main.getSupportFragmentManager().findFragmentById(R.id.overlay_frame);
        assertTrue(overlay instanceof WelcomeBFragment);
        FragmentWelcomeBBinding welcome = ((WelcomeBFragment) overlay).getMBinding();
        Shop.layout(main);
        // the page covers the window, tab bar and all: a finger on "Me" there opens no tab, and the page stays
        IncludeNaviTabRadiogroupBinding tabs = main.mBinding.naviTabBinding;
        assertTrue(Shop.on(overlay.getView()).contains(Shop.on(tabs.getRoot())) && overlay.getView().getBackground() != null);
        Shop.tap(main, tabs.accountContainer);
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("me"));
        assertSame(overlay, main.getSupportFragmentManager().findFragmentById(R.id.overlay_frame));
        // the page's rows start below the status bar, "Next" among them: Skip heads the page
        int statusBar = unnamed.ScreenUtils.getStatusBarHeightSafe();
        assertTrue(statusBar > 0);
        assertTrue("Next lies under the status bar: " + Shop.on(welcome.tvOptionThird),
                Shop.on(welcome.tvOptionThird).top >= Shop.on(overlay.getView()).top + statusBar);
        // four pictures to choose from, and the age rows and the skip row read their labels
        for (View picture : List.of(welcome.ivIconFirst, welcome.ivIconSecond, welcome.ivIconThird, welcome.ivIconFourth)) {
            assertTrue(picture.isShown() && picture.getHeight() > 0);
        }
        List<String> rows = new ArrayList<>();
        for (android.widget.TextView row : List.of(welcome.tvOptionFifth, welcome.tvOptionSecond, welcome.tvOptionFourth, welcome.tvOptionFirst, welcome.tvSkip)) {
            rows.add(row.getText().toString());
        }
        assertEquals(List.of("<18", "18-30", "31-45", ">45", main.getString(R.string.app_new_loading_skip)), rows);
        // the pictures for women and for men tell themselves apart, in colour and by the word on them
        assertNotEquals(colour(welcome.ivIconFirst), colour(welcome.ivIconThird));
        assertEquals(colour(welcome.ivIconFirst), colour(welcome.ivIconSecond));
        assertEquals(colour(welcome.ivIconThird), colour(welcome.ivIconFourth));
        assertEquals(main.getString(R.string.Me_String_539), wordOn(welcome.ivIconFirst));
        assertEquals(main.getString(R.string.Me_String_539), wordOn(welcome.ivIconSecond));
        assertEquals(main.getString(R.string.Me_String_538), wordOn(welcome.ivIconThird));
        assertEquals(main.getString(R.string.Me_String_538), wordOn(welcome.ivIconFourth));
        // a chosen picture changes its look
        android.graphics.drawable.Drawable unchosen = welcome.ivIconFirst.getDrawable().getCurrent();
        Shop.tap(main, welcome.ivIconFirst);
        idle();
        assertTrue(welcome.ivIconFirst.isSelected());
        assertNotSame(unchosen, welcome.ivIconFirst.getDrawable().getCurrent());
        Shop.tap(main, welcome.tvOptionSecond);
        idle();
        Shop.tap(main, welcome.tvOptionThird);
        idle();

        assertEquals(Gender.FEMALE.ordinal(), (int) PreferenceStore2.INSTANCE.getValue("genderStyleValue", -1, "vova_sharedpreferences"));
        assertEquals("18-30", PreferenceStore2.INSTANCE.getValue(AppConstants2.SpKeys.SP_AGE_GROUP, "", "vova_sharedpreferences"));
        // the shop keeps them with the buyer's profile
        assertTrue(Shop.await(() -> {
            try {
                com.google.gson.JsonObject me = Shop.call("GET", "/v1/getUserInfoV4").getAsJsonObject("user_info");
                return me.has("user_age_group") && "female".equals(me.get("gender").getAsString()) && "18-30".equals(me.get("user_age_group").getAsString());
            } catch (Exception | AssertionError notYet) {
                return false;
            }
        }));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homepage").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.overlay_frame) == null);
    }

    private static int colour(android.widget.ImageView picture) {
        return ((android.graphics.drawable.GradientDrawable) picture.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** The word that shows on the picture. */
    private static String wordOn(View picture) {
        for (android.widget.TextView t : Shop.views(picture.getRootView(), android.widget.TextView.class)) {
            if (t.isShown() && Shop.on(picture).contains(Shop.on(t)) && t.getText().length() > 0) return t.getText().toString();
        }
        return null;
    }

    private static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[1], at[1] + v.getHeight()};
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bottomTabsLieBelowTheContentWithinTheWindow() {
        MainActivity main = start(MainActivity.class, null);
        idle();
        View content = main.findViewById(android.R.id.content);
        View tabs = main.mBinding.naviTabBinding.getRoot();
        View frame = main.findViewById(R.id.content_frame);
        assertTrue(tabs.isShown() && tabs.getHeight() > 0);
        // the tab bar closes the window's content at its foot, under the tabs' content
        assertEquals(box(content)[1], box(tabs)[1]);
        assertTrue(box(frame)[1] <= box(tabs)[0]);
        assertTrue(frame.getHeight() > content.getHeight() / 2);
        assertTrue(box(main.mBinding.naviTabBinding.cartTab)[0] >= box(tabs)[0]);
    }

    @Test
    public void accountTabShowsItsRows() throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = start(MainActivity.class, null);
        idle();
        main.mBinding.naviTabBinding.accountContainer.performClick();
        idle();
        AccountFragment me = (AccountFragment) main.getSupportFragmentManager().findFragmentByTag("me");
        assertTrue(me.isVisible());
        RecyclerView list = me.getMBinding().recyclerView;
        assertTrue(Shop.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // every row of the tab lays out: the head, my orders, the functions, the "you might like" title and its goods
        Shop.layout(main);
        assertTrue(list.getChildCount() > 0);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
        assertTrue(types.toString(), types.containsAll(List.of(8227, 8226, 196629, 196617)));
        // the bottom bar keeps its tabs on the me tab
        assertTrue(main.mBinding.naviTabBinding.accountContainer.isShown());
    }
}
