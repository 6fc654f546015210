/*
 * Fills the day, hour, minute and second views of a coupon timer from four observable string
 * fields of a TimerModule. Setters and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the bits, re-reads and re-registers only the
 * observables whose group is dirty, then writes the matching views. Local slots 0 to 3 hold hour,
 * minute, second and day and map to bits 0x1, 0x2, 0x4 and 0x8; 0x10 marks a new TimerModule and
 * 0x20 a full invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.model.time.TimerModule;

public class IncludeGoodsDetailCouponTimerV57dayBBindingImpl extends IncludeGoodsDetailCouponTimerV57dayBBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three keys to slots 5, 6 and 7 of the 8-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364686, 5);
        sViewsWithIds.put(2131364688, 6);
        sViewsWithIds.put(2131364689, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public IncludeGoodsDetailCouponTimerV57dayBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the container, slots 1 to 4 are the day, hour, minute and second views, and
        // slots 5 to 7 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeGoodsDetailCouponTimerV57dayBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observable in slots 0 to 3; slot 5 is cast to a
        // plain TextView and the other extra slots to AppCompatTextView.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dayView.setTag(null);
        this.hourView.setTag(null);
        this.minuteView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        // The all-ones initial mDirtyFlags is replaced here by 0x20 alone, which still triggers
        // every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so it
                // refreshes all four views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is handled; any other id returns false.
        if (62 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Bit 0x10 is shared by all four masks, so swapping the module, including to null,
            // re-reads and re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // Slot 3 holds the day field and maps to bit 0x8; slots outside 0 to 3 return
                // false.
                return onChangeTimerModuleTimeDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeHour(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHour, int fieldId) {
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
    public final boolean onChangeTimerModuleTimeDay(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeDay, int fieldId) {
        // Only fieldId 0 sets the day bit and returns true; other ids are ignored, so no rebind
        // follows.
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
        synchronized(this) {
            // Copy and clear under the lock so a change arriving mid-binding sets bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerModuleTimeDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        java.lang.String timerModuleTimeMinGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeDay = null;
        java.lang.String timerModuleTimeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeSecGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        TimerModule timerModule = this.mTimerModule;

        // Example: a change to timeSec alone sets 0x4; 0x4 & 0x34 is non-zero and the other three
        // masks give zero, so only secondView is read and rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (timerModule != null) {
                    // read TimerModule.timeHour
                    timerModuleTimeHour = timerModule.getTimeHour();
                }
                // Registering a null observable when the module is absent detaches slot 0 from the
                // previous field.
                updateRegistration(0, timerModuleTimeHour);
                if (timerModuleTimeHour != null) {
                    // read TimerModule.timeHour.get()
                    timerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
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
            if ((dirtyFlags & 0x34L) != 0) {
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
            if ((dirtyFlags & 0x38L) != 0) {
                if (timerModule != null) {
                    // read TimerModule.timeDay
                    timerModuleTimeDay = timerModule.getTimeDay();
                }
                // Slot 3 matches case 3 in onFieldChange, which sets bit 0x8, covered by mask
                // 0x38.
                updateRegistration(3, timerModuleTimeDay);
                if (timerModuleTimeDay != null) {
                    // read TimerModule.timeDay.get()
                    timerModuleTimeDayGet = timerModuleTimeDay.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null module leaves each Get value null, and that null is passed to setText for
            // every dirty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, timerModuleTimeDayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourView, timerModuleTimeHourGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteView, timerModuleTimeMinGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, timerModuleTimeSecGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimerModule.timeHour
        flag 1 (0x2L): TimerModule.timeMin
        flag 2 (0x4L): TimerModule.timeSec
        flag 3 (0x8L): TimerModule.timeDay
        flag 4 (0x10L): TimerModule
        flag 5 (0x20L): null
    flag mapping end*/
}
