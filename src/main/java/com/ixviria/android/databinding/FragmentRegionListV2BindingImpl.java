/*
 * Binds an inflated region list with a RelativeLayout root to typed views, with no variables or
 * expressions. The public constructor maps five slots through the id table, passes slots 1 to 4 to
 * the superclass and keeps slot 0 as rootLayout, then calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock. A rebind only
 * clears the flags.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.R;

public class FragmentRegionListV2BindingImpl extends FragmentRegionListV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364030, 1);
        sViewsWithIds.put(2131364224, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        // progressBar resolves through the imported R class, while rv_address is qualified with
        // the app's R class.
        sViewsWithIds.put(com.ixviria.android.R.id.rv_address, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentRegionListV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 plus indices 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRegionListV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first as progressBar, then slot 1 as recyclerView, slot 2 as sideBar
        // and slot 4 as rvAddress.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixviria.android.view.SideBarView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
