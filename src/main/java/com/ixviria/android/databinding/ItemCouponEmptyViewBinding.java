/*
 * Holds the views of an empty coupon list state: an image view and two text views, with each of
 * the text views also exposed under a second name.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCouponEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView gotoCoin;

  @NonNull
  public final android.widget.TextView warnMessage;

  protected ItemCouponEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView1
      , android.widget.TextView textView3
      , android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.textView2 = textView2;
    // gotoCoin and warnMessage are aliases that point at the same objects as textView3 and
    // textView2, so a change made through either name shows under both.
    this.gotoCoin = textView3;
    this.warnMessage = textView2;
  }
}
