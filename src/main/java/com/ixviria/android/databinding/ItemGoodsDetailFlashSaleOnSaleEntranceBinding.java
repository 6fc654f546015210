/*
 * Abstract binding for a flash-sale entrance item whose only variable is a
 * GoodsDetailV5ClickListener; the implementing class supplies setClickListener and the click
 * wiring.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailFlashSaleOnSaleEntranceBinding extends ViewDataBinding {

    /**
     * Read when the root is clicked, not during binding.
     */
    @Bindable
    public GoodsDetailV5ClickListener clickListener;

    public ItemGoodsDetailFlashSaleOnSaleEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
