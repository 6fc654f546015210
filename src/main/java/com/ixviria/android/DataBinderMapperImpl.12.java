package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemHome7dayNewUserV2BindingImpl;
import com.ixviria.android.databinding.ItemHome7dayNewUserV3BindingImpl;
import com.ixviria.android.databinding.ItemHomeBonusCardCouponBindingImpl;
import com.ixviria.android.databinding.ItemHomeCardTagBindingImpl;
import com.ixviria.android.databinding.ItemHomeCategoryGridviewBindingImpl;
import com.ixviria.android.databinding.ItemHomeConfigBannerCellBindingImpl;
import com.ixviria.android.databinding.ItemHomeFlashsaleGoodsV2BindingImpl;
import com.ixviria.android.databinding.ItemHomeFlashsaleV2BindingImpl;
import com.ixviria.android.databinding.ItemHomeModuleMultiActivityEntranceBindingImpl;
import com.ixviria.android.databinding.ItemHomeRecentlyGoodsV2BindingImpl;
import com.ixviria.android.databinding.ItemHomeRecentyViewedV2BindingImpl;
import com.ixviria.android.databinding.ItemHomeTopPromotionBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2ActivityCardEntranceBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2BannerBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardItemBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2CombinationCardBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2CombinationGoodsItemBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2ImageCardBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2MeetingPlaceCardBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2MultiIconBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2MultiIconParentBindingImpl;
import com.ixviria.android.databinding.ItemHomeV2NewGoodsCardBindingImpl;
import com.ixviria.android.databinding.ItemHotReviewsBindingImpl;
import com.ixviria.android.databinding.ItemHotReviewsTranslatedBindingImpl;
import com.ixviria.android.databinding.ItemImageVideoBindingImpl;
import com.ixviria.android.databinding.ItemMeBonusCardBindingImpl;
import com.ixviria.android.databinding.ItemMostPopularBindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType1BindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType2BindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType3BindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType4BindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType5BindingImpl;
import com.ixviria.android.databinding.ItemMultiActivityEntranceType6BindingImpl;
import com.ixviria.android.databinding.ItemMyPrizeListBindingImpl;
import com.ixviria.android.databinding.ItemMyReviewBindingImpl;
import com.ixviria.android.databinding.ItemNavPopupCategoryBindingImpl;
import com.ixviria.android.databinding.ItemNewGoodsDetailCommentDBindingImpl;
import com.ixviria.android.databinding.ItemNewGoodsDetailFunctionDBindingImpl;
import com.ixviria.android.databinding.ItemNormalAskListItemBindingImpl;
import com.ixviria.android.databinding.ItemNormalDivider10dpBindingImpl;
import com.ixviria.android.databinding.ItemNpsDialogMarksBindingImpl;
import com.ixviria.android.databinding.ItemNpsDialogTagsBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailAddressBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailAllCancelBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailBoletoBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailGoodsBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailGoodsNumBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailItemAnnouncedBindingImpl;
import com.ixviria.android.databinding.ItemOrderDetailItemTopTipsBindingImpl;

