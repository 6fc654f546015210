/*
 * Drives the A/B debug list inside a bare host activity. It seeds a debug group for one key, adds
 * the Firebase-type tab fragment, and checks that the key's row shows that group and that
 * AbTestManager reads the matching variant. It then taps the row, types a new group into the
 * dialog that opens, and confirms it. Finally it checks that both the manager and the re-laid-out
 * row show the new group. The host is laid out again after each change because row only searches
 * attached child views.
 */
package com.ixviria.android.abtest;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemAbTestResultBinding;
import com.vv.bodylib.vbody.abtest.AbTestType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AbTestManager;

/** Job 35: the A/B debug list shows each test key with its group; a group typed in there is the one the app reads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AbTestDebugScreenTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The shown row of the key. */
    private static ItemAbTestResultBinding row(RecyclerView list, String key) {
        // Only attached children are scanned, so a row that is not laid out is never found and the
        // method falls through to null.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child with no data binding gives null here, which the next check skips.
            ItemAbTestResultBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null && row.titleView.getText().toString().equals(key)) return row;
        }
        return null;
    }

    @Test
    public void theDebugListShowsTheGroupsAndAnOverrideChangesTheAppsVariant() throws Exception {
        // The group is seeded before the fragment exists, so the first bind shows "a".
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "a");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ABTestTabFragment tab = ABTestTabFragment.Companion.newInstance(AbTestType.FIREBASE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shop.layout(host);
        RecyclerView list = tab.getMBinding().testResultList;
        assertTrue(list.getAdapter().getItemCount() >= 15);
        ItemAbTestResultBinding payNow = row(list, "ab_9332_pay_now");
        assertNotNull(payNow);
        assertEquals("a", payNow.valueView.getText().toString());
        // Group "a" reads as false; after the override to "b" the same getter reads true.
        assertEquals(false, AbTestManager.INSTANCE.getPayNowTest());

        payNow.getRoot().performClick();
        idle();
        // The row click opens the edit dialog, which is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The group is typed into the dialog's first EditText.
        Shop.views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("b");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(true, AbTestManager.INSTANCE.getPayNowTest());
        Shop.layout(host);
        // The row is looked up again after relayout instead of reusing payNow.
        assertEquals("b", row(list, "ab_9332_pay_now").valueView.getText().toString());
    }
}
