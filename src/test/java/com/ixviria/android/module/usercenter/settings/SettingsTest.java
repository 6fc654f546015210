package com.ixviria.android.module.usercenter.settings;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.ixviria.android.databinding.ActivityAccountSettingsBindingImpl;
import com.ixviria.android.databinding.IncludeTitleBar2Binding;
import com.ixviria.android.databinding.IncludeTitleBarBinding;
import com.ixviria.android.databinding.ItemAccountFunctionApartBinding;
import com.ixviria.android.module.recently.RecentlyViewActivity;
import com.ixviria.android.databinding.ItemAccountHeadApartBinding;
import com.ixviria.android.databinding.ItemAccountMyOrdersBinding;
import com.ixviria.android.rn.RnActivity;
import java.util.List;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.account.AccountFragment;
import com.ixviria.android.module.usercenter.profile.ProfileActivity;
import unnamed.PreferenceStore2;
import com.ixviria.android.Shop;
import org.robolectric.RuntimeEnvironment;

import com.ixviria.android.R;
import com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdActivity;
import com.ixviria.android.module.usercenter.settings.currency.CurrencyActivity;
import com.ixviria.android.module.usercenter.settings.language.LanguageActivity;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.commonkit.bean.Authentication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.ixviria.android.databinding.ActivityAccountSettingsBindingImpl;
import com.ixviria.android.databinding.ItemCountryBinding;
import com.ixviria.android.databinding.ItemCountryDivideTextBinding;
import com.ixviria.android.module.usercenter.settings.country.CountryActivity;
import com.vv.bodylib.vbody.utils.CountryUtil;

import unnamed.Md5Utils;
import unnamed.UserSession;

