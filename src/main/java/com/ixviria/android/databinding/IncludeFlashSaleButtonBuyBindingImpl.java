/*
 * Binds the buy button: it shows the shop price from the module data and forwards a tap on the
 * root to the listener's buy-now handler. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and updates only the
 * parts whose bits are set. The price is an observable field registered in local slot 0, so a
 * change to it re-marks bit 0x1 through onFieldChange without the module data being set again.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class IncludeFlashSaleButtonBuyBindingImpl extends IncludeFlashSaleButtonBuyBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the label is registered by id, at index 2. Index 0 is the root and index 1 is the price
    // label.
    sViewsWithIds.put(R.id.buy_now_label, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final AppCompatTextView priceLabel;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener mboundView1;

  public IncludeFlashSaleButtonBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IncludeFlashSaleButtonBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the single observable slot that the shop price registration
    // uses.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.priceLabel = (AppCompatTextView) bindings[1];
    this.priceLabel.setTag(null);
    setRootTag(root);
    // One click adapter is built per binding, with source id 1. It calls back into
    // _internalCallbackOnClick, so the listener can change later without rebuilding the adapter.
    mboundView1 = new BindingClickListener(this,  1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is the full-rebind bit. It attaches the click adapter and, as part of mask 0xb,
        // also refreshes the price.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (114 == variableId) {
      setModuleData((DetailModuleDataV5) variable);
    }
    else if (33 == variableId) {
      setClickListener((GoodsDetailV5ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModuleData(@Nullable DetailModuleDataV5 ModuleData) {
    this.mModuleData = ModuleData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModuleDataShopPrice((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeModuleDataShopPrice(ObservableField<String> ModuleDataShopPrice, int fieldId) {
    // Field id 0 is the whole-value notice that the field sends when set is called on it. Any
    // other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String moduleDataShopPriceGet = null;
    DetailModuleDataV5 moduleData = mModuleData;

    // Mask 0xb combines shop price (0x1), module data (0x2) and full rebind (0x8). The listener
    // bit 0x4 alone skips the price, because the adapter reads the listener at click time.
    if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> moduleDataShopPrice = null;
            if (moduleData != null) {
                // read moduleData.shopPrice
                moduleDataShopPrice = moduleData.getMShopPrice();
            }
            // Registering slot 0 with the current field moves the observer to it, and passing null
            // drops it. As a result, a replaced or cleared module data stops driving the text.
            updateRegistration(0, moduleDataShopPrice);
            if (moduleDataShopPrice != null) {
                moduleDataShopPriceGet = moduleDataShopPrice.get();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, mboundView1);
    }
    if ((dirtyFlags & 0xbL) != 0) {
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.priceLabel, moduleDataShopPriceGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    GoodsDetailV5ClickListener clickListener = mClickListener;
    // A null listener makes the tap do nothing. Every buy-now click from this layout passes true.
    if (clickListener != null) {
        clickListener.onBuyNowClick(true);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moduleData.shopPrice
      flag 1 (0x2L): moduleData
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
