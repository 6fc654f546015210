/*
 * Declares the two text view handles and the bindable tips bean for a refund tips row. setTipsBean
 * is left to a subclass, which stores the bean and refreshes the text views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.order.refund.RefundDetailHeadTipsBean;

public abstract class ItemRequestRefundHeadTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @Nullable
  @Bindable
  public RefundDetailHeadTipsBean mTipsBean;

  @NonNull
  public final TextView messageView;

  /**
   * Both guidelines are accepted but not stored, so only the amount and message text views can be
   * reached through this class.
   */
  public ItemRequestRefundHeadTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerYGl, Guideline topGl, TextView amountView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.messageView = messageView;
  }

  public abstract void setTipsBean(@Nullable RefundDetailHeadTipsBean tipsBean);
}
