package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ActivityLanguageBindingImpl;
import com.ixviria.android.databinding.ActivityListDivideBindingImpl;
import com.ixviria.android.databinding.ActivityMerchantRefundBindingImpl;
import com.ixviria.android.databinding.ActivityMyBalanceBindingImpl;
import com.ixviria.android.databinding.ActivityMyPrizeLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityOrderCancelBindingImpl;
import com.ixviria.android.databinding.ActivityOrderCancelTipBindingImpl;
import com.ixviria.android.databinding.ActivityOrderDetailBindingImpl;
import com.ixviria.android.databinding.ActivityOrderSearchBindingImpl;
import com.ixviria.android.databinding.ActivityOrderSearchResultBindingImpl;
import com.ixviria.android.databinding.ActivityOrderTabListBindingImpl;
import com.ixviria.android.databinding.ActivityOrderTrackBindingImpl;
import com.ixviria.android.databinding.ActivityPayConfirmFailLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityPaySuccessBindingImpl;
import com.ixviria.android.databinding.ActivityPaymentBindingImpl;
import com.ixviria.android.databinding.ActivityPlistCardBindingImpl;
import com.ixviria.android.databinding.ActivityProfileBindingImpl;
import com.ixviria.android.databinding.ActivityPromotionsBindingImpl;
import com.ixviria.android.databinding.ActivityQuestionAndAnswerBindingImpl;
import com.ixviria.android.databinding.ActivityRefundDetailBindingImpl;
import com.ixviria.android.databinding.ActivityRefundTipsBindingImpl;
import com.ixviria.android.databinding.ActivityRelationshipBindingImpl;
import com.ixviria.android.databinding.ActivityRequestRefundBindingImpl;
import com.ixviria.android.databinding.ActivityReviewCenterBindingImpl;
import com.ixviria.android.databinding.ActivityReviewDetailBindingImpl;
import com.ixviria.android.databinding.ActivityReviewSuccessfullyBindingImpl;
import com.ixviria.android.databinding.ActivitySearchResultV2BindingImpl;
import com.ixviria.android.databinding.ActivitySearchableBindingImpl;
import com.ixviria.android.databinding.ActivitySensorDataTestBindingImpl;
import com.ixviria.android.databinding.ActivitySimplePlistBindingImpl;
import com.ixviria.android.databinding.ActivityStorageCheckerBindingImpl;
import com.ixviria.android.databinding.ActivitySupportLayoutBindingImpl;
import com.ixviria.android.databinding.ActivityTestBindingImpl;
import com.ixviria.android.databinding.ActivityThemeAtyBindingImpl;
import com.ixviria.android.databinding.ActivityTransactionBindingImpl;
import com.ixviria.android.databinding.ActivityWalletBindingImpl;
import com.ixviria.android.databinding.ActivityWebBindingImpl;
import com.ixviria.android.databinding.ActivityWithdrawBalanceBindingImpl;
import com.ixviria.android.databinding.ActivityWriteReviewBindingImpl;
import com.ixviria.android.databinding.ActivityWriteReviewV2BindingImpl;
import com.ixviria.android.databinding.BaseSwiperefreshPullloadLayoutBindingImpl;
import com.ixviria.android.databinding.ButtonFreebuyLayoutBindingImpl;
import com.ixviria.android.databinding.CheckoutGoodItemBindingImpl;
import com.ixviria.android.databinding.CheckoutGoodsOutStockItemBindingImpl;
import com.ixviria.android.databinding.CommonFlowLayoutBindingImpl;
import com.ixviria.android.databinding.DialogAdyenPaymentMethodBindingImpl;
import com.ixviria.android.databinding.DialogBagItemSelectorBindingImpl;
import com.ixviria.android.databinding.DialogBlacklistTipBindingImpl;
import com.ixviria.android.databinding.DialogBuyLimitBindingImpl;
import com.ixviria.android.databinding.DialogCategoryFilterLayoutV2BindingImpl;

