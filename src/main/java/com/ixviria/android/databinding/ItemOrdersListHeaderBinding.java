/*
 * Keeps final references to the orders-list header views and two bindable values, header data and
 * a list click listener. Both are set through abstract setters and read back by plain getters that
 * give null until something is stored.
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

import com.ixviria.android.model.businessobj.OrderListHeadData;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemOrdersListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Header model for this row; the field is public, so a direct write skips whatever the subclass
   * setter does.
   */
  @Bindable
  public OrderListHeadData mOrderListHeadData;

  @Bindable
  public OrderListClickListener mClickListener;

  /**
   * Arguments bind by position; arrowIcon sits between orderStatus and headerLayout in the list,
   * so inserting or removing a parameter shifts every later view.
   */
  public ItemOrdersListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusIcon, TextView orderNumber,
      TextView orderStatus, RtlImageView arrowIcon, ConstraintLayout headerLayout,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.headerLayout = headerLayout;
    this.actionText = actionText;
  }

  public abstract void setOrderListHeadData(@Nullable OrderListHeadData orderListHeadData);

  public abstract void setClickListener(@Nullable OrderListClickListener clickListener);

    public OrderListClickListener getClickListener() {
        return mClickListener;
    }

    public OrderListHeadData getOrderListHeadData() {
        return mOrderListHeadData;
    }
}
