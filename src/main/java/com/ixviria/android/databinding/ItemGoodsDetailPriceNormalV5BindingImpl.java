/*
 * Binds a goods-detail price row to a DetailModuleDataV5. It reads five observable values from the
 * module: the market price, whether to show it, the shop price range, the coupon price and whether
 * to show the coupon price. It pushes them into a divider, a group and three text views. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the views whose mask bits
 * are set. The click listener is read only when the divider is tapped, so a listener change alone
 * updates no view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

/**
 * mDetailModule and mClickListener are inherited from the parent binding. This class adds the root
 * layout and a single click callback, built with this object as its ClickCallback and id 1.
 */
public class ItemGoodsDetailPriceNormalV5BindingImpl extends ItemGoodsDetailPriceNormalV5Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_mark is found by its id, at slot 6 of the bindings array. The constructor
        // clears the tags of the other views after the array is built, but never touches
        // img_mark's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_mark, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickCallback;

    public ItemGoodsDetailPriceNormalV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the seven-slot view array (indices 0 to 6) from the inflated root and hands it to
        // the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPriceNormalV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five observables registered through
        // updateRegistration ids 0 to 4 and handled by onFieldChange's five cases.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dividerView.setTag(null);
        this.priceGroup.setTag(null);
        this.priceText.setTag(null);
        this.marketPriceView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shippingText.setTag(null);
        // invalidateAll must run after the callback exists, so that the first executeBindings sees
        // bit 0x80 and runs every block, including the one-time listener setup.
        setRootTag(root);
        // Created once and never replaced. _internalCallbackOnClick ignores the source id because
        // this binding has only this one callback.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. 0x80 is in each
                // view-update mask of executeBindings, so a full pass recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is waiting, even one for a listener-only change that will
        // update no view.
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
        // Ids 105 and 114 are the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (105 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else if (114 == variableId) {
            setDetailModule((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so this rebind changes no view. The new
            // listener still takes effect because the click handler reads mClickListener at click
            // time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setDetailModule(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailModule) {
        this.mDetailModule = DetailModule;
        synchronized(this) {
            // Bit 0x40 is in every observable's mask, so a new module re-reads all five
            // observables. It also moves their registrations to the new instances, or drops them
            // when the module or a getter yields null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 market price, 1
        // show-market-price flag, 2 shop price range, 3 coupon price, 4 show-coupon flag. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onMarketPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowGoodsMarketPriceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShopPriceRangeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCouponPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowCouponPriceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onMarketPriceChanged(androidx.databinding.ObservableField<java.lang.String> MarketPrice, int fieldId) {
        // fieldId 0 is the id an observable sends for a whole-value change such as
        // ObservableField.set. Only then is the bit marked, and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowGoodsMarketPriceChanged(androidx.databinding.ObservableBoolean ShowGoodsMarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0xd2 (and the wider 0xdf), so a change to this flag
                    // re-evaluates marketPriceView visibility but not its text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopPriceRangeChanged(androidx.databinding.ObservableField<java.lang.String> ShopPriceRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponPriceChanged(androidx.databinding.ObservableField<java.lang.String> CouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCouponPriceChanged(androidx.databinding.ObservableBoolean ShowCouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in both 0xd0 and 0xd2, so a change to the coupon flag updates the
                    // visibility of both priceGroup and marketPriceView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same module, even if
        // setDetailModule runs meanwhile.
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModule = mDetailModule;
        androidx.databinding.ObservableBoolean showGoodsMarketPriceDetailModuleShowGoodsMarketPrice = null;
        androidx.databinding.ObservableField<java.lang.String> marketPriceDetailModuleMarketPrice = null;
        androidx.databinding.ObservableField<java.lang.String> shopPriceRangeDetailModuleShopPriceRange = null;
        androidx.databinding.ObservableField<java.lang.String> couponPriceDetailModuleCouponPrice = null;
        java.lang.String marketPriceDetailModuleMarketPrice1 = null;
        boolean showGoodsMarketPriceGet = false;
        androidx.databinding.ObservableBoolean showCouponPriceDetailModuleShowCouponPrice = null;
        boolean showCouponPriceGet = false;
        boolean showCouponPriceDetailModuleShowCouponPrice3 = false;
        java.lang.String shopPriceRangeDetailModuleShopPriceRange1 = null;
        androidx.databinding.ObservableBoolean showCouponPriceDetailModuleShowCouponPrice2 = null;
        boolean shouldShowMarketPrice = false;
        java.lang.String couponPriceDetailModuleCouponPrice1 = null;

        // 0xdf is every input bit except the listener's 0x20. With only a listener change, none of
        // the reads below run.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (detailModule != null) {
                        // read detailModule.marketPrice
                        marketPriceDetailModuleMarketPrice = detailModule.getMMarketPrice();
                    }
                    // Registering even when the value is null drops the watch on any observable
                    // left from an earlier module.
                    updateRegistration(0, marketPriceDetailModuleMarketPrice);


                    if (marketPriceDetailModuleMarketPrice != null) {
                        // read detailModule.marketPrice.get()
                        marketPriceDetailModuleMarketPrice1 = marketPriceDetailModuleMarketPrice.get();
                    }
            }


            // 0xd2 includes 0x10 because shouldShowMarketPrice also depends on the coupon flag, so
            // a coupon-flag change re-reads this flag too.
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (detailModule != null) {
                        // read detailModule.showGoodsMarketPrice
                        showGoodsMarketPriceDetailModuleShowGoodsMarketPrice = detailModule.isShowGoodsMarketPrice();
                    }
                    updateRegistration(1, showGoodsMarketPriceDetailModuleShowGoodsMarketPrice);


                    if (showGoodsMarketPriceDetailModuleShowGoodsMarketPrice != null) {
                        // read detailModule.showGoodsMarketPrice.get()
                        showGoodsMarketPriceGet = showGoodsMarketPriceDetailModuleShowGoodsMarketPrice.get();
                    }
                // Picks branch bit 0x200 only when the market flag is true. When it is false, the
                // negated coupon flag stays false and the && below short-circuits.
                if((dirtyFlags & 0xd2L) != 0) {
                    if(showGoodsMarketPriceGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (detailModule != null) {
                        // read detailModule.shopPriceRange
                        shopPriceRangeDetailModuleShopPriceRange = detailModule.getMShopPriceRange();
                    }
                    updateRegistration(2, shopPriceRangeDetailModuleShopPriceRange);


                    if (shopPriceRangeDetailModuleShopPriceRange != null) {
                        // read detailModule.shopPriceRange.get()
                        shopPriceRangeDetailModuleShopPriceRange1 = shopPriceRangeDetailModuleShopPriceRange.get();
                    }
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (detailModule != null) {
                        // read detailModule.couponPrice
                        couponPriceDetailModuleCouponPrice = detailModule.getCouponPrice();
                    }
                    updateRegistration(3, couponPriceDetailModuleCouponPrice);


                    if (couponPriceDetailModuleCouponPrice != null) {
                        // read detailModule.couponPrice.get()
                        couponPriceDetailModuleCouponPrice1 = couponPriceDetailModuleCouponPrice.get();
                    }
            }


            if ((dirtyFlags & 0xd0L) != 0) {

                    if (detailModule != null) {
                        // read detailModule.showCouponPrice
                        showCouponPriceDetailModuleShowCouponPrice = detailModule.getShowCouponPrice();
                    }
                    updateRegistration(4, showCouponPriceDetailModuleShowCouponPrice);


                    if (showCouponPriceDetailModuleShowCouponPrice != null) {
                        // read detailModule.showCouponPrice.get()
                        showCouponPriceGet = showCouponPriceDetailModuleShowCouponPrice.get();
                    }
            }
        }
        // Re-reads and re-registers the coupon flag so its negation is taken from the current
        // module before the combined visibility is computed.
        if ((dirtyFlags & 0x200L) != 0) {

                // read detailModule.showCouponPrice
                showCouponPriceDetailModuleShowCouponPrice2 = (detailModule != null) ? detailModule.getShowCouponPrice() : showCouponPriceDetailModuleShowCouponPrice;
                updateRegistration(4, showCouponPriceDetailModuleShowCouponPrice2);


                if (showCouponPriceDetailModuleShowCouponPrice2 != null) {
                    // read detailModule.showCouponPrice.get()
                    showCouponPriceGet = showCouponPriceDetailModuleShowCouponPrice2.get();
                }


                // read !detailModule.showCouponPrice.get()
                showCouponPriceDetailModuleShowCouponPrice3 = !showCouponPriceGet;
        }

        // Worked case: market flag true and coupon flag false set 0x200, the negation is true, so
        // the result is true. A true coupon flag, a false market flag or a null module all give
        // false.
        if ((dirtyFlags & 0xd2L) != 0) {


                // read detailModule.showGoodsMarketPrice.get()&&!detailModule.showCouponPrice.get()
                shouldShowMarketPrice = (((showGoodsMarketPriceGet) && (showCouponPriceDetailModuleShowCouponPrice3)));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full pass. clickCallback is final, so later passes never need to
            // reattach it.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.dividerView, clickCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // priceGroup follows the coupon flag directly while marketPriceView gets the combined
            // value. A true coupon flag therefore passes true to the group and false to the market
            // price view in the same pass.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.priceGroup, showCouponPriceGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The coupon price and the shop price range both go through bindPriceWithNewUi, each
            // under its own mask. A change to one leaves the other text untouched.
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.priceText, couponPriceDetailModuleCouponPrice1);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.marketPriceView, shouldShowMarketPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The text of marketPriceView is set under 0xc1, separately from its visibility under
            // 0xd2. A visibility-only change leaves the text alone.
            GoodsBindingAdpUtils.bindMarketPriceText(this.marketPriceView, marketPriceDetailModuleMarketPrice1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            GoodsBindingAdpUtils.bindPriceWithNewUi(this.shippingText, shopPriceRangeDetailModuleShopPriceRange1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listener at click time and does not check sourceId, since there is only one
        // callback. A null listener makes the tap do nothing.
        GoodsDetailV5ClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onPriceClick();
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor. Within this
     * class, it is afterwards changed only inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): detailModule.marketPrice
        flag 1 (0x2L): detailModule.showGoodsMarketPrice
        flag 2 (0x4L): detailModule.shopPriceRange
        flag 3 (0x8L): detailModule.couponPrice
        flag 4 (0x10L): detailModule.showCouponPrice
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): detailModule
        flag 7 (0x80L): null
        flag 8 (0x100L): detailModule.showGoodsMarketPrice.get() is false
        flag 9 (0x200L): detailModule.showGoodsMarketPrice.get() is true
    flag mapping end*/
}
