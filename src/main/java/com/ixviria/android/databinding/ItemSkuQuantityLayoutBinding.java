/*
 * Declares the binding for a quantity row: five views, among them an add and subtract control and
 * title, value and hint texts, plus three bindable variables for an add cart view model, a
 * quantity string and a style view model. A subclass supplies the setters; the variables are
 * public fields and can be read directly.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.common.StyleViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.view.AddSubView;

public abstract class ItemSkuQuantityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView hintView;

  @Bindable
  public AddCartViewModel addCartViewModel;

  @Bindable
  public String quantity;

  @Bindable
  public StyleViewModel styleViewModel;

  /**
   * Stores each view passed in; the parameter order decides which view lands in which field.
   */
  public ItemSkuQuantityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubView addSubView, ConstraintLayout rootLayout, AppCompatTextView titleView,
      AppCompatTextView valueView, AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubView = addSubView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.valueView = valueView;
    this.hintView = hintView;
  }

  /**
   * Only declared here; the subclass decides how each new value reaches the views.
   */
  public abstract void setAddCartViewModel(@Nullable AddCartViewModel addCartViewModel);

  public abstract void setQuantity(@Nullable String quantity);

  public abstract void setStyleViewModel(@Nullable StyleViewModel styleViewModel);
}
