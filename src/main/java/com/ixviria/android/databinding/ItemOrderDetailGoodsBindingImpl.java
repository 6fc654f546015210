/*
 * Binds one goods row of an order-detail screen to three inputs and one click listener: a
 * GoodsModule whose ObservableBoolean flags drive button visibility, an OrderGoodsInfo that
 * supplies the image, texts and tips, and an OrderDetail that supplies the self-service switch and
 * order type. Setters and observable callbacks only set bits in mDirtyFlags under a lock on this
 * and request a rebind. executeBindings later takes those bits, recomputes only the values whose
 * inputs changed, and writes them to the views. Seventeen BindingClickListener instances feed one
 * callback, which reads the current listener and models at click time and routes to
 * OrderDetailClickListener methods.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.GoodsModule;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.ixviria.android.view.AutoFitTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

/**
 * Implements BindingClickListener.ClickCallback so that every click listener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemOrderDetailGoodsBindingImpl extends ItemOrderDetailGoodsBinding implements BindingClickListener.ClickCallback {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings fills the array from plain
     * views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a layout id with a fixed slot in the 81-slot array that mapBindings
        // fills. The constructor reads views back by these slot numbers, so an id and its slot
        // must change together. Slots 23 to 80 come from this table; lower slots are filled by
        // mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_actions_background, 23);
        sViewsWithIds.put(R.id.labRefundAmount, 24);
        sViewsWithIds.put(R.id.flowPayMethodLayout, 25);
        sViewsWithIds.put(R.id.goodsName, 26);
        sViewsWithIds.put(R.id.goodsQuantity, 27);
        sViewsWithIds.put(R.id.goodsSizeTitle, 28);
        sViewsWithIds.put(R.id.goodsSku, 29);
        sViewsWithIds.put(R.id.goodsTags, 30);
        sViewsWithIds.put(R.id.view_order_goods_tags, 31);
        sViewsWithIds.put(R.id.totalLayoutParent, 32);
        sViewsWithIds.put(R.id.view_paymethod_layout, 33);
        sViewsWithIds.put(R.id.payMethodTv, 34);
        sViewsWithIds.put(R.id.order_download_panel, 35);
        sViewsWithIds.put(R.id.imgDownloadType, 36);
        sViewsWithIds.put(R.id.shippingTypesLayout, 37);
        sViewsWithIds.put(R.id.image_delete_parent, 38);
        sViewsWithIds.put(R.id.view_bottom_datas_background, 39);
        sViewsWithIds.put(R.id.imgActionArrow, 40);
        sViewsWithIds.put(R.id.labActionTip, 41);
        sViewsWithIds.put(R.id.layoutImages, 42);
        sViewsWithIds.put(R.id.goods_downloadtip, 43);
        sViewsWithIds.put(R.id.goods_redeemcoding, 44);
        sViewsWithIds.put(R.id.panel_progress, 45);
        sViewsWithIds.put(R.id.labProgress, 46);
        sViewsWithIds.put(R.id.goodsImageLayout, 47);
        sViewsWithIds.put(com.ixviria.android.R.id.buy_again_btn, 48);
        sViewsWithIds.put(com.ixviria.android.R.id.cancel_btn, 49);
        sViewsWithIds.put(com.ixviria.android.R.id.cancel_refund_btn, 50);
        sViewsWithIds.put(com.ixviria.android.R.id.cancelled_by_tv, 51);
        sViewsWithIds.put(com.ixviria.android.R.id.divider_line_view, 52);
        sViewsWithIds.put(com.ixviria.android.R.id.gift_name_tv, 53);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_date_tv, 54);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_price_tv, 55);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_qty_tv, 56);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_style_tv, 57);
        sViewsWithIds.put(com.ixviria.android.R.id.lottery_result_desc, 58);
        sViewsWithIds.put(com.ixviria.android.R.id.lottery_result_desc_tv, 59);
        sViewsWithIds.put(com.ixviria.android.R.id.order_goods_info_parent, 60);
        sViewsWithIds.put(com.ixviria.android.R.id.order_handle_root, 61);
        sViewsWithIds.put(com.ixviria.android.R.id.order_shipped_desc, 62);
        sViewsWithIds.put(com.ixviria.android.R.id.package_name_tv, 63);
        sViewsWithIds.put(com.ixviria.android.R.id.received_orange_btn, 64);
        sViewsWithIds.put(com.ixviria.android.R.id.received_white_btn, 65);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_detail_arrow, 66);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_detail_root, 67);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_detail_tv, 68);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_orange_btn, 69);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_reason_tv, 70);
        sViewsWithIds.put(com.ixviria.android.R.id.refund_white_btn, 71);
        sViewsWithIds.put(com.ixviria.android.R.id.return_btn, 72);
        sViewsWithIds.put(com.ixviria.android.R.id.shiping_arrow_img, 73);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_date_tv, 74);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_hs_tv, 75);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_root, 76);
        sViewsWithIds.put(com.ixviria.android.R.id.store_name_tv, 77);
        sViewsWithIds.put(com.ixviria.android.R.id.store_top_root, 78);
        sViewsWithIds.put(com.ixviria.android.R.id.write_reviews_btn, 79);
        sViewsWithIds.put(com.ixviria.android.R.id.order_goods_info, 80);
    }

    /**
     * Each listener field holds a BindingClickListener built once in the constructor with a fixed
     * source id. It is attached to its view during the first full bind and forwards to
     * _internalCallbackOnClick. Being final, it never needs rebinding when the click listener
     * changes.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener totalTextClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsContainerClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener footerLabelClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsActionsClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener refundAmountClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener actionTextClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener shippingContainerClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsIconClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener footerLayoutClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsNameClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener couponTextClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener reviewButtonClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener shippingInfoClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener discountTextClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener totalLayoutClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsQuantityClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener goodsSkuClick;
    /**
     * goodsIcon and priceText are resolved here from slots 1 and 20 instead of being passed to the
     * superclass, and executeBindings writes to them directly.
     */
    @NonNull
    public final android.widget.ImageView goodsIcon;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * Bits 0x1 to 0x4000 mark the 15 observable slots (0x1 is slot 0, 0x2 is slot 1, up to 0x4000
     * for slot 14). 0x8000 marks goodsModule, 0x10000 the click listener, 0x20000 orderGoodsInfo,
     * 0x40000 orderDetail and 0x80000 a full rebind. Higher bits are set only on the local copy
     * inside executeBindings to record which side of a condition was taken. The start value of -1
     * marks every bit pending until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Fills an 81-slot array, indexes 0 to 80, from the view tree. The slot count must cover the
     * highest slot in sViewsWithIds (80).
     */
    public ItemOrderDetailGoodsBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 81, sIncludes, sViewsWithIds));
    }

    /**
     * The 15 passed to the superclass is the number of observable slots, ids 0 to 14, that
     * updateRegistration and onFieldChange use. The casts must follow the superclass parameter
     * order exactly, since each slot is taken by position; a wrong slot or type fails with a
     * ClassCastException at construction.
     */
    public ItemOrderDetailGoodsBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 15
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[47]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[40]
                , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[3]
                , (com.ixviria.android.view.AutoFitTextView) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[7]
                , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[41]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[35]
                , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[36]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[45]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[9]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
        );
        // Once the views are mapped, their tags are reset to null, so anything that later reads
        // these views' tags sees null.
        this.nameTv.setTag(null);
        this.goodsSku.setTag(null);
        this.goodsQuantity.setTag(null);
        this.goodsImage.setTag(null);
        this.goodsTitle.setTag(null);
        this.goodsSize.setTag(null);
        this.goodsContainer.setTag(null);
        this.goodsActions.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[1];
        this.goodsIcon.setTag(null);
        this.priceText = (android.widget.TextView) bindings[20];
        this.priceText.setTag(null);
        this.refundAmountTv.setTag(null);
        this.reviewButton.setTag(null);
        this.shippingInfo.setTag(null);
        this.shippingContainer.setTag(null);
        this.couponText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.totalLayout.setTag(null);
        this.goodsPrice.setTag(null);
        this.footerLayout.setTag(null);
        this.footerLabel.setTag(null);
        this.actionLabel.setTag(null);
        this.actionText.setTag(null);
        // Marks the root view so the binding can be found again from it.
        setRootTag(view);
        // listeners
        totalTextClick = new BindingClickListener(this, 6);
        // Source ids here must match the case labels in _internalCallbackOnClick. For example,
        // goodsContainerClick carries 2, so a tap on goodsContainer reaches onGoodsClick(view,
        // orderGoodsInfo).
        goodsContainerClick = new BindingClickListener(this, 2);
        footerLabelClick = new BindingClickListener(this, 7);
        goodsActionsClick = new BindingClickListener(this, 3);
        refundAmountClick = new BindingClickListener(this, 12);
        actionTextClick = new BindingClickListener(this, 16);
        shippingContainerClick = new BindingClickListener(this, 4);
        goodsIconClick = new BindingClickListener(this, 1);
        footerLayoutClick = new BindingClickListener(this, 5);
        goodsNameClick = new BindingClickListener(this, 17);
        couponTextClick = new BindingClickListener(this, 13);
        reviewButtonClick = new BindingClickListener(this, 10);
        shippingInfoClick = new BindingClickListener(this, 14);
        discountTextClick = new BindingClickListener(this, 11);
        totalLayoutClick = new BindingClickListener(this, 15);
        goodsQuantityClick = new BindingClickListener(this, 8);
        goodsSkuClick = new BindingClickListener(this, 9);
        // Replaces the all-ones start value with the single full-rebind bit and schedules the
        // first executeBindings, which is also the only pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Dispatches clicks by the source id each BindingClickListener got in the constructor: 1
     * goodsIcon, 2 goodsContainer, 3 goodsActions, 4 shippingContainer, 5 footerLayout, 6
     * totalText, 7 footerLabel, 8 goodsQuantity, 9 goodsSku, 10 reviewButton, 11 discountText, 12
     * refundAmountTv, 13 couponText, 14 shippingInfo, 15 totalLayout, 16 actionText, 17 nameTv. A
     * null listener makes every click a no-op, and ids outside 1 to 17 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
        OrderDetail orderDetail = mOrderDetail;
        OrderDetailClickListener clickListener = mClickListener;

        // Several ids share a handler: 10 and 14 both call onReceivedClick, 11 and 13 both call
        // onRefundClick, and 15 and 16 both call onReviewClick. Ids 9, 10, 14, 15 and 16 also pass
        // orderDetail, which can be null here because it is read unchecked from the field.
        switch (sourceId) {
            // goodsIcon is shown only when orderDetail.self_service_entrance equals 1, so this
            // handler is reachable only in that state.
            case 1: {
                if (clickListener != null) {
                    clickListener.onSelfServiceClick(orderGoodsInfo);
                }
                break;
            }
            case 2: {
                if (clickListener != null) {
                    clickListener.onGoodsClick(view, orderGoodsInfo);
                }
                break;
            }
            case 3: {
                if (clickListener != null) {
                    clickListener.onGoodsActionsClick(orderGoodsInfo);
                }
                break;
            }
            case 4: {
                if (clickListener != null) {
                    clickListener.onShippingClick(orderGoodsInfo);
                }
                break;
            }
            case 5: {
                if (clickListener != null) {
                    clickListener.onFooterClick(orderGoodsInfo);
                }
                break;
            }
            case 6: {
                if (clickListener != null) {
                    clickListener.onReturnClick(orderGoodsInfo);
                }
                break;
            }
            case 7: {
                if (clickListener != null) {
                    clickListener.onSmallRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 8: {
                if (clickListener != null) {
                    clickListener.onCancelRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 9: {
                if (clickListener != null) {
                    clickListener.onCancelClick(orderDetail, orderGoodsInfo);
                }
                break;
            }
            // reviewButton is visible only while receivedOrangeBtnVisible is true; shippingInfo,
            // under id 14, is gated by receivedWhiteBtnVisible and reaches the same handler.
            case 10: {
                if (clickListener != null) {
                    clickListener.onReceivedClick(orderDetail, orderGoodsInfo);
                }
                break;
            }
            // discountText is shown only when the free-sale flag is false, refundWhiteBtnVisible
            // is true and merchantRefundAppealing is false; couponText, under id 13, uses
            // refundOrangeBtnVisible in the same formula and reaches the same handler.
            case 11: {
                if (clickListener != null) {
                    clickListener.onRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 12: {
                if (clickListener != null) {
                    clickListener.onMerchantRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 13: {
                if (clickListener != null) {
                    clickListener.onRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 14: {
                if (clickListener != null) {
                    clickListener.onReceivedClick(orderDetail, orderGoodsInfo);
                }
                break;
            }
            // totalLayout follows reviewsCoinsBtnVisible and actionText, under id 16, follows
            // reviewsBtnVisible; both end in onReviewClick.
            case 15: {
                if (clickListener != null) {
                    clickListener.onReviewClick(orderDetail, orderGoodsInfo);
                }
                break;
            }
            case 16: {
                if (clickListener != null) {
                    clickListener.onReviewClick(orderDetail, orderGoodsInfo);
                }
                break;
            }
            case 17: {
                // With no orderDetail the nameTv click does nothing, even when a listener is
                // set, because the order type cannot be checked.
                if (orderDetail != null) {
                    // order type 2 goes to the order-level handler, all others to the goods-level one
                    if (orderDetail.getOrder_type() != 2) {
                        if (clickListener != null) {
                            clickListener.onAddCartClick(orderGoodsInfo);
                        }
                        // Leaving here keeps the non-2 path from also calling onOrderAddCartClick.
                        // For example, order type 1 gives onAddCartClick(orderGoodsInfo) and order
                        // type 2 gives onOrderAddCartClick(orderDetail).
                        break;
                    }
                    if (clickListener != null) {
                        clickListener.onOrderAddCartClick(orderDetail);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies pending changes to the views. Each group of work runs only when the snapshot of
     * dirty bits hits that group's mask, and each mask includes 0x80000, so a full rebind runs
     * every group. Observable flags are fetched and re-registered in their slots so later changes
     * arrive through onFieldChange. Some reads depend on earlier results: the refund flags are
     * read only when the free-sale flag is false, and merchantRefundAppealing only when one of
     * those combined results is true.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the setters use. A change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so every computation in this pass uses the same objects, even if a
        // setter replaces them midway.
        GoodsModule goodsModule = mGoodsModule;
        OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
        OrderDetail orderDetail = mOrderDetail;
        int goodsModuleReviewsBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleGoodsAddCartBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleGoodsLuckystartQtyVisableViewVISIBLEViewGONE = 0;
        int goodsModuleCancelRefundBtnVisibleViewVISIBLEViewGONE = 0;
        boolean notFreeSaleOrUncleMatt = false;
        int goodsModuleCancelBtnVisibleViewVISIBLEViewGONE = 0;
        boolean goodsModuleCanMerchantRefundObObservableBooleanGet = false;
        int goodsModuleSmallRefundBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleReviewsCoinsBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleReturnBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleReceivedWhiteBtnVisibleViewVISIBLEViewGONE = 0;
        int goodsModuleReceivedOrangeBtnVisibleViewVISIBLEViewGONE = 0;
        boolean newUserOrderTipsNotBlank = false;
        java.lang.String stringFormatOrderGoodsInfoMissionReviewedCoins = null;
        java.lang.String orderGoodsInfoConvertGoodsThumb = null;
        java.lang.String orderGoodsInfoDisplayStatus = null;
        java.lang.String orderGoodsInfoNewUserOrderTips = null;
        int selfServiceEntranceViewVISIBLEViewGONE = 0;

        // 0x8ffff covers all 15 observable bits, the goodsModule bit and the full-rebind bit, so
        // this block runs when any GoodsModule-derived value may have changed.
        if ((dirtyFlags & 0x8ffffL) != 0) {
            // Each block follows the same pattern. It fetches the observable (null when
            // goodsModule is null), registers it in its slot, reads it (false when absent),
            // records the outcome in a branch bit and maps the value to VISIBLE or GONE. For
            // example, receivedWhiteBtnVisible true gives VISIBLE for shippingInfo, while a null
            // goodsModule gives false and so GONE.
            if ((dirtyFlags & 0x88001L) != 0) {
                ObservableBoolean goodsModuleReceivedWhiteBtnVisible = null;
                boolean goodsModuleReceivedWhiteBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.receivedWhiteBtnVisible
                    goodsModuleReceivedWhiteBtnVisible = goodsModule.getReceivedWhiteBtnVisible();
                }
                // Registering in slot 0 ties later changes of this object to
                // receivedWhiteBtnVisibleChanged via onFieldChange. A null argument leaves the
                // slot without an observed object.
                updateRegistration(0, goodsModuleReceivedWhiteBtnVisible);
                if (goodsModuleReceivedWhiteBtnVisible != null) {
                    goodsModuleReceivedWhiteBtnVisibleObservableBooleanGet = goodsModuleReceivedWhiteBtnVisible.get();
                }
                if ((dirtyFlags & 0x88001L) != 0) {
                    if (goodsModuleReceivedWhiteBtnVisibleObservableBooleanGet) {
                        // Branch bits such as 0x200000 and 0x100000 are set only on the local copy
                        // to note which side was taken. They never reach mDirtyFlags.
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                goodsModuleReceivedWhiteBtnVisibleViewVISIBLEViewGONE = ((goodsModuleReceivedWhiteBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88004L) != 0) {
                ObservableBoolean goodsModuleReceivedOrangeBtnVisible = null;
                boolean goodsModuleReceivedOrangeBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.receivedOrangeBtnVisible
                    goodsModuleReceivedOrangeBtnVisible = goodsModule.getReceivedOrangeBtnVisible();
                }
                updateRegistration(2, goodsModuleReceivedOrangeBtnVisible);
                if (goodsModuleReceivedOrangeBtnVisible != null) {
                    goodsModuleReceivedOrangeBtnVisibleObservableBooleanGet = goodsModuleReceivedOrangeBtnVisible.get();
                }
                if ((dirtyFlags & 0x88004L) != 0) {
                    if (goodsModuleReceivedOrangeBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                goodsModuleReceivedOrangeBtnVisibleViewVISIBLEViewGONE = ((goodsModuleReceivedOrangeBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // reviewsCoinsBtnVisible uses slot 3 and bit 0x8, and its result drives totalLayout.
            if ((dirtyFlags & 0x88008L) != 0) {
                ObservableBoolean goodsModuleReviewsCoinsBtnVisible = null;
                boolean goodsModuleReviewsCoinsBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.reviewsCoinsBtnVisible
                    goodsModuleReviewsCoinsBtnVisible = goodsModule.getReviewsCoinsBtnVisible();
                }
                updateRegistration(3, goodsModuleReviewsCoinsBtnVisible);
                if (goodsModuleReviewsCoinsBtnVisible != null) {
                    goodsModuleReviewsCoinsBtnVisibleObservableBooleanGet = goodsModuleReviewsCoinsBtnVisible.get();
                }
                if ((dirtyFlags & 0x88008L) != 0) {
                    if (goodsModuleReviewsCoinsBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                goodsModuleReviewsCoinsBtnVisibleViewVISIBLEViewGONE = ((goodsModuleReviewsCoinsBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // goodsLuckystartQtyVisable uses slot 4 and bit 0x10, and its result drives goodsSize.
            if ((dirtyFlags & 0x88010L) != 0) {
                ObservableBoolean goodsModuleGoodsLuckystartQtyVisable = null;
                boolean goodsModuleGoodsLuckystartQtyVisableObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.goodsLuckystartQtyVisable
                    goodsModuleGoodsLuckystartQtyVisable = goodsModule.getGoodsLuckystartQtyVisable();
                }
                updateRegistration(4, goodsModuleGoodsLuckystartQtyVisable);
                if (goodsModuleGoodsLuckystartQtyVisable != null) {
                    goodsModuleGoodsLuckystartQtyVisableObservableBooleanGet = goodsModuleGoodsLuckystartQtyVisable.get();
                }
                if ((dirtyFlags & 0x88010L) != 0) {
                    if (goodsModuleGoodsLuckystartQtyVisableObservableBooleanGet) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                goodsModuleGoodsLuckystartQtyVisableViewVISIBLEViewGONE = ((goodsModuleGoodsLuckystartQtyVisableObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88020L) != 0) {
                ObservableBoolean goodsModuleCanMerchantRefundOb = null;
                if (goodsModule != null) {
                    // read goodsModule.canMerchantRefundOb
                    goodsModuleCanMerchantRefundOb = goodsModule.getCanMerchantRefundOb();
                }
                // canMerchantRefundOb takes no branch bits because its boolean goes straight to
                // setIsVisible on refundAmountTv.
                updateRegistration(5, goodsModuleCanMerchantRefundOb);
                if (goodsModuleCanMerchantRefundOb != null) {
                    goodsModuleCanMerchantRefundObObservableBooleanGet = goodsModuleCanMerchantRefundOb.get();
                }
            }
            if ((dirtyFlags & 0x88040L) != 0) {
                ObservableBoolean goodsModuleCancelRefundBtnVisible = null;
                boolean goodsModuleCancelRefundBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.cancelRefundBtnVisible
                    goodsModuleCancelRefundBtnVisible = goodsModule.getCancelRefundBtnVisible();
                }
                updateRegistration(6, goodsModuleCancelRefundBtnVisible);
                if (goodsModuleCancelRefundBtnVisible != null) {
                    goodsModuleCancelRefundBtnVisibleObservableBooleanGet = goodsModuleCancelRefundBtnVisible.get();
                }
                if ((dirtyFlags & 0x88040L) != 0) {
                    if (goodsModuleCancelRefundBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                goodsModuleCancelRefundBtnVisibleViewVISIBLEViewGONE = ((goodsModuleCancelRefundBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88080L) != 0) {
                ObservableBoolean goodsModuleCancelBtnVisible = null;
                boolean goodsModuleCancelBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.cancelBtnVisible
                    goodsModuleCancelBtnVisible = goodsModule.getCancelBtnVisible();
                }
                updateRegistration(7, goodsModuleCancelBtnVisible);
                if (goodsModuleCancelBtnVisible != null) {
                    goodsModuleCancelBtnVisibleObservableBooleanGet = goodsModuleCancelBtnVisible.get();
                }
                if ((dirtyFlags & 0x88080L) != 0) {
                    if (goodsModuleCancelBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                goodsModuleCancelBtnVisibleViewVISIBLEViewGONE = ((goodsModuleCancelBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88100L) != 0) {
                ObservableBoolean goodsModuleReturnBtnVisible = null;
                boolean goodsModuleReturnBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.returnBtnVisible
                    goodsModuleReturnBtnVisible = goodsModule.getReturnBtnVisible();
                }
                updateRegistration(8, goodsModuleReturnBtnVisible);
                if (goodsModuleReturnBtnVisible != null) {
                    goodsModuleReturnBtnVisibleObservableBooleanGet = goodsModuleReturnBtnVisible.get();
                }
                if ((dirtyFlags & 0x88100L) != 0) {
                    if (goodsModuleReturnBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                goodsModuleReturnBtnVisibleViewVISIBLEViewGONE = ((goodsModuleReturnBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88200L) != 0) {
                ObservableBoolean goodsModuleReviewsBtnVisible = null;
                boolean goodsModuleReviewsBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.reviewsBtnVisible
                    goodsModuleReviewsBtnVisible = goodsModule.getReviewsBtnVisible();
                }
                updateRegistration(9, goodsModuleReviewsBtnVisible);
                if (goodsModuleReviewsBtnVisible != null) {
                    goodsModuleReviewsBtnVisibleObservableBooleanGet = goodsModuleReviewsBtnVisible.get();
                }
                if ((dirtyFlags & 0x88200L) != 0) {
                    if (goodsModuleReviewsBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                goodsModuleReviewsBtnVisibleViewVISIBLEViewGONE = ((goodsModuleReviewsBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88400L) != 0) {
                ObservableBoolean goodsModuleSmallRefundBtnVisible = null;
                boolean goodsModuleSmallRefundBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.smallRefundBtnVisible
                    goodsModuleSmallRefundBtnVisible = goodsModule.getSmallRefundBtnVisible();
                }
                updateRegistration(10, goodsModuleSmallRefundBtnVisible);
                if (goodsModuleSmallRefundBtnVisible != null) {
                    goodsModuleSmallRefundBtnVisibleObservableBooleanGet = goodsModuleSmallRefundBtnVisible.get();
                }
                if ((dirtyFlags & 0x88400L) != 0) {
                    if (goodsModuleSmallRefundBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                goodsModuleSmallRefundBtnVisibleViewVISIBLEViewGONE = ((goodsModuleSmallRefundBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88800L) != 0) {
                ObservableBoolean goodsModuleGoodsAddCartBtnVisible = null;
                boolean goodsModuleGoodsAddCartBtnVisibleObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.goodsAddCartBtnVisible
                    goodsModuleGoodsAddCartBtnVisible = goodsModule.getGoodsAddCartBtnVisible();
                }
                updateRegistration(11, goodsModuleGoodsAddCartBtnVisible);
                if (goodsModuleGoodsAddCartBtnVisible != null) {
                    goodsModuleGoodsAddCartBtnVisibleObservableBooleanGet = goodsModuleGoodsAddCartBtnVisible.get();
                }
                if ((dirtyFlags & 0x88800L) != 0) {
                    if (goodsModuleGoodsAddCartBtnVisibleObservableBooleanGet) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                goodsModuleGoodsAddCartBtnVisibleViewVISIBLEViewGONE = ((goodsModuleGoodsAddCartBtnVisibleObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask adds the refund-orange (0x1000), refund-white (0x2000) and
            // merchant-appealing (0x2) bits because the combined coupon and discount results
            // depend on them. For example, if only merchantRefundAppealing changes (bit 0x2), this
            // block still runs so those results can be rebuilt from fresh inputs.
            if ((dirtyFlags & 0x8f002L) != 0) {
                ObservableBoolean goodsModuleFreeSaleOrUncleMatt = null;
                boolean goodsModuleFreeSaleOrUncleMattObservableBooleanGet = false;
                if (goodsModule != null) {
                    // read goodsModule.freeSaleOrUncleMatt
                    goodsModuleFreeSaleOrUncleMatt = goodsModule.isFreeSaleOrUncleMatt();
                }
                updateRegistration(14, goodsModuleFreeSaleOrUncleMatt);
                if (goodsModuleFreeSaleOrUncleMatt != null) {
                    goodsModuleFreeSaleOrUncleMattObservableBooleanGet = goodsModuleFreeSaleOrUncleMatt.get();
                }
                // read !(goodsModule.freeSaleOrUncleMatt)
                notFreeSaleOrUncleMatt = !(goodsModuleFreeSaleOrUncleMattObservableBooleanGet);
                // 0x8d002 is the coupon path (orange). When the free-sale flag is false, bit
                // 0x2000000 is set, and that bit alone decides below whether
                // refundOrangeBtnVisible is fetched at all.
                if ((dirtyFlags & 0x8d002L) != 0) {
                    if (notFreeSaleOrUncleMatt) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x8e002 is the discount path (white). When the free-sale flag is false, bit
                // 0x2000000000000 is set, which gates the fetch of refundWhiteBtnVisible below.
                if ((dirtyFlags & 0x8e002L) != 0) {
                    if (notFreeSaleOrUncleMatt) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
        }
        // 0xa0000 is the orderGoodsInfo bit or a full rebind. With a null orderGoodsInfo, every
        // string stays null, so the image gets a null url, the title and priceText get null text
        // and the tips label's visibility comes from StringUtils.isNotBlank(null).
        if ((dirtyFlags & 0xa0000L) != 0) {
            // The coins text gets a "+" in front only when present. For example, "20" becomes
            // "+20", while null stays null instead of becoming "+null".
            java.lang.String orderGoodsInfoMissionReviewedCoins = null;
            if (orderGoodsInfo != null) {
                // read orderGoodsInfo.mission_reviewed_coins
                orderGoodsInfoMissionReviewedCoins = orderGoodsInfo.getMission_reviewed_coins();
                // read orderGoodsInfo.display_status
                orderGoodsInfoDisplayStatus = orderGoodsInfo.getDisplay_status();
                // read orderGoodsInfo.new_user_order_tips
                orderGoodsInfoNewUserOrderTips = orderGoodsInfo.getNew_user_order_tips();
                // read orderGoodsInfo.convert_goods_thumb
                orderGoodsInfoConvertGoodsThumb = orderGoodsInfo.getConvert_goods_thumb();
            }

            // read ("+") + (orderGoodsInfo.mission_reviewed_coins)
            stringFormatOrderGoodsInfoMissionReviewedCoins = orderGoodsInfoMissionReviewedCoins != null ? ("+") + (orderGoodsInfoMissionReviewedCoins) : null;
            newUserOrderTipsNotBlank = StringUtils.isNotBlank(orderGoodsInfoNewUserOrderTips);
        }
        // 0xc0000 is the orderDetail bit or a full rebind, and only goodsIcon's visibility depends
        // on it.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // read orderDetail.self_service_entrance == 1
            boolean selfServiceEntranceEnabled = ViewDataBinding.safeUnbox(orderDetail != null ? orderDetail.getSelf_service_entrance() : null) == 1;
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (selfServiceEntranceEnabled) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            selfServiceEntranceViewVISIBLEViewGONE = ((selfServiceEntranceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // refundOrangeBtnVisible is fetched and registered in slot 12 only when the free-sale flag
        // was read as false. Otherwise it stays false for this pass, which matches the
        // short-circuit of the combined condition.
        boolean goodsModuleRefundOrangeBtnVisibleObservableBooleanGet = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean goodsModuleRefundOrangeBtnVisible = null;
            if (goodsModule != null) {
                // read goodsModule.refundOrangeBtnVisible
                goodsModuleRefundOrangeBtnVisible = goodsModule.getRefundOrangeBtnVisible();
            }
            updateRegistration(12, goodsModuleRefundOrangeBtnVisible);
            if (goodsModuleRefundOrangeBtnVisible != null) {
                goodsModuleRefundOrangeBtnVisibleObservableBooleanGet = goodsModuleRefundOrangeBtnVisible.get();
            }
        }
        // refundWhiteBtnVisible is handled the same way in slot 13, gated by the white-path branch
        // bit.
        boolean goodsModuleRefundWhiteBtnVisibleObservableBooleanGet = false;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            ObservableBoolean goodsModuleRefundWhiteBtnVisible = null;
            if (goodsModule != null) {
                // read goodsModule.refundWhiteBtnVisible
                goodsModuleRefundWhiteBtnVisible = goodsModule.getRefundWhiteBtnVisible();
            }
            updateRegistration(13, goodsModuleRefundWhiteBtnVisible);
            if (goodsModuleRefundWhiteBtnVisible != null) {
                goodsModuleRefundWhiteBtnVisibleObservableBooleanGet = goodsModuleRefundWhiteBtnVisible.get();
            }
        }
        boolean notFreeSaleAndRefundOrange = false;
        // This is the coupon condition without its last term: true only when the free-sale flag is
        // false and refundOrangeBtnVisible is true. Its true-side bit 0x800000000 is one of the
        // two that allow merchantRefundAppealing to be read.
        if ((dirtyFlags & 0x8d002L) != 0) {
            // read !(goodsModule.freeSaleOrUncleMatt) && goodsModule.refundOrangeBtnVisible
            notFreeSaleAndRefundOrange = notFreeSaleOrUncleMatt ? goodsModuleRefundOrangeBtnVisibleObservableBooleanGet : false;
            if ((dirtyFlags & 0x8d002L) != 0) {
                if (notFreeSaleAndRefundOrange) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean notFreeSaleAndRefundWhite = false;
        // This is the discount condition without its last term; its true-side bit 0x800000 is the
        // other gate for reading merchantRefundAppealing.
        if ((dirtyFlags & 0x8e002L) != 0) {
            // read !(goodsModule.freeSaleOrUncleMatt) && goodsModule.refundWhiteBtnVisible
            notFreeSaleAndRefundWhite = notFreeSaleOrUncleMatt ? goodsModuleRefundWhiteBtnVisibleObservableBooleanGet : false;
            if ((dirtyFlags & 0x8e002L) != 0) {
                if (notFreeSaleAndRefundWhite) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // Despite its name, this holds the negation of merchantRefundAppealing. It is computed
        // only if one of the two combined refund conditions came out true, and otherwise stays
        // false.
        boolean obMerchantRefundAppealing = false;
        if ((dirtyFlags & 0x800800000L) != 0) {
            ObservableBoolean goodsModuleMerchantRefundAppealing = null;
            boolean goodsModuleMerchantRefundAppealingObservableBooleanGet = false;
            if (goodsModule != null) {
                // read goodsModule.merchantRefundAppealing
                goodsModuleMerchantRefundAppealing = goodsModule.isMerchantRefundAppealing();
            }
            updateRegistration(1, goodsModuleMerchantRefundAppealing);
            if (goodsModuleMerchantRefundAppealing != null) {
                goodsModuleMerchantRefundAppealingObservableBooleanGet = goodsModuleMerchantRefundAppealing.get();
            }
            // read !(goodsModule.merchantRefundAppealing)
            obMerchantRefundAppealing = !(goodsModuleMerchantRefundAppealingObservableBooleanGet);
        }
        // discountText is shown only when the free-sale flag is false, refundWhiteBtnVisible is
        // true and merchantRefundAppealing is false. For example, false, true and false give
        // visible, while any appealing state hides it.
        boolean discountTextVisible = ((dirtyFlags & 0x8e002L) != 0 && notFreeSaleAndRefundWhite) ? obMerchantRefundAppealing : false;
        // couponText follows the same formula with refundOrangeBtnVisible in place of the white
        // flag.
        boolean couponTextVisible = ((dirtyFlags & 0x8d002L) != 0 && notFreeSaleAndRefundOrange) ? obMerchantRefundAppealing : false;

        // Listeners are attached only on a full rebind because the listener objects never change.
        // setClickListener's bit 0x10000 appears in no mask here, so swapping the click listener
        // does no view work; the callback reads the current listener when a click happens.
        if ((dirtyFlags & 0x80000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.nameTv, goodsNameClick);
            BodyLibBindingAdapters.singleClick(this.goodsSku, goodsSkuClick);
            BodyLibBindingAdapters.singleClick(this.goodsQuantity, goodsQuantityClick);
            BodyLibBindingAdapters.singleClick(this.goodsContainer, goodsContainerClick);
            BodyLibBindingAdapters.singleClick(this.goodsActions, goodsActionsClick);
            BodyLibBindingAdapters.singleClick(this.goodsIcon, goodsIconClick);
            BodyLibBindingAdapters.singleClick(this.refundAmountTv, refundAmountClick);
            BodyLibBindingAdapters.singleClick(this.reviewButton, reviewButtonClick);
            BodyLibBindingAdapters.singleClick(this.shippingInfo, shippingInfoClick);
            BodyLibBindingAdapters.singleClick(this.shippingContainer, shippingContainerClick);
            BodyLibBindingAdapters.singleClick(this.couponText, couponTextClick);
            BodyLibBindingAdapters.singleClick(this.discountText, discountTextClick);
            BodyLibBindingAdapters.singleClick(this.totalText, totalTextClick);
            BodyLibBindingAdapters.singleClick(this.totalLayout, totalLayoutClick);
            BodyLibBindingAdapters.singleClick(this.footerLayout, footerLayoutClick);
            BodyLibBindingAdapters.singleClick(this.footerLabel, footerLabelClick);
            BodyLibBindingAdapters.singleClick(this.actionText, actionTextClick);
        }
        // Each view below follows one GoodsModule flag, as bound here: nameTv from
        // goodsAddCartBtnVisible, goodsSku from cancelBtnVisible, goodsQuantity from
        // cancelRefundBtnVisible, goodsSize from goodsLuckystartQtyVisable, reviewButton from
        // receivedOrangeBtnVisible, shippingInfo from receivedWhiteBtnVisible, totalText from
        // returnBtnVisible, totalLayout from reviewsCoinsBtnVisible, footerLabel from
        // smallRefundBtnVisible and actionText from reviewsBtnVisible. A false flag gives GONE,
        // not INVISIBLE.
        if ((dirtyFlags & 0x88800L) != 0) {
            this.nameTv.setVisibility(goodsModuleGoodsAddCartBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88080L) != 0) {
            this.goodsSku.setVisibility(goodsModuleCancelBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88040L) != 0) {
            this.goodsQuantity.setVisibility(goodsModuleCancelRefundBtnVisibleViewVISIBLEViewGONE);
        }
        // Image, title, coins text and the tips label all depend only on orderGoodsInfo, so they
        // are refreshed together.
        if ((dirtyFlags & 0xa0000L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.goodsImage, orderGoodsInfoConvertGoodsThumb, null);
            TextViewBindingAdapter.setText(this.goodsTitle, orderGoodsInfoDisplayStatus);
            TextViewBindingAdapter.setText(this.priceText, stringFormatOrderGoodsInfoMissionReviewedCoins);
            // The tips string is shown through setTextViewTime rather than plain setText, and the
            // label's visibility is set separately from the isNotBlank result.
            ViewBindingAdaptersKt.setTextViewTime(this.actionLabel, orderGoodsInfoNewUserOrderTips);
            BodyLibBindingAdapters.setIsVisible(this.actionLabel, newUserOrderTipsNotBlank);
        }
        if ((dirtyFlags & 0x88010L) != 0) {
            this.goodsSize.setVisibility(goodsModuleGoodsLuckystartQtyVisableViewVISIBLEViewGONE);
        }
        // goodsIcon's visibility comes from orderDetail, not from GoodsModule, and the same view
        // opens the self-service handler when clicked.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.goodsIcon.setVisibility(selfServiceEntranceViewVISIBLEViewGONE);
        }
        // refundAmountTv uses BodyLibBindingAdapters.setIsVisible with the raw boolean, not a
        // VISIBLE or GONE value computed here.
        if ((dirtyFlags & 0x88020L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.refundAmountTv, goodsModuleCanMerchantRefundObObservableBooleanGet);
        }
        if ((dirtyFlags & 0x88004L) != 0) {
            this.reviewButton.setVisibility(goodsModuleReceivedOrangeBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            this.shippingInfo.setVisibility(goodsModuleReceivedWhiteBtnVisibleViewVISIBLEViewGONE);
        }
        // couponText and discountText also go through setIsVisible, each with its combined
        // three-flag result.
        if ((dirtyFlags & 0x8d002L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.couponText, couponTextVisible);
        }
        if ((dirtyFlags & 0x8e002L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.discountText, discountTextVisible);
        }
        if ((dirtyFlags & 0x88100L) != 0) {
            this.totalText.setVisibility(goodsModuleReturnBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88008L) != 0) {
            this.totalLayout.setVisibility(goodsModuleReviewsCoinsBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88400L) != 0) {
            this.footerLabel.setVisibility(goodsModuleSmallRefundBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88200L) != 0) {
            this.actionText.setVisibility(goodsModuleReviewsBtnVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Reports true while any bit is set, including the all-ones start value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called through onFieldChange for slot 0. Only fieldId 0 marks bit 0x1 and reports a change;
     * any other fieldId is ignored and returns false. The handlers below follow the same rule,
     * each with its own bit.
     */
    public final boolean receivedWhiteBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean receivedOrangeBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean reviewsCoinsBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean goodsLuckystartQtyVisableChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean canMerchantRefundObChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean cancelRefundBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean cancelBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean returnBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean reviewsBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean smallRefundBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean goodsAddCartBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean refundOrangeBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean refundWhiteBtnVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean freeSaleOrUncleMattChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. That bit appears in the free-sale and coupon/discount masks, so a
     * change here recomputes both combined refund results.
     */
    public final boolean merchantRefundAppealingChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Routes an observable change by its registration slot, 0 to 14, to the handler that owns that
     * slot's dirty bit. Slots outside this range return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return receivedWhiteBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return merchantRefundAppealingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return receivedOrangeBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return reviewsCoinsBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return goodsLuckystartQtyVisableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return canMerchantRefundObChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return cancelRefundBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return cancelBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return returnBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return reviewsBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return smallRefundBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return goodsAddCartBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return refundOrangeBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return refundWhiteBtnVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return freeSaleOrUncleMattChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8000 is part of every GoodsModule mask in executeBindings, so a new module causes all
     * its flags to be fetched, re-registered and reapplied.
     */
    @Override
    public void setGoodsModule(@Nullable GoodsModule GoodsModule) {
        this.mGoodsModule = GoodsModule;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 triggers only the orderGoodsInfo text and image group. Clicks always use the
     * current field, whether or not a rebind has run yet.
     */
    @Override
    public void setOrderGoodsInfo(@Nullable OrderGoodsInfo OrderGoodsInfo) {
        this.mOrderGoodsInfo = OrderGoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 triggers only goodsIcon's visibility. The order type used by id 17 is read at
     * click time, not stored here.
     */
    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Stores the listener and marks bit 0x10000. No bind group depends on that bit, so the new
     * listener takes effect on the next click without any view update.
     */
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter; these ids must match the ones each setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and an
     * object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setGoodsModule((GoodsModule) variable);
        }
        else if (114 == variableId) {
            setOrderGoodsInfo((OrderGoodsInfo) variable);
        }
        else if (122 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else if (33 == variableId) {
            setClickListener((OrderDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the full-rebind bit instead of adding to the current bits, because every group's
     * mask already includes 0x80000, so the next pass redoes all work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

}
