/*
 * Binds the coupon notification row, whose only moving part is the included coupon-timer binding.
 * It has no data variables: bit 0x1 marks a change reported by the timer binding and 0x2 a full
 * rebind. Either way, executeBindings clears its own bits and runs the timer's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the timer binding so the
 * pair stays in step.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.ui.view.RtlTextView;

public class ItemAccountOrderInfoNotificationCouponBindingImpl extends ItemAccountOrderInfoNotificationCouponBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the FrameLayout container, holds the include whose binding fills slot 2 with the
        // include_account_coupon_timer layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_account_coupon_timer"},
            new int[] {2},
            new int[] {2131558720});
        // Slots 3 to 5 come from these ids: 3 is the badge image, 4 the icon image and 5 the
        // message text.
        sViewsWithIds.put(2131363229, 3);
        sViewsWithIds.put(2131363224, 4);
        sViewsWithIds.put(2131364641, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemAccountOrderInfoNotificationCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAccountOrderInfoNotificationCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the timer binding a slot for its change reports.
        super(bindingComponent, root, 1
            , (IncludeAccountCouponTimerBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (RtlTextView) bindings[5]
            );
        // Makes this binding the timer binding's container, so the timer's rebinds are driven from
        // here.
        setContainedBinding(timerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the timer binding too, so a full rebind also covers its views.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Timer work counts as pending here because executeBindings runs it.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeTimerBinding(IncludeAccountCouponTimerBinding TimerBinding, int fieldId) {
        // Only fieldId 0 sets 0x1; the rebind that follows runs the timer binding again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTimerBinding((IncludeAccountCouponTimerBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // None of this binding's own views take data, so the pass only hands off to the timer
        // binding.
        executeBindingsOn(timerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: timerBinding
        0x2L: null
    flag mapping end*/
}
