/*
 * Declares a binding with no variables or exposed views; the AppCompatTextView passed to its
 * constructor is not stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBestSellingBinding extends ViewDataBinding {
  public ItemBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView seeAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
