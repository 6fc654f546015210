/*
 * Binds an option-content row: the item's guild title and str text go into two text views, and the
 * selected flag picks the start margin of the second view from one of two dimension resources.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 is selected, 0x2 is item
 * and 0x4 is a full invalidation; 0x8 and 0x10 only record which branch of the selected choice was
 * taken.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBniVaOptionContentBindingImpl extends ItemBniVaOptionContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all three slots of the bindings array are found through
        // binding tags.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemBniVaOptionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBniVaOptionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so edits inside an ItemModel show up
        // only after a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.guildTitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation refreshes
                // the text and the margin together.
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
        // 90 is the selected id and 13 is the item id, matching the ids passed to
        // notifyPropertyChanged in the setters below.
        if (90 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setItem((com.ixviria.android.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixviria.android.model.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        float marginStart = 0;
        java.lang.Boolean selected1 = mSelected;
        java.lang.String itemStr = null;
        com.ixviria.android.model.ItemModel item = mItem;
        java.lang.String itemGuildTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns a null Boolean into false, so an unset flag behaves as not
                // selected.
                selected = androidx.databinding.ViewDataBinding.safeUnbox(selected1);
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // start margin depends on the selected state
                marginStart = this.mboundView2.getResources().getDimension((selected) ? (2131165455) : (2131165453));
        }
        // Runs for the item bit or a full invalidation; a null item leaves both strings null, and
        // both views receive null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.guildTitle
                    itemGuildTitle = item.getGuildTitle();
                    // read item.str
                    itemStr = item.getStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guildTitleView, itemGuildTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when selected or a full invalidation is dirty, so calling only setItem
            // leaves the margin as it was.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setLayoutMarginStart(this.mboundView2, marginStart);
        }
    }
}
