/*
 * Makes the empty address-list text clickable and forwards each click to the presenter's
 * openAddAddress, passing the root view's context. The constructor creates one click callback tied
 * to this object with source id 1. executeBindings attaches that callback only on the full-rebind
 * bit 0x2, because the callback reads mPresenter at click time instead of capturing it.
 * setPresenter therefore only stores the presenter and sets bit 0x1, which executeBindings does
 * not test.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavAddressEmptyViewBindingImpl extends ItemFavAddressEmptyViewBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1mCallback1;

    public ItemFavAddressEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the empty text at 1. No views are looked up by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFavAddressEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mEmptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach; its
        // argument 1 comes back as sourceId in _internalCallbackOnClick.
        mboundView1mCallback1 = new unnamed.BindingClickListener(this, 1);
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setPresenter((com.ixviria.android.module.usercenter.address.list.AddressListPL.AddAddressClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixviria.android.module.usercenter.address.list.AddressListPL.AddAddressClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // singleClick receives the same callback object every time, so the listener is
            // attached on each full rebind, not on each presenter change.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mEmptyText, this.mboundView1mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixviria.android.module.usercenter.address.list.AddressListPL.AddAddressClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // A click while no presenter is set does nothing, so clicks that come before setPresenter
        // are dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.openAddAddress(getRoot().getContext());
        }
    }


    // 0x1: presenter changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
