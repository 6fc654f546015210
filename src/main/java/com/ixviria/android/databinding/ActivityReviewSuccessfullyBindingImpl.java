/*
 * Binds a layout whose only observed part is an included title bar. The static tables map the
 * layout into a nine-slot array, and the constructor casts the slots into the base class. Each
 * pass clears this binding's flags and then runs the title bar's bindings.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityReviewSuccessfullyBindingImpl extends ActivityReviewSuccessfullyBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0, the include named include_title_bar is slot 1, and id-mapped views
        // fill slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {2131558764});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363948, 2);
        sViewsWithIds.put(2131362935, 3);
        sViewsWithIds.put(2131362020, 4);
        sViewsWithIds.put(2131365234, 5);
        sViewsWithIds.put(2131363951, 6);
        // These two entries use named ids from the app's R class instead of literal values; they
        // feed the last two base-class arguments.
        sViewsWithIds.put(com.ixviria.android.R.id.reviews, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_header, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityReviewSuccessfullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityReviewSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills the goodsPreparing parameter and slot 5 fills doneGoodsText. Changing a
        // slot number in the tables means changing the matching cast here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding so its rebind requests are carried out here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits and marks a full rebind; the title bar is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 114 is passed to setOrderInfo and reported as set; every other id returns false.
        if (114 == variableId) {
            setOrderInfo((com.ixviria.android.model.businessobj.OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo OrderInfo) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true so a rebind is requested; other field ids
     * change nothing.
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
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
        // No view of this layout takes a variable, so a pass only clears the flags and runs the
        // title bar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
