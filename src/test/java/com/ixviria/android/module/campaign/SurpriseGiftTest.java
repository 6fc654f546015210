/*
 * Robolectric tests of the home's surprise-ball coupon: each test signs in, opens the main screen,
 * taps the ball and works the category dialog, then checks what follows. The shared helper
 * chooseOnTheSurpriseBall stops with a child category picked but not submitted, so each caller
 * presses the bottom button itself. The full-path test follows a granted coupon through the
 * success dialog, the surprise goods page and the My prizes list. The others check the success
 * dialog's close, a refused submit that keeps the dialog open, and a Next button that needs a
 * choice. Every test signs in with its own email, so one test's coupon never counts in another.
 */
package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.fragment;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.ActivityPlistCardBindingImpl;
import com.ixviria.android.databinding.DialogGetSurpriseCouponBinding;
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding;
import com.ixviria.android.databinding.ViewPlistCardTopSurpriseBinding;
import com.ixviria.android.model.LotteryHistory;
import com.ixviria.android.model.businessobj.SurpriseRewardCoupon;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.ixviria.android.module.prize.MyPrizeActivity;
import com.ixviria.android.module.surprise.GetSurpriseCouponDialog;
import com.ixviria.android.module.surprise.SurpriseActivity;
import com.ixviria.android.module.surprise.SurpriseSuccessDialog;
import com.ixviria.android.utils.jump.HandleVovaLink;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Job 26: the home's surprise ball gives a coupon for the chosen categories, which then stands in My prizes. */
@RunWith(RobolectricTestRunner.class)
public class SurpriseGiftTest {

