/*
 * Binds the gallery item, whose only bound work is choosing the indicator's background drawable
 * based on DisplayUtils.isSmallScreen(). It has no variables and no observables. The
 * invalidate-all bit set in the constructor is therefore the only input, so executeBindings does
 * real work only on the first pass or after an explicit invalidateAll.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.view.GoodsDetailViewPager;

import unnamed.DisplayUtils;

public class ItemGoodsDetailGalleryV5BindingImpl extends ItemGoodsDetailGalleryV5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, indicator at 1, view pager at 2 and small gallery list at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.small_gallery_list, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGoodsDetailGalleryV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailGalleryV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (GoodsDetailViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only input bit, and the background is set only when it is present.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long invalidateDirty = dirtyFlags & 0x1L;
        if (invalidateDirty != 0) {
            if (invalidateDirty != 0) {
                // Derived bits 0x2 and 0x4 record the screen test only on the local copy of the
                // flags. The background choice below calls isSmallScreen again.
                dirtyFlags |= DisplayUtils.isSmallScreen() ? 0x4L : 0x2L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView indicator = this.indicator;
            Context indicatorContext;
            int drawableId;
            // small screens use a different indicator background
            if (DisplayUtils.isSmallScreen()) {
                indicatorContext = this.indicator.getContext();
                drawableId = 2131232203;
            } else {
                indicatorContext = this.indicator.getContext();
                drawableId = 2131232168;
            }
            // The drawable is loaded through AppCompatResources, which can inflate vector
            // drawables on older platform versions.
            ViewBindingAdapter.setBackground(indicator, AppCompatResources.getDrawable(indicatorContext, drawableId));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag 1 (0x2L): isSmallScreen false
        flag 2 (0x4L): isSmallScreen true
    flag mapping end*/
}
