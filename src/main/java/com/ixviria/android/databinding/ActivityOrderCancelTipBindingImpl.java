/*
 * Binds an order-cancel tip screen that has no variables. It holds references to its views and
 * nests an included title bar binding. Invalidation, pending checks and the lifecycle owner are
 * passed on to the title bar. Each bind pass clears this binding's flags and then runs the title
 * bar's pass, because no view here takes a bound value.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class ActivityOrderCancelTipBindingImpl extends ActivityOrderCancelTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The root, at index 0, includes the include_title_bar layout (given by
        // that resource id), and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {2131558764});
        // Views found by id fill slots 2 to 13, and the last three are the tip text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365116, 2);
        sViewsWithIds.put(2131363267, 3);
        sViewsWithIds.put(2131364818, 4);
        sViewsWithIds.put(2131365012, 5);
        sViewsWithIds.put(2131364440, 6);
        sViewsWithIds.put(2131364441, 7);
        sViewsWithIds.put(2131364442, 8);
        sViewsWithIds.put(2131363687, 9);
        sViewsWithIds.put(2131363663, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tip_tv1, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tip_tv2, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.tip_tv3, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderCancelTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the bindings array length and must match the slot indices used in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityOrderCancelTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which onFieldChange treats as the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titlebar as a child, so executeBindingsOn drives its passes from here.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. No code here reads it beyond the pending check, but
                // it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // Forces the included title bar to refresh all its views on the next pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variable is bound here.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 so a rebind is requested, and the next pass forwards to the title
                    // bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so clearing the flags is this binding's whole pass.
            mDirtyFlags = 0;
        }
        // Applies the title bar's pending changes on every pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
