/*
 * Binds a relationship head item to three views. Its observable linked user name and total invite
 * count become the texts of two text views, and its observable inviter flag shows the head layout
 * (VISIBLE) or hides it (GONE). The three observables are registered as local fields 0, 1 and 2,
 * and their changes set bits 0x1, 0x2 and 0x4 through onFieldChange. setRelationshipItem sets 0x8
 * and invalidateAll sets 0x10. executeBindings copies and clears those bits, and it refreshes a
 * view only when that view's mask (0x19, 0x1a or 0x1c) overlaps them.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.module.usercenter.distribution.relationship.RelationshipPL;

public class ItemRelationshipHeadBindingImpl extends ItemRelationshipHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view found by id lands in slot 4 and is passed to the superclass as its first layout
        // argument.
        sViewsWithIds.put(R.id.sending, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemRelationshipHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the head layout, 2 and 3 the two text views, and 4 the
        // layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRelationshipHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable of the head item.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.headLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings, so the first pass fills both
                // texts and the visibility.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setRelationshipItem((RelationshipPL.HeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelationshipItem(@Nullable RelationshipPL.HeadItem RelationshipItem) {
        this.mRelationshipItem = RelationshipItem;
        synchronized(this) {
            // 0x8 reaches all three masks, because a new item brings new observables that have to
            // be registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: slot 0 is the linked-user-name field,
        // slot 1 the total-invite field and slot 2 the inviter flag.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0, the whole value changing, counts; 0x1 then refreshes just the user-name
        // text through mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        // 0x2 is covered only by mask 0x1a, so a change in the invite count leaves the name text
        // and the visibility as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableField<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is covered only by mask 0x1c, so a change in the inviter flag updates
                    // nothing but the head layout's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means changes made during this pass
            // set bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // relationshipItem.getHasInviter().get() ? VISIBLE : GONE
        int relationshipItemHasInviterGetVISIBLEGONE = 0;
        // relationshipItem.getLinkedUserName()
        ObservableField<String> relationshipItemLinkedUserName = null;
        // relationshipItem
        RelationshipPL.HeadItem relationshipItem = mRelationshipItem;
        // relationshipItem.getTotalInvite()
        ObservableField<String> relationshipItemTotalInvite = null;
        // relationshipItem.getHasInviter()
        ObservableField<Boolean> relationshipItemHasInviter = null;
        // relationshipItem.getHasInviter().get()
        Boolean relationshipItemHasInviterGet = null;
        // relationshipItem.getLinkedUserName().get()
        String relationshipItemLinkedUserNameGet = null;
        // relationshipItem.getTotalInvite().get()
        String relationshipItemTotalInviteGet = null;

        // 0x1f covers every bit that feeds a value; with none of them set, nothing is read from
        // the item.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (relationshipItem != null) {
                        // read relationshipItem.getLinkedUserName()
                        relationshipItemLinkedUserName = relationshipItem.getLinkedUserName();
                    }
                    // Called even with null, so slot 0 drops the previous item's field and follows
                    // the current one.
                    updateRegistration(0, relationshipItemLinkedUserName);


                    if (relationshipItemLinkedUserName != null) {
                        // read relationshipItem.getLinkedUserName().get()
                        relationshipItemLinkedUserNameGet = relationshipItemLinkedUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (relationshipItem != null) {
                        // read relationshipItem.getTotalInvite()
                        relationshipItemTotalInvite = relationshipItem.getTotalInvite();
                    }
                    // Slot 1 is kept in step with the current total-invite field in the same way.
                    updateRegistration(1, relationshipItemTotalInvite);


                    if (relationshipItemTotalInvite != null) {
                        // read relationshipItem.getTotalInvite().get()
                        relationshipItemTotalInviteGet = relationshipItemTotalInvite.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (relationshipItem != null) {
                        // read relationshipItem.getHasInviter()
                        relationshipItemHasInviter = relationshipItem.getHasInviter();
                    }
                    // Slot 2 follows the inviter flag, so setting that observable later hides or
                    // shows the layout without a new item.
                    updateRegistration(2, relationshipItemHasInviter);


                    if (relationshipItemHasInviter != null) {
                        // read relationshipItem.getHasInviter().get()
                        relationshipItemHasInviterGet = relationshipItemHasInviter.get();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        // safeUnbox turns a null Boolean into false, so a missing item, a missing
                        // field or an unset value hides the layout; the branch bits change only
                        // the local copy.
                        if(safeUnbox(relationshipItemHasInviterGet)) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read safeUnbox(relationshipItem.getHasInviter().get()) ? VISIBLE : GONE
                    relationshipItemHasInviterGetVISIBLEGONE = ((safeUnbox(relationshipItemHasInviterGet))? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, relationshipItemLinkedUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, relationshipItemTotalInviteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // GONE frees the head layout's space when there is no inviter, while VISIBLE shows it.
            this.headLayout.setVisibility(relationshipItemHasInviterGetVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
