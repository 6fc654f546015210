package com.ixviria.android.res;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.model.cartv2.ShippingTag;
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingTagAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown list row that is bound again with other data shows the new data, not the first. */
@RunWith(RobolectricTestRunner.class)
public class BindingRebindTest {

    @Test
    public void reboundShippingTagRowShowsTheNewTag() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ShippingTagAdapter adapter = new ShippingTagAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.setItems(Collections.singletonList(new ShippingTag("#FFFFFF", "#FF0000", "#333333", "Free shipping")));
        Shop.layout(activity);
        TextView name = (TextView) list.getChildAt(0);
        assertEquals("Free shipping", name.getText().toString());

        // The same row is bound again (notifyDataSetChanged) with another tag once it has been shown.
        adapter.setItems(Collections.singletonList(new ShippingTag("#FFFFFF", "#FF0000", "#333333", "Express")));
        Shop.layout(activity);
        assertEquals("Express", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
