/*
 * Drives a countdown display by reading hour, minute and second strings from a TimerModule's three
 * ObservableFields and writing them, digit by digit, into seven ScrollText views through
 * setTextTime. setTimerModule stores the module and sets flag 0x8. Each field's change callback
 * sets its own flag: 0x1 for minutes, 0x2 for seconds and 0x4 for hours. invalidateAll sets 0x10.
 * executeBindings then snapshots and clears the flags, re-reads and re-registers only the fields
 * whose mask matches, and updates only the matching digit views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ViewBindingAdaptersKt;

public class IncludeAccountCouponTimerBindingImpl extends IncludeAccountCouponTimerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only linearLayout19 needs an id lookup; mapBindings fills the other slots, 0 to 7,
        // without an id entry, giving nine slots in all.
        sViewsWithIds.put(R.id.linearLayout19, 8);
    }
    // views
    @NonNull
    public final com.ixviria.android.view.ScrollText hourDigit1;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourDigit2;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourDigit3;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteDigit1;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteDigit2;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondDigit1;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondDigit2;

    public IncludeAccountCouponTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeAccountCouponTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, one per observed ObservableField. Slot 0 is the
        // root LinearLayout, which becomes timerContainer.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.hourDigit1 = (com.ixviria.android.view.ScrollText) bindings[1];
        this.hourDigit1.setTag(null);
        this.hourDigit2 = (com.ixviria.android.view.ScrollText) bindings[2];
        this.hourDigit2.setTag(null);
        this.hourDigit3 = (com.ixviria.android.view.ScrollText) bindings[3];
        this.hourDigit3.setTag(null);
        this.minuteDigit1 = (com.ixviria.android.view.ScrollText) bindings[4];
        this.minuteDigit1.setTag(null);
        this.minuteDigit2 = (com.ixviria.android.view.ScrollText) bindings[5];
        this.minuteDigit2.setTag(null);
        this.secondDigit1 = (com.ixviria.android.view.ScrollText) bindings[6];
        this.secondDigit1.setTag(null);
        this.secondDigit2 = (com.ixviria.android.view.ScrollText) bindings[7];
        this.secondDigit2.setTag(null);
        this.timerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of all three masks, 0x19, 0x1a and 0x1c, so a full invalidate
                // refreshes minutes, seconds and hours alike.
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
        // Id 185 routes to setTimerModule and is the same id that setTimerModule passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (185 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Flag 0x8 is in every digit mask, so replacing the module, even with null, re-reads
            // all three fields and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for minutes, 1 for seconds and 2
        // for hours. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onTimeMinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeSecChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeHourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeMinChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMin, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends from set. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeHourChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHour, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a field change that arrives during
        // this pass sets fresh flags for the next rebind instead of being lost. Example: if only
        // the seconds field changes, dirtyFlags is 0x2. Mask 0x1a matches but 0x19 and 0x1c do
        // not, so only the two second digits are rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timerModuleTimeHourGet = null;
        java.lang.String timerModuleTimeMinGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        java.lang.String timerModuleTimeSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    // Points slot 0 at the current minutes field, or clears the slot when the
                    // module or field is null, so a replaced module's old field stops setting flag
                    // 0x1.
                    updateRegistration(0, timerModuleTimeMin);


                    // A null module or field leaves the string null, and that null is still passed
                    // to setTextTime below.
                    if (timerModuleTimeMin != null) {
                        // read timerModule.timeMin.get()
                        timerModuleTimeMinGet = timerModuleTimeMin.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                    updateRegistration(1, timerModuleTimeSec);


                    if (timerModuleTimeSec != null) {
                        // read timerModule.timeSec.get()
                        timerModuleTimeSecGet = timerModuleTimeSec.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    updateRegistration(2, timerModuleTimeHour);


                    if (timerModuleTimeHour != null) {
                        // read timerModule.timeHour.get()
                        timerModuleTimeHourGet = timerModuleTimeHour.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All three hour views receive the same string, with positions 0, 1 and 2, and only
            // the third passes true as the last argument. Minutes and seconds use two views each,
            // with positions 0 and 1.
            ViewBindingAdaptersKt.setTextTime(this.hourDigit1, timerModuleTimeHourGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourDigit2, timerModuleTimeHourGet, 1, false);
            ViewBindingAdaptersKt.setTextTime(this.hourDigit3, timerModuleTimeHourGet, 2, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteDigit1, timerModuleTimeMinGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteDigit2, timerModuleTimeMinGet, 1, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondDigit1, timerModuleTimeSecGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondDigit2, timerModuleTimeSecGet, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeMin
        flag 1 (0x2L): timerModule.timeSec
        flag 2 (0x4L): timerModule.timeHour
        flag 3 (0x8L): timerModule
        flag 4 (0x10L): null
    flag mapping end*/
}