/**
 * Turns an internal layout id plus the root view's tag into the binding class generated for that
 * layout. Each case ties one id to one tag literal and one binding class. Those three must change
 * together, or a view with a correct tag is rejected or gets the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 401..450 once the view's tag matches the layout
  public final ViewDataBinding getDataBinderForLayoutIds(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids below 401 or above 450 match no case and fall through to the null return instead of
    // throwing. Only the handled ids get the tag check.
    switch(internalId) {
      // The ids in this block are consecutive, and their layouts follow the alphabetical order of
      // the resource names. The run goes from item_home_7day_new_user_v2 at 401 to
      // item_order_detail_item_top_tips at 450.
      case  401: {
        // The string literal sits on the left of equals, so a null tag gives false and reaches the
        // throw below rather than a NullPointerException. Every tag here has the form "layout/" +
        // resource name + "_0". For example, id 404 expects "layout/item_home_card_tag_0".
        if ("layout/item_home_7day_new_user_v2_0".equals(tag)) {
          // The component argument is passed to the constructor as received, and nothing in this
          // method checks it.
          return new ItemHome7dayNewUserV2BindingImpl(component, view);
        }
        // This is reached when the id is handled but the view's tag names a different layout or is
        // missing. String concatenation prints a null tag as "null", so the message then ends in
        // "Received: null".
        throw new IllegalArgumentException("The tag for item_home_7day_new_user_v2 is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/item_home_7day_new_user_v3_0".equals(tag)) {
          return new ItemHome7dayNewUserV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_7day_new_user_v3 is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_home_bonus_card_coupon_0".equals(tag)) {
          return new ItemHomeBonusCardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bonus_card_coupon is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_home_card_tag_0".equals(tag)) {
          return new ItemHomeCardTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card_tag is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/item_home_category_gridview_0".equals(tag)) {
          return new ItemHomeCategoryGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_gridview is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_home_config_banner_cell_0".equals(tag)) {
          return new ItemHomeConfigBannerCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_config_banner_cell is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/item_home_flashsale_goods_v2_0".equals(tag)) {
          return new ItemHomeFlashsaleGoodsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flashsale_goods_v2 is invalid. Received: " + tag);
      }
      case  408: {
        // This tag differs from the one at 407 only by the "goods_" part. Because the comparison
        // is exact equality, a view tagged for one of the two layouts is never accepted as the
        // other.
        if ("layout/item_home_flashsale_v2_0".equals(tag)) {
          return new ItemHomeFlashsaleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flashsale_v2 is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/item_home_module_multi_activity_entrance_0".equals(tag)) {
          return new ItemHomeModuleMultiActivityEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_module_multi_activity_entrance is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_home_recently_goods_v2_0".equals(tag)) {
          return new ItemHomeRecentlyGoodsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recently_goods_v2 is invalid. Received: " + tag);
      }
      case  411: {
        // The tag is compared character for character, so it must repeat the resource name exactly
        // as it stands, matching the class name above.
        if ("layout/item_home_recenty_viewed_v2_0".equals(tag)) {
          return new ItemHomeRecentyViewedV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recenty_viewed_v2 is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/item_home_top_promotion_0".equals(tag)) {
          return new ItemHomeTopPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_promotion is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_home_v2_activity_card_entrance_0".equals(tag)) {
          return new ItemHomeV2ActivityCardEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_activity_card_entrance is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_home_v2_banner_0".equals(tag)) {
          return new ItemHomeV2BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_banner is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_home_v2_categories_card_0".equals(tag)) {
          return new ItemHomeV2CategoriesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_categories_card is invalid. Received: " + tag);
      }
      case  416: {
        // Here one resource name is a prefix of another: item_home_v2_categories_card at 415 and
        // this one, and likewise multi_icon and multi_icon_parent at 421 and 422. Whole-string
        // equality keeps each pair apart, which a prefix test would not.
        if ("layout/item_home_v2_categories_card_item_0".equals(tag)) {
          return new ItemHomeV2CategoriesCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_categories_card_item is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/item_home_v2_combination_card_0".equals(tag)) {
          return new ItemHomeV2CombinationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_combination_card is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_home_v2_combination_goods_item_0".equals(tag)) {
          return new ItemHomeV2CombinationGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_combination_goods_item is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_home_v2_image_card_0".equals(tag)) {
          return new ItemHomeV2ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_image_card is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_home_v2_meeting_place_card_0".equals(tag)) {
          return new ItemHomeV2MeetingPlaceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_meeting_place_card is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_home_v2_multi_icon_0".equals(tag)) {
          return new ItemHomeV2MultiIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_multi_icon is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_home_v2_multi_icon_parent_0".equals(tag)) {
          return new ItemHomeV2MultiIconParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_multi_icon_parent is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_home_v2_new_goods_card_0".equals(tag)) {
          return new ItemHomeV2NewGoodsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_v2_new_goods_card is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_hot_reviews_0".equals(tag)) {
          return new ItemHotReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_reviews is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_hot_reviews_translated_0".equals(tag)) {
          return new ItemHotReviewsTranslatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_reviews_translated is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_image_video_0".equals(tag)) {
          return new ItemImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_video is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_me_bonus_card_0".equals(tag)) {
          return new ItemMeBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_bonus_card is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/item_most_popular_0".equals(tag)) {
          return new ItemMostPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_most_popular is invalid. Received: " + tag);
      }
      // Types 1 to 6 each have their own id, tag and class. A view inflated from one type but
      // passed with another type's id throws rather than being bound as the other type.
      case  429: {
        if ("layout/item_multi_activity_entrance_type1_0".equals(tag)) {
          return new ItemMultiActivityEntranceType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type1 is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/item_multi_activity_entrance_type2_0".equals(tag)) {
          return new ItemMultiActivityEntranceType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type2 is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_multi_activity_entrance_type3_0".equals(tag)) {
          return new ItemMultiActivityEntranceType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type3 is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_multi_activity_entrance_type4_0".equals(tag)) {
          return new ItemMultiActivityEntranceType4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type4 is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/item_multi_activity_entrance_type5_0".equals(tag)) {
          return new ItemMultiActivityEntranceType5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type5 is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_multi_activity_entrance_type6_0".equals(tag)) {
          return new ItemMultiActivityEntranceType6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_activity_entrance_type6 is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_my_prize_list_0".equals(tag)) {
          return new ItemMyPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_prize_list is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_my_review_0".equals(tag)) {
          return new ItemMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_review is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_nav_popup_category_0".equals(tag)) {
          return new ItemNavPopupCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_popup_category is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_new_goods_detail_comment_d_0".equals(tag)) {
          return new ItemNewGoodsDetailCommentDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_goods_detail_comment_d is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_new_goods_detail_function_d_0".equals(tag)) {
          return new ItemNewGoodsDetailFunctionDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_goods_detail_function_d is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_normal_ask_list_item_0".equals(tag)) {
          return new ItemNormalAskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_ask_list_item is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_normal_divider_10dp_0".equals(tag)) {
          return new ItemNormalDivider10dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_divider_10dp is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_nps_dialog_marks_0".equals(tag)) {
          return new ItemNpsDialogMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_dialog_marks is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_nps_dialog_tags_0".equals(tag)) {
          return new ItemNpsDialogTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_dialog_tags is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_order_detail_address_0".equals(tag)) {
          return new ItemOrderDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_address is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_order_detail_all_cancel_0".equals(tag)) {
          return new ItemOrderDetailAllCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_all_cancel is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_order_detail_boleto_0".equals(tag)) {
          return new ItemOrderDetailBoletoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_boleto is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_order_detail_goods_0".equals(tag)) {
          return new ItemOrderDetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
      }
      case  448: {
        // The tag for id 447 is a prefix of this one, and exact equality again separates the two
        // layouts.
        if ("layout/item_order_detail_goods_num_0".equals(tag)) {
          return new ItemOrderDetailGoodsNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_goods_num is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_order_detail_item_announced_0".equals(tag)) {
          return new ItemOrderDetailItemAnnouncedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_item_announced is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/item_order_detail_item_top_tips_0".equals(tag)) {
          return new ItemOrderDetailItemTopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_item_top_tips is invalid. Received: " + tag);
      }
    }
    // Only ids with no case get here. Every id from 401 to 450 either returns a binding or throws,
    // so a null result from this method always means the id was outside that range.
    return null;
  }
}
