/*
 * Binds one order-list header row to an OrderListHeadData and an OrderListClickListener. Each
 * setter stores its variable, sets its dirty bit and asks for a rebind. executeBindings then
 * copies and clears the flags under the lock and uses masks to update only the views whose inputs
 * changed: the logo icon, the time and status texts, the status colour, the action text, and the
 * arrow's visibility and rotation. The head data's right-to-left ObservableBoolean is watched in
 * local slot 0, so flipping it re-rotates the arrow without a full rebind. A tap on headerLayout
 * reads both variables at click time and opens the order's web link.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.OrderListHeadData;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemOrdersListHeaderBindingImpl extends ItemOrdersListHeaderBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rivRight is mapped by id, into slot 6; the constructor reads the other views from
        // slots 0 to 5 and then clears their tags.
        sViewsWithIds.put(R.id.rivRight, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback13;

    public ItemOrdersListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOrdersListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the right-to-left ObservableBoolean that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.statusIcon.setTag(null);
        this.arrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.orderNumber.setTag(null);
        this.orderStatus.setTag(null);
        this.headerLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new unnamed.BindingClickListener(this, 1);
        // mCallback13 already wraps this binding with source id 1 at this point. The 0x8 bit set
        // here makes the first pass attach it to headerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag and the only bit that reattaches the click
                // listener, so the listener is installed once per invalidation rather than on
                // every data change.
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
        // The ids tested here must stay equal to the ones each setter passes to
        // notifyPropertyChanged. An id matching neither returns false, so the caller knows the
        // variable was not taken.
        if (121 == variableId) {
            setClickListener((com.ixviria.android.module.order.list.OrderListClickListener) variable);
        }
        else if (84 == variableId) {
            setOrderListHeadData((com.ixviria.android.model.businessobj.OrderListHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.order.list.OrderListClickListener ClickListener) {
        // Bit 0x2 is not tested by any mask in executeBindings: no view depends on the listener,
        // because the click callback reads mClickListener when the tap happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setOrderListHeadData(@Nullable com.ixviria.android.model.businessobj.OrderListHeadData OrderListHeadData) {
        this.mOrderListHeadData = OrderListHeadData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListHeadDataSystemRTLOB((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderListHeadDataSystemRTLOB(androidx.databinding.ObservableBoolean OrderListHeadDataSystemRTLOB, int fieldId) {
        // Field id 0 is the library's id for a whole-value change. Returning true makes the base
        // class schedule a rebind, with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListHeadData orderListHeadData = mOrderListHeadData;
        java.lang.String orderListHeadDataActivity_logo = null;
        java.lang.String orderListHeadDataOrderStatus = null;
        java.lang.String orderListHeadDataPayment_id = null;
        java.lang.String orderListHeadDataFirstOrderText = null;
        java.lang.String orderListHeadDataDisPlayOrderTime = null;
        int orderListHeadDataDisplayOrderStatusColor = 0;
        boolean stringValueIsBlankActivityLogo = false;
        boolean paymentIdIs220 = false;
        ObservableBoolean orderListHeadDataSystemRTLOB = null;
        boolean orderListHeadDataSystemRTLOBGet = false;
        int arrowRotation = 0;

        // Mask 0xd covers the observable (0x1), the head data (0x4) and a full rebind (0x8). For
        // example, if only the right-to-left value flips, dirtyFlags is 0x1: this block and the
        // rotation update run, while the 0xc text and icon updates are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xc (head data or full rebind) gates the text, colour, logo and payment reads.
            // With null head data, these keep their defaults of null and 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (orderListHeadData != null) {
                    orderListHeadDataActivity_logo = orderListHeadData.getActivity_logo();
                    orderListHeadDataOrderStatus = orderListHeadData.getOrder_status();
                    orderListHeadDataDisplayOrderStatusColor = orderListHeadData.displayOrderStatusColor();
                    orderListHeadDataPayment_id = orderListHeadData.getPayment_id();
                    orderListHeadDataFirstOrderText = orderListHeadData.getFirstOrderText();
                    orderListHeadDataDisPlayOrderTime = orderListHeadData.getDisPlayOrderTime();
                }
                stringValueIsBlankActivityLogo = StringUtils.isBlank(orderListHeadDataActivity_logo);
                paymentIdIs220 = StringUtils.toIntSafe(orderListHeadDataPayment_id) == 220;
            }

            if (orderListHeadData != null) {
                orderListHeadDataSystemRTLOB = orderListHeadData.isSystemRTLOB();
            }
            // Registration is redone on every pass so slot 0 follows the current head data's
            // observable; passing null drops the old listener.
            updateRegistration(0, orderListHeadDataSystemRTLOB);

            if (orderListHeadDataSystemRTLOB != null) {
                // Without head data or an observable, the value stays false and the arrow rotation
                // stays 0.
                orderListHeadDataSystemRTLOBGet = orderListHeadDataSystemRTLOB.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (orderListHeadDataSystemRTLOBGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the arrow is turned by 180 degrees in right-to-left layouts
            arrowRotation = orderListHeadDataSystemRTLOBGet ? 180 : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Whether the icon is gone follows the logo's blankness, while the logo URL is passed
            // to the image loader in both cases.
            BodyLibBindingAdapters.setIsGone(this.statusIcon, stringValueIsBlankActivityLogo);
            ImageBindingAdapters.bindImageUrl(this.statusIcon, orderListHeadDataActivity_logo, null);
            BodyLibBindingAdapters.setIsVisible(this.arrowImage, paymentIdIs220);
            TextViewBindingAdapter.setText(this.orderNumber, orderListHeadDataDisPlayOrderTime);
            TextViewBindingAdapter.setText(this.orderStatus, orderListHeadDataOrderStatus);
            // With no head data the colour stays 0, which as an ARGB int is fully transparent.
            this.orderStatus.setTextColor(orderListHeadDataDisplayOrderStatusColor);
            TextViewBindingAdapter.setText(this.actionText, orderListHeadDataFirstOrderText);
        }
        // View.setRotation exists from API 11, hence the build-level check.
        if ((dirtyFlags & 0xdL) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.arrowImage.setRotation(arrowRotation);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.headerLayout, mCallback13);
        }
    }
    /**
     * Click callback for the header. sourceId is not read, since this binding creates only one
     * callback. Both fields are read once into locals, so the null checks and the call see the
     * same objects. The web link opens only when a listener and head data are both set, using the
     * data's order_sn and order_type.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderListHeadData
        com.ixviria.android.model.businessobj.OrderListHeadData orderListHeadData = mOrderListHeadData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // orderListHeadData != null
        boolean orderListHeadDataJavaLangObjectNull = false;
        // clickListener
        com.ixviria.android.module.order.list.OrderListClickListener clickListener = mClickListener;



        orderListHeadDataJavaLangObjectNull = (orderListHeadData) != (null);


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            if (orderListHeadDataJavaLangObjectNull) {
                clickListener.openWebLink(orderListHeadData.getOrder_sn(), orderListHeadData.getOrder_type());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListHeadData.systemRTLOB
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): orderListHeadData
        flag 3 (0x8L): null
        flag 4 (0x10L): !orderListHeadData.systemRTLOB.get()
        flag 5 (0x20L): orderListHeadData.systemRTLOB.get()
    flag mapping end*/
}
