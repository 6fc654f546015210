/*
 * Binds a buy limit dialog with no variables. Seven child views are located by resource id into
 * slots 1 to 7, and the root FrameLayout is kept as rootFrame in slot 0. invalidateAll sets bit
 * 0x1 and executeBindings only clears the flags, so after construction the binding only reports
 * whether it is pending.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogBuyLimitBindingImpl extends DialogBuyLimitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364582, 1);
        sViewsWithIds.put(2131363067, 2);
        sViewsWithIds.put(2131363408, 3);
        sViewsWithIds.put(2131364566, 4);
        sViewsWithIds.put(2131363414, 5);
        sViewsWithIds.put(2131364732, 6);
        // Six entries use raw integer resource ids and one uses the R constant; each id maps to a
        // distinct slot from 1 to 7.
        sViewsWithIds.put(com.ixviria.android.R.id.line_vertical, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public DialogBuyLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, for the root and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogBuyLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 5, 4, 1, 6 and 7 are passed in the base constructor's parameter order, with
        // the R-mapped slot 7 last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root is the only view whose tag is reset; the others are located by id.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variables exist, so every id reports true without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flags and ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
