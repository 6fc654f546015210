/*
 * Holds the shipping method dialog's views: an image, a dismiss button, the method list, title and
 * info texts, an AppCompat text view and a plain view. All are fixed once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShippingMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView shippingInfo;
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.TextView dismissButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shippingMethodList;

  @NonNull
  public final android.widget.TextView shippingTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;

  @NonNull
  public final android.view.View view3;

  /**
   * shippingInfo is the last parameter, though its field is declared first. dismissButton,
   * shippingTitle and shippingInfo are all TextView, so only their position tells them apart in a
   * subclass call.
   */
  protected DialogShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView2
      , android.widget.TextView dismissButton
      , androidx.recyclerview.widget.RecyclerView shippingMethodList
      , android.widget.TextView shippingTitle
      , androidx.appcompat.widget.AppCompatTextView appCompatTextView1
      , android.view.View view3
        , android.widget.TextView shippingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingInfo = shippingInfo;
    this.imageView2 = imageView2;
    this.dismissButton = dismissButton;
    this.shippingMethodList = shippingMethodList;
    this.shippingTitle = shippingTitle;
    this.appCompatTextView1 = appCompatTextView1;
    this.view3 = view3;
  }
}
