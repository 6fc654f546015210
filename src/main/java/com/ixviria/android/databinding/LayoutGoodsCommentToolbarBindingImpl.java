/*
 * Binding for the goods comment toolbar layout that only resolves views. It has no variables and
 * no observed fields, so executeBindings just clears dirtyFlags and leaves every view as inflated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class LayoutGoodsCommentToolbarBindingImpl extends LayoutGoodsCommentToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views found by id fill slots icon 1, bubble 2 and divider 3, and the root container is
        // slot 0 of the four-slot array.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.bubble, 2);
        viewIdMap.put(2131365199, 3);
    }

    public LayoutGoodsCommentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public LayoutGoodsCommentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes bubble before icon, so slot 2 is passed ahead of slot 1; keep this
        // order in step with the viewIdMap entries above.
        super(bindingComponent, root, 0
                , (com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView) bindings[2]
                , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
        );
        this.container.setTag(null);
        setRootTag(root);
        // binding is dirty
        invalidateAll();

    }

    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit means a full rebind; there is nothing to apply, so the next executeBindings
            // only resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
