/*
 * Exposes the text view and divider of a region list row and declares no bindable variables, so
 * callers set their contents through these fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRegionListV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @NonNull
  public final View divider;

  public ItemRegionListV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }

}
