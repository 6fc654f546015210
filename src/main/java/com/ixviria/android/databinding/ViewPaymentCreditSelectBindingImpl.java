/*
 * Wires two click targets in the credit selection layout to a PaymentClickHandler. The constructor
 * builds two BindingClickListener instances with source ids 1 and 2. executeBindings attaches them
 * through singleClick only on a full refresh (flag 0x2), because the listeners never change. When
 * a click arrives, _internalCallbackOnClick reads mCreditSelectCallback at that moment, so a
 * handler set after binding still receives clicks without a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPaymentCreditSelectBindingImpl extends ViewPaymentCreditSelectBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 2 to 7 of the eight-slot bindings array. Slots 0 and 1, the root
        // and the clickable image, are not keyed here.
        sViewsWithIds.put(2131362446, 2);
        sViewsWithIds.put(2131362505, 3);
        sViewsWithIds.put(2131363686, 4);
        sViewsWithIds.put(2131364125, 5);
        sViewsWithIds.put(2131363847, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.order_total_tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback30;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback31;

    public ViewPaymentCreditSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewPaymentCreditSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] fills the rootLayout parameter, while bindings[0] is the layout root kept
        // here as mboundView0. The casts must stay in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new unnamed.BindingClickListener(this, 1);
        // Source ids 1 and 2 come back to _internalCallbackOnClick and tell the two clicked views
        // apart. The listeners are created before invalidateAll, so they exist when the first pass
        // attaches them.
        mCallback31 = new unnamed.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that executeBindings tests. The 0x1 raised by
                // setCreditSelectCallback changes no view on its own.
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
        // 33 is the callback's variable id, and any other id returns false.
        if (33 == variableId) {
            setCreditSelectCallback((unnamed.PaymentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditSelectCallback(@Nullable unnamed.PaymentClickHandler CreditSelectCallback) {
        // Raises 0x1 and requests a rebind, but that pass writes nothing, because clicks read this
        // field directly.
        this.mCreditSelectCallback = CreditSelectCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setCreditSelectCallback the snapshot is 0x1, 0x1 & 0x2 is 0, and no
        // view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            // The root gets the listener with source id 1 and the image gets the one with source
            // id 2.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback30);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView1, mCallback31);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Copying the field into a local means the null check and the call use the same
            // handler, even if the field is replaced in between.
            case 1: {
                // localize variables for thread safety
                // creditSelectCallback
                unnamed.PaymentClickHandler creditSelectCallback = mCreditSelectCallback;
                // creditSelectCallback != null
                boolean creditSelectCallbackJavaLangObjectNull = false;



                creditSelectCallbackJavaLangObjectNull = (creditSelectCallback) != (null);
                if (creditSelectCallbackJavaLangObjectNull) {






                    // When no handler is set, the click is dropped without any effect.
                    creditSelectCallback.reloadPayments();
                }
                break;
            }
            // Source 2 calls reloadPayments too, so both views trigger the same action.
            case 2: {
                // localize variables for thread safety
                // creditSelectCallback
                unnamed.PaymentClickHandler creditSelectCallback = mCreditSelectCallback;
                // creditSelectCallback != null
                boolean creditSelectCallbackJavaLangObjectNull = false;

                creditSelectCallbackJavaLangObjectNull = (creditSelectCallback) != (null);
                if (creditSelectCallbackJavaLangObjectNull) {

                    creditSelectCallback.reloadPayments();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditSelectCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
