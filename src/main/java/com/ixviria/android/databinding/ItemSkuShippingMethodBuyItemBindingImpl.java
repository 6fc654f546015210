/*
 * Keeps a row of views in sync with a ShippingMethod and an ObservableInt. The icon is marked
 * selected when the int equals the method's virtual_shipping_method_id. titleView shows
 * quickBuyShippingInfo, priceView gets delivery_date_list_v2 through bindShippingInfoQuickBuy, and
 * another text view's visibility follows skuDialogShippingUnSale. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * rewrites just the views whose inputs changed. The int is observed from setQuantity, while the
 * method's two observable fields are registered again on each pass that reads them.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSkuShippingMethodBuyItemBindingImpl extends ItemSkuShippingMethodBuyItemBinding  {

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
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings returns five views indexed by binding tag; the size must cover the highest index
     * read below, which is 4.
     */
    public ItemSkuShippingMethodBuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSkuShippingMethodBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for the quantity int, 1 for skuDialogShippingUnSale
        // and 2 for quickBuyShippingInfo. The count must match the slot ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is in every mask of executeBindings, so this
                // single bit makes the next pass rebind all four views.
                mDirtyFlags = 0x10L;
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
            setQuantity((androidx.databinding.ObservableInt) variable);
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
    public void setQuantity(@Nullable androidx.databinding.ObservableInt Quantity) {
        // The slot-0 listener moves to the new int before the int is stored, so its later set()
        // calls arrive in onFieldChange; a null argument just drops the old listener.
        updateRegistration(0, Quantity);
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setShippingMethod(@Nullable com.ixviria.android.model.cartv2.ShippingMethod ShippingMethod) {
        // The method object itself is not observed; bit 0x8 is in every mask below, so replacing
        // it refreshes all four views.
        this.mShippingMethod = ShippingMethod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuantityV2SelectedId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShippingMethodSkuDialogShippingUnSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShippingMethodQuickBuyShippingInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports a change to the whole value; only then is the flag set and true returned
     * so the base class schedules a rebind, and any other id is ignored.
     */
    public final boolean onChangeQuantityV2SelectedId(androidx.databinding.ObservableInt ShippingMethodQuantityV2SelectedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean in slot 1, marking flag 0x2.
     */
    public final boolean onChangeShippingMethodSkuDialogShippingUnSale(androidx.databinding.ObservableBoolean ShippingMethodSkuDialogShippingUnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the text field in slot 2, marking flag 0x4.
     */
    public final boolean onChangeShippingMethodQuickBuyShippingInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ShippingMethodQuickBuyShippingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt quantityV2SelectedId = mQuantity;
        int quantityV2SelectedIdNum5ShippingMethodV2VirtualShippingMethodId26 = 0;
        boolean shippingMethodSkuDialogShippingUnSale2 = false;
        java.lang.Integer shippingMethodV2VirtualShippingMethodId6 = null;
        com.ixviria.android.model.cartv2.ShippingMethod shippingMethod = mShippingMethod;
        boolean shippingMethodVirtualShippingMethodIdQuantityV2SelectedId27 = false;
        java.util.List<java.lang.String> shippingMethodDeliveryDateListV28 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> shippingMethodQuickBuyShippingInfo4 = null;
        java.lang.CharSequence shippingMethodQuickBuyShipping2 = null;
        androidx.databinding.ObservableBoolean shippingMethodSkuDialogShippingUnSale1 = null;

        // Mask 0x19 covers the int (0x1), a new method (0x8) and invalidate-all (0x10); a null int
        // leaves the value at 0.
        if ((dirtyFlags & 0x19L) != 0) {



                if (quantityV2SelectedId != null) {
                    // read quantity.get()
                    quantityV2SelectedIdNum5ShippingMethodV2VirtualShippingMethodId26 = quantityV2SelectedId.get();
                }
        }
        // safeUnbox turns a null id into 0 before comparing. With the int at 7 and an id of 7 the
        // icon is selected; with a null id, 0 against 7 gives false; with both absent, 0 equals 0
        // and the icon is selected.
        if ((dirtyFlags & 0x19L) != 0) {

                if (shippingMethod != null) {
                    // read shippingMethod.virtualShippingMethodId
                    shippingMethodV2VirtualShippingMethodId6 = shippingMethod.getVirtual_shipping_method_id();
                }

                    // read quantity.get() == shippingMethod.virtualShippingMethodId
                    shippingMethodVirtualShippingMethodIdQuantityV2SelectedId27 = (quantityV2SelectedIdNum5ShippingMethodV2VirtualShippingMethodId26) == (androidx.databinding.ViewDataBinding.safeUnbox(shippingMethodV2VirtualShippingMethodId6));
        }
        // Only a new method or invalidate-all re-reads the date list, and a null method leaves it
        // null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (shippingMethod != null) {
                    // read shippingMethod.delivery_date_list_v2
                    shippingMethodDeliveryDateListV28 = shippingMethod.getDelivery_date_list_v2();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (shippingMethod != null) {
                        // read shippingMethod.skuDialogShippingUnSale
                        shippingMethodSkuDialogShippingUnSale1 = shippingMethod.getSkuDialogShippingUnSale();
                    }
                    // Registering on each such pass follows the current method's ObservableBoolean
                    // in slot 1; with no method, the null argument drops any earlier listener and
                    // the flag stays false.
                    updateRegistration(1, shippingMethodSkuDialogShippingUnSale1);


                if (shippingMethodSkuDialogShippingUnSale1 != null) {
                    // read shippingMethod.skuDialogShippingUnSale.get()
                    shippingMethodSkuDialogShippingUnSale2 = shippingMethodSkuDialogShippingUnSale1.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (shippingMethod != null) {
                        // read shippingMethod.quickBuyShippingInfo
                        shippingMethodQuickBuyShippingInfo4 = shippingMethod.getQuickBuyShippingInfo();
                    }
                    // Same pattern for quickBuyShippingInfo in slot 2; a missing method or field
                    // leaves the text null.
                    updateRegistration(2, shippingMethodQuickBuyShippingInfo4);


                if (shippingMethodQuickBuyShippingInfo4 != null) {
                    // read shippingMethod.quickBuyShippingInfo.get()
                    shippingMethodQuickBuyShipping2 = shippingMethodQuickBuyShippingInfo4.get();
                }
            }
        }
        // Views are written only after all values are read, each under the mask of its own input,
        // so a change to the int alone touches just iconView.
        if ((dirtyFlags & 0x19L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.iconView, shippingMethodVirtualShippingMethodIdQuantityV2SelectedId27);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView3, shippingMethodSkuDialogShippingUnSale2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shippingMethodQuickBuyShipping2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.ShippingInfoBindings.bindShippingInfoQuickBuy(this.priceView, shippingMethodDeliveryDateListV28);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): shippingMethod.skuDialogShippingUnSale
        flag 2 (0x4L): shippingMethod.quickBuyShippingInfo
        flag 3 (0x8L): shippingMethod
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
