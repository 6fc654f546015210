/*
 * Binds a single background image URL from a MultiActivityItemData. The binding has no observable
 * fields, so onFieldChange always returns false. Only setItemData (bit 0x1) and invalidateAll (bit
 * 0x2) make executeBindings do work. The constructor calls invalidateAll, so the image is bound on
 * the first pass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.MultiActivityItemData;

import unnamed.ImageBindingAdapters;

public class ItemMultiActivityEntranceType3BindingImpl extends ItemMultiActivityEntranceType3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMultiActivityEntranceType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 2 slots: the root layout in slot 0 and bgImage in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemMultiActivityEntranceType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.bgImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is assigned rather than ORed, and it falls
                // within the 0x3 mask in executeBindings.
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
        // Only variable id 191 is accepted; any other id returns false.
        if (191 == variableId) {
            setItemData((MultiActivityItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MultiActivityItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; a null item later binds a null URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataBgImgUrl = null;
        MultiActivityItemData itemData = mItemData;

        // The read and the write both use mask 0x3, so either bit rereads the URL and rebinds the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    // read ItemData.bgImgUrl
                    itemDataBgImgUrl = itemData.getBg_img_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindImage(this.bgImage, itemDataBgImgUrl, getColorFromResource(bgImage, R.color.bodylib_res_color_eaeaea), null, null, 4.0F, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
