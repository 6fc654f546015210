/*
 * Binds one shipping-address row. executeBindings copies the address's consignee, phone, e-mail
 * and zip code into text views, and it shows two labels according to the address's default flags.
 * Taps on the row and on the end icon come back through _internalCallbackOnClick to the
 * AddressListClickListener. Each setter stores its variable, sets a dirty bit and requests a
 * rebind; executeBindings then takes and clears the bits and updates only the views those bits
 * cover. Bit 0x1 is the listener, 0x2 the address and 0x4 a full invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ActivityAddressListItemV2BindingImpl extends ActivityAddressListItemV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 8, 9 and 10 are found by these resource ids rather than by binding tags, and the
        // constructor passes them to the base class without touching their tags.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.end_guide_line, 8);
        viewIds.put(R.id.guide_line_end_child, 9);
        viewIds.put(R.id.text_email, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener secondItemClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener itemClickListener;
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces
     * this with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddressListItemV2BindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // The 11 is the length of the slot array, slots 0 through 10; slot 0 is the root
        // ConstraintLayout kept in mainLayout.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 11, includedLayouts, viewIds)
        );
    }

    public ActivityAddressListItemV2BindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (android.widget.ImageView) bindings[8],
            (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[9],
            (android.widget.TextView) bindings[3],
            (android.widget.ImageView) bindings[5],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[1],
            (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[10],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[4]
        );
        // Each tag is cleared once its view has been taken from the bindings array.
        // Bound views by slot, as the base class takes them: 1 textDefault (consignee), 2 textTag (tel),
        // 3 textPhone (e-mail), 4 textAction (zip code), 5 imageEnd (the action icon), 6 textBadge
        // (shipping default label), 7 textEdit (billing default label).
        this.textPhone.setTag(null);
        this.imageEnd.setTag(null);
        this.textTag.setTag(null);
        this.textDefault.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.textBadge.setTag(null);
        this.textEdit.setTag(null);
        this.textAction.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.secondItemClickListener = new BindingClickListener(this, 2);
        this.itemClickListener = new BindingClickListener(this, 1);
        ///invalidate all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it lies inside both masks that executeBindings
            // tests (0x6 and 0x4), so the next pass attaches the click listeners and fills every
            // text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit set by a setter or by invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 105 and 109 returns false, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        if (105 == variableId) {
            setClickListener((AddressListClickListener) variable);
        } else if (109 == variableId) {
            setShippingAddress((ShippingAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AddressListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 is in neither mask of executeBindings, so the pass changes no view; the new
            // listener takes effect because _internalCallbackOnClick reads mClickListener on each
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
        this.mShippingAddress = ShippingAddress;
        synchronized (this) {
            // Bit 0x2 falls only in the 0x6 mask, so the texts and label visibility are refreshed
            // but the click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered; the base class was given a local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shippingAddressIsShippingDefault = false;
        java.lang.String shippingAddressGetEmail = null;
        boolean shippingAddressIsBillingDefaultAndroidIntColorHoloBlueDark = false;
        java.lang.String shippingAddressZipcode = null;
        java.lang.String shippingAddressTel = null;
        java.lang.String shippingAddressGetConsignee = null;
        // The address is read into a local once, so every view in this pass comes from the same
        // object.
        com.ixviria.android.model.checkoutv2.ShippingAddress shippingAddress = mShippingAddress;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null address every local keeps its default: the four texts are set to
                // null and both labels receive false.
                if (shippingAddress != null) {
                    // read shippingAddress.isShippingDefault()
                    shippingAddressIsShippingDefault = shippingAddress.isShippingDefault();
                    // read shippingAddress.isBillingDefault()
                    shippingAddressIsBillingDefaultAndroidIntColorHoloBlueDark = shippingAddress.isBillingDefault();
                    // read shippingAddress.getZipcode()
                    shippingAddressZipcode = shippingAddress.getZipcode();
                    // read shippingAddress.getTel()
                    shippingAddressTel = shippingAddress.getTel();
                    // read shippingAddress.getEmail()
                    shippingAddressGetEmail = shippingAddress.getEmail();
                    // read shippingAddress.getConsignee()
                    shippingAddressGetConsignee = shippingAddress.getConsignee();
                }

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full invalidation (0x4); the listener fields are final and read the
            // variables at tap time, so changing the variables needs no reattaching.
            BodyLibBindingAdapters.singleClick(this.imageEnd, secondItemClickListener);
            BodyLibBindingAdapters.singleClick(this.mainLayout, itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, shippingAddressGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, shippingAddressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDefault, shippingAddressGetConsignee);
            BodyLibBindingAdapters.setIsVisible(this.textBadge, shippingAddressIsShippingDefault);
            BodyLibBindingAdapters.setIsVisible(this.textEdit, shippingAddressIsBillingDefaultAndroidIntColorHoloBlueDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, shippingAddressZipcode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListClickListener clickListener = mClickListener;
        com.ixviria.android.model.checkoutv2.ShippingAddress shippingAddress = mShippingAddress;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Passes the address held at tap time, which may be null; with no listener
                    // set, the tap is dropped.
                    clickListener.onItemClick(shippingAddress);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onIconClick(shippingAddress);
                }
                break;
            }
        }
    }
}
