/*
 * Spreads a TimerModule's hour, minute and second strings over seven ScrollText digit views: three
 * for hours and two each for minutes and seconds. Each view receives its unit's whole string plus
 * a position, through ViewBindingAdaptersKt.setTextTime. As in the other timer bindings,
 * setTimerModule and the observable field callbacks only set bits in mDirtyFlags under the
 * instance lock. executeBindings clears those bits, reads each string whose mask matches, renews
 * its listener and writes only that unit's digit views. The constructor ends with invalidateAll,
 * so the first pass fills every digit.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutCardBlackBindingImpl extends IncludeTimerLayoutCardBlackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with this resource id into slot 8, which the constructor passes to the
        // superclass as textUnderline.
        sViewsWithIds.put(2131364430, 8);
    }
    // views
    @NonNull
    public final com.ixviria.android.view.ScrollText hourFirstText;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourSecondText;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourThirdText;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteFirstText;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteSecondText;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondFirstText;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondSecondText;

    public IncludeTimerLayoutCardBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 the hour digits, 4 and 5 the minute digits, 6 and 7
        // the second digits, and 8 the underline container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTimerLayoutCardBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 for timeMin, 1 for timeSec and 2 for timeHour.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.hourFirstText = (com.ixviria.android.view.ScrollText) bindings[1];
        // Each captured view loses the tag mapBindings used to find it.
        this.hourFirstText.setTag(null);
        this.hourSecondText = (com.ixviria.android.view.ScrollText) bindings[2];
        this.hourSecondText.setTag(null);
        this.hourThirdText = (com.ixviria.android.view.ScrollText) bindings[3];
        this.hourThirdText.setTag(null);
        this.minuteFirstText = (com.ixviria.android.view.ScrollText) bindings[4];
        this.minuteFirstText.setTag(null);
        this.minuteSecondText = (com.ixviria.android.view.ScrollText) bindings[5];
        this.minuteSecondText.setTag(null);
        this.secondFirstText = (com.ixviria.android.view.ScrollText) bindings[6];
        this.secondFirstText.setTag(null);
        this.secondSecondText = (com.ixviria.android.view.ScrollText) bindings[7];
        this.secondSecondText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x10 is part of every mask that executeBindings
                // tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 185 is handled. Other ids return false, and a non-TimerModule value under 185
        // throws ClassCastException.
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
            // 0x8 lies in all three unit masks, so swapping the module, or clearing it to null,
            // rewrites all seven digits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots line up with updateRegistration in executeBindings. Unknown slots return false.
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
    public final boolean onTimeMinChanged(androidx.databinding.ObservableField<java.lang.String> TimeMin, int fieldId) {
        // ObservableField.set reports whole-object changes, and only those set a bit. Other ids
        // return false.
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(androidx.databinding.ObservableField<java.lang.String> TimeSec, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeHourChanged(androidx.databinding.ObservableField<java.lang.String> TimeHour, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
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
        // The bits are taken and zeroed under the lock, so a change during the pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> timeMinTimerModule = null;
        java.lang.String timeHourTimerModuleGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeSecTimerModule = null;
        java.lang.String timeMinTimerModuleGet = null;
        java.lang.String timeSecTimerModuleGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timeHourTimerModule = null;

        // 0x1f spans all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. After only a minutes change the flags are 0x1, and 0x1 &
            // 0x19 = 1, so minutes are read, while 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0 skip seconds
            // and hours.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timeMinTimerModule = timerModule.getTimeMin();
                    }
                    // A null field unregisters slot 0, so a replaced module's minutes no longer
                    // trigger rebinds.
                    updateRegistration(0, timeMinTimerModule);


                    if (timeMinTimerModule != null) {
                        // read timerModule.timeMin.get()
                        timeMinTimerModuleGet = timeMinTimerModule.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, for seconds.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timeSecTimerModule = timerModule.getTimeSec();
                    }
                    // Slot 1 tracks the current module's seconds field.
                    updateRegistration(1, timeSecTimerModule);


                    if (timeSecTimerModule != null) {
                        // read timerModule.timeSec.get()
                        timeSecTimerModuleGet = timeSecTimerModule.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, for hours.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timeHourTimerModule = timerModule.getTimeHour();
                    }
                    // Slot 2 tracks the current module's hours field.
                    updateRegistration(2, timeHourTimerModule);


                    if (timeHourTimerModule != null) {
                        // read timerModule.timeHour.get()
                        timeHourTimerModuleGet = timeHourTimerModule.get();
                    }
            }
        }
        // Every hour digit gets the same hour string, which may be null, with positions 0, 1 and
        // 2. Only the third passes true as the last argument.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.hourFirstText, timeHourTimerModuleGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourSecondText, timeHourTimerModuleGet, 1, false);
            ViewBindingAdaptersKt.setTextTime(this.hourThirdText, timeHourTimerModuleGet, 2, true);
        }
        // Minute digits get positions 0 and 1 of the minutes string, with false, under the same
        // mask used to read it.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteFirstText, timeMinTimerModuleGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteSecondText, timeMinTimerModuleGet, 1, false);
        }
        // Second digits get positions 0 and 1 of the seconds string, with false.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondFirstText, timeSecTimerModuleGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondSecondText, timeSecTimerModuleGet, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeMin
        flag 1 (0x2L): timerModule.timeSec
        flag 2 (0x4L): timerModule.timeHour
        flag 3 (0x8L): timerModule
        flag 4 (0x10L): invalidateAll
        flag mapping end*/
}
