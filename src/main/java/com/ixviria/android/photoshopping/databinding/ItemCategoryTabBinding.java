/*
 * Base for a category tab item bound to three variables: the Category shown, the item's position
 * and a selected position held in an ObservableInt. The getters return the stored fields; the
 * subclass implements the setters and marks what must be rebound.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.photoshopping.bean.Category;

public abstract class ItemCategoryTabBinding extends ViewDataBinding {
  @Bindable
  protected Category mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Kept as an ObservableInt so the subclass can listen to it and rebind when its value changes,
   * without the setter being called again.
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  protected ItemCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Category data);

  @Nullable
  public Category getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

  @Nullable
  public ObservableInt getSelectedPosition() {
    return mSelectedPosition;
  }
}
