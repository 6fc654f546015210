/*
 * Drives a countdown layout of six ScrollText time views and four plain views from a TimerModule's
 * hour, minute and second string observables, plus an optional Integer color. setTimerModule and
 * setCustomColor each raise their own dirty bit, changes inside the three observables arrive
 * through onFieldChange, and invalidateAll raises bit 5. All of these are ORed into mDirtyFlags
 * under the binding's lock. executeBindings consumes that mask and re-reads and re-subscribes only
 * the affected observables. It writes the time strings through setTextTime and paints the color
 * onto all ten views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.time.TimerModule;

import unnamed.ViewBindingAdaptersKt;

public class IncludeTimerLayoutCustomColorBindingImpl extends IncludeTimerLayoutCustomColorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through its binding tag, so none needs an id lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.ixviria.android.view.ScrollText hourTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText hourTextSecond;
    @NonNull
    public final android.view.View bgViewA;
    @NonNull
    public final android.view.View bgViewB;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteTextFirst;
    @NonNull
    public final com.ixviria.android.view.ScrollText minuteTextSecond;
    @NonNull
    public final android.view.View bgViewC;
    @NonNull
    public final android.view.View bgViewD;
    @NonNull
    public final com.ixviria.android.view.ScrollText secondTextSecond;

    /**
     * Eleven slots: 0 is the container LinearLayout and 1 to 10 are the time and background views.
     */
    public IncludeTimerLayoutCustomColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public IncludeTimerLayoutCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per time observable, matching local ids 0 to 2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
        );
        this.hourTextFirst = (com.ixviria.android.view.ScrollText) bindings[1];
        this.hourTextFirst.setTag(null);
        this.secondTextFirst = (com.ixviria.android.view.ScrollText) bindings[10];
        this.secondTextFirst.setTag(null);
        this.hourTextSecond = (com.ixviria.android.view.ScrollText) bindings[2];
        this.hourTextSecond.setTag(null);
        this.bgViewA = (android.view.View) bindings[3];
        this.bgViewA.setTag(null);
        this.bgViewB = (android.view.View) bindings[4];
        this.bgViewB.setTag(null);
        this.minuteTextFirst = (com.ixviria.android.view.ScrollText) bindings[5];
        this.minuteTextFirst.setTag(null);
        this.minuteTextSecond = (com.ixviria.android.view.ScrollText) bindings[6];
        this.minuteTextSecond.setTag(null);
        this.bgViewC = (android.view.View) bindings[7];
        this.bgViewC.setTag(null);
        this.bgViewD = (android.view.View) bindings[8];
        this.bgViewD.setTag(null);
        this.secondTextSecond = (com.ixviria.android.view.ScrollText) bindings[9];
        this.secondTextSecond.setTag(null);
        this.containerLayout.setTag(null);
        // Links this binding to the root for later lookup. invalidateAll then leaves only bit 5
        // set and queues the first pass, which both reads all times and applies the color.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 5 (0x20) is in every mask executeBindings tests. This single assignment therefore forces
     * every read and every view write, which also covers any per-field bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Unknown ids return false and leave state untouched. A value of the wrong type under 183 or
     * 185 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 183 is the variable id of customColor, 185 that of timerModule
        if (183 == variableId) {
            setCustomColor((Integer) variable);
        } else if (185 == variableId) {
            setTimerModule((TimerModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 3 appears only in the 0x28 mask, so a color change repaints the ten views without
     * touching the timer observables or their subscriptions. A null color is stored and passed on
     * as is.
     */
    @Override
    public void setCustomColor(@Nullable Integer CustomColor) {
        this.mCustomColor = CustomColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Bit 4 is in the 0x31, 0x32 and 0x34 masks but not in 0x28. Swapping the module therefore
     * re-fetches and re-subscribes all three time fields and leaves the colors as they are.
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
     * Local ids are 0 for timeSec, 1 for timeHour and 2 for timeMin, the same ids used by the
     * registrations in executeBindings. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTimeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    public final boolean onChangeTimeSec(androidx.databinding.ObservableField<java.lang.String> TimeSecField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeHour(androidx.databinding.ObservableField<java.lang.String> TimeHourField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeMin(androidx.databinding.ObservableField<java.lang.String> TimeMinField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so bits raised by another thread during this
     * pass survive for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeSecJavaLangObjectNullTimerModuleTimeSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.Integer customColor = mCustomColor;
        java.lang.String timeHourJavaLangObjectNullTimerModuleTimeHourGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        java.lang.String timeMinJavaLangObjectNullTimerModuleTimeMinGet = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5 but leaves out bit 3, so a pass caused only by
        // setCustomColor skips every timer read. Example: after setCustomColor the mask is 0x8.
        // 0x8 & 0x37 is 0 and 0x8 & 0x28 is 0x8, so only the background calls run.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                    // Subscribes under local id 0 to the current module's timeSec field, replacing
                    // the previous subscription. A null module unsubscribes and leaves the seconds
                    // string null.
                    updateRegistration(0, timerModuleTimeSec);


                if (timerModuleTimeSec != null) {
                    // read timerModule.timeSec.get()
                    timeSecJavaLangObjectNullTimerModuleTimeSecGet = timerModuleTimeSec.get();
                }
            }
            // 0x32 is bits 5, 4 and 1 (invalidation, a new module, or an hour change); the hour
            // field is registered under id 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    updateRegistration(1, timerModuleTimeHour);


                if (timerModuleTimeHour != null) {
                    // read timerModule.timeHour.get()
                    timeHourJavaLangObjectNullTimerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
            // 0x34 uses bit 2 for minutes, which are registered under id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    updateRegistration(2, timerModuleTimeMin);


                if (timerModuleTimeMin != null) {
                    // read timerModule.timeMin.get()
                    timeMinJavaLangObjectNullTimerModuleTimeMinGet = timerModuleTimeMin.get();
                }
            }
        }
        // Each write block repeats the mask of its read block, so a view is only written with a
        // string read in this same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.hourTextFirst, timeHourJavaLangObjectNullTimerModuleTimeHourGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.hourTextSecond, timeHourJavaLangObjectNullTimerModuleTimeHourGet, 1, false);
        }
        // 0x28 is bit 5 or bit 3. The color is applied on the first pass and after each
        // setCustomColor, with the same value and the same 0f and null arguments for all ten
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.hourTextFirst, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.secondTextFirst, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.hourTextSecond, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bgViewA, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bgViewB, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.minuteTextFirst, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.minuteTextSecond, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bgViewC, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.bgViewD, customColor, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.secondTextSecond, customColor, 0f, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.secondTextFirst, timeSecJavaLangObjectNullTimerModuleTimeSecGet, 1, false);
            ViewBindingAdaptersKt.setTextTime(this.secondTextSecond, timeSecJavaLangObjectNullTimerModuleTimeSecGet, 0, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.minuteTextFirst, timeMinJavaLangObjectNullTimerModuleTimeMinGet, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.minuteTextSecond, timeMinJavaLangObjectNullTimerModuleTimeMinGet, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeSec
        flag 1 (0x2L): timerModule.timeHour
        flag 2 (0x4L): timerModule.timeMin
        flag 3 (0x8L): customColor
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): null
    flag mapping end*/
}
