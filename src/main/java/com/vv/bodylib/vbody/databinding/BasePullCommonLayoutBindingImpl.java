/*
 * Connects the pull-to-refresh layout that wraps a common content area to its binding. A static
 * table maps seven slots, and the constructor casts them into inherited fields and into this
 * class's own root and include fields. It then registers the error-layout and progress-bar
 * bindings as children. No LiveData is observed (the local field count is 0), so the only dirty
 * bit is the invalidateAll flag 0x1. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each do their own step and then apply the same call to both included bindings,
 * which keeps the children in step with this binding.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BasePullCommonLayoutBindingImpl extends BasePullCommonLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, and slots 1 and 2 are LinearLayouts that each hold one
        // include. Slots 3 and 4 are those included bindings, and slots 5 and 6 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 1 produces the common_error_layout binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_error_layout"},
            new int[] {3},
            new int[] {com.vv.bodylib.vbody.R.layout.common_error_layout});
        // The include inside slot 2 produces the vv_include_progress_bar binding in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"vv_include_progress_bar"},
            new int[] {4},
            new int[] {com.vv.bodylib.vbody.R.layout.vv_include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.idSwipeRefreshLayout, 5);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.commonLayout, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final CommonErrorLayoutBinding mboundView3;
    @Nullable
    public final VvIncludeProgressBarBinding mboundView4;

    public BasePullCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BasePullCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 2 and 5 go to the superclass constructor in that order. Slots 0, 3 and 4 are
        // kept in this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.commonLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.vv.bodylib.vbody.databinding.CommonErrorLayoutBinding) bindings[3];
        // Registering the include as a contained binding brings it into this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.vv.bodylib.vbody.databinding.VvIncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView4);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit defined here, so invalidating means setting that bit
                // alone.
                mDirtyFlags = 0x1L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variable is bound here, so the mask is only cleared and the real work goes to the
            // two includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
        flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
