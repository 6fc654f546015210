package com.ixviria.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.databinding.ActivityAbTestResultBindingImpl;
import com.ixviria.android.databinding.ActivityAccountSettingsBindingImpl;
import com.ixviria.android.databinding.ActivityAddressAddLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityAddressConfirmBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditChooseItemBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditDerfaultItemBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditGroupnameBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditItemV2BindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditLocationItemBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditSaveBindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditV2BindingImpl;
import com.ixviria.android.databinding.ActivityAddressEditV3BindingImpl;
import com.ixviria.android.databinding.ActivityAddressListBindingImpl;
import com.ixviria.android.databinding.ActivityAddressListContainerBindingImpl;
import com.ixviria.android.databinding.ActivityAddressListGroupnameBindingImpl;
import com.ixviria.android.databinding.ActivityAddressListItemV2BindingImpl;
import com.ixviria.android.databinding.ActivityAddressListV2BindingImpl;
import com.ixviria.android.databinding.ActivityAdyenDropInBindingImpl;
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitle2BindingImpl;
import com.ixviria.android.databinding.ActivityBaseLayoutWithTitleBindingImpl;
import com.ixviria.android.databinding.ActivityBniVaBindingImpl;
import com.ixviria.android.databinding.ActivityBridgeWebImmersiveBindingImpl;
import com.ixviria.android.databinding.ActivityCartBindingImpl;
import com.ixviria.android.databinding.ActivityCategory1and2BindingImpl;
import com.ixviria.android.databinding.ActivityChangepasswordLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityCheckoutV2BindingImpl;
import com.ixviria.android.databinding.ActivityCodReturnBindingImpl;
import com.ixviria.android.databinding.ActivityCodStoreAddressInfoEditBindingImpl;
import com.ixviria.android.databinding.ActivityCodVerificationBindingImpl;
import com.ixviria.android.databinding.ActivityCommentBindingImpl;
import com.ixviria.android.databinding.ActivityCommentReportBindingImpl;
import com.ixviria.android.databinding.ActivityCountryV2BindingImpl;
import com.ixviria.android.databinding.ActivityCouponGoodsBindingImpl;
import com.ixviria.android.databinding.ActivityCouponLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityCreditCardAddBindingImpl;
import com.ixviria.android.databinding.ActivityCreditCardAddV2BindingImpl;
import com.ixviria.android.databinding.ActivityCreditCardListBindingImpl;
import com.ixviria.android.databinding.ActivityCurrencyBindingImpl;
import com.ixviria.android.databinding.ActivityEarnMoneyBindingImpl;
import com.ixviria.android.databinding.ActivityFavV2BindingImpl;
import com.ixviria.android.databinding.ActivityFeedbackBindingImpl;
import com.ixviria.android.databinding.ActivityFlashSalePullBottomBindingImpl;
import com.ixviria.android.databinding.ActivityFlashSaleV2BindingImpl;
import com.ixviria.android.databinding.ActivityFreeBuyBindingImpl;
import com.ixviria.android.databinding.ActivityGoodsDetailBindingImpl;
import com.ixviria.android.databinding.ActivityGoodsDetailContainerBindingImpl;
import com.ixviria.android.databinding.ActivityGoodsTemplateBindingImpl;
import com.ixviria.android.databinding.ActivityHomeUiBindingImpl;
import com.ixviria.android.databinding.ActivityHotIssuesBindingImpl;
import com.ixviria.android.databinding.ActivityHotReviewsBindingImpl;

