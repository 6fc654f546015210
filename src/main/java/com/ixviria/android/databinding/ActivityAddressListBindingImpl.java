/*
 * Binds the address list layout into five slots. The root stays in this class, while the empty
 * text, the empty view, the title bar include and the add-new view go to the base class. The title
 * bar is the only observed local field, and its changes set flag 0. Invalidation, pending checks,
 * the lifecycle owner and binding execution are all passed on to it. No variable is stored, and
 * executeBindings touches no view of this layout directly.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root holds one include, the title bar layout, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                4);
        sIncludes.setIncludes(
                0,
                new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{2131558764});
        // Views found by id fill slots 2 and 3, and lv_add_new_address fills slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364022, 2);
        sViewsWithIds.put(2131363502, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.lv_add_new_address, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAddressListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root, the title bar, and three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the empty text and slot 2 to a RelativeLayout for the empty view;
        // views with other types at those ids make construction throw ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one field flag, the full-refresh flag here is flag 1 (0x2).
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
        // The title bar's queued work also counts as pending.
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
        // Only local field 0, the title bar, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets flag 0 and returns true so a rebind follows.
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
        // Propagated so the title bar observes the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are discarded unread, because no view of this layout has a bound
            // expression.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings so its views stay current.
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
