package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemCheckoutPropagandaBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutPropagandaCellBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutQuickCreditCardBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutQuickCreditCardV2BindingImpl;
import com.ixviria.android.databinding.ItemCheckoutShippingBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutShippingTitleBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutSummaryBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutV2GoodsBindingImpl;
import com.ixviria.android.databinding.ItemCityListBindingImpl;
import com.ixviria.android.databinding.ItemCodStoreLocalBindingImpl;
import com.ixviria.android.databinding.ItemCoinsTaskListBindingImpl;
import com.ixviria.android.databinding.ItemCommentReportMsgCheckBindingImpl;
import com.ixviria.android.databinding.ItemCommonRetainDialogCountdownBindingImpl;
import com.ixviria.android.databinding.ItemCommonRetainDialogGoodsBindingImpl;
import com.ixviria.android.databinding.ItemCommonRetainDialogUngetCouponBindingImpl;
import com.ixviria.android.databinding.ItemCountryBindingImpl;
import com.ixviria.android.databinding.ItemCountryDivideTextBindingImpl;
import com.ixviria.android.databinding.ItemCouponEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemCouponListLinkBindingImpl;
import com.ixviria.android.databinding.ItemCouponPopupWindowBindingImpl;
import com.ixviria.android.databinding.ItemCreditCardListBindingImpl;
import com.ixviria.android.databinding.ItemCreditSelectV2BindingImpl;
import com.ixviria.android.databinding.ItemDescItemBindingImpl;
import com.ixviria.android.databinding.ItemDialogGoodsDetailCouponSectionTitleBindingImpl;
import com.ixviria.android.databinding.ItemDialogSurveyChoiceWithEditBindingImpl;
import com.ixviria.android.databinding.ItemDialogSurveySingleChoiceBindingImpl;
import com.ixviria.android.databinding.ItemDisplayStorageShortBindingImpl;
import com.ixviria.android.databinding.ItemExpiredGoodRecommendBindingImpl;
import com.ixviria.android.databinding.ItemFavAddressEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemFavAddressEmptyViewV2BindingImpl;
import com.ixviria.android.databinding.ItemFavEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemFavFlowTagBindingImpl;
import com.ixviria.android.databinding.ItemFeedbackHotQuestionBindingImpl;
import com.ixviria.android.databinding.ItemFirstOrderCouponBindingImpl;
import com.ixviria.android.databinding.ItemFlashSaleGoodsBindingImpl;
import com.ixviria.android.databinding.ItemFlashSaleGoodsDlgBindingImpl;
import com.ixviria.android.databinding.ItemFlashSaleHotBindingImpl;
import com.ixviria.android.databinding.ItemFlashSaleHotSaleBindingImpl;
import com.ixviria.android.databinding.ItemFrequentlyAskListItemBindingImpl;
import com.ixviria.android.databinding.ItemFrequentlyQuestionHeadBindingImpl;
import com.ixviria.android.databinding.ItemGalleryBindingImpl;
import com.ixviria.android.databinding.ItemGoods7dayDetailCountdownBBindingImpl;
import com.ixviria.android.databinding.ItemGoods7dayDetailCountdownV2BindingImpl;
import com.ixviria.android.databinding.ItemGoodsCommentAlbumBindingImpl;
import com.ixviria.android.databinding.ItemGoodsCommentV2BindingImpl;
import com.ixviria.android.databinding.ItemGoodsCommentWithTranslationBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailAlbumImgBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailAlbumReviewV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailColorAttrV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailCommentNewBindingImpl;

