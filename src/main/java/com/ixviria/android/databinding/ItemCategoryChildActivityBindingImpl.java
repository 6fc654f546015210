/*
 * Gives access to a LinearLayout root and its RecyclerView childList without binding any data.
 * childList is located by id into slot 1 and the root sits in slot 0. The constructor clears the
 * root's tag, ties the root to this binding and marks it dirty; executeBindings only clears that
 * mark.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;

public class ItemCategoryChildActivityBindingImpl extends ItemCategoryChildActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // childList has no binding expressions, so it is found by its id and placed in slot 1.
        viewIdIndexes.put(R.id.child_list, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    public ItemCategoryChildActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }

    public ItemCategoryChildActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because childList was found by id rather than by a tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flag ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
