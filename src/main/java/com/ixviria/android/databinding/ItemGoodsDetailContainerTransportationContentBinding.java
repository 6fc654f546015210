/*
 * Abstract binding for a transport row that stores the layout's text view in transportText, which
 * callers use to set the row's text; the image view is passed in but not stored as a field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailContainerTransportationContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView transportText;

  public ItemGoodsDetailContainerTransportationContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView transportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transportText = transportText;
  }
}
