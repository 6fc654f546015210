/*
 * Robolectric tests of a survey that shows one dialog fragment per question and lets each answer
 * pick the next question. A SurveyQuestions object is parsed from JSON, passed to SurveyActivity
 * as an extra, and drives which dialog appears: DialogSurveySelect for single choice,
 * DialogSurveyEdit for free text, and DialogSurveyFinish or DialogSurveyFinishWithCoupon for an
 * end question. In QUESTIONS, each question's parent conditions name the earlier question and the
 * answer that lead to it. The helpers open, shown, touch and tap build the activity, find the live
 * dialog and press its views. After each answer, the tests check which dialog is shown next and
 * when the activity finishes.
 */
package com.ixviria.android.module.survey;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.SurveyQuestions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: the survey, one question per dialog, each answer choosing the next question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SurveyTest {

    /** Q1 (single choice): "a" leads to the end, "b" to the free-text question Q2, which leads to the end too. */
    static final String QUESTIONS = "{\"questions\":["
            + "{\"question_code\":\"q1\",\"question_type\":\"single_choice\",\"question_title\":\"How did you find us?\","
            + "\"common_choice_list\":[{\"code\":\"a\",\"text\":\"Friends\"},{\"code\":\"b\",\"text\":\"Ads\"}]},"
            + "{\"question_code\":\"q2\",\"question_type\":\"answer\",\"question_title\":\"Which ad?\","
            + "\"question_condition\":{\"parents\":[{\"parent_question_code\":\"q1\",\"parent_selected\":\"b\"}]}},"
            + "{\"question_code\":\"q3\",\"question_type\":\"end\",\"question_title\":\"Thank you!\","
            + "\"question_condition\":{\"parents\":[{\"parent_question_code\":\"q1\",\"parent_selected\":\"a\"},{\"parent_question_code\":\"q2\"}]}}]}";

    /**
     * Runs once before any test of the class, so the coupon test's sign-in and coupon lookup reach
     * a started backend.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Parses the JSON with Gson, passes it with the page_code "order_detail", and drains the
     * looper so the first question's dialog is committed before tests look it up.
     */
    static SurveyActivity open(String json) {
        Intent i = new Intent().putExtra("questions", new Gson().fromJson(json, SurveyQuestions.class)).putExtra("page_code", "order_detail");
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, i).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the first fragment of the given type that is added and not being removed, or null if
     * there is none. A dialog dismissed on submit is therefore skipped when the next one is looked
     * up.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(SurveyActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return (T) f;
        }
        return null;
    }

    /** Touches the choice row with the given label, as a finger press does. */
    static void touch(DialogSurveySelect d, int row) {
        // The list is measured 480 wide and at most 800 high, then laid out, so its rows exist as
        // child views. The row index counts laid-out children from the top.
        RecyclerView list = d.binding.rvList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View v = list.getChildAt(row);
        // A down and an up at the same point and time go through the row's touch handling as a
        // tap. The idle afterwards runs any work the tap posted.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Taps the view where it shows on the dialog's window, as a finger does. */
    static void tap(DialogFragment dialog, View v) {
        // A dialog has its own window, so the tap is placed on the dialog's decor view and not on
        // the activity's.
        Shop.tap(dialog.getDialog().getWindow().getDecorView(), v);
        idle();
    }

    /** Answering "Friends" ends the survey with its thank-you dialog; closing it closes the survey. */
    @Test
    public void choosingAnAnswerLeadsToTheEndDialog() throws Exception {
        SurveyActivity a = open(QUESTIONS);
        DialogSurveySelect select = shown(a, DialogSurveySelect.class);
        assertNotNull(select);
        assertEquals("How did you find us?", select.binding.tvMainTitle.getText().toString());
        // Submit stays disabled until a choice is made.
        assertFalse(select.binding.tvSubmit.isEnabled());
        assertEquals("Submit", ((TextView) select.binding.tvSubmit).getText().toString());
        // Row 0 is "Friends", code "a". The end question q3 names q1 with "a" as a parent, so
        // submitting it leads straight to the end.
        touch(select, 0);
        assertTrue(select.binding.tvSubmit.isEnabled());
        tap(select, select.binding.tvSubmit);

        DialogSurveyFinish end = shown(a, DialogSurveyFinish.class);
        assertNotNull(end);
        assertEquals("Thank you!", end.binding.tvTip.getText().toString());
        // The activity stays open while the end dialog shows and finishes only after its close
        // icon is tapped.
        assertFalse(a.isFinishing());
        tap(end, end.binding.closeIcon);
        assertTrue(a.isFinishing());
    }

    /** The other answer leads to its own question, which shows what was asked and answered before; single choice keeps one answer. */
    @Test
    public void theAnswerChoosesTheNextQuestion() throws Exception {
        SurveyActivity a = open(QUESTIONS);
        DialogSurveySelect select = shown(a, DialogSurveySelect.class);
        // Touching row 0 and then row 1 leaves one selection, the later one, because the question
        // is single choice.
        touch(select, 0);
        touch(select, 1);
        assertEquals(1, select.countSelected());
        // Row 1 is "Ads", code "b", which q2 names as its parent answer, so the free-text dialog
        // follows.
        tap(select, select.binding.tvSubmit);

        DialogSurveyEdit edit = shown(a, DialogSurveyEdit.class);
        assertNotNull(edit);
        // The edit dialog repeats the previous question and the chosen answer's text above its
        // input.
        assertEquals(View.VISIBLE, edit.binding.llPreQuestion.getVisibility());
        assertEquals("How did you find us?", edit.binding.tvPreQuestion.getText().toString());
        assertEquals("Ads", edit.binding.tvPreAnswer.getText().toString());
        assertFalse(edit.binding.tvSubmit.isEnabled());
        assertEquals("Submit", ((TextView) edit.binding.tvSubmit).getText().toString());
        // Any typed text enables Submit on the free-text question.
        edit.binding.inputEdit.setText("TV");
        assertTrue(edit.binding.tvSubmit.isEnabled());
        tap(edit, edit.binding.tvSubmit);
        // q3's second parent names q2 with no selected answer, so any answer to q2 leads to the
        // end dialog.
        assertNotNull(shown(a, DialogSurveyFinish.class));
        assertFalse(a.isFinishing());
    }

    /** An end question with a coupon shows its value and gets the coupon (the shop's coupon 2, 10% off) for the account. */
    @Test
    public void endWithACouponGetsTheCoupon() throws Exception {
        // Signs in first, so the coupon can be given to an account and later looked up with its
        // token.
        Shop.signIn("sue@example.com");
        SurveyActivity a = open("{\"questions\":[{\"question_code\":\"q9\",\"question_type\":\"end\",\"question_title\":\"A gift for you\","
                + "\"coupon_config_id\":2,\"coupon_config_coupon_type\":\"percent\",\"coupon_config_value\":\"0.1\","
                + "\"coupon_config_minimum_amount\":\"0\",\"coupon_config_minimum_goods_number\":\"0\"}]}");
        DialogSurveyFinishWithCoupon end = shown(a, DialogSurveyFinishWithCoupon.class);
        assertNotNull(end);
        // A percent coupon of value 0.1 is shown as a value starting with "10%".
        assertTrue(await(() -> end.binding.couponValueView.getText().toString().startsWith("10%")));
        // Polls the signed-in account's coupons page with status 1 until it lists "SAVE10". A
        // failed call counts as not yet, so polling keeps going.
        assertTrue(await(() -> {
            try {
                return Shop.callAs(Shop.token(), "GET", "/v1/getCouponsPage", "couponStatus", "1").toString().contains("\"SAVE10\"");
            } catch (Exception e) {
                return false;
            }
        }));
        tap(end, end.binding.closeButton);
        assertTrue(a.isFinishing());
    }

    /** Closing a question closes the survey; a survey without questions closes at once. */
    @Test
    public void closingAQuestionOrHavingNoneEndsTheSurvey() throws Exception {
        SurveyActivity a = open(QUESTIONS);
        DialogSurveySelect select = shown(a, DialogSurveySelect.class);
        // Closing any question dialog finishes the whole survey, not just that question.
        tap(select, select.binding.closeButton);
        assertTrue(a.isFinishing());
        // A survey with an empty question list is already finishing once open has returned.
        assertTrue(open("{\"questions\":[]}").isFinishing());
    }
}
