/*
 * Exposes the single TextView of the order detail goods count row; a subclass constructor passes
 * it in and it is stored in a final field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailGoodsNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  protected ItemOrderDetailGoodsNumBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
  }
}
