/*
 * Binds one order-entrance cell from an OrderTab: the tab's icon goes to the image view and its
 * tab name to the label. setOrderTab stores the tab and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads the tab only when either bit is set, then pushes both values to the views
 * together. The tab is not observed, so changes inside it appear only after setOrderTab or
 * invalidateAll.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.order.list.OrderTab;

import unnamed.ImageBindingAdapters;

public class ItemAccountOrderEntranceIconBindingImpl extends ItemAccountOrderEntranceIconBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view in slot 3 is taken by its id and gets no binding work.
        sViewsWithIds.put(2131364567, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemAccountOrderEntranceIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAccountOrderEntranceIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 2 the label that shows the tab name, and slot 3 the view found
        // by id.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass run even before a tab is set, which passes nulls to the
                // image and text adapters.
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
        // Only id 113 is accepted; others return false.
        if (113 == variableId) {
            setOrderTab((OrderTab) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTab(@Nullable OrderTab OrderTab) {
        this.mOrderTab = OrderTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        String orderTabTabName = null;
        String orderTabIcon = null;
        OrderTab orderTab = mOrderTab;

        // Example: setOrderTab(null) gives flags 0x1, the null check skips both getters, and the
        // image and text adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderTab != null) {
                    // read orderTab.tab_name
                    orderTabTabName = orderTab.getTab_name();
                    // read orderTab.icon
                    orderTabIcon = orderTab.getIcon();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated under the same mask, so the icon and the name always come
            // from the same tab.
            ImageBindingAdapters.bindImage(this.iconView, orderTabIcon, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.labelView, orderTabTabName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderTab
        0x2L: null
    flag mapping end*/
}
