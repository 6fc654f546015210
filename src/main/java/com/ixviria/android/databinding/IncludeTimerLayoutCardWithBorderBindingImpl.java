/*
 * Keeps the six hour, minute and second ScrollText views of the bordered countdown card in step
 * with three string ObservableFields of a CouponsCountdownModule. A 64-bit dirty mask, guarded by
 * synchronizing on the binding, records what changed. Setting the module raises bit 3, a change
 * inside one of the observables raises its own bit through onFieldChange, and invalidateAll raises
 * bit 4. executeBindings takes and clears that mask, re-reads and re-registers only the
 * observables whose bits or whose parent's bits are set, and pushes each string into its two views
 * through setTextTime.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutCardWithBorderBindingImpl extends IncludeTimerLayoutCardWithBorderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their slots in the bindings array
    static {
        // Views without a binding tag are found by id and placed in slots 7 to 12. Slots 1 to 6
        // hold the tagged ScrollText views and slot 0 holds the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364413, 7);
        sViewsWithIds.put(2131362959, 8);
        sViewsWithIds.put(2131362960, 9);
        sViewsWithIds.put(2131364417, 10);
        sViewsWithIds.put(2131363544, 11);
        sViewsWithIds.put(2131363545, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the 13-slot view array, indices 0 to 12, from the inflated root and passes it to the
     * array constructor.
     */
    public IncludeTimerLayoutCardWithBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 3 gives one observable slot each to timeS1, timeH1 and timeM1,
     * which are ids 0 to 2 in onFieldChange and updateRegistration.
     */
    public IncludeTimerLayoutCardWithBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixviria.android.view.ScrollText) bindings[1]
            , (com.ixviria.android.view.ScrollText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixviria.android.view.ScrollText) bindings[3]
            , (com.ixviria.android.view.ScrollText) bindings[4]
            , (com.ixviria.android.view.ScrollText) bindings[5]
            , (com.ixviria.android.view.ScrollText) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views; views found by id
        // have no tag to clear.
        this.mboundView0.setTag(null);
        this.hourTextFirst.setTag(null);
        this.hourTextSecond.setTag(null);
        this.minuteTextFirst.setTag(null);
        this.minuteTextSecond.setTag(null);
        this.secondTextFirst.setTag(null);
        this.secondTextSecond.setTag(null);
        // Links this binding to the root so it can be looked up later. invalidateAll then replaces
        // the all-ones field initializer with bit 4 alone and queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x10 instead of OR-ing drops any pending per-field bits. Nothing is lost, because
     * every mask executeBindings tests includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Other ids return false, which tells the caller this layout has no such variable. A
     * non-module value under id 182 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 182 is the variable id of couponsCountdownModule
        if (182 == variableId) {
            setCouponsCountdownModule((CouponsCountdownModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 3 is in the 0x19, 0x1a and 0x1c masks. A new module, or null, therefore makes the next
     * pass fetch all three observables from it and move each subscription over to them.
     */
    @Override
    public void setCouponsCountdownModule(@Nullable CouponsCountdownModule CouponsCountdownModule) {
        this.mCouponsCountdownModule = CouponsCountdownModule;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeS1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTimeH1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTimeM1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    public final boolean onChangeTimeS1Field(androidx.databinding.ObservableField<java.lang.String> TimeS1Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeH1Field(androidx.databinding.ObservableField<java.lang.String> TimeH1Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeM1Field(androidx.databinding.ObservableField<java.lang.String> TimeM1Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask in one synchronized block keeps bits raised during this pass
     * for the next pass instead of wiping them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeS1JavaLangObjectNullCouponsCountdownModuleTimeS1Get = null;
        java.lang.String timeH1JavaLangObjectNullCouponsCountdownModuleTimeH1Get = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeH1 = null;
        java.lang.String timeM1JavaLangObjectNullCouponsCountdownModuleTimeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> couponsCountdownModuleTimeS1 = null;
        com.ixviria.android.model.businessobj.CouponsCountdownModule couponsCountdownModule = mCouponsCountdownModule;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 4, 3 and 0. Example: when only the timeS1 observable changes, the mask
            // is 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the
            // seconds views are refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.timeS1
                        couponsCountdownModuleTimeS1 = couponsCountdownModule.getTimeS1();
                    }
                    // Subscribes under local id 0 to the current timeS1 field, replacing the
                    // previous subscription. With a null module the registration is dropped and
                    // the seconds string stays null.
                    updateRegistration(0, couponsCountdownModuleTimeS1);


                if (couponsCountdownModuleTimeS1 != null) {
                    // read couponsCountdownModule.timeS1.get()
                    timeS1JavaLangObjectNullCouponsCountdownModuleTimeS1Get = couponsCountdownModuleTimeS1.get();
                }
            }
            // 0x1a is bits 4, 3 and 1; the hour field goes through the same read, register and get
            // steps under id 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.timeH1
                        couponsCountdownModuleTimeH1 = couponsCountdownModule.getTimeH1();
                    }
                    updateRegistration(1, couponsCountdownModuleTimeH1);


                if (couponsCountdownModuleTimeH1 != null) {
                    // read couponsCountdownModule.timeH1.get()
                    timeH1JavaLangObjectNullCouponsCountdownModuleTimeH1Get = couponsCountdownModuleTimeH1.get();
                }
            }
            // 0x1c is bits 4, 3 and 2, covering the minute field under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (couponsCountdownModule != null) {
                        // read couponsCountdownModule.timeM1
                        couponsCountdownModuleTimeM1 = couponsCountdownModule.getTimeM1();
                    }
                    updateRegistration(2, couponsCountdownModuleTimeM1);


                if (couponsCountdownModuleTimeM1 != null) {
                    // read couponsCountdownModule.timeM1.get()
                    timeM1JavaLangObjectNullCouponsCountdownModuleTimeM1Get = couponsCountdownModuleTimeM1.get();
                }
            }
        }
        // Each write block tests the same mask as its read block. A view therefore only receives a
        // string fetched in this pass, never a leftover null local.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.hourTextFirst, timeH1JavaLangObjectNullCouponsCountdownModuleTimeH1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourTextSecond, timeH1JavaLangObjectNullCouponsCountdownModuleTimeH1Get, 1, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteTextFirst, timeM1JavaLangObjectNullCouponsCountdownModuleTimeM1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteTextSecond, timeM1JavaLangObjectNullCouponsCountdownModuleTimeM1Get, 1, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondTextFirst, timeS1JavaLangObjectNullCouponsCountdownModuleTimeS1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondTextSecond, timeS1JavaLangObjectNullCouponsCountdownModuleTimeS1Get, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponsCountdownModule.timeS1
        flag 1 (0x2L): couponsCountdownModule.timeH1
        flag 2 (0x4L): couponsCountdownModule.timeM1
        flag 3 (0x8L): couponsCountdownModule
        flag 4 (0x10L): null
    flag mapping end*/
}
