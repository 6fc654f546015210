/*
 * Holds the two views of a sort-type item, a selectable icon and a price label, and hands the
 * binding component, root view and local field count up to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategorySortTypeV2Binding extends ViewDataBinding {
  public final ImageView priceSelectIcon;

  public final AppCompatTextView priceText;

  public ItemCategorySortTypeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView priceSelectIcon, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceSelectIcon = priceSelectIcon;
    this.priceText = priceText;
  }
}
