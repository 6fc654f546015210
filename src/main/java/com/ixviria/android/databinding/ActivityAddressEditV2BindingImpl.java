/*
 * Binds the version-two address edit layout. It maps the inflated view tree into four slots,
 * passes three of them to the base class and keeps the root layout itself. The included title bar
 * binding is registered as the only observed local field, so its changes mark this binding dirty.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * that included binding. The address model variable is accepted through setVariable, and
 * executeBindings sets no values on this layout's own views; it only runs the included binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AddressDefaultModel;

public class ActivityAddressEditV2BindingImpl extends ActivityAddressEditV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds one include, the title bar layout, whose binding mapBindings
        // stores in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                3);
        sIncludes.setIncludes(
                0,
                new String[]{"include_title_bar_delete"},
                new int[]{1},
                new int[]{2131558766});
        // These views are found by id rather than by tag: the first id fills slot 2 and
        // home_root_layout fills slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362952, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.home_root_layout, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityAddressEditV2BindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots match the indices the other constructor reads: 0 is the root, 1 is the title
        // bar include, and 2 and 3 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAddressEditV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included title bar. Slot
        // 2 is cast to a NestedScrollView and slot 3 to a FrameLayout, so the layout must keep
        // those view types or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.ixviria.android.databinding.IncludeTitleBarDeleteBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that located this view during mapping; setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        // Marks the title bar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // Runs after every slot is assigned, so the first scheduled pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 (0x4) stands for a full refresh. Plain assignment instead of OR drops any
            // finer flags, because everything is rebound anyway.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, then requestRebind schedules
        // executeBindings.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still counts as pending while the title
        // bar has work queued.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 107 is accepted, and the value is cast to AddressDefaultModel, so a
        // value of another type throws. Any other id returns false to report that nothing was set.
        if (107 == variableId) {
            setAddressModel((AddressDefaultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable AddressDefaultModel AddressModel) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, registered through the count passed to the base
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarDelete((com.ixviria.android.databinding.IncludeTitleBarDeleteBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBarDelete(com.ixviria.android.databinding.IncludeTitleBarDeleteBinding TitleBarDelete, int fieldId) {
        // Field id 0 sets flag 0 and returns true so that a rebind follows; other property ids of
        // the title bar are ignored here.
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
        // Passed down so the title bar's observers follow the same lifecycle.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no expression on this layout's own
            // views depends on them.
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings; without this call its views would not
        // update.
        ViewDataBinding.executeBindingsOn(this.includeTitleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): addressModel
        flag 2 (0x4L): null
    flag mapping end*/
}