    /**
     * The shop is started once for the whole class, so state left by one test persists; distinct
     * buyers per test keep them apart.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Measures and lays out the list at an exact 1080 by 1920 so the RecyclerView creates its
     * children without a real window. Returns the first laid-out child whose holder's view type
     * equals viewType, or the first child of any type when viewType is negative. With no match it
     * fails the test rather than returning null.
     */
    private static View firstChild(RecyclerView list, int viewType) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (viewType < 0 || list.getChildViewHolder(v).getItemViewType() == viewType) return v;
        }
        throw new AssertionError("no row of type " + viewType);
    }

    /** Signs in, opens the home and taps its surprise ball; picks the first top category and its first child. */
    private static FragmentManager chooseOnTheSurpriseBall(String email) throws Exception {
        Shop.signIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        FragmentManager fm = main.getSupportFragmentManager();
        NavigationFragment home = (NavigationFragment) fm.findFragmentByTag("homepage");
        FragmentHomeTopNavigationBinding nav = home.getMBinding();
        // The ball shows only after the home has loaded, so it is awaited rather than checked at
        // once.
        assertTrue(await(() -> nav.ivCheckinCoupon.getVisibility() == View.VISIBLE));
        assertFalse(nav.countdownEdge.getRoot().isShown());              // no empty countdown strip under the search bar

        nav.ivCheckinCoupon.performClick();
        assertTrue(await(() -> fragment(fm, GetSurpriseCouponDialog.class) != null));
        DialogGetSurpriseCouponBinding dialog = fragment(fm, GetSurpriseCouponDialog.class).getMBinding();
        // A negative type picks row 0 whatever its type, because the first step's rows are the
        // only ones shown yet.
        firstChild(dialog.rvCategory, -1).performClick();          // step 1: the first top category
        dialog.btnBottom.performClick();
        idle();
        assertFalse(dialog.btnBottom.isEnabled());                  // step 2 waits for a child category
        // Only rows of view type 101 are taken here, so a row of another type cannot be picked by
        // mistake; the FragmentManager is returned so callers can find this dialog and the dialogs
        // it opens.
        firstChild(dialog.rvCategory, 101).performClick();
        return fm;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void surpriseBallGivesACouponThatMyPrizesList() throws Exception {
        FragmentManager fm = chooseOnTheSurpriseBall("surprise@example.com");
        fragment(fm, GetSurpriseCouponDialog.class).getMBinding().btnBottom.performClick();
        assertTrue(await(() -> fragment(fm, SurpriseSuccessDialog.class) != null));
        // The binding holds its reward coupon as a general type, so it is cast to read the
        // coupon's fields.
        SurpriseRewardCoupon coupon = (SurpriseRewardCoupon) fragment(fm, SurpriseSuccessDialog.class).getMBinding().getRewardCoupon();
        assertEquals("10%", coupon.getDisplay_coupon_amount());
        // the dialog tells the coupon's limit
        String limit = fragment(fm, SurpriseSuccessDialog.class).getMBinding().limitTv.getText().toString();
        // The expected limit is formatted by the same currency helper the app uses, so the check
        // holds in any currency setting.
        assertTrue(limit, limit.contains(com.vv.bodylib.vbody.utils.CurrencyUtil.getCurrencyValue(coupon.getCoupon_use_limit())));
        // its go reads its action, apart from the close, and a tap where it shows opens the surprise goods
        SurpriseSuccessDialog success = fragment(fm, SurpriseSuccessDialog.class);
        TextView go = (TextView) success.getMBinding().subtitleText;
        assertEquals("Use now", go.getText().toString());
        Shop.layout(success.getDialog().getWindow().getDecorView());
        // The go label and the close icon must not overlap on screen, or one tap could land on
        // both.
        assertFalse(Rect.intersects(Shop.on(go), Shop.on(success.getMBinding().couponIcon)));
        // it says what was won: the coupon's amount shows
        assertTrue(Shop.views(success.getMBinding().getRoot(), TextView.class).stream().anyMatch(t -> t.isShown() && t.getHeight() > 0 && "10% off".contentEquals(t.getText())));
        // The activity is taken before the tap because once the dialog closes, requireActivity
        // would throw on the detached fragment.
        android.app.Activity main = success.requireActivity();
        Shop.tap(success.getDialog().getWindow().getDecorView(), go);
        idle();
        // The shadow records the intent without starting the activity, so the next step builds
        // SurpriseActivity from that intent itself.
        Intent surprise = shadowOf(main).getNextStartedActivity();
        assertEquals(SurpriseActivity.class.getName(), surprise.getComponent().getClassName());
        assertNull(fragment(fm, SurpriseSuccessDialog.class));
        // the surprise goods page is titled by its name
        SurpriseActivity goods = Robolectric.buildActivity(SurpriseActivity.class, surprise).setup().get();
        // The title is awaited because the page sets it only after its data loads.
        assertTrue(await(() -> "Surprise coupon".contentEquals(((ActivityPlistCardBindingImpl) goods.mBinding).toolbar.titleView.getText())));
        // its bar (back, search, cart) stands at the window's top with the content under it; the back where it shows closes the page
        Shop.layout(goods);
        ViewPlistCardTopSurpriseBinding bar = goods.getMTopContentBinding();
        // The bar's top equals the root's top, so the bar sits flush with the window's top edge.
        assertEquals(Shop.on(goods.mBinding.getRoot()).top, Shop.on(goods.mBinding.topContainerView).top);
        for (View v : new View[]{bar.topImage, bar.subtitleText, bar.iconImage}) {
            assertTrue(v.isShown() && v.getHeight() > 0 && Shop.on(v).bottom <= Shop.on(goods.mBinding.topContainerView).bottom);
        }
        // The toolbar begins at or below the bar's bottom, and the refresh layout at or below the
        // toolbar's bottom, so nothing is hidden under the bar.
        assertTrue(Shop.on(goods.mBinding.collapsingToolbar).top >= Shop.on(goods.mBinding.topContainerView).bottom);
        assertTrue(Shop.on(goods.mBinding.refreshLayout).top >= Shop.on(goods.mBinding.collapsingToolbar).bottom);
        Shop.tap(goods, bar.topImage);
        Shop.idle();
        assertTrue(goods.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        // My prizes is opened through the app's link handler, so the test uses the same intent a
        // link would produce.
        Intent prizes = HandleVovaLink.INSTANCE.handleVOVALink(app, "vovalink://my_prize", true).getIntent();
        MyPrizeActivity page = Robolectric.buildActivity(MyPrizeActivity.class, prizes).setup().get();
        RecyclerView list = page.findViewById(com.ixviria.android.R.id.recyclerView);
        // the list's adapter comes with the first page
        assertTrue(await(() -> list.getAdapter() != null && !((BaseMultiTypeAdp) list.getAdapter()).getItems().isEmpty()));
        List<MultiTypeRecyclerItemData> rows = ((BaseMultiTypeAdp) list.getAdapter()).getItems();
        // The newest prize comes first: row 0 has view type 8220 and holds the coupon just won.
        assertEquals(8220, rows.get(0).getMViewType());
        assertEquals("10% off", ((LotteryHistory) rows.get(0).getMData()).getReward_name());
    }

    /** The success dialog's close is a pictured icon; a tap where it shows closes the dialog and opens nothing. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theSuccessDialogsCloseClosesIt() throws Exception {
        FragmentManager fm = chooseOnTheSurpriseBall("surprise-close@example.com");
        fragment(fm, GetSurpriseCouponDialog.class).getMBinding().btnBottom.performClick();
        assertTrue(await(() -> fragment(fm, SurpriseSuccessDialog.class) != null));
        SurpriseSuccessDialog success = fragment(fm, SurpriseSuccessDialog.class);
        ImageView close = (ImageView) success.getMBinding().couponIcon;
        assertNotNull(close.getDrawable());
        android.app.Activity main = success.requireActivity();
        // The tap lands on the decor view at the icon's place, so the close works only if the icon
        // actually shows there.
        Shop.tap(success.getDialog().getWindow().getDecorView(), close);
        idle();
        assertNull(fragment(fm, SurpriseSuccessDialog.class));
        // No started activity shows the close only dismissed the dialog, unlike the go label.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aGiftTakenMeanwhileIsRefusedAndTheChoiceStays() throws Exception {
        FragmentManager fm = chooseOnTheSurpriseBall("twice@example.com");
        // The same buyer submits through the server directly, so the gift is already taken when
        // the dialog submits.
        Shop.call("POST", "/v1/submitSurpriseData", "catIds", "21");   // taken from another device
        GetSurpriseCouponDialog dialog = fragment(fm, GetSurpriseCouponDialog.class);
        dialog.getMBinding().btnBottom.performClick();
        // The condition never holds; the call only gives the refused request time to come back
        // before the checks.
        await(() -> false);
        assertNull(fragment(fm, SurpriseSuccessDialog.class));
        // After the refusal the dialog stays open and its button stays enabled, so the buyer can
        // try again.
        assertTrue(dialog.isAdded() && dialog.getMBinding().btnBottom.isEnabled());
    }

    @Test
    public void nextWaitsForAChoice() throws Exception {
        Shop.signIn("undecided-surprise@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        FragmentManager fm = main.getSupportFragmentManager();
        FragmentHomeTopNavigationBinding nav = ((NavigationFragment) fm.findFragmentByTag("homepage")).getMBinding();
        assertTrue(await(() -> nav.ivCheckinCoupon.getVisibility() == View.VISIBLE));
        nav.ivCheckinCoupon.performClick();
        assertTrue(await(() -> fragment(fm, GetSurpriseCouponDialog.class) != null));
        DialogGetSurpriseCouponBinding dialog = fragment(fm, GetSurpriseCouponDialog.class).getMBinding();
        // Before any category is picked, the bottom button is disabled.
        assertFalse(dialog.btnBottom.isEnabled());
        View first = firstChild(dialog.rvCategory, -1);
        first.performClick();
        assertTrue(dialog.btnBottom.isEnabled());
        // Picking the same row a second time clears the choice, so the button goes back to
        // disabled.
        first.performClick();                                       // chosen again: unchosen
        assertFalse(dialog.btnBottom.isEnabled());
    }
}
