/*
 * Connects the currency screen layout to its included title bar, with no bound variables or
 * expressions of its own. mapBindings fills 4 slots: the root at 0, the title bar include at 1 and
 * two id-mapped views at 2 and 3. The constructor casts them into the base class in that order.
 * Title bar changes and invalidateAll set bits in mDirtyFlags, and executeBindings clears them and
 * runs only the title bar's pending bindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, with include_title_bar placed in slot 1 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {2131558764});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362592, 2);
        sViewsWithIds.put(2131362906, 3);
    }
    /**
     * Bit 0x1 marks a title bar change and 0x2 invalidate-all; -1 starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    public ActivityCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the title bar; the casts must follow the slot order the
        // layout assigns.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.GridView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            );
        // Clears the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidate-all bit only, then invalidates the child so both rebind
                // on the same pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding titleBar, int fieldId) {
        // fieldId 0 is a change of the whole title bar binding; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the mask before delegating to
            // the title bar.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
