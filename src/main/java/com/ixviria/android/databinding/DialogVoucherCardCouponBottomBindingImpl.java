/*
 * Binds a bottom-sheet dialog layout with a FrameLayout root and twelve more views, none of which
 * show data. The static table maps view ids to slots in a bindings array. The first constructor
 * fills that array through mapBindings, and the second casts each slot to its view type and hands
 * it to the superclass. Dirty-flag bookkeeping lets the data-binding runtime ask whether a rebind
 * is pending, but executeBindings only clears the flag because no expression is bound here.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendesk.sdk.R;

public class DialogVoucherCardCouponBottomBindingImpl extends DialogVoucherCardCouponBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slot 0 is the root, so the
        // registered slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131364639, 2);
        sViewsWithIds.put(2131362127, 3);
        sViewsWithIds.put(2131365247, 4);
        sViewsWithIds.put(2131363194, 5);
        sViewsWithIds.put(2131364731, 6);
        sViewsWithIds.put(2131364042, 7);
        sViewsWithIds.put(2131363195, 8);
        sViewsWithIds.put(2131364063, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_coupon_dialog_list, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_right_guarantee, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_get_coupons, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public DialogVoucherCardCouponBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at index 0 plus the twelve ids registered above. A
        // smaller count would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogVoucherCardCouponBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked because this layout observes nothing. Each cast must match
        // the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root view so that setRootTag can attach this binding object
        // to it instead.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value with the single
                // flag this layout uses.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, consuming the flag is the whole pass, so
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
