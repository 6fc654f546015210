/*
 * Robolectric tests for Taiwan cash-on-delivery pickup-store addresses, run against the local Shop
 * backend started once for the class. Each test waits for Taiwan's country data, saves TW as the
 * buyer's country and signs in a new buyer. Most then open the newer address list with
 * storeList()'s extras, so that it shows UserStoreAddressListFragment. The store form is built
 * from the intent the list starts; its region sheet and store list are driven by tapping shown
 * texts through tap() and pick(). Results are checked on the views and on the shop's address_list
 * or order_list, and one test runs from a product's pay-now dialog to a placed order.
 */
package com.ixviria.android.module.address;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl;
import com.ixviria.android.databinding.ItemCheckoutAddressBinding;
import com.ixviria.android.databinding.ItemSkuShippingAddressBinding;
import com.ixviria.android.databinding.ItemUserStoreAddressBinding;
import com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBinding;
import com.ixviria.android.model.cod.CodStore;
import com.ixviria.android.module.cod.taiwan.common.IdCardTypeDialog;
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity;
import com.ixviria.android.module.cod.taiwan.storeList.TabStoreListFragment;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.goods.GoodsDetailTest;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.v5.buy.QuickBuyDialogFragment;
import com.ixviria.android.module.usercenter.addressv2.list.AddressListActivity;
import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment;
import com.ixviria.android.module.usercenter.settings.SettingsTest;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AbTestManager;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

import java.util.ArrayList;
import java.util.List;

