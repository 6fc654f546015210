/*
 * Declares the view references and bindable variables of a V5 goods-detail bottom bar and leaves
 * the three setters to a concrete subclass. The constructor hands the root view and the observable
 * slot count to ViewDataBinding, then keeps each passed view or included flash-sale binding in a
 * final field, so those references stay fixed for the binding's life. The @Bindable fields hold
 * the click listener, timer module and module data that the subclass binds from.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class LayoutGoodsDetailBottomV5Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomContainer;
  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final AppCompatTextView freeButton;

  @NonNull
  public final AppCompatTextView freeBadgeText;

  /**
   * The four flash-sale fields hold child binding objects for included layouts, not plain views.
   */
  @NonNull
  public final IncludeFlashSaleButtonBuyBinding flashSaleButtonBuy;

  @NonNull
  public final IncludeFlashSaleNextRoundBinding flashSaleNextRoundBinding;

  @NonNull
  public final IncludeFlashSaleOnSaleCountdownBinding flashSaleOnSaleCountdown;

  @NonNull
  public final IncludeFlashSaleUpcomingCountdownBinding flashSaleUpcomingCountdownBinding;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final AppCompatTextView upcomingText;

  @NonNull
  public final View freeBadgeView;

  @NonNull
  public final View footerSpacer;

  /**
   * The three bindable fields start null and stay null until the matching setter is called.
   */
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @Bindable
  public TimerModule mTimerModule;

  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size the observable slots. The remaining
   * arguments must arrive in exactly this parameter order.
   */
  public LayoutGoodsDetailBottomV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView shopPriceText, AppCompatImageView backgroundView,
      ConstraintLayout buyNowButton, AppCompatTextView freeButton, AppCompatTextView freeBadgeText,
      IncludeFlashSaleButtonBuyBinding flashSaleBuyBinding,
      IncludeFlashSaleNextRoundBinding flashSaleNextRoundBinding,
      IncludeFlashSaleOnSaleCountdownBinding flashSaleOnSaleCountdownBinding,
      IncludeFlashSaleUpcomingCountdownBinding flashSaleUpcomingCountdownBinding,
      LinearLayout priceRow, AppCompatTextView upcomingText, View freeBadgeView, View footerSpacer
        , android.view.View bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.shopPriceText = shopPriceText;
    this.backgroundView = backgroundView;
    this.layoutBuy = (ConstraintLayout) footerSpacer;
    this.freeButton = freeButton;
    this.freeBadgeText = freeBadgeText;
    this.flashSaleButtonBuy = flashSaleBuyBinding;
    this.flashSaleNextRoundBinding = flashSaleNextRoundBinding;
    this.flashSaleOnSaleCountdown = flashSaleOnSaleCountdownBinding;
    this.flashSaleUpcomingCountdownBinding = flashSaleUpcomingCountdownBinding;
    this.priceRow = priceRow;
    this.upcomingText = upcomingText;
    this.freeBadgeView = freeBadgeView;
    this.footerSpacer = footerSpacer;
  }

  /**
   * Each setter accepts null; what a call triggers depends on the concrete subclass.
   */
  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  public abstract void setTimerModule(@Nullable TimerModule timerModule);

  public abstract void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData);
}
