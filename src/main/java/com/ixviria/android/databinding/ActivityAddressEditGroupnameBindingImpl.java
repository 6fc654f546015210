/*
 * Shows the name field of an AddressDisplayBean in groupNameText and keeps it current. setAddress
 * and a change of the observed name field set dirty bits and request a rebind. executeBindings
 * then re-reads the name, moves the slot-0 observer onto it and writes the text.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddressEditGroupnameBindingImpl extends ActivityAddressEditGroupnameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit 0x1: the address's observable field, 0x4: address, 0x8: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView groupNameText;

    public ActivityAddressEditGroupnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityAddressEditGroupnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the address's name field.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[1];
        this.groupNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xd mask, so the first pass fills the text.
            mDirtyFlags = 0x8L;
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

    /**
     * Id 109 sets the address and 105 goes to setClickListener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setAddress((unnamed.AddressDisplayBean) variable);
        } else if (105 == variableId) {
            setClickListener((com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener ClickListener) {
    }

    /**
     * Bit 0x4 makes the next pass re-read the name from the new address and observe it.
     */
    @Override
    public void setAddress(@Nullable unnamed.AddressDisplayBean Address) {
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGroupNameFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Whole-value changes of the name field, id 0, set bit 0x1; other ids are ignored.
     */
    public final boolean onGroupNameFieldChange(androidx.databinding.ObservableField<java.lang.String> GroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change during the pass schedules
        // another.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> addressName = null;
        unnamed.AddressDisplayBean address = this.address;
        java.lang.String addressNameGet = null;

        // 0xd is full rebind 0x8, new address 0x4 or name change 0x1; any one of them refreshes
        // the text.
        if ((dirtyFlags & 0xdL) != 0) {


                addressName = (address != null) ? address.getName() : null;
                // Registering null when there is no address drops the observer on the former
                // address's name.
                updateRegistration(0, addressName);


                if (addressName != null) {
                    addressNameGet = addressName.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no address the text is set to null; TextViewBindingAdapter.setText skips the
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, addressNameGet);
        }
    }
}
