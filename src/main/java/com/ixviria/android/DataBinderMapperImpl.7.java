package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.DialogVerifyBlacklistUploadBindingImpl;
import com.ixviria.android.databinding.DialogVoucherCardCouponBottomBindingImpl;
import com.ixviria.android.databinding.DialogZeroGroupBindingImpl;
import com.ixviria.android.databinding.FragmentAbTestTabBindingImpl;
import com.ixviria.android.databinding.FragmentAccountBindingImpl;
import com.ixviria.android.databinding.FragmentBannerImagePageBindingImpl;
import com.ixviria.android.databinding.FragmentBannerVideoPageBindingImpl;
import com.ixviria.android.databinding.FragmentBasePullLoadLayoutBindingImpl;
import com.ixviria.android.databinding.FragmentBottomSheetAddressBindingImpl;
import com.ixviria.android.databinding.FragmentBuyerAlbumGalleryBindingImpl;
import com.ixviria.android.databinding.FragmentCartBindingImpl;
import com.ixviria.android.databinding.FragmentCategory1NewBindingImpl;
import com.ixviria.android.databinding.FragmentCategory1and2NewBindingImpl;
import com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl;
import com.ixviria.android.databinding.FragmentCommentBindingImpl;
import com.ixviria.android.databinding.FragmentFlashSaleTagBindingImpl;
import com.ixviria.android.databinding.FragmentFlashSaleV2BindingImpl;
import com.ixviria.android.databinding.FragmentGoodsDetailV5VideoBindingImpl;
import com.ixviria.android.databinding.FragmentHomeConfigBindingImpl;
import com.ixviria.android.databinding.FragmentHomeTopNavigationBindingImpl;
import com.ixviria.android.databinding.FragmentHomeV2BindingImpl;
import com.ixviria.android.databinding.FragmentHotReviewsBindingImpl;
import com.ixviria.android.databinding.FragmentImagePreviewGalleryBindingImpl;
import com.ixviria.android.databinding.FragmentNativeCategoryBindingImpl;
import com.ixviria.android.databinding.FragmentNewUserGuideBindingImpl;
import com.ixviria.android.databinding.FragmentOrderListBindingImpl;
import com.ixviria.android.databinding.FragmentPhotoSearchResultCategoryBindingImpl;
import com.ixviria.android.databinding.FragmentRegionAddressListBindingImpl;
import com.ixviria.android.databinding.FragmentRegionListV2BindingImpl;
import com.ixviria.android.databinding.FragmentSplashAdvertisingBindingImpl;
import com.ixviria.android.databinding.FragmentSplashUiBindingImpl;
import com.ixviria.android.databinding.FragmentTabStoreListBindingImpl;
import com.ixviria.android.databinding.FragmentUserStoreAddressListBindingImpl;
import com.ixviria.android.databinding.FragmentWelcomeBBindingImpl;
import com.ixviria.android.databinding.FragmentWelcomeSexBindingImpl;
import com.ixviria.android.databinding.HomeConfigTemplateBannerBindingImpl;
import com.ixviria.android.databinding.HomeHeaderSearchLayoutBindingImpl;
import com.ixviria.android.databinding.IncludeAccountCouponTimerBindingImpl;
import com.ixviria.android.databinding.IncludeCartEmptyViewBindingImpl;
import com.ixviria.android.databinding.IncludeDialogBottomBuyBindingImpl;
import com.ixviria.android.databinding.IncludeDivider8dpBindingImpl;
import com.ixviria.android.databinding.IncludeDividerBindingImpl;
import com.ixviria.android.databinding.IncludeEmptyErrorStatusLayoutBindingImpl;
import com.ixviria.android.databinding.IncludeEnableNotificationBarBindingImpl;
import com.ixviria.android.databinding.IncludeErrorNoItemBindingImpl;
import com.ixviria.android.databinding.IncludeFlashEntryLayout2BindingImpl;
import com.ixviria.android.databinding.IncludeFlashSaleButtonBuyBindingImpl;
import com.ixviria.android.databinding.IncludeFlashSaleNextRoundBindingImpl;
import com.ixviria.android.databinding.IncludeFlashSaleOnSaleCountdownBindingImpl;
import com.ixviria.android.databinding.IncludeFlashSaleUpcomingCountdownBindingImpl;

