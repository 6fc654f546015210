/*
 * Binds a store-address list item from three variables: a Boolean default flag, a
 * StoreAddressSelection handler and a ShippingAddress. Each arrives through setVariable or its own
 * setter, which stores it, sets a dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits. It reads the address getters only when the address or
 * a full rebind is dirty, then writes text, image, size and visibility to the views. Clicks on the
 * root and on iconView go through two listener objects that report source ids 1 and 2 to
 * _internalCallbackOnClick, which calls the current handler if one is set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickCallback lets the two listener objects call back into this instance with their
 * source id.
 */
public class ItemUserStoreAddressBindingImpl extends ItemUserStoreAddressBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eleven views are found by their layout tags, which is why each one
        // has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener editClickListener;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener rootClickListener;

    public ItemUserStoreAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 and ten child views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemUserStoreAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.iconView.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.postcodeText.setTag(null);
        this.countryText.setTag(null);
        this.cityText.setTag(null);
        this.stateText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.editClickListener = new unnamed.BindingClickListener(this, 2);
        // This listener carries source id 1 and editClickListener carries id 2, matching the cases
        // in _internalCallbackOnClick. Both are created after the views are assigned and before
        // invalidateAll, so the first pass can attach them.
        this.rootClickListener = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full rebind. Because 0x8 overlaps both the 0xc and 0x9
                // masks, the first pass runs every block in executeBindings even though no
                // variable bit is set.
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
        // The ids 94, 105 and 191 are the same ones each setter passes to notifyPropertyChanged.
        // Any other id leaves variableSet false, telling the caller this layout does not own that
        // variable.
        if (94 == variableId) {
            setDefault((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setAddressHandler((unnamed.StoreAddressSelection) variable);
        }
        else if (191 == variableId) {
            setShippingAddress((com.ixviria.android.model.checkoutv2.ShippingAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefault(@Nullable java.lang.Boolean Default) {
        this.mDefault = Default;
        synchronized(this) {
            // Sets bit 0. OR-ing keeps bits from other setters that have not been executed yet.
            // The 0x9 mask in executeBindings picks this bit up to refresh the divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setAddressHandler(@Nullable unnamed.StoreAddressSelection addressHandler) {
        this.mAddressHandler = addressHandler;
        synchronized(this) {
            // No block in executeBindings tests bit 1, because the handler is read only at click
            // time; a rebind is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setShippingAddress(@Nullable com.ixviria.android.model.checkoutv2.ShippingAddress ShippingAddress) {
        this.mShippingAddress = ShippingAddress;
        synchronized(this) {
            // Bit 2 falls inside the 0xc mask, so a new address refreshes every address-driven
            // view but leaves the divider alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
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
            // Copying and zeroing in one locked step means a setter running during the rest of
            // this pass sets its bit on the fresh word and gets another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean addressBookDefault = mDefault;
        boolean shippingAddressShippingDefault = false;
        java.lang.String shippingAddressTel = null;
        java.lang.String shippingAddressStoreAddress = null;
        com.ixviria.android.model.checkoutv2.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String shippingAddressStoreName = null;
        boolean shippingAddressShowEmail = false;
        java.lang.String shippingAddressFullName = null;
        java.lang.String shippingAddressEmail = null;
        java.lang.String shippingAddressStoreLogo = null;
        java.lang.CharSequence shippingAddressRegionCityTaiwan = null;
        java.lang.String shippingAddressLogoSize = null;

        // After only setShippingAddress the flags are 0x4, and 0x4 & 0xc is nonzero, so this block
        // runs. After only setDefault they are 0x1, and the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read shippingAddress != null
                    boolean shippingAddressJavaLangObjectNull = false;


                    shippingAddressJavaLangObjectNull = (shippingAddress) != (null);
                    // A null address leaves every local at null or false, so the views below
                    // receive null text and false visibility.
                    if (shippingAddressJavaLangObjectNull) {


                        // read shippingAddress.isShippingDefault()
                        shippingAddressShippingDefault = shippingAddress.isShippingDefault();
                        // read shippingAddress.getTel()
                        shippingAddressTel = shippingAddress.getTel();
                        // read shippingAddress.getStore_address()
                        shippingAddressStoreAddress = shippingAddress.getStore_address();
                        // read shippingAddress.showEmail()
                        shippingAddressShowEmail = shippingAddress.showEmail();
                        // read shippingAddress.getStore_name()
                        shippingAddressStoreName = shippingAddress.getStore_name();
                        // read shippingAddress.getFull_name()
                        shippingAddressFullName = shippingAddress.getFull_name();
                        // read shippingAddress.getEmail()
                        shippingAddressEmail = shippingAddress.getEmail();
                        // read shippingAddress.getStore_logo()
                        shippingAddressStoreLogo = shippingAddress.getStore_logo();
                        // read shippingAddress.regionCityTaiwan()
                        shippingAddressRegionCityTaiwan = shippingAddress.regionCityTaiwan();
                        // read shippingAddress.getLogo_size()
                        shippingAddressLogoSize = shippingAddress.getLogo_size();
                    }
                }
        // The listener fields are final and never reassigned, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.iconView, editClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, rootClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindingAdaptersKt.setViewSize(this.checkIcon, shippingAddressLogoSize, "1_1");
            unnamed.ImageBindingAdapters.bindImageUrl(this.checkIcon, shippingAddressStoreLogo, null);
            // Each view gets the value read from the getter named in its local, not the one its
            // field name suggests. For example, phoneText shows regionCityTaiwan(), postcodeText
            // the full name and countryText the phone number.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.nameText, shippingAddressShippingDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, shippingAddressRegionCityTaiwan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, shippingAddressEmail);
            // addressText gets both the email text and a visibility driven by showEmail().
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.addressText, shippingAddressShowEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcodeText, shippingAddressFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, shippingAddressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, shippingAddressStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, shippingAddressStoreAddress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The divider's visibility follows mDefault as read at the start of this pass. It is
            // refreshed when bit 0 or a full rebind is dirty.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.divider, addressBookDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addressHandler
        unnamed.StoreAddressSelection addressHandler = mAddressHandler;
        // addressHandler != null
        boolean addressHandlerJavaLangObjectNull = false;


        // Both reads of mAddressHandler happen before the switch, and a null handler makes either
        // click do nothing.
        addressHandlerJavaLangObjectNull = (addressHandler) != (null);
        // isDefault
        java.lang.Boolean Default = mDefault;
        // addressHandler
        unnamed.StoreAddressSelection addressHandler1 = mAddressHandler;


        switch(sourceId) {
            case 1: {
                // addressHandler != null
                if (addressHandlerJavaLangObjectNull) {


                    // A root click (source 1) passes the current default flag, which may be null,
                    // to the handler.
                    addressHandler.handleDialogResult(Default);
                }
                break;
            }
            case 2: {
                // addressHandler != null
                if (addressHandlerJavaLangObjectNull) {


                    // An iconView click (source 2) opens store-address editing with no arguments.
                    addressHandler1.openStoreAddressEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): default
        flag 1 (0x2L): addressHandler
        flag 2 (0x4L): shippingAddress
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
