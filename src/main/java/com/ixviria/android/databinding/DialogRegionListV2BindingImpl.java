/*
 * Completes the region-list dialog binding without any data. Views are found by id and handed to
 * the superclass, and the binding pass only resets the dirty flag. Calls run in a fixed order:
 * mapBindings fills the array, the superclass takes its slots, the root tag is cleared, and
 * invalidateAll schedules the single pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRegionListV2BindingImpl extends DialogRegionListV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 7. Slot 0 is the root ConstraintLayout, so the array size given
        // to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.content_layout, 1);
        sViewsWithIds.put(com.ixviria.android.R.id.title_text, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.close_button, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.tab_layout, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.divider, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.view_pager, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.view_pager2_address, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRegionListV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogRegionListV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. Slots are passed in the superclass parameter order, not
        // index order: 3 close button, 1 content layout, 4 tab layout, 2 title, 5 divider, 6 view
        // pager, 7 RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
