/*
 * Binds a goods-detail function row to a DetailModuleData and a CouponsCountdownModule. The row is
 * built from one inflated layout plus an included timer layout. Setters and observable callbacks
 * only record work as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads and re-registers the observables the set bits touch, and pushes
 * visibility and text into the views. The coupon, discount tag and price rows each toggle together
 * with a divider, and the coupon and discount rows depend on each other through whether a
 * countdown coupon is shown. The included timer binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public class ItemNewGoodsDetailFunctionDBindingImpl extends ItemNewGoodsDetailFunctionDBinding  {

    /**
     * Include table passed to mapBindings: slot 7 hosts one included layout, and that layout's
     * binding is stored in slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(7, 
            new String[] {"include_timer_layout_card_with_border"},
            new int[] {11},
            new int[] {2131558760});
        // Views located by resource id rather than by binding tag; each id maps to one of slots 12
        // to 24, which the constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365117, 12);
        sViewsWithIds.put(2131365118, 13);
        sViewsWithIds.put(2131362310, 14);
        sViewsWithIds.put(2131362962, 15);
        sViewsWithIds.put(2131363299, 16);
        sViewsWithIds.put(2131365123, 17);
        sViewsWithIds.put(2131365122, 18);
        sViewsWithIds.put(2131362343, 19);
        sViewsWithIds.put(2131365124, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_coupon_countdown, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_description, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_discount, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_return_tip, 24);
    }
    /**
     * Pending-work bits. 0x1 to 0x100 follow the nine observed fields by local field id, 0x400 is
     * moduleData, 0x800 is couponsCountdown and 0x1000 is a full invalidate. Higher bits appear
     * only on executeBindings' local copy, to record which way a condition went. Changes after
     * construction are made under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView returnTipTitleView;
    @NonNull
    public final View couponTipsView;
    @NonNull
    public final TextView couponContentView;
    @NonNull
    public final LinearLayout linearContainer;

    public ItemNewGoodsDetailFunctionDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 25-slot array using the two tables above;
        // the second constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ItemNewGoodsDetailFunctionDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching the nine cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[15]
            , (RtlImageView) bindings[16]
            , (IncludeTimerLayoutCardWithBorderBinding) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[1]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[18]
            , (View) bindings[17]
            , (View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.couponLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnTipTitleView = (TextView) bindings[10];
        this.returnTipTitleView.setTag(null);
        this.couponTipsView = (View) bindings[3];
        this.couponTipsView.setTag(null);
        this.couponContentView = (TextView) bindings[6];
        this.couponContentView.setTag(null);
        this.linearContainer = (LinearLayout) bindings[7];
        this.linearContainer.setTag(null);
        // Registers the included timer binding as a child of this one, so it rebinds as part of
        // this binding.
        setContainedBinding(this.timerLayout);
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.leftDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, because 0x1000 is in every view-writing
     * mask of executeBindings and so already covers all other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        timerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while any bit is set here or while the included timer binding has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The included binding receives the same owner so its LiveData-based bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a value by numeric variable id to its typed setter; an unrecognised id returns false.
     * A value of the wrong type for its id fails the cast with ClassCastException, while null
     * passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setClickListener((GoodDetailClickListener) variable);
        }
        else if (55 == variableId) {
            setModuleData((DetailModuleData) variable);
        }
        else if (182 == variableId) {
            setCouponsCountdown((CouponsCountdownModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The click listener is not used by this layout's bindings.
    @Override
    public void setClickListener(@Nullable GoodDetailClickListener ClickListener) {
    }
    /**
     * Bit 0x400 is part of every mask that reads moduleData, so one call refreshes all
     * moduleData-driven views. The observables inside the module are only registered later, in
     * executeBindings.
     */
    @Override
    public void setModuleData(@Nullable DetailModuleData ModuleData) {
        this.mModuleData = ModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reaches the coupon content, coupon and discount visibility, and timer masks, but
     * not the price, return-tip or tips masks, so those views are left untouched.
     */
    @Override
    public void setCouponsCountdown(@Nullable CouponsCountdownModule CouponsCountdown) {
        this.mCouponsCountdown = CouponsCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that executeBindings
     * gave to updateRegistration, and it selects which handler sets a dirty bit. Returning true
     * makes the framework schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleDataMIsFreebls((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCouponsCountdownCouponContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModuleDataHasFlash((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeTimerLayout((IncludeTimerLayoutCardWithBorderBinding) object, fieldId);
            case 4 :
                return onChangeCouponsCountdownHaveAvailableCoupon((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleDataRetutnTipTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModuleDataDisCouponTipsFirstShow((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCouponsCountdownShowInGoodsDetail((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModuleDataMIsHideDisCount((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Each handler marks its bit only for fieldId 0, the id an ObservableBoolean or
     * ObservableField reports when its whole value is set. Any other id changes nothing and
     * returns false.
     */
    public final boolean onChangeModuleDataMIsFreebls(ObservableBoolean ModuleDataMIsFreebls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerLayout(IncludeTimerLayoutCardWithBorderBinding TimerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsCountdownCouponContent(ObservableField<String> CouponsCountdownCouponContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsCountdownHaveAvailableCoupon(ObservableBoolean CouponsCountdownHaveAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataHasFlash(ObservableField<Boolean> ModuleDataHasFlash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataRetutnTipTitle(ObservableField<String> ModuleDataRetutnTipTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataDisCouponTipsFirstShow(ObservableBoolean ModuleDataDisCouponTipsFirstShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponsCountdownShowInGoodsDetail(ObservableBoolean CouponsCountdownShowInGoodsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMIsHideDisCount(ObservableBoolean ModuleDataMIsHideDisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during this pass
     * stay set for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are snapshotted so a setter call during the pass cannot swap them midway.
        DetailModuleData moduleData = mModuleData;
        CouponsCountdownModule couponsCountdown = mCouponsCountdown;
        String couponsCountdownCouponContentGet = null;
        String retutnTipTitleGet = null;
        boolean isHideDisCount = false;
        boolean isFreebls = false;
        boolean couponsCountdownHaveAvailableCouponGet = false;
        boolean couponsCountdownShowInGoodsDetailGet = false;
        int hasFlashVisibility = 0;
        int couponTipsVisibility = 0;
        int discountVisibility = 0;
        int couponVisibility = 0;

        // Outer guard: the moduleData reads run only when some bit that feeds them is set.
        if ((dirtyFlags & 0x1df5L) != 0) {
                // isFreebls is also re-read on a countdown or coupon-field change, because coupon
                // visibility is derived from it together with those inputs.
                if ((dirtyFlags & 0x1c91L) != 0) {
                        ObservableBoolean mIsFreebls = null;
                        if (moduleData != null) {
                            // read ModuleData.mIsFreebls
                            mIsFreebls = moduleData.getMIsFreebls();
                        }
                        // Attaches a listener to the current observable under local id 0 and
                        // detaches any earlier instance. A null module registers null and leaves
                        // isFreebls false.
                        updateRegistration(0, mIsFreebls);
                        if (mIsFreebls != null) {
                            // read ModuleData.mIsFreebls.get()
                            isFreebls = mIsFreebls.get();
                        }
                    // Marks the free branch with 0x4000000 and the not-free branch with 0x2000000;
                    // later code tests the not-free bit to decide whether coupon availability
                    // matters.
                    if((dirtyFlags & 0x1c91L) != 0) {
                        if(isFreebls) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                        ObservableField<Boolean> hasFlash = null;
                        if (moduleData != null) {
                            // read ModuleData.hasFlash
                            hasFlash = moduleData.getHasFlash();
                        }
                        updateRegistration(2, hasFlash);
                        // read ModuleData.hasFlash.get()
                        boolean hasFlashGet = ViewDataBinding.safeUnbox(hasFlash != null ? hasFlash.get() : null);
                    if((dirtyFlags & 0x1404L) != 0) {
                        if(hasFlashGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read ModuleData.hasFlash.get() ? View.VISIBLE : View.GONE
                        hasFlashVisibility = hasFlashGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                        ObservableField<String> retutnTip = null;
                        if (moduleData != null) {
                            // read ModuleData.retutnTipTitle
                            retutnTip = moduleData.getRetutnTipTitle();
                        }
                        // A null module or field leaves the title null, and the view then shows no
                        // text.
                        updateRegistration(5, retutnTip);
                        if (retutnTip != null) {
                            // read ModuleData.retutnTipTitle.get()
                            retutnTipTitleGet = retutnTip.get();
                        }
                }
                if ((dirtyFlags & 0x1440L) != 0) {
                        ObservableBoolean isDisCouponTipsFirstShow = null;
                        if (moduleData != null) {
                            // read ModuleData.disCouponTipsFirstShow
                            isDisCouponTipsFirstShow = moduleData.isDisCouponTipsFirstShow();
                        }
                        // The tips view is VISIBLE only when the observable holds true; a missing
                        // observable counts as false and hides it.
                        updateRegistration(6, isDisCouponTipsFirstShow);
                        boolean isDisCouponTipsFirstShowGet = false;
                        if (isDisCouponTipsFirstShow != null) {
                            // read ModuleData.disCouponTipsFirstShow.get()
                            isDisCouponTipsFirstShowGet = isDisCouponTipsFirstShow.get();
                        }
                    if((dirtyFlags & 0x1440L) != 0) {
                        if(isDisCouponTipsFirstShowGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read ModuleData.disCouponTipsFirstShow.get() ? View.VISIBLE : View.GONE
                        couponTipsVisibility = isDisCouponTipsFirstShowGet ? View.VISIBLE : View.GONE;
                }
                // Hide-discount is re-read for any change that can affect the discount tag row,
                // including countdown changes.
                if ((dirtyFlags & 0x1d90L) != 0) {
                        ObservableBoolean mIsHideDisCount = null;
                        if (moduleData != null) {
                            // read ModuleData.mIsHideDisCount
                            mIsHideDisCount = moduleData.getMIsHideDisCount();
                        }
                        updateRegistration(8, mIsHideDisCount);
                        if (mIsHideDisCount != null) {
                            // read ModuleData.mIsHideDisCount.get()
                            isHideDisCount = mIsHideDisCount.get();
                        }
                    // 0x20000 marks the not-hidden branch; later code tests it to decide whether a
                    // shown coupon should hide the tag row.
                    if((dirtyFlags & 0x1d90L) != 0) {
                        if(isHideDisCount) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }
        // Coupon text is re-read on a full invalidate, a new countdown module or a change of its
        // content field.
        if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> couponsCountdownCouponContent = null;
                if (couponsCountdown != null) {
                    // read couponsCountdown.couponContent
                    couponsCountdownCouponContent = couponsCountdown.getCouponContent();
                }
                updateRegistration(1, couponsCountdownCouponContent);
                if (couponsCountdownCouponContent != null) {
                    // read couponsCountdown.couponContent.get()
                    couponsCountdownCouponContentGet = couponsCountdownCouponContent.get();
                }
        }
        // Coupon availability matters only on the not-free branch or the not-hidden branch. When
        // the item is both free and discount-hidden, this read and its registration are skipped.
        if ((dirtyFlags & 0x2020000L) != 0) {
                ObservableBoolean couponsCountdownHaveAvailableCoupon = null;
                if (couponsCountdown != null) {
                    // read couponsCountdown.haveAvailableCoupon
                    couponsCountdownHaveAvailableCoupon = couponsCountdown.isHaveAvailableCoupon();
                }
                updateRegistration(4, couponsCountdownHaveAvailableCoupon);
                if (couponsCountdownHaveAvailableCoupon != null) {
                    // read couponsCountdown.haveAvailableCoupon.get()
                    couponsCountdownHaveAvailableCouponGet = couponsCountdownHaveAvailableCoupon.get();
                }
            // 0x100000 marks an available coupon; only that branch goes on to read
            // showInGoodsDetail.
            if((dirtyFlags & 0x2020000L) != 0) {
                if(couponsCountdownHaveAvailableCouponGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Without an available coupon, showInGoodsDetail is never read and keeps its default of
        // false.
        if ((dirtyFlags & 0x100000L) != 0) {
                ObservableBoolean couponsCountdownShowInGoodsDetail = null;
                if (couponsCountdown != null) {
                    // read couponsCountdown.showInGoodsDetail
                    couponsCountdownShowInGoodsDetail = couponsCountdown.isShowInGoodsDetail();
                }
                updateRegistration(7, couponsCountdownShowInGoodsDetail);
                if (couponsCountdownShowInGoodsDetail != null) {
                    // read couponsCountdown.showInGoodsDetail.get()
                    couponsCountdownShowInGoodsDetailGet = couponsCountdownShowInGoodsDetail.get();
                }
        }
        // Produces couponShown as available && showInGoodsDetail. When not hidden and the coupon
        // is shown, the discount row is GONE; when not free and it is not shown, the coupon row is
        // GONE; otherwise each is VISIBLE. Example: not free, not hidden, available and shown
        // gives coupon VISIBLE and discount GONE; with no available coupon the two rows swap.
        if ((dirtyFlags & 0x2020000L) != 0) {
                // the coupon is shown only when one is available
                if (!couponsCountdownHaveAvailableCouponGet) {
                    couponsCountdownShowInGoodsDetailGet = false;
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(couponsCountdownShowInGoodsDetailGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(couponsCountdownShowInGoodsDetailGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read !mIsHideDisCount && couponShown ? View.GONE : View.VISIBLE
                discountVisibility = (((dirtyFlags & 0x20000L) != 0) && couponsCountdownShowInGoodsDetailGet) ? View.GONE : View.VISIBLE;
                // read !isFreebls && !couponShown ? View.GONE : View.VISIBLE
                couponVisibility = (((dirtyFlags & 0x2000000L) != 0) && !couponsCountdownShowInGoodsDetailGet) ? View.GONE : View.VISIBLE;
        }
        // A true isHideDisCount overrides the coupon rule and forces the tag row GONE. When the
        // discount mask is clean, the value is reset to 0 (VISIBLE), but the matching
        // setVisibility below is skipped as well.
        if ((dirtyFlags & 0x1d90L) != 0) {
                if (isHideDisCount) {
                    discountVisibility = View.GONE;
                }
        }
        else {
                discountVisibility = 0;
        }
        // Being free forces the coupon row GONE, so that row shows only when the item is not free
        // and a coupon is shown.
        if ((dirtyFlags & 0x1c91L) != 0) {
                if (isFreebls) {
                    couponVisibility = View.GONE;
                }
        }
        else {
                couponVisibility = 0;
        }
        // Each row and its divider receive the same value so they appear and disappear together.
        if ((dirtyFlags & 0x1c91L) != 0) {
            this.couponLayout.setVisibility(couponVisibility);
            this.topDivider.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x1d90L) != 0) {
            this.tagLayout.setVisibility(discountVisibility);
            this.bottomDivider.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.priceLayout.setVisibility(hasFlashVisibility);
            this.leftDivider.setVisibility(hasFlashVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.returnTipTitleView, retutnTipTitleGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            this.couponTipsView.setVisibility(couponTipsVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.couponContentView, couponsCountdownCouponContentGet);
        }
        // The module is handed to the timer binding only on a full invalidate or when a new
        // countdown module is set.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.timerLayout.setCouponsCountdownModule(couponsCountdown);
        }
        // Runs the timer binding's pending work in the same pass, after this layout's views are
        // written.
        executeBindingsOn(timerLayout);
    }
}
