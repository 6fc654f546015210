/*
 * Declares the single-promo row binding: an RtlImageView icon plus a bindable GoodsPromo, whose
 * setter subclasses implement and whose getter returns the stored mPromo.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsPromo;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsDetailPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView iconView;

  @Bindable
  public GoodsPromo mPromo;

  public ItemGoodsDetailPromoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView iconView) {
    // Only iconView is passed up here; ItemGoodsDetailPromoItemBindingImpl declares the root
    // layout and the title text itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setPromo(@Nullable GoodsPromo promo);

  @Nullable
  public GoodsPromo getPromo() {
    return mPromo;
  }
}
