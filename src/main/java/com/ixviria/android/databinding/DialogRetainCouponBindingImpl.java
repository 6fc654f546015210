/*
 * Completes a retain-coupon dialog binding that binds no data. Six views found by id, plus the
 * root RelativeLayout, are handed over, and the binding pass only clears the dirty flag.
 * Construction maps a 7-slot array, clears the root tag and calls invalidateAll, so
 * hasPendingBindings stays true until the first pass runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRetainCouponBindingImpl extends DialogRetainCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6. Slot 0 is the root, hence the size 7 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.dialog_content_ll, 1);
        sViewsWithIds.put(com.ixviria.android.R.id.right_picture_image_view, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_margin_left, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_margin_right, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.right_picture_text, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.dialog_container, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogRetainCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogRetainCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 4, 3, 1, 5, 2, 6 follows the superclass constructor's parameters, not the
        // id table, so the two must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the binding pass has nothing to update.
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
        // Nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, which write and read the same
        // flag.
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
