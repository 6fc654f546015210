/*
 * Binds the address bottom sheet layout by finding its views by id and handing them to
 * FragmentBottomSheetAddressBinding. It has no variables and no observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentBottomSheetAddressBindingImpl extends FragmentBottomSheetAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view found by id a slot from 1 to 7 in the eight-slot bindings array; slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ixviria.android.R.id.shadow_view, 1);
        sViewsWithIds.put(com.ixviria.android.R.id.buttonLayout, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.title, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.backButton, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.tabLayout, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.viewPager, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.view_pager2_address, 7);
    }

    /**
     * Starts at -1, is set to 0x1 by the constructor's invalidateAll and is reset to 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentBottomSheetAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentBottomSheetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the buttonLayout view in slot 2 becomes
        // contentLayout, and the title in slot 3 is passed but not kept by the parent.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TabLayout) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[1]
                , (ViewPager2) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
