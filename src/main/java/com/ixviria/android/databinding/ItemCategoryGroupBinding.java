/*
 * Declares the binding for a category-group row. It holds three view references taken from the
 * inflated layout and two bindable variables: a CategoryData item and a click listener.
 * ItemCategoryGroupBindingImpl fills the views from its mapped bindings array. It also implements
 * the two setters, which store each variable and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.ixviria.android.module.main.searchcategory.SearchCategoryModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemCategoryGroupBinding extends ViewDataBinding {

  @NonNull
  public final RtlImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public CategoryData mCategoryData;

  @Bindable
  public SearchCategoryModel.CategoryClickListener mClickListener;

  /**
   * Receives the views already cast by the subclass. _localFieldCount is forwarded so
   * ViewDataBinding can size its observable-registration slots.
   */
  public ItemCategoryGroupBinding(Object _bindingComponent, View _root, final int _localFieldCount, final RtlImageView iconView,
      final TextView titleView, final TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setCategoryData(@Nullable CategoryData categoryData);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener clickListener);
}
