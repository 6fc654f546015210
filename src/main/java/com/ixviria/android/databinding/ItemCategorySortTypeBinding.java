/*
 * Binding base for a sort-type row with no bindable variables, which passes only the component,
 * root and local-field count up to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCategorySortTypeBinding extends ViewDataBinding {

  public ItemCategorySortTypeBinding(Object _bindingComponent, View _root, final int _localFieldCount, final RtlImageView iconView,
      final AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
