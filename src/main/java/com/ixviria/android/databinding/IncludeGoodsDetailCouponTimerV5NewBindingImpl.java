/*
 * Binds a CouponsEntryModule's timeH1, timeM1 and timeS1 observable strings to three TextViews,
 * one each, through ViewBindingAdaptersKt.setTextViewTime. setModule and the field listeners set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads
 * the fields whose mask is hit, re-registers their listeners and writes only the matching
 * TextView. The slots 0, 1 and 2 passed to updateRegistration must match the cases in
 * onFieldChange.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdaptersKt;

public class IncludeGoodsDetailCouponTimerV5NewBindingImpl extends IncludeGoodsDetailCouponTimerV5NewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts and no id table; mapBindings fills a 4-slot array, with the root at
        // 0 and the three TextViews at 1 to 3.
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeGoodsDetailCouponTimerV5NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public IncludeGoodsDetailCouponTimerV5NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 hours, 1 minutes, 2 seconds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        // invalidateAll overrides the all-ones initial flags with 0x10, so the first pass writes
        // all three TextViews.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask (0x19, 0x1a, 0x1c), so this bit alone forces all
                // three fields to be re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 62 maps to setModule; any other id returns false.
        if (62 == variableId) {
            setModule((com.ixviria.android.model.businessobj.CouponsEntryModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.ixviria.android.model.businessobj.CouponsEntryModule Module) {
        // Flag 0x8 sits in all three masks, so a new module, or null, re-reads every field and
        // moves the listeners to the new module's fields.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index used in updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTimeH1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeM1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeS1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for fieldId 0; the field argument is not read, and any other id returns
     * false.
     */
    public final boolean onTimeH1Changed(androidx.databinding.ObservableField<java.lang.String> moduleTimeH1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onTimeH1Changed, with flag 0x2 for minutes.
     */
    public final boolean onTimeM1Changed(androidx.databinding.ObservableField<java.lang.String> moduleTimeM1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onTimeH1Changed, with flag 0x4 for seconds.
     */
    public final boolean onTimeS1Changed(androidx.databinding.ObservableField<java.lang.String> moduleTimeS1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during binding set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeH1Get = null;
        com.ixviria.android.model.businessobj.CouponsEntryModule module = mModule;
        java.lang.String timeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timeH1 = null;
        java.lang.String timeS1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> timeS1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, after timeS1 changes the flags are 0x4; only
            // 0x1c matches, so only secondText is written, and the hour and minute fields are not
            // even read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (module != null) {
                        // read module.timeH1
                        timeH1 = module.getTimeH1();
                    }
                // Runs with null too, which drops the listener on a previous module's field.
                updateRegistration(0, timeH1);


                // With no module or no field, null is passed to setTextViewTime.
                if (timeH1 != null) {
                    // read module.timeH1.get()
                    timeH1Get = timeH1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (module != null) {
                        // read module.timeM1
                        timeM1 = module.getTimeM1();
                    }
                updateRegistration(1, timeM1);


                if (timeM1 != null) {
                    // read module.timeM1.get()
                    timeM1Get = timeM1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (module != null) {
                        // read module.timeS1
                        timeS1 = module.getTimeS1();
                    }
                updateRegistration(2, timeS1);


                if (timeS1 != null) {
                    // read module.timeS1.get()
                    timeS1Get = timeS1.get();
                }
            }
    }
        // The writes use the same masks as the reads, so a TextView is set only if its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setTextViewTime(this.hourText, timeH1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setTextViewTime(this.minuteText, timeM1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.setTextViewTime(this.secondText, timeS1Get);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.timeH1
        flag 1 (0x2L): module.timeM1
        flag 2 (0x4L): module.timeS1
        flag 3 (0x8L): module
        flag 4 (0x10L): null
    flag mapping end*/
}
