/*
 * Binds the empty-state list item, whose root ConstraintLayout includes a nested binding for
 * layout_cant_find_you_order and exposes four text views and an image view by id. The class binds
 * no variables of its own; its work is keeping the included binding in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to layoutCantFindOrder,
 * so a rebind of this item also refreshes the nested layout. A change the nested binding reports
 * through local field 0 marks this binding dirty.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;

public class ItemOrderListEmptyViewBindingImpl extends ItemOrderListEmptyViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, includes one layout that lands in slot 1 of the bindings
        // array; the ids below take slots 2 to 6, so slot 0 stays for the root view itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cant_find_you_order"},
            new int[] {1},
            new int[] {R.layout.layout_cant_find_you_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAbnormalOrder, 2);
        sViewsWithIds.put(R.id.tvSearchOrder, 3);
        sViewsWithIds.put(R.id.tvContactHelp, 4);
        sViewsWithIds.put(R.id.tvGoShopping, 5);
        sViewsWithIds.put(R.id.tvEmptyTip, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderListEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to mapBindings must cover every slot index named in sIncludes and
        // sViewsWithIds, or bindings[1] to bindings[6] below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOrderListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.ixviria.android.databinding.LayoutCantFindYouOrderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included one, so rebind requests raised by the
        // nested binding are routed through this binding.
        setContainedBinding(this.layoutCantFindOrder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. The child is invalidated too, because
                // executeBindings here only clears these bits and leaves all view work to the
                // child.
                mDirtyFlags = 0x2L;
        }
        layoutCantFindOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the included binding still has work, even when this
        // binding's own flags are clear.
        if (layoutCantFindOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCantFindOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCantFindOrder((com.ixviria.android.databinding.LayoutCantFindYouOrderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutCantFindOrder(com.ixviria.android.databinding.LayoutCantFindYouOrderBinding LayoutCantFindOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCantFindOrder);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCantFindOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
