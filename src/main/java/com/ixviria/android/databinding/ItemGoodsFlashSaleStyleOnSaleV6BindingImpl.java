/*
 * Binds a flash-sale goods row that is on sale to a DetailModuleDataV5. Five observable fields of
 * the model feed four text views, and one of those views is also shown or hidden. A nested timer
 * binding is rebound on every pass. Setting the model, or a change in any watched field, ORs a bit
 * into mDirtyFlags under the object lock. executeBindings then takes and clears those bits,
 * rereads only the fields whose mask matches, re-registers listeners on them and writes the values
 * into the views. Local field ids 0 to 5 tie updateRegistration, onFieldChange and the flag bits
 * together, so all three must stay in step.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;

public class ItemGoodsFlashSaleStyleOnSaleV6BindingImpl extends ItemGoodsFlashSaleStyleOnSaleV6Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the count passed to mapBindings. The view in slot 5 hosts the
        // include, and the include's own binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, 
            new String[] {"include_timer_layout_flash_type_onsale"},
            new int[] {6},
            new int[] {2131558763});
        // These two views are found by resource id rather than by tag, and they take the last two
        // of the nine slots, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tv_flash_price_view, 8);
    }
    /**
     * The row's root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsFlashSaleStyleOnSaleV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into a nine-entry array, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGoodsFlashSaleStyleOnSaleV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 covers ids 0 to 5, the ids used by onFieldChange and
        // updateRegistration. The array indices passed here must follow the base constructor's
        // parameter order, or views are cast to the wrong fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.ixviria.android.databinding.IncludeTimerLayoutFlashTypeOnsaleBinding) bindings[6]
            );
        // Tags on the bound views are cleared once the views have been picked out of the array.
        this.soldText.setTag(null);
        this.stockText.setTag(null);
        this.marketPriceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerContainer.setTag(null);
        this.titleText.setTag(null);
        // Registers the timer include as a child of this binding.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Schedules a first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. Only when they are all clear
        // does the answer depend on the timer include.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData) {
        // Bit 0x40 is in every field mask, so a new model, or null, makes the next pass reread all
        // five fields and move their listeners to the new model's observables.
        this.detailData = moduleData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner as this binding.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTimerLayout((com.ixviria.android.databinding.IncludeTimerLayoutFlashTypeOnsaleBinding) object, fieldId);
            case 2 :
                return onChangeMarketPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShowGoodsMarketPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProgress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSaleNum((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShopPrice(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleOnSaleV6, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, sets bit 0x1. Any other property
        // id returns false and leaves the bits untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerLayout(com.ixviria.android.databinding.IncludeTimerLayoutFlashTypeOnsaleBinding TimerLayout, int fieldId) {
        // Sets bit 0x2 for the timer include. No field mask in executeBindings tests this bit, so
        // its effect is a pass in which only the include is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMarketPrice(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleOnSaleV6, int fieldId) {
        // Sets bit 0x4, which the 0xc4 mask uses to reread the market price.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowGoodsMarketPrice(androidx.databinding.ObservableBoolean ItemGoodsFlashSaleStyleOnSaleV6, int fieldId) {
        // Sets bit 0x8, which drives the visibility of the market price view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleOnSaleV6, int fieldId) {
        // Sets bit 0x10, which refreshes soldText from the progress field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaleNum(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleOnSaleV6, int fieldId) {
        // Sets bit 0x20, which refreshes stockText from the sale count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives while the views are
        // being written then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldSaleNumGet = null;
        java.lang.String androidxDatabindingObservableFieldShopPriceGet = null;
        androidx.databinding.ObservableBoolean ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBooleanFalse = null;
        java.lang.String androidxDatabindingObservableFieldProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleOnSaleV6SaleNum = null;
        java.lang.String androidxDatabindingObservableFieldMarketPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleOnSaleV6MarketPrice = null;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailData = this.detailData;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleOnSaleV6ShopPrice = null;
        boolean ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleOnSaleV6Progress = null;

        // 0xfd is every bit except 0x2, the timer's bit. A pass triggered only by the timer
        // therefore skips all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 combines shop price (0x1), model (0x40) and full invalidate (0x80). For
            // example, after setModuleData the bits are 0x40, 0x40 & 0xc1 is nonzero, and this
            // block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (detailData != null) {
                        // read detailData.mShopPrice
                        ItemGoodsFlashSaleStyleOnSaleV6ShopPrice = detailData.getMShopPrice();
                    }
                    // Registering under id 0 attaches a listener to the current observable and
                    // drops any earlier one. When detailData is null, the observable is null, so
                    // the listener is removed and titleText receives a null price.
                    updateRegistration(0, ItemGoodsFlashSaleStyleOnSaleV6ShopPrice);


                    if (ItemGoodsFlashSaleStyleOnSaleV6ShopPrice != null) {
                        // read detailData.mShopPrice.get()
                        androidxDatabindingObservableFieldShopPriceGet = ItemGoodsFlashSaleStyleOnSaleV6ShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (detailData != null) {
                        // read detailData.mMarketPrice
                        ItemGoodsFlashSaleStyleOnSaleV6MarketPrice = detailData.getMMarketPrice();
                    }
                    // Same pattern for the market price, under id 2 with mask 0xc4.
                    updateRegistration(2, ItemGoodsFlashSaleStyleOnSaleV6MarketPrice);


                    if (ItemGoodsFlashSaleStyleOnSaleV6MarketPrice != null) {
                        // read detailData.mMarketPrice.get()
                        androidxDatabindingObservableFieldMarketPriceGet = ItemGoodsFlashSaleStyleOnSaleV6MarketPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (detailData != null) {
                        // read detailData.showGoodsMarketPrice
                        ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBooleanFalse = detailData.isShowGoodsMarketPrice();
                    }
                    // Registered under id 3. If the model or the observable is null, the boolean
                    // stays false.
                    updateRegistration(3, ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBooleanFalse);


                    if (ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBooleanFalse != null) {
                        // read detailData.showGoodsMarketPrice.get()
                        ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBoolean = ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBooleanFalse.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (detailData != null) {
                        // read detailData.mProgress
                        ItemGoodsFlashSaleStyleOnSaleV6Progress = detailData.getMProgress();
                    }
                    // Progress is registered under id 4 with mask 0xd0.
                    updateRegistration(4, ItemGoodsFlashSaleStyleOnSaleV6Progress);


                    if (ItemGoodsFlashSaleStyleOnSaleV6Progress != null) {
                        // read detailData.mProgress.get()
                        androidxDatabindingObservableFieldProgressGet = ItemGoodsFlashSaleStyleOnSaleV6Progress.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (detailData != null) {
                        // read detailData.saleNum
                        ItemGoodsFlashSaleStyleOnSaleV6SaleNum = detailData.getSaleNum();
                    }
                    // Sale count is registered under id 5 with mask 0xe0.
                    updateRegistration(5, ItemGoodsFlashSaleStyleOnSaleV6SaleNum);


                    if (ItemGoodsFlashSaleStyleOnSaleV6SaleNum != null) {
                        // read detailData.saleNum.get()
                        androidxDatabindingObservableFieldSaleNumGet = ItemGoodsFlashSaleStyleOnSaleV6SaleNum.get();
                    }
            }
        }
        // Each view write reuses the mask of its read, so a view is touched only when its source
        // was reread. For example, a progress-only change (0x10) updates soldText and nothing
        // else.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldText, androidxDatabindingObservableFieldProgressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, androidxDatabindingObservableFieldSaleNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The market price goes through the price adapter rather than plain setText.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.marketPriceText, androidxDatabindingObservableFieldMarketPriceGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The view's visibility is set apart from its text and follows bit 0x8.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.marketPriceText, ItemGoodsFlashSaleStyleOnSaleV6GetShowGoodsMarketPriceJavaLangBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // titleText shows the shop price through the same price adapter.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.titleText, androidxDatabindingObservableFieldShopPriceGet);
        }
        // The timer include is rebound on every pass, whatever bits were set.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailData.mShopPrice
        flag 1 (0x2L): timerLayout
        flag 2 (0x4L): detailData.mMarketPrice
        flag 3 (0x8L): detailData.showGoodsMarketPrice
        flag 4 (0x10L): detailData.mProgress
        flag 5 (0x20L): detailData.saleNum
        flag 6 (0x40L): detailData
        flag 7 (0x80L): null
    flag mapping end*/
}
