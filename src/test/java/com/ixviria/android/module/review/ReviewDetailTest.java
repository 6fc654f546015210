/*
 * Two Robolectric tests on the review pages, each setting up orders through the shop backend
 * before driving the activities. The first posts a review for a received order and finds it in the
 * review centre's my-reviews tab. It follows the tap into the detail page and checks the text, the
 * three ratings, the layout under the title bar and the back arrow. The second receives two orders
 * and reviews only the first. It checks that the success page lists one goods still to review and
 * that its done button leads to the review centre, whose first tab links to the pending order.
 */
package com.ixviria.android.module.review;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemMyReviewBinding;
import com.ixviria.android.module.order.review.successfully.ReviewSuccessfullyActivity;
import com.ixviria.android.module.order.reviewcenter.ReviewCenterActivity;
import com.ixviria.android.module.order.reviewdetail.ReviewDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a posted review opens in its detail page; the success page lists the goods still to review. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void reviewDetailShowsTheReview() throws Exception {
        String sn = Shop.received("review-detail@example.com", "1003-M-WHITE");
        // The returned comment id is kept to check that it is the extra handed to the detail page.
        String id = Shop.call("POST", "/v1/writeReview", "order_sn", sn, "virtual_goods_id", "5003", "rating", "4",
                "customer_service_rating", "3", "logistics_transportation_rating", "5", "comment", "Crisp collar, true to size")
                .get("comment_id").getAsString();

        // the review centre's My reviews row, tapped at its middle, opens the review (its picture is a square at the row's start)
        ReviewCenterActivity centre = Robolectric.buildActivity(ReviewCenterActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        // Polls until the posted text shows in the list, laying the page out on each try.
        assertTrue(await(() -> { Shop.layout(centre); return shows(centre, "Crisp collar"); }));
        ItemMyReviewBinding row = Shop.bindings(centre.mBinding.recyclerView, ItemMyReviewBinding.class).get(0);
        android.graphics.Rect thumb = Shop.on(row.goodsThumb);
        // The picture must have a real height, be square, and end at or before the name's left
        // edge.
        assertTrue(thumb.height() > 0 && thumb.width() == thumb.height() && thumb.right <= Shop.on(row.goodsName).left);
        Shop.tap(centre, row.getRoot());
        Intent opened = Shop.nextStarted(centre);
        assertEquals(ReviewDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("comment_id"));
        ReviewDetailActivity aty = Robolectric.buildActivity(ReviewDetailActivity.class, opened).setup().get();
        // The last toast is the failure message, so a load error shows up in the report.
        assertTrue(Shop.toast(), await(() -> aty.mBinding.mCommentDetail != null));
        assertEquals("Crisp collar, true to size", aty.mBinding.mCommentDetail.getComment());
        // its three ratings: the goods', the service's and the delivery's
        assertEquals(4f, aty.mBinding.fitRatingBar.getRating(), 0f);
        // The bar names don't follow the posted fields: fitRatingBar carries the goods rating 4,
        // styleRatingBar the service rating 3, and qualityRatingBar the delivery rating 5.
        assertEquals(3f, aty.mBinding.styleRatingBar.getRating(), 0f);
        assertEquals(5f, aty.mBinding.qualityRatingBar.getRating(), 0f);
        assertEquals(View.VISIBLE, aty.mBinding.rootLayout.getVisibility());
        // the title bar at the window's top, the review below it
        Shop.layout(aty);
        int[] page = new int[2], bar = new int[2], avatar = new int[2];
        aty.mBinding.getRoot().getLocationInWindow(page);
        aty.mBinding.titleBar.getRoot().getLocationInWindow(bar);
        aty.mBinding.avatarImageView.getLocationInWindow(avatar);
        assertEquals(page[1], bar[1]);
        assertTrue(aty.mBinding.titleBar.getRoot().getHeight() > 0);
        // The avatar must start at or below the bar's bottom edge, so the review never sits under
        // the bar.
        assertTrue(avatar[1] >= bar[1] + aty.mBinding.titleBar.getRoot().getHeight());
        // the loaded page takes a finger: its back arrow closes it
        Shop.tap(aty, aty.mBinding.titleBar.leftIcon);
        Shop.idle();
        assertTrue(aty.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void successPageListsTheGoodsStillToReviewAndOpensTheCentre() throws Exception {
        Shop.signIn("review-success@example.com");
        Shop.addAddress();
        String first = Shop.order("1001-M-RED");
        String second = Shop.order("1004-32");
        // Each order is shipped and then confirmed received, so its goods become reviewable.
        for (String sn : new String[]{first, second}) {
            Shop.ship(sn);
            Shop.call("POST", "/v1/confirmReceipt", "order_sn", sn);
        }
        // Only the first order is reviewed, leaving the second's goods as the single item the
        // success page should list.
        Shop.call("POST", "/v1/writeReview", "order_sn", first, "virtual_goods_id", "5001", "rating", "5", "comment", "Lovely");

        ReviewSuccessfullyActivity aty = Robolectric.buildActivity(ReviewSuccessfullyActivity.class).setup().get();
        assertTrue(await(() -> aty.mBinding.reviews.getAdapter() != null));
        assertEquals(View.VISIBLE, aty.mBinding.reviewsHeader.getVisibility());
        assertEquals(1, aty.mBinding.reviews.getAdapter().getItemCount());

        aty.mBinding.doneText.performClick();
        Intent next = Shop.nextStarted(aty);
        assertEquals(ReviewCenterActivity.class.getName(), next.getComponent().getClassName());
        // the centre opens on the buyer's reviews; its first tab lists the goods still to review
        ReviewCenterActivity centre = Robolectric.buildActivity(ReviewCenterActivity.class, next).setup().get();
        assertEquals(2, centre.mBinding.tabLayout.getTabCount());
        // The centre opens on the my-reviews tab, so the posted comment shows before any tab
        // change.
        assertTrue(await(() -> { Shop.layout(centre); return shows(centre, "Lovely"); }));
        centre.mBinding.tabLayout.getTabAt(0).view.performClick();
        // After switching to tab 0, the pending goods must show and the posted comment must be
        // gone, so the list was replaced, not appended to.
        assertTrue(await(() -> { Shop.layout(centre); return shows(centre, "Chino Trousers") && !shows(centre, "Lovely"); }));
        // the pending row's entry reads its action (this goods earns no coins) beside its arrow: a tap on the arrow where it shows opens the goods' order to review
        com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBinding row =
                Shop.bindings(centre.mBinding.recyclerView, com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBinding.class).get(0);
        assertTrue(Shop.views(row.container, android.widget.TextView.class).stream()
                .anyMatch(t -> t.isShown() && centre.getString(com.ixviria.android.R.string.app_orders_write_review).equals(t.getText().toString())));
        Shop.tap(centre, row.arrowImage);
        Intent order = Shop.nextStarted(centre);
        // The arrow's tap must start a page carrying the unreviewed second order's number.
        assertEquals(second, order.getStringExtra("order_sn"));
    }

    /**
     * True when any shown text view in the centre's list contains the text, so a fragment of a
     * longer comment also matches.
     */
    static boolean shows(ReviewCenterActivity centre, String text) {
        return Shop.views(centre.mBinding.recyclerView, android.widget.TextView.class).stream()
                .anyMatch(t -> t.isShown() && t.getText().toString().contains(text));
    }
}
