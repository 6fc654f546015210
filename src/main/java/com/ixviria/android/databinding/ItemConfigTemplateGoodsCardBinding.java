/*
 * Abstract base for the goods card binding. It holds the bindable data variable and the three
 * views that the generated subclass resolves from the layout, and its constructor stores those
 * views in final fields. Setting the data, marking it dirty and scheduling a rebind are left to
 * the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemConfigTemplateGoodsCardBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public com.ixviria.android.model.operation.GoodsCardData mData;

    public ItemConfigTemplateGoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumb
        , android.widget.ImageView activityTag
        , androidx.appcompat.widget.AppCompatTextView discount
      ) {
        // The local field count passed here tells the binding how many observable fields it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumb = thumb;
        this.activityTag = activityTag;
        this.discount = discount;
    }

    @NonNull
    public final android.widget.ImageView activityTag;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discount;

    @NonNull
    public final android.widget.ImageView thumb;

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setData(@Nullable com.ixviria.android.model.operation.GoodsCardData Data);
}
