/*
 * Keeps a shipping-method row in sync with a ShippingMethod and a selected-id ObservableInt. The
 * icon is selected when the int equals virtual_shipping_method_id, and a second text view's
 * visibility follows skuDialogShippingUnSale. textView gets show_date_list through
 * bindShippingInfo with a fixed false. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits and rewrites just the views
 * whose inputs changed.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSkuShippingMethodItemBindingImpl extends ItemSkuShippingMethodItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSkuShippingMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four tagged views: index 3 is the icon, 1 is textView, 0 is the root
        // and 2 is the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSkuShippingMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the selected-id int and 1 for
        // skuDialogShippingUnSale.
        super(bindingComponent, root, 2
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xd, 0xe, 0xc), so this bit alone
                // makes the next pass rewrite all three views.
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
        if (160 == variableId) {
            setSelectedId((androidx.databinding.ObservableInt) variable);
        }
        else if (162 == variableId) {
            setShippingMethod((com.ixviria.android.model.cartv2.ShippingMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable androidx.databinding.ObservableInt SelectedId) {
        // The slot-0 listener moves to the new int before the int is stored; null just drops the
        // old listener.
        updateRegistration(0, SelectedId);
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShippingMethod(@Nullable com.ixviria.android.model.cartv2.ShippingMethod ShippingMethod) {
        // Only bit 0x4 is set, and it is part of every view mask, so a new method refreshes all
        // three views.
        this.mShippingMethod = ShippingMethod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShippingMethodSkuDialogShippingUnSale((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports a whole-value change; only then is the flag set and true returned to ask
     * for a rebind.
     */
    public final boolean onChangeSelectedId(androidx.databinding.ObservableInt SelectedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShippingMethodSkuDialogShippingUnSale(androidx.databinding.ObservableBoolean ShippingMethodSkuDialogShippingUnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes arriving during the pass set fresh
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableInt SelectedId = mSelectedId;

        com.ixviria.android.model.cartv2.ShippingMethod shippingMethod = mShippingMethod;
        boolean selectedIdNum4ShippingMethodVirtualShippingMethodId21 = false;
        java.lang.Integer shippingMethodVirtualShippingMethodId1 = null;
        boolean shippingMethodSkuDialogShippingUnSale2 = false;
        int selectedIdNum4 = 0;
        java.util.List<java.lang.String> shippingMethodShowDateList3 = null;
        androidx.databinding.ObservableBoolean shippingMethodSkuDialogShippingUnSale1 = null;

        // Mask 0xd covers the selected id (0x1), the method (0x4) or invalidate-all (0x8); a null
        // int reads as 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (SelectedId != null) {
                    // read selectedId.get()
                    selectedIdNum4 = SelectedId.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (shippingMethod != null) {
                        // read shippingMethod.skuDialogShippingUnSale
                        shippingMethodSkuDialogShippingUnSale1 = shippingMethod.getSkuDialogShippingUnSale();
                    }
                    // Slot 1 follows the current method's ObservableBoolean; a null method drops
                    // the old listener and leaves the flag false.
                    updateRegistration(1, shippingMethodSkuDialogShippingUnSale1);


                if (shippingMethodSkuDialogShippingUnSale1 != null) {
                    // read shippingMethod.skuDialogShippingUnSale.get()
                    shippingMethodSkuDialogShippingUnSale2 = shippingMethodSkuDialogShippingUnSale1.get();
                }
            }
        }
        // The date list depends only on the method, so a change of the selected id alone skips it.
        if ((dirtyFlags & 0xcL) != 0) {


                if (shippingMethod != null) {
                    // read shippingMethod.showDateList
                    shippingMethodShowDateList3 = shippingMethod.getShow_date_list();
                }
        }
        // With the selected id at 2 and a method id of 2, the icon is selected. A null method id
        // unboxes to 0, so it matches only an id of 0, which is also the value read when the int
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (shippingMethod != null) {
                    // read shippingMethod.virtualShippingMethodId
                    shippingMethodVirtualShippingMethodId1 = shippingMethod.getVirtual_shipping_method_id();
                }

                    // read selectedId.get() == shippingMethod.virtualShippingMethodId
                    selectedIdNum4ShippingMethodVirtualShippingMethodId21 = (selectedIdNum4) == (androidx.databinding.ViewDataBinding.safeUnbox(shippingMethodVirtualShippingMethodId1));
        }
        // A change of the selected id alone (0x1) reaches only this write and leaves the other two
        // views untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.icon, selectedIdNum4ShippingMethodVirtualShippingMethodId21);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView2, shippingMethodSkuDialogShippingUnSale2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // textView receives show_date_list, which is null when no method is set, along with a
            // fixed false.
            unnamed.ShippingInfoBindings.bindShippingInfo(this.textView, shippingMethodShowDateList3, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedId
        flag 1 (0x2L): shippingMethod.skuDialogShippingUnSale
        flag 2 (0x4L): shippingMethod
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
