/*
 * Inflation glue for the pending pay-success header. It maps the root layout and two id-only
 * views, and it accepts the model variable under id 128, but its binding pass has no view updates
 * to make. executeBindings only clears the dirty flags, so hasPendingBindings becomes false after
 * the first pass.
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
import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public class ItemPaySuccessHeaderPendingBindingImpl extends ItemPaySuccessHeaderPendingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paning_icon, 1);
        sViewsWithIds.put(R.id.panding_text, 2);
    }
    /**
     * The root ConstraintLayout, kept here because the base class stores no views.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPaySuccessHeaderPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPaySuccessHeaderPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RtlImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; it only makes hasPendingBindings true until
                // the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 128 is accepted; it is cast and passed to setModel, and any other id returns false.
        if (128 == variableId) {
            setModel((PaySuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from the model, so accepting it is a no-op.
    public void setModel(@Nullable PaySuccessModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
