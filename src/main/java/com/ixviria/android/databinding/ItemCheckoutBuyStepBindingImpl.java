/*
 * Restyles a three-step progress row from one integer step. Each title, dash and image switches
 * between a highlight resource and a normal one, depending on how far the step has advanced. The
 * step ObservableInt sits in observable slot 0, so both setStep and changes to its value set dirty
 * bit 0x1 and request a rebind, while invalidateAll uses bit 0x2. executeBindings derives every
 * color and image id from the step in one pass and writes them to all seven views together.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.DashHorizontalView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.ImageBindingAdapters;

public class ItemCheckoutBuyStepBindingImpl extends ItemCheckoutBuyStepBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364978, 8);
    }
    
    public ItemCheckoutBuyStepBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, ItemCheckoutBuyStepBindingImpl.sIncludes, ItemCheckoutBuyStepBindingImpl.sViewsWithIds));
    }
    
    public ItemCheckoutBuyStepBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots 1, 3 and 5 are the images, 4 and 2 are dashFirst and dashSecond, and 6 and 7 are
        // the titles. The 1 reserves a single observable slot for the step.
        super(bindingComponent, root, 1, (DashHorizontalView)array[4], (DashHorizontalView)array[2], (TextView)array[6], (TextView)array[7], (TextView)array[8], (RoundedImageView)array[1], (RoundedImageView)array[3], (RoundedImageView)array[5]);
        this.mDirtyFlags = -1L;
        this.dashFirst.setTag((Object)null);
        this.dashSecond.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.titleFirst.setTag((Object)null);
        this.titleSecond.setTag((Object)null);
        this.imageFirst.setTag((Object)null);
        this.imageSecond.setTag((Object)null);
        this.imageThird.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll overwrites the -1 with bit 0x2, which alone triggers the full recompute on
        // the first pass.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObservableInt mStep = this.mStep;
        int firstImageRes = 0;
        // Both dirty bits lead to the same full recompute. There is no per-view mask, because
        // every view depends on the same step.
        final long n = mDirtyFlags & 0x3L;
        int step;
        boolean stepAboveOne;
        boolean stepIsZero;
        int titleSecondColor;
        int dashSecondColor;
        int titleFirstColor;
        int dashFirstColor;
        int thirdImageRes;
        if (n != 0L) {
            if (mStep != null) {
                step = mStep.get();
            }
            else {
                // A null ObservableInt counts as step 0, which gives the fully unhighlighted row.
                step = 0;
            }
            stepAboveOne = step > 1;
            stepIsZero = step == 0;
            final boolean stepAboveZero = step > 0;
            final boolean stepIsThree = step == 3;
            if (n != 0L) {
                // Of the bits added to the local copy here, only 0x20 (step above one) and 0x4
                // (step not zero) are tested below, to decide whether the per-step image ids are
                // needed.
                if (stepAboveOne) {
                    mDirtyFlags |= 0x20L | 0x2000L | 0x8000L;
                }
                else {
                    mDirtyFlags |= 0x10L | 0x1000L | 0x4000L;
                }
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (stepIsZero) {
                    mDirtyFlags |= 0x8L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                }
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= stepAboveZero ? 0x80L : 0x40L;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (stepIsThree) {
                    mDirtyFlags |= 0x800L | 0x20000L;
                }
                else {
                    mDirtyFlags |= 0x400L | 0x10000L;
                }
            }
            // Titles and dashes use the shared highlight color 2131099861 once their threshold is
            // reached. titleFirst highlights from step 1, titleSecond and dashSecond from step 2,
            // and dashFirst only at exactly step 3, so step 4 leaves dashFirst normal.
            titleSecondColor = stepAboveOne ? ViewDataBinding.getColorFromResource(this.titleSecond, 2131099861) : ViewDataBinding.getColorFromResource(this.titleSecond, 2131099769);
            dashSecondColor = stepAboveOne ? ViewDataBinding.getColorFromResource(this.dashSecond, 2131099861) : ViewDataBinding.getColorFromResource(this.dashSecond, 2131099811);
            titleFirstColor = stepAboveZero ? ViewDataBinding.getColorFromResource(this.titleFirst, 2131099861) : ViewDataBinding.getColorFromResource(this.titleFirst, 2131099769);
            dashFirstColor = stepIsThree ? ViewDataBinding.getColorFromResource(this.dashFirst, 2131099861) : ViewDataBinding.getColorFromResource(this.dashFirst, 2131099811);
            // The third image gets 2131099861 only at exactly step 3, otherwise 2131099811.
            thirdImageRes = stepIsThree ? 2131099861 : 2131099811;
        }
        else {
            step = 0;
            titleFirstColor = 0;
            titleSecondColor = 0;
            stepAboveOne = false;
            stepIsZero = false;
            dashSecondColor = 0;
            dashFirstColor = 0;
            thirdImageRes = 0;
        }
        final long n2 = mDirtyFlags & 0x20L;
        int secondImageStepRes;
        if (n2 != 0L) {
            final boolean stepIsTwo = step == 2;
            if (n2 != 0L) {
                mDirtyFlags |= stepIsTwo ? 0x200L : 0x100L;
            }
            // Computed only when the step is above one: step 2 picks 2131099861 and any larger
            // step picks 2131232524.
            secondImageStepRes = stepIsTwo ? 2131099861 : 2131232524;
        }
        else {
            secondImageStepRes = 0;
        }
        final long n3 = mDirtyFlags & 0x4L;
        int firstImageStepRes;
        if (n3 != 0L) {
            final boolean stepIsOne = step == 1;
            if (n3 != 0L) {
                mDirtyFlags |= stepIsOne ? 0x80000L : 0x40000L;
            }
            // Computed for any nonzero step: step 1 picks 2131099861, and any other nonzero value,
            // negatives included, picks 2131232524.
            firstImageStepRes = stepIsOne ? 2131099861 : 2131232524;
        }
        else {
            firstImageStepRes = 0;
        }
        final long n4 = mDirtyFlags & 0x3L;
        int secondImageRes;
        if (n4 != 0L) {
            // Example: step 2 gives the first image 2131232524, the second 2131099861 and the
            // third 2131099811. Step 3 gives 2131232524, 2131232524 and 2131099861. Step 0 gives
            // 2131099811 for all three.
            firstImageRes = stepIsZero ? 2131099811 : firstImageStepRes;
            secondImageRes = stepAboveOne ? secondImageStepRes : 2131099811;
        }
        else {
            secondImageRes = 0;
        }
        // The views are written only when the step changed or everything was invalidated, so the
        // zero defaults from the else branch are never applied.
        if (n4 != 0L) {
            this.dashFirst.setVvDashColor(dashFirstColor);
            this.dashSecond.setVvDashColor(dashSecondColor);
            this.titleFirst.setTextColor(titleFirstColor);
            this.titleSecond.setTextColor(titleSecondColor);
            ImageBindingAdapters.bindSrcAny(this.imageFirst, firstImageRes);
            ImageBindingAdapters.bindSrcAny(this.imageSecond, secondImageRes);
            ImageBindingAdapters.bindSrcAny(this.imageThird, thirdImageRes);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x2 alone already selects the full recompute.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only observable slot 0, the step, is registered. Any other id reports no change.
        if (n != 0) {
            return false;
        }
        return this.onStepChanged((ObservableInt)o, n2);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 169 is the step, and any other id is rejected with false.
        if (169 != n) {
            b = false;
        }
        else {
            this.setStep((ObservableInt)o);
        }
        return b;
    }
    
    @Override
    public void setStep(@Nullable final ObservableInt observableInt) {
        // Registering before storing moves the change listener from the old ObservableInt to the
        // new one, or removes it for null, so only the current step drives rebinds.
        this.updateRegistration(0, observableInt);
        this.mStep = observableInt;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(169);
        super.requestRebind();
    }
    
    public final boolean onStepChanged(final ObservableInt obj, final int n) {
        // Only field id 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
