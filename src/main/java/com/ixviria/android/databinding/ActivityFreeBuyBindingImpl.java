/*
 * Builds the free-buy binding from an inflated root that has no variables and no observables.
 * mapBindings fills 19 slots; the constructor hands 18 of them to the base class and keeps the
 * root ConstraintLayout in mboundView0. The dirty-flag cycle only marks a full rebind and clears
 * it, since nothing is evaluated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFreeBuyBindingImpl extends ActivityFreeBuyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 all come from view ids, so only the root in slot 0 is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362307, 1);
        sViewsWithIds.put(2131363086, 2);
        sViewsWithIds.put(2131362306, 3);
        sViewsWithIds.put(2131365016, 4);
        sViewsWithIds.put(2131364621, 5);
        sViewsWithIds.put(2131365013, 6);
        sViewsWithIds.put(2131363166, 7);
        sViewsWithIds.put(2131363167, 8);
        sViewsWithIds.put(2131363168, 9);
        sViewsWithIds.put(2131364787, 10);
        sViewsWithIds.put(2131363109, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_content_bg, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_goods1, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_goods2, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_goods3, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_content, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_join, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_tips, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityFreeBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityFreeBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds. For example, slot 3 is passed as the first
        // ConstraintLayout and slot 1 as contentLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag marks it as bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit 0x1 stands for a full rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated; a pass only clears the flags so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
