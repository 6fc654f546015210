/*
 * Holds one ImageView and one TextView of a layout as final fields, assigned by the protected
 * constructor right after the base binding is initialised with the root.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashSalePullBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  protected ActivityFlashSalePullBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView1
      , TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView2 = textView2;
  }
}
