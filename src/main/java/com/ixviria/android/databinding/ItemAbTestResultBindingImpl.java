/*
 * Fills three text views from an AbTestResult's title, subtitle and value getters. setAbTestResult
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * dirty mask under this object's lock, then reads the model and writes the text. A null model
 * writes null to all three views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AbTestResult;

public class ItemAbTestResultBindingImpl extends ItemAbTestResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all four slots come from binding tags, with slot 0 holding the
        // root ConstraintLayout.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAbTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAbTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces one full pass, since executeBindings tests 0x3.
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
        // Any id other than the one the setter notifies leaves the model unchanged and returns
        // false.
        if (97 == variableId) {
            setAbTestResult((AbTestResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbTestResult(@Nullable AbTestResult AbTestResult) {
        // Stored before the flag is set, so the pass triggered by this call reads the new model.
        this.mAbTestResult = AbTestResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because the model's values are read once per pass and are
        // not observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String abTestResultTitle = null;
        java.lang.String abTestResultSubtitle = null;
        AbTestResult abTestResult = this.mAbTestResult;
        java.lang.String abTestResultValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all three getters, so title, subtitle and value stay null.
                if (abTestResult != null) {
                    // read abTestResult.getValue()
                    abTestResultValue = abTestResult.getValue();
                    // read abTestResult.getSubtitle()
                    abTestResultSubtitle = abTestResult.getSubtitle();
                    // read abTestResult.getTitle()
                    abTestResultTitle = abTestResult.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, abTestResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, abTestResultSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, abTestResultValue);
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces the value with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abTestResult
        flag 1 (0x2L): null
    flag mapping end*/
}
