/*
 * Binds the no-edit select dialog layout, which has no variables or observed fields. The
 * constructor maps fourteen views by resource id into the parent's fields, clears the root tag,
 * attaches the binding to the root and schedules a rebind. That rebind only resets the dirty flag.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogSurveySelectNoEditBindingImpl extends DialogSurveySelectNoEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each resource id is paired with the slot index that mapBindings fills; the values 1 to
        // 14 run without gaps, and slot 0 stays reserved for the root.
        sViewsWithIds.put(2131362311, 1);
        sViewsWithIds.put(2131362127, 2);
        sViewsWithIds.put(2131363468, 3);
        sViewsWithIds.put(2131364878, 4);
        sViewsWithIds.put(2131364877, 5);
        sViewsWithIds.put(2131364798, 6);
        sViewsWithIds.put(2131364054, 7);
        sViewsWithIds.put(2131364994, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.ll_pre_question, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_list, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_main_title, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_pre_answer, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_pre_question, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_submit, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSurveySelectNoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: fourteen id-mapped views plus the root at index 0, and it sizes
        // the array that the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogSurveySelectNoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent constructor's parameters; for
        // example, slot 2 goes first as the close button and slot 1 second as the root layout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit that marks a full
                // refresh; requestRebind then schedules executeBindings, which here only clears
                // that bit.
                mDirtyFlags = 0x1L;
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
            // Reports success for any id without storing anything, since the binding holds no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because nothing in the layout is bound to
            // data; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
