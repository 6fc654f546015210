/*
 * Binds a TimerModule's three observable strings to two text views: minutes into one, and seconds
 * joined with the millisecond part into the other. Setting the module, or a change to any of its
 * strings, only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers listeners on the current observables and updates
 * only the text views whose bits were set. Bit 0x1 is timeMin, 0x2 timeMillSec, 0x4 timeSec, 0x8
 * the module itself and 0x10 a full refresh.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.time.TimerModule;

public class DialogHomeBonusCardBindingImpl extends DialogHomeBonusCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 0, 1 and 2 are
     * absent here and are found by their view tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363186, 3);
        sViewsWithIds.put(2131363434, 4);
        sViewsWithIds.put(2131363187, 5);
        sViewsWithIds.put(2131364032, 6);
        sViewsWithIds.put(2131363461, 7);
        sViewsWithIds.put(2131364688, 8);
        sViewsWithIds.put(2131362140, 9);
        sViewsWithIds.put(2131364763, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_bonus_card_coupon_count, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_home_bonus_card_user_num, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogHomeBonusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogHomeBonusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches local field ids 0, 1 and 2, which onFieldChange routes to
        // timeMin, timeMillSec and timeSec.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and the two timer text views were found by tag rather than by id; clearing the
        // tags removes those lookup markers.
        this.rootLayout.setTag(null);
        this.minutesText.setTag(null);
        this.secondsText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first full binding pass, so both text views are filled even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single 0x10 bit is in both masks that
                // executeBindings tests and already selects every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only property id this binding accepts; any other id returns false so the
        // caller knows the variable was not taken.
        if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new module.
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to property listeners under the same id that setVariable accepts.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot's
        // change sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onTimeMinChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTimeMillSecChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimeSecChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeMinChanged(ObservableField<String> TimeMin, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeMillSecChanged(ObservableField<String> TimeMillSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(ObservableField<String> TimeSec, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTimeMinTimerModuleGet = null;
        ObservableField<java.lang.String> timerModuleTimeMin = null;
        java.lang.String timerModuleTimeMillSecStringTimerModuleTimeSecGet = null;
        java.lang.String javaLangStringTimeMillSecTimerModuleGet = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        ObservableField<java.lang.String> timerModuleTimeMillSec = null;
        ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeSecGet = null;



        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is timeMin (0x1), the module (0x8) or a full refresh (0x10), the only cases in
            // which the minutes text must be recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    // Re-registering on every pass moves the listener onto the current module's
                    // timeMin; with a null module, slot 0 is left without a listener.
                    updateRegistration(0, timerModuleTimeMin);


                    if (timerModuleTimeMin != null) {
                        // read timerModule.timeMin.get()
                        javaLangStringTimeMinTimerModuleGet = timerModuleTimeMin.get();
                    }
            }
            // 0x1e is timeMillSec (0x2), timeSec (0x4), the module (0x8) or a full refresh (0x10);
            // a change to either string on the seconds side rebuilds the combined text.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (timerModule != null) {
                        // read timerModule.timeMillSec
                        timerModuleTimeMillSec = timerModule.getTimeMillSec();
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                    // Slots 1 and 2 must match the cases in onFieldChange, or a change would set
                    // the wrong dirty bit.
                    updateRegistration(1, timerModuleTimeMillSec);
                    updateRegistration(2, timerModuleTimeSec);


                    if (timerModuleTimeMillSec != null) {
                        // read timerModule.timeMillSec.get()
                        javaLangStringTimeMillSecTimerModuleGet = timerModuleTimeMillSec.get();
                    }
                    if (timerModuleTimeSec != null) {
                        // read timerModule.timeSec.get()
                        timerModuleTimeSecGet = timerModuleTimeSec.get();
                    }


                    // read (timerModule.timeSec.get()) + (timerModule.timeMillSec.get())
                    timerModuleTimeMillSecStringTimerModuleTimeSecGet = (timerModuleTimeSecGet) + (javaLangStringTimeMillSecTimerModuleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Reuses the 0x19 test so the minutes text is written only when its value was
            // recomputed above; otherwise the local would still be null.
            TextViewBindingAdapter.setText(this.minutesText, javaLangStringTimeMinTimerModuleGet);
        }
        // Same mask as the read block above, so setText receives the freshly combined value.
        if ((dirtyFlags & 0x1eL) != 0) {

            // The seconds text is seconds followed by the millisecond part. For example, "07" +
            // ".3" shows "07.3".
            TextViewBindingAdapter.setText(this.secondsText, timerModuleTimeMillSecStringTimerModuleTimeSecGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
