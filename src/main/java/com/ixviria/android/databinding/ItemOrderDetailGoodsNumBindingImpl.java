/*
 * Binds a layout whose RelativeLayout root holds one text view located by id; it takes no
 * variables, writes nothing into its views, and only keeps the dirty flags that tell the binding
 * machinery a pass is pending.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderDetailGoodsNumBindingImpl extends ItemOrderDetailGoodsNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view has no binding tag, so it is located by id into slot 1; slot 0 is the
        // root, giving the 2 slots passed to mapBindings.
        sViewsWithIds.put(2131362864, 1);
    }
    @NonNull
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public ItemOrderDetailGoodsNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailGoodsNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-rebind bit makes hasPendingBindings report true until
                // executeBindings clears it.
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
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
