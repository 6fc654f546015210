/*
 * Binds a buyer-protection layout that has a FrameLayout root and no variables. A static table
 * maps view ids to slots 1 to 11, and mapBindings fills a 12-slot array from the root. The second
 * constructor then casts each slot into the parent's view fields. The only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * just clears it, because there are no expressions to evaluate. setVariable reports true for any
 * id without storing anything, and onFieldChange always returns false.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PwGoodsDetailBuyerProtectionBindingImpl extends PwGoodsDetailBuyerProtectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // eleven entries reaching slot 11 need the array size of 12 passed to mapBindings.
        sViewsWithIds.put(2131362304, 1);
        sViewsWithIds.put(2131364497, 2);
        sViewsWithIds.put(2131364583, 3);
        sViewsWithIds.put(2131362583, 4);
        sViewsWithIds.put(2131363109, 5);
        sViewsWithIds.put(2131364039, 6);
        sViewsWithIds.put(2131364619, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.divider, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.top_icon, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_buyer_protection, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_contact_us, 11);
    }

    public PwGoodsDetailBuyerProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PwGoodsDetailBuyerProtectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The order of the casts, not the slot
        // numbers, decides which parent field each view lands in. A cast that does not match the
        // view in the layout fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The root is kept here because the parent has no field for it; its tag is cleared once
        // mapping has used it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found again from the view. invalidateAll runs last,
        // after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding sets, so hasPendingBindings is true until the
                // next executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
