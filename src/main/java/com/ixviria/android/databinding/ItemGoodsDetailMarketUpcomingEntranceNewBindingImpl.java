/*
 * Drives a countdown row from a TimerModule. The hour and minute views show its timeHour and
 * timeMin strings, and the second view shows timeSec followed by timeMillSec. Each of those
 * ObservableFields sits in its own observable slot, so a change sets a matching dirty bit through
 * onFieldChange, and executeBindings re-reads only the groups whose bits are set. Replacing the
 * timer or invalidating everything re-reads and re-registers every group. A tap on the container
 * reaches the current listener's onFlashSaleClick through a click callback.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemGoodsDetailMarketUpcomingEntranceNewBindingImpl extends ItemGoodsDetailMarketUpcomingEntranceNewBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding tag map to slots 5 to 11; slots 0 to 4 hold the tagged
        // root, container and three time views.
        sViewsWithIds.put(R.id.iv_flash_sale_icon, 5);
        sViewsWithIds.put(R.id.text_market_tip, 6);
        sViewsWithIds.put(R.id.minute_separator, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.second_separator, 9);
        sViewsWithIds.put(R.id.hour_separator, 10);
        sViewsWithIds.put(R.id.ic_arrow, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mClickCallback;

    public ItemGoodsDetailMarketUpcomingEntranceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailMarketUpcomingEntranceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, numbered 0 to 4 as onFieldChange distinguishes them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.hourView.setTag(null);
        this.minuteView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask in executeBindings includes it, so a
                // full pass sets the click callback and all three texts.
                mDirtyFlags = 0x80L;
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
        // 43 and 12 are the ids the matching setters report through notifyPropertyChanged;
        // unmatched ids return false.
        if (193 == variableId) {
            setTimeMillSec((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (43 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeMillSec(@Nullable androidx.databinding.ObservableField<java.lang.String> TimeMillSec) {
    }
    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // 0x20 is in every text mask, so a new timer has all its fields read again and the
            // registrations moved to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x40 is in no mask, because the click callback reads mClickListener only when the
            // tap happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 timeMillSec, 1
        // timeHour, 2 timeSec, 4 timeMin; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeMillSecChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeHourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeSecChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onUnusedFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTimeMinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeMillSecChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMillSec, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x1 are both in mask 0xa5, so a second or a millisecond change redraws the
     * second view.
     */
    public final boolean onTimeSecChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnusedFieldChanged(androidx.databinding.ObservableField<java.lang.String> timerModuleUnusedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0xa2, so an hour change rewrites only the hour view.
     */
    public final boolean onTimeHourChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a timeMin update gives dirtyFlags 0x10, which is zero against 0xa5 and 0xa2 but
     * non-zero against 0xb0, so only the minute view is rewritten.
     */
    public final boolean onTimeMinChanged(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes that arrive during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMillSec = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSec = null;
        java.lang.String timerModuleTimeMillSec1 = null;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String timerModuleTimeSecTimerModuleTimeMillSec = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHour = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMin1 = null;
        java.lang.String timerModuleTimeSec1 = null;
        java.lang.String timerModuleTimeHour1 = null;
        java.lang.String timerModuleTimeMin2 = null;

        // 0xb7 is the union of the three text masks; if none of its bits are set, no timer field
        // is read.
        if ((dirtyFlags & 0xb7L) != 0) {


            // Mask 0xa5 covers millisecond, second, timer and full changes; the joined text puts
            // seconds first, so "07" and "5" give "075".
            if ((dirtyFlags & 0xa5L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMillSec
                        timerModuleTimeMillSec = timerModule.getTimeMillSec();
                        // read timerModule.timeSec
                        timerModuleTimeSec = timerModule.getTimeSec();
                    }
                    // Registering on every read keeps the slots watching the current timer's
                    // fields; a null timer leaves both fields null and the slots watching nothing.
                    updateRegistration(0, timerModuleTimeMillSec);
                    updateRegistration(2, timerModuleTimeSec);


                    if (timerModuleTimeMillSec != null) {
                        // read timerModule.timeMillSec.get()
                        timerModuleTimeMillSec1 = timerModuleTimeMillSec.get();
                    }
                    if (timerModuleTimeSec != null) {
                        // read timerModule.timeSec.get()
                        timerModuleTimeSec1 = timerModuleTimeSec.get();
                    }


                    // read (timerModule.timeSec.get()) + (timerModule.timeMillSec.get())
                    timerModuleTimeSecTimerModuleTimeMillSec = (timerModuleTimeSec1) + (timerModuleTimeMillSec1);
            }
            // Mask 0xa2 covers hour, timer and full changes.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (timerModule != null) {
                        // read timerModule.timeHour
                        timerModuleTimeHour = timerModule.getTimeHour();
                    }
                    updateRegistration(1, timerModuleTimeHour);


                    if (timerModuleTimeHour != null) {
                        // read timerModule.timeHour.get()
                        timerModuleTimeHour1 = timerModuleTimeHour.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (timerModule != null) {
                        // read timerModule.timeMin
                        timerModuleTimeMin1 = timerModule.getTimeMin();
                    }
                    updateRegistration(4, timerModuleTimeMin1);


                    if (timerModuleTimeMin1 != null) {
                        // read timerModule.timeMin.get()
                        timerModuleTimeMin2 = timerModuleTimeMin1.get();
                    }
            }
        }
        // The callback object is final, so it goes to singleClick only on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView1, mClickCallback);
        }
        // Each view is written only when its own mask matched; groups that did not match keep
        // their previous text.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourView, timerModuleTimeHour1);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteView, timerModuleTimeMin2);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, timerModuleTimeSecTimerModuleTimeMillSec);
        }
    }
    /**
     * sourceId is not checked because only one callback exists; a tap with no listener set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onFlashSaleClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
