/*
 * Abstract binding for a daily selection entrance that holds only a GoodsDetailV5ClickListener
 * variable. The constructor passes its first three arguments to the superclass, and
 * setClickListener is implemented by the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsDetailDailySelectionEntranceBinding extends ViewDataBinding {
  /**
   * The implementation reads this field when a click arrives, not during binding.
   */
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  public ItemGoodsDetailDailySelectionEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RtlImageView button) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