/*
 * Holds the layout id table, one step of its population, and the method that binds
 * a layout to its implementation by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 592 equals the highest local id written by populateLayoutIds. Its 92
   * entries (501 to 592) fit without the backing arrays growing. If more entries are put,
   * SparseIntArray still grows on its own.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(592);

  /**
   * The values 1 to 50 run consecutively in the order of the layout names, and they are the values
   * bindLayoutWithTag switches on. Each must stay unique, because two fields with the same value
   * would produce duplicate case labels and fail to compile. None of them falls in the 501 to 592
   * range used by populateLayoutIds.
   */
  private static final int LAYOUT_ACTIVITYABTESTRESULT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSADDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSCONFIRM = 4;

  private static final int LAYOUT_ACTIVITYADDRESSEDITCHOOSEITEM = 5;

  private static final int LAYOUT_ACTIVITYADDRESSEDITDERFAULTITEM = 6;

  private static final int LAYOUT_ACTIVITYADDRESSEDITGROUPNAME = 7;

  private static final int LAYOUT_ACTIVITYADDRESSEDITITEMV2 = 8;

  private static final int LAYOUT_ACTIVITYADDRESSEDITLOCATIONITEM = 9;

  private static final int LAYOUT_ACTIVITYADDRESSEDITSAVE = 10;

  private static final int LAYOUT_ACTIVITYADDRESSEDITV2 = 11;

  private static final int LAYOUT_ACTIVITYADDRESSEDITV3 = 12;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 13;

  private static final int LAYOUT_ACTIVITYADDRESSLISTCONTAINER = 14;

  private static final int LAYOUT_ACTIVITYADDRESSLISTGROUPNAME = 15;

  private static final int LAYOUT_ACTIVITYADDRESSLISTITEMV2 = 16;

  private static final int LAYOUT_ACTIVITYADDRESSLISTV2 = 17;

  private static final int LAYOUT_ACTIVITYADYENDROPIN = 18;

  private static final int LAYOUT_ACTIVITYBASELAYOUTWITHTITLE = 19;

  private static final int LAYOUT_ACTIVITYBASELAYOUTWITHTITLE2 = 20;

  private static final int LAYOUT_ACTIVITYBNIVA = 21;

  private static final int LAYOUT_ACTIVITYBRIDGEWEBIMMERSIVE = 22;

  private static final int LAYOUT_ACTIVITYCART = 23;

  private static final int LAYOUT_ACTIVITYCATEGORY1AND2 = 24;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYCHECKOUTV2 = 26;

  private static final int LAYOUT_ACTIVITYCODRETURN = 27;

  private static final int LAYOUT_ACTIVITYCODSTOREADDRESSINFOEDIT = 28;

  private static final int LAYOUT_ACTIVITYCODVERIFICATION = 29;

  private static final int LAYOUT_ACTIVITYCOMMENT = 30;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 31;

  private static final int LAYOUT_ACTIVITYCOUNTRYV2 = 32;

  private static final int LAYOUT_ACTIVITYCOUPONGOODS = 33;

  private static final int LAYOUT_ACTIVITYCOUPONLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYCREDITCARDADD = 35;

  private static final int LAYOUT_ACTIVITYCREDITCARDADDV2 = 36;

  private static final int LAYOUT_ACTIVITYCREDITCARDLIST = 37;

  private static final int LAYOUT_ACTIVITYCURRENCY = 38;

  private static final int LAYOUT_ACTIVITYEARNMONEY = 39;

  private static final int LAYOUT_ACTIVITYFAVV2 = 40;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 41;

  private static final int LAYOUT_ACTIVITYFLASHSALEPULLBOTTOM = 42;

  private static final int LAYOUT_ACTIVITYFLASHSALEV2 = 43;

  private static final int LAYOUT_ACTIVITYFREEBUY = 44;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 45;

  private static final int LAYOUT_ACTIVITYGOODSDETAILCONTAINER = 46;

  private static final int LAYOUT_ACTIVITYGOODSTEMPLATE = 47;

  private static final int LAYOUT_ACTIVITYHOMEUI = 48;

  private static final int LAYOUT_ACTIVITYHOTISSUES = 49;

  /**
   * This is the highest case value. A layout added to this table needs a new unused constant, a
   * matching case in bindLayoutWithTag and an import for its binding class. Otherwise its id falls
   * through to the null return.
   */
  private static final int LAYOUT_ACTIVITYHOTREVIEWS = 50;

  // Maps layout resource ids to the local layout ids 501 to 592.
  public static void populateLayoutIds() {
    // Keys are put in ascending order, so SparseIntArray's binary search places each new key after
    // the last one and nothing already stored has to shift. Put replaces the value for an existing
    // key, so calling this method again leaves the same 92 entries.
    DataBinderMapperImpl.layoutIdMap.put(2131559072, 501);
    DataBinderMapperImpl.layoutIdMap.put(2131559073, 502);
    DataBinderMapperImpl.layoutIdMap.put(2131559075, 503);
    DataBinderMapperImpl.layoutIdMap.put(2131559076, 504);
    DataBinderMapperImpl.layoutIdMap.put(2131559077, 505);
    DataBinderMapperImpl.layoutIdMap.put(2131559078, 506);
    DataBinderMapperImpl.layoutIdMap.put(2131559079, 507);
    DataBinderMapperImpl.layoutIdMap.put(2131559080, 508);
    DataBinderMapperImpl.layoutIdMap.put(2131559081, 509);
    DataBinderMapperImpl.layoutIdMap.put(2131559082, 510);
    DataBinderMapperImpl.layoutIdMap.put(2131559083, 511);
    DataBinderMapperImpl.layoutIdMap.put(2131559084, 512);
    DataBinderMapperImpl.layoutIdMap.put(2131559085, 513);
    DataBinderMapperImpl.layoutIdMap.put(2131559086, 514);
    DataBinderMapperImpl.layoutIdMap.put(2131559087, 515);
    DataBinderMapperImpl.layoutIdMap.put(2131559088, 516);
    DataBinderMapperImpl.layoutIdMap.put(2131559089, 517);
    DataBinderMapperImpl.layoutIdMap.put(2131559090, 518);
    DataBinderMapperImpl.layoutIdMap.put(2131559092, 519);
    DataBinderMapperImpl.layoutIdMap.put(2131559093, 520);
    DataBinderMapperImpl.layoutIdMap.put(2131559094, 521);
    DataBinderMapperImpl.layoutIdMap.put(2131559095, 522);
    DataBinderMapperImpl.layoutIdMap.put(2131559096, 523);
    DataBinderMapperImpl.layoutIdMap.put(2131559097, 524);
    DataBinderMapperImpl.layoutIdMap.put(2131559098, 525);
    DataBinderMapperImpl.layoutIdMap.put(2131559099, 526);
    DataBinderMapperImpl.layoutIdMap.put(2131559100, 527);
    DataBinderMapperImpl.layoutIdMap.put(2131559101, 528);
    DataBinderMapperImpl.layoutIdMap.put(2131559102, 529);
    DataBinderMapperImpl.layoutIdMap.put(2131559103, 530);
    DataBinderMapperImpl.layoutIdMap.put(2131559104, 531);
    DataBinderMapperImpl.layoutIdMap.put(2131559105, 532);
    DataBinderMapperImpl.layoutIdMap.put(2131559106, 533);
    DataBinderMapperImpl.layoutIdMap.put(2131559107, 534);
    DataBinderMapperImpl.layoutIdMap.put(2131559108, 535);
    DataBinderMapperImpl.layoutIdMap.put(2131559109, 536);
    DataBinderMapperImpl.layoutIdMap.put(2131559110, 537);
    DataBinderMapperImpl.layoutIdMap.put(2131559111, 538);
    DataBinderMapperImpl.layoutIdMap.put(2131559112, 539);
    // The keys are not contiguous: 2131559113 lies between the keys on either side and gets no
    // entry. A get on such a key returns SparseIntArray's default of 0 unless something else puts
    // it. Fed to bindLayoutWithTag, 0 matches no case and produces null.
    DataBinderMapperImpl.layoutIdMap.put(2131559114, 540);
    DataBinderMapperImpl.layoutIdMap.put(2131559115, 541);
    DataBinderMapperImpl.layoutIdMap.put(2131559116, 542);
    DataBinderMapperImpl.layoutIdMap.put(2131559117, 543);
    DataBinderMapperImpl.layoutIdMap.put(2131559119, 544);
    DataBinderMapperImpl.layoutIdMap.put(2131559120, 545);
    DataBinderMapperImpl.layoutIdMap.put(2131559122, 546);
    DataBinderMapperImpl.layoutIdMap.put(2131559123, 547);
    DataBinderMapperImpl.layoutIdMap.put(2131559126, 548);
    DataBinderMapperImpl.layoutIdMap.put(2131559127, 549);
    DataBinderMapperImpl.layoutIdMap.put(2131559128, 550);
    DataBinderMapperImpl.layoutIdMap.put(2131559129, 551);
    DataBinderMapperImpl.layoutIdMap.put(2131559130, 552);
    DataBinderMapperImpl.layoutIdMap.put(2131559131, 553);
    DataBinderMapperImpl.layoutIdMap.put(2131559134, 554);
    DataBinderMapperImpl.layoutIdMap.put(2131559135, 555);
    DataBinderMapperImpl.layoutIdMap.put(2131559136, 556);
    DataBinderMapperImpl.layoutIdMap.put(2131559137, 557);
    DataBinderMapperImpl.layoutIdMap.put(2131559140, 558);
    DataBinderMapperImpl.layoutIdMap.put(2131559141, 559);
    DataBinderMapperImpl.layoutIdMap.put(2131559142, 560);
    DataBinderMapperImpl.layoutIdMap.put(2131559143, 561);
    DataBinderMapperImpl.layoutIdMap.put(2131559144, 562);
    DataBinderMapperImpl.layoutIdMap.put(2131559148, 563);
    DataBinderMapperImpl.layoutIdMap.put(2131559149, 564);
    // Keys jump from 2131559149 to 2131559178 here, but the values only step from 564 to 565.
    // Values stay consecutive whatever gaps the keys have, so a value cannot be computed from its
    // key and each pair must be kept as written.
    DataBinderMapperImpl.layoutIdMap.put(2131559178, 565);
    DataBinderMapperImpl.layoutIdMap.put(2131559179, 566);
    DataBinderMapperImpl.layoutIdMap.put(2131559180, 567);
    DataBinderMapperImpl.layoutIdMap.put(2131559217, 568);
    DataBinderMapperImpl.layoutIdMap.put(2131559221, 569);
    DataBinderMapperImpl.layoutIdMap.put(2131559223, 570);
    DataBinderMapperImpl.layoutIdMap.put(2131559224, 571);
    DataBinderMapperImpl.layoutIdMap.put(2131559225, 572);
    DataBinderMapperImpl.layoutIdMap.put(2131559226, 573);
    DataBinderMapperImpl.layoutIdMap.put(2131559227, 574);
    DataBinderMapperImpl.layoutIdMap.put(2131559229, 575);
    DataBinderMapperImpl.layoutIdMap.put(2131559231, 576);
    DataBinderMapperImpl.layoutIdMap.put(2131559232, 577);
    DataBinderMapperImpl.layoutIdMap.put(2131559233, 578);
    DataBinderMapperImpl.layoutIdMap.put(2131559234, 579);
    DataBinderMapperImpl.layoutIdMap.put(2131559235, 580);
    DataBinderMapperImpl.layoutIdMap.put(2131559236, 581);
    DataBinderMapperImpl.layoutIdMap.put(2131559257, 582);
    DataBinderMapperImpl.layoutIdMap.put(2131559264, 583);
    DataBinderMapperImpl.layoutIdMap.put(2131559285, 584);
    DataBinderMapperImpl.layoutIdMap.put(2131559286, 585);
    DataBinderMapperImpl.layoutIdMap.put(2131559287, 586);
    DataBinderMapperImpl.layoutIdMap.put(2131559309, 587);
    DataBinderMapperImpl.layoutIdMap.put(2131559310, 588);
    DataBinderMapperImpl.layoutIdMap.put(2131559311, 589);
    DataBinderMapperImpl.layoutIdMap.put(2131559312, 590);
    DataBinderMapperImpl.layoutIdMap.put(2131559313, 591);
    DataBinderMapperImpl.layoutIdMap.put(2131559314, 592);
  }

  /**
   * Creates a new binding for view when localizedLayoutId is one of the 50 constants above and tag
   * is exactly that layout's "layout/<name>_0" string. A known id with any other tag, including
   * null, throws IllegalArgumentException. An unknown id returns null. Every successful call
   * constructs a fresh binding instance, and nothing is cached or reused between calls.
   */
  public final ViewDataBinding bindLayoutWithTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels must be compile-time constants. The LAYOUT_ fields therefore have to stay static
    // final ints set from literals. If one is made non-final or computed, this switch no longer
    // compiles.
    switch(localizedLayoutId) {
      // Each case ties one constant to one tag string and one binding class. Changing any of the
      // three alone breaks that layout: a different tag makes every call throw, and a different
      // class binds the view with the wrong generated type.
      case  LAYOUT_ACTIVITYABTESTRESULT: {
        // The string literal is the receiver of equals, so a null tag compares false. It then
        // reaches the throw below instead of raising a NullPointerException. Objects of other
        // types also compare false.
        if ("layout/activity_ab_test_result_0".equals(tag)) {
          return new ActivityAbTestResultBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null", so the message can always be built.
        // It names the layout so the failing case can be told apart from the others.
        throw new IllegalArgumentException("The tag for activity_ab_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSADDLAYOUT: {
        if ("layout/activity_address_add_layout_0".equals(tag)) {
          return new ActivityAddressAddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSCONFIRM: {
        if ("layout/activity_address_confirm_0".equals(tag)) {
          return new ActivityAddressConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITCHOOSEITEM: {
        if ("layout/activity_address_edit_choose_item_0".equals(tag)) {
          return new ActivityAddressEditChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITDERFAULTITEM: {
        if ("layout/activity_address_edit_derfault_item_0".equals(tag)) {
          return new ActivityAddressEditDerfaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_derfault_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITGROUPNAME: {
        if ("layout/activity_address_edit_groupname_0".equals(tag)) {
          return new ActivityAddressEditGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_groupname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITITEMV2: {
        if ("layout/activity_address_edit_item_v2_0".equals(tag)) {
          return new ActivityAddressEditItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITLOCATIONITEM: {
        if ("layout/activity_address_edit_location_item_0".equals(tag)) {
          return new ActivityAddressEditLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITSAVE: {
        if ("layout/activity_address_edit_save_0".equals(tag)) {
          return new ActivityAddressEditSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITV2: {
        if ("layout/activity_address_edit_v2_0".equals(tag)) {
          return new ActivityAddressEditV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDITV3: {
        if ("layout/activity_address_edit_v3_0".equals(tag)) {
          return new ActivityAddressEditV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLISTCONTAINER: {
        if ("layout/activity_address_list_container_0".equals(tag)) {
          return new ActivityAddressListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLISTGROUPNAME: {
        if ("layout/activity_address_list_groupname_0".equals(tag)) {
          return new ActivityAddressListGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list_groupname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLISTITEMV2: {
        if ("layout/activity_address_list_item_v2_0".equals(tag)) {
          return new ActivityAddressListItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLISTV2: {
        if ("layout/activity_address_list_v2_0".equals(tag)) {
          return new ActivityAddressListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADYENDROPIN: {
        if ("layout/activity_adyen_drop_in_0".equals(tag)) {
          return new ActivityAdyenDropInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adyen_drop_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASELAYOUTWITHTITLE: {
        if ("layout/activity_base_layout_with_title_0".equals(tag)) {
          return new ActivityBaseLayoutWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_layout_with_title is invalid. Received: " + tag);
      }
      // The comparison is exact, so the title2 tag never satisfies the plain title case above, and
      // the plain tag never satisfies this one, even though one name is a prefix of the other.
      case  LAYOUT_ACTIVITYBASELAYOUTWITHTITLE2: {
        if ("layout/activity_base_layout_with_title2_0".equals(tag)) {
          return new ActivityBaseLayoutWithTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_layout_with_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBNIVA: {
        if ("layout/activity_bni_va_0".equals(tag)) {
          return new ActivityBniVaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bni_va is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIDGEWEBIMMERSIVE: {
        if ("layout/activity_bridge_web_immersive_0".equals(tag)) {
          return new ActivityBridgeWebImmersiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bridge_web_immersive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY1AND2: {
        if ("layout/activity_category1and2_0".equals(tag)) {
          return new ActivityCategory1and2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category1and2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT: {
        if ("layout/activity_changepassword_layout_0".equals(tag)) {
          return new ActivityChangepasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTV2: {
        if ("layout/activity_checkout_v2_0".equals(tag)) {
          return new ActivityCheckoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODRETURN: {
        if ("layout/activity_cod_return_0".equals(tag)) {
          return new ActivityCodReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cod_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODSTOREADDRESSINFOEDIT: {
        if ("layout/activity_cod_store_address_info_edit_0".equals(tag)) {
          return new ActivityCodStoreAddressInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cod_store_address_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODVERIFICATION: {
        if ("layout/activity_cod_verification_0".equals(tag)) {
          return new ActivityCodVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cod_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTREPORT: {
        if ("layout/activity_comment_report_0".equals(tag)) {
          return new ActivityCommentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYV2: {
        if ("layout/activity_country_v2_0".equals(tag)) {
          return new ActivityCountryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONGOODS: {
        if ("layout/activity_coupon_goods_0".equals(tag)) {
          return new ActivityCouponGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLAYOUT: {
        if ("layout/activity_coupon_layout_0".equals(tag)) {
          return new ActivityCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDADD: {
        if ("layout/activity_credit_card_add_0".equals(tag)) {
          return new ActivityCreditCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDADDV2: {
        if ("layout/activity_credit_card_add_v2_0".equals(tag)) {
          return new ActivityCreditCardAddV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_add_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDLIST: {
        if ("layout/activity_credit_card_list_0".equals(tag)) {
          return new ActivityCreditCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNMONEY: {
        if ("layout/activity_earn_money_0".equals(tag)) {
          return new ActivityEarnMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVV2: {
        if ("layout/activity_fav_v2_0".equals(tag)) {
          return new ActivityFavV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fav_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHSALEPULLBOTTOM: {
        if ("layout/activity_flash_sale_pull_bottom_0".equals(tag)) {
          return new ActivityFlashSalePullBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sale_pull_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHSALEV2: {
        if ("layout/activity_flash_sale_v2_0".equals(tag)) {
          return new ActivityFlashSaleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sale_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEBUY: {
        if ("layout/activity_free_buy_0".equals(tag)) {
          return new ActivityFreeBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILCONTAINER: {
        if ("layout/activity_goods_detail_container_0".equals(tag)) {
          return new ActivityGoodsDetailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSTEMPLATE: {
        if ("layout/activity_goods_template_0".equals(tag)) {
          return new ActivityGoodsTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEUI: {
        if ("layout/activity_home_ui_0".equals(tag)) {
          return new ActivityHomeUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTISSUES: {
        if ("layout/activity_hot_issues_0".equals(tag)) {
          return new ActivityHotIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_issues is invalid. Received: " + tag);
      }
      // The last case follows the same pattern as every other: a mismatched tag throws before any
      // binding object is constructed, so no partially created binding is returned.
      case  LAYOUT_ACTIVITYHOTREVIEWS: {
        if ("layout/activity_hot_reviews_0".equals(tag)) {
          return new ActivityHotReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_reviews is invalid. Received: " + tag);
      }
    }
    // Any id with no case above ends here and yields null rather than an exception. That includes
    // 0 and anything outside 1 to 50, so callers have to check the result for null.
    return null;
  }
}
