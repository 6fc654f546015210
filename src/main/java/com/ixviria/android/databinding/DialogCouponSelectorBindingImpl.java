/*
 * Binds the coupon selector dialog layout, which has no binding variables or expressions. The
 * constructor locates the root and four id-matched views and hands those four to the superclass,
 * and a rebind only clears the dirty flags. Invalidation and the pending check still follow the
 * lock-guarded flag protocol used by bindings that have variables.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogCouponSelectorBindingImpl extends DialogCouponSelectorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364650, 1);
        sViewsWithIds.put(2131363122, 2);
        sViewsWithIds.put(2131362590, 3);
        sViewsWithIds.put(2131364044, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    // State field.
    public long mDirtyFlags = -1L;

    public DialogCouponSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogCouponSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so each id's slot in sViewsWithIds must match the type it is
        // cast to here.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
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
        // With nothing to bind, the pass only resets the flags, so hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
