/*
 * Binds a layout that has no variables and no observed data. It finds the root RelativeLayout and
 * three views through a fixed id table and passes the three views to the superclass. Construction
 * maps the views, clears the root's binding tag and schedules one binding pass, and that pass only
 * clears the dirty flag because nothing is bound.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogReceiveGoodsLayoutBindingImpl extends DialogReceiveGoodsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is left for the root, which is
        // found by its tag, so the ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.receive_goods_succ_ani, 1);
        sViewsWithIds.put(com.ixviria.android.R.id.coin_ani, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.bean_total_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogReceiveGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogReceiveGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 0 observed local fields. Slots are passed in its constructor's
        // parameter order (3, 2, 1), not in table order, so the two must change together.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings has no per-view work. The bit
                // only keeps hasPendingBindings true until the pass runs.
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
        // Nothing is stored, and any id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
