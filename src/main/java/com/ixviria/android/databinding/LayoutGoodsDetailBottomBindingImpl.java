/*
 * Binds a goods-detail bottom bar to a Goods object, a DetailModuleData object and a
 * GoodDetailClickListener. The bar holds price texts, a free-purchase row, a stock row,
 * add-to-cart and buy-now buttons, and an included timer card. Setters and observable callbacks
 * only OR bits into the shared mDirtyFlags under a lock and then request a rebind. executeBindings
 * later takes and clears those bits, re-registers the observables it reads, and writes only the
 * views whose masks meet a set bit. Clicks return through _internalCallbackOnClick, and the timer
 * card is kept in step by forwarding invalidation, pending checks, the lifecycle owner and bind
 * execution to it.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

/**
 * Implements the click callback so that all three click listeners report back through the single
 * dispatch method _internalCallbackOnClick.
 */
public class LayoutGoodsDetailBottomBindingImpl extends LayoutGoodsDetailBottomBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots in all. The view in slot 1 holds one included layout, and its
        // binding lands in slot 11, which is why bindings[11] is cast to the timer card binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_timer_layout_card_white"},
            new int[] {11},
            new int[] {2131558759});
        // Views that carry an id but no binding expression. Each id maps to a slot from 12 to 17
        // so the super constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363625, 12);
        sViewsWithIds.put(2131363688, 13);
        sViewsWithIds.put(2131362836, 14);
        sViewsWithIds.put(2131362837, 15);
        sViewsWithIds.put(2131363140, 16);
        sViewsWithIds.put(2131363238, 17);
    }
    /**
     * Bits 0x1 through 0x800 mark the observables in local slots 0 to 11. 0x1000 marks a new
     * Goods, 0x2000 new module data, 0x4000 a new click listener and 0x8000 a full rebind. The
     * initial -1L is overwritten by the constructor's invalidateAll. Every access sits inside
     * synchronized(this), because observable callbacks can set bits while a binding pass reads and
     * clears them.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * These listeners are built once in the constructor and attached only when bit 0x8000 is set,
     * so each view keeps the same listener object for the life of the binding.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback64;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback66;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback65;

    /**
     * Walks the root view once with mapBindings to fill the 18-slot array, then hands that array
     * to the main constructor.
     */
    public LayoutGoodsDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutGoodsDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed on is the number of observable slots used by updateRegistration, slots 0
        // to 11, which match the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were only used to locate views during mapping.
        this.priceText.setTag(null);
        this.cartLayout.setTag(null);
        this.addToCartButton.setTag(null);
        this.buyNowButton.setTag(null);
        this.wishlistLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[6];
        this.mboundView10.setTag(null);
        this.freeBuyLayout.setTag(null);
        this.discountText.setTag(null);
        // Registers the included timer card binding as a child of this binding.
        setContainedBinding(this.timerCard);
        this.freeTotalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new BindingClickListener(this, 3);
        mCallback66 = new BindingClickListener(this, 1);
        mCallback65 = new BindingClickListener(this, 2);
        // invalidate all to trigger binding updates
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single full-rebind bit 0x8000. Every mask in
     * executeBindings includes that bit, so the next pass recomputes every value and reattaches
     * the click listeners. The timer card is invalidated too, so it also rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        timerCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the timer card has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of the
     * wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else if (55 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleData) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and then sets 0x1000, which meets only the 0x9002 and 0x9000 masks.
     * Only the Goods-driven work runs: the add-to-cart enabled state, the originalPriceText
     * visibility and the mboundView0 visibility.
     */
    @Override
    public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which meets every mask beginning with 0xa. All module-data views are therefore
     * re-read, and their observables are re-registered on the new object.
     */
    @Override
    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleData moduleData) {
        this.mModuleData = moduleData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 meets no mask in executeBindings, so no view is rewritten. Clicks still pick up
     * the new listener, because _internalCallbackOnClick reads mClickListener at the moment of
     * each click.
     */
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the timer card so that both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was given to updateRegistration. Each listed slot n sets bit 1
     * << n; for example, slot 5 (mShopPrice) sets 0x20 and slot 11 (mMarketPrice) sets 0x800. A
     * slot that is not listed returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleDataMIsFreebls((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGoodsKOnSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleDataMIsShowPop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleDataMIsMideast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMboundView12((com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBinding) object, fieldId);
            case 5 :
                return onChangeModuleDataMShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleDataMDisplayStorage((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModuleDataMFreeIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModuleDataMCostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModuleDataMIsFreeblsDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModuleDataMIsFreeblsForStorage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModuleDataMMarketPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0. It ORs in its bit and returns true so a rebind
     * is scheduled. Any other fieldId returns false and sets no bits.
     */
    public final boolean onChangeModuleDataMIsFreebls(androidx.databinding.ObservableBoolean ModuleDataMIsFreebls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsKOnSale(androidx.databinding.ObservableBoolean GoodsKOnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMIsShowPop(androidx.databinding.ObservableBoolean ModuleDataMIsShowPop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMIsMideast(androidx.databinding.ObservableBoolean ModuleDataMIsMideast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView12(com.ixviria.android.databinding.IncludeTimerLayoutCardWhiteBinding MboundView12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleDataMShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMDisplayStorage(androidx.databinding.ObservableInt ModuleDataMDisplayStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMFreeIsValid(androidx.databinding.ObservableBoolean ModuleDataMFreeIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMCostCount(androidx.databinding.ObservableField<java.lang.String> ModuleDataMCostCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMIsFreeblsDiscount(androidx.databinding.ObservableBoolean ModuleDataMIsFreeblsDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with the same getMIsFreebls value as slot 0 but sets 0x400. That bit
     * drives the stock row, while 0x1 drives the cart background.
     */
    public final boolean onChangeModuleDataMIsFreeblsForStorage(androidx.databinding.ObservableBoolean ModuleDataMIsFreebls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMMarketPrice(androidx.databinding.ObservableField<java.lang.String> ModuleDataMMarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask meets a dirty bit. Example: a change to mShopPrice
     * sets 0x20, which meets 0xa020 and rebinds only priceText and discountText.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the shared flags under the lock. Bits set by a change during this pass
        // are therefore kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so the whole pass works from one snapshot.
        Goods goods = mGoods;
        DetailModuleData moduleData = mModuleData;
        // These defaults are what views receive when an object or observable is null: false, 0 or
        // null.
        boolean goodsKOnSaleGet = false;
        boolean goodsShowV4DetailBottomFlow = false;
        boolean goodsIsFlashSale = false;
        boolean moduleDataMIsFreeblsDiscountGet = false;
        boolean moduleDataMIsFreeblsForStorageGet = false;
        int singleActionLayoutBackgroundColor = 0;
        boolean moduleDataMFreeIsValidGet = false;
        String moduleDataMShopPriceGet = null;
        String addToCartButtonText = null;
        boolean addToCartButtonAllCaps = false;
        String moduleDataMMarketPriceGet = null;
        String moduleDataMCostCountGet = null;
        boolean moduleDataMIsShowPopGet = false;
        boolean moduleDataMDisplayStorageGtZero = false;

        // 0x9002 covers a new Goods, a kOnSale change or a full rebind. Re-registering slot 1
        // moves the listener onto the current Goods' kOnSale observable.
        if ((dirtyFlags & 0x9002L) != 0) {
            ObservableBoolean goodsKOnSale = null;
            if (goods != null) {
                // read goods.kOnSale
                goodsKOnSale = goods.getKOnSale();
            }
            updateRegistration(1, goodsKOnSale);
            if (goodsKOnSale != null) {
                // read goods.kOnSale.get()
                goodsKOnSaleGet = goodsKOnSale.get();
            }
            // showV4DetailBottomFlow and isFlashSale are plain getters, not observables. They are
            // re-read only when the Goods reference changes or on a full rebind.
            if ((dirtyFlags & 0x9000L) != 0) {
                if (goods != null) {
                    // read goods.showV4DetailBottomFlow
                    goodsShowV4DetailBottomFlow = goods.showV4DetailBottomFlow();
                    // read goods.flashSale
                    goodsIsFlashSale = goods.isFlashSale();
                }
            }
        }
        // 0xafed is exactly the union of the inner masks below, so the whole module-data section
        // is skipped when none of them is dirty.
        if ((dirtyFlags & 0xafedL) != 0) {
            if ((dirtyFlags & 0xa001L) != 0) {
                ObservableBoolean moduleDataMIsFreebls = null;
                if (moduleData != null) {
                    // read moduleData.mIsFreebls
                    moduleDataMIsFreebls = moduleData.getMIsFreebls();
                }
                updateRegistration(0, moduleDataMIsFreebls);
                boolean moduleDataMIsFreeblsGet = false;
                if (moduleDataMIsFreebls != null) {
                    // read moduleData.mIsFreebls.get()
                    moduleDataMIsFreeblsGet = moduleDataMIsFreebls.get();
                }
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (moduleDataMIsFreeblsGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Picks one of two color resources by mIsFreebls, resolved against cartLayout. A
                // null moduleData or observable leaves the flag false and selects the second
                // color.
                singleActionLayoutBackgroundColor = ViewDataBinding.getColorFromResource(cartLayout,
                        moduleDataMIsFreeblsGet ? 2131099896 : 2131099741);
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                ObservableBoolean moduleDataMIsShowPop = null;
                if (moduleData != null) {
                    // read moduleData.mIsShowPop
                    moduleDataMIsShowPop = moduleData.getMIsShowPop();
                }
                updateRegistration(2, moduleDataMIsShowPop);
                if (moduleDataMIsShowPop != null) {
                    // read moduleData.mIsShowPop.get()
                    moduleDataMIsShowPopGet = moduleDataMIsShowPop.get();
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                ObservableBoolean moduleDataMIsMideast = null;
                if (moduleData != null) {
                    // read moduleData.mIsMideast
                    moduleDataMIsMideast = moduleData.getMIsMideast();
                }
                updateRegistration(3, moduleDataMIsMideast);
                boolean moduleDataMIsMideastGet = false;
                if (moduleDataMIsMideast != null) {
                    // read moduleData.mIsMideast.get()
                    moduleDataMIsMideastGet = moduleDataMIsMideast.get();
                }
                if ((dirtyFlags & 0xa008L) != 0) {
                    if (moduleDataMIsMideastGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // When mIsMideast is true, the button gets the first string resource with all-caps
                // off; otherwise it gets the second string with all-caps on. For example,
                // mIsMideast false gives addToCartButtonAllCaps true.
                addToCartButtonText = addToCartButton.getResources().getString(moduleDataMIsMideastGet ? 2131886237 : 2131886283);
                addToCartButtonAllCaps = !moduleDataMIsMideastGet;
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                ObservableField<String> moduleDataMShopPrice = null;
                if (moduleData != null) {
                    // read moduleData.mShopPrice
                    moduleDataMShopPrice = moduleData.getMShopPrice();
                }
                updateRegistration(5, moduleDataMShopPrice);
                if (moduleDataMShopPrice != null) {
                    // read moduleData.mShopPrice.get()
                    moduleDataMShopPriceGet = moduleDataMShopPrice.get();
                }
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                ObservableBoolean moduleDataMFreeIsValid = null;
                if (moduleData != null) {
                    // read moduleData.mFreeIsValid
                    moduleDataMFreeIsValid = moduleData.getMFreeIsValid();
                }
                updateRegistration(7, moduleDataMFreeIsValid);
                if (moduleDataMFreeIsValid != null) {
                    // read moduleData.mFreeIsValid.get()
                    moduleDataMFreeIsValidGet = moduleDataMFreeIsValid.get();
                }
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                ObservableField<String> moduleDataMCostCount = null;
                if (moduleData != null) {
                    // read moduleData.mCostCount
                    moduleDataMCostCount = moduleData.getMCostCount();
                }
                updateRegistration(8, moduleDataMCostCount);
                if (moduleDataMCostCount != null) {
                    // read moduleData.mCostCount.get()
                    moduleDataMCostCountGet = moduleDataMCostCount.get();
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                ObservableBoolean moduleDataMIsFreeblsDiscount = null;
                if (moduleData != null) {
                    // read moduleData.mIsFreeblsDiscount
                    moduleDataMIsFreeblsDiscount = moduleData.getMIsFreeblsDiscount();
                }
                updateRegistration(9, moduleDataMIsFreeblsDiscount);
                if (moduleDataMIsFreeblsDiscount != null) {
                    // read moduleData.mIsFreeblsDiscount.get()
                    moduleDataMIsFreeblsDiscountGet = moduleDataMIsFreeblsDiscount.get();
                }
            }
            // Mask 0xa440 includes the stock bit 0x40, so a stock change re-reads the
            // free-purchase flag as well. When that flag is true, bit 0x800000 goes on the local
            // flags and pulls in the stock count below.
            if ((dirtyFlags & 0xa440L) != 0) {
                ObservableBoolean moduleDataMIsFreebls = null;
                if (moduleData != null) {
                    // read moduleData.mIsFreebls
                    moduleDataMIsFreebls = moduleData.getMIsFreebls();
                }
                updateRegistration(10, moduleDataMIsFreebls);
                if (moduleDataMIsFreebls != null) {
                    // read moduleData.mIsFreebls.get()
                    moduleDataMIsFreeblsForStorageGet = moduleDataMIsFreebls.get();
                }
                if ((dirtyFlags & 0xa440L) != 0) {
                    if (moduleDataMIsFreeblsForStorageGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                ObservableField<String> moduleDataMMarketPrice = null;
                if (moduleData != null) {
                    // read moduleData.mMarketPrice
                    moduleDataMMarketPrice = moduleData.getMMarketPrice();
                }
                updateRegistration(11, moduleDataMMarketPrice);
                if (moduleDataMMarketPrice != null) {
                    // read moduleData.mMarketPrice.get()
                    moduleDataMMarketPriceGet = moduleDataMMarketPrice.get();
                }
            }
        }

        // the stock count is only read while the free-purchase mode is on
        if ((dirtyFlags & 0x800000L) != 0) {
            ObservableInt moduleDataMDisplayStorage = null;
            if (moduleData != null) {
                // read moduleData.mDisplayStorage
                moduleDataMDisplayStorage = moduleData.getMDisplayStorage();
            }
            updateRegistration(6, moduleDataMDisplayStorage);
            // read moduleData.mDisplayStorage > 0
            moduleDataMDisplayStorageGtZero = (moduleDataMDisplayStorage != null ? moduleDataMDisplayStorage.get() : 0) > 0;
        }
        long storageFlags = dirtyFlags & 0xa440L;
        // The stock row is shown only when a storage-related bit is dirty, free mode is on and the
        // count is above zero. For example, free mode with a count of 2 shows it, while free mode
        // off passes false without reading the count.
        boolean storageLayoutVisible = storageFlags != 0 && moduleDataMIsFreeblsForStorageGet ? moduleDataMDisplayStorageGtZero : false;

        // Views are written from here on. Each write block uses the same mask as the read that
        // filled its value, so a view is only written from a value read in this pass. A shop price
        // change updates both priceText and discountText.
        if ((dirtyFlags & 0xa020L) != 0) {
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.priceText, moduleDataMShopPriceGet);
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.discountText, moduleDataMShopPriceGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.priceText, moduleDataMIsFreeblsDiscountGet);
            BodyLibBindingAdapters.setIsVisible(this.freeTotalText, moduleDataMIsFreeblsDiscountGet);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            ViewBindingAdapter.setBackground(this.cartLayout, Converters.convertColorToDrawable(singleActionLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            this.addToCartButton.setEnabled(goodsKOnSaleGet);
        }
        // Listeners are attached only on a full rebind. They read mClickListener at click time, so
        // a later setClickListener needs no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.addToCartButton, mCallback66);
            BodyLibBindingAdapters.singleClick(this.buyNowButton, mCallback65);
            BodyLibBindingAdapters.singleClick(this.freeBuyLayout, mCallback64);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.addToCartButton, addToCartButtonText);
            // TextView.setAllCaps exists only from API level 14, so builds below that skip the
            // call.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.addToCartButton.setAllCaps(addToCartButtonAllCaps);
            }
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            this.buyNowButton.setEnabled(moduleDataMFreeIsValidGet);
        }
        if (storageFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.wishlistLayout, storageLayoutVisible);
        }
        // mboundView0 visibility follows showV4DetailBottomFlow. A null Goods passes false for
        // both views, because the locals keep their defaults.
        if ((dirtyFlags & 0x9000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.originalPriceText, goodsIsFlashSale);
            BodyLibBindingAdapters.setIsVisible(this.mboundView0, goodsShowV4DetailBottomFlow);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            GoodsBindingAdpUtils.bindMarketPriceText(this.originalPriceText, moduleDataMMarketPriceGet);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, moduleDataMCostCountGet);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.freeBuyLayout, moduleDataMIsShowPopGet);
        }
        // Runs the timer card's own pending bindings after this binding's views are written.
        executeBindingsOn(timerCard);
    }

    /**
     * Dispatches by the id each listener was built with, reading mClickListener at click time. A
     * null listener makes the click do nothing. Ids 1 and 2 both call onBuyClick, passing TRUE
     * from the add-to-cart button and FALSE from the buy-now button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                GoodDetailClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onBuyClick(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                GoodDetailClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onBuyClick(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                GoodDetailClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.freeBuyClick();
                }
                break;
            }
        }
    }

}
