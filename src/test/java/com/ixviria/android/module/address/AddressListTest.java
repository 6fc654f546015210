/*
 * Robolectric tests that drive the address screens against the local Shop backend, which is
 * started once for the class. Each test signs in its own buyer and seeds addresses through
 * Shop.call or the helpers. It then builds the screen from an explicit action intent and checks
 * both the views and the shop's address_list from /v1/getAddressPageInfo. Two lists are covered:
 * the older one, whose fragment is tagged "homefrag" and whose rows are ItemAddressListBinding
 * (read through items and addresses), and the newer one, whose rows are found by address id
 * through v2Row. Robolectric does not launch what a screen starts, so the tests read the started
 * intent, build the target themselves and hand results back by hand where the caller needs them.
 */
package com.ixviria.android.module.address;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import android.app.AlertDialog;

import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.databinding.ItemAddressListBinding;
import com.ixviria.android.databinding.ItemFavAddressEmptyViewBinding;
import com.ixviria.android.databinding.ActivityAddressListGroupnameBinding;
import com.ixviria.android.databinding.ActivityAddressListItemV2Binding;
import com.ixviria.android.module.usercenter.addressv2.list.house.HouseAddressListFragment;
import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.Shop;
import com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import static org.robolectric.Shadows.shadowOf;
import com.ixviria.android.module.usercenter.address.list.AddressListActivity;
import com.ixviria.android.module.usercenter.address.edit.AddressEditActivity;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.ixviria.android.module.usercenter.settings.SettingsTest;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;

import java.util.List;

