/*
 * Fills the hour, minute and second views of a coupon timer from a TimerModule's three observable
 * string fields. setTimerModule and onFieldChange only set dirty bits and request a rebind.
 * executeBindings copies and clears the bits, re-reads and re-registers just the affected
 * observables, and writes each view whose bit group is dirty. Local slots 0 to 2 hold the hour,
 * minute and second observables and map to bits 0x1, 0x2 and 0x4, while 0x8 marks a new
 * TimerModule and 0x10 a full invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.time.TimerModule;

public class IncludeGoodsDetailCouponTimerV57dayABindingImpl extends IncludeGoodsDetailCouponTimerV57dayABinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two keys to slots 4 and 5 of the 6-slot array that mapBindings fills; the first
        // constructor passes this table along.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364688, 4);
        sViewsWithIds.put(2131364689, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public IncludeGoodsDetailCouponTimerV57dayABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are the container and the three timer views; slots 4 and 5 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeGoodsDetailCouponTimerV57dayABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three observables; slots 4 and 5 go to the base
        // constructor, which does not keep them.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The container is held only here, since the base class has no field for it.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.hourView.setTag(null);
        this.minuteView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than 62 returns false and leaves the module untouched.
        if (62 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Bit 0x8 belongs to all three masks 0x19, 0x1a and 0x1c, so a new module re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match the updateRegistration calls: 0 hour, 1 minute, 2
                // second; unknown slots return false.
                return onChangeTimerModuleTimeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeHour(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHour, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeMin(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeSec(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSec, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock so changes made during binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        java.lang.String timerModuleTimeMinGet = null;
        java.lang.String timerModuleTimeHourGet = null;
        java.lang.String timerModuleTimeSecGet = null;
        TimerModule timerModule = this.mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;

        // Example: a change to timeMin sets only 0x2; 0x2 & 0x1a is non-zero but 0x2 & 0x19 and
        // 0x2 & 0x1c are zero, so only minuteView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (timerModule != null) {
                    // read TimerModule.timeHour
                    timerModuleTimeHour = timerModule.getTimeHour();
                }
                // Registering null when the module or field is missing detaches slot 0 from the
                // previous observable, so it no longer triggers rebinds.
                updateRegistration(0, timerModuleTimeHour);
                if (timerModuleTimeHour != null) {
                    // read TimerModule.timeHour.get()
                    timerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (timerModule != null) {
                    // read TimerModule.timeMin
                    timerModuleTimeMin = timerModule.getTimeMin();
                }
                updateRegistration(1, timerModuleTimeMin);
                if (timerModuleTimeMin != null) {
                    // read TimerModule.timeMin.get()
                    timerModuleTimeMinGet = timerModuleTimeMin.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (timerModule != null) {
                    // read TimerModule.timeSec
                    timerModuleTimeSec = timerModule.getTimeSec();
                }
                updateRegistration(2, timerModuleTimeSec);
                if (timerModuleTimeSec != null) {
                    // read TimerModule.timeSec.get()
                    timerModuleTimeSecGet = timerModuleTimeSec.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null module or null field, null is passed to setText for this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourView, timerModuleTimeHourGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteView, timerModuleTimeMinGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, timerModuleTimeSecGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimerModule.timeHour
        flag 1 (0x2L): TimerModule.timeMin
        flag 2 (0x4L): TimerModule.timeSec
        flag 3 (0x8L): TimerModule
        flag 4 (0x10L): null
    flag mapping end*/
}
