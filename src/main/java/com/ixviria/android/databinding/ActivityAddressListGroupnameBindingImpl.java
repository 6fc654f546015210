/*
 * Binds the group-name layout, showing the current address group's title in its text view. It has
 * no includes and no views looked up by id, and with no observed local fields onFieldChange always
 * returns false. setAddressGroup stores the group, sets flag 0 and schedules a pass.
 * executeBindings then reads the title, which is null when no group is set, and writes it to the
 * text view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.AddressGroupBean;

public class ActivityAddressListGroupnameBindingImpl extends ActivityAddressListGroupnameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean mapBindings finds both views only by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public ActivityAddressListGroupnameBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root and the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAddressListGroupnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh flag is flag 1 (0x2), since flag 0 belongs to addressGroup.
                mDirtyFlags = 0x2L;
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
        // Variable id 109 is cast and routed to setAddressGroup, the same id the setter notifies;
        // any other id returns false.
        if (109 == variableId) {
            setAddressGroup((com.ixviria.android.model.checkoutv2.AddressGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressGroup(@Nullable AddressGroupBean AddressGroup) {
        this.mAddressGroup = AddressGroup;
        synchronized(this) {
            // Flag 0 makes the next pass reread the title.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 109 are notified before the rebind is scheduled.
        notifyPropertyChanged(109);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single group value.
        com.ixviria.android.model.checkoutv2.AddressGroupBean addressGroup = mAddressGroup;
        java.lang.String addressGroupTitle = null;

        // The mask 0x3 covers both flags. For example, after setAddressGroup the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so the title is read; after invalidateAll, 0x2 & 0x3 is also
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves the title null, and that null is what gets written to the
                // view.
                if (addressGroup != null) {
                    // read addressGroup.title
                    addressGroupTitle = addressGroup.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the text is written whenever the title was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressGroupTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
