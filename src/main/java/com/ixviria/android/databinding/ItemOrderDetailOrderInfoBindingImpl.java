/*
 * Wires two click targets on an order info block. A tap on orderNoTv hands the order's order_sn to
 * the OrderDetailClickListener, and a tap on orderDateTv calls onOrderInfoClick. Both listeners
 * come from BodyLibBindingAdapters.singleClick and are attached only on the full-rebind pass. The
 * order detail and listener setters only store their values and OR bits 0x1 and 0x2. No view
 * depends on those bits in executeBindings, so the stored values matter only when a click is
 * handled.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemOrderDetailOrderInfoBindingImpl extends ItemOrderDetailOrderInfoBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views found by id, at slots 3 to 12. Slots 1 and 2 are not listed and are found by
        // their tags.
        sViewsWithIds.put(R.id.zhifu2, 3);
        sViewsWithIds.put(R.id.shipping_method_label, 4);
        sViewsWithIds.put(R.id.order_status_label, 5);
        sViewsWithIds.put(R.id.createtime_label, 6);
        sViewsWithIds.put(R.id.orderno_label, 7);
        sViewsWithIds.put(R.id.pay_method_label, 8);
        sViewsWithIds.put(R.id.shipping_amount_label, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.order_date_tv, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.order_no_tv, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.order_paymethod_tv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemOrderDetailOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, two tagged views at 1 and 2, and ten views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Changing
        // either side means matching the casts here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateTv.setTag(null);
        this.orderNoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit attaches the listeners. Passes triggered by bits 0x1 and 0x2 from
                // the setters update nothing.
                mDirtyFlags = 0x4L;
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
        // 114 and 33 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (114 == variableId) {
            setOrderDetail((com.ixviria.android.model.businessobj.OrderDetail) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.order.detail.OrderDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.ixviria.android.model.businessobj.OrderDetail orderDetail) {
        // Case 1 of the click callback reads this field at tap time, so a later value takes effect
        // on the next tap without rebinding.
        this.mOrderDetail = orderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener) {
        // Also read at tap time by both cases, so replacing the listener needs no re-attach.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind: orderDateTv gets source id 2 and
        // orderNoTv gets source id 1.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.orderDateTv, mCallback2);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.orderNoTv, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from orderNoTv and sourceId 2 from orderDateTv.
        switch(sourceId) {
            // Nothing is called unless both the listener and the order detail are set. A present
            // order whose order_sn is null still has that null passed on.
            case 1: {
                // localize variables for thread safety
                // orderDetail
                com.ixviria.android.model.businessobj.OrderDetail orderDetail = mOrderDetail;
                // clickListener
                com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // orderDetail.order_sn
                java.lang.String orderDetailOrder_sn = null;
                // orderDetail != null
                boolean orderDetailJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    orderDetailJavaLangObjectNull = (orderDetail) != (null);
                    if (orderDetailJavaLangObjectNull) {

                        orderDetailOrder_sn = orderDetail.getOrder_sn();

                        clickListener.onOrderSnClick(orderDetailOrder_sn);
                    }
                }
                break;
            }
            // Needs only the listener; the order detail is not read.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.ixviria.android.module.order.detail.OrderDetailClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onOrderInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
