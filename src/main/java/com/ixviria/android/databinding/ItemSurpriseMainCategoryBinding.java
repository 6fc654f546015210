/*
 * Abstract binding for a main surprise-category item, holding the icon and name views plus two
 * bindable values: a SurpriseCategory and an ObservableBoolean selection flag. The implementation
 * supplies setCategory and setSelected, which store these fields and mark the matching dirty bits
 * so the views follow them.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.SurpriseCategory;

public abstract class ItemSurpriseMainCategoryBinding extends ViewDataBinding {


    @Bindable
    public SurpriseCategory mcategory;
    @Bindable
    public ObservableBoolean mselected;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;


    public ItemSurpriseMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
    /**
     * Writing mcategory or mselected directly marks nothing dirty; the implementation's setters
     * do, and setSelected also starts observing the flag.
     */
    public abstract void setCategory(@Nullable SurpriseCategory category);
    public abstract void setSelected(@Nullable ObservableBoolean selected);

}
