/*
 * Shows or hides the promotions countdown include and hands it the coupons countdown module.
 * setCountdownModule stores the module and marks it dirty. onFieldChange marks bits when the
 * module's two ObservableBooleans, or either child binding, report a change. executeBindings takes
 * a snapshot of mDirtyFlags and clears it under the lock. It then reads the observables that the
 * set bits need, sets the include's visibility and module, and finally binds both children.
 * Writers and executeBindings share state only through mDirtyFlags, so every change becomes a
 * rebind as long as it sets a bit before requestRebind runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the promotions screen. The countdownTopBinding include is visible only when the countdownTopBinding module is
 * shown in promotions and also has an available coupon. The title bar and countdownTopBinding child bindings
 * are executed after this binding's own views.
 */
public class ActivityPromotionsBindingImpl extends ActivityPromotionsBinding {

    /**
     * Slot layout read by mapBindings. Slot 0 is the root, and its includes fill slots 1 and 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title bar and countdownTopBinding includes at 1 and 2, and the
        // id-only frame at 3. The casts in the second constructor read these same indexes, so the
        // two must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title_bar", "include_homepage_time_countdown_top"},
                new int[] {1, 2}, new int[] {com.ixviria.android.R.layout.include_title_bar,
                com.ixviria.android.R.layout.include_homepage_time_countdown_top});
        // Maps the numeric view id, as it stands, to slot 3. That slot is the FrameLayout that the
        // second constructor passes to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364307, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of four entries indexed by slot.
     * The second constructor then reads views from that array by index.
     */
    public ActivityPromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 4 gives the registration slots 0 to 3 that onFieldChange switches
        // on.
        super(bindingComponent, root, 4
            , (com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            );
        // Registers the child so that changes in it come back through onFieldChange, where they
        // set flag 0x8 for the countdownTopBinding and 0x4 for the title bar.
        setContainedBinding(this.countdownTopBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout, so the tag is not
        // left on the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        // Runs last, after both children are registered. The first executeBindings is then a full
        // pass, and the all-ones starting value of mDirtyFlags is replaced by 0x20.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. That bit is in both the 0x33 and 0x30 masks, so visibility and the
     * include's module are both recomputed. It also invalidates both children, so they rebind
     * fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBarBinding.invalidateAll();
        countdownTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the same lock the writers use. The children are asked
        // only when this binding itself is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (countdownTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 172, the same id that setCountdownModule passes to notifyPropertyChanged.
     * Any other id leaves all state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (172 == variableId) {
                setCountdownModule((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCountdownModule(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule CountdownModule) {
        this.mCountdownModule = CountdownModule;
        synchronized(this) {
            // Flag 0x10 is in both the 0x33 and 0x30 masks. A new module therefore recomputes
            // visibility and is also passed down to the countdownTopBinding include.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 172 before the rebind is requested. requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both children, so LiveData observed inside the includes follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        countdownTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 and 1 are the slots used by the updateRegistration calls in executeBindings,
     * and 2 and 3 are the child bindings. An unknown id returns false, so no rebind is triggered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownModuleIsShowInPromotions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCountdownModuleIsHaveAvailableCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeCountdown((com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCountdownModuleIsShowInPromotions(androidx.databinding.ObservableBoolean CountdownModuleIsShowInPromotions, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is accepted. Any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountdownModuleIsHaveAvailableCoupon(androidx.databinding.ObservableBoolean CountdownModuleIsHaveAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in neither mask of executeBindings. It only makes this binding dirty, and the
     * title bar is then rebound through executeBindingsOn.
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is likewise used by no expression here. It only ensures that a change in the include
     * leads to a pass that calls executeBindingsOn on it.
     */
    public final boolean onChangeCountdown(com.ixviria.android.databinding.IncludeHomepageTimeCountdownTopBinding Countdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy, so bits set by onFieldChange during this pass stay in mDirtyFlags
        // and trigger the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = false;
        androidx.databinding.ObservableBoolean countdownModuleIsShowInPromotions = null;
        androidx.databinding.ObservableBoolean countdownModuleIsHaveAvailableCoupon = null;
        com.ixviria.android.model.businessobj.CouponsCountdownModule countdownModule = mCountdownModule;
        boolean countdownModuleIsShowInPromotionsAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInPromotions = false;

        // 0x33 covers 0x20 (full invalidate), 0x10 (new module), 0x2 (coupon flag) and 0x1
        // (promotions flag). For example, flipping isShowInPromotions sets 0x1, which enters this
        // block but not the 0x30 one.
        if ((dirtyFlags & 0x33L) != 0) {



                if (countdownModule != null) {
                    // read countdownModule.isHaveAvailableCoupon
                    countdownModuleIsHaveAvailableCoupon = countdownModule.isHaveAvailableCoupon();
                }
                // Ties the coupon observable to slot 1, so a later set() comes back as
                // onFieldChange case 1. With a null module the observable stays null and the
                // unboxed value stays false.
                updateRegistration(1, countdownModuleIsHaveAvailableCoupon);


                if (countdownModuleIsHaveAvailableCoupon != null) {
                    // read countdownModule.isHaveAvailableCoupon.get()
                    androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = countdownModuleIsHaveAvailableCoupon.get();
                }
            // Bits 0x80 and 0x40 are set only in the local copy, never in mDirtyFlags. They record
            // which side of the coupon test was taken for the code below.
            if((dirtyFlags & 0x33L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
            // isShowInPromotions is read and registered only when a coupon is available. With no
            // coupon, 0x40 is set instead, this block is skipped and its unboxed value stays
            // false.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (countdownModule != null) {
                        // read countdownModule.isShowInPromotions
                        countdownModuleIsShowInPromotions = countdownModule.isShowInPromotions();
                    }
                updateRegistration(0, countdownModuleIsShowInPromotions);


                if (countdownModuleIsShowInPromotions != null) {
                    // read countdownModule.isShowInPromotions.get()
                    androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInPromotions = countdownModuleIsShowInPromotions.get();
                }
            }

        // With coupon true and show true the result is true, and 0x200 is set. With coupon false,
        // show was never read and stays false, so the result is false, and 0x100 is set.
        if ((dirtyFlags & 0x33L) != 0) {

                // read countdownModule.isShowInPromotions && countdownModule.isHaveAvailableCoupon
                countdownModuleIsShowInPromotionsAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon = androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsShowInPromotions && androidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon;
            if((dirtyFlags & 0x33L) != 0) {
                if(countdownModuleIsShowInPromotionsAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // For example, a true AND gives VISIBLE. A null module or a missing coupon gives GONE,
            // because the include is removed from layout rather than only hidden.
            this.countdownTopBinding.getRoot().setVisibility((countdownModuleIsShowInPromotionsAndroidxDatabindingViewDataBindingSafeUnboxCountdownModuleIsHaveAvailableCoupon) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x30 is only a new module or a full invalidate. Changes to the module's own observables
        // do not re-pass the module to the include.
        if ((dirtyFlags & 0x30L) != 0) {

            this.countdownTopBinding.setCouponsCountdownModule(countdownModule);
        }
        // Children are bound after the parent, so they see the module that was just set on the
        // countdownTopBinding include.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(countdownTopBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countdownModule.isShowInPromotions
        flag 1 (0x2L): countdownModule.isHaveAvailableCoupon
        flag 2 (0x4L): titleBarBinding
        flag 3 (0x8L): countdownTopBinding
        flag 4 (0x10L): countdownModule
        flag 5 (0x20L): null
        flag 6 (0x40L): !countdownModule.isHaveAvailableCoupon
        flag 7 (0x80L): countdownModule.isHaveAvailableCoupon
        flag 8 (0x100L): !(countdownModule.isShowInPromotions && countdownModule.isHaveAvailableCoupon)
        flag 9 (0x200L): countdownModule.isShowInPromotions && countdownModule.isHaveAvailableCoupon
    flag mapping end*/
}
