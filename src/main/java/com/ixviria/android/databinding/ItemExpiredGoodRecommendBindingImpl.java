/*
 * Fills an expired-goods recommendation row from a KCartGoodsInfo bean: name, thumbnail, discount
 * text, flash-sale visibility, a price-down badge, colour/size text and two price strings. The
 * bean itself is a plain variable with dirty bit 0x10. Four of its members are ObservableField or
 * ObservableBoolean objects, observed as local fields 0 to 3 with dirty bits 0x1, 0x2, 0x4 and
 * 0x8, and 0x20 is the full rebind. executeBindings reads only the groups whose bits are set and
 * re-registers each observable it reads, so swapping the bean moves observation to the new bean's
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;
import com.ixviria.android.model.cartv2.KCartGoodsInfo;

public class ItemExpiredGoodRecommendBindingImpl extends ItemExpiredGoodRecommendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_divider carries no expression and is found by its id into slot 8.
        sViewsWithIds.put(R.id.v_divider, 8);
    }
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemExpiredGoodRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 7 are the bound views and 8 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemExpiredGoodRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.nameText.setTag(null);
        this.goodsImage.setTag(null);
        this.actionText.setTag(null);
        this.oldPriceText.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x30, 0x31, 0x32, 0x34 and
                // 0x38), so a full rebind refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Only id 114 is accepted, and the cast throws if the value is not a KCartGoodsInfo.
        if (114 == variableId) {
            setGoodsInfo((com.ixviria.android.model.cartv2.KCartGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable KCartGoodsInfo GoodsInfo) {
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x10 also falls inside every group mask, so a new bean re-reads all its members
            // and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is colour/size, 1 is
        // price-down, 2 is market price and 3 is shop price.
        switch (localFieldId) {
            case 0 :
                return onColorSizeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceDownChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onMarketPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShopPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers maps its slot to one dirty bit, so a change reruns only the groups
     * whose mask contains that bit. For example, a shop-price change sets 0x8, which matches 0x38
     * but not 0x30, 0x31, 0x32 or 0x34, so only priceText is rebound.
     */
    public final boolean onColorSizeChanged(androidx.databinding.ObservableField<java.lang.String> kColorSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceDownChanged(androidx.databinding.ObservableBoolean kPriceDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceChanged(androidx.databinding.ObservableField<java.lang.String> kMarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopPriceChanged(androidx.databinding.ObservableField<java.lang.String> kShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.String goodsInfoKMarketPriceM = null;
        com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo = this.goodsInfo;
        java.lang.String goodsInfoKColorSizeS = null;
        int goodsInfoKPriceDownJavaLangBooleanTrueVISIBLEGONE = 0;
        int goodsInfoIsFlashSaleBooleanTrueVISIBLEINVISIBLE = 0;
        java.lang.String goodsInfoKShopPriceM = null;
        java.lang.Boolean goodsInfoIsFlashSale = null;
        boolean goodsInfoIsFlashSaleUnboxed = false;
        java.lang.String goodsInfoConvertGoodsThumb = null;
        boolean goodsInfoKPriceDownJavaLangBooleanFalse = false;
        java.lang.String goodsInfoGoodsName = null;
        java.lang.String goodsInfoOff = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoKColorSize = null;
        androidx.databinding.ObservableBoolean goodsInfoKPriceDown = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoKMarketPrice = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoKShopPrice = null;

        // 0x3f covers every bit that any group below tests, so the whole read phase is skipped
        // when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The bean's plain getters are reread only when the bean changed or on a full rebind;
            // changes to its observable fields do not reach them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (goodsInfo != null) {
                        // read goodsInfo.convertGoodsThumb
                        goodsInfoConvertGoodsThumb = goodsInfo.getConvert_goods_thumb();
                        // read goodsInfo.goodsName
                        goodsInfoGoodsName = goodsInfo.getGoods_name();
                        // read goodsInfo.off
                        goodsInfoOff = goodsInfo.getOff();
                        // read goodsInfo.is_flash_sale
                        goodsInfoIsFlashSale = goodsInfo.is_flash_sale();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing flash-sale flag
                    // makes actionText INVISIBLE, keeping its space, rather than throwing.
                    goodsInfoIsFlashSaleUnboxed = safeUnbox(goodsInfoIsFlashSale);
                if((dirtyFlags & 0x30L) != 0) {
                    if(goodsInfoIsFlashSaleUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read goodsInfo.is_flash_sale ? VISIBLE : INVISIBLE
                    goodsInfoIsFlashSaleBooleanTrueVISIBLEINVISIBLE = goodsInfoIsFlashSaleUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (goodsInfo != null) {
                        // read goodsInfo.kColorSize
                        goodsInfoKColorSize = goodsInfo.getKColorSize();
                    }
                    // Registration runs even when the field read is null, so slot 0 always follows
                    // the current bean's colour/size field.
                    updateRegistration(0, goodsInfoKColorSize);


                    if (goodsInfoKColorSize != null) {
                        // read goodsInfo.kColorSize.get()
                        goodsInfoKColorSizeS = goodsInfoKColorSize.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (goodsInfo != null) {
                        // read goodsInfo.kPriceDown
                        goodsInfoKPriceDown = goodsInfo.getKPriceDown();
                    }
                    updateRegistration(1, goodsInfoKPriceDown);


                    // A null kPriceDown leaves the flag false, so the badge becomes GONE and takes
                    // no space.
                    if (goodsInfoKPriceDown != null) {
                        // read goodsInfo.kPriceDown.get()
                        goodsInfoKPriceDownJavaLangBooleanFalse = goodsInfoKPriceDown.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(goodsInfoKPriceDownJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read goodsInfo.kPriceDown.get() ? VISIBLE : GONE
                    goodsInfoKPriceDownJavaLangBooleanTrueVISIBLEGONE = goodsInfoKPriceDownJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (goodsInfo != null) {
                        // read goodsInfo.kMarketPrice
                        goodsInfoKMarketPrice = goodsInfo.getKMarketPrice();
                    }
                    updateRegistration(2, goodsInfoKMarketPrice);


                    // A null observable or a null value leaves the string null, and that null is
                    // handed on to bindPrice unchanged.
                    if (goodsInfoKMarketPrice != null) {
                        // read goodsInfo.kMarketPrice.get()
                        goodsInfoKMarketPriceM = goodsInfoKMarketPrice.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (goodsInfo != null) {
                        // read goodsInfo.kShopPrice
                        goodsInfoKShopPrice = goodsInfo.getKShopPrice();
                    }
                    updateRegistration(3, goodsInfoKShopPrice);


                    if (goodsInfoKShopPrice != null) {
                        // read goodsInfo.kShopPrice.get()
                        goodsInfoKShopPriceM = goodsInfoKShopPrice.get();
                    }
            }
        }
        // The setters run in groups by the same masks as the reads, so each view is touched only
        // when one of its inputs changed, using the locals the read phase filled.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindOffDiscount(this.oldPriceText, goodsInfoOff);
            unnamed.ImageBindingAdapters.bindImageUrl(this.goodsImage, goodsInfoConvertGoodsThumb, null);
            this.actionText.setVisibility(goodsInfoIsFlashSaleBooleanTrueVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // actionText is written by two groups: its visibility follows the flash-sale flag
            // under 0x30, and its price text follows kMarketPrice under 0x34. A change to either
            // input leaves the other setting as it was.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.actionText, goodsInfoKMarketPriceM, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.badgeImage.setVisibility(goodsInfoKPriceDownJavaLangBooleanTrueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.priceText, goodsInfoKShopPriceM, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The colour/size string goes to mboundView7, a slot that this class, not the base
            // binding, takes from the bindings array.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsInfoKColorSizeS);
        }
    }


    // 0x1-0x8: observable fields of goodsInfo, 0x10: goodsInfo changed, 0x20: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
