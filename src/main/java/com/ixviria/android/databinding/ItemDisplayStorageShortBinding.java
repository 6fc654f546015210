/*
 * Declares the abstract binding for a short storage-goods item. It exposes the thumbnail view and
 * the bindable goods bean, and leaves setGoods to the generated subclass, which stores the bean
 * and schedules a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.DisplayStorageShortGoods;
import com.ixviria.android.view.AutoScaleTextView;

public abstract class ItemDisplayStorageShortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbImage;

    @Bindable
    public DisplayStorageShortGoods goods;

    public ItemDisplayStorageShortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView thumbImage, AutoScaleTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
    }

  public abstract void setGoods(@androidx.annotation.Nullable com.ixviria.android.model.bean.DisplayStorageShortGoods goods);
}
