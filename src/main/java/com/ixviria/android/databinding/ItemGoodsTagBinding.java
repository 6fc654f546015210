/*
 * Exposes the single TextView of a goods tag layout; a subclass constructor passes it in and it is
 * kept in a final field for callers to write into.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagView;

  protected ItemGoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }
}
