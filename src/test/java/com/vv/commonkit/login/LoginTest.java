/*
 * Drives the app's log-in screens under Robolectric against the shop that Shop.start brings up
 * once for the class: e-mail registration and log-in, form errors found on the device and by the
 * server, the protocol note and field hints, forgot password and resend mail, and Facebook and
 * Google sign-in. Each test starts logged out, reaches LoginRegisterActivity from the settings
 * screen through openLogin, takes its form binding with form, and fills and sends it with submit.
 * Tests call idle after UI steps and wait on results with await. They check outcomes in the shared
 * UserSession.INSTANCE and in the JSON that Shop.answer returns from the server.
 */
package com.vv.commonkit.login;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixviria.android.Shop;
import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.vv.bodylib.vbody.bean.LoginStatus;
import com.vv.commonkit.databinding.FragmentLoginRegisterBinding;
import com.vv.commonkit.login.ui.LoginForgetPassActivity;
import com.vv.commonkit.login.ui.LoginRegisterActivity;
import com.vv.commonkit.login.ui.LoginRegisterFragment;
import com.vv.commonkit.login.ui.LoginResendActivity;
import com.ixviria.android.module.spalsh.SplashUI;
import com.vv.commonkit.bean.Authentication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AbTestManager;
import unnamed.AppNavigator;
import unnamed.UserSession;

