/*
 * Binds the hot-sale item layout, which has no variables or observed fields. The constructor
 * locates the root and one child view, and the rebind methods only manage pendingFlags, so a bind
 * pass changes no views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFlashSaleHotSaleBindingImpl extends ItemFlashSaleHotSaleBinding {
    
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    public static final SparseIntArray sparseIndexes = new SparseIntArray();

    static {
        // Slot 1, the hot-sale view, is found by id; slot 0 is the root.
        sparseIndexes.put(2131362957, 1);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1L;


    public ItemFlashSaleHotSaleBindingImpl(@Nullable DataBindingComponent parent, @NonNull View root) {
        // 2 is the length of the views array, covering slots 0 and 1.
        this(parent, root, ViewDataBinding.mapBindings( parent, root, 2, includedLayouts, sparseIndexes));
    }

    public ItemFlashSaleHotSaleBindingImpl(DataBindingComponent parent, View root, Object[] views) {
        // Zero observable slots, which is why onFieldChange returns false without checking
        // anything.
        super(parent, root, 0
                , (com.ixviria.android.module.flashSaleV2.widget.FlashSaleHotSaleView) views[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag and marks a full rebind.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any data-driven bindings have been invalidated since the last call to
     * {@link #executeBindings()}, and {@code false} if all bindings are synced with the data.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
        // Reports every id as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the pending bit so hasPendingBindings returns
        // false.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
