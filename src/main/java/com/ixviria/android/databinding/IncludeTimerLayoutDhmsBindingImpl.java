/*
 * Drives eight ScrollText views, two for each of days, hours, minutes and seconds, from four
 * observable string fields of a TimerModule. Each field holds one registration slot, and a change
 * sets that field's bit in mDirtyFlags. executeBindings then re-reads only the dirty fields and
 * hands each string to both views of its pair through ViewBindingAdaptersKt.setTextTime. A new
 * model or invalidateAll sets a bit that every mask includes, so all four pairs are refreshed.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.view.ScrollText;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutDhmsBindingImpl extends IncludeTimerLayoutDhmsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so mapBindings locates all 9 views through their binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only container lives in the base class; these eight views are bound here, two per time unit,
     * and each pair shares one model string.
     */
    @NonNull
    public final ScrollText dayFirst;
    @NonNull
    public final ScrollText daySecond;
    @NonNull
    public final ScrollText hourFirst;
    @NonNull
    public final ScrollText hourSecond;
    @NonNull
    public final ScrollText minuteFirst;
    @NonNull
    public final ScrollText minuteSecond;
    @NonNull
    public final ScrollText secondFirst;
    @NonNull
    public final ScrollText secondSecond;

    public IncludeTimerLayoutDhmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTimerLayoutDhmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per time field. Index 0 of the bindings array becomes the base's
        // container.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            );
        this.dayFirst = (ScrollText) bindings[1];
        this.dayFirst.setTag(null);
        this.daySecond = (ScrollText) bindings[2];
        this.daySecond.setTag(null);
        this.hourFirst = (ScrollText) bindings[3];
        this.hourFirst.setTag(null);
        this.hourSecond = (ScrollText) bindings[4];
        this.hourSecond.setTag(null);
        this.minuteFirst = (ScrollText) bindings[5];
        this.minuteFirst.setTag(null);
        this.minuteSecond = (ScrollText) bindings[6];
        this.minuteSecond.setTag(null);
        this.secondFirst = (ScrollText) bindings[7];
        this.secondFirst.setTag(null);
        this.secondSecond = (ScrollText) bindings[8];
        this.secondSecond.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the digits show the model's values.
        invalidateAll();
    }

    /**
     * Assigns 0x20 alone; it appears in all four field masks, so every pair is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts only variable id 174; any other id returns false and leaves the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setTimerModel((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so a new or null model re-reads all four fields and moves
     * the registration of each slot.
     */
    @Override
    public void setTimerModel(@Nullable TimerModule TimerModel) {
        this.mTimerModel = TimerModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the registration order in executeBindings (day 0, minute 1, hour 2,
     * second 3), which differs from the order the pairs are written in.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimeDayChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTimeMinChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimeHourChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTimeSecChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets its field's own bit, from 0x1 for day to 0x8
     * for second. Other ids return false and cause no rebind.
     */
    public final boolean onTimeDayChanged(ObservableField<String> ModelTimeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeMinChanged(ObservableField<String> ModelTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeHourChanged(ObservableField<String> ModelTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(ObservableField<String> ModelTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then re-reads only the dirty fields. For
     * example, after timeHour changes only 0x4 is set: the 0x34 block reads the hour string and
     * rewrites the hour pair. The other strings stay null, but their apply blocks are skipped, so
     * those views keep their text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ModelTimeDay = null;
        String ModelTimeMin = null;
        String ModelTimeHour = null;
        String ModelTimeSec = null;
        TimerModule timerModel = mTimerModel;

        // 0x3f covers every bit this class sets; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is the day bit plus the model and refresh bits; the other three blocks use
                // the same pattern with their own bit.
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> TimerModelTimeDay = null;
                    if (timerModel != null) {
                        // read timerModel.timeDay
                        TimerModelTimeDay = timerModel.getTimeDay();
                    }
                    // With no model the slot is registered to null, which drops any earlier
                    // listener, and the string stays null.
                    updateRegistration(0, TimerModelTimeDay);


                    if (TimerModelTimeDay != null) {
                        // read timerModel.timeDay.get()
                        ModelTimeDay = TimerModelTimeDay.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> TimerModelTimeMin = null;
                    if (timerModel != null) {
                        // read timerModel.timeMin
                        TimerModelTimeMin = timerModel.getTimeMin();
                    }
                    updateRegistration(1, TimerModelTimeMin);


                    if (TimerModelTimeMin != null) {
                        // read timerModel.timeMin.get()
                        ModelTimeMin = TimerModelTimeMin.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> TimerModelTimeHour = null;
                    if (timerModel != null) {
                        // read timerModel.timeHour
                        TimerModelTimeHour = timerModel.getTimeHour();
                    }
                    updateRegistration(2, TimerModelTimeHour);


                    if (TimerModelTimeHour != null) {
                        // read timerModel.timeHour.get()
                        ModelTimeHour = TimerModelTimeHour.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> TimerModelTimeSec = null;
                    if (timerModel != null) {
                        // read timerModel.timeSec
                        TimerModelTimeSec = timerModel.getTimeSec();
                    }
                    updateRegistration(3, TimerModelTimeSec);


                    if (TimerModelTimeSec != null) {
                        // read timerModel.timeSec.get()
                        ModelTimeSec = TimerModelTimeSec.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Both views of a pair receive the same string and differ only in the index argument,
            // 0 for the first view and 1 for the second. The same call shape repeats for hours,
            // minutes and seconds.
            ViewBindingAdaptersKt.setTextTime(this.dayFirst, ModelTimeDay, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.daySecond, ModelTimeDay, 1, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdaptersKt.setTextTime(this.hourFirst, ModelTimeHour, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourSecond, ModelTimeHour, 1, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdaptersKt.setTextTime(this.minuteFirst, ModelTimeMin, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteSecond, ModelTimeMin, 1, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdaptersKt.setTextTime(this.secondFirst, ModelTimeSec, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondSecond, ModelTimeSec, 1, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): timerModel.timeDay
        flag 1 (0x2L): timerModel.timeMin
        flag 2 (0x4L): timerModel.timeHour
        flag 3 (0x8L): timerModel.timeSec
        flag 4 (0x10L): timerModel
        flag 5 (0x20L): null
    flag mapping end*/
}
