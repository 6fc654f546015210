/*
 * Binds a coupon countdown module and a scroll listener to a layout made of a LinearLayout root
 * and two text views. Setters and the four observable-field callbacks only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the module fields whose bits are set, moves its observers onto the current
 * observable objects and writes the results to the views. The first text view shows the coupon
 * content and the second the time string. The root receives the scroll listener with a flag built
 * from haveAvailableCoupon and showInHomePage.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdaptersKt;

/**
 * Concrete binding whose state is the dirty-flag word; the bit meanings are listed in the flag
 * mapping at the end of the class.
 */
public class IncludeHomepageTimeCountdownEdgeBindingImpl extends IncludeHomepageTimeCountdownEdgeBinding  {

    /**
     * Both tables are null: the layout includes no other bindings and no view is found by resource
     * id alone, so mapBindings locates all three views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeHomepageTimeCountdownEdgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an array of three slots: 0 the root LinearLayout, 1 and 2 the
        // two text views, as the delegating constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeHomepageTimeCountdownEdgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observable slots 0 to 3 that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used to find the views, now that each view is held in a field.
        this.firstText.setTag(null);
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings, so this one bit alone forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the bindings untouched and return false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        // 182 and 154 are the BR ids of the module and scrollListener variables
        if (182 == variableId) {
            setModule((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
        }
        else if (154 == variableId) {
            setScrollListener((com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x10 is in the masks 0x52, 0x75 and 0x58, so a new module, or null, makes
            // executeBindings re-read and re-register all four of its observable fields and
            // rewrite both texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setScrollListener(@Nullable com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener ScrollListener) {
        this.mScrollListener = ScrollListener;
        synchronized(this) {
            // 0x20 appears only in mask 0x75, so a new listener reruns the coupon and home-page
            // reads and the scroll listener call but leaves both texts alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration indices in executeBindings: 0 showInHomePage, 1
        // timeString, 2 haveAvailableCoupon, 3 couponContent; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onShowInHomePageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTimeStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHaveAvailableCouponChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCouponContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowInHomePageChanged(androidx.databinding.ObservableBoolean ModuleShowInHomePage, int fieldId) {
        // Field id 0 is the whole-value change an observable field or boolean sends on set; other
        // ids return false, so the base class schedules no rebind for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeStringChanged(androidx.databinding.ObservableField<java.lang.String> ModuleTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHaveAvailableCouponChanged(androidx.databinding.ObservableBoolean ModuleHaveAvailableCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponContentChanged(androidx.databinding.ObservableField<java.lang.String> ModuleCouponContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives while views
            // are being written raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleCouponContentGet = null;
        java.lang.String moduleTimeStringGet = null;
        boolean moduleShowInHomePageGet = false;
        boolean moduleHaveAvailableCouponGet = false;
        com.ixviria.android.model.businessobj.CouponsCountdownModule Module = mModule;
        com.ixviria.android.module.main.home.popularv2.HomeCouponsScrollListener scrollListener = mScrollListener;
        androidx.databinding.ObservableField<java.lang.String> moduleCouponContent = null;
        androidx.databinding.ObservableBoolean moduleShowInHomePage = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTimeString = null;
        androidx.databinding.ObservableBoolean moduleHaveAvailableCoupon = null;
        boolean boolModuleShowInHomePageScrollListener = false;

        // 0x7f covers bits 0 to 6, every bit a setter, callback or invalidateAll can raise.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {
                    if (Module != null) {
                        // read Module.timeString
                        moduleTimeString = Module.getTimeString();
                    }
                    // Points local slot 1 at the current timeString observable, or at nothing when
                    // the module is null, so later changes reach onTimeStringChanged.
                    updateRegistration(1, moduleTimeString);


                    if (moduleTimeString != null) {
                        // read Module.timeString.get()
                        moduleTimeStringGet = moduleTimeString.get();
                    }
            }
            // Mask 0x75 is showInHomePage, haveAvailableCoupon, module, scrollListener and the
            // full-refresh bit, which are all the inputs of the scroll listener call.
            if ((dirtyFlags & 0x75L) != 0) {
                    if (Module != null) {
                        // read Module.isHaveAvailableCoupon
                        moduleHaveAvailableCoupon = Module.isHaveAvailableCoupon();
                    }
                    updateRegistration(2, moduleHaveAvailableCoupon);


                    if (moduleHaveAvailableCoupon != null) {
                        // read Module.isHaveAvailableCoupon.get()
                        moduleHaveAvailableCouponGet = moduleHaveAvailableCoupon.get();
                    }
                // Records the coupon outcome in the local copy only: 0x100 when a coupon is
                // available, 0x80 otherwise; only 0x100 is tested later.
                if((dirtyFlags & 0x75L) != 0) {
                    if(moduleHaveAvailableCouponGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (Module != null) {
                        // read Module.couponContent
                        moduleCouponContent = Module.getCouponContent();
                    }
                    updateRegistration(3, moduleCouponContent);


                    if (moduleCouponContent != null) {
                        // read Module.couponContent.get()
                        moduleCouponContentGet = moduleCouponContent.get();
                    }
            }
        }

        // Reached only when 0x100 was set above, so showInHomePage is read and registered in slot
        // 0 only while a coupon is available; otherwise moduleShowInHomePageGet stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (Module != null) {
                        // read Module.showInHomePage
                        moduleShowInHomePage = Module.isShowInHomePage();
                    }
                    updateRegistration(0, moduleShowInHomePage);


                    if (moduleShowInHomePage != null) {
                        // read Module.showInHomePage.get()
                        moduleShowInHomePageGet = moduleShowInHomePage.get();
                    }
        }
        // For example, a showInHomePage change raises 0x1, which matches 0x75; the coupon is
        // re-read, and a true coupon with showInHomePage true gives true, while a false coupon
        // gives false whatever showInHomePage holds.
        if ((dirtyFlags & 0x75L) != 0) {
            // the home page flag only counts when a coupon is available
            boolModuleShowInHomePageScrollListener = moduleHaveAvailableCouponGet ? moduleShowInHomePageGet : false;
        }
        if ((dirtyFlags & 0x75L) != 0) {

            // Called with the listener as stored, which may be null, together with the combined
            // flag.
            ViewBindingAdaptersKt.setCouponScrollListener(this.rootLayout, scrollListener, boolModuleShowInHomePageScrollListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // moduleCouponContentGet stays null when the module or its couponContent field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, moduleCouponContentGet);
        }
        // For example, a timeString tick raises only 0x2, which matches 0x52 but neither 0x75 nor
        // 0x58, so only secondText is rewritten.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, moduleTimeStringGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.showInHomePage
        flag 1 (0x2L): module.timeString
        flag 2 (0x4L): module.haveAvailableCoupon
        flag 3 (0x8L): module.couponContent
        flag 4 (0x10L): module
        flag 5 (0x20L): scrollListener
        flag 6 (0x40L): null
        flag 7 (0x80L): module.haveAvailableCoupon is false
        flag 8 (0x100L): module.haveAvailableCoupon is true
    flag mapping end*/
}
