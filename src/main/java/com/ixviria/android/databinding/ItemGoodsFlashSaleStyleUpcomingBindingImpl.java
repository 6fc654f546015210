/*
 * Binds an upcoming flash-sale goods row to a DetailModuleDataV5. Four observable fields of the
 * model feed the remind count, shop price, market price and market price visibility, and a nested
 * timer binding is rebound on every pass. Setting the model, or a change in a watched field, ORs a
 * bit into mDirtyFlags under the object lock. executeBindings then takes and clears the bits,
 * rereads and re-registers only the matching fields, and writes them into the views. Local ids 0
 * to 4 link updateRegistration, onFieldChange and the flag bits.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;

public class ItemGoodsFlashSaleStyleUpcomingBindingImpl extends ItemGoodsFlashSaleStyleUpcomingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The view in slot 4 hosts the include,
        // and the include's binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"include_timer_layout_flash_type2"},
            new int[] {5},
            new int[] {2131558762});
        // One view is found by resource id, in slot 6, which is passed to the base constructor as
        // timerText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_flash_price_view, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsFlashSaleStyleUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into a seven-entry array before delegating to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGoodsFlashSaleStyleUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers ids 0 to 4 in onFieldChange. The array indices must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.ixviria.android.databinding.IncludeTimerLayoutFlashType2Binding) bindings[5]
            );
        // Tags on the bound views are cleared once each view has been taken from the array.
        this.remindNumberText.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLayout.setTag(null);
        this.shopPriceText.setTag(null);
        // Registers the timer include as a child of this binding.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Schedules a first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every field mask, so after this call all four fields are reread
                // and rebound. The include is invalidated on its own.
                mDirtyFlags = 0x40L;
        }
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; the include is consulted only when they are
        // clear.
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
        // Only variable id 114 maps to setModuleData. Any other id returns false, and a value of
        // the wrong type fails the cast.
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
        // Bit 0x20 appears in every field mask, so a new model moves all four listeners to its
        // observables on the next pass.
        this.moduleData = moduleData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemindNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeShopPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTimerLayout((com.ixviria.android.databinding.IncludeTimerLayoutFlashType2Binding) object, fieldId);
            case 3 :
                return onChangeMarketPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShowGoodsMarketPrice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemindNumber(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleUpcomingBinding, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1 for the remind count; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopPrice(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleUpcomingBinding, int fieldId) {
        // Sets bit 0x2, tested by mask 0x62 for the shop price.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerLayout(com.ixviria.android.databinding.IncludeTimerLayoutFlashType2Binding TimerLayout, int fieldId) {
        // Sets bit 0x4 for the timer include. No field mask tests it, so such a pass refreshes
        // only the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMarketPrice(androidx.databinding.ObservableField<String> ItemGoodsFlashSaleStyleUpcomingBinding, int fieldId) {
        // Sets bit 0x8, tested by mask 0x68 for the market price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowGoodsMarketPrice(androidx.databinding.ObservableBoolean ItemGoodsFlashSaleStyleUpcomingBinding, int fieldId) {
        // Sets bit 0x10, which drives the market price view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change arriving mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldRemindNumberGet = null;
        java.lang.String androidxDatabindingObservableFieldShopPriceGet = null;
        androidx.databinding.ObservableBoolean ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBooleanFalse = null;
        java.lang.String androidxDatabindingObservableFieldMarketPriceGet = null;
        boolean ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleUpcomingBindingRemindNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleUpcomingBindingShopPrice = null;
        com.ixviria.android.model.domain.DetailModuleDataV5 moduleData = this.moduleData;
        androidx.databinding.ObservableField<java.lang.String> ItemGoodsFlashSaleStyleUpcomingBindingMarketPrice = null;

        // 0x7b is every bit except 0x4, the timer's bit, so a timer-only pass skips all model
        // reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 combines remind count (0x1), model (0x20) and full invalidate (0x40). For
            // example, a remind-only change gives 0x1 & 0x61 = 0x1, so only this read runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (moduleData != null) {
                        // read moduleData.remindNumber
                        ItemGoodsFlashSaleStyleUpcomingBindingRemindNumber = moduleData.getRemindNumber();
                    }
                    // Registering under id 0 replaces any earlier listener. A null model leaves
                    // the observable null, which removes the listener and sends null to the text
                    // view.
                    updateRegistration(0, ItemGoodsFlashSaleStyleUpcomingBindingRemindNumber);


                    if (ItemGoodsFlashSaleStyleUpcomingBindingRemindNumber != null) {
                        // read moduleData.remindNumber.get()
                        androidxDatabindingObservableFieldRemindNumberGet = ItemGoodsFlashSaleStyleUpcomingBindingRemindNumber.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (moduleData != null) {
                        // read moduleData.mShopPrice
                        ItemGoodsFlashSaleStyleUpcomingBindingShopPrice = moduleData.getMShopPrice();
                    }
                    // Shop price is registered under id 1 with mask 0x62.
                    updateRegistration(1, ItemGoodsFlashSaleStyleUpcomingBindingShopPrice);


                    if (ItemGoodsFlashSaleStyleUpcomingBindingShopPrice != null) {
                        // read moduleData.mShopPrice.get()
                        androidxDatabindingObservableFieldShopPriceGet = ItemGoodsFlashSaleStyleUpcomingBindingShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (moduleData != null) {
                        // read moduleData.mMarketPrice
                        ItemGoodsFlashSaleStyleUpcomingBindingMarketPrice = moduleData.getMMarketPrice();
                    }
                    // Market price is registered under id 3 with mask 0x68.
                    updateRegistration(3, ItemGoodsFlashSaleStyleUpcomingBindingMarketPrice);


                    if (ItemGoodsFlashSaleStyleUpcomingBindingMarketPrice != null) {
                        // read moduleData.mMarketPrice.get()
                        androidxDatabindingObservableFieldMarketPriceGet = ItemGoodsFlashSaleStyleUpcomingBindingMarketPrice.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (moduleData != null) {
                        // read moduleData.showGoodsMarketPrice
                        ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBooleanFalse = moduleData.isShowGoodsMarketPrice();
                    }
                    // Registered under id 4. If the model or the observable is null, the flag
                    // stays false.
                    updateRegistration(4, ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBooleanFalse);


                    if (ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBooleanFalse != null) {
                        // read moduleData.showGoodsMarketPrice.get()
                        ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBoolean = ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBooleanFalse.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its source was
        // reread.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindNumberText, androidxDatabindingObservableFieldRemindNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both prices go through the price adapter rather than plain setText.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.marketPriceView, androidxDatabindingObservableFieldMarketPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility of the market price view follows bit 0x10, apart from its text.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.marketPriceView, ItemGoodsFlashSaleStyleUpcomingBindingGetShowGoodsMarketPriceJavaLangBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceText, androidxDatabindingObservableFieldShopPriceGet);
        }
        // The timer include is rebound on every pass, whatever bits were set.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleData.remindNumber
        flag 1 (0x2L): moduleData.mShopPrice
        flag 2 (0x4L): timerLayout
        flag 3 (0x8L): moduleData.mMarketPrice
        flag 4 (0x10L): moduleData.showGoodsMarketPrice
        flag 5 (0x20L): moduleData
        flag 6 (0x40L): null
    flag mapping end*/
}
