/*
 * Builds the hot-issues binding from a four-slot view array. Slot 0 is the root ConstraintLayout,
 * slot 1 is the included title bar, and slots 2 and 3 are the two RecyclerViews found by id. The
 * layout has no bound variables, so executeBindings only clears the mask and runs the title bar's
 * own bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to that one
 * child.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHotIssuesBindingImpl extends ActivityHotIssuesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single include sits under slot 0 and fills slot 1 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {2131558764});
        // Keys are view ids, one of them R.id.rv_hot_issues, and the values are slot indexes 2 and
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364049, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_hot_issues, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHotIssuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityHotIssuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the title bar at id 0. Slot 3 is passed as rvHotIssues and
        // slot 2 as recyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and invalidates the title bar, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id returns true without anything being stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the title bar sets bit 0x1 and returns true to ask for a rebind; any other id
     * returns false.
     */
    public final boolean onTitleBarChange(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This binding binds nothing of its own, so any set bit leads only to clearing the mask and
     * running the child's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
