/*
 * Declares the order-entrance icon cell's views and its one bindable OrderTab, which the generated
 * implementation turns into an image and a label.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.order.list.OrderTab;

public abstract class ItemAccountOrderEntranceIconBinding extends ViewDataBinding {
    /**
     * Stored by setOrderTab and read by executeBindings in the implementation.
     */
    @Bindable
    public OrderTab mOrderTab;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;

    public ItemAccountOrderEntranceIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView labelTitle
        , AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // iconImage is kept as iconView and labelText as labelView; these two receive the tab's
        // icon and its name.
        this.iconView = iconImage;
        this.labelView = labelText;
    }

    public abstract  void setOrderTab(@Nullable OrderTab orderTab);

}
