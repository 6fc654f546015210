/*
 * Binds an empty-state layout, a LinearLayout root holding one TextView, and forwards taps on that
 * text to an assignable ClickListener. The constructor maps the two views, builds one
 * BindingClickListener with source id 1 and marks everything dirty. executeBindings later attaches
 * that listener to the text view through the single-click adapter. Setting the listener only
 * stores it and flags bit 0x1, because the click callback reads mClickListener when the tap
 * happens, not when the views are bound.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingClickListener;

public class ItemFavEmptyViewBindingImpl extends ItemFavEmptyViewBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    // holder for activeFlags
    public long mDirtyFlags = -1L;

    public ItemFavEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tagged views into an array of 2 slots: index 0 is the root layout and
        // index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFavEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mEmptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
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
        // Only variable id 33 is handled; any other id returns false so the caller knows this
        // binding has no such variable.
        if (33 == variableId) {
            setClickListener((com.ixviria.android.base.adapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.base.adapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // Only a full invalidation attaches the listener; a setClickListener call alone (bit 0x1)
        // needs no view change, since the callback looks the listener up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mEmptyText, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the field once so the null check and the call use the same reference; with no
        // listener set, a tap does nothing.
        com.ixviria.android.base.adapter.ClickListener ClickListener = mClickListener;
        if ((ClickListener) != null) {
            // ClickListener.onEmptyViewClick()
            ClickListener.onEmptyViewClick();
        }
    }
}
