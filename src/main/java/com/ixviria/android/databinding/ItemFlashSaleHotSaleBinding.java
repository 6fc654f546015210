/*
 * Base binding for the hot-sale item; it keeps the FlashSaleHotSaleView passed in by its subclass
 * and forwards the binding component, root and observable count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.flashSaleV2.widget.FlashSaleHotSaleView;

public abstract class ItemFlashSaleHotSaleBinding extends ViewDataBinding {
  @NonNull
  public final FlashSaleHotSaleView hotSaleView;

  public ItemFlashSaleHotSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashSaleHotSaleView hotSaleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSaleView = hotSaleView;
  }
}
