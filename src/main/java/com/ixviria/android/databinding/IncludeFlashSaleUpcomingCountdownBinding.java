/*
 * Base type for the upcoming-sale countdown layout. It holds the root, the countdown text and two
 * bindable variables, the module data and a click listener. Unlike the other base types here,
 * these variable fields have no m prefix, so subclass code refers to moduleData and clickListener.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class IncludeFlashSaleUpcomingCountdownBinding extends ViewDataBinding {
  @Bindable
  public DetailModuleDataV5 moduleData;

  @Bindable
  public GoodsDetailV5ClickListener clickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countdownText;

  /**
   * The two views are kept as final fields for subclasses and callers; the constructor stores
   * nothing else.
   */
  public IncludeFlashSaleUpcomingCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countdownText = countdownText;
  }

  public abstract void setModuleData(@Nullable DetailModuleDataV5 moduleData);

  public abstract void setClickListener(
      @Nullable GoodsDetailV5ClickListener clickListener);
}
