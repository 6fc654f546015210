/*
 * Exposes thirteen views of a layout, including an included title-bar binding, as final fields
 * assigned once by the protected constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderCancelTipBinding extends ViewDataBinding {
    /**
     * Declared ahead of the other fields but passed last to the constructor.
     */
    @NonNull
    public final android.widget.TextView tipTv1;
    @NonNull
    public final android.widget.TextView tipTv2;
    @NonNull
    public final android.widget.TextView tipTv3;
  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView firstButton;

  /**
   * The field is titlebar with a lowercase b while the constructor parameter is titleBar; code
   * written against other bindings' titleBar field will not compile here.
   */
  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titlebar;

  @NonNull
  public final android.widget.TextView secondButton;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.view.View view2;

  /**
   * Parameter order differs from field order: imageView3 through view2 come first and tipTv1 to
   * tipTv3 last. Since most parameters are TextViews, a caller passing views in field order would
   * store the wrong TextViews with no compile error.
   */
  protected ActivityOrderCancelTipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView3
      , android.widget.TextView textView10
      , android.widget.TextView textView9
      , android.widget.TextView textView6
      , android.widget.TextView tvTip
      , android.widget.TextView firstButton
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.widget.TextView secondButton
      , android.widget.TextView textView5
      , android.view.View view2
        , android.widget.TextView tipTv1
        , android.widget.TextView tipTv2
        , android.widget.TextView tipTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.tipTv3 = tipTv3;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textView6 = textView6;
    this.tvTip = tvTip;
    this.firstButton = firstButton;
    this.titlebar = titleBar;
    this.secondButton = secondButton;
    this.textView5 = textView5;
    this.view2 = view2;
  }
}
