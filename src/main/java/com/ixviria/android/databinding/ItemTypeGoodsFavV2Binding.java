/*
 * Holds the views of the second favorites item layout and its bindable variables: goods, click
 * handler, view model and timer module. The constructor stores the views that a concrete subclass
 * finds and passes in. The subclass implements the abstract setters, which fill the m-prefixed
 * fields that the getters return.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.FavGoods;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.favoritev2.FavV2ViewModel;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.FavGoodsHandler;

/**
 * Views are final and assigned once in the constructor. Bindable fields change only through the
 * abstract setters.
 */
public abstract class ItemTypeGoodsFavV2Binding extends ViewDataBinding {

    /**
     * Filled by the subclass's setGoods and returned by getGoods; it may be null.
     */
    @Bindable
    public FavGoods mGoods;

    @NonNull
    public final TextView tvCouponTag;

    @Bindable
    public FavGoodsHandler mClickHandler;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvOffPercent;

    @NonNull
    public final View viewOverlay;

    @NonNull
    public final AppCompatImageView ivCart;

    @Bindable
    public FavV2ViewModel mViewModel;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final RoundedImageView ivThumb;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView tvTimeLeft;

    @NonNull
    public final TextView tvStock;

    @Bindable
    public TimerModule mTimerModule;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable registration slots. The
     * views are then stored in the same order they are passed.
     */
    public ItemTypeGoodsFavV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCouponTag
        , TextView tvMarketPrice
        , TextView tvSalePrice
        , TextView tvSoldOut
        , TextView tvOffPercent
        , View viewOverlay
        , AppCompatImageView ivCart
        , AppCompatImageView ivCheck
        , RoundedImageView ivThumb
        , AppCompatImageView ivFavorite
        , ConstraintLayout layoutRoot
        , View viewDivider
        , TextView tvTimeLeft
        , TextView tvStock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponTag = tvCouponTag;
        this.tvMarketPrice = tvMarketPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvSoldOut = tvSoldOut;
        this.tvOffPercent = tvOffPercent;
        this.viewOverlay = viewOverlay;
        this.ivCart = ivCart;
        this.ivCheck = ivCheck;
        this.ivThumb = ivThumb;
        this.ivFavorite = ivFavorite;
        this.layoutRoot = layoutRoot;
        this.viewDivider = viewDivider;
        this.tvTimeLeft = tvTimeLeft;
        this.tvStock = tvStock;
    }
    /**
     * Each setter is left to the subclass, which stores the value in its m-prefixed field.
     */
    public abstract void setGoods(@Nullable FavGoods goods);
    public abstract void setClickHandler(@Nullable FavGoodsHandler clickHandler);
    public abstract void setViewModel(@Nullable FavV2ViewModel viewModel);

  /**
   * Unlike the other three variables, mTimerModule has no getter here; it is read through the
   * public field.
   */
  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

    @Nullable
    public FavGoods getGoods() {
        return mGoods;
    }

    @Nullable
    public FavGoodsHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public FavV2ViewModel getViewModel() {
        return mViewModel;
    }
}
