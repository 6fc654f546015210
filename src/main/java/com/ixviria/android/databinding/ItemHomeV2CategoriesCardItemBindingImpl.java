/*
 * Shows one category item. The CategoryData url is loaded into the image view with a placeholder
 * drawable, and its title is set as the title view's text. setCategoryData stores the data, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings updates
 * both views whenever either bit is present, reading the data afresh each time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.CategoryData;

import unnamed.ImageBindingAdapters;

public class ItemHomeV2CategoriesCardItemBindingImpl extends ItemHomeV2CategoriesCardItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // No views are resolved by id. The constructor takes the root, image and title from slots
        // 0, 1 and 2.
        viewIds = null;
    }

    @NonNull
    public final ConstraintLayout mRoot;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemHomeV2CategoriesCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match indices 0 to 2, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ItemHomeV2CategoriesCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );

        imageView.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass fills both
            // views just as a data change would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 114 is accepted, and any other id returns false.
        if (114 == variableId) {
            setCategoryData((CategoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryData(@Nullable CategoryData categoryData) {
        this.mCategoryData = categoryData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.ixviria.android.model.businessobj.CategoryData.url
        java.lang.String categoryDataUrl = null;
        // field com.ixviria.android.model.businessobj.CategoryData.title
        java.lang.String categoryDataTitle = null;
        // categoryData
        CategoryData categoryData = mCategoryData;
        // categoryData != null
        boolean categoryDataJavaLangObjectNull = false;

        // A null CategoryData leaves both the url and the title null, and those nulls are still
        // passed to the adapters below.
        categoryDataJavaLangObjectNull = (categoryData) != (null);
        // Example: flags of 0x1 after setCategoryData, or 0x2 after invalidateAll, each give a
        // nonzero result against 0x3. Either way the getters run, provided there is data.
        if ((dirtyFlags & 0x3L) != 0 && categoryDataJavaLangObjectNull) {
            categoryDataUrl = categoryData.getUrl();
            categoryDataTitle = categoryData.getTitle();
        }
        // Kept apart from the null test, so both views are still updated when the data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // 2131231501 is the placeholder drawable
            ImageBindingAdapters.bindImageUrl(this.imageView, categoryDataUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131231501));
            TextViewBindingAdapter.setText(this.titleView, categoryDataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): categoryData
        flag 1 (0x2L): null
    flag mapping end*/
}
