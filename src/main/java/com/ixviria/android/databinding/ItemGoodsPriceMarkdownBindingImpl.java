/*
 * Binds a goods price row to two model objects: the price fields of a DetailModuleDataV5 and the
 * countdown fields of a TimerModule. Setters and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock.
 * It then reads only the sources whose bits are set, re-registers the observables it read, and
 * writes their values into the text views. Each bit stands for one source, as listed in the flag
 * mapping at the end, and bit 0x200 forces every group to refresh, so the constructor has to end
 * with invalidateAll for the first pass to fill every view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

public class ItemGoodsPriceMarkdownBindingImpl extends ItemGoodsPriceMarkdownBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 6 to 12 in the bindings
        // array; slots 0 to 5 hold the root and the five bound text views, which mapBindings finds
        // through their tags.
        sViewsWithIds.put(R.id.tv_top_right, 6);
        sViewsWithIds.put(R.id.line_middle, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.tv_discount_num, 9);
        sViewsWithIds.put(R.id.cl_points, 10);
        sViewsWithIds.put(R.id.tv_earn, 11);
        sViewsWithIds.put(R.id.tv_points, 12);
    }
    /**
     * Slot 0 of the bindings array, kept here because the base class has no field for the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsPriceMarkdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 used by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGoodsPriceMarkdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange;
        // each array slot is cast to the type the base constructor expects, so a layout change
        // that alters a view's type fails here with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate the root and the
        // five bound views.
        this.rootLayout.setTag(null);
        this.marketPriceText.setTag(null);
        this.strikePriceText.setTag(null);
        this.discountText.setTag(null);
        this.saleText.setTag(null);
        this.stockText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the force-all bit, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending single bits, which loses nothing
                // because 0x200 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids shown are accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (114 == variableId) {
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (43 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailModuleData) {
        // The reference is stored before the bit is set, so the pass the bit triggers reads the
        // new object; with null, executeBindings drops the three price registrations and passes
        // null prices and false visibility to the adapters.
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            // 0x80 lies in the market price, visibility and shop price masks, so a new model
            // re-reads all three groups.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // 0x100 lies in all three timer masks, so a new TimerModule refreshes the minute, hour
            // and second texts and moves their registrations to its fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; the
        // switch maps each slot back to its handler, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTimeMillSec((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTimeHour((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTimeSec((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShowGoodsMarketPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShopPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTimeMin((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set; any other id
     * leaves the flags alone and returns false to say nothing was marked.
     */
    public final boolean onChangeTimeMillSec(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeHour(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for ObservableBoolean: only fieldId 0 marks bit 0x10, which reaches the visibility
     * of strikePriceText and nothing else.
     */
    public final boolean onChangeShowGoodsMarketPrice(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs only to the 0x2a0 group, so a shop price change rebinds stockText alone.
     */
    public final boolean onChangeShopPrice(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeMin(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeSec(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMarketPrice(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while the views are being written
        // sets its bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailModuleDataMShopPriceGet = null;
        java.lang.String timeMinGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timeSecGet = null;
        java.lang.String timeMillSecGet = null;
        androidx.databinding.ObservableBoolean detailModuleDataShowGoodsMarketPrice = null;
        androidx.databinding.ObservableField<java.lang.String> detailModuleDataMMarketPrice1 = null;
        boolean detailModuleDataShowGoodsMarketPriceGet = false;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;
        java.lang.String timeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeMin = null;
        androidx.databinding.ObservableField<java.lang.String> timeMillSec = null;
        java.lang.String detailModuleDataMMarketPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeHour = null;
        java.lang.String timeSecGetTimeMillSecGet = null;
        androidx.databinding.ObservableField timeSec = null;
        androidx.databinding.ObservableField<java.lang.String> detailModuleDataMShopPrice1 = null;

        // 0x2b1 is the union of the three detailModuleData masks below, so this outer test skips
        // every model read when only timer bits are set.
        if ((dirtyFlags & 0x2b1L) != 0) {
            // 0x281 is force-all 0x200, plus new model 0x80, plus the mMarketPrice change bit 0x1.
            if ((dirtyFlags & 0x281L) != 0) {


                    if (detailModuleData != null) {
                        // read detailModuleData.mMarketPrice
                        detailModuleDataMMarketPrice1 = detailModuleData.getMMarketPrice();
                    }
                    // Registering slot 0 moves the listener to the field just read, or clears it
                    // when that field is null, so later set() calls on it arrive as
                    // onChangeMarketPrice.
                    updateRegistration(0, detailModuleDataMMarketPrice1);


                    if (detailModuleDataMMarketPrice1 != null) {
                        // read detailModuleData.mMarketPrice.get()
                        detailModuleDataMMarketPriceGet = detailModuleDataMMarketPrice1.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {


                    if (detailModuleData != null) {
                        // read detailModuleData.showGoodsMarketPrice
                        detailModuleDataShowGoodsMarketPrice = detailModuleData.isShowGoodsMarketPrice();
                    }
                    updateRegistration(4, detailModuleDataShowGoodsMarketPrice);


                    if ((dirtyFlags & 0x290L) != 0) {

                            if (detailModuleDataShowGoodsMarketPrice != null) {
                                // read detailModuleData.showGoodsMarketPrice.get()
                                detailModuleDataShowGoodsMarketPriceGet = detailModuleDataShowGoodsMarketPrice.get();
                            }
                    }
            }
            // Example: after only the shop price field changes, dirtyFlags is 0x20; 0x2b1 & 0x20
            // is nonzero, 0x281 & 0x20 and 0x290 & 0x20 are zero, and 0x2a0 matches, so only this
            // group runs and only stockText is rebound.
            if ((dirtyFlags & 0x2a0L) != 0) {


                    if (detailModuleData != null) {
                        // read detailModuleData.mShopPrice
                        detailModuleDataMShopPrice1 = detailModuleData.getMShopPrice();
                    }
                    updateRegistration(5, detailModuleDataMShopPrice1);


                    if ((dirtyFlags & 0x2a0L) != 0) {

                            if (detailModuleDataMShopPrice1 != null) {
                                // read detailModuleData.mShopPrice.get()
                                detailModuleDataMShopPriceGet = detailModuleDataMShopPrice1.get();
                            }
                    }
            }
        }
        // Timer groups test 0x100 for a new TimerModule plus their own field bit; for example
        // 0x340 is 0x200 + 0x100 + timeMin's 0x40.
        if ((dirtyFlags & 0x340L) != 0) {


                if (timerModule != null) {
                    // read timerModule.timeMin
                    timeMin = timerModule.getTimeMin();
                }
                updateRegistration(6, timeMin);


                if ((dirtyFlags & 0x340L) != 0) {

                        if (timeMin != null) {
                            // read timerModule.timeMin.get()
                            timeMinGet = timeMin.get();
                        }
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (timerModule != null) {
                    // read timerModule.timeHour
                    timeHour = timerModule.getTimeHour();
                }
                updateRegistration(2, timeHour);


                if ((dirtyFlags & 0x304L) != 0) {

                        if (timeHour != null) {
                            // read timerModule.timeHour.get()
                            timeHourGet = timeHour.get();
                        }
                }
        }
        // Seconds and milliseconds share the mask 0x30a because both feed the single saleText
        // value, so a change to either one re-reads both.
        if ((dirtyFlags & 0x30aL) != 0) {


                if (timerModule != null) {
                    // read timerModule.timeMillSec
                    timeMillSec = timerModule.getTimeMillSec();
                    // read timerModule.timeSec
                    timeSec = timerModule.getTimeSec();
                }
                updateRegistration(1, timeMillSec);
                updateRegistration(3, timeSec);


                if ((dirtyFlags & 0x30aL) != 0) {

                        if (timeMillSec != null) {
                            // read timerModule.timeMillSec.get()
                            timeMillSecGet = timeMillSec.get();
                        }
                        if (timeSec != null) {
                            // read timerModule.timeSec.get()
                            timeSecGet = (java.lang.String) timeSec.get();
                        }

                        // read (timerModule.timeSec.get()) + (timerModule.timeMillSec.get())
                        timeSecGetTimeMillSecGet = timeSecGet + timeMillSecGet;
                }
        }
        // Each write is guarded by the same mask as its read, so a view is touched only when its
        // source may have changed; discountText gets the minutes, marketPriceText the hours and
        // saleText the seconds followed by the milliseconds.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, timeMinGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceText, timeHourGet);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, timeSecGetTimeMillSecGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // stockText shows the shop price through bindPrice, with null as the third argument.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.stockText, detailModuleDataMShopPriceGet, null);
        }
        // strikePriceText gets its visibility under 0x290 and its text under 0x281, so a change to
        // one of them leaves the other alone.
        if ((dirtyFlags & 0x290L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisibleOrNot(this.strikePriceText, detailModuleDataShowGoodsMarketPriceGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPrice(this.strikePriceText, detailModuleDataMMarketPriceGet, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModuleData.mMarketPrice
        flag 1 (0x2L): timerModule.timeMillSec
        flag 2 (0x4L): timerModule.timeHour
        flag 3 (0x8L): timerModule.timeSec
        flag 4 (0x10L): detailModuleData.showGoodsMarketPrice
        flag 5 (0x20L): detailModuleData.mShopPrice
        flag 6 (0x40L): timerModule.timeMin
        flag 7 (0x80L): detailModuleData
        flag 8 (0x100L): timerModule
        flag 9 (0x200L): null
    flag mapping end*/
}
