/*
 * Binds one favorite-category tag: the category's name and count go into two text views, and the
 * root layout is marked selected when the category's cat_id equals the view model's current
 * category id. That category id is a LiveData observed through local field 0, so a change to it
 * sets dirty bit 0x1 and triggers a rebind without any setter call. The category setter (bit 0x2)
 * and view model setter (bit 0x4) store the value, set their bit, notify and request a rebind.
 * executeBindings reads and clears the bits under the lock and refreshes only the views those bits
 * affect.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavFlowTagBindingImpl extends ItemFavFlowTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // holder for activeFlags
    public long mDirtyFlags = -1L;

    public ItemFavFlowTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFavFlowTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local observable field, the slot used for the view model's category-id
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 114 routes to setCategory and id 195 to setViewModel; any other id returns false.
        if (114 == variableId) {
            setCategory((com.ixviria.android.model.businessobj.WishListCategory) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.ixviria.android.module.favoritev2.FavV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.ixviria.android.model.businessobj.WishListCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.favoritev2.FavV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the LiveData dirty and returns true, which asks for a rebind; other
     * field ids are ignored.
     */
    public final boolean onDataChange(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryID, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.WishListCategory category = mCategory;
        java.lang.String countTextGetCountToString = null;
        java.lang.Integer countTextGetCount = null;
        com.ixviria.android.module.favoritev2.FavV2ViewModel viewModel = mViewModel;
        java.lang.String nameTextGetCat_name = null;
        boolean selected = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryID = null;
        java.lang.String viewModelCategoryIDGetValue = null;
        java.lang.String categoryCatId = null;

        // 0xf covers all four bits, so any pending change enters this block and the selection is
        // always recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

            // Name and count depend only on the category, so they are read only when bit 0x2 or
            // 0x8 is set. A null category or a null count leaves the text null; a count of 3
            // becomes "3".
            if ((dirtyFlags & 0xaL) != 0) {

                if (category != null) {
                    // read category.count
                    countTextGetCount = category.getCount();
                    // read category.cat_name
                    nameTextGetCat_name = category.getCat_name();
                }
                // read category.getCount().toString()
                countTextGetCountToString = (countTextGetCount) != null ? countTextGetCount.toString() : null;
            }

                if (category != null) {
                    // read category.cat_id
                    categoryCatId = category.getCat_id();
                }


                if (viewModel != null) {
                    // read viewModel.getCategoryId()
                    viewModelCategoryID = viewModel.getCategoryId();
                }
                // Registering on every pass moves the observer to whichever LiveData the current
                // view model returns, and clears it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelCategoryID);


                if (viewModelCategoryID != null) {
                    // read viewModel.getCategoryId().getValue()
                    viewModelCategoryIDGetValue = viewModelCategoryID.getValue();
                }


                // read (category.cat_id) == (viewModel.getCategoryId().getValue())
                selected = (categoryCatId) == null ? (viewModelCategoryIDGetValue) == null : categoryCatId.equals(viewModelCategoryIDGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.mboundView0, selected);
        }
        // The texts are written only for category or full-invalidation changes, so a category-id
        // change alone updates just the selected state.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextGetCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextGetCat_name);
        }
    }
}
