/*
 * Holds final references to six views of a goods-detail description layout: two relative layouts,
 * an image, two text views and a scroll view. The views arrive once through the protected
 * constructor, which first hands the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PwGoodsDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Fields are assigned in the order declared here, so a subclass must pass its views in this same
   * sequence.
   */
  protected PwGoodsDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout relativeLayout1
      , ImageView imageView4
      , TextView textView6
      , ScrollView scrollView5
      , TextView textView3
      , RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout1 = relativeLayout1;
    this.imageView4 = imageView4;
    this.textView6 = textView6;
    this.scrollView5 = scrollView5;
    this.textView3 = textView3;
    this.relativeLayout2 = relativeLayout2;
  }
}