/**
 * This part of the mapper turns a layout id, plus the tag found on the root view, into the
 * matching binding class. Each id from 301 to 350 accepts exactly one tag string and builds one
 * binding type. Any other id gets null instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 301 to 350; other ids give null.
  public final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next, even
    // without break statements. A new case that neither returns nor throws would fall into the
    // following layout's tag check. Within this range the case numbers follow the alphabetical
    // order of the layout names, from item_checkout_propaganda at 301 to
    // item_goods_detail_comment_new at 350.
    switch(layoutId) {
      // The accepted tag is the layout name with a "layout/" prefix and a "_0" suffix. Any other
      // form, such as a different suffix number, fails the match and ends in the exception.
      case 301: {
        // The string literal is the receiver of equals, so a null tag does not raise
        // NullPointerException here. It just fails the match and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null". The
        // comparison is exact and case-sensitive.
        if ("layout/item_checkout_propaganda_0".equals(tag)) {
          return new ItemCheckoutPropagandaBindingImpl(component, view);
        }
        // The id and the tag must name the same layout. A mismatch is rejected here rather than
        // returning a binding type that does not fit the received tag. The message carries both
        // the expected layout name and the tag actually received.
        throw new IllegalArgumentException("The tag for item_checkout_propaganda is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_checkout_propaganda_cell_0".equals(tag)) {
          return new ItemCheckoutPropagandaCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_propaganda_cell is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_checkout_quick_credit_card_0".equals(tag)) {
          return new ItemCheckoutQuickCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_quick_credit_card is invalid. Received: " + tag);
      }
      // The v2 layout has its own id and its own tag. The tag
      // "layout/item_checkout_quick_credit_card_v2_0" under id 303 throws, even though both names
      // share a prefix, because matching is on the whole string.
      case 304: {
        if ("layout/item_checkout_quick_credit_card_v2_0".equals(tag)) {
          return new ItemCheckoutQuickCreditCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_quick_credit_card_v2 is invalid. Received: " + tag);
      }
      // For example, id 305 with tag "layout/item_checkout_shipping_0" yields
      // ItemCheckoutShippingBindingImpl. Id 305 with "layout/item_checkout_shipping_title_0"
      // throws, even though that tag is the one accepted under 306.
      case 305: {
        if ("layout/item_checkout_shipping_0".equals(tag)) {
          return new ItemCheckoutShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_shipping is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_checkout_shipping_title_0".equals(tag)) {
          return new ItemCheckoutShippingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_shipping_title is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_checkout_summary_0".equals(tag)) {
          return new ItemCheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_summary is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_checkout_v2_goods_0".equals(tag)) {
          return new ItemCheckoutV2GoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_v2_goods is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new ItemCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_cod_store_local_0".equals(tag)) {
          return new ItemCodStoreLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cod_store_local is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_coins_task_list_0".equals(tag)) {
          return new ItemCoinsTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coins_task_list is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_comment_report_msg_check_0".equals(tag)) {
          return new ItemCommentReportMsgCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_report_msg_check is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_common_retain_dialog_countdown_0".equals(tag)) {
          return new ItemCommonRetainDialogCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_retain_dialog_countdown is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_common_retain_dialog_goods_0".equals(tag)) {
          return new ItemCommonRetainDialogGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_retain_dialog_goods is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_common_retain_dialog_unget_coupon_0".equals(tag)) {
          return new ItemCommonRetainDialogUngetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_retain_dialog_unget_coupon is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_country_divide_text_0".equals(tag)) {
          return new ItemCountryDivideTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_divide_text is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_coupon_empty_view_0".equals(tag)) {
          return new ItemCouponEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_empty_view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_coupon_list_link_0".equals(tag)) {
          return new ItemCouponListLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_list_link is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_coupon_popup_window_0".equals(tag)) {
          return new ItemCouponPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_popup_window is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_credit_card_list_0".equals(tag)) {
          return new ItemCreditCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card_list is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_credit_select_v2_0".equals(tag)) {
          return new ItemCreditSelectV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_select_v2 is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_desc_item_0".equals(tag)) {
          return new ItemDescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desc_item is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_dialog_goods_detail_coupon_section_title_0".equals(tag)) {
          return new ItemDialogGoodsDetailCouponSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_goods_detail_coupon_section_title is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_dialog_survey_choice_with_edit_0".equals(tag)) {
          return new ItemDialogSurveyChoiceWithEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_survey_choice_with_edit is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_dialog_survey_single_choice_0".equals(tag)) {
          return new ItemDialogSurveySingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_survey_single_choice is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_display_storage_short_0".equals(tag)) {
          return new ItemDisplayStorageShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_storage_short is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_expired_good_recommend_0".equals(tag)) {
          return new ItemExpiredGoodRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expired_good_recommend is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_fav_address_empty_view_0".equals(tag)) {
          return new ItemFavAddressEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_address_empty_view is invalid. Received: " + tag);
      }
      // As with 303 and 304, the plain and v2 empty-view layouts are separate ids. A tag from one
      // is rejected under the other's id.
      case 330: {
        if ("layout/item_fav_address_empty_view_v2_0".equals(tag)) {
          return new ItemFavAddressEmptyViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_address_empty_view_v2 is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_fav_empty_view_0".equals(tag)) {
          return new ItemFavEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_empty_view is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_fav_flow_tag_0".equals(tag)) {
          return new ItemFavFlowTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_flow_tag is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_feedback_hot_question_0".equals(tag)) {
          return new ItemFeedbackHotQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_hot_question is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_first_order_coupon_0".equals(tag)) {
          return new ItemFirstOrderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_order_coupon is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_flash_sale_goods_0".equals(tag)) {
          return new ItemFlashSaleGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_goods is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_flash_sale_goods_dlg_0".equals(tag)) {
          return new ItemFlashSaleGoodsDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_goods_dlg is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_flash_sale_hot_0".equals(tag)) {
          return new ItemFlashSaleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_hot is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_flash_sale_hot_sale_0".equals(tag)) {
          return new ItemFlashSaleHotSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_hot_sale is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_frequently_ask_list_item_0".equals(tag)) {
          return new ItemFrequentlyAskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequently_ask_list_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_frequently_question_head_0".equals(tag)) {
          return new ItemFrequentlyQuestionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequently_question_head is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      // The "_b" and "_v2" countdown layouts under 342 and 343 are distinct. Each id accepts only
      // its own suffixed tag.
      case 342: {
        if ("layout/item_goods_7day_detail_countdown_b_0".equals(tag)) {
          return new ItemGoods7dayDetailCountdownBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_7day_detail_countdown_b is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_goods_7day_detail_countdown_v2_0".equals(tag)) {
          return new ItemGoods7dayDetailCountdownV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_7day_detail_countdown_v2 is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_goods_comment_album_0".equals(tag)) {
          return new ItemGoodsCommentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_album is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_goods_comment_v2_0".equals(tag)) {
          return new ItemGoodsCommentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_v2 is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_goods_comment_with_translation_0".equals(tag)) {
          return new ItemGoodsCommentWithTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_with_translation is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_goods_detail_album_img_0".equals(tag)) {
          return new ItemGoodsDetailAlbumImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_album_img is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_goods_detail_album_review_v5_0".equals(tag)) {
          return new ItemGoodsDetailAlbumReviewV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_album_review_v5 is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_goods_detail_color_attr_v5_0".equals(tag)) {
          return new ItemGoodsDetailColorAttrV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_color_attr_v5 is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/item_goods_detail_comment_new_0".equals(tag)) {
          return new ItemGoodsDetailCommentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_comment_new is invalid. Received: " + tag);
      }
      // Ids below 301 or above 350, including zero and negative values, return null rather than
      // throwing. Callers must check the result for null before using it.
      default:
        return null;
    }
  }
}
