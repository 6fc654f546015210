/*
 * Wires a layout made of a root ConstraintLayout, an included item binding, a TabLayout and a
 * ViewPager2, and binds no variables of its own. Its work is to pass invalidation, the lifecycle
 * owner, pending-state checks and execution down to the included binding. Bit 0x2 of the dirty
 * flags marks a full rebind and bit 0x1 marks a change reported by the included binding.
 * executeBindings clears both bits and then runs only the child's pending bindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ActivityAbTestResultBindingImpl extends ActivityAbTestResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 holds the root, 1 the included item binding, and 2 and 3 the two
        // views that are located by id below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
            new String[] {"item_ab_test_result"},
            new int[] {1},
            new int[] {2131558774});
        // Maps view ids to slot indices, so mapBindings puts the TabLayout in slot 2 and the
        // ViewPager2 in slot 3, which matches the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364319, 2);
        sViewsWithIds.put(2131365225, 3);
    }
    // bit 0: included item binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAbTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    public ActivityAbTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, and onFieldChange
        // handles that id.
        super(bindingComponent, root, 1
            , (ItemAbTestResultBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Registers the included binding as a child, so this binding's executeBindings drives its
        // rebinds.
        setContainedBinding(this.resultItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after super has assigned resultItem, because invalidateAll also invalidates
        // that child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full rebind replaces any partial flag.
                mDirtyFlags = 0x2L;
        }
        resultItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a flush of this binding flushes the
        // item as well.
        if (resultItem.hasPendingBindings()) {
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
        resultItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemBindingChanged((ItemAbTestResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags as they are.
     */
    public final boolean onItemBindingChanged(ItemAbTestResultBinding ItemBinding, int fieldId) {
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
            // The flags are cleared without being read because no expression here depends on them;
            // the included binding's pending bindings are the only work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(resultItem);
    }
}
