/*
 * Binds the notification row, which carries no data expressions: the layout's views are located by
 * id, nothing is observed, and executeBindings only clears the dirty bits. The my-orders binding
 * drives a binding of this type as an included child, through invalidateAll, hasPendingBindings
 * and executeBindingsOn.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ItemViewModel;

public class ItemAccountNotificationBindingImpl extends ItemAccountNotificationBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids, while slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131362014, 1);
        sViewsWithIds.put(2131363203, 2);
        sViewsWithIds.put(2131362595, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemAccountNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; slot 1 is the flipper, 3 the divider
        // and 2 the indicator image.
        super(bindingComponent, root, 0
            , (AdapterViewFlipper) bindings[1]
            , (View) bindings[3]
            , (RtlImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; there are no variable bits, so hasPendingBindings is
                // true only until the next executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Id 114 is the only one accepted; any other id returns false.
        if (114 == variableId) {
            setNotificationData((ItemViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationData(@Nullable ItemViewModel NotificationData) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the bits is the whole pass, because no view here takes data from the
                // binding.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
