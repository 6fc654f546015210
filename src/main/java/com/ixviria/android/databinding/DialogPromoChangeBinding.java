/*
 * Holds the promo change dialog's close image, list and one AppCompat text view as final
 * references. A subclass passes them to this constructor, which first hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPromoChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;

  protected DialogPromoChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.appCompatTextView1 = appCompatTextView1;
  }
}
