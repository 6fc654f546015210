/*
 * Binds one category object to a list row: a rounded image loaded from the category's URL with a
 * placeholder, a text view with its title, and a title color that follows the category's
 * observable selected flag. The setter and the observable callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose inputs changed. Bit 0x1 marks the selected flag, 0x2 the category object and 0x4 the
 * full refresh from invalidateAll, so mask 0x7 means "anything changed" and 0x6 means "the object
 * itself changed".
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.ImageBindingAdapters;

public class ItemNavPopupCategoryBindingImpl extends ItemNavPopupCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNavPopupCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into three slots, 0 for the root ConstraintLayout, 1 for the image
        // and 2 for the title. With no id table and no includes, every view is found through its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNavPopupCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves a single observable slot, slot 0, which holds the
        // category's selectedOb. The views at indices 1 and 2 are passed in the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags that mapBindings used to locate these views are cleared once they are
        // captured.
        this.categoryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 replaces any pending bits rather than adding to them. Both masks
                // 0x7 and 0x6 contain it, so a full refresh runs every branch of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 31 is the same id the setter passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (31 == variableId) {
            setCategoryData((com.ixviria.android.model.businessobj.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryData(@Nullable com.ixviria.android.model.businessobj.CategoryData CategoryData) {
        this.mCategoryData = CategoryData;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title and URL as well as re-register the
            // selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings,
                // so the incoming object is the category's ObservableBoolean.
                return onChangeCategoryDataSelectedOb((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCategoryDataSelectedOb(androidx.databinding.ObservableBoolean CategoryDataSelectedOb, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed. Only then is bit 0x1 set,
        // which refreshes the title color but not the image or title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. Changes that arrive while views are being
        // updated then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryDataTitle = null;
        java.lang.String categoryDataUrl = null;
        int categoryDataSelectedObGetColor = 0;
        androidx.databinding.ObservableBoolean categoryDataSelectedOb = null;
        com.ixviria.android.model.businessobj.CategoryData categoryData = mCategoryData;
        boolean categoryDataSelectedObGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The title and URL are read only when the category object changed or a full
                // refresh is pending. A flip of the selected flag alone (0x1) leaves the image and
                // text untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (categoryData != null) {
                        // read categoryData.title
                        categoryDataTitle = categoryData.getTitle();
                        // read categoryData.url
                        categoryDataUrl = categoryData.getUrl();
                    }
                }
                // selectedOb is re-read on every pass. updateRegistration then moves slot 0's
                // listener to whichever observable the current object holds, or clears it when
                // that is null.
                if (categoryData != null) {
                    // read categoryData.selectedOb
                    categoryDataSelectedOb = categoryData.getSelectedOb();
                }
                updateRegistration(0, categoryDataSelectedOb);


                // With a null category or a null observable, selection stays false, so the
                // unselected color resource is used.
                if (categoryDataSelectedOb != null) {
                    // read categoryData.selectedOb.get()
                    categoryDataSelectedObGet = categoryDataSelectedOb.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(categoryDataSelectedObGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // text color for the selected and unselected state
                categoryDataSelectedObGetColor = ViewDataBinding.getColorFromResource(categoryName, categoryDataSelectedObGet ? 2131099832 : 2131099755);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL may be null when the category is null. The drawable passed as the third
            // argument is the fallback handed to the image adapter.
            ImageBindingAdapters.bindImageUrl(this.categoryImage, categoryDataUrl, AppCompatResources.getDrawable(categoryImage.getContext(),2131231502));
            TextViewBindingAdapter.setText(this.categoryName, categoryDataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The color is reapplied for any dirty bit, because it depends on both the object and
            // its selected flag.
            this.categoryName.setTextColor(categoryDataSelectedObGetColor);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll overwrites them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
