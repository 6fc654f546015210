/*
 * Fills a product row from a Goods object: a thumbnail image, the name, and two prices sent
 * through project binding adapters. setGoods stores the object, sets bit 0 and requests a rebind.
 * executeBindings then reads the four Goods getters and pushes the values into the views. There
 * are no observable fields, so later changes inside the same Goods object appear only after
 * setGoods or invalidateAll is called again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ItemCommonRetainDialogGoodsBindingImpl extends ItemCommonRetainDialogGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCommonRetainDialogGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 the name, 3 the shop
        // price and 4 the market price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCommonRetainDialogGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.thumbImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopPriceText.setTag(null);
        this.nameText.setTag(null);
        this.marketPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the refresh-all flag. It is in the 0x3 mask, so the first pass
                // binds every view even before a Goods is set.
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
        // Only variable ID 75 is accepted. Any other ID returns false.
        if (75 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
        // The object is stored before bit 0 is set, so the requested rebind reads the new goods.
        this.mGoods = Goods;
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
            // Taking and clearing the mask under the lock means a setGoods call made during this
            // pass triggers another pass.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.domain.Goods goods = mGoods;
        java.lang.String shopPriceExchange = null;
        java.lang.String goodsName = null;
        java.lang.String goodsThumb = null;
        java.lang.String marketPriceExchange = null;

        // 0x3 covers both the goods bit and refresh-all. With null goods, all four values stay
        // null and are still handed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    // read goods.goods_thumb
                    goodsThumb = goods.getGoods_thumb();
                    // read goods.market_price_exchange
                    marketPriceExchange = goods.getMarket_price_exchange();
                    // read goods.shop_price_exchange
                    shopPriceExchange = goods.getShop_price_exchange();
                    // read goods.goods_name
                    goodsName = goods.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the thumbnail URL is supplied, and the six trailing adapter arguments are left
            // null.
            ImageBindingAdapters.bindImage(this.thumbImage, goodsThumb, null, null, null, null, null, null);
            // The shop price goes through bindPriceWithNewUi and the market price through
            // bindUnderlinePrice, both as the raw exchange strings.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceText, shopPriceExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindUnderlinePrice(this.marketPriceText, marketPriceExchange);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
