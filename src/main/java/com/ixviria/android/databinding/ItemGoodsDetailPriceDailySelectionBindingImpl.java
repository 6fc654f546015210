/*
 * Binds a DetailModuleDataV5 to the daily-selection price row: the shop price text, the market
 * price text and its visibility, and a currency icon chosen by the selected language.
 * setDetailModuleData and changes to the three observable fields raise bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, re-reads and re-registers only the affected
 * observables, and writes the matching views. The currency icon is refreshed only on a full
 * invalidate, since its mask 0x10 is raised by invalidateAll alone.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.utils.LanguageUtil;

import unnamed.StringUtils;

public class ItemGoodsDetailPriceDailySelectionBindingImpl extends ItemGoodsDetailPriceDailySelectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so the four binding slots are exactly the root, shop
        // price, market price and currency views handled in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DeleteLineTextView marketPriceView;
    @NonNull
    public final ImageView currencyIcon;

    public ItemGoodsDetailPriceDailySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPriceDailySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: shop price is 0, market price is 1 and the show-market-price
        // flag is 2, matching onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketPriceView = (DeleteLineTextView) bindings[2];
        this.marketPriceView.setTag(null);
        this.currencyIcon = (ImageView) bindings[3];
        this.currencyIcon.setTag(null);
        this.shopPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask, so it refreshes all views, including the currency icon
            // that no other bit refreshes.
            mDirtyFlags = 0x10L;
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
        // 114 is the id for this variable, the same one setDetailModuleData notifies; any other id
        // returns false.
        if (114 == variableId) {
            setDetailModuleData((DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            // 0x8 reruns the three data sections but not the currency icon. Example: new data
            // gives flags 0x8, and 0x8 & 0x10 is zero, so the icon keeps the drawable from the
            // last full invalidate.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onShopPriceChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMarketPriceChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onShowMarketPriceChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShopPriceChanged(ObservableField<String> DetailModuleDataMShopPrice, int fieldId) {
        // Only the whole-value change, fieldId 0, raises 0x1, which reruns the shop price section
        // under mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceChanged(ObservableField<String> DetailModuleDataMMarketPrice, int fieldId) {
        // 0x2 reruns the market price text under mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowMarketPriceChanged(ObservableBoolean DetailModuleDataIsShowGoodsMarketPrice, int fieldId) {
        // 0x4 reruns the market price visibility under mask 0x1c.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        DetailModuleDataV5 detailModuleData = mDetailModuleData;
        Drawable currencyDrawable = null;
        String detailModuleDataMShopPriceGet;
        String detailModuleDataMMarketPriceGet;
        boolean detailModuleDataIsShowGoodsMarketPriceBoolean;

        // 0x1f is every input bit; with none set, all values keep their null or false defaults and
        // no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> detailModuleDataMShopPrice = detailModuleData != null ? detailModuleData.getMShopPrice() : null;
                updateRegistration(0, detailModuleDataMShopPrice);
                detailModuleDataMShopPriceGet = detailModuleDataMShopPrice != null ? detailModuleDataMShopPrice.get() : null;
            } else {
                detailModuleDataMShopPriceGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> detailModuleDataMMarketPrice = detailModuleData != null ? detailModuleData.getMMarketPrice() : null;
                updateRegistration(1, detailModuleDataMMarketPrice);
                detailModuleDataMMarketPriceGet = detailModuleDataMMarketPrice != null ? detailModuleDataMMarketPrice.get() : null;
            } else {
                detailModuleDataMMarketPriceGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean detailModuleDataIsShowGoodsMarketPrice = detailModuleData != null ? detailModuleData.isShowGoodsMarketPrice() : null;
                updateRegistration(2, detailModuleDataIsShowGoodsMarketPrice);
                // A null data object or field counts as false, so the market price view is passed
                // false.
                detailModuleDataIsShowGoodsMarketPriceBoolean = detailModuleDataIsShowGoodsMarketPrice != null && detailModuleDataIsShowGoodsMarketPrice.get();
            } else {
                detailModuleDataIsShowGoodsMarketPriceBoolean = false;
            }
        } else {
            detailModuleDataMShopPriceGet = null;
            detailModuleDataMMarketPriceGet = null;
            detailModuleDataIsShowGoodsMarketPriceBoolean = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // French gets its own drawable
            boolean isFrench = StringUtils.isEqual(LanguageUtil.INSTANCE.getSelectedLanguageValue(), "fr");
            if((dirtyFlags & 0x10L) != 0) {
                // These branch bits are not tested again in this method.
                dirtyFlags |= isFrench ? 0x40L : 0x20L;
            }
            // Picks one of two drawable resources by isFrench, loaded through AppCompatResources
            // with the icon's own context.
            currencyDrawable = AppCompatResources.getDrawable(currencyIcon.getContext(), isFrench ? 2131230886 : 2131230885);
        }

        if((dirtyFlags & 0x1cL) != 0) {
            // Visibility and text of marketPriceView are written under separate masks, so each can
            // change without touching the other.
            BodyLibBindingAdapters.setIsVisible(this.marketPriceView, detailModuleDataIsShowGoodsMarketPriceBoolean);
        }
        if((dirtyFlags & 0x1aL) != 0) {
            GoodsBindingAdpUtils.bindMarketPriceText(this.marketPriceView, detailModuleDataMMarketPriceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.currencyIcon, currencyDrawable);
        }
        if((dirtyFlags & 0x19L) != 0) {
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceView, detailModuleDataMShopPriceGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
