/*
 * Shows a TimerModule's three observable strings (hours, minutes and seconds) in three TextViews
 * of an inflated layout. The constructor takes the views from the array that mapBindings fills,
 * then calls invalidateAll so the first pass binds everything. setTimerModule and the field change
 * callbacks only set bits in mDirtyFlags. executeBindings later takes and clears those bits, reads
 * the affected fields again, renews their listeners and writes only the views whose bits were set.
 * Every write to mDirtyFlags happens under the instance lock, so a setter on another thread and a
 * running pass do not lose each other's bits.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeTimerLayout1c1c1cTextBindingImpl extends IncludeTimerLayout1c1c1cTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the underline container into slot 4 of the bindings array, which the constructor
        // passes to the superclass.
        sViewsWithIds.put(com.ixviria.android.R.id.text_underline, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public IncludeTimerLayout1c1c1cTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: 0 is the root layout, 1 to 3 are the text views and 4 is the
        // underline container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeTimerLayout1c1c1cTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are listener slots 0, 1 and 2, which executeBindings registers
        // for timeMin, timeSec and timeHour.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because every view mask in
                // executeBindings already contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 185 is accepted. Any other id returns false, so the caller learns the variable
        // is not part of this layout. A value under id 185 that is not a TimerModule throws
        // ClassCastException.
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
            // Bit 0x8 is in all three view masks, so a new module, or null, refreshes hours,
            // minutes and seconds together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateRegistration in executeBindings. An
        // unknown slot reports no change.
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
        // Only whole-object notifications count, and that is what ObservableField.set sends. Any
        // other field id returns false, so no rebind is scheduled.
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
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeMinTimerModuleGet = null;
        java.lang.String timeSecTimerModuleGet = null;
        java.lang.String timeHourTimerModuleGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeMinTimerModule = null;
        androidx.databinding.ObservableField<java.lang.String> timeSecTimerModule = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timeHourTimerModule = null;

        // 0x1f covers all five flags, so with no bits set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidateAll, the module and timeMin. After only setTimerModule the flags
            // are 0x8, and 0x8 & 0x19 = 0x8, so minutes are read again. After only a seconds
            // change the flags are 0x2, and 0x2 & 0x19 = 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timeMinTimerModule = timerModule.getTimeMin();
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // module's field is dropped. Slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, timeMinTimerModule);


                    if (timeMinTimerModule != null) {
                        // read timerModule.timeMin.get()
                        timeMinTimerModuleGet = timeMinTimerModule.get();
                    }
            }
            // 0x1a is invalidateAll, the module and timeSec.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timeSecTimerModule = timerModule.getTimeSec();
                    }
                    updateRegistration(1, timeSecTimerModule);


                    if (timeSecTimerModule != null) {
                        // read timerModule.timeSec.get()
                        timeSecTimerModuleGet = timeSecTimerModule.get();
                    }
            }
            // 0x1c is invalidateAll, the module and timeHour.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timeHourTimerModule = timerModule.getTimeHour();
                    }
                    updateRegistration(2, timeHourTimerModule);


                    if (timeHourTimerModule != null) {
                        // read timerModule.timeHour.get()
                        timeHourTimerModuleGet = timeHourTimerModule.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // value was just read. A null string, from a missing module or field, is passed on as
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeHourTimerModuleGet);
        }
        // Minutes go to mboundView2.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeMinTimerModuleGet);
        }
        // Seconds go to mboundView3.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeSecTimerModuleGet);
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
