/*
 * Declares the views and the four bindable variables of a goods row in the received-orders list:
 * the goods info, its observable counterpart, a click listener and a timer module. The generated
 * subclass receives every view from the inflated layout and implements the four setters; the
 * getters return the stored fields as they are.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemReceivedOrdersListGoodsInfoBinding extends ViewDataBinding {

  /**
   * Set through setOrderGoodsInfo and read by getOrderGoodsInfo; null until a value is given.
   */
  @Bindable
  public OrderGoodsInfo mOrderGoodsInfo;
  /**
   * The observable variant of the goods info, kept separately from mOrderGoodsInfo and set by its
   * own setter.
   */
  @Bindable
  public OrderGoodsInfoObs mOrderGoodsInfoObs;
  /**
   * Row click handler supplied by the list, returned unchanged by getClickListener.
   */
  @Bindable
  public OrderListClickListener mClickListener;
  /**
   * Timer module for the row, set through setTimerModule and returned by getTimerModule.
   */
  @Bindable
  public TimerModule mTimerModule;
  @NonNull
  public final TextView goodsName;
  @NonNull
  public final LinearLayout infoContainer;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final RoundedImageView goodsImage;
  @NonNull
  public final TextView sizeText;
  @NonNull
  public final TextView colorText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final AppCompatTextView badgeText;


  /**
   * Parameters follow the layout's view order; the ten views that have matching fields are stored
   * in them.
   */
  public ItemReceivedOrdersListGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView goodsName,
      LinearLayout infoContainer, TextView quantityText, TextView priceText,
      RoundedImageView goodsImage, TextView sizeText, TextView colorText,
      TextView statusText, TextView countdownText, AppCompatTextView badgeText,
      TextView colonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.infoContainer = infoContainer;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.goodsImage = goodsImage;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.statusText = statusText;
    this.countdownText = countdownText;
    this.badgeText = badgeText;
  }

  /**
   * Each of the four setters is implemented by the generated subclass, which stores the value in
   * the matching field.
   */
  public abstract void setOrderGoodsInfo(@Nullable OrderGoodsInfo OrderGoodsInfo);

  /**
   * Returns the stored observable directly, or null if none was set.
   */
  @Nullable
  public OrderGoodsInfoObs getOrderGoodsInfoObs() { return mOrderGoodsInfoObs; }

  public abstract void setOrderGoodsInfoObs(@Nullable OrderGoodsInfoObs OrderGoodsInfoObs);

  public abstract void setClickListener(@Nullable OrderListClickListener ClickListener);

  public abstract void setTimerModule(@Nullable TimerModule TimerModule);



  @Nullable
  public OrderListClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OrderGoodsInfo getOrderGoodsInfo() {
    return mOrderGoodsInfo;
  }

  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }
}
