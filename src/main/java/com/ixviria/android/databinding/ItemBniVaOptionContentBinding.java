/*
 * Declares the abstract binding for an option-content row. It holds the guild title view and two
 * bindable variables, selected and item, whose setters the generated subclass implements to store
 * the value and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.ItemModel;

public abstract class ItemBniVaOptionContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView guildTitleView;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public ItemModel mItem;

  public ItemBniVaOptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guildTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildTitleView = guildTitleView;
  }

  /**
   * Implementations treat a null value as not selected when binding.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setItem(@Nullable ItemModel item);
}
