/*
 * Binds an Item to a row that holds a round icon and a keyword text. setItem stores the item and
 * marks it dirty, then requestRebind schedules executeBindings, which copies the image URL and the
 * keywords into the views. The setters, invalidateAll, hasPendingBindings and executeBindings
 * share a dirty-flag bit mask guarded by synchronized(this): bit 0x1 means the item changed and
 * bit 0x2 means a full rebind was requested.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.Item;

import unnamed.ImageBindingAdapters;

public class ItemTypeGoodsKeyWordsLayoutBindingImpl extends ItemTypeGoodsKeyWordsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;

    public ItemTypeGoodsKeyWordsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 3 views by index: 0 is the
        // ConstraintLayout root, 1 is the icon image and 2 is the keyword text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTypeGoodsKeyWordsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Now that each mapped view is held in a field, the tag it carried during mapping is
        // cleared.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with 0x2, so the first pass binds even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 114, the item, is accepted; any other id returns false to tell the
        // caller this layout has no such variable.
        if (114 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so right after construction the flags go from 0x2
            // to 0x3, and executeBindings' 0x3 mask still binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem that arrives during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImgUrl = null;
        String itemKeywords = null;
        Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both values stay null, so the icon and the text are bound to
                // null rather than keeping the previous row's content.
                if (item != null) {
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                    // read item.keywords
                    itemKeywords = item.getKeywords();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindCircleImageUrl(this.iconView, itemImgUrl, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemKeywords);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
