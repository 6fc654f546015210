/*
 * Binds one linked-username item to a row by writing the username held in the item's observable
 * string field into the label text view. Setters and observer callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item again, registers an observer on its current username field, and pushes the
 * current string into the label. Local field slot 0 is the username observable, so a change to
 * that field alone also refreshes the label.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRelationshipLayoutBindingImpl extends ItemRelationshipLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is located by id rather than by tag. It lands in slot 2 of the bindings
        // array, which the constructor passes to the parent as its second view.
        sViewsWithIds.put(2131363867, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemRelationshipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: 0 for the root layout, 1 for the
        // tagged label and 2 for the id-located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRelationshipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot in the parent, which is used for the username
        // listener.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the label even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh bit. It is separate from both variable bits but
                // still inside the 0x7 mask that executeBindings tests.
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
        // 114 is the only variable id this binding accepts. Any other id leaves state untouched
        // and returns false.
        if (114 == variableId) {
            setRelationshipLayoutItem((com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL.LinkedUsernameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelationshipLayoutItem(@Nullable com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL.LinkedUsernameItem RelationshipLayoutItem) {
        this.mRelationshipLayoutItem = RelationshipLayoutItem;
        synchronized(this) {
            // Bit 1 records that the item itself changed, so the requested rebind reads the
            // username field from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id falls through to
                // false.
                return onRelationshipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onRelationshipChanged(androidx.databinding.ObservableField<java.lang.String> RelationshipLayoutItemUsername, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, and setting bit 0 is enough because
            // the 0x7 mask in executeBindings includes it. Other field ids return false, and no
            // rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL.LinkedUsernameItem relationshipLayoutItem = mRelationshipLayoutItem;
        java.lang.String relationshipLayoutItemUsername = null;
        androidx.databinding.ObservableField<java.lang.String> relationshipLayoutItemUsernameAndroidxDatabindingObservableFieldJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read relationshipLayoutItem != null ? relationshipLayoutItem.username : null
                    relationshipLayoutItemUsernameAndroidxDatabindingObservableFieldJavaLangString = (relationshipLayoutItem != null) ? relationshipLayoutItem.getUsername() : null;

                    // Registering slot 0 again moves the observer from any previous username field
                    // to the current one. If the item or its field is null, the observer is
                    // dropped.
                    updateRegistration(0, relationshipLayoutItemUsernameAndroidxDatabindingObservableFieldJavaLangString);


                    // With no item or no username field, the label receives null.
                    if (relationshipLayoutItemUsernameAndroidxDatabindingObservableFieldJavaLangString != null) {
                        // read relationshipLayoutItem.username.get()
                        relationshipLayoutItemUsername = relationshipLayoutItemUsernameAndroidxDatabindingObservableFieldJavaLangString.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after only setRelationshipLayoutItem, dirtyFlags is 0x2. Since 0x2 &
            // 0x7 is nonzero, the label is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, relationshipLayoutItemUsername);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relationshipLayoutItem.username
        flag 1 (0x2L): relationshipLayoutItem
        flag 2 (0x4L): null
    flag mapping end*/
}
