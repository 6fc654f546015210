package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.DialogCheckoutDutyBindingImpl;
import com.ixviria.android.databinding.DialogCheckoutGuaranteeBindingImpl;
import com.ixviria.android.databinding.DialogCheckoutReturnPolicyBindingImpl;
import com.ixviria.android.databinding.DialogCheckoutSelectPaymentMethodBindingImpl;
import com.ixviria.android.databinding.DialogCoinsNoticeNormalBindingImpl;
import com.ixviria.android.databinding.DialogCoinsTaskListBindingImpl;
import com.ixviria.android.databinding.DialogCommonRetainBindingImpl;
import com.ixviria.android.databinding.DialogCouponSelectorBindingImpl;
import com.ixviria.android.databinding.DialogCouponSwitchDialogLayoutBindingImpl;
import com.ixviria.android.databinding.DialogCreditDeleteBindingImpl;
import com.ixviria.android.databinding.DialogDescItemSelectorBindingImpl;
import com.ixviria.android.databinding.DialogFirstOrderCouponBindingImpl;
import com.ixviria.android.databinding.DialogFlashSaleSaveBindingImpl;
import com.ixviria.android.databinding.DialogFreebiesCouponLayoutBindingImpl;
import com.ixviria.android.databinding.DialogGetSurpriseCouponBindingImpl;
import com.ixviria.android.databinding.DialogGoodsDetailQuickBuyBindingImpl;
import com.ixviria.android.databinding.DialogGoodsDetailV5CouponBindingImpl;
import com.ixviria.android.databinding.DialogGuideGiftBindingImpl;
import com.ixviria.android.databinding.DialogHomeBonusCardBindingImpl;
import com.ixviria.android.databinding.DialogIdCardTypeBindingImpl;
import com.ixviria.android.databinding.DialogLocationTypeBindingImpl;
import com.ixviria.android.databinding.DialogLoginRegisterBonusCardBindingImpl;
import com.ixviria.android.databinding.DialogNewCouponBindingImpl;
import com.ixviria.android.databinding.DialogNewUser7dayBindingImpl;
import com.ixviria.android.databinding.DialogNormalFragmentLayoutBindingImpl;
import com.ixviria.android.databinding.DialogNpsMarksBindingImpl;
import com.ixviria.android.databinding.DialogNpsTagsBindingImpl;
import com.ixviria.android.databinding.DialogOrderFilterLayoutBindingImpl;
import com.ixviria.android.databinding.DialogOrderLimitJiyunBindingImpl;
import com.ixviria.android.databinding.DialogPhonePopLayoutBindingImpl;
import com.ixviria.android.databinding.DialogPhotoExamplesBindingImpl;
import com.ixviria.android.databinding.DialogPromoChangeBindingImpl;
import com.ixviria.android.databinding.DialogPromoTagDesciptionBindingImpl;
import com.ixviria.android.databinding.DialogReceiveGoodsLayoutBindingImpl;
import com.ixviria.android.databinding.DialogRedpackLayoutBindingImpl;
import com.ixviria.android.databinding.DialogRegionListV2BindingImpl;
import com.ixviria.android.databinding.DialogRetainCouponBindingImpl;
import com.ixviria.android.databinding.DialogRetainingBindingImpl;
import com.ixviria.android.databinding.DialogReturnPolicyBindingImpl;
import com.ixviria.android.databinding.DialogShippingMethodBindingImpl;
import com.ixviria.android.databinding.DialogSizeChartBindingImpl;
import com.ixviria.android.databinding.DialogSmallRefundBindingImpl;
import com.ixviria.android.databinding.DialogStopSellingCountryBindingImpl;
import com.ixviria.android.databinding.DialogSurpriseSuccessBindingImpl;
import com.ixviria.android.databinding.DialogSurveyEditBindingImpl;
import com.ixviria.android.databinding.DialogSurveyFinishBindingImpl;
import com.ixviria.android.databinding.DialogSurveyFinishWithCouponBindingImpl;
import com.ixviria.android.databinding.DialogSurveySelectNoEditBindingImpl;
import com.ixviria.android.databinding.DialogVerifyBlacklistBindingImpl;
import com.ixviria.android.databinding.DialogVerifyBlacklistResultBindingImpl;

