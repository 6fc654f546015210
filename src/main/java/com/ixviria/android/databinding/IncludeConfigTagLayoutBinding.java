/*
 * Declares the typed view references and two bindable variables, a ConfigOperationViewModel and a
 * ConfigPresenter, for the config tag layout. A subclass passes the views through the constructor
 * and implements the two setters that store a variable and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixviria.android.module.operation.ConfigOperationViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ConfigPresenter;

public abstract class IncludeConfigTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView backButton;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read by the subclass's executeBindings. Change these only through the setters so the matching
   * dirty bit is set and a rebind follows.
   */
  @Bindable
  public ConfigOperationViewModel mViewModel;

  @Bindable
  public ConfigPresenter mTagHandler;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves. The view arguments
   * arrive in the subclass's bindings-array order, which differs from the field order.
   */
  public IncludeConfigTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView backButton, RecyclerView tagRecycler, TabLayout tabLayout, View indicatorView,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tagRecycler = tagRecycler;
    this.tabLayout = tabLayout;
    this.indicatorView = indicatorView;
    this.hintView = hintView;
  }

  public abstract void setViewModel(@Nullable ConfigOperationViewModel viewModel);

  public abstract void setTagHandler(@Nullable ConfigPresenter tagHandler);
}
