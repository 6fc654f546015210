/*
 * Binds an order-detail boleto payment item, wiring two views to the click listener: taps on the
 * link text call its t method and taps on the status text call its s method with the tapped view.
 * The order detail, payment data and listener are stored by their setters, which set dirty bits
 * 0x1, 0x2 and 0x4 and notify properties 114, 120 and 33. executeBindings acts only on the
 * full-rebind bit 0x8, because this binding writes none of these values into views and both
 * callbacks read the three fields at tap time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderCashPaymentData;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemOrderDetailBoletoBindingImpl extends ItemOrderDetailBoletoBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id and fill slots 3 to 19; slots 1 and 2 are
        // the status and link texts and slot 0 the root, all found by tag, for 20 slots in all.
        sViewsWithIds.put(2131363292, 3);
        sViewsWithIds.put(2131362077, 4);
        sViewsWithIds.put(2131362078, 5);
        sViewsWithIds.put(2131362071, 6);
        sViewsWithIds.put(2131362072, 7);
        sViewsWithIds.put(2131362074, 8);
        sViewsWithIds.put(2131362073, 9);
        sViewsWithIds.put(2131362075, 10);
        sViewsWithIds.put(2131362079, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_amount_tv, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_code_desc, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_code_lin, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_code_tv, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_copy_code_tv, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_date_tv, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_link_lin, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.boleto_pay_tv, 19);
    }
    @NonNull
    public final LinearLayout root;
    /**
     * Two wrappers, built with ids 1 and 2, let _internalCallbackOnClick tell the two tapped views
     * apart.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;

    // 0x1: orderDetail, 0x2: paymentData, 0x4: clickListener changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemOrderDetailBoletoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailBoletoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing here is observed, so onFieldChange has no work and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.statusText.setTag(null);
        this.linkText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 114, 120 and 33 choose the order, payment data and listener setters; any other id
        // yields false.
        if (114 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else if (120 == variableId) {
            setPaymentData((OrderCashPaymentData) variable);
        }
        else if (33 == variableId) {
            setClickListener((OrderDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPaymentData(@Nullable OrderCashPaymentData PaymentData) {
        this.paymentData = PaymentData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps changes made during a pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1, 0x2 and 0x4 change nothing on screen here; only a full rebind re-attaches the
        // wrappers, mCallback2 to the status text and mCallback1 to the link text.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.statusText, mCallback2);
            BodyLibBindingAdapters.singleClick(this.linkText, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean hasClickListener = false;
        // All three fields are read at tap time, so the latest values set reach the listener even
        // without a rebind; the order and payment data may be null.
        OrderCashPaymentData paymentData = this.paymentData;
        OrderDetail orderDetail = this.orderDetail;
        OrderDetailClickListener clickListener = this.clickListener;




        // Source 1 comes from mCallback1 on the link text and source 2 from mCallback2 on the
        // status text; any other id is ignored.
        switch(sourceId) {
            case 1: {
                hasClickListener = (clickListener) != (null);
                if (hasClickListener) {


                    clickListener.t(orderDetail, paymentData);
                }
                break;
            }
            case 2: {
                hasClickListener = (clickListener) != (null);
                if (hasClickListener) {


                    // Only this branch passes the tapped view along.
                    clickListener.s(orderDetail, paymentData, callbackView);
                }
                break;
            }
        }
    }
}
