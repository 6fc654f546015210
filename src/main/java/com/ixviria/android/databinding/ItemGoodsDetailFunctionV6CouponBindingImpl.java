/*
 * Keeps a coupon row in step with a coupon entry model and a click listener, and also drives a
 * nested timer binding. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads only the parts whose bits are set, re-registers the observables it read and pushes the
 * values to the views. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * timer binding, and executeBindings ends by running the timer's own pass. A tap on the row goes
 * through BindingClickListener to _internalCallbackOnClick, which calls the listener's
 * onDiscountsClick.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

import unnamed.BindingClickListener;

/**
 * Implements ClickCallback so that the one BindingClickListener created in the constructor can
 * route taps back into this binding.
 */
public class ItemGoodsDetailFunctionV6CouponBindingImpl extends ItemGoodsDetailFunctionV6CouponBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 4 hosts the included timer layout, whose
        // binding is placed in slot 6, and the two id-mapped views below fill slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"include_goods_detail_coupon_timer_v5"},
            new int[] {6},
            new int[] {R.layout.include_goods_detail_coupon_timer_v5});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.subtitleView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout12;
    @NonNull
    public final android.widget.ImageView redDot;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener androidViewViewOnClickListener;

    // bits 0-6: observed fields, 0x80: couponsEntry, 0x100: clickListener, 0x200: full rebind
    public long mDirtyFlags = -1L;
    public ItemGoodsDetailFunctionV6CouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-element array, indexed as set up in
        // the static block. The three-argument constructor then reads each view out of that array
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailFunctionV6CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for seven local observation slots. Slots 0 to 5 hold the entry's observables read
        // in executeBindings and slot 6 holds the timer binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV5Binding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.redDot = (android.widget.ImageView) bindings[1];
        this.redDot.setTag(null);
        // Links the timer binding to this one as its container.
        setContainedBinding(this.timerBinding);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.androidViewViewOnClickListener = new BindingClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-rebind bit 0x200 is part of every mask tested
                // in executeBindings, so it alone forces every branch and other pending bits add
                // nothing.
                mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, since it keeps its own flags apart from this
        // binding's.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has any dirty bit of its own or if the timer
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setCouponsEntry((com.ixviria.android.model.businessobj.CouponsEntryModule) variable);
        }
        else if (73 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsEntry(@Nullable com.ixviria.android.model.businessobj.CouponsEntryModule CouponsEntry) {
        // Stores the entry first, then sets 0x80 under the lock. 0x80 is in every entry-related
        // mask, so the next pass re-reads all six observables and hands the entry to the timer
        // binding again.
        this.couponsEntry = CouponsEntry;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener) {
        // Sets 0x100, which only the 0x300 masks test, so a new listener recomputes the icon
        // rotation but leaves the labels untouched.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, or 6 for
        // the timer, and each case sets dirty bit 1 << id. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onShowCouponLabel1Change((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowCouponLabel2Change((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCouponLabel2Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShowRedDotChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCouponLabel1Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShowCountdownChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onCouponTimerChange((com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV5Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onShowCouponLabel1Change(androidx.databinding.ObservableBoolean CouponsEntryshowCouponLabel1, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any other property id is ignored
        // and reported as unhandled. Each sibling handler below follows the same rule for its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCouponLabel2Change(androidx.databinding.ObservableBoolean CouponsEntryshowCouponLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponLabel2Change(androidx.databinding.ObservableField<java.lang.String> CouponsEntrycouponLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowRedDotChange(androidx.databinding.ObservableBoolean CouponsEntryshowRedDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponLabel1Change(androidx.databinding.ObservableField<java.lang.String> CouponsEntrycouponLabel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCountdownChange(androidx.databinding.ObservableBoolean CouponsEntryshowCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponTimerChange(com.ixviria.android.databinding.IncludeGoodsDetailCouponTimerV5Binding couponTimer, int fieldId) {
        // Sets 0x40, which makes this binding count as pending. No view update in executeBindings
        // tests this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // the pass then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the results left in place when the entry or one of its observables is null:
        // null labels, false flags and a rotation of 0.
        java.lang.String couponLabel2GetValue = null;
        boolean showCouponLabel1AndCouponsEntryShowCouponLabel1Get = false;
        java.lang.String couponLabel1GetValue = null;
        boolean showCountdownAndCouponsEntryIsShowCountdown = false;
        boolean clickListenerIsLargeScreenModeAndroidViewRotation180Float0Float = false;
        com.ixviria.android.model.businessobj.CouponsEntryModule couponsEntry = this.couponsEntry;
        boolean showRedDotAndCouponsEntryShowRedDotGet = false;
        boolean showCouponLabel2AndCouponsEntryShowCouponLabel2Get = false;
        float rotationFloat0180Float0Float0 = 0f;
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = this.clickListener;

        // 0x2bf covers bits 0x1 to 0x20, 0x80 and 0x200, which are all the changes that can alter
        // a value read from the entry.
        if ((dirtyFlags & 0x2bfL) != 0) {

            // Example: 0x281 is 0x200 | 0x80 | 0x1. Label 1's visibility is therefore re-read on a
            // full rebind, on a new entry or on a change to that one observable, while a change to
            // label 2 alone (0x4) skips this block.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableBoolean couponsEntryShowCouponLabel1 = null;
                if (couponsEntry != null) {
                    // read couponsEntry.showCouponLabel1
                    couponsEntryShowCouponLabel1 = couponsEntry.isShowCouponLabel1();
                }
                // Moves observation slot 0 onto the observable just read, even when it is null, so
                // an observable from a previous entry no longer marks this binding dirty. Each
                // later block does the same for its own slot.
                updateRegistration(0, couponsEntryShowCouponLabel1);
                if (couponsEntryShowCouponLabel1 != null) {
                    showCouponLabel1AndCouponsEntryShowCouponLabel1Get = couponsEntryShowCouponLabel1.get();
                }
            }

            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableBoolean couponsEntryShowCouponLabel2 = null;
                if (couponsEntry != null) {
                    // read couponsEntry.showCouponLabel2
                    couponsEntryShowCouponLabel2 = couponsEntry.isShowCouponLabel2();
                }
                updateRegistration(1, couponsEntryShowCouponLabel2);
                if (couponsEntryShowCouponLabel2 != null) {
                    showCouponLabel2AndCouponsEntryShowCouponLabel2Get = couponsEntryShowCouponLabel2.get();
                }
            }

            if ((dirtyFlags & 0x284L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> couponsEntryCouponLabel2 = null;
                if (couponsEntry != null) {
                    // read couponsEntry.couponLabel2
                    couponsEntryCouponLabel2 = couponsEntry.getCouponLabel2();
                }
                updateRegistration(2, couponsEntryCouponLabel2);
                if (couponsEntryCouponLabel2 != null) {
                    couponLabel2GetValue = couponsEntryCouponLabel2.get();
                }
            }

            if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.ObservableBoolean couponsEntryShowRedDot = null;
                if (couponsEntry != null) {
                    // read couponsEntry.showRedDot
                    couponsEntryShowRedDot = couponsEntry.isShowRedDot();
                }
                updateRegistration(3, couponsEntryShowRedDot);
                if (couponsEntryShowRedDot != null) {
                    showRedDotAndCouponsEntryShowRedDotGet = couponsEntryShowRedDot.get();
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> couponsEntryCouponLabel1 = null;
                if (couponsEntry != null) {
                    // read couponsEntry.couponLabel1
                    couponsEntryCouponLabel1 = couponsEntry.getCouponLabel1();
                }
                updateRegistration(4, couponsEntryCouponLabel1);
                if (couponsEntryCouponLabel1 != null) {
                    couponLabel1GetValue = couponsEntryCouponLabel1.get();
                }
            }

            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableBoolean couponsEntryShowCountdown = null;
                if (couponsEntry != null) {
                    // read couponsEntry.showCountdown
                    couponsEntryShowCountdown = couponsEntry.isShowCountdown();
                }
                updateRegistration(5, couponsEntryShowCountdown);
                if (couponsEntryShowCountdown != null) {
                    showCountdownAndCouponsEntryIsShowCountdown = couponsEntryShowCountdown.get();
                }
            }
        }

        // 0x300 means a new click listener or a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {


                // With no listener the flag stays false and the rotation comes out as 0.
                if (clickListener != null) {
                    // read clickListener.isLargeScreenMode
                    clickListenerIsLargeScreenModeAndroidViewRotation180Float0Float = clickListener.isLargeScreenMode();
                }
            if((dirtyFlags & 0x300L) != 0) {
                    if(clickListenerIsLargeScreenModeAndroidViewRotation180Float0Float) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }


                // read clickListener.isLargeScreenMode ? 180f : 0f
                rotationFloat0180Float0Float0 = ((clickListenerIsLargeScreenModeAndroidViewRotation180Float0Float) ? (180f) : (0f));
        }
        // The visibility of rootLayout follows showCountdown, not one of the label flags.
        if ((dirtyFlags & 0x2a0L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.rootLayout, showCountdownAndCouponsEntryIsShowCountdown);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Sets the title text to couponLabel1, which is null when the entry or its label
            // observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, couponLabel1GetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.titleView, showCouponLabel1AndCouponsEntryShowCouponLabel1Get);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, couponLabel2GetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.subtitleView, showCouponLabel2AndCouponsEntryShowCouponLabel2Get);
        }
        // Attached only on a full rebind, because the listener object set in the constructor never
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout12, androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.redDot, showRedDotAndCouponsEntryShowRedDotGet);
        }
        // Hands the timer binding the same entry on every entry change or full rebind, and the
        // timer's pass at the end then applies it.
        if ((dirtyFlags & 0x280L) != 0) {
            this.timerBinding.setCouponsEntry(couponsEntry);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // setRotation needs API level 11, so older builds skip the rotation.
            if (getBuildSdkInt() >= 11) {

                    this.iconView.setRotation(rotationFloat0180Float0Float0);
            }
        }
        // Runs the timer binding's pending work in this same pass, after its entry has been set
        // above.
        executeBindingsOn(timerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = this.clickListener;

        boolean callbackLambdaNotNull = false;

        // A tap with no listener set does nothing.
        callbackLambdaNotNull = (clickListener != null);
        if (callbackLambdaNotNull) {
            clickListener.onDiscountsClick();
        }
    }
}
