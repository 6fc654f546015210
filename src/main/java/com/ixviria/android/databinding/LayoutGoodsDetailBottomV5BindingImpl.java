/*
 * Binds a goods-detail bottom bar to three variables: a DetailModuleDataV5 model, a TimerModule
 * and a GoodsDetailV5ClickListener. Each setter marks a bit in one shared dirty mask and requests
 * a rebind. onFieldChange turns change events from model observables and the four flash-sale
 * includes into further bits. executeBindings takes a snapshot of the mask and clears it. It then
 * derives branch bits from the goods type, an AB switch and model flags, updates only the views
 * whose masks are hit, and finally runs the include bindings. Clicks reach the listener in two
 * ways: three fixed BindingClickListener source ids resolved in _internalCallbackOnClick, and two
 * cached forwarders bound to the shop price button.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.utils.CurrencyUtil;

import unnamed.AbTestManager;
import unnamed.BindingClickListener;
import unnamed.ViewBindingAdaptersKt;

/**
 * Implements ClickCallback so the three BindingClickListener instances created in the constructor
 * can call back into _internalCallbackOnClick with source ids 1, 2 and 3.
 */
public class LayoutGoodsDetailBottomV5BindingImpl extends LayoutGoodsDetailBottomV5Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root view at index 0 holds four included layouts. Their bindings land at indexes 7
        // to 10 of the 15-slot bindings array, and the constructor casts those slots to the
        // include binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_flash_sale_button_buy", "include_flash_sale_on_sale_countdown", "include_flash_sale_upcoming_countdown", "include_flash_sale_next_round"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.include_flash_sale_button_buy, R.layout.include_flash_sale_on_sale_countdown, R.layout.include_flash_sale_upcoming_countdown, R.layout.include_flash_sale_next_round});
        // Views that have an id but no binding expression get indexes 11 to 14, so mapBindings can
        // find them and pass them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.ll_button_container, 12);
        sViewsWithIds.put(R.id.free_badge_progress_bar, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.bottom_container, 14);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener primaryClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener secondaryClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener toggleClickListener;
    /**
     * Both forwarders are created lazily in executeBindings and kept here, so later passes reuse
     * the same instance and only swap the listener it holds.
     */
    public GoodsDetailClickForwarderB clickForwarderB;
    public GoodsDetailClickForwarder clickForwarderA;

    // long field to indicate when bindings are dirty
    public long mDirtyFlags = -1L;

    public LayoutGoodsDetailBottomV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-slot array using sIncludes and
        // sViewsWithIds, before the main constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LayoutGoodsDetailBottomV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids the base class tracks, matching cases 0 to 15 in
        // onFieldChange. The casts read fixed slots, so any change to slot order must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 16
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (IncludeFlashSaleButtonBuyBinding) bindings[7]
            , (IncludeFlashSaleNextRoundBinding) bindings[10]
            , (IncludeFlashSaleOnSaleCountdownBinding) bindings[8]
            , (IncludeFlashSaleUpcomingCountdownBinding) bindings[9]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view has been
        // captured.
        this.layoutBuy.setTag(null);
        this.backgroundView.setTag(null);
        this.freeBadgeText.setTag(null);
        this.freeButton.setTag(null);
        this.shopPriceText.setTag(null);
        // Registers each include as a contained binding so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.flashSaleButtonBuy);
        setContainedBinding(this.flashSaleNextRoundBinding);
        setContainedBinding(this.flashSaleOnSaleCountdown);
        setContainedBinding(this.flashSaleUpcomingCountdownBinding);
        // progressBar is not passed to the base class, so it is cast from slot 6 here after super
        // returns.
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.upcomingText.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new BindingClickListener(this, 1);
        // The source id decides the branch in _internalCallbackOnClick. Ids 1 and 2 both end in
        // onCartClick, and id 3 ends in onBuyNowClick(false).
        secondaryClickListener = new BindingClickListener(this, 2);
        toggleClickListener = new BindingClickListener(this, 3);
        // Runs last so every field above exists before the first bind is scheduled. The first pass
        // after construction therefore binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it: 0x80000 on its own already reaches
                // each view update in executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x80000L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass redraw them fully.
        flashSaleButtonBuy.invalidateAll();
        flashSaleOnSaleCountdown.invalidateAll();
        flashSaleUpcomingCountdownBinding.invalidateAll();
        flashSaleNextRoundBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock, then asks each of the four includes
            // in turn. Any pending work anywhere reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flashSaleButtonBuy.hasPendingBindings()) {
            return true;
        }
        if (flashSaleOnSaleCountdown.hasPendingBindings()) {
            return true;
        }
        if (flashSaleUpcomingCountdownBinding.hasPendingBindings()) {
            return true;
        }
        if (flashSaleNextRoundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114, 182 and 33 route to the model, timer and listener setters. Any other id returns
        // false so the caller knows the variable does not belong to this layout. A value of the
        // wrong type for a known id fails the cast with ClassCastException.
        if (114 == variableId) {
            setDetailModuleData((DetailModuleDataV5) variable);
        }
        else if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        // Each setter stores the value, ORs in its variable bit, notifies observers of the
        // property id and schedules a rebind. The views themselves change only when
        // executeBindings runs.
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        flashSaleButtonBuy.setLifecycleOwner(lifecycleOwner);
        flashSaleOnSaleCountdown.setLifecycleOwner(lifecycleOwner);
        flashSaleUpcomingCountdownBinding.setLifecycleOwner(lifecycleOwner);
        flashSaleNextRoundBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1 <<
        // localFieldId. For example, a change on the shop price field (id 5) sets 0x20, which
        // reaches the buy-now label path through mask 0x900a0. Ids outside 0 to 15 return false.
        switch (localFieldId) {
            case 0 :
                return onUpcomingCountdownChanged((IncludeFlashSaleUpcomingCountdownBinding) object, fieldId);
            case 1 :
                return onCartGoodsCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onNextRoundChanged((IncludeFlashSaleNextRoundBinding) object, fieldId);
            case 3 :
                return onButtonBuyChanged((IncludeFlashSaleButtonBuyBinding) object, fieldId);
            case 4 :
                return onShowNextRoundChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onShopPriceChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onBottomTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onCurGoodsTypeChanged((ObservableField<GoodsType>) object, fieldId);
            case 8 :
                return onShowBottomTimeChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onShowBuyNowChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onUpcomingAdd2BagChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onBottomButtonContentChanged((ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onBottomButtonBackgroundChanged((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onOnSaleCountdownChanged((IncludeFlashSaleOnSaleCountdownBinding) object, fieldId);
            case 14 :
                return onOnSaleChanged((ObservableBoolean) object, fieldId);
            case 15 :
                return onAdd2BagEnableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onUpcomingCountdownChanged(IncludeFlashSaleUpcomingCountdownBinding ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks the bit. Notifications about
        // single properties of the observed object return false and trigger no rebind. Every
        // handler below follows this pattern.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCartGoodsCountChanged(ObservableInt CartGoodsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNextRoundChanged(IncludeFlashSaleNextRoundBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonBuyChanged(IncludeFlashSaleButtonBuyBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowNextRoundChanged(ObservableBoolean ShowNextRound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopPriceChanged(ObservableField<String> ShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomTextColorChanged(ObservableField<Integer> BottomTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurGoodsTypeChanged(ObservableField<GoodsType> CurGoodsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBottomTimeChanged(ObservableBoolean ShowBottomTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBuyNowChanged(ObservableBoolean ShowBuyNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is bound in executeBindings to the model's isAdd2BagEnable observable, the same
     * object used for id 15, for the upcoming countdown path. A change on it sets 0x400.
     */
    public final boolean onUpcomingAdd2BagChanged(ObservableBoolean Add2BagEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomButtonContentChanged(ObservableField<CharSequence> BottomButtonContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomButtonBackgroundChanged(ObservableField<Integer> BottomButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOnSaleCountdownChanged(IncludeFlashSaleOnSaleCountdownBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOnSaleChanged(ObservableBoolean OnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdd2BagEnableChanged(ObservableBoolean Add2BagEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and zeroes the mask in one locked step. A setter or field change
        // arriving while views update then sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        DetailModuleDataV5 detailModuleData = mDetailModuleData;
        TimerModule timerModule = mTimerModule;
        GoodsDetailV5ClickListener clickListener = mClickListener;
        // the price line of the buy button depends on the AB switch
        if ((dirtyFlags & 0x900a0L) != 0L) {
            if (AbTestManager.isNewAfterDiscount()) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }
        // In the first phase, each derived value falls back to false, 0 or null when its mask
        // misses. The matching view update is guarded by the same mask, so the fallback is not
        // written to a view.
        boolean showBuyNow;
        boolean bottomButtonContentEmpty;
        ObservableField<GoodsType> curGoodsTypeField;
        int bottomTextColor;
        CharSequence bottomButtonContent;
        boolean isUpcoming;
        int cartGoodsCount;
        boolean isOnSale;
        Integer bottomButtonBackground;
        GoodsType goodsType;
        ObservableBoolean add2BagEnableField;
        boolean add2BagEnable;
        boolean showNextRound;
        // 0xddfd2 combines every model-observable bit read in this phase with the model, listener
        // and invalidate bits. If none is dirty the phase is skipped and the else branch supplies
        // defaults.
        if ((dirtyFlags & 0xddfd2L) != 0L) {
            if ((dirtyFlags & 0x90002L) != 0L) {
                // A null model or a missing field leaves the count at 0. updateRegistration with
                // null drops the earlier listener for id 1, so a replaced model stops sending
                // notifications.
                ObservableInt cartGoodsCountField = detailModuleData != null ? detailModuleData.getMCartGoodsCount() : null;
                updateRegistration(1, cartGoodsCountField);
                cartGoodsCount = cartGoodsCountField != null ? cartGoodsCountField.get() : 0;
            } else {
                cartGoodsCount = 0;
            }
            if ((dirtyFlags & 0x90010L) != 0L) {
                ObservableBoolean showNextRoundField = detailModuleData != null ? detailModuleData.isShowNextRound() : null;
                updateRegistration(4, showNextRoundField);
                showNextRound = showNextRoundField != null && showNextRoundField.get();
            } else {
                showNextRound = false;
            }
            if ((dirtyFlags & 0x90040L) != 0L) {
                ObservableField<Integer> bottomTextColorField = detailModuleData != null ? detailModuleData.getBottomTextColor() : null;
                updateRegistration(6, bottomTextColorField);
                // safeUnbox turns a null Integer into 0, so a missing color sets text color 0.
                bottomTextColor = ViewDataBinding.safeUnbox(bottomTextColorField != null ? bottomTextColorField.get() : null);
            } else {
                bottomTextColor = 0;
            }
            if ((dirtyFlags & 0xd4580L) != 0L) {
                // The goods type is read once here for both the on-sale and upcoming checks. Each
                // check runs only when a view that needs it is dirty.
                curGoodsTypeField = detailModuleData != null ? detailModuleData.getCurGoodsType() : null;
                updateRegistration(7, curGoodsTypeField);
                goodsType = curGoodsTypeField != null ? curGoodsTypeField.get() : null;
                if ((dirtyFlags & 0x94180L) != 0L) {
                    isOnSale = GoodsType.FLASH_SALE_ON_SALE == goodsType;
                    if ((dirtyFlags & 0x94080L) != 0L) {
                        // The same isOnSale result is stored in two bit pairs.
                        // 0x100000000/0x200000000 feeds the buy include visibility (mask 0x94080),
                        // and 0x1000000000/0x2000000000 feeds the on-sale countdown (mask 0x94180,
                        // which also covers showBottomTime). The false halves make phase two test
                        // for spike goods, mirroring a short-circuit isOnSale || spike.
                        dirtyFlags |= isOnSale ? 0x200000000L : 0x100000000L;
                    }
                    if ((dirtyFlags & 0x94180L) != 0L) {
                        dirtyFlags |= isOnSale ? 0x2000000000L : 0x1000000000L;
                    }
                } else {
                    isOnSale = false;
                }
                if ((dirtyFlags & 0xd0480L) != 0L) {
                    isUpcoming = GoodsType.FLASH_SALE_UPCOMING == goodsType;
                    if ((dirtyFlags & 0x90480L) != 0L) {
                        // Similarly for isUpcoming. 0x1000000/0x2000000 decides whether the
                        // add-to-bag flag is read for the upcoming countdown, and
                        // 0x10000000000/0x20000000000 picks the shop price click forwarder.
                        dirtyFlags |= isUpcoming ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0xd0080L) != 0L) {
                        dirtyFlags |= isUpcoming ? 0x20000000000L : 0x10000000000L;
                    }
                } else {
                    isUpcoming = false;
                }
            } else {
                isOnSale = false;
                goodsType = null;
                curGoodsTypeField = null;
                isUpcoming = false;
            }
            if ((dirtyFlags & 0x98200L) != 0L) {
                ObservableBoolean showBuyNowField = detailModuleData != null ? detailModuleData.getShowBuyNowOb() : null;
                updateRegistration(9, showBuyNowField);
                showBuyNow = showBuyNowField != null && showBuyNowField.get();
                // A true showBuyNow sets 0x800000000, which makes phase two read isAdd2BagEnable
                // even when 0x8000 is clean. Example: if only showBuyNow flips to true (bit
                // 0x200), the read under mask 0x98000 is skipped and the flag is fetched in phase
                // two instead.
                dirtyFlags |= showBuyNow ? 0x800000000L : 0x400000000L;
            } else {
                showBuyNow = false;
            }
            if ((dirtyFlags & 0x90800L) != 0L) {
                ObservableField<CharSequence> bottomButtonContentField = detailModuleData != null ? detailModuleData.getBottomButtonContent() : null;
                updateRegistration(11, bottomButtonContentField);
                bottomButtonContent = bottomButtonContentField != null ? bottomButtonContentField.get() : null;
                // TextUtils.isEmpty is true for null or zero-length text, and that result drives
                // progress bar visibility.
                bottomButtonContentEmpty = TextUtils.isEmpty(bottomButtonContent);
            } else {
                bottomButtonContent = null;
                bottomButtonContentEmpty = false;
            }
            if ((dirtyFlags & 0x91000L) != 0L) {
                ObservableField<Integer> bottomButtonBackgroundField = detailModuleData != null ? detailModuleData.getBottomButtonBackground() : null;
                updateRegistration(12, bottomButtonBackgroundField);
                bottomButtonBackground = bottomButtonBackgroundField != null ? bottomButtonBackgroundField.get() : null;
            } else {
                bottomButtonBackground = null;
            }
            if ((dirtyFlags & 0x98000L) != 0L) {
                add2BagEnableField = detailModuleData != null ? detailModuleData.isAdd2BagEnable() : null;
                updateRegistration(15, add2BagEnableField);
                add2BagEnable = add2BagEnableField != null && add2BagEnableField.get();
            } else {
                add2BagEnable = false;
                add2BagEnableField = null;
            }
        } else {
            add2BagEnable = false;
            bottomButtonBackground = null;
            add2BagEnableField = null;
            bottomButtonContent = null;
            isOnSale = false;
            showNextRound = false;
            cartGoodsCount = 0;
            bottomTextColor = 0;
            goodsType = null;
            curGoodsTypeField = null;
            showBuyNow = false;
            isUpcoming = false;
            bottomButtonContentEmpty = false;
        }
        boolean isFlashSaleSpike;
        boolean isNewUser7Day;
        boolean upcomingAdd2BagEnable;
        // Second phase: reads values that only some branch bits need. That covers the spike check
        // when not on sale, the new-user check when the AB switch is on, and the add-to-bag flag
        // for upcoming goods and for a shown buy-now button.
        if ((dirtyFlags & 0x1922000000L) != 0L) {
            if ((dirtyFlags & 0x1120000000L) != 0L) {
                if (detailModuleData != null) {
                    // Fetched again because phase one may have skipped it. Example: a shop price
                    // change alone (0x20) misses 0xd4580, but with the AB switch on it still sets
                    // 0x20000000, which needs the goods type.
                    curGoodsTypeField = detailModuleData.getCurGoodsType();
                }
                updateRegistration(7, curGoodsTypeField);
                if (curGoodsTypeField != null) {
                    goodsType = curGoodsTypeField.get();
                }
                if ((dirtyFlags & 0x1100000000L) != 0L) {
                    isFlashSaleSpike = GoodsType.FLASH_SALE_SPIKE == goodsType;
                    if ((dirtyFlags & 0x1000000000L) != 0L) {
                        // The spike result is recorded only under the countdown false-bit. Its
                        // true half, 0x800000, lets the model's isOnSale observable be read below
                        // for spike goods.
                        dirtyFlags |= isFlashSaleSpike ? 0x800000L : 0x400000L;
                    }
                } else {
                    isFlashSaleSpike = false;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    isNewUser7Day = GoodsType.NEW_USER_7DAY == goodsType;
                    // A false result sets 0x100000, which lets the ZERO_GROUP_USER check below
                    // run.
                    dirtyFlags |= isNewUser7Day ? 0x200000L : 0x100000L;
                } else {
                    isNewUser7Day = false;
                }
            } else {
                isFlashSaleSpike = false;
                isNewUser7Day = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                // The same isAdd2BagEnable observable is registered here as local id 10 and
                // elsewhere as id 15. A change on it can therefore reach either handler's bit.
                ObservableBoolean upcomingAdd2BagField = detailModuleData != null ? detailModuleData.isAdd2BagEnable() : null;
                updateRegistration(10, upcomingAdd2BagField);
                upcomingAdd2BagEnable = upcomingAdd2BagField != null && upcomingAdd2BagField.get();
            } else {
                upcomingAdd2BagEnable = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (detailModuleData != null) {
                    // Fallback read of isAdd2BagEnable for the buy-now button when phase one
                    // skipped it. The registration repeats id 15 with the same object.
                    add2BagEnableField = detailModuleData.isAdd2BagEnable();
                }
                updateRegistration(15, add2BagEnableField);
                if (add2BagEnableField != null) {
                    add2BagEnable = add2BagEnableField.get();
                }
            }
        } else {
            upcomingAdd2BagEnable = false;
            isNewUser7Day = false;
            isFlashSaleSpike = false;
        }
        GoodsDetailClickForwarderB upcomingClickForwarder;
        BodyLibBindingAdapters.SingleOnClickListener shopPriceClickListener;
        if ((dirtyFlags & 0x30000000000L) != 0L) {
            // A forwarder is built only for a non-null listener. With a null listener both locals
            // stay null, so the shop price click is cleared.
            if ((dirtyFlags & 0x20000000000L) != 0L && clickListener != null) {
                if (clickForwarderB == null) {
                    clickForwarderB = new GoodsDetailClickForwarderB();
                }
                upcomingClickForwarder = clickForwarderB.setValue(clickListener);
            } else {
                upcomingClickForwarder = null;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L && clickListener != null) {
                if (clickForwarderA == null) {
                    clickForwarderA = new GoodsDetailClickForwarder();
                }
                shopPriceClickListener = clickForwarderA.setValue(clickListener);
            } else {
                shopPriceClickListener = null;
            }
        } else {
            shopPriceClickListener = null;
            upcomingClickForwarder = null;
        }
        // the upcoming countdown is only shown for upcoming goods
        if ((dirtyFlags & 0x90480L) == 0L || !isUpcoming) {
            upcomingAdd2BagEnable = false;
        }
        boolean onSaleOrSpike;
        // The flashSaleButtonBuy include can only show for on-sale or spike goods. 0x8000000 marks the case
        // where the isOnSale observable has to be read.
        if ((dirtyFlags & 0x94080L) != 0L) {
            // For on-sale goods the spike check never ran and isFlashSaleSpike is false, but
            // isOnSale alone makes this true.
            onSaleOrSpike = isOnSale || isFlashSaleSpike;
            dirtyFlags |= onSaleOrSpike ? 0x8000000L : 0x4000000L;
        } else {
            onSaleOrSpike = false;
        }
        // The buy-now button needs both flags. Example: showBuyNow true and add2BagEnable false
        // keeps freeButton hidden.
        boolean showBuyNowButton = (dirtyFlags & 0x98200L) != 0L && showBuyNow && add2BagEnable;
        // upcoming goods use the upcoming forwarder instead of the default one
        if ((dirtyFlags & 0xd0080L) != 0L) {
            // For other goods the local keeps the default forwarder, which calls onAddToCartClick.
            if (isUpcoming) {
                shopPriceClickListener = upcomingClickForwarder;
            }
        } else {
            shopPriceClickListener = null;
        }
        boolean onSaleValue;
        // 0x8800000 covers on-sale-or-spike (0x8000000) and spike (0x800000). Only then is the
        // model's isOnSale observable read and registered as id 14.
        if ((dirtyFlags & 0x8800000L) != 0L) {
            ObservableBoolean onSaleField = detailModuleData != null ? detailModuleData.isOnSale() : null;
            updateRegistration(14, onSaleField);
            onSaleValue = onSaleField != null && onSaleField.get();
        } else {
            onSaleValue = false;
        }
        // The ZERO_GROUP_USER test runs only under 0x100000, that is, when the AB switch is on and
        // the type is not NEW_USER_7DAY. Overall the price line shows when the AB switch is on and
        // the type is NEW_USER_7DAY or ZERO_GROUP_USER. ZERO_GROUP_USER with the switch off gives
        // false.
        boolean showPriceOnButton = (dirtyFlags & 0x100000L) != 0L && GoodsType.ZERO_GROUP_USER == goodsType;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (isNewUser7Day) {
                showPriceOnButton = true;
            }
        } else {
            showPriceOnButton = false;
        }
        // Spike goods start the countdown only while the isOnSale observable is true. On-sale
        // goods force it to true further down.
        boolean countdownActive = (dirtyFlags & 0x1000000000L) != 0L && isFlashSaleSpike && onSaleValue;
        // flashSaleButtonBuy visibility equals onSaleValue, so it is forced false unless the goods are on
        // sale or spike.
        if ((dirtyFlags & 0x94080L) == 0L || !onSaleOrSpike) {
            onSaleValue = false;
        }
        if ((dirtyFlags & 0x900a0L) != 0L) {
            // The AB switch is queried again here. The result sets 0x80000000 for the priced label
            // or 0x40000000 for the plain label.
            if (!AbTestManager.isNewAfterDiscount()) {
                showPriceOnButton = false;
            }
            dirtyFlags |= showPriceOnButton ? 0x80000000L : 0x40000000L;
        } else {
            showPriceOnButton = false;
        }
        // Net rule: countdownActive equals isOnSale || (spike && onSaleValue). Example:
        // FLASH_SALE_ON_SALE gives true without reading isShowBottomTime. A spike item whose
        // isOnSale observable is false gives false, so showBottomTime decides.
        if ((dirtyFlags & 0x94180L) != 0L) {
            if (isOnSale) {
                countdownActive = true;
            }
            dirtyFlags |= countdownActive ? 0x8000000000L : 0x4000000000L;
        } else {
            countdownActive = false;
        }
        String buyNowText;
        boolean showBottomTime;
        if ((dirtyFlags & 0x4080000000L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L) {
                ObservableField<String> shopPriceField = detailModuleData != null ? detailModuleData.getMShopPrice() : null;
                updateRegistration(5, shopPriceField);
                // Priced label: the CurrencyUtil value of the shop price, a newline, then a string
                // resource from freeButton's resources, so the button text spans two lines.
                String priceLine = CurrencyUtil.getCurrencyValue(shopPriceField != null ? shopPriceField.get() : null) + "\n";
                buyNowText = priceLine + freeButton.getResources().getString(2131886330);
            } else {
                buyNowText = null;
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                // isShowBottomTime is read and registered as id 8 only when countdownActive is
                // false, because true already shows the countdown.
                ObservableBoolean showBottomTimeField = detailModuleData != null ? detailModuleData.isShowBottomTime() : null;
                updateRegistration(8, showBottomTimeField);
                showBottomTime = showBottomTimeField != null && showBottomTimeField.get();
            } else {
                showBottomTime = false;
            }
        } else {
            buyNowText = null;
            showBottomTime = false;
        }
        long buyNowTextFlags = dirtyFlags & 0x900a0L;
        if (buyNowTextFlags != 0L) {
            // Without the price line the button shows only the string resource.
            if (!showPriceOnButton) {
                buyNowText = freeButton.getResources().getString(2131886330);
            }
        } else {
            buyNowText = null;
        }
        long onSaleCountdownFlags = dirtyFlags & 0x94180L;
        // The on-sale countdown include is visible when either countdownActive or showBottomTime
        // is true.
        boolean showOnSaleCountdown = onSaleCountdownFlags != 0L && (countdownActive || showBottomTime);
        if ((dirtyFlags & 0x90002L) != 0L) {
            // The cart count reaches layoutBuy through a project binding adapter whenever the
            // count or the model changes.
            ViewBindingAdaptersKt.setCartGoodsCount(this.layoutBuy, cartGoodsCount);
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // These listener instances never change, so they are bound only on a full
            // invalidation. The current listener is looked up at click time instead.
            BodyLibBindingAdapters.singleClick(this.backgroundView, primaryClickListener);
            BodyLibBindingAdapters.singleClick(this.freeButton, toggleClickListener);
            BodyLibBindingAdapters.singleClick(this.upcomingText, secondaryClickListener);
        }
        if ((dirtyFlags & 0x98000L) != 0L) {
            // Both buttons' enabled state follows isAdd2BagEnable. A null model gives false,
            // leaving them disabled.
            this.freeButton.setEnabled(add2BagEnable);
            this.shopPriceText.setEnabled(add2BagEnable);
        }
        if (buyNowTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.freeButton, buyNowText);
        }
        if ((dirtyFlags & 0x98200L) != 0L) {
            // Uses showBuyNowButton, computed above under the same 0x98200 mask.
            BodyLibBindingAdapters.setIsVisible(this.freeButton, showBuyNowButton);
        }
        if ((dirtyFlags & 0xd0080L) != 0L) {
            // Rebound whenever the goods type, model, listener or invalidate bit changes, so
            // switching to or from upcoming goods swaps the forwarder.
            BodyLibBindingAdapters.singleClick(this.shopPriceText, shopPriceClickListener);
        }
        if ((dirtyFlags & 0x90800L) != 0L) {
            TextViewBindingAdapter.setText(this.shopPriceText, bottomButtonContent);
            // The progress bar is visible while the button content is empty. Example: null content
            // sets empty text and shows the bar.
            BodyLibBindingAdapters.setIsVisible(this.progressBar, bottomButtonContentEmpty);
        }
        if ((dirtyFlags & 0x90040L) != 0L) {
            this.shopPriceText.setTextColor(bottomTextColor);
        }
        if ((dirtyFlags & 0x91000L) != 0L) {
            // A null background Integer is handed to the adapter as is, together with the fixed
            // arguments 18.0F and null.
            BodyLibBindingAdapters.setViewBgColor(this.shopPriceText, bottomButtonBackground, 18.0F, null);
        }
        if ((dirtyFlags & 0x94080L) != 0L) {
            // By this point onSaleValue is true only for on-sale or spike goods whose isOnSale
            // observable is true.
            BodyLibBindingAdapters.setIsVisible(this.flashSaleButtonBuy.getRoot(), onSaleValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            // All four includes receive the same listener whenever the listener or invalidate bit
            // is set, including a null listener.
            this.flashSaleButtonBuy.setClickListener(clickListener);
            this.flashSaleNextRoundBinding.setClickListener(clickListener);
            this.flashSaleOnSaleCountdown.setClickListener(clickListener);
            this.flashSaleUpcomingCountdownBinding.setClickListener(clickListener);
        }
        // Only flashSaleButtonBuy and flashSaleUpcomingCountdownBinding receive the module data.
        if ((dirtyFlags & 0x90000L) != 0L) {
            // Re-sent whenever the model variable changes or on full invalidation.
            this.flashSaleButtonBuy.setModuleData(detailModuleData);
            this.flashSaleUpcomingCountdownBinding.setModuleData(detailModuleData);
        }
        if ((dirtyFlags & 0x90010L) != 0L) {
            // Next-round include visibility follows isShowNextRound. A null model hides it.
            BodyLibBindingAdapters.setIsVisible(this.flashSaleNextRoundBinding.getRoot(), showNextRound);
        }
        if (onSaleCountdownFlags != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.flashSaleOnSaleCountdown.getRoot(), showOnSaleCountdown);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            // Only the on-sale countdown include receives the timer, on a timer change or full
            // invalidation.
            this.flashSaleOnSaleCountdown.setTimer(timerModule);
        }
        if ((dirtyFlags & 0x90480L) != 0L) {
            // The upcoming countdown include is visible only for FLASH_SALE_UPCOMING goods whose
            // isAdd2BagEnable is true.
            BodyLibBindingAdapters.setIsVisible(this.flashSaleUpcomingCountdownBinding.getRoot(), upcomingAdd2BagEnable);
        }
        // The includes run their pending bindings last, so the listener, model data, timer and
        // visibility set above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(flashSaleButtonBuy);
        ViewDataBinding.executeBindingsOn(flashSaleOnSaleCountdown);
        ViewDataBinding.executeBindingsOn(flashSaleUpcomingCountdownBinding);
        ViewDataBinding.executeBindingsOn(flashSaleNextRoundBinding);
    }
    // Listener Stub Implementations
    public static class GoodsDetailClickForwarder implements BodyLibBindingAdapters.SingleOnClickListener {
        /**
         * Forwards a shop price click to onAddToCartClick, then reports it through
         * SensorsDataAutoTrackHelper. setValue returns null for a null listener, so the caller
         * then binds no click.
         */
        public GoodsDetailV5ClickListener value;
        public GoodsDetailClickForwarder setValue(GoodsDetailV5ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
             value.onAddToCartClick(arg0);
             SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same contract as GoodsDetailClickForwarder, but forwards to onUpcomingAddToBagClick. It is
     * bound to shopPriceText only for FLASH_SALE_UPCOMING goods.
     */
    public static class GoodsDetailClickForwarderB implements BodyLibBindingAdapters.SingleOnClickListener {
        public GoodsDetailV5ClickListener value;
        public GoodsDetailClickForwarderB setValue(GoodsDetailV5ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
             value.onUpcomingAddToBagClick(arg0);
             SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners created in the constructor: 1 from backgroundView, 2
        // from upcomingText, 3 from freeButton. mClickListener is read on each click, so a
        // listener set later is used without waiting for a rebind. A null listener makes the click
        // a no-op, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                GoodsDetailV5ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onCartClick();
                }
                break;
            }
            case 2: {
                GoodsDetailV5ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onCartClick();
                }
                break;
            }
            case 3: {
                GoodsDetailV5ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onBuyNowClick(false);
                }
                break;
            }
        }
    }
}
