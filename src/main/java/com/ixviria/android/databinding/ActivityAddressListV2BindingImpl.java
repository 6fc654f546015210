/*
 * Implements the address list screen binding, which has no variables. The constructor maps the
 * layout into seven slots, hands six of them to the base class, keeps the root LinearLayout and
 * then requests a first pass. Because nothing is bound, executeBindings only clears the dirty
 * bits, and hasPendingBindings reports whether such a pass is still due.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ActivityAddressListV2BindingImpl extends ActivityAddressListV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 1 to 6 are found by these resource ids; slot 0 is the root.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.relative_container, 1);
        viewIds.put(R.id.constraint_container, 2);
        viewIds.put(R.id.image_add, 3);
        viewIds.put(R.id.wj_badge, 4);
        viewIds.put(com.ixviria.android.R.id.add_layout, 5);
        viewIds.put(com.ixviria.android.R.id.home_root_layout, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearContainer;
    public long mDirtyFlags = -1L;

    public ActivityAddressListV2BindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // The 7 is the length of the slot array, slots 0 through 6.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 7, includedLayouts, viewIds)
        );
    }

    public ActivityAddressListV2BindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.RelativeLayout) bindings[1],
            (android.widget.ImageView) bindings[3],
            (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
        );
        this.linearContainer = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the other six views are found by id.
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next executeBindings resets the
            // bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, matching the local field count of 0 given to the base
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
