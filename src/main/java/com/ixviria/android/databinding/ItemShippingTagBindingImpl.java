/*
 * Shows a shipping tag's name in one text view. setShippingTag stores the tag, sets flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2 instead. executeBindings snapshots and
 * clears the flags, then sets the text whenever either bit is present. The tag is not observed, so
 * changes inside it appear only after the setter or invalidateAll runs again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShippingTagBindingImpl extends ItemShippingTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemShippingTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is itself the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemShippingTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than the one the setter notifies is rejected with false.
        if (178 == variableId) {
            setShippingTag((com.ixviria.android.model.cartv2.ShippingTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingTag(@Nullable com.ixviria.android.model.cartv2.ShippingTag ShippingTag) {
        this.shippingTag = ShippingTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.cartv2.ShippingTag shippingTag = this.shippingTag;
        java.lang.String shippingTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tag leaves the name null, so null is what gets passed to setText for the
                // text view.
                if (shippingTag != null) {
                    // read shippingTag.getName()
                    shippingTagName = shippingTag.getName();
                }
        }
        // Both checks use the 0x3 mask, so the read above and this write always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shippingTagName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingTag
        flag 1 (0x2L): null
    flag mapping end*/
}
