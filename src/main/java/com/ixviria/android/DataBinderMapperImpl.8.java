package com.ixviria.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABindingImpl;
import com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayBBindingImpl;
import com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV5BindingImpl;
import com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV5NewBindingImpl;
import com.ixviria.android.databinding.IncludeGoodsDetailNewUserCouponBindingImpl;
import com.ixviria.android.databinding.IncludeHomepageTimeCountdownEdgeBindingImpl;
import com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBindingImpl;
import com.ixviria.android.databinding.IncludeMainNotificationBindingImpl;
import com.ixviria.android.databinding.IncludeNaviTabRadiogroupBindingImpl;
import com.ixviria.android.databinding.IncludeOrderListNewUserTipsBindingImpl;
import com.ixviria.android.databinding.IncludeRecentlyItemHeadBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayout1c1c1cTextBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutBlackText2BindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutCardWithBorderBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutCustomColorBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutFlashType2BindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutFlashTypeOnsaleBindingImpl;
import com.ixviria.android.databinding.IncludeTitleBar2BindingImpl;
import com.ixviria.android.databinding.IncludeTitleBarBindingImpl;
import com.ixviria.android.databinding.IncludeTitleBarDeleteBindingImpl;
import com.ixviria.android.databinding.IncludeToolbarPlistCardBindingImpl;
import com.ixviria.android.databinding.IncludeVoucherCardTipBindingImpl;
import com.ixviria.android.databinding.ItemAbTestResultBindingImpl;
import com.ixviria.android.databinding.ItemAccountActivityEntranceBindingImpl;
import com.ixviria.android.databinding.ItemAccountBannerBindingImpl;
import com.ixviria.android.databinding.ItemAccountFunctionApartBindingImpl;
import com.ixviria.android.databinding.ItemAccountHeadApartBindingImpl;
import com.ixviria.android.databinding.ItemAccountMultiIconBindingImpl;
import com.ixviria.android.databinding.ItemAccountMyOrdersBindingImpl;
import com.ixviria.android.databinding.ItemAccountNotificationBindingImpl;
import com.ixviria.android.databinding.ItemAccountOrderEntranceIconBindingImpl;
import com.ixviria.android.databinding.ItemAccountOrderInfoNotificationCouponBindingImpl;
import com.ixviria.android.databinding.ItemAdd2cartPwStyleBindingImpl;
import com.ixviria.android.databinding.ItemAdd2cartPwStyleCBindingImpl;
import com.ixviria.android.databinding.ItemAdd2cartPwStyleV52BindingImpl;
import com.ixviria.android.databinding.ItemAddressCheckBindingImpl;
import com.ixviria.android.databinding.ItemAddressInputEditBindingImpl;
import com.ixviria.android.databinding.ItemAddressListBindingImpl;
import com.ixviria.android.databinding.ItemAddressLocationBindingImpl;
import com.ixviria.android.databinding.ItemAddressTitleBindingImpl;
import com.ixviria.android.databinding.ItemAddressZipcodeHintBindingImpl;
import com.ixviria.android.databinding.ItemAllOrdersListBottomBindingImpl;
import com.ixviria.android.databinding.ItemAllOrdersListGoodsInfoBindingImpl;
import com.ixviria.android.databinding.ItemAttrLayoutNewRaduis3dpBindingImpl;
import com.ixviria.android.databinding.ItemAttributeBindingImpl;
import com.ixviria.android.databinding.ItemAutoPullNotificationBindingImpl;
import com.ixviria.android.databinding.ItemBestSellingBindingImpl;
import com.ixviria.android.databinding.ItemBniVaBottomBindingImpl;

