/*
 * Holds final references to the views of one order goods item, each passed to the constructor. It
 * also carries four bindable values: an OrderGoodsInfo, an OrderGoodsInfoObs, an
 * OrderListClickListener and a TimerModule. Each value starts null, is written through an abstract
 * setter that a concrete subclass implements, and is read back through a matching getter that
 * returns the field as stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

/**
 * Abstract: a subclass must implement all four setters.
 */
public abstract class ItemAllOrdersListGoodsInfoBinding extends ViewDataBinding {
    /**
     * Plain View, while tvPay is a TextView. Both come from the last two constructor arguments.
     */
    @NonNull
    public final android.view.View orderInfo;
    @NonNull
    public final android.widget.TextView tvPay;
  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as the library's RoundedImageView, so its own API is available without a cast.
   */
  @NonNull
  public final RoundedImageView roundedImageView1;

  @NonNull
  public final TextView imageView1;

  /**
   * A HorizontalScrollView accepts only one direct child, so views added in code must go into that
   * child rather than into this view.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  /**
   * Two forms of goods data are bound side by side: this plain OrderGoodsInfo and mGoodsInfoObs.
   * Each has its own setter and getter, so setting one leaves the other unchanged in this class.
   */
  @Bindable
  public OrderGoodsInfo mGoodsInfo;

  @Bindable
  public OrderGoodsInfoObs mGoodsInfoObs;

  @Bindable
  public OrderListClickListener mClickListener;

  /**
   * Public and non-final like the other bindables, and null until assigned.
   */
  @Bindable
  public TimerModule mTimer;

  /**
   * Arguments are positional. Several long runs share the type TextView, so a swap between
   * neighbours compiles and silently binds the wrong view.
   */
  public ItemAllOrdersListGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, LinearLayout linearLayout1, TextView textView2,
      TextView textView3, TextView textView4, RoundedImageView roundedImageView1,
      HorizontalScrollView horizontalScrollView1, LinearLayout linearLayout2, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      AppCompatTextView appCompatTextView1, TextView textView10
        , android.view.View orderInfo
        , android.widget.TextView tvPay) {
    // The super call must come first and registers the root view with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfo = orderInfo;
    this.tvPay = tvPay;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.roundedImageView1 = roundedImageView1;
    this.imageView1 = textView7;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.linearLayout2 = linearLayout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.appCompatTextView1 = appCompatTextView1;
  }

  /**
   * Returns the stored field, which is null until something assigns it.
   */
  @Nullable
  public OrderGoodsInfoObs getGoodsInfoObs() {
    return mGoodsInfoObs;
  }

  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);

  public abstract void setGoodsInfoObs(@Nullable OrderGoodsInfoObs goodsInfoObs);

  public abstract void setClickListener(@Nullable OrderListClickListener clickListener);

  /**
   * Abstract. A null value is allowed by the annotation.
   */
  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public OrderListClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OrderGoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }
}
