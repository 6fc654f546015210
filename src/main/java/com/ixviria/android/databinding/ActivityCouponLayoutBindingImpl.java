/*
 * Binds a coupon screen's root layout, notification bar, tab layout, view pager and included title
 * bar, with no layout variables. One observed slot tracks the title bar, and invalidateAll sets
 * bit 0x2. The only view work in executeBindings is setting the notification bar's page code under
 * that bit, before the title bar rebinds.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixviria.android.view.EnableNotificationBar;

public class ActivityCouponLayoutBindingImpl extends ActivityCouponLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar"},
                new int[]{2},
                new int[]{com.ixviria.android.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.tabLayout, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.viewPager, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EnableNotificationBar notificationBar;
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public ActivityCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the notification bar, 2 the included title bar, and 3 and 4
        // the tab layout and view pager found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, the title bar at slot 0.
        super(bindingComponent, root, 1
                , (IncludeTitleBarBinding) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.notificationBar = (EnableNotificationBar) bindings[1];
        this.notificationBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the title bar's invalidation, pending checks and lifecycle owner follow this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar work counts as pending here even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks bit 0x1. No mask in executeBindings tests that bit, so its effect
        // is the rebind request that ends in the title bar pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applied only on a full rebind, so the page code is set once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.notificationBar.setPageCode("my_coupons");
        }
        executeBindingsOn(titleBar);
    }
}