/** Job 23: settings: change password, currency, language, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Before
    public void loggedOut() throws InterruptedException {
        Shop.logOut();
    }

    private static SettingsActivity openSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        idle();
        return settings;
    }

    /** Lays the window out and checks that its title bar lies at the top of its page, and the page's other parts below it, none under it. */
    public static void titleBarOnTop(Activity a, View bar) {
        Shop.layout(a);
        ViewGroup page = (ViewGroup) bar.getParent();
        int[] at = new int[2], top = new int[2];
        bar.getLocationInWindow(at);
        a.findViewById(android.R.id.content).getLocationInWindow(top);
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        assertEquals("the title bar is not at the page's top", top[1] + page.getPaddingTop(), at[1]);
        for (int i = 0; i < page.getChildCount(); i++) {
            View v = page.getChildAt(i);
            if (v == bar || !v.isShown() || v.getHeight() == 0) continue;
            int[] y = new int[2];
            v.getLocationInWindow(y);
            assertTrue("a part of the page lies above or under the title bar: " + v, y[1] >= at[1] + bar.getHeight());
        }
        // one bar: the arrow at its start, the title in the same row beside it
        Object b = androidx.databinding.DataBindingUtil.getBinding(bar);
        View arrow = b instanceof IncludeTitleBarBinding ? ((IncludeTitleBarBinding) b).leftIcon : b instanceof IncludeTitleBar2Binding ? ((IncludeTitleBar2Binding) b).leftIcon : null;
        View title = b instanceof IncludeTitleBarBinding ? ((IncludeTitleBarBinding) b).titleText : b instanceof IncludeTitleBar2Binding ? ((IncludeTitleBar2Binding) b).titleText : null;
        if (arrow != null && arrow.isShown()) {
            android.graphics.Rect a1 = Shop.on(arrow), t1 = Shop.on(title), whole = Shop.on(bar);
            assertTrue("the arrow is not at the bar's start", a1.left - whole.left < a1.width() * 2);
            assertTrue("the title is not beside the arrow", t1.left >= a1.right && t1.top < a1.bottom && t1.bottom > a1.top);
        }
    }

    /** The value lies in its row, on the row's line. */
    private static void inRow(View value, View row) {
        assertTrue(value.isShown() && value.getWidth() > 0);
        android.graphics.Rect v = Shop.on(value), r = Shop.on(row);
        assertTrue(value + " is not in " + row, v.top >= r.top && v.bottom <= r.bottom && v.left >= r.left && v.right <= r.right);
    }

    private static int logInCode(String email, String password) throws Exception {
        return Shop.answer(null, "POST", "/v3/authentications", "username", email, "password", Md5Utils.md5(password))
                .get("code").getAsInt();
    }

    private static ChangePwdActivity changePassword(String current, String next, String again) {
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, new Intent()).setup().get();
        idle();
        assertEquals("Your new password needs at least 5 characters", change.mBinding.hideText.getText().toString());
        // typed key by key, as the form follows each field's state from one key to the next
        TextView[] fields = {change.mBinding.curPassEdit, change.mBinding.newPassEdit, change.mBinding.reenterPassEdit};
        String[] typed = {current, next, again};
        for (int f = 0; f < fields.length; f++) {
            for (char c : typed[f].toCharArray()) {
                fields[f].append(String.valueOf(c));
                idle();
            }
        }
        // the title bar at the top above the form, whose save reads its word where it shows
        titleBarOnTop(change, change.mBinding.titlebar.getRoot());
        assertEquals(change.getString(R.string.app_acc_set_password_save), change.mBinding.submitButton.getText().toString());
        Shop.tap(change, change.mBinding.submitButton);
        idle();
        return change;
    }

    @Test
    public void changedPasswordLogsInAndTheSessionGoesOn() throws Exception {
        Shop.logIn("dan@example.com", "first1");
        ChangePwdActivity change = changePassword("first1", "second2", "second2");
        assertTrue(await(change::isFinishing));
        assertEquals(0, logInCode("dan@example.com", "second2"));
        assertFalse(logInCode("dan@example.com", "first1") == 0);
        // the session goes on after the change
        assertEquals(0, Shop.answer(null, "GET", "/v1/getUserInfoV4", "token", UserSession.INSTANCE.getAccessToken()).get("code").getAsInt());
    }

    @Test
    public void passwordChangeRefusedStaysOnTheScreen() throws Exception {
        Shop.logIn("eve@example.com", "first1");
        // the two new ones differ: nothing is sent
        ChangePwdActivity mismatch = changePassword("first1", "second2", "second3");
        Thread.sleep(300);
        idle();
        assertFalse(mismatch.isFinishing());
        // too short
        ChangePwdActivity shortOne = changePassword("first1", "abc", "abc");
        Thread.sleep(300);
        idle();
        assertFalse(shortOne.isFinishing());
        // the server refuses a wrong current password
        ChangePwdActivity wrong = changePassword("nope11", "second2", "second2");
        assertTrue(await(() -> wrong.getViewModel().getResultCode().getValue() == 0));
        assertFalse(wrong.isFinishing());
        assertEquals(0, logInCode("eve@example.com", "first1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void currencyChosenInTheGridIsKept() throws Exception {
        SettingsActivity settings = openSettings();
        LinearLayout row = ((ActivityAccountSettingsBindingImpl) settings.mBinding).privacyRow;
        assertEquals("Currency", ((TextView) row.getChildAt(0)).getText().toString());
        Shop.layout(settings);
        inRow(((ActivityAccountSettingsBindingImpl) settings.mBinding).phoneItem, row);
        Shop.tap(settings, ((ActivityAccountSettingsBindingImpl) settings.mBinding).phoneItem);
        CurrencyActivity currency = Robolectric.buildActivity(CurrencyActivity.class, Shop.nextStarted(settings)).setup().get();
        GridView grid = currency.findViewById(R.id.currencyList);
        assertTrue(await(() -> grid.getAdapter().getCount() == 3));
        int eur = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("EUR".equals(currency.currencyAdapter.getItem(i).getName())) eur = i;
        }
        grid.getAdapter().getView(eur, null, grid).performClick();
        currency.onBackPressed();
        idle();
        assertTrue(currency.isFinishing());
        assertEquals("EUR", CurrencyUtil.INSTANCE.getSelectedCurrencyName());
    }

    /**
     * Before any pick, the settings' country row and the country page's current block show the shop's current country;
     * the row opens the country list, whose picked row and done button keep the country.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void countryPickedInTheListIsKept() throws Exception {
        com.google.gson.JsonObject countries = Shop.callAs(null, "GET", "/v1/init/countries");
        String current = null;
        for (com.google.gson.JsonElement c : countries.getAsJsonArray("allCountrys")) {
            if (c.getAsJsonObject().get("region_code").getAsString().equals(countries.get("current_country").getAsString())) current = c.getAsJsonObject().get("region_name").getAsString();
        }
        assertTrue(await(() -> CountryUtil.INSTANCE.getMNetCountrys() != null));   // the app's start has the shop's countries
        SettingsActivity settings = openSettings();
        ActivityAccountSettingsBindingImpl rows = (ActivityAccountSettingsBindingImpl) settings.mBinding;
        Shop.layout(settings);
        assertEquals(current, rows.accountItem.getText().toString());
        inRow(rows.accountItem, rows.aboutRow);
        Shop.tap(settings, rows.aboutRow);
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, Shop.nextStarted(settings)).setup().get();
        Shop.layout(country);
        assertTrue(country.mBinding.countryBinding.textView2.isShown());
        assertEquals(current, country.mBinding.countryBinding.textView2.getText().toString());
        // the list's first country by name
        ItemCountryBinding[] brazil = new ItemCountryBinding[1];
        assertTrue(await(() -> {
            Shop.layout(country);
            for (ItemCountryBinding b : Shop.bindings(country.mBinding.homeRootLayout, ItemCountryBinding.class)) {
                if (b.textView2.isShown() && "Brazil".equals(b.textView2.getText().toString())) brazil[0] = b;
            }
            return brazil[0] != null;
        }));
        // the first countries show together in the list with their flags, a row each
        android.graphics.Rect listShown = Shop.on(country.mBinding.homeRootLayout);
        // with the notice hidden (from settings), the list starts right under the current country's row
        assertTrue(listShown.top - Shop.on(country.mBinding.countryBinding.getRoot()).bottom <= country.mBinding.divider.getHeight());
        for (String name : List.of("Brazil", "France", "Indonesia")) {
            assertTrue(name, await(() -> {
                Shop.layout(country);
                return Shop.bindings(country.mBinding.homeRootLayout, ItemCountryBinding.class).stream().anyMatch(b -> name.equals(b.textView2.getText().toString())
                        && b.imageView1.getDrawable() != null && listShown.contains(Shop.on(b.rootLayout)));
            }));
        }
        // the shop's popular countries head the list, under their heading
        Shop.layout(country);
        ItemCountryDivideTextBinding popular = Shop.bindings(country.mBinding.homeRootLayout, ItemCountryDivideTextBinding.class).get(0);
        ItemCountryBinding first = Shop.bindings(country.mBinding.homeRootLayout, ItemCountryBinding.class).get(0);
        assertEquals(country.getString(R.string.country_v2_hot), popular.dividerText.getText().toString());
        assertEquals(countries.getAsJsonArray("priorCountrys").get(0).getAsJsonObject().get("region_name").getAsString(), first.textView2.getText().toString());
        assertTrue(popular.dividerText.isShown() && Shop.on(popular.getRoot()).top == listShown.top && Shop.on(first.rootLayout).top >= Shop.on(popular.getRoot()).bottom);
        // the list draws as a frame does, its group header pinned over it
        country.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        Shop.tap(country, brazil[0].rootLayout);
        // the chosen row shows its check mark
        assertTrue(await(() -> {
            Shop.layout(country);
            return Shop.bindings(country.mBinding.homeRootLayout, ItemCountryBinding.class).stream().anyMatch(b -> "Brazil".equals(b.textView2.getText().toString())
                    && b.imageView3.isShown() && b.imageView3.getHeight() > 0 && b.imageView3.getDrawable() != null);
        }));
        country.mBinding.titleBarBinding.secondaryText.performClick();
        assertTrue(await(() -> "BR".equals(CountryUtil.INSTANCE.getSelectedCountryCode())));
        assertTrue(country.isFinishing());
        // the settings show the country in its row
        SettingsActivity again = openSettings();
        ActivityAccountSettingsBindingImpl shown = (ActivityAccountSettingsBindingImpl) again.mBinding;
        Shop.layout(again);
        assertEquals("Brazil", shown.accountItem.getText().toString());
        inRow(shown.accountItem, shown.aboutRow);
        // the country page, opened again, heads its list with the country now chosen
        Shop.tap(again, shown.aboutRow);
        CountryActivity chosen = Robolectric.buildActivity(CountryActivity.class, Shop.nextStarted(again)).setup().get();
        assertEquals("Current country", chosen.mBinding.divideTextBinding.dividerText.getText().toString());
        assertEquals("Brazil", chosen.mBinding.countryBinding.textView2.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void languageChosenRestartsTheAppInIt() throws Exception {
        SettingsActivity settings = openSettings();
        TextView row = ((ActivityAccountSettingsBindingImpl) settings.mBinding).loginItem;
        assertEquals("Language", row.getText().toString());
        Shop.layout(settings);
        inRow(((ActivityAccountSettingsBindingImpl) settings.mBinding).emailItem, row);
        Shop.tap(settings, row);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, Shop.nextStarted(settings)).setup().get();
        idle();
        RecyclerView list = language.findViewById(R.id.rvSize);
        // the list begins under the title bar, not at the window's bottom
        Shop.layout(language);
        assertTrue(list.getChildCount() > 0);
        assertTrue(Shop.on(list.getChildAt(0)).top < 1920 / 4);
        // the language in use shows its check mark
        assertTrue(Shop.views(list, android.widget.ImageView.class).stream().anyMatch(v -> v.isShown() && v.getHeight() > 0 && v.getDrawable() != null));
        String chosen = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String name = language.languageAdapter.languages[i];
            if (!name.equals(LanguageUtil.INSTANCE.getSelectedLanguage())) {
                chosen = name;
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        idle();
        language.onBackPressed();
        assertTrue(await(language::isFinishing));
        assertEquals(chosen, LanguageUtil.INSTANCE.getSelectedLanguage());
        Application app = RuntimeEnvironment.getApplication();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(4718, restart.getIntExtra("app_init_flag", 0));
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        Authentication auth = Shop.logIn("fay@example.com", "first1");
        SettingsActivity settings = openSettings();
        assertEquals(settings.getString(R.string.app_acc_settings), settings.mBinding.titleBar.titleText.getText().toString());
        titleBarOnTop(settings, settings.mBinding.titleBar.getRoot());
        assertEquals("Log out", settings.mBinding.logoutText.getText().toString());
        Shop.tap(settings, settings.mBinding.logoutText);
        assertTrue(await(settings::isFinishing));
        // logged out, the row offers the log-in
        assertEquals("Log in", settings.mBinding.logoutText.getText().toString());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertTrue(UserSession.INSTANCE.getAccessToken() == null);
        assertEquals(auth.getUid(), UserSession.INSTANCE.getUid());
    }

    /** A picture kept in the pictures' disk cache shows its size in the clear cache row; it is gone once clear cache, tapped where it shows, is confirmed. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void clearCacheEmptiesThePicturesDiskCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.bumptech.glide.request.FutureTarget<java.io.File> picture = com.bumptech.glide.Glide.with(app).downloadOnly()
                .load("http://" + System.getProperty("shop.api.host") + "/images/5001_1.png").submit();
        assertTrue(await(picture::isDone));
        java.io.File cache = picture.get().getParentFile();
        assertTrue(picture.get().isFile() && cache.listFiles().length > 0);

        SettingsActivity settings = openSettings();
        ActivityAccountSettingsBindingImpl rows = (ActivityAccountSettingsBindingImpl) settings.mBinding;
        // the row shows the size of the pictures kept
        Shop.layout(settings);
        inRow(rows.cacheSizeText, rows.cacheRow);
        assertFalse(rows.cacheSizeText.getText().toString(), rows.cacheSizeText.getText().toString().startsWith("0.0"));
        Shop.tap(settings, rows.cacheRow);
        idle();
        com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog ask =
                Shop.fragment(settings.getSupportFragmentManager(), com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog.class);
        Shop.tap(ask.getDialog().getWindow().getDecorView(), ask.getMBinding().positiveButton);
        idle();
        assertTrue(await(() -> !cache.exists() || cache.listFiles().length == 0));
        assertEquals("0.00K", settings.mBinding.cacheSizeText.getText().toString());
        Shop.layout(settings);
        inRow(rows.cacheSizeText, rows.cacheRow);
    }

    /** A tap on the title bar's back arrow, where it shows, closes the settings. */
    @Test
    public void backArrowTapClosesTheSettings() throws Exception {
        SettingsActivity settings = openSettings();
        Shop.tap(settings, settings.mBinding.titleBar.leftIcon);
        assertTrue(await(settings::isFinishing));
    }

    /** The me tab's function row, the settings it opens and the profile the settings open read their rows' labels. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void meTabSettingsAndProfileRowsReadTheirLabels() throws Exception {
        Shop.logIn("kim@example.com", "first1");
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        main.mBinding.naviTabBinding.accountContainer.performClick();
        idle();
        AccountFragment me = (AccountFragment) main.getSupportFragmentManager().findFragmentByTag("me");
        RecyclerView list = me.getMBinding().recyclerView;
        // the head names each count
        ItemAccountHeadApartBinding[] head = new ItemAccountHeadApartBinding[1];
        assertTrue(await(() -> {
            Shop.layout(main);
            head[0] = Shop.bindings(list, ItemAccountHeadApartBinding.class).stream().findFirst().orElse(null);
            return head[0] != null;
        }));
        assertEquals(List.of("Wishlist", "Coins", "My coupons"),
                List.of(head[0].textView2.getText().toString(), head[0].textView5.getText().toString(), head[0].textView8.getText().toString()));
        // ... and starts at the tab's top, over its backdrop
        assertEquals(Shop.on(me.getView()).top, Shop.on(head[0].getRoot()).top);
        // ... its coins count and "Coins" below the status bar, as the title's frame starts below it; the count, tapped there, opens the coins
        int statusBar = me.getMBinding().frameLayout.getPaddingTop();
        assertTrue(statusBar > 0);
        for (View coins : List.of(head[0].textView6, head[0].textView5)) {
            assertTrue(coins + " lies under the status bar", Shop.on(coins).top >= Shop.on(me.getView()).top + statusBar);
        }
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, head[0].textView6);
        assertEquals("/coins/main", Shop.nextStarted(main).getStringExtra("url"));
        // the orders row under it reads its words, no blank band between: "My coupons" closes the head
        TextView orders = Shop.views(list, TextView.class).stream().filter(t -> t.isShown() && "My orders".contentEquals(t.getText())).findFirst().get();
        android.graphics.Rect coupons = Shop.on(head[0].textView8), headShown = Shop.on(head[0].getRoot());
        assertTrue("a blank band under My coupons", headShown.bottom - coupons.bottom < coupons.height() && Shop.on(orders).top >= headShown.bottom);
        // ... right under "My coupons", "View all" on its row; with no order notifications their block takes no room
        ItemAccountMyOrdersBinding block = Shop.bindings(list, ItemAccountMyOrdersBinding.class).get(0);
        android.graphics.Rect ordersRow = Shop.on(orders), all = Shop.on(block.viewAllLabel);
        assertTrue("a blank band between My coupons and My orders", ordersRow.top - coupons.bottom < coupons.height());
        assertTrue("View all is not on the My orders row", all.top < ordersRow.bottom && all.bottom > ordersRow.top && all.left >= ordersRow.right);
        assertFalse(block.notificationBinding.getRoot().isShown());
        // dragged up until the title bar, still fading in, lies over "My coupons": a finger there opens the coupons
        TextView title = me.getMBinding().tvAccountTitle;
        assertTrue(await(() -> {
            list.scrollBy(0, 10);
            Shop.layout(main);
            return title.isShown() && Shop.on(me.getMBinding().rlAccountTitle).contains(540, Shop.on(head[0].textView8).centerY());
        }));
        assertTrue(android.graphics.Color.alpha(title.getCurrentTextColor()) < 255);
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, head[0].textView8);
        assertEquals(com.ixviria.android.module.usercenter.coupon.CouponActivity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        // the function row lies below the head: the list is dragged up to it
        ItemAccountFunctionApartBinding[] row = new ItemAccountFunctionApartBinding[1];
        assertTrue(await(() -> {
            Shop.layout(main);
            row[0] = Shop.bindings(list, ItemAccountFunctionApartBinding.class).stream()
                    .filter(b -> b.getRoot().getParent() == list && b.getRoot().getBottom() <= list.getHeight()).findFirst().orElse(null);
            if (row[0] == null) list.scrollBy(0, 200);
            return row[0] != null;
        }));
        assertEquals(main.getString(R.string.app_acc_settings), row[0].firstTextView.getText().toString());
        assertEquals("Recently viewed", row[0].secondTextView.getText().toString());
        assertEquals("FAQs", row[0].thirdTextView.getText().toString());
        // the self-service entry reads its label and opens its page
        assertEquals("Self-service", ((TextView) row[0].bottomContainer.getChildAt(0)).getText().toString());
        Shop.tap(main, row[0].bottomContainer);
        Intent selfService = Shop.nextStarted(main);
        assertEquals(RnActivity.class.getName(), selfService.getComponent().getClassName());
        assertEquals("/selfservice/main", selfService.getStringExtra("url"));
        // "Recently viewed", tapped where it shows, opens the page of that name
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(main, row[0].secondTextView);
        assertEquals(com.ixviria.android.module.recently.RecentlyViewActivity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());

        row[0].firstTextView.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, Shop.nextStarted(main)).setup().get();
        idle();
        ActivityAccountSettingsBindingImpl rows = (ActivityAccountSettingsBindingImpl) settings.mBinding;
        // each row is named by the screen it opens
        assertEquals(settings.getString(R.string.app_common_update_app), rows.profileItem.getText().toString());
        assertEquals(settings.getString(R.string.page_my_card), rows.accountRow.getText().toString());
        assertEquals("Language", rows.loginItem.getText().toString());
        assertEquals(settings.getString(R.string.country_v2_title), rows.aboutRow.getText().toString());
        assertEquals(settings.getString(R.string.settings_about_us), rows.mboundView17.getText().toString());
        assertEquals(settings.getString(R.string.app_acc_set_cache_clear), rows.cacheRow.getText().toString());
        assertEquals(settings.getString(R.string.app_setting_contact_us), rows.feedbackText.getText().toString());

        titleBarOnTop(settings, settings.mBinding.titleBar.getRoot());
        // the goods display row offers its two choices, male and female: each picked shows on the page
        for (String gender : new String[] {"Female", "Male"}) {
            assertTrue(await(rows.displayGoodsRow::hasOnClickListeners));   // a tap takes again once the double-tap window has passed
            Shop.tap(settings, rows.displayGoodsRow);
            idle();
            PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((com.fd.timerpick.lib.WheelView) picker.getContentView().findViewById(R.id.wheel_view)).setCurrentItem("Female".equals(gender) ? 1 : 0);
            TextView confirm = picker.getContentView().findViewById(R.id.TvConfirm);
            assertEquals(settings.getString(R.string.confirm), confirm.getText().toString());
            assertEquals(settings.getString(R.string.cancel), ((TextView) picker.getContentView().findViewById(R.id.TvCancel)).getText().toString());
            Shop.tap(picker.getContentView(), confirm);
            idle();
            assertEquals(gender, rows.userIdText.getText().toString());
            Shop.layout(settings);
            inRow(rows.userIdText, rows.displayGoodsRow);
        }

        assertEquals(settings.getString(R.string.app_acc_my_profile), ((TextView) rows.paymentRow.getChildAt(0)).getText().toString());
        Shop.tap(settings, rows.paymentRow);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shop.nextStarted(settings)).setup().get();
        idle();
        titleBarOnTop(profile, profile.mBinding.titlebar.getRoot());
        assertEquals(profile.getString(R.string.app_password), profile.mBinding.nameText.getText().toString());

        // the recently viewed page's bar (the second title bar) is one row too
        row[0].secondTextView.performClick();
        RecentlyViewActivity recent = Robolectric.buildActivity(RecentlyViewActivity.class, Shop.nextStarted(main)).setup().get();
        idle();
        titleBarOnTop(recent, recent.mBinding.titleBarBinding.getRoot());

        // the me tab dragged up past its head, its FAQs row under the title bar: the bar, at the tab's top, reads the tab's name
        assertTrue(await(() -> {
            list.scrollBy(0, 1000);
            Shop.layout(main);
            return Shop.on(me.getMBinding().rlAccountTitle).contains(540, Shop.on(row[0].thirdTextView).centerY());
        }));
        assertTrue(title.isShown());
        assertEquals(main.getString(R.string.app_home_new_me), title.getText().toString());
        assertEquals(Shop.on(me.getView()).top, Shop.on(me.getMBinding().frameLayout).top);
        assertTrue(Shop.on(me.getMBinding().frameLayout).contains(Shop.on(title)));
        // ... and takes a finger on it, over the FAQs row, itself: the row under it opens nothing
        Shop.tap(main, row[0].thirdTextView);
        idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
