/*
 * Declares the style row's view and data for its generated implementation: a RecyclerView for the
 * style's values and a bindable Style.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.Style;

public abstract class ItemAdd2cartPwStyleBinding extends ViewDataBinding {

    @Bindable
    public Style mStyle;
    @NonNull
    public final RecyclerView stylesList;

    public ItemAdd2cartPwStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView attrValuesRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The attrValuesRv view from the layout is exposed as stylesList.
        this.stylesList = attrValuesRv;
    }

    public abstract  void setStyle(@Nullable Style style);

}
