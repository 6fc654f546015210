package com.ixviria.android.res;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixviria.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app inflates under the app's theme, with the view classes it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static boolean isMerge(android.content.res.XmlResourceParser parser) throws Exception {
        int type;
        while ((type = parser.next()) != org.xmlpull.v1.XmlPullParser.START_TAG
                && type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) { }
        return "merge".equals(parser.getName());
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The app's own layouts, as src/main/res names them (the libraries' layouts share R.layout).
        for (String file : new File("../src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            count++;
            try {
                boolean merge = isMerge(activity.getResources().getLayout(id));
                inflater.inflate(id, merge ? new FrameLayout(activity) : parent, merge);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        assertTrue("inflated " + count, count > 700);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
