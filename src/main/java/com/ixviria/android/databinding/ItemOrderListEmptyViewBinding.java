/*
 * Gives typed access to an empty order-list item's views: four text views, an image view and an
 * included layout's binding object. The protected constructor calls the superclass first and then
 * stores each view once in a final field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.ImageView imageView2;

  /**
   * Views inside the included layout are reached through this binding object, not through fields
   * of this class.
   */
  @NonNull
  public final com.ixviria.android.databinding.LayoutCantFindYouOrderBinding layoutCantFindOrder;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * Text views come in the order textView4, textView3, textView1, textView2, and they share one
   * type, so a swapped pair would still compile.
   */
  protected ItemOrderListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView4
      , android.widget.ImageView imageView2
      , com.ixviria.android.databinding.LayoutCantFindYouOrderBinding layoutCantFindOrder
      , android.widget.TextView textView3
      , android.widget.TextView textView1
      , android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.imageView2 = imageView2;
    this.layoutCantFindOrder = layoutCantFindOrder;
    this.textView3 = textView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
