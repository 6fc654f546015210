/*
 * Declares the binding for a payment code item, exposing two TextViews and an ImageView and
 * holding the ItemModel last given to setItemModel. The constructor also receives
 * accountNumberTitleView and amountTitleView but does not keep them. The implementing class writes
 * the model's payment code into paymentCodeView.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.ItemModel;

public abstract class ItemBniVaCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView paymentCodeView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public ItemModel mItemModel;

  public ItemBniVaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView accountNumberTitleView, TextView amountTitleView,
      TextView paymentCodeView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.paymentCodeView = paymentCodeView;
    this.imageView = imageView;
  }

  public abstract void setItemModel(@Nullable ItemModel itemModel);
}
