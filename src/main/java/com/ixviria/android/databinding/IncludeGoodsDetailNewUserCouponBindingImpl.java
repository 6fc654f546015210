/*
 * Binds a TimerModule's four observable strings, timeDay, timeHour, timeMin and timeSec, to eight
 * ScrollText views, a top and a bottom one per string, through ViewBindingAdaptersKt.setTextTime.
 * setTimerModule and the four field listeners set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the fields whose mask is hit,
 * re-registers their listeners and updates the matching pair. Registration slots are hour 0,
 * minute 1, second 2 and day 3, and onFieldChange must keep that order. Flag bits follow the
 * slots, with 0x10 for the module and 0x20 for a full invalidate.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdaptersKt;

public class IncludeGoodsDetailNewUserCouponBindingImpl extends IncludeGoodsDetailNewUserCouponBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps each key to a slot in the 17-entry bindings array, filling slots 9 to 16; slots 0
        // to 8 are not listed here.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131364409, 9);
        viewIds.put(2131364686, 10);
        viewIds.put(2131364413, 11);
        viewIds.put(2131362959, 12);
        viewIds.put(2131362960, 13);
        viewIds.put(2131364417, 14);
        viewIds.put(2131363544, 15);
        viewIds.put(2131363545, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeGoodsDetailNewUserCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 17-slot bindings array (indexes 0 to 16) from the view tree and hands it to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    public IncludeGoodsDetailNewUserCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per time field; each cast picks the slot for a parent
        // parameter, with the eight ScrollTexts taken from slots 1 to 8 and the root from slot 0
        // below.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixviria.android.view.ScrollText) bindings[1]
            , (com.ixviria.android.view.ScrollText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixviria.android.view.ScrollText) bindings[3]
            , (com.ixviria.android.view.ScrollText) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixviria.android.view.ScrollText) bindings[5]
            , (com.ixviria.android.view.ScrollText) bindings[6]
            , (com.ixviria.android.view.ScrollText) bindings[7]
            , (com.ixviria.android.view.ScrollText) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayTextTop.setTag(null);
        this.dayTextBottom.setTag(null);
        this.hourTextTop.setTag(null);
        this.hourTextBottom.setTag(null);
        this.minuteTextTop.setTag(null);
        this.minuteTextBottom.setTag(null);
        this.secondTextTop.setTag(null);
        this.secondTextBottom.setTag(null);
        // Links this binding to the root; invalidateAll then sets 0x20, so the first pass fills
        // all eight views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every update mask (0x31, 0x32, 0x34, 0x38); the full-invalidate
                // bit is 0x20 here because four field bits plus the module bit 0x10 come before
                // it.
                mDirtyFlags = 0x20L;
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
        // Variable id 62 maps to setTimerModule; any other id returns false.
        if (62 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        // Flag 0x10 sits in all four masks, so a new module, or null, re-reads all four fields and
        // moves the listeners to the new module's fields.
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The day field is slot 3 and flag 0x8, even though its views are written first in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onHourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMinuteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSecondChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its slot's flag (hour 0x1, minute 0x2, second 0x4, day 0x8) only
     * for fieldId 0; otherwise it returns false and asks for no rebind.
     */
    public final boolean onHourChanged(androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMinuteChanged(androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondChanged(androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDayChanged(androidx.databinding.ObservableField<java.lang.String> timerModuleTimeDay, int fieldId) {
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
        // Snapshot and reset under the lock, so changes made during binding set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerModuleTimeDayGet = null;
        java.lang.String timerModuleTimeHourGet = null;
        java.lang.String timerModuleTimeMinGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeDay = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;

        // 0x3f is the union of all six flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20, 0x10 and 0x1, so hours are re-read on a full invalidate, a new module
            // or a timeHour change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                // Runs even with null, which drops the listener on a previous module's field.
                updateRegistration(0, timerModuleTimeHour);


                // With no module or no field, the string stays null and null is passed to
                // setTextTime.
                if (timerModuleTimeHour != null) {
                    // read timerModule.timeHour.get()
                    timerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                updateRegistration(1, timerModuleTimeMin);


                if (timerModuleTimeMin != null) {
                    // read timerModule.timeMin.get()
                    timerModuleTimeMinGet = timerModuleTimeMin.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                updateRegistration(2, timerModuleTimeSec);


                if (timerModuleTimeSec != null) {
                    // read timerModule.timeSec.get()
                    timerModuleTimeSecGet = timerModuleTimeSec.get();
                }
            }
            // 0x38 is 0x20, 0x10 and 0x8, so days are re-read on a full invalidate, a new module
            // or a timeDay change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeDay
                        timerModuleTimeDay = timerModule.getTimeDay();
                    }
                updateRegistration(3, timerModuleTimeDay);


                if (timerModuleTimeDay != null) {
                    // read timerModule.timeDay.get()
                    timerModuleTimeDayGet = timerModuleTimeDay.get();
                }
            }
    }
        // Example: setting timeDay reaches onFieldChange with slot 3 and fieldId 0, so
        // onDayChanged sets 0x8. Only the 0x38 mask then matches, so just dayTextTop and
        // dayTextBottom are written, each with the same string and index 0 or 1.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.dayTextTop, timerModuleTimeDayGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.dayTextBottom, timerModuleTimeDayGet, 1, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.hourTextTop, timerModuleTimeHourGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourTextBottom, timerModuleTimeHourGet, 1, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteTextTop, timerModuleTimeMinGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteTextBottom, timerModuleTimeMinGet, 1, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondTextTop, timerModuleTimeSecGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondTextBottom, timerModuleTimeSecGet, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeHour
        flag 1 (0x2L): timerModule.timeMin
        flag 2 (0x4L): timerModule.timeSec
        flag 3 (0x8L): timerModule.timeDay
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): null
    flag mapping end*/
}
