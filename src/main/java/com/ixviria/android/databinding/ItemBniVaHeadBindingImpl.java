/*
 * Binds a row layout to a TimerModule so that its time view shows a resource label followed by the
 * module's time string inside a colored font tag. Setting the module, or a change in its
 * observable timeStr field, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits under the instance lock, re-registers the observable, builds the
 * HTML string and passes it to the richText adapter. Bit 0x1 is the observed field, 0x2 is the
 * module and 0x4 is a full invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

public class ItemBniVaHeadBindingImpl extends ItemBniVaHeadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array; slots
        // 2 and 3 are filled this way and passed to the super constructor as the image and title
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title_view, 3);
    }
    /**
     * Starts all-ones so that hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBniVaHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the time view, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBniVaHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which holds the module's
        // timeStr field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared after mapping, and setRootTag links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone falls inside the 0x7 mask, so every derived
                // value is recomputed on the next pass.
                mDirtyFlags = 0x4L;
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
        // 182 is the timer module's variable id, the same id fired by notifyPropertyChanged in
        // setTimerModule; any other id returns false so the caller can see that the variable was
        // not handled.
        if (182 == variableId) {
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
            // Bit 0x2 marks the module as changed; the view update runs on the later rebind, not
            // inline.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the timeStr observable registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onTimeStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeStrChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeStr, int fieldId) {
        // Field id 0 means the observable's value changed; only then is bit 0x1 set and true
        // returned so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timerModuleTimeStrGet = null;
        java.lang.String timeHtml = null;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerModuleTimeStr = null;

                if (timerModule != null) {
                    // read TimerModule.timeStr
                    timerModuleTimeStr = timerModule.getTimeStr();
                }
                // Registering on every pass moves the listener from an old module's field to the
                // new one, or drops it when the module is null.
                updateRegistration(0, timerModuleTimeStr);


                if (timerModuleTimeStr != null) {
                    // read TimerModule.timeStr.get()
                    timerModuleTimeStrGet = timerModuleTimeStr.get();
                }
                // label text followed by the time in a highlighted font
                timeHtml = this.timeView.getResources().getString(2131887624) + "<font color='#FF4747'> " + timerModuleTimeStrGet + "</font>";
        }
        // Same mask as above, so any dirty bit refreshes the time view.
        if ((dirtyFlags & 0x7L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.richText(this.timeView, timeHtml);
        }
    }
}
