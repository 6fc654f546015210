/*
 * Holds the views of the price block on a goods detail page, plus a DetailModuleData variable and
 * a GoodDetailClickListener. The constructor stores each view in a final field. The data enters
 * through abstract setters that a concrete subclass implements. Getters for the detail data and
 * the listener read their public fields directly. The listener field is declared further down,
 * beside its setter and getter, rather than with the other variables.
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

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.view.DeleteLineTextView;
import com.ixviria.android.view.SimpleRatingBar;

public abstract class ItemGoodsDetailPriceContainerDBinding extends ViewDataBinding {
    /**
     * These twelve broadly typed fields come from the last twelve constructor arguments, in
     * declaration order.
     */
    @NonNull
    public final android.view.View dynamicBubble;
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.TextView goodsOff;
    @NonNull
    public final android.view.View layoutGoodsDetailBottom;
    @NonNull
    public final android.view.View llRatingAndCount;
    @NonNull
    public final android.widget.TextView marketPrice;
    @NonNull
    public final android.view.View ratingbarLayout;
    @NonNull
    public final android.widget.TextView shopPrice;
    @NonNull
    public final android.view.View showGoodsNameLayout;
    @NonNull
    public final android.view.View titlebarParent;
    @NonNull
    public final android.widget.TextView tvGoodsOrderNum;
    @NonNull
    public final android.widget.TextView tvReviewCount;

    /**
     * Read through getDetailData or directly; it is null until assigned.
     */
    @Bindable
    public DetailModuleData mDetailData;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final DeleteLineTextView originalPriceText;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final LinearLayout reviewLayout;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final TextView vipText;

    @NonNull
    public final TextView tagText;

    /**
     * Positional arguments: many are TextView, View or RelativeLayout with no other distinction,
     * so the call site must follow this exact order. The twelve trailing arguments fill the
     * broadly typed fields above.
     */
    public ItemGoodsDetailPriceContainerDBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerView, View bottomLine, TextView priceText, TextView couponText,
        TextView discountText, LinearLayout priceLayout, DeleteLineTextView originalPriceText,
        RelativeLayout couponLayout, RelativeLayout five, SimpleRatingBar ratingBar,
        LinearLayout reviewLayout, TextView reviewText, RelativeLayout vipLayout, TextView vipText,
        TextView tagText
        , android.view.View dynamicBubble
        , android.widget.TextView goodsName
        , android.widget.TextView goodsOff
        , android.view.View layoutGoodsDetailBottom
        , android.view.View llRatingAndCount
        , android.widget.TextView marketPrice
        , android.view.View ratingbarLayout
        , android.widget.TextView shopPrice
        , android.view.View showGoodsNameLayout
        , android.view.View titlebarParent
        , android.widget.TextView tvGoodsOrderNum
        , android.widget.TextView tvReviewCount) {
        // Java requires this call first; it hands the binding component, root view and local
        // observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBubble = dynamicBubble;
    this.goodsName = goodsName;
    this.goodsOff = goodsOff;
    this.layoutGoodsDetailBottom = layoutGoodsDetailBottom;
    this.llRatingAndCount = llRatingAndCount;
    this.marketPrice = marketPrice;
    this.ratingbarLayout = ratingbarLayout;
    this.shopPrice = shopPrice;
    this.showGoodsNameLayout = showGoodsNameLayout;
    this.titlebarParent = titlebarParent;
    this.tvGoodsOrderNum = tvGoodsOrderNum;
    this.tvReviewCount = tvReviewCount;
        this.dividerView = dividerView;
        this.bottomLine = bottomLine;
        this.priceText = priceText;
        this.couponText = couponText;
        this.discountText = discountText;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.couponLayout = couponLayout;
        this.ratingBar = ratingBar;
        this.reviewLayout = reviewLayout;
        this.reviewText = reviewText;
        this.vipLayout = vipLayout;
        this.vipText = vipText;
        this.tagText = tagText;
    }

    /**
     * Abstract; the concrete subclass supplies what happens to the listener passed in.
     */
    public abstract void setClickListener(@Nullable GoodDetailClickListener clickListener);

    /**
     * A plain public, non-final field with no initial value, so it is null until assigned;
     * getClickListener returns it.
     */
    public GoodDetailClickListener mClickListener;

    /**
     * Returns mClickListener as it currently stands, which may be null.
     */
    @Nullable
    public GoodDetailClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Nullable; the concrete subclass must handle absent detail data.
     */
    public abstract void setDetailData(@Nullable DetailModuleData detailData);


  /**
   * Returns null before mDetailData is assigned.
   */
  @Nullable
  public DetailModuleData getDetailData() {
    return mDetailData;
  }

  /**
   * Accepts a Goods; this class keeps no Goods field, so any state it affects lives in the
   * concrete subclass.
   */
  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.domain.Goods goods);
}
