/*
 * Binds an order-detail address item: it shows the abnormal-address text from the order, toggles
 * its visibility by the needCorrectAddress result, and forwards taps on the location icon to the
 * click listener with the current order. setOrderDetail and setClickListener store their values
 * and set dirty bits 0x1 and 0x2, which executeBindings consumes under the lock. The text and
 * visibility are refreshed only for bit 0x1 or the full-rebind bit 0x4, and the click callback is
 * attached only on a full rebind. The listener is read when the tap happens, so replacing it needs
 * no view update.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.AbnormalAddressInfo;
import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemOrderDetailAddressBindingImpl extends ItemOrderDetailAddressBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have no binding tag and are found by id, filling slots 3 to 17; slot 0 is
        // the root, slot 1 the location icon and slot 2 the edit text, all three found by tag.
        sViewsWithIds.put(2131364555, 3);
        sViewsWithIds.put(2131361939, 4);
        sViewsWithIds.put(2131363594, 5);
        sViewsWithIds.put(2131364342, 6);
        sViewsWithIds.put(2131361944, 7);
        sViewsWithIds.put(2131361940, 8);
        sViewsWithIds.put(2131361931, 9);
        sViewsWithIds.put(2131365307, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.address_country_tv, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.address_edit_img, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.address_store, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.address_tv, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.name_tv, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.tel_tv, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.zip_code_tv, 17);
    }
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback;

    // 0x1: orderDetail changed, 0x2: clickListener changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemOrderDetailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.locationIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // The first full rebind attaches this wrapper to the location icon.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 114 maps to the order detail and 33 to the click listener; any other id
        // returns false so the caller knows this binding does not hold it.
        if (114 == variableId) {
            setOrderDetail((OrderDetail) variable);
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
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.clickListener = ClickListener;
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
        OrderDetail orderDetail = this.orderDetail;
        String orderDetailAbnormalAddressInfoAddressAdnormalText = null;
        boolean orderDetailAbnormalAddressInfoNeedCorrectAddress = false;

        // Mask 0x5 is bit 0x1 (order detail set) or 0x4 (full rebind); a listener-only change, bit
        // 0x2, skips this work.
        if ((dirtyFlags & 0x5L) != 0) {
            AbnormalAddressInfo orderDetailAbnormalAddressInfo = null;
            if (orderDetail != null) {
                orderDetailAbnormalAddressInfo = orderDetail.getAbnormal_address_info();
            }
            // With no order or no abnormal-address info the text stays null and the visibility
            // flag false. Example: an order whose info reports needCorrectAddress true with some
            // text shows that text with visibility true.
            if (orderDetailAbnormalAddressInfo != null) {
                orderDetailAbnormalAddressInfoAddressAdnormalText = orderDetailAbnormalAddressInfo.getAddress_adnormal_text();
                orderDetailAbnormalAddressInfoNeedCorrectAddress = orderDetailAbnormalAddressInfo.needCorrectAddress();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.locationIcon, mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.editText, orderDetailAbnormalAddressInfoAddressAdnormalText);
            BodyLibBindingAdapters.setIsVisible(this.editText, orderDetailAbnormalAddressInfoNeedCorrectAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        OrderDetail orderDetail = this.orderDetail;
        OrderDetailClickListener clickListener = this.clickListener;
        boolean hasClickListener = false;
        // Only the listener is null-checked; the order is passed on even when none has been set.
        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.w(orderDetail);
        }
    }
}
