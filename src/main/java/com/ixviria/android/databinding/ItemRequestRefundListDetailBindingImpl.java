/*
 * Binds one refund progress entry. The index view is told whether the entry is first or last, and
 * the message view shows the entry's message through the richText adapter. The listener and bean
 * are set independently, using bits 0 and 1. executeBindings refreshes the views only for bean or
 * full-refresh changes, and attaches the click callback only on a full refresh. A click reaches
 * _internalCallbackOnClick through the ClickHandler built in the constructor; that method reads
 * the current listener and bean at click time and passes the bean's link to selectReason.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemRequestRefundListDetailBindingImpl extends ItemRequestRefundListDetailBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all three are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRequestRefundListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the index view and the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRequestRefundListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixviria.android.view.RefundIndexView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indexView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit, and it is the only bit that attaches the click
                // listener.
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
        // Two ids are accepted: 96 for the listener and 191 for the bean. Any other id returns
        // false.
        if (96 == variableId) {
            setListener((unnamed.RefundDetailDecorator.CouponReasonSelector) variable);
        }
        else if (191 == variableId) {
            setProgressBean((com.ixviria.android.model.order.refund.RefundDetailProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable unnamed.RefundDetailDecorator.CouponReasonSelector Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 is outside both masks used in executeBindings, so changing only the listener
            // updates no view. The click path reads mListener directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setProgressBean(@Nullable com.ixviria.android.model.order.refund.RefundDetailProgressBean ProgressBean) {
        this.mProgressBean = ProgressBean;
        synchronized(this) {
            // Bit 1 falls inside the 0x6 mask, so a new bean refreshes both the index view and the
            // message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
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
        boolean progressBeanIsLast = false;
        java.lang.String progressBeanRefundMessage = null;
        boolean progressBeanIsFirst = false;
        com.ixviria.android.model.order.refund.RefundDetailProgressBean progressBean = mProgressBean;

        // Example: after only setProgressBean, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero the
        // views update, but 0x2 & 0x4 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both index flags false and the message null.
                if (progressBean != null) {
                    // read progressBean.isLast
                    progressBeanIsLast = progressBean.isLast();
                    // read progressBean.refundMessage
                    progressBeanRefundMessage = progressBean.getRefundMessage();
                    // read progressBean.isFirst
                    progressBeanIsFirst = progressBean.isFirst();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.indexView.setRefundIndexEnd(progressBeanIsLast);
            this.indexView.setRefundIndexTop(progressBeanIsFirst);
            BodyLibBindingAdapters.richText(this.messageView, progressBeanRefundMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs once per full refresh. One callback object serves every click because it
            // reads the listener and bean each time.
            this.messageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        boolean progressBeanJavaLangObjectNull = false;
        // Both fields are read when the click happens, so the latest listener and bean are used
        // even if no rebind has run since they were set.
        unnamed.RefundDetailDecorator.CouponReasonSelector listener = mListener;
        com.ixviria.android.model.order.refund.RefundDetailProgressBean progressBean = mProgressBean;
        // listener != null && progressBean != null
        boolean listenerJavaLangObjectNullProgressBeanJavaLangObjectNull = false;
        java.lang.String progressBeanLink = null;



        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullProgressBeanJavaLangObjectNull = (listenerJavaLangObjectNull) && ((progressBean) != (null));
        // A click with either the listener or the bean missing does nothing.
        if (listenerJavaLangObjectNullProgressBeanJavaLangObjectNull) {


            progressBeanJavaLangObjectNull = progressBean != null;
            if (progressBeanJavaLangObjectNull) {

                // forward the entry's link to the listener
                progressBeanLink = progressBean.getLink();

                listener.selectReason(progressBeanLink);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): progressBean
        flag 2 (0x4L): null
    flag mapping end*/
}
