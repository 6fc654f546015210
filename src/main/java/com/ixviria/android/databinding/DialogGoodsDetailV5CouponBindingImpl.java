/*
 * Binds the coupon dialog layout, which has no variables and observes nothing. The constructor
 * looks up views through mapBindings and keeps the root FrameLayout. It then marks the binding
 * dirty, and executeBindings only clears that mark.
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

import com.zendesk.sdk.R;

public class DialogGoodsDetailV5CouponBindingImpl extends DialogGoodsDetailV5CouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–6 of the bindings array. Slot 0 is the tagged root FrameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131364639, 2);
        sViewsWithIds.put(2131365247, 3);
        sViewsWithIds.put(2131364042, 4);
        sViewsWithIds.put(2131362127, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_coupon_dialog_list, 6);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogGoodsDetailV5CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover index 0 for the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogGoodsDetailV5CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It marks that the single binding pass has not run yet.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
