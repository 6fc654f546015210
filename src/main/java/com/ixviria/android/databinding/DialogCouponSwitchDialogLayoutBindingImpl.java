/*
 * Binds the coupon switch dialog layout, which has no variables. The constructor finds nine views
 * through mapBindings, passes eight of them to the superclass in its parameter order and keeps the
 * root itself. Rebinding does nothing but clear the dirty flags, while invalidateAll and
 * hasPendingBindings follow the usual lock-guarded flag protocol.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogCouponSwitchDialogLayoutBindingImpl extends DialogCouponSwitchDialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363438, 1);
        sViewsWithIds.put(2131363992, 2);
        sViewsWithIds.put(2131364755, 3);
        sViewsWithIds.put(2131364041, 4);
        sViewsWithIds.put(2131364617, 5);
        sViewsWithIds.put(2131363110, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_coupon, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_header_title, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    // State field.
    public long mDirtyFlags = -1L;

    public DialogCouponSwitchDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogCouponSwitchDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so each id's slot in sViewsWithIds must match the type it is
        // cast to here, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Clearing the flags under the lock is the whole pass, since no view depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
