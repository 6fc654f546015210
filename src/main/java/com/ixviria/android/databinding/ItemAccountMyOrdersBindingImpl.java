/*
 * Binds the my-orders row: it nests the notification binding from an included layout, attaches one
 * click listener to the view-all label and forwards taps to the current AccountDecorator listener.
 * Dirty bits track the nested binding (0x1), the decorator (0x4) and a full rebind (0x8).
 * executeBindings attaches the click listener only on a full rebind, then runs the nested
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are passed down to
 * the nested binding so both stay in step.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.widget.RtlDrawableTextView;

import unnamed.BindingClickListener;
import unnamed.ItemViewModel;

public class ItemAccountMyOrdersBindingImpl extends ItemAccountMyOrdersBinding  implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the orders LinearLayout, holds the include that fills slot 3 with a binding for
        // the item_account_notification layout.
        sIncludes.setIncludes(2,
            new String[] {"item_account_notification"},
            new int[] {3},
            new int[] {2131558781});
        // Views found by id take slots 4 to 9; the numeric ids and the named R.id entries are
        // handled the same way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364820, 4);
        sViewsWithIds.put(2131362596, 5);
        sViewsWithIds.put(2131364057, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.divider_orders, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.ll_account_notification_root, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_multi_order_entrance, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mAllOrdersClickListener;

    public ItemAccountMyOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the view-all label, 2 the orders layout, 3 the included
        // notification binding and 4 to 9 the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemAccountMyOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemAccountNotificationBinding) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (RtlDrawableTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Makes this binding the container of the included one, so rebinds of the nested views are
        // driven from here.
        setContainedBinding(notificationBinding);
        this.ordersLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllLabel.setTag(null);
        setRootTag(root);
        // listeners
        mAllOrdersClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; the included binding is invalidated as well so its
                // views refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        notificationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here because executeBindings runs
        // it.
        if (notificationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only ids 114 and 51 are accepted; any other id returns false.
        if (114 == variableId) {
            setOrdersData((ItemViewModel) variableValue);
        }
        else if (51 == variableId) {
            setAccountDecorator((AccountDecorator.NavigationClickListener) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner.
        notificationBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeNotificationBinding(ItemAccountNotificationBinding NotificationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNotificationBinding((ItemAccountNotificationBinding) object, fieldId);
    }

    @Override
    public void setAccountDecorator(@Nullable AccountDecorator.NavigationClickListener AccountDecorator) {
        this.mAccountDecorator = AccountDecorator;
        synchronized(this) {
            // No view reads the decorator while binding, so this bit only triggers a pass that
            // clears it; the new listener is used at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setOrdersData(@Nullable ItemViewModel OrdersData) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x8, so the label gets the single-click
        // listener once; a later setAccountDecorator gives 0x4 and the label is left alone.
        if ((dirtyFlags & 0x8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.viewAllLabel, mAllOrdersClickListener);
        }
        // Runs after this binding's own work so the nested notification views are current when
        // this pass returns.
        executeBindingsOn(notificationBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AccountDecorator.NavigationClickListener accountDecorator = mAccountDecorator;
        boolean accountDecoratorJavaLangObjectNull = (accountDecorator) != (null);
        if (accountDecoratorJavaLangObjectNull) {
            accountDecorator.onAllOrdersClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: notificationBinding
        0x4L: accountDecorator
        0x8L: null
    flag mapping end*/
}