/** Job 18: a buyer in Taiwan picks a cash-on-delivery pickup store as the address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TaiwanStoreAddressTest {

    /**
     * Runs once for the class; the tests share the running shop and keep apart by buyer.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The bindings of the rows the lists under root show. */
    static List<Object> rows(View root) {
        // Collects the binding of every child currently laid out, which is null for a child
        // without one. Callers filter with instanceof, which is false for null.
        List<Object> out = new ArrayList<>();
        for (RecyclerView rv : Shop.views(root, RecyclerView.class)) {
            for (int i = 0; i < rv.getChildCount(); i++) out.add(DataBindingUtil.getBinding(rv.getChildAt(i)));
        }
        return out;
    }

    /** Clicks the first clickable view holding (or above) a text of that content; false when none is shown. */
    static boolean tap(View root, String text) {
        // Matches only exact text, then walks up from the text view to the first view with a click
        // listener. A label inside a clickable row therefore clicks the row. It idles after the
        // click, so the click's posted work has run by the time it returns.
        for (TextView t : Shop.views(root, TextView.class)) {
            if (!text.contentEquals(t.getText())) continue;
            // The walk stops when a parent is not a View, which is the case at the top of the
            // window.
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    Shop.idle();
                    return true;
                }
            }
        }
        // False also when matching texts exist but neither they nor any of their parents take
        // clicks.
        return false;
    }

    /**
     * Seeds one default pickup-store address and checks that the store list shows it. It then
     * walks the store form from an empty save through region, store and ID choice to a valid save,
     * and finally deletes the new store from a reopened list.
     */
    @Test
    public void theStoreListShowsSavedStoresAndTheFormSavesANewOne() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        // The TW record must carry region id 4231, the same value the pay-now test sends as a home
        // address's country.
        assertEquals(4231, CountryUtil.INSTANCE.getCountryByCountryCode("TW").getRegion_id());
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-store@example.com");
        // a pickup-store address, as the store form sends it
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "certificate_type", "1",
                "certificate_number", "A123456789", "store_address_id", "3", "default_status", "1");

        // the quick purchase's address row opens the store list for a Taiwan store buyer
        Intent open = storeList();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        Shop.layout(list);
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        assertNotNull("the list shows no store page", stores);
        assertTrue(await(() -> { Shop.layout(list); return rows(stores.getView()).stream().anyMatch(b -> b instanceof ItemUserStoreAddressBinding); }));
        ItemUserStoreAddressBinding row = firstStore(stores);
        assertEquals("7-ELEVEN Chengzhong", row.getShippingAddress().getStore_name());
        assertEquals("LIN MEI", row.getShippingAddress().getFull_name());

        // below the title bar at the page's top, the list's add entry reads its word; a tap where it shows opens the store form for a second store
        SettingsTest.titleBarOnTop(list, list.mBinding.titlebar.getRoot());
        // The first child of storeListContainer is the add text, so its word is read there and the
        // tap goes to the container.
        assertEquals(list.getString(R.string.app_taiwan_add_store), ((TextView) stores.getMBinding().storeListContainer.getChildAt(0)).getText().toString());
        Shop.tap(list, stores.getMBinding().storeListContainer);
        Intent next = Shop.nextStarted(list);
        assertNotNull(next);
        assertEquals(CodStoreAddressEditActivity.class.getName(), next.getComponent().getClassName());
        // The extra is false because a store already exists; the empty-view path in the next test
        // sends true.
        assertFalse(next.getBooleanExtra("intent_address_list_empty", true));
        CodStoreAddressEditActivity edit = Robolectric.buildActivity(CodStoreAddressEditActivity.class, next).setup().get();
        Shop.layout(edit);
        // saved empty, the form names what is missing under each field
        assertEquals(edit.getString(R.string.app_save), edit.mBinding.submitView.getText().toString());
        Shop.tap(edit, edit.mBinding.submitView);
        Shop.idle();
        LayoutCodStoreAddressInfoEditBinding empty = edit.mBinding.includedLayout;
        // All three field errors must be shown after an empty save.
        for (TextView error : List.of(empty.nameError, empty.postcodeError, empty.storeError)) assertTrue(error.isShown());
        // The messages are for the name, phone and store, read in that order from nameError,
        // postcodeError and storeError.
        assertEquals(List.of(edit.getString(R.string.app_taiwan_wrong_fullname), edit.getString(R.string.app_taiwan_wrong_phone_number),
                edit.getString(R.string.app_taiwan_wrong_store_address)), List.of(empty.nameError.getText().toString(),
                empty.postcodeError.getText().toString(), empty.storeError.getText().toString()));
        // the region row opens the region sheet: city, district, street
        Shop.tap(edit, edit.mBinding.includedLayout.postcodeContainer);
        // For each level, polls until that text can be tapped. The one-element array keeps a
        // successful tap across polls, so later polls do not tap again once the sheet has moved
        // on.
        for (String region : new String[]{"Taipei City", "Zhongzheng District", "Zhongshan S. Rd."}) {
            boolean[] tapped = {false};
            assertTrue(region, await(() -> {
                Shop.layout(edit);
                return tapped[0] || (tapped[0] = tap(edit.getWindow().getDecorView(), region));
            }));
        }
        // the street's stores, of every kind, then of one kind
        TabStoreListFragment storeList = Shop.fragment(edit.getSupportFragmentManager(), TabStoreListFragment.class);
        // The fragment's region ids are the three picked names joined with underscores.
        assertTrue(await(() -> storeList.getRegionIds().equals("Taipei City_Zhongzheng District_Zhongshan S. Rd.")));
        assertTrue(await(() -> storeNames(storeList).size() == 2));
        // There are three tabs. The one at index 2 narrows the street's two stores down to one
        // kind, which leaves a single store.
        assertEquals(3, storeList.getMBinding().tabLayoutStore.getTabCount());
        storeList.getMBinding().tabLayoutStore.getTabAt(2).select();
        assertTrue(await(() -> storeNames(storeList).equals(List.of("FamilyMart Jinan"))));
        assertEquals(View.VISIBLE, edit.mBinding.layoutTabStoreListContainer.getVisibility());
        // picking the store puts it on the form
        boolean[] picked = {false};
        assertTrue(await(() -> {
            Shop.layout(edit);
            return picked[0] || (picked[0] = tap(storeList.getView(), "FamilyMart Jinan"));
        }));
        // Picking the store sets its store address id to "4". The saved record is found at the
        // shop by that id below.
        assertEquals("4", edit.mBinding.includedLayout.localStoreInclude.mViewModel.getStoreAddressId().get());
        assertEquals("FamilyMart Jinan", edit.mBinding.includedLayout.localStoreInclude.mViewModel.getStoreName().get());
        // the store list and the region sheet close over the form, whose rows take taps again
        assertTrue(await(() -> edit.mBinding.layoutTabStoreListContainer.getVisibility() == View.GONE));
        assertEquals(View.GONE, edit.mBinding.layoutBottomSheetAddressContainer.getVisibility());
        assertStoreShown(edit, "FamilyMart Jinan", "No. 8, Zhongshan S. Rd., Zhongzheng District, Taipei City");

        // the buyer fills the form: name, phone, then the ID type from its chooser and the number
        LayoutCodStoreAddressInfoEditBinding form = edit.mBinding.includedLayout;
        assertEquals("the number row waits for a type", View.GONE, form.addressRow.getVisibility());
        assertEquals("the e-mail row is for temporary log-ins", View.GONE, form.addressContainer.getVisibility());
        Shop.tap(edit, form.phoneInput);
        assertTrue(form.phoneInput.isFocused());
        // The name goes into phoneInput and the phone into postcodeInput; the saved full_name and
        // tel at the end confirm which field feeds which.
        form.phoneInput.setText("Wang Xiao");
        form.postcodeInput.setText("0987654321");
        // phoneContainer opens the ID-type chooser, whose first entry is the ID card.
        Shop.tap(edit, form.phoneContainer);
        Shop.idle();
        IdCardTypeDialog types = Shop.fragment(edit.getSupportFragmentManager(), IdCardTypeDialog.class);
        assertNotNull("the ID-type row opens no chooser", types);
        assertEquals(List.of("ID card", "Passport"),
                List.of(types.binding.firstText.getText().toString(), types.binding.secondText.getText().toString()));
        types.binding.firstText.performClick();
        Shop.idle();
        // Choosing a type shows the number row that was hidden before.
        assertEquals(View.VISIBLE, form.addressRow.getVisibility());
        // a wrong number is kept and flagged, and nothing is saved
        form.nameInput.setText("B12");
        edit.mBinding.submitView.performClick();
        Shop.idle();
        assertEquals("B12", form.nameInput.getText().toString());
        assertEquals(edit.getString(R.string.string_541tw_id_card_invalid), form.regionError.getText().toString());
        assertEquals(View.VISIBLE, form.regionError.getVisibility());
        assertFalse(edit.isFinishing());
        // a valid one saves the store address at the shop and closes the form with its id
        form.nameInput.setText("B223456789");
        edit.mBinding.submitView.performClick();
        assertTrue(await(edit::isFinishing));
        // Two addresses exist, so the saved one is found by its store_address_id rather than by
        // position.
        JsonObject saved = null;
        for (JsonElement a : Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list")) {
            if ("4".equals(a.getAsJsonObject().get("store_address_id").getAsString())) saved = a.getAsJsonObject();
        }
        assertNotNull("the shop has no address at the picked store", saved);
        // The shop stores the typed name in upper case.
        assertEquals("WANG XIAO", saved.get("full_name").getAsString());
        assertEquals("0987654321", saved.get("tel").getAsString());
        // Certificate type 1 follows from picking the first entry in the chooser.
        assertEquals("1", saved.get("certificate_type").getAsString());
        assertEquals("B223456789", saved.get("certificate_number").getAsString());
        // The form's result carries the same address_id as the shop's record, read as an int with
        // 0 when missing.
        assertEquals(saved.get("address_id").getAsInt(), shadowOf(edit).getResultIntent().getIntExtra("address_id", 0));
        // and the store list shows it beside the first one
        AddressListActivity again = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        UserStoreAddressListFragment storesAgain = Shop.fragment(again.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        assertTrue(await(() -> { Shop.layout(again); return rows(storesAgain.getView()).stream().anyMatch(b -> b instanceof ItemUserStoreAddressBinding
                && "FamilyMart Jinan".equals(((ItemUserStoreAddressBinding) b).getShippingAddress().getStore_name())); }));
        // a long press on it offers its delete, which removes it from the shop and the list
        ItemUserStoreAddressBinding jinan = (ItemUserStoreAddressBinding) rows(storesAgain.getView()).stream().filter(b -> b instanceof ItemUserStoreAddressBinding
                && "FamilyMart Jinan".equals(((ItemUserStoreAddressBinding) b).getShippingAddress().getStore_name())).findFirst().get();
        jinan.getRoot().performLongClick();
        Shop.idle();
        View menu = shadowOf(again.getApplication()).getLatestPopupWindow().getContentView();
        TextView delete = Shop.views(menu, TextView.class).get(0);
        assertEquals(again.getString(R.string.page_common_deleteButton), delete.getText().toString());
        AddressListTest.tapIn(menu, delete);
        // This confirmation sits on the fragment's child manager, unlike the one on the newer
        // home-address list.
        SysCommonDialog confirm = Shop.fragment(storesAgain.getChildFragmentManager(), SysCommonDialog.class);
        assertNotNull("the menu's delete asks nothing", confirm);
        // negativeButton reads Delete and positiveButton reads Cancel, which is why the delete is
        // confirmed with negativeButton.
        assertEquals(List.of("Delete this pickup address?", "Delete", "Cancel"), List.of(confirm.getMBinding().contentText.getText().toString(),
                confirm.getMBinding().negativeButton.getText().toString(), confirm.getMBinding().positiveButton.getText().toString()));
        confirm.getMBinding().negativeButton.performClick();
        assertTrue(await(() -> { Shop.layout(again); return rows(storesAgain.getView()).stream().noneMatch(b -> b instanceof ItemUserStoreAddressBinding
                && "FamilyMart Jinan".equals(((ItemUserStoreAddressBinding) b).getShippingAddress().getStore_name())); }));
        // No address at the picked store may remain at the shop.
        for (JsonElement a : Shop.call("GET", "/v1/getAddressPageInfo").getAsJsonArray("address_list")) {
            assertFalse("4".equals(a.getAsJsonObject().get("store_address_id").getAsString()));
        }
    }

    /** A home address is no pickup store: a buyer with only that sees the store list's empty view, which offers the store form. */
    @Test
    public void aHomeAddressIsNotListedAsAStore() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-home@example.com");
        // Shop.addAddress seeds a home address, which must not count as a store.
        Shop.addAddress();
        Intent open = storeList();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        Shop.layout(list);
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        // The empty-view flag is set asynchronously, so it is polled; hasStoreAddress must then be
        // false.
        assertTrue(await(() -> Boolean.TRUE.equals(stores.getViewModel().getShowEmptyViewOb().getValue())));
        assertEquals(Boolean.FALSE, stores.getViewModel().getHasStoreAddress().getValue());
        Shop.layout(list);
        assertTrue(rows(stores.getView()).stream().noneMatch(b -> b instanceof ItemUserStoreAddressBinding));
        stores.getMBinding().emptyViewBinding.getRoot().performClick();
        Intent next = Shop.nextStarted(list);
        assertEquals(CodStoreAddressEditActivity.class.getName(), next.getComponent().getClassName());
        // From the empty view, the form is told the list is empty, the opposite of the add entry's
        // false.
        assertTrue(next.getBooleanExtra("intent_address_list_empty", false));
    }

    /** The store list's empty view reads its tip in the view its layout names for it, and its add entry in the other one. */
    @Test
    public void theEmptyStoreListReadsItsTipAndItsAddWhereTheLayoutPutsThem() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-empty-words@example.com");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, storeList()).setup().get();
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        View empty = stores.getMBinding().emptyViewBinding.getRoot();
        // The tip is read from the view with id mSecondaryText and the add text from the view with
        // id punch_hole_view, both inside the empty view.
        assertEquals(list.getString(R.string.empty_store_tips), ((TextView) empty.findViewById(R.id.mSecondaryText)).getText().toString());
        assertEquals(list.getString(R.string.submit_store_order_no_store_add_store), ((TextView) empty.findViewById(R.id.punch_hole_view)).getText().toString());
    }

    /** A saved store address opens from its row's icon showing its store and region, and each store picked then shows in its place. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aSavedStoreOpensFromItsIconAndShowsEachPickedStore() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-store-edit@example.com");
        // The first seeded store is the default; the second, with store id 5, is not.
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "certificate_type", "1",
                "certificate_number", "A123456789", "store_address_id", "3", "default_status", "1");
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "certificate_type", "1",
                "certificate_number", "A123456789", "store_address_id", "5");
        Intent open = storeList();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        // Both rows must be bound before each is opened from its icon.
        assertTrue(await(() -> { Shop.layout(list); return rows(stores.getView()).stream().filter(b -> b instanceof ItemUserStoreAddressBinding).count() == 2; }));
        // each opens with its own region line: city, district, street
        assertRegionShown(open(list, stores, "7-ELEVEN Heping"), "Taipei City Da'an District Heping E. Rd.");
        CodStoreAddressEditActivity edit = open(list, stores, "7-ELEVEN Chengzhong");
        assertRegionShown(edit, "Taipei City Zhongzheng District Zhongshan S. Rd.");
        // editing a saved store, the bar's title says no "Add"
        List<String> words = new ArrayList<>();
        // Collects only the texts that are shown, so a hidden title does not count.
        for (TextView t : Shop.views(edit.getWindow().getDecorView(), TextView.class)) if (t.isShown()) words.add(t.getText().toString());
        assertTrue(words.toString(), words.contains(edit.getString(R.string.app_taiwan_pickup_address)));
        assertFalse(words.contains("Add a pickup store"));
        assertStoreShown(edit, "7-ELEVEN Chengzhong", "No. 2, Zhongshan S. Rd., Zhongzheng District, Taipei City");
        // postcodeContainer opens the region sheet, so pick taps city, district and street before
        // the store.
        pick(edit, edit.mBinding.includedLayout.postcodeContainer, "FamilyMart Jinan", "Taipei City", "Zhongzheng District", "Zhongshan S. Rd.");
        assertStoreShown(edit, "FamilyMart Jinan", "No. 8, Zhongshan S. Rd., Zhongzheng District, Taipei City");
        // the store row itself opens the street's stores again
        pick(edit, edit.mBinding.includedLayout.regionContainer, "7-ELEVEN Chengzhong");
        assertStoreShown(edit, "7-ELEVEN Chengzhong", "No. 2, Zhongshan S. Rd., Zhongzheng District, Taipei City");
    }

    /** Adding a store on a phone: no Delete is offered, and an empty Save names the missing ID where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void addingAStoreOffersNoDeleteAndNamesTheMissingId() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-store-add@example.com");
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "certificate_type", "1",
                "certificate_number", "A123456789", "store_address_id", "3", "default_status", "1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, storeList()).setup().get();
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        assertTrue(await(() -> { Shop.layout(list); return rows(stores.getView()).stream().anyMatch(b -> b instanceof ItemUserStoreAddressBinding); }));
        Shop.tap(list, stores.getMBinding().storeListContainer);
        CodStoreAddressEditActivity edit = Robolectric.buildActivity(CodStoreAddressEditActivity.class, Shop.nextStarted(list)).setup().get();
        Shop.layout(edit);
        // isShown is false when the delete icon or any of its parents is hidden.
        assertFalse("adding, the form offers Delete", edit.mBinding.ivDelAddress.isShown());
        Shop.tap(edit, edit.mBinding.submitView);
        Shop.layout(edit);
        TextView id = edit.mBinding.includedLayout.regionError;
        // The form's ID field is empty here, so regionError must show the missing-ID message.
        assertEquals(edit.getString(R.string.string_541tw_id_card_null), id.getText().toString());
        // getGlobalVisibleRect fills seen with the part of the view that is on screen. That part
        // must equal the rectangle Shop.on gives for the whole view, so no part of the message is
        // cut off.
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the ID message shows " + id.getWidth() + "x" + id.getHeight(), id.isShown() && id.getHeight() > 0 && id.getGlobalVisibleRect(seen));
        assertEquals("the ID message is cut at " + seen, Shop.on(id), seen);
    }

    /** A buyer who opens the store form from the store list and goes back without saving is back on the list, which stays open. */
    @Test
    public void leavingTheStoreFormUnsavedKeepsTheStoreList() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        Shop.signIn("taiwan-store-back@example.com");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, storeList()).setup().get();
        Shop.layout(list);
        UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
        assertTrue(await(() -> Boolean.TRUE.equals(stores.getViewModel().getShowEmptyViewOb().getValue())));
        Shop.tap(list, stores.getMBinding().emptyViewBinding.getRoot());
        Intent add = Shop.nextStarted(list);
        CodStoreAddressEditActivity edit = Robolectric.buildActivity(CodStoreAddressEditActivity.class, add).setup().get();
        // Going back without saving finishes the form, and its result is then handed to the list
        // as Robolectric would not.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The list stays open after an unsaved return, unlike after a saved one, which finishes it
        // in the pay-now test.
        assertFalse(list.isFinishing());
    }

    /** A Taiwan buyer who chose the pickup stores adds one from the pay-now dialog's address row: it is the address the checkout opens with, and the one the order goes to once the store list has handed it on. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aStoreAddedFromThePayNowDialogIsTheCheckoutsAddress() throws Exception {
        assertTrue(await(() -> CountryUtil.INSTANCE.getCountryByCountryCode("TW") != null));
        CountryUtil.INSTANCE.saveCountryInfo("TW", null);
        // Switches the pay-now experiment to b for this test. The finally block sets it back to a,
        // so later tests in the same process see a.
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "b");
        try {
            Shop.signIn("taiwan-pay-now@example.com");
            // The home address uses the TW country value. The checkout must still show the store,
            // not this address.
            Shop.call("POST", "/v1/addAddress", "first_name", "Chen", "last_name", "Hao", "tel", "0911222333", "country", "4231",
                    "city", "Taipei City", "address", "1 Zhongshan S. Rd.");
            // A saved card is added so that the checkout can place the order.
            Shop.call("POST", "/v1/addCreditCard", "cardNumber", "4111111111111111");
            // Stores distribution id 2 under a key built from the buyer's uid.
            PreferenceStore2.INSTANCE.put("distribution_id" + UserSession.INSTANCE.getUid(), 2, "vova_sharedpreferences");   // as CheckoutAdapter stores the pickup choice
            GoodsDetailV5VideoFragment page = GoodsDetailTest.openDetail("5001");
            QuickBuyDialogFragment dialog = GoodsDetailTest.payNowFor(page, "Red", "S");
            // Tapping the dialog's address row starts the store list from the page's activity.
            GoodsDetailTest.tap(dialog, Shop.bindings(dialog.getView(), ItemSkuShippingAddressBinding.class).get(0).getRoot());
            AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, Shop.nextStarted(page.requireActivity())).setup().get();
            UserStoreAddressListFragment stores = Shop.fragment(list.getSupportFragmentManager(), UserStoreAddressListFragment.class);
            assertNotNull("the address row opens no store list", stores);
            assertTrue(await(() -> Boolean.TRUE.equals(stores.getViewModel().getShowEmptyViewOb().getValue())));
            Shop.tap(list, stores.getMBinding().emptyViewBinding.getRoot());
            Intent add = Shop.nextStarted(list);
            CodStoreAddressEditActivity edit = Robolectric.buildActivity(CodStoreAddressEditActivity.class, add).setup().get();
            LayoutCodStoreAddressInfoEditBinding form = edit.mBinding.includedLayout;
            form.phoneInput.setText("Chen Hao");
            form.postcodeInput.setText("0911222333");
            Shop.tap(edit, form.phoneContainer);
            Shop.idle();
            Shop.fragment(edit.getSupportFragmentManager(), IdCardTypeDialog.class).binding.firstText.performClick();
            Shop.idle();
            form.nameInput.setText("A123456789");
            pick(edit, form.postcodeContainer, "7-ELEVEN Chengzhong", "Taipei City", "Zhongzheng District", "Zhongshan S. Rd.");
            Shop.tap(edit, edit.mBinding.submitView);
            assertTrue(Shop.toast(), await(edit::isFinishing));
            // Keeps the new store's address_id, with 0 if missing, so the checkout and the order
            // can be matched against it.
            int store = shadowOf(edit).getResultIntent().getIntExtra("address_id", 0);
            // the dialog opens the checkout with the new store, which shows it
            Intent next = Shop.nextStarted(page.requireActivity());
            // The checkout intent names the new store as its shipping address.
            assertEquals(store, next.getIntExtra("shipping_address_id", 0));
            CheckoutV2Activity checkout = Robolectric.buildActivity(CheckoutV2Activity.class, next).setup().get();
            String at = "No. 2, Zhongshan S. Rd., Zhongzheng District, Taipei City";   // the store's, not the home's
            // Polled because the checkout loads its address asynchronously; the failure message is
            // whatever address is shown at that point.
            assertTrue(shownAddress(checkout), await(() -> shownAddress(checkout).contains(at)));
            // the store list, handed the form's answer, passes the same store on to the checkout, whose "Place order" then
            // places the order to the store
            CheckoutV2Fragment f = Shop.fragment(checkout.getSupportFragmentManager(), CheckoutV2Fragment.class);
            // Keeps the loaded detail object so that a reload can be detected by identity.
            Object loaded = f.getPresenter().getDetailInfo();
            // Handing the saved result to the list finishes it and passes the store on, after
            // which the checkout's detail becomes a new object.
            shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            assertTrue(list.isFinishing());
            assertTrue(await(() -> f.getPresenter().getDetailInfo() != loaded));   // the checkout loads again
            // Tapping subtitleText places the order and starts the next screen.
            Shop.tap(checkout, ((FragmentCheckoutV2BindingImpl) f.getBinding()).subtitleText);
            Intent placed = Shop.nextStarted(checkout);
            assertNotNull(Shop.toast(), placed);
            JsonArray orders = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list");
            // Exactly one order must exist, and its shipping address id must be the new store's.
            assertEquals(placed.toString(), 1, orders.size());
            assertEquals(store, orders.get(0).getAsJsonObject().getAsJsonObject("shipping_address").get("address_id").getAsInt());
        } finally {
            AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "a");
        }
    }

    /** The address the checkout's address row shows, or "" before it shows one. */
    static String shownAddress(CheckoutV2Activity checkout) {
        // Lays the checkout out first, so that isShown and the row's bindings are current.
        Shop.layout(checkout);
        List<ItemCheckoutAddressBinding> rows = Shop.bindings(checkout.getWindow().getDecorView(), ItemCheckoutAddressBinding.class);
        // Answers "" when there is no address row or its text is hidden, so polling callers see an
        // empty string instead of throwing.
        return rows.isEmpty() || !rows.get(0).addressDesTv.isShown() ? "" : rows.get(0).addressDesTv.getText().toString();
    }

    /** The store list, as the quick purchase's address row opens it for a Taiwan store buyer. */
    static Intent storeList() {
        // Reused as is to reopen the same list, for example after a save, so that both opens carry
        // the same extras.
        return new Intent("com.ixviria.action.address.listv2.aty").putExtra("is_from_type", 7)
                .putExtra("sel_country_bean", "TW").putExtra("user_address_type", 1);
    }

    static ItemUserStoreAddressBinding firstStore(UserStoreAddressListFragment stores) {
        // get() throws if no store row is bound, so callers await a store row first.
        return (ItemUserStoreAddressBinding) rows(stores.getView()).stream().filter(b -> b instanceof ItemUserStoreAddressBinding).findFirst().get();
    }

    /** Opens the saved store address of that store from its row's icon. */
    static CodStoreAddressEditActivity open(AddressListActivity list, UserStoreAddressListFragment stores, String store) throws Exception {
        // The tap goes to the row's iconView. findFirst().get() throws if no row shows that store
        // name.
        Shop.tap(list, ((ItemUserStoreAddressBinding) rows(stores.getView()).stream().filter(b -> b instanceof ItemUserStoreAddressBinding
                && store.equals(((ItemUserStoreAddressBinding) b).getShippingAddress().getStore_name())).findFirst().get()).iconView);
        Intent next = Shop.nextStarted(list);
        assertEquals(CodStoreAddressEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CodStoreAddressEditActivity.class, next).setup().get();
    }

    static void assertRegionShown(CodStoreAddressEditActivity edit, String region) {
        // Lays out first so that isShown reflects the current form.
        Shop.layout(edit);
        TextView label = edit.mBinding.includedLayout.regionLabel;
        assertTrue(label.isShown());
        assertEquals(region, label.getText().toString());
    }

    /** Taps the form's row, then each region on the sheet it opens, then the store in the list that opens. */
    static void pick(CodStoreAddressEditActivity edit, View row, String store, String... regions) throws Exception {
        // With no regions, it goes straight from the row tap to the store list.
        Shop.tap(edit, row);
        for (String text : regions) {
            boolean[] tapped = {false};
            assertTrue(text, await(() -> { Shop.layout(edit); return tapped[0] || (tapped[0] = tap(edit.getWindow().getDecorView(), text)); }));
        }
        // The store list fragment is looked up only after the regions, once the sheet has opened
        // it.
        TabStoreListFragment storeList = Shop.fragment(edit.getSupportFragmentManager(), TabStoreListFragment.class);
        boolean[] picked = {false};
        assertTrue(store, await(() -> { Shop.layout(edit); return picked[0] || (picked[0] = tap(storeList.getView(), store)); }));
        // Returns only once the store list has closed over the form, so the caller sees the picked
        // store.
        assertTrue(await(() -> edit.mBinding.layoutTabStoreListContainer.getVisibility() == View.GONE));
    }

    static void assertStoreShown(CodStoreAddressEditActivity edit, String name, String address) {
        Shop.layout(edit);
        TextView title = edit.mBinding.includedLayout.localStoreInclude.titleText, subtitle = edit.mBinding.includedLayout.localStoreInclude.subtitleText;
        // Both lines must be shown and have height, so an empty label that is still visible fails.
        assertTrue(title.isShown() && title.getHeight() > 0 && subtitle.isShown() && subtitle.getHeight() > 0);
        assertEquals(List.of(name, address), List.of(title.getText().toString(), subtitle.getText().toString()));
    }

    static List<String> storeNames(TabStoreListFragment f) {
        List<String> names = new ArrayList<>();
        // Answers an empty list if the adapter is not a BaseMultiTypeAdp yet, and skips items that
        // are not stores, so a poll on its size never throws.
        RecyclerView.Adapter<?> a = f.getMBinding().rvStoreList.getAdapter();
        if (a instanceof BaseMultiTypeAdp) {
            for (MultiTypeRecyclerItemData d : ((BaseMultiTypeAdp) a).getItems()) {
                if (d.getMData() instanceof CodStore) names.add(((CodStore) d.getMData()).getStore_name());
            }
        }
        return names;
    }
}
