package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemBniVaCodeBindingImpl;
import com.ixviria.android.databinding.ItemBniVaGuideTitleBindingImpl;
import com.ixviria.android.databinding.ItemBniVaHeadBindingImpl;
import com.ixviria.android.databinding.ItemBniVaOptionContentBindingImpl;
import com.ixviria.android.databinding.ItemBniVaOptionTitleBindingImpl;
import com.ixviria.android.databinding.ItemBonusCardCouponRightGuaranteeBindingImpl;
import com.ixviria.android.databinding.ItemBonusCardCouponStyle2BindingImpl;
import com.ixviria.android.databinding.ItemBuyLimitGoodsBindingImpl;
import com.ixviria.android.databinding.ItemBuyerAlbumBindingImpl;
import com.ixviria.android.databinding.ItemBuyerAlbumCommentBindingImpl;
import com.ixviria.android.databinding.ItemBuyerProtectionBottomBindingImpl;
import com.ixviria.android.databinding.ItemBuyerProtectionMiddleBindingImpl;
import com.ixviria.android.databinding.ItemBuyerProtectionPromiseBindingImpl;
import com.ixviria.android.databinding.ItemBuyerProtectionPropagandaBindingImpl;
import com.ixviria.android.databinding.ItemCartCheckWishlistBindingImpl;
import com.ixviria.android.databinding.ItemCartDivideBindingImpl;
import com.ixviria.android.databinding.ItemCartPromoChangeBindingImpl;
import com.ixviria.android.databinding.ItemCartSummaryBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GoodsExpiredBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GoodsExpiredMoreBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GoodsNormalBindingImpl;
import com.ixviria.android.databinding.ItemCartV2GroupBindingImpl;
import com.ixviria.android.databinding.ItemCartV2StockTitleBindingImpl;
import com.ixviria.android.databinding.ItemCartV2VovaConfidenceBindingImpl;
import com.ixviria.android.databinding.ItemCartWithgoodsBindingImpl;
import com.ixviria.android.databinding.ItemCategoryBannerBindingImpl;
import com.ixviria.android.databinding.ItemCategoryBottomRectBindingImpl;
import com.ixviria.android.databinding.ItemCategoryChildActivityBindingImpl;
import com.ixviria.android.databinding.ItemCategoryFilterLayoutV2BindingImpl;
import com.ixviria.android.databinding.ItemCategoryGroupBindingImpl;
import com.ixviria.android.databinding.ItemCategoryNativeBindingImpl;
import com.ixviria.android.databinding.ItemCategoryPriceV2BindingImpl;
import com.ixviria.android.databinding.ItemCategoryRatingLayoutV2BindingImpl;
import com.ixviria.android.databinding.ItemCategorySortTypeBindingImpl;
import com.ixviria.android.databinding.ItemCategorySortTypeV2BindingImpl;
import com.ixviria.android.databinding.ItemCategoryTypeBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutAddressBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutBalanceBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutBuyStepBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutCountryBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutCouponsBBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutCouponsBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutDistributionMethodBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutDivideBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutDutyBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutFastGoodsListBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutMoneyBackGuaranteeBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutMybagTitleBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutMybayNewBindingImpl;
import com.ixviria.android.databinding.ItemCheckoutOutStockBindingImpl;

