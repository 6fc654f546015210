/*
 * Holds view references for a pull-to-refresh list layout that has no bound variables and no
 * expressions. The constructor looks up the refresh container, the list and a button by id into a
 * 4-slot array and passes them to the base class by position. The dirty-flag methods exist only to
 * meet the binding contract: invalidateAll sets one bit, and executeBindings just clears it.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseSwiperefreshPullloadLayoutBindingImpl extends BaseSwiperefreshPullloadLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are looked up by id; slot 0 is the root, which is read directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362975, 1);
        sViewsWithIds.put(2131363845, 2);
        sViewsWithIds.put(2131363283, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public BaseSwiperefreshPullloadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseSwiperefreshPullloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed locals. Arguments are positional, so bindings[3] becomes the ImageButton and
        // bindings[2] the RecyclerView; their order must match the base constructor.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag under the lock is all that ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
