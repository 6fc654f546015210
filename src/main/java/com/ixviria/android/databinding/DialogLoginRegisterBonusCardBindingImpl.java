/*
 * Resolves the layout's eleven id-mapped views and its tag-found root, passes them to the parent
 * in a fixed slot order and keeps the root layout. No variables or observed fields exist, so
 * setVariable never routes a value anywhere and onFieldChange has no cases. The dirty flag only
 * tracks whether the binding pass after construction has run.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogLoginRegisterBonusCardBindingImpl extends DialogLoginRegisterBonusCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363109, 1);
        sViewsWithIds.put(2131363445, 2);
        sViewsWithIds.put(2131363138, 3);
        sViewsWithIds.put(2131362299, 4);
        sViewsWithIds.put(2131364043, 5);
        sViewsWithIds.put(2131363280, 6);
        sViewsWithIds.put(2131365013, 7);
        sViewsWithIds.put(2131362135, 8);
        sViewsWithIds.put(2131364737, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_coupon_list, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_tips, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogLoginRegisterBonusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the mapped ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogLoginRegisterBonusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is ever registered, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was found by tag, and clearing the tag removes that marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
