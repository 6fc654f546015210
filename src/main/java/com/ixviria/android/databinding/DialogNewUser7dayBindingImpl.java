/*
 * Concrete binding that keeps the dialog's background image and its countdown texts in sync with
 * the two bindable variables. The setters and the ObservableField callbacks only set bits in
 * dirtyFlags and request a rebind. Later, executeBindings takes and clears those bits, re-reads
 * only the values whose bits are set, and pushes them into the views. The three timer fields are
 * observed through registration slots 0 to 2, so a change to any of them flags and updates only
 * its own text view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.newuser.NewUserDialogData;

public class DialogNewUser7dayBindingImpl extends DialogNewUser7dayBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 4 are missing here because
        // mapBindings finds those views by their binding tags, and the constructor clears those
        // tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363191, 5);
        sViewsWithIds.put(2131365176, 6);
        sViewsWithIds.put(2131364047, 7);
        sViewsWithIds.put(2131365173, 8);
        sViewsWithIds.put(2131362141, 9);
        sViewsWithIds.put(2131365174, 10);
        sViewsWithIds.put(2131362309, 11);
        sViewsWithIds.put(2131364688, 12);
        sViewsWithIds.put(2131364689, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.image_url, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_coupon_countdown, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_dialog_image, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds one bit per source, as the flag mapping at the end of the class describes. The initial
     * -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public DialogNewUser7dayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers slots 0 through 16, where 16 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogNewUser7dayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ObservableField registrations (slots 0, 1
        // and 2) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3

            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]

            , (android.widget.LinearLayout) bindings[11]

            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]

            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]

            , (androidx.recyclerview.widget.RecyclerView) bindings[7]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]

            , (android.view.View) bindings[8]

            , (android.view.View) bindings[10]

            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]

            );
        // Clears the binding tags that mapBindings used to find these views, so only the root
        // keeps a tag that points at this binding.
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x2f, 0x29, 0x2a,
                // 0x2c, 0x30). So this single value refreshes the image and all three time texts,
                // and also re-registers the observers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // bit set on another thread is not missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 182 and 57 are the binding ids for timerModule and newUserData. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (57 == variableId) {
            setNewUserData((NewUserDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Bit 0x8 appears in 0x29, 0x2a and 0x2c but not in 0x30. A new TimerModule therefore
            // re-reads and re-registers all three time fields and leaves the background image
            // alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setNewUserData(@Nullable NewUserDialogData NewUserData) {
        this.mNewUserData = NewUserData;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x30 masks, so a new NewUserDialogData only re-binds
            // the background image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true asks the
        // framework to rebind; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeMinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeHourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeSecChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeMinChanged(androidx.databinding.ObservableField<java.lang.String> ObjTimeMin, int fieldId) {
        // ObservableField.set notifies with field id 0, which means the whole value changed. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeHourChanged(androidx.databinding.ObservableField<java.lang.String> ObjTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeSecChanged(androidx.databinding.ObservableField<java.lang.String> ObjTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being set then raises fresh bits and triggers another pass, instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String timerModuleTimeMinGet = null;
        java.lang.String newUserDataBgImage = null;
        java.lang.String timerModuleTimeHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin = null;
        com.ixviria.android.module.newuser.NewUserDialogData newUserData = mNewUserData;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeSecGet = null;

        // The mask 0x2f is the union of the three time-field bits, the timerModule bit and the
        // invalidate-all bit. It skips all timer work when only newUserData changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // The mask 0x29 covers a timeMin change, a new timerModule or invalidateAll. For
            // example, a timeHour change alone (0x2) gives 0x2 & 0x29 = 0, so the minute text is
            // not touched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin = timerModule.getTimeMin();
                    }
                    // Runs even when the field is null, so the listener on a previously registered
                    // field is moved or removed. Otherwise the text would keep following an old
                    // TimerModule.
                    updateRegistration(0, timerModuleTimeMin);

                if (timerModuleTimeMin != null) {
                    // read timerModule.timeMin.get()
                    timerModuleTimeMinGet = timerModuleTimeMin.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    updateRegistration(1, timerModuleTimeHour);

                if (timerModuleTimeHour != null) {
                    // read timerModule.timeHour.get()
                    timerModuleTimeHourGet = timerModuleTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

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
        }
        // The mask 0x30 is the newUserData bit plus the invalidate-all bit. When newUserData is
        // null, the image string stays null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (newUserData != null) {
                    // read newUserData.bgImage
                    newUserDataBgImage = newUserData.getBgImage();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes only the view and the image string; every other optional parameter of the
            // adapter is null.
            unnamed.ImageBindingAdapters.bindImage(this.backgroundImage, newUserDataBgImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The value can be null when the timer or its field is missing, and the text view then
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, timerModuleTimeHourGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, timerModuleTimeMinGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Example: after setTimerModule, the flags are 0x8. The tests 0x8 & 0x2a and 0x8 &
            // 0x2c are both non-zero, so the hour and second texts update, and the minute text
            // updated earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, timerModuleTimeSecGet);
        }
    }
        /* flag mapping
        flag 0 (0x1L): timerModule.timeMin
        flag 1 (0x2L): timerModule.timeHour
        flag 2 (0x4L): timerModule.timeSec
        flag 3 (0x8L): timerModule
        flag 4 (0x10L): newUserData
        flag 5 (0x20L): null
    flag mapping end*/
}
