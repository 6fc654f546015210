/*
 * Binds one shipping-option row of the checkout list. The shipments object fills the title, price,
 * fee, delivery-days and description texts, along with the block icon and the divider. Two
 * observable fields of the module decide whether this row is selected and whether the row and its
 * arrow show at all. Setters and field-change callbacks only OR bits into mDirtyFlags and ask for
 * a rebind; executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. Bit 0x1 is the selected shipping id, 0x2 the shipping count, 0x4 the module, 0x8
 * the shipments, 0x10 the click listener and 0x20 a full refresh, and a click on the row hands the
 * current shipments to the click listener's selectShipping.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.model.checkoutv2.ValidShipments;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemCheckoutShippingBindingImpl extends ItemCheckoutShippingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by a binding tag, and the number is the
        // slot mapBindings fills for that view in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_divider, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    @NonNull
    public final android.widget.ImageView shippingIcon;
    @NonNull
    public final android.view.View shippingDivider;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback;

    public ItemCheckoutShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 11 slots, one per indexed
        // view, which the other constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemCheckoutShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local field
        // ids 0 and 1 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the binding markers mapBindings read, so they don't stay on
        // the views after the lookup.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.shippingIcon = (android.widget.ImageView) bindings[4];
        this.shippingIcon.setTag(null);
        this.shippingDivider = (android.view.View) bindings[9];
        this.shippingDivider.setTag(null);
        this.priceText.setTag(null);
        this.feeText.setTag(null);
        this.daysText.setTag(null);
        this.arrowImage.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // The listener is built once with source id 1 and reused; executeBindings attaches it to
        // rootLayout only on a full refresh.
        mCallback = new BindingClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view, attaches the
        // click listener and registers both module observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because every mask tested in
            // executeBindings includes 0x20, so this bit alone makes each view update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter, an observable change or invalidateAll,
            // means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids are binding-variable ids: 114 goes to the module, 161 to the shipments
        // and 33 to the click listener, and any other id returns false so the caller knows it was
        // not consumed.
        if (114 == variableId) {
            setModule((com.ixviria.android.model.checkoutv2.CheckoutModule) variable);
        }
        else if (161 == variableId) {
            setShipments((com.ixviria.android.model.checkoutv2.ValidShipments) variable);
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
    public void setModule(@Nullable com.ixviria.android.model.checkoutv2.CheckoutModule Module) {
        // The field is written before the lock; dirty bit 0x4 then makes the next pass re-read
        // both module observables and the selection.
        this.module = Module;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 114 are told first, then requestRebind schedules executeBindings
        // instead of binding right away.
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShipments(@Nullable com.ixviria.android.model.checkoutv2.ValidShipments Shipments) {
        this.shipments = Shipments;
        synchronized (this) {
            // Bit 0x8 marks every shipments-derived text and flag, the selection and the arrow
            // drawable for refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x10, so a new listener updates no view;
            // _internalCallbackOnClick reads the field at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected-shipping-id field and 1 the shipping-size field, matching the
        // slots passed to updateRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleShippingIdSelect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleShippingSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleShippingIdSelect(androidx.databinding.ObservableField<java.lang.Integer> ModuleShippingIdSelect, int fieldId) {
        // ObservableField reports its own value changes under field id 0, so only that id marks
        // bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleShippingSize(androidx.databinding.ObservableField<java.lang.Integer> ModuleShippingSize, int fieldId) {
        // The same rule applies to the shipping count, marking bit 0x2 so row and arrow visibility
        // are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutModule module = this.module;
        ValidShipments shipments = this.shipments;
        boolean rootLayoutVisible = true;
        int moduleShippingIdSelectGet = 0;
        boolean moduleShippingSizeGetInt11 = false;
        java.lang.String shipmentsPaymentTip = null;
        boolean shipmentsShippingExtraVisible = false;
        java.lang.Integer shipmentsIsBlock = null;
        java.lang.String shipmentsShippingDeliveryExchange = null;
        java.lang.String shipmentsShippingExtraInfo = null;
        java.lang.String shipmentsSmlTitle = null;
        boolean shipmentsLastShipping = false;
        java.lang.String shipmentsSmlDesc = null;
        boolean shipmentsPaymentTipEmpty = false;
        boolean shipmentsIsBlockGetInt1 = false;
        boolean arrowImageVisible = false;
        Drawable arrowImageDrawable = null;

        // 0x2f is every input except the click listener; 0x2d covers what the selection depends on
        // and 0x2e what the visibility depends on.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x2dL) != 0) {
                ObservableField<Integer> moduleShippingIdSelect = null;
                if (module != null) {
                    // read module.shippingIdSelect
                    moduleShippingIdSelect = module.getMShippingIdSelect();
                }
                // Re-points observation at the current module's field, or drops it when module is
                // null, so onFieldChange follows the module set last.
                updateRegistration(0, moduleShippingIdSelect);
                // safeUnbox turns a null field or a null value into 0, so with no module the
                // selected id is 0.
                moduleShippingIdSelectGet = ViewDataBinding.safeUnbox(moduleShippingIdSelect != null ? moduleShippingIdSelect.get() : null);
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                ObservableField<Integer> moduleShippingSize = null;
                if (module != null) {
                    // read module.shippingSize
                    moduleShippingSize = module.getMShippingSize();
                }
                updateRegistration(1, moduleShippingSize);
                // read module.shippingSize.get() > 1
                moduleShippingSizeGetInt11 = ViewDataBinding.safeUnbox(moduleShippingSize != null ? moduleShippingSize.get() : null) > 1;
                if((dirtyFlags & 0x2eL) != 0) {
                    // Records which branch applies in high bits, 0x200 for more than one shipping
                    // and 0x400 for at most one, so the is_block block below only does the work
                    // its case needs.
                    if(moduleShippingSizeGetInt11) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Shipment values are read only when the shipments or a full refresh are dirty; with
            // null shipments the texts stay null and the flags false.
            if ((dirtyFlags & 0x28L) != 0) {
                if (shipments != null) {
                    shipmentsPaymentTip = shipments.getPayment_tip();
                    shipmentsShippingExtraVisible = shipments.getShipping_extra_visible();
                    shipmentsIsBlock = shipments.is_block();
                    shipmentsShippingDeliveryExchange = shipments.getShipping_delivery_exchange();
                    shipmentsShippingExtraInfo = shipments.getShipping_extra_info();
                    shipmentsSmlTitle = shipments.getSml_title();
                    shipmentsLastShipping = shipments.isLastShipping();
                    shipmentsSmlDesc = shipments.getSml_desc();
                }
                // TextUtils.isEmpty is true for null or "", and this flag later marks priceText
                // gone when there is no payment tip.
                shipmentsPaymentTipEmpty = TextUtils.isEmpty(shipmentsPaymentTip);
                // safeUnbox maps a null is_block to 0, so a missing value counts as not blocked.
                shipmentsIsBlockGetInt1 = ViewDataBinding.safeUnbox(shipmentsIsBlock) == 1;
            }
            // read module.shippingIdSelect.get() == shipments.smId
            boolean shippingSelected = moduleShippingIdSelectGet == (shipments != null ? shipments.getSm_id() : 0);
            if((dirtyFlags & 0x2dL) != 0) {
                if(shippingSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // arrow drawable for the selected and the unselected shipping
            arrowImageDrawable = AppCompatResources.getDrawable(arrowImage.getContext(), shippingSelected ? 2131230974 : 2131232526);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // When shipments is non-null, is_block is read fresh, because bit 0x8 may not be set
            // and the earlier local could still be null.
            int shipmentsIsBlockGet = ViewDataBinding.safeUnbox(shipments != null ? shipments.is_block() : shipmentsIsBlock);
            if ((dirtyFlags & 0x400L) != 0) {
                // With at most one shipping the block flag must be current even if only the count
                // changed, because it decides rootLayout visibility.
                shipmentsIsBlockGetInt1 = shipmentsIsBlockGet == 1;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // With several shippings the arrow gets true only for an unblocked option; for
                // example, size 3 and is_block 0 give arrowImageVisible true.
                arrowImageVisible = shipmentsIsBlockGet == 0;
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // with a single shipping the arrow is hidden and the row depends on the block state
            if (!moduleShippingSizeGetInt11) {
                arrowImageVisible = false;
                rootLayoutVisible = shipmentsIsBlockGetInt1;
            }
        } else {
            arrowImageVisible = false;
            rootLayoutVisible = false;
        }

        // Attaching the click listener only on a full refresh means it is set once after
        // construction rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, mCallback);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.rootLayout, rootLayoutVisible);
            BodyLibBindingAdapters.setIsVisible(this.arrowImage, arrowImageVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shipmentsShippingDeliveryExchange);
            // The shipping icon follows is_block == 1, and the divider follows isLastShipping
            // exactly as returned.
            BodyLibBindingAdapters.setIsVisible(this.shippingIcon, shipmentsIsBlockGetInt1);
            BodyLibBindingAdapters.setIsVisible(this.shippingDivider, shipmentsLastShipping);
            TextViewBindingAdapter.setText(this.priceText, shipmentsPaymentTip);
            // The tip text is set first and then priceText is marked gone when that tip is null or
            // empty.
            BodyLibBindingAdapters.setIsGone(this.priceText, shipmentsPaymentTipEmpty);
            TextViewBindingAdapter.setText(this.feeText, shipmentsSmlDesc);
            TextViewBindingAdapter.setText(this.daysText, shipmentsShippingExtraInfo);
            BodyLibBindingAdapters.setIsVisible(this.daysText, shipmentsShippingExtraVisible);
            TextViewBindingAdapter.setText(this.descText, shipmentsSmlTitle);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // The drawable is replaced whenever the selection inputs change, so the arrow follows
            // module.shippingIdSelect.
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the listener and shipments set last are
        // used; with no listener the click does nothing, and shipments may be passed as null.
        com.ixviria.android.model.checkoutv2.ValidShipments shipments = this.shipments;
        boolean clickListenerJavaLangObjectNull = false;
        com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.selectShipping(shipments);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
