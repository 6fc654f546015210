package com.ixviria.android.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 31: a React page opens with its module and launch properties, up to the React Native stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RnPageTest {

    @Test
    public void reactPageStartsItsModuleWithTheLink() throws Exception {
        Intent open = new Intent().putExtra("url", "/flashsale/?tab=2").putExtra("source", "home");
        RnActivity page = Robolectric.buildActivity(RnActivity.class, open).setup().get();
        for (int i = 0; i < 60 && page.reactRootView == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(page.reactRootView);
        assertEquals("flashsale", page.moduleName);
        assertEquals("/flashsale/?tab=2", page.reactRootView.getAppProperties().getString("url"));
        assertEquals("home", page.reactRootView.getAppProperties().getBundle("params").getString("source"));
    }
}
