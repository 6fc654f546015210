/*
 * Binds a merchant coupon price row to a DetailModuleDataV5 and a Goods. Price text and market
 * price visibility come from three observables on the model, each registered in its own slot so
 * that a set() on it marks one dirty bit. The coupon's storage description, storage text and
 * progress come from goods.getMerchant_coupon(). They are read only when the Goods reference is
 * replaced or everything is invalidated, because they are not observed. executeBindings takes and
 * clears the bits under the lock and refreshes only the views whose masks match; bit 0x40 forces
 * all of them.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

public class ItemGoodsPriceMerchantCouponBindingImpl extends ItemGoodsPriceMerchantCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expression take slots 6 to 10; slots 0 to 5 are the root and the
        // five bound views found through tags.
        sViewsWithIds.put(R.id.tv_opacity, 6);
        sViewsWithIds.put(R.id.middle_view, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_coupon, 9);
        sViewsWithIds.put(R.id.top_view, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsPriceMerchantCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGoodsPriceMerchantCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[8]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[9]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.ixviria.android.module.flashSaleV2.widget.FlashSaleProgressView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketPriceView.setTag(null);
        this.storageDescView.setTag(null);
        this.storageView.setTag(null);
        this.shopPriceView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask checked in executeBindings (0x49, 0x4a, 0x60,
                // 0x4c), so this one value refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false; a value of the wrong type for its id throws ClassCastException
        // at the cast.
        if (114 == variableId) {
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (43 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (78 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailModuleData) {
        this.detailModuleData = DetailModuleData;
        synchronized(this) {
            // Example: with only 0x8 set, masks 0x49, 0x4a and 0x4c match and 0x60 does not, so
            // marketPriceView (visibility and text) and shopPriceView are rebound while the
            // storage views stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
    }
    public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // 0x20 appears only in the coupon mask 0x60, so replacing the Goods refreshes the
            // storage texts and progress without touching the prices.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are the ones given to updateRegistration: 0 for market price, 1 for the
        // visibility flag, 2 for shop price; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowGoodsMarketPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; any other id leaves
     * the flags unchanged and returns false.
     */
    public final boolean onChangeMarketPrice(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowGoodsMarketPrice(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopPrice(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so that a change made during the pass
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailModuleDataMMarketPriceGet = null;
        java.lang.String goodsMerchantCouponGetStorageDesc = null;
        boolean detailModuleDataShowGoodsMarketPriceGet = false;
        java.lang.String detailModuleDataMShopPriceGet = null;
        java.lang.CharSequence goodsMerchantCouponGetDisplayStorage = null;
        androidx.databinding.ObservableField<java.lang.String> detailModuleDataMMarketPrice = null;
        float goodsMerchantCouponGetStorageProgress = 0.0f;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = this.detailModuleData;
        com.ixviria.android.model.domain.Goods goods = this.goods;
        androidx.databinding.ObservableBoolean detailModuleDataShowGoodsMarketPrice = null;
        com.ixviria.android.model.domain.MerchantCoupon goodsMerchantCoupon = null;
        androidx.databinding.ObservableField<java.lang.String> detailModuleDataMShopPrice = null;

        // 0x49 is force-all 0x40, plus new model 0x8, plus the market price change bit 0x1.
        if ((dirtyFlags & 0x49L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.mMarketPrice
                    detailModuleDataMMarketPrice = detailModuleData.getMMarketPrice();
                }
                // Moves slot 0's listener to the field just read, or clears it when the model or
                // field is null.
                updateRegistration(0, detailModuleDataMMarketPrice);


                if ((dirtyFlags & 0x49L) != 0) {

                        if (detailModuleDataMMarketPrice != null) {
                            // read detailModuleData.mMarketPrice.get()
                            detailModuleDataMMarketPriceGet = detailModuleDataMMarketPrice.get();
                        }
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {



                if (detailModuleData != null) {
                    // read detailModuleData.showGoodsMarketPrice
                    detailModuleDataShowGoodsMarketPrice = detailModuleData.isShowGoodsMarketPrice();
                }
                updateRegistration(1, detailModuleDataShowGoodsMarketPrice);


                if ((dirtyFlags & 0x4aL) != 0) {

                        if (detailModuleDataShowGoodsMarketPrice != null) {
                            // read detailModuleData.showGoodsMarketPrice.get()
                            detailModuleDataShowGoodsMarketPriceGet = detailModuleDataShowGoodsMarketPrice.get();
                        }
                }
        }
        // Goods and its coupon are plain reads with no updateRegistration, so later edits to the
        // coupon object reach the views only after setGoods is called again or the binding is
        // invalidated.
        if ((dirtyFlags & 0x60L) != 0) {


                if (goods != null) {
                    // read goods.merchantCoupon
                    goodsMerchantCoupon = goods.getMerchant_coupon();
                }


                if ((dirtyFlags & 0x60L) != 0) {

                        // With no coupon, the description and storage text stay null and the
                        // progress stays 0.0f, and these defaults are written to the views.
                        if (goodsMerchantCoupon != null) {
                            // read goods.merchantCoupon.getStorageDesc()
                            goodsMerchantCouponGetStorageDesc = goodsMerchantCoupon.getStorage_desc();
                            // read goods.merchantCoupon.getStorageProgress()
                            goodsMerchantCouponGetStorageProgress = goodsMerchantCoupon.getStorageProgress();
                            // read goods.merchantCoupon.getDisplayStorage()
                            goodsMerchantCouponGetDisplayStorage = goodsMerchantCoupon.getDisplayStorage();
                        }
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {


                if (detailModuleData != null) {
                    // read detailModuleData.mShopPrice
                    detailModuleDataMShopPrice = detailModuleData.getMShopPrice();
                }
                updateRegistration(2, detailModuleDataMShopPrice);


                if ((dirtyFlags & 0x4cL) != 0) {

                        if (detailModuleDataMShopPrice != null) {
                            // read detailModuleData.mShopPrice.get()
                            detailModuleDataMShopPriceGet = detailModuleDataMShopPrice.get();
                        }
                }
        }
        // marketPriceView takes its visibility under 0x4a and its text under 0x49, so a
        // visibility-only change leaves its text alone.
        if ((dirtyFlags & 0x4aL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisibleOrNot(this.marketPriceView, detailModuleDataShowGoodsMarketPriceGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.marketPriceView, detailModuleDataMMarketPriceGet, null);
        }
        // The three coupon writes share one mask, so they always change together.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageDescView, goodsMerchantCouponGetStorageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageView, goodsMerchantCouponGetDisplayStorage);
            this.progressView.setVvProgress(goodsMerchantCouponGetStorageProgress);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // shopPriceView shows the shop price through bindPrice, with null as the third
            // argument.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.shopPriceView, detailModuleDataMShopPriceGet, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModuleData.mMarketPrice
        flag 1 (0x2L): detailModuleData.showGoodsMarketPrice
        flag 2 (0x4L): detailModuleData.mShopPrice
        flag 3 (0x8L): detailModuleData
        flag 5 (0x20L): goods
        flag 6 (0x40L): null
    flag mapping end*/
}
