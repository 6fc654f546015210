/*
 * Checks that data-bound views reflect their latest binding. One test drives a
 * `ShippingTagAdapter` inside a bare `RecyclerView`, rebinds the same row with new data and reads
 * the row's text after each layout pass. The other opens the address edit form for a new US
 * address through `AppNavigator`, finds the address-line row's binding and checks the line cap it
 * applied.
 */
package com.ixviria.android.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemAddressInputEditBinding;
import com.ixviria.android.module.address3.AddressEditActivity;
import com.ixviria.android.module.address3.itemView.input.AddressInputEditView;
import com.ixviria.android.model.cartv2.ShippingTag;
import com.ixviria.android.module.goods.detail.v5.shipping.ShippingTagAdapter;
import com.vv.bodylib.vbody.utils.CountryUtil;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppNavigator;

/** Bound views show what they are bound to: a shown list row bound again shows the new data, and a bound line cap holds. */
@RunWith(RobolectricTestRunner.class)
public class BindingRebindTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void reboundShippingTagRowShowsTheNewTag() {
        // A plain `AppCompatActivity` hosts the list, so only the adapter's own binding is under
        // test.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ShippingTagAdapter adapter = new ShippingTagAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        // The tag's last argument is its label text; the three colour strings only style the row.
        adapter.setItems(Collections.singletonList(new ShippingTag("#FFFFFF", "#FF0000", "#333333", "Free shipping")));
        Shop.layout(activity);
        // The adapter's row view is the `TextView` itself, so child 0 after layout is the first
        // bound row.
        TextView name = (TextView) list.getChildAt(0);
        assertEquals("Free shipping", name.getText().toString());

        // The same row is bound again (notifyDataSetChanged) with another tag once it has been shown.
        adapter.setItems(Collections.singletonList(new ShippingTag("#FFFFFF", "#FF0000", "#333333", "Express")));
        Shop.layout(activity);
        assertEquals("Express", ((TextView) list.getChildAt(0)).getText().toString());
    }

    /** The address line of a new address's form, bound to five lines, wraps at five, not without end. */
    @Test
    public void addressLineBoundToFiveLinesKeepsTheCap() throws Exception {
        // The country list loads asynchronously; the US entry must exist before it can be saved as
        // the current country.
        assertTrue(Shop.await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("US") != null));
        CountryUtil.INSTANCE.saveCountryInfo("US", null);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opening with a null address and `US` asks for a new-address form. The started intent is
        // captured from the host and replayed to build `AddressEditActivity`.
        AppNavigator.INSTANCE.openAddressEdit(host, null, 1, "US", null, false, null, null, false);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Shop.layout(edit);
        ItemAddressInputEditBinding[] row = new ItemAddressInputEditBinding[1];
        assertTrue(Shop.await(() -> {
            for (AddressInputEditView v : Shop.views(edit.mBinding.container, AddressInputEditView.class)) {
                // Each input view's first child carries the binding; the row is picked by its view
                // model's `address_line` key.
                ItemAddressInputEditBinding b = DataBindingUtil.getBinding(v.getChildAt(0));
                if (b != null && b.getViewModel() != null && b.getViewModel().getKey().getKey().equals("address_line")) row[0] = b;
            }
            return row[0] != null;
        }));
        // Flushing pending bindings applies the bound max-lines value now instead of on the next
        // frame, so the check below reads the bound cap.
        row[0].executePendingBindings();
        assertEquals(5, row[0].addressTextView.getMaxLines());
    }
}