/**
 * Maps a layout id to the binding class generated for that layout. Each id from 151 to 200 has
 * exactly one binding type, and the cases are listed in the alphabetical order of their layout
 * names. A new layout needs its own case with a matching tag string and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a local layout id after checking the view's tag; unknown ids give null.
  public final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // The tag is read only after a case has matched. For any id outside 151 to 200 the tag is
      // ignored and the method returns null, so the caller has to handle that null. For an id
      // inside the range the method either returns a new binding or throws; it never returns null.
      switch(layoutId) {
        // Every case follows the same rule. The tag must equal "layout/" plus the layout name plus
        // "_0", or the call throws. For example, id 151 accepts only
        // "layout/dialog_verify_blacklist_upload_0".
        case  151: {
          // The string literal is the receiver of equals, so a null tag does not throw a
          // NullPointerException. It simply fails the match and reaches the
          // IllegalArgumentException below, with a message ending in "Received: null".
          if ("layout/dialog_verify_blacklist_upload_0".equals(tag)) {
            // A new binding object is built on each call. Nothing is cached here, so two calls
            // with the same view give two separate bindings.
            return new DialogVerifyBlacklistUploadBindingImpl(bindingComponent, view);
          }
          // A matching id with the wrong tag is treated as an error rather than a miss. Returning
          // null here would mix up "unknown layout" with "view inflated from a different layout
          // than the id says".
          throw new IllegalArgumentException("The tag for dialog_verify_blacklist_upload is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/dialog_voucher_card_coupon_bottom_0".equals(tag)) {
            return new DialogVoucherCardCouponBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_card_coupon_bottom is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/dialog_zero_group_0".equals(tag)) {
            return new DialogZeroGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zero_group is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_ab_test_tab_0".equals(tag)) {
            return new FragmentAbTestTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ab_test_tab is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_banner_image_page_0".equals(tag)) {
            return new FragmentBannerImagePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_image_page is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_banner_video_page_0".equals(tag)) {
            return new FragmentBannerVideoPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_video_page is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_base_pull_load_layout_0".equals(tag)) {
            return new FragmentBasePullLoadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pull_load_layout is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_bottom_sheet_address_0".equals(tag)) {
            return new FragmentBottomSheetAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_address is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_buyer_album_gallery_0".equals(tag)) {
            return new FragmentBuyerAlbumGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buyer_album_gallery is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_category_1_new_0".equals(tag)) {
            return new FragmentCategory1NewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_1_new is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_category_1and2_new_0".equals(tag)) {
            return new FragmentCategory1and2NewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_1and2_new is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_checkout_v2_0".equals(tag)) {
            return new FragmentCheckoutV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_v2 is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_flash_sale_tag_0".equals(tag)) {
            return new FragmentFlashSaleTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_sale_tag is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_flash_sale_v2_0".equals(tag)) {
            return new FragmentFlashSaleV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_sale_v2 is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_goods_detail_v5_video_0".equals(tag)) {
            return new FragmentGoodsDetailV5VideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail_v5_video is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_home_config_0".equals(tag)) {
            return new FragmentHomeConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_config is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fragment_home_top_navigation_0".equals(tag)) {
            return new FragmentHomeTopNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_top_navigation is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  172: {
          // The name include_divider sorts before include_divider_8dp, which is why id 191 is the
          // plain divider and 192 is the 8dp one. The import list above puts them the other way
          // round, so follow the case number and the tag, not the import order.
          if ("layout/fragment_hot_reviews_0".equals(tag)) {
            // This tag differs from the one for 191 only by the "_8dp" part. Swapping the two
            // binding classes would still compile, but each divider would then get the other one's
            // binding.
            return new FragmentHotReviewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_reviews is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_image_preview_gallery_0".equals(tag)) {
            return new FragmentImagePreviewGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview_gallery is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fragment_native_category_0".equals(tag)) {
            return new FragmentNativeCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_category is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_new_user_guide_0".equals(tag)) {
            return new FragmentNewUserGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_guide is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_photo_search_result_category_0".equals(tag)) {
            return new FragmentPhotoSearchResultCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_search_result_category is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_region_address_list_0".equals(tag)) {
            return new FragmentRegionAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_region_address_list is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/fragment_region_list_v2_0".equals(tag)) {
            return new FragmentRegionListV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_region_list_v2 is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/fragment_splash_advertising_0".equals(tag)) {
            return new FragmentSplashAdvertisingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_advertising is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/fragment_splash_ui_0".equals(tag)) {
            return new FragmentSplashUiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_ui is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/fragment_tab_store_list_0".equals(tag)) {
            return new FragmentTabStoreListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_store_list is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_user_store_address_list_0".equals(tag)) {
            return new FragmentUserStoreAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_store_address_list is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/fragment_welcome_b_0".equals(tag)) {
            return new FragmentWelcomeBBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_b is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_welcome_sex_0".equals(tag)) {
            return new FragmentWelcomeSexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_sex is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/home_config_template_banner_0".equals(tag)) {
            return new HomeConfigTemplateBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_config_template_banner is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/home_header_search_layout_0".equals(tag)) {
            return new HomeHeaderSearchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_header_search_layout is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/include_account_coupon_timer_0".equals(tag)) {
            return new IncludeAccountCouponTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_account_coupon_timer is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/include_cart_empty_view_0".equals(tag)) {
            return new IncludeCartEmptyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_empty_view is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/include_dialog_bottom_buy_0".equals(tag)) {
            return new IncludeDialogBottomBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_dialog_bottom_buy is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/include_divider_0".equals(tag)) {
            return new IncludeDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_divider is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/include_divider_8dp_0".equals(tag)) {
            return new IncludeDivider8dpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_divider_8dp is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/include_empty_error_status_layout_0".equals(tag)) {
            return new IncludeEmptyErrorStatusLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_error_status_layout is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/include_enable_notification_bar_0".equals(tag)) {
            return new IncludeEnableNotificationBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_enable_notification_bar is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/include_error_no_item_0".equals(tag)) {
            return new IncludeErrorNoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_error_no_item is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/include_flash_entry_layout2_0".equals(tag)) {
            return new IncludeFlashEntryLayout2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_flash_entry_layout2 is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/include_flash_sale_button_buy_0".equals(tag)) {
            return new IncludeFlashSaleButtonBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_flash_sale_button_buy is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/include_flash_sale_next_round_0".equals(tag)) {
            return new IncludeFlashSaleNextRoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_flash_sale_next_round is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/include_flash_sale_on_sale_countdown_0".equals(tag)) {
            return new IncludeFlashSaleOnSaleCountdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_flash_sale_on_sale_countdown is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/include_flash_sale_upcoming_countdown_0".equals(tag)) {
            return new IncludeFlashSaleUpcomingCountdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_flash_sale_upcoming_countdown is invalid. Received: " + tag);
        }
        // Any id without a case ends up here, whether it is below 151, above 200, negative or
        // zero. It gets null without a tag check and without an exception.
        default:
          return null;
      }
  }

}
