/*
 * Binds an order-detail cancel-all item whose only behavior is routing taps on the cancel text to
 * the click listener's no-argument method. Of the three settable values only the click listener is
 * stored, setting dirty bit 0x2 and notifying property 33. executeBindings attaches the click
 * wrapper on a full rebind alone, because the wrapper reads the listener field at tap time and so
 * follows later listener changes without touching the view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemOrderDetailAllCancelBindingImpl extends ItemOrderDetailAllCancelBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, both slots, root at 0 and cancel text at 1, are found by their
        // binding tags, matching the count of 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView cancelText;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback;

    // 0x2: clickListener changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemOrderDetailAllCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailAllCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields and no views are handed to the base, which declares none; the root
        // and cancel text are kept here.
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.cancelText.setTag(null);
        setRootTag(root);
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, replacing any pending 0x2, since a full pass
                // covers every binding.
                mDirtyFlags = 0x8L;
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
        // Ids 122, 33 and 124 select the detail, listener and module setters; other ids report
        // false.
        if (122 == variableId) {
            setDetail((OrderDetail) variable);
        }
        else if (33 == variableId) {
            setClickListener((OrderDetailClickListener) variable);
        }
        else if (124 == variableId) {
            setModule((OrderModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetail Detail) {
    }
    @Override
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setModule(@Nullable OrderModule Module) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change that arrives mid-bind sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.cancelText, mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        OrderDetailClickListener clickListener = this.clickListener;
        boolean hasClickListener = false;
        // A tap with no listener set does nothing.
        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.m();
        }
    }
}
