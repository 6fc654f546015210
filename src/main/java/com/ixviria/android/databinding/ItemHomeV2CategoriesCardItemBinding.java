/*
 * Declares the views and the bindable CategoryData of one category item: an image view and a title
 * view, both fixed at construction. The subclass implements setCategoryData.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;

public abstract class ItemHomeV2CategoriesCardItemBinding extends ViewDataBinding {

    /**
     * Stays null until setCategoryData stores a value. The subclass reads it during each binding
     * pass.
     */
    @Bindable
    public CategoryData mCategoryData;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    public ItemHomeV2CategoriesCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setCategoryData(@Nullable CategoryData categoryData);
}
