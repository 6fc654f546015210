/*
 * Binds the address list container layout into six slots, all handed to the base class, including
 * the root. The title bar include is the only observed local field, and its changes set flag 0.
 * Invalidation, pending checks, the lifecycle owner and binding execution are passed on to it. No
 * variable is stored, and executeBindings touches no view of this layout directly.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddressListContainerBindingImpl extends ActivityAddressListContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root holds one include, the title bar layout, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                4);
        sIncludes.setIncludes(
                0,
                new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{2131558764});
        // Four views found by id fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364316, 2);
        sViewsWithIds.put(2131365255, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.tab_address_type, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.vp_address, 5);
    }

    public ActivityAddressListContainerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root, the title bar, and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAddressListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the base class's rootLayout, so this class keeps no separate
        // root field. Slot 2 is tabLayout, slot 3 viewPager, slot 4 tabAddressType and slot 5
        // vpAddress, which must be a RecyclerView.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Runs after super has assigned rootLayout and clears the tag that located it.
        this.rootLayout.setTag(null);
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) is the full-refresh flag, since flag 0 belongs to the title bar.
            mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queued work in the title bar also counts as pending.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title bar, is observed.
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets flag 0 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared unread, because no own view has a bound expression.
            mDirtyFlags = 0;
        }
        // The title bar executes its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
