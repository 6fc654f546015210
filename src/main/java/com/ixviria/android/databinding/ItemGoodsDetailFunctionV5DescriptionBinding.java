/*
 * Abstract binding for the description row that stores the arrow view and two bindable fields,
 * mClickListener and mStyle, leaving the setters to an implementing class.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailFunctionV5DescriptionBinding extends ViewDataBinding {

    @Bindable
    public GoodsDetailV5ClickListener mClickListener;
    /**
     * Boxed, so null is a valid unset value.
     */
    @Bindable
    public Integer mStyle;
    @NonNull
    public final ImageView arrowImage;

    public ItemGoodsDetailFunctionV5DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GoodsDetailFunctionKeyTextView titleView, ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
    }
    public abstract void setIndex(@Nullable java.lang.Integer index);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);

    /**
     * Plain getter with no dirty tracking; it returns the last value stored in mClickListener.
     */
    public GoodsDetailV5ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Returns mStyle; setIndex is the matching abstract setter.
     */
    public Integer getIndex() {
        return mStyle;
    }
}
