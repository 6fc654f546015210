/*
 * Binds the blacklist verification dialog, which has no variables. The constructor maps six views
 * by id and hands them to the parent in its parameter order. It keeps the root and schedules a
 * rebind that only clears the dirty flag.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.home.NoScrollViewPager;

public class DialogVerifyBlacklistBindingImpl extends DialogVerifyBlacklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 take the views with these ids; slot 6 uses the view_pager_parent resource
        // id by name.
        sViewsWithIds.put(2131363372, 1);
        sViewsWithIds.put(2131365016, 2);
        sViewsWithIds.put(2131363151, 3);
        sViewsWithIds.put(2131365247, 4);
        sViewsWithIds.put(2131365228, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.view_pager_parent, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogVerifyBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots: six mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogVerifyBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first as the icon and slot 1 second as the LinearLayout, following the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (NoScrollViewPager) bindings[5]
            , (View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root at slot 0 is cast to ConstraintLayout here, apart from the LinearLayout at slot
        // 1 that goes to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // Any variable id is reported as accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
