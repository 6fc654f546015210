/*
 * Gives code typed, final references to the views of an order-detail goods row, plus four bindable
 * model fields: goods info, a goods module, an order-detail click listener and the order detail.
 * The constructor receives the binding component, root view and observed-field count and hands
 * them to ViewDataBinding. It then copies the positional view arguments into fields, so the view
 * references are fixed once construction ends. Model values enter through the abstract setters,
 * which a concrete subclass implements, and the three getters read the backing fields back, giving
 * null until a value has been stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsModule;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.ixviria.android.view.AutoFitTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

/**
 * Abstract, so it is never instantiated directly; a concrete subclass must implement all four
 * setters, and instances are then used through this type.
 */
public abstract class ItemOrderDetailGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buyAgainBtn;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView cancelRefundBtn;
    @NonNull
    public final android.widget.TextView cancelledByTv;
    @NonNull
    public final android.view.View dividerLineView;
    /**
     * Declared as View rather than TextView, so setting text on it needs a cast; the same holds
     * for the other View-typed fields such as lotteryResultDesc and orderGoodsInfoParent.
     */
    @NonNull
    public final android.view.View giftNameTv;
    @NonNull
    public final android.widget.TextView goodsDateTv;
    @NonNull
    public final android.widget.TextView goodsPriceTv;
    @NonNull
    public final android.widget.TextView goodsQtyTv;
    @NonNull
    public final android.widget.TextView goodsStyleTv;
    @NonNull
    public final android.view.View lotteryResultDesc;
    @NonNull
    public final android.widget.TextView lotteryResultDescTv;
    @NonNull
    public final android.view.View orderGoodsInfoParent;
    @NonNull
    public final android.view.View orderHandleRoot;
    @NonNull
    public final android.widget.TextView orderShippedDesc;
    @NonNull
    public final android.widget.TextView packageNameTv;
    @NonNull
    public final android.widget.TextView receivedOrangeBtn;
    @NonNull
    public final android.widget.TextView receivedWhiteBtn;
    @NonNull
    public final android.view.View refundDetailArrow;
    @NonNull
    public final android.view.View refundDetailRoot;
    @NonNull
    public final android.widget.TextView refundDetailTv;
    @NonNull
    public final android.widget.TextView refundOrangeBtn;
    @NonNull
    public final android.widget.TextView refundReasonTv;
    @NonNull
    public final android.widget.TextView refundWhiteBtn;
    @NonNull
    public final android.widget.TextView returnBtn;
    /**
     * A plain View, separate from the RtlImageView field shippingIcon further down, so check which
     * of the two a change is meant to target.
     */
    @NonNull
    public final android.view.View shipingArrowImg;
    @NonNull
    public final android.widget.TextView shippingDateTv;
    @NonNull
    public final android.widget.TextView shippingHsTv;
    @NonNull
    public final android.view.View shippingRoot;
    @NonNull
    public final android.widget.TextView storeNameTv;
    @NonNull
    public final android.view.View storeTopRoot;
    @NonNull
    public final android.widget.TextView writeReviewsBtn;
    /**
     * A TextView, not the model: the OrderGoodsInfo object lives in mOrderGoodsInfo and is set
     * through setOrderGoodsInfo.
     */
    @NonNull
    public final android.widget.TextView orderGoodsInfo;
  /**
   * Filled from the constructor's goodsName parameter; several fields take differently named
   * arguments (goodsOrderStatusTv from goodsStatus, refundAmountTv from refundAmount), so trace a
   * field by its assignment, not by parameter names.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView goodsSku;

  @NonNull
  public final TextView goodsQuantity;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final View goodsDivider;

  @NonNull
  public final TextView goodsOriginalPrice;

  @NonNull
  public final TextView goodsOrderStatusTv;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final AutoFitTextView goodsTitle;

  @NonNull
  public final TextView goodsBrand;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final RelativeLayout goodsContainer;

  @NonNull
  public final TextView goodsColor;

  @NonNull
  public final LinearLayout goodsActions;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final LinearLayout trackingLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewButton;

  @NonNull
  public final TextView shippingInfo;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final RtlImageView shippingIcon;

  @NonNull
  public final RelativeLayout shippingContainer;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RtlImageView arrowIcon;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView actionText;

  @Bindable
  public OrderGoodsInfo mOrderGoodsInfo;

  /**
   * Read back by getGoodsModule, which gives null until a module is stored.
   */
  @Bindable
  public GoodsModule mGoodsModule;

  /**
   * Public and non-final, so it can be replaced at any time; getClickListener returns whatever is
   * stored at the moment of the call.
   */
  @Bindable
  public OrderDetailClickListener mClickListener;

  /**
   * The whole order detail, held beside the single goods entry in mOrderGoodsInfo; each is set
   * separately, and nothing in this class keeps them in step.
   */
  @Bindable
  public OrderDetail mOrderDetail;

  /**
   * Views arrive strictly by position, and many neighbouring parameters share the type TextView. A
   * reordered argument list therefore still compiles but stores views in the wrong fields. The
   * assignments below decide which parameter reaches which field.
   */
  public ItemOrderDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsName, TextView goodsSku, TextView goodsQuantity, TextView goodsPrice,
      View goodsDivider, TextView goodsOriginalPrice, TextView goodsStatus,
      RoundedImageView goodsImage, AutoFitTextView goodsTitle, TextView goodsBrand,
      TextView goodsSize, RelativeLayout goodsContainer, TextView goodsColor,
      LinearLayout goodsActions, RtlImageView refundIcon, TextView refundLabel,
      TextView refundAmount, TextView refundStatus, LinearLayout trackingLayout,
      LinearLayout reviewLayout, TextView reviewLabel, TextView reviewText, TextView reviewButton,
      TextView shippingInfo, TextView shippingLabel, RtlImageView shippingIcon,
      RelativeLayout shippingContainer, TextView couponLabel, TextView couponText,
      TextView discountLabel, TextView discountText, TextView totalText,
      LinearLayout totalLayout, RelativeLayout priceLayout, RtlImageView arrowIcon,
      LinearLayout subtotalLayout, TextView subtotalLabel, TextView subtotalText,
      RelativeLayout itemView, LinearLayout footerLayout, View footerDivider, TextView footerLabel,
      TextView footerText, RelativeLayout footerContainer, TextView actionLabel,
      TextView actionText
        , android.widget.TextView buyAgainBtn
        , android.widget.TextView cancelBtn
        , android.widget.TextView cancelRefundBtn
        , android.widget.TextView cancelledByTv
        , android.view.View dividerLineView
        , android.view.View giftNameTv
        , android.widget.TextView goodsDateTv
        , android.widget.TextView goodsPriceTv
        , android.widget.TextView goodsQtyTv
        , android.widget.TextView goodsStyleTv
        , android.view.View lotteryResultDesc
        , android.widget.TextView lotteryResultDescTv
        , android.view.View orderGoodsInfoParent
        , android.view.View orderHandleRoot
        , android.widget.TextView orderShippedDesc
        , android.widget.TextView packageNameTv
        , android.widget.TextView receivedOrangeBtn
        , android.widget.TextView receivedWhiteBtn
        , android.view.View refundDetailArrow
        , android.view.View refundDetailRoot
        , android.widget.TextView refundDetailTv
        , android.widget.TextView refundOrangeBtn
        , android.widget.TextView refundReasonTv
        , android.widget.TextView refundWhiteBtn
        , android.widget.TextView returnBtn
        , android.view.View shipingArrowImg
        , android.widget.TextView shippingDateTv
        , android.widget.TextView shippingHsTv
        , android.view.View shippingRoot
        , android.widget.TextView storeNameTv
        , android.view.View storeTopRoot
        , android.widget.TextView writeReviewsBtn
        , android.widget.TextView orderGoodsInfo) {
    // Java requires this call before any field assignment; ViewDataBinding keeps the binding
    // component and root view and uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The action buttons are the views the Impl binds to their GoodsModule flags and clicks.
    this.buyAgainBtn = goodsName;
    this.cancelBtn = goodsSku;
    this.cancelRefundBtn = goodsQuantity;
    this.cancelledByTv = cancelledByTv;
    this.dividerLineView = dividerLineView;
    this.giftNameTv = giftNameTv;
    this.goodsDateTv = goodsDateTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsQtyTv = goodsQtyTv;
    this.goodsStyleTv = goodsStyleTv;
    this.lotteryResultDesc = lotteryResultDesc;
    this.lotteryResultDescTv = lotteryResultDescTv;
    this.orderGoodsInfoParent = orderGoodsInfoParent;
    this.orderHandleRoot = orderHandleRoot;
    this.orderShippedDesc = orderShippedDesc;
    this.packageNameTv = packageNameTv;
    this.receivedOrangeBtn = reviewButton;
    this.receivedWhiteBtn = shippingInfo;
    this.refundDetailArrow = refundDetailArrow;
    this.refundDetailRoot = refundDetailRoot;
    this.refundDetailTv = refundDetailTv;
    this.refundOrangeBtn = couponText;
    this.refundReasonTv = refundReasonTv;
    this.refundWhiteBtn = discountText;
    this.returnBtn = totalText;
    this.shipingArrowImg = shipingArrowImg;
    this.shippingDateTv = shippingDateTv;
    this.shippingHsTv = shippingHsTv;
    this.shippingRoot = shippingRoot;
    this.storeNameTv = storeNameTv;
    this.storeTopRoot = storeTopRoot;
    this.writeReviewsBtn = actionText;
    this.orderGoodsInfo = orderGoodsInfo;
    this.nameTv = goodsName;
    this.goodsSku = goodsSku;
    this.goodsQuantity = goodsQuantity;
    this.goodsPrice = goodsPrice;
    this.goodsDivider = goodsDivider;
    this.goodsOriginalPrice = goodsOriginalPrice;
    this.goodsOrderStatusTv = goodsStatus;
    this.goodsImage = goodsImage;
    this.goodsTitle = goodsTitle;
    this.goodsBrand = goodsBrand;
    this.goodsSize = goodsSize;
    this.goodsContainer = goodsContainer;
    this.goodsColor = goodsColor;
    this.goodsActions = goodsActions;
    this.refundLabel = refundLabel;
    this.refundAmountTv = refundAmount;
    this.refundStatus = refundStatus;
    this.trackingLayout = trackingLayout;
    this.reviewLayout = reviewLayout;
    this.reviewLabel = reviewLabel;
    this.reviewText = reviewText;
    this.reviewButton = reviewButton;
    this.shippingInfo = shippingInfo;
    this.shippingLabel = shippingLabel;
    this.shippingIcon = shippingIcon;
    this.shippingContainer = shippingContainer;
    this.couponLabel = couponLabel;
    this.couponText = couponText;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.totalText = totalText;
    this.totalLayout = totalLayout;
    this.priceLayout = priceLayout;
    this.arrowIcon = arrowIcon;
    this.subtotalLabel = subtotalLabel;
    this.subtotalText = subtotalText;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.footerLabel = footerLabel;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.actionLabel = actionLabel;
    this.actionText = actionText;
  }

  public abstract void setOrderGoodsInfo(@Nullable OrderGoodsInfo orderGoodsInfo);

  /**
   * Nullable, so passing null clears the goods module that getGoodsModule reads.
   */
  public abstract void setGoodsModule(@Nullable GoodsModule goodsModule);

  /**
   * Independent of setOrderGoodsInfo, so the order detail and the goods entry are each set by
   * their own call.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

    /**
     * Returns the stored reference directly, or null when no listener has been set.
     */
    public OrderDetailClickListener getClickListener() {
        return mClickListener;
    }

    public GoodsModule getGoodsModule() {
        return mGoodsModule;
    }

    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }


  /**
   * Written with fully qualified names but keeps the same nullable contract as the other three
   * setters.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener);
}
