/*
 * Exposes the date TextView of a history date item as a final public field, filled once through
 * the protected constructor by the subclass that maps the inflated layout.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHistoryDate;

  protected ItemHistoryDateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvHistoryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryDate = tvHistoryDate;
  }
}
