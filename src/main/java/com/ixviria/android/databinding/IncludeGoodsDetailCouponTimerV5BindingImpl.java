/*
 * Binds a CouponsEntryModule's three observable strings, timeH1, timeM1 and timeS1, to six
 * ScrollText views, two per string, through ViewBindingAdaptersKt.setTextTime. Setting the entry,
 * or a change to any of the three fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits. It re-reads only the fields whose mask is hit,
 * re-registers listeners on them and writes the matching pair of views. onFieldChange routes each
 * listener callback by the slot index given to updateRegistration, so slots 0, 1 and 2 must stay
 * in step between the two methods.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdaptersKt;

public class IncludeGoodsDetailCouponTimerV5BindingImpl extends IncludeGoodsDetailCouponTimerV5Binding  {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps each key below to a slot in the 13-entry bindings array, filling slots 7 to 12;
        // slots 0 to 6 are not listed here.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131364413, 7);
        viewIds.put(2131362959, 8);
        viewIds.put(2131362960, 9);
        viewIds.put(2131364417, 10);
        viewIds.put(2131363544, 11);
        viewIds.put(2131363545, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeGoodsDetailCouponTimerV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 13-slot bindings array (indexes 0 to 12) from the view tree and hands it to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    public IncludeGoodsDetailCouponTimerV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange (0
        // hours, 1 minutes, 2 seconds); each cast fixes which array slot feeds which parent
        // parameter, so reordering slots means changing both this list and viewIds.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixviria.android.view.ScrollText) bindings[1]
            , (com.ixviria.android.view.ScrollText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixviria.android.view.ScrollText) bindings[3]
            , (com.ixviria.android.view.ScrollText) bindings[4]
            , (com.ixviria.android.view.ScrollText) bindings[5]
            , (com.ixviria.android.view.ScrollText) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollOne.setTag(null);
        this.scrollTwo.setTag(null);
        this.scrollThree.setTag(null);
        this.scrollFour.setTag(null);
        this.scrollFive.setTag(null);
        this.scrollSix.setTag(null);
        // Links this binding to the root view; invalidateAll then replaces the all-ones initial
        // flags with 0x10, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of every update mask (0x19, 0x1a, 0x1c), so this bit alone forces all three
        // pairs of views to be re-read and rewritten.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setter call or field change.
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
        // Only variable id 62 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not handled.
        if (62 == variableId) {
            setCouponsEntry((com.ixviria.android.model.businessobj.CouponsEntryModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsEntry(@Nullable com.ixviria.android.model.businessobj.CouponsEntryModule CouponsEntry) {
        // Flag 0x8 is in all three masks, so a new entry, null included, re-reads all three fields
        // and moves the listeners from the old entry's fields to the new ones.
        this.mCouponsEntry = CouponsEntry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of id 62 on this binding, then schedules the rebind rather than
        // binding at once.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeH1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeM1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeS1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only when the hours field reports fieldId 0; the field argument itself is not
     * read, and any other fieldId returns false.
     */
    public final boolean onTimeH1Changed(androidx.databinding.ObservableField<java.lang.String> CouponsEntryTimeH1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onTimeH1Changed, for the minutes field with flag 0x2.
     */
    public final boolean onTimeM1Changed(androidx.databinding.ObservableField<java.lang.String> CouponsEntryTimeM1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onTimeH1Changed, for the seconds field with flag 0x4.
     */
    public final boolean onTimeS1Changed(androidx.databinding.ObservableField<java.lang.String> CouponsEntryTimeS1, int fieldId) {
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
        // Take and clear the flags under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below works on the same entry.
        com.ixviria.android.model.businessobj.CouponsEntryModule couponsEntry = mCouponsEntry;
        java.lang.String timeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timeH1 = null;
        java.lang.String couponsEntryTimeS1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> timeS1 = null;
        java.lang.String couponsEntryTimeH1Get = null;

        // 0x1f is the union of all five flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, so hours are re-read on a full invalidate, a new entry or
            // a timeH1 change. For example, if only timeM1 changed, the flags are 0x2; that misses
            // this mask and 0x1c and hits only 0x1a, so just scrollThree and scrollFour are
            // written.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (couponsEntry != null) {
                        // read CouponsEntry.timeH1
                        timeH1 = couponsEntry.getTimeH1();
                    }
                // Called even with null, so a listener on the previous entry's field is dropped
                // and that field can no longer set flag 0x1.
                updateRegistration(0, timeH1);


                // With no entry or no field, the string stays null, and null is still passed to
                // setTextTime below.
                if (timeH1 != null) {
                    // read CouponsEntry.timeH1.get()
                    couponsEntryTimeH1Get = timeH1.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the minutes counterpart of the hours branch.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (couponsEntry != null) {
                        // read CouponsEntry.timeM1
                        timeM1 = couponsEntry.getTimeM1();
                    }
                updateRegistration(1, timeM1);


                if (timeM1 != null) {
                    // read CouponsEntry.timeM1.get()
                    timeM1Get = timeM1.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the seconds counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (couponsEntry != null) {
                        // read CouponsEntry.timeS1
                        timeS1 = couponsEntry.getTimeS1();
                    }
                updateRegistration(2, timeS1);


                if (timeS1 != null) {
                    // read CouponsEntry.timeS1.get()
                    couponsEntryTimeS1Get = timeS1.get();
                }
            }
    }
        // Each string goes to two views, with indexes 0 and 1, under the same mask that read it,
        // so a view is written only when its value was re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.scrollOne, couponsEntryTimeH1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.scrollTwo, couponsEntryTimeH1Get, 1, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.scrollThree, timeM1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.scrollFour, timeM1Get, 1, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.setTextTime(this.scrollFive, couponsEntryTimeS1Get, 0, false);
            ViewBindingAdaptersKt.setTextTime(this.scrollSix, couponsEntryTimeS1Get, 1, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponsEntry.timeH1
        flag 1 (0x2L): couponsEntry.timeM1
        flag 2 (0x4L): couponsEntry.timeS1
        flag 3 (0x8L): couponsEntry
        flag 4 (0x10L): null
    flag mapping end*/
}
