package com.ixviria.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemOrderDetailItemUnpayBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailNpsBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailNpsOptionItemBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailOrderInfoBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailPayInfoBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailSeparateV5BindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailServiceTitleV5BindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailServiceV5BindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailShippingFeeBindingImpl;
import com.ixviria.android.databinding.ItemOrderLimitJiyunBindingImpl;
import com.ixviria.android.databinding.ItemOrderListEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemOrderSearchOptionsBindingImpl;
import com.ixviria.android.databinding.ItemOrdersListHeaderBindingImpl;
import com.ixviria.android.databinding.ItemOrdersTopTipBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessBannerBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessButtonBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessHeaderBoletoBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessHeaderConvenienceStoreBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessHeaderNormalBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessHeaderPayNetBindingImpl;
import com.ixviria.android.databinding.ItemPaySuccessHeaderPendingBindingImpl;
import com.ixviria.android.databinding.ItemPopularBubbleBindingImpl;
import com.ixviria.android.databinding.ItemPromoTagDescriptionBindingImpl;
import com.ixviria.android.databinding.ItemPromotionsBannerBindingImpl;
import com.ixviria.android.databinding.ItemReceivedOrdersListGoodsInfoBindingImpl;
import com.ixviria.android.databinding.ItemRecentlyEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemRecommendationBannerBindingImpl;
import com.ixviria.android.databinding.ItemRecommendationGoodsBindingImpl;
import com.ixviria.android.databinding.ItemRegionAddressListBindingImpl;
import com.ixviria.android.databinding.ItemRegionListV2BindingImpl;
import com.ixviria.android.databinding.ItemRelationshipHeadBindingImpl;
import com.ixviria.android.databinding.ItemRelationshipLayoutBindingImpl;
import com.ixviria.android.databinding.ItemRequestRefundHeadInfoBindingImpl;
import com.ixviria.android.databinding.ItemRequestRefundHeadTipsBindingImpl;
import com.ixviria.android.databinding.ItemRequestRefundListDetailBindingImpl;
import com.ixviria.android.databinding.ItemReturnPolicyHelpBindingImpl;
import com.ixviria.android.databinding.ItemReviewOrdersListGoodsInfoBindingImpl;
import com.ixviria.android.databinding.ItemReviewSuccessfullyOrdersListGoodsInfoBindingImpl;
import com.ixviria.android.databinding.ItemSearchAlsoLikeEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemSearchDiscoverMoreBindingImpl;
import com.ixviria.android.databinding.ItemSearchEmptyViewBindingImpl;
import com.ixviria.android.databinding.ItemSearchGood1005BindingImpl;
import com.ixviria.android.databinding.ItemSearchGoodBindingImpl;
import com.ixviria.android.databinding.ItemSearchHeadBindingImpl;
import com.ixviria.android.databinding.ItemSearchRankingBindingImpl;
import com.ixviria.android.databinding.ItemSearchSuggestionBindingImpl;
import com.ixviria.android.databinding.ItemSearchTagBindingImpl;
import com.ixviria.android.databinding.ItemSearchTagExpandBindingImpl;
import com.ixviria.android.databinding.ItemSeparateV51dpBindingImpl;
import com.ixviria.android.databinding.ItemSeparateV58dpBindingImpl;
import com.ixviria.android.databinding.ViewSizeChartBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to this mapper's internal layout index.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(592);

  // Creates the binding for internal layout indexes 451..500 after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // An index outside 451..500 matches no case and falls through to the null return. Only a known
    // index with the wrong tag throws.
    switch(internalId) {
      // 451 is the first index this method handles. Any lower index returns null here.
      case 451: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "Received: null" in the message.
        if ("layout/item_order_detail_item_unpay_0".equals(tag)) {
          return new ItemOrderDetailItemUnpayBindingImpl(component, view);
        }
        // The message carries the tag actually received, so a mismatch between a view and the
        // index it was bound under can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for item_order_detail_item_unpay is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_order_detail_nps_0".equals(tag)) {
          return new ItemOrderDetailNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_nps is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_order_detail_nps_option_item_0".equals(tag)) {
          return new ItemOrderDetailNpsOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_nps_option_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_order_detail_order_info_0".equals(tag)) {
          return new ItemOrderDetailOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_order_info is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_order_detail_pay_info_0".equals(tag)) {
          return new ItemOrderDetailPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_pay_info is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_order_detail_separate_v5_0".equals(tag)) {
          return new ItemOrderDetailSeparateV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_separate_v5 is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_order_detail_service_title_v5_0".equals(tag)) {
          return new ItemOrderDetailServiceTitleV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_service_title_v5 is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_order_detail_service_v5_0".equals(tag)) {
          return new ItemOrderDetailServiceV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_service_v5 is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_order_detail_shipping_fee_0".equals(tag)) {
          return new ItemOrderDetailShippingFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_shipping_fee is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_order_limit_jiyun_0".equals(tag)) {
          return new ItemOrderLimitJiyunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_limit_jiyun is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_order_list_empty_view_0".equals(tag)) {
          return new ItemOrderListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_empty_view is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_order_search_options_0".equals(tag)) {
          return new ItemOrderSearchOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_search_options is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_orders_list_header_0".equals(tag)) {
          return new ItemOrdersListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_list_header is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_orders_top_tip_0".equals(tag)) {
          return new ItemOrdersTopTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_top_tip is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_pay_success_banner_0".equals(tag)) {
          return new ItemPaySuccessBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_banner is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_pay_success_button_0".equals(tag)) {
          return new ItemPaySuccessButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_button is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_pay_success_header_boleto_0".equals(tag)) {
          return new ItemPaySuccessHeaderBoletoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_header_boleto is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_pay_success_header_convenience_store_0".equals(tag)) {
          return new ItemPaySuccessHeaderConvenienceStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_header_convenience_store is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/item_pay_success_header_normal_0".equals(tag)) {
          return new ItemPaySuccessHeaderNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_header_normal is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_pay_success_header_pay_net_0".equals(tag)) {
          return new ItemPaySuccessHeaderPayNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_header_pay_net is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_pay_success_header_pending_0".equals(tag)) {
          return new ItemPaySuccessHeaderPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_success_header_pending is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_popular_bubble_0".equals(tag)) {
          return new ItemPopularBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_bubble is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_promo_tag_description_0".equals(tag)) {
          return new ItemPromoTagDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_tag_description is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_promotions_banner_0".equals(tag)) {
          return new ItemPromotionsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_banner is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_received_orders_list_goods_info_0".equals(tag)) {
          return new ItemReceivedOrdersListGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_orders_list_goods_info is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_recently_empty_view_0".equals(tag)) {
          return new ItemRecentlyEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_empty_view is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_recommendation_banner_0".equals(tag)) {
          return new ItemRecommendationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation_banner is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_recommendation_goods_0".equals(tag)) {
          return new ItemRecommendationGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation_goods is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_region_address_list_0".equals(tag)) {
          return new ItemRegionAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_address_list is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_region_list_v2_0".equals(tag)) {
          return new ItemRegionListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_list_v2 is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_relationship_head_0".equals(tag)) {
          return new ItemRelationshipHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_head is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_relationship_layout_0".equals(tag)) {
          return new ItemRelationshipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_layout is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_request_refund_head_info_0".equals(tag)) {
          return new ItemRequestRefundHeadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_refund_head_info is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_request_refund_head_tips_0".equals(tag)) {
          return new ItemRequestRefundHeadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_refund_head_tips is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/item_request_refund_list_detail_0".equals(tag)) {
          return new ItemRequestRefundListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_refund_list_detail is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_return_policy_help_0".equals(tag)) {
          return new ItemReturnPolicyHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_policy_help is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_review_orders_list_goods_info_0".equals(tag)) {
          return new ItemReviewOrdersListGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_orders_list_goods_info is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_review_successfully_orders_list_goods_info_0".equals(tag)) {
          return new ItemReviewSuccessfullyOrdersListGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_successfully_orders_list_goods_info is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_search_also_like_empty_view_0".equals(tag)) {
          return new ItemSearchAlsoLikeEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_also_like_empty_view is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_search_discover_more_0".equals(tag)) {
          return new ItemSearchDiscoverMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_discover_more is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_search_empty_view_0".equals(tag)) {
          return new ItemSearchEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_empty_view is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_search_good_0".equals(tag)) {
          return new ItemSearchGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_good is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_search_good_1005_0".equals(tag)) {
          return new ItemSearchGood1005BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_good_1005 is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_search_head_0".equals(tag)) {
          return new ItemSearchHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_head is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_search_ranking_0".equals(tag)) {
          return new ItemSearchRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ranking is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_search_suggestion_0".equals(tag)) {
          return new ItemSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new ItemSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_search_tag_expand_0".equals(tag)) {
          return new ItemSearchTagExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag_expand is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_separate_v5_1dp_0".equals(tag)) {
          return new ItemSeparateV51dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separate_v5_1dp is invalid. Received: " + tag);
      }
      // 500 is the last index this method handles. Any higher index returns null here.
      case 500: {
        if ("layout/item_separate_v5_8dp_0".equals(tag)) {
          return new ItemSeparateV58dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separate_v5_8dp is invalid. Received: " + tag);
      }
    }
    // This null is returned only when no case matched. Every matched case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. That read would otherwise fail
    // with NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutIdMap.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "no mapped layout" and
    // the method returns null instead of throwing. Because of this, internal layout indexes must
    // start at 1. An entry stored with index 0 could never be told apart from a missing one.
    if(internalId > 0) {
      // Only the first root view's tag is checked. The binding constructor below still receives
      // the whole array.
      Object tag = views[0].getTag();
      // A layout that is mapped but whose first view has no tag throws here. This is a harsher
      // outcome than an unmapped layout id, which returns null above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 591 has a multi-root binding in this method. Any other mapped index passes the
      // tag check and then returns null.
      switch(internalId) {
        case 591: {
          if ("layout/view_size_chart_0".equals(tag)) {
            // The full views array is passed, not just views[0], so the binding can reach every
            // root.
            return new ViewSizeChartBindingImpl(component, views);
          }
          // A tag that is present but does not equal "layout/view_size_chart_0" is rejected here,
          // after the earlier null check has already passed.
          throw new IllegalArgumentException("The tag for view_size_chart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The map lives in a nested class. Java initializes a class on its first active use, so
   * layoutIds is built the first time LayoutIdMap is touched, not when DataBinderMapperImpl loads.
   */
  public static class LayoutIdMap {
    // Maps a layout tag such as "layout/..._0" to its layout resource id.
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(592);

    static {
        // The static block runs once per class loader, before any other code can read layoutIds.
        // Both calls finish before the first access returns.
        populateLayoutIds();
        // This call runs after populateLayoutIds has returned, in the same initializer.
        fillLayoutIds();
    }
  }
}
