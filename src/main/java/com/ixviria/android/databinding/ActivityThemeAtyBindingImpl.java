/*
 * Binds a layout with two included child bindings, a title bar and an error layout, and no
 * variables of its own. Both children are contained: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass through to each in turn. A change reported by either
 * child sets its own bit in mDirtyFlags through onFieldChange.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;
import com.zendesk.sdk.R;

public class ActivityThemeAtyBindingImpl extends ActivityThemeAtyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the root, slot 0, and take slots 1 and 2 of the
        // seven-slot array; the name, slot and layout id arrays are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "include_error_layout"},
            new int[] {1, 2},
            new int[] {2131558764, 2131558730});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are keyed by view id, and each slot must match its cast in the constructor.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.container, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.content_view, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.view_stub_no_net, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityThemeAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityThemeAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the title bar and 1 for the error layout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (IncludeTitleBarBinding) bindings[1]
            , (IncludeErrorLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is linked to this binding before invalidateAll, which invalidates both.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here; the children are invalidated separately, so
                // executeBindings still rebinds them.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still has work; the children are checked in order,
        // and the first pending one ends the check.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A title bar change arrives as slot 0 and sets 0x1, and an error layout change arrives as
        // slot 1 and sets 0x2; any other slot, or any field id other than 0, returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onErrorLayoutChanged((IncludeErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onErrorLayoutChanged(IncludeErrorLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The binding clears its own flags, then binds the title bar before the error layout, so
        // both children have run their pending work when this returns.
        executeBindingsOn(titleBar);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
