/*
 * Shows an ObservableInt's value in the title text through setCartGoodsCount. setSurpriseValue
 * registers the observable as local field 0, stores it and raises 0x1. A later set on that
 * ObservableInt reaches onFieldChange, which raises 0x1 again. executeBindings reads the current
 * int, or 0 when no observable is set, and passes it to the adapter.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPlistCardTopSurpriseBindingImpl extends ViewPlistCardTopSurpriseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids map to slots 2 to 5; slot 0 is the root and slot 1 is the title text.
        sViewsWithIds.put(2131362018, 2);
        sViewsWithIds.put(2131364115, 3);
        sViewsWithIds.put(2131362231, 4);
        sViewsWithIds.put(2131362232, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPlistCardTopSurpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewPlistCardTopSurpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the local field slot for the ObservableInt. Slot 1 becomes titleText and
        // slot 3 becomes subtitleText.
        super(bindingComponent, root, 1
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass even when no value is set, so the title gets the count
                // 0.
                mDirtyFlags = 0x2L;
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
        if (27 == variableId) {
            setSurpriseValue((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurpriseValue(@Nullable androidx.databinding.ObservableInt SurpriseValue) {
        // Registering first moves the listener from the previous ObservableInt to this one;
        // passing null only removes the old listener.
        updateRegistration(0, SurpriseValue);
        this.mSurpriseValue = SurpriseValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurpriseValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSurpriseValue(androidx.databinding.ObservableInt SurpriseValue, int fieldId) {
        // fieldId 0 reports a value change. Setting 0x1 and returning true makes the base class
        // schedule a rebind.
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
        androidx.databinding.ObservableInt surpriseValue = mSurpriseValue;
        int surpriseValueInt0 = 0;

        // Example: after set(3) on the registered ObservableInt, the flags are 0x1, the test
        // passes, and 3 is read and handed to setCartGoodsCount.
        if ((dirtyFlags & 0x3L) != 0) {



                if (surpriseValue != null) {
                    // read surpriseValue.get()
                    surpriseValueInt0 = surpriseValue.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ViewBindingAdaptersKt.setCartGoodsCount(this.titleText, surpriseValueInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surpriseValue
        flag 1 (0x2L): null
    flag mapping end*/
}
