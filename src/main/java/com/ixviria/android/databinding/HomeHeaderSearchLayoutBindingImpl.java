/*
 * Binds the home header search layout by mapping the root ConstraintLayout and six child views
 * found by id into typed fields, and it applies no data expressions. The first constructor runs
 * mapBindings over seven slots. The second passes slots 1 to 6 to the superclass, keeps slot 0 as
 * the root and then calls invalidateAll. With no bound values, the dirty-flag cycle only tracks
 * whether a rebind is outstanding: invalidateAll sets flag 0, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class HomeHeaderSearchLayoutBindingImpl extends HomeHeaderSearchLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 1 to 6. Slot 0 is the root, which gives the count of 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_feed, 1);
        sViewsWithIds.put(R.id.google_lens_search, 2);
        sViewsWithIds.put(R.id.voice_search, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.camera_icon, 5);
        sViewsWithIds.put(R.id.image_search_dot, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeHeaderSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by binding slot,
        // which the second constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeHeaderSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Arguments follow the superclass parameter
        // order, not slot order, so slot 3 comes first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.TouchImageView) bindings[3]
            , (android.widget.AdapterViewFlipper) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag no longer holds that
        // value.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions, there is nothing to push to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
