/*
 * Binds the 7-day detail countdown item. The detail data supplies two observable price strings,
 * and the timer module is handed to an included coupon-timer binding. Setters and field-change
 * callbacks set bits in pendingFlags, and executeBindings takes a copy of them and refreshes only
 * the views whose inputs changed. The included binding takes part in invalidation, pending checks,
 * lifecycle and bind passes, so it stays in step with this one.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public class ItemGoods7dayDetailCountdownBBindingImpl extends ItemGoods7dayDetailCountdownBBinding  {
    
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    
    @Nullable
    public static final SparseIntArray sparseIndexes;

    static {
        // The layout included inside the view at slot 5 (priceLayout) is bound from the given
        // layout resource and placed in slot 6.
        includedLayouts.setIncludes(5, new String[] {"include_goods_detail_coupon_timer_v5_7day_a"},
                new int[] {6}, new int[] {2131558739});
        sparseIndexes = new SparseIntArray();
        // Slots 7 to 11 are found by id; slots 0 to 5 come from binding tags.
        sparseIndexes.put(2131363308, 7);
        sparseIndexes.put(2131362910, 8);
        sparseIndexes.put(2131363239, 9);
        sparseIndexes.put(2131364668, 10);
        sparseIndexes.put(2131364706, 11);
    }

    /**
     * Bits: 0x1 shop-price field, 0x2 coupon timer, 0x4 market-price field, 0x8 detail data, 0x10
     * timer module, 0x40 everything. It starts with all bits set until the constructor's
     * invalidateAll runs.
     */
    public long pendingFlags = -1L;


    public ItemGoods7dayDetailCountdownBBindingImpl(@Nullable DataBindingComponent parent, @NonNull View root) {
        this(parent, root, ViewDataBinding.mapBindings( parent, root, 12, includedLayouts, sparseIndexes));
    }

    public ItemGoods7dayDetailCountdownBBindingImpl(DataBindingComponent parent, View root, Object[] views) {
        // Three observable slots: 0 shop price, 1 coupon timer and 2 market price, matching the
        // cases in onFieldChange.
        super(parent, root, 3
                , (androidx.constraintlayout.widget.Guideline) views[8]
                , (com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABinding) views[6]
                , (com.vv.bodylib.vbody.ui.view.RtlImageView) views[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[7]
                , (android.widget.LinearLayout) views[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
                , (androidx.appcompat.widget.AppCompatTextView) views[4]
                , (androidx.appcompat.widget.AppCompatTextView) views[10]
                , (androidx.appcompat.widget.AppCompatTextView) views[3]
                , (android.widget.TextView) views[11]
                , (android.view.View) views[1]
                , (android.view.View) views[2]
                );
        // Links the included binding to this one, so its bind passes run through this binding.
        setContainedBinding(this.couponTimerBinding);
        this.priceLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.shopPriceView.setTag(null);
        this.shopPriceViewMk.setTag(null);
        this.viewBottomSpace.setTag(null);
        this.viewTopSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all bindings, including the included coupon timer, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x40 alone passes every mask tested in executeBindings.
                pendingFlags = 64L;
        }
        // The included binding is invalidated too, so a full rebind reaches it.
        couponTimerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return {@code true} if any data-driven bindings have been invalidated since the last call to
     * {@link #executeBindings()}, and {@code false} if all bindings are synced with the data.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (couponTimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShopPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCouponTimerChanged((com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV57dayABinding) object, fieldId);
            case 2 :
                return onMarketPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onShopPriceChanged(androidx.databinding.ObservableField<java.lang.String> shopPrice, int fieldId) {
        // Field id 0 is the catch-all change id. Returning true asks for a rebind, which refreshes
        // shopPriceView through mask 0x49.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponTimerChanged(IncludeGoodsDetailCouponTimerV57dayABinding couponTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceChanged(androidx.databinding.ObservableField<java.lang.String> marketPrice, int fieldId) {
        // Same rule. A rebind from here passes mask 0x4c and refreshes only shopPriceViewMk.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (114 == variableId) {
            
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (62 == variableId) {
            
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (105 == variableId) {
            
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setTimerModule(@Nullable TimerModule TimerModule) {
        
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Only the 0x50 block reads this bit, so a new timer module just reaches
            // couponTimerBinding.
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            // Bit 0x8 is in both 0x49 and 0x4c, so both prices are read again and both fields
            // registered again.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        couponTimerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps changes made during this pass for
            // the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldStringGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> mShopPrice = null;
        java.lang.String mMarketPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> mMarketPrice = null;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;

        // Mask 0x4d covers shop price, market price, detail data and full invalidation. For
        // example, a market-price change sets only 0x4, so only the 0x4c branch runs and the shop
        // price is left alone.
        if ((dirtyFlags & 0x4dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                    if (detailModuleData != null) {
                        // read detailModuleData.mShopPrice
                        mShopPrice = detailModuleData.getMShopPrice();
                    }
                    // Registering even when the field is null keeps slot 0 on the current data's
                    // field, so a field from earlier data stops reaching onShopPriceChanged.
                    updateRegistration(0, mShopPrice);


                    if (mShopPrice != null) {
                        // read detailModuleData.mShopPrice.get()
                        androidxDatabindingObservableFieldStringGet = mShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (detailModuleData != null) {
                        // read detailModuleData.mMarketPrice
                        mMarketPrice = detailModuleData.getMMarketPrice();
                    }
                    // Same rule for slot 2 and the market-price field.
                    updateRegistration(2, mMarketPrice);


                    if (mMarketPrice != null) {
                        // read detailModuleData.mMarketPrice.get()
                        mMarketPriceGet = mMarketPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Runs before the executeBindingsOn call at the end, so the included binding sees
                // the new module in this same pass.
                couponTimerBinding.setTimerModule(timerModule);
        }

        if ((dirtyFlags & 0x4cL) != 0) {

                // The market price goes to shopPriceViewMk and the shop price goes to
                // shopPriceView.
                com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindUnderlinePrice(this.shopPriceViewMk, mMarketPriceGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceView, androidxDatabindingObservableFieldStringGet);
        }
        // The spacers' colors and corner radii depend on no variable, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor4Radius(this.viewBottomSpace, androidx.databinding.ViewDataBinding.getColorFromResource(viewBottomSpace, 2131099832), 12.0f, 0.0f, 12.0f, 0.0f, null);
                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor4Radius(this.viewTopSpace, androidx.databinding.ViewDataBinding.getColorFromResource(viewTopSpace, 2131099851), 0.0f, 12.0f, 0.0f, 12.0f, null);
        }
        // Runs the included binding's pending work after its inputs have been set above.
        executeBindingsOn(couponTimerBinding);
    }
}
