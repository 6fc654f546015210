/*
 * Exposes the one AppCompatTextView of a city list item; a subclass supplies it through the
 * protected constructor, which forwards the component, root and field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;

  protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView1 = appCompatTextView1;
  }
}
