/*
 * Declares handles for a refund progress row (an index view and a message text view) plus two
 * bindable variables, a reason-selector listener and a progress bean. A subclass stores these
 * through the abstract setters and calls the listener when the message view is clicked.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.order.refund.RefundDetailProgressBean;
import com.ixviria.android.view.RefundIndexView;

import unnamed.RefundDetailDecorator.CouponReasonSelector;

public abstract class ItemRequestRefundListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RefundIndexView indexView;

  @Nullable
  @Bindable
  public CouponReasonSelector mListener;

  @Nullable
  @Bindable
  public RefundDetailProgressBean mProgressBean;

  @NonNull
  public final TextView messageView;

  /**
   * Takes the two views in index-then-message order. The listener and bean start null until their
   * setters run.
   */
  public ItemRequestRefundListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefundIndexView indexView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexView = indexView;
    this.messageView = messageView;
  }

  public abstract void setListener(@Nullable CouponReasonSelector listener);

  public abstract void setProgressBean(@Nullable RefundDetailProgressBean progressBean);
}
