/*
 * Declares the views and bindable inputs of a checkout payment screen. The views are the amount
 * and total text, place-order and slide-to-pay controls, a scroll container, a list, a loading
 * view, and three included layouts held as bindings. Four bindable fields hold a payment module, a
 * timer module, a click handler and a view model. Each has an abstract setter for a subclass to
 * implement and a getter that returns the stored field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mAmountText;

  /**
   * Included layouts are held as their bindings, here and in viewBuyStep and titleBarBinding, so
   * their inner views are reached through those objects.
   */
  @NonNull
  public final com.ixviria.android.databinding.ViewPaymentCreditSelectBinding viewPaymentCreditSelect;

  @NonNull
  public final android.view.View view18;

  @NonNull
  public final android.view.View view19;

  @NonNull
  public final android.widget.LinearLayout linearLayout16;

  @NonNull
  public final com.ixviria.android.databinding.ItemCheckoutBuyStepBinding viewBuyStep;

  @NonNull
  public final android.widget.Button mPlaceOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

  @NonNull
  public final android.widget.TextView totalPriceTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A custom loading view from the app's view package, typed directly, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final com.ixviria.android.view.SafeLoadingView loadingView;

  @NonNull
  public final androidx.core.widget.NestedScrollView mScrollContainer;

  /**
   * The slide control is a custom SlideButtonV2, while slideToPayButton and normalBuyBtn are plain
   * TextViews; callers pick among them by field.
   */
  @NonNull
  public final com.ixviria.android.view.SlideButtonV2 mSlideToPay;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding;

  @NonNull
  public final android.widget.TextView normalBuyBtn;

  @NonNull
  public final android.widget.TextView slideToPayButton;

  /**
   * The four bindable fields start null and change only through the subclass setters, so each
   * getter can return null.
   */
  @Bindable
  protected com.ixviria.android.model.checkoutv2.PaymentModule mPaymentModule;

  @Bindable
  protected com.ixviria.android.model.time.TimerModule mTimerModule;

  @Bindable
  protected unnamed.PaymentClickHandler mPaymentListener;

  @Bindable
  protected com.ixviria.android.module.checkoutv2.payment.PaymentViewModel mPaymentViewModel;

  /**
   * The constructor parameter titleBar is stored in the field titleBarBinding, so callers read the
   * title bar through titleBarBinding. The sixteen views must come in this order.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView mAmountText
      , com.ixviria.android.databinding.ViewPaymentCreditSelectBinding viewPaymentCreditSelect
      , android.view.View view18
      , android.view.View view19
      , android.widget.LinearLayout linearLayout16
      , com.ixviria.android.databinding.ItemCheckoutBuyStepBinding viewBuyStep
      , android.widget.Button mPlaceOrder
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout11
      , android.widget.TextView totalPriceTv
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.ixviria.android.view.SafeLoadingView loadingView
      , androidx.core.widget.NestedScrollView mScrollContainer
      , com.ixviria.android.view.SlideButtonV2 mSlideToPay
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.widget.TextView normalBuyBtn
      , android.widget.TextView slideToPayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAmountText = mAmountText;
    this.viewPaymentCreditSelect = viewPaymentCreditSelect;
    this.view18 = view18;
    this.view19 = view19;
    this.linearLayout16 = linearLayout16;
    this.viewBuyStep = viewBuyStep;
    this.mPlaceOrder = mPlaceOrder;
    this.constraintLayout11 = constraintLayout11;
    this.totalPriceTv = totalPriceTv;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.mScrollContainer = mScrollContainer;
    this.mSlideToPay = mSlideToPay;
    this.titleBarBinding = titleBar;
    this.normalBuyBtn = normalBuyBtn;
    this.slideToPayButton = slideToPayButton;
  }

  /**
   * Takes null; getPaymentModule returns whatever a subclass stored here.
   */
  public abstract void setPaymentModule(@Nullable com.ixviria.android.model.checkoutv2.PaymentModule paymentModule);

  @Nullable
  public com.ixviria.android.model.checkoutv2.PaymentModule getPaymentModule() {
    return mPaymentModule;
  }

  public abstract void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule timerModule);

  @Nullable
  public com.ixviria.android.model.time.TimerModule getTimerModule() {
    return mTimerModule;
  }

  /**
   * The handler type lives in the package named unnamed.
   */
  public abstract void setPaymentListener(@Nullable unnamed.PaymentClickHandler paymentListener);

  @Nullable
  public unnamed.PaymentClickHandler getPaymentListener() {
    return mPaymentListener;
  }

  public abstract void setPaymentViewModel(@Nullable com.ixviria.android.module.checkoutv2.payment.PaymentViewModel paymentViewModel);

  @Nullable
  public com.ixviria.android.module.checkoutv2.payment.PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }
}
