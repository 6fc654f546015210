/*
 * Binds a coupon countdown module to a layout that shows hours, minutes, seconds and coupon
 * content in four text views inside a LinearLayout container. The module's setter and four
 * observable callbacks raise bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock, re-reads only the fields whose bits are set, re-registers
 * observers on them and writes the matching text views. Because each field has its own bit, a tick
 * of one time unit rewrites only that view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

/**
 * Concrete binding whose bit meanings are given in the flag mapping at the end of the class.
 */
public class IncludeHomepageTimeCountdownTopBindingImpl extends IncludeHomepageTimeCountdownTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other bindings are included; the three views without a binding tag, the seconds
        // layout and both colon text views, are found by resource id into slots 5, 6 and 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_tv, 5);
        sViewsWithIds.put(R.id.tv_colan_first, 6);
        sViewsWithIds.put(R.id.tv_colan_second, 7);
    }

    public IncludeHomepageTimeCountdownTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 hold the tagged views and 5 to 7 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeHomepageTimeCountdownTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds the secondTime layout, 0 the container, 2 hours, 3 minutes, 4 seconds, 1
        // coupon content, and 6 and 7 the colons; the four local fields match observable slots 0
        // to 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the five tagged views have tags to clear; the views mapped by id are left as they
        // are.
        this.container.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        this.couponContentText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every text view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit alone refreshes
                // all four texts.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 182 is the BR id of the couponsCountdownModule variable
        if (182 == variableId) {
            setCouponsCountdownModule((com.ixviria.android.model.businessobj.CouponsCountdownModule) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsCountdownModule(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule CouponsCountdownModule) {
        this.mCouponsCountdownModule = CouponsCountdownModule;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32, 0x34 and 0x38, so a new or null module re-reads and
            // re-registers all four fields and rewrites all four texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration indices: 0 TimeS1, 1 TimeH1, 2 TimeM1, 3
        // couponContent; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTimeS1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeH1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeM1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCouponContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeS1Changed(androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeS1, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends on set, marks the
        // seconds dirty; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeH1Changed(androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeH1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeM1Changed(androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeM1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponContentChanged(androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleCouponContent, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a tick during the pass sets bits
            // for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponsCountdownModuleTimeH1Get = null;
        java.lang.String couponsCountdownModuleTimeM1Get = null;
        java.lang.String couponsCountdownModuleTimeS1Get = null;
        com.ixviria.android.model.businessobj.CouponsCountdownModule couponsCountdownModule = mCouponsCountdownModule;
        java.lang.String couponsCountdownModuleCouponContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeS1 = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleCouponContent = null;

        // 0x3f spans bits 0 to 5, every bit a setter, callback or invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is TimeS1, the module bit and the full-refresh bit; the three blocks that
            // follow use 0x32, 0x34 and 0x38 the same way for hours, minutes and content.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.TimeS1
                        couponsCountdownModuleTimeS1 = couponsCountdownModule.getTimeS1();
                    }
                    // Moves slot 0's observer to the current TimeS1 field, or drops it when the
                    // module is null, so the next change reaches onTimeS1Changed.
                    updateRegistration(0, couponsCountdownModuleTimeS1);


                    if (couponsCountdownModuleTimeS1 != null) {
                        // read couponsCountdownModule.TimeS1.get()
                        couponsCountdownModuleTimeS1Get = couponsCountdownModuleTimeS1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.TimeH1
                        couponsCountdownModuleTimeH1 = couponsCountdownModule.getTimeH1();
                    }
                    updateRegistration(1, couponsCountdownModuleTimeH1);


                    if (couponsCountdownModuleTimeH1 != null) {
                        // read couponsCountdownModule.TimeH1.get()
                        couponsCountdownModuleTimeH1Get = couponsCountdownModuleTimeH1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.TimeM1
                        couponsCountdownModuleTimeM1 = couponsCountdownModule.getTimeM1();
                    }
                    updateRegistration(2, couponsCountdownModuleTimeM1);


                    if (couponsCountdownModuleTimeM1 != null) {
                        // read couponsCountdownModule.TimeM1.get()
                        couponsCountdownModuleTimeM1Get = couponsCountdownModuleTimeM1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.couponContent
                        couponsCountdownModuleCouponContent = couponsCountdownModule.getCouponContent();
                    }
                    updateRegistration(3, couponsCountdownModuleCouponContent);


                    if (couponsCountdownModuleCouponContent != null) {
                        // read couponsCountdownModule.couponContent.get()
                        couponsCountdownModuleCouponContentGet = couponsCountdownModuleCouponContent.get();
                    }
            }
        }
        // For example, a minute change raises 0x4; only 0x34 matches it, so TimeM1 is the only
        // field read and minuteText the only view written.
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is null when the module or its TimeH1 field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, couponsCountdownModuleTimeH1Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, couponsCountdownModuleTimeM1Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, couponsCountdownModuleTimeS1Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same masks as the read blocks, so each view is written only when its value
            // was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponContentText, couponsCountdownModuleCouponContentGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponsCountdownModule.TimeS1
        flag 1 (0x2L): couponsCountdownModule.TimeH1
        flag 2 (0x4L): couponsCountdownModule.TimeM1
        flag 3 (0x8L): couponsCountdownModule.couponContent
        flag 4 (0x10L): couponsCountdownModule
        flag 5 (0x20L): null
    flag mapping end*/
}
