/*
 * Binds a layout that has views but no variables or bound expressions. mapBindings uses the id
 * table to find twenty views and fills a 21-slot array, with the root at slot 0. The constructor
 * casts each slot into the base class and schedules one pass, which only clears the dirty flag.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

public class ActivitySearchableBindingImpl extends ActivitySearchableBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364584, 1);
        sViewsWithIds.put(2131364115, 2);
        sViewsWithIds.put(2131364110, 3);
        sViewsWithIds.put(2131362195, 4);
        sViewsWithIds.put(2131363008, 5);
        // Slot 6 is found through a named id from the R class imported above; the other entries
        // use literal ids.
        sViewsWithIds.put(R.id.search_close_btn, 6);
        sViewsWithIds.put(2131362341, 7);
        sViewsWithIds.put(2131364757, 8);
        sViewsWithIds.put(2131362937, 9);
        sViewsWithIds.put(2131363129, 10);
        sViewsWithIds.put(2131362339, 11);
        sViewsWithIds.put(2131364875, 12);
        sViewsWithIds.put(2131363783, 13);
        sViewsWithIds.put(2131363250, 14);
        sViewsWithIds.put(2131362315, 15);
        sViewsWithIds.put(2131364710, 16);
        sViewsWithIds.put(2131362770, 17);
        sViewsWithIds.put(2131363222, 18);
        sViewsWithIds.put(2131363818, 19);
        sViewsWithIds.put(2131364294, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySearchableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, which is why onFieldChange has no
        // cases. Slot 15 goes to the base's box parameter, stored as searchBox.
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.TouchImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ixviria.android.view.ExpandableFlexboxLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.ixviria.android.view.ExpandableFlexboxLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; it keeps hasPendingBindings true
                // until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call falls through and returns false, requesting no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view values to push, so clearing the flags under the lock completes the
        // pass and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
