/*
 * Keeps timerText in step with a TimerModule's timeStr observable, so the shown text follows each
 * change of that field. setTimer ORs bit 0x8, a change of the observed field ORs bit 0x1 through
 * onFieldChange, and invalidateAll sets 0x40. executeBindings reacts to any of the three through
 * the 0x49 mask, re-registering the observable and copying its current string into the view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.time.TimerModule;

public class ItemOrderDetailItemUnpayBindingImpl extends ItemOrderDetailItemUnpayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views found by id at slots 2 to 6. timerText, in slot 1, is not listed here and is
        // found by its tag.
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_boleto_tips, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_state, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_time, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderDetailItemUnpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 is timerText, and 2 to 6 are the views by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailItemUnpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field can be registered: slot 0, which holds timer.timeStr.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the 0x49 mask, so the first pass reads the timer text even
                // before any timer is set.
                mDirtyFlags = 0x40L;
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
        // Dispatches on variable id. setPayChecking has no id here and is reached only by a direct
        // call. Unknown ids return false.
        if (122 == variableId) {
            setOrderDetail((com.ixviria.android.model.businessobj.OrderDetail) variable);
        }
        else if (117 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (184 == variableId) {
            setTimer((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.order.detail.OrderDetailClickListener) variable);
        }
        else if (124 == variableId) {
            setOrderModule((com.ixviria.android.model.businessobj.OrderModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.ixviria.android.model.businessobj.OrderDetail OrderDetail) {
    }
    private java.lang.Integer mPayChecking;

    public void setPayChecking(@Nullable java.lang.Integer PayChecking) {
        this.mPayChecking = PayChecking;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
    }
    @Override
    public void setTimer(@Nullable TimerModule timer) {
        // The old timer's observable is not dropped here. The next executeBindings registers the
        // new timer's timeStr in slot 0, which replaces the earlier listener.
        this.mTimer = timer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.order.detail.OrderDetailClickListener ClickListener) {
    }
    @Override
    public void setOrderModule(@Nullable com.ixviria.android.model.businessobj.OrderModule OrderModule) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the timer.timeStr registration made in executeBindings.
                return onTimerTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimerTimeStr(androidx.databinding.ObservableField<java.lang.String> TimerTimeStr, int fieldId) {
        // Field id 0 stands for a whole-value change, which is what ObservableField.set reports.
        // Other ids return false, and no rebind follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.time.TimerModule timer = mTimer;
        androidx.databinding.ObservableField<java.lang.String> timerTimeStr = null;
        java.lang.String timerTimeStrGet = null;

        // Example: a tick that sets timeStr ORs 0x1, and 0x1 & 0x49 is nonzero. setTimer ORs 0x8,
        // which also falls in the mask.
        if ((dirtyFlags & 0x49L) != 0) {



                if (timer != null) {
                    // read timer.timeStr
                    timerTimeStr = timer.getTimeStr();
                }
                // Runs even when timerTimeStr is null, which removes any listener an earlier timer
                // left in slot 0.
                updateRegistration(0, timerTimeStr);


                // With no timer or no timeStr field, the text is set to null.
                if (timerTimeStr != null) {
                    // read timer.timeStr.get()
                    timerTimeStrGet = timerTimeStr.get();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, timerTimeStrGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer.timeStr
        flag 3 (0x8L): timer
        flag 6 (0x40L): null
    flag mapping end*/
}
