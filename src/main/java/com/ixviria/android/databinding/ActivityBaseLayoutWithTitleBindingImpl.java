/*
 * Binds a layout made of a root LinearLayout, an included title bar and three views found by id,
 * with no variables of its own. Its only registered observable is the included title bar, as local
 * field 0. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * that include, and executeBindings only clears its own bits before running the include's
 * bindings.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ActivityBaseLayoutWithTitleBindingImpl extends ActivityBaseLayoutWithTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Five slots: the include at slot 1 inside the root (slot 0), and slots 2, 3 and 4 found
        // by the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"include_title_bar"},
                        new int[] {1}, new int[] {R.layout.include_title_bar});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title_layout, 2);
        viewIds.put(com.ixviria.android.R.id.fl_frag_container, 3);
        viewIds.put(com.ixviria.android.R.id.root_container, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityBaseLayoutWithTitleBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 5, includedLayouts, viewIds)
        );
    }

    public ActivityBaseLayoutWithTitleBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // A local field count of 1 covers the title bar, which onFieldChange handles as id 0.
        super(
            bindingComponent,
            root,
            1,
            (android.widget.FrameLayout) bindings[2],
            (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and title bar changes use 0x1; executeBindings
            // tests neither, so they only keep hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the title bar has work pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that bindings inside the title bar use the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChange(com.ixviria.android.databinding.IncludeTitleBarBinding object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole title bar changed; other ids return false and request no
            // pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
}
