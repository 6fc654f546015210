/*
 * Shows a storage-goods item's thumbnail by passing the bean's goods_thumb URL to an image-loading
 * binding adapter. setGoods stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, and reloads the image whenever either that bit or the
 * full-rebind bit 0x2 is set. Nothing inside the bean is observed, so later changes to its fields
 * only show after setGoods or invalidateAll is called again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;
import com.ixviria.android.model.bean.DisplayStorageShortGoods;

public class ItemDisplayStorageShortBindingImpl extends ItemDisplayStorageShortBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // priceText has no binding expression, so it is found by its view id and placed in slot 2
        // of the bindings array.
        sViewsWithIds.put(R.id.priceText, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDisplayStorageShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDisplayStorageShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixviria.android.view.AutoScaleTextView) bindings[2]
            );
        this.thumbImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts only variable id 114, the id that setGoods notifies; any other id returns false.
        if (114 == variableId) {
            setGoods((com.ixviria.android.model.bean.DisplayStorageShortGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable DisplayStorageShortGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsGoodsThumb = null;
        com.ixviria.android.model.bean.DisplayStorageShortGoods goods = this.goods;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null goods the URL stays null, and the adapter is still called with that
                // null URL.
                if (goods != null) {
                    // read goods.goods_thumb
                    goodsGoodsThumb = goods.getGoods_thumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ImageBindingAdapters.bindImageUrl(this.thumbImage, goodsGoodsThumb, null);
        }
    }


    // 0x1: goods changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
