package com.ixviria.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.LayoutFlashSaleHeaderBindingImpl;
import com.ixviria.android.databinding.LayoutFlashSaleStickyTabBindingImpl;
import com.ixviria.android.databinding.LayoutFlashSaleTitleBindingImpl;
import com.ixviria.android.databinding.LayoutGoodsCommentToolbarBindingImpl;
import com.ixviria.android.databinding.LayoutGoodsDetailBottomBindingImpl;
import com.ixviria.android.databinding.LayoutGoodsDetailBottomV5BindingImpl;
import com.ixviria.android.databinding.LayoutGoodsDetailTopV5BindingImpl;
import com.ixviria.android.databinding.LayoutNavBonusCardGuideBindingImpl;
import com.ixviria.android.databinding.LayoutNavBottomTipsBindingImpl;
import com.ixviria.android.databinding.LayoutNewUser7dayTipsBindingImpl;
import com.ixviria.android.databinding.LayoutNormalImageViewBindingImpl;
import com.ixviria.android.databinding.LayoutOrderTrackHeaderBindingImpl;
import com.ixviria.android.databinding.LayoutTokenLossBindingImpl;
import com.ixviria.android.databinding.ModuleNetErrorBindingImpl;
import com.ixviria.android.databinding.NewItemCouponBindingImpl;
import com.ixviria.android.databinding.NewItemCouponHeaderBindingImpl;
import com.ixviria.android.databinding.NewItemCouponPopupWindowBindingImpl;
import com.ixviria.android.databinding.PopCancelOrderReasonBindingImpl;
import com.ixviria.android.databinding.PopNavCategoryPopupBindingImpl;
import com.ixviria.android.databinding.PopTrackItemBindingImpl;
import com.ixviria.android.databinding.PopupCartSummaryBindingImpl;
import com.ixviria.android.databinding.PopupCommentMoreTipsBindingImpl;
import com.ixviria.android.databinding.PopupCommentMoreTipsV2BindingImpl;
import com.ixviria.android.databinding.PopupWindowZipcodeCityBindingImpl;
import com.ixviria.android.databinding.PwAddressRegionLayoutBindingImpl;
import com.ixviria.android.databinding.PwCouponButtomLayoutBindingImpl;
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartBindingImpl;
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBindingImpl;
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDialogBBindingImpl;
import com.ixviria.android.databinding.PwGoodsDetailBuyerProtectionBindingImpl;
import com.ixviria.android.databinding.PwNormalBottomBindingImpl;
import com.ixviria.android.databinding.SearchMutilyBannerBindingImpl;
import com.ixviria.android.databinding.SimpleRecyclerviewVerticalWrapContentBindingImpl;
import com.ixviria.android.databinding.TrackInfoItemBindingImpl;
import com.ixviria.android.databinding.TrackInfoItemViewAllBindingImpl;
import com.ixviria.android.databinding.TrackInfoProgressBindingImpl;
import com.ixviria.android.databinding.ViewFlashSaleHotSaleBindingImpl;
import com.ixviria.android.databinding.ViewPaymentCreditSelectBindingImpl;
import com.ixviria.android.databinding.ViewPlistCardTopSurpriseBindingImpl;
import com.ixviria.android.databinding.ViewPlistCardTopTemplateBindingImpl;
import com.ixviria.android.databinding.ViewSizeChartBindingImpl;
import com.ixviria.android.databinding.ViewSizePicBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to a generated binding class. Every case
 * follows one pattern: the id picks the layout, the tag must equal "layout/<name>_0" exactly, and
 * only then is the binding built. When adding or changing a layout, the case number, the tag
 * literal and the binding class must all name the same layout. A mismatch is not caught when
 * compiling; it only shows up at runtime as the IllegalArgumentException below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 551-592 after checking the root view's layout tag.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 551 to 592 are handled, and each id appears once, so each id leads to exactly
        // one binding class. Any other id goes to the default branch.
        switch (layoutId) {
            case 551:
                // The literal is on the left, so a null tag makes equals return false instead of
                // throwing NullPointerException. A null tag therefore reaches the
                // IllegalArgumentException, whose message reads "Received: null". The match is
                // exact and case-sensitive, so a tag with another suffix, such as
                // "layout/layout_flash_sale_header_1", is rejected as well.
                if ("layout/layout_flash_sale_header_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches one or
                    // reuses it for the same view.
                    return new LayoutFlashSaleHeaderBindingImpl(component, view);
                }
                // A known id with a wrong tag throws instead of returning null, so a view carrying
                // another layout's tag is never wrapped in this layout's binding class. The
                // message includes the received tag to show what the view actually carried.
                throw new IllegalArgumentException("The tag for layout_flash_sale_header is invalid. Received: " + tag);
            case 552:
                if ("layout/layout_flash_sale_sticky_tab_0".equals(tag)) {
                    return new LayoutFlashSaleStickyTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_flash_sale_sticky_tab is invalid. Received: " + tag);
            case 553:
                if ("layout/layout_flash_sale_title_0".equals(tag)) {
                    return new LayoutFlashSaleTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_flash_sale_title is invalid. Received: " + tag);
            case 554:
                if ("layout/layout_goods_comment_toolbar_0".equals(tag)) {
                    return new LayoutGoodsCommentToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_goods_comment_toolbar is invalid. Received: " + tag);
            case 555:
                if ("layout/layout_goods_detail_bottom_0".equals(tag)) {
                    return new LayoutGoodsDetailBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_goods_detail_bottom is invalid. Received: " + tag);
            case 556:
                if ("layout/layout_goods_detail_bottom_v5_0".equals(tag)) {
                    return new LayoutGoodsDetailBottomV5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_goods_detail_bottom_v5 is invalid. Received: " + tag);
            case 557:
                if ("layout/layout_goods_detail_top_v5_0".equals(tag)) {
                    return new LayoutGoodsDetailTopV5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_goods_detail_top_v5 is invalid. Received: " + tag);
            case 558:
                if ("layout/layout_nav_bonus_card_guide_0".equals(tag)) {
                    return new LayoutNavBonusCardGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nav_bonus_card_guide is invalid. Received: " + tag);
            case 559:
                if ("layout/layout_nav_bottom_tips_0".equals(tag)) {
                    return new LayoutNavBottomTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nav_bottom_tips is invalid. Received: " + tag);
            case 560:
                if ("layout/layout_new_user_7day_tips_0".equals(tag)) {
                    return new LayoutNewUser7dayTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_user_7day_tips is invalid. Received: " + tag);
            case 561:
                if ("layout/layout_normal_image_view_0".equals(tag)) {
                    return new LayoutNormalImageViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_normal_image_view is invalid. Received: " + tag);
            case 562:
                if ("layout/layout_order_track_header_0".equals(tag)) {
                    return new LayoutOrderTrackHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_track_header is invalid. Received: " + tag);
            case 563:
                if ("layout/layout_token_loss_0".equals(tag)) {
                    return new LayoutTokenLossBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_token_loss is invalid. Received: " + tag);
            case 564:
                if ("layout/module_net_error_0".equals(tag)) {
                    return new ModuleNetErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_net_error is invalid. Received: " + tag);
            case 565:
                if ("layout/new_item_coupon_0".equals(tag)) {
                    return new NewItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_item_coupon is invalid. Received: " + tag);
            case 566:
                if ("layout/new_item_coupon_header_0".equals(tag)) {
                    return new NewItemCouponHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_item_coupon_header is invalid. Received: " + tag);
            case 567:
                if ("layout/new_item_coupon_popup_window_0".equals(tag)) {
                    return new NewItemCouponPopupWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_item_coupon_popup_window is invalid. Received: " + tag);
            case 568:
                if ("layout/pop_cancel_order_reason_0".equals(tag)) {
                    return new PopCancelOrderReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_cancel_order_reason is invalid. Received: " + tag);
            case 569:
                if ("layout/pop_nav_category_popup_0".equals(tag)) {
                    return new PopNavCategoryPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_nav_category_popup is invalid. Received: " + tag);
            case 570:
                if ("layout/pop_track_item_0".equals(tag)) {
                    return new PopTrackItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_track_item is invalid. Received: " + tag);
            case 571:
                if ("layout/popup_cart_summary_0".equals(tag)) {
                    return new PopupCartSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_cart_summary is invalid. Received: " + tag);
            case 572:
                if ("layout/popup_comment_more_tips_0".equals(tag)) {
                    return new PopupCommentMoreTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_comment_more_tips is invalid. Received: " + tag);
            case 573:
                if ("layout/popup_comment_more_tips_v2_0".equals(tag)) {
                    return new PopupCommentMoreTipsV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_comment_more_tips_v2 is invalid. Received: " + tag);
            case 574:
                if ("layout/popup_window_zipcode_city_0".equals(tag)) {
                    return new PopupWindowZipcodeCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_window_zipcode_city is invalid. Received: " + tag);
            case 575:
                if ("layout/pw_address_region_layout_0".equals(tag)) {
                    return new PwAddressRegionLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_address_region_layout is invalid. Received: " + tag);
            case 576:
                if ("layout/pw_coupon_buttom_layout_0".equals(tag)) {
                    return new PwCouponButtomLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_coupon_buttom_layout is invalid. Received: " + tag);
            case 577:
                if ("layout/pw_goods_detail_add2cart_0".equals(tag)) {
                    return new PwGoodsDetailAdd2cartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_goods_detail_add2cart is invalid. Received: " + tag);
            case 578:
                if ("layout/pw_goods_detail_add2cart_d_0".equals(tag)) {
                    return new PwGoodsDetailAdd2cartDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_goods_detail_add2cart_d is invalid. Received: " + tag);
            case 579:
                if ("layout/pw_goods_detail_add2cart_dialog_b_0".equals(tag)) {
                    return new PwGoodsDetailAdd2cartDialogBBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_goods_detail_add2cart_dialog_b is invalid. Received: " + tag);
            case 580:
                if ("layout/pw_goods_detail_buyer_protection_0".equals(tag)) {
                    return new PwGoodsDetailBuyerProtectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_goods_detail_buyer_protection is invalid. Received: " + tag);
            case 581:
                if ("layout/pw_normal_bottom_0".equals(tag)) {
                    return new PwNormalBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pw_normal_bottom is invalid. Received: " + tag);
            case 582:
                if ("layout/search_mutily_banner_0".equals(tag)) {
                    return new SearchMutilyBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_mutily_banner is invalid. Received: " + tag);
            case 583:
                if ("layout/simple_recyclerview_vertical_wrap_content_0".equals(tag)) {
                    return new SimpleRecyclerviewVerticalWrapContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_recyclerview_vertical_wrap_content is invalid. Received: " + tag);
            case 584:
                if ("layout/track_info_item_0".equals(tag)) {
                    return new TrackInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for track_info_item is invalid. Received: " + tag);
            case 585:
                if ("layout/track_info_item_view_all_0".equals(tag)) {
                    return new TrackInfoItemViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for track_info_item_view_all is invalid. Received: " + tag);
            case 586:
                if ("layout/track_info_progress_0".equals(tag)) {
                    return new TrackInfoProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for track_info_progress is invalid. Received: " + tag);
            case 587:
                if ("layout/view_flash_sale_hot_sale_0".equals(tag)) {
                    return new ViewFlashSaleHotSaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_flash_sale_hot_sale is invalid. Received: " + tag);
            case 588:
                if ("layout/view_payment_credit_select_0".equals(tag)) {
                    return new ViewPaymentCreditSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_payment_credit_select is invalid. Received: " + tag);
            case 589:
                if ("layout/view_plist_card_top_surprise_0".equals(tag)) {
                    return new ViewPlistCardTopSurpriseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_plist_card_top_surprise is invalid. Received: " + tag);
            case 590:
                if ("layout/view_plist_card_top_template_0".equals(tag)) {
                    return new ViewPlistCardTopTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_plist_card_top_template is invalid. Received: " + tag);
            case 591:
                if ("layout/view_size_chart_0".equals(tag)) {
                    // This is the only case that wraps the root in a one-element View array
                    // instead of passing the View itself. Keep that form when editing this case,
                    // and do not copy it into the others, since their constructors here are given
                    // a single View.
                    return new ViewSizeChartBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_size_chart is invalid. Received: " + tag);
            case 592:
                if ("layout/view_size_pic_0".equals(tag)) {
                    return new ViewSizePicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_size_pic is invalid. Received: " + tag);
            // Ids outside 551 to 592 return null instead of throwing. This keeps "not a layout
            // handled here" apart from "known layout, wrong tag", which throws above. Any caller
            // that uses the result has to allow for null.
            default:
                return null;
        }
    }
}
