/*
 * Binds one observable of an AddressDefaultModel, its content-visible field, to the visibility of
 * contentLayout. setDefaultItem and a change to that field set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, re-reads and re-observes the field and passes its
 * value to BodyLibBindingAdapters.setIsVisible.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ActivityAddressEditDerfaultItemBindingImpl extends ActivityAddressEditDerfaultItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id. The key is the view id and the value
        // its index in the bindings array, so bindings[5] is checkbox_primary and bindings[4] is
        // checkbox_secondary.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.checkbox_secondary, 4);
        sViewsWithIds.put(R.id.checkbox_primary, 5);
    }

    // Bit 0x1: the item's observable field, 0x4: item, 0x8: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityAddressEditDerfaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indices 0 to 5, although only one observable slot is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAddressEditDerfaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single case in onFieldChange. The
        // array indices decide which view fills each parameter of the base constructor.
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.CheckBox) bindings[4]);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so content visibility is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xd mask, so this one pass re-reads the field.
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
     * Id 109 goes to setHint and 107 to setDefaultItem; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setHint((unnamed.AddressDefaultBean) variable);
        } else if (107 == variableId) {
            setDefaultItem((unnamed.AddressDefaultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable unnamed.AddressDefaultBean Hint) {
    }

    /**
     * Bit 0x4 lies in the 0xd mask, so a new model has its field re-read and re-observed on the
     * next pass.
     */
    @Override
    public void setDefaultItem(@Nullable unnamed.AddressDefaultModel DefaultItem) {
        this.defaultItem = DefaultItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDefaultFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the model's content-visible field; only the whole-value change id 0 marks bit 0x1.
     */
    public final boolean onDefaultFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> Default, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes during the pass start
        // another.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AddressDefaultModel defaultItem = this.defaultItem;
        java.lang.Boolean defaultItemContentVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> defaultItemContentVisible = null;

        // 0xd combines full rebind 0x8, new model 0x4 and field change 0x1. Example: a set on the
        // field gives flags 0x1, and 0x1 & 0xd is non-zero, so the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {


                defaultItemContentVisible = (defaultItem != null) ? defaultItem.getContentVisible() : null;
                // Registering null when the model or its field is missing drops the observer on
                // the previous field.
                updateRegistration(0, defaultItemContentVisible);


                if (defaultItemContentVisible != null) {
                    defaultItemContentVisibleGet = defaultItemContentVisible.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model the Boolean stays null and is passed to setIsVisible as it is.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.contentLayout, defaultItemContentVisibleGet);
        }
    }
}
