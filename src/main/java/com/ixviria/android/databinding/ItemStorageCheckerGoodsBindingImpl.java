/*
 * Binds a KCartGoodsInfo to a goods row: thumbnail, quantity, name, colour and size, two prices,
 * reason text, radio group and dividers. Plain properties of the item are read only when the item
 * itself changes. Four ObservableField<String> properties are registered as listeners, so a single
 * set() on one of them rebinds only its own view. Each source has its own bit in mDirtyFlags, and
 * executeBindings tests combined masks so that a change touches only the views that depend on it.
 * invalidateAll in the constructor sets the full-rebind bit, which every mask includes.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.ixviria.android.view.XRadioGroup;
import com.ixviria.android.view.shape.RoundRectView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;

public class ItemStorageCheckerGoodsBindingImpl extends ItemStorageCheckerGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; they fill slots 11 to 14 of the
        // bindings array, which the constructor sizes at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365186, 11);
        sViewsWithIds.put(2131363342, 12);
        sViewsWithIds.put(2131362914, 13);
        sViewsWithIds.put(2131363812, 14);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the thumb, colour-size, market-price and shop-price
     * observables, 0x10 the goods item and 0x20 a full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView5;

    public ItemStorageCheckerGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemStorageCheckerGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 reserves registration slots 0 to 3 for the four observables
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (Guideline) bindings[13]
            , (ImageView) bindings[1]
            , (XRadioGroup) bindings[8]
            , (RoundRectView) bindings[12]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (DeleteLineTextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[9]
            );
        this.thumbImage.setTag(null);
        this.radioGroup.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 5 are held here because the base class has no fields for them: mboundView2
        // shows the quantity text and mboundView5 the goods name.
        this.mboundView2 =  (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 =  (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reasonText.setTag(null);
        this.colorSizeText.setTag(null);
        this.marketPriceText.setTag(null);
        this.shopPriceText.setTag(null);
        this.lastItemDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because 0x3f, 0x30 and each per-observable mask (0x31,
                // 0x32, 0x34, 0x38) include it.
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
        // Id 26 is the only variable; any other id returns false.
        if (26 == variableId) {
            setGoodsInfo((KCartGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable KCartGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x10 matches the 0x30 mask and every per-observable mask, so replacing the item
            // re-reads all of its fields and moves each registration to the new item's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts back to the observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfoKGoodsThumb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodsInfoKColorSize((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoodsInfoKMarketPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGoodsInfoKShopPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfoKGoodsThumb(ObservableField<String> GoodsInfoKGoodsThumb, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoKColorSize(ObservableField<String> GoodsInfoKColorSize, int fieldId) {
        // Same rule for the colour-size observable, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoKMarketPrice(ObservableField<String> GoodsInfoKMarketPrice, int fieldId) {
        // Same rule for the market-price observable, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoKShopPrice(ObservableField<String> GoodsInfoKShopPrice, int fieldId) {
        // Same rule for the shop-price observable, with bit 0x8.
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being set marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KCartGoodsInfo goodsInfo = mGoodsInfo;
        boolean isInvalidTypeEquals3 = false;
        boolean isLastItem;
        String goodsNumberText;
        boolean isInvalidTypeEquals2;
        int colorSizeTextColor;
        int shopPriceTextColor;
        String goodsInfoKColorSizeGet;
        String goodsInfoKMarketPriceGet;
        String goodsInfoKShopPriceGet;
        String goodsInfoGoodsName;
        String goodsInfoKGoodsThumbGet;

        // 0x3f covers every source bit; when none is set, every local keeps its default and no
        // branch below writes to a view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Plain item properties are read only on an item change or a full rebind; after an
            // observable change alone they stay at their defaults, and those defaults are never
            // applied because their views are written only under the same 0x30 mask.
            long goodsInfoDirty = dirtyFlags & 0x30L;
            if (goodsInfoDirty != 0) {
                String goodsNumber;
                Integer goodsInfoInvalidType;
                if (goodsInfo != null) {
                    isLastItem = goodsInfo.isLastItem();
                    goodsNumber = goodsInfo.getGoods_number();
                    goodsInfoInvalidType = goodsInfo.getInvalidType();
                    goodsInfoGoodsName = goodsInfo.getGoods_name();
                }
                else {
                    isLastItem = false;
                    goodsNumber = null;
                    goodsInfoInvalidType = null;
                    goodsInfoGoodsName = null;
                }
                // Java concatenation gives "x 2" for a count of "2", and "x null" when the count
                // or the whole item is null.
                goodsNumberText = "x " + goodsNumber;

                // safeUnbox turns a null invalid type into 0, so a missing item matches none of
                // the cases 1, 2 and 3.
                int invalidType = ViewDataBinding.safeUnbox(goodsInfoInvalidType);
                isInvalidTypeEquals3 = invalidType == 3;
                boolean isInvalidTypeEquals1 = invalidType == 1;
                isInvalidTypeEquals2 = invalidType == 2;
                if (goodsInfoDirty != 0) {
                    if (isInvalidTypeEquals1) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                }
                // Invalid type 1 selects the first colour resource for both the colour-size and
                // the shop-price text; every other value, including 0, selects the second.
                colorSizeTextColor = isInvalidTypeEquals1 ? getColorFromResource(colorSizeText, 2131099770)
                        : getColorFromResource(colorSizeText, 2131099737);
                shopPriceTextColor = isInvalidTypeEquals1 ? getColorFromResource(shopPriceText, 2131099770)
                        : getColorFromResource(shopPriceText, 2131099737);
            }
            else {
                isLastItem = false;
                goodsNumberText = null;
                colorSizeTextColor = 0;
                isInvalidTypeEquals2 = false;
                isInvalidTypeEquals3 = false;
                shopPriceTextColor = 0;
                goodsInfoGoodsName = null;
            }
            // Re-registering slot 0 points the listener at the current item's thumb observable, so
            // a later set() on it reaches onChangeGoodsInfoKGoodsThumb; without an item, null is
            // registered.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> goodsInfoKGoodsThumb = null;
                if (goodsInfo != null) {
                    goodsInfoKGoodsThumb = goodsInfo.getKGoodsThumb();
                }
                updateRegistration(0, goodsInfoKGoodsThumb);

                if (goodsInfoKGoodsThumb != null) {
                    goodsInfoKGoodsThumbGet = goodsInfoKGoodsThumb.get();
                }
                else {
                    goodsInfoKGoodsThumbGet = null;
                }
            }
            else {
                goodsInfoKGoodsThumbGet = null;
            }
            // The colour-size, market-price and shop-price blocks repeat this pattern for slots 1,
            // 2 and 3 with masks 0x32, 0x34 and 0x38.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> goodsInfoKColorSize = null;
                if (goodsInfo != null) {
                    goodsInfoKColorSize = goodsInfo.getKColorSize();
                }
                updateRegistration(1, goodsInfoKColorSize);

                if (goodsInfoKColorSize != null) {
                    goodsInfoKColorSizeGet = goodsInfoKColorSize.get();
                }
                else {
                    goodsInfoKColorSizeGet = null;
                }
            }
            else {
                goodsInfoKColorSizeGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> goodsInfoKMarketPrice = null;
                if (goodsInfo != null) {
                    goodsInfoKMarketPrice = goodsInfo.getKMarketPrice();
                }
                updateRegistration(2, goodsInfoKMarketPrice);

                if (goodsInfoKMarketPrice != null) {
                    goodsInfoKMarketPriceGet = goodsInfoKMarketPrice.get();
                }
                else {
                    goodsInfoKMarketPriceGet = null;
                }
            }
            else {
                goodsInfoKMarketPriceGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> goodsInfoKShopPrice = null;
                if (goodsInfo != null) {
                    goodsInfoKShopPrice = goodsInfo.getKShopPrice();
                }
                updateRegistration(3, goodsInfoKShopPrice);

                if (goodsInfoKShopPrice != null) {
                    goodsInfoKShopPriceGet = goodsInfoKShopPrice.get();
                }
                else {
                    goodsInfoKShopPriceGet = null;
                }
            }
            else {
                goodsInfoKShopPriceGet = null;
            }
        }
        else {
            goodsInfoKShopPriceGet = null;
            isLastItem = false;
            goodsNumberText = null;
            colorSizeTextColor = 0;
            isInvalidTypeEquals2 = false;
            goodsInfoKGoodsThumbGet = null;
            goodsInfoKColorSizeGet = null;
            goodsInfoKMarketPriceGet = null;
            shopPriceTextColor = 0;
            goodsInfoGoodsName = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.thumbImage, goodsInfoKGoodsThumbGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Item-level views: the radio group is visible for invalid type 3 and the reason text
            // for type 2, the texts get the quantity and name, and both text colours come from the
            // invalid-type choice above.
            BodyLibBindingAdapters.setIsVisible(this.radioGroup, isInvalidTypeEquals3);
            TextViewBindingAdapter.setText(this.mboundView2, goodsNumberText);
            TextViewBindingAdapter.setText(this.mboundView5, goodsInfoGoodsName);
            BodyLibBindingAdapters.setIsVisible(this.reasonText, isInvalidTypeEquals2);
            this.colorSizeText.setTextColor(colorSizeTextColor);
            this.shopPriceText.setTextColor(shopPriceTextColor);
            BodyLibBindingAdapters.setIsVisible(this.lastItemDivider, isLastItem);
            BodyLibBindingAdapters.setIsGone(this.bottomDivider, isLastItem);
        }
        // Example: setting only the colour-size observable leaves the flags at 0x2, so only this
        // branch writes, and the thumbnail, prices and item-level views stay untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.colorSizeText, goodsInfoKColorSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both prices go through GoodsBindingAdpUtils.bindPrice with a null third argument:
            // the market price into the DeleteLineTextView and the shop price into the plain
            // TextView.
            GoodsBindingAdpUtils.bindPrice(this.marketPriceText, goodsInfoKMarketPriceGet, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            GoodsBindingAdpUtils.bindPrice(this.shopPriceText, goodsInfoKShopPriceGet, null);
        }
    }
}
