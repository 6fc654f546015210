/*
 * Binds an order-detail status item: the status text shows the order's display status, and a tap
 * on the icon calls the click listener's F method with the current order. setDetail and
 * setClickListener store their values, set dirty bits 0x1 and 0x2 and notify properties 122 and
 * 33. executeBindings rewrites the text for bit 0x1 or the full-rebind bit 0x8 and attaches the
 * icon's click wrapper only on a full rebind, since the wrapper reads the listener at tap time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemOrderDetailItemAnnouncedBindingImpl extends ItemOrderDetailItemAnnouncedBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tip image has no binding tag and is found by id; the other three views are found by
        // tag.
        sViewsWithIds.put(com.ixviria.android.R.id.tip_img, 3);
    }
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback;

    // 0x1: detail changed, 0x2: clickListener changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ItemOrderDetailItemAnnouncedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the status text at 1, the icon at 2 and the tip image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailItemAnnouncedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange returns false; the icon, status text and
        // tip image come from slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings matched on leaves the views with no leftover binding tags.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        mCallback = new BindingClickListener(this, 1);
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
        // Ids 122, 33 and 124 route to the detail, listener and module setters; other ids return
        // false.
        if (122 == variableId) {
            setDetail((OrderDetail) variable);
        }
        else if (33 == variableId) {
            setClickListener((OrderDetailClickListener) variable);
        }
        else if (124 == variableId) {
            setModule((OrderModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetail Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setModule(@Nullable OrderModule Module) {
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
            // Zeroing under the lock keeps changes that arrive during the pass for the next one.
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.detail;
        String statusTextAndroidStringDisplayStatus = null;

        // Mask 0x9 is the detail bit 0x1 or the full-rebind bit 0x8; a listener-only change leaves
        // the text alone.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null detail leaves the string null, which empties the status text. Example:
                // setting a detail with some display status queues bit 0x1, and the next pass
                // writes that text.
                if (orderDetail != null) {
                    statusTextAndroidStringDisplayStatus = orderDetail.getDisplay_status();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.icon, mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringDisplayStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean hasClickListener = false;
        OrderDetail detail = this.detail;
        OrderDetailClickListener clickListener = this.clickListener;
        // Only the listener is checked; the detail is passed even when null.
        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.F(detail);
        }
    }
}
