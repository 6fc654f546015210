/*
 * Binds a countdown row of five text views to a timer object and two optional strings, and tracks
 * what has changed in a seven-bit dirty mask. The setters and the observable-field callbacks only
 * set bits and ask for a rebind. executeBindings later copies and clears the mask, re-reads only
 * the values whose bits are set, and pushes them into the views. The timer's hour, minute and
 * second values are ObservableFields, each registered in its own local slot, so a set() on one of
 * them marks only its own bit. The two strings drive a text-color adapter, and each string covers
 * its own group of views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdaptersKt;

public class ItemCommonRetainDialogCountdownBindingImpl extends ItemCommonRetainDialogCountdownBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemCommonRetainDialogCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills six slots. Slot 0 is the root and slots 1
        // to 5 are the tagged text views. Nothing is looked up by ID because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCommonRetainDialogCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, one each for timeHour, timeMin and
        // timeSec, matching the slot numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.hourLabel.setTag(null);
        this.minuteLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.unitLabel.setTag(null);
        // setRootTag stores this binding on the root view so it can be fetched from the view
        // later.
        setRootTag(root);
        // Runs in the constructor after the field initializer, so the all-ones start value is
        // replaced by the refresh-all bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) alone forces a full pass because every mask tested in
                // executeBindings includes it. Assigning it also wipes any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever variable or field set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs are matched by number. An unknown ID returns false so the caller knows the
        // value was not taken, and a value of the wrong type fails its cast.
        if (62 == variableId) {
            setTimer((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (14 == variableId) {
            setHoursText((java.lang.String) variable);
        }
        else if (180 == variableId) {
            setMinutesText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(@Nullable com.ixviria.android.model.time.TimerModule Timer) {
        // The field is written before the bit is set, so the pass started by requestRebind sees
        // the new timer. Bit 3 (0x8) is part of all three time masks, so a new timer re-reads and
        // re-registers all three fields.
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHoursText(@Nullable java.lang.String hoursText) {
        this.mHoursText = hoursText;
        synchronized(this) {
            // Bit 4 (0x10) only affects the colors of secondLabel and unitLabel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMinutesText(@Nullable java.lang.String minutesText) {
        this.mMinutesText = minutesText;
        synchronized(this) {
            // Bit 5 (0x20) only affects the colors of dayText, hourLabel and minuteLabel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hour, 1 is minute and 2 is
        // second. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTimeHourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeMinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeSecChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeHourChanged(androidx.databinding.ObservableField<java.lang.String> TimerTimeHour, int fieldId) {
        // fieldId 0 is what ObservableField.set sends for a whole-value change. Only then is bit 0
        // set, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeMinChanged(androidx.databinding.ObservableField<java.lang.String> TimerTimeMin, int fieldId) {
        // Same rule as the hour callback, but it marks bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(androidx.databinding.ObservableField<java.lang.String> TimerTimeSec, int fieldId) {
        // Same rule again, marking bit 2.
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
            // Copying and zeroing the mask under the lock means a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.time.TimerModule timer = mTimer;
        java.lang.String hoursText = mHoursText;
        androidx.databinding.ObservableField<java.lang.String> timerTimeHour = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeMin = null;
        java.lang.String minutesText = mMinutesText;
        java.lang.String timerTimeSecGet = null;
        java.lang.String timerTimeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeSec = null;
        java.lang.String timerTimeMinGet = null;

        // 0x49 is refresh-all (0x40), timer (0x8) and timeHour (0x1) combined. For example, after
        // setHoursText alone the mask is 0x10 and this block is skipped.
        if ((dirtyFlags & 0x49L) != 0) {
                if (timer != null) {
                    // read Timer.timeHour
                    timerTimeHour = timer.getTimeHour();
                }
                // Moves the slot-0 listener to the current hour field. With a null timer this
                // receives null, and the old listener is dropped.
                updateRegistration(0, timerTimeHour);

                if (timerTimeHour != null) {
                    // read Timer.timeHour.get()
                    timerTimeHourGet = timerTimeHour.get();
                }
        }
        // 0x4a is 0x40, 0x8 and timeMin (0x2) combined.
        if ((dirtyFlags & 0x4aL) != 0) {
                if (timer != null) {
                    // read Timer.timeMin
                    timerTimeMin = timer.getTimeMin();
                }
                updateRegistration(1, timerTimeMin);

                if (timerTimeMin != null) {
                    // read Timer.timeMin.get()
                    timerTimeMinGet = timerTimeMin.get();
                }
        }
        // 0x4c is 0x40, 0x8 and timeSec (0x4) combined.
        if ((dirtyFlags & 0x4cL) != 0) {
                if (timer != null) {
                    // read Timer.timeSec
                    timerTimeSec = timer.getTimeSec();
                }
                updateRegistration(2, timerTimeSec);

                if (timerTimeSec != null) {
                    // read Timer.timeSec.get()
                    timerTimeSecGet = timerTimeSec.get();
                }
        }
        // Uses the same mask as the read block, so dayText is written only when its value was just
        // re-read. A null timer passes null through.
        if ((dirtyFlags & 0x49L) != 0) {
            // dayText shows the hour field, hourLabel shows the minute field and minuteLabel shows
            // the second field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, timerTimeHourGet);
        }
        // 0x60 is refresh-all plus minutesText. The same string and color resource go to all three
        // views.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.dayText, minutesText, getColorFromResource(this.dayText, 2131099853));
            ViewBindingAdaptersKt.setTextStrColor(this.hourLabel, minutesText, getColorFromResource(this.hourLabel, 2131099853));
            ViewBindingAdaptersKt.setTextStrColor(this.minuteLabel, minutesText, getColorFromResource(this.minuteLabel, 2131099853));
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourLabel, timerTimeMinGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteLabel, timerTimeSecGet);
        }
        // 0x50 is refresh-all plus hoursText, which colors secondLabel and unitLabel.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.secondLabel, hoursText, getColorFromResource(this.secondLabel, 2131099876));
            ViewBindingAdaptersKt.setTextStrColor(this.unitLabel, hoursText, getColorFromResource(this.unitLabel, 2131099876));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer.timeHour
        flag 1 (0x2L): timer.timeMin
        flag 2 (0x4L): timer.timeSec
        flag 3 (0x8L): timer
        flag 4 (0x10L): hoursText
        flag 5 (0x20L): minutesText
        flag 6 (0x40L): null
    flag mapping end*/
}
