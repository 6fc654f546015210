/*
 * Binds one CheckoutGoodsInfoV2 record to a row that has a thumbnail image and a quantity label.
 * Setting the record through setVariable or setGoodsInfo stores it, raises bit 0x1 of mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and, when
 * either known bit is set, pushes the thumbnail and number into the two views. The constructor
 * ends with invalidateAll, which sets bit 0x2 so the first pass runs even if no record is ever
 * set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ItemBuyLimitGoodsBindingImpl extends ItemBuyLimitGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only goods_xLL is found by id, and it lands in slot 3; slots 0 to 2 are filled from
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.goods_xLL, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goodsNumberText;

    public ItemBuyLimitGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot read below, 3, or the cast of bindings[3]
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBuyLimitGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixviria.android.view.shape.RoundRectView) bindings[3]
            );
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.goodsNumberText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.goodsNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the same id that setGoodsInfo passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this binding holds no such variable, and a value
        // of the wrong type fails at the cast.
        if (75 == variableId) {
            setGoodsInfo((com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 GoodsInfo) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoConvert_goods_thumb = null;
        java.lang.String goodsInfoGoods_countJavaLangString = null;
        com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoGoods_number = null;

        // Example: after construction and one setGoodsInfo call the flags are 0x2 | 0x1 = 0x3, so
        // the views update; a later pass with no change sees 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record both strings stay null, and Java concatenation then gives the
                // label "x null"; a goods_number of "3" gives "x 3".
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvert_goods_thumb = goodsInfo.getConvert_goods_thumb();
                    // read goodsInfo.goods_number
                    goodsInfoGoods_number = goodsInfo.getGoods_number();
                }

                // read ("x ") + (goodsInfo.goods_number)
                goodsInfoGoods_countJavaLangString = ("x ") + (goodsInfoGoods_number);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindImage(this.imageView, goodsInfoConvert_goods_thumb, 2131231501, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumberText, goodsInfoGoods_countJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