/**
 * Each case binds one layout index to one layout name, one expected tag string and one binding
 * class. All of these must change together, because the index picks the case and the tag must then
 * equal that case's literal exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Validates the tag for dialog layouts 101 to 150 and returns the matching binding implementation.
  public final ViewDataBinding createDialogBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // An index outside 101..150 falls to default and yields null, not an exception, so callers
    // must treat null as "no dialog binding for this index". An index inside the range never
    // yields null. It either returns a binding or throws on a tag mismatch.
    switch(layoutIndex) {
      // Cases run in alphabetical order of layout name with consecutive numbers, from
      // dialog_checkout_duty at 101 to dialog_verify_blacklist_result at 150. A new dialog entry
      // needs an index not already used in this switch, or the later duplicate case will not
      // compile.
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw with "Received: null" instead of a NullPointerException. A tag that is not a
        // String also compares false. The match is exact: only the "_0" suffix is accepted, and
        // the same layout tagged with any other suffix throws.
        if ("layout/dialog_checkout_duty_0".equals(tag)) {
          // A new binding object is constructed on every successful call, and nothing is cached
          // between calls. The component and view are handed to the constructor as received.
          return new DialogCheckoutDutyBindingImpl(component, view);
        }
        // The message names the layout that the index resolved to and echoes the tag actually
        // received. A caller passing the wrong index for a view therefore shows both layout names
        // side by side in the exception.
        throw new IllegalArgumentException("The tag for dialog_checkout_duty is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_checkout_guarantee_0".equals(tag)) {
          return new DialogCheckoutGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_guarantee is invalid. Received: " + tag);
      }
      case 103: {
        // This layout shares its trailing name with dialog_return_policy at 139. The two are
        // separate entries with separate binding classes and tags that never satisfy each other's
        // case.
        if ("layout/dialog_checkout_return_policy_0".equals(tag)) {
          return new DialogCheckoutReturnPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_return_policy is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_checkout_select_payment_method_0".equals(tag)) {
          return new DialogCheckoutSelectPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_select_payment_method is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_coins_notice_normal_0".equals(tag)) {
          return new DialogCoinsNoticeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coins_notice_normal is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_coins_task_list_0".equals(tag)) {
          return new DialogCoinsTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coins_task_list is invalid. Received: " + tag);
      }
      case 107: {
        // The related names dialog_common_retain here, dialog_retain_coupon at 137 and
        // dialog_retaining at 138 are three distinct entries. Each index accepts only its own
        // complete tag.
        if ("layout/dialog_common_retain_0".equals(tag)) {
          return new DialogCommonRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_retain is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_coupon_selector_0".equals(tag)) {
          return new DialogCouponSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_selector is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_coupon_switch_dialog_layout_0".equals(tag)) {
          return new DialogCouponSwitchDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_switch_dialog_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_credit_delete_0".equals(tag)) {
          return new DialogCreditDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_delete is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_desc_item_selector_0".equals(tag)) {
          return new DialogDescItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc_item_selector is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_first_order_coupon_0".equals(tag)) {
          return new DialogFirstOrderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_order_coupon is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_flash_sale_save_0".equals(tag)) {
          return new DialogFlashSaleSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_sale_save is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_freebies_coupon_layout_0".equals(tag)) {
          return new DialogFreebiesCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freebies_coupon_layout is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_get_surprise_coupon_0".equals(tag)) {
          return new DialogGetSurpriseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_surprise_coupon is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_goods_detail_quick_buy_0".equals(tag)) {
          return new DialogGoodsDetailQuickBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail_quick_buy is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_goods_detail_v5_coupon_0".equals(tag)) {
          return new DialogGoodsDetailV5CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail_v5_coupon is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_guide_gift_0".equals(tag)) {
          return new DialogGuideGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_gift is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_home_bonus_card_0".equals(tag)) {
          return new DialogHomeBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_bonus_card is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_id_card_type_0".equals(tag)) {
          return new DialogIdCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_id_card_type is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_location_type_0".equals(tag)) {
          return new DialogLocationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_type is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_login_register_bonus_card_0".equals(tag)) {
          return new DialogLoginRegisterBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_register_bonus_card is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_new_coupon_0".equals(tag)) {
          return new DialogNewCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_coupon is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_new_user_7day_0".equals(tag)) {
          return new DialogNewUser7dayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_7day is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_normal_fragment_layout_0".equals(tag)) {
          return new DialogNormalFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_fragment_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_nps_marks_0".equals(tag)) {
          return new DialogNpsMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nps_marks is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_nps_tags_0".equals(tag)) {
          return new DialogNpsTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nps_tags is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_order_filter_layout_0".equals(tag)) {
          return new DialogOrderFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_filter_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_order_limit_jiyun_0".equals(tag)) {
          return new DialogOrderLimitJiyunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_limit_jiyun is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_phone_pop_layout_0".equals(tag)) {
          return new DialogPhonePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_pop_layout is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_photo_examples_0".equals(tag)) {
          return new DialogPhotoExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_examples is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_promo_change_0".equals(tag)) {
          return new DialogPromoChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_change is invalid. Received: " + tag);
      }
      case 133: {
        // This literal keeps the layout name's spelling exactly as written here. If either this
        // string or the tag on the view changes alone, every call for index 133 throws.
        if ("layout/dialog_promo_tag_desciption_0".equals(tag)) {
          return new DialogPromoTagDesciptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_tag_desciption is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_receive_goods_layout_0".equals(tag)) {
          return new DialogReceiveGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_goods_layout is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_redpack_layout_0".equals(tag)) {
          return new DialogRedpackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redpack_layout is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_region_list_v2_0".equals(tag)) {
          return new DialogRegionListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_region_list_v2 is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_retain_coupon_0".equals(tag)) {
          return new DialogRetainCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retain_coupon is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_retaining_0".equals(tag)) {
          return new DialogRetainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retaining is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_return_policy_0".equals(tag)) {
          return new DialogReturnPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_policy is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_shipping_method_0".equals(tag)) {
          return new DialogShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_method is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_size_chart_0".equals(tag)) {
          return new DialogSizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_size_chart is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_small_refund_0".equals(tag)) {
          return new DialogSmallRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_small_refund is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_stop_selling_country_0".equals(tag)) {
          return new DialogStopSellingCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stop_selling_country is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_surprise_success_0".equals(tag)) {
          return new DialogSurpriseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_surprise_success is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_survey_edit_0".equals(tag)) {
          return new DialogSurveyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_survey_edit is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_survey_finish_0".equals(tag)) {
          return new DialogSurveyFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_survey_finish is invalid. Received: " + tag);
      }
      case 147: {
        // This name begins with the text of dialog_survey_finish (146). Because equals compares
        // the whole string, neither tag satisfies the other's case, and a view from one layout
        // passed with the other's index throws.
        if ("layout/dialog_survey_finish_with_coupon_0".equals(tag)) {
          return new DialogSurveyFinishWithCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_survey_finish_with_coupon is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_survey_select_no_edit_0".equals(tag)) {
          return new DialogSurveySelectNoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_survey_select_no_edit is invalid. Received: " + tag);
      }
      case 149: {
        // Same prefix relationship as dialog_verify_blacklist_result at 150. Each index accepts
        // only its own full tag, so the shorter name never matches the longer one.
        if ("layout/dialog_verify_blacklist_0".equals(tag)) {
          return new DialogVerifyBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_blacklist is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_verify_blacklist_result_0".equals(tag)) {
          return new DialogVerifyBlacklistResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_blacklist_result is invalid. Received: " + tag);
      }
      // This covers 0, negative indices and anything above 150. Null here means the index is not a
      // dialog layout of this block, which is distinct from the exception that a wrong tag causes.
      default:
        return null;
    }
  }

}