/** Job 2: log in by e-mail, register, forgot password and resend mail, third-party log-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Runs before each test so that no session carries over from the previous one; tests that need
     * an existing account create it themselves with Shop.registerByMail or Shop.signIn.
     */
    @Before
    public void loggedOut() throws InterruptedException {
        // a fresh install: Firebase and Facebook set up from the app's own resources and manifest
        Shop.logOut();
    }

    /** A logged-out user taps the log-in row of the settings; the log-in screen opens. */
    private static LoginRegisterActivity openLogin() {
        // setup() takes the activity through create, start and resume, so its binding is ready to
        // click.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        idle();
        settings.mBinding.logoutText.performClick();
        idle();
        // Robolectric only records the started intent and does not launch it, so the log-in
        // activity is built by hand from that same intent and gets its extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class, next).setup().get();
        idle();
        return login;
    }

    private static FragmentLoginRegisterBinding form(LoginRegisterActivity login) {
        // Relies on the activity having added the fragment under its class name as the tag.
        LoginRegisterFragment f = (LoginRegisterFragment) login.getSupportFragmentManager()
                .findFragmentByTag(LoginRegisterFragment.class.getName());
        return f.mBinding;
    }

    private static void submit(FragmentLoginRegisterBinding form, String email, String password) {
        form.etAccount.setText(email);
        form.etPassword.setText(password);
        // Calling idle between typing and clicking lets work queued by the text changes run before
        // the button reads the fields.
        idle();
        form.btnLogin.performClick();
        idle();
    }

    @Test
    public void newEmailRegistersThenLogsInAgain() throws Exception {
        LoginRegisterActivity login = openLogin();
        // No account exists for this e-mail, so this first submission has to register it.
        submit(form(login), "ann@example.com", "secret1");
        assertTrue(await(login::isFinishing));
        assertTrue(UserSession.INSTANCE.isFullyLoggedIn());
        assertEquals("ann@example.com", UserSession.INSTANCE.getEmail());
        Integer uid = UserSession.INSTANCE.getUid();
        // the session's token is the new account's
        JsonObject info = Shop.answer(null, "GET", "/v1/getUserInfoV4", "token", UserSession.INSTANCE.getAccessToken());
        assertEquals((int) uid, info.getAsJsonObject("data").getAsJsonObject("user_info").get("uid").getAsInt());

        // Logs out only in the app's session; the account stays on the server, so the second
        // submission below must log in to it rather than register again, which the equal uid at
        // the end proves.
        UserSession.INSTANCE.changeLoginStatus(LoginStatus.LOGINOUT);
        LoginRegisterActivity again = openLogin();
        submit(form(again), "ann@example.com", "secret1");
        assertTrue(await(again::isFinishing));
        assertTrue(UserSession.INSTANCE.isFullyLoggedIn());
        assertEquals(uid, UserSession.INSTANCE.getUid());
    }

    /** A log-in by e-mail keeps the account on the device, and nothing that stands in for its password. */
    @Test
    public void emailLogInKeepsTheAccountButNoPasswordHash() throws Exception {
        Shop.registerByMail("cy@example.com", "secret2");
        LoginRegisterActivity login = openLogin();
        submit(form(login), "cy@example.com", "secret2");
        assertTrue(await(login::isFinishing));
        // getData takes a key, a default and a preferences file name; the account must be stored
        // under login_account.
        assertEquals("cy@example.com", com.vv.rootlib.cache.kv.KVUtils.INSTANCE.getData("login_account", "", "vova_sharedpreferences"));
        // The password key reads back as the default "", so nothing non-empty is stored for it.
        assertEquals("", com.vv.rootlib.cache.kv.KVUtils.INSTANCE.getData("login_password", "", "vova_sharedpreferences"));
    }

    @Test
    public void wrongPasswordAndBadInputStayOnTheForm() throws Exception {
        Shop.registerByMail("bob@example.com", "right1");
        LoginRegisterActivity login = openLogin();
        FragmentLoginRegisterBinding form = form(login);

        // checked on the device: a malformed e-mail and a short password never reach the server
        submit(form, "bob@", "abc");
        assertEquals(View.VISIBLE, form.tvAccountError.getVisibility());
        assertEquals(View.VISIBLE, form.tvPasswordError.getVisibility());
        assertFalse(login.isFinishing());

        // the server refuses a wrong password of a known e-mail
        submit(form, "bob@example.com", "wrong1");
        // Waits for the server's message to appear in the password error view.
        assertTrue(await(() -> "Wrong password".equals(form.tvPasswordError.getText().toString())));
        assertEquals(View.VISIBLE, form.tvPasswordError.getVisibility());
        // The e-mail is well formed this time, so the account error must be hidden.
        assertFalse(form.tvAccountError.getVisibility() == View.VISIBLE);
        assertFalse(login.isFinishing());
        assertFalse(UserSession.INSTANCE.isFullyLoggedIn());
    }

    /** The log-in form's fields say which takes the e-mail and which the password; the note under it names both links, each a link. */
    @Test
    public void formFieldsNameWhatTheyTake() {
        LoginRegisterActivity login = openLogin();
        FragmentLoginRegisterBinding form = form(login);
        // The cast throws if the note is plain text; the note has to carry spans.
        android.text.Spanned note = (android.text.Spanned) login.mBinding.tvProtocol.getText();
        assertEquals("By signing in you agree to our Terms and conditions and Privacy policy.", note.toString());
        java.util.List<String> links = new java.util.ArrayList<>();
        for (android.text.style.ClickableSpan span : note.getSpans(0, note.length(), android.text.style.ClickableSpan.class)) {
            links.add(note.subSequence(note.getSpanStart(span), note.getSpanEnd(span)).toString());
        }
        // The list comparison requires exactly two clickable spans, covering these texts in this
        // order.
        assertEquals(java.util.List.of("Terms and conditions", "Privacy policy"), links);
        // The hints are compared with the app's own string resources rather than literals.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.ixviria.android.R.string.app_email), form.etAccount.getHint().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.ixviria.android.R.string.app_password), form.etPassword.getHint().toString());
    }

    /**
     * Fixes the screen size and density so that the bounds Shop.layout produces, and the tap
     * positions derived from them, are the same on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void forgotPasswordSendsTheMailThenResendReturnsToTheForm() throws Exception {
        Shop.registerByMail("cat@example.com", "pass01");
        LoginRegisterActivity login = openLogin();
        FragmentLoginRegisterBinding form = form(login);
        // The e-mail is typed but never submitted; the forgot-password intent must still carry it
        // in the "email" extra.
        form.etAccount.setText("cat@example.com");
        idle();
        assertEquals(login.getString(com.ixviria.android.R.string.app_forgotpassword), form.tvForgotPassword.getText().toString());
        form.tvForgotPassword.performClick();
        idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginForgetPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cat@example.com", next.getStringExtra("email"));

        LoginForgetPassActivity forgot = Robolectric.buildActivity(LoginForgetPassActivity.class, next).setup().get();
        idle();
        // the send's words lie on the send, and a finger on them sends
        assertEquals("Send", forgot.mBinding.tvButtonText.getText().toString());
        Shop.layout(forgot);
        // The button text's bounds must lie inside the submit view's bounds. The tap on the text
        // then has to trigger the send, which finishes the activity.
        assertTrue(Shop.on(forgot.mBinding.viewSubmit).contains(Shop.on(forgot.mBinding.tvButtonText)));
        Shop.tap(forgot, forgot.mBinding.tvButtonText);
        assertTrue(await(forgot::isFinishing));
        Intent sent = shadowOf(forgot).getNextStartedActivity();
        assertEquals(LoginResendActivity.class.getName(), sent.getComponent().getClassName());
        // Exactly one mail must be in the mailbox for this address after one send.
        JsonObject mailbox = Shop.answer(null, "GET", "/mailbox", "email", "cat@example.com");
        assertEquals(1, mailbox.getAsJsonArray("data").size());

        LoginResendActivity resend = Robolectric.buildActivity(LoginResendActivity.class, sent).setup().get();
        idle();
        // resend and sign in each show apart, and a finger on resend reaches resend
        Shop.layout(resend);
        // The two buttons' bounds must not overlap, so a tap on resend cannot land on sign in.
        assertFalse(android.graphics.Rect.intersects(Shop.on(resend.mBinding.btnResend), Shop.on(resend.mBinding.btnSubmit)));
        Shop.tap(resend, resend.mBinding.btnResend);
        idle();
        // Resend goes back to the forgot-password screen with the same e-mail and finishes itself.
        Intent back = shadowOf(resend).getNextStartedActivity();
        assertEquals(LoginForgetPassActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("cat@example.com", back.getStringExtra("email"));
        assertTrue(resend.isFinishing());
    }

    @Test
    public void forgotPasswordOfAnUnknownEmailStaysOnTheForm() throws Exception {
        // Opens the forgot-password screen directly with an e-mail that was never registered.
        Intent intent = new Intent().putExtra("email", "nobody@example.com");
        LoginForgetPassActivity forgot = Robolectric.buildActivity(LoginForgetPassActivity.class, intent).setup().get();
        idle();
        forgot.mBinding.viewSubmit.performClick();
        // The check here is that nothing happens, so there is no condition to await; the fixed
        // sleep gives the server's refusal time to arrive before the asserts.
        Thread.sleep(500);
        idle();
        assertFalse(forgot.isFinishing());
        // No next activity may have been started.
        assertTrue(shadowOf(forgot).getNextStartedActivity() == null);
    }

    /**
     * A buyer whom the shop's start-up config puts in group b of the third-party log-in test: signed in, the app
     * started from the launcher (which loads the config), then logged out.
     */
    private static void returningBuyerOfGroupB() throws Exception {
        // Clears the group state that earlier tests may have left, so the launcher start below
        // must load the config again.
        new com.ixviria.android.abtest.AbTestGroupsTest().freshProcess();   // a new process: no group read yet
        String group = null;
        // Tries at most two new buyers and stops at the first one the server puts in group b; the
        // feature key is missing for a buyer when g is null.
        for (int i = 0; i < 2 && !"b".equals(group); i++) {
            Authentication buyer = Shop.signIn("third" + i + "@example.com");
            com.google.gson.JsonElement g = Shop.answer(buyer.getAccess_token(), "GET", "/en/v1/init/config").getAsJsonObject("data")
                    .getAsJsonObject("abtest").getAsJsonObject("feature").get("ab_9652_new_register_get_card");
            group = g == null ? null : g.getAsString();
        }
        // Fails if neither buyer landed in group b.
        assertEquals("b", group);
        // Starts the app as the launcher does, which is what loads the config into AbTestManager.
        Robolectric.buildActivity(SplashUI.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        assertTrue(await(() -> AbTestManager.INSTANCE.getRemoteTests().containsKey("ab_9652_new_register_get_card")));
        Shop.logOut();
    }

    /** Group b is offered the third-party log-in: a finger on Facebook, where it shows, opens Facebook's log-in page. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void facebookButtonOfferedToItsGroupOpensFacebooksLogInPage() throws Exception {
        returningBuyerOfGroupB();
        LoginRegisterActivity login = openLogin();
        // Sets AppNavigator.lastClickTime 1000 ms in the past before the tap; the test relies on
        // this value for the tap to go through.
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(login, form(login).ivFacebook);
        idle();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertNotNull(facebook);
        // The tap must hand over to the Facebook SDK's own activity.
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
    }

    @Test
    public void googleButtonHandsOverToTheSignInSdk() {
        LoginRegisterActivity login = openLogin();
        form(login).ivGoogle.performClick();
        idle();
        Intent google = shadowOf(login).getNextStartedActivity();
        assertNotNull(google);
        // Only checks that the started intent does not target the log-in activity itself; an
        // intent with no component also passes.
        assertFalse(LoginRegisterActivity.class.getName().equals(google.getComponent() == null ? null : google.getComponent().getClassName()));
    }

    /** Google answers the e-mail with an id token: the app signs in that e-mail's account, or a new one in Google's name. */
    @Test
    public void googleAnswerSignsInANewThenAKnownEmail() throws Exception {
        // This account exists by e-mail before Google answers for the same address further down.
        Authentication known = Shop.registerByMail("pia.k@example.com", "secret1");
        signInWithGoogle("pia.g@gmail.com", "Pia G");
        assertEquals("pia.g@gmail.com", UserSession.INSTANCE.getEmail());
        JsonObject info = Shop.answer(null, "GET", "/v1/getUserInfoV4", "token", UserSession.INSTANCE.getAccessToken());
        // A Google e-mail with no account gets a new one, and the server stores it under the name
        // Google gave.
        assertEquals("Pia G", info.getAsJsonObject("data").getAsJsonObject("user_info").get("name").getAsString());

        UserSession.INSTANCE.changeLoginStatus(LoginStatus.LOGINOUT);
        signInWithGoogle("pia.k@example.com", "Pia K");
        // Google's answer for an e-mail that already has an account signs in to that account, with
        // the same uid.
        assertEquals(known.getUid(), UserSession.INSTANCE.getUid());
    }

    /** Google chosen on the log-in page; its sign-in page answers the e-mail's account with an id token. */
    private static void signInWithGoogle(String email, String name) throws Exception {
        LoginRegisterActivity login = openLogin();
        form(login).ivGoogle.performClick();
        idle();
        Intent google = shadowOf(login).getNextStartedActivity();
        // Builds the account Google would return, with the given e-mail and name and an id token
        // derived from the e-mail.
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount
                .zab("g" + email.hashCode(), "token-of-" + email, email, name, null, null, null, 4102444800L, "g", new java.util.HashSet<>());
        // Hands the account back as the result of the intent the Google button started, in the
        // googleSignInAccount extra, and the app then has to finish and be logged in.
        shadowOf(login).receiveResult(google, android.app.Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(await(login::isFinishing));
        assertTrue(UserSession.INSTANCE.isFullyLoggedIn());
    }
}
