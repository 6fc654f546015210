/*
 * Opens the my_coins deep link through SchemeActivity on top of a signed-in MainActivity. It then
 * checks three things: the intent the link started carries the daily sign-in action, the package
 * manager resolves that action to DailySignInActivity, and the page built from that intent loads
 * an address containing "daily-sign-in" into its WebView.
 */
package com.ixviria.android.module.daily;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.module.daily.signin.DailySignInActivity;
import com.ixviria.android.module.jump.SchemeActivity;
import com.ixviria.android.module.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore2;

/** Daily sign-in: the my_coins link opens the daily sign-in page on its web address. */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Runs once before any test in the class, so the shop stays up for the whole class.
        Shop.start();
    }

    @Test
    public void myCoinsLinkOpensTheDailySignInPage() throws Exception {
        Shop.signIn("daily@example.com");
        // Written before MainActivity is built, so the activity reads false for is_first_open from
        // these preferences as it starts.
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        // Drains every intent queued while MainActivity started. Each call removes the intent it
        // returns, so the loop body can stay empty. Without this, the search below could pick up
        // an intent that the link did not cause.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vovalink://my_coins"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        idle();
        assertTrue(scheme.isFinishing());
        Intent open = null;
        // Reads the whole queue and keeps the last intent with the sign-in action. The queue also
        // holds what SchemeActivity started.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if ("com.vivo.action.daily.signin.aty".equals(i.getAction())) open = i;
        }
        assertNotNull(open);
        // Resolving through the package manager proves the action maps to DailySignInActivity, not
        // only that an intent was sent.
        assertEquals(DailySignInActivity.class.getName(),
                open.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());

        DailySignInActivity page = Robolectric.buildActivity(DailySignInActivity.class, open).setup().get();
        idle();
        WebView web = page.findViewById(R.id.webView);
        // Returns null when loadUrl was never called, which the next assert catches.
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.contains("daily-sign-in"));
    }
}
