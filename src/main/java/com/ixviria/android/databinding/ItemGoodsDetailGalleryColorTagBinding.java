/*
 * Declares the views and the bindable module data for the color tag row. The concrete subclass
 * fills the views from the inflated layout and implements setModuleData to store the data and
 * schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class ItemGoodsDetailGalleryColorTagBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView colorTagList;

    @NonNull
    public final View dividerView;


    /**
     * setModuleData writes this field, and each executeBindings pass reads it once.
     */
    @Bindable
    public DetailModuleDataV5 mModuleData;

    public ItemGoodsDetailGalleryColorTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView colorTagList
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorTagList = colorTagList;
        this.dividerView = dividerView;
    }

  public abstract void setModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData);
}
