/*
 * Declares the binding for a goods-detail description item: it keeps one TextView and a bindable
 * description string, and a subclass must implement the setters for the description and the module
 * data. The constructor passes its arguments on to ViewDataBinding and stores the view.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class ItemGoodsDetailItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @Bindable
  public String mDescription;

  public ItemGoodsDetailItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setModuleData(@Nullable DetailModuleDataV5 moduleData);
}
