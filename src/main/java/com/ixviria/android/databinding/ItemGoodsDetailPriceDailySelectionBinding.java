/*
 * Declares the daily-selection price row binding: the bindable DetailModuleDataV5 and the shop
 * price view that a subclass passes in.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class ItemGoodsDetailPriceDailySelectionBinding extends ViewDataBinding {

  // variables
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  // holding variables
    @NonNull
  public final TextView shopPriceView;

  public ItemGoodsDetailPriceDailySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView shopPriceView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopPriceView = shopPriceView;
  }

  /**
   * The implementation stores the data, raises a dirty bit and requests a rebind instead of
   * writing views at once.
   */
  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);
}
