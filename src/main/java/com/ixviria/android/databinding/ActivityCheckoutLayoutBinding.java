/*
 * Declares the view fields of a large layout plus one bindable view-state variable, leaving the
 * variable's setter to a subclass. Every field is final and assigned once, from the same-named
 * constructor parameter, right after the base ViewDataBinding is initialised with the root; the
 * @NonNull annotations are not checked there. Most fields are plain widgets, but titleBar and
 * cpfCnpjLayout are typed as binding classes, and several fields have declared types that differ
 * from what their prefixes or suffixes suggest, so check the type before calling widget-specific
 * methods. getViewModel returns mViewModel, which this class never assigns itself.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckoutLayoutBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button; clicks are handled through an ordinary listener on the view.
   */
  @NonNull
  public final android.widget.TextView btnPlaceOrder;

  /**
   * returningRow is a RelativeLayout container, whereas taxRow, shippingRow, paymentDiscountRow,
   * storeDiscountRow and the wallet rows are TextViews.
   */
  @NonNull
  public final android.widget.RelativeLayout returningRow;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView phoneText;

  /**
   * Declared as RtlImageView rather than ImageView; taxNoteRow, ivCouponArrow and ivUseWallet use
   * the same type.
   */
  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView addressEditor;

  @NonNull
  public final android.widget.TextView couponTitleText;

  @NonNull
  public final android.widget.TextView slideCouponTitleText;

  @NonNull
  public final android.widget.TextView bonusTextView;

  @NonNull
  public final android.widget.TextView codTotalText;

  @NonNull
  public final android.widget.TextView codFeeTextView;

  @NonNull
  public final android.widget.TextView addressDetailText;

  /**
   * The only field typed as a Button; btnPlaceOrder, btnConfirm and placeOrderButton are
   * TextViews.
   */
  @NonNull
  public final android.widget.Button addressChangeButton;

  @NonNull
  public final android.widget.LinearLayout slideCouponTitleDivider;

  /**
   * Typed as a RelativeLayout container, so a visibility change on it applies to everything inside
   * it.
   */
  @NonNull
  public final android.widget.RelativeLayout loadingIndicator;

  /**
   * Declared as a RecyclerView despite the ll prefix; it shows nothing until it has an adapter and
   * a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llRetainTimer;

  @NonNull
  public final android.widget.TextView placeOrderButton;

  @NonNull
  public final android.widget.TextView shippingFeeTextView;

  @NonNull
  public final android.widget.TextView storeDiscountText;

  /**
   * A TextView, while taxNoteRow below is an RtlImageView; the Row suffix does not imply a
   * container here.
   */
  @NonNull
  public final android.widget.TextView taxRow;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView taxNoteRow;

  @NonNull
  public final android.widget.RelativeLayout codOnlyRow;

  @NonNull
  public final android.widget.TextView expressNoteText;

  @NonNull
  public final android.widget.TextView expressShippingPriceText;

  @NonNull
  public final android.widget.TextView walletDisabledRow;

  @NonNull
  public final android.widget.TextView walletHintText;

  @NonNull
  public final android.widget.TextView couponTitleDivider;

  @NonNull
  public final android.widget.LinearLayout onlinePayLayout;

  /**
   * Typed as the app's DeleteLineTextView rather than a plain TextView; its extra methods are
   * reachable only through this declared type.
   */
  @NonNull
  public final com.ixviria.android.view.DeleteLineTextView addressLineText;

  @NonNull
  public final android.widget.TextView walletAppliedRow;

  @NonNull
  public final android.widget.TextView walletAppliedDivider;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView ivCouponArrow;

  /**
   * Typed as a binding class from this package rather than a View; the included section's widgets
   * are reached through it.
   */
  @NonNull
  public final com.ixviria.android.databinding.IncludeLayoutCpfCnpjBinding cpfCnpjLayout;

  /**
   * A BridgeWebView from the app's jsbridge package, and the only web view in this binding.
   */
  @NonNull
  public final com.ixviria.android.base.jsbridge.BridgeWebView webView;

  /**
   * One of two RecyclerView fields, the other being llRetainTimer.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final com.vv.bodylib.vbody.ui.view.RtlImageView ivUseWallet;

  @NonNull
  public final android.widget.TextView paymentDiscountTextView;

  @NonNull
  public final android.widget.RelativeLayout codFeeLayout;

  /**
   * Declared as a bare View, so only View-level operations such as visibility or click listeners
   * are available without a cast.
   */
  @NonNull
  public final android.view.View walletSection;

  @NonNull
  public final android.widget.TextView paymentDiscountRow;

  @NonNull
  public final android.widget.TextView deductionTextView;

  /**
   * Declared as a Switch, a compound button with a checked state, although the tv prefix reads
   * like a text view.
   */
  @NonNull
  public final android.widget.Switch tvSubtotalTips;

  @NonNull
  public final android.widget.TextView timerText;

  /**
   * A RelativeLayout rather than a RecyclerView, so no adapter can be set on it.
   */
  @NonNull
  public final android.widget.RelativeLayout rvPayments;

  @NonNull
  public final android.widget.TextView shippingDescTextView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView shippingRow;

  @NonNull
  public final android.widget.TextView shippingFeeDisplayText;

  @NonNull
  public final android.widget.TextView shippingTitleText;

  @NonNull
  public final android.widget.TextView totalTextView;

  /**
   * Typed as the app's SlideButton, not as a Button or TextView.
   */
  @NonNull
  public final com.ixviria.android.view.SlideButton slideToPay;

  @NonNull
  public final android.widget.TextView storeDiscountRow;

  @NonNull
  public final android.widget.TextView tvExpressShipping;

  @NonNull
  public final android.widget.TextView tvAddress;

  /**
   * The included title bar's binding; unlike the view fields it is a ViewDataBinding with its own
   * pending bindings.
   */
  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView totalDisplayText;

  @NonNull
  public final android.widget.TextView tvShippingFee;

  @NonNull
  public final android.widget.TextView walletHintDetailText;

  @NonNull
  public final android.widget.TextView walletAmountTextView;

  @Bindable
  protected com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState mViewModel;

  /**
   * Receives each widget already resolved and cast by the caller; only the binding component, root
   * and local field count go to the base class.
   */
  protected ActivityCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnPlaceOrder
      , android.widget.RelativeLayout returningRow
      , android.widget.TextView btnConfirm
      , android.widget.TextView contentText
      , android.widget.TextView phoneText
      , com.vv.bodylib.vbody.ui.view.RtlImageView addressEditor
      , android.widget.TextView couponTitleText
      , android.widget.TextView slideCouponTitleText
      , android.widget.TextView bonusTextView
      , android.widget.TextView codTotalText
      , android.widget.TextView codFeeTextView
      , android.widget.TextView addressDetailText
      , android.widget.Button addressChangeButton
      , android.widget.LinearLayout slideCouponTitleDivider
      , android.widget.RelativeLayout loadingIndicator
      , androidx.recyclerview.widget.RecyclerView llRetainTimer
      , android.widget.TextView placeOrderButton
      , android.widget.TextView shippingFeeTextView
      , android.widget.TextView storeDiscountText
      , android.widget.TextView taxRow
      , com.vv.bodylib.vbody.ui.view.RtlImageView taxNoteRow
      , android.widget.RelativeLayout codOnlyRow
      , android.widget.TextView expressNoteText
      , android.widget.TextView expressShippingPriceText
      , android.widget.TextView walletDisabledRow
      , android.widget.TextView walletHintText
      , android.widget.TextView couponTitleDivider
      , android.widget.LinearLayout onlinePayLayout
      , com.ixviria.android.view.DeleteLineTextView addressLineText
      , android.widget.TextView walletAppliedRow
      , android.widget.TextView walletAppliedDivider
      , com.vv.bodylib.vbody.ui.view.RtlImageView ivCouponArrow
      , com.ixviria.android.databinding.IncludeLayoutCpfCnpjBinding cpfCnpjLayout
      , com.ixviria.android.base.jsbridge.BridgeWebView webView
      , androidx.recyclerview.widget.RecyclerView rvGoods
      , com.vv.bodylib.vbody.ui.view.RtlImageView ivUseWallet
      , android.widget.TextView paymentDiscountTextView
      , android.widget.RelativeLayout codFeeLayout
      , android.view.View walletSection
      , android.widget.TextView paymentDiscountRow
      , android.widget.TextView deductionTextView
      , android.widget.Switch tvSubtotalTips
      , android.widget.TextView timerText
      , android.widget.RelativeLayout rvPayments
      , android.widget.TextView shippingDescTextView
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView shippingRow
      , android.widget.TextView shippingFeeDisplayText
      , android.widget.TextView shippingTitleText
      , android.widget.TextView totalTextView
      , com.ixviria.android.view.SlideButton slideToPay
      , android.widget.TextView storeDiscountRow
      , android.widget.TextView tvExpressShipping
      , android.widget.TextView tvAddress
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.widget.TextView totalDisplayText
      , android.widget.TextView tvShippingFee
      , android.widget.TextView walletHintDetailText
      , android.widget.TextView walletAmountTextView) {
    // The base class must be initialised first; the assignments after it copy the parameters in
    // order, so adding a view means adding a parameter, a field and an assignment under the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.returningRow = returningRow;
    this.btnConfirm = btnConfirm;
    this.contentText = contentText;
    this.phoneText = phoneText;
    this.addressEditor = addressEditor;
    this.couponTitleText = couponTitleText;
    this.slideCouponTitleText = slideCouponTitleText;
    this.bonusTextView = bonusTextView;
    this.codTotalText = codTotalText;
    this.codFeeTextView = codFeeTextView;
    this.addressDetailText = addressDetailText;
    this.addressChangeButton = addressChangeButton;
    this.slideCouponTitleDivider = slideCouponTitleDivider;
    this.loadingIndicator = loadingIndicator;
    this.llRetainTimer = llRetainTimer;
    this.placeOrderButton = placeOrderButton;
    this.shippingFeeTextView = shippingFeeTextView;
    this.storeDiscountText = storeDiscountText;
    this.taxRow = taxRow;
    this.taxNoteRow = taxNoteRow;
    this.codOnlyRow = codOnlyRow;
    this.expressNoteText = expressNoteText;
    this.expressShippingPriceText = expressShippingPriceText;
    this.walletDisabledRow = walletDisabledRow;
    this.walletHintText = walletHintText;
    this.couponTitleDivider = couponTitleDivider;
    this.onlinePayLayout = onlinePayLayout;
    this.addressLineText = addressLineText;
    this.walletAppliedRow = walletAppliedRow;
    this.walletAppliedDivider = walletAppliedDivider;
    this.ivCouponArrow = ivCouponArrow;
    this.cpfCnpjLayout = cpfCnpjLayout;
    this.webView = webView;
    this.rvGoods = rvGoods;
    this.ivUseWallet = ivUseWallet;
    this.paymentDiscountTextView = paymentDiscountTextView;
    this.codFeeLayout = codFeeLayout;
    this.walletSection = walletSection;
    this.paymentDiscountRow = paymentDiscountRow;
    this.deductionTextView = deductionTextView;
    this.tvSubtotalTips = tvSubtotalTips;
    this.timerText = timerText;
    this.rvPayments = rvPayments;
    this.shippingDescTextView = shippingDescTextView;
    this.scrollView = scrollView;
    this.shippingRow = shippingRow;
    this.shippingFeeDisplayText = shippingFeeDisplayText;
    this.shippingTitleText = shippingTitleText;
    this.totalTextView = totalTextView;
    this.slideToPay = slideToPay;
    this.storeDiscountRow = storeDiscountRow;
    this.tvExpressShipping = tvExpressShipping;
    this.tvAddress = tvAddress;
    this.titleBar = titleBar;
    this.totalDisplayText = totalDisplayText;
    this.tvShippingFee = tvShippingFee;
    this.walletHintDetailText = walletHintDetailText;
    this.walletAmountTextView = walletAmountTextView;
  }

  /**
   * Abstract, so the concrete binding supplies how the value is stored; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState viewModel);

  /**
   * Returns the stored view state as is, which is null until something has assigned mViewModel.
   */
  @Nullable
  public com.ixviria.android.module.checkout.CheckoutActivity.CheckoutViewState getViewModel() {
    return mViewModel;
  }
}
