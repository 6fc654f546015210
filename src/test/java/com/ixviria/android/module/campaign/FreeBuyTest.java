package com.ixviria.android.module.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ActivityFreeBuyBinding;
import com.ixviria.android.module.freebuy.FreeBuyActivity;
import com.ixviria.android.web.FreeBuyJsBridgeWebAty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: the free-buy invitation shows its texts and pictures; joining needs a signed-in buyer. */
@RunWith(RobolectricTestRunner.class)
public class FreeBuyTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    private static FreeBuyActivity open() {
        Intent invite = new Intent(RuntimeEnvironment.getApplication(), FreeBuyActivity.class).putExtra("freeType", "inviting")
                .putExtra("freebie_title", "Invite 3 friends, get it free").putExtra("freebie_msg", "2 friends joined")
                .putExtra("freebie_button", "Invite now").putExtra("images", "[\"http://127.0.0.1/a.png\",\"http://127.0.0.1/b.png\"]");
        return Robolectric.buildActivity(FreeBuyActivity.class, invite).setup().get();
    }

    @Test
    public void joiningAsAGuestAsksForLogInAndSignedInOpensTheFreeBuyPage() throws Exception {
        FreeBuyActivity guest = open();
        ActivityFreeBuyBinding b = guest.mBinding;
        assertEquals("Invite 3 friends, get it free", b.tvContent.getText().toString());
        assertEquals("Invite now", b.tvJoin.getText().toString());
        assertEquals(View.VISIBLE, b.ivSecond.getVisibility());
        assertEquals(View.GONE, b.ivThird.getVisibility());

        b.tvJoin.performClick();
        Intent login = Shop.nextStarted(guest);
        assertNotNull(login);
        assertFalse(FreeBuyJsBridgeWebAty.class.getName().equals(login.getComponent().getClassName()));
        assertFalse(guest.isFinishing());

        Shop.signIn("freebuy@example.com");
        FreeBuyActivity buyer = open();
        buyer.mBinding.tvJoin.performClick();
        Intent web = Shop.nextStarted(buyer);
        assertEquals(FreeBuyJsBridgeWebAty.class.getName(), web.getComponent().getClassName());
        assertTrue(buyer.isFinishing());
    }
}
