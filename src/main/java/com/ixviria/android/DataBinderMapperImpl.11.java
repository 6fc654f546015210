package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.ItemGoodsDetailCommentV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailContainerTransportationContentBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailCouponBannerBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailDailySelectionEntranceBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailFirstOrderCouponBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailFlashSaleOnSaleEntranceBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV5ColorSizeBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV5DescriptionBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV6CouponBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailGalleryColorTagBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailGalleryNewDBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailGalleryStyleV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailGoodsInfoV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailItemCollapseImageBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailItemDescriptionBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailMarketUpcomingEntranceNewBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailNewUserCouponBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPriceContainerDBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPriceDailySelectionBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPriceNormalV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPromoBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPromoItemBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPromoTagBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailPropagandaContainerV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailQaModelBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailQaModelItemBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailRankingInfoBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailRankingInfoTagBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailRankingV6BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailReturnTipBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailReturnTipV2BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailServiceTitleV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailServiceV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailShippingInfoBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailShippingInfoV2BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailSizeChartBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailStoreV5BindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailStyleBBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailStyleContainerDBindingImpl;
import com.ixviria.android.databinding.ItemGoodsDetailTagBindingImpl;
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyle3BindingImpl;
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyleOnSaleV6BindingImpl;
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyleUpcomingBindingImpl;
import com.ixviria.android.databinding.ItemGoodsPriceMarkdownBindingImpl;
import com.ixviria.android.databinding.ItemGoodsPriceMerchantCouponBindingImpl;
import com.ixviria.android.databinding.ItemGoodsTagBindingImpl;
import com.ixviria.android.databinding.ItemGoodsThemeActivityEnterBindingImpl;
import com.ixviria.android.databinding.ItemGoodsdetailStyleCBindingImpl;
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV2BindingImpl;
import com.ixviria.android.databinding.ItemHome7dayNewUserGoodsV3BindingImpl;

