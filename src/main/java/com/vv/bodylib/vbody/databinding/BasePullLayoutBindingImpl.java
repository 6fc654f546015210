/*
 * Connects the pull-to-refresh list layout to its binding. Eight slots are mapped from the
 * inflated view tree. Five of them go to the inherited view fields, and the root FrameLayout and
 * two included bindings go to this class's own fields. The error-layout and progress-bar includes
 * are registered as children. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each repeat their call on both includes. Nothing is observed and no variable
 * is stored, so the dirty mask holds only the invalidateAll bit 0x1, and a rebind only passes the
 * work to the includes.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BasePullLayoutBindingImpl extends BasePullLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2 are the LinearLayouts that hold includes. Slots 3
        // and 4 are the included bindings, and slots 5 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"common_error_layout"},
            new int[] {3},
            new int[] {com.vv.bodylib.vbody.R.layout.common_error_layout});
        sIncludes.setIncludes(2, 
            new String[] {"vv_include_progress_bar"},
            new int[] {4},
            new int[] {com.vv.bodylib.vbody.R.layout.vv_include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout, the list and the ImageButton carry no expressions but are exposed as
        // fields, so they are found by id into slots 5, 6 and 7.
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.idSwipeRefreshLayout, 5);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.recyclerView, 6);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.iv_to_top, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final CommonErrorLayoutBinding mboundView3;
    @Nullable
    public final VvIncludeProgressBarBinding mboundView4;

    public BasePullLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BasePullLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow BasePullLayoutBinding's parameter order. That is why the
        // ImageButton in slot 7 comes before the RecyclerView in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.vv.bodylib.vbody.databinding.CommonErrorLayoutBinding) bindings[3];
        // Makes the error layout's binding a child of this one, which is why later calls on this
        // binding can be passed down to it.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.vv.bodylib.vbody.databinding.VvIncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView4);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single defined bit marks the whole layout for a rebind before the
                // request is made.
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
        // Each include is checked in turn, and the first one with pending work ends the check with
        // true.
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
        // There are no observed fields, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask controls nothing here, so every pass runs both included bindings.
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
