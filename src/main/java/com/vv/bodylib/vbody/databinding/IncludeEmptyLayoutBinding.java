/*
 * Gives typed access to a layout's root ConstraintLayout, one ImageView and one TextView, each
 * stored once by the constructor after ViewDataBinding is set up; there is no view model variable.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  /**
   * The views are taken in the order root, image, text and stored unchanged.
   */
  protected IncludeEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , ImageView imageView1
      , TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
  }
}
