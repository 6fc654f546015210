/*
 * Maps a ten-slot layout whose one include becomes the toolbar child binding, and forwards the
 * only variable, PopularCardData, to that child. Setting the variable sets bit 0x1 and requests a
 * rebind. executeBindings then passes the value to the toolbar and runs the toolbar's own
 * bindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPlistCardBindingImpl extends ActivityPlistCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include, which is placed in slot 2; the views with ids take slots 3 to
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_plist_card"},
            new int[] {2},
            new int[] {2131558767});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364308, 3);
        sViewsWithIds.put(2131362450, 4);
        sViewsWithIds.put(2131361986, 5);
        sViewsWithIds.put(2131363845, 6);
        sViewsWithIds.put(2131364495, 7);
        sViewsWithIds.put(2131363283, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.top_container_view, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final IncludeToolbarPlistCardBinding toolbar;
    // runtime flags
    public long mDirtyFlags = -1L;


    public ActivityPlistCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable slots, so no field changes are ever routed to
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered as a contained child, so a rebind that the toolbar requests is routed through
        // this binding.
        this.toolbar = (IncludeToolbarPlistCardBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the setter's 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 is this layout's generated id for PopularCardData; any other id leaves state
        // unchanged and returns false.
        if (131 == variableId) {
            setPopularCardData((com.ixviria.android.model.PopularCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopularCardData(@Nullable com.ixviria.android.model.PopularCardData PopularCardData) {
        this.mPopularCardData = PopularCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar child observes any LiveData under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.PopularCardData popularCardData = mPopularCardData;

        // The value is pushed on a setter call or a full invalidation; otherwise the toolbar keeps
        // its last value, while its own pending bindings still run below.
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolbar.setPopularCardData(popularCardData);
        }
        executeBindingsOn(toolbar);
    }
}
