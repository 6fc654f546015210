package com.ixviria.android.module.goods;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.quickpullload.QuickPullLoadManager;
import com.ixviria.android.model.businessobj.ReviewBean;
import com.ixviria.android.model.questionanswer.QuestionAnswer;
import com.ixviria.android.module.goods.comment.report.CommentReportActivity;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.comment.CommentFragment;
import com.ixviria.android.module.goods.qa.QuestionAnswerActivity;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import com.vv.bodylib.vbody.bean.LoginStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Job 8: the reviews of a goods open from its detail page, a review is reported, and a question is asked. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static boolean shows(android.view.View root, String text) {
        for (TextView t : Shop.views(root, TextView.class)) {
            if (String.valueOf(t.getText()).contains(text)) return true;
        }
        return false;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void detailPageOpensTheReviewsThenOneIsReported() throws Exception {
        String commentId = Shop.review("reviewer-a@example.com", "1002-M", "5002", 4, "Warm and sturdy");
        Shop.signIn("reader-a@example.com");
        GoodsDetailV5VideoFragment page = GoodsDetailTest.openDetail("5002");
        // scrolled up to as a finger does (the gallery folds away), the page's review opens the reviews by a tap
        assertTrue(await(() -> page.getViewModel().getHotReviews().getValue() != null));
        GoodsDetailTest.swipe(page.requireActivity());
        com.ixviria.android.databinding.ItemGoodsDetailAlbumReviewV5Binding album = GoodsDetailTest.row(page, 8252);
        // the block's title reads its word and the count
        assertTrue(album.titleText.getText().toString(), album.titleText.getText().toString().matches("Reviews\\(\\d+\\)"));
        Shop.tap(page.requireActivity(), album.commentRecyclerview.getChildAt(0));
        CommentFragment[] reviews = new CommentFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof CommentFragment && f.getView() != null) reviews[0] = (CommentFragment) f;
            }
            return reviews[0] != null && shows(reviews[0].getView(), "Warm and sturdy");
        }));

        // the head's labels and sorts read words, every bar shown shows stars, and the count shows once
        android.view.View head = reviews[0].getView();
        for (int id : new int[]{R.id.title_text_4, R.id.countText, R.id.replies_text, R.id.summary_wish_text, R.id.action_button, R.id.like_count_text, R.id.date_text}) {
            TextView label = head.findViewById(id);
            assertTrue(label.getText().toString(), label.isShown() && GoodsDetailTest.words(label.getText().toString()));
        }
        for (SimpleRatingBar bar : Shop.views(head, SimpleRatingBar.class)) assertTrue(!bar.isShown() || bar.getRating() > 0);
        assertEquals(1, Shop.views(head, TextView.class).stream().filter(t -> t.isShown() && t.getText().toString().startsWith("See all")).count());

        // the reviews lie over the page: the review shows whole on their first screen, above the goods page's bar, with no drag; its more icon takes a tap and offers the report entry, which opens the report page
        Shop.layout(page.requireActivity());
        com.ixviria.android.databinding.ItemGoodsCommentV2Binding row = null;
        for (com.ixviria.android.databinding.ItemGoodsCommentV2Binding b : Shop.bindings(reviews[0].getView(), com.ixviria.android.databinding.ItemGoodsCommentV2Binding.class)) {
            if (b.commentText.getText().toString().contains("Warm and sturdy")) row = b;
        }
        // the review's helpful count reads its word
        assertTrue(row.likesText.getText().toString(), row.likesText.getText().toString().startsWith(page.getString(com.ixviria.android.R.string.app_review_helpful)));
        assertTrue(GoodsDetailTest.words(page.getString(com.ixviria.android.R.string.app_review_helpful)));
        android.view.View moreIcon = row.levelIcon, bar = page.getMBinding().bottomLayout.getRoot();
        // the goods page's bar is one row (cart, add to cart, buy now side by side) of the page's 52dp band
        com.ixviria.android.databinding.LayoutGoodsDetailBottomV5Binding buttons = page.getMBinding().bottomLayout;
        assertEquals(Shop.on(buttons.backgroundView).centerY(), Shop.on(buttons.shopPriceText).centerY());
        assertEquals(Shop.on(buttons.shopPriceText).top, Shop.on(buttons.freeButton).top);
        assertTrue(Shop.on(bar).height() <= 52 * 3);
        assertTrue(Shop.on(row.getRoot()) + " " + Shop.on(bar), Shop.on(row.getRoot()).bottom <= Shop.on(bar).top);
        // a touch on the review's stars leaves them as they were
        Shop.tap(page.requireActivity(), row.ratingBar);
        assertEquals(4f, row.ratingBar.getRating(), 0f);
        assertTrue(moreIcon.getHeight() > 1);
        Shop.tap(page.requireActivity(), moreIcon);
        idle();
        android.widget.PopupWindow more = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shop.layout(more.getContentView());
        com.ixviria.android.databinding.PopupCommentMoreTipsV2Binding tips = androidx.databinding.DataBindingUtil.getBinding(more.getContentView());
        assertTrue(tips.tips.getHeight() > 1 && !((TextView) tips.tips).getText().toString().isEmpty());
        tips.tips.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(CommentReportActivity.class.getName(), next.getComponent().getClassName());
        CommentReportActivity report = Robolectric.buildActivity(CommentReportActivity.class, next).setup().get();
        assertTrue(await(() -> report.mBinding.rvReportMsg.getAdapter() != null && report.mBinding.rvReportMsg.getChildCount() == 3));
        // the page's title and its send read their words
        assertEquals("Report a review", report.mBinding.titleBar.titleText.getText().toString());
        assertEquals("Submit", report.mBinding.hintText.getText().toString());
        // sent without a reason, the report asks for one in words
        Shop.tap(report, report.mBinding.hintText);
        idle();
        assertEquals(report.getString(com.ixviria.android.R.string.string_xlxl_1_7_23), Shop.toast());
        assertTrue(Shop.toast(), GoodsDetailTest.words(Shop.toast()));
        Shop.tap(report, report.mBinding.rvReportMsg.getChildAt(0));
        idle();
        Shop.tap(report, report.mBinding.hintText);
        assertTrue(await(() -> {
            try {
                return Shop.call("GET", "/v1/getCommentReport", "commentId", commentId)
                        .get("reports").getAsInt() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        // the sent report is thanked for in words, not the shop's bare "success"
        assertTrue(await(() -> {
            com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog thanks =
                    Shop.fragment(report.getSupportFragmentManager(), com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog.class);
            return thanks != null && thanks.getView() != null && shows(thanks.getView(), "Thanks, your report was sent");
        }));
        // back on the reviews, a tile tapped at its middle is chosen: "4 stars", then "Pictures", which leaves out the review without a picture
        Shop.tap(page.requireActivity(), reviews[0].getBinding().photoList.getChildAt(0));
        assertTrue(await(() -> "rating_4".equals(reviews[0].commentTagAdapter.getSelectedTagCode().get())));
        android.view.View pictures = reviews[0].getBinding().tagRecyclerview.getChildAt(1);
        assertTrue(shows(pictures, "Pictures"));
        Shop.tap(page.requireActivity(), pictures);
        assertTrue(await(() -> "image".equals(reviews[0].commentTagAdapter.getSelectedTagCode().get()) && !shows(reviews[0].getBinding().commentList, "Warm and sturdy")));
    }

    /** Eleven reviews are two pages: after the second page was read, the reviews sorted by date still read on to their last one when dragged to the end. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void afterASortTheReviewsStillReadOnPastTheirFirstPage() throws Exception {
        for (int i = 1; i <= 11; i++) Shop.review("pager-" + i + "@example.com", "1005-8IN", "5005", 5, "Pager review " + i + ".");
        Shop.signIn("pager-reader@example.com");
        GoodsDetailV5VideoFragment page = GoodsDetailTest.openDetail("5005");
        assertTrue(await(() -> page.getViewModel().getHotReviews().getValue() != null));
        GoodsDetailTest.swipe(page.requireActivity());
        com.ixviria.android.databinding.ItemGoodsDetailAlbumReviewV5Binding album = GoodsDetailTest.row(page, 8252);
        Shop.tap(page.requireActivity(), album.commentRecyclerview.getChildAt(0));
        CommentFragment[] reviews = new CommentFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof CommentFragment && f.getView() != null) reviews[0] = (CommentFragment) f;
            }
            return reviews[0] != null && shows(reviews[0].getView(), "Pager review 11.");
        }));
        android.view.View list = reviews[0].getBinding().commentList;
        Shop.layout(page.requireActivity());
        int top = Shop.on(reviews[0].getBinding().dateText).top;
        // dragged to the end, the list reads its second page: the oldest review shows
        assertTrue(await(() -> {
            GoodsDetailTest.drag(page.requireActivity(), 1400, 300);
            return shows(list, "Pager review 1.");
        }));
        // dragged back to the top, the date sort takes a tap; the list starts again at the newest
        assertTrue(await(() -> {
            GoodsDetailTest.drag(page.requireActivity(), 500, 1600);
            return Shop.on(reviews[0].getBinding().dateText).top == top;
        }));
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        reviews[0].viewModel.getReviews().observe(reviews[0], l -> shown.add(l.size()));
        shown.clear();
        Shop.tap(page.requireActivity(), reviews[0].getBinding().dateText);
        assertTrue(shown.toString(), await(() -> shown.contains(10)));
        // and dragged to the end again, it reads on to the oldest review
        assertTrue(await(() -> {
            GoodsDetailTest.drag(page.requireActivity(), 1400, 300);
            return shows(list, "Pager review 1.");
        }));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void questionAskedOnTheQuestionPageJoinsItsList() throws Exception {
        Shop.signIn("asker@example.com");
        Intent open = new Intent().putExtra("virtual_goods_id", "5003");
        QuestionAnswerActivity qa = Robolectric.buildActivity(QuestionAnswerActivity.class, open).setup().get();
        idle();
        qa.mBinding.inputEditText.setText("Does it shrink in the wash?");
        idle();
        // the submit reads its word, below the list, and takes a tap
        assertEquals(qa.getString(com.ixviria.android.R.string.app_4798_input_submit), qa.mBinding.submitButton.getText().toString());
        assertTrue(GoodsDetailTest.words(qa.mBinding.submitButton.getText().toString()));
        Shop.tap(qa, qa.mBinding.submitButton);
        QuickPullLoadManager list = qa.getPullLoadManager();
        assertTrue(await(() -> {
            if (list.getAdapter() == null) return false;
            for (MultiTypeRecyclerItemData row : list.getAdapter().getItems()) {
                Object data = row.getMData();
                if (data instanceof QuestionAnswer && "Does it shrink in the wash?".equals(((QuestionAnswer) data).getQuestion_title())) return true;
            }
            return false;
        }));
        assertEquals("", String.valueOf(qa.mBinding.inputEditText.getText()));
    }

    static int questionsAtShop(String virtualGoodsId) {
        try {
            return Shop.call("GET", "/v1/getQuestionAnswerList", "virtual_goods_id", virtualGoodsId)
                    .get("total").getAsInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void blankOrSignedOutQuestionIsNotSent() throws Exception {
        Shop.signIn("asker-b@example.com");
        Intent open = new Intent().putExtra("virtual_goods_id", "5004");
        QuestionAnswerActivity qa = Robolectric.buildActivity(QuestionAnswerActivity.class, open).setup().get();
        idle();
        qa.mBinding.inputEditText.setText("   ");
        qa.mBinding.submitButton.performClick();
        idle();
        Thread.sleep(300);
        assertEquals(0, questionsAtShop("5004"));

        UserSession.INSTANCE.changeLoginStatus(LoginStatus.LOGINOUT);
        qa.mBinding.inputEditText.setText("Is it dishwasher safe?");
        qa.mBinding.submitButton.performClick();
        idle();
        Thread.sleep(300);
        assertEquals("Is it dishwasher safe?", String.valueOf(qa.mBinding.inputEditText.getText()));
        assertEquals(0, questionsAtShop("5004"));
    }

    /** Three buyers post reviews with a photo; the goods page's buyer album shows them side by side, small squares; the second, tapped where it shows, opens the album. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void photoReviewsShowInTheGoodsPagesAlbum() throws Exception {
        for (String buyer : new String[]{"album-a@example.com", "album-b@example.com", "album-c@example.com"}) {
            String sn = Shop.received(buyer, "1003-M-WHITE");
            okhttp3.RequestBody photo = okhttp3.RequestBody.create(okhttp3.MediaType.get("image/png"), new byte[]{(byte) 137, 80, 78, 71});
            okhttp3.Request post = new okhttp3.Request.Builder().url("http://" + System.getProperty("shop.api.host") + "/en/v1/writeReview")
                    .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("token", Shop.token())
                            .addFormDataPart("order_sn", sn).addFormDataPart("virtual_goods_id", "5003").addFormDataPart("rating", "5")
                            .addFormDataPart("comment", "As pictured").addFormDataPart("images", "photo.png", photo).build()).build();
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(post).execute()) {
                assertTrue(r.body().string().contains("\"code\":0"));
            }
        }
        Shop.signIn("album-viewer@example.com");
        GoodsDetailV5VideoFragment page = com.ixviria.android.module.goods.GoodsDetailTest.openDetail("5003");
        assertTrue(await(() -> page.getViewModel().getBuyerAlbums().getValue() != null));
        java.util.List<ReviewBean> album = page.getViewModel().getBuyerAlbums().getValue().getData();
        assertEquals(3, album.size());
        assertEquals(1, album.get(0).getImg_url().size());
        GoodsDetailTest.swipe(page.requireActivity());
        androidx.recyclerview.widget.RecyclerView pictures = GoodsDetailTest.<com.ixviria.android.databinding.ItemGoodsDetailAlbumReviewV5Binding>row(page, 8252).albumRecyclerview;
        assertTrue(pictures.getChildCount() >= 2);
        android.view.View first = androidx.databinding.DataBindingUtil.<com.ixviria.android.databinding.ItemGoodsDetailAlbumImgBinding>getBinding(pictures.getChildAt(0)).albumImage;
        android.view.View second = androidx.databinding.DataBindingUtil.<com.ixviria.android.databinding.ItemGoodsDetailAlbumImgBinding>getBinding(pictures.getChildAt(1)).albumImage;
        android.graphics.Rect a = Shop.on(first), b = Shop.on(second), list = Shop.on(pictures);
        assertTrue(a + " " + b, a.width() == a.height() && a.width() < 1080 / 3 && a.top == b.top && a.right <= b.left
                && list.contains(a) && list.contains(b) && b.right <= 1080);
        Shop.tap(page.requireActivity(), second);
        assertTrue(await(() -> Shop.fragment(page.getChildFragmentManager(), com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumDetailFragment.class) != null));
    }

    /** The reviews page's head shows each score the goods page sends on its own bar: overall, product, seller and delivery. */
    @Test
    public void theReviewsPageShowsEachScoreOnItsOwnBar() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        unnamed.AppNavigator.INSTANCE.openGoodsComment(from, "5002", 4f, "1", null, "",
                new com.ixviria.android.model.businessobj.Rating(4.2f, 3.1f, 2.4f), null);
        com.ixviria.android.module.goods.comment.CommentActivity reviews = Robolectric.buildActivity(
                com.ixviria.android.module.goods.comment.CommentActivity.class, Shop.nextStarted(from)).setup().get();
        com.ixviria.android.databinding.ActivityCommentBinding head = reviews.getMBinding();
        assertEquals(4f, head.ratingStars.getRating(), 0f);
        assertEquals(4.5f, head.ratingStarsProduct.getRating(), 0f);
        assertEquals(3.5f, head.ratingStarsSeller.getRating(), 0f);
        assertEquals(2.5f, head.ratingStarsDelivery.getRating(), 0f);
    }
}
