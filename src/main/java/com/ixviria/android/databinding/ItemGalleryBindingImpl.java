/*
 * Binds the gallery item layout, which has no variables or observed fields. The constructor
 * locates the root, the photo view and the progress view, and the rebind methods only manage
 * pendingFlags, so a bind pass changes no views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGalleryBindingImpl extends ItemGalleryBinding  {
    
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    public static final SparseIntArray sparseIndexes = new SparseIntArray();

    static {
        // Slots 1 and 2, the photo view and the progress view, are found by id; slot 0 is the
        // root.
        sparseIndexes.put(2131362993, 1);
        sparseIndexes.put(2131363805, 2);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1L;


    public ItemGalleryBindingImpl(@Nullable DataBindingComponent parent, @NonNull View root) {
        // 3 is the length of the views array, covering slots 0 to 2.
        this(parent, root, ViewDataBinding.mapBindings( parent, root, 3, includedLayouts, sparseIndexes));
    }

    public ItemGalleryBindingImpl(DataBindingComponent parent, View root, Object[] views) {
        // Zero observable slots, which is why onFieldChange returns false without checking
        // anything.
        super(parent, root, 0
                , (com.github.chrisbanes.photoview.PhotoView) views[1]
                , (com.ixviria.android.view.CircleProgressView) views[2]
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
