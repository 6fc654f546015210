/*
 * Declares the binding for an attribute item made of one TextView. It holds the StyleValue most
 * recently given to setStyleValue, and the implementing class applies that value's language text
 * and enabled state to the view.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.StyleValue;

public abstract class ItemAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public StyleValue mStyleValue;

  public ItemAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setStyleValue(@Nullable StyleValue styleValue);
}
