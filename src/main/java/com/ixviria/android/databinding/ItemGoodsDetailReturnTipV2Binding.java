/*
 * Declares the view and variable fields of the V2 return-tip row that
 * ItemGoodsDetailReturnTipV2BindingImpl reads and fills; of the two views passed in, only the
 * ImageView passed second is kept, as arrowImage.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailReturnTipV2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrowImage;

    public ItemGoodsDetailReturnTipV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixviria.android.view.GoodsDetailFunctionKeyTextView textReturn1
        , android.widget.ImageView textReturn2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation passes bindings[2] here and rotates it 180 degrees when
        // ScreenUtils.isRtl() is true.
        this.arrowImage = textReturn2;
    }

    public abstract void setReturnTip(@Nullable com.ixviria.android.model.businessobj.ReturnTip returnTip_domain);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener_domain);

    // variables
    @Bindable public com.ixviria.android.model.businessobj.ReturnTip mReturnTip;
    /**
     * Read only when the row is clicked, not while binding views.
     */
    @Bindable public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener mClickListener;
}
