/*
 * Binds the cart screen's views to a SummaryInfo, an ObservableBoolean cart-empty flag, a
 * CouponsCountdownModule and a CartFullClickEvent, and routes clicks on six views to that click
 * handler. Setters and observable listeners only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, reads the model fields it needs,
 * re-registers listeners on them and writes only the views whose bits are set. Bits 0x1 to 0x80000
 * track single observable fields or included bindings, 0x100000 to 0x400000 the four variables,
 * and 0x800000 a full refresh. Five included layouts are invalidated, given the lifecycle owner
 * and bound together with this one, after its own views.
 */
package com.ixviria.android.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.model.businessobj.SummaryInfo;
import com.ixviria.android.model.businessobj.VoucherCardModule;
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ViewBindingAdaptersKt;

public class FragmentCartBindingImpl extends FragmentCartBinding implements BindingClickListener.ClickCallback {

    /**
     * Describes the included layouts. For each container slot (0, 2, 5, 20) it lists the include
     * tag names, the bindings-array slots that receive their child bindings, and the layout
     * resources they come from. 32 is the total number of binding slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, pinned to the fixed slots 27 to 31 of
     * the bindings array so mapBindings can still place them and the constructor can pass them to
     * the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
                new String[] {"include_title_bar"},
                new int[] {22},
                new int[] {2131558764});
        // Slot 2 holds two includes, so the three arrays run in parallel: the first tag goes to
        // slot 23 and the second to slot 25, each with its own layout resource.
        sIncludes.setIncludes(2, 
                new String[] {"include_homepage_time_countdown_top", "include_voucher_card_tip"},
                new int[] {23, 25},
                new int[] {2131558746, 2131558769});
        sIncludes.setIncludes(5, 
                new String[] {"include_progress_bar"},
                new int[] {24},
                new int[] {2131558753});
        sIncludes.setIncludes(20, 
                new String[] {"popup_cart_summary"},
                new int[] {26},
                new int[] {2131559224});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceScroller, 27);
        sViewsWithIds.put(R.id.smartRefresh, 28);
        sViewsWithIds.put(R.id.shoppingCart, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.status_bar_holder, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.summary_bg_view, 31);
    }

    /**
     * Views that have no field in the superclass are kept here. Each is cast from its bindings
     * slot in the constructor: 0, 20, 18, 15, 2 and 9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
    /**
     * Click listeners are built once in the constructor, each tagged with the source id that
     * _internalCallbackOnClick switches on. They are attached to views only during a full refresh.
     */
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback23;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback24;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback20;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback25;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback21;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback22;

