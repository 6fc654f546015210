/*
 * Robolectric tests that drive the account's support screens against a shop server started once
 * for the class. Each test signs a user in and opens a screen the way the app does, usually
 * settings built from the server's user info. It then clicks or taps views and reads the next
 * started intent. A started screen does not run by itself, so each test builds the target activity
 * from the captured intent and checks its views. Results are confirmed on the server side: the
 * feedback list, an order created through the API, or help pages fetched over HTTP.
 */
package com.ixviria.android.module.usercenter.support;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.model.businessobj.UserInfo;
import com.ixviria.android.module.usercenter.feedback.FeedbackActivity;
import com.ixviria.android.module.usercenter.feedback.HotIssuesActivity;
import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.ixviria.android.module.zendesk.VovaHelpCenterActivity;
import com.ixviria.android.module.zendesk.ZendeskChatActivity;
import com.ixviria.android.module.zendesk.ZendeskHelper;
import com.ixviria.android.web.bridge.BridgeWebAty;
import com.zopim.android.sdk.api.ZopimChatApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.UserSession;

/** Job 24: the support page, feedback, hot issues, the help centre and the chat. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Every test calls the server through Shop, so the server must be up before the first test
        // of the class runs.
        Shop.start();
    }

    /** Settings as the Me tab opens them, with the user's info from the server. */
    private static SettingsActivity openSettings() throws Exception {
        // Reads data.user_info from the user-info endpoint with the session's access token and
        // maps it to UserInfo with Gson, so a user must already be logged in when this runs.
        UserInfo info = new Gson().fromJson(Shop.answer(null, "GET", "/v1/getUserInfoV4", "token", UserSession.INSTANCE.getAccessToken())
                .getAsJsonObject("data").get("user_info"), UserInfo.class);
        // Settings gets the info as its "userInfo" extra, the same way the Me tab opens it, and
        // setup() takes the activity through create, start and resume.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent().putExtra("userInfo", info)).setup().get();
        idle();
        return settings;
    }

    /**
     * Returns the signed-in user's feedback_list from the server. The second test reads element 0
     * after each send, so it relies on the newest entry coming first.
     */
    private static JsonArray myFeedback() throws Exception {
        return Shop.answer(null, "GET", "/v1/getFeedbackList", "token", UserSession.INSTANCE.getAccessToken())
                .getAsJsonObject("data").getAsJsonArray("feedback_list");
    }

    private static FeedbackActivity openFeedback() throws Exception {
        SettingsActivity settings = openSettings();
        // Feedback opens through the settings module rather than directly, so the intent and its
        // extras are the ones the app builds.
        settings.mBinding.getModule().openFeedback();
        idle();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        idle();
        return feedback;
    }

    @Test
    public void feedbackWithItsTypeReachesTheServer() throws Exception {
        Shop.logIn("ivy@example.com", "first1");
        FeedbackActivity feedback = openFeedback();
        // the "more" entry and the server's two questions
        assertTrue(await(() -> feedback.mBinding.problemTypeList.getAdapter().getItemCount() == 3));
        feedback.mBinding.contactEdit.setText("The parcel came without its charger");
        idle();

        // the form's notes read their words
        assertEquals("*If the questions above don't answer yours, write to us below", feedback.mBinding.counterText.getText().toString());
        assertEquals("*Describe the main problem in a few words", feedback.mBinding.hintText.getText().toString());
        // no type chosen yet: the type row asks for one, the send button reads its word, and nothing is sent
        assertEquals("", feedback.mBinding.sendText.getText().toString());
        assertEquals(feedback.getString(R.string.page_common_select_type), feedback.mBinding.sendText.getHint().toString());
        assertEquals(feedback.getString(R.string.app_send), feedback.mBinding.addImageButton.getText().toString());
        // Sending before a type is chosen; the sleep and idle give any request time to arrive, and
        // an empty server list shows nothing went out.
        feedback.mBinding.addImageButton.performClick();
        Thread.sleep(300);
        idle();
        assertEquals(0, myFeedback().size());

        // Tapping the type row opens a wheel picker in a popup, which is taken from the
        // application's latest popup window.
        feedback.mBinding.sendText.performClick();
        idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.fd.timerpick.lib.WheelView wheel = picker.getContentView().findViewById(R.id.wheel_view);
        // Wheel index 1 shows as "App and account" and reaches the server as type_id "2". Type ids
        // are the wheel index plus one, and the next test checks the same rule for indexes 0 and
        // 1.
        wheel.setCurrentItem(1);
        picker.getContentView().findViewById(R.id.TvConfirm).performClick();
        idle();
        assertEquals("App and account", feedback.mBinding.sendText.getText().toString());

        feedback.mBinding.addImageButton.performClick();
        // A successful send hides the form's scroll view and shows the success block; await polls
        // until the view changes.
        assertTrue(await(() -> feedback.mBinding.scrollView.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, feedback.mBinding.includeSuccessLayout.getRoot().getVisibility());
        JsonArray sent = myFeedback();
        assertEquals(1, sent.size());
        assertEquals("The parcel came without its charger", sent.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("2", sent.get(0).getAsJsonObject().get("type_id").getAsString());
        assertEquals("ivy@example.com", sent.get(0).getAsJsonObject().get("email").getAsString());
    }

    /** Feedback of two types: each time the form goes, the success block shows its text with the e-mail, its button goes home. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void sentFeedbackShowsTheSuccessWhoseButtonGoesHome() throws Exception {
        Shop.logIn("uma@example.com", "first1");
        // Two rounds, type 0 and type 1, for the same user. Each round opens fresh settings and
        // feedback screens, so the server's list grows by one per round.
        for (int type = 0; type < 2; type++) {
            FeedbackActivity feedback = openFeedback();
            feedback.mBinding.contactEdit.setText("Feedback of type " + type);
            // the picker opens once the types have come
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The type row is clicked again on each poll until a popup other than the one captured
            // before appears.
            assertTrue(await(() -> {
                feedback.mBinding.sendText.performClick();
                idle();
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
            }));
            PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((com.fd.timerpick.lib.WheelView) picker.getContentView().findViewById(R.id.wheel_view)).setCurrentItem(type);
            picker.getContentView().findViewById(R.id.TvConfirm).performClick();
            idle();
            assertTrue(feedback.mBinding.contentEdit.isShown() && feedback.mBinding.addImageButton.isShown());

            // the send button lies at the form's end: the buyer scrolls down to it
            Shop.layout(feedback);
            // The send button sits at the form's end, so the scroll view is moved to the button's
            // bottom before the tap, which lands where the button shows.
            feedback.mBinding.scrollView.scrollTo(0, feedback.mBinding.addImageButton.getBottom());
            Shop.tap(feedback, feedback.mBinding.addImageButton);
            View success = feedback.mBinding.includeSuccessLayout.getRoot();
            assertTrue(await(success::isShown));
            assertFalse(feedback.mBinding.contentEdit.isShown() || feedback.mBinding.addImageButton.isShown());
            String text = ((TextView) success.findViewById(R.id.text_view_4)).getText().toString();
            assertTrue(text, text.contains("uma@example.com"));
            // Worked numbers: type 0 is stored as "1" and type 1 as "2", read from the newest
            // feedback entry.
            assertEquals(String.valueOf(type + 1), myFeedback().get(0).getAsJsonObject().get("type_id").getAsString());

            assertEquals(feedback.getString(R.string.page_back_to_homepage), feedback.mBinding.includeSuccessLayout.submitButton.getText().toString());
            Shop.tap(feedback, feedback.mBinding.includeSuccessLayout.submitButton);
            // The success block's button starts MainActivity, checked from the next intent the
            // feedback screen started.
            assertEquals(com.ixviria.android.module.main.MainActivity.class.getName(), Shop.nextStarted(feedback).getComponent().getClassName());
        }
    }

    /** A hot question tapped where it shows opens its answer's help page from the shop's web host, titled with the question beside its X, which closes it. */
    private static void opensItsAnswer(android.app.Activity from, View row, String question, String page, String answer) throws Exception {
        // The tapped row must start BridgeWebAty, which is then built from that intent so its
        // title and layout can be checked.
        Shop.layout(from);
        Shop.tap(from, row);
        Intent web = Shop.nextStarted(from);
        assertEquals(BridgeWebAty.class.getName(), web.getComponent().getClassName());
        BridgeWebAty help = Robolectric.buildActivity(BridgeWebAty.class, web).setup().get();
        assertEquals(question, help.mBinding.titleText.getText().toString());
        // the title stands in the top bar beside the X, and the X, tapped where it shows, closes the page
        Shop.layout(help);
        android.graphics.Rect x = Shop.on(help.mBinding.closeContainer), title = Shop.on(help.mBinding.titleText);
        // The title must start at or right of the X's right edge, and its top and bottom must lie
        // within the X's vertical span.
        assertTrue(x + " " + title, title.left >= x.right && title.top >= x.top && title.bottom <= x.bottom);
        // the answer's web area (the web view's pull-to-reload) reaches the window's foot
        assertEquals(help.getWindow().getDecorView().getHeight(), Shop.on(help.mBinding.refreshLayout).bottom);
        // Tapping the X must finish the help page; await waits for isFinishing.
        Shop.tap(help, help.mBinding.closeContainer);
        assertTrue(await(help::isFinishing));
        String url = web.getStringExtra("url");
        // The address is built from the shop.api.host system property plus /help/ and the page's
        // name.
        assertEquals("http://" + System.getProperty("shop.api.host") + "/help/" + page, url);
        // The page is fetched over HTTP and must hold the answer inside a paragraph;
        // try-with-resources closes the response.
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(shown.body().string().contains("<p>" + answer + "</p>"));
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void hotIssuesAndTheHelpCentreOpenFromTheFeedbackPage() throws Exception {
        Shop.logIn("jon@example.com", "first1");
        FeedbackActivity feedback = openFeedback();
        assertTrue(await(() -> feedback.mBinding.problemTypeList.getAdapter().getItemCount() == 3));
        androidx.recyclerview.widget.RecyclerView list = feedback.mBinding.problemTypeList;
        Shop.layout(feedback);
        // Row 1 is the first of the server's questions; row 0 is the "more" entry, which opens the
        // hot issues list below.
        opensItsAnswer(feedback, list.findViewHolderForAdapterPosition(1).itemView, "How do I track my order?", "track-order", "Open the order and tap Track.");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hot = Shop.nextStarted(feedback);
        assertEquals(HotIssuesActivity.class.getName(), hot.getComponent().getClassName());
        HotIssuesActivity issues = Robolectric.buildActivity(HotIssuesActivity.class, hot).setup().get();
        idle();
        // The hot issues list holds three rows, one of which is the head row whose text is checked
        // next.
        assertEquals(3, issues.mBinding.rvHotIssues.getAdapter().getItemCount());
        // the list's head row names it
        Shop.layout(issues);
        assertTrue(Shop.views(issues.mBinding.rvHotIssues, TextView.class).stream().anyMatch(t -> "Top questions".contentEquals(t.getText())));
        // Row 2 of the hot issues list opens the refund answer with the same checks as the
        // feedback page's question.
        opensItsAnswer(issues, issues.mBinding.rvHotIssues.findViewHolderForAdapterPosition(2).itemView, "How do I get a refund?", "refund",
                "Open the order and tap Refund; the money goes to your wallet.");

        // The feedback page's bottom button opens the help centre screen.
        feedback.mBinding.submitButton.performClick();
        Intent help = Shop.nextStarted(feedback);
        assertEquals(VovaHelpCenterActivity.class.getName(), help.getComponent().getClassName());
    }

    @Test
    public void supportPageOpensAboutUsAndTheChatKnowsTheUser() throws Exception {
        Shop.logIn("kim@example.com", "first1");
        SettingsActivity settings = openSettings();
        settings.mBinding.getModule().openHelpCenter();
        Intent next = Shop.nextStarted(settings);
        // The intent is resolved through the package manager, so the check holds whether it names
        // the class or only an action.
        assertEquals(SupportActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        idle();

        // a device has been up for far more than the four-tap window of 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One click on the About Us row starts the tap window.
        support.findViewById(R.id.relative_layout7).performClick();
        // About Us opens once the taps have stopped for 600 ms
        assertTrue(shadowOf(support).getNextStartedActivity() == null);
        // 700 ms passes the 600 ms quiet time, so About Us has now been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent about = shadowOf(support).getNextStartedActivity();
        assertEquals(BridgeWebAty.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra("url").contains("about-us"));
        // the page comes from the shop's web host (the stand-in)
        String url = about.getStringExtra("url");
        // The About Us page must come from the shop's own web host, fetched over HTTP, answering
        // 200 with its heading.
        assertTrue(url, url.startsWith("http://" + System.getProperty("shop.api.host") + "/"));
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("<h1>About us</h1>"));
        }

        // ZendeskHelper opens it through ARouter, whose interceptor service is not set up under Robolectric here
        ZendeskChatActivity chatScreen = Robolectric.buildActivity(ZendeskChatActivity.class, new Intent()).setup().get();
        idle();
        assertFalse(chatScreen.isFinishing());
        // The chat API's visitor e-mail must be the logged-in user's, so opening the chat passes
        // the session's user on.
        assertEquals("kim@example.com", ZopimChatApi.getVisitorInfo().getEmail());
    }

    /** The order page's contact opens the chat: the order's opening line shows, then the buyer's own message. */
    @Test
    public void orderChatShowsTheOpeningLineAndTheBuyersMessage() throws Exception {
        Shop.signIn("nia@example.com");
        Shop.addAddress();
        // An order is created through the API for one item, and its order number is read from
        // payment_info.
        String sn = Shop.call("POST", "/v1/createOrder", "sku_id", "1001-S-RED", "goods_number", "1", "payment_id", "170")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
        com.ixviria.android.module.order.detail.OrderDetailAty page = Robolectric.buildActivity(
                com.ixviria.android.module.order.detail.OrderDetailAty.class, new Intent().putExtra("order_sn", sn)).setup().get();
        // Waits until the order page has its detail, since the contact button acts on the loaded
        // order.
        assertTrue(await(() -> page.mBinding.getOrderDetail() != null));
        Shop.tap(page, page.mBinding.tertiaryButton);
        Intent next = Shop.nextStarted(page);
        assertEquals(ZendeskChatActivity.class.getName(), next.getComponent().getClassName());
        ZendeskChatActivity chat = Robolectric.buildActivity(ZendeskChatActivity.class, next).setup().get();
        // the opening line goes a second after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(chatLog(chat), chatLog(chat).contains("Order number: " + sn));

        // The first EditText in the chat window is taken as the message box.
        android.widget.EditText box = Shop.views(chat.getWindow().getDecorView(), android.widget.EditText.class).get(0);
        box.setText("Where is my parcel?");
        // Every button in the window is clicked, so the send button is reached without knowing its
        // id.
        for (android.widget.Button send : Shop.views(chat.getWindow().getDecorView(), android.widget.Button.class)) send.performClick();
        idle();
        assertTrue(chatLog(chat), chatLog(chat).contains("Where is my parcel?"));
    }

    /** What the chat screen's texts show, one a line. */
    private static String chatLog(ZendeskChatActivity chat) {
        // EditText extends TextView, so edit boxes are skipped; otherwise typed but unsent text
        // would make the assertion pass.
        StringBuilder all = new StringBuilder();
        for (TextView t : Shop.views(chat.getWindow().getDecorView(), TextView.class)) {
            if (!(t instanceof android.widget.EditText)) all.append(t.getText()).append('\n');
        }
        return all.toString();
    }

    @Test
    public void supportPageShowsItsRowsAndTermsAndPrivacyOpen() throws Exception {
        Shop.logIn("lou@example.com", "first1");
        SettingsActivity settings = openSettings();
        settings.mBinding.getModule().openHelpCenter();
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, Shop.nextStarted(settings)).setup().get();
        Shop.layout(support);
        // The three arrays line up by index: row id, expected label and the page its address must
        // name.
        int[] rows = {R.id.relative_layout7, R.id.relative_layout8, R.id.relative_layout9};
        int[] texts = {R.string.settings_about_us, R.string.settings_terms_conditions, R.string.settings_privacy_policy};
        String[] pages = {null, "terms-and-conditions", "privacy-policy"};
        for (int i = 0; i < rows.length; i++) {
            View row = support.findViewById(rows[i]);
            // After layout each row must be shown with a height above zero.
            assertTrue(row.isShown() && row.getHeight() > 0);
            // The row's first TextView holds its label.
            assertEquals(support.getString(texts[i]), ((TextView) Shop.views(row, TextView.class).get(0)).getText().toString());
            // About Us has no page here, so only its label and size are checked; the test above
            // opens it with the delayed tap.
            if (pages[i] == null) continue;
            row.performClick();
            Intent page = Shop.nextStarted(support);
            assertEquals(BridgeWebAty.class.getName(), page.getComponent().getClassName());
            // Terms and privacy each start BridgeWebAty at once, with the page's name in the url
            // extra.
            assertTrue(page.getStringExtra("url").contains(pages[i]));
        }
    }
}
