/*
 * Builds the entrance item binding from an inflated root: mapBindings fills a three-slot array,
 * with the root FrameLayout at slot 0 and the two recycler views at the slots fixed in viewIdMap.
 * The layout binds no variables and observes no fields. The dirty-flag cycle therefore only
 * records that a first pass is due, and executeBindings clears that record and touches no view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemHomeModuleMultiActivityEntranceBindingImpl extends ItemHomeModuleMultiActivityEntranceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These slot numbers are the array indices the constructor reads: slot 1 becomes
        // recyclerView and slot 2 becomes rvMultiActivity.
        viewIdMap.put(R.id.activity_entrance_recycler_view, 1);
        viewIdMap.put(com.ixviria.android.R.id.rv_multi_activity, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ItemHomeModuleMultiActivityEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ItemHomeModuleMultiActivityEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is an observable that needs a
        // listener.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and the pass it requests just clears it.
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
            // Returns true for every id without storing anything, since the layout declares no
            // variables to route to.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
