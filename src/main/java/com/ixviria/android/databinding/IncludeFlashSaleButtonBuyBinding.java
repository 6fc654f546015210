/*
 * Base type for a buy-button layout with a price text. It holds two bindable variables, the module
 * data and a click listener, and subclasses implement their setters to store the value and
 * schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class IncludeFlashSaleButtonBuyBinding extends ViewDataBinding {
  @Bindable
  public DetailModuleDataV5 mModuleData;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final TextView priceText;

  /**
   * Only the price text is stored here as a field; the subclass keeps its own references to the
   * other views.
   */
  public IncludeFlashSaleButtonBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }

  public abstract void setModuleData(@Nullable DetailModuleDataV5 moduleData);

  public abstract void setClickListener(
      @Nullable GoodsDetailV5ClickListener clickListener);
}
