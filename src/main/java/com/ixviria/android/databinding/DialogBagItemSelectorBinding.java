/*
 * Base binding for an item selector dialog. It keeps the divider, the selector layout and the item
 * RecyclerView as fields, after handing the component, root and local field count to
 * ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBagItemSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout selectorLayout;

  @NonNull
  public final RecyclerView itemRecyclerView;

  public DialogBagItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RelativeLayout selectorLayout, AppCompatImageView selectorCloseview,
      RecyclerView itemRecyclerView, TextView selectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.selectorLayout = selectorLayout;
    this.itemRecyclerView = itemRecyclerView;
  }
}
