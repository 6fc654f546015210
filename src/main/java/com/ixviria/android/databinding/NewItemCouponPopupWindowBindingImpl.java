/*
 * Binds the coupon popup window to a CouponsEntryModule and an included timer layout. The module's
 * observable show-countdown flag, coupon status and has-link flag decide which status views are
 * visible and which status image is shown; the module itself is also handed to the timer binding.
 * Local fields 0 to 3 are those three observables plus the timer binding, mapped to dirty bits
 * 0x1, 0x4, 0x8 and 0x2; bit 0x10 marks a new module and 0x20 a full rebind. The timer binding is
 * invalidated, queried, given the lifecycle owner and executed together with this binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.BR;
import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.CouponsEntryModule;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ViewBindingAdaptersKt;

public class NewItemCouponPopupWindowBindingImpl extends NewItemCouponPopupWindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all; the FrameLayout in slot 2 hosts the included timer layout, whose
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2
            , new String[] {"include_goods_detail_coupon_timer_v5_new"}
            , new int[] {6}
            , new int[] {R.layout.include_goods_detail_coupon_timer_v5_new});
        // Views found by id go into slots 7 to 19; slots 0 to 5 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.coupon_bg_back, 8);
        sViewsWithIds.put(R.id.coupon_bg_back_end, 9);
        sViewsWithIds.put(R.id.coupon_bg_back_claimed, 10);
        sViewsWithIds.put(R.id.coupon_use_now_mask, 11);
        sViewsWithIds.put(R.id.countdown, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_expired, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_limit, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_type_flag, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_value, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.coupon_des, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.use_coupon, 19);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public NewItemCouponPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public NewItemCouponPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the three module observables plus the included timer binding.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[2]
            , (RtlImageView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[13]
            , (IncludeGoodsDetailCouponTimerV5NewBinding) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.countdownContainer.setTag(null);
        this.statusActionText.setTag(null);
        this.statusHintText.setTag(null);
        this.couponStatusImage.setTag(null);
        this.linkText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included timer binding a child of this binding before the first rebind is
        // queued.
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x20 is in every input mask used by executeBindings, so the
                // first pass writes all status views and passes the module to the timer.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are rebuilt in the same next pass.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer counts as pending here, because its bindings run inside this
        // binding's pass.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id that setCouponsEntry reports; any other id returns false.
        if (62 == variableId) {
            setCouponsEntry((CouponsEntryModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsEntry(@Nullable CouponsEntryModule CouponsEntry) {
        this.mCouponsEntry = CouponsEntry;
        synchronized(this) {
            // Bit 0x10 on its own reaches every view group, since each input mask includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this binding's lifecycle owner.
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is show-countdown, 2
        // is coupon status and 3 is has-link; 1 is the timer binding.
        switch (localFieldId) {
            case 0 :
                return onShowCountdownChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTimerBindingChanged((IncludeGoodsDetailCouponTimerV5NewBinding) object, fieldId);
            case 2 :
                return onCouponStatusChanged((ObservableInt) object, fieldId);
            case 3 :
                return onHasLinkChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowCountdownChanged(ObservableBoolean ShowCountdownObservable, int fieldId) {
        // Only a BR._all change marks a bit; each handler below sets its own field's bit and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerBindingChanged(IncludeGoodsDetailCouponTimerV5NewBinding TimerBindingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponStatusChanged(ObservableInt CouponStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasLinkChanged(ObservableBoolean HasLinkObservable, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under one lock lets a change made during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponsEntryModule couponsEntry = mCouponsEntry;
        boolean couponsEntryShowCountdown = false;
        int couponsEntryCouponStatus = 0;
        boolean couponStatusIsFive = false;
        boolean couponStatusIsOne = false;
        boolean couponStatusIsTwo = false;
        boolean couponsEntryHasLink = false;

        // 0x3d is every input bit except the timer's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is the show-countdown, module and full-rebind bits.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean showCountdown = null;
                if(couponsEntry != null) {
                    showCountdown = couponsEntry.isShowCountdown();
                }
                updateRegistration(0, showCountdown);
                // With no module or no observable, the countdown flag stays false.
                if (showCountdown != null) {
                    couponsEntryShowCountdown = showCountdown.get();
                }
            }
            // 0x3c adds the has-link bit to 0x34, because whether has-link is read at all depends
            // on the status being 2.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableInt couponStatus = null;
                if(couponsEntry != null) {
                    couponStatus = couponsEntry.getCouponStatus();
                }
                updateRegistration(2, couponStatus);
                if (couponStatus != null) {
                    couponsEntryCouponStatus = couponStatus.get();
                }
                // 0x34 leaves out has-link, so a has-link change alone does not recompute the
                // action view, the hint view or the image.
                if ((dirtyFlags & 0x34L) != 0) {
                    couponStatusIsFive = couponsEntryCouponStatus == 5;
                    couponStatusIsOne = couponsEntryCouponStatus == 1;
                    // A status other than 1 sets 0x100, which later enables the status-4 test;
                    // status 1 sets 0x200 instead.
                    if(couponStatusIsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                couponStatusIsTwo = couponsEntryCouponStatus == 2;
                // Status 2 sets 0x80, the only case in which has-link is read and registered.
                if(couponStatusIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For example, status 2 with hasLink true shows linkText, while status 3 never reads the
        // flag and the link stays hidden.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableBoolean hasLink = couponsEntry != null ? couponsEntry.getHasLink() : null;
            updateRegistration(3, hasLink);
            if (hasLink != null) {
                couponsEntryHasLink = hasLink.get();
            }
        }
        // Bit 0x100 means the status was recomputed and is not 1; skipping the test for status 1
        // loses nothing, since status 1 already shows the action view.
        boolean couponStatusIsFour = (dirtyFlags & 0x100L) != 0 && couponsEntryCouponStatus == 4;
        // the link is only shown for status 2
        if ((dirtyFlags & 0x3cL) == 0 || !couponStatusIsTwo) {
            couponsEntryHasLink = false;
        }
        // The action view shows for status 1 or 4 and the hint view for status 5 only; for
        // example, status 4 shows the action view and hides both the hint and the link.
        boolean statusActionVisible = (dirtyFlags & 0x34L) != 0 && (couponStatusIsOne || couponStatusIsFour);

        if ((dirtyFlags & 0x31L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.countdownContainer, couponsEntryShowCountdown);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.statusActionText, statusActionVisible);
            BodyLibBindingAdapters.setIsVisible(this.statusHintText, couponStatusIsFive);
            // The raw status number is passed on as the input for the status image.
            ViewBindingAdaptersKt.setCouponStatusImage(this.couponStatusImage, couponsEntryCouponStatus);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.linkText, couponsEntryHasLink);
        }
        // Only a new module or a full rebind re-sends the module; a change to an observable inside
        // the module does not.
        if ((dirtyFlags & 0x30L) != 0) {
            this.timerBinding.setModule(couponsEntry);
        }
        // Runs the timer binding's pending work inside this pass, after its module has been set.
        executeBindingsOn(timerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
