/*
 * Binds one credit card row to a PaymentModule and a CreditCard, setting the row text, an icon
 * drawable and two visibilities. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits, then decides per
 * view which values to recompute. The PaymentModule's selected card id and selected payment id are
 * watched through updateRegistration in slots 0 and 1, so their changes come back through
 * onFieldChange. The icon uses the selected drawable only when this card's serial equals the
 * selected id and the selected payment id is 170.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.checkoutv2.CreditCard;
import com.ixviria.android.model.checkoutv2.PaymentModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.StringUtils;

public class ItemCreditSelectV2BindingImpl extends ItemCreditSelectV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts these id-found views in slots 4 to 6; slots 0 to 3 hold the views bound
        // below, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_divider, 5);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.cardlist_divide, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView mboundView3;

    public ItemCreditSelectV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCreditSelectV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected card id, 1 for the selected payment id.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full rebind, since each top-level test in
                // executeBindings uses a mask that includes it.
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
        // Variable ids 111 and 23 map to the two setters; any other id returns false, so the
        // caller knows it was not accepted.
        if (111 == variableId) {
            setPaymentModule((com.ixviria.android.model.checkoutv2.PaymentModule) variable);
        }
        else if (23 == variableId) {
            setCreditCard((com.ixviria.android.model.checkoutv2.CreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentModule(@Nullable com.ixviria.android.model.checkoutv2.PaymentModule PaymentModule) {
        this.mPaymentModule = PaymentModule;
        synchronized(this) {
            // Bit 0x4 marks a new PaymentModule; it only triggers the 0x1f blocks, so the text and
            // visibilities are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setCreditCard(@Nullable com.ixviria.android.model.checkoutv2.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            // Bit 0x8 marks a new CreditCard, which falls in both the 0x1f and 0x18 masks and so
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentModuleCreditCardIdSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentModulePaymentIdSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentModuleCreditCardIdSelected(androidx.databinding.ObservableField<java.lang.String> PaymentModuleCreditCardIdSelected, int fieldId) {
        // Field id 0 means the whole observable value changed, which is what ObservableField and
        // ObservableInt send on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentModulePaymentIdSelected(androidx.databinding.ObservableInt PaymentModulePaymentIdSelected, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass mark a
        // new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModule paymentModule = mPaymentModule;
        CreditCard creditCard = mCreditCard;
        boolean cardSnEqualsSelected;
        boolean cardSnIsMinusOne;
        boolean cardSnEqualsMinusOne;

        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableField<String> paymentModuleCreditCardIdSelected = null;
            if (paymentModule != null) {
                paymentModuleCreditCardIdSelected = paymentModule.getCreditCardIdSelected();
            }
            // Registers the current selected-id observable in slot 0, replacing any earlier one,
            // so a later set on it reaches onFieldChange.
            updateRegistration(0, paymentModuleCreditCardIdSelected);
            String cardSn = null;
            if (creditCard != null) {
                cardSn = creditCard.getCard_sn();
            }
            cardSnEqualsSelected = StringUtils.isEqual(cardSn,
                    paymentModuleCreditCardIdSelected != null ? paymentModuleCreditCardIdSelected.get() : null);
            // 0x40 and 0x20 record whether this card is the selected one; only 0x40 lets the
            // payment id be read below.
            if (cardSnEqualsSelected) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // The serial checks run only for a new card or invalidateAll, since a PaymentModule
            // change cannot alter them.
            if ((dirtyFlags & 0x18L) != 0) {
                cardSnIsMinusOne = StringUtils.isEqual(cardSn, "-1");
                if (cardSnIsMinusOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                cardSnEqualsMinusOne = cardSn != null ? cardSn.equals("-1") : false;
            } else {
                cardSnEqualsMinusOne = false;
                cardSnIsMinusOne = false;
            }
        } else {
            cardSnEqualsMinusOne = false;
            cardSnEqualsSelected = false;
            cardSnIsMinusOne = false;
        }
        // The card number is read only when the serial is not "-1"; for "-1" the text comes from a
        // string resource instead.
        String cardNumber = (dirtyFlags & 0x80L) != 0 && creditCard != null ? creditCard.getCard_number() : null;
        boolean paymentIdIs170 = false;
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableInt paymentModulePaymentIdSelected = null;
            if (paymentModule != null) {
                paymentModulePaymentIdSelected = paymentModule.getPaymentIdSelected();
            }
            // Slot 1 is registered only on passes where the card matches the selected id; a
            // missing module or observable counts as payment id 0.
            updateRegistration(1, paymentModulePaymentIdSelected);
            paymentIdIs170 = (paymentModulePaymentIdSelected != null ? paymentModulePaymentIdSelected.get() : 0) == 170;
        }
        Drawable cardIconDrawable = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: serial "A7", selected id "A7" and payment id 170 give 0x40, then
            // paymentIdIs170 is true, so the first drawable is chosen; payment id 0 would choose
            // the second.
            boolean cardIconSelected = cardSnEqualsSelected && paymentIdIs170;
            dirtyFlags |= cardIconSelected ? 0x400L : 0x200L;
            cardIconDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), cardIconSelected ? 2131230979 : 2131232394);
        }
        String cardText = null;
        if ((dirtyFlags & 0x18L) != 0) {
            cardText = cardSnIsMinusOne ? mboundView1.getResources().getString(2131887528) : cardNumber;
        }
        // For serial "-1" this shows the resource text, hides mboundView2 with setIsGone and shows
        // mboundView3; any other serial shows the card number and reverses both.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cardText);
            BodyLibBindingAdapters.setIsGone(this.mboundView2, cardSnEqualsMinusOne);
            BodyLibBindingAdapters.setIsVisible(this.mboundView3, cardSnIsMinusOne);
        }
        // The drawable is applied on any 0x1f change, so a selection change alone still swaps the
        // icon.
        if ((dirtyFlags & 0x1fL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, cardIconDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