/**
 * Maps a layout id and its inflated view to the binding class for that layout. Each supported
 * layout needs three things that agree: a case id here, the exact tag literal, and the import of
 * its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the view's layout tag.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Each id appears at most once, since Java rejects duplicate case labels at compile time. The
    // ids 251 to 300 are consecutive and follow the alphabetical order of the layout names, so the
    // case order adds no behaviour. Any id outside this range skips every case.
    switch(localizedLayoutId) {
      case  251: {
        // The literal is on the left, so a null tag just fails the match and reaches the throw
        // below (the message then ends in "Received: null") instead of causing a
        // NullPointerException. The match is exact and case-sensitive, and the tag must carry both
        // the "layout/" prefix and the "_0" suffix.
        if ("layout/item_bni_va_code_0".equals(tag)) {
          // Each call builds a new binding object, and nothing here caches or reuses one.
          return new ItemBniVaCodeBindingImpl(component, view);
        }
        // An id that is handled here but comes with a view carrying a different tag is an error,
        // not a miss. Throwing stops a binding class from being built against a view whose tag
        // names another layout. The message repeats the layout name without its prefix and suffix,
        // so it must be edited along with the literal above.
        throw new IllegalArgumentException("The tag for item_bni_va_code is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_bni_va_guide_title_0".equals(tag)) {
          return new ItemBniVaGuideTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bni_va_guide_title is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_bni_va_head_0".equals(tag)) {
          return new ItemBniVaHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bni_va_head is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_bni_va_option_content_0".equals(tag)) {
          return new ItemBniVaOptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bni_va_option_content is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_bni_va_option_title_0".equals(tag)) {
          return new ItemBniVaOptionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bni_va_option_title is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_bonus_card_coupon_right_guarantee_0".equals(tag)) {
          return new ItemBonusCardCouponRightGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_card_coupon_right_guarantee is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_bonus_card_coupon_style2_0".equals(tag)) {
          return new ItemBonusCardCouponStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_card_coupon_style2 is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_buy_limit_goods_0".equals(tag)) {
          return new ItemBuyLimitGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_limit_goods is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_buyer_album_0".equals(tag)) {
          return new ItemBuyerAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_album is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_buyer_album_comment_0".equals(tag)) {
          return new ItemBuyerAlbumCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_album_comment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_buyer_protection_bottom_0".equals(tag)) {
          return new ItemBuyerProtectionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_protection_bottom is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_buyer_protection_middle_0".equals(tag)) {
          return new ItemBuyerProtectionMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_protection_middle is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_buyer_protection_promise_0".equals(tag)) {
          return new ItemBuyerProtectionPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_protection_promise is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_buyer_protection_propaganda_0".equals(tag)) {
          return new ItemBuyerProtectionPropagandaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_protection_propaganda is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_cart_check_wishlist_0".equals(tag)) {
          return new ItemCartCheckWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_check_wishlist is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_cart_divide_0".equals(tag)) {
          return new ItemCartDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_divide is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_cart_promo_change_0".equals(tag)) {
          return new ItemCartPromoChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_promo_change is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_cart_summary_0".equals(tag)) {
          return new ItemCartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_summary is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_cart_v2_goods_expired_0".equals(tag)) {
          return new ItemCartV2GoodsExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_goods_expired is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_cart_v2_goods_expired_more_0".equals(tag)) {
          return new ItemCartV2GoodsExpiredMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_goods_expired_more is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_cart_v2_goods_normal_0".equals(tag)) {
          return new ItemCartV2GoodsNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_goods_normal is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_cart_v2_group_0".equals(tag)) {
          return new ItemCartV2GroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_group is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_cart_v2_stock_title_0".equals(tag)) {
          return new ItemCartV2StockTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_stock_title is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_cart_v2_vova_confidence_0".equals(tag)) {
          return new ItemCartV2VovaConfidenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_v2_vova_confidence is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_cart_withgoods_0".equals(tag)) {
          return new ItemCartWithgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_withgoods is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ItemCategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_category_bottom_rect_0".equals(tag)) {
          return new ItemCategoryBottomRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_bottom_rect is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_category_child_activity_0".equals(tag)) {
          return new ItemCategoryChildActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_child_activity is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_category_filter_layout_v2_0".equals(tag)) {
          return new ItemCategoryFilterLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_filter_layout_v2 is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_category_group_0".equals(tag)) {
          return new ItemCategoryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_group is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_category_native_0".equals(tag)) {
          return new ItemCategoryNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_native is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_category_price_v2_0".equals(tag)) {
          return new ItemCategoryPriceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_price_v2 is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_category_rating_layout_v2_0".equals(tag)) {
          return new ItemCategoryRatingLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_rating_layout_v2 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_category_sort_type_0".equals(tag)) {
          return new ItemCategorySortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_sort_type is invalid. Received: " + tag);
      }
      case  285: {
        // This tag differs from case 269 only by the "_more" part. Exact matching sends each view
        // to a separate binding class.
        if ("layout/item_category_sort_type_v2_0".equals(tag)) {
          return new ItemCategorySortTypeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_sort_type_v2 is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_category_type_0".equals(tag)) {
          return new ItemCategoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_checkout_address_0".equals(tag)) {
          return new ItemCheckoutAddressBindingImpl(component, view);
        }
        // This tag differs from case 284 only by "_v2". A view tagged for one of these layouts
        // throws if it arrives with the other id.
        throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_checkout_balance_0".equals(tag)) {
          return new ItemCheckoutBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_balance is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_checkout_buy_step_0".equals(tag)) {
          return new ItemCheckoutBuyStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_buy_step is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_checkout_country_0".equals(tag)) {
          return new ItemCheckoutCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_country is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_checkout_coupons_0".equals(tag)) {
          return new ItemCheckoutCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupons is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_checkout_coupons_b_0".equals(tag)) {
          return new ItemCheckoutCouponsBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupons_b is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_checkout_distribution_method_0".equals(tag)) {
          return new ItemCheckoutDistributionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_distribution_method is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_checkout_divide_0".equals(tag)) {
          return new ItemCheckoutDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_divide is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_checkout_duty_0".equals(tag)) {
          return new ItemCheckoutDutyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_duty is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_checkout_fast_goods_list_0".equals(tag)) {
          return new ItemCheckoutFastGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_fast_goods_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_checkout_money_back_guarantee_0".equals(tag)) {
          return new ItemCheckoutMoneyBackGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_money_back_guarantee is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_checkout_mybag_title_0".equals(tag)) {
          return new ItemCheckoutMybagTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_mybag_title is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_checkout_mybay_new_0".equals(tag)) {
          return new ItemCheckoutMybayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_mybay_new is invalid. Received: " + tag);
      }
      // This is the top of the range named in the method comment. A case added past 300 has to
      // keep that comment in step.
      case  300: {
        if ("layout/item_checkout_out_stock_0".equals(tag)) {
          return new ItemCheckoutOutStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_out_stock is invalid. Received: " + tag);
      }
    }
    // This return is reached only for ids outside 251 to 300, because every handled id either
    // returns a binding or throws. Callers therefore need a null check, and null means "not
    // handled here", not "bad tag".
    return null;
  }
}
