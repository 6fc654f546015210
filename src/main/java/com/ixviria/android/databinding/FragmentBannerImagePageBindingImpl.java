/*
 * Binds a banner image page whose only bound expression sizes the banner image from the screen
 * width. The constructor maps five slots. executeBindings applies the size when the single
 * invalidate-all flag is set, which happens after construction and after each invalidateAll.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBannerImagePageBindingImpl extends FragmentBannerImagePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 1, the banner image, is the one view that receives a
        // binding, and slot 0 is the root.
        sViewsWithIds.put(2131365233, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_surface, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_tag, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentBannerImagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBannerImagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the banner image, which receives a binding, and the root have their layout tags
        // cleared.
        this.bannerImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The screen width is passed as the height value. It is read only when flag 0x1 is
            // set, so ordinary rebinds do not recompute it.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewHeight(this.bannerImage,
            unnamed.ScreenUtils.getScreenWidth());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
