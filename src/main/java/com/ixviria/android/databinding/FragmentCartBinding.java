/*
 * Declares the abstract binding for a cart screen layout: it holds final references to the
 * layout's views and to several binding objects, plus four bindable variables (click event,
 * summary info, coupon countdown and an empty-cart flag). A concrete subclass must implement the
 * four setters. The getters here only read back the matching m-fields, so they return whatever the
 * subclass setter last stored, or null before any set. Every view field is filled once, in the
 * constructor, and is never reassigned.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.model.businessobj.SummaryInfo;
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public abstract class FragmentCartBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBarHolder;
    @NonNull
    public final android.view.View summaryBgView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatTextView checkoutText;
  @NonNull
  public final TextView summaryLayout;
  /**
   * popupCartSummary, countdownTop, includeProgress, titleBar and voucherCardTip are binding types
   * rather than views, so the views inside them are reached through those objects.
   */
  @NonNull
  public final PopupCartSummaryBinding popupCartSummary;
  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final IncludeHomepageTimeCountdownTopBinding countdownTop;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final IncludeProgressBarBinding includeProgress;
  @NonNull
  public final AppCompatImageButton backButton;
  @NonNull
  public final RelativeLayout topContainer;
  @NonNull
  public final RelativeLayout bottomContainer;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final ProgressBar loadingProgress;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final IncludeTitleBarBinding titleBar;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatTextView discountText;
  @NonNull
  public final AppCompatTextView shippingText;
  @NonNull
  public final IncludeVoucherCardTipBinding voucherCardTip;
  @Bindable
  public CartFullClickEvent mClickEvent;
  @Bindable
  public SummaryInfo mSummaryInfo;
  @Bindable
  public CouponsCountdownModule mCouponsCountdown;
  /**
   * mCartEmpty is an ObservableBoolean, so its value can change while the same object stays in
   * this field.
   */
  @Bindable
  public ObservableBoolean mCartEmpty;
  /**
   * The first three arguments go straight to ViewDataBinding, and every other argument is stored
   * in the field of the same name, except progressBarInclude, which lands in includeProgress.
   * statusBarHolder and summaryBgView come last in the parameter list although they are declared
   * first, so callers passing positional arguments must keep that order.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView checkoutText, TextView summaryLayout,
      PopupCartSummaryBinding popupCartSummary, View divider, ConstraintLayout contentLayout,
      IncludeHomepageTimeCountdownTopBinding countdownTop, SmartRefreshLayout refreshLayout,
      IncludeProgressBarBinding progressBarInclude, AppCompatImageButton backButton,
      RelativeLayout topContainer, RelativeLayout bottomContainer, TextView emptyText,
      ProgressBar loadingProgress, View topDivider, View bottomDivider, ImageView emptyImage,
      IncludeTitleBarBinding titleBar, ConstraintLayout footerLayout, TextView totalText,
      AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView shippingText,
      IncludeVoucherCardTipBinding voucherCardTip
        , android.view.View statusBarHolder
        , android.view.View summaryBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.summaryBgView = summaryBgView;
    this.titleText = titleText;
    this.checkoutText = checkoutText;
    this.summaryLayout = summaryLayout;
    this.popupCartSummary = popupCartSummary;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.countdownTop = countdownTop;
    this.refreshLayout = refreshLayout;
    this.includeProgress = progressBarInclude;
    this.backButton = backButton;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.emptyText = emptyText;
    this.loadingProgress = loadingProgress;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.emptyImage = emptyImage;
    this.titleBar = titleBar;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.voucherCardTip = voucherCardTip;
  }

  /**
   * Abstract, so the subclass decides how storing the click event leads to a rebind; getClickEvent
   * reads mClickEvent back.
   */
  public abstract void setClickEvent(@Nullable CartFullClickEvent clickEvent);

  public abstract void setSummaryInfo(@Nullable SummaryInfo summaryInfo);

  public abstract void setCouponsCountdown(@Nullable CouponsCountdownModule couponsCountdown);

  /**
   * Null is allowed here, and getCartEmpty then returns null.
   */
  public abstract void setCartEmpty(@Nullable ObservableBoolean cartEmpty);

  @Nullable
  public ObservableBoolean getCartEmpty() {
    return mCartEmpty;
  }

  @Nullable
  public CartFullClickEvent getClickEvent() {
    return mClickEvent;
  }

  @Nullable
  public CouponsCountdownModule getCouponsCountdown() {
    return mCouponsCountdown;
  }

  @Nullable
  public SummaryInfo getSummaryInfo() {
    return mSummaryInfo;
  }
}
