/*
 * Binds an OrderGoodsInfo to a single text view. setGoodsInfo stores the value and marks it dirty,
 * and executeBindings then writes the item's new-user order tips into the view and sets its
 * visibility from StringUtils.isNotBlank of that same text. Nothing inside the goods info is
 * observed, so the view changes only when a new goods info is set or the binding is fully
 * invalidated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.StringUtils;

public class IncludeOrderListNewUserTipsBindingImpl extends IncludeOrderListNewUserTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public IncludeOrderListNewUserTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root text view in slot 0, so the array size is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public IncludeOrderListNewUserTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing inside OrderGoodsInfo is observed; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.newUserTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask in executeBindings, so it alone forces the text
                // and visibility update.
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
        // Only id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Snapshot and clear under the lock, so a setGoodsInfo call made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsInfoNewUserOrderTips = null;
        boolean isNewUserTipsUtilNotBlank = false;
        OrderGoodsInfo goodsInfo = mGoodsInfo;

        // 0x3 covers the goods info and invalidate-all. With a null goods info, the tips text
        // passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (goodsInfo != null) {
                goodsInfoNewUserOrderTips = goodsInfo.getNew_user_order_tips();
            }
            isNewUserTipsUtilNotBlank = StringUtils.isNotBlank(goodsInfoNewUserOrderTips);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are set from the same string in the same pass.
            TextViewBindingAdapter.setText(this.newUserTipsText, goodsInfoNewUserOrderTips);
            BodyLibBindingAdapters.setIsVisible(this.newUserTipsText, isNewUserTipsUtilNotBlank);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
