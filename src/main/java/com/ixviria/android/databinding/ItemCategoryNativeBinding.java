/*
 * Declares the binding for a sub-category row. It holds an icon, the RelativeLayout container that
 * takes taps and a title, plus bindable CategoryData and click-listener variables.
 * ItemCategoryNativeBindingImpl supplies the views from its bindings array. It also implements the
 * setters that store the variables and trigger a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.module.main.searchcategory.SearchCategoryModel;

public abstract class ItemCategoryNativeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CategoryData mCategoryData;

  @Bindable
  public SearchCategoryModel.CategoryClickListener mClickListener;

  /**
   * Views arrive already cast. container comes from slot 0 of the subclass's bindings array and is
   * the view the subclass attaches its click listener to.
   */
  public ItemCategoryNativeBinding(Object _bindingComponent, View _root, final int _localFieldCount, final ImageView iconView,
      final RelativeLayout container, final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setCategoryData(@Nullable CategoryData categoryData);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener clickListener);
}
