/*
 * Abstract binding for a colour-attribute option. It holds the single TextView and the bindable
 * StyleValue, and inflates its layout through ViewDataBinding.inflateInternal, which builds the
 * concrete binding for that layout.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.StyleValue;

public abstract class ItemGoodsDetailColorAttrV5Binding extends ViewDataBinding {
  @NonNull
  public final TextView colorValueText;

  @Bindable
  public StyleValue mStyleValue;

  public ItemGoodsDetailColorAttrV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView colorValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorValueText = colorValueText;
  }

  public abstract void setStyleValue(@Nullable StyleValue styleValue);

  @NonNull
  public static ItemGoodsDetailColorAttrV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailColorAttrV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for it. attachToRoot
    // has its LayoutInflater meaning.
    return ViewDataBinding.<ItemGoodsDetailColorAttrV5Binding>inflateInternal(inflater, 2131558914, root, attachToRoot, component);
  }

  @Nullable
  public StyleValue getStyleValue() {
    return mStyleValue;
  }
}
