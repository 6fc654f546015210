/*
 * Holds final references to the views of one order list item and four bindable values: an
 * OrderInfo, an OrderListBottomOb, an OrderListClickListener and a CountDownController. Each
 * bindable has its own abstract setter that a concrete subclass implements. None has a getter, so
 * code reads the public fields directly. All four are null after construction, because the
 * constructor sets only the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderInfo;
import com.ixviria.android.model.businessobj.OrderListBottomOb;
import com.ixviria.android.module.order.list.OrderListClickListener;

import unnamed.CountDownController;

/**
 * Abstract: a subclass must implement all four setters.
 */
public abstract class ItemAllOrdersListBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final TextView textView7;

  /**
   * Public and non-final. Like the other three bindables, it is not set by the constructor and
   * starts null.
   */
  @Bindable
  public OrderInfo mOrderInfo;

  @Bindable
  public OrderListBottomOb mBottomOb;

  @Bindable
  public OrderListClickListener mClickListener;

  @Bindable
  public CountDownController mBottomHandler;

  /**
   * Each argument maps to the field of the same name, in the same order as the field declarations.
   * Swapping same-typed arguments such as textView1 to textView4 would still compile and bind the
   * wrong views.
   */
  public ItemAllOrdersListBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, LinearLayout linearLayout1, TextView textView5,
      TextView textView6, AppCompatTextView appCompatTextView1, TextView textView7) {
    // The super call must precede the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout1 = linearLayout1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.appCompatTextView1 = appCompatTextView1;
    this.textView7 = textView7;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  public abstract void setBottomOb(@Nullable OrderListBottomOb bottomOb);

  public abstract void setClickListener(@Nullable OrderListClickListener clickListener);

  /**
   * Abstract. A null value is allowed by the annotation.
   */
  public abstract void setBottomHandler(@Nullable CountDownController bottomHandler);
}
