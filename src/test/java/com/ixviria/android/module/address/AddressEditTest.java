package com.ixviria.android.module.address;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ActivityAddressAddLayoutBindingImpl;
import com.ixviria.android.databinding.ItemAddressInputEditBinding;
import com.ixviria.android.module.address3.AddressEditActivity;
import com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl;
import com.ixviria.android.module.checkout.CheckoutRulesTest;
import com.ixviria.android.module.checkout.CheckoutTest;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.usercenter.settings.SettingsTest;
import com.ixviria.android.module.address3.itemView.input.AddressInputEditView;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity;
import com.ixviria.android.module.usercenter.address.list.AddressListActivity;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixviria.android.databinding.ItemAddressListBinding;
import com.vv.bodylib.vbody.utils.CountryUtil;

import org.robolectric.RuntimeEnvironment;
import unnamed.AppNavigator;
import static org.robolectric.Shadows.shadowOf;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.InputItemViewModel;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** Job 18: the address form, opened from the address list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class AddressEditTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The form row of the field key ("first_name", "state", ...). */
    public static ItemAddressInputEditBinding field(AddressEditActivity edit, String key) {
        for (AddressInputEditView v : Shop.views(edit.mBinding.container, AddressInputEditView.class)) {
            ItemAddressInputEditBinding b = DataBindingUtil.getBinding(v.getChildAt(0));
            if (b != null && b.getViewModel() != null && b.getViewModel().getKey().getKey().equals(key)) return b;
        }
        return null;
    }

    /** Scrolls the field's row into the window and taps the row where it shows. */
    static void tapField(AddressEditActivity edit, String key) {
        ItemAddressInputEditBinding row = field(edit, key);
        Shop.layout(edit);
        edit.mBinding.scrollView.scrollTo(0, ((View) row.getRoot().getParent()).getTop());
        Shop.tap(edit, row.getRoot());
    }

    /** Taps the field's row where it shows and types the words into what took the finger, as a keyboard does. */
    public static void type(AddressEditActivity edit, String key, String words) {
        tapField(edit, key);
        ((TextView) edit.getWindow().getDecorView().findFocus()).setText(words);
    }

    /** Taps the field's row, then the choice named in the list that opens. */
    public static void pick(AddressEditActivity edit, String key, String choice) {
        tapField(edit, key);
        choose(key, choice);
    }

    /** Taps the choice named in the list the last tap opened. */
    static void choose(String key, String choice) {
        Shop.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (TextView t : Shop.views(root, TextView.class)) {
            if (!choice.contentEquals(t.getText())) continue;
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    Shop.tap(root, v);
                    Shop.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no " + choice + " in the " + key + " list");
    }

    static <T> T row(QuickPullLoadFrag frag, Class<T> type) {
        RecyclerView rv = frag.getPullLoadManager() == null ? null : frag.getPullLoadManager().getRecyclerView();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            Object b = DataBindingUtil.getBinding(rv.getChildAt(i));
            if (type.isInstance(b)) return type.cast(b);
        }
        return null;
    }

    /** The form for a new address, as the checkout's "add address" opens it for a buyer without one. */
    static AddressEditActivity newAddressForm(String country) throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode(country) != null));
        CountryUtil.INSTANCE.saveCountryInfo(country, null);
        // the checkout's add-address call (CheckoutRulesTest follows the checkout's click to this form)
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppNavigator.INSTANCE.openAddressEdit(host, null, 1, country, null, false, null, null, false);
        Intent next = shadowOf(host).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, next).setup().get();
        Shop.layout(edit);
        assertTrue(await(() -> field(edit, "address_line") != null));
        SettingsTest.titleBarOnTop(edit, edit.mBinding.titleBar.getRoot());
        return edit;
    }

    /** Taps the older form's save where it shows. */
    static void tapSave(com.ixviria.android.module.usercenter.address.edit.AddressEditActivity edit) {
        // the location permission the form asked for on opening: the buyer refuses it, and the form, no longer waiting for a place, takes taps
        while (shadowOf(edit).getNextStartedActivityForResult() != null) { }
        edit.onRequestPermissionsResult(0x1b1, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        // the save lies down the form: the buyer scrolls to it and taps it where it shows
        Shop.layout(edit);
        edit.binding.scrollContainer.scrollTo(0, edit.binding.countryLabel.getTop());
        Shop.tap(edit, edit.binding.countryLabel);
        Shop.idle();
    }

    /** Saves the older form by its save button and confirms the address on the confirm page, whose result goes back to the form; answers that page. */
    static ActivityController<AddressConfirmActivity> saveAndConfirm(com.ixviria.android.module.usercenter.address.edit.AddressEditActivity edit) throws Exception {
        tapSave(edit);
        ShadowActivity.IntentForResult confirm = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(Shop.toast(), confirm);
        ActivityController<AddressConfirmActivity> page = Robolectric.buildActivity(AddressConfirmActivity.class, confirm.intent).setup();
        AddressConfirmActivity sure = page.get();
        SettingsTest.titleBarOnTop(sure, sure.mBinding.titlebar.getRoot());
        // the page shows the name the form took, first and last
        assertTrue(sure.mBinding.nameText.isShown());
        assertEquals((edit.binding.nameInput.getText() + " " + edit.binding.houseInput.getText()).trim(), sure.mBinding.nameText.getText().toString());
        assertEquals(sure.getString(com.ixviria.android.R.string.app_address_confirm_confirm), sure.mBinding.nameLabel.getText().toString());
        Shop.tap(sure, sure.mBinding.nameLabel);
        assertTrue(Shop.toast(), await(sure::isFinishing));
        shadowOf(edit).callOnActivityResult(confirm.requestCode, shadowOf(sure).getResultCode(), shadowOf(sure).getResultIntent());
        return page;
    }

    public static InputItemViewModel item(AddressEditActivity edit, String key) {
        return edit.getViewModel().getItemsLive().getValue().get(key);
    }

    @Test
    public void addsANewAddressWithARegionChosen() throws Exception {
        Shop.signIn("address-add@example.com");
        AddressEditActivity edit = newAddressForm("US");
        // a typed row, tapped where it shows, takes the typing into the field the form reads
        type(edit, "first_name", "Cai");
        type(edit, "last_name", "Wen");
        field(edit, "phone_number").inputEditTv.setText("2135550111");
        type(edit, "address_line", "5 Palm Ave");
        type(edit, "zip_code", "90001");
        // the country's states, then the state's cities, as the shop lists them
        pick(edit, "state", "California");
        assertTrue(await(() -> edit.getViewModel().getStateRegions() != null));
        pick(edit, "city", "Los Angeles");
        assertEquals("Los Angeles", item(edit, "city").getText().get());
        assertEquals("Save", edit.mBinding.titleText.getText().toString());
        Shop.tap(edit, edit.mBinding.titleText);
        assertTrue(Shop.toast(), await(edit::isFinishing));

        JsonObject stored = Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").get(0).getAsJsonObject();
        assertEquals(List.of("Cai", "Wen", "5 Palm Ave", "90001"), List.of(stored.get("first_name").getAsString(), stored.get("last_name").getAsString(),
                stored.get("address").getAsString(), stored.get("zipcode").getAsString()));
        assertEquals("California", stored.get("province_text").getAsString());
        assertEquals("10101", stored.get("city").getAsString());
        assertEquals("1", stored.get("country").getAsString());

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent("com.ixviria.action.address.edit.aty")).setup().get();
        QuickPullLoadFrag frag = (QuickPullLoadFrag) list.getSupportFragmentManager().findFragmentByTag("homefrag");
        assertTrue(await(() -> AddressListTest.addresses(frag) == 1));
        assertEquals(stored.get("address_id").getAsString(), ((ShippingAddress) AddressListTest.items(frag).get(0).getMData()).getAddress_id());
    }

    /** A form for France, while the app's country stays the US, lists France's states. */
    @Test
    public void theStatePickerFollowsTheFormsCountry() throws Exception {
        Shop.signIn("address-fr@example.com");
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("FR") != null));
        CountryUtil.INSTANCE.saveCountryInfo("US", null);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppNavigator.INSTANCE.openAddressEdit(host, null, 1, "FR", null, false, null, null, false);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Shop.layout(edit);
        assertTrue(await(() -> field(edit, "state") != null));
        pick(edit, "state", "Île-de-France");
        assertEquals("Île-de-France", item(edit, "state").getText().get());
        // the location row reads its words; its clear, tapped where it shows, empties the region chosen
        View location = Shop.views(edit.mBinding.container, com.ixviria.android.module.address3.itemView.location.LocationItemView.class).get(0);
        assertTrue(Shop.views(location, TextView.class).stream().anyMatch(t -> "Locate my address".contentEquals(t.getText()) && t.isShown()));
        edit.mBinding.scrollView.scrollTo(0, location.getTop());
        Shop.tap(edit, location.findViewById(com.ixviria.android.R.id.location_button));
        Shop.idle();
        assertEquals("", item(edit, "state").getText().get());
        // the cities the pick asked for, whose answer could land with the clear, have come: nothing is left on its way
        assertTrue(await(() -> edit.getViewModel().getStateRegions() != null));
    }

    /** The shop's rules for the country: a short phone, a bad zip code and no state are refused, and nothing is saved. */
    @Test
    public void theFormRefusesABadPhoneZipAndNoState() throws Exception {
        Shop.signIn("address-rules@example.com");
        AddressEditActivity edit = newAddressForm("US");
        field(edit, "first_name").inputEditTv.setText("Cai");
        field(edit, "phone_number").inputEditTv.setText("12");
        field(edit, "address_line").inputEditTv.setText("5 Palm Ave");
        field(edit, "zip_code").inputEditTv.setText("9$");
        edit.mBinding.titleText.performClick();
        Shop.idle();
        assertTrue(item(edit, "phone_number").getShowError().get());
        assertTrue(item(edit, "zip_code").getShowError().get());
        assertTrue(item(edit, "state").getShowError().get());
        assertFalse(item(edit, "first_name").getShowError().get());
        assertFalse(edit.isFinishing());

        // mended, the phone passes; the missing state still holds the form back
        field(edit, "phone_number").inputEditTv.setText("2135550111");
        field(edit, "zip_code").inputEditTv.setText("90001");
        edit.mBinding.titleText.performClick();
        Shop.idle();
        assertFalse(item(edit, "phone_number").getShowError().get());
        assertTrue(item(edit, "state").getShowError().get());
        Thread.sleep(300);
        Shop.idle();
        assertFalse(edit.isFinishing());
        assertEquals(0, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());
    }

    /** The older form (the older list's add, here opened from the checkout to pick an address) shows no CPF for the US, its fields' labels and no error before a save; it refuses a Brazilian try with no first name and a wrong CPF, saying why on each field, then saves the address with its CPF, state and city picked from Brazil's lists through the fields' covers; reopened from the older list, the address shows its CPF. */
    @Test
    public void theOlderFormSavesABrazilianAddressPickedFromItsLists() throws Exception {
        Shop.signIn("address-old-form@example.com");
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("US") != null));
        CountryUtil.INSTANCE.saveCountryInfo("US", null);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent("com.ixviria.action.address.edit.aty").putExtra("address_checkout", true)).setup().get();
        list.mBinding.lvAddNewAddress.performClick();
        com.ixviria.android.module.usercenter.address.edit.AddressEditActivity edit = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.address.edit.AddressEditActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        SettingsTest.titleBarOnTop(edit, edit.binding.titleBar.getRoot());
        assertTrue(await(() -> "California".equals(edit.binding.stateInput.getText().toString())));
        // the US form shows no CPF nor its tax type; Brazil's does
        assertFalse(edit.binding.postalCodeInput.isShown() || edit.binding.searchLabel.isShown());
        // its fields read top-down in an address's order, and nothing empty between e-mail and phone takes room
        Shop.layout(edit);
        List<View> order = List.of(edit.binding.countryInput, edit.binding.nameInput, edit.binding.houseInput, edit.binding.placeSearchField,
                edit.binding.extraInput, edit.binding.stateInput, edit.binding.cityInput, edit.binding.zipInput, edit.binding.emailInput, edit.binding.phoneInput);
        for (int i = 1; i < order.size(); i++) assertTrue(i + "", order.get(i).isShown() && Shop.on(order.get(i - 1)).top < Shop.on(order.get(i)).top);
        assertEquals(Shop.on(edit.binding.emailLayout).bottom, Shop.on(edit.binding.phoneLayout).top);
        // Brazil, with a wrong CPF and no first name: the CPF's label stands over its box, no error shows before the save,
        // the save is refused and each error line says what is wrong
        edit.binding.countryInput.performClick();
        choose("country", "Brazil");
        assertTrue(await(() -> "Brazil".equals(edit.binding.countryInput.getText().toString())));
        Shop.layout(edit);
        assertTrue(Shop.on(edit.binding.postalCodeLayout).contains(Shop.on(edit.binding.postalCodeInput)) && edit.binding.postalCodeInput.isShown()
                && "CPF number".contentEquals(edit.binding.postalCodeLayout.getHint()) && edit.binding.searchLabel.isShown());
        assertFalse(edit.binding.nameLabel.isShown());
        edit.binding.phoneInput.setText("11987654321");
        edit.binding.postalCodeInput.setText("12345678900");
        tapSave(edit);
        android.app.AlertDialog wrong = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Some details are missing or wrong", String.valueOf(shadowOf(wrong).getTitle()));
        wrong.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(edit.binding.nameLabel.isShown() && edit.binding.houseLabel.isShown() && edit.binding.extraLabel.isShown());
        assertEquals(List.of("Please enter your first name", "Please enter your last name", "Invalid CPF number"),
                List.of(edit.binding.nameLabel.getText().toString(), edit.binding.houseLabel.getText().toString(), edit.binding.extraLabel.getText().toString()));
        // Brazil's states, not the Californian lists still held, are the ones the cover opens
        assertTrue(await(() -> edit.stateRegions != null && edit.stateRegions.getRegion_list().toString().contains("São Paulo") && edit.cityRegions != null));
        ActivityAddressAddLayoutBindingImpl form = (ActivityAddressAddLayoutBindingImpl) edit.binding;
        Shop.layout(edit);
        assertTrue(form.stateCover.isShown() && form.stateCover.getHeight() > 0);
        form.stateCover.performClick();
        choose("state", "São Paulo");
        assertTrue(await(() -> edit.cityRegions != null && edit.cityRegions.getRegion_list().toString().contains("São Paulo") && form.cityCover.isShown()));
        form.cityCover.performClick();
        choose("city", "São Paulo");
        assertEquals("São Paulo", edit.binding.cityInput.getText().toString());
        edit.binding.nameInput.setText("Ann");
        edit.binding.houseInput.setText("Roy");
        edit.binding.zipInput.setText("01000-000");
        edit.binding.placeSearchField.setText("Rua Augusta 1");
        edit.binding.postalCodeInput.setText("52998224725");
        while (shadowOf(edit).getNextStartedActivityForResult() != null) { } // the location permission asked on opening
        assertEquals("Add address", edit.binding.titleBar.titleText.getText().toString());
        assertEquals("Save address", edit.binding.countryLabel.getText().toString());
        saveAndConfirm(edit);
        assertEquals("Address saved", Shop.toast());

        JsonObject stored = Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").get(0).getAsJsonObject();
        assertEquals("Rua Augusta 1", stored.get("address").getAsString());
        assertEquals("30", stored.get("country").getAsString());
        assertEquals("São Paulo", stored.get("province_text").getAsString());
        // reopened from the older list, where its street shows, the form shows the CPF saved
        AddressListActivity older = Robolectric.buildActivity(AddressListActivity.class, new Intent("com.ixviria.action.address.edit.aty")).setup().get();
        QuickPullLoadFrag frag = (QuickPullLoadFrag) older.getSupportFragmentManager().findFragmentByTag("homefrag");
        assertTrue(await(() -> AddressListTest.addresses(frag) == 1));
        Shop.layout(older);
        Shop.tap(older, Shop.views(row(frag, ItemAddressListBinding.class).getRoot(), TextView.class).stream()
                .filter(t -> t.isShown() && "Rua Augusta 1".contentEquals(t.getText())).findFirst().get());
        Shop.idle();
        com.ixviria.android.module.usercenter.address.edit.AddressEditActivity again = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.address.edit.AddressEditActivity.class,
                shadowOf(older).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> "52998224725".equals(again.binding.postalCodeInput.getText().toString())));
        assertTrue(again.binding.postalCodeInput.isShown());
    }

    /** A Taiwan buyer's new home address: once the ID type is chosen in its dialog, that type's number row takes the number (the other's is not kept) and the address is saved with it; Place order with Home delivery places the order to it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTaiwanHomeAddressKeepsTheIdNumberTypedAfterItsType() throws Exception {
        Shop.signIn("address-tw-home@example.com");
        AddressEditActivity edit = newAddressForm("TW");
        type(edit, "tw_full_name", "Lin Mei");
        field(edit, "phone_number").inputEditTv.setText("0912345678");
        // the buyer starts with a passport, then turns to the ID card: the number of the type chosen last is the one kept
        pick(edit, "tw_id_card_type", "Passport");
        type(edit, "tw_passport", "P12345678");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));   // the row takes a second tap after its double-tap window
        pick(edit, "tw_id_card_type", "ID card");
        type(edit, "tw_id_card", "A123456789");
        pick(edit, "state", "Taipei City");
        assertTrue(await(() -> edit.getViewModel().getStateRegions() != null));
        pick(edit, "city", "Da'an District");
        type(edit, "address_line", "No. 5, Heping E. Rd.");
        type(edit, "zip_code", "106");
        Shop.tap(edit, edit.mBinding.titleText);
        assertTrue(Shop.toast(), await(edit::isFinishing));

        // with Home delivery (as CheckoutAdapter stores it), the checkout's card names the buyer before any address list is loaded,
        // and its "Place order" places the order to that address
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        PreferenceStore2.INSTANCE.put("distribution_id" + UserSession.INSTANCE.getUid(), 1, "vova_sharedpreferences");
        CheckoutV2Fragment f = CheckoutTest.checkoutFromCart();
        assertEquals("Lin Mei", CheckoutTest.row(f, com.ixviria.android.databinding.ItemCheckoutAddressBinding.class).consigneeView.getText().toString());
        JsonObject stored = Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").get(0).getAsJsonObject();
        assertEquals(stored.toString(), java.util.Arrays.asList(new JsonPrimitive("1"), new JsonPrimitive("A123456789")),
                java.util.Arrays.asList(stored.get("certificate_type"), stored.get("certificate_number")));
        Shop.tap(CheckoutTest.checkout, ((FragmentCheckoutV2BindingImpl) f.getBinding()).subtitleText);
        assertTrue(Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        JsonArray placed = CheckoutRulesTest.orders();
        assertEquals(1, placed.size());
        assertEquals(stored.get("address_id"), placed.get(0).getAsJsonObject().getAsJsonObject("shipping_address").get("address_id"));
    }
}
