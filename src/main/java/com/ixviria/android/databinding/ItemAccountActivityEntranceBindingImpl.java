/*
 * Wraps an item layout whose root is a TransformersLayoutContainer and whose only child handle is
 * found by id. No model values flow into it, so executeBindings only clears the dirty mask. The
 * constructor and invalidateAll still run the usual flag-and-rebind steps, keeping
 * hasPendingBindings true until that first pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

public class ItemAccountActivityEntranceBindingImpl extends ItemAccountActivityEntranceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The child has no binding tag, so it is found by its id and placed in slot 1. Slot 0
        // holds the root.
        sViewsWithIds.put(R.id.entranceLayout, 1);
    }
    @NonNull
    public final com.ixviria.android.view.TransformersLayoutContainer mboundView0;

    public ItemAccountActivityEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAccountActivityEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixviria.transformerslayout.TransformersLayout) bindings[1]
            );
        this.mboundView0 = (com.ixviria.android.view.TransformersLayoutContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and its sole effect is to keep hasPendingBindings true
                // until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, since there is nothing to read
            // or write.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
