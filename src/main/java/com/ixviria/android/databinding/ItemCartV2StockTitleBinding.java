/*
 * Declares a binding for a layout with one exposed text view and one bindable click-event
 * variable. Subclasses pass the view to the constructor and implement setClickEvent, and
 * getClickEvent returns the stored field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartV2StockTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView2;

  @Bindable
  protected com.ixviria.android.module.main.cartv2.click.CartFullClickEvent mClickEvent;

  protected ItemCartV2StockTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent);

  @Nullable
  public com.ixviria.android.module.main.cartv2.click.CartFullClickEvent getClickEvent() {
    return mClickEvent;
  }
}
