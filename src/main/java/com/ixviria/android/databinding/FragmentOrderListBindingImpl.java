/*
 * Binds an inflated order-list layout with a FrameLayout root to typed views, with no variables or
 * expressions. The public constructor maps seven slots through the id table, passes slots 1 to 6
 * to the superclass and keeps slot 0 as frameLayout2, then calls invalidateAll. The dirty-flag
 * methods share dirtyFlags under the instance lock. invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings only resets the flags.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362975, 1);
        sViewsWithIds.put(2131363366, 2);
        sViewsWithIds.put(2131363845, 3);
        sViewsWithIds.put(2131362332, 4);
        sViewsWithIds.put(2131363283, 5);
        // Adding the loading container as index 6 is what raises the array size in the constructor
        // to 7.
        sViewsWithIds.put(com.ixviria.android.R.id.cl_loading_container, 6);
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout2;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0 plus indices 1 to 6 from sViewsWithIds. A smaller size
        // would leave index 6 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // frameLayout2 is the root in slot 0. It is a different view from the superclass
        // frameLayout, which comes from slot 2.
        this.frameLayout2 = (android.widget.FrameLayout) bindings[0];
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
