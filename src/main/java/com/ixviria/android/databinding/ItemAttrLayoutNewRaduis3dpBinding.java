/*
 * Declares the binding for a one-TextView item. It exposes that view and holds the StyleValue last
 * passed to setStyleValue. The implementing class stores that value, marks it dirty and later
 * applies it to the view.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.StyleValue;

public abstract class ItemAttrLayoutNewRaduis3dpBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public StyleValue mStyleValue;

  public ItemAttrLayoutNewRaduis3dpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setStyleValue(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.StyleValue styleValue);
}
