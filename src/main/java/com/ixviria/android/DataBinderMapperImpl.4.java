package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemShippingMethodBindingImpl;
import com.ixviria.android.databinding.ItemShippingTagBindingImpl;
import com.ixviria.android.databinding.ItemSkuCreditCardBindingImpl;
import com.ixviria.android.databinding.ItemSkuImageInfoBindingImpl;
import com.ixviria.android.databinding.ItemSkuPaymentMethodBindingImpl;
import com.ixviria.android.databinding.ItemSkuQuantityLayoutBindingImpl;
import com.ixviria.android.databinding.ItemSkuShippingAddressBindingImpl;
import com.ixviria.android.databinding.ItemSkuShippingMethodBindingImpl;
import com.ixviria.android.databinding.ItemSkuShippingMethodBuyItemBindingImpl;
import com.ixviria.android.databinding.ItemSkuShippingMethodItemBindingImpl;
import com.ixviria.android.databinding.ItemSkuWalletBalanceBindingImpl;
import com.ixviria.android.databinding.ItemStorageCheckerFunctionButtonBindingImpl;
import com.ixviria.android.databinding.ItemStorageCheckerGoodsBindingImpl;
import com.ixviria.android.databinding.ItemStorageCheckerReasonTitleBindingImpl;
import com.ixviria.android.databinding.ItemStorageCheckerTopTipBindingImpl;
import com.ixviria.android.databinding.ItemSurpriseChildCategoryChildBindingImpl;
import com.ixviria.android.databinding.ItemSurpriseChildCategoryMainBindingImpl;
import com.ixviria.android.databinding.ItemSurpriseMainCategoryBindingImpl;
import com.ixviria.android.databinding.ItemThemeActivityBannerBindingImpl;
import com.ixviria.android.databinding.ItemThemeActivityBottomBindingImpl;
import com.ixviria.android.databinding.ItemThemeActivityGoodsBindingImpl;
import com.ixviria.android.databinding.ItemThemeActivitySectionTitleBindingImpl;
import com.ixviria.android.databinding.ItemTransactionEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemTransactionLayoutBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsAdPicBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsAdPicHorizontalBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsAdvertisingBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsAdvertisingHorBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsFavBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsFavV2BindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsFullSpanCountBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsKeyWordsBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsKeyWordsLayoutBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsNormalBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsRelatedWordBindingImpl;
import com.ixviria.android.databinding.ItemTypeGoodsRelatedWordTagBindingImpl;
import com.ixviria.android.databinding.ItemUpdateContentTextviewBindingImpl;
import com.ixviria.android.databinding.ItemUploadPhotoV2BindingImpl;
import com.ixviria.android.databinding.ItemUploadVerifyImageBindingImpl;
import com.ixviria.android.databinding.ItemUserStoreAddressBindingImpl;
import com.ixviria.android.databinding.ItemV2PaymethodBindingImpl;
import com.ixviria.android.databinding.ItemViewGuideBindingImpl;
import com.ixviria.android.databinding.ItemViewTypeStoreDiscountBindingImpl;
import com.ixviria.android.databinding.ItemYouMightLikeBindingImpl;
import com.ixviria.android.databinding.ItemZipcodeCityBindingImpl;
import com.ixviria.android.databinding.LayoutCantFindYouOrderBindingImpl;
import com.ixviria.android.databinding.LayoutCodStoreAddressInfoEditBindingImpl;
import com.ixviria.android.databinding.LayoutEmptyBindingImpl;
import com.ixviria.android.databinding.LayoutFavV2TitleBindingImpl;
import com.ixviria.android.databinding.LayoutFeedbackSuccessBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the fifty layout ids 501 to 550 to their binding classes, and lists the other mappers whose
 * layouts it does not handle itself. Each constant, case and imported binding class must be kept
 * in step with the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The ids run from 501 to 550 with no gaps, one per imported binding class. The switch in
     * createBindingForTag uses them as case labels, so each value must be distinct: a duplicate is
     * a compile error in Java.
     */
    private static final int LAYOUT_ITEMSHIPPINGMETHOD = 501;

    private static final int LAYOUT_ITEMSHIPPINGTAG = 502;

    private static final int LAYOUT_ITEMSKUCREDITCARD = 503;

    private static final int LAYOUT_ITEMSKUIMAGEINFO = 504;

    private static final int LAYOUT_ITEMSKUPAYMENTMETHOD = 505;

    private static final int LAYOUT_ITEMSKUQUANTITYLAYOUT = 506;

    private static final int LAYOUT_ITEMSKUSHIPPINGADDRESS = 507;

    private static final int LAYOUT_ITEMSKUSHIPPINGMETHOD = 508;

    private static final int LAYOUT_ITEMSKUSHIPPINGMETHODBUYITEM = 509;

    private static final int LAYOUT_ITEMSKUSHIPPINGMETHODITEM = 510;

    private static final int LAYOUT_ITEMSKUWALLETBALANCE = 511;

    private static final int LAYOUT_ITEMSTORAGECHECKERFUNCTIONBUTTON = 512;

    private static final int LAYOUT_ITEMSTORAGECHECKERGOODS = 513;

    private static final int LAYOUT_ITEMSTORAGECHECKERREASONTITLE = 514;

    private static final int LAYOUT_ITEMSTORAGECHECKERTOPTIP = 515;

    private static final int LAYOUT_ITEMSURPRISECHILDCATEGORYCHILD = 516;

    private static final int LAYOUT_ITEMSURPRISECHILDCATEGORYMAIN = 517;

    private static final int LAYOUT_ITEMSURPRISEMAINCATEGORY = 518;

    private static final int LAYOUT_ITEMTHEMEACTIVITYBANNER = 519;

    private static final int LAYOUT_ITEMTHEMEACTIVITYBOTTOM = 520;

    private static final int LAYOUT_ITEMTHEMEACTIVITYGOODS = 521;

    private static final int LAYOUT_ITEMTHEMEACTIVITYSECTIONTITLE = 522;

    private static final int LAYOUT_ITEMTRANSACTIONEMPTYVIEW = 523;

    private static final int LAYOUT_ITEMTRANSACTIONLAYOUT = 524;

    private static final int LAYOUT_ITEMTYPEGOODSADPIC = 525;

    private static final int LAYOUT_ITEMTYPEGOODSADPICHORIZONTAL = 526;

    private static final int LAYOUT_ITEMTYPEGOODSADVERTISING = 527;

    private static final int LAYOUT_ITEMTYPEGOODSADVERTISINGHOR = 528;

    private static final int LAYOUT_ITEMTYPEGOODSFAV = 529;

    private static final int LAYOUT_ITEMTYPEGOODSFAVV2 = 530;

    private static final int LAYOUT_ITEMTYPEGOODSFULLSPANCOUNT = 531;

    private static final int LAYOUT_ITEMTYPEGOODSKEYWORDS = 532;

    private static final int LAYOUT_ITEMTYPEGOODSKEYWORDSLAYOUT = 533;

    private static final int LAYOUT_ITEMTYPEGOODSNORMAL = 534;

    private static final int LAYOUT_ITEMTYPEGOODSRELATEDWORD = 535;

    private static final int LAYOUT_ITEMTYPEGOODSRELATEDWORDTAG = 536;

    private static final int LAYOUT_ITEMUPDATECONTENTTEXTVIEW = 537;

    private static final int LAYOUT_ITEMUPLOADPHOTOV2 = 538;

    private static final int LAYOUT_ITEMUPLOADVERIFYIMAGE = 539;

    private static final int LAYOUT_ITEMUSERSTOREADDRESS = 540;

    private static final int LAYOUT_ITEMV2PAYMETHOD = 541;

    private static final int LAYOUT_ITEMVIEWGUIDE = 542;

    private static final int LAYOUT_ITEMVIEWTYPESTOREDISCOUNT = 543;

    private static final int LAYOUT_ITEMYOUMIGHTLIKE = 544;

    private static final int LAYOUT_ITEMZIPCODECITY = 545;

    private static final int LAYOUT_LAYOUTCANTFINDYOUORDER = 546;

    private static final int LAYOUT_LAYOUTCODSTOREADDRESSINFOEDIT = 547;

    private static final int LAYOUT_LAYOUTEMPTY = 548;

    private static final int LAYOUT_LAYOUTFAVV2TITLE = 549;

    /**
     * This is the last id of the block. An id added past 550 also needs its own case in the
     * switch, and the range stated above createBindingForTag must be updated.
     */
    private static final int LAYOUT_LAYOUTFEEDBACKSUCCESS = 550;

    // Creates the binding for one of the layouts 501-550 after checking the view's tag; null for other ids.
    public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
            // Every case either returns a new binding or throws, so no case falls through into the
            // next one even though none has a break. Control only leaves the switch for an id
            // outside 501 to 550.
            switch(layoutId) {
                case  LAYOUT_ITEMSHIPPINGMETHOD: {
                    // The literal is the receiver of equals, so a null tag does not throw
                    // NullPointerException here; it fails the comparison and reaches the throw
                    // below. The match is exact and case sensitive, including the "_0" suffix.
                    if ("layout/item_shipping_method_0".equals(tag)) {
                        return new ItemShippingMethodBindingImpl(component, view);
                    }
                    // A known layout id with a wrong or missing tag is treated as a hard error
                    // rather than a null result. Only an unknown layout id leads to null. The
                    // message shows the received tag as "null" when the view has no tag.
                    throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHIPPINGTAG: {
                    if ("layout/item_shipping_tag_0".equals(tag)) {
                        return new ItemShippingTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shipping_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUCREDITCARD: {
                    if ("layout/item_sku_credit_card_0".equals(tag)) {
                        return new ItemSkuCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUIMAGEINFO: {
                    if ("layout/item_sku_image_info_0".equals(tag)) {
                        return new ItemSkuImageInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_image_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUPAYMENTMETHOD: {
                    if ("layout/item_sku_payment_method_0".equals(tag)) {
                        return new ItemSkuPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUQUANTITYLAYOUT: {
                    if ("layout/item_sku_quantity_layout_0".equals(tag)) {
                        return new ItemSkuQuantityLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_quantity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUSHIPPINGADDRESS: {
                    if ("layout/item_sku_shipping_address_0".equals(tag)) {
                        return new ItemSkuShippingAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_shipping_address is invalid. Received: " + tag);
                }
                // This tag is a prefix of the tags for 509 and 510, but equals compares whole
                // strings. A view tagged for the buy-item or item layout therefore throws here
                // instead of being bound with the wrong class.
                case  LAYOUT_ITEMSKUSHIPPINGMETHOD: {
                    if ("layout/item_sku_shipping_method_0".equals(tag)) {
                        return new ItemSkuShippingMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_shipping_method is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUSHIPPINGMETHODBUYITEM: {
                    if ("layout/item_sku_shipping_method_buy_item_0".equals(tag)) {
                        return new ItemSkuShippingMethodBuyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_shipping_method_buy_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUSHIPPINGMETHODITEM: {
                    if ("layout/item_sku_shipping_method_item_0".equals(tag)) {
                        return new ItemSkuShippingMethodItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_shipping_method_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKUWALLETBALANCE: {
                    if ("layout/item_sku_wallet_balance_0".equals(tag)) {
                        return new ItemSkuWalletBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sku_wallet_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORAGECHECKERFUNCTIONBUTTON: {
                    if ("layout/item_storage_checker_function_button_0".equals(tag)) {
                        return new ItemStorageCheckerFunctionButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_storage_checker_function_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORAGECHECKERGOODS: {
                    if ("layout/item_storage_checker_goods_0".equals(tag)) {
                        return new ItemStorageCheckerGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_storage_checker_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORAGECHECKERREASONTITLE: {
                    if ("layout/item_storage_checker_reason_title_0".equals(tag)) {
                        return new ItemStorageCheckerReasonTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_storage_checker_reason_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORAGECHECKERTOPTIP: {
                    if ("layout/item_storage_checker_top_tip_0".equals(tag)) {
                        return new ItemStorageCheckerTopTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_storage_checker_top_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURPRISECHILDCATEGORYCHILD: {
                    if ("layout/item_surprise_child_category_child_0".equals(tag)) {
                        return new ItemSurpriseChildCategoryChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_surprise_child_category_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURPRISECHILDCATEGORYMAIN: {
                    if ("layout/item_surprise_child_category_main_0".equals(tag)) {
                        return new ItemSurpriseChildCategoryMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_surprise_child_category_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSURPRISEMAINCATEGORY: {
                    if ("layout/item_surprise_main_category_0".equals(tag)) {
                        return new ItemSurpriseMainCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_surprise_main_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEMEACTIVITYBANNER: {
                    if ("layout/item_theme_activity_banner_0".equals(tag)) {
                        return new ItemThemeActivityBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_activity_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEMEACTIVITYBOTTOM: {
                    if ("layout/item_theme_activity_bottom_0".equals(tag)) {
                        return new ItemThemeActivityBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_activity_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEMEACTIVITYGOODS: {
                    if ("layout/item_theme_activity_goods_0".equals(tag)) {
                        return new ItemThemeActivityGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_activity_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEMEACTIVITYSECTIONTITLE: {
                    if ("layout/item_theme_activity_section_title_0".equals(tag)) {
                        return new ItemThemeActivitySectionTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_activity_section_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSACTIONEMPTYVIEW: {
                    if ("layout/item_transaction_empty_view_0".equals(tag)) {
                        return new ItemTransactionEmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transaction_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSACTIONLAYOUT: {
                    if ("layout/item_transaction_layout_0".equals(tag)) {
                        return new ItemTransactionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transaction_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSADPIC: {
                    if ("layout/item_type_goods_ad_pic_0".equals(tag)) {
                        return new ItemTypeGoodsAdPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_ad_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSADPICHORIZONTAL: {
                    if ("layout/item_type_goods_ad_pic_horizontal_0".equals(tag)) {
                        return new ItemTypeGoodsAdPicHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_ad_pic_horizontal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSADVERTISING: {
                    if ("layout/item_type_goods_advertising_0".equals(tag)) {
                        return new ItemTypeGoodsAdvertisingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_advertising is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSADVERTISINGHOR: {
                    if ("layout/item_type_goods_advertising_hor_0".equals(tag)) {
                        return new ItemTypeGoodsAdvertisingHorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_advertising_hor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSFAV: {
                    if ("layout/item_type_goods_fav_0".equals(tag)) {
                        return new ItemTypeGoodsFavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_fav is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSFAVV2: {
                    if ("layout/item_type_goods_fav_v2_0".equals(tag)) {
                        return new ItemTypeGoodsFavV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_fav_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSFULLSPANCOUNT: {
                    if ("layout/item_type_goods_full_span_count_0".equals(tag)) {
                        return new ItemTypeGoodsFullSpanCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_full_span_count is invalid. Received: " + tag);
                }
                // The same rule applies to this tag and the one for 533.
                // "item_type_goods_key_words_0" and "item_type_goods_key_words_layout_0" never
                // match each other.
                case  LAYOUT_ITEMTYPEGOODSKEYWORDS: {
                    if ("layout/item_type_goods_key_words_0".equals(tag)) {
                        return new ItemTypeGoodsKeyWordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_key_words is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSKEYWORDSLAYOUT: {
                    if ("layout/item_type_goods_key_words_layout_0".equals(tag)) {
                        return new ItemTypeGoodsKeyWordsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_key_words_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSNORMAL: {
                    if ("layout/item_type_goods_normal_0".equals(tag)) {
                        return new ItemTypeGoodsNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSRELATEDWORD: {
                    if ("layout/item_type_goods_related_word_0".equals(tag)) {
                        return new ItemTypeGoodsRelatedWordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_related_word is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEGOODSRELATEDWORDTAG: {
                    if ("layout/item_type_goods_related_word_tag_0".equals(tag)) {
                        return new ItemTypeGoodsRelatedWordTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_goods_related_word_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPDATECONTENTTEXTVIEW: {
                    if ("layout/item_update_content_textview_0".equals(tag)) {
                        return new ItemUpdateContentTextviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_content_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPLOADPHOTOV2: {
                    if ("layout/item_upload_photo_v2_0".equals(tag)) {
                        return new ItemUploadPhotoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_upload_photo_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPLOADVERIFYIMAGE: {
                    if ("layout/item_upload_verify_image_0".equals(tag)) {
                        return new ItemUploadVerifyImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_upload_verify_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERSTOREADDRESS: {
                    if ("layout/item_user_store_address_0".equals(tag)) {
                        return new ItemUserStoreAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_store_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMV2PAYMETHOD: {
                    if ("layout/item_v2_paymethod_0".equals(tag)) {
                        return new ItemV2PaymethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_v2_paymethod is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWGUIDE: {
                    if ("layout/item_view_guide_0".equals(tag)) {
                        return new ItemViewGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWTYPESTOREDISCOUNT: {
                    if ("layout/item_view_type_store_discount_0".equals(tag)) {
                        return new ItemViewTypeStoreDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_type_store_discount is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMYOUMIGHTLIKE: {
                    if ("layout/item_you_might_like_0".equals(tag)) {
                        return new ItemYouMightLikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_you_might_like is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMZIPCODECITY: {
                    if ("layout/item_zipcode_city_0".equals(tag)) {
                        return new ItemZipcodeCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_zipcode_city is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCANTFINDYOUORDER: {
                    if ("layout/layout_cant_find_you_order_0".equals(tag)) {
                        return new LayoutCantFindYouOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cant_find_you_order is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCODSTOREADDRESSINFOEDIT: {
                    if ("layout/layout_cod_store_address_info_edit_0".equals(tag)) {
                        return new LayoutCodStoreAddressInfoEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cod_store_address_info_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMPTY: {
                    if ("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFAVV2TITLE: {
                    if ("layout/layout_fav_v2_title_0".equals(tag)) {
                        return new LayoutFavV2TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fav_v2_title is invalid. Received: " + tag);
                }
                // This is the last case. A new layout id needs a case of this same shape: the tag
                // check, the constructor call with (component, view), and the throw naming the
                // layout.
                case  LAYOUT_LAYOUTFEEDBACKSUCCESS: {
                    if ("layout/layout_feedback_success_0".equals(tag)) {
                        return new LayoutFeedbackSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feedback_success is invalid. Received: " + tag);
                }
            }
        // This line is reached only when layoutId is none of 501 to 550, because every matching
        // case returns or throws. Callers must handle the null result themselves.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Lookup is by localId alone, with no range check in this method. The result for an id
        // absent from InnerBrLookup.sKeys depends entirely on that table's get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below. Adding or removing one
        // only changes the sizing, not correctness, since ArrayList grows as needed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // Every mapper here, including this class, has the simple name DataBinderMapperImpl. That
        // is why each one is written fully qualified instead of imported.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixviria.android.photoshopping.DataBinderMapperImpl());
        result.add(new com.vv.bodylib.DataBinderMapperImpl());
        result.add(new com.vv.bodylib.vbody.DataBinderMapperImpl());
        result.add(new com.vv.commonkit.DataBinderMapperImpl());
        result.add(new com.vv.debugtool.DataBinderMapperImpl());
        // A new list with new mapper instances is built on every call; nothing is cached or shared
        // between calls. The order of the adds above is the order in the returned list.
        return result;
    }
}