/**
 * Maps a layout index and the tag of that layout's root view to the matching binding class. Each
 * index from 51 to 100 accepts exactly one tag string, so the index and the tag must agree. The
 * index picks the class to build, and the tag only confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 51 to 100; returns null for any other index.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The two failure paths differ. An index outside the handled range returns null, while an
    // index in range with the wrong tag throws. A null result here only means the index is not one
    // of 51 to 100. Each case block either returns a binding or throws, so no case falls through
    // into the next.
    switch(layoutId) {
      // Case labels must stay paired with their tag strings. If two labels were swapped, a call
      // that pairs index 51 with the activity_language tag would throw instead of building a
      // binding.
      case 51: {
        // The literal is the receiver of equals, so a null tag reaches the throw below instead of
        // raising a NullPointerException, and the message then ends in "Received: null". The match
        // is exact and case-sensitive, and a tag that is not a String never matches.
        if("layout/activity_language_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached between calls for
          // the same view.
          return new ActivityLanguageBindingImpl(component, view);
        }
        // Reaching this line means index 51 came with some other tag, such as the tag of a
        // different layout. No binding is built and nothing is returned.
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/activity_list_divide_0".equals(tag)) {
          return new ActivityListDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_divide is invalid. Received: " + tag);
      }
      // The same check applies to every index below. Only the one literal string for that index
      // leads to a binding.
      case 53: {
        if("layout/activity_merchant_refund_0".equals(tag)) {
          return new ActivityMerchantRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_refund is invalid. Received: " + tag);
      }
      case 54: {
        if("layout/activity_my_balance_0".equals(tag)) {
          return new ActivityMyBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_balance is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/activity_my_prize_layout_0".equals(tag)) {
          return new ActivityMyPrizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prize_layout is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/activity_order_cancel_0".equals(tag)) {
          return new ActivityOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/activity_order_cancel_tip_0".equals(tag)) {
          return new ActivityOrderCancelTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel_tip is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/activity_order_search_0".equals(tag)) {
          return new ActivityOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/activity_order_search_result_0".equals(tag)) {
          return new ActivityOrderSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search_result is invalid. Received: " + tag);
      }
      case 61: {
        if("layout/activity_order_tab_list_0".equals(tag)) {
          return new ActivityOrderTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_tab_list is invalid. Received: " + tag);
      }
      case 62: {
        if("layout/activity_order_track_0".equals(tag)) {
          return new ActivityOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
      }
      case 63: {
        if("layout/activity_pay_confirm_fail_layout_0".equals(tag)) {
          return new ActivityPayConfirmFailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_confirm_fail_layout is invalid. Received: " + tag);
      }
      case 64: {
        if("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case 65: {
        if("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case 66: {
        if("layout/activity_plist_card_0".equals(tag)) {
          return new ActivityPlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plist_card is invalid. Received: " + tag);
      }
      case 67: {
        if("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 68: {
        if("layout/activity_promotions_0".equals(tag)) {
          return new ActivityPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      case 69: {
        if("layout/activity_question_and_answer_0".equals(tag)) {
          return new ActivityQuestionAndAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_and_answer is invalid. Received: " + tag);
      }
      case 70: {
        if("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case 71: {
        if("layout/activity_refund_tips_0".equals(tag)) {
          return new ActivityRefundTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_tips is invalid. Received: " + tag);
      }
      case 72: {
        if("layout/activity_relationship_0".equals(tag)) {
          return new ActivityRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relationship is invalid. Received: " + tag);
      }
      case 73: {
        if("layout/activity_request_refund_0".equals(tag)) {
          return new ActivityRequestRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
      }
      case 74: {
        if("layout/activity_review_center_0".equals(tag)) {
          return new ActivityReviewCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_center is invalid. Received: " + tag);
      }
      case 75: {
        if("layout/activity_review_detail_0".equals(tag)) {
          return new ActivityReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      case 76: {
        if("layout/activity_review_successfully_0".equals(tag)) {
          return new ActivityReviewSuccessfullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_successfully is invalid. Received: " + tag);
      }
      // Index 77 and index 60 both name a search result layout, but their tags differ. A tag meant
      // for one of them throws when it is passed with the other's index.
      case 77: {
        if("layout/activity_search_result_v2_0".equals(tag)) {
          return new ActivitySearchResultV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_v2 is invalid. Received: " + tag);
      }
      case 78: {
        if("layout/activity_searchable_0".equals(tag)) {
          return new ActivitySearchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchable is invalid. Received: " + tag);
      }
      case 79: {
        if("layout/activity_sensor_data_test_0".equals(tag)) {
          return new ActivitySensorDataTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sensor_data_test is invalid. Received: " + tag);
      }
      case 80: {
        if("layout/activity_simple_plist_0".equals(tag)) {
          return new ActivitySimplePlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_plist is invalid. Received: " + tag);
      }
      case 81: {
        if("layout/activity_storage_checker_0".equals(tag)) {
          return new ActivityStorageCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_checker is invalid. Received: " + tag);
      }
      case 82: {
        if("layout/activity_support_layout_0".equals(tag)) {
          return new ActivitySupportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_layout is invalid. Received: " + tag);
      }
      case 83: {
        if("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 84: {
        if("layout/activity_theme_aty_0".equals(tag)) {
          return new ActivityThemeAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_aty is invalid. Received: " + tag);
      }
      case 85: {
        if("layout/activity_transaction_0".equals(tag)) {
          return new ActivityTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case 86: {
        if("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // For example, index 87 with tag "layout/activity_web_0" builds an ActivityWebBindingImpl.
      // The same index with "layout/activity_web_1" or "layout/activity_web" throws, because only
      // the exact _0 form is accepted.
      case 87: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 88: {
        if("layout/activity_withdraw_balance_0".equals(tag)) {
          return new ActivityWithdrawBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_balance is invalid. Received: " + tag);
      }
      case 89: {
        if("layout/activity_write_review_0".equals(tag)) {
          return new ActivityWriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_review is invalid. Received: " + tag);
      }
      // The tags for index 89 and index 90 differ only by the v2 part. Passing
      // "layout/activity_write_review_0" with index 90 throws rather than falling back to the
      // index 89 binding.
      case 90: {
        if("layout/activity_write_review_v2_0".equals(tag)) {
          return new ActivityWriteReviewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_review_v2 is invalid. Received: " + tag);
      }
      case 91: {
        if("layout/base_swiperefresh_pullload_layout_0".equals(tag)) {
          return new BaseSwiperefreshPullloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_swiperefresh_pullload_layout is invalid. Received: " + tag);
      }
      case 92: {
        if("layout/button_freebuy_layout_0".equals(tag)) {
          return new ButtonFreebuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_freebuy_layout is invalid. Received: " + tag);
      }
      case 93: {
        if("layout/checkout_good_item_0".equals(tag)) {
          return new CheckoutGoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_good_item is invalid. Received: " + tag);
      }
      case 94: {
        if("layout/checkout_goods_out_stock_item_0".equals(tag)) {
          return new CheckoutGoodsOutStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_goods_out_stock_item is invalid. Received: " + tag);
      }
      case 95: {
        if("layout/common_flow_layout_0".equals(tag)) {
          return new CommonFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_flow_layout is invalid. Received: " + tag);
      }
      case 96: {
        if("layout/dialog_adyen_payment_method_0".equals(tag)) {
          return new DialogAdyenPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adyen_payment_method is invalid. Received: " + tag);
      }
      case 97: {
        if("layout/dialog_bag_item_selector_0".equals(tag)) {
          return new DialogBagItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bag_item_selector is invalid. Received: " + tag);
      }
      case 98: {
        if("layout/dialog_blacklist_tip_0".equals(tag)) {
          return new DialogBlacklistTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blacklist_tip is invalid. Received: " + tag);
      }
      case 99: {
        if("layout/dialog_buy_limit_0".equals(tag)) {
          return new DialogBuyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_limit is invalid. Received: " + tag);
      }
      // Index 100 is the highest case in this switch, so 101 and above go to the default branch.
      case 100: {
        if("layout/dialog_category_filter_layout_v2_0".equals(tag)) {
          return new DialogCategoryFilterLayoutV2BindingImpl(component, view);
        }
        // The message names the layout the index expects and then the received tag. For example, a
        // tag of "x" with index 100 yields "The tag for dialog_category_filter_layout_v2 is
        // invalid. Received: x".
        throw new IllegalArgumentException("The tag for dialog_category_filter_layout_v2 is invalid. Received: " + tag);
      }
      // This branch is also taken for zero and negative indexes. No tag check happens here, so any
      // tag, including null, gives a null result for an unhandled index.
      default:
        return null;
    }
  }
}
