/*
 * Binds a layout that includes a title bar binding and has no variables of its own. The title bar
 * is a contained child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to it, so rebinding this layout also rebinds the child. onFieldChange sets
 * flag 0x1 when the child reports a change in local slot 0.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySupportLayoutBindingImpl extends ActivitySupportLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included title bar sits inside slot 0, the root, and takes slot 1; the 10 is the
        // total slot count, and the name, slot and layout id arrays are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {2131558764});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364173, 2);
        sViewsWithIds.put(2131364178, 3);
        sViewsWithIds.put(2131364175, 4);
        sViewsWithIds.put(2131364174, 5);
        sViewsWithIds.put(2131364011, 6);
        sViewsWithIds.put(2131364172, 7);
        sViewsWithIds.put(2131364179, 8);
        sViewsWithIds.put(2131364177, 9);
    }

    public ActivitySupportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySupportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, used for the title bar child that onFieldChange receives
        // as localFieldId 0; array slot 0, the root LinearLayout, becomes rootLayout.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (IncludeTitleBarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The title bar binding is linked to this one as its container before the first
        // invalidateAll.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind here also rebinds the title bar.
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
        // Returns true if either this binding or the title bar still has work, so callers that
        // wait on pending bindings also wait for the child.
        if (titleBar.hasPendingBindings()) {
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
        // Passed on so that the child observes with the same lifecycle as this layout.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false without scheduling a pass.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first and the child is bound after, so each pass also runs the
        // title bar's own pending work.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