/**
 * Resolves the binding class for a view from its layout id and the tag on the view's root. Each
 * call with a matching tag builds a new binding instance, and nothing is cached here, so two calls
 * for the same view give two separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout index (351..400) and the view's layout tag to its binding.
  public final ViewDataBinding getBindingByLayoutTag(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The case labels run without gaps from 351 to 400, one per layout, in the alphabetical order
    // of the layout names. Within each case, the id, the tag string, the binding class and the
    // message must all name the same layout. Otherwise a view would get a binding built for a
    // different layout.
    switch (layoutId) {
        case 351: 
          // The string constant is the receiver of equals, so a null tag gives false and reaches
          // the throw below rather than causing a NullPointerException; the message then ends in
          // "Received: null". The match is exact and case-sensitive: only the "layout/<name>_0"
          // form is accepted, with nothing added before or after it.
          if ("layout/item_goods_detail_comment_v5_0".equals(tag)) {
            // The bindingComponent and view go straight to the binding constructor unchanged. The
            // view passed on is the same one whose tag was just checked.
            return new ItemGoodsDetailCommentV5BindingImpl(bindingComponent, view);
          }
          // Each case ends in a throw, so control never falls through into the next case. Without
          // this throw, a mismatched tag would be tested against the next layout's tag as well,
          // and would then fail with that other layout's name in the message. The message gives
          // the bare layout name, without the "layout/" prefix or the "_0" suffix.
          throw new IllegalArgumentException("The tag for item_goods_detail_comment_v5 is invalid. Received: " + tag);
        case 352: 
          if ("layout/item_goods_detail_container_transportation_content_0".equals(tag)) {
            return new ItemGoodsDetailContainerTransportationContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_container_transportation_content is invalid. Received: " + tag);
        case 353: 
          if ("layout/item_goods_detail_coupon_banner_0".equals(tag)) {
            return new ItemGoodsDetailCouponBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_coupon_banner is invalid. Received: " + tag);
        case 354: 
          if ("layout/item_goods_detail_daily_selection_entrance_0".equals(tag)) {
            return new ItemGoodsDetailDailySelectionEntranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_daily_selection_entrance is invalid. Received: " + tag);
        case 355: 
          if ("layout/item_goods_detail_first_order_coupon_0".equals(tag)) {
            return new ItemGoodsDetailFirstOrderCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_first_order_coupon is invalid. Received: " + tag);
        case 356: 
          if ("layout/item_goods_detail_flash_sale_on_sale_entrance_0".equals(tag)) {
            return new ItemGoodsDetailFlashSaleOnSaleEntranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_flash_sale_on_sale_entrance is invalid. Received: " + tag);
        case 357: 
          if ("layout/item_goods_detail_function_v5_color_size_0".equals(tag)) {
            return new ItemGoodsDetailFunctionV5ColorSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_function_v5_color_size is invalid. Received: " + tag);
        case 358: 
          if ("layout/item_goods_detail_function_v5_description_0".equals(tag)) {
            return new ItemGoodsDetailFunctionV5DescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_function_v5_description is invalid. Received: " + tag);
        case 359: 
          if ("layout/item_goods_detail_function_v6_coupon_0".equals(tag)) {
            return new ItemGoodsDetailFunctionV6CouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_function_v6_coupon is invalid. Received: " + tag);
        case 360: 
          if ("layout/item_goods_detail_gallery_color_tag_0".equals(tag)) {
            return new ItemGoodsDetailGalleryColorTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_gallery_color_tag is invalid. Received: " + tag);
        case 361: 
          if ("layout/item_goods_detail_gallery_new_d_0".equals(tag)) {
            return new ItemGoodsDetailGalleryNewDBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_gallery_new_d is invalid. Received: " + tag);
        case 362: 
          if ("layout/item_goods_detail_gallery_style_v5_0".equals(tag)) {
            return new ItemGoodsDetailGalleryStyleV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_gallery_style_v5 is invalid. Received: " + tag);
        case 363: 
          if ("layout/item_goods_detail_goods_info_v5_0".equals(tag)) {
            return new ItemGoodsDetailGoodsInfoV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_goods_info_v5 is invalid. Received: " + tag);
        case 364: 
          if ("layout/item_goods_detail_item_collapse_image_0".equals(tag)) {
            return new ItemGoodsDetailItemCollapseImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_item_collapse_image is invalid. Received: " + tag);
        case 365: 
          if ("layout/item_goods_detail_item_description_0".equals(tag)) {
            return new ItemGoodsDetailItemDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_item_description is invalid. Received: " + tag);
        case 366: 
          if ("layout/item_goods_detail_market_upcoming_entrance_new_0".equals(tag)) {
            return new ItemGoodsDetailMarketUpcomingEntranceNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_market_upcoming_entrance_new is invalid. Received: " + tag);
        case 367: 
          if ("layout/item_goods_detail_new_user_coupon_0".equals(tag)) {
            return new ItemGoodsDetailNewUserCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_new_user_coupon is invalid. Received: " + tag);
        case 368: 
          if ("layout/item_goods_detail_price_container_d_0".equals(tag)) {
            return new ItemGoodsDetailPriceContainerDBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_price_container_d is invalid. Received: " + tag);
        case 369: 
          if ("layout/item_goods_detail_price_daily_selection_0".equals(tag)) {
            return new ItemGoodsDetailPriceDailySelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_price_daily_selection is invalid. Received: " + tag);
        case 370: 
          if ("layout/item_goods_detail_price_normal_v5_0".equals(tag)) {
            return new ItemGoodsDetailPriceNormalV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_price_normal_v5 is invalid. Received: " + tag);
        case 371: 
          if ("layout/item_goods_detail_promo_0".equals(tag)) {
            return new ItemGoodsDetailPromoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_promo is invalid. Received: " + tag);
        case 372: 
          if ("layout/item_goods_detail_promo_item_0".equals(tag)) {
            return new ItemGoodsDetailPromoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_promo_item is invalid. Received: " + tag);
        case 373: 
          if ("layout/item_goods_detail_promo_tag_0".equals(tag)) {
            return new ItemGoodsDetailPromoTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_promo_tag is invalid. Received: " + tag);
        case 374: 
          if ("layout/item_goods_detail_propaganda_container_v5_0".equals(tag)) {
            return new ItemGoodsDetailPropagandaContainerV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_propaganda_container_v5 is invalid. Received: " + tag);
        case 375: 
          if ("layout/item_goods_detail_qa_model_0".equals(tag)) {
            return new ItemGoodsDetailQaModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_qa_model is invalid. Received: " + tag);
        case 376: 
          if ("layout/item_goods_detail_qa_model_item_0".equals(tag)) {
            return new ItemGoodsDetailQaModelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_qa_model_item is invalid. Received: " + tag);
        case 377: 
          if ("layout/item_goods_detail_ranking_info_0".equals(tag)) {
            return new ItemGoodsDetailRankingInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_ranking_info is invalid. Received: " + tag);
        case 378: 
          if ("layout/item_goods_detail_ranking_info_tag_0".equals(tag)) {
            return new ItemGoodsDetailRankingInfoTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_ranking_info_tag is invalid. Received: " + tag);
        case 379: 
          if ("layout/item_goods_detail_ranking_v6_0".equals(tag)) {
            return new ItemGoodsDetailRankingV6BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_ranking_v6 is invalid. Received: " + tag);
        case 380: 
          if ("layout/item_goods_detail_return_tip_0".equals(tag)) {
            return new ItemGoodsDetailReturnTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_return_tip is invalid. Received: " + tag);
        case 381: 
          if ("layout/item_goods_detail_return_tip_v2_0".equals(tag)) {
            return new ItemGoodsDetailReturnTipV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_return_tip_v2 is invalid. Received: " + tag);
        case 382: 
          if ("layout/item_goods_detail_service_title_v5_0".equals(tag)) {
            return new ItemGoodsDetailServiceTitleV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_service_title_v5 is invalid. Received: " + tag);
        case 383: 
          if ("layout/item_goods_detail_service_v5_0".equals(tag)) {
            return new ItemGoodsDetailServiceV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_service_v5 is invalid. Received: " + tag);
        case 384: 
          if ("layout/item_goods_detail_shipping_info_0".equals(tag)) {
            return new ItemGoodsDetailShippingInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_shipping_info is invalid. Received: " + tag);
        case 385: 
          if ("layout/item_goods_detail_shipping_info_v2_0".equals(tag)) {
            return new ItemGoodsDetailShippingInfoV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_shipping_info_v2 is invalid. Received: " + tag);
        case 386: 
          if ("layout/item_goods_detail_size_chart_0".equals(tag)) {
            return new ItemGoodsDetailSizeChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_size_chart is invalid. Received: " + tag);
        case 387: 
          if ("layout/item_goods_detail_store_v5_0".equals(tag)) {
            return new ItemGoodsDetailStoreV5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_store_v5 is invalid. Received: " + tag);
        case 388: 
          if ("layout/item_goods_detail_style_b_0".equals(tag)) {
            return new ItemGoodsDetailStyleBBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_style_b is invalid. Received: " + tag);
        case 389: 
          if ("layout/item_goods_detail_style_container_d_0".equals(tag)) {
            return new ItemGoodsDetailStyleContainerDBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_style_container_d is invalid. Received: " + tag);
        case 390: 
          if ("layout/item_goods_detail_tag_0".equals(tag)) {
            return new ItemGoodsDetailTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_tag is invalid. Received: " + tag);
        case 391: 
          // "style3" has no underscore before the digit, so the expected tag is "..._style3_0" and
          // not "..._style_3_0". The binding class name follows the same spelling.
          if ("layout/item_goods_flash_sale_style3_0".equals(tag)) {
            return new ItemGoodsFlashSaleStyle3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_flash_sale_style3 is invalid. Received: " + tag);
        case 392: 
          // "on_sale_v6" here and "upcoming" below are separate layouts with separate ids and
          // binding classes. A view inflated from one of them never matches the other's case.
          if ("layout/item_goods_flash_sale_style_on_sale_v6_0".equals(tag)) {
            return new ItemGoodsFlashSaleStyleOnSaleV6BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_flash_sale_style_on_sale_v6 is invalid. Received: " + tag);
        case 393: 
          if ("layout/item_goods_flash_sale_style_upcoming_0".equals(tag)) {
            return new ItemGoodsFlashSaleStyleUpcomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_flash_sale_style_upcoming is invalid. Received: " + tag);
        case 394: 
          if ("layout/item_goods_price_markdown_0".equals(tag)) {
            return new ItemGoodsPriceMarkdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_price_markdown is invalid. Received: " + tag);
        case 395: 
          if ("layout/item_goods_price_merchant_coupon_0".equals(tag)) {
            return new ItemGoodsPriceMerchantCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_price_merchant_coupon is invalid. Received: " + tag);
        case 396: 
          // This is the shortest tag in the range. It still has to match in full, so a longer name
          // that merely starts with "item_goods_tag" is rejected.
          if ("layout/item_goods_tag_0".equals(tag)) {
            return new ItemGoodsTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_tag is invalid. Received: " + tag);
        case 397: 
          if ("layout/item_goods_theme_activity_enter_0".equals(tag)) {
            return new ItemGoodsThemeActivityEnterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_theme_activity_enter is invalid. Received: " + tag);
        case 398: 
          // This layout is spelled "goodsdetail" with no underscore, unlike the "goods_detail"
          // names above, and the tag must keep that spelling. It sorts after
          // "item_goods_theme_activity_enter" because '_' comes before 'd'.
          if ("layout/item_goodsdetail_style_c_0".equals(tag)) {
            return new ItemGoodsdetailStyleCBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goodsdetail_style_c is invalid. Received: " + tag);
        case 399: 
          // The part of the name after "item_home_" starts with a digit ("7day"), and the binding
          // class keeps it as "Home7day". The v2 and v3 layouts differ only in their suffix, so
          // each tag must carry its own version before "_0".
          if ("layout/item_home_7day_new_user_goods_v2_0".equals(tag)) {
            return new ItemHome7dayNewUserGoodsV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_7day_new_user_goods_v2 is invalid. Received: " + tag);
        case 400: 
          if ("layout/item_home_7day_new_user_goods_v3_0".equals(tag)) {
            return new ItemHome7dayNewUserGoodsV3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_7day_new_user_goods_v3 is invalid. Received: " + tag);
    }
    // Only a layoutId with no case above reaches this line. An id outside 351..400 therefore
    // yields null, while a listed id with a mismatched tag throws. Null means "not one of these
    // layouts" and an exception means "known layout, wrong tag".
    return null;
  }
}
