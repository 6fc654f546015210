/*
 * Locates the views of a notification item and exposes them, but binds no data to them.
 * mapBindings fills a five-slot array, with the root LinearLayout at index 0 and four views found
 * by id at indexes 1 to 4, and the constructor passes those to the superclass. setVariable accepts
 * variable ids 114 and 51, but both setters discard the value. No observables are registered, and
 * executeBindings only clears the dirty flags.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.account.AccountDecorator;
import com.ixviria.android.module.main.account.AutoPollRecyclerView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.ItemViewModel;

public class ItemAutoPullNotificationBindingImpl extends ItemAutoPullNotificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; the superclass receives
        // index 4 as the recycler view, 1 as the ConstraintLayout, 3 as the content view and 2 as
        // the close icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362335, 1);
        sViewsWithIds.put(2131363229, 2);
        sViewsWithIds.put(2131362583, 3);
        sViewsWithIds.put(2131362013, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemAutoPullNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAutoPullNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AutoPollRecyclerView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (RtlImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
            // Returns true for ids 114 and 51 even though the setters keep nothing, and false for
            // any other id.
            if (114 == variableId) {
                setNotificationModel((ItemViewModel) variable);
            }
            else if (51 == variableId) {
                setAccountDecorator((AccountDecorator.NavigationClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // The layout binds nothing from this variable, so the value is ignored.
    public void setNotificationModel(@Nullable ItemViewModel NotificationModel) {
    }

    // The layout binds nothing from this variable, so the value is ignored.
    public void setAccountDecorator(@Nullable AccountDecorator.NavigationClickListener accountDecorator) {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