/**
 * Resolves a layout resource id plus an inflated view to its binding class in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a compact internal id, which selects a
 * block helper. Then the view's tag must equal that layout's tag string exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Every internal id declared here must stay within 201 to 250, because getDataBinder sends an
     * id to bindLayouts201To250 only when (id - 1) / 50 is 4. The values must also be distinct,
     * since Java rejects duplicate case labels. Declaration order does not matter; 250 is listed
     * first and the switch still works.
     */
    private static final int LAYOUT_ITEMBNIVABOTTOM = 250;

    private static final int LAYOUT_ITEMABTESTRESULT = 225;

    private static final int LAYOUT_ITEMACCOUNTACTIVITYENTRANCE = 226;

    private static final int LAYOUT_ITEMACCOUNTBANNER = 227;

    private static final int LAYOUT_ITEMACCOUNTFUNCTIONAPART = 228;

    private static final int LAYOUT_ITEMACCOUNTHEADAPART = 229;

    private static final int LAYOUT_ITEMACCOUNTMULTIICON = 230;

    private static final int LAYOUT_ITEMACCOUNTMYORDERS = 231;

    private static final int LAYOUT_ITEMACCOUNTNOTIFICATION = 232;

    private static final int LAYOUT_ITEMACCOUNTORDERENTRANCEICON = 233;

    private static final int LAYOUT_ITEMACCOUNTORDERINFONOTIFICATIONCOUPON = 234;

    private static final int LAYOUT_ITEMADD2CARTPWSTYLE = 235;

    private static final int LAYOUT_ITEMADD2CARTPWSTYLEC = 236;

    private static final int LAYOUT_ITEMADD2CARTPWSTYLEV52 = 237;

    private static final int LAYOUT_ITEMADDRESSCHECK = 238;

    private static final int LAYOUT_ITEMADDRESSINPUTEDIT = 239;

    private static final int LAYOUT_ITEMADDRESSLIST = 240;

    private static final int LAYOUT_ITEMADDRESSLOCATION = 241;

    private static final int LAYOUT_ITEMADDRESSTITLE = 242;

    private static final int LAYOUT_ITEMADDRESSZIPCODEHINT = 243;

    private static final int LAYOUT_ITEMALLORDERSLISTBOTTOM = 244;

    private static final int LAYOUT_ITEMALLORDERSLISTGOODSINFO = 245;

    private static final int LAYOUT_ITEMATTRLAYOUTNEWRADUIS3DP = 246;

    private static final int LAYOUT_ITEMATTRIBUTE = 247;

    private static final int LAYOUT_ITEMAUTOPULLNOTIFICATION = 248;

    private static final int LAYOUT_ITEMBESTSELLING = 249;

    /**
     * 201 opens the block: (201 - 1) / 50 = 4 selects bindLayouts201To250.
     */
    private static final int LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV5 = 201;

    private static final int LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV57DAYA = 202;

    private static final int LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV57DAYB = 203;

    private static final int LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV5NEW = 204;

    private static final int LAYOUT_INCLUDEGOODSDETAILNEWUSERCOUPON = 205;

    private static final int LAYOUT_INCLUDEHOMEPAGETIMECOUNTDOWNEDGE = 206;

    private static final int LAYOUT_INCLUDEHOMEPAGETIMECOUNTDOWNTOP = 207;

    private static final int LAYOUT_INCLUDEMAINNOTIFICATION = 208;

    private static final int LAYOUT_INCLUDENAVITABRADIOGROUP = 209;

    private static final int LAYOUT_INCLUDEORDERLISTNEWUSERTIPS = 210;

    private static final int LAYOUT_INCLUDERECENTLYITEMHEAD = 211;

    private static final int LAYOUT_INCLUDETIMERLAYOUT1C1C1CTEXT = 212;

    private static final int LAYOUT_INCLUDETIMERLAYOUTBLACKTEXT2 = 213;

    private static final int LAYOUT_INCLUDETIMERLAYOUTCARDBLACK = 214;

    private static final int LAYOUT_INCLUDETIMERLAYOUTCARDWHITE = 215;

    private static final int LAYOUT_INCLUDETIMERLAYOUTCARDWITHBORDER = 216;

    private static final int LAYOUT_INCLUDETIMERLAYOUTCUSTOMCOLOR = 217;

    private static final int LAYOUT_INCLUDETIMERLAYOUTFLASHTYPE2 = 218;

    private static final int LAYOUT_INCLUDETIMERLAYOUTFLASHTYPEONSALE = 219;

    private static final int LAYOUT_INCLUDETITLEBAR = 220;

    private static final int LAYOUT_INCLUDETITLEBAR2 = 221;

    private static final int LAYOUT_INCLUDETITLEBARDELETE = 222;

    private static final int LAYOUT_INCLUDETOOLBARPLISTCARD = 223;

    private static final int LAYOUT_INCLUDEVOUCHERCARDTIP = 224;

    /**
     * Maps a layout resource id to this class's 1-based internal id, and a missing key reads as 0.
     * 592 is only the initial capacity, not a limit; the dispatch in getDataBinder covers internal
     * ids up to 600. The final modifier fixes the reference, not the entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(592);

    /**
     * Builds the binding for internal ids 201 to 250. The view's tag must equal the exact string
     * for its layout, otherwise IllegalArgumentException names the layout and the tag received. An
     * id outside this block returns null. getDataBinder calls this only for ids in 201 to 250, and
     * only with a non-null tag.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV5: {
                // The literal is the receiver of equals. A tag that is not a String simply fails
                // the match. A null tag passed here directly would fail the match too and throw
                // with "Received: null", not a NullPointerException.
                if ("layout/include_goods_detail_coupon_timer_v5_0".equals(tag)) {
                    return new IncludeGoodsDetailCouponTimerV5BindingImpl(component, view);
                }
                // A known layout id with any other tag is a hard error, unlike an unknown id,
                // which yields null. The message repeats the layout name, which is the tag without
                // its "layout/" prefix and "_0" suffix.
                throw new IllegalArgumentException("The tag for include_goods_detail_coupon_timer_v5 is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV57DAYA: {
                if ("layout/include_goods_detail_coupon_timer_v5_7day_a_0".equals(tag)) {
                    return new IncludeGoodsDetailCouponTimerV57dayABindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_goods_detail_coupon_timer_v5_7day_a is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV57DAYB: {
                if ("layout/include_goods_detail_coupon_timer_v5_7day_b_0".equals(tag)) {
                    return new IncludeGoodsDetailCouponTimerV57dayBBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_goods_detail_coupon_timer_v5_7day_b is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEGOODSDETAILCOUPONTIMERV5NEW: {
                if ("layout/include_goods_detail_coupon_timer_v5_new_0".equals(tag)) {
                    return new IncludeGoodsDetailCouponTimerV5NewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_goods_detail_coupon_timer_v5_new is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEGOODSDETAILNEWUSERCOUPON: {
                if ("layout/include_goods_detail_new_user_coupon_0".equals(tag)) {
                    return new IncludeGoodsDetailNewUserCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_goods_detail_new_user_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEHOMEPAGETIMECOUNTDOWNEDGE: {
                if ("layout/include_homepage_time_countdown_edge_0".equals(tag)) {
                    return new IncludeHomepageTimeCountdownEdgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_homepage_time_countdown_edge is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEHOMEPAGETIMECOUNTDOWNTOP: {
                if ("layout/include_homepage_time_countdown_top_0".equals(tag)) {
                    return new IncludeHomepageTimeCountdownTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_homepage_time_countdown_top is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINNOTIFICATION: {
                if ("layout/include_main_notification_0".equals(tag)) {
                    return new IncludeMainNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_main_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDENAVITABRADIOGROUP: {
                if ("layout/include_navi_tab_radiogroup_0".equals(tag)) {
                    return new IncludeNaviTabRadiogroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_navi_tab_radiogroup is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEORDERLISTNEWUSERTIPS: {
                if ("layout/include_order_list_new_user_tips_0".equals(tag)) {
                    return new IncludeOrderListNewUserTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_order_list_new_user_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDERECENTLYITEMHEAD: {
                if ("layout/include_recently_item_head_0".equals(tag)) {
                    return new IncludeRecentlyItemHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_recently_item_head is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUT1C1C1CTEXT: {
                if ("layout/include_timer_layout_1c1c1c_text_0".equals(tag)) {
                    return new IncludeTimerLayout1c1c1cTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_1c1c1c_text is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTBLACKTEXT2: {
                if ("layout/include_timer_layout_black_text_2_0".equals(tag)) {
                    return new IncludeTimerLayoutBlackText2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_black_text_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTCARDBLACK: {
                if ("layout/include_timer_layout_card_black_0".equals(tag)) {
                    return new IncludeTimerLayoutCardBlackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_card_black is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTCARDWHITE: {
                if ("layout/include_timer_layout_card_white_0".equals(tag)) {
                    return new IncludeTimerLayoutCardWhiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_card_white is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTCARDWITHBORDER: {
                if ("layout/include_timer_layout_card_with_border_0".equals(tag)) {
                    return new IncludeTimerLayoutCardWithBorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_card_with_border is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTCUSTOMCOLOR: {
                if ("layout/include_timer_layout_custom_color_0".equals(tag)) {
                    return new IncludeTimerLayoutCustomColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_custom_color is invalid. Received: " + tag);
            }
            // This tag has no underscore before the 2, unlike include_timer_layout_black_text_2 at
            // 238. The binding class names drop all underscores, so a tag cannot be rebuilt from
            // its class name and must match the layout name character for character.
            case  LAYOUT_INCLUDETIMERLAYOUTFLASHTYPE2: {
                if ("layout/include_timer_layout_flash_type2_0".equals(tag)) {
                    return new IncludeTimerLayoutFlashType2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_flash_type2 is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETIMERLAYOUTFLASHTYPEONSALE: {
                if ("layout/include_timer_layout_flash_type_onsale_0".equals(tag)) {
                    return new IncludeTimerLayoutFlashTypeOnsaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_timer_layout_flash_type_onsale is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETITLEBAR: {
                if ("layout/include_title_bar_0".equals(tag)) {
                    return new IncludeTitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETITLEBAR2: {
                if ("layout/include_title_bar2_0".equals(tag)) {
                    return new IncludeTitleBar2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_title_bar2 is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETITLEBARDELETE: {
                if ("layout/include_title_bar_delete_0".equals(tag)) {
                    return new IncludeTitleBarDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_title_bar_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDETOOLBARPLISTCARD: {
                if ("layout/include_toolbar_plist_card_0".equals(tag)) {
                    return new IncludeToolbarPlistCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_toolbar_plist_card is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEVOUCHERCARDTIP: {
                if ("layout/include_voucher_card_tip_0".equals(tag)) {
                    return new IncludeVoucherCardTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_voucher_card_tip is invalid. Received: " + tag);
            }
            // Item layouts continue the numbering at 225, directly after the include layouts end
            // at 224. A new id in this block must not reuse any value from 201 to 250 that is
            // already taken.
            case  LAYOUT_ITEMABTESTRESULT: {
                if ("layout/item_ab_test_result_0".equals(tag)) {
                    return new ItemAbTestResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ab_test_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTACTIVITYENTRANCE: {
                if ("layout/item_account_activity_entrance_0".equals(tag)) {
                    return new ItemAccountActivityEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_activity_entrance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTBANNER: {
                if ("layout/item_account_banner_0".equals(tag)) {
                    return new ItemAccountBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTFUNCTIONAPART: {
                if ("layout/item_account_function_apart_0".equals(tag)) {
                    return new ItemAccountFunctionApartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_function_apart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTHEADAPART: {
                if ("layout/item_account_head_apart_0".equals(tag)) {
                    return new ItemAccountHeadApartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_head_apart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTMULTIICON: {
                if ("layout/item_account_multi_icon_0".equals(tag)) {
                    return new ItemAccountMultiIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_multi_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTMYORDERS: {
                if ("layout/item_account_my_orders_0".equals(tag)) {
                    return new ItemAccountMyOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_my_orders is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTNOTIFICATION: {
                if ("layout/item_account_notification_0".equals(tag)) {
                    return new ItemAccountNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTORDERENTRANCEICON: {
                if ("layout/item_account_order_entrance_icon_0".equals(tag)) {
                    return new ItemAccountOrderEntranceIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_order_entrance_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTORDERINFONOTIFICATIONCOUPON: {
                if ("layout/item_account_order_info_notification_coupon_0".equals(tag)) {
                    return new ItemAccountOrderInfoNotificationCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_order_info_notification_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADD2CARTPWSTYLE: {
                if ("layout/item_add2cart_pw_style_0".equals(tag)) {
                    return new ItemAdd2cartPwStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add2cart_pw_style is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADD2CARTPWSTYLEC: {
                if ("layout/item_add2cart_pw_style_c_0".equals(tag)) {
                    return new ItemAdd2cartPwStyleCBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add2cart_pw_style_c is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADD2CARTPWSTYLEV52: {
                // The tag keeps the underscore in v5_2 while the class name reads V52. A tag
                // spelled item_add2cart_pw_style_v52_0 would be rejected.
                if ("layout/item_add2cart_pw_style_v5_2_0".equals(tag)) {
                    return new ItemAdd2cartPwStyleV52BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add2cart_pw_style_v5_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSCHECK: {
                if ("layout/item_address_check_0".equals(tag)) {
                    return new ItemAddressCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSINPUTEDIT: {
                if ("layout/item_address_input_edit_0".equals(tag)) {
                    return new ItemAddressInputEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_input_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSLIST: {
                if ("layout/item_address_list_0".equals(tag)) {
                    return new ItemAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSLOCATION: {
                if ("layout/item_address_location_0".equals(tag)) {
                    return new ItemAddressLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSTITLE: {
                if ("layout/item_address_title_0".equals(tag)) {
                    return new ItemAddressTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSZIPCODEHINT: {
                if ("layout/item_address_zipcode_hint_0".equals(tag)) {
                    return new ItemAddressZipcodeHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_zipcode_hint is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMALLORDERSLISTBOTTOM: {
                if ("layout/item_all_orders_list_bottom_0".equals(tag)) {
                    return new ItemAllOrdersListBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_orders_list_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMALLORDERSLISTGOODSINFO: {
                if ("layout/item_all_orders_list_goods_info_0".equals(tag)) {
                    return new ItemAllOrdersListGoodsInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_orders_list_goods_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTRLAYOUTNEWRADUIS3DP: {
                // Matched exactly as written; a tag spelled any other way throws below.
                if ("layout/item_attr_layout_new_raduis_3dp_0".equals(tag)) {
                    return new ItemAttrLayoutNewRaduis3dpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attr_layout_new_raduis_3dp is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTRIBUTE: {
                if ("layout/item_attribute_0".equals(tag)) {
                    return new ItemAttributeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAUTOPULLNOTIFICATION: {
                if ("layout/item_auto_pull_notification_0".equals(tag)) {
                    return new ItemAutoPullNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auto_pull_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBESTSELLING: {
                if ("layout/item_best_selling_0".equals(tag)) {
                    return new ItemBestSellingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_best_selling is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBNIVABOTTOM: {
                if ("layout/item_bni_va_bottom_0".equals(tag)) {
                    return new ItemBniVaBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bni_va_bottom is invalid. Received: " + tag);
            }
            // Internal ids outside 201 to 250 are not bound here. Returning null lets them end the
            // same way as layouts with no binding.
            default:
                return null;
        }
    }

    /**
     * Returns null for a layout with no binding. Throws if the layout is known but the view is
     * untagged, or is tagged for a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. So 0 means this layout resource
        // has no binding here, and the internal ids therefore start at 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout falls through to return null instead of throwing. The only errors are
        // a known layout with no tag, or a known layout whose tag does not match.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the block helper compares against the same
            // value checked here.
            final Object tag = view.getTag();
            // The null check runs before dispatch, so every helper receives a non-null tag. A view
            // without a tag cannot be matched against any expected "layout/..._0" string.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles one block of 50 internal layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // (localizedLayoutId - 1) / 50 is what keeps block edges in place. For example, 50
                // gives 49 / 50 = 0 and stays in bindLayouts1To50, while 51 gives 50 / 50 = 1.
                // Likewise 250 gives 249 / 50 = 4 and reaches bindLayouts201To250, while 251 gives
                // 5. Dropping the "- 1" would push every 50th id into the next helper, where it
                // would hit that helper's default and come back null.
                case 0:
                    return bindLayouts1To50(component, view, localizedLayoutId, tag);
                case 1:
                    return bindLayouts51To100(component, view, localizedLayoutId, tag);
                case 2:
                    return bindLayouts101To150(component, view, localizedLayoutId, tag);
                case 3:
                    return bindLayouts151To200(component, view, localizedLayoutId, tag);
                case 4:
                    return bindLayouts201To250(component, view, localizedLayoutId, tag);
                case 5:
                    return bindLayouts251To300(component, view, localizedLayoutId, tag);
                case 6:
                    return bindLayouts301To350(component, view, localizedLayoutId, tag);
                case 7:
                    return bindLayouts351To400(component, view, localizedLayoutId, tag);
                case 8:
                    return bindLayouts401To450(component, view, localizedLayoutId, tag);
                case 9:
                    return bindLayouts451To500(component, view, localizedLayoutId, tag);
                case 10:
                    return bindLayouts501To550(component, view, localizedLayoutId, tag);
                case 11:
                    return bindLayouts551To600(component, view, localizedLayoutId, tag);
                // Internal ids above 600 land here. Like unknown ids, they produce null rather
                // than an exception.
                default:
                    break;
            }
        }
        // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for internal ids past the
        // 551 to 600 block.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. 0 means none, the same sentinel
     * INTERNAL_LAYOUT_ID_LOOKUP yields for a missing id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup is consulted.
        if (tag == null) {
            return 0;
        }
        // A null result means the tag is not registered. The check below also avoids a
        // NullPointerException when unboxing into int.
        Integer tmpVal = LayoutIdLookup.KEYS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
