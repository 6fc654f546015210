/*
 * Robolectric tests for writing reviews against the shop backend. Each test gets a received order
 * and opens the write page through AppNavigator.openWriteReview, reading the started intent back
 * from the shadow. It then fills the page, through submit or by hand. The main test walks the
 * review centre, the write page and the success page with its two buttons. It then checks the
 * stored review, its detail ratings and its place among the hot reviews. The other tests check the
 * rules for an incomplete review and that two picked photos go with the review.
 */
package com.ixviria.android.module.review;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixviria.android.databinding.ActivityWriteReviewV2Binding;
import com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBinding;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.module.hotreviews.HotReviewsActivity;
import com.ixviria.android.Shop;
import com.ixviria.android.module.order.review.WriteReviewAty;
import com.ixviria.android.module.order.review.successfully.ReviewSuccessfullyActivity;
import com.ixviria.android.module.order.reviewcenter.ReviewCenterActivity;
import com.ixviria.android.module.order.reviewdetail.ReviewDetailActivity;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import com.ixviria.android.module.order.reviewdetail.ReviewDetailActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AppNavigator;

/** Job 17: the review centre lists the received goods; a review with stars and text is posted and the success page opens. */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** Rates the goods, the service and the delivery, writes the text and submits the review; waits for the page to close. */
    static void submit(WriteReviewAty aty, float goodsRating, float serviceRating, float deliveryRating, String text) throws InterruptedException {
        // Sets the three ratings and the text directly on the bound views, then taps submit.
        // Success is judged only by the page finishing, with the last toast as the failure
        // message.
        ActivityWriteReviewV2Binding b = aty.mBinding;
        b.productDescriptionRating.setRating(goodsRating);
        b.customerServiceRating.setRating(serviceRating);
        b.logisticsTransportationRating.setRating(deliveryRating);
        b.etWriteReview.setText(text);
        // the submit reads its word and takes a tap where it shows
        assertEquals(aty.getString(com.ixviria.android.R.string.app_4798_input_submit), ((android.widget.TextView) b.tvSubmit).getText().toString());
        Shop.tap(aty, b.tvSubmit);
        assertTrue(Shop.toast(), await(aty::isFinishing));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void reviewCentreThenWriteReview() throws Exception {
        String sn = Shop.received("review-write@example.com", "1001-M-RED");
        // a second received order, whose goods stay to review
        String other = Shop.order("1005-8IN");
        Shop.ship(other);
        Shop.call("POST", "/v1/confirmReceipt", "order_sn", other);

        ReviewCenterActivity center = Robolectric.buildActivity(ReviewCenterActivity.class, new Intent()).setup().get();
        // The adapter fills asynchronously; pending returns null until a goods row is there.
        assertTrue(await(() -> pending(center) != null));
        OrderGoodsInfo goods = pending(center);
        // The first pending row is the first order's goods, which the review below is written for,
        // together with that order's number.
        assertEquals("Summer Dress", goods.getGoods_name());
        // its row is on the screen, with the goods' name
        Shop.layout(center);
        android.view.View row = center.mBinding.recyclerView.getChildAt(0);
        // getBinding returns the binding already attached to the row's view, so the shown name can
        // be read from it.
        ItemReviewOrdersListGoodsInfoBinding shown = androidx.databinding.DataBindingUtil.getBinding(row);
        assertTrue(row.getHeight() > 0 && row.isShown());
        assertEquals("Summer Dress", shown.goodsNameText.getText().toString());
        // both goods to review show at once, each picture whole in the list
        assertEquals(2, Shop.bindings(center.mBinding.recyclerView, ItemReviewOrdersListGoodsInfoBinding.class).stream()
                .filter(b -> b.goodsThumb.getHeight() > 0 && Shop.on(center.mBinding.recyclerView).contains(Shop.on(b.goodsThumb))).count());
        // The write page's intent is read back from the shadow instead of being launched, then
        // built into an activity.
        AppNavigator.INSTANCE.openWriteReview(center, goods, null, null, sn, null, null);
        Intent write = shadowOf(center).getNextStartedActivity();
        WriteReviewAty aty = Robolectric.buildActivity(WriteReviewAty.class, write).setup().get();
        // Lets queued work finish so the page has loaded before the ratings are set.
        Shop.idle();
        submit(aty, 4f, 5f, 3f, "Fits well, nice colour");
        Intent done = shadowOf(aty).getNextStartedActivity();
        assertEquals(ReviewSuccessfullyActivity.class.getName(), done.getComponent().getClassName());
        // the success page lists the goods still to review
        ReviewSuccessfullyActivity success = Robolectric.buildActivity(ReviewSuccessfullyActivity.class, done).setup().get();
        // Waits until the success list holds exactly the one goods still pending.
        assertTrue(await(() -> success.mBinding.reviews.getAdapter() != null && success.mBinding.reviews.getAdapter().getItemCount() == 1));
        assertEquals(android.view.View.VISIBLE, success.mBinding.reviews.getVisibility());
        Shop.layout(success);
        // After layout, the item must also be bound as a child view, not only counted by the
        // adapter.
        assertEquals(1, success.mBinding.reviews.getChildCount());
        // its two buttons read their labels: your reviews opens the review centre at my reviews, the other goes home
        assertEquals(success.getString(com.ixviria.android.R.string.page_review_successfully_your_reviews), success.mBinding.doneText.getText().toString());
        assertEquals(success.getString(com.ixviria.android.R.string.page_review_successfully_go_back_home), success.mBinding.goodsCount.getText().toString());
        Shop.tap(success, success.mBinding.doneText);
        Intent reviewsPage = Shop.nextStarted(success);
        assertEquals(ReviewCenterActivity.class.getName(), reviewsPage.getComponent().getClassName());
        // The default 0 differs from the expected 1, so a missing extra fails the check.
        assertEquals(1, reviewsPage.getIntExtra("tab_index", 0));
        Shop.tap(success, success.mBinding.goodsCount);
        assertEquals(com.ixviria.android.module.main.MainActivity.class.getName(), Shop.nextStarted(success).getComponent().getClassName());

        JsonObject mine = Shop.call("GET", "/v1/getMyComments").getAsJsonArray("comment_list").get(0).getAsJsonObject();
        // The list's rating field carries the goods rating, 4, not the service rating 5 or the
        // delivery rating 3.
        assertEquals(4, mine.get("rating").getAsInt());
        assertEquals("Fits well, nice colour", mine.get("comment").getAsString());
        // its detail shows the three ratings given
        assertRatings(mine.get("comment_id").getAsString(), 4f, 5f, 3f);

        // the review now shows among the hot reviews of its category
        HotReviewsActivity hot = Robolectric.buildActivity(HotReviewsActivity.class).setup().get();
        // Polls until the view model's refresh state has a value; its data is then read from the
        // state instead of from the views.
        assertTrue(await(() -> hot.getViewModel().getRefreshCommentsState().getValue() != null));
        // The first tab's label is trimmed before it is compared.
        assertEquals("Women", hot.mBinding.tabView.getTabAt(0).getText().toString().trim());
        List<ReviewBean> reviews = hot.getViewModel().getRefreshCommentsState().getValue().getData();
        assertTrue(reviews.stream().anyMatch(v -> "Fits well, nice colour".equals(v.getComment())));
    }

    @Test
    public void aReviewNeedsEveryRatingAndSomeText() throws Exception {
        String sn = Shop.received("review-rules@example.com", "1003-M-WHITE");
        // The pending goods' rec_id lets the write page open from the application context with no
        // OrderGoodsInfo object.
        String rec = Shop.call("GET", "/v1/getCommentList").getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();

        AppNavigator.INSTANCE.openWriteReview(RuntimeEnvironment.getApplication(), null, rec, null, sn, null, null);
        Intent write = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WriteReviewAty aty = Robolectric.buildActivity(WriteReviewAty.class, write).setup().get();
        Shop.idle();
        ActivityWriteReviewV2Binding b = aty.mBinding;
        b.productDescriptionRating.setRating(5f);
        b.customerServiceRating.setRating(5f);
        b.etWriteReview.setText("Good");
        // With the delivery rating unset, a submit must raise the toast whose text comes from that
        // numeric resource id.
        b.tvSubmit.performClick();
        Shop.idle();
        assertEquals(aty.getString(2131886719), Shop.toast());

        b.logisticsTransportationRating.setRating(3f);
        // All three ratings are now set, but text of only spaces must count as empty and bring up
        // the notice instead of a post.
        b.etWriteReview.setText("   ");
        b.tvSubmit.performClick();
        Shop.idle();
        assertEquals(android.view.View.VISIBLE, b.tvEmptyReviewNotice.getVisibility());
        assertEquals(aty.getString(com.ixviria.android.R.string.page_common_review_is_empty), ((android.widget.TextView) b.tvEmptyReviewNotice).getText().toString());
        // the notice stands right under the text box
        Shop.layout(aty);
        // No gap is allowed: the notice's top edge must equal the box's bottom edge.
        assertEquals(Shop.on(b.etWriteReview).bottom, Shop.on(b.tvEmptyReviewNotice).top);
        assertFalse(aty.isFinishing());
        // The goods is still pending on the server, so neither attempt posted a review.
        assertEquals(1, Shop.call("GET", "/v1/getCommentList").getAsJsonArray("order_goods_list").size());
    }

    /** Photos picked for a review are uploaded first and go with it: the review keeps both. */
    @Test
    public void aReviewKeepsItsTwoPhotos() throws Exception {
        String sn = Shop.received("review-photos@example.com", "1005-8IN");
        String rec = Shop.call("GET", "/v1/getCommentList").getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("rec_id").getAsString();
        AppNavigator.INSTANCE.openWriteReview(RuntimeEnvironment.getApplication(), null, rec, null, sn, null, null);
        WriteReviewAty aty = Robolectric.buildActivity(WriteReviewAty.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Shop.idle();
        // Storage is reported as mounted for this run before any photo reaches the page.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        for (int i = 0; i < 2; i++) {
            // Each photo is a fresh temp file with a short fixed byte header, handed straight to
            // onImageSelected instead of going through the photo dialog.
            java.io.File photo = java.io.File.createTempFile("review", ".png");
            java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 137, 80, 78, 71});
            aty.onImageSelected(photo);                                     // as the photo dialog hands it on
        }
        submit(aty, 5f, 2f, 4f, "Sharp, see the photos");
        JsonObject mine = Shop.call("GET", "/v1/getMyComments").getAsJsonArray("comment_list").get(0).getAsJsonObject();
        // The review's images field counts its photos, and both must be there.
        assertEquals(2, mine.get("images").getAsInt());
        assertRatings(mine.get("comment_id").getAsString(), 5f, 2f, 4f);
        // the review's detail shows both photos
        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class,
                new Intent().putExtra("comment_id", mine.get("comment_id").getAsString())).setup().get();
        assertTrue(Shop.toast(), await(() -> detail.mBinding.mCommentDetail != null));
        assertEquals(2, detail.mBinding.photoRecyclerView.getAdapter().getItemCount());
    }

    /** The review's detail page shows the goods, service and delivery ratings. */
    private static void assertRatings(String commentId, float goods, float service, float delivery) throws InterruptedException {
        // Builds a fresh detail page for the comment and waits until its comment detail is bound.
        // The goods, service and delivery ratings are read from the fit, style and quality bars.
        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class, new Intent().putExtra("comment_id", commentId)).setup().get();
        assertTrue(Shop.toast(), await(() -> detail.mBinding.mCommentDetail != null));
        assertEquals(goods, detail.mBinding.fitRatingBar.getRating(), 0f);
        assertEquals(service, detail.mBinding.styleRatingBar.getRating(), 0f);
        assertEquals(delivery, detail.mBinding.qualityRatingBar.getRating(), 0f);
    }

    /**
     * Returns the first OrderGoodsInfo row in the centre's adapter, or null when the items are not
     * set yet or hold no such row; the cast expects the list's adapter to be a
     * ReviewCenterAdapter.
     */
    static OrderGoodsInfo pending(ReviewCenterActivity center) {
        List<MultiTypeRecyclerItemData> items = ((com.ixviria.android.module.order.reviewcenter.ReviewCenterAdapter)
                center.mBinding.recyclerView.getAdapter()).getItems();
        if (items == null) return null;
        for (MultiTypeRecyclerItemData d : items) {
            if (d.getMData() instanceof OrderGoodsInfo) return (OrderGoodsInfo) d.getMData();
        }
        return null;
    }
}
