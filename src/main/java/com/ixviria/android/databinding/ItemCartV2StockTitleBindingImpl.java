/*
 * Binds the stock-title row, which shows no data and only hooks mboundView1 to a click that calls
 * refreshIfInvalidGoods on the CartFullClickEvent. Bit 0x1 marks a new handler and 0x2 a full
 * rebind. executeBindings acts only on 0x2, attaching the listener once, because the callback
 * reads mClickEvent at the moment of the click.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCartV2StockTitleBindingImpl extends ItemCartV2StockTitleBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowView has no expressions; this maps it to slot 2 so the base class receives it.
        sViewsWithIds.put(com.ixviria.android.R.id.arrowView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mOnClickListener;
    // property
    public long mDirtyFlags = -1L;

    public ItemCartV2StockTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the clickable text and 2 the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCartV2StockTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new unnamed.BindingClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setClickEvent((com.ixviria.android.module.main.cartv2.click.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No mask in executeBindings checks 0x1; a new handler reaches the next click without
            // touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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

        // Only a full rebind attaches the listener, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView1, mOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickEvent
        com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = (clickEvent) != (null);
        // A null handler drops the click.
        if (clickEventJavaLangObjectNull) {
            clickEvent.refreshIfInvalidGoods();
        }
    }
}
