/*
 * Declares the abstract binding for an option-title row. It holds the icon and title views and two
 * bindable variables, a selection handler as the listener and the item. The generated subclass
 * implements both setters and forwards root clicks to the listener together with the current item.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.ItemModel;

import unnamed.ItemSelectionHandler;

public abstract class ItemBniVaOptionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Receives the item through dispatchItem when the row is clicked.
   */
  @Bindable
  public ItemSelectionHandler mListener;

  @Bindable
  public ItemModel mItem;

  public ItemBniVaOptionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setListener(@Nullable ItemSelectionHandler listener);

  public abstract void setItem(@Nullable ItemModel item);
}
