/*
 * Shows or hides a payment progress container according to a PaymentModule's observable
 * PayPal-loading flag. setPaymentModule sets bit 1, the ObservableField listener sets bit 0, and
 * invalidateAll sets bit 2. executeBindings re-reads the flag whenever any of these three bits is
 * set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.PaymentModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class PaypalProgressBarBindingImpl extends PaypalProgressBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the ProgressBar, is found by this view id; the root container in slot 0 is bound
        // and has its tag cleared.
        sViewsWithIds.put(2131364067, 1);
    }

    public long mDirtyFlags = -1L;

    public PaypalProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PaypalProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed loading flag.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[1]
        );
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but 111 returns false.
        if (111 == variableId) {
            setPaymentModule((PaymentModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentModule(@Nullable PaymentModule PaymentModule) {
        this.mPaymentModule = PaymentModule;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPayPalLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onPayPalLoadingChanged(ObservableField<Boolean> PaymentModulePayPalLoading, int fieldId) {
        // Field id 0 means the whole observable changed; other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> paymentModulePayPalLoading = null;
        PaymentModule paymentModule = mPaymentModule;
        Boolean paymentModulePayPalLoadingGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (paymentModule != null) {
                paymentModulePayPalLoading = paymentModule.getShowPayPalLoading();
            }
            // Registering under local field 0 sends later sets on the ObservableField to
            // onPayPalLoadingChanged, which triggers another pass; null drops an old module's
            // registration.
            updateRegistration(0, paymentModulePayPalLoading);
            // With no module or no field, the Boolean stays null and reaches setIsVisible as null.
            if (paymentModulePayPalLoading != null) {
                paymentModulePayPalLoadingGet = paymentModulePayPalLoading.get();
            }
        }
        // This uses the same 0x7 mask as the read above, so visibility is reapplied whenever the
        // value was re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            BodyLibBindingAdapters.setIsVisible(container, paymentModulePayPalLoadingGet);
        }
    }
}
