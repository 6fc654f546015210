/*
 * Fills the checkout address card from a ShippingAddress and forwards two taps to a
 * CheckoutClickListener. setShippingAddress sets dirty bit 0x1, setClickListener sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears these bits, rewrites the text views
 * when the address or everything changed, and attaches the click handlers only on a full
 * invalidation. Both handlers read the current listener and address at tap time, so later setter
 * calls take effect without re-attaching them.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemCheckoutAddressBindingImpl extends ItemCheckoutAddressBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 22 belong to views found by id. Slots 0 to 7 are the tagged views with bound
        // expressions, 23 slots in all, as passed to mapBindings.
        sViewsWithIds.put(2131361943, 8);
        sViewsWithIds.put(2131364825, 9);
        sViewsWithIds.put(2131364127, 10);
        sViewsWithIds.put(2131361925, 11);
        sViewsWithIds.put(2131361924, 12);
        sViewsWithIds.put(2131362458, 13);
        sViewsWithIds.put(2131362497, 14);
        sViewsWithIds.put(2131362581, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.add_address, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.address_dote, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.sel_address_layout, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_need_id_tip, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.address_des_tv, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.country_des_tv, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_user_id, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mAddAddressCallback;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mEditAddressCallback;

    public ItemCheckoutAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slot order must match the base
        // constructor's parameter list; for example, slot 6 becomes addressEmail and slot 7
        // becomes zipcodeView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[13]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.selectTextView.setTag(null);
        this.addressEmail.setTag(null);
        this.telView.setTag(null);
        this.consigneeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressCardLayout.setTag(null);
        this.certificateView.setTag(null);
        this.zipcodeView.setTag(null);
        setRootTag(root);
        // listeners
        mAddAddressCallback = new BindingClickListener(this, 1);
        mEditAddressCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers the click-handler attachment and, through mask 0x9, the
                // text refresh.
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
        // Ids 109, 104 and 33 route to the three setters; any other id returns false.
        if (109 == variableId) {
            setShippingAddress((com.ixviria.android.model.checkoutv2.ShippingAddress) variable);
        }
        else if (104 == variableId) {
            setCheckoutModule((com.ixviria.android.model.checkoutv2.CheckoutModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingAddress(@Nullable com.ixviria.android.model.checkoutv2.ShippingAddress ShippingAddress) {
        this.mShippingAddress = ShippingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setCheckoutModule(@Nullable com.ixviria.android.model.checkoutv2.CheckoutModule CheckoutModule) {
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener is read at tap time in _internalCallbackOnClick, so this bit does not
            // gate any view update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            // Snapshot and reset under the lock, so bits set by setters during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.checkoutv2.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String shippingAddressEmail = null;
        java.lang.String shippingAddressTel = null;
        java.lang.String shippingAddressConsignee = null;
        java.lang.String shippingAddressCertificateNumber = null;
        java.lang.String shippingAddressZipcode = null;
        boolean shippingAddressZipcodeNotNull = false;
        boolean shippingAddressZipcodeLengthGT0 = false;
        boolean zipcodeVisible = false;

        // Mask 0x9 means the address changed (0x1) or everything was invalidated (0x8). With a
        // null address, every string stays null and is passed to setText as null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (shippingAddress != null) {
                    // read shippingAddress.consignee
                    shippingAddressConsignee = shippingAddress.getConsignee();
                    // read shippingAddress.zipcode
                    shippingAddressZipcode = shippingAddress.getZipcode();
                    // read shippingAddress.tel
                    shippingAddressTel = shippingAddress.getTel();
                    // read shippingAddress.email
                    shippingAddressEmail = shippingAddress.getEmail();
                    // read shippingAddress.certificate_number
                    shippingAddressCertificateNumber = shippingAddress.getCertificate_number();
                }


                // read shippingAddressZipcode != null
                shippingAddressZipcodeNotNull = (shippingAddressZipcode) != (null);
            // Sets 0x20 for a non-null zipcode and 0x10 otherwise, on the local copy only, so the
            // length check below runs only on the non-null path.
            if((dirtyFlags & 0x9L) != 0) {
                if(shippingAddressZipcodeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read shippingAddress.zipcode.length() > 0
                shippingAddressZipcodeLengthGT0 = (shippingAddressZipcode != null ? shippingAddressZipcode.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read shippingAddress.zipcode != null ? shippingAddress.zipcode.length() > 0 : false
                zipcodeVisible = shippingAddressZipcodeNotNull ? shippingAddressZipcodeLengthGT0 : false;
        }
        // The handlers do not depend on any variable, so they are attached only on a full
        // invalidation: once after construction, or on a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.selectTextView, mAddAddressCallback);
            BodyLibBindingAdapters.singleClick(this.addressCardLayout, mEditAddressCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEmail, shippingAddressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telView, shippingAddressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeView, shippingAddressConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateView, shippingAddressCertificateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipcodeView, shippingAddressZipcode);
            // The zipcode text is set even when it is empty or null, and its visibility then
            // follows zipcodeVisible.
            BodyLibBindingAdapters.setIsVisible(this.zipcodeView, zipcodeVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the BindingClickListener instances created in the constructor.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener1 = mClickListener;

                // A tap before setClickListener, or after the listener is set to null, does
                // nothing.
                if (clickListener1 != null) {
                    clickListener1.addAddress();
                }
                break;
            }
            case 2: {
                // shippingAddress
                com.ixviria.android.model.checkoutv2.ShippingAddress shippingAddress = mShippingAddress;
                // clickListener
                com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener1 = mClickListener;

                if (clickListener1 != null) {
                    clickListener1.editDeliveryAddress(shippingAddress);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