    // views
    @NonNull
    public final android.widget.TextView buyText;
    @NonNull
    public final com.ixviria.android.view.AutoScaleTextView totalPriceText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout couponCountdownLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Inflates nothing itself. mapBindings walks the already inflated root, guided by sIncludes
     * and sViewsWithIds, and fills a 32-slot array that the three-argument constructor casts into
     * fields.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions here must match those in sIncludes and sViewsWithIds. The 20 passed to the
     * superclass is the number of local observable ids, matching cases 0 to 19 of onFieldChange.
     * mDirtyFlags starts at -1 (every bit set), and the closing invalidateAll replaces it with the
     * full-refresh bit 0x800000.
     */
    public FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.ixviria.android.databinding.PopupCartSummaryBinding) bindings[26]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[28]
            , (com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.ixviria.android.databinding.IncludeVoucherCardTipBinding) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            );
        // Clears the tag each view carried so mapBindings could find it, leaving the tag free once
        // the lookup is done.
        this.checkoutText.setTag(null);
        this.summaryLayout.setTag(null);
        this.titleText.setTag(null);
        // Links the included binding to this one as its container, so its rebinding is driven from
        // this binding.
        setContainedBinding(this.popupCartSummary);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.countdownTop);
        setContainedBinding(this.includeProgress);
        this.topContainer.setTag(null);
        this.titleBarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.titleBarContainer.setTag(null);
        this.totalPriceText = (com.ixviria.android.view.AutoScaleTextView) bindings[15];
        this.totalPriceText.setTag(null);
        this.buyText = (android.widget.TextView) bindings[18];
        this.buyText.setTag(null);
        this.couponCountdownLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.couponCountdownLayout.setTag(null);
        this.summaryContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.summaryContainer.setTag(null);
        this.emptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.emptyLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.emptyText.setTag(null);
        this.loadingProgress.setTag(null);
        this.bottomDivider.setTag(null);
        this.emptyImage.setTag(null);
        setContainedBinding(this.titleBar);
        this.footerLayout.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        setContainedBinding(this.voucherCardTip);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new BindingClickListener(this, 4);
        mCallback24 = new BindingClickListener(this, 5);
        mCallback20 = new BindingClickListener(this, 1);
        mCallback25 = new BindingClickListener(this, 6);
        mCallback21 = new BindingClickListener(this, 2);
        mCallback22 = new BindingClickListener(this, 3);
        // Ends construction with a full-refresh request, so the first executeBindings writes every
        // view and attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with the single full-refresh bit instead of ORing into them. Every
     * view-writing mask in executeBindings contains 0x800000, so all branches run. The five
     * included bindings are invalidated first, and only then is one rebind requested, so a single
     * pass picks everything up.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        titleBar.invalidateAll();
        countdownTop.invalidateAll();
        includeProgress.invalidateAll();
        voucherCardTip.invalidateAll();
        popupCartSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included one has work, stopping at the first one found.
     * mDirtyFlags is read under the same lock the setters and listeners use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (countdownTop.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (voucherCardTip.hasPendingBindings()) {
            return true;
        }
        if (popupCartSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter; those setters pass the same ids to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setSummaryInfo((SummaryInfo) variable);
        }
        else if (92 == variableId) {
            setCartEmpty((ObservableBoolean) variable);
        }
        else if (182 == variableId) {
            setCouponsCountdown((CouponsCountdownModule) variable);
        }
        else if (33 == variableId) {
            setClickEvent((CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler and sets 0x400000. No view write in executeBindings tests that bit,
     * because the click listeners read mClickEvent when a click happens rather than at bind time.
     */
    @Override
    public void setClickEvent(@Nullable CartFullClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Marks 0x200000, which is in the mask 0xb00481 (countdown visibility) and the mask 0xa00000
     * (passing the module to countdownTop). Listeners on the module's observables are
     * re-registered during the next executeBindings, not here.
     */
    @Override
    public void setCouponsCountdown(@Nullable CouponsCountdownModule CouponsCountdown) {
        this.mCouponsCountdown = CouponsCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Marks 0x100000, which is in the mask of every summary-derived branch (each contains
     * 0x900000). A new SummaryInfo therefore re-reads each of its observable fields and
     * re-registers listeners on them. Passing null resets those values to null or false.
     */
    @Override
    public void setSummaryInfo(@Nullable SummaryInfo SummaryInfo) {
        this.mSummaryInfo = SummaryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one registers its listener at once under local id 3, which
     * drops the listener on any previous ObservableBoolean. Later value changes arrive through
     * onCartEmptyChange and set the same bit 0x8.
     */
    @Override
    public void setCartEmpty(@Nullable ObservableBoolean CartEmpty) {
        updateRegistration(3, CartEmpty);
        this.mCartEmpty = CartEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the five included bindings as well, so they observe under the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        countdownTop.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        voucherCardTip.setLifecycleOwner(lifecycleOwner);
        popupCartSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from a registered observable to its handler, chosen by the local id given at
     * registration; ids 6, 8, 9, 13 and 15 belong to the included bindings. Returning true means a
     * bit was set and a rebind is wanted. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsEmptyChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsBottomLoadingChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTotalPriceChange((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCartEmptyChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onBackCouponTextChange((ObservableField<android.text.Spannable>) object, fieldId);
            case 5 :
                return onShippingTipChange((ObservableField<android.text.Spannable>) object, fieldId);
            case 6 :
                return onTitleBarChange((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 7 :
                return onShowInCartChange((ObservableBoolean) object, fieldId);
            case 8 :
                return onVoucherCardTipChange((com.ixviria.android.databinding.IncludeVoucherCardTipBinding) object, fieldId);
            case 9 :
                return onPopupCartSummaryChange((com.ixviria.android.databinding.PopupCartSummaryBinding) object, fieldId);
            case 10 :
                return onHaveCouponChange((ObservableBoolean) object, fieldId);
            case 11 :
                return onAllSelectedChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onBuyTextChange((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onProgressBarChange((com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding) object, fieldId);
            case 14 :
                return onVoucherShowChange((ObservableBoolean) object, fieldId);
            case 15 :
                return onCountdownTopChange((com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) object, fieldId);
            case 16 :
                return onShippingTipTypeChange((ObservableInt) object, fieldId);
            case 17 :
                return onBuyEnabledChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onBuyEnabledFlagChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onBackCouponVisibleChange((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when the change arrives with field id 0, the id an
     * observable reports when its whole value changed. Any other field id is ignored and returns
     * false. Here bit 0x1 feeds the empty-state, voucher-layout and countdown branches.
     */
    public final boolean onIsEmptyChange(ObservableField<java.lang.Boolean> SummaryInfoMIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the swap between buyText and loadingProgress.
     */
    public final boolean onIsBottomLoadingChange(ObservableField<java.lang.Boolean> SummaryInfoMIsBottomLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalPriceChange(ObservableField<java.lang.String> SummaryInfoMTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x8 as setCartEmpty, so replacing the object and changing its value both
     * lead to the same view updates.
     */
    public final boolean onCartEmptyChange(ObservableBoolean CartEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackCouponTextChange(ObservableField<android.text.Spannable> SummaryInfoMBackCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShippingTipChange(ObservableField<android.text.Spannable> SummaryInfoShippingTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBarChange(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowInCartChange(ObservableBoolean CouponsCountdownShowInCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoucherCardTipChange(com.ixviria.android.databinding.IncludeVoucherCardTipBinding VoucherCardTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPopupCartSummaryChange(com.ixviria.android.databinding.PopupCartSummaryBinding PopupCartSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of the countdown mask 0xb00481, so a change in coupon availability
     * recomputes the countdownTop visibility.
     */
    public final boolean onHaveCouponChange(ObservableBoolean CouponsCountdownIsHaveAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllSelectedChange(ObservableField<java.lang.Boolean> SummaryInfoMIsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyTextChange(ObservableField<java.lang.String> SummaryInfoMBuyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressBarChange(com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoucherShowChange(ObservableBoolean VoucherCardModuleIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountdownTopChange(com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding CountdownTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShippingTipTypeChange(ObservableInt SummaryInfoShippingTipType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * getMBuyEnabled is registered twice, under ids 17 and 18, each with its own bit. One change
     * therefore marks both 0x20000 and 0x40000, and both dependent groups of views rebind.
     */
    public final boolean onBuyEnabledChange(ObservableField<java.lang.Boolean> SummaryInfoMBuyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyEnabledFlagChange(ObservableField<java.lang.Boolean> SummaryInfoMBuyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the visibility of summaryLayout.
     */
    public final boolean onBackCouponVisibleChange(ObservableField<java.lang.Boolean> SummaryInfoMShowBackCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits for the next pass instead of being lost. Bits above 0x800000 exist only in the
     * local copy. They record which branch a value took, so later lookups run only when their
     * result can matter.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running during this pass cannot mix
        // old and new values.
        SummaryInfo summaryInfo = mSummaryInfo;
        ObservableBoolean cartEmpty = mCartEmpty;
        CouponsCountdownModule couponsCountdown = mCouponsCountdown;
        boolean voucherCardModuleIsShowGetValue;
        boolean shippingTipTypeIsOne;
        Spannable summaryInfoMBackCouponTextGet;
        Spannable shippingTipTextGet;
        int loadingProgressVisibility;
        boolean summaryInfoIsEmptyGetValue;
        boolean summaryInfoIsAllSelectedGetValue;
        VoucherCardModule voucherCardModule;
        Boolean summaryInfoIsEmptyGet;
        int buyTextVisibility;
        int emptyImageVisibility;
        boolean summaryInfoMBuyEnabledFlagGet;
        Boolean summaryInfoMShowBackCouponGet;
        String summaryInfoBuyTextGet;
        String summaryInfoMTotalPriceGet;
        boolean summaryInfoMBuyEnabledGet;

        // 0xbf5cbf covers every summary and countdown bit plus the variable and full-refresh bits.
        // When none of them is set, every derived value takes the defaults of the else branch.
        if ((dirtyFlags & 0xbf5cbfL) != 0) {
            // isEmpty feeds three outputs, so it is read when the empty flag, cartEmpty, either
            // countdown observable, either of those variables or a full refresh is dirty
            // (0xb00489).
            if ((dirtyFlags & 0xb00489L) != 0) {
                // A null SummaryInfo and a null field both give null, which safeUnbox turns into
                // false. Registering null under id 0 drops the old listener.
                ObservableField<Boolean> summaryInfoMIsEmpty = (summaryInfo != null) ? summaryInfo.getMIsEmpty() : null;
                updateRegistration(0, summaryInfoMIsEmpty);
                summaryInfoIsEmptyGet = (summaryInfoMIsEmpty != null) ? summaryInfoMIsEmpty.get() : null;
                summaryInfoIsEmptyGetValue = ViewDataBinding.safeUnbox(summaryInfoIsEmptyGet);
                // In the countdown branch, 0x2000000 requests the available-coupon lookup further
                // down; 0x1000000 marks the false case.
                if ((dirtyFlags & 0xb00481L) != 0) {
                    if (summaryInfoIsEmptyGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // When the cart is not empty, 0x100000000 forces cartEmpty to be read further down
                // even if cartEmpty itself is not dirty, because the voucher-layout visibility
                // then depends on it.
                if ((dirtyFlags & 0x900009L) != 0) {
                    if (summaryInfoIsEmptyGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                summaryInfoIsEmptyGet = null;
                summaryInfoIsEmptyGetValue = false;
            }

            if ((dirtyFlags & 0x900002L) != 0) {
                ObservableField<Boolean> summaryInfoMIsBottomLoading = (summaryInfo != null) ? summaryInfo.getMIsBottomLoading() : null;
                updateRegistration(1, summaryInfoMIsBottomLoading);
                boolean summaryInfoIsBottomLoadingGetValue = ViewDataBinding.safeUnbox(summaryInfoMIsBottomLoading != null ? summaryInfoMIsBottomLoading.get() : null);
                // Example: bottom loading true gives loadingProgress VISIBLE and buyText GONE;
                // false or null gives the reverse.
                if (summaryInfoIsBottomLoadingGetValue) {
                        dirtyFlags |= 0x8000000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x400000000L;
                }
                loadingProgressVisibility = summaryInfoIsBottomLoadingGetValue ? View.VISIBLE : View.GONE;
                buyTextVisibility = summaryInfoIsBottomLoadingGetValue ? View.GONE : View.VISIBLE;
            }
            else {
                // These are placeholders only. The views they feed are written under the same
                // mask, so a 0 here (View.VISIBLE) never reaches a view.
                buyTextVisibility = 0;
                loadingProgressVisibility = 0;
            }

            if ((dirtyFlags & 0x900004L) != 0) {
                ObservableField<String> summaryInfoMTotalPrice = (summaryInfo != null) ? summaryInfo.getMTotalPrice() : null;
                updateRegistration(2, summaryInfoMTotalPrice);
                summaryInfoMTotalPriceGet = (summaryInfoMTotalPrice != null) ? summaryInfoMTotalPrice.get() : null;
            }
            else {
                summaryInfoMTotalPriceGet = null;
            }

            if ((dirtyFlags & 0x900010L) != 0) {
                ObservableField<Spannable> summaryInfoMBackCouponText = (summaryInfo != null) ? summaryInfo.getMBackCouponText() : null;
                updateRegistration(4, summaryInfoMBackCouponText);
                summaryInfoMBackCouponTextGet = (summaryInfoMBackCouponText != null) ? summaryInfoMBackCouponText.get() : null;
            }
            else {
                summaryInfoMBackCouponTextGet = null;
            }

            if ((dirtyFlags & 0x900020L) != 0) {
                ObservableField<Spannable> summaryInfoShippingTipText = (summaryInfo != null) ? summaryInfo.getShippingTipText() : null;
                updateRegistration(5, summaryInfoShippingTipText);
                shippingTipTextGet = (summaryInfoShippingTipText != null) ? summaryInfoShippingTipText.get() : null;
            }
            else {
                shippingTipTextGet = null;
            }

            if ((dirtyFlags & 0x900800L) != 0) {
                // The all-selected value becomes the selected state of checkoutText.
                ObservableField<Boolean> summaryInfoMIsAllSelected = (summaryInfo != null) ? summaryInfo.getMIsAllSelected() : null;
                updateRegistration(11, summaryInfoMIsAllSelected);
                summaryInfoIsAllSelectedGetValue = ViewDataBinding.safeUnbox(summaryInfoMIsAllSelected != null ? summaryInfoMIsAllSelected.get() : null);
            }
            else {
                summaryInfoIsAllSelectedGetValue = false;
            }

            if ((dirtyFlags & 0x901000L) != 0) {
                ObservableField<String> summaryInfoMBuyText = (summaryInfo != null) ? summaryInfo.getMBuyText() : null;
                updateRegistration(12, summaryInfoMBuyText);
                summaryInfoBuyTextGet = (summaryInfoMBuyText != null) ? summaryInfoMBuyText.get() : null;
            }
            else {
                summaryInfoBuyTextGet = null;
            }

            if ((dirtyFlags & 0x904000L) != 0) {
                // The module itself is kept so it can be handed to voucherCardTip. Its isShow
                // flag, registered under id 14, sets the visibility of that include.
                voucherCardModule = (summaryInfo != null) ? summaryInfo.getVoucherCardModule() : null;
                ObservableBoolean voucherCardModuleIsShow = (voucherCardModule != null) ? voucherCardModule.isShow() : null;
                updateRegistration(14, voucherCardModuleIsShow);
                voucherCardModuleIsShowGetValue = (voucherCardModuleIsShow != null) ? voucherCardModuleIsShow.get() : false;
            }
            else {
                voucherCardModule = null;
                voucherCardModuleIsShowGetValue = false;
            }

            if ((dirtyFlags & 0x910000L) != 0) {
                ObservableInt summaryInfoShippingTipType = (summaryInfo != null) ? summaryInfo.getShippingTipType() : null;
                updateRegistration(16, summaryInfoShippingTipType);
                // Example: a type of 1 sets shippingTipTypeIsOne; 0, 2 or a null field leave it
                // false.
                shippingTipTypeIsOne = ((summaryInfoShippingTipType != null) ? summaryInfoShippingTipType.get() : 0) == 1;
            }
            else {
                shippingTipTypeIsOne = false;
            }

            if ((dirtyFlags & 0x920000L) != 0) {
                ObservableField<Boolean> summaryInfoMBuyEnabled = (summaryInfo != null) ? summaryInfo.getMBuyEnabled() : null;
                updateRegistration(17, summaryInfoMBuyEnabled);
                summaryInfoMBuyEnabledGet = ViewDataBinding.safeUnbox(summaryInfoMBuyEnabled != null ? summaryInfoMBuyEnabled.get() : null);
            }
            else {
                summaryInfoMBuyEnabledGet = false;
            }

            if ((dirtyFlags & 0x940000L) != 0) {
                // Second read of getMBuyEnabled, this time under id 18. True gives emptyImage
                // VISIBLE and false or null gives GONE. The same value goes to the divider's
                // checkout-enable adapter.
                ObservableField<Boolean> summaryInfoMBuyEnabled1 = (summaryInfo != null) ? summaryInfo.getMBuyEnabled() : null;
                updateRegistration(18, summaryInfoMBuyEnabled1);
                summaryInfoMBuyEnabledFlagGet = ViewDataBinding.safeUnbox(summaryInfoMBuyEnabled1 != null ? summaryInfoMBuyEnabled1.get() : null);
                if (summaryInfoMBuyEnabledFlagGet) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                emptyImageVisibility = summaryInfoMBuyEnabledFlagGet ? View.VISIBLE : View.GONE;
            }
            else {
                summaryInfoMBuyEnabledFlagGet = false;
                emptyImageVisibility = 0;
            }

            if ((dirtyFlags & 0x980000L) != 0) {
                // Kept as a nullable Boolean, not unboxed, and handed straight to setIsVisible for
                // summaryLayout.
                ObservableField<Boolean> summaryInfoMShowBackCoupon = (summaryInfo != null) ? summaryInfo.getMShowBackCoupon() : null;
                updateRegistration(19, summaryInfoMShowBackCoupon);
                summaryInfoMShowBackCouponGet = (summaryInfoMShowBackCoupon != null) ? summaryInfoMShowBackCoupon.get() : null;
            }
            else {
                summaryInfoMShowBackCouponGet = null;
            }
        }
        else {
            // Nothing relevant is dirty, so these defaults exist only to satisfy definite
            // assignment. No view write below can fire in this case.
            summaryInfoMShowBackCouponGet = null;
            summaryInfoBuyTextGet = null;
            summaryInfoMTotalPriceGet = null;
            voucherCardModule = null;
            summaryInfoIsEmptyGet = null;
            summaryInfoMBackCouponTextGet = null;
            shippingTipTextGet = null;
            summaryInfoMBuyEnabledFlagGet = false;
            emptyImageVisibility = 0;
            summaryInfoIsEmptyGetValue = false;
            summaryInfoIsAllSelectedGetValue = false;
            summaryInfoMBuyEnabledGet = false;
            buyTextVisibility = 0;
            voucherCardModuleIsShowGetValue = false;
            shippingTipTypeIsOne = false;
            loadingProgressVisibility = 0;
        }

        boolean cartEmptyGetValue;
        // cartEmpty is read when it or the full-refresh bit is dirty. The second check covers a
        // summary-only change with isEmpty false. Example: setSummaryInfo with isEmpty false sets
        // only 0x100000, which skips the first read; 0x100000000 then forces the read, so the
        // voucher visibility uses the real cart flag.
        if ((dirtyFlags & 0x800008L) != 0 && cartEmpty != null) {
            cartEmptyGetValue = cartEmpty.get();
        }
        else {
            cartEmptyGetValue = false;
        }
        if ((dirtyFlags & 0x100000000L) != 0 && cartEmpty != null) {
            cartEmptyGetValue = cartEmpty.get();
        }

        boolean couponsCountdownIsHaveAvailableCouponGetValue;
        // Looked up only when isEmpty was true (0x2000000), with the listener registered under id
        // 10. Otherwise the flag stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean couponsCountdownIsHaveAvailableCoupon = (couponsCountdown != null) ? couponsCountdown.isHaveAvailableCoupon() : null;
            updateRegistration(10, couponsCountdownIsHaveAvailableCoupon);
            couponsCountdownIsHaveAvailableCouponGetValue = (couponsCountdownIsHaveAvailableCoupon != null) ? couponsCountdownIsHaveAvailableCoupon.get() : false;
        }
        else {
            couponsCountdownIsHaveAvailableCouponGetValue = false;
        }

        // the countdown only counts while the summary reports an empty state
        if ((dirtyFlags & 0xb00481L) != 0) {
            if (!summaryInfoIsEmptyGetValue) {
                couponsCountdownIsHaveAvailableCouponGetValue = false;
            }
            // After the forced false above, 0x8000000000 is set only when isEmpty and coupon
            // availability are both true, and that bit gates the showInCart lookup.
            if (couponsCountdownIsHaveAvailableCouponGetValue) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        else {
            couponsCountdownIsHaveAvailableCouponGetValue = false;
        }

        int voucherLayoutVisibility;
        if ((dirtyFlags & 0x900009L) != 0) {
            // Example: isEmpty true hides titleText whatever cartEmpty says; isEmpty false with
            // cartEmpty false shows it.
            boolean hideVoucherLayout = summaryInfoIsEmptyGetValue ? true : cartEmptyGetValue;
            if (hideVoucherLayout) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            voucherLayoutVisibility = hideVoucherLayout ? View.GONE : View.VISIBLE;
        }
        else {
            voucherLayoutVisibility = 0;
        }

        boolean couponsCountdownShowInCartGetValue;
        // Read only when both earlier conditions held, with the listener registered under id 7.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            ObservableBoolean couponsCountdownShowInCart = (couponsCountdown != null) ? couponsCountdown.isShowInCart() : null;
            updateRegistration(7, couponsCountdownShowInCart);
            couponsCountdownShowInCartGetValue = (couponsCountdownShowInCart != null) ? couponsCountdownShowInCart.get() : false;
        }
        else {
            couponsCountdownShowInCartGetValue = false;
        }

        int countdownTopVisibility;
        // Example: isEmpty true, a coupon available and showInCart false give GONE for the
        // countdownTop root; all three true give VISIBLE.
        if ((dirtyFlags & 0xb00481L) != 0) {
            if (!couponsCountdownIsHaveAvailableCouponGetValue) {
                couponsCountdownShowInCartGetValue = false;
            }
            if (couponsCountdownShowInCartGetValue) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            countdownTopVisibility = couponsCountdownShowInCartGetValue ? View.VISIBLE : View.GONE;
        }
        else {
            countdownTopVisibility = 0;
        }

        if ((dirtyFlags & 0x900800L) != 0) {
            BodyLibBindingAdapters.setSelected(this.checkoutText, summaryInfoIsAllSelectedGetValue);
        }
        // Click listeners and the total label built from a string resource plus a colon are set
        // only on a full refresh, which the constructor triggers once. The listeners look up
        // mClickEvent at click time, so swapping handlers needs no rebind.
        if ((dirtyFlags & 0x800000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.checkoutText, mCallback20);
            BodyLibBindingAdapters.singleClick(this.titleText, mCallback24);
            BodyLibBindingAdapters.singleClick(this.bottomDivider, mCallback25);
            BodyLibBindingAdapters.singleClick(this.footerLayout, mCallback23);
            TextViewBindingAdapter.setText(this.totalText, this.totalText.getResources().getString(2131886809) + ":");
            BodyLibBindingAdapters.singleClick(this.discountText, mCallback22);
            BodyLibBindingAdapters.singleClick(this.shippingText, mCallback21);
        }
        if ((dirtyFlags & 0x900010L) != 0) {
            TextViewBindingAdapter.setText(this.summaryLayout, summaryInfoMBackCouponTextGet);
        }
        if ((dirtyFlags & 0x980000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.summaryLayout, summaryInfoMShowBackCouponGet);
        }
        if ((dirtyFlags & 0x900009L) != 0) {
            this.titleText.setVisibility(voucherLayoutVisibility);
        }
        // Passes the current SummaryInfo and its voucher module down whenever the variable or
        // full-refresh bit is set. The includes bind them during executeBindingsOn below.
        if ((dirtyFlags & 0x900000L) != 0) {
            this.popupCartSummary.setSummaryInfo(summaryInfo);
            this.voucherCardTip.setVoucherCardModule(voucherCardModule);
        }
        // Both writes come from the id 18 read of the buy-enabled field.
        if ((dirtyFlags & 0x940000L) != 0) {
            ViewBindingAdaptersKt.setCartCheckoutEnable(this.divider, summaryInfoMBuyEnabledFlagGet);
            this.emptyImage.setVisibility(emptyImageVisibility);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            // Passes the isEmpty Boolean as read, possibly null, to setIsGone for contentLayout
            // and priceText.
            BodyLibBindingAdapters.setIsGone(this.contentLayout, summaryInfoIsEmptyGet);
            BodyLibBindingAdapters.setIsGone(this.priceText, summaryInfoIsEmptyGet);
        }
        if ((dirtyFlags & 0xb00481L) != 0) {
            this.countdownTop.getRoot().setVisibility(countdownTopVisibility);
        }
        // Mask 0xa00000: this runs on a new countdown module or a full refresh, not on changes
        // inside the module.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.countdownTop.setCouponsCountdownModule(couponsCountdown);
        }
        if ((dirtyFlags & 0x900004L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, summaryInfoMTotalPriceGet);
        }
        if ((dirtyFlags & 0x901000L) != 0) {
            TextViewBindingAdapter.setText(this.buyText, summaryInfoBuyTextGet);
        }
        if ((dirtyFlags & 0x900002L) != 0) {
            this.buyText.setVisibility(buyTextVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            // True shows emptyLayout and hides footerLayout through the two adapters.
            BodyLibBindingAdapters.setIsVisible(this.emptyLayout, cartEmptyGetValue);
            BodyLibBindingAdapters.setIsGone(this.footerLayout, cartEmptyGetValue);
        }
        if ((dirtyFlags & 0x910000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.bottomContainer, shippingTipTypeIsOne);
        }
        if ((dirtyFlags & 0x900020L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, shippingTipTextGet);
        }
        if ((dirtyFlags & 0x920000L) != 0) {
            // Enables or disables discountText and shippingText together from the id 17 read.
            this.discountText.setEnabled(summaryInfoMBuyEnabledGet);
            this.shippingText.setEnabled(summaryInfoMBuyEnabledGet);
        }
        if ((dirtyFlags & 0x904000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.voucherCardTip.getRoot(), voucherCardModuleIsShowGetValue);
        }
        // The included bindings run after this binding has handed them their variables, so they
        // pick up new values in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(countdownTop);
        executeBindingsOn(includeProgress);
        executeBindingsOn(voucherCardTip);
        executeBindingsOn(popupCartSummary);
    }

    /**
     * Receives clicks from the six BindingClickListeners by source id and reads mClickEvent at
     * that moment; a null handler makes any click do nothing. Source 1 (checkoutText) selects all,
     * 2 (shippingText) checks out, 3 (discountText) buys, and 4 (footerLayout) and 6
     * (bottomDivider) both open the summary.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNull = (clickEvent) != (null);
                if (callbackListenerNotNull) {
                    clickEvent.onSummaryClick();
                }
                break;
            }
            // Source 5 (titleText) passes the voucher module's current selected state. It does
            // nothing if the handler, the SummaryInfo, the module or its isSelect flag is null.
            case 5: {
                SummaryInfo summaryInfo = mSummaryInfo;
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNullSummaryInfoNotNull = ((clickEvent) != (null)) && ((summaryInfo) != (null));
                if (callbackListenerNotNullSummaryInfoNotNull) {
                    VoucherCardModule voucherCardModule = summaryInfo.getVoucherCardModule();
                    boolean summaryInfoVoucherCardModuleNotNull = (voucherCardModule) != (null);
                    if (summaryInfoVoucherCardModuleNotNull) {
                        ObservableBoolean summaryInfoVoucherCardModuleIsSelect = voucherCardModule.isSelect();
                        if (summaryInfoVoucherCardModuleIsSelect != null) {
                            clickEvent.onVoucherClick(summaryInfoVoucherCardModuleIsSelect.get());
                        }
                    }
                }
                break;
            }
            case 1: {
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNull = (clickEvent) != (null);
                if (callbackListenerNotNull) {
                    clickEvent.onSelectAllClick();
                }
                break;
            }
            case 3: {
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNull = (clickEvent) != (null);
                if (callbackListenerNotNull) {
                    clickEvent.onBuyClick();
                }
                break;
            }
            case 2: {
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNull = (clickEvent) != (null);
                if (callbackListenerNotNull) {
                    clickEvent.onCheckoutClick();
                }
                break;
            }
            case 6: {
                CartFullClickEvent clickEvent = mClickEvent;
                boolean callbackListenerNotNull = (clickEvent) != (null);
                if (callbackListenerNotNull) {
                    clickEvent.onSummaryClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