/** Job 18: "my addresses" lists the buyer's addresses; a row's delete removes it from the shop and the list. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    /**
     * Runs once for the whole class and the shop is not restarted between tests, so the tests stay
     * apart by signing in a different buyer each rather than by resetting state.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Seeds one address and checks that the older list shows exactly that address. It also checks
     * that the add entry passes an e-mail extra to the form it starts, and that a delete through
     * the row's menu and its confirm dialog empties both the adapter and the shop.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void myAddressesListsThenDeletes() throws Exception {
        Shop.signIn("address-list@example.com");
        String id = Shop.addAddress();
        Shop.call("POST", "/v1/addAddress", "address_id", id, "email", "ann@example.com");

        // setup() runs create, start and resume, so the fragment transaction has run by the time
        // the fragment is looked up by its tag on the next line.
        AddressListActivity aty = Robolectric.buildActivity(AddressListActivity.class,
                new Intent("com.ixviria.action.address.edit.aty")).setup().get();
        // The cast relies on the "homefrag" tag holding a QuickPullLoadFrag; the helpers below
        // call through frag, so a failed lookup would throw there.
        QuickPullLoadFrag frag = (QuickPullLoadFrag) aty.getSupportFragmentManager().findFragmentByTag("homefrag");
        // Loading is asynchronous, so the count is polled through await instead of read once.
        // addresses() counts only ShippingAddress data, so an empty-view or other non-address item
        // does not count as 1.
        assertTrue(await(() -> addresses(frag) == 1));
        assertTrue(await(() -> !aty.getNoAddress()));
        // The first adapter item must carry the address itself, not some other item type, for this
        // cast to hold.
        ShippingAddress shown = (ShippingAddress) items(frag).get(0).getMData();
        assertEquals(id, shown.getAddress_id());
        // the list's answer gives its add button the first address's e-mail for the form
        aty.mBinding.lvAddNewAddress.performClick();
        // getNextStartedActivityForResult removes and returns the oldest intent started for a
        // result. This therefore reads the one the add click just started, because nothing was
        // started for a result before it in this test.
        assertEquals("ann@example.com", shadowOf(aty).getNextStartedActivityForResult().intent.getStringExtra("email"));

        // the row's delete asks first, then deletes
        ItemAddressListBinding row = null;
        // Looks only at the RecyclerView children laid out at this moment and stops at the first
        // child whose binding is an ItemAddressListBinding. If none is found, row stays null and
        // the next line throws.
        for (int i = 0; row == null && i < frag.getPullLoadManager().getRecyclerView().getChildCount(); i++) {
            Object b = androidx.databinding.DataBindingUtil.getBinding(frag.getPullLoadManager().getRecyclerView().getChildAt(i));
            if (b instanceof ItemAddressListBinding) row = (ItemAddressListBinding) b;
        }
        // The phone is an observable field on the row's item, hence get(); it must equal the phone
        // Shop.addAddress seeded, since that is the only address this buyer has.
        assertEquals("2135550100", row.getItem().getPhone().get());
        // a row takes the list's whole width
        assertEquals(frag.getPullLoadManager().getRecyclerView().getWidth(), row.getRoot().getWidth());
        // the row's edit icon opens its menu, whose delete asks first
        row.editIcon.performClick();
        // The menu lives in a PopupWindow with its own window, so it is fetched from the
        // application's shadow, not from the activity's views. It is laid out before its ListView
        // is read, because the list's children exist only after layout.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shop.layout(menu.getContentView());
        android.widget.ListView entries = Shop.views(menu.getContentView(), android.widget.ListView.class).get(0);
        // The menu has two entries; index 1 is the delete, chosen through performItemClick with
        // position 1 and id 1.
        assertEquals(2, entries.getChildCount());
        entries.performItemClick(entries.getChildAt(1), 1, 1);
        // Advances the main looper by 200 ms so that the dialog posted after the menu click is
        // showing before getLatestDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter must reach zero and the shop's list must be empty too, which shows the
        // delete went through the backend and not only the view.
        assertTrue(await(() -> addresses(frag) == 0));
        assertEquals(0, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());
    }

    /**
     * Builds a filled address from JSON with Gson and hands it to the confirm page as the
     * parcelable extra address_bean. The test then clicks nameLabel and expects the page to save
     * the address, which is checked by the page finishing, its result carrying the shop's new
     * address_id, and the shop storing the street.
     */
    @Test
    public void confirmSavesTheNewAddress() throws Exception {
        Shop.signIn("address-confirm@example.com");
        ShippingAddress filled = new Gson().fromJson("{\"first_name\":\"Bo\",\"last_name\":\"Chen\",\"tel\":\"2125550123\","
                + "\"country\":\"US\",\"province\":\"New York\",\"city\":\"Buffalo\",\"address\":\"9 Elm Rd\",\"zipcode\":\"14201\"}",
                ShippingAddress.class);
        Intent confirm = new Intent("com.ixviria.action.address.confirm.aty").putExtra("address_bean", filled);
        AddressConfirmActivity aty = Robolectric.buildActivity(AddressConfirmActivity.class, confirm).setup().get();
        aty.mBinding.nameLabel.performClick();
        // Shop.toast() is the assertion's message, so if the page does not finish, the failure
        // reports whatever toast it raised instead.
        assertTrue(Shop.toast(), await(aty::isFinishing));
        // The result is read back under the same extra key, address_bean, that carried the input.
        ShippingAddress saved = shadowOf(aty).getResultIntent().getParcelableExtra("address_bean");
        // Index 0 is taken as the saved record because this buyer adds nothing else before the
        // confirm, so the list holds only the one just saved.
        JsonObject stored = Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").get(0).getAsJsonObject();
        assertEquals(stored.get("address_id").getAsString(), saved.getAddress_id());
        assertEquals("9 Elm Rd", stored.get("address").getAsString());
    }

    /** The confirm page's "found a mistake", tapped where its words show, goes back to the form and saves nothing. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void confirmsMistakeGoesBackUnsaved() throws Exception {
        Shop.signIn("address-mistake@example.com");
        // Only the names and the street are filled, since this path must save nothing whatever the
        // content.
        ShippingAddress filled = new Gson().fromJson("{\"first_name\":\"Bo\",\"last_name\":\"Chen\",\"address\":\"9 Elm Rd\"}", ShippingAddress.class);
        AddressConfirmActivity aty = Robolectric.buildActivity(AddressConfirmActivity.class,
                new Intent("com.ixviria.action.address.confirm.aty").putExtra("address_bean", filled)).setup().get();
        // The mistake words show in the view bound as divider, so it is cast to TextView. Its text
        // is checked against the string resource before the tap, so the tap is known to land on
        // those words.
        android.widget.TextView mistake = (android.widget.TextView) aty.mBinding.divider;
        assertEquals(aty.getString(com.ixviria.android.R.string.app_address_confirm_mistake), mistake.getText().toString());
        Shop.tap(aty, mistake);
        Shop.idle();
        assertTrue(aty.isFinishing());
        // An empty address list at the shop is what proves that going back saved nothing.
        assertEquals(0, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());
    }

    /** A signed-in buyer in the United States with one address as the forms save it (region ids and their names); answers its id. */
    static String newYorkBuyer(String email) throws Exception {
        Shop.signIn(email);
        // Country data loads asynchronously. US must be known before saveCountryInfo can select it
        // as the buyer's country, and the forms read that country when they open.
        assertTrue(await(() -> com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.getCountryByCountryCode("US") != null));
        com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.saveCountryInfo("US", null);
        // Region fields go as ids (country 1, province 102, city 10202) together with their *_text
        // names. The older form later shows the state and city names from these, and the answer's
        // address_id is returned as a string.
        return Shop.call("POST", "/v1/addAddress", "first_name", "Dee", "last_name", "Ng", "tel", "2125550123", "country", "1",
                "province", "102", "province_text", "New York", "city", "10202", "city_text", "Buffalo", "address", "9 Elm Rd",
                "zipcode", "14201").get("address_id").getAsString();
    }

    /** The newer list's row of the address id, or null while none is shown. */
    static ActivityAddressListItemV2Binding v2Row(HouseAddressListFragment page, String id) {
        // Searches every RecyclerView under the page's view, looking only at children bound right
        // now, and matches rows by address_id. Callers lay the activity out and poll, because a
        // row exists only once it is bound and laid out.
        for (RecyclerView rv : Shop.views(page.getView(), RecyclerView.class)) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                Object b = androidx.databinding.DataBindingUtil.getBinding(rv.getChildAt(i));
                // id.equals is used rather than the row's id equals, so a row whose address has no
                // id simply does not match.
                if (b instanceof ActivityAddressListItemV2Binding && id.equals(((ActivityAddressListItemV2Binding) b).getShippingAddress().getAddress_id())) {
                    return (ActivityAddressListItemV2Binding) b;
                }
            }
        }
        return null;
    }

    /**
     * The newer list ("my addresses"), opened for the buyer's country, shows the saved address on its page as one of that
     * country; its row opens the form, whose save the list shows.
     */
    @Test
    public void theNewerListShowsTheSavedAddressAndItsEdit() throws Exception {
        // The seeded address is saved with the same country the list is opened for, which is why
        // it shows on this page.
        String id = newYorkBuyer("address-list-v2-edit@example.com");
        // sel_country_bean is US, the country newYorkBuyer saved, so the page shows that country's
        // addresses as the buyer's own.
        com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity aty = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity.class,
                new Intent("com.ixviria.action.address.listv2.aty").putExtra("sel_country_bean", "US")).setup().get();
        // Layout runs before the fragment lookup and before any row search, so the views have
        // sizes and children.
        Shop.layout(aty);
        HouseAddressListFragment page = Shop.fragment(aty.getSupportFragmentManager(), HouseAddressListFragment.class);
        assertNotNull("the list shows no page", page);
        // Each poll lays the activity out again, so rows bound since the last poll become children
        // that v2Row can see.
        assertTrue(await(() -> { Shop.layout(aty); return v2Row(page, id) != null; }));
        // not under another country's "saved address" head
        assertTrue(Shop.bindings(page.getView(), ActivityAddressListGroupnameBinding.class).isEmpty());
        ActivityAddressListItemV2Binding row = v2Row(page, id);
        // Invokes the row's click listener directly with its own address instead of tapping. The
        // newer form is then built from the intent the list started.
        row.getClickListener().onItemClick(row.getShippingAddress());
        com.ixviria.android.module.address3.AddressEditActivity edit = Robolectric.buildActivity(
                com.ixviria.android.module.address3.AddressEditActivity.class, Shop.nextStarted(aty)).setup().get();
        Shop.layout(edit);
        // The form's fields appear only after loading, so the street field is awaited before the
        // city item is read. field() and item() locate the form's parts by key.
        assertTrue(await(() -> AddressEditTest.field(edit, "address_line") != null));
        assertEquals("Buffalo", AddressEditTest.item(edit, "city").getText().get());
        // an existing address's title bar, at the top above the form, offers its delete
        assertEquals(android.view.View.VISIBLE, edit.mBinding.titleBar.rightLayout.getVisibility());
        SettingsTest.titleBarOnTop(edit, edit.mBinding.titleBar.getRoot());
        // Only the street is changed. Tapping titleText is what saves here, as the form finishing
        // and the list's new street then show.
        AddressEditTest.field(edit, "address_line").inputEditTv.setText("11 Elm Rd");
        Shop.tap(edit, edit.mBinding.titleText);
        assertTrue(Shop.toast(), await(edit::isFinishing));
        // The list has to reload after the save. The row is looked up again on every poll instead
        // of being kept, so the check always reads the currently shown binding.
        assertTrue(await(() -> {
            Shop.layout(aty);
            return v2Row(page, id) != null && "11 Elm Rd".equals(v2Row(page, id).getShippingAddress().getAddress());
        }));
        // the title bar at the top above the page; the page's add entry reads its word and opens the address form where it shows
        SettingsTest.titleBarOnTop(aty, aty.mBinding.titlebar.getRoot());
        assertEquals("Shipping addresses", aty.mBinding.titlebar.titleText.getText().toString());
        // addLayout carries the add word itself, so it is cast to TextView to read its text.
        android.widget.TextView add = (android.widget.TextView) page.getMBinding().addLayout;
        assertEquals(aty.getString(com.ixviria.android.R.string.app_address_list_add), add.getText().toString());
        Shop.tap(aty, add);
        Intent form = Shop.nextStarted(aty);
        // The started intent is resolved through the package manager rather than read from its
        // component. It must land on the usercenter edit form imported at the top, not on the
        // address3 form the row's edit opens.
        assertEquals(AddressEditActivity.class.getName(), aty.getPackageManager().resolveActivity(form, 0).activityInfo.name);
    }

    /** The older list's row shows the street and, tapped there, opens the form the program resolves for its action; the form's save, confirmed, reloads the list. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theOlderListEditsThroughTheFormItOpens() throws Exception {
        // Seeds the address with region ids through newYorkBuyer, so the older form has to turn
        // those ids back into names when it opens.
        String id = newYorkBuyer("address-list-old-edit@example.com");
        AddressListActivity aty = Robolectric.buildActivity(AddressListActivity.class,
                new Intent("com.ixviria.action.address.edit.aty")).setup().get();
        QuickPullLoadFrag frag = (QuickPullLoadFrag) aty.getSupportFragmentManager().findFragmentByTag("homefrag");
        assertTrue(await(() -> addresses(frag) == 1));
        ItemAddressListBinding row = AddressEditTest.row(frag, ItemAddressListBinding.class);
        Shop.layout(aty);
        // Finds the street among the row's shown text views by content; contentEquals compares
        // against the CharSequence without turning it into a String first.
        android.widget.TextView street = Shop.views(row.getRoot(), android.widget.TextView.class).stream()
                .filter(t -> t.isShown() && "9 Elm Rd".contentEquals(t.getText())).findFirst().orElse(null);
        assertNotNull("the row shows no street", street);
        Shop.tap(aty, street);
        Shop.idle();
        // The street tap starts the form for a result. Its requestCode is kept so that the form's
        // answer can be handed back to the list at the end.
        ShadowActivity.IntentForResult open = shadowOf(aty).getNextStartedActivityForResult();
        android.content.pm.ResolveInfo form = aty.getPackageManager().resolveActivity(open.intent, 0);
        assertEquals(AddressEditActivity.class.getName(), form.activityInfo.name);
        // The form is built from exactly the intent the list started, so it receives whatever
        // extras the list put in for this address.
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, open.intent).setup().get();
        Shop.layout(edit);
        // the saved address fills the form: its state and city found by their ids in the shop's lists
        assertTrue(await(() -> "New York".equals(edit.binding.stateInput.getText().toString())
                && "Buffalo".equals(edit.binding.cityInput.getText().toString())));
        assertEquals("2125550123", edit.binding.phoneInput.getText().toString());
        assertEquals("14201", edit.binding.zipInput.getText().toString());
        // a buyer's own address takes input in every field
        for (android.view.View in : new android.view.View[] {edit.binding.phoneInput, edit.binding.zipInput, edit.binding.streetInput,
                edit.binding.placeSearchField, edit.binding.nameInput, edit.binding.cityInput}) {
            assertTrue(in.isEnabled());
        }
        // The street goes into placeSearchField and the second line into extraInput. The row later
        // shows the two joined as "street, extra".
        edit.binding.placeSearchField.setText("11 Elm Rd");
        edit.binding.extraInput.setText("Apt 4");
        AddressEditTest.saveAndConfirm(edit);
        assertTrue(await(edit::isFinishing));
        // The form's result code and intent are handed to the list by hand, because built
        // activities do not deliver results to each other. The reload checked on the next line
        // depends on this call.
        shadowOf(aty).callOnActivityResult(open.requestCode, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(await(() -> addresses(frag) == 1 && "11 Elm Rd".equals(((ShippingAddress) items(frag).get(0).getMData()).getAddress())));
        // The same address_id as the seeded one shows the form edited the address in place rather
        // than adding a new one.
        assertEquals(id, ((ShippingAddress) items(frag).get(0).getMData()).getAddress_id());
        // the row shows the street with its second line
        Shop.layout(aty);
        android.widget.TextView saved = AddressEditTest.row(frag, ItemAddressListBinding.class).labelTextView;
        // Height above zero is checked as well as isShown, so the label must really take space in
        // the laid-out row.
        assertTrue(saved.isShown() && saved.getHeight() > 0);
        assertEquals("11 Elm Rd, Apt 4", saved.getText().toString());
    }

    /** An order's address opens the form with its region kept: country, state, city and district take no input, the rest still does. */
    @Test
    public void anOrdersAddressLocksOnlyItsRegion() throws Exception {
        Shop.signIn("address-order-lock@example.com");
        // Uses the same id-and-name region shape as newYorkBuyer. The region fields come in
        // filled, and they are the ones that must take no input.
        ShippingAddress shipped = new Gson().fromJson("{\"first_name\":\"Bo\",\"last_name\":\"Chen\",\"tel\":\"2125550123\","
                + "\"country\":\"1\",\"province\":\"102\",\"province_text\":\"New York\",\"city\":\"10202\",\"city_text\":\"Buffalo\","
                + "\"address\":\"9 Elm Rd\",\"zipcode\":\"14201\"}", ShippingAddress.class);
        // A plain Activity is the caller, so the intent openAddressAdd starts can be read from its
        // shadow and used to build the form.
        android.app.Activity order = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opens the form through the app navigator with the address and an order number; opening
        // it this way is what makes the region fields take no input.
        unnamed.AppNavigator.INSTANCE.openAddressAdd(order, shipped, "SN-LOCK", 3, false, "", false, 4368);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
        Shop.layout(edit);
        // executePendingBindings makes data binding apply the enabled states now instead of on the
        // next frame, so the checks below see them.
        edit.binding.executePendingBindings();
        assertEquals("2125550123", edit.binding.phoneInput.getText().toString());
        for (android.view.View in : new android.view.View[] {edit.binding.phoneInput, edit.binding.zipInput, edit.binding.streetInput,
                edit.binding.placeSearchField, edit.binding.nameInput, edit.binding.houseInput}) {
            assertTrue(in.isEnabled());
        }
        for (android.view.View in : new android.view.View[] {edit.binding.countryInput, edit.binding.stateInput,
                edit.binding.cityInput, edit.binding.districtInput}) {
            org.junit.Assert.assertFalse(in.isEnabled());
        }
    }

    /** The older list's adds open the older form with the buyer's country; an empty name shows the form's error; two saves list two, and a delete leaves one. */
    @Test
    public void theOlderFormAddsTwoAddressesAndTheListDeletesOne() throws Exception {
        Shop.signIn("address-old-add@example.com");
        // The buyer's country must be US, because the form the list opens is expected to come
        // preset with United States.
        assertTrue(await(() -> com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.getCountryByCountryCode("US") != null));
        com.vv.bodylib.vbody.utils.CountryUtil.INSTANCE.saveCountryInfo("US", null);
        // The controller is kept, not just the activity, so that the helper can pause the list
        // while a form is in front and resume it afterwards.
        org.robolectric.android.controller.ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent("com.ixviria.action.address.edit.aty")).setup();
        AddressListActivity aty = list.get();
        QuickPullLoadFrag frag = (QuickPullLoadFrag) aty.getSupportFragmentManager().findFragmentByTag("homefrag");
        // With no addresses, the adapter holds an empty-view item instead of rows, and the text on
        // that item is the first add entry.
        assertTrue(await(() -> { Shop.layout(aty); return AddressEditTest.row(frag, ItemFavAddressEmptyViewBinding.class) != null; }));
        AddressEditTest.row(frag, ItemFavAddressEmptyViewBinding.class).mEmptyText.performClick();
        // The first add must leave exactly one address in the list.
        addThroughTheOlderForm(list, frag, "1 Main St", 1);
        // with an address listed, the page's add entry reads its word and takes a tap where it shows
        assertEquals(aty.getString(com.ixviria.android.R.string.app_address_list_add), ((android.widget.TextView) aty.mBinding.lvAddNewAddress).getText().toString());
        Shop.tap(aty, aty.mBinding.lvAddNewAddress);
        Shop.idle();
        // The helper reads the next intent started for a result, which here is the one the tap on
        // the add entry just started.
        addThroughTheOlderForm(list, frag, "2 Oak St", 2);
        assertEquals(2, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());

        Shop.layout(aty);
        // Calls the first row's handler showDeleteDialog directly instead of going through a menu,
        // so only the dialog and the delete itself are tested.
        AddressEditTest.row(frag, ItemAddressListBinding.class).getHandler().showDeleteDialog(aty);
        Shop.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> addresses(frag) == 1));
        assertEquals(1, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());
    }

    /** Fills the older form the list opened (first without a name), saves, confirms, and hands its result to the list. */
    static void addThroughTheOlderForm(org.robolectric.android.controller.ActivityController<AddressListActivity> list, QuickPullLoadFrag frag,
            String street, int count) throws Exception {
        AddressListActivity aty = list.get();
        // Takes the intent the add entry started. Pausing the list next matches it being in the
        // background while the form is in front.
        ShadowActivity.IntentForResult open = shadowOf(aty).getNextStartedActivityForResult();
        list.pause();
        assertNotNull(open);
        // The form's controller is kept so that it can be taken through pause, stop and destroy
        // once its result has been handed over.
        org.robolectric.android.controller.ActivityController<AddressEditActivity> form = Robolectric.buildActivity(AddressEditActivity.class, open.intent).setup();
        AddressEditActivity edit = form.get();
        Shop.layout(edit);
        // The country is preset from the buyer's saved US choice. countryId 1 matches the country
        // id newYorkBuyer sends for the same country.
        assertTrue(await(() -> "United States".equals(edit.binding.countryInput.getText().toString()) && edit.countryId == 1));
        // the country's first state and city come preset
        assertTrue(await(() -> "California".equals(edit.binding.stateInput.getText().toString()) && "Los Angeles".equals(edit.binding.cityInput.getText().toString())));
        // houseInput, phone, zip and street are filled, but nameInput is left empty, so the first
        // submit has to fail on the name.
        edit.binding.houseInput.setText("Lee");
        edit.binding.phoneInput.setText("2135550100");
        edit.binding.zipInput.setText("90001");
        edit.binding.placeSearchField.setText(street);
        // Empties the queue of intents already started for a result, so the assertNull after the
        // next click proves that the click started nothing.
        while (shadowOf(edit).getNextStartedActivityForResult() != null) { } // the location permission asked on opening
        // Clicking countryLabel submits the form. With the name missing, it must show the error
        // dialog instead of starting the confirm page.
        edit.binding.countryLabel.performClick();
        Shop.idle();
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
        // the dialog says what is wrong, and its buttons their action
        AlertDialog wrong = (AlertDialog) ShadowDialog.getLatestDialog();
        // Title, message and both button texts are compared as one list, so a mismatch reports all
        // four at once.
        assertEquals(List.of("Some details are missing or wrong", "Please check the fields marked in red.", "Edit", "Cancel"),
                List.of(String.valueOf(shadowOf(wrong).getTitle()),
                        String.valueOf(shadowOf(wrong).getMessage()), wrong.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString(),
                        wrong.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString()));
        // The positive button reads Edit and returns to the form, where nameLabel is then visible.
        wrong.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(android.view.View.VISIBLE, edit.binding.nameLabel.getVisibility());

        edit.binding.nameInput.setText("Ann");
        // saveAndConfirm returns the confirm page's controller, so that it too can be destroyed
        // below.
        org.robolectric.android.controller.ActivityController<AddressConfirmActivity> page = AddressEditTest.saveAndConfirm(edit);
        assertTrue(await(edit::isFinishing));
        shadowOf(aty).callOnActivityResult(open.requestCode, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The confirm page and the form are torn down before the list resumes, so the list is the
        // only activity left running when it reloads.
        page.pause().stop().destroy();
        form.pause().stop().destroy();
        list.resume();
        // The list must count exactly count addresses: 1 after the first add and 2 after the
        // second.
        assertTrue(await(() -> addresses(frag) == count));
        // anyMatch is used because the list's order of addresses is not fixed by this test.
        assertTrue(items(frag).stream().anyMatch(d -> d.getMData() instanceof ShippingAddress && street.equals(((ShippingAddress) d.getMData()).getAddress())));
    }

    /** A long press on the newer list's row shows its menu, whose delete, confirmed, removes the address from the shop and the list. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theNewerListsLongPressDeletesTheAddress() throws Exception {
        String id = newYorkBuyer("address-list-v2-delete@example.com");
        // A second address is added; deleting it must leave the first one, by id, still listed.
        String next = Shop.addAddress();
        com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity aty = Robolectric.buildActivity(
                com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity.class,
                new Intent("com.ixviria.action.address.listv2.aty")).setup().get();
        HouseAddressListFragment page = Shop.fragment(aty.getSupportFragmentManager(), HouseAddressListFragment.class);
        assertTrue(await(() -> { Shop.layout(aty); return v2Row(page, next) != null; }));
        // A long click on the row's root opens its menu, which is shown in a PopupWindow.
        v2Row(page, next).getRoot().performLongClick();
        Shop.idle();
        android.view.View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first TextView in the menu is taken as the delete entry, and its text is checked
        // before the tap.
        android.widget.TextView delete = Shop.views(menu, android.widget.TextView.class).get(0);
        assertEquals(aty.getString(com.ixviria.android.R.string.page_common_deleteButton), delete.getText().toString());
        // The tap is delivered as touch events through tapIn, because the menu is in a window of
        // its own.
        tapIn(menu, delete);
        // The confirmation here is a SysCommonDialog fragment on the activity's fragment manager,
        // not an AlertDialog.
        SysCommonDialog confirm = Shop.fragment(aty.getSupportFragmentManager(), SysCommonDialog.class);
        assertNotNull("the menu's delete asks nothing", confirm);
        // negativeButton is the button that confirms; the Taiwan store test shows this same dialog
        // type reading Delete on it.
        confirm.getMBinding().negativeButton.performClick();
        // The deleted row must be gone while the first address's row is still shown.
        assertTrue(await(() -> { Shop.layout(aty); return v2Row(page, next) == null && v2Row(page, id) != null; }));
        assertEquals(1, Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list").size());
    }

    /** Taps the view where it shows in a window of its own (a popup's), as a finger does. */
    static void tapIn(android.view.View root, android.view.View v) {
        // Lays the root out first, so that window locations and sizes are current.
        Shop.layout(root);
        int[] at = new int[2], from = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(from);
        // The view's window location minus the root's, plus half the view's size, gives the view's
        // centre in the root's own coordinates. For example, a 60x20 view at (40,120) in a root at
        // (10,100) gives (60,30).
        float x = at[0] - from[0] + v.getWidth() / 2f, y = at[1] - from[1] + v.getHeight() / 2f;
        // MotionEvent times use the uptime clock. The up event follows 50 ms after the down, well
        // short of the default long-press delay, so it counts as a tap.
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idles after the touch, so the click's posted work has run by the time the caller looks
        // for a dialog.
        Shop.idle();
    }

    /**
     * Answers an empty list while the pull-load manager or its adapter does not exist yet, so
     * early polls see nothing instead of throwing.
     */
    static List<MultiTypeRecyclerItemData> items(QuickPullLoadFrag frag) {
        return frag.getPullLoadManager() == null || frag.getPullLoadManager().getAdapter() == null ? List.of() : frag.getPullLoadManager().getAdapter().getItems();
    }

    /**
     * Counts only items carrying a ShippingAddress, ignoring the empty view and any other item
     * type the adapter holds.
     */
    static long addresses(QuickPullLoadFrag frag) {
        return items(frag).stream().filter(d -> d.getMData() instanceof ShippingAddress).count();
    }

    /** The newer list's rows (the default address's and the next) show the name and the street and open the address on a tap, also when the list is opened again. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void theNewerListsRowShowsNameAndStreetAndOpensOnATap() throws Exception {
        String id = newYorkBuyer("address-list-v2-rows@example.com");
        String next = Shop.addAddress();
        // Builds a fresh list twice, so the second pass checks that the rows and their tap still
        // work when the list is opened again.
        for (int open = 0; open < 2; open++) {
            com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity aty = Robolectric.buildActivity(
                    com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity.class,
                    new Intent("com.ixviria.action.address.listv2.aty")).setup().get();
            HouseAddressListFragment page = Shop.fragment(aty.getSupportFragmentManager(), HouseAddressListFragment.class);
            assertTrue(await(() -> { Shop.layout(aty); return v2Row(page, id) != null && v2Row(page, next) != null; }));
            ActivityAddressListItemV2Binding row = v2Row(page, id);
            // textDefault holds the buyer's first and last name joined by a space, and textName
            // holds the street.
            assertEquals("Dee Ng", row.textDefault.getText().toString());
            assertEquals("9 Elm Rd", row.textName.getText().toString());
            assertTrue(row.textDefault.isShown() && row.textName.isShown());
            row.getRoot().performClick();
            Intent edit = Shop.nextStarted(aty);
            assertNotNull("a tap on the row opens nothing", edit);
            // A tap on the row must open the address3 form by class name, unlike the older form
            // the add entry opens.
            assertEquals(com.ixviria.android.module.address3.AddressEditActivity.class.getName(), edit.getComponent().getClassName());
            // The list is finished and the looper idled before the next pass builds a new one.
            aty.finish();
            Shop.idle();
        }
    }
}
