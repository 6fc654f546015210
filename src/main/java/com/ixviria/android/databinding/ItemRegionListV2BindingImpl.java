/*
 * A static row binding: the constructor finds the text view and divider by id and passes them to
 * the superclass, and no data is ever bound. The dirty-flag cycle still runs, but executeBindings
 * only clears mDirtyFlags. Any text or style therefore has to be applied by callers through the
 * exposed views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemRegionListV2BindingImpl extends ItemRegionListV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views are found by id into slots 1 and 2; slot 0 is the root layout, which the
        // constructor keeps as mboundView0.
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(2131365116, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRegionListV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRegionListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is read, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing the value, and no field here is read by
            // executeBindings.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass, so hasPendingBindings turns false after the first
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
