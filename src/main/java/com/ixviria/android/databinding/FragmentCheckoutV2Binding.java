/*
 * Declares the abstract binding for a checkout layout: final references to title and subtitle
 * text, a RecyclerView, price and total text, and binding objects for a title bar and a voucher
 * tip. It also holds three bindable variables (click listener, checkout module, voucher card
 * module). A concrete subclass implements the three setters, and the two getters read back the
 * stored fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.VoucherCardModule;
import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;

public abstract class FragmentCheckoutV2Binding extends ViewDataBinding {
  /**
   * The bindable fields stay null until the subclass setters write them.
   */
  @Bindable
  public CheckoutClickListener mClickListener;
  @Bindable
  public CheckoutModule mCheckoutModule;
  @Bindable
  public VoucherCardModule mVoucherCardModule;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final IncludeTitleBarBinding titleBar;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final AppCompatTextView totalText;
  @NonNull
  public final IncludeVoucherCardTipBinding voucherCardTip;
  /**
   * The itemRecycler argument is stored in recyclerView, the other stored arguments keep their
   * names, and the first three go to ViewDataBinding.
   */
  public FragmentCheckoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView subtitleText, ConstraintLayout layoutContainer,
      RecyclerView itemRecycler, IncludeTitleBarBinding titleBar, TextView priceText,
      AppCompatTextView totalText, IncludeVoucherCardTipBinding voucherCardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = itemRecycler;
    this.titleBar = titleBar;
    this.priceText = priceText;
    this.totalText = totalText;
    this.voucherCardTip = voucherCardTip;
  }

  /**
   * The parameter is nullable, so a caller may clear a variable; getClickListener then returns
   * null.
   */
  public abstract void setClickListener(@Nullable CheckoutClickListener clickListener);

  public abstract void setCheckoutModule(@Nullable CheckoutModule checkoutModule);

  public abstract void setVoucherCardModule(@Nullable VoucherCardModule voucherCardModule);

  @Nullable
  public CheckoutModule getCheckoutModule() {
    return mCheckoutModule;
  }

  @Nullable
  public CheckoutClickListener getClickListener() {
    return mClickListener;
  }
}
