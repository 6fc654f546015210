/*
 * Abstract binding for a category banner item that holds the RoundedImageView bannerImage passed
 * in by the subclass constructor, plus the @Bindable CategoryData written through setCategoryData.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CategoryData;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class ItemCategoryBannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView bannerImage;
    @Bindable
    public CategoryData mCategoryData;

    public ItemCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setCategoryData(@Nullable CategoryData categoryData);
}
