/*
 * Binds two variables onto a layout that embeds a timer layout: the coupon text is loaded into
 * couponImage as an image URL, and the TimerModule is handed to the nested timer binding. Setters
 * only set dirty bits and request a rebind. executeBindings takes the bits under the lock, updates
 * what they select and then runs the child binding's own pass. Bit 0x1 marks a timer layout
 * change, 0x2 the module, 0x4 the coupon text and 0x8 a full refresh. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the child, so both bind together.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.R;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlConstraintLayout;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

import unnamed.ImageBindingAdapters;

public class DialogNewCouponBindingImpl extends DialogNewCouponBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(17);
        // The view in slot 2, timerContainer, holds the included timer layout, whose binding goes
        // into slot 3; the last array gives that layout's resource id.
        sIncludes.setIncludes(2, 
            new String[] {"include_timer_layout_black_text_2"},
            new int[] {3},
            new int[] {2131558757});
        // Ids map to slots 4 through 22; slots 0 to 3 are the root, couponImage, timerContainer
        // and the included binding, found by tag or by include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362364, 4);
        sViewsWithIds.put(2131362565, 5);
        sViewsWithIds.put(2131363642, 6);
        sViewsWithIds.put(R.id.baseline, 7);
        sViewsWithIds.put(2131362750, 8);
        sViewsWithIds.put(2131363608, 9);
        sViewsWithIds.put(2131362564, 10);
        sViewsWithIds.put(2131363790, 11);
        sViewsWithIds.put(2131363609, 12);
        sViewsWithIds.put(2131363607, 13);
        sViewsWithIds.put(2131363606, 14);
        sViewsWithIds.put(2131362563, 15);
        sViewsWithIds.put(2131364213, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.new_coupon_actual_price, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.new_coupon_off, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.new_coupon_off_text, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.new_coupon_origin_price, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.off_price, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.shop_now, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout timerContainer;

    public DialogNewCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, covering indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogNewCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 gives one observed slot, id 0, which onFieldChange maps to the timer
        // layout.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (RtlConstraintLayout) bindings[15]
            , (RtlConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RtlTextView) bindings[8]
            , (RtlImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (DeleteLineTextView) bindings[12]
            , (IncludeTimerLayoutBlackText2Binding) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // couponImage, rootLayout and timerContainer were found by tag, so their tags are cleared
        // after lookup.
        this.couponImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerContainer = (ConstraintLayout) bindings[2];
        this.timerContainer.setTag(null);
        // Makes this binding the container of timerLayout, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Runs the first full pass, so couponImage and the child timer are set up before any
        // variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xc and 0xa), so on its own it
                // selects both updates and earlier bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, so its views refresh in the same round.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, because executeBindings runs the
        // child's pass too.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These two property ids are the only ones accepted; any other id is left unhandled and
        // returns false.
        if (185 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (89 == variableId) {
            setCouponText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        // Only bit 0x2 is marked; the child receives the module in executeBindings, not here.
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setCouponText(@Nullable String CouponText) {
        // Bit 0x4 is in 0xc but not in 0xa, so the next pass reloads only the image.
        this.mCouponText = CouponText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observations follow the same lifecycle as this
        // binding's.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimerLayoutChanged((IncludeTimerLayoutBlackText2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onTimerLayoutChanged(IncludeTimerLayoutBlackText2Binding TimerLayout, int fieldId) {
        // Only an all-properties change (fieldId 0) from the child counts; any other id returns
        // false.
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
            // Taking and clearing the bits together under the lock means a change during this pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        java.lang.String couponText = mCouponText;

        // 0xc is the coupon text (0x4) or a full refresh (0x8); the adapter receives the current
        // value, even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapters.bindImageUrl(this.couponImage, couponText, null);
        }
        // 0xa is the module (0x2) or a full refresh (0x8); a null module is forwarded to the child
        // as null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.timerLayout.setTimerModule(timerModule);
        }
        // Runs on every pass, whatever the bits, so a child change made above, or one still
        // pending from before, is bound now instead of waiting.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
