/*
 * Holds five views of a country list item: two image views, a text view, a plain view and the
 * ConstraintLayout root layout. A subclass passes them in the constructor's order, and that order
 * fixes which cast view lands in which field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.view.View view4;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Argument order matters: swapping the two ImageView arguments would compile and silently swap
   * imageView1 and imageView3.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView1
      , android.widget.TextView textView2
      , android.view.View view4
      , android.widget.ImageView imageView3
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.view4 = view4;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
  }
}
