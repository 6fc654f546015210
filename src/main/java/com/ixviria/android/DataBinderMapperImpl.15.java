package com.ixviria.android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Binding variable ids mapped to their variable names.
  public static class VariableNames {
    /**
     * The capacity of 199 matches the entries below, ids 0 through 198 with no gaps, so the
     * backing arrays never grow while the static block runs. The keys are put in ascending order,
     * so each put appends at the end instead of shifting later entries, as an out-of-order insert
     * into a SparseArray would.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(199);

    static {
      // Id 0 is taken by "_all", which data binding uses to mean that every property changed
      // rather than a single variable. Real variable names therefore start at 1.
      variableNames.put(0, "_all");
      // Ids follow case-sensitive ordinal order of the names. Uppercase letters sort before
      // lowercase, so "desClick" (51) and "desModule" (52) come before "desclick" (53). Adding a
      // name in its sorted place would renumber every entry after it, and any stored number would
      // then resolve to a different name.
      variableNames.put(1, "adBean");
      variableNames.put(2, "adType");
      variableNames.put(3, "addCartInfoViewModel");
      variableNames.put(4, "addCartSuccessFunction");
      variableNames.put(5, "addClick");
      variableNames.put(6, "addrclick");
      variableNames.put(7, "ageRange");
      variableNames.put(8, "b_9812");
      variableNames.put(9, "balanceWithdraw");
      variableNames.put(10, "banner");
      variableNames.put(11, "bannerBean");
      variableNames.put(12, "bannerClick");
      variableNames.put(13, "bean");
      variableNames.put(14, "bgColor");
      variableNames.put(15, "bindItemData");
      variableNames.put(16, "bindReportViewModel");
      variableNames.put(17, "bindSelectedTagCodeOb");
      variableNames.put(18, "btnVisibleModule");
      variableNames.put(19, "buttonUiModel");
      variableNames.put(20, "buyerAlbumsApiModel");
      variableNames.put(21, "buyerProtectionClick");
      variableNames.put(22, "card");
      variableNames.put(23, "cardGoods");
      variableNames.put(24, "cardTag");
      variableNames.put(25, "cartBanner");
      variableNames.put(26, "cartGoods");
      variableNames.put(27, "cartGoodsCount");
      variableNames.put(28, "cartGroup");
      variableNames.put(29, "category");
      variableNames.put(30, "categoryClick");
      variableNames.put(31, "categoryData");
      variableNames.put(32, "categoryUIModel");
      variableNames.put(33, "click");
      variableNames.put(34, "clickEvent");
      variableNames.put(35, "clickFav");
      variableNames.put(36, "clickListener");
      // "desclick" and "desClick" are separate variables with separate ids, because names are
      // compared exactly. The same holds for "desmodule"/"desModule", "enablecheck"/"enableCheck"
      // and "timermodule"/"timerModule".
      variableNames.put(37, "coinsData");
      variableNames.put(38, "comment");
      variableNames.put(39, "commentDetail");
      variableNames.put(40, "commentTag");
      variableNames.put(41, "commentTags");
      variableNames.put(42, "content");
      variableNames.put(43, "countdownTime");
      variableNames.put(44, "coupon");
      variableNames.put(45, "couponClick");
      variableNames.put(46, "couponData");
      variableNames.put(47, "couponItemViewModel");
      variableNames.put(48, "curPageCode");
      variableNames.put(49, "data");
      variableNames.put(50, "dataModel");
      variableNames.put(51, "desClick");
      variableNames.put(52, "desModule");
      variableNames.put(53, "desclick");
      variableNames.put(54, "descriptionClick");
      variableNames.put(55, "desmodule");
      variableNames.put(56, "detail");
      variableNames.put(57, "dialogData");
      variableNames.put(58, "enableCheck");
      variableNames.put(59, "enablecheck");
      variableNames.put(60, "entranceClick");
      variableNames.put(61, "entry");
      variableNames.put(62, "entryModule");
      variableNames.put(63, "errorReason");
      variableNames.put(64, "etContentOb");
      variableNames.put(65, "expanded");
      variableNames.put(66, "filterSelected");
      variableNames.put(67, "first");
      variableNames.put(68, "flashClick");
      variableNames.put(69, "freebuy");
      variableNames.put(70, "frg");
      variableNames.put(71, "fromAction");
      variableNames.put(72, "fromPage");
      // "image_url" and "imageUrl" (88) stay distinct entries. Underscores are not normalised, so
      // a lookup must use the exact spelling.
      variableNames.put(73, "functionClick");
      variableNames.put(74, "gender");
      variableNames.put(75, "goods");
      variableNames.put(76, "goodsClick");
      variableNames.put(77, "goodsCoupon");
      variableNames.put(78, "goodsModel");
      variableNames.put(79, "goodsPromo");
      variableNames.put(80, "goodsQuickBuyViewModel");
      variableNames.put(81, "group");
      variableNames.put(82, "hasAnswer");
      variableNames.put(83, "hasCanBuy");
      variableNames.put(84, "headData");
      variableNames.put(85, "headModule");
      variableNames.put(86, "headerModel");
      variableNames.put(87, "imageData");
      variableNames.put(88, "imageUrl");
      variableNames.put(89, "image_url");
      variableNames.put(90, "isIn");
      variableNames.put(91, "isLastOne");
      variableNames.put(92, "isManagerStatus");
      variableNames.put(93, "isNoLimit");
      variableNames.put(94, "isSelectMode");
      variableNames.put(95, "isShowCountDown");
      variableNames.put(96, "itemClick");
      variableNames.put(97, "itemData");
      variableNames.put(98, "jumpClick");
      variableNames.put(99, "launchSku");
      variableNames.put(100, "listener");
      variableNames.put(101, "loadStateModel");
      variableNames.put(102, "loginClick");
      variableNames.put(103, "loginModel");
      variableNames.put(104, "mCheckoutModel");
      variableNames.put(105, "mClick");
      variableNames.put(106, "mDetailModel");
      variableNames.put(107, "mEditModel");
      variableNames.put(108, "mFragment");
      variableNames.put(109, "mModel");
      variableNames.put(110, "mPromoClick");
      variableNames.put(111, "mainUIModel");
      variableNames.put(112, "mainViewModel");
      variableNames.put(113, "model");
      variableNames.put(114, "module");
      variableNames.put(115, "myBalance");
      variableNames.put(116, "navModel");
      variableNames.put(117, "newCouponCustomized");
      variableNames.put(118, "newUserModel");
      variableNames.put(119, "obj");
      variableNames.put(120, "orderCashPaymentData");
      variableNames.put(121, "orderClick");
      variableNames.put(122, "orderDetail");
      variableNames.put(123, "orderInfo");
      variableNames.put(124, "orderModule");
      variableNames.put(125, "orderStatus");
      variableNames.put(126, "pageCode");
      variableNames.put(127, "payBanner");
      variableNames.put(128, "payModel");
      variableNames.put(129, "payment");
      variableNames.put(130, "popularCard");
      variableNames.put(131, "popularCardData");
      variableNames.put(132, "popupCoupon");
      variableNames.put(133, "position");
      variableNames.put(134, "presenter");
      variableNames.put(135, "priceInputListener");
      variableNames.put(136, "prizeModule");
      variableNames.put(137, "product");
      variableNames.put(138, "promoTag");
      variableNames.put(139, "propagandaClick");
      variableNames.put(140, "qaClick");
      variableNames.put(141, "qaData");
      variableNames.put(142, "query");
      variableNames.put(143, "question");
      variableNames.put(144, "quickBuyClick");
      variableNames.put(145, "radioLeft");
      variableNames.put(146, "radioRight");
      variableNames.put(147, "rankingClick");
      variableNames.put(148, "rankingData");
      variableNames.put(149, "ranking_info_click");
      variableNames.put(150, "reason");
      variableNames.put(151, "returnTips");
      variableNames.put(152, "reviewBean");
      variableNames.put(153, "reviewClick");
      variableNames.put(154, "scrollListener");
      variableNames.put(155, "second");
      variableNames.put(156, "selectIndex");
      variableNames.put(157, "selected");
      variableNames.put(158, "selectedPosition");
      variableNames.put(159, "selectedPromoId");
      variableNames.put(160, "selectedShippingMethod");
      variableNames.put(161, "shipment");
      variableNames.put(162, "shippingInfo");
      variableNames.put(163, "shippingInfoClick");
      variableNames.put(164, "showBackFinishIcon");
      variableNames.put(165, "showRedDotOb");
      variableNames.put(166, "showSizeUnitButton");
      variableNames.put(167, "skuDialogOrigin");
      variableNames.put(168, "statusUiModel");
      variableNames.put(169, "stepOb");
      variableNames.put(170, "storageClick");
      variableNames.put(171, "storeClick");
      variableNames.put(172, "storeModel");
      variableNames.put(173, "styleInfoViewModel");
      variableNames.put(174, "styleValue");
      variableNames.put(175, "styleValueModule");
      variableNames.put(176, "styleViewModel");
      variableNames.put(177, "tab");
      variableNames.put(178, "tag");
      variableNames.put(179, "tempPrice");
      variableNames.put(180, "textColor");
      variableNames.put(181, "themeColor");
      variableNames.put(182, "timeModule");
      variableNames.put(183, "timeThemeColor");
      variableNames.put(184, "timerModule");
      variableNames.put(185, "timermodule");
      variableNames.put(186, "tips");
      variableNames.put(187, "title");
      variableNames.put(188, "titleModule");
      variableNames.put(189, "topModule");
      variableNames.put(190, "trackBean");
      variableNames.put(191, "uiModel");
      variableNames.put(192, "uiModule");
      variableNames.put(193, "upcomingPrice");
      variableNames.put(194, "useInDialog");
      variableNames.put(195, "viewModel");
      variableNames.put(196, "vm");
      variableNames.put(197, "voucherCardModule");
      // The last id, 198, is one less than the table's capacity. A new variable would become 199
      // and grow the array once. Putting an id that already exists replaces its name without any
      // warning.
      variableNames.put(198, "walletClickEvent");
    }
  }

  // Layout tags mapped to their layout resource ids.
  public static class LayoutIdMap {
    /**
     * HashMap rounds the requested capacity of 592 up to a table of 1024. With the default load
     * factor of 0.75, it resizes only after 768 entries, so the 92 entries put by fillLayoutIds
     * fit without a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(592);

    /**
     * Unlike VariableNames, nothing here fills the map when the class loads. It stays empty until
     * this method is called. Calling it again re-puts identical key/value pairs, leaving the
     * contents unchanged.
     */
    public static void fillLayoutIds() {
      // Each key is the root-view tag data binding writes for a layout: "layout/", the resource
      // name, then "_0". A lookup must match the whole string, prefix and suffix included. A tag
      // with no entry makes get return null.
      layoutIds.put("layout/item_shipping_method_0", com.ixviria.android.R.layout.item_shipping_method);
      layoutIds.put("layout/item_shipping_tag_0", com.ixviria.android.R.layout.item_shipping_tag);
      layoutIds.put("layout/item_sku_credit_card_0", com.ixviria.android.R.layout.item_sku_credit_card);
      layoutIds.put("layout/item_sku_image_info_0", com.ixviria.android.R.layout.item_sku_image_info);
      layoutIds.put("layout/item_sku_payment_method_0", com.ixviria.android.R.layout.item_sku_payment_method);
      layoutIds.put("layout/item_sku_quantity_layout_0", com.ixviria.android.R.layout.item_sku_quantity_layout);
      layoutIds.put("layout/item_sku_shipping_address_0", com.ixviria.android.R.layout.item_sku_shipping_address);
      layoutIds.put("layout/item_sku_shipping_method_0", com.ixviria.android.R.layout.item_sku_shipping_method);
      layoutIds.put("layout/item_sku_shipping_method_buy_item_0", com.ixviria.android.R.layout.item_sku_shipping_method_buy_item);
      layoutIds.put("layout/item_sku_shipping_method_item_0", com.ixviria.android.R.layout.item_sku_shipping_method_item);
      layoutIds.put("layout/item_sku_wallet_balance_0", com.ixviria.android.R.layout.item_sku_wallet_balance);
      layoutIds.put("layout/item_storage_checker_function_button_0", com.ixviria.android.R.layout.item_storage_checker_function_button);
      layoutIds.put("layout/item_storage_checker_goods_0", com.ixviria.android.R.layout.item_storage_checker_goods);
      layoutIds.put("layout/item_storage_checker_reason_title_0", com.ixviria.android.R.layout.item_storage_checker_reason_title);
      layoutIds.put("layout/item_storage_checker_top_tip_0", com.ixviria.android.R.layout.item_storage_checker_top_tip);
      layoutIds.put("layout/item_surprise_child_category_child_0", com.ixviria.android.R.layout.item_surprise_child_category_child);
      layoutIds.put("layout/item_surprise_child_category_main_0", com.ixviria.android.R.layout.item_surprise_child_category_main);
      layoutIds.put("layout/item_surprise_main_category_0", com.ixviria.android.R.layout.item_surprise_main_category);
      layoutIds.put("layout/item_theme_activity_banner_0", com.ixviria.android.R.layout.item_theme_activity_banner);
      layoutIds.put("layout/item_theme_activity_bottom_0", com.ixviria.android.R.layout.item_theme_activity_bottom);
      layoutIds.put("layout/item_theme_activity_goods_0", com.ixviria.android.R.layout.item_theme_activity_goods);
      layoutIds.put("layout/item_theme_activity_section_title_0", com.ixviria.android.R.layout.item_theme_activity_section_title);
      layoutIds.put("layout/item_transaction_empty_view_0", com.ixviria.android.R.layout.item_transaction_empty_view);
      layoutIds.put("layout/item_transaction_layout_0", com.ixviria.android.R.layout.item_transaction_layout);
      layoutIds.put("layout/item_type_goods_ad_pic_0", com.ixviria.android.R.layout.item_type_goods_ad_pic);
      layoutIds.put("layout/item_type_goods_ad_pic_horizontal_0", com.ixviria.android.R.layout.item_type_goods_ad_pic_horizontal);
      layoutIds.put("layout/item_type_goods_advertising_0", com.ixviria.android.R.layout.item_type_goods_advertising);
      layoutIds.put("layout/item_type_goods_advertising_hor_0", com.ixviria.android.R.layout.item_type_goods_advertising_hor);
      layoutIds.put("layout/item_type_goods_fav_0", com.ixviria.android.R.layout.item_type_goods_fav);
      layoutIds.put("layout/item_type_goods_fav_v2_0", com.ixviria.android.R.layout.item_type_goods_fav_v2);
      layoutIds.put("layout/item_type_goods_full_span_count_0", com.ixviria.android.R.layout.item_type_goods_full_span_count);
      layoutIds.put("layout/item_type_goods_key_words_0", com.ixviria.android.R.layout.item_type_goods_key_words);
      layoutIds.put("layout/item_type_goods_key_words_layout_0", com.ixviria.android.R.layout.item_type_goods_key_words_layout);
      layoutIds.put("layout/item_type_goods_normal_0", com.ixviria.android.R.layout.item_type_goods_normal);
      layoutIds.put("layout/item_type_goods_related_word_0", com.ixviria.android.R.layout.item_type_goods_related_word);
      layoutIds.put("layout/item_type_goods_related_word_tag_0", com.ixviria.android.R.layout.item_type_goods_related_word_tag);
      layoutIds.put("layout/item_update_content_textview_0", com.ixviria.android.R.layout.item_update_content_textview);
      layoutIds.put("layout/item_upload_photo_v2_0", com.ixviria.android.R.layout.item_upload_photo_v2);
      layoutIds.put("layout/item_upload_verify_image_0", com.ixviria.android.R.layout.item_upload_verify_image);
      layoutIds.put("layout/item_user_store_address_0", com.ixviria.android.R.layout.item_user_store_address);
      layoutIds.put("layout/item_v2_paymethod_0", com.ixviria.android.R.layout.item_v2_paymethod);
      layoutIds.put("layout/item_view_guide_0", com.ixviria.android.R.layout.item_view_guide);
      layoutIds.put("layout/item_view_type_store_discount_0", com.ixviria.android.R.layout.item_view_type_store_discount);
      layoutIds.put("layout/item_you_might_like_0", com.ixviria.android.R.layout.item_you_might_like);
      layoutIds.put("layout/item_zipcode_city_0", com.ixviria.android.R.layout.item_zipcode_city);
      // The key text repeats the resource name exactly, including spellings such as
      // "cant_find_you_order". Correcting the wording in only one of the two places breaks the
      // match between tag and id.
      layoutIds.put("layout/layout_cant_find_you_order_0", com.ixviria.android.R.layout.layout_cant_find_you_order);
      layoutIds.put("layout/layout_cod_store_address_info_edit_0", com.ixviria.android.R.layout.layout_cod_store_address_info_edit);
      layoutIds.put("layout/layout_empty_0", com.ixviria.android.R.layout.layout_empty);
      layoutIds.put("layout/layout_fav_v2_title_0", com.ixviria.android.R.layout.layout_fav_v2_title);
      layoutIds.put("layout/layout_feedback_success_0", com.ixviria.android.R.layout.layout_feedback_success);
      layoutIds.put("layout/layout_flash_sale_header_0", com.ixviria.android.R.layout.layout_flash_sale_header);
      layoutIds.put("layout/layout_flash_sale_sticky_tab_0", com.ixviria.android.R.layout.layout_flash_sale_sticky_tab);
      layoutIds.put("layout/layout_flash_sale_title_0", com.ixviria.android.R.layout.layout_flash_sale_title);
      layoutIds.put("layout/layout_goods_comment_toolbar_0", com.ixviria.android.R.layout.layout_goods_comment_toolbar);
      layoutIds.put("layout/layout_goods_detail_bottom_0", com.ixviria.android.R.layout.layout_goods_detail_bottom);
      layoutIds.put("layout/layout_goods_detail_bottom_v5_0", com.ixviria.android.R.layout.layout_goods_detail_bottom_v5);
      layoutIds.put("layout/layout_goods_detail_top_v5_0", com.ixviria.android.R.layout.layout_goods_detail_top_v5);
      layoutIds.put("layout/layout_nav_bonus_card_guide_0", com.ixviria.android.R.layout.layout_nav_bonus_card_guide);
      layoutIds.put("layout/layout_nav_bottom_tips_0", com.ixviria.android.R.layout.layout_nav_bottom_tips);
      layoutIds.put("layout/layout_new_user_7day_tips_0", com.ixviria.android.R.layout.layout_new_user_7day_tips);
      layoutIds.put("layout/layout_normal_image_view_0", com.ixviria.android.R.layout.layout_normal_image_view);
      layoutIds.put("layout/layout_order_track_header_0", com.ixviria.android.R.layout.layout_order_track_header);
      layoutIds.put("layout/layout_token_loss_0", com.ixviria.android.R.layout.layout_token_loss);
      layoutIds.put("layout/module_net_error_0", com.ixviria.android.R.layout.module_net_error);
      layoutIds.put("layout/new_item_coupon_0", com.ixviria.android.R.layout.new_item_coupon);
      layoutIds.put("layout/new_item_coupon_header_0", com.ixviria.android.R.layout.new_item_coupon_header);
      layoutIds.put("layout/new_item_coupon_popup_window_0", com.ixviria.android.R.layout.new_item_coupon_popup_window);
      layoutIds.put("layout/pop_cancel_order_reason_0", com.ixviria.android.R.layout.pop_cancel_order_reason);
      layoutIds.put("layout/pop_nav_category_popup_0", com.ixviria.android.R.layout.pop_nav_category_popup);
      layoutIds.put("layout/pop_track_item_0", com.ixviria.android.R.layout.pop_track_item);
      layoutIds.put("layout/popup_cart_summary_0", com.ixviria.android.R.layout.popup_cart_summary);
      layoutIds.put("layout/popup_comment_more_tips_0", com.ixviria.android.R.layout.popup_comment_more_tips);
      layoutIds.put("layout/popup_comment_more_tips_v2_0", com.ixviria.android.R.layout.popup_comment_more_tips_v2);
      layoutIds.put("layout/popup_window_zipcode_city_0", com.ixviria.android.R.layout.popup_window_zipcode_city);
      layoutIds.put("layout/pw_address_region_layout_0", com.ixviria.android.R.layout.pw_address_region_layout);
      // The key must follow the resource name as it stands, "pw_coupon_buttom_layout", because the
      // tag written into the view comes from that file name.
      layoutIds.put("layout/pw_coupon_buttom_layout_0", com.ixviria.android.R.layout.pw_coupon_buttom_layout);
      layoutIds.put("layout/pw_goods_detail_add2cart_0", com.ixviria.android.R.layout.pw_goods_detail_add2cart);
      // "add2cart", "add2cart_d" and "add2cart_dialog_b" are three separate layouts with three
      // keys. A shared prefix does not make them interchangeable.
      layoutIds.put("layout/pw_goods_detail_add2cart_d_0", com.ixviria.android.R.layout.pw_goods_detail_add2cart_d);
      layoutIds.put("layout/pw_goods_detail_add2cart_dialog_b_0", com.ixviria.android.R.layout.pw_goods_detail_add2cart_dialog_b);
      layoutIds.put("layout/pw_goods_detail_buyer_protection_0", com.ixviria.android.R.layout.pw_goods_detail_buyer_protection);
      layoutIds.put("layout/pw_normal_bottom_0", com.ixviria.android.R.layout.pw_normal_bottom);
      // "search_mutily_banner" keeps the resource's own spelling. Both the key and the constant
      // have to change together if the file is renamed.
      layoutIds.put("layout/search_mutily_banner_0", com.ixviria.android.R.layout.search_mutily_banner);
      layoutIds.put("layout/simple_recyclerview_vertical_wrap_content_0", com.ixviria.android.R.layout.simple_recyclerview_vertical_wrap_content);
      layoutIds.put("layout/track_info_item_0", com.ixviria.android.R.layout.track_info_item);
      layoutIds.put("layout/track_info_item_view_all_0", com.ixviria.android.R.layout.track_info_item_view_all);
      layoutIds.put("layout/track_info_progress_0", com.ixviria.android.R.layout.track_info_progress);
      layoutIds.put("layout/view_flash_sale_hot_sale_0", com.ixviria.android.R.layout.view_flash_sale_hot_sale);
      layoutIds.put("layout/view_payment_credit_select_0", com.ixviria.android.R.layout.view_payment_credit_select);
      layoutIds.put("layout/view_plist_card_top_surprise_0", com.ixviria.android.R.layout.view_plist_card_top_surprise);
      layoutIds.put("layout/view_plist_card_top_template_0", com.ixviria.android.R.layout.view_plist_card_top_template);
      layoutIds.put("layout/view_size_chart_0", com.ixviria.android.R.layout.view_size_chart);
      layoutIds.put("layout/view_size_pic_0", com.ixviria.android.R.layout.view_size_pic);
    }
  }
}
