/*
 * Holds final references to six views of one dialog layout, all taken from the constructor. It
 * carries no bindable values, so nothing is set on it after construction beyond what
 * ViewDataBinding provides.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFirstOrderCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Arguments are positional, with the four View arguments last. Passing those in another order
   * still compiles and silently swaps which view lands in view1 to view4.
   */
  public DialogFirstOrderCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, RecyclerView recyclerView1, TextView textView2,
      AppCompatImageView imageView1, TextView textView3, View view1, View view2, View view3,
      View view4) {
    // The super call must come first and registers the root view with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.recyclerView1 = recyclerView1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }
}
