/*
 * Binds a TimerModule's four observable string fields to a timer row: hours go to three ScrollText
 * views, minutes and seconds to two each, and milliseconds to a plain TextView. Setting the module
 * or changing any of its fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Each field
 * has its own listener slot (0 minutes, 1 milliseconds, 2 seconds, 3 hours). A slot is
 * re-registered whenever its section runs, so changes on the current module's fields keep arriving
 * through onFieldChange.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutFlashTypeOnsaleBindingImpl extends IncludeTimerLayoutFlashTypeOnsaleBinding {

    /**
     * No included layouts and no id table, so every view here is reached through its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The ScrollText views in tag slots 1 to 7 are filled through setTextTime: slots 1 to 3 show
     * hours, 4 and 5 minutes, 6 and 7 seconds.
     */
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView1;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView2;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView3;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView4;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView5;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView6;
    @NonNull
    public final com.ixviria.android.view.ScrollText mboundView7;
    /**
     * Slot 8 shows the milliseconds string as it is, through the standard TextView adapter.
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Finds the nine tagged views, slots 0 to 8 with the root LinearLayout at slot 0, and hands
     * the array to the main constructor.
     */
    public IncludeTimerLayoutFlashTypeOnsaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTimerLayoutFlashTypeOnsaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, one per TimerModule field; bindings[0]
        // becomes containerLayout in the superclass.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.ixviria.android.view.ScrollText) bindings[1];
        // Clearing each tag once the view has been matched to its slot removes the binding marker
        // from that view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixviria.android.view.ScrollText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixviria.android.view.ScrollText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixviria.android.view.ScrollText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixviria.android.view.ScrollText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ixviria.android.view.ScrollText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixviria.android.view.ScrollText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.containerLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are written even
        // before any module is set, with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: each of the four masks in executeBindings (0x31,
                // 0x32, 0x34, 0x38) contains it, so a full invalidation refreshes every view.
                // Assigning instead of OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the timer module's variable id is accepted; any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails the cast.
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
            // 0x10 is in every section mask, so a new module, or null, re-reads all four fields
            // and moves each listener slot onto the new module's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding, then schedules executeBindings; the views are not
        // touched during this call.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and the
        // slot decides which bit is set. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeMillSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerModuleTimeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeMin(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMin, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set. Only then is
        // the minutes bit 0x1 set and true returned, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeMillSec(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMillSec, int fieldId) {
        // The milliseconds bit 0x2 is matched only by the 0x32 mask, so only the TextView is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeSec(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSec, int fieldId) {
        // The seconds bit 0x4 is matched only by the 0x34 mask, so only the two seconds views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeHour(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHour, int fieldId) {
        // Example: a set on timeHour gives dirtyFlags 0x8. Then 0x8 & 0x38 is non-zero and 0x8 &
        // 0x31 is zero, so only the three hour views are redrawn.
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
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerModuleTimeMinGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timerModuleTimeMillSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMillSec = null;
        java.lang.String timerModuleTimeSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;

        // 0x3f covers every bit in the flag mapping; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    // Runs even when the module or the field is null. A null registers nothing in
                    // slot 0 and drops any listener left on a previous module's field, and the
                    // text stays null.
                    updateRegistration(0, timerModuleTimeMin);


                    if (timerModuleTimeMin != null) {
                        // read timerModule.timeMin.get()
                        timerModuleTimeMinGet = timerModuleTimeMin.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMillSec
                        timerModuleTimeMillSec = timerModule.getTimeMillSec();
                    }
                    updateRegistration(1, timerModuleTimeMillSec);


                    if (timerModuleTimeMillSec != null) {
                        // read timerModule.timeMillSec.get()
                        timerModuleTimeMillSecGet = timerModuleTimeMillSec.get();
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
            if ((dirtyFlags & 0x38L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    // Hours use slot 3, which matches case 3 in onFieldChange; the slot numbers
                    // here and in that switch must stay in step.
                    updateRegistration(3, timerModuleTimeHour);


                    if (timerModuleTimeHour != null) {
                        // read timerModule.timeHour.get()
                        timerModuleTimeHourGet = timerModuleTimeHour.get();
                    }
            }
        }
        // The write blocks reuse the read masks, so a view is written only in a pass that also
        // re-read its value; a null string is passed to the adapter unchanged.
        if ((dirtyFlags & 0x38L) != 0) {

            // The same hours string goes to three views at positions 0, 1 and 2; only the third
            // call passes true.
            ViewBindingAdaptersKt.setTextTime(this.mboundView1, timerModuleTimeHourGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.mboundView2, timerModuleTimeHourGet, 1, false);
            ViewBindingAdaptersKt.setTextTime(this.mboundView3, timerModuleTimeHourGet, 2, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Minutes, and below them seconds, go to two views each, at positions 0 and 1 with
            // false.
            ViewBindingAdaptersKt.setTextTime(this.mboundView4, timerModuleTimeMinGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.mboundView5, timerModuleTimeMinGet, 1, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.mboundView6, timerModuleTimeSecGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.mboundView7, timerModuleTimeSecGet, 1, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The milliseconds string is set directly, with no setTextTime step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, timerModuleTimeMillSecGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeMin
        flag 1 (0x2L): timerModule.timeMillSec
        flag 2 (0x4L): timerModule.timeSec
        flag 3 (0x8L): timerModule.timeHour
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): null
    flag mapping end*/
}
