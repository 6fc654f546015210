/*
 * Shows a tips bean in a refund header: the message text, and the amount text whose visibility
 * follows the bean's show flag. setTipsBean sets bit 0 and asks for a rebind. executeBindings
 * takes the flags, reads the three getters when the bean bit or the full-refresh bit is dirty, and
 * updates both views. Nothing inside the bean is observed, so edits to it appear only after the
 * bean is set again or invalidateAll runs.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemRequestRefundHeadTipsBindingImpl extends ItemRequestRefundHeadTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both guidelines are located by id. The first id fills slot 3, which is passed to the
        // parent as topGl, and the second fills slot 4, which is passed as centerYGl.
        sViewsWithIds.put(2131362916, 3);
        sViewsWithIds.put(2131362914, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRequestRefundHeadTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the two text views in 1 and 2, and the guidelines in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRequestRefundHeadTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit, so the first pass runs even with no bean. That
                // pass writes null text and a false visibility flag.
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
        // 191 is the only id accepted. Any other id returns false.
        if (191 == variableId) {
            setTipsBean((com.ixviria.android.model.order.refund.RefundDetailHeadTipsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipsBean(@Nullable com.ixviria.android.model.order.refund.RefundDetailHeadTipsBean TipsBean) {
        this.mTipsBean = TipsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so field callbacks are ignored and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsBeanTipsMessage = null;
        java.lang.String tipsBeanTipsAmount = null;
        com.ixviria.android.model.order.refund.RefundDetailHeadTipsBean tipsBean = mTipsBean;
        boolean tipsBeanShowTipsAmount = false;

        // The 0x3 mask covers both the bean bit and the full-refresh bit. For example, after only
        // setTipsBean, 0x1 & 0x3 is 1, so both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tipsBean != null) {
                    // read tipsBean.tipsMessage
                    tipsBeanTipsMessage = tipsBean.getTipsMessage();
                    // read tipsBean.tipsAmount
                    tipsBeanTipsAmount = tipsBean.getTipsAmount();
                    // read tipsBean.showTipsAmount
                    tipsBeanShowTipsAmount = tipsBean.getShowTipsAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, tipsBeanTipsAmount);
            // With a null bean, the amount view gets null text and false for visibility. The
            // message view only has its text cleared and keeps its visibility.
            BodyLibBindingAdapters.setIsVisible(this.amountView, tipsBeanShowTipsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, tipsBeanTipsMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
