/*
 * Shows hours, minutes, seconds and milliseconds from four string ObservableFields of a
 * TimerModule. Hours use three ScrollText views, minutes and seconds two each, and milliseconds a
 * plain TextView. setTimerModule raises bit 4, a change inside an observable raises its own bit
 * through onFieldChange, and invalidateAll sets bit 5, each under the binding's lock.
 * executeBindings takes and clears the mask. For each of the four fields, it re-reads,
 * re-subscribes and redraws only if that field's bit, bit 4 or bit 5 is set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.time.TimerModule;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutFlashType2BindingImpl extends IncludeTimerLayoutFlashType2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found by its binding tag, so no id table is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.ixviria.android.view.ScrollText hourTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourTextSecond;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourTextThird;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteTextSecond;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondTextSecond;
    @NonNull
    public final android.widget.TextView millisecondText;

    /**
     * Nine slots: 0 is the container, 1 to 3 are the hour views, 4 and 5 minutes, 6 and 7 seconds,
     * and 8 the millisecond text.
     */
    public IncludeTimerLayoutFlashType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public IncludeTimerLayoutFlashType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observable: 0 is timeMin, 1 timeMillSec, 2 timeSec and 3
        // timeHour, in both onFieldChange and updateRegistration. This numbering, and the matching
        // bit order, differ from the other timer layouts, so ids and masks are not interchangeable
        // with theirs.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
        );
        this.hourTextFirst = (com.ixviria.android.view.ScrollText) bindings[1];
        this.hourTextFirst.setTag(null);
        this.hourTextSecond = (com.ixviria.android.view.ScrollText) bindings[2];
        this.hourTextSecond.setTag(null);
        this.hourTextThird = (com.ixviria.android.view.ScrollText) bindings[3];
        this.hourTextThird.setTag(null);
        this.minuteTextFirst = (com.ixviria.android.view.ScrollText) bindings[4];
        this.minuteTextFirst.setTag(null);
        this.minuteTextSecond = (com.ixviria.android.view.ScrollText) bindings[5];
        this.minuteTextSecond.setTag(null);
        this.secondTextFirst = (com.ixviria.android.view.ScrollText) bindings[6];
        this.secondTextFirst.setTag(null);
        this.secondTextSecond = (com.ixviria.android.view.ScrollText) bindings[7];
        this.secondTextSecond.setTag(null);
        this.millisecondText = (android.widget.TextView) bindings[8];
        this.millisecondText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Links the binding to its root. invalidateAll then leaves only bit 5 set and queues the
        // first full pass.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask executeBindings checks, so overwriting the mask with it forces all
     * four fields to be read and all eight views to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set.
     */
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
     * Any id other than 185 returns false; a non-TimerModule value under 185 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 185 is the variable id of timerModule
        if (185 == variableId) {
            setTimerModule((TimerModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 belongs to the 0x31, 0x32, 0x34 and 0x38 masks. A new module, or null, therefore
     * re-fetches all four observables and moves each subscription to the new ones.
     */
    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }


    /**
     * An id with no case returns false, so no rebind is requested for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTimeMillSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTimeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    public final boolean onChangeTimeMin(androidx.databinding.ObservableField<java.lang.String> TimeMinField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeMillSec(androidx.databinding.ObservableField<java.lang.String> TimeMillSecField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeSec(androidx.databinding.ObservableField<java.lang.String> TimeSecField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeHour(androidx.databinding.ObservableField<java.lang.String> TimeHourField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and zeroed in one synchronized block, so bits set by other threads while
     * views are being written carry over to the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMillSec = null;
        java.lang.String timeMinJavaLangObjectNullTimerModuleTimeMinGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timeSecJavaLangObjectNullTimerModuleTimeSecGet = null;
        java.lang.String timeHourJavaLangObjectNullTimerModuleTimeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timeMillSecJavaLangObjectNullTimerModuleTimeMillSecGet = null;

        // 0x3f is bits 0 to 5, so this outer test skips the reads only when the mask is zero.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 5, 4 and 0. Example: when only the minute observable changes, the mask
            // is 0x1. 0x1 & 0x31 is 1, while 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0, so
            // only the two minute views are rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    // Replaces the id 0 subscription with the current timeMin field. With a null
                    // module the registration is dropped and the minute string stays null.
                    updateRegistration(0, timerModuleTimeMin);


                if (timerModuleTimeMin != null) {
                    // read timerModule.timeMin.get()
                    timeMinJavaLangObjectNullTimerModuleTimeMinGet = timerModuleTimeMin.get();
                }
            }
            // 0x32 pairs bits 5 and 4 with bit 1, the millisecond field, which is registered under
            // id 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMillSec
                        timerModuleTimeMillSec = timerModule.getTimeMillSec();
                    }
                    updateRegistration(1, timerModuleTimeMillSec);


                if (timerModuleTimeMillSec != null) {
                    // read timerModule.timeMillSec.get()
                    timeMillSecJavaLangObjectNullTimerModuleTimeMillSecGet = timerModuleTimeMillSec.get();
                }
            }
            // 0x34 uses bit 2 for seconds, under id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                    updateRegistration(2, timerModuleTimeSec);


                if (timerModuleTimeSec != null) {
                    // read timerModule.timeSec.get()
                    timeSecJavaLangObjectNullTimerModuleTimeSecGet = timerModuleTimeSec.get();
                }
            }
            // 0x38 uses bit 3 for hours, under id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    updateRegistration(3, timerModuleTimeHour);


                if (timerModuleTimeHour != null) {
                    // read timerModule.timeHour.get()
                    timeHourJavaLangObjectNullTimerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
        }
        // Write blocks reuse the read masks, so each view is written only with a string fetched in
        // this pass. The hour string feeds three views at positions 0, 1 and 2, and only the third
        // passes true.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.hourTextFirst, timeHourJavaLangObjectNullTimerModuleTimeHourGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourTextSecond, timeHourJavaLangObjectNullTimerModuleTimeHourGet, 1, false);
            ViewBindingAdaptersKt.setTextTime(this.hourTextThird, timeHourJavaLangObjectNullTimerModuleTimeHourGet, 2, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteTextFirst, timeMinJavaLangObjectNullTimerModuleTimeMinGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteTextSecond, timeMinJavaLangObjectNullTimerModuleTimeMinGet, 1, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondTextFirst, timeSecJavaLangObjectNullTimerModuleTimeSecGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.secondTextSecond, timeSecJavaLangObjectNullTimerModuleTimeSecGet, 1, false);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the new text
        // matches the current one, so an unchanged millisecond string does not reset the view's
        // text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.millisecondText, timeMillSecJavaLangObjectNullTimerModuleTimeMillSecGet);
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
