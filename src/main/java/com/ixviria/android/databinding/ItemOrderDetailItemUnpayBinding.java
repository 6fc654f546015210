/*
 * Declares the views of an unpaid-order row: three TextViews plus boleto tips, state and time
 * views. It has six abstract setters for order detail, count, pay-checking state, timer, click
 * listener and order module. Only the timer has a bindable field in this class.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

public abstract class ItemOrderDetailItemUnpayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBoletoTips;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.view.View tvTime;
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView timerText;

  /**
   * The implementing class reads its timeStr observable to fill timerText.
   */
  @Bindable
  public TimerModule mTimer;

  /**
   * The parameter order differs from the field order, so the implementing class must pass the six
   * views in exactly this sequence. All six are stored as given.
   */
  public ItemOrderDetailItemUnpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, TextView actionText, TextView timerText
        , android.widget.TextView tvBoletoTips
        , android.widget.TextView tvState
        , android.view.View tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoletoTips = tvBoletoTips;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.labelText = labelText;
    this.actionText = actionText;
    this.timerText = timerText;
  }

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setPayChecking(@Nullable Integer payChecking);

  public abstract void setTimer(@Nullable TimerModule timer);

  public abstract void setClickListener(@Nullable OrderDetailClickListener clickListener);

  public abstract void setOrderModule(@Nullable OrderModule orderModule);
}
