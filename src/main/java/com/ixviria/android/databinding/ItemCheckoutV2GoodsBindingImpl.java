/*
 * Binds one goods row of checkout from a goods-info object: thumbnail, name, list price, style
 * value, a quantity label and on-sale visibility flags. setGoodsInfo or invalidateAll ORs a dirty
 * bit and requests a rebind, and executeBindings reads all values at once and pushes them into the
 * views. Bit 0x1 is the goods info and 0x2 a full refresh. No observable is registered, so later
 * changes inside the goods info appear only after setGoodsInfo is called again or the binding is
 * invalidated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;

public class ItemCheckoutV2GoodsBindingImpl extends ItemCheckoutV2GoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 7 to 10, and the other views are located
        // through their binding tags by mapBindings.
        sViewsWithIds.put(R.id.thumb_container, 7);
        sViewsWithIds.put(R.id.mask_order, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.new_user_coupon_tips_tv, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.title_tv, 10);
    }

    @NonNull
    public final android.widget.TextView numberText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView saleBadgeText;

    public ItemCheckoutV2GoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indexes 0 to 10, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemCheckoutV2GoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.rootLayout.setTag(null);
        this.thumbImage.setTag(null);
        // numberText, quantityText and saleBadgeText are bound only in this subclass, so they are
        // declared here rather than in the base class.
        this.numberText = (android.widget.TextView) bindings[3];
        this.numberText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[5];
        this.quantityText.setTag(null);
        this.saleBadgeText = (android.widget.TextView) bindings[6];
        this.saleBadgeText.setTag(null);
        this.listPriceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-refresh bit lies inside the 0x3 mask, so the first pass fills every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 114 is the only variable this binding accepts and is routed to setGoodsInfo; other
        // ids return false.
        if (114 == variableId) {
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
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read every getter of the new goods info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
            // Taking and clearing the bits under the lock lets a setter called during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoDisplayGoodsListPrice = null;
        com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2 goodsInfo = mGoodsInfo;
        int goodsInfoIsOnSale = 0;
        java.lang.String goodsInfoGoodsNumber = null;
        java.lang.String quantityString = null;
        java.lang.String goodsInfoDisplayStyleVale = null;
        java.lang.String goodsInfoGoodsThumb = null;
        boolean goodsInfoIsOnSaleInt1 = false;
        java.lang.String goodsInfoGoodsName = null;
        boolean goodsInfoIsOnSaleInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null goods info, all strings stay null and is_on_sale stays 0.
                if (goodsInfo != null) {
                    // read goodsInfo.displayGoodsListPrice
                    goodsInfoDisplayGoodsListPrice = goodsInfo.getDisplay_goods_list_price();
                    // read goodsInfo.displayStyleVale
                    goodsInfoDisplayStyleVale = goodsInfo.getDisplay_style_vale();
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoods_name();
                    // read goodsInfo.goodsThumb
                    goodsInfoGoodsThumb = goodsInfo.getGoods_thumb();
                    // read goodsInfo.goodsNumber
                    goodsInfoGoodsNumber = goodsInfo.getGoods_number();
                    // read goodsInfo.isOnSale
                    goodsInfoIsOnSale = goodsInfo.is_on_sale();
                }
                // read ("x") + (goodsInfo.goodsNumber)
                quantityString = ("x") + (goodsInfoGoodsNumber);
                // read (goodsInfo.isOnSale)==(1)
                goodsInfoIsOnSaleInt1 = (goodsInfoIsOnSale)==(1);
                // read (goodsInfo.isOnSale)==(0)
                goodsInfoIsOnSaleInt0 = (goodsInfoIsOnSale)==(0);
        }
        // For example, goods number "3" gives "x3", and with null goods info the concatenation
        // gives "xnull"; is_on_sale 1 gives quantityText true and saleBadgeText false, 0 gives the
        // reverse, and any other value gives false to both.
        if ((dirtyFlags & 0x3L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.quantityText, goodsInfoIsOnSaleInt1);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.saleBadgeText, goodsInfoIsOnSaleInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listPriceText, goodsInfoDisplayGoodsListPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
            // Only the thumbnail URL is passed to bindImage, and every other argument is null.
            ImageBindingAdapters.bindImage(this.thumbImage, goodsInfoGoodsThumb, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityString);
            // numberText shows the display style value, not the goods number, which goes to
            // quantityText with the "x" prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, goodsInfoDisplayStyleVale);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
